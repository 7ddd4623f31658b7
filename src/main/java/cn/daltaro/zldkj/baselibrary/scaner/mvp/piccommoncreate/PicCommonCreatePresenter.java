/*
 * Drives a photo-creation screen. When a view is attached, it subscribes to four event-bus types
 * and forwards each one to a View callback on the main thread. checkStandard sends the standard to
 * the server, saves the returned specification and routes the reply by its status. Each permission
 * check either reports success at once or shows a hint popup and then asks the system, saving any
 * refusal in shared preferences so the next check goes straight to a settings dialog.
 * fetchRandomComment loads comment text for the view.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate;

import android.Manifest;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PermissionResult;
import cn.zenravio.picture.scanner.spirit.PermissionUtil;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.order.GetCommentRandomBean;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.event.adevent.AwardEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.event.other.FinishActyEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.google.gson.Gson;

public class PicCommonCreatePresenter extends BasePresenter2<PicCommonCreateContract.View> implements PicCommonCreateContract.Presenter {


    /**
     * Created on the first camera request and then reused; it is dismissed as soon as the
     * permission result arrives.
     */
    public PermissionApplyHintPop cameraHintPop;

    public PermissionApplyHintPop storageHintPop;

    /**
     * The handlers declare Exception so they can be called from the subscribe lambdas in
     * subscribeEvents.
     */
    private void onFinishActyEvent(FinishActyEvent event) throws Exception {
        mView.onActyFinished(event.getActyStr());
    }

    private void onUserInfoEvent(UpdataUserInfoEvent event) throws Exception {
        mView.onUserInfoUpdated();
    }

    private void onServiceConfigEvent(UpdateServiceConfigEvent event) throws Exception {
        mView.onServiceConfigUpdated();
    }

    private void onAwardEvent(AwardEvent event) throws Exception {
        mView.updateFreeExportCount(event.getWatchAdFreeExportNum());
    }

    @Override
    public void checkReadWritePermission() {
        // When the permission is already held, success is reported directly and no popup or
        // request follows.
        if (PermissionUtil.hasStoragePermission()) {
            mView.showRegisterReadWritePermissionsSuccess();
        } else {
            showStoragePermissionDialog();
        }
    }

    @Override
    public void checkCameraPermission() {
        if (PermissionUtil.hasCameraPermission()) {
            mView.showRegisterCameraPermissionsSuccess();
        } else {
            showCameraPermissionDialog();
        }
    }

    @Override
    public void checkStandard(String standard) {
        // The loading dialog is dismissed again in both onNext and onError.
        mView.showLoadingDialog();
        // The stored specification is cleared before each check. Any reply other than status -99
        // or 1, and any error, therefore leaves it empty.
        SPCommonUtil.set("specification", "");
        addDisposable(dataManager.checkStandard(standard)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.dismissLoadingDialog();
                        // Status -99 saves the specification and then shows the ad prompt if
                        // payment or ad-free repair applies, or else toasts the server message.
                        // Status 1 saves it and shows the result; any other status only toasts.
                        if (response.getStatus() == -99) {
                            // The response data is cast directly, so this status has to carry a
                            // CheckStandardBean.
                            CheckStandardBean checkStandardBean = (CheckStandardBean) response.getData();
                            SPCommonUtil.set("specification", new Gson().toJson(checkStandardBean.getSpecification()));
                            if (PackageRouter.shouldShowPay() || SimplifyUtil.isShowAdFreeRepair()) {
                                mView.showStandardAdPrompt(checkStandardBean);
                            } else {
                                mView.showToast(response.getMsg());
                            }
                        } else if (response.getStatus() == 1) {
                            CheckStandardBean checkStandardBean = (CheckStandardBean) response.getData();
                            SPCommonUtil.set("specification", new Gson().toJson(checkStandardBean.getSpecification()));
                            mView.showStandardResult(checkStandardBean);
                        } else {
                            mView.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }


                }));
    }

    @Override
    public void attachView(PicCommonCreateContract.View view) {
        // Every attach adds a new set of event subscriptions on top of the base attach.
        super.attachView(view);
        subscribeEvents();
    }

    public final void requestCameraPermission() {
        addDisposable(rxPermissions.requestEach(Manifest.permission.CAMERA)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PermissionResult>(mView) {

                    @Override
                    public void onNext(PermissionResult permission) {
                        // The hint popup is closed whatever the outcome.
                        if (cameraHintPop != null) {
                            cameraHintPop.dismiss();
                        }
                        // There are three outcomes: granted reports success; denied with rationale
                        // available only saves the refusal flag; denied without rationale opens
                        // the settings dialog and also saves the flag.
                        if (permission.granted) {
                            // 用户已经同意该权限
                            mView.showRegisterCameraPermissionsSuccess();
                        } else if (permission.shouldShowRationale) {
                            SPCommonUtil.set("is_refuse_camera_permission", true);
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_camera));
                            SPCommonUtil.set("is_refuse_camera_permission", true);
                        }
                    }

                    // An empty override, so errors from the request are not passed to
                    // BaseObserver's handling.
                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    /**
     * Each event type is observed on the main thread so the View callbacks run on the UI thread.
     */
    public final void subscribeEvents() {
        // 监听关闭页面事件
        addDisposable(EventBus.getInstance().toObservable(FinishActyEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(finishActyEvent -> {
                    onFinishActyEvent(finishActyEvent);
                }));
        // 监听更新用户信息事件
        addDisposable(EventBus.getInstance().toObservable(UpdataUserInfoEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(updataUserInfoEvent -> {
                    onUserInfoEvent(updataUserInfoEvent);
                }));

        // 监听服务配置更新事件
        addDisposable(EventBus.getInstance().toObservable(UpdateServiceConfigEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(updateServiceConfigEvent -> {
                    onServiceConfigEvent(updateServiceConfigEvent);
                }));

        // 监听广告观看完成事件
        addDisposable(EventBus.getInstance().toObservable(AwardEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(awardEvent -> {
                    onAwardEvent(awardEvent);
                }));

    }

    public final void requestStoragePermission() {
        // The two storage permissions are requested together as one combined result.
        addDisposable(rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<PermissionResult>(mView) {

                    @Override
                    public void onNext(PermissionResult permission) {
                        if (storageHintPop != null) {
                            storageHintPop.dismiss();
                        }

                        // Follows the same three-way handling as the camera request, using the
                        // write-permission flag and message.
                        if (permission.granted) {
                            mView.showRegisterReadWritePermissionsSuccess();
                        } else if (permission.shouldShowRationale) {
                            // 用户拒绝了该权限
                            SPCommonUtil.set("is_refuse_write_permission", true);
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                            SPCommonUtil.set("is_refuse_write_permission", true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));


    }

    public void showCameraPermissionDialog() {
        // The flag is set after any earlier refusal. If the camera is still not granted, the
        // settings dialog opens and the system is not asked again: a user who refused once gets
        // the dialog on the next call.
        boolean isRefuse = (Boolean) SPCommonUtil.get("is_refuse_camera_permission", false);
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA) && isRefuse) {
            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_camera));
            return;
        }
        if (cameraHintPop == null) {
            cameraHintPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.cameraHintConfig());
        }
        // The popup goes up before the system request and is dismissed in that request's onNext.
        cameraHintPop.showPopupWindow();
        requestCameraPermission();
    }


    public void showStoragePermissionDialog() {
        boolean isRefuse = (Boolean) SPCommonUtil.get("is_refuse_write_permission", false);
        // Only read storage is tested here, although the request below asks for both read and
        // write.
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && isRefuse) {
            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
            return;
        }
        if (storageHintPop == null) {
            storageHintPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.storageHintConfig());
        }
        // Shows the cached popup, then starts the combined system request, which dismisses it.
        storageHintPop.showPopupWindow();
        requestStoragePermission();
    }


    @Override
    public void fetchRandomComment() {
        // handleResult passes a GetCommentRandomBean to onNext rather than the wrapped response.
        addDisposable(dataManager.getCommentRandomBean()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GetCommentRandomBean>(null) {
                    @Override
                    public void onNext(GetCommentRandomBean result) {
                        mView.showRandomComment(result.getContent());
                        // A success toast follows every comment that arrives.
                        mView.showToast(AppContextHolder2.getContext().getString(R.string.toast_copy_comment_suc));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the view receives an empty comment, so it can always rely on
                        // being called.
                        mView.showRandomComment("");
                    }
                }));
    }
}

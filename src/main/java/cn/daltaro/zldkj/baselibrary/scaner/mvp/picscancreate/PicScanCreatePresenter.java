/*
 * Presenter for the picture-scan creation screen. It relays app-wide bus events to the view, runs
 * the camera and storage permission flows, checks a file against the server standard, and fetches
 * a random comment for the clipboard. attachView must run first: it sets mView and subscribes the
 * four bus streams, and every handler calls into mView. A permission flow runs request*Permission,
 * then apply*Permission, then request*Permission2. A hint popup is shown before the system request
 * and dismissed when the result arrives. A stored refusal flag for each permission decides whether
 * later attempts go straight to the system settings dialog.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picscancreate;

import android.Manifest;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PermissionResult;
import cn.zenravio.picture.scanner.spirit.PermissionUtil;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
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

public class PicScanCreatePresenter extends BasePresenter2<PicScanCreateContract.ScanCreateView> implements PicScanCreateContract.ScanCreatePresenter {

    /**
     * Camera hint popup, created lazily in applyCameraPermission and then reused;
     * requestCameraPermission2 dismisses it on every result it delivers.
     */
    public PermissionApplyHintPop cameraHintPop;
    /**
     * Storage counterpart of cameraHintPop, created in applyStoragePermission and dismissed in
     * requestStoragePermission2.
     */
    public PermissionApplyHintPop storageHintPop;

    @Override
    public void attachView(PicScanCreateContract.ScanCreateView view) {
        // The base call runs before subscribing, so mView is already set when any handler can
        // fire.
        super.attachView(view);
        subscribeEvents();
    }

    /**
     * Each bus stream is moved to the main thread before its handler runs, since every handler
     * touches the view; the subscriptions are registered through addSubscribe.
     */
    public final void subscribeEvents() {
        addSubscribe(EventBus.getInstance().toObservable(FinishActyEvent.class).observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onFinishActyEvent(event)));
        addSubscribe(EventBus.getInstance().toObservable(UpdataUserInfoEvent.class).observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onUserInfoUpdated(event)));
        addSubscribe(EventBus.getInstance().toObservable(UpdateServiceConfigEvent.class).observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onServiceConfigUpdated(event)));
        addSubscribe(EventBus.getInstance().toObservable(AwardEvent.class).observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onAwardEvent(event)));
    }

    private void onFinishActyEvent(FinishActyEvent event) throws Exception {
        // The event's activity name is passed on unchanged; the view is left to compare it with
        // its own name.
        mView.onFinishActivity(event.getActyStr());
    }

    private void onUserInfoUpdated(UpdataUserInfoEvent event) throws Exception {
        // A user-info update is reported to the view as onNoPermission; nothing from the event is
        // read.
        mView.onNoPermission();
    }

    private void onServiceConfigUpdated(UpdateServiceConfigEvent event) throws Exception {
        mView.onServiceConfigUpdated();
    }

    private void onAwardEvent(AwardEvent event) throws Exception {
        // The award event's free-export count is the only value passed to the view.
        mView.showRecoverPhoto(event.getWatchAdFreeExportNum());
    }

    @Override
    public void requestStoragePermission() {
        // If storage is already granted, the view is told at once with no popup or request;
        // otherwise applyStoragePermission may still end in the settings dialog rather than a
        // request.
        if (PermissionUtil.hasStoragePermission()) {
            mView.showRegisterReadWritePermissionsSuccess();
        } else {
            // 申请存储权限
            applyStoragePermission();
        }
    }

    @Override
    public void requestCameraPermission() {
        // Same shape as the storage check, applied to the camera.
        if (PermissionUtil.hasCameraPermission()) {
            mView.showRegisterCameraPermissionsSuccess();
        } else {
            applyCameraPermission();
        }
    }

    @Override
    public void checkStandard(String filePath) {
        mView.showLoadingDialog();
        // Clearing first means that if the status is neither -99 nor 1, or the call fails, the key
        // holds an empty string rather than an earlier result.
        SPCommonUtil.set("specification", "");
        addSubscribe(apiService.checkStandard(filePath).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<BaseResponse<CheckStandardBean>>(mView) {
            @Override
            public void onNext(BaseResponse<CheckStandardBean> response) {
                mView.dismissLoadingDialog();
                // On -99 the specification is saved before the pay check, so it is stored even
                // when the view only gets a toast. The result reaches the view only when
                // shouldShowPay or isShowAdFreeRepair is true.
                if (response.getStatus() == -99) {
                    CheckStandardBean data = response.getData();
                    SPCommonUtil.set("specification", new Gson().toJson(data.getSpecification()));
                    if (PackageRouter.shouldShowPay() || SimplifyUtil.isShowAdFreeRepair()) {
                        mView.onCheckStandardResult(data);
                    } else {
                        mView.showToast(response.getMsg());
                    }

                } else if (response.getStatus() == 1) {
                    // Status 1 also stores the specification, then always goes to the VIP result
                    // callback, with no pay check.
                    CheckStandardBean data = response.getData();
                    SPCommonUtil.set("specification", new Gson().toJson(data.getSpecification()));
                    mView.onCheckStandardVipResult(data);
                } else {
                    mView.showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The base observer handles the error first; the loading dialog is then closed so
                // it does not stay up after a failure.
                mView.dismissLoadingDialog();
            }
        }));
    }

    // 动态申请摄像头权限
    public final void requestCameraPermission2() {
        // A single CAMERA request. Each of the three outcomes writes is_refuse_camera_permission,
        // which applyCameraPermission reads on the next attempt.
        addSubscribe(rxPermissions.requestPermission(Manifest.permission.CAMERA).compose(RxUtils
                .rxSchedulerHelper()).subscribeWith(new BaseObserver<PermissionResult>(mView) {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(PermissionResult permission) {
                // The hint was shown just before this request, so it is closed whatever the
                // outcome.
                if (cameraHintPop != null) {
                    cameraHintPop.dismiss();
                }
                if (permission.granted) {
                    mView.showRegisterCameraPermissionsSuccess();
                    SPCommonUtil.set("is_refuse_camera_permission", false);
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied but still askable: the flag is set anyway, so the next
                    // applyCameraPermission call opens the settings dialog instead of asking
                    // again.
                    SPCommonUtil.set("is_refuse_camera_permission", true);
                } else {
                    // 拒绝且不再询问，提示前往系统设置打开
                    ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_camera));
                    SPCommonUtil.set("is_refuse_camera_permission", true);
                }
            }
        }));
    }

    // 动态申请存储的读写权限
    public final void requestStoragePermission2() {
        // Both read and write storage permissions are requested together and handled as one
        // result.
        addSubscribe(rxPermissions.requestEachCombined(new String[]{android.Manifest.permission
                .READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}).compose(RxUtils
                .rxSchedulerHelper()).subscribeWith(new ResultObserver<PermissionResult>(mView) {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(PermissionResult permission) {
                // Closes the popup that applyStoragePermission opened just before the request.
                if (storageHintPop != null) {
                    storageHintPop.dismiss();
                }
                if (permission.granted) {
                    mView.showRegisterReadWritePermissionsSuccess();
                    SPCommonUtil.set("is_refuse_write_permission", false);
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // As in the camera flow, a plain denial also sets the refusal flag, so the
                    // next attempt goes to settings.
                    SPCommonUtil.set("is_refuse_write_permission", true);
                } else {
                    // 拒绝且不再询问，提示前往系统设置打开
                    ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                    SPCommonUtil.set("is_refuse_write_permission", true);
                }
            }
        }));
    }

    public void applyCameraPermission() {
        boolean hasCameraPermission;
        // The default is false, so on first use a missing key lets the request go ahead.
        boolean isRefuseCameraPermission2 = (Boolean) SPCommonUtil.get("is_refuse_camera_permission", false);
        hasCameraPermission = rxPermissions.isGranted(Manifest.permission.CAMERA);
        // 申请摄像头权限被拒绝过，提示前往系统设置打开
        if (!hasCameraPermission && isRefuseCameraPermission2) {
            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_camera));
            return;
        }
        // Built once and kept in the field, so repeated calls show the same popup instance.
        if (cameraHintPop == null) {
            cameraHintPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.cameraPermissionHint());
        }
        cameraHintPop.showPopupWindow();
        // The popup is shown before the request so its hint is on screen while the system dialog
        // is up.
        requestCameraPermission2();
    }

    public void applyStoragePermission() {
        // Refusal flag written by requestStoragePermission2; the default is false when the key has
        // never been set.
        boolean isRefuseStoragePermission = (Boolean) SPCommonUtil.get("is_refuse_write_permission", false);
        // 申请图片存储权限被拒绝过，提示前往系统设置打开
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && isRefuseStoragePermission) {
            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
            return;
        }
        if (storageHintPop == null) {
            storageHintPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.storagePermissionHint());
        }
        storageHintPop.showPopupWindow();
        requestStoragePermission2();
    }

    @Override
    public void recordExperienceVip() {
        // 获取随机评论语，交给界面复制
        addSubscribe(apiService.getCommentRandomBean().compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).
                subscribeWith(new BaseObserver<GetCommentRandomBean>(null) {
                    @Override
                    public void onNext(GetCommentRandomBean getCommentRandomBean) {
                        mView.copyToClipboard(getCommentRandomBean.getContent());
                        mView.showToast(AppContextHolder2.getContext().getString(R.string.toast_copy_comment_suc));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An empty string is sent on failure, so the view still gets a
                        // copyToClipboard call after the error is handled.
                        mView.copyToClipboard("");
                    }
                }));
    }
}

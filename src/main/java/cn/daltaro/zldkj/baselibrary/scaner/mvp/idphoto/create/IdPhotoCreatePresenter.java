/*
 * Presenter for the ID-photo creation screen. It loads photo-size lists and one size's detail,
 * checks a pixel size against a standard, and handles camera permission, reporting each result
 * back through mView. Every request and event stream is registered with addSubscription, and
 * loading dialogs are shown before a request and dismissed in its onNext or onError. attachView
 * hands the view to the base presenter, then subscribes to three EventBus event types whose
 * handlers call the view on the main thread. Camera permission runs from checkCameraPermission to
 * checkAndRequestCamera to requestCameraPermission, and a refusal flag kept in preferences decides
 * whether to ask again or send the user to system settings.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create;

import android.Manifest;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.LoginHelper;
import cn.zenravio.picture.scanner.spirit.PermissionResult;
import cn.zenravio.picture.scanner.spirit.PermissionUtil;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.event.file.PhotoSizeUpdateEvent;
import cn.misatix.data.http.core.event.other.FinishActyEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.google.gson.Gson;

import java.util.List;

public class IdPhotoCreatePresenter extends BasePresenter2<IdPhotoCreateContract.IdPhotoCreateView> implements IdPhotoCreateContract.Presenter {

    /**
     * Created lazily by checkAndRequestCamera on the first request and reused after that;
     * requestCameraPermission dismisses it when the result arrives, so it shows only while the
     * system prompt is pending.
     */
    public PermissionApplyHintPop permissionHintPop;

    @Override
    public void loadAllPhotoSizes(String keyWord) {
        // The fixed strings "1" and "1000" fill the two slots that loadPhotoSizes fills from ipid
        // and type. No loading dialog is shown, and errors fall to BaseObserver's default handling
        // because onError is not overridden.
        addSubscription(apiService.getPhotoSizeList(keyWord, "1", "1000")
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<PhotoSizeBean>>(null) {
                    @Override
                    public void onNext(List<PhotoSizeBean> photoSizeBeans) {
                        mView.showPhotoSizes(photoSizeBeans);
                    }
                })
        );
    }

    @Override
    public void loadPhotoSizes(String keyWord, int ipid, int type) {
        mView.showLoadingDialog();
        // The ints become strings by concatenation, so ipid 3 and type 2 send "3" and "2".
        // handleResult unwraps the response into the list passed to onNext.
        addSubscription(apiService.getPhotoSizeList(keyWord, ipid + "", type + "")
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<PhotoSizeBean>>(null) {
                    @Override
                    public void onNext(List<PhotoSizeBean> photoSizeBeans) {
                        mView.dismissLoadingDialog();
                        mView.showPhotoSizes(photoSizeBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog must also be dismissed here, since onNext never runs on
                        // failure and the dialog would otherwise stay up.
                        super.onError(e);
                        mView.dismissLoadingDialog();
                        e.printStackTrace();
                    }
                })
        );
    }

    @Override
    public void checkCameraPermission() {
        // An existing grant goes straight to the success callback and skips the hint popup and the
        // refusal check.
        if (PermissionUtil.hasCameraPermission()) {
            mView.showRegisterCameraPermissionsSuccess();
        } else {
            checkAndRequestCamera();
        }
    }

    public void checkStandard(String pixel_size) {
        mView.showLoadingDialog();
        // Clears the cached specification first, so a failed request or an unexpected status
        // leaves no value left over from an earlier check.
        SPCommonUtil.set("specification", "");
        // No handleResult here, so onNext receives the raw BaseResponse and branches on its status
        // itself.
        addSubscription(apiService.checkStandard(pixel_size)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.dismissLoadingDialog();
                        // Statuses -99 and 1 both carry a CheckStandardBean and cache its
                        // specification. Status -99 opens the ad prompt for logged-in users and
                        // otherwise only shows the server message. Any other status shows the
                        // message and leaves the cache empty.
                        if (baseResponse.getStatus() == -99) {
                            CheckStandardBean bean = (CheckStandardBean) baseResponse.getData();
                            // Stored as a Gson JSON string, because the preference holds a string
                            // and readers must parse it back.
                            SPCommonUtil.set("specification", new Gson().toJson(bean.getSpecification()));
                            if (!LoginHelper.isLoggedIn()) {
                                mView.showToast(baseResponse.getMsg());
                            } else {
                                mView.showStandardAdPrompt(bean);
                            }
                        } else if (baseResponse.getStatus() == 1) {
                            CheckStandardBean bean = (CheckStandardBean) baseResponse.getData();
                            SPCommonUtil.set("specification", new Gson().toJson(bean.getSpecification()));
                            mView.showStandardResult(bean);
                        } else {
                            mView.showToast(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingDialog();
                    }
                })
        );
    }

    @Override
    public void attachView(IdPhotoCreateContract.IdPhotoCreateView mView) {
        super.attachView(mView);
        // Runs after super.attachView so the event handlers, which call mView, only start once a
        // view is attached.
        registerEventBus();
    }

    public final void requestCameraPermission() {
        addSubscription(rxPermissions.request(Manifest.permission.CAMERA)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PermissionResult>(mView) {
                    @Override
                    public void onNext(PermissionResult permission) {
                        // Dismissed before branching, so the hint popup closes for every outcome,
                        // whether granted or denied.
                        if (permissionHintPop != null) {
                            permissionHintPop.dismiss();
                        }
                        if (permission.granted) {// 用户已经同意该权限
                            mView.showRegisterCameraPermissionsSuccess();
                        } else if (permission.shouldShowRationale) {// 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            // Both denial branches set this flag. checkAndRequestCamera reads it
                            // later and, while permission is still missing, opens the settings
                            // dialog instead of prompting again.
                            SPCommonUtil.set("is_refuse_camera_permission", true);
                        } else {// 用户拒绝了该权限，并且选中『不再询问』
                            SPCommonUtil.set("is_refuse_camera_permission", true);
                            // After "never ask again" the system prompt will not reappear, so the
                            // only way forward is the app settings screen.
                            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext()
                                    .getResources().getString(R.string.permission_refuse_camera));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                })
        );
    }

    private void onPhotoSizeUpdate(PhotoSizeUpdateEvent event) throws Exception {
        mView.showPhotoSizeResult(event.getSizeBean());
    }

    private void onFinishActy(FinishActyEvent event) throws Exception {
        mView.onActyFinished(event.getActyStr());
    }

    private void onUserInfoUpdate(UpdataUserInfoEvent event) throws Exception {
        mView.refreshUserInfo();
    }

    /**
     * 注册事件订阅
     */
    public final void registerEventBus() {
        // Each event type is observed on the main thread because every handler updates the view.
        addSubscription(EventBus.getInstance().toObservable(PhotoSizeUpdateEvent.class)
                .observeOn(SchedulerProvider.mainThread()).subscribe(this::onPhotoSizeUpdate));
        addSubscription(EventBus.getInstance().toObservable(FinishActyEvent.class)
                .observeOn(SchedulerProvider.mainThread()).subscribe(this::onFinishActy));
        addSubscription(EventBus.getInstance().toObservable(UpdataUserInfoEvent.class)
                .observeOn(SchedulerProvider.mainThread()).subscribe(this::onUserInfoUpdate));
    }

    public void checkAndRequestCamera() {
        final boolean is_refuse_premission = (boolean) SPCommonUtil.get("is_refuse_camera_permission", false);
        // If the flag is true and permission is still missing, the settings dialog opens and
        // nothing else happens. If the flag is false, or permission was granted in settings
        // meanwhile, the hint popup shows and the system request runs.
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA) && is_refuse_premission) {
            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext()
                    .getResources().getString(R.string.permission_refuse_camera));
        } else {
            if (permissionHintPop == null) {
                permissionHintPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.cameraPermissionHint());
            }
            permissionHintPop.showPopupWindow();
            requestCameraPermission();
        }
    }

    @Override
    public void loadPhotoSpecificationDetail(int pixel_id) {
        mView.showLoadingDialog();
        // The detail endpoint answers with a list, and onNext shows only its first element.
        addSubscription(apiService.getPhotoSpecificationDetail(String.valueOf(pixel_id))
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<PhotoSizeBean>>(mView) {
                    @Override
                    public void onNext(List<PhotoSizeBean> data) {
                        mView.dismissLoadingDialog();
                        mView.showPhotoDetail(data.get(0));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

}

/*
 * Drives a scanner home screen: banner and ad taps go through camera or storage permission checks,
 * feedbackApi supplies ads, operation records and a standard check for an image, and picked images
 * are copied into a cache folder. attachView must run first, since it creates the PermissionHelper
 * that the request and hint methods use and subscribes to app events. Each async call is
 * registered with addSubscription and ends in an mView callback. Refusals are remembered in
 * SPCommonUtil flags, so a later request for a still-ungranted permission shows the settings
 * dialog instead of asking again.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.Observable;
import android.Manifest;
import android.view.View;

import cn.misatix.app.general.module.R;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.other.UserOperationRecordBean;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.event.adevent.AwardEvent;
import cn.misatix.data.http.core.event.adevent.HomeFragmentAdDislikeEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.LogoutEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ScannerHomePresenter extends BasePresenter2<CheckStandardContract.View2> implements CheckStandardContract.Presenter {
    /**
     * Null until attachView runs; requestCameraPermission, showReadWritePermissionHint and both
     * request methods read it.
     */
    public PermissionHelper permissions;
    /**
     * Created on the first showPermissionDialog call and reused after that.
     */
    public PermissionGuideDialog dialog;
    /**
     * Each popup is created on first use, shown just before its runtime request starts, and
     * dismissed when the result arrives.
     */
    public PermissionApplyHintPop cameraHintPop, storageHintPop;

    /**
     * Expands each source path with getFilesFromPaths and copies every image into the TmpPic
     * folder under the cache directory, keeping its file name. Non-images are skipped, and an
     * existing file of the same name is left in place, so same-named images from different folders
     * keep only the first copy. The input list is returned unchanged, so copyImages receives the
     * original paths.
     */
    private List copyImagesToTmpDir(List srcPaths, List p) throws Exception {
        List<File> fileList = getFilesFromPaths(srcPaths);
        StringBuilder tmpDir = new StringBuilder();
        // The trailing slash lets each file name be appended directly to form the target path.
        tmpDir.append(mView.getViewContext().getCacheDir()).append(File.separator).append("TmpPic/");
        for (File srcFile : fileList) {
            if (!ImageUtils.isImage(srcFile)) continue;
            File tmpFile = new File(tmpDir.toString() + srcFile.getName());
            if (!tmpFile.exists()) {
                boolean iscopy = FileUtils2.copyFile(srcFile, tmpFile);
                StringBuilder builder = new StringBuilder();
                builder.append("copy:").append(iscopy);
            }
        }
        return srcPaths;
    }

    /**
     * These handlers run on the main thread through subscribeEvents; login, logout and user-info
     * updates each just close the view's dialog.
     */
    private void onLogout(LogoutEvent event) throws Exception {
        mView.dismissDialog();
    }

    private void onLogin(LoginEvent event) throws Exception {
        mView.dismissDialog();
    }

    private void onUserInfoUpdated(UpdataUserInfoEvent event) throws Exception {
        mView.dismissDialog();
    }

    /**
     * An ad-dislike event shows the loading state, and the service-config handler below hides it.
     */
    private void onAdDislike(HomeFragmentAdDislikeEvent event) throws Exception {
        mView.showLoading();
    }

    private void onServiceConfigUpdated(UpdateServiceConfigEvent event) throws Exception {
        mView.hideLoading();
    }

    /**
     * The event carries both the context and the free-export count passed on to the view.
     */
    private void onAward(AwardEvent event) throws Exception {
        mView.launchPage(event.getContext(), event.getWatchAdFreeExportNum());
    }

    /**
     * When PermissionConfig already allows storage, the success callback runs at once; otherwise
     * the hint popup and runtime request flow follow.
     */
    public void checkReadWritePermission(View v) {
        if (PermissionConfig.isReadWriteAllowed()) {
            mView.showRegisterReadWritePermissionsSuccess(v);
        } else {
            showReadWritePermissionHint(v);
        }
    }

    /**
     * Read and write storage are requested together and answered with one PermissionResult.
     */
    public final void requestReadWritePermission(View v) {
        addSubscription(permissions.requestAll(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<PermissionResult>(mView) {
                    @Override
                    public void onNext(PermissionResult result) {
                        // The hint popup opened by showReadWritePermissionHint closes whatever the
                        // result is.
                        if (storageHintPop != null) {
                            storageHintPop.dismiss();
                        }
                        if (result.granted) {
                            mView.showRegisterReadWritePermissionsSuccess(v);
                        } else {
                            // Both refusal branches set the flag, so the next
                            // showReadWritePermissionHint goes straight to the settings dialog;
                            // only a refusal without rationale also shows that dialog right away.
                            if (result.shouldShowRationale) {
                                SPCommonUtil.set("is_refuse_write_permission", true);
                            } else {
                                ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                                SPCommonUtil.set("is_refuse_write_permission", true);
                            }
                        }
                    }

                    // Errors are ignored here, so no view callback runs on failure.
                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    /**
     * Concatenates FileUtils2.listFiles for each path in order; an empty path list gives an empty
     * result.
     */
    public List<File> getFilesFromPaths(List<String> paths) {
        List<File> fileList = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            List<File> allFiles = FileUtils2.listFiles(file);
            fileList.addAll(allFiles);
        }
        return fileList;
    }

    /**
     * One dialog instance is reused, but a new listener is set before every show; confirm asks the
     * system for storage access and cancel does nothing.
     */
    public final void showPermissionDialog() {
        if (dialog == null) {
            dialog = new PermissionGuideDialog(mView.getViewContext(),
                    PermissionConfig.readWriteHintConfig());
        }
        dialog.setOnDialogClickListener(new PermissionGuideDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {

                DeviceUtils2.requestStorageAccess(mView.getViewContext());
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    /**
     * If the camera is not granted and any earlier refusal was stored, only the settings dialog
     * appears and no request is made. Otherwise the hint popup opens and
     * requestCameraPermissionResult starts the runtime request.
     */
    public void requestCameraPermission(View v) {
        // Falls back to false when nothing was saved; any refusal in requestCameraPermissionResult
        // sets it to true.
        boolean isFreuseCamera = (boolean) (SPCommonUtil.get("is_refuse_camera_permission", false));
        StringBuilder builder = new StringBuilder();
        builder.append("rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):").append(permissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE));
        if (!permissions.isGranted(Manifest.permission.CAMERA) && isFreuseCamera) {
            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_camera));
            return;
        }
        if (cameraHintPop == null) {
            cameraHintPop = new PermissionApplyHintPop(mView.getViewContext(),
                    PermissionConfig.cameraHintConfig());
        }
        cameraHintPop.showPopupWindow();
        requestCameraPermissionResult(v);
    }

    public void showReadWritePermissionHint(View v) {
        // Same early-exit rule as the camera flow, but it checks only READ_EXTERNAL_STORAGE
        // against the stored write refusal flag.
        boolean isFreuseWrite = (boolean) (SPCommonUtil.get("is_refuse_write_permission", false));
        StringBuilder builder = new StringBuilder();
        builder.append("rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):").append(permissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE));
        if (!permissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && isFreuseWrite) {
            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
            return;
        }
        if (storageHintPop == null) {
            storageHintPop = new PermissionApplyHintPop(mView.getViewContext(),
                    PermissionConfig.storageHintConfig());
        }
        storageHintPop.showPopupWindow();
        requestReadWritePermission(v);
    }


    @Override
    public void checkStandard(String imgPath) {
        mView.showLoadingDialog();
        SPCommonUtil.set("specification", "");
        addSubscription(feedbackApi.checkStandard(imgPath)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getStatus() == -99) {
                            // Data is cast to CheckStandardBean only in the -99 and 1 branches,
                            // where the specification is stored as JSON.
                            CheckStandardBean checkStandardBean = (CheckStandardBean) response.getData();
                            SPCommonUtil.set("specification", new Gson().toJson(checkStandardBean.getSpecification()));
                            if (LoginHelper.shouldShowPay() || SimplifyUtil.isShowAdFreeRepair()) {
                                mView.showStandardResult(checkStandardBean);
                            } else {
                                mView.showToast(response.getMsg());
                            }
                        } else if (response.getStatus() == 1) {
                            CheckStandardBean checkStandardBean = (CheckStandardBean) response.getData();
                            SPCommonUtil.set("specification", new Gson().toJson(checkStandardBean.getSpecification()));
                            mView.showStandardDetail(checkStandardBean);
                        } else {
                            mView.showToast(response.getMsg());
                        }
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    @Override
    public void start() {
        // Requests ads with the argument "2"; handleResult turns the response into the ad list,
        // and on any error the view gets the single default banner, so showAds always receives a
        // list.
        addSubscription(feedbackApi.getAd("2")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<GetAdBean>>(null) {
                    @Override
                    public void onNext(List<GetAdBean> response) {
                        mView.showAds(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showAds(getDefaultAds());
                    }
                }));
    }


    @Override
    public void attachView(CheckStandardContract.View2 view) {
        // The PermissionHelper needs the view's context, so it is built after super.attachView;
        // every attach also adds a new set of event subscriptions.
        super.attachView(view);
        permissions = new PermissionHelper(view.getViewContext());
        subscribeEvents();
    }

    @Override
    public void onBannerClick(View v) {
        StringBuilder builder = new StringBuilder();
        builder.append("PermissionHelper.checkCameraPermission():").append(PermissionConfig.isCameraAllowed());
        // With camera access already allowed, the view's permission dialog opens at once;
        // otherwise the camera request runs first and calls the same view method when granted.
        if (PermissionConfig.isCameraAllowed()) {
            mView.showPermissionDialog(v);
        } else {
            requestCameraPermission(v);
        }
    }

    // Fallback banner list shown when the ad request fails
    public final List<GetAdBean> getDefaultAds() {
        // A new list is built on each call, so callers may change it freely.
        List<GetAdBean> ads = new ArrayList<>();
        GetAdBean ad0 = new GetAdBean();
        ad0.setId("1");
        ad0.setType(4);
        ad0.setPic_url("http://res.example/images/banner/banner1.png");
        ad0.setJump_url("");
        ads.add(ad0);
        return ads;
    }


    public void copyImages(List<String> paths) {
        // Wraps the path list in a one-item Observable so copyImagesToTmpDir runs inside the Rx
        // chain and its exceptions reach onError. No loading dialog is shown here; both outcomes
        // only dismiss one.
        addSubscription(Observable.just(paths)
                .map(p -> copyImagesToTmpDir(paths, p))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<String>>(mView) {

                    @Override
                    public void onNext(List<String> response) {
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoadingDialog();
                        // Concatenation with an empty string turns a null message into the text
                        // "null".
                        mView.showToast("" + e.getMessage());
                    }
                }));
    }

    @Override
    public void onAdClick(View view) {
        // Storage ready and permission held leads straight to the success callback. Storage ready
        // without permission opens the system access dialog when checkMode is false and the
        // runtime request flow when it is true. Storage not ready always takes the runtime flow.
        if (StorageUtil.isStorageReady()) {
            if (!DeviceUtils2.hasStoragePermission()) {
                if (!SimplifyUtil.checkMode()) {
                    showPermissionDialog();
                } else {
                    checkReadWritePermission(view);
                }
            } else {
                mView.showRegisterReadWritePermissionsSuccess(view);
            }
        } else {
            checkReadWritePermission(view);
        }
    }


    public void loadUserOperationRecords() {
        // handleResult turns the response into the record list.
        addSubscription(feedbackApi.getUserOperationRecord()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<UserOperationRecordBean>>(null) {

                    @Override
                    public void onNext(List<UserOperationRecordBean> response) {
                        mView.showOperationRecords(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the view gets null instead of a list, so showOperationRecords
                        // must handle null.
                        mView.showOperationRecords(null);
                    }
                }));
    }

    public final void requestCameraPermissionResult(View view) {
        // Mirrors requestReadWritePermission for the camera: the hint popup closes, a grant opens
        // the view's permission dialog, and any refusal sets the camera flag. The settings dialog
        // opens at once only when no rationale is offered.
        addSubscription(permissions.requestOne(Manifest.permission.CAMERA)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PermissionResult>(mView) {

                    @Override
                    public void onNext(PermissionResult result) {
                        if (cameraHintPop != null) {
                            cameraHintPop.dismiss();
                        }
                        if (result.granted) {
                            mView.showPermissionDialog(view);
                        } else {
                            if (result.shouldShowRationale) {
                                SPCommonUtil.set("is_refuse_camera_permission", true);
                            } else {
                                ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_camera));
                                SPCommonUtil.set("is_refuse_camera_permission", true);
                            }
                        }
                    }


                    // Errors are ignored, so no view callback runs on failure.
                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    /**
     * Registers six subscriptions, one per event type, each observed on the main thread and held
     * through addSubscription.
     */
    public final void subscribeEvents() {
        addSubscription(EventBus.getInstance()
                .ofType(LogoutEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onLogout(event)));

        addSubscription(EventBus.getInstance().ofType(LoginEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onLogin(event)));

        addSubscription(EventBus.getInstance().ofType(UpdataUserInfoEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onUserInfoUpdated(event)));
        addSubscription(EventBus.getInstance().ofType(HomeFragmentAdDislikeEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onAdDislike(event)));
        addSubscription(EventBus.getInstance().ofType(UpdateServiceConfigEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onServiceConfigUpdated(event)));
        addSubscription(EventBus.getInstance().ofType(AwardEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onAward(event)));
    }

}

/*
 * Runs the storage and camera permission checks for the web view screen and reports each outcome
 * back through the View2 callbacks. A "check and request" entry point returns success straight
 * away when the permission is already granted. Otherwise it either sends the user to settings
 * (when a denial was stored earlier) or shows a hint popup and requests the permission through
 * rxPermissions. Every denial stores a refusal flag in SPCommonUtil so the next check goes
 * straight to the settings dialog, and every outcome calls the view, so the activity can answer
 * its pending upload callback.
 */
package cn.misatix.data.business.base.mvp.webview;

import android.Manifest;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.PermissionResult;
import cn.zenravio.picture.scanner.spirit.PermissionUtil;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

public class CommonWebviewPresenter extends BasePresenter2<WebviewContract.View2> implements WebviewContract.Presenter {

    /**
     * Created on first need and reused; onNext dismisses them once the system dialog answers.
     */
    public PermissionApplyHintPop storagePermissionHintPop;
    public PermissionApplyHintPop cameraPermissionHintPop;

    /**
     * A granted result reports success; a denial stores the refusal flag and reports failure, and
     * when the system will no longer show a rationale it also opens the settings dialog, since
     * asking again cannot show a prompt.
     */
    public final void requestStoragePermission() {
        addSubscribe(rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<PermissionResult>(mView) {
                    @Override
                    public void onNext(PermissionResult permissionResult) {
                        if (storagePermissionHintPop != null) {
                            storagePermissionHintPop.dismiss();
                        }
                        if (permissionResult.granted) {
                            mView.showRegisterReadWritePermissionsSuccess();
                        } else {
                            if (permissionResult.shouldShowRationale) {
                                SPCommonUtil.set("is_refuse_write_permission", true);
                                mView.showRegisterReadWritePermissionsFail();
                            } else {
                                ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                                SPCommonUtil.set("is_refuse_write_permission", true);
                                mView.showRegisterReadWritePermissionsFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                }));

    }

    /**
     * The stored flag only takes effect while read storage is still not granted; then the user is
     * sent to settings and failure is reported without asking again, otherwise the hint popup is
     * shown next to the system request.
     */
    public void checkStoragePermission() {
        //读写权限
        boolean refuseCameraPermission = (boolean) SPCommonUtil.get("is_refuse_write_permission", false);

        if (!rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)) && refuseCameraPermission) {
            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
            mView.showRegisterReadWritePermissionsFail();
        } else {
            if (storagePermissionHintPop == null) {
                storagePermissionHintPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.storagePermissions());
            }
            storagePermissionHintPop.showPopupWindow();
            requestStoragePermission();
        }
    }

    /**
     * Shortcut when storage is already granted, which also skips both popups.
     */
    public void checkAndRequestStorage() {
        if (PermissionUtil.isStoragePermissionGranted()) {
            mView.showRegisterReadWritePermissionsSuccess();
        } else {
            checkStoragePermission();
        }
    }

    /**
     * Same pattern as the storage request, but success calls showRegisterCameraPermissionsSuccess
     * and a denial is reported through showRegisterReadWritePermissionsFail, because the view has
     * no separate camera failure method.
     */
    public final void requestCameraPermission() {
        addSubscribe(rxPermissions.requestPermission(Manifest.permission.CAMERA)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PermissionResult>(mView) {
                    @Override
                    public void onNext(PermissionResult permissionResult) {

                        if (cameraPermissionHintPop != null) {
                            cameraPermissionHintPop.dismiss();
                        }
                        if (permissionResult.granted) {
                            mView.showRegisterCameraPermissionsSuccess();
                        } else {
                            if (permissionResult.shouldShowRationale) {
                                SPCommonUtil.set("is_refuse_camera_permission", true);
                                mView.showRegisterReadWritePermissionsFail();
                            } else {
                                ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_camera));
                                SPCommonUtil.set("is_refuse_camera_permission", true);
                                mView.showRegisterReadWritePermissionsFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));

    }

    /**
     * Mirrors checkStoragePermission with the camera refusal flag and camera string.
     */
    public void checkCameraPermission() {
        //相机权限
        boolean refuseCameraPermission = (boolean) SPCommonUtil.get("is_refuse_camera_permission", false);

        if (!rxPermissions.isGranted((Manifest.permission.CAMERA)) && refuseCameraPermission) {
            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_camera));
            mView.showRegisterReadWritePermissionsFail();
        } else {
            if (cameraPermissionHintPop == null) {
                cameraPermissionHintPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.cameraPermissions());
            }
            cameraPermissionHintPop.showPopupWindow();
            requestCameraPermission();
        }
    }

    /**
     * Called after storage succeeds, so a granted camera leads straight to the activity's album.
     */
    public void checkAndRequestCamera() {

        if (PermissionUtil.isCameraPermissionGranted()) {
            mView.showRegisterCameraPermissionsSuccess();
        } else {
            checkCameraPermission();
        }
    }


    @Override
    public void onLoadUrl(String url) {

    }
}

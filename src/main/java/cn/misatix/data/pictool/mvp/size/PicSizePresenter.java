/*
 * Runs the storage and camera permission flow for the resize screen, and the resize itself. A
 * permission check either reports success to the view at once or shows a hint popup and asks the
 * system. A refusal is remembered in shared preferences, so later attempts go straight to a
 * settings dialog. resizeImage decodes the source, scales it to the given size and saves it as a
 * JPEG under a timestamped name. It reports through onResizeResult or onResizeError, and each of
 * these dismisses the loading dialog shown at the start.
 */
package cn.misatix.data.pictool.mvp.size;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import cn.zenravio.picture.scanner.spirit.CurrencyFormatter;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.PermissionResult;
import cn.zenravio.picture.scanner.spirit.PermissionUtil;
import cn.zenravio.picture.scanner.spirit.StoragePaths;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

public class PicSizePresenter extends BasePresenter2<PicSizeContract.View2> implements PicSizeContract.Presenter {


    /**
     * Hint popups are created on first use and then reused. Each one is dismissed when its request
     * yields a result.
     */
    public PermissionApplyHintPop cameraPermissionPop;
    public PermissionApplyHintPop writePermissionPop;

    @Override
    public void checkReadWritePermission() {
        if (PermissionUtil.hasReadWritePermission()) {//已拥有权限
            mView.showRegisterReadWritePermissionsSuccess();
        } else {
            ensureReadWritePermission();
        }
    }


    public void requestCameraPermissionIfNeeded() {
        // A stored refusal plus a missing grant means the system prompt is not asked again.
        // Instead the user is sent to the settings dialog and the view gets the fail callback.
        boolean isDeniedCamera = (boolean) SPCommonUtil.get("is_refuse_camera_permission", false);
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA) && isDeniedCamera) {
            ScannerAppHelper.showSettingDialog(mView.getViewContext(),
                    mView.getViewContext().getResources().getString(R.string.permission_refuse_camera) + "");
            mView.showRegisterReadWritePermissionsFail();
            return;
        }
        if (cameraPermissionPop == null) {
            cameraPermissionPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.getCameraPermissionHint());
        }
        // The hint popup is shown before the request starts and is dismissed in onNext.
        cameraPermissionPop.showPopupWindow();
        requestCameraPermission();
    }

    /**
     * 申请摄像机权限
     */
    public final void requestCameraPermission() {
        addSubscribe(rxPermissions.requestEach(Manifest.permission.CAMERA)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PermissionResult>(mView) {

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(PermissionResult permissionResult) {
                        if (cameraPermissionPop != null) cameraPermissionPop.dismiss();
                        // Three outcomes. A grant reaches the view's camera-success callback. A
                        // plain refusal and a never-ask-again refusal both set the stored flag and
                        // report failure, and the latter also shows the settings dialog.
                        if (permissionResult.granted) {// 允许权限
                            mView.showRegisterCameraPermissionsSuccess();
                        } else if (permissionResult.shouldShowRequestPermissionRationale) {//点击了拒绝
                            SPCommonUtil.set("is_refuse_camera_permission", true);
                            mView.showRegisterReadWritePermissionsFail();
                        } else {//禁止以后不再询问
                            ScannerAppHelper.showSettingDialog(mView.getViewContext(),
                                    mView.getViewContext().getResources().getString(R.string.permission_refuse_camera) + "");
                            SPCommonUtil.set("is_refuse_camera_permission", true);
                            mView.showRegisterReadWritePermissionsFail();
                        }
                    }
                }));
    }

    /**
     * Entry point of the camera path: checkCameraPermission, then requestCameraPermissionIfNeeded,
     * then requestCameraPermission.
     */
    public void checkCameraPermission() {
        if (PermissionUtil.hasCameraPermission()) {//已拥有权限
            mView.showRegisterCameraPermissionsSuccess();
        } else {
            requestCameraPermissionIfNeeded();
        }
    }

    public void ensureReadWritePermission() {
        boolean isDeniedWrite = (boolean) SPCommonUtil.get("is_refuse_write_permission", false);
        // Only the read permission is checked against the stored flag here. Unlike the camera
        // path, this early return sends no fail callback to the view.
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && isDeniedWrite) {
            ScannerAppHelper.showSettingDialog(mView.getViewContext(),
                    mView.getViewContext().getResources().getString(cn.misatix.data.pictool.R.string.permission_refuse_write_and_read) + "");
            return;
        }
        if (writePermissionPop == null) {
            writePermissionPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.getReadWritePermissionHint());
        }
        writePermissionPop.showPopupWindow();
        requestReadWritePermission();
    }

    /**
     * 申请读写权限
     */
    public final void requestReadWritePermission() {
        addSubscribe(rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<PermissionResult>(mView) {

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(PermissionResult permissionResult) {
                        if (writePermissionPop != null) writePermissionPop.dismiss();
                        // Same outcome split as the camera request, but refusals only set the flag
                        // and, for never-ask-again, show the settings dialog. The view gets no
                        // callback on failure.
                        if (permissionResult.granted) {// 允许权限
                            mView.showRegisterReadWritePermissionsSuccess();
                        } else if (permissionResult.shouldShowRequestPermissionRationale) {//点击了拒绝
                            SPCommonUtil.set("is_refuse_write_permission", true);
                        } else {//禁止以后不再询问
                            ScannerAppHelper.showSettingDialog(mView.getViewContext(),
                                    mView.getViewContext().getResources().getString(cn.misatix.data.pictool.R.string.permission_refuse_write_and_read) + "");
                            SPCommonUtil.set("is_refuse_write_permission", true);
                        }
                    }
                }));
    }


    private void onResizeError(Throwable throwable) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("修改尺寸失败");
    }

    /**
     * The emitted value is either the saved path as a String or the Integer -1, so instanceof
     * String separates success from failure.
     */
    private void onResizeResult(Context context, Object object) throws Exception {
        mView.dismissLoadingDialog();
        if (object instanceof String) {
            mView.showToast("修改尺寸成功，请前往相册查看");
            // Broadcasts a media scan of the new file so the gallery can list it, matching the
            // success toast.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File((String) object))));
        } else {
            mView.showToast("修改尺寸失败");
        }
    }

    public void resizeImage(Context context, String inputPath, int width, int height) {
        mView.showLoadingDialog();
        String path = StoragePaths.saveDir;
        // Makes sure the save folder exists before the file is written into it.
        FileUtils3.createDir(path);
        // The output name joins a fixed prefix, the current millisecond time and a name derived
        // from the input path. Repeated resizes of one picture get distinct names unless they
        // start in the same millisecond.
        String address = path +
                File.separator + "改尺寸_" +
                System.currentTimeMillis() + "_" +
                CurrencyFormatter.getFileName(CurrencyFormatter.getFileName(inputPath));
        String finalAddress = address;
        // Decoding, scaling and saving run inside the observable. An exception thrown there
        // reaches onResizeError instead of onResizeResult.
        Observable<Object> observable = Observable.create(emitter -> {
            Bitmap image = ImageUtils.getBitmap(inputPath);
            Bitmap resizeBitmap = ImageUtils.scale(image, width, height);
            // Output is always saved as JPEG, whatever the input format.
            if (ImageUtils.save(resizeBitmap, finalAddress, Bitmap.CompressFormat.JPEG)) {
                emitter.onNext(finalAddress);
            } else {
                emitter.onNext(-1);
            }
            emitter.onComplete();
        });

        addSubscribe(observable.compose(RxUtils.rxSchedulerHelper()).subscribe(o -> onResizeResult(context, o), throwable -> onResizeError(throwable)));
    }
}

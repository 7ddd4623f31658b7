/*
 * Compresses a chosen picture into the save folder and runs the storage and camera permission
 * flows for the compress screen. compressPhoto wraps compressAndSave in an Observable; the String
 * path or -1 it emits goes to onCompressResult, and any exception goes to onCompressError, and
 * both close the loading dialog. Each permission check reports success straight to the view when
 * the permission is already held. Otherwise it goes to a check-and-request method, which either
 * sends the user to settings when a stored refusal flag is set, or shows a hint popup and makes
 * the request. The request's result handler dismisses that popup and updates the flag.
 */
package cn.misatix.data.pictool.mvp.compress;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.CurrencyFormatter;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.PathConfig;
import cn.zenravio.picture.scanner.spirit.PermissionResult;
import cn.zenravio.picture.scanner.spirit.PermissionUtil;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

public class CompressPresenterImpl extends BasePresenter2<CompressContract.CompressView> implements CompressContract.CompressPresenter {
    /**
     * Created on first need in the check-and-request methods and reused afterwards; each popup is
     * shown just before its request and dismissed when the result arrives.
     */
    public PermissionApplyHintPop readWriteHintPop;
    public PermissionApplyHintPop cameraHintPop;
    /**
     * Runs inside Observable.create, so an exception thrown here reaches onCompressError; on a
     * normal return the emitter gets one value, the saved path or -1, and then completes.
     */
    private void compressAndSave(File originFile, float ratio, ObservableEmitter<Object> emitter) throws Exception {
        FileUtils3.createOrExistsDir(PathConfig.savePath);
        // The name joins a fixed prefix, the current time in milliseconds and what getFileName
        // returns for the source path, so runs in different milliseconds write different files.
        String targetFile = PathConfig.savePath + File.separator +
                "压缩_" + System.currentTimeMillis() + "_" + CurrencyFormatter.getFileName(originFile.getPath());
        Bitmap destBitmap = ImageUtils.getBitmap(originFile);
        long orgSize = originFile.length();
        // Byte budget for the output as a fraction of the source size: a 2,000,000-byte file at
        // ratio 0.8 gives 1,600,000, and the cast drops any fraction of a byte.
        long maxMemory = (long) (orgSize * ratio);
        // The compressed bytes are written as they are; encoding their picture again at quality 100
        // would make the file bigger than the original.
        if (FileIOUtils.writeFileFromBytesByStream(new File(targetFile), ImageUtils.compressByQuality(destBitmap, maxMemory, true))) {
            // A String tells onCompressResult that the save worked; the Integer -1 below is
            // recognised only by not being a String.
            emitter.onNext(targetFile);
        } else {
            emitter.onNext(-1);
        }
        emitter.onComplete();
    }

    /**
     * Runs for the single emitted value; the instanceof test is the only thing separating the
     * saved path from the -1 failure marker.
     */
    private void onCompressResult(Context context, Object result) throws Exception {
        mView.dismissLoadingDialog();
        if (result instanceof String) {
            mView.showToast("压缩成功，请前往相册查看");
            // Asks the media scanner to index the new file so that it appears in the gallery the
            // success toast points to.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File((String) result))));
        } else {
            mView.showToast("压缩失败");
        }
    }

    /**
     * Any exception from compressAndSave ends here, so the dialog opened by compressPhoto must
     * also be closed here or it would stay on screen.
     */
    private void onCompressError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        mView.dismissLoadingDialog();
        mView.showToast("压缩失败");
    }

    /**
     * ratio is expected between 0 and 1, as the activity's seek bar sets it; the loading dialog
     * opened first is closed by whichever of the two handlers runs.
     */
    public void compressPhoto(Context context, File originFile, float ratio){
        mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> compressAndSave(originFile, ratio, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(result -> onCompressResult(context, result),
                        error -> onCompressError(error)));
    }

    @Override
    public void checkReadWritePermission() {
        if (PermissionUtil.isReadWriteGranted()) {
            mView.showRegisterReadWritePermissionsSuccess();
        } else {
            checkReadWritePermissionAndRequest();
        }
    }

    /**
     * The refusal flag written here makes later checkCameraPermissionAndRequest calls skip the
     * request and go to the settings dialog for as long as the camera permission is still not
     * granted.
     */
    public final void requestCameraPermission() {
        addSubscribe(rxPermissions.requestEach
                (Manifest.permission.CAMERA)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PermissionResult>(mView) {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(PermissionResult permissionResult) {
                        // The hint popup was shown just before this request, so it is closed
                        // whatever the outcome.
                        if(cameraHintPop != null){
                            cameraHintPop.dismiss();
                        }
                        if (permissionResult.granted) {
                            mView.showRegisterCameraPermissionsSuccess();
                        } else if (permissionResult.shouldShowRationale) {
                            SPCommonUtil.set("is_refuse_camera_permission", Boolean.TRUE);
                            mView.showRegisterReadWritePermissionsFail();
                        } else {
                            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_camera));
                            SPCommonUtil.set("is_refuse_camera_permission", Boolean.TRUE);
                            mView.showRegisterReadWritePermissionsFail();
                        }
                    }
                }));
    }

    public void checkCameraPermission() {
        if (PermissionUtil.isCameraGranted()) {
            mView.showRegisterCameraPermissionsSuccess();
        } else {
            checkCameraPermissionAndRequest();
        }
    }

    /**
     * Both storage permissions are requested together; unlike the camera path, a denial here sends
     * no callback to the view.
     */
    public final void requestReadWritePermission() {
        addSubscribe(rxPermissions.requestEachCombined
                (Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<PermissionResult>(mView) {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(PermissionResult permissionResult) {
                        if(readWriteHintPop != null){
                            readWriteHintPop.dismiss();
                        }
                        if (permissionResult.granted) {
                            mView.showRegisterReadWritePermissionsSuccess();
                        } else if (permissionResult.shouldShowRationale) {
                            SPCommonUtil.set("is_refuse_write_permission", Boolean.TRUE);
                        } else {
                            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(cn.misatix.data.pictool.R.string.permission_refuse_write_and_read));
                            SPCommonUtil.set("is_refuse_write_permission", Boolean.TRUE);
                        }
                    }
                }));
    }

    /**
     * Example: with the flag true and the camera not granted, it shows the settings dialog and
     * returns without a request; with the flag false, it shows the hint popup and then requests.
     */
    public void checkCameraPermissionAndRequest() {
        boolean isRefuseCameraPermission = (boolean) SPCommonUtil.get("is_refuse_camera_permission", false);
        boolean isPermission = rxPermissions.isGranted
                (Manifest.permission.CAMERA);
        if (!isPermission && isRefuseCameraPermission) {
            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_camera));
            mView.showRegisterReadWritePermissionsFail();
            return;
        }
        // Built once and reused, so repeated checks do not stack new popups.
        if(cameraHintPop == null){
            cameraHintPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.getCameraHint());
        }
        cameraHintPop.showPopupWindow();
        requestCameraPermission();
    }

    public void checkReadWritePermissionAndRequest() {
        boolean isRefuseWritePermission = (boolean) SPCommonUtil.get("is_refuse_write_permission", false);
        // Only READ_EXTERNAL_STORAGE is tested here, though the request that may follow asks for
        // both storage permissions.
        boolean isPermission = rxPermissions.isGranted
                (Manifest.permission.READ_EXTERNAL_STORAGE
                );
        // A stored refusal with the permission still missing ends here with the settings dialog;
        // no view callback runs, so the album does not open.
        if (!isPermission && isRefuseWritePermission) {
            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(cn.misatix.data.pictool.R.string.permission_refuse_write_and_read));
            return;
        }
        if(readWriteHintPop == null){
            readWriteHintPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.getReadWriteHint());
        }
        readWriteHintPop.showPopupWindow();
        requestReadWritePermission();
    }
}

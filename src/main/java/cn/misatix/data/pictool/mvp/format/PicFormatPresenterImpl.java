/*
 * Re-encodes a chosen image into the requested format under PathConfig.SAVE_DIR, then broadcasts a
 * media scan so the new file appears in the gallery. It also runs the camera and storage
 * permission flows. checkReadWritePermission either reports success at once or goes through
 * ensureWritePermission. That method shows a settings dialog when access was refused earlier, or a
 * hint popup followed by the system request. Refusals are stored in SPCommonUtil under two keys
 * and read back on the next attempt, so a second request after a refusal goes to settings instead
 * of the system prompt.
 */
package cn.misatix.data.pictool.mvp.format;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import io.reactivex.ObservableEmitter;
import cn.zenravio.picture.scanner.spirit.CurrencyFormatter;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.PathConfig;
import cn.zenravio.picture.scanner.spirit.PermissionResult;
import cn.zenravio.picture.scanner.spirit.PermissionUtil;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

public class PicFormatPresenterImpl extends BasePresenter2<PicFormatContract.PicFormatView> implements PicFormatContract.PicFormatPresenter {

    /**
     * Holds the storage-permission hint popup; ensureWritePermission creates it, and the storage
     * result dismisses it.
     */
    public PermissionApplyHintPop cameraHintPop;
    /**
     * Holds the camera-permission hint popup that ensureCameraPermission creates.
     */
    public PermissionApplyHintPop writeHintPop;

    // Emits the output path on success, -1 on failure
    public static void compressAndSave(String inputPath, String outputPath, Bitmap.CompressFormat outputFormat, ObservableEmitter<Object> emitter) throws Exception {
        // Decodes the whole source file into a Bitmap and then writes it in the chosen format.
        Bitmap bitmap = ImageUtils.getBitmap(inputPath);
        // The type of the emitted item, String or Integer, is what handleSaveResult tests to tell
        // success from failure.
        if (ImageUtils.save(bitmap, outputPath, outputFormat)) {
            emitter.onNext(outputPath);
        } else {
            emitter.onNext(-1);
        }
        // Completes after exactly one item, so each subscription yields a single result.
        emitter.onComplete();
    }

    private void handleSaveResult(Context context, Object result) throws Exception {
        // Closes the dialog opened by convertImage before either outcome is shown.
        mView.dismissLoadingDialog();
        if (result instanceof String) {
            mView.showToast("转格式成功，请前往相册查看");
            // Asks the media scanner to index the new file so gallery apps can list it.
            Uri uri = Uri.fromFile(new File((String) result));
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } else {
            mView.showToast("转格式失败");
        }
    }

    private void handleSaveError(Throwable throwable) throws Exception {
        // Reached when decoding or saving throws, and closes the loading dialog just as the result
        // path does.
        mView.dismissLoadingDialog();
        mView.showToast("转格式失败");
    }

    public void convertImage(Context context, String filePath, String outputSuffix, Bitmap.CompressFormat outputFormat) {
        // Shown before any work starts; handleSaveResult or handleSaveError always closes it.
        mView.showLoadingDialog();
        String outputDir = PathConfig.SAVE_DIR;
        // Ensures the target directory exists before a file is written into it.
        FileUtils3.createOrExistsDir(outputDir);
        // The name joins a fixed prefix, the current millisecond time and a name the helpers take
        // from filePath, then outputSuffix, so converting the same source twice gives distinct
        // files.
        String outputPath = outputDir + File.separator + "转格式_" + System.currentTimeMillis() + "_" + CurrencyFormatter.getFileNameNoExtension(CurrencyFormatter.getFileName(filePath)) + outputSuffix;
        // Registers the subscription with addSubscribe and composes the save with
        // RxUtils.rxSchedulerHelper; success and error both end in a handler that dismisses the
        // loading dialog.
        addSubscribe(
                Observable.create(emitter -> compressAndSave(filePath, outputPath, outputFormat, emitter))
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(result -> PicFormatPresenterImpl.this.handleSaveResult(context, result),
                                throwable -> PicFormatPresenterImpl.this.handleSaveError(throwable))
        );
    }

    public final void requestCameraPermission() {
        addSubscribe(rxPermissions
                .requestEach(Manifest.permission.CAMERA)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PermissionResult>(mView) {
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onNext(PermissionResult permission) {
                        // Three outcomes: granted reports success; a plain denial stores the
                        // refusal flag; a permanent denial also opens the settings dialog.
                        if (permission.granted) {
                            // 授权成功
                            mView.showRegisterCameraPermissionsSuccess();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 拒绝掉
                            SPCommonUtil.set("is_refuse_camera_permission", true);
                            mView.showRegisterReadWritePermissionsFail();
                        } else {
                            // 拒绝且不再提示
                            String permissionText = mView.getViewContext().getResources().getString(R.string.permission_refuse_camera);
                            ScannerAppHelper.showSettingDialog(mView.getViewContext(), permissionText);
                            SPCommonUtil.set("is_refuse_camera_permission", true);
                            mView.showRegisterReadWritePermissionsFail();
                        }
                    }
                }));
    }

    @Override
    public void checkReadWritePermission() {
        // Skips the hint popup and system prompt entirely when storage access is already held.
        if (PermissionUtil.hasReadWritePermission()) {
            mView.showRegisterReadWritePermissionsSuccess();
        } else {
            ensureWritePermission();
        }
    }

    public final void requestStoragePermission() {
        addSubscribe(rxPermissions
                .requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<PermissionResult>(mView) {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(PermissionResult permission) {
                        // Closes the storage hint popup on any result, granted or not.
                        if (cameraHintPop != null){
                            cameraHintPop.dismiss();
                        }
                        // A plain denial stores only the flag and sends no view callback, while a
                        // permanent one also opens settings.
                        if (permission.granted) {
                            // 授权成功
                            mView.showRegisterReadWritePermissionsSuccess();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 拒绝掉
                            SPCommonUtil.set("is_refuse_write_permission", true);
                        } else {
                            // 拒绝且不再提示
                            String permissionText = mView.getViewContext().getResources().getString(cn.misatix.data.pictool.R.string.permission_refuse_write_and_read);
                            ScannerAppHelper.showSettingDialog(mView.getViewContext(),permissionText);
                            SPCommonUtil.set("is_refuse_write_permission", true);
                        }
                    }
                }));
    }

    public void checkCameraPermission() {
        if (PermissionUtil.hasCameraPermission()) {
            mView.showRegisterCameraPermissionsSuccess();
        } else {
            ensureCameraPermission();
        }
    }

    public void ensureCameraPermission() {
        // Read back from the flag requestCameraPermission stores on denial; it defaults to false,
        // so a first request always reaches the system prompt.
        boolean isRefuse = (boolean) SPCommonUtil.get("is_refuse_camera_permission", false);
        // Goes to settings only when camera access is missing and a refusal was recorded;
        // otherwise it asks again.
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA) && isRefuse) {
            String permissionText = mView.getViewContext().getResources().getString(R.string.permission_refuse_camera);
            ScannerAppHelper.showSettingDialog(mView.getViewContext(), permissionText);
            mView.showRegisterReadWritePermissionsFail();
            return;
        }
        // Created lazily on first use and then reused for later requests.
        if (writeHintPop == null) {
            writeHintPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.getCameraPermissionHint());
        }
        writeHintPop.showPopupWindow();
        requestCameraPermission();
    }

    public void ensureWritePermission() {
        boolean isRefuse = (boolean) SPCommonUtil.get("is_refuse_write_permission", false);
        // Tests only READ_EXTERNAL_STORAGE when deciding whether to skip the system prompt after a
        // recorded refusal.
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && isRefuse) {
            String permissionText = mView.getViewContext().getResources().getString(cn.misatix.data.pictool.R.string.permission_refuse_write_and_read);
            ScannerAppHelper.showSettingDialog(mView.getViewContext(), permissionText);
            return;
        }
        if (cameraHintPop == null) {
            cameraHintPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.getReadWritePermissionHint());
        }
        // The popup stays up during the system request until requestStoragePermission's result
        // handler dismisses it.
        cameraHintPop.showPopupWindow();
        requestStoragePermission();
    }
}

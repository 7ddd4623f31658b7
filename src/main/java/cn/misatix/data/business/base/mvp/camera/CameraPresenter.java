/*
 * Handles the camera screen's background work: it turns captured or picked image bytes into a
 * rotated JPEG temp file, gets storage permission before the album opens, and sends ID-photo and
 * usage requests to the API. Each Rx chain is registered with addSubscription and reports back
 * through the view. The permission popup field is shared: requestPermissions creates and shows it,
 * and the permission result dismisses it.
 */
package cn.misatix.data.business.base.mvp.camera;

import android.Manifest;
import android.graphics.Bitmap;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.BitmapUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import cn.zenravio.picture.scanner.spirit.PermissionResult;
import cn.zenravio.picture.scanner.spirit.PermissionUtil;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.TempPaths;
import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.other.AddUserAppNumBean;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.http.core.bean.picture.IdPhotoV5Bean;
import cn.misatix.data.http.core.http.HttpHelperImpl;
import cn.misatix.data.http.core.http.exception.LocalDisposeException;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

public class CameraPresenter extends BasePresenter2<CameraContract.View2>
        implements CameraContract.Presenter {

    /**
     * When storage permission is already held, the popup is skipped and the view's success
     * callback runs at once; otherwise the popup-and-request flow runs.
     */
    @Override
    public void openGallery() {
        if (PermissionUtil.hasStoragePermissions()) {
            mView.showRegisterReadWritePermissionsSuccess();
        } else {
            requestPermissions();
        }
    }

    /**
     * Created on the first request and reused after that; dismissed when the permission result
     * arrives.
     */
    public PermissionApplyHintPop permissionHintPop;

    public void requestPermissions() {
        if (permissionHintPop == null) {
            permissionHintPop = new PermissionApplyHintPop(mView.getViewContext(),
                    PermissionUtil.getStoragePermissions());
        }
        // The hint popup is shown before the system request so that both are visible together.
        permissionHintPop.showPopupWindow();
        requestStoragePermissions();
    }

    @Override
    public void processCapturedPhoto(byte[] data, int rotation) {
        // Decoding and saving run inside flatMap, so an exception thrown by compressAndSaveImage,
        // or its error observable, reaches onError rather than escaping this method.
        addSubscription(Observable.just(data).flatMap(rawData -> compressAndSaveImage(rotation, rawData))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<FileBean>(mView) {
                    @Override
                    public void onNext(FileBean filePath) {
                        mView.dismissLoadingDialog();
                        mView.onPhotoCaptured(filePath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver handles the error first, then the dialog is closed so the
                        // screen does not stay blocked.
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Decodes the bytes from offset 0, rotates the bitmap by the given degrees and writes a JPEG
     * to a new temp path; with a rotation of 90, a 4000x3000 capture is saved as 3000x4000. If the
     * file cannot be written, it returns an error observable with code -10.
     */
    public static ObservableSource<FileBean> compressAndSaveImage(int rotation,
                                                        byte[] capturedBytes) throws Exception {
        Bitmap originBitmap = ImageUtils.getBitmap(capturedBytes, 0);
        Bitmap rotateBitmap = ImageUtils.rotate(originBitmap, rotation, 0, 0);

        String filePath = TempPaths.getTempFilePath();
        // Passing false keeps both bitmaps alive after saving, which is why they are recycled
        // explicitly below.
        boolean saved = ImageUtils.save(
                rotateBitmap, filePath, Bitmap.CompressFormat.JPEG, false);
        if (!saved) {
            return Observable.error(new LocalDisposeException("图片保存失败", -10));
        }

        FileBean fileBean = new FileBean();
        fileBean.setSrcImgPath(filePath);
        fileBean.setCrop4PointsJson("");
        BitmapUtils.recycleBitmap(originBitmap);
        BitmapUtils.recycleBitmap(rotateBitmap);
        return Observable.just(fileBean);
    }

    public void onIdPhotoCreated(int mOutWidth, File capturedFile) {
    }

    /**
     * Sends the requested pixel size with the file's Base64 content. On success it hides loading,
     * shows the returned list and then reports one use. Its onError does not call super, so a
     * failure only hides loading and shows the toast.
     */
    public void makeIdPhoto(int whPixels, File file) {
        addSubscription(apiService.makeIdPhoto(whPixels, HttpHelperImpl.fileToBase64(file))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResultOfIdPhoto())
                .subscribeWith(new BaseObserver<IdPhotoV5Bean>(mView) {
                    @Override
                    public void onNext(IdPhotoV5Bean idPhotoV5Bean) {
                        mView.hideLoading();
                        mView.showIdPhotoResult(idPhotoV5Bean.getList());
                        // 使用次数
                        reportAppUsage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        mView.showToast("制作失败：" + e.getMessage());
                    }
                }));
    }

    /**
     * 使用次数上传
     */
    public void reportAppUsage() {
        // There is no onError override, so failures go to BaseObserver's default handling.
        addSubscription(apiService.addUserAppNum("124")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<AddUserAppNumBean>>(mView) {
                    @Override
                    public void onNext(BaseResponse<AddUserAppNumBean> baseResponse) {
                        baseResponse.getStatus();
                    }
                }));
    }

    public final void requestStoragePermissions() {
        // The combined request gives one result for both storage permissions, so the popup
        // dismissal and the success callback run once.
        addSubscription(rxPermissions.requestEachCombined(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<PermissionResult>(
                mView) {
            @Override
            public void onNext(PermissionResult ln) {
                // The popup is dismissed on every result, granted or not; it can be null when this
                // method is called without requestPermissions.
                if (permissionHintPop != null) {
                    permissionHintPop.dismiss();
                }
                if (ln.granted) {
                    mView.showRegisterReadWritePermissionsSuccess();
                } else {
                    // After a denial, the settings dialog appears only when no rationale should be
                    // shown; otherwise the flow ends with the popup closed.
                    if (!ln.shouldShowRationale) {
                        ScannerAppHelper.showSettingDialog(mView.getViewContext(),
                                mView.getViewContext().getResources().
                                        getString(R.string.permission_refuse_write_and_read));
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }));

    }
}

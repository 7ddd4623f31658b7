/*
 * Turns captured or picked image bytes into a rotated JPEG at a path from CacheFileUtil, asks for
 * storage permission before gallery picks, sends ID-photo requests and reports usage, each as an
 * Rx chain registered with addDisposable. Results go back to the view: a saved file to
 * onFileReady, granted access to showRegisterReadWritePermissionsSuccess, and an ID-photo result
 * to hideIdPhotoPopup followed by showIdPhotoResult. The only state kept is the permission hint
 * popup, created when first needed and reused.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.takepicture;

import android.graphics.Bitmap;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.BitmapUtils2;
import cn.zenravio.picture.scanner.spirit.CacheFileUtil;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.PermissionResult;
import cn.zenravio.picture.scanner.spirit.PermissionUtil;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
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

/**
 * 拍照页面+证照页面
 */
public class TakePicturePresenterImpl extends BasePresenter2<TakePictureContract.TakePictureView> implements TakePictureContract.TakePicturePresenter {
    /**
     * Created lazily by showPermissionHint and dismissed when the permission answer arrives.
     */
    public PermissionApplyHintPop permissionHintPopup;

    @Override
    public void savePhotoData(byte[] data, int orientation) {
        addDisposable(Observable.just(data)
                .flatMap(bytes -> {
                    Bitmap bitmap = ImageUtils.getBitmap(bytes, 0);
                    Bitmap rotationBitmap = ImageUtils.rotate(bitmap, orientation, 0, 0);
                    return saveImage(rotationBitmap, bitmap);
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<FileBean>(mView) {
                    @Override
                    public void onNext(FileBean fileBean) {
                        // The loading dialog is closed whether saving succeeds or fails, so the
                        // capture screen is not left behind it.
                        mView.dismissLoadingDialog();
                        mView.onFileReady(fileBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Writes the rotated bitmap as a JPEG to a new path; the false flag leaves recycling to the
     * explicit calls below. On success both bitmaps are recycled and a FileBean with the path and
     * an empty crop string is emitted, and on failure an error with code -10 is emitted.
     */
    private static Observable<FileBean> saveImage(Bitmap rotationBitmap, Bitmap bitmap) throws Exception {
        String path = CacheFileUtil.createImagePath();
        boolean saveResult = ImageUtils.save(rotationBitmap, path, Bitmap.CompressFormat.JPEG, false);
        if (saveResult) {

            FileBean fileBean = new FileBean();
            fileBean.setSrcImgPath(path);
            fileBean.setCrop4PointsJson("");
            BitmapUtils2.recycleBitmap(bitmap);
            BitmapUtils2.recycleBitmap(rotationBitmap);
            return Observable.just(fileBean);

        } else {
            return Observable.error(new LocalDisposeException("图片保存失败", -10));
        }
    }

    /**
     * The image is sent Base64-encoded with the size's code id, and handleResultOfIdPhoto unwraps
     * the reply. On either outcome the popup is hidden first, then the result or a failure toast
     * carrying the error message is shown; a successful make also posts a usage report.
     */
    public void requestIdPhoto(int postId, File imgFile) {
        addDisposable(apiService.makeIdPhoto(postId, HttpHelperImpl.fileToBase64(imgFile))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResultOfIdPhoto())
                .subscribeWith(new BaseObserver<IdPhotoV5Bean>(mView) {
                    @Override
                    public void onNext(IdPhotoV5Bean idPhotoV5Bean) {
                        mView.hideIdPhotoPopup();
                        mView.showIdPhotoResult(idPhotoV5Bean.getList());
                        reportAppUsage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideIdPhotoPopup();
                        mView.showToast("制作失败：" + e.getMessage());
                    }
                }));
    }

    public void prepareIdPhoto(int sizeId, File file) {

    }

    @Override
    public void checkPermissionAndPick() {
        // With access already granted the album opens straight away; otherwise the hint popup
        // appears while the system request runs.
        boolean hasStoragePermission = PermissionUtil.hasStoragePermission();
        if (hasStoragePermission) {
            mView.showRegisterReadWritePermissionsSuccess();
        } else {
            showPermissionHint();
        }
    }

    public void showPermissionHint() {
        if (permissionHintPopup == null) {
            permissionHintPopup = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.getStoragePermissionHint());
        }
        permissionHintPopup.showPopupWindow();

        requestStoragePermission();
    }

    public final void requestStoragePermission() {
        // Read and write are requested together and give one combined result, and the hint is
        // dismissed first. A grant opens the album; a denial with no rationale to show, meaning
        // the user chose not to be asked again, leads to a dialog pointing to the app settings; a
        // plain denial does nothing.
        addDisposable(rxPermissions.requestEachCombined("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<PermissionResult>(mView) {
                    @Override
                    public void onNext(PermissionResult permission) {
                        if (permissionHintPopup != null) {
                            permissionHintPopup.dismiss();
                        }

                        if (permission.granted) {
                            mView.showRegisterReadWritePermissionsSuccess();
                        } else if (!permission.shouldShowRationale) {
                            ScannerAppHelper.showSettingDialog(mView.getViewContext(),
                                    mView.getViewContext().getResources()
                                            .getString(R.string.permission_refuse_write_and_read));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    public void reportAppUsage() {
        // Posts the fixed identifier "124" after each successful ID photo.
        addDisposable(apiService.addUserAppNum("124")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<AddUserAppNumBean>>(mView) {
                    @Override
                    public void onNext(BaseResponse<AddUserAppNumBean> bean) {
                        bean.getStatus();
                    }
                }));
    }
}

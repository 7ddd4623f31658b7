/*
 * Saves a preview result into a target directory, either by writing a bitmap as PNG or by copying
 * an existing file, and reports the outcome to the view. onSaveClick is the entry point. It goes
 * straight to the view's permission-success callback when read/write access is already held.
 * Otherwise it calls checkPermissionAndShowHint, which shows a hint popup and requests storage
 * permission. Each request result is stored under "is_refuse_write_permission", and a later check
 * reads it to open the settings dialog instead of asking again. attachView also subscribes to
 * FinishActyEvent, so other screens can ask this view to close an activity by name.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picresultpreview;

import android.Manifest;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.CacheFileUtil;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import cn.zenravio.picture.scanner.spirit.PermissionResult;
import cn.zenravio.picture.scanner.spirit.PermissionUtil;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.StorageUtil;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.event.other.FinishActyEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.blankj.utilcode.util.ImageUtils;

public class PicResultPreviewPresenter extends BasePresenter2<PicResultPreviewContract.PicResultPreviewView> {
    /**
     * Created lazily in checkPermissionAndShowHint and reused afterwards. The storage-permission
     * result dismisses it, so it may still be showing while a request is in flight.
     */
    public PermissionApplyHintPop permissionHintPop;

    /**
     * Only forwards the activity name carried by the event; the view decides whether that name
     * matches anything it should finish.
     */
    private void onFinishActyEvent(FinishActyEvent event) throws Exception {
        mView.finishActivityByName(event.getActyStr());
    }

    @Override
    public void attachView(PicResultPreviewContract.PicResultPreviewView mRootView) {
        super.attachView(mRootView);

        // Runs after super.attachView and on every attach, so each call adds one more
        // FinishActyEvent subscription through addSubscribe.
        subscribeFinishEvent();
    }

    public final void subscribeFinishEvent() {
        // The handler touches the view, so events are observed on the main thread whichever thread
        // posted them.
        addSubscribe(EventBus.getDefault().toObservable(FinishActyEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> {
                    onFinishActyEvent(event);
                }));
    }

    public final void requestStoragePermission(View v) {
        // The combined request gives one result for both storage permissions, so onNext runs once
        // and granted means both were granted.
        addSubscribe(rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<PermissionResult>(mView) {
                    @Override
                    public void onNext(PermissionResult t) {
                        // The hint popup is dismissed on the result, whether granted or not.
                        if (permissionHintPop != null) {
                            permissionHintPop.dismiss();
                        }
                        // Three outcomes. Granted clears the refusal flag and resumes the save
                        // through the view. A plain denial, where the rationale can still be
                        // shown, only sets the flag. A permanent denial also opens the settings
                        // dialog. checkPermissionAndShowHint reads this flag with type 1.
                        if (t.granted) {
                            mView.showRegisterReadWritePermissionsSuccess(v);
                            SPCommonUtil.set("is_refuse_write_permission", false);
                        } else if (t.shouldShowRequestPermissionRationale) {
                            SPCommonUtil.set("is_refuse_write_permission", true);
                        } else {
                            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                            SPCommonUtil.set("is_refuse_write_permission", true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    /**
     * 保存图片到相册
     */
    public void saveBitmapImage(Bitmap bitmap, String saveAllBitmapPath) {
        // The loading dialog opens before the work starts; both onNext and onError close it.
        mView.showLoadingCustomMsgDialog("正在保存相册");
        // The lambda runs writeBitmapToFile for each subscription, and RxUtils.rxSchedulerHelper
        // sets the threads for the write and the callbacks. Any exception thrown inside
        // Observable.create reaches onError rather than onNext.
        addSubscribe(Observable.<String>create(e -> writeBitmapToFile(saveAllBitmapPath, bitmap, e))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(null) {
                    @Override
                    public void onNext(String t) {
                        mView.dismissLoadingCustomDialog();
                        // An empty string is the failure signal from writeBitmapToFile. A
                        // non-empty value is the saved path, which is media-scanned so it shows up
                        // in the gallery before success is reported.
                        if (!TextUtils.isEmpty(t)) {
                            StorageUtil.scanFile(mView.getViewContext(), t);
                            mView.onSaveSuccess(t);
                        } else {
                            mView.showToast("保存失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingCustomDialog();
                    }
                }));
    }

    /**
     * The file name is appended directly to saveAllBitmapPath, so the directory string needs its
     * trailing separator; for example, "/sdcard/Pics/" plus a generated name gives
     * "/sdcard/Pics/<name>". The bitmap is always encoded as PNG. The emitter gets the full path
     * on success or "" when ImageUtils.save returns false.
     */
    public static void writeBitmapToFile(String saveAllBitmapPath, Bitmap bitmap, ObservableEmitter<String> e) throws Exception {
        FileUtils3.createOrExistsDir(saveAllBitmapPath);
        String savePath = saveAllBitmapPath + CacheFileUtil.generateFileName();
        boolean saved = ImageUtils.save(bitmap, savePath, Bitmap.CompressFormat.PNG);
        if (saved) {
            e.onNext(savePath);
        } else {
            e.onNext("");
        }
    }

    /**
     * 保存文件复制到本地相册
     */
    public void saveFileCopy(String srcPath, String saveAllBitmapPath) {
        // Same flow as saveBitmapImage, except the worker copies srcPath instead of encoding a
        // bitmap.
        mView.showLoadingCustomMsgDialog("正在保存相册");
        addSubscribe(Observable.<String>create(e -> copyFileToDirectory(saveAllBitmapPath, srcPath, e))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(null) {
                    @Override
                    public void onNext(String t) {
                        mView.dismissLoadingCustomDialog();
                        if (!TextUtils.isEmpty(t)) {
                            StorageUtil.scanFile(mView.getViewContext(), t);
                            mView.onSaveSuccess(t);
                        } else {
                            mView.showToast("保存失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingCustomDialog();
                    }
                }));
    }

    /**
     * Parameters are (destination, source), the reverse of saveFileCopy's (srcPath,
     * saveAllBitmapPath), and the lambda passes them in that order. As with the bitmap path, the
     * destination needs a trailing separator and "" means the copy failed.
     */
    public static void copyFileToDirectory(String toPath, String fromPath, ObservableEmitter<String> e) throws Exception {
        FileUtils3.createOrExistsDir(toPath);
        String savePath = toPath + CacheFileUtil.generateFileName();
        boolean copied = FileUtils3.copyFile(fromPath, savePath);
        if (copied) {
            e.onNext(savePath);
        } else {
            e.onNext("");
        }
    }

    /**
     * type 1 is storage and type 2 is camera. A recorded refusal with the permission still missing
     * leads to the settings dialog and an early return. Any other type skips both checks and shows
     * the popup with whatever permission list it last held. Only type 1 starts a request from
     * here.
     */
    public void checkPermissionAndShowHint(View view, int type) {
        if (type == 1) {
            boolean refuseWrite = (boolean) SPCommonUtil.get("is_refuse_write_permission", false);
            if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && refuseWrite) {
                ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                return;
            }
        } else if (type == 2) {
            boolean refuseWrite = (boolean) SPCommonUtil.get("is_refuse_camera_permission", false);
            if (!rxPermissions.isGranted(Manifest.permission.CAMERA) && refuseWrite) {
                ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_camera));
                return;
            }
        }

        // Built with the read/write list on first use, then its list is replaced below according
        // to type.
        if (permissionHintPop == null) {
            permissionHintPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.getReadWritePermissions());
        }
        if (type == 1) {
            permissionHintPop.setPermissions(PermissionUtil.getReadWritePermissions());
        } else if (type == 2) {
            permissionHintPop.setPermissions(PermissionUtil.getCameraPermissions());
        }
        permissionHintPop.showPopupWindow();
        if (type == 1) {
            requestStoragePermission(view);
        }
    }

    public void onSaveClick(View v) {
        // Fast path: with read/write access already held, the view continues the save without any
        // popup or request.
        if (PermissionUtil.hasReadWritePermission()) {
            mView.showRegisterReadWritePermissionsSuccess(v);
        } else {
            checkPermissionAndShowHint(v, 1);
        }
    }

    public void onResultChanged(int width, int height) {

    }
}

/*
 * Bottom-anchored popup that lets the user pick images either from the device album or through a
 * separate camera activity, then hands the results to a FileSelectCallback as FileBean lists. Each
 * button first checks its runtime permission. If the permission is missing, a top hint popup is
 * shown while the system request runs, and a grant re-clicks the same button so the pick starts
 * again on its own. Album picks are copied into temporary paths before the callback fires, or
 * re-encoded upright when EXIF says they are rotated. Camera results arrive later through
 * onActivityResult, which the hosting activity has to forward. Refusals are stored in shared
 * preferences, so later attempts can go straight to a settings dialog.
 */
package cn.misatix.data.business.base.pop;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.yanzhenjie.album.Album;
import cn.zenravio.picture.scanner.spirit.BitmapUtils;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.PermissionHelper;
import io.reactivex.disposables.CompositeDisposable;
import cn.zenravio.picture.scanner.spirit.PermissionResult;
import cn.zenravio.picture.scanner.spirit.PermissionUtil;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.TempPaths;
import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.mvp.camera.TakePictureActivity;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.blankj.utilcode.util.PermissionUtils;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FileSelectPopup extends BasePopupWindow {
    /**
     * Bundle key under which the selection limit is passed to the camera activity.
     */
    public static final String KEY_MAX_COUNT = "max_count";
    /**
     * Upper bound on images per pick, given to both the album selector and the camera screen; the
     * one-argument constructor sets it to 9.
     */
    public int maxCount = 9;
    /**
     * pickType stays -1 until set. pickType and popupKey are only stored and read back through
     * their getters; nothing in this class branches on them.
     */
    public int pickType = -1;
    public String popupKey;

    public final static int TYPE_DEFAULT = 0;
    public final static int TYPE_IMAGE = 1;
    public final static int TYPE_VIDEO = 2;
    public final static int TYPE_AUDIO = 3;
    public FileSelectCallback callback;
    public BaseActivity activity;
    public TextView albumButton, cameraButton;
    public ConfirmDialog permissionDialog;
    public PermissionApplyHintPop cameraHintPop;
    public PermissionApplyHintPop storageHintPop;
    /**
     * Request code passed to startActivityForResult for TakePictureActivity; the host activity
     * receives that result and can hand the returned Intent to onActivityResult here.
     */
    public static final int REQUEST_CODE_TAKE_PICTURE = 101;
    public TextView titleView;

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setPopupKey(String popupKey) {
        this.popupKey = popupKey;
    }

    public void setPickType(int type) {
        this.pickType = type;
    }

    /**
     * titleView is bound in the constructor, so this can be called any time after construction.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public FileSelectPopup(BaseActivity activity) {
        this(activity, 9);
    }

    public View contentView;

    /**
     * Inflates the layout and wires the three buttons; maxNum replaces the default limit of 9.
     */
    public FileSelectPopup(BaseActivity activity, int maxNum) {
        super(activity);
        setPopupGravity(Gravity.BOTTOM);
        this.activity = activity;
        contentView = createPopupById(R.layout.popup_file_select);
        setContentView(contentView);
        this.maxCount = maxNum;
        titleView = findViewById(R.id.tv_title);
        albumButton = contentView.findViewById(R.id.tv_xcdr);
        cameraButton = contentView.findViewById(R.id.tv_xjpz);
        // The listeners sit on the button views themselves, so the permission callbacks can replay
        // a press with performClick.
        albumButton.setOnClickListener(v -> {
            openAlbum(activity, v);
        });
        cameraButton.setOnClickListener(v -> {
            openCamera(activity, v);
        });
        contentView.findViewById(R.id.tv_cancel)
                .setOnClickListener(v -> onCancelClick(v));
    }

    /**
     * 打开相册
     */
    private void openAlbum(BaseActivity activity, View mAlbumBtn) {
        // Album access is gated on WRITE_EXTERNAL_STORAGE. Without it the storage flow starts and
        // this press ends; albumButton.performClick replays it once the grant arrives.
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            checkStoragePermission();
            return;
        }
        // Set before dismissing. It is readable through isPermissionRequested and changed again
        // only through setPermissionRequested.
        permissionRequested = true;
        dismiss();

        // Multi-select image picker with its own camera disabled, three columns and at most
        // maxCount selections.
        Album.image(activity)
                .multipleChoice()
                .camera(false)
                .columnCount(3)
                .selectCount(maxCount)
                .onResult(result -> {
                    ArrayList<AlbumFile> files = result;
                    handleSelectedAlbumFiles(activity, files);
                })
                .onCancel(result -> {
                    onAlbumCanceled(result);
                })
                .start();
    }

    private void handleSelectedAlbumFiles(BaseActivity activity, ArrayList<AlbumFile> files) {
        // Only the first selected file's existence is checked. If that file is missing, a toast is
        // shown and neither onResult nor onCancel is called.
        int exist = FileUtils3.isFileExists(files.get(0).getPath()) ? 1 : 0;
        if (exist == 0) {
            activity.showToast("图片异常");
            return;
        }
        // Without a callback nothing is copied, because the copies exist only to be reported.
        if (callback != null) {
            List<FileBean> param = new ArrayList<>();
            for (AlbumFile file : files) {
                FileBean fileBean = new FileBean();
                // Every file, rotated or not, is written to a path from TempPaths, so the callback
                // receives that path rather than the album entry's own path.
                String targetPath = TempPaths.createTempImagePath();

                // A non-zero EXIF rotation means the pixels are stored sideways. For example, 90
                // is decoded as RGB565, rotated by 90, and saved as JPEG at quality 100, so the
                // output is upright without relying on the EXIF tag.
                int degree = BitmapUtils.readExifRotation(file.getPath());
                if (degree != 0) {
                    Bitmap rawBitmap = BitmapUtils.decodeFileRgb565(file.getPath());
                    Bitmap rotatedBitmap = BitmapUtils.rotateBitmap(degree, rawBitmap);
                    BitmapUtils.saveBitmapAsJpeg(rotatedBitmap, targetPath, 100);

                    // Both bitmaps are recycled right after saving, which frees their pixel memory
                    // before the next file in the loop is decoded.
                    BitmapUtils.recycleBitmap(rawBitmap);
                    BitmapUtils.recycleBitmap(rotatedBitmap);
                } else {
                    FileUtils3.copyFile(file.getPath(), targetPath);
                }

                fileBean.setSrcImgPath(targetPath);
                // The creation time comes from the album entry's add date and the title from its
                // bucket name.
                fileBean.setCreateTime(file.getAddDate());
                fileBean.setFileTitle(file.getBucketName());
                param.add(fileBean);
            }
            // Called once with the whole list after every file is processed, in the order the
            // picker returned them.
            callback.onResult(param);
        }
    }

    /**
     * A cancel in the picker maps to callback.onCancel; the picker's result string is ignored.
     */
    private void onAlbumCanceled(String result) {
        if (callback != null) {
            callback.onCancel();
        }
    }

    /**
     * 打开相机
     */
    private void openCamera(BaseActivity activity, View mPhotoBtn) {
        // Same pattern as the album: without CAMERA the permission flow runs, and
        // cameraButton.performClick replays this press on grant.
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            checkCameraPermission();
            return;
        }
        permissionRequested = true;
        dismiss();

        // TakePictureActivity gets a fixed title and the same maxCount. Its result comes back to
        // the host activity under REQUEST_CODE_TAKE_PICTURE, not to this popup.
        Bundle mBundle = new Bundle();
        mBundle.putString("key_title", "拍照");
        mBundle.putInt(KEY_MAX_COUNT, maxCount);
        Intent mIntent = new Intent(activity, TakePictureActivity.class);
        mIntent.putExtras(mBundle);
        activity.startActivityForResult(mIntent, REQUEST_CODE_TAKE_PICTURE);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public String getPopupKey() {
        return popupKey;
    }

    public int getPickType() {
        return pickType;
    }

    public boolean isPermissionRequested() {
        return permissionRequested;
    }

    public boolean permissionRequested = false;

    public void setPermissionRequested(boolean permissionRequested) {
        this.permissionRequested = permissionRequested;
    }

    public void setCallback(FileSelectCallback callback) {
        this.callback = callback;
    }

    /**
     * Builds, without starting, a 200 ms animation that slides the target from translationY 0 to
     * 250 pixels; a null target gives null.
     */
    public static AnimatorSet createSlideAnimator(View target) {
        if (target != null) {
            AnimatorSet mSet = new AnimatorSet();
            ObjectAnimator translationY = ObjectAnimator.ofFloat(target, "translationY", new float[]{0.0F, 250.0F}).setDuration(200L);
            mSet.playTogether(translationY);
            return mSet;
        } else {
            return null;
        }
    }

    /**
     * Expects the camera result Intent to carry a serializable List of FileBean under "data".
     * requestCode is accepted but not compared, so the caller decides which results reach here.
     */
    public void onActivityResult(int requestCode, Intent data) {
        if (callback != null) {
            List<FileBean> param =
                    (List<FileBean>) data.getSerializableExtra("data");
            callback.onResult(param);
        }
    }

    public interface FileSelectCallback {
        void onResult(List<FileBean> param);

        void onCancel();
    }

    public void checkCameraPermission() {
        // Re-checks with PermissionUtil, so the dialog flow starts only when that check also
        // reports the permission missing.
        if (!PermissionUtil.hasCameraPermission())
            showCameraPermissionDialog();
    }

    public void showCameraPermissionDialog() {
        // A stored refusal together with a still-missing permission opens the settings dialog
        // instead of asking again. For example, after one denial the flag is true, so the next
        // press skips the system prompt.
        boolean isRefuse = (boolean) SPCommonUtil.get("is_refuse_camera_permission", false);
        PermissionHelper permissionHelper = new PermissionHelper(activity);
        boolean isShow = permissionHelper.isGranted(Manifest.permission.CAMERA);
        if (!isShow && isRefuse) {
            ScannerAppHelper.showSettingDialog(activity, activity.getResources().getString(R.string.permission_refuse_camera));
            return;
        }
        // The hint popup is created once and reused on later requests.
        if (cameraHintPop == null) {
            cameraHintPop = new PermissionApplyHintPop(activity, PermissionUtil.getCameraPermissions());
        }
        // The hint stays on screen while the system request runs and is dismissed as soon as a
        // result arrives.
        cameraHintPop.showPopupWindow();
        requestCameraPermission();
    }

    public final void requestCameraPermission() {
        // A new CompositeDisposable holds each request's subscription; it is not kept in a field.
        CompositeDisposable pUtil = new CompositeDisposable();
        pUtil.add(new PermissionHelper(activity).requestEach(Manifest.permission.CAMERA)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<cn.zenravio.picture.scanner.spirit.PermissionResult>(null) {
                    @Override
                    public void onNext(PermissionResult value) {
                        if (cameraHintPop != null) {
                            cameraHintPop.dismiss();
                        }
                        // On grant, the replayed press re-enters openCamera, which now passes its
                        // permission check.
                        if (value.granted) {
                            cameraButton.performClick();
                        } else {
                            // Both kinds of denial store the refusal flag. Only a denial without
                            // rationale, the "don't ask again" case, opens the settings dialog
                            // right away.
                            if (value.shouldShowRequestPermissionRationale) {
                                SPCommonUtil.set("is_refuse_camera_permission", true);
                            } else {
                                SPCommonUtil.set("is_refuse_camera_permission", true);
                                ScannerAppHelper.showSettingDialog(activity, activity.getResources().getString(R.string.permission_refuse_camera));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable th) {
                        // Errors go to BaseObserver's own handling; the hint popup is not
                        // dismissed on this path.
                        super.onError(th);
                    }
                }));
    }

    /**
     * Accessor used from the anonymous listener in showPermissionDialog.
     */
    private ConfirmDialog getPermissionDialog() {
        return permissionDialog;
    }

    public void checkStoragePermission() {
        if (!PermissionUtil.hasStoragePermission()) {
            showStoragePermissionDialog();
        }
    }

    private PermissionApplyHintPop getStorageHintPop() {
        return storageHintPop;
    }

    public void showStoragePermissionDialog() {
        // Mirrors the camera flow with its own preference key; the grant state here is read for
        // READ_EXTERNAL_STORAGE.
        boolean isRefuse = (boolean) SPCommonUtil.get("is_refuse_write_permission", false);
        PermissionHelper permissionHelper = new PermissionHelper(activity);
        boolean isShow = permissionHelper.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!isShow && isRefuse) {
            ScannerAppHelper.showSettingDialog(activity, activity.getResources().getString(R.string.permission_refuse_write_and_read));
            return;
        }
        if (storageHintPop == null) {
            storageHintPop = new PermissionApplyHintPop(activity, PermissionUtil.getStoragePermissions());
        }
        storageHintPop.showPopupWindow();
        requestStoragePermission();
    }

    public final void requestStoragePermission() {
        CompositeDisposable pUtil = new CompositeDisposable();
        // A grant replays albumButton, whose own check in openAlbum uses this same
        // WRITE_EXTERNAL_STORAGE permission.
        pUtil.add(new PermissionHelper(activity).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<cn.zenravio.picture.scanner.spirit.PermissionResult>(null) {
                    @Override
                    public void onNext(PermissionResult value) {
                        if (getStorageHintPop() != null) {
                            getStorageHintPop().dismiss();
                        }
                        if (value.granted) {
                            albumButton.performClick();
                        } else {
                            if (value.shouldShowRequestPermissionRationale) {
                                SPCommonUtil.set("is_refuse_write_permission", true);
                            } else {
                                SPCommonUtil.set("is_refuse_write_permission", true);
                                ScannerAppHelper.showSettingDialog(activity, activity.getResources().getString(R.string.permission_refuse_write_and_read));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                    }
                }));
    }

    /**
     * Confirmation dialog shown before a permission request. Type 0 means camera and any other
     * value means storage; confirming dismisses the dialog and starts the matching request, while
     * cancelling only dismisses it.
     */
    public void showPermissionDialog(int type) {
        // Built once with the camera text; the content is then overwritten on every call, so the
        // constructor's text is only an initial value.
        if (permissionDialog == null) {
            permissionDialog = new ConfirmDialog(activity, activity.getString(R.string.permission_camera), "取消",
                    "好的");

        }

        if (type == 0) {
            permissionDialog.setContent(activity.getString(R.string.permission_camera));
        } else {
            permissionDialog.setContent(activity.getString(R.string.permission_write_and_read));
        }

        // The listener is replaced on each call, so it captures the current type.
        permissionDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                getPermissionDialog().dismiss();
                if (type == 0) {
                    invokeCameraPermissionRequest();
                } else {
                    invokeStoragePermissionRequest();
                }
            }

            @Override
            public void onCancel() {
                getPermissionDialog().dismiss();
            }
        });
        permissionDialog.show();
    }

    private void invokeCameraPermissionRequest() {
        requestCameraPermission();
    }

    private void invokeStoragePermissionRequest() {
        requestStoragePermission();
    }

}

/*
 * Presenter for the picture scan screen that checks camera and storage permissions, forwards
 * user-info and finish events to the view, and turns a file list into a temp file path. Each check
 * either reports success at once or shows a lazily created hint popup and requests the permission
 * through rxPermissions. The popup is dismissed when the result arrives. Event subscriptions start
 * in attachView, and every subscription is passed to addSubscribe.
 */
package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.event.other.FinishActyEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.pictool.R;

import java.util.List;

public class PictureScanPresenter extends BasePresenter2<PictureScanContract.View> implements PictureScanContract.Presenter {

    /**
     * Created on the first showCameraHint call and reused after that; the camera permission
     * callback dismisses it.
     */
    public PermissionApplyHintPop cameraHintPop;

    public PermissionApplyHintPop storageHintPop;

    /**
     * Called from the UpdataUserInfoEvent subscription in subscribeEvents, after the switch to the
     * main-thread scheduler.
     */
    private void onUpdateUserInfo(UpdataUserInfoEvent updataUserInfoEvent) throws Exception {
        this.mView.onUserInfoUpdated();
    }

    // Writes the file list to a temp file and emits that file's path
    public static void saveFileList(List list, c84 emitter) throws Exception {
        String path = TempPaths.getTempFilePath();
        FileListWriter.write(path, list);
        emitter.onNext(path);
    }

    /**
     * Reacts to each emitted result as follows. The hint popup is dismissed first. The view is
     * told of success when b is set. A settings dialog with the camera refusal text appears when
     * neither b nor c is set, and nothing happens otherwise.
     */
    public final void requestCameraPermission() {
        addSubscribe(this.rxPermissions.requestEach("android.permission.CAMERA").compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<ln4>(this.mView) {
            @Override
            public void onNext(ln4 permissionResult) {
                PermissionApplyHintPop permissionApplyHintPop = PictureScanPresenter.this.cameraHintPop;
                if (permissionApplyHintPop != null) {
                    permissionApplyHintPop.dismiss();
                }
                if (permissionResult.b) {
                    PictureScanPresenter.this.mView.showRegisterCameraPermissionsSuccess();
                } else if (!permissionResult.c) {
                    ScannerAppHelper.showSettingDialog(PictureScanPresenter.this.mView.getViewContext(), PictureScanPresenter.this.mView.getViewContext().getResources().getString(R.string.permission_refuse_camera));
                }
            }

            @Override
            public void onError(Throwable th) {
            }
        }));
    }

    /**
     * requestEachCombined merges the read and write permissions into one result, so this callback
     * runs once for both. Its b and c branches match the camera case but use the read/write
     * refusal text.
     */
    public final void requestStoragePermission() {
        addSubscribe(this.rxPermissions.requestEachCombined("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResultObserver<ln4>(this.mView) {
            @Override
            public void onNext(ln4 permissionResult) {
                PermissionApplyHintPop permissionApplyHintPop = PictureScanPresenter.this.storageHintPop;
                if (permissionApplyHintPop != null) {
                    permissionApplyHintPop.dismiss();
                }
                if (permissionResult.b) {
                    PictureScanPresenter.this.mView.showRegisterReadWritePermissionsSuccess();
                } else if (!permissionResult.c) {
                    ScannerAppHelper.showSettingDialog(PictureScanPresenter.this.mView.getViewContext(), PictureScanPresenter.this.mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                }
            }

            @Override
            public void onError(Throwable th) {
            }
        }));
    }

    /**
     * Each call adds two more subscriptions, so every extra attachView delivers each event one
     * more time.
     */
    public final void subscribeEvents() {
        // Event handling is moved to the SchedulerProvider.mainThread() scheduler before it touches the view.
        addSubscribe(EventBus.getInstance().toObservable(UpdataUserInfoEvent.class).observeOn(SchedulerProvider.mainThread()).subscribe(event -> onUpdateUserInfo(event)));
        addSubscribe(EventBus.getInstance().toObservable(FinishActyEvent.class).observeOn(SchedulerProvider.mainThread()).subscribe(event -> onFinishActy(event)));
    }

    /**
     * The base class attaches the view before the event subscriptions start.
     */
    @Override
    public void attachView(PictureScanContract.View view) {
        super.attachView(view);
        subscribeEvents();
    }

    /**
     * If camera access is already granted, the view is told at once with no popup or request.
     * Otherwise showCameraHint shows the popup and starts the request.
     */
    @Override
    public void checkCameraPermission() {
        if (PermissionUtil.hasCameraPermission()) {
            this.mView.showRegisterCameraPermissionsSuccess();
        } else {
            showCameraHint();
        }
    }

    @Override
    public void checkReadWritePermission() {
        if (PermissionUtil.hasStoragePermission()) {
            this.mView.showRegisterReadWritePermissionsSuccess();
        } else {
            showStorageHint();
        }
    }

    /**
     * The loading dialog shown here is dismissed in onNext once saveFileList emits the temp file
     * path. RxUtils.rxSchedulerHelper sets the threads for the write and the callback.
     */
    public void processFileList(List<FileBean> list) {
        this.mView.showLoadingDialog();
        addSubscribe(z64.create(emitter -> saveFileList(list, emitter)).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResultObserver<String>(null) {
            @Override
            public void onNext(String str) {
                PictureScanPresenter.this.mView.dismissLoadingDialog();
                StringBuilder sb = new StringBuilder();
                sb.append("data:");
                sb.append(str);
                PictureScanPresenter.this.mView.onFileListReady(str);
            }

            @Override
            public void onError(Throwable th) {
                super.onError(th);
            }
        }));
    }

    /**
     * The popup is shown before the request so it stays visible while the system prompt is open.
     */
    public void showCameraHint() {
        if (this.cameraHintPop == null) {
            this.cameraHintPop = new PermissionApplyHintPop(this.mView.getViewContext(), PermissionUtil.getCameraPermissionHint());
        }
        this.cameraHintPop.showPopupWindow();
        requestCameraPermission();
    }

    /**
     * Same flow as showCameraHint, using the storage popup and the combined read/write request.
     */
    public void showStorageHint() {
        if (this.storageHintPop == null) {
            this.storageHintPop = new PermissionApplyHintPop(this.mView.getViewContext(), PermissionUtil.getStoragePermissionHint());
        }
        this.storageHintPop.showPopupWindow();
        requestStoragePermission();
    }

    /**
     * Called on the main-thread scheduler from the FinishActyEvent subscription in
     * subscribeEvents.
     */
    private void onFinishActy(FinishActyEvent finishActyEvent) throws Exception {
        this.mView.onFinishActivity(finishActyEvent.getActyStr());
    }
}

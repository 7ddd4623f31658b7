/*
 * Drives a scanner page from its presenter side: it forwards shared EventBus events to view
 * refreshes, loads operation records and ads, runs a standard check for a file ID, copies image
 * files into a cache folder, and guards the start and camera buttons behind storage and camera
 * permissions. attachView must be called first, since it binds the event handlers and runs the
 * first refreshData. Every Rx subscription made here is passed to addDisposable. The SPCommonUtil
 * flags is_refuse_write_permission and is_refuse_camera_permission carry refusals between calls
 * and decide whether checkPermission prompts again or shows the settings dialog instead.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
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
import cn.misatix.data.http.core.event.adevent.ToolFragmentAdDislikeEvent;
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

public class FindPresenter extends BasePresenter2<FindContract.FindView> implements FindContract.Presenter {
    /**
     * Built lazily by checkPermission and shared by the storage and camera flows; its permission
     * list is set again for each type before it is shown, and both request handlers dismiss it
     * once a result arrives.
     */
    public PermissionApplyHintPop hintPop;

    /**
     * Created on the first showPermissionDialog call and reused afterwards; its click listener is
     * replaced on every show.
     */
    public PermissionDialog dialog;

    /**
     * Expands each path into whatever FileUtils3.listFiles returns for it and joins the results in
     * source order, so an empty source gives an empty list; no type filter is applied here, which
     * is why copyImages checks each file itself.
     */
    public List<File> listImageFiles(List<String> source) {

        List<File> list = new ArrayList<>();
        for (String path : source) {
            File file = new File(path);
            list.addAll(FileUtils3.listFiles(file));
        }
        return list;
    }

    /**
     * Copies every image among the listed files into TmpPic under the app cache directory, keeping
     * the file name, and skips a file when one of that name is already there, so two source files
     * with the same name leave only the first copy. It returns the input list unchanged so the Rx
     * chain passes the same paths on.
     */
    private List<String> copyImages(List<String> source) throws Exception {
        List<File> list = listImageFiles(source);

        // The folder path already ends in a slash, so each file name is appended directly to form
        // the target path.
        String tempPicPath = mView.getViewContext().getCacheDir() + File.separator + "TmpPic/";
        for (File file : list) {
            File newFile = new File(tempPicPath + file.getName());
            boolean isPic = ImageUtils.isImage(file);
            if (isPic && !newFile.exists()) {
                // The copy result does not change the flow.
                FileUtils3.copyFile(file, newFile);
            }
        }
        return source;
    }

    /**
     * Runs copyImages through RxUtils.rxSchedulerHelper; both success and failure dismiss the
     * loading dialog, and only failure shows a toast. This method never shows the dialog itself.
     */
    public void copyImagesAsync(List<String> source) {
        Disposable d = Observable.just(source)
                .map(this::copyImages)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<String>>(mView) {
                    @Override
                    public void onNext(List<String> list) {
                        mView.dismissLoadingDialog();

                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.dismissLoadingDialog();
                        // Prefixing an empty string turns a null message into the text "null"
                        // instead of throwing.
                        mView.showToast("" + t.getMessage());
                    }
                });
        addDisposable(d);
    }

    @Override
    public void onStringInput(String input) {
    }

    @Override
    public void attachView(FindContract.FindView view) {
        super.attachView(view);
        // Handlers are bound before the first refresh, so a login, logout or profile event
        // arriving afterwards reruns the same refreshData.
        bindEvents();
        // the page's own set-up, signed in or not (the events below only run it again)
        mView.refreshData();
    }

    /**
     * Fetches the user's operation records, unwraps them with RxUtils.handleResult and passes the
     * list to the view; on any error ResultObserver's own handling runs first and then the view
     * receives null, so showOperationRecords has to accept null.
     */
    public void loadOperationRecords() {
        // 操作记录
        addDisposable(dataManager.getUserOperationRecord()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ResultObserver<List<UserOperationRecordBean>>(mView) {
                    @Override
                    public void onNext(List<UserOperationRecordBean> list) {
                        mView.showOperationRecords(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showOperationRecords(null);
                    }
                }));
    }

    /**
     * 绑定事件
     */
    public final void bindEvents() {
        // Each subscription observes on the main thread, so every handler below can call the view
        // directly; all seven event types follow the same observe, observeOn, subscribe pattern
        // and are passed to addDisposable.
        addDisposable(EventBus.getDefault()
                .observe(LogoutEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onLogout));
        addDisposable(EventBus.getDefault()
                .observe(LoginEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onLogin));
        addDisposable(EventBus.getDefault()
                .observe(UpdataUserInfoEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onUserInfoUpdated));
        addDisposable(EventBus.getDefault()
                .observe(ToolFragmentAdDislikeEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onToolAdDislike));
        addDisposable(EventBus.getDefault()
                .observe(HomeFragmentAdDislikeEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onHomeAdDislike));
        addDisposable(EventBus.getDefault()
                .observe(UpdateServiceConfigEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onServiceConfigUpdated));
        addDisposable(EventBus.getDefault()
                .observe(AwardEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onAward));
    }

    /**
     * The logout, login and user-info handlers ignore the event content and only rerun
     * refreshData.
     */
    private void onLogout(LogoutEvent event) throws Exception {
        mView.refreshData();
    }

    private void onLogin(LoginEvent event) throws Exception {
        mView.refreshData();
    }

    private void onUserInfoUpdated(UpdataUserInfoEvent event) throws Exception {
        mView.refreshData();
    }

    /**
     * A dislike from either the tool or the home fragment leads to the same refreshAds call.
     */
    private void onToolAdDislike(ToolFragmentAdDislikeEvent event) throws Exception {
        mView.refreshAds();
    }

    private void onHomeAdDislike(HomeFragmentAdDislikeEvent event) throws Exception {
        mView.refreshAds();
    }

    private void onServiceConfigUpdated(UpdateServiceConfigEvent event) throws Exception {
        mView.refreshConfig();
    }

    /**
     * The only handler that reads its event, passing the event's context and free-export count
     * straight through to the view.
     */
    private void onAward(AwardEvent event) throws Exception {
        mView.showAwardResult(event.getContext(), event.getWatchAdFreeExportNum());
    }

    /**
     * Requests the ad list for position "2" and shows it; on any error the view gets the single
     * built-in banner from createDefaultAds, so a failed request still shows one ad. The observer
     * is built with null rather than mView.
     */
    @Override
    public void loadAds() {

        addDisposable(
                dataManager.getAd("2")
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .subscribeWith(new ResultObserver<List<GetAdBean>>(null) {
                            @Override
                            public void onNext(List<GetAdBean> list) {
                                mView.showAds(list);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mView.showAds(createDefaultAds());
                            }
                        })
        );

    }

    /**
     * Builds a fresh one-element list on each call: a banner with id "1", type 4, a fixed picture
     * URL and an empty jump URL.
     */
    public final List<GetAdBean> createDefaultAds() {
        List<GetAdBean> defaultAds = new ArrayList<>();
        GetAdBean getAdBean = new GetAdBean();
        getAdBean.setId("1");
        getAdBean.setType(4);
        getAdBean.setPic_url("http://res.example/company/app/pictext/images/banner/banner1.png");
        getAdBean.setJump_url("");
        defaultAds.add(getAdBean);
        return defaultAds;
    }

    /**
     * With the camera permission already held the view is told at once; otherwise checkPermission
     * runs with type 2, the camera branch.
     */
    @Override
    public void onCameraClick(View view) {
        if (PermissionUtil.hasCameraPermission()) {
            mView.showBtnOfNeedCameraPermissionSuccess(view);
            return;
        }
        checkPermission(view, 2);
    }


    /**
     * The stored specification is cleared before the request, so after an error or a status other
     * than -99 or 1 it stays empty instead of keeping the result of an earlier check. Both -99 and
     * 1 save the returned specification as JSON before the view is updated.
     */
    @Override
    public void checkStandard(String fileID) {
        mView.showLoadingDialog();
        SPCommonUtil.set("specification", "");
        addDisposable(dataManager.checkStandard(fileID)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.dismissLoadingDialog();
                        if (response.getStatus() == -99) {
                            //不合规
                            CheckStandardBean data = (CheckStandardBean) response.getData();
                            SPCommonUtil.set("specification", new Gson().toJson(data.getSpecification()));
                            new StringBuilder().append("RouteActyUitls.isCheckLoginAndCombo():").append(LoginHelper.shouldShowPay());
                            // The detailed result is shown only when payment or ad-free repair is
                            // offered; with neither, the user sees just the server message.
                            if (LoginHelper.shouldShowPay() || SimplifyUtil.isShowAdFreeRepair()) {
                                mView.showStandardResult(data);
                            } else {
                                mView.showToast(response.getMsg());
                            }
                        } else if (response.getStatus() == 1) {
                            //合规
                            CheckStandardBean data = (CheckStandardBean) response.getData();
                            SPCommonUtil.set("specification", new Gson().toJson(data.getSpecification()));
                            mView.showStandardSuccess(data);
                        } else {
                            mView.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after ResultObserver's base error handling and closes the loading
                        // dialog opened at the start of checkStandard.
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Where isScopedStorage is true and storage access is missing, SimplifyUtil.checkMode chooses
     * the path: false opens the PermissionDialog that leads to the system access request, true
     * falls back to the runtime permission check. Where isScopedStorage is false the runtime check
     * always runs.
     */
    @Override
    public void onStartClick(View view) {
        if (PermissionUtil.isScopedStorage()) {
            if (!DeviceUtils2.hasStoragePermission()) {
                if (!SimplifyUtil.checkMode()) {
                    showPermissionDialog();
                } else {
                    checkWritePermission(view);
                }
            } else {
                mView.showBtnOfNeedWritePermissionSuccess(view);
            }
        } else {
            checkWritePermission(view);
        }
    }

    /**
     * Goes straight to the success callback when storage permission is already held; otherwise
     * checkPermission runs with type 1, the storage branch.
     */
    public void checkWritePermission(View view) {
        if (PermissionUtil.hasStoragePermission()) {
            mView.showBtnOfNeedWritePermissionSuccess(view);
            return;
        }
        checkPermission(view, 1);
    }

    /**
     * Confirm asks DeviceUtils2 to request storage access with the view's context; cancel only
     * closes the dialog, and the view gets no success callback from this path.
     */
    public final void showPermissionDialog() {
        if (null == dialog) {
            dialog = new PermissionDialog(mView.getViewContext(), PermissionUtil.getStoragePermissions());
        }
        dialog.setOnDialogClickListener(new PermissionDialog.OnDialogClickListener() {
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
     * Only type 1 (storage) and type 2 (camera) get a refusal check, a permission list and a
     * request.
     */
    public void checkPermission(View view, int type) {
        if (type == 1) {
            // When an earlier refusal was stored and READ_EXTERNAL_STORAGE is still not granted,
            // the system prompt is not shown again; the settings dialog opens instead and the
            // method returns before the hint popup appears.
            boolean isRefuseWritePermission = (boolean) SPCommonUtil.get("is_refuse_write_permission", false);
            if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && isRefuseWritePermission) {
                ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                return;
            }
        } else if (type == 2) {
            boolean isRefuseCameraPermission = (boolean) SPCommonUtil.get("is_refuse_camera_permission", false);
            // Same rule for the camera: a stored refusal while CAMERA is still not granted sends
            // the user to the settings dialog and stops here.
            if (!rxPermissions.isGranted(Manifest.permission.CAMERA) && isRefuseCameraPermission) {
                ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_camera));
                return;
            }
        }
        // The popup is built once with the storage list and then retargeted by type, so one window
        // serves both requests.
        if (hintPop == null) {
            hintPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.getStoragePermissions());
        }
        if (type == 1) {
            hintPop.setPermissions(PermissionUtil.getStoragePermissions());
        } else if (type == 2) {
            hintPop.setPermissions(PermissionUtil.getCameraPermissions());
        }
        // The hint is shown before the request starts and stays up until the request handler
        // dismisses it.
        hintPop.showPopupWindow();
        if (type == 1) {
            requestWritePermission(view);
        } else if (type == 2) {
            requestCameraPermission(view);
        }
    }


    /**
     * Keeps is_refuse_write_permission up to date: a grant clears it, a denial with rationale sets
     * it, and a denial with no rationale sets it and also opens the settings dialog.
     */
    public final void requestWritePermission(View view) {
        // The combined request gives one result for both storage permissions, so this handler
        // runs once and granted means both were granted.
        Disposable d = rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<PermissionResult>(mView) {
                    @Override
                    public void onNext(PermissionResult permission) {
                        if (hintPop != null) {
                            hintPop.dismiss();
                        }
                        if (permission.granted) {
                            mView.showBtnOfNeedWritePermissionSuccess(view);
                            // Clearing the flag lets a later checkPermission call show the system
                            // prompt again if access is lost.
                            SPCommonUtil.set("is_refuse_write_permission", false);
                        } else if (permission.shouldShowRationale) {
                            SPCommonUtil.set("is_refuse_write_permission", true);
                        } else {
                            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                            SPCommonUtil.set("is_refuse_write_permission", true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        addDisposable(d);
    }

    /**
     * Follows the storage request for the single CAMERA permission, except that a grant leaves
     * is_refuse_camera_permission unchanged; only the two denial branches write it, always setting
     * it to true.
     */
    public final void requestCameraPermission(View view) {
        Disposable d = rxPermissions.request(Manifest.permission.CAMERA)
                .compose(RxUtils.rxSchedulerHelper())  //线程调度
                .subscribeWith(new BaseObserver<PermissionResult>(mView) {
                    @Override
                    public void onNext(PermissionResult permission) {
                        if (hintPop != null) {
                            hintPop.dismiss();
                        }
                        if (permission.granted) {
                            mView.showBtnOfNeedCameraPermissionSuccess(view);
                        } else if (permission.shouldShowRationale) {
                            SPCommonUtil.set("is_refuse_camera_permission", true);
                        } else {
                            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_camera));
                            SPCommonUtil.set("is_refuse_camera_permission", true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        addDisposable(d);
    }
}

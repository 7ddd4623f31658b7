/*
 * Drives the chat-backup screen. It finds backup files in vendor backup folders, unpacks and
 * parses them into user lists, and also handles orders, payment checks, remote configuration, ads,
 * permission prompts and log upload. Each async job is an RxJava chain registered through
 * addSubscribe, scheduled by RxUtils.rxSchedulerHelper, and reported to the attached BackUpView
 * held in mView. attachView must run first: it sets the view and registers the RxBus handlers, and
 * the backup-complete handler calls startRecover(true), which scans and then reads the first
 * sorted backup. The permissionHintPop field is shared by the permission prompt and both
 * permission requests.
 */
package cn.misatix.data.chatrecoverlib.mvp.backup;

import android.Manifest;
import android.view.View;
import android.widget.Toast;

import cn.zenravio.picture.scanner.spirit.OssAuthFactory;
import cn.zenravio.picture.scanner.spirit.PlatformInfo;
import cn.zenravio.picture.scanner.spirit.DeviceUtils;
import cn.zenravio.picture.scanner.spirit.AppPaths;
import io.reactivex.ObservableEmitter;
import cn.zenravio.picture.scanner.spirit.BakUnpacker;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import cn.zenravio.picture.scanner.spirit.PermissionResult;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.zenravio.picture.scanner.spirit.PermissionUtil;
import cn.zenravio.picture.scanner.spirit.WxUserParser;
import cn.zenravio.picture.scanner.spirit.TarExtractor;
import io.reactivex.ObservableSource;
import cn.zenravio.picture.scanner.spirit.AssetUtil;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.RxBus;
import cn.zenravio.picture.scanner.spirit.LogPaths;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.BackUpFileBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;
import cn.misatix.data.chatrecoverlib.core.event.BackUpCompleteEvent;
import cn.misatix.data.chatrecoverlib.core.event.UploadLogFileEvent;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.main.CommonListBean;
import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.oss.GetStsAccountBean;
import cn.misatix.data.http.core.bean.other.RecoverPageCheckConfigBean;
import cn.misatix.data.http.core.bean.other.RecoverPageConfigBean;
import cn.misatix.data.http.core.bean.other.RecoverStatusBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.event.WXPayEvent;
import cn.misatix.data.http.core.http.exception.LocalDisposeException;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Implements the contract's presenter side; apiService, rxPermissions and mView come from
 * BasePresenter2.
 */
public class BackUpPresenter extends BasePresenter2<BackUpContract.BackUpView> implements BackUpContract.BackUpPresenter {

    /**
     * Stays null until checkPermissionAndShowHint first runs, and is reused after that. Both
     * permission observers null-check it before dismissing, because a request could in principle
     * finish before the popup was ever created.
     */
    public PermissionApplyHintPop permissionHintPop;

    @Override
    public void attachView(BackUpContract.BackUpView view) {
        super.attachView(view);
        // Registration runs after super.attachView so the bus handlers find mView already set when
        // they fire.
        registerEventSubscriptions();
    }

    @Override
    public void startRecover(boolean isread) {
        // The scan runs inside Observable.create, so the folder walk happens on the schedulers
        // picked by rxSchedulerHelper rather than in the caller.
        addSubscribe(Observable.<List<BackUpFileBean>>create(emitter -> scanBackUpFiles(emitter)).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<List<BackUpFileBean>>(mView) {
                    @Override
                    public void onNext(List<BackUpFileBean> backUpFileBeans) {
                        mView.dismissLoadingDialog();
                        // When isread is true, the ad and the list are shown and the first entry
                        // is opened at once; the scan sorts the list by its largest numeric folder
                        // name first. An empty list skips the read, and with isread false only the
                        // list is shown.
                        if (isread) {
                            mView.showAdvertisement();
                            mView.showBackUpFiles(backUpFileBeans);
                            if (backUpFileBeans.size() > 0) {
                                readDbFile(backUpFileBeans.get(0));
                            }
                        } else {
                            mView.showBackUpFiles(backUpFileBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoadingDialog();
                        // This does not call super.onError, so ResultObserver's own error handling
                        // is skipped and the failure is only printed after the dialog closes.
                        e.printStackTrace();
                    }

                }));
    }

    /**
     * Asks the server for the order's state after a VIP payment attempt. A pay_status of 2 is the
     * only value treated as success; that path shows the success toast, refreshes the
     * customer-service config and logs a success event tagged with vipType.
     */
    public void checkVipOrderPayment(String orderId, String vipType) {
        addSubscribe(apiService.callbackGetOrderDetail(orderId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<CallbackGetOrderDetailBean>(mView) {
                    @Override
                    public void onNext(CallbackGetOrderDetailBean getOrderDetailBean) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        mView.showOrderDetail(getOrderDetailBean);
                        if (getOrderDetailBean.getPay_status() == 2) {
                            mView.showToast("支付成功");
                            loadCustomerService();
                            ZldMobclickAgent.onEventOfNeesUserId(mView.getViewContext(), "Um_Event_VipSucceeded", "Um_Key_SourceEnterBuyPage", "备份检测费用", "Um_Key_VipType", vipType);
                        } else {
                            mView.showToast("支付失败");
                            // The failure reason carries the raw status; a status of 1, for
                            // example, is logged as "支付失败:1".
                            ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_VipFailed", "Um_Key_SourceEnterBuyPage", "备份检测费用", "Um_Key_VipType", vipType, "Um_Key_UserID", SimplifyUtil.getUserId(), "Um_Key_FailureReason", "支付失败:" + getOrderDetailBean.getPay_status());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so BaseObserver's standard handling still
                        // applies, then the non-cancelable dialog opened before the payment is
                        // closed and the failure is logged with the exception message.
                        super.onError(e);
                        mView.dismissLoadingDialogOfNoCancelable();
                        ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_VipFailed", "Um_Key_SourceEnterBuyPage", "备份检测费用", "Um_Key_VipType", vipType, "Um_Key_UserID", SimplifyUtil.getUserId(), "Um_Key_FailureReason", e.getMessage());
                    }
                }));
    }

    /**
     * Follows the same flow as checkVipOrderPayment but uses the callbackGetOrderDetail1 endpoint
     * and logs no analytics events.
     */
    public void checkCoderOrderPayment(String orderId) {
        addSubscribe(apiService.callbackGetOrderDetail1(orderId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<CallbackGetOrderDetailBean>(mView) {
                    @Override
                    public void onNext(CallbackGetOrderDetailBean getOrderDetailBean) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        mView.showOrderDetail(getOrderDetailBean);
                        if (getOrderDetailBean.getPay_status() == 2) {
                            loadCustomerService();
                            mView.showToast("支付成功");
                        } else {
                            mView.showToast("支付失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    /**
     * When checkMode is true, the network is skipped and only the bundled asset is used. Otherwise
     * the remote config is fetched, and both a network error and a JSON parse error fall back to
     * the local asset.
     */
    public void loadRecoverConfig() {
        if (SimplifyUtil.checkMode()) {
            loadLocalRecoverConfig();
            return;
        }

        addSubscribe(apiService.getBusinessConfig()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ResultObserver<CommonListBean>(mView) {

                    @Override
                    public void onNext(CommonListBean commonListBean) {
                        try {
                            String config_value = commonListBean.getConfig_value();
                            RecoverPageConfigBean configBean = new Gson().fromJson(config_value, RecoverPageConfigBean.class);
                            mView.showRecoverConfig(configBean);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            // Calling onError by hand sends a parse failure down the same path as
                            // a network failure, which reaches loadLocalRecoverConfig.
                            onError(exception);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadLocalRecoverConfig();
                    }

                }));
    }

    /**
     * Reads and parses recover_config.json from assets. If reading or parsing fails, the exception
     * is swallowed and the view keeps whatever it showed before.
     */
    public final void loadLocalRecoverConfig() {
        try {
            String assetName = "recover_config.json";
            String configJson = AssetUtil.readText(assetName);
            RecoverPageConfigBean configBean = new Gson().fromJson(configJson, RecoverPageConfigBean.class);
            mView.showRecoverConfig(configBean);
        } catch (Exception e) {
        }
    }

    /**
     * The status integer from the server is handed to the view as a tab index. The loading dialog
     * is closed on both success and error.
     */
    public void loadRecoverStatus() {
        mView.showLoadingDialog();
        addSubscribe(apiService.getUserRecoveryPageStatus()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ResultObserver<RecoverStatusBean>(mView) {
                    @Override
                    public void onNext(RecoverStatusBean recoverStatusBean) {
                        mView.dismissLoadingDialog();
                        mView.showTabIndex(recoverStatusBean.getStatus());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Unlike loadRecoverConfig, a parse failure here is only printed; there is no local fallback
     * and showCheckConfig is not called.
     */
    public void loadRecoverCheckConfig() {
        addSubscribe(apiService.getBusinessConfig1()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ResultObserver<CommonListBean>(mView) {

                    @Override
                    public void onNext(CommonListBean commonListBean) {
                        try {
                            String config_value = commonListBean.getConfig_value();
                            RecoverPageCheckConfigBean configBean = new Gson().fromJson(config_value, RecoverPageCheckConfigBean.class);
                            mView.showCheckConfig(configBean);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    public void loadTextConfig(String configKey) {
        addSubscribe(apiService.textConfigList(configKey)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ResultObserver<TextConfigBean>(mView) {

                    @Override
                    public void onNext(TextConfigBean textConfigBean) {
                        textConfigBean.toString();
                        mView.showTextConfig(textConfigBean);
                    }

                    // super.onError is not called, so a failure is only printed and the view gets
                    // no error callback.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                }));
    }

    public void loadGoodsList(int type) {
        // The int type is sent as a string by concatenation, so 3 becomes "3".
        addSubscribe(apiService.goodsList(type + "")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GoodListBean>(mView) {

                    @Override
                    public void onNext(GoodListBean goodsListBean) {
                        mView.showGoodList(goodsListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    /**
     * Shows a non-cancelable dialog, then after a fixed six-second timer calls onDelayFinished on
     * the main thread. Only the error path closes the dialog here; on success, showLoadingState is
     * left to handle the screen.
     */
    public void waitThenFinish() {
        mView.showLoadingDialogOfNoCancelable();
        addSubscribe(Observable.timer(6L, TimeUnit.SECONDS)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onDelayFinished, this::onDelayError));
    }

    public void makeVipOrder(String configId, String paytype) {
        // Pay type "7" requires the package com.eg.android.AlipayGphone to be installed. If it is
        // missing, the method toasts and returns before any dialog or request, while other pay
        // types go straight to the order call.
        if (paytype.equals("7")
                && !DeviceUtils.isAppInstalled(mView.getViewContext(), "com.eg.android.AlipayGphone")) {
            Toast.makeText(mView.getViewContext(), "你未安装支付宝APP，暂无法进行支付宝支付。请改用其他支付方式！", Toast.LENGTH_SHORT).show();
            return;
        }
        mView.showLoadingDialog();

        addSubscribe(apiService.makeOrderOfVip(configId, paytype)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<MakeOrderBean>(mView) {

                    @Override
                    public void onNext(MakeOrderBean o) {
                        mView.dismissLoadingDialog();
                        // The pay type is passed back unchanged with the created order, so the
                        // view gets both the order data and the chosen method.
                        mView.showMakeOrderResult(o, paytype);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                    }

                }));
    }

    /**
     * Matches makeVipOrder, including the installed-app guard for pay type "7", but creates the
     * order through makeOrderOfCoder.
     */
    public void makeCoderOrder(String configId, String paytype) {
        if (paytype.equals("7")
                && !DeviceUtils.isAppInstalled(mView.getViewContext(), "com.eg.android.AlipayGphone")) {
            Toast.makeText(mView.getViewContext(), "你未安装支付宝APP，暂无法进行支付宝支付。请改用其他支付方式！", Toast.LENGTH_SHORT).show();
            return;
        }
        mView.showLoadingDialog();

        addSubscribe(apiService.makeOrderOfCoder(configId, paytype)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<MakeOrderBean>(mView) {

                    @Override
                    public void onNext(MakeOrderBean o) {
                        mView.dismissLoadingDialog();
                        mView.showMakeOrderResult(o, paytype);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                    }

                }));
    }

    /**
     * If storage access is already granted, the success callback runs at once. Otherwise type 1
     * (storage) goes through the hint popup and the runtime request.
     */
    public void onWriteButtonClick(View v) {
        if (PermissionUtil.hasStoragePermission()) {
            mView.showBtnOfNeedWritePermissionSuccess(v);
        } else {
            checkPermissionAndShowHint(v, 1);
        }
    }

    @Override
    public void readDbFile(BackUpFileBean bean) {
        // The progress text stays up until either result callback closes it.
        mView.showProgress("请耐心等待，\n正在整理微信数据...");
        // Extraction and parsing can be slow file work, so they run inside Observable.create under
        // rxSchedulerHelper; the parsed users are then handed to gotoWxUserList.
        addSubscribe(Observable.<List<WxUserBean>>create(emitter -> extractAndParseWxData(bean, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<List<WxUserBean>>(mView) {

                    @Override
                    public void onNext(List<WxUserBean> wxUserBeans) {
                        mView.dismissProgress();
                        mView.gotoWxUserList(wxUserBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Both unpack failures raised in extractAndParseWxData carry a message
                        // containing "解压失败", including the variant "解压失败（小米）". That substring
                        // labels the failure as an unpack step, and any other error is labelled as
                        // the database-parse step.
                        boolean unpackFailed = e.getMessage() != null && e.getMessage().contains("解压失败");
                        String step = unpackFailed ? "第三步解压备份数据" : "第四部解析微信数据库";
                        // On the isXiaomi branch the step numbering shifts down by one, so both
                        // labels are replaced with the variants that match the events logged
                        // during extraction.
                        if (PlatformInfo.isXiaomi()) {
                            if (unpackFailed) {
                                step = "第二步解压备份数据(小米)";
                            } else {
                                step = "第三步解析微信数据库(小米)";
                            }
                        }
                        ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ChatAuto_Failed", "Um_Key_EquipmentInfo", ZldMobclickAgent.getDeviceInfo(), "Um_Key_AutoStep", step, "Um_Key_FailureReason", e.getMessage());
                        mView.dismissProgress();
                    }

                }));
    }

    /**
     * The timer's emitted value is ignored; only the fact that six seconds passed matters.
     */
    private void onDelayFinished(Long delay) throws Exception {
        mView.showLoadingState();
    }

    private void onDelayError(Throwable throwable) throws Exception {
        mView.dismissLoadingDialogOfNoCancelable();
    }

    /**
     * Builds the list of backup candidates for the current platform. On the isHuawei branch a file
     * matches by either of two tar-related names; on the isXiaomi branch it matches the .bak name.
     * Each immediate subfolder of the base directory is searched one level deep, and the bean's
     * name is the subfolder's name, not the file's.
     */
    private static void scanBackUpFiles(ObservableEmitter<List<BackUpFileBean>> e) throws Exception {
        List<BackUpFileBean> backupFiles = new ArrayList<>();
        String backupBaseDir = "";
        String backupDbFileName = "";
        String dbPath = "";
        if (PlatformInfo.isHuawei()) {
            backupBaseDir = AppPaths.HUAWEI_BACKUP_DIR;
            dbPath = "com.tencent.mm_decrypt.tar";
            backupDbFileName = "com.tencent.mm_appDataTar_decrypt";
        } else if (PlatformInfo.isXiaomi()) {
            backupBaseDir = AppPaths.XIAOMI_BACKUP_DIR;
            backupDbFileName = "微信(com.tencent.mm).bak";
        }

        File backupBaseDirFile = new File(backupBaseDir);
        for (File subDirFile : backupBaseDirFile.listFiles()) {
            File[] subFiles = subDirFile.listFiles();
            // File.listFiles returns null for an entry that is not a directory, so plain files in
            // the base folder are skipped here.
            if (subFiles == null) {
                continue;
            }
            for (File file : subFiles) {
                String name = file.getName();
                if (name.equals(backupDbFileName)
                        || name.equals(dbPath)) {
                    BackUpFileBean bean = new BackUpFileBean();
                    bean.setPath(file.getPath());
                    bean.setSize(FileUtils3.getFileSize(file));
                    bean.setName(subDirFile.getName());
                    backupFiles.add(bean);
                }
            }
        }

        try {
            // sort by the numeric part of the folder name, largest first
            Collections.sort(backupFiles, (a, b) -> {
                // For example, "hw_12-34" becomes "1234" and is compared as the number 1234. If
                // any name still has other characters after stripping, Long.valueOf throws, the
                // exception is printed below and the list is emitted anyway.
                String aName = a.getName().replace("hw", "").replace("_", "").replace("-", "");
                String bName = b.getName().replace("hw", "").replace("_", "").replace("-", "");
                long aa = Long.valueOf(aName);
                long bb = Long.valueOf(bName);
                if (aa > bb) {
                    return -1;
                } else if (aa < bb) {
                    return 1;
                }
                return 0;
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The list is emitted once, even when empty, and the stream then completes, so
        // startRecover's onNext always runs after a successful scan.
        e.onNext(backupFiles);
        e.onComplete();
    }

    /**
     * Handler for BackUpCompleteEvent. It rescans with isread true, so the first sorted backup is
     * opened automatically, then shows the ad.
     */
    private void onBackUpComplete(BackUpCompleteEvent event) throws Exception {
        startRecover(true);
        mView.showAdvertisement();
    }

    /**
     * Parses first and unpacks only if parsing finds no users, so a backup already extracted next
     * to the file is reused without unpacking again. After unpacking, the parent folder is parsed
     * a second time and that list is emitted.
     */
    private void extractAndParseWxData(BackUpFileBean bean, ObservableEmitter<List<WxUserBean>> emitter) throws Exception {
        File file = new File(bean.getPath());
        file.getPath();

        // Parsing always targets the parent directory of the backup file, which is also where both
        // unpack branches write their output.
        List<WxUserBean> list = WxUserParser.parseUsers(file.getParent());
        if (PlatformInfo.isHuawei()) {
            if (ListUtils.isNullOrEmpty(list)) {
                try {
                    // A backup path that is a directory has each of its entries extracted into the
                    // parent; a single tar file is extracted directly.
                    if (file.isDirectory()) {
                        for (File f : file.listFiles()) {
                            TarExtractor.extract(f, file.getParent());
                        }
                    } else {
                        TarExtractor.extract(file, file.getParent());
                    }
                    ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ChatAuto", "Um_Key_AutoStep", "第三步解压备份数据");

                } catch (Exception ex) {
                    ex.printStackTrace();
                    // The LocalDisposeException message is what readDbFile's onError checks to
                    // pick the failed-step label.
                    emitter.onError(new LocalDisposeException("解压失败"));
                }
                ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ChatAuto", "Um_Key_AutoStep", "第四步解析微信数据库");
                list = WxUserParser.parseUsers(file.getParent());
            }
            emitter.onNext(list);
        } else if (PlatformInfo.isXiaomi()) {
            if (ListUtils.isNullOrEmpty(list)) {
                try {
                    String destPath = file.getPath();
                    String destDir = file.getParent() + File.separator;
                    // The destination directory ends in a file separator, e.g. "/a/b" becomes
                    // "/a/b/". The returned code is kept but never checked.
                    int code = BakUnpacker.unpack(destPath, destDir);
                    ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ChatAuto", "Um_Key_AutoStep", "第二步解压备份数据(小米)");
                } catch (Exception ex) {
                    // This message includes the "解压失败" substring that readDbFile matches on.
                    emitter.onError(new LocalDisposeException("解压失败（小米）"));
                }

                ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ChatAuto", "Um_Key_AutoStep", "第三步解析微信数据库(小米)");
                list = WxUserParser.parseUsers(file.getParent());
            }
            emitter.onNext(list);
        }
    }

    public void loadAds() {
        // The ResultObserver is given null instead of mView, and errors are only printed, so ad
        // loading never shows anything to the user on failure.
        addSubscribe(apiService.getAd("3")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ResultObserver<List<GetAdBean>>(null) {
                    @Override
                    public void onNext(List<GetAdBean> ads) {
                        mView.showAds(ads);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Handler for WXPayEvent; the event's back result is used directly as the page index.
     */
    private void onWxPayEvent(WXPayEvent event) throws Exception {
        mView.showPageIndex(event.getBackResult());
    }

    /**
     * This is called from attachView, so each attach adds one more subscription to each event. The
     * events are handled on the SchedulerProvider.mainThread() scheduler.
     */
    public final void registerEventSubscriptions() {
        addSubscribe(RxBus.getDefault().toObservable(BackUpCompleteEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onBackUpComplete));
        // The handler just calls uploadLogs, which applies its own enable check, so posting this
        // event while uploads are off does nothing.
        addSubscribe(RxBus.getDefault().toObservable(UploadLogFileEvent.class).observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onUploadLogEvent));
        addSubscribe(RxBus.getDefault().toObservable(WXPayEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onWxPayEvent));
    }

    private void onUploadLogEvent(UploadLogFileEvent event) throws Exception {
        uploadLogs();

    }

    /**
     * Fetches the "customer_service" config without RxUtils.handleResult, so the raw BaseResponse
     * goes to saveCustomerServiceConfig. Any failure goes to ignoreError and is dropped.
     */
    public final void loadCustomerService() {
        addSubscribe(apiService.getConfig("customer_service")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(BackUpPresenter::saveCustomerServiceConfig, BackUpPresenter::ignoreError));
    }

    private static void ignoreError(Throwable throwable) throws Exception {
        throwable.getMessage();
    }

    /**
     * Parses the response data's string form as JSON and stores its customer_service value.
     * org.json's optString returns an empty string if the key is missing. The value is saved
     * before UpdateServiceConfigEvent is posted, so listeners reading the stored value on that
     * event see the new one.
     */
    private static void saveCustomerServiceConfig(BaseResponse response) throws Exception {
        String dataJson = response.getData().toString();
        JSONObject object = new JSONObject(dataJson);
        object.toString();
        SPCommonUtil.set("customer_service", object.optString("customer_service"));
        RxBus.getDefault().post(new UpdateServiceConfigEvent());
    }

    /**
     * Does nothing unless SimplifyUtil.isUploadLog allows it. Otherwise it fetches temporary
     * storage credentials, uploads the log file through flatMap and uploadLogFile, and counts one
     * more upload on success.
     */
    public void uploadLogs() {
        if (!SimplifyUtil.isUploadLog()) {
            return;
        }
        // handleResult unwraps the response before flatMap, so uploadLogFile receives the
        // GetStsAccountBean itself.
        addSubscribe(apiService.getStsAccountOfUnlogin("5")
                .compose(RxUtils.handleResult())
                .flatMap(bean -> uploadLogFile(bean))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(mView) {

                    @Override
                    public void onNext(String imgurl) {
                        SimplifyUtil.addUploadLogTimes();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * A new OSSClient is built for each upload from the temporary key, secret and security token.
     * The object key is file_dir plus userId, the current millis and "-logs.txt"; user "42" at
     * millis 1000 gives "42-1000-logs.txt". putObject runs inside this call, so an upload
     * exception ends the chain with an error, and the returned value is the public URL
     * res_base_url + file_dir + fileName.
     */
    private static ObservableSource<String> uploadLogFile(GetStsAccountBean bean) throws Exception {
        OSSClient oss = new OSSClient(AppContextHolder2.getContext()
                , bean.getEndpoint()
                , OssAuthFactory.createCredentialProvider(bean.getAccesskey(), bean.getAccesskeysecret(), bean.getSecuritytoken())
                , OssAuthFactory.createConfiguration()
        );
        String userId = SimplifyUtil.getUserId();
        String fileName = userId + '-' + System.currentTimeMillis() + "-logs.txt";
        String objectKey = bean.getFile_dir() + fileName;
        PutObjectRequest put = new PutObjectRequest(bean.getBucketname(), objectKey, LogPaths.LOG_FILE_PATH);
        oss.putObject(put);
        return Observable.just(bean.getRes_base_url() + bean.getFile_dir() + fileName);
    }

    /**
     * requestEachCombined yields one result for read and write together. If it is granted, the
     * success callback runs; if it is denied with no rationale to show (the user chose not to be
     * asked again), a dialog sends the user to settings; any other denial only closes the hint
     * popup.
     */
    public final void requestStoragePermission(View v) {
        addSubscribe(rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<PermissionResult>(mView) {
                    @Override
                    public void onNext(PermissionResult permissionResult) {
                        if (permissionHintPop != null) {
                            permissionHintPop.dismiss();
                        }
                        if (permissionResult.granted) {
                            mView.showBtnOfNeedWritePermissionSuccess(v);

                        } else if (!permissionResult.shouldShowRequestPermissionRationale) {
                            ScannerAppHelper.showSettingDialog(mView.getViewContext(),
                                    mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /**
     * Type 1 means storage and type 2 means camera. The popup is created once with storage
     * permissions, then has its permission set replaced on every call. It is shown before the
     * runtime request so it stays visible beside the system dialog until the result handler closes
     * it. Any other type shows the popup with its previous permissions but requests nothing.
     */
    public void checkPermissionAndShowHint(View v, int type) {
        if (permissionHintPop == null) {
            permissionHintPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.getStoragePermissions());
        }
        if (type == 1) {
            permissionHintPop.setPermissions(PermissionUtil.getStoragePermissions());
        } else if (type == 2) {
            permissionHintPop.setPermissions(PermissionUtil.getCameraPermissions());
        }
        permissionHintPop.showPopupWindow();
        if (type == 1) {
            requestStoragePermission(v);
        } else if (type == 2) {
            requestCameraPermission(v);
        }
    }

    /**
     * Mirrors requestStoragePermission for the single CAMERA permission, using BaseObserver and
     * the camera refusal text from the general module's resources.
     */
    public final void requestCameraPermission(View v) {
        addSubscribe(rxPermissions.requestEach(Manifest.permission.CAMERA)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PermissionResult>(mView) {
                    @Override
                    public void onNext(PermissionResult permissionResult) {
                        if (permissionHintPop != null) {
                            permissionHintPop.dismiss();
                        }
                        if (permissionResult.granted) {
                            mView.showBtnOfNeedCameraPermissionSuccess(v);
                        } else if (!permissionResult.shouldShowRequestPermissionRationale) {
                            ScannerAppHelper.showSettingDialog(mView.getViewContext(),
                                    mView.getViewContext().getResources().getString(cn.misatix.app.general.module.R.string.permission_refuse_camera));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }
}

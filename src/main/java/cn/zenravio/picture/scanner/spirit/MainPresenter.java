/*
 * Drives the main screen's view in three ways: it turns event-bus events into view calls, asks for
 * storage permissions, and fetches account, praise, ad-config and update data from DataManager.
 * attachView subscribes one handler per event type, each observed on the main thread, and most
 * handlers just pass the event's fields to one MainView method. Network results go into preference
 * helpers or straight to the view. getUserDetail and getUserAccountNumList then post
 * UpdataUserInfoEvent, which comes back through the bus as mView.updateUserInfo(). Every Rx chain
 * is registered through addSubscribe.
 */
package cn.zenravio.picture.scanner.spirit;

import android.Manifest;
import android.content.Context;

import cn.misatix.app.general.module.R;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.main.GetAdTimePeriodConfigBean;
import cn.misatix.data.http.core.bean.main.GetMarketingResultBean;
import cn.misatix.data.http.core.bean.main.GetUserAccountNum;
import cn.misatix.data.http.core.bean.main.StatusBarIconEvent;
import cn.misatix.data.http.core.bean.other.AddUserAppNumBean;
import cn.misatix.data.http.core.bean.other.SoftUpdateBean;
import cn.misatix.data.http.core.event.AdConfitListEvent;
import cn.misatix.data.http.core.event.EngineerOrderEvent;
import cn.misatix.data.http.core.event.FeedBackEvent;
import cn.misatix.data.http.core.event.FreeMakeOrderEvent;
import cn.misatix.data.http.core.event.PraiseEvent;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.event.ShowCustomServiceEvent;
import cn.misatix.data.http.core.event.TabEvent;
import cn.misatix.data.http.core.event.ZldVideoEvent;
import cn.misatix.data.http.core.event.adevent.InitScanResultAdEvent;
import cn.misatix.data.http.core.event.adevent.PreLoadAdEvent;
import cn.misatix.data.http.core.event.adevent.PreviewDelEvent;
import cn.misatix.data.http.core.event.adevent.RecoverFinishHitAdEvent;
import cn.misatix.data.http.core.event.adevent.RecoverProgressAdEvent;
import cn.misatix.data.http.core.event.adevent.ScanPauseAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowScanResultAdEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.LoginOutAdEvent;
import cn.misatix.data.http.core.event.auth.LogoutEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoV1Event;
import cn.misatix.data.http.core.event.other.AddUserAppNumEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserAccountNumUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import java.util.List;
import cn.misatix.data.http.core.http.DataManager;

public class MainPresenter extends BasePresenter2<MainContract.MainView> implements MainContract.MainPresenterContract {

    /**
     * checkStoragePermission creates this on first use and keeps it for reuse. It is shown before
     * each storage request and dismissed when that request's result arrives, whatever the result
     * is.
     */
    public PermissionApplyHintPop permissionHintPop;

    /**
     * Like the other on* handlers below, this passes the event's fields to one view method. The
     * throws clause lets each handler be passed to subscribe as a method reference.
     */
    private void onFreeMakeOrder(FreeMakeOrderEvent event) throws Exception {  mView.showFreeMakeOrder(event.getRecover_type());   }

    private void onFeedBack(FeedBackEvent event) throws Exception {    mView.showFeedBack();  }

    private void onShowCustomService(ShowCustomServiceEvent event) throws Exception {    mView.showCustomService(event.getContext(), event.getTitle());   }

    private void onLogin(LoginEvent event) throws Exception {    mView.showLoginView();  }

    private void onRecoverProgress(RecoverProgressAdEvent event) throws Exception {  mView.showRecoverProgressAd(event.getActivity(), event.getProgress(), event.getMessage(), event.isShowDialog());  }

    private void onRecoverFinishHit(RecoverFinishHitAdEvent event) throws Exception {  mView.showRecoverFinishHitAd(event.getActivity(), event.getAd_loaction(), event.getFileType());    }

    private void onScanPause(ScanPauseAdEvent event) throws Exception {
        mView.showScanPauseAd(event.getActivity(),event.getFileType());
    }

    private void onPreviewDel(PreviewDelEvent event) throws Exception {
        mView.showPreviewDelAd(event.getActivity(),event.getFileType(),event.getRunnable());
    }

    private void onUpdataUserInfo(UpdataUserInfoEvent event) throws Exception {     mView.updateUserInfo(); }

    /**
     * Does not update the view directly; it refetches the user detail, and getUserDetail then
     * posts UpdataUserInfoEvent, which reaches onUpdataUserInfo.
     */
    private void onUpdataUserInfoV1(UpdataUserInfoV1Event event) throws Exception {   getUserDetail(); }

    private void onLogout(LogoutEvent event) throws Exception {    mView.showLogoutView();   }

    /**
     * Because it is bound to AddUserAppNumEvent, any component can start addUserAppNum through the
     * bus without holding the presenter.
     */
    private void onAddUserAppNum(AddUserAppNumEvent event) throws Exception {
        addUserAppNum();
    }

    /**
     * Locations 7, 8, 9 and 10 ignore the event's activity and use the presenter's own view
     * context; every other location uses event.getActivity(). Example: adLocation 9 uses
     * mView.getViewContext(), and adLocation 5 uses event.getActivity(). Either context is cast to
     * BaseActivity, so it must be one.
     */
    private void onShowAd(ShowAdEvent event) throws Exception {
        int adLocation = event.getAdLocation();
        if (adLocation == 9
                ||adLocation == 10
                ||adLocation == 7
                ||adLocation == 8
                ) {
            mView.showAd(adLocation, event.getFileType(), (BaseActivity) mView.getViewContext());
            return;
        }
        mView.showAd(adLocation, event.getFileType(), (BaseActivity) event.getActivity());
    }

    private void onShareFile(ShareFileEvent event) throws Exception {    mView.shareFile(event.getContext(), event.getFilePath());
    }

    private void onPraise(PraiseEvent event) throws Exception {    mView.showPraise(event.getContext());    }

    private void onStatusBarIcon(StatusBarIconEvent event) throws Exception {    mView.setStatusBarIcon(event.isWhite());    }

    private void onTab(TabEvent event) throws Exception {    mView.switchTab(event.getTab());    }

    private void onZldVideo(ZldVideoEvent event) throws Exception {    mView.showZldVideo(event.getContext());   }

    private void onAdConfitList(AdConfitListEvent event) throws Exception {    mView.handleAdConfigList(event.getContext(), event.getBeanList());  }

    private void onShowScanResultAd(ShowScanResultAdEvent event) throws Exception {    mView.showScanResultAd(event.getAdLocation(), event.getContent(), event.getHint(), event.getContext());    }

    private void onLoginOutAd(LoginOutAdEvent event) throws Exception {    mView.showLoginOutAd();  }

    private void onPreLoadAd(PreLoadAdEvent event) throws Exception {
        mView.preLoadAd(event.getContext());
    }

    private void onInitScanResultAd(InitScanResultAdEvent event) throws Exception {
        mView.initScanResultAd(event.ad_location, event.getContext());
    }

    private void onEngineerOrder(EngineerOrderEvent event) throws Exception {
        mView.showEngineerOrder();
    }


    @Override
    public void initAppUtils(final Context context){
        // Does nothing for a user who is not logged in.
        if (!SimplifyUtil.checkLogin()){
            return;
        }
        com.blankj.utilcode.util.DeviceUtils.getManufacturer();
        com.blankj.utilcode.util.DeviceUtils.getModel();
        com.blankj.utilcode.util.DeviceUtils.getSDKVersionName();
        com.blankj.utilcode.util.DeviceUtils.getSDKVersionCode();
    }
    //处理事件
    public final void subscribeEvents() {
        // Each call adds a full new set of subscriptions, so a second call would run every handler
        // twice per event. No error consumer is given, so an exception thrown inside a handler
        // ends that event type's subscription and is passed to RxJava's global error handler.
        MainPresenter presenter = this;
        // Every subscription uses observeOn(mainThread), so view methods run on the main thread no
        // matter which thread posted the event.
        addSubscribe(EventBus.getInstance().toObservable(StatusBarIconEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onStatusBarIcon));

        addSubscribe(EventBus.getInstance().toObservable(TabEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onTab));

        addSubscribe(EventBus.getInstance().toObservable(LoginEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onLogin));

        addSubscribe(EventBus.getInstance().toObservable(UpdataUserInfoEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onUpdataUserInfo));

        addSubscribe(EventBus.getInstance().toObservable(UpdataUserInfoV1Event.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onUpdataUserInfoV1));

        addSubscribe(EventBus.getInstance().toObservable(LogoutEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onLogout));

        addSubscribe(EventBus.getInstance().toObservable(AddUserAppNumEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onAddUserAppNum));

        addSubscribe(EventBus.getInstance().toObservable(ShowAdEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onShowAd));

        addSubscribe(EventBus.getInstance().toObservable(ShareFileEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onShareFile));

        addSubscribe(EventBus.getInstance().toObservable(PraiseEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onPraise));

        addSubscribe(EventBus.getInstance().toObservable(ZldVideoEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onZldVideo));

        addSubscribe(EventBus.getInstance().toObservable(AdConfitListEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onAdConfitList));

        addSubscribe(EventBus.getInstance().toObservable(ShowScanResultAdEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onShowScanResultAd));

        addSubscribe(EventBus.getInstance().toObservable(LoginOutAdEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onLoginOutAd));

        addSubscribe(EventBus.getInstance().toObservable(PreLoadAdEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onPreLoadAd));

        addSubscribe(EventBus.getInstance().toObservable(InitScanResultAdEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onInitScanResultAd));

        addSubscribe(EventBus.getInstance().toObservable(EngineerOrderEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onEngineerOrder));

        addSubscribe(EventBus.getInstance().toObservable(FreeMakeOrderEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onFreeMakeOrder));

        addSubscribe(EventBus.getInstance().toObservable(FeedBackEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onFeedBack));

        addSubscribe(EventBus.getInstance().toObservable(ShowCustomServiceEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onShowCustomService));

        addSubscribe(EventBus.getInstance().toObservable(RecoverProgressAdEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onRecoverProgress));

        addSubscribe(EventBus.getInstance().toObservable(RecoverFinishHitAdEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onRecoverFinishHit));

        addSubscribe(EventBus.getInstance().toObservable(ScanPauseAdEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onScanPause));

        addSubscribe(EventBus.getInstance().toObservable(PreviewDelEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(presenter::onPreviewDel));
    }

    /**
     * 请求读写权限
     */
    public final void requestStoragePermission() {
        // requestEachCombined sends one combined result for both permissions. granted is true only
        // when both are granted, and shouldShowRationale is true when at least one was denied
        // without "never ask again".
        addSubscribe(rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<PermissionResult>(mView) {
                    @Override
                    public void onNext(PermissionResult result) {
                        if (permissionHintPop!=null){
                            permissionHintPop.dismiss();
                        }
                        // If granted is set, the view is told the permissions succeeded. If only
                        // shouldShowRationale is set, just the refusal flag is stored. Otherwise the settings
                        // dialog is shown as well.
                        if (result.granted) {
                            // The same view call requestPermissions makes when access already
                            // exists.
                            mView.showRegisterReadWritePermissionsSuccess();
                        } else if (result.shouldShowRationale) {
                            // This refusal flag makes the next checkStoragePermission go straight
                            // to the settings dialog and skip asking again.
                            SPCommonUtil.set("is_refuse_write_permission", true);
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                            SPCommonUtil.set("is_refuse_write_permission", true);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                }));
    }

    /**
     * A stored refusal together with a missing read permission sends the user to system settings
     * and skips both the hint popup and the request. Example: refused before (flag true) and read
     * still denied gives the settings dialog only; flag false gives the popup and the request.
     * Only READ_EXTERNAL_STORAGE is checked here.
     */
    public void checkStoragePermission() {
        boolean b = (Boolean) SPCommonUtil.get("is_refuse_write_permission", false);
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && b) {
            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
            return;
        }
        if (permissionHintPop==null){
            // Built once with the storage hint text; later calls show the same popup again.
            permissionHintPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.getStorageApplyHint());
        }
        // The popup call comes before the request, and the request's result handler calls dismiss() on
        // the same popup.
        permissionHintPop.showPopupWindow();
        requestStoragePermission();
    }

    /**
     * When PermissionUtil already reports storage access, success goes straight to the view with
     * no popup and no request.
     */
    @Override
    public void requestPermissions() {
        if (PermissionUtil.hasStoragePermission()) {
            mView.showRegisterReadWritePermissionsSuccess();
        } else {
            checkStoragePermission();
        }
    }

    @Override
    public void requestWriteAndReadPermission() {
        addSubscribe(rxPermissions
                .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .map(result -> result.granted)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Boolean>(null) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                    }

                }));
    }


    /**
     * 获取反馈五星统计
     */
    @Override
    public void getMarketingResult() {
        // Uses rxIOSchedulerHelper, not rxSchedulerHelper. The result only goes into preferences
        // under try_five_start, and no view method is called.
        addSubscribe(DataManager.getInstance().getMarketingResult()
                .compose(RxUtils.rxIOSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GetMarketingResultBean>(null) {
                    @Override
                    public void onNext(GetMarketingResultBean bean) {
                        SPUserUitl.set("try_five_start", bean.getIs_praise());
                    }

                }));
    }


    @Override
    public void getUserAccountNumList() {
        addSubscribe(DataManager.getInstance().getUserAccountNumList()
                .compose(RxUtils.rxIOSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<GetUserAccountNum>>(null) {
                    @Override
                    public void onNext(List<GetUserAccountNum> bean) {
                        // When ListUtils reports the list as null or empty, the counts stored
                        // before are kept and no update event is posted.
                        if (ListUtils.isNullOrEmpty(bean)) {
                            return;
                        }
                        SPUserAccountNumUtil.setUserAccountNum(bean);
                        // Posted after the counts are saved, so the view refreshes on the main
                        // thread through onUpdataUserInfo.
                        EventBus.getInstance().post(new UpdataUserInfoEvent());
                    }

                }));
    }

    /**
     * 获取用户详情
     */
    @Override
    public void getUserDetail() {
        addSubscribe(DataManager.getInstance().userDetail()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(mView) {
                    @Override
                    public void onNext(UserDetailBean bean) {
                        // Saved before the event is posted, so updateUserInfo reads the new
                        // detail.
                        SPUserUitl.setData(bean);
                        EventBus.getInstance().post(new UpdataUserInfoEvent());
                    }

                }));
    }


    /**
     * 增加会员机会
     */
    public void addUserAppNum() {
        // Has no handleResult step, so onNext gets the raw BaseResponse and checks its status
        // itself.
        addSubscribe(DataManager.getInstance().addUserAppNum("2")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<AddUserAppNumBean>>(mView) {
                    @Override
                    public void onNext(BaseResponse<AddUserAppNumBean> bean) {
                        // Only status 1 has any effect. It sets try_five_start to 2, shows the
                        // server's message, and refetches the user detail, which in turn refreshes
                        // the view; any other status is dropped without a message.
                        if (bean.getStatus() == 1) {
                            SPUserUitl.set("try_five_start", 2);
                            mView.showToast(bean.getMsg());
                            getUserDetail();
                        }
                    }
                }));
    }

    @Override
    public void attachView(MainContract.MainView view) {
        super.attachView(view);
        // Runs on every attach, and each run adds a full set of event subscriptions.
        subscribeEvents();
    }

    /**
     * 拉取广告配置表
     */
    public void getAdConfigList() {
        // The request is keyed by RegionConfig.getRegion() and SimplifyUtil.isRetainedUser(). The
        // list goes to the view as received, and a failed request makes no view call.
        addSubscribe(DataManager.getInstance().getAdConfigList(RegionConfig.getRegion(), SimplifyUtil.isRetainedUser())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<GetAdTimePeriodConfigBean>>(null) {
                    @Override
                    public void onNext(List<GetAdTimePeriodConfigBean> bean) {
                        mView.setAdConfigList(bean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                }));
    }

    /**
     * 首页启动数据 beyond what the screen asks for itself: the praise state when logged in, and
     * the ad config.
     */
    @Override
    public void loadStartupData() {
        // Only the praise state needs a login; the ad config is requested either way.
        if (SimplifyUtil.checkLogin()) {
            getMarketingResult();
        }
        getAdConfigList();
    }

    @Override
    public void softUpdate() {
        // The update info goes to showSoftUpdate as received; a failed check makes no view call,
        // so the user sees nothing.
        addSubscribe(DataManager.getInstance().softUpdate()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<SoftUpdateBean>(null) {
                    @Override
                    public void onNext(SoftUpdateBean bean) {
                        mView.showSoftUpdate(bean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                }));
    }

}

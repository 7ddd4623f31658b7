package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Context;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.main.GetAdTimePeriodConfigBean;
import cn.misatix.data.http.core.bean.other.SoftUpdateBean;

import java.util.List;

/**
 * 首页: MainPresenter talks to the screen through MainView; MainActivity implements View, whose
 * own names the MainView calls are handed on to.
 */
public interface MainContract {

    interface MainView extends BaseView {
        void showSoftUpdate(SoftUpdateBean softUpdateBean);

        void setAdConfigList(List<GetAdTimePeriodConfigBean> list);

        void handleAdConfigList(Activity activity, List<GetAdTimePeriodConfigBean> list);

        void setStatusBarIcon(boolean isWhite);

        void switchTab(int tab);

        void showCustomService(Context context, String title);

        void showFeedBack();

        void shareFile(Context context, String filePath);

        void showScanPauseAd(Activity activity, String fileType);

        void showPreviewDelAd(Activity activity, String fileType, Runnable runnable);

        void showRecoverProgressAd(Activity activity, int progress, String message, boolean isShowDialog);

        void showRecoverFinishHitAd(Activity activity, int adLocation, String fileType);

        void showScanResultAd(int adLocation, String content, String hint, Activity activity);

        void initScanResultAd(int adLocation, Activity activity);

        void preLoadAd(Context context);

        void showAd(int adLocation, String fileType, BaseActivity activity);

        void updateUserInfo();

        void showRegisterReadWritePermissionsSuccess();

        void showLoginView();

        void showLogoutView();

        void showLoginOutAd();

        void showEngineerOrder();

        void showFreeMakeOrder(int recoverType);

        void showPraise(Context context);

        void showZldVideo(Context context);
    }

    interface View extends MainView {
        void setFullScreen(boolean fullScreen);

        void selectTabByIndex(int index);

        void runPreviewDelete(Activity activity, String title, Runnable runnable);

        void onFileSelected(Context context, String path);

        void openCustomerService(Context context, String vipLabelName);

        void openFeedback();

        void onPageChanged(int position);

        void showBannerAd(int position, String title, String title1, Activity activity);

        void preloadAd();

        void handleSoftUpdate(SoftUpdateBean softUpdateBean);

        void showAdWithPosition(int index, String title, BaseActivity baseActivity);

        void refreshAccountNum();

        void setEditMode(boolean isEditMode);

        void showScanPauseDialog(Activity activity, int type, String title);

        void onRecoverAdChanged(Activity activity, int pagestatus, String stocktype, boolean isRecoverDetail);

        void loadInfoFlowAds(Activity activity);

        void onAdConfigLoaded(List<GetAdTimePeriodConfigBean> data);

        void onAdError();

        void onAdLoaded(Activity activity);

        void onAdConfigReady(Activity activity, List<GetAdTimePeriodConfigBean> data);

        void onResumeAd();

        void onAdDismissed(Activity activity);

        void dismissAd(int position, Activity activity);

        @Override
        default void showSoftUpdate(SoftUpdateBean softUpdateBean) {
            handleSoftUpdate(softUpdateBean);
        }

        @Override
        default void setAdConfigList(List<GetAdTimePeriodConfigBean> list) {
            onAdConfigLoaded(list);
        }

        @Override
        default void handleAdConfigList(Activity activity, List<GetAdTimePeriodConfigBean> list) {
            onAdConfigReady(activity, list);
        }

        /** White icons are the full-screen bar without the light flag. */
        @Override
        default void setStatusBarIcon(boolean isWhite) {
            setFullScreen(isWhite);
        }

        @Override
        default void switchTab(int tab) {
            selectTabByIndex(tab);
        }

        @Override
        default void showCustomService(Context context, String title) {
            openCustomerService(context, title);
        }

        @Override
        default void showFeedBack() {
            openFeedback();
        }

        @Override
        default void shareFile(Context context, String filePath) {
            onFileSelected(context, filePath);
        }

        @Override
        default void showPreviewDelAd(Activity activity, String fileType, Runnable runnable) {
            runPreviewDelete(activity, fileType, runnable);
        }

        @Override
        default void showRecoverProgressAd(Activity activity, int progress, String message, boolean isShowDialog) {
            onRecoverAdChanged(activity, progress, message, isShowDialog);
        }

        @Override
        default void showRecoverFinishHitAd(Activity activity, int adLocation, String fileType) {
            showScanPauseDialog(activity, adLocation, fileType);
        }

        @Override
        default void showScanResultAd(int adLocation, String content, String hint, Activity activity) {
            showBannerAd(adLocation, content, hint, activity);
        }

        @Override
        default void initScanResultAd(int adLocation, Activity activity) {
            loadInfoFlowAds(activity);
        }

        @Override
        default void preLoadAd(Context context) {
            preloadAd();
        }

        @Override
        default void showAd(int adLocation, String fileType, BaseActivity activity) {
            showAdWithPosition(adLocation, fileType, activity);
        }

        /* The redraw after new user info or counts (getUserAccountNumList posts this event once it
           has saved them): the tab pages redraw themselves, the main screen shows none of it. */
        @Override
        default void updateUserInfo() {
        }

        /* After a login the main screen fetches the new user's counts, as its start does. */
        @Override
        default void showLoginView() {
            refreshAccountNum();
        }

        /* The tab pages follow logout, orders and praise themselves; the main screen
           has nothing of its own to change for them. */

        @Override
        default void showLogoutView() {
        }

        @Override
        default void showLoginOutAd() {
        }

        @Override
        default void showEngineerOrder() {
        }

        @Override
        default void showFreeMakeOrder(int recoverType) {
        }

        @Override
        default void showPraise(Context context) {
        }

        @Override
        default void showZldVideo(Context context) {
        }
    }

    interface MainPresenterContract {
        void initAppUtils(Context context);

        void requestPermissions();

        void requestWriteAndReadPermission();

        void getMarketingResult();

        void getUserAccountNumList();

        void getUserDetail();

        void softUpdate();

        void loadStartupData();

        /* MainActivity's names for the same requests */
        default void refreshLoginData() {
            getUserDetail();
        }

        default void initConfig(Activity activity) {
            initAppUtils(activity);
        }
    }
}

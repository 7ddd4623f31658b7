/*
 * Decides whether and which ad to show at numbered app positions, loads full-screen, interstitial,
 * reward and native ads through AdManager, and turns a finished or failed ad into a reward for
 * locations 4 and 5. Each load or show entry point first returns early on some of the SimplifyUtil
 * checks checkMode, isCloseAd and checkIsGoh. Callbacks store loaded ads and views in fields, so
 * loadFullScreenVideo must run before showFullScreenVideo has anything to play, and loadInfoFlowAd
 * and showDialogInfoFlowAd fill the views that showNativeAd and showExitDialog later pass on.
 * giveAward updates counters through SimplifyUtil and SPCommonUtil and posts an AwardEvent on
 * AppEventBus.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.daltaro.zldkj.zldadlibrary.AdManager;
import cn.daltaro.zldkj.zldadlibrary.listener.FullScreenVideoADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.InteractionADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeOneAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.RewardVideoADListener;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.event.FirstPhotoGuide;
import cn.misatix.data.http.core.event.adevent.AwardEvent;
import cn.misatix.data.http.core.event.adevent.HomeFragmentAdDislikeEvent;
import cn.misatix.data.http.core.event.adevent.MyFragmentAdDislikeEvent;
import cn.misatix.data.http.core.event.adevent.ToolFragmentAdDislikeEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.recover.business.ad.dialog.SystemExitAppDialog;

import com.blankj.utilcode.util.AppUtils;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

public class AdController2 {
    public static final String logTag = "打印--";
    /**
     * Created by showNativeAd; loadInfoFlowAd's callbacks push the loaded view into it or dismiss
     * it, and do nothing while it is still null.
     */
    public NativeAdHelper infoFlowHelper;
    /**
     * Filled only by loadFullScreenVideo's onADLoad when adtype is 1; showFullScreenVideo plays it
     * and does nothing while it is null, and nothing here clears it after a show.
     */
    public TTFullScreenVideoAd fullScreenVideoAd = null;
    /**
     * Last view delivered by showDialogInfoFlowAd, passed to each newly built exit dialog in
     * showExitDialog.
     */
    public View dialogAdView;
    /**
     * Built lazily by showExitDialog and set back to null on cancel, so the next call creates a
     * new dialog with the current dialogAdView.
     */
    public SystemExitAppDialog exitDialog;
    /**
     * Last view delivered by loadInfoFlowAd, handed to every new NativeAdHelper in showNativeAd.
     */
    public View infoFlowAdView;
    public static AdController2 instance = null;
    /**
     * Once-only guard for position 8 in showAdAtPosition; like the two flags below it is only ever
     * set to true in this class, so that position is attempted at most once while the singleton
     * lives.
     */
    public boolean fullScreenVideoShown;
    /**
     * Once-only guard for position 10 in showAdAtPosition.
     */
    public boolean fullInsertShown;
    /**
     * Once-only guard for position 7 in showAdAtPosition.
     */
    public boolean rewardShown;
    /**
     * Stamped with the current time on every initAds call.
     */
    public long lastShowTime;

    /**
     * Lazily creates the shared controller under the class lock; every caller gets the same
     * object, so the flags and cached ads above are shared by all callers in the process.
     */
    public static AdController2 getInstance() {
        synchronized (AdController2.class) {
            synchronized (AdController2.class) {
                if (instance == null) {
                    instance = new AdController2();
                }
            }
            return instance;
        }
    }

    /**
     * Posts FirstPhotoGuide only while SimplifyUtil reports the first novice guide is still due
     * and fileTypeName contains "照片"; fileTypeName is dereferenced once the first check passes, so
     * it must not be null then.
     */
    public static void postPhotoGuide(String fileTypeName) {
        if (SimplifyUtil.isFirstShowNoviceGuidance() && fileTypeName.contains("照片")) {
            AppEventBus.getDefault().post(new FirstPhotoGuide());
        }
    }

    /**
     * Grants the reward for location 4 or 5; any other location only dismisses the loading dialog.
     * activity must be a BaseActivity because of the cast below.
     */
    public final void giveAward(Activity activity, int adLocation, String fileTypeName) {
        ((BaseActivity) activity).dismissLoadingDialog();
        // With the new export config, location 4 calls addOneWatchAdFreeExportNum with 0 and posts
        // an AwardEvent carrying 0; otherwise it uses the per-ad count from SimplifyUtil.
        if (adLocation == 4) {
            // Any exception in the location 4 flow is printed and swallowed; if it happens before
            // the post, no AwardEvent is sent.
            try {
                if (SimplifyUtil.isNewExportConfig()) {
                    SimplifyUtil.addOneWatchAdFreeExportNum(0);
                    AppEventBus.getDefault().post(new AwardEvent(activity, 0));
                } else {
                    // Nothing is granted when no time-period config is found for the location.
                    if (TimePeriodConfigExtraUtil.findConfigOrDefault(adLocation) != null) {
                        int oneWatchAdFreeExportNum = SimplifyUtil.getWatchAdExportNum();
                        // A count of exactly 1000000 sets the all-free flag instead of adding to
                        // the free-export count; any other count, for example 3, is passed to
                        // addOneWatchAdFreeExportNum(3) and also carried in the AwardEvent.
                        if (oneWatchAdFreeExportNum == 1000000) {
                            SPCommonUtil.set("ad_recover_all_free", true);
                        } else {
                            SimplifyUtil.addOneWatchAdFreeExportNum(oneWatchAdFreeExportNum);
                        }
                        SimplifyUtil.recordAdNumFromSaveSuccess();
                        // The default 0 marks that no watch time has been stored yet, so the next
                        // check writes the first one.
                        long lastTime = (Long) SPCommonUtil.get("ad_recover_last_wath_time", 0l);
                        if (lastTime == 0) {
                            SPCommonUtil.set("ad_recover_last_wath_time", System.currentTimeMillis());
                        }
                        // The stored time is refreshed only when the recorded count equals the
                        // maximum exactly, for example on the third watch when the maximum is 3; a
                        // count that goes past the maximum without matching it leaves the time
                        // alone.
                        if (SimplifyUtil.getAdNumFromSaveSuccess() == SimplifyUtil.getAdMaxwatchAdNum()) {
                            SPCommonUtil.set("ad_recover_last_wath_time", System.currentTimeMillis());
                        }
                        AppEventBus.getDefault().post(new AwardEvent(activity, oneWatchAdFreeExportNum));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (adLocation == 5) {
            if (TimePeriodConfigExtraUtil.findConfigOrDefault(adLocation) != null) {
                int oneWatchAdFreeExportNum = SimplifyUtil.getWatchAdRepairNum();

                if (oneWatchAdFreeExportNum == 1000000) {
                    SPCommonUtil.set("ad_repair_all_free", true);
                } else {
                    SimplifyUtil.addOneWatchAdFreeRepairNum(oneWatchAdFreeExportNum);
                }
                SimplifyUtil.recordAdNumFromRepair();
                long lastTime = (Long) SPCommonUtil.get("ad_repair_last_wath_time", 0l);
                if (lastTime == 0) {
                    SPCommonUtil.set("ad_repair_last_wath_time", System.currentTimeMillis());
                }
                if (SimplifyUtil.getAdNumFromRepair() == SimplifyUtil.getAdMaxwatchAdNumRepair()) {
                    SPCommonUtil.set("ad_repair_last_wath_time", System.currentTimeMillis());
                }
                AppEventBus.getDefault().post(new AwardEvent(activity, oneWatchAdFreeExportNum));
            }
        }

    }

    /**
     * Preloads a full-screen video for showFullScreenVideo; only the load callback acts, and it
     * keeps the ad object just for adtype 1, leaving the field unchanged for other types.
     */
    public void loadFullScreenVideo(Activity context) {
        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd()) {
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        AdManager.getInstance().loadFullScreenVideoAd(context, new FullScreenVideoADListener() {
            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onADClosed() {
            }

            @Override
            public void onADLoad(int adtype, TTFullScreenVideoAd ttFullScreenVideoAd, UnifiedInterstitialAD unifiedInterstitialAd) {
                if (adtype == 1) {
                    fullScreenVideoAd = ttFullScreenVideoAd;
                }
            }

            @Override
            public void onCached() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onReward() {

            }

            @Override
            public void onAdError() {
            }
        });
    }

    /**
     * Records the start time, shows ad labels unless the package is one of two excluded names or
     * position 13 is disabled, then shows a type-0 interstitial when position 3 is enabled.
     */
    public void initAds(Activity context) {
        lastShowTime = System.currentTimeMillis();

        String appPkgName = AppUtils.getAppPackageName();
        if (!appPkgName.equals("cn.yunxiaozhi.data.recovery.clearer") && !appPkgName.equals("cn.zhixiaohui.phone.recovery") && AdGate.isEnabled(13)) {
            // The label factory gets the three SimplifyUtil checks as flags, and each dislike
            // callback posts its own event on AppEventBus.
            AdLabelFactory.getInstance ().showAdLabels (context, SimplifyUtil.checkMode (), SimplifyUtil.isCloseAd (), SimplifyUtil.checkIsGoh (), new AdLabelFactory.AdDislikeListener () {

                @Override
                public void onMyFragmentDislike() {
                    AppEventBus.getDefault().post(new MyFragmentAdDislikeEvent());
                }

                @Override
                public void onToolFragmentDislike() {
                    AppEventBus.getDefault().post(new ToolFragmentAdDislikeEvent());
                }

                @Override
                public void onHomeFragmentDislike() {
                    AppEventBus.getDefault().post(new HomeFragmentAdDislikeEvent());
                }

            });
        }

        if (AdGate.isEnabled(3)) {
            showInsertAd5 (context);

        }

    }

    /**
     * Requests a native ad, with the arguments 270 and 300, whose view feeds infoFlowHelper or
     * waits in infoFlowAdView for the next showNativeAd.
     */
    public void loadInfoFlowAd(Activity context) {
        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd()) {
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        AdManager.getInstance().showInfoFlowAd(context, new NativeOneAdListener() {
            @Override
            public void onAdLoadSuccess(View view) {
                // Cached before the null check so that a helper created later by showNativeAd can
                // still receive this view.
                infoFlowAdView = view;
                if (infoFlowHelper == null) {
                    return;
                }
                infoFlowHelper.setAdView(view);
            }

            @Override
            public void onAdLoadErro() {
            }

            @Override
            public void onDislikeSelected() {
                if (infoFlowHelper != null) {
                    infoFlowHelper.dismissAd();
                }
            }
        },270,300);
    }

    /**
     * Maps the configured ad type string to a flow: "video_incentive" shows a reward video, with
     * the loading dialog shown first only when ads are not switched off; every other value,
     * including "video_full" and unknown strings, shows an interstitial that awards on close.
     */
    public void showAdByType(String adType, int adLocatin, String fileTypeName, BaseActivity context) {
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        if ("video_incentive".equals(adType)) {
            if (!SimplifyUtil.checkMode() && !SimplifyUtil.isCloseAd()) {
                context.showLoadingDialog();
            }
            showRewardVideoAd(context, adLocatin, fileTypeName);
        } else if ("video_full".equals(adType)) {
            showInsertAdThenAward(context, adLocatin, fileTypeName);
        } else if ("insert".equals(adType)) {
            showInsertAdThenAward(context, adLocatin, fileTypeName);
        } else {
            showInsertAdThenAward(context, adLocatin, fileTypeName);
        }
    }

    /**
     * Looks up the position's time-period config and forwards its ad type to showAdByType;
     * checkIsGoh, checkMode or a missing config end the call, and positions other than 4, 5, 7, 8,
     * 9 and 10 do nothing.
     */
    public void showAdAtPosition(BaseActivity context, int position, String fileName) {
        AdTimePeriodConfigBean config = AdGate.getConfig(position);
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        if (SimplifyUtil.checkMode()) {
            return;
        }
        if (config == null) {
            return;
        }
        switch (position) {
            case 4://恢复完毕
                // Location 4 counts the watch even when AdGate has the position disabled and no ad
                // is shown.
                SimplifyUtil.addWatchAdNum();
                if (AdGate.isEnabled(position)) {
                    showAdByType(config.getAdType(), position, fileName, context);
                }
                break;
            case 5://修复完毕
                if (AdGate.isEnabled(position)) {
                    showAdByType(config.getAdType(), position, fileName, context);
                }
                break;
            case 7:
                // The flag is set right after the call, even if showAdByType returns early or the
                // ad later fails, so a second call never retries.
                if (AdGate.isEnabled(position) && !rewardShown) {
                    showAdByType(config.getAdType(), position, fileName, context);
                    rewardShown = true;
                }
                break;
            case 8:
                if (AdGate.isEnabled(position) && !fullScreenVideoShown) {
                    showAdByType(config.getAdType(), position, fileName, context);
                    fullScreenVideoShown = true;
                }
                break;
            case 9:
                if (AdGate.isEnabled(position)) {
                    showAdByType(config.getAdType(), position, fileName, context);
                }
                break;
            case 10:
                if (AdGate.isEnabled(position) && !fullInsertShown) {
                    showAdByType(config.getAdType(), position, fileName, context);
                    fullInsertShown = true;
                }
                break;
            default:
                break;
        }

    }


    /**
     * Like showAdByType but with the fixed file type "recover_video", no loading dialog and no
     * checkIsGoh check of its own; "video_full" plays the preloaded full-screen video, which
     * grants no award.
     */
    public void showAdOnClick(String adType, int adLocatin, BaseActivity context) {
        if ("video_incentive".equals(adType)) {
            showRewardVideoAd(context, adLocatin, "recover_video");
        } else if ("video_full".equals(adType)) {
            showFullScreenVideo(context);
        } else if ("insert".equals(adType)) {
            showInsertAdThenAward(context, adLocatin, "recover_video");
        } else {
            showInsertAdThenAward(context, adLocatin, "recover_video");
        }
    }

    /**
     * Plays the ad cached by loadFullScreenVideo; with nothing cached the call does nothing.
     */
    public void showFullScreenVideo(Activity context) {
        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd()) {
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.showFullScreenVideoAd(context);
        }
    }

    /**
     * Loads a native ad for the exit dialog, with the arguments 310 and 0, and caches its view in
     * dialogAdView; the view goes into exitDialog at once only when that dialog exists and already
     * has its Dialog, otherwise showExitDialog passes it when it builds the dialog.
     */
    public void showDialogInfoFlowAd(Activity context) {
        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd()) {
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        AdManager.getInstance().showInfoFlowAd(context, new NativeOneAdListener() {
            @Override
            public void onAdLoadSuccess(View view) {
                dialogAdView = view;
                if (exitDialog != null && exitDialog.getDialog() != null) {
                    exitDialog.showAdView(view);
                }
            }

            @Override
            public void onAdLoadErro() {
            }

            @Override
            public void onDislikeSelected() {
                // A dislike hides the ad inside the dialog but keeps the dialog itself open.
                if (exitDialog != null) {
                    exitDialog.hideAdView();
                }
            }
        },310,0);
    }

    /**
     * Shows a full-screen video and grants the award when the video completes, so closing it early
     * gives nothing; this flow checks checkMode and isCloseAd but not checkIsGoh.
     */
    public void showVideoThenAward(int adLocatin, Activity context, String fileTypeName) {
        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd()) {
            return;
        }
        AdManager.getInstance().showFullScreenVideoAd(context, new FullScreenVideoADListener() {

            @Override
            public void onVideoComplete() {
                giveAward(context, adLocatin, fileTypeName);
            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onADLoad(int i, TTFullScreenVideoAd ttFullScreenVideoAd, UnifiedInterstitialAD unifiedInterstitialAd) {

            }

            @Override
            public void onCached() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onReward() {

            }

            @Override
            public void onAdError() {
            }
        });
    }

    /**
     * Shows an interstitial with the type argument 0, gated only by checkIsGoh; none of its
     * callbacks act, so it grants nothing.
     */
    public void showInsertAd5(Activity context) {
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        AdManager.getInstance().showInsertAd(context, 0, new InteractionADListener() {
            @Override
            public void onADClosed() {

            }

            @Override
            public void onAdLoad(int i, TTNativeExpressAd ttNativeExpressAd, UnifiedInterstitialAD unifiedInterstitialAd) {

            }

            @Override
            public void onAdShow() {


            }

            @Override
            public void onAdError() {

            }

            @Override
            public void onAdClicked() {

            }
        });
    }


    /**
     * Shows an interstitial with the type argument 1 and grants the award only when it is closed,
     * so the user has to dismiss it to be rewarded.
     */
    public void showInsertAdThenAward(BaseActivity context, int adLocation, String fileTypeName) {
        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd()) {
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        AdManager.getInstance().showInsertAd(context, 1, new InteractionADListener() {
            @Override
            public void onADClosed() {
                giveAward(context, adLocation, fileTypeName);
            }

            @Override
            public void onAdLoad(int i, TTNativeExpressAd ttNativeExpressAd, UnifiedInterstitialAD unifiedInterstitialAd) {

            }

            @Override
            public void onAdShow() {
                // Clears the loading dialog that showAdByType may have shown, once the ad is on
                // screen.
                context.dismissLoadingDialog();
            }

            @Override
            public void onAdError() {
                // A failed ad still grants the award for locations 4 and 5 unless the matching
                // count equals 1000000, in which case the bold toast is shown instead; other
                // locations get nothing.
                context.dismissLoadingDialog();
                if (adLocation == 4) {
                    if (SimplifyUtil.getWatchAdExportNum() == 1000000) {
                        ToastUtil.showBoldMessage("您当前使用次数已达上限");
                    } else {
                        giveAward(context, adLocation, fileTypeName);
                    }
                } else if (adLocation == 5) {
                    if (SimplifyUtil.getWatchAdRepairNum() == 1000000) {
                        ToastUtil.showBoldMessage("您当前使用次数已达上限");
                    } else {
                        giveAward(context, adLocation, fileTypeName);
                    }
                }
            }

            @Override
            public void onAdClicked() {

            }
        });
    }

    /**
     * Replaces infoFlowHelper with a new helper bound to the last cached infoFlowAdView, which is
     * null if loadInfoFlowAd has not delivered yet, then sets title and subtitle and loads; a
     * successful show posts the photo guide with postRequest as the file type name.
     */
    public void showNativeAd(String positionId, final String postRequest, Activity activity, boolean isVisible) {
        infoFlowHelper = new NativeAdHelper(activity);
        infoFlowHelper.attach(new NativeAdHelper.NativeAdAction() {
            @Override
            public void nativeAdShowSuccess() {
                postPhotoGuide(postRequest);
            }
        }, infoFlowAdView, isVisible);
        infoFlowHelper.setTitle(positionId);
        infoFlowHelper.setSubtitle(postRequest);
        infoFlowHelper.load();
    }

    /**
     * Only position 14 shows a native ad; every other position is ignored.
     */
    public void showNativeAdAt(Activity context, int position, String positionId, String postRequest, boolean isVisible) {
        switch (position) {
            case 14:
                showNativeAd(positionId, postRequest, context, isVisible);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a reward video; the award comes from onReward rather than onVideoComplete, and the
     * loading dialog is dismissed on show, close or error so it never stays up.
     */
    public void showRewardVideoAd(BaseActivity context, int adLocation, String fileTypeName) {
        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd()) {
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        AdManager.getInstance().showVideoAd(context, 1, new RewardVideoADListener() {
            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADClosed() {
                context.dismissLoadingDialog();
            }

            @Override
            public void onCached() {

            }

            @Override
            public void onReward() {
                giveAward(context, adLocation, fileTypeName);
            }

            @Override
            public void onAdShow() {
                context.dismissLoadingDialog();
            }

            @Override
            public void onADLoad(int posid, TTRewardVideoAd ttRewardVideoAd, RewardVideoAD rewardVideoAd) {

            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdError() {
                // Error handling matches showInsertAdThenAward: locations 4 and 5 are still
                // awarded unless their count equals 1000000.
                context.dismissLoadingDialog();
                if (adLocation == 4) {
                    if (SimplifyUtil.getWatchAdExportNum() == 1000000) {
                        ToastUtil.showBoldMessage("您当前使用次数已达上限");
                    } else {
                        giveAward(context, adLocation, fileTypeName);
                    }
                } else if (adLocation == 5) {
                    if (SimplifyUtil.getWatchAdRepairNum() == 1000000) {
                        ToastUtil.showBoldMessage("您当前使用次数已达上限");
                    } else {
                        giveAward(context, adLocation, fileTypeName);
                    }
                }
            }
        });
    }


    /**
     * Reuses the held dialog if there is one, otherwise builds it with the cached dialogAdView;
     * confirm finishes all activities through ActivityCollector, while cancel hides the ad,
     * dismisses the dialog and drops it so the next call rebuilds it.
     */
    public void showExitDialog(final AppCompatActivity activity) {
        if (exitDialog == null) {
            exitDialog = new SystemExitAppDialog();
            exitDialog.bindListenerAndView(new SystemExitAppDialog.ExitDialogListener() {
                @Override
                public void confirm() {
                    ActivityCollector.getInstance().finishAll();
                }

                @Override
                public void cancel() {
                    if (exitDialog != null) {
                        exitDialog.hideAdView();
                        exitDialog.dismiss();
                        exitDialog = null;
                    }
                }
            }, dialogAdView);
        }
        // Shown on the activity's support fragment manager with the tag "dialog".
        exitDialog.show(activity.getSupportFragmentManager(), "dialog");
    }

    public void onPause(Activity activity) {

    }

    public void onDestroy(Activity activity) {

    }
}

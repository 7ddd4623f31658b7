/*
 * Shares one set of ad state across screens: a single AdController, got through getInstance, keeps
 * the last wrapped info-flow views (adView, flowAdView, dislikeAdView) and the helpers or dialog
 * that display them. Each load method asks AdManager for an info-flow ad, wraps it with
 * AdLabelFactory and caches it in its field. If the matching helper or dialog already exists, the
 * load method also hands the view to it. The show methods create or reuse that helper per context
 * and attach a cached adView or dislikeAdView, so for those either call may come first. Scan-pause
 * ads end in saveAdFlagAndPostAward, which clears a per-type preference flag and posts
 * ScanPauseAdAwardEvent, while preview deletions are counted in previewDelCount and, past a stored
 * limit, gated behind a confirmation and an interstitial.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.daltaro.zldkj.zldadlibrary.AdManager;
import cn.daltaro.zldkj.zldadlibrary.listener.InteractionADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeOneAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.RewardVideoADListener;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.event.FirstFileGuide;
import cn.misatix.data.http.core.event.FirstPhotoGuide;
import cn.misatix.data.http.core.event.adevent.ScanPauseAdAwardEvent;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

/**
 * 广告控制器
 */
public class AdController {
    /**
     * Created on the first getInstance call and returned on every later one; being public and
     * non-final, it can also be reassigned from outside.
     */
    public static AdController instance;
    // 恢复页面广告展示帮助类
    public RecoverAdHelper recoverAdHelper;
    // 恢复页面广告
    public View flowAdView;
    /**
     * Rebuilt by showBannerAd whenever it is called with a different Activity than the helper was
     * made for; loadScanPauseInfoFlowAd pushes its view here only while this is non-null.
     */
    public BannerAdHelper bannerAdHelper;
    /**
     * Wrapped view from loadScanPauseInfoFlowAd, cached so that a banner helper created later
     * still receives it in showBannerAd; set back to null when the user dislikes the ad while a
     * helper exists.
     */
    public View adView;
    // 暂停对话框
    public ScanPauseDialog scanPauseDialog;
    /**
     * Wrapped view from loadTopInfoFlowAd; showScanPauseDialog attaches it to the dialog it shows,
     * so a view loaded before the dialog exists is not lost.
     */
    public View dislikeAdView;
    public final static String printLabel = "打印--";
    // 预览页删除计数
    public int previewDelCount = 0;

    /**
     * Both blocks lock the class object, so the null check and the creation happen under one lock
     * and concurrent first callers end up with the same instance.
     */
    public static AdController getInstance() {
        synchronized (AdController.class) {
            synchronized (AdController.class) {
                if (instance == null) {
                    instance = new AdController();
                }
            }
        }
        return instance;
    }

    //可恢复预览页 删除文件
    private void showPreviewInsertAd(BaseActivity context) {
        // The loading dialog is dismissed only in onAdShow or onAdError; onAdLoad and onADClosed
        // leave it alone.
        context.showLoadingDialog();
        AdManager.getInstance().showInsertAd(context, 1, new InteractionADListener() {
            @Override
            public void onAdLoad(int i, TTNativeExpressAd ttFullVideoAd, UnifiedInterstitialAD unifiedInterstitialAD) {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {
                context.dismissLoadingDialog();
                // Resetting the count means the next previewMaxCount calls to runPreviewDelete run
                // their deletion directly again.
                previewDelCount = 0;
            }

            @Override
            public void onAdError() {
                context.dismissLoadingDialog();
                // An ad that fails to load also resets the count, so a failure does not keep every
                // later deletion behind the gate.
                previewDelCount = 0;
            }

            @Override
            public void onADClosed() {

            }
        });
    }

    /**
     * Does nothing unless SimplifyUtil.isFirstShowNoviceGuidance() is true; then a subject
     * containing "照片" posts FirstPhotoGuide and any other subject posts FirstFileGuide.
     * showBannerAd passes this as a callback with its scanType.
     */
    public static void postFirstGuideEvent(String subject) {
        if (SimplifyUtil.isFirstShowNoviceGuidance()) {
            if (subject.contains("照片")) {
                AppEventBus.getInstance().post(new FirstPhotoGuide());
            } else {
                AppEventBus.getInstance().post(new FirstFileGuide());
            }
        }
    }

    /**
     * The switch matches exact, case-sensitive strings, and "RECOVER_zip" differs in case from the
     * other four flags; a flag matching no case changes no preference, but the award event is
     * still posted.
     */
    public final void saveAdFlagAndPostAward(String flag) {
        switch (flag) {
            case "RECOVER_zip":
                SPCommonUtil.set("is_show_ad_scan_pause_zip", false);
                break;
            case "recover_doc":
                SPCommonUtil.set("is_show_ad_scan_pause_doc", false);
                break;
            case "recover_audio":
                SPCommonUtil.set("is_show_ad_scan_pause_audio", false);
                break;
            case "recover_photo":
                SPCommonUtil.set("is_show_ad_scan_pause_img", false);
                break;
            case "recover_video":
                SPCommonUtil.set("is_show_ad_scan_pause_video", false);
                break;
        }
        AppEventBus.getInstance().post(new ScanPauseAdAwardEvent());
    }


    /**
     * 释放恢复页面广告
     */
    public void releaseRecoverAd() {
        if (recoverAdHelper != null) {
            // Nulling the field after release makes the next showRecoverAd build a fresh helper;
            // flowAdView is kept and is not reattached there.
            recoverAdHelper.release();
            recoverAdHelper = null;
        }
    }

    public void loadTopInfoFlowAd(Activity activity) {
        // When SimplifyUtil.checkIsGoh() is true no ad is requested and dislikeAdView keeps
        // whatever it held.
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        AdManager.getInstance().showInfoFlowAd2(activity, new NativeOneAdListener() {

            @Override
            public void onAdLoadSuccess(View view) {
                // The view is stored before the dialog check so showScanPauseDialog can attach it
                // later if no dialog exists yet.
                dislikeAdView = AdLabelFactory.wrapAdView(activity, view);
                if (scanPauseDialog == null) {
                    return;
                }
                scanPauseDialog.setAdView(dislikeAdView);
            }

            @Override
            public void onAdLoadErro() {
            }

            @Override
            public void onDislikeSelected() {
                // Without a dialog the dislike leaves dislikeAdView set, so a later
                // showScanPauseDialog would attach it again.
                if (scanPauseDialog != null) {
                    scanPauseDialog.removeAdView();
                    dislikeAdView = null;
                }
            }
        }, 270, 0);
    }

    /**
     * The two switches are checked independently, so one call may request both ads, one, or
     * neither.
     */
    public void loadInfoFlowAds(Activity activity) {
        if (AdSwitch.isOpen(14)) {
            loadScanPauseInfoFlowAd(activity);
        }
        if (AdSwitch.isOpen(11)) {
            loadTopInfoFlowAd(activity);
        }
    }


    public void loadRecoverInfoFlowAd(Activity activity) {
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        AdManager.getInstance().showInfoFlowAd2(activity, new NativeOneAdListener() {

            @Override
            public void onAdLoadSuccess(View view) {
                // Stored even when no recover helper exists, but showRecoverAd does not reattach
                // flowAdView, so in that case the view only stays cached here.
                flowAdView = AdLabelFactory.wrapAdView(activity, view);
                if (recoverAdHelper == null) {
                    return;
                }
                recoverAdHelper.setAdView(flowAdView);
            }

            @Override
            public void onAdLoadErro() {
            }

            @Override
            public void onDislikeSelected() {
                if (recoverAdHelper != null) {
                    recoverAdHelper.removeAdView();
                    flowAdView = null;
                }
            }
        }, 270, 0);
    }


    public void loadScanPauseInfoFlowAd(Activity activity) {
        // Unlike the other two loaders, this one also stops when SimplifyUtil.isCloseAd() is true.
        if (SimplifyUtil.isCloseAd()) {
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        AdManager.getInstance().showInfoFlowAd2(activity, new NativeOneAdListener() {

            @Override
            public void onAdLoadSuccess(View view) {
                adView = AdLabelFactory.wrapAdView(activity, view);
                if (bannerAdHelper == null) {
                    return;
                }
                bannerAdHelper.setAdView(adView);
            }

            @Override
            public void onAdLoadErro() {
            }

            @Override
            public void onDislikeSelected() {
                if (bannerAdHelper != null) {
                    bannerAdHelper.removeAdView();
                    adView = null;
                }
            }
        }, 270, 0);
    }


    /**
     * 预览页删除，达到次数后展示广告
     *
     * @param runnable 删除操作
     */
    public void runPreviewDelete(BaseActivity context, String scanTypeDesc, Runnable runnable) {
        // With the stored limit at its default 3, calls made with previewDelCount at 0, 1 and 2
        // run the deletion and raise the count to 3; the fourth call shows the gate instead and
        // does not run the runnable, and the count stays at 3 until the interstitial shows or
        // fails.
        if (SimplifyUtil.checkIsGoh()) {
            runnable.run();
            return;
        }
        if (!SimplifyUtil.isShowPreviewDelAd()) {
            runnable.run();
            return;
        }
        // Cast to Integer, so the stored value must be an int; the limit is read again on every
        // call.
        int previewMaxCount = (Integer) SPCommonUtil.get("ad_del_preview_max_count", 3);
        if (previewDelCount < previewMaxCount) {
            runnable.run();
            previewDelCount++;
        } else {
            showPreviewAdGate(context, scanTypeDesc);
        }
    }

    /**
     * A new PreviewDeleteTask is built per call; confirming it starts showPreviewInsertAd for the
     * same activity.
     */
    public final void showPreviewAdGate(BaseActivity activity, String scanTypeDesc) {
        PreviewDeleteTask previewDeleteTask = new PreviewDeleteTask(activity, scanTypeDesc);
        previewDeleteTask.setOnConfirmListener(() -> showPreviewInsertAd(activity));
        previewDeleteTask.show();
    }

    public void showScanPauseDialog(Context context, String content, String topTitle, String buttonText, int adType, String adTag) {
        // A dialog is reused only for the same context, and then the content, topTitle and
        // buttonText passed in are ignored; a different context gets a new dialog built with them.
        if (scanPauseDialog == null || scanPauseDialog.getContext() != context) {
            // 第1步 初始化对话框对象
            scanPauseDialog = new ScanPauseDialog(context, content, topTitle, buttonText);
        }
        if (dislikeAdView != null) {
            scanPauseDialog.setAdView(dislikeAdView);
        }
        // 第2步 对弹出框的按钮设置监听器
        scanPauseDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onCancel() {
                // 关闭弹框
                scanPauseDialog.dismiss();
            }

            // The listener is replaced on every call, so confirming uses the adType and adTag of
            // the latest call.
            @Override
            public void onConfirm() {
                scanPauseDialog.dismiss();
                // context must be a BaseActivity or this cast throws when the user confirms; the
                // activity finishes whether or not the ad event is posted.
                BaseActivity baseActivity = (BaseActivity) context;
                if (!SimplifyUtil.checkIsGoh()) {
                    AppEventBus.getInstance().post(new ShowAdEvent(adType, adTag));
                }
                baseActivity.finish();
            }
        });
        scanPauseDialog.show();
    }

    /**
     * @param activity 上下文
     * @param page     页面类型
     */
    public void showRecoverAd(Context activity, int page, String adTag) {
        // The context is cast to Activity only when switch 6 is open, so a non-Activity context
        // works only while it is closed.
        if (AdSwitch.isOpen(6)) {
            loadRecoverInfoFlowAd((Activity) activity);
        }
        // One helper per context: the same context keeps its helper and only page, tag and time
        // are updated.
        if (recoverAdHelper == null || recoverAdHelper.getContext() != activity) {
            recoverAdHelper = new RecoverAdHelper(activity);
        }
        recoverAdHelper.setPage(page);
        recoverAdHelper.setAdTag(adTag);
        lastRecoverTime = System.currentTimeMillis();
        recoverAdHelper.show();
    }

    /**
     * Epoch milliseconds of the latest showRecoverAd call, written just before the helper is
     * shown; 0 until the first call.
     */
    public long lastRecoverTime = 0;

    /**
     * 展示banner广告
     *
     * @param adTag
     * @param scanType
     * @param context
     * @param needDislike
     */
    public void showBannerAd(String adTag, String scanType, Activity context, boolean needDislike) {
        if (bannerAdHelper == null || bannerAdHelper.getContext() != context) {
            bannerAdHelper = new BannerAdHelper(context);
        }
        // setup gets the current adView, which may still be null, and a callback that posts the
        // first-guide event for this scanType.
        bannerAdHelper.setup(() -> postFirstGuideEvent(scanType), adView, needDislike);
        if (adView != null) {
            bannerAdHelper.setAdView(adView);
        }
        bannerAdHelper.setAdTag(adTag);
        bannerAdHelper.setScanType(scanType);
        // Repeated calls on a helper that is already showing only update its view, tag and scan
        // type without showing it again.
        if (!bannerAdHelper.isShowing()) {
            bannerAdHelper.show();
        }
    }

    /**
     * 暂停扫描
     */
    public void showScanPauseAd(BaseActivity activity, String flag) {
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        if (!SimplifyUtil.isShowScanPuaseAd()) {
            return;
        }
        // Any stored value other than "insert" selects the reward-video branch; the default is
        // "insert".
        String scanPauseType = (String) SPCommonUtil.get("ad_scan_pause_type", "insert");
        if (scanPauseType.equals("insert")) {
            activity.showLoadingDialog();
            AdManager.getInstance().showInsertAd(activity, 1, new InteractionADListener() {
                @Override
                public void onAdLoad(int i, TTNativeExpressAd ttFullVideoAd, UnifiedInterstitialAD unifiedInterstitialAD) {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdShow() {
                    // In the interstitial branch the award is granted both when the ad shows and
                    // when it fails, so a failed ad still unlocks it.
                    activity.dismissLoadingDialog();
                    //发起奖励
                    saveAdFlagAndPostAward(flag);
                }

                @Override
                public void onAdError() {
                    activity.dismissLoadingDialog();
                    //发起奖励
                    saveAdFlagAndPostAward(flag);
                }

                @Override
                public void onADClosed() {

                }
            });
        } else {
            activity.showLoadingDialog();
            AdManager.getInstance().showVideoAd(activity, 1, new RewardVideoADListener() {
                @Override
                public void onADLoad(int i, TTRewardVideoAd rewardVideoAD, RewardVideoAD tourPlusRewardVideoAD) {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onCached() {

                }

                // In the video branch the award comes from onReward, not onAdShow, so a video
                // closed without a reward grants nothing, while a load error still grants it.
                @Override
                public void onReward() {
                    saveAdFlagAndPostAward(flag);
                }

                @Override
                public void onADClosed() {

                }

                @Override
                public void onAdShow() {
                    activity.dismissLoadingDialog();
                }

                @Override
                public void onAdError() {
                    activity.dismissLoadingDialog();
                    saveAdFlagAndPostAward(flag);
                }

                @Override
                public void onVideoComplete() {

                }
            });
        }
    }

    /**
     * 处理banner广告
     *
     * @param activity
     * @param page
     * @param scanType
     * @param tabGarbageId
     */
    public void dispatchBannerAd(Activity activity, int page, String scanType, String tabGarbageId, boolean needDislike) {
        // Only page 14 shows a banner; its scanType argument is forwarded as showBannerAd's adTag
        // and tabGarbageId as its scanType.
        switch (page) {
            case 14:
                showBannerAd(scanType, tabGarbageId, activity, needDislike);
                break;
            default:
                break;
        }
    }

}

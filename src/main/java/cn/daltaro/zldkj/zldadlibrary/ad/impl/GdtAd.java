/*
 * Implements ZldAd on top of Tencent's GDT ad SDK (com.qq.e). The ad methods read an ad unit ID
 * from ZldAdConfig and return without any callback when it is empty. Otherwise they build an SDK
 * ad object with an anonymous listener and start a load. SDK callbacks are translated into this
 * library's own listener interfaces, and each exposure callback calls recordNum. recordNum updates
 * the per-type count in AdRecordUtil off the main thread and keeps the latest Disposable for
 * clearRecordNumDisposable. The load* methods only fetch and hand the SDK object to the caller to
 * show later, while the show* methods display it themselves once it arrives. The two families keep
 * separate fields, so a preload and an immediate show do not replace each other's instance.
 */
package cn.daltaro.zldkj.zldadlibrary.ad.impl;

import android.app.Activity;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.daltaro.zldkj.zldadlibrary.AdConstants;
import cn.daltaro.zldkj.zldadlibrary.R;
import cn.daltaro.zldkj.zldadlibrary.ZldAdConfig;
import cn.daltaro.zldkj.zldadlibrary.ad.ZldAd;
import cn.daltaro.zldkj.zldadlibrary.db.bean.AdRuleConfigBean;
import cn.daltaro.zldkj.zldadlibrary.db.dbutil.AdRecordUtil;
import cn.daltaro.zldkj.zldadlibrary.db.dbutil.AdRuleConfigUtil;
import cn.daltaro.zldkj.zldadlibrary.listener.BannerAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.DrawNativeAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.FullScreenVideoADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.InteractionADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeExpressAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeOneAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.RewardVideoADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.SplashADListener;
import cn.daltaro.zldkj.zldadlibrary.utils.AdBaseObserver;
import cn.daltaro.zldkj.zldadlibrary.utils.AdRxUtils;
import cn.daltaro.zldkj.zldadlibrary.utils.AdSimplifyUtil;
import cn.daltaro.zldkj.zldadlibrary.utils.ViewUtils;
import cn.daltaro.zldkj.zldadlibrary.utils.gdtutils.DownloadConfirmHelper;
import cn.daltaro.zldkj.zldadlibrary.view.AdClickRectRelativeLayout;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Map;

/**
 * @describe 广点通广告
 */
public class GdtAd implements ZldAd {
    private static final String SKIP_TEXT = "跳过%d";
    private String TAG = "打印--GdtAd";
    /**
     * Holds only the subscription from the most recent recordNum call. Each call overwrites it, so
     * only the latest update can be cancelled through this field.
     */
    private Disposable recordDisposable;
    /**
     * The banner currently attached by showBannerAd. It is kept so the next call can detach and
     * destroy it before building a replacement; it is null until the first banner is created.
     */
    private UnifiedBannerView bv = null; // banner广告

    /**
     * Cancels the pending record update from the latest recordNum call. It does nothing when no
     * update was started or it already finished or was disposed, so calling it repeatedly is
     * harmless.
     */
    public void clearRecordNumDisposable() {
        if (recordDisposable != null && !recordDisposable.isDisposed()) {
            recordDisposable.dispose();
        }
    }


    // region 开屏广告
    private SplashAD splashAD;

    // endregin 开屏广告

    // region banner广告
    @Override
    public void showBannerAd(final Activity activity, final ViewGroup adContainer, final BannerAdListener bannerAdListener) {
        // The old banner is removed and destroyed before the ID check, so repeated calls never
        // stack banners in the container. The old banner is torn down even when the new ID turns
        // out to be empty.
        if (bv != null) {
            adContainer.removeView(bv);
            bv.destroy();
        }
        String banner_adv_id = ZldAdConfig.getInstance().getGdtBannerAdId();
        // An empty or null banner ID ends the call here: no view is added and bannerAdListener
        // receives no callback at all.
        if (TextUtils.isEmpty(banner_adv_id)) {
            return;
        }
        // The callbacks below read the field bv when they fire, not a captured local, so they act
        // on whichever banner the field holds at that moment.
        bv = new UnifiedBannerView(activity, banner_adv_id, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                // Every banner callback null-checks bannerAdListener, so a null listener is
                // allowed here, unlike the native methods further down.
                if (bannerAdListener != null) {
                    bannerAdListener.onAdError();
                }
            }

            @Override
            public void onADReceive() {
                // Receipt is not forwarded to the caller; the first success signal the caller sees
                // is onAdShow from onADExposure. Receipt only installs the download confirm dialog
                // when AdSimplifyUtil enables it.
                if (AdSimplifyUtil.isShowDialogOfDownloadApk()) {
                    bv.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                }
            }

            @Override
            public void onADExposure() {
                // The exposure is recorded before the listener is told, so the count is updated
                // even if the listener's onAdShow throws.
                recordNum(AdConstants.AD_TYPE_BANNER);
                if (bannerAdListener != null) {
                    bannerAdListener.onAdShow();
                }
            }

            @Override
            public void onADClosed() {
                if (bannerAdListener != null) {
                    bannerAdListener.onADClosed();
                }
            }

            @Override
            public void onADClicked() {
                if (bannerAdListener != null) {
                    bannerAdListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

        });
        // The screen size is read in pixels into point, and the banner is sized to the full width
        // with a 6.4:1 aspect ratio.
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        // Example: a 1080 px wide screen gives a height of Math.round(1080 / 6.4) =
        // Math.round(168.75) = 169 px. The float cast keeps the fraction so the rounding is real
        // rather than integer truncation.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(point.x, Math.round((float) point.x / 6.4f));
        // The view is attached before loadAD, so the container reserves the banner's slot while
        // loading and keeps it even if onNoAD fires.
        adContainer.addView(bv, params);
        bv.loadAD();
    }
    // endregion


    // region 原生动态形式
    @Override
    public void showCustomNativeExpressAd(final Activity activity, int adCount, final NativeExpressAdListener nativeExpressAdListener) {
        // Custom native express ads use their own ad unit ID; an empty ID ends the call with no
        // listener callback.
        String gdtCustomNativeAdId = ZldAdConfig.getInstance().getGdtCustomNativeAdId();
        if (TextUtils.isEmpty(gdtCustomNativeAdId)) {
            return;
        }
        // FULL_WIDTH and AUTO_HEIGHT let the SDK size each express view to the container width and
        // its own content height.
        NativeExpressAD nativeExpressADView2 = new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), gdtCustomNativeAdId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError error) {
                // nativeExpressAdListener is called without a null check here and in onADLoaded,
                // so callers of this method must pass a non-null listener.
                nativeExpressAdListener.onAdLoadErro();
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // Only a non-empty list reaches the listener, together with the GDT platform
                // constant and null for the third argument. render() is not called on these views
                // in this method.
                if (list != null && !list.isEmpty()) {
                    nativeExpressAdListener.onAdLoadSuccess(AdConstants.GDT_ADPLATFORM, list, null);
                    if (AdSimplifyUtil.isShowDialogOfDownloadApk()) {
                        // The download confirm listener is installed on each view after the list
                        // has been handed over. It is in place before any view is shown only if
                        // the caller renders and attaches the views after onAdLoadSuccess returns.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                        }
                    }
                } else {
                    recordNum(AdConstants.AD_TYPE_NATIVE);
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                // Each exposed view records one native impression for the GDT platform.
                recordNum(AdConstants.AD_TYPE_NATIVE);
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
            }
        });
        // adCount is passed straight to the SDK as the number of ads requested in this load.
        nativeExpressADView2.loadAD(adCount);
    }
    // endregion 原生动态

    // region 信息流分类（原生）
    @Override
    public void showInfoFlowAd(Activity activity, final NativeOneAdListener nativeExpressAdListener) {
        // Loads a single full-width native express ad and reports it only after it has rendered.
        // An empty native ID ends the call with no callback.
        String gdtNativeAdId = ZldAdConfig.getInstance().getGdtNativeAdId();
        if (TextUtils.isEmpty(gdtNativeAdId)) {
            return;
        }
        NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), gdtNativeAdId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                // A null or empty result returns silently: the listener gets neither
                // onAdLoadSuccess nor onAdLoadErro for this load.
                if (adList == null || adList.isEmpty()) {
                    return;
                }

                // Only the first view is used, which matches the loadAD(1) request below.
                NativeExpressADView view = adList.get(0);
                if (AdSimplifyUtil.isShowDialogOfDownloadApk()) {
                    view.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                }
                // render() is called here and the view reaches the caller from onRenderSuccess.
                // The caller therefore receives an already rendered view; a render failure
                // produces no callback.
                view.render();
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                //广告加载成功
                nativeExpressAdListener.onAdLoadSuccess(adView);
            }

            @Override
            public void onNoAD(AdError adError) {
                // An SDK no-ad result is the only path to onAdLoadErro in this method; the
                // listener is not null-checked.
                nativeExpressAdListener.onAdLoadErro();
                //广告加载失败
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                //广告被点击
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                // Exposure of the single view records one native impression.
                recordNum(AdConstants.AD_TYPE_NATIVE);
                //广告流曝光
            }

            // The SDK close event, such as the user dismissing the ad, is surfaced as
            // onDislikeSelected so the caller can remove the view.
            @Override
            public void onADClosed(NativeExpressADView adView) {
                //广告被关闭
                nativeExpressAdListener.onDislikeSelected();
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }
        });
        // Exactly one ad is requested; the callbacks above assume at most one view.
        nativeExpressAD.loadAD(1);
    }


    /**
     * 主要用于主页信息流分类   原生广告
     *
     * @param activity                上下文
     * @param nativeExpressAdListener 加载状态  成功 关闭 错误
     * @param dpWidth                 宽dp
     * @param dpHeight                高dp
     */
    @Override
    public void showInfoFlowAd(Activity activity, final NativeOneAdListener nativeExpressAdListener, int dpWidth, int dpHeight) {
        // Sized variant of showInfoFlowAd using the same native ad ID. The caller supplies the
        // width and height in dp.
        String gdtNativeAdId = ZldAdConfig.getInstance().getGdtNativeAdId();
        if (TextUtils.isEmpty(gdtNativeAdId)) {
            return;
        }
        // A non-positive height falls back to automatic height. Example: dpWidth 360 and dpHeight
        // 0 request ADSize(360, AUTO_HEIGHT); dpHeight 120 is used as given.
        if (dpHeight <= 0) {
            dpHeight = ADSize.AUTO_HEIGHT;
        }
        // dpWidth is passed unchanged, so the caller must supply a value the SDK accepts for
        // width.
        NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(dpWidth, dpHeight), gdtNativeAdId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                if (adList == null || adList.isEmpty()) {
                    return;
                }

                NativeExpressADView view = adList.get(0);
                if (AdSimplifyUtil.isShowDialogOfDownloadApk()) {
                    view.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                }
                // Unlike the two-argument overload, the view is handed to the listener right after
                // render() is called, without waiting for onRenderSuccess. The caller may
                // therefore receive a view whose rendering has not finished.
                view.render();
                nativeExpressAdListener.onAdLoadSuccess(view);

            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                //广告加载成功
            }

            // The SDK's no-ad result becomes onAdLoadErro; the listener is not null-checked.
            @Override
            public void onNoAD(AdError adError) {
                //广告加载失败
                nativeExpressAdListener.onAdLoadErro();
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                //广告被点击
            }

            // Exposure records one native impression for GDT.
            @Override
            public void onADExposure(NativeExpressADView adView) {
                //广告流曝光
                recordNum(AdConstants.AD_TYPE_NATIVE);
            }

            // Closing the ad is reported as onDislikeSelected, as in the two-argument overload.
            @Override
            public void onADClosed(NativeExpressADView adView) {
                //广告被关闭
                nativeExpressAdListener.onDislikeSelected();
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
            }
        });
        nativeExpressAD.loadAD(1);
    }

    /**
     * 信息流原生广告，使用第二个原生广告位
     *
     * @param activity                上下文
     * @param nativeExpressAdListener 加载状态  成功 关闭 错误
     * @param dpWidth                 宽dp
     * @param dpHeight                高dp
     */
    @Override
    public void showInfoFlowAd2(Activity activity, final NativeOneAdListener nativeExpressAdListener, int dpWidth, int dpHeight) {
        // Same flow as the sized showInfoFlowAd, but it draws on the second native ad unit from
        // getGdtNative2AdId. An empty ID ends the call with no callback.
        String gdtNative2AdId = ZldAdConfig.getInstance().getGdtNative2AdId();
        if (TextUtils.isEmpty(gdtNative2AdId)) {
            return;
        }
        // The non-positive height maps to AUTO_HEIGHT here as in the other sized overload; for
        // example, -1 becomes AUTO_HEIGHT.
        if (dpHeight <= 0) {
            dpHeight = ADSize.AUTO_HEIGHT;
        }
        NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(dpWidth, dpHeight), gdtNative2AdId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                if (adList == null || adList.isEmpty()) {
                    return;
                }

                NativeExpressADView view = adList.get(0);
                if (AdSimplifyUtil.isShowDialogOfDownloadApk()) {
                    view.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                }
                // The view is rendered and handed over at once, so success does not depend on
                // onRenderSuccess.
                view.render();
                nativeExpressAdListener.onAdLoadSuccess(view);

            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                //广告加载成功
            }

            @Override
            public void onNoAD(AdError adError) {
                //广告加载失败
                nativeExpressAdListener.onAdLoadErro();
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                //广告被点击
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                //广告流曝光
                recordNum(AdConstants.AD_TYPE_NATIVE);
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                //广告被关闭
                nativeExpressAdListener.onDislikeSelected();
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
            }
        });
        nativeExpressAD.loadAD(1);
    }

    /**
     * Loads adCount native express ads from the first native unit and passes the whole batch to
     * the caller. An empty ID ends the call silently.
     */
    @Override
    public void showInfoFlowAdList(Activity activity, int adCount, final NativeExpressAdListener nativeExpressAdListener) {
        String gdtNativeAdId = ZldAdConfig.getInstance().getGdtNativeAdId();
        if (TextUtils.isEmpty(gdtNativeAdId)) {
            return;
        }
        NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), gdtNativeAdId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                // The SDK list is forwarded without the null or empty check that
                // showCustomNativeExpressAd and showNativeExpressAd apply. An empty batch
                // therefore reaches onAdLoadSuccess as a success.
                nativeExpressAdListener.onAdLoadSuccess(AdConstants.GDT_ADPLATFORM, adList, null);

                // The confirm listener is attached to every view in the batch after the caller has
                // received it.
                if (AdSimplifyUtil.isShowDialogOfDownloadApk()) {
                    for (int i = 0; i < adList.size(); i++) {
                        adList.get(i).setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                    }
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                //广告加载成功
            }

            @Override
            public void onNoAD(AdError adError) {
                nativeExpressAdListener.onAdLoadErro();
                //广告加载失败
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                //广告被点击
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                //广告流曝光
                recordNum(AdConstants.AD_TYPE_NATIVE);
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                //广告被关闭
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
            }
        });
        // The number of ads requested comes from the caller; no views are rendered here.
        nativeExpressAD.loadAD(adCount);
    }
    // endregion


    // region 自渲染banner
    @Override
    public void showNativeExpressAd(final Activity activity, int adCount, final NativeExpressAdListener nativeExpressAdListener) {
        // Uses the first native ad unit with full width and automatic height and forwards a
        // non-empty batch unrendered. An empty ID ends the call silently.
        String gdtNativeAdId = ZldAdConfig.getInstance().getGdtNativeAdId();
        if (TextUtils.isEmpty(gdtNativeAdId)) {
            return;
        }
        NativeExpressAD nativeExpressADAB = new NativeExpressAD(activity,
                new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                gdtNativeAdId,
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onNoAD(AdError error) {
                        nativeExpressAdListener.onAdLoadErro();
                    }

                    @Override
                    public void onADLoaded(List<NativeExpressADView> list) {
                        // An empty or null batch is dropped without notifying the listener, so the
                        // caller gets neither success nor error.
                        if (list != null && !list.isEmpty()) {
                            nativeExpressAdListener.onAdLoadSuccess(AdConstants.GDT_ADPLATFORM, list, null);
                            if (AdSimplifyUtil.isShowDialogOfDownloadApk()) {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                                }
                            }
                        }
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADExposure(NativeExpressADView adView) {
                        recordNum(AdConstants.AD_TYPE_NATIVE);
                    }

                    @Override
                    public void onADClicked(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADClosed(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

                    }
                });

        // Starts the load of adCount ads; results arrive in onADLoaded above.
        nativeExpressADAB.loadAD(adCount);
    }
    // endregion

    // region 隐藏后加载广告视频
    private RewardVideoAD loadRewardVideoAD;
    /**
     * Full-screen video preloaded by loadFullScreenVideoAd. It is kept apart from
     * fullScreenViedoAd so a later showFullScreenVideoAd does not destroy the preloaded instance.
     */
    private UnifiedInterstitialAD loadFullScreenViedoAd;
    /**
     * Interstitial preloaded by loadInsertAd. It is kept apart from unifiedInterstitialAD so
     * showInsertAd does not close or destroy a preloaded ad.
     */
    private UnifiedInterstitialAD loadUnifiedInterstitialAD;

    /**
     * Preloads a rewarded video and hands the RewardVideoAD to the caller through onADLoad.
     * Nothing is shown here; the caller decides when to show it.
     */
    @Override
    public void loadVideoAd(final Activity activity, int adSence, final RewardVideoADListener rewardVideoADListener) {
        // adSence 1 selects the first rewarded-video ID and any other value the second. Example:
        // adSence 0 or 2 both load getGdtRewardvideo2AdId.
        String advid = adSence == 1 ? ZldAdConfig.getInstance().getGdtRewardvideo1AdId() : ZldAdConfig.getInstance().getGdtRewardvideo2AdId();
        if (TextUtils.isEmpty(advid)) {
            return;
        }
        // The new ad is stored in the field before loading, because the callbacks below read
        // loadRewardVideoAD to pass it on and to install the confirm listener.
        loadRewardVideoAD = new RewardVideoAD(activity, advid, new com.qq.e.ads.rewardvideo.RewardVideoADListener() {
            @Override
            public void onADLoad() {
                if (rewardVideoADListener != null) {
                    // The first two arguments are fixed at 0 and null; only the third, the SDK
                    // object, carries the loaded ad.
                    rewardVideoADListener.onADLoad(0, null, loadRewardVideoAD);
                }

                if (AdSimplifyUtil.isShowDialogOfDownloadApk()) {
                    loadRewardVideoAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                }
            }

            @Override
            public void onVideoCached() {
                // Caching only notifies the caller; unlike showVideoAd, no showAD call follows.
                if (rewardVideoADListener != null) {
                    rewardVideoADListener.onCached();
                }
            }

            @Override
            public void onADShow()
            {
                if (rewardVideoADListener!=null){
                    rewardVideoADListener.onAdShow();
                }
            }

            @Override
            public void onADExpose() {
                // The rewarded impression is recorded on SDK exposure rather than on onADShow.
                recordNum(AdConstants.AD_TYPE_REWARD);
            }

            @Override
            public void onReward(Map<String, Object> map) {
                //奖励
                if (rewardVideoADListener != null) {
                    rewardVideoADListener.onReward();
                }
            }



            @Override
            public void onADClick() {
                //广告被点击
                if (rewardVideoADListener != null) {
                    rewardVideoADListener.onAdClicked();
                }
            }

            @Override
            public void onVideoComplete() {
                //视频播放完成
                if (rewardVideoADListener != null) {
                    rewardVideoADListener.onVideoComplete();
                }
            }

            @Override
            public void onADClose() {
                //广告被关闭
                if (rewardVideoADListener != null) {
                    rewardVideoADListener.onADClosed();
                }
            }

            @Override
            public void onError(AdError adError) {
                //广告错误
                if (rewardVideoADListener != null) {
                    rewardVideoADListener.onAdError();
                }
            }
        });
        // loadAD starts the fetch; onADLoad then onVideoCached follow on success and onError on
        // failure.
        loadRewardVideoAD.loadAD();
    }

    /**
     * Preloads an interstitial from the homepage interaction unit. adSence is not read, so every
     * scene uses the same ID.
     */
    @Override
    public void loadInsertAd(final Activity activity, int adSence, final InteractionADListener interactionADListener) {
        String adId = ZldAdConfig.getInstance().getGdtHomepageInteractionAdId();
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        // Any earlier preloaded interstitial is closed, destroyed and cleared before a new one is
        // created, so only one preload exists at a time.
        if (loadUnifiedInterstitialAD != null) {
            loadUnifiedInterstitialAD.close();
            loadUnifiedInterstitialAD.destroy();
            loadUnifiedInterstitialAD = null;
        }
        loadUnifiedInterstitialAD = new UnifiedInterstitialAD(activity, adId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // A load that finishes after the activity has started finishing is dropped: no
                // onAdLoad and no confirm listener.
                if (!activity.isFinishing()) {
                    if (interactionADListener != null) {
                        interactionADListener.onAdLoad(0, null, loadUnifiedInterstitialAD);
                    }
                    if (AdSimplifyUtil.isShowDialogOfDownloadApk()) {
                        loadUnifiedInterstitialAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                    }
                }
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {
                if (interactionADListener != null) {
                    interactionADListener.onAdError();
                }
            }

            @Override
            public void onADExposure() {
                // Exposure records one interaction impression before notifying the listener.
                recordNum(AdConstants.AD_TYPE_INTERACTION);
                if (interactionADListener != null) {
                    interactionADListener.onAdShow();
                }
            }

            @Override
            public void onADClicked() {
                if (interactionADListener != null) {
                    interactionADListener.onAdClicked();
                }
            }

            @Override
            public void onADClosed() {
                if (interactionADListener != null) {
                    interactionADListener.onADClosed();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }
        });
        // loadAD fetches the interstitial without showing it; the caller shows the object it
        // received in onAdLoad.
        loadUnifiedInterstitialAD.loadAD();
    }

    /**
     * Preloads a full-screen video interstitial and passes it to the caller through onADLoad
     * without showing it.
     */
    @Override
    public void loadFullScreenVideoAd(final Activity activity, final FullScreenVideoADListener fullScreenVideoADListener) {
        final String adId = ZldAdConfig.getInstance().getGdtFullScreenVideoAdID();
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        // The previous preload is closed, destroyed and cleared first, so at most one preloaded
        // full-screen ad is held.
        if (loadFullScreenViedoAd != null) {
            loadFullScreenViedoAd.close();
            loadFullScreenViedoAd.destroy();
            loadFullScreenViedoAd = null;
        }
        loadFullScreenViedoAd = new UnifiedInterstitialAD(activity, adId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // The field is checked because the callback reads it rather than a local, and it
                // may have been cleared in the meantime.
                if (loadFullScreenViedoAd == null) {
                    return;
                }
                if (!activity.isFinishing()) {
                    // Only an ad the SDK reports as valid is handed to the caller; an invalid ad
                    // produces no callback.
                    if (loadFullScreenViedoAd.isValid()) {
                        if (fullScreenVideoADListener != null) {
                            fullScreenVideoADListener.onADLoad(0, null, loadFullScreenViedoAd);
                        }
                        if (AdSimplifyUtil.isShowDialogOfDownloadApk()) {
                            loadFullScreenViedoAd.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                        }
                    } else {
                        //广告无效
                    }
                }

            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {

                if (fullScreenVideoADListener != null) {
                    fullScreenVideoADListener.onAdError();
                }

            }

            @Override
            public void onADExposure() {
                // Exposure records one full-screen video impression before onAdShow.
                recordNum(AdConstants.AD_TYPE_FULLSCREEN_VIDEO);
                if (fullScreenVideoADListener != null) {
                    fullScreenVideoADListener.onAdShow();
                }
            }

            @Override
            public void onADClicked() {
                if (fullScreenVideoADListener != null) {
                    fullScreenVideoADListener.onAdClicked();
                }
            }

            @Override
            public void onADClosed() {
                if (fullScreenVideoADListener != null) {
                    fullScreenVideoADListener.onADClosed();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {
            }
        });
        // The media listener is set before loadFullScreenAD so that playback events of this ad
        // reach it; only onVideoComplete is forwarded.
        loadFullScreenViedoAd.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {
            }

            @Override
            public void onVideoLoading() {
            }

            @Override
            public void onVideoReady(long videoDuration) {
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoComplete() {
                // Completion of playback is forwarded as onVideoComplete; the other media events
                // are ignored.
                if (fullScreenVideoADListener != null) {
                    fullScreenVideoADListener.onVideoComplete();
                }
            }

            @Override
            public void onVideoError(AdError adError) {

            }

            @Override
            public void onVideoPageOpen() {

            }

            @Override
            public void onVideoPageClose() {
            }
        });
        // loadFullScreenAD, not loadAD, is used so the interstitial is fetched in its full-screen
        // video form.
        loadFullScreenViedoAd.loadFullScreenAD();
    }


    // endregion 隐藏后加载广告视频

    // region 显示开屏广告
    @Override
    public void showSplashAd(final Activity activity, int adSence, ViewGroup adContainer, final SplashADListener splashADListener) {
        // Splash setup starts from the rule config with key 1, which supplies the close button
        // location and the chance that a click near it is counted.
        AdRuleConfigBean adRuleConfigBean = AdRuleConfigUtil.getAdRuleConfig(1);
        int adSplashButtonType = AdSimplifyUtil.getAdSplashButtonType();
        // Button type 2 is treated the same as 1 for GDT. Example: a configured 2 reaches
        // ViewUtils as 1, while 0 or 3 pass through unchanged.
        if (adSplashButtonType == 2) {
            adSplashButtonType = 1;
        }
        // The splash frame is built and attached to adContainer before the ID check, so it exists
        // even when no GDT splash ID is configured.
        FrameLayout view = ViewUtils.setSplashAdView(activity, 0, null, null, adContainer, 1.0f, adRuleConfigBean.getColseBtnLocation(), adRuleConfigBean.getColseBtnCasualClickRate(), adSplashButtonType);
        // adSence 0 uses getGdtSpalashAdId; any other value uses getGdtSpalashWarmbootAdId.
        String adId = adSence == 0 ? ZldAdConfig.getInstance().getGdtSpalashAdId() : ZldAdConfig.getInstance().getGdtSpalashWarmbootAdId();
        // With an empty ID the method returns after building the frame and no listener callback
        // fires. Otherwise the SplashAD below is created with 3000 as its fetch delay in
        // milliseconds.
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        // 创建开屏广告
        splashAD = new SplashAD(activity, adId, new com.qq.e.ads.splash.SplashADListener() {
            @Override
            public void onNoAD(AdError error) {
                // A failed fetch is reported as onAdError; splashADListener may be null.
                if (splashADListener != null) {
                    splashADListener.onAdError();
                }
            }

            @Override
            public void onADDismissed() {
                if (splashADListener != null) {
                    splashADListener.onADDismissed();
                }
            }

            // onAdShow is forwarded here and again from onADExposure, so a listener can receive it
            // twice for one splash.
            @Override
            public void onADPresent() {
                if (splashADListener != null) {
                    splashADListener.onAdShow();
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                // On every countdown tick the click view from the frame is made visible and
                // registered with the splash_main layout. The cast assumes adContainer holds an
                // AdClickRectRelativeLayout with that ID whenever clickview exists.
                View skipView = adContainer.findViewById(R.id.clickview);
                if (skipView != null) {
                    skipView.setVisibility(View.VISIBLE);
                    ((AdClickRectRelativeLayout) adContainer.findViewById(R.id.splash_main)).setClickView(skipView);
                }


            }

            @Override
            public void onADExposure() {
                // Exposure records one splash impression before its onAdShow.
                recordNum(AdConstants.AD_TYPE_SPLASH);
                if (splashADListener != null) {
                    splashADListener.onAdShow();
                }
            }

            @Override
            public void onADClicked() {
                if (splashADListener != null) {
                    splashADListener.onAdClick();
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                // The confirm listener is set on the field splashAD once the ad has loaded and
                // before it is shown.
                if (AdSimplifyUtil.isShowDialogOfDownloadApk()) {
                    splashAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                }
            }
        }, 3000);
        // The splash is fetched and shown inside the frame from ViewUtils, not directly inside
        // adContainer.
        splashAD.fetchAndShowIn(view);
    }
    // endregion 显示开屏广告

    // region 激励视频

    private RewardVideoAD rewardVideoAD;

    /**
     * Loads a rewarded video and plays it as soon as it is cached. It uses the same scene-to-ID
     * mapping as loadVideoAd: 1 selects the first ID and anything else the second.
     */
    @Override
    public void showVideoAd(final Activity activity, int adSence, final RewardVideoADListener rewardVideoADListener) {
        String advid = adSence == 1 ? ZldAdConfig.getInstance().getGdtRewardvideo1AdId() : ZldAdConfig.getInstance().getGdtRewardvideo2AdId();
        if (TextUtils.isEmpty(advid)) {
            return;
        }
        // A separate field from loadRewardVideoAD, so showing a video does not replace a preloaded
        // one.
        rewardVideoAD = new RewardVideoAD(activity, advid, new com.qq.e.ads.rewardvideo.RewardVideoADListener() {
            @Override
            public void onADLoad() {
                if (rewardVideoADListener != null) {
                    rewardVideoADListener.onADLoad(0, null, rewardVideoAD);
                }

                if (AdSimplifyUtil.isShowDialogOfDownloadApk()) {
                    rewardVideoAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                }
            }

            @Override
            public void onVideoCached() {
                // Showing on cache is what distinguishes this method from loadVideoAd; the video
                // plays in the activity passed in.
                rewardVideoAD.showAD(activity);
            }

            @Override
            public void onADShow() {
                if (rewardVideoADListener != null) {
                    rewardVideoADListener.onAdShow();
                }
            }

            @Override
            public void onADExpose() {
                // Exposure records one rewarded impression.
                recordNum(AdConstants.AD_TYPE_REWARD);
            }

            @Override
            public void onReward(Map<String, Object> map) {
                //奖励
                if (rewardVideoADListener != null) {
                    rewardVideoADListener.onReward();
                }
            }

            @Override
            public void onADClick() {
                //广告被点击
                if (rewardVideoADListener != null) {
                    rewardVideoADListener.onAdClicked();
                }
            }

            @Override
            public void onVideoComplete() {
                //视频播放完成
                if (rewardVideoADListener != null) {
                    rewardVideoADListener.onVideoComplete();
                }
            }

            @Override
            public void onADClose() {
                //广告被关闭
                if (rewardVideoADListener != null) {
                    rewardVideoADListener.onADClosed();
                }
            }

            @Override
            public void onError(AdError adError) {
                //广告错误
                if (rewardVideoADListener != null) {
                    rewardVideoADListener.onAdError();
                }
            }
        });
        // Loading triggers onADLoad, then onVideoCached, which shows the ad.
        rewardVideoAD.loadAD();
    }
    // endregion 激励视频

    // region 全屏视频广告
    private UnifiedInterstitialAD fullScreenViedoAd;

    /**
     * Loads a full-screen video interstitial and shows it as soon as it is received and valid. An
     * empty ID ends the call silently.
     */
    @Override
    public void showFullScreenVideoAd(final Activity activity, final FullScreenVideoADListener fullScreenVideoADListener) {
        String adId = ZldAdConfig.getInstance().getGdtFullScreenVideoAdID();
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        // Any previously shown instance is closed and destroyed first, so only one ad from this
        // method is alive at a time.
        if (fullScreenViedoAd != null) {
            fullScreenViedoAd.close();
            fullScreenViedoAd.destroy();
            fullScreenViedoAd = null;
        }
        fullScreenViedoAd = new UnifiedInterstitialAD(activity, adId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                if (fullScreenViedoAd == null) {
                    return;
                }
                if (!activity.isFinishing()) {
                    if (fullScreenViedoAd.isValid()) {
                        if (fullScreenVideoADListener != null) {
                            fullScreenVideoADListener.onADLoad(0, null, fullScreenViedoAd);
                        }
                        // The caller is told about the ad first, then it is shown at once in the
                        // same activity. The confirm listener is attached only after
                        // showFullScreenAD is called.
                        fullScreenViedoAd.showFullScreenAD(activity);
                        if (AdSimplifyUtil.isShowDialogOfDownloadApk()) {
                            fullScreenViedoAd.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                        }
                    } else {
                        //广告无效
                    }
                }

            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {

                if (fullScreenVideoADListener != null) {
                    fullScreenVideoADListener.onAdError();
                }

            }

            @Override
            public void onADExposure() {
                // Exposure records one full-screen video impression before onAdShow.
                recordNum(AdConstants.AD_TYPE_FULLSCREEN_VIDEO);
                if (fullScreenVideoADListener != null) {
                    fullScreenVideoADListener.onAdShow();
                }
            }

            @Override
            public void onADClicked() {
                if (fullScreenVideoADListener != null) {
                    fullScreenVideoADListener.onAdClicked();
                }
            }

            @Override
            public void onADClosed() {
                if (fullScreenVideoADListener != null) {
                    fullScreenVideoADListener.onADClosed();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {
            }
        });
        // Registered before loading so playback completion of this ad is forwarded to the caller.
        fullScreenViedoAd.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {
            }

            @Override
            public void onVideoLoading() {
            }

            @Override
            public void onVideoReady(long videoDuration) {
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoComplete() {
                if (fullScreenVideoADListener != null) {
                    fullScreenVideoADListener.onVideoComplete();
                }
            }

            @Override
            public void onVideoError(AdError adError) {

            }

            @Override
            public void onVideoPageOpen() {

            }

            @Override
            public void onVideoPageClose() {

            }
        });
        // Starts the full-screen fetch; showing happens in onADReceive above.
        fullScreenViedoAd.loadFullScreenAD();
    }
    // endregion 全屏视频广告

    @Override
    public void showDrawNativeAd(Activity activity, float widthRatio, float heightRatio, int adCount, DrawNativeAdListener drawNativeAdListener) {

    }

    // region 插屏

    private UnifiedInterstitialAD unifiedInterstitialAD;

    /**
     * Loads and immediately shows an interstitial; adSence 1 uses the function interaction unit
     * and any other value the homepage unit.
     */
    @Override
    public void showInsertAd(final Activity activity, int adSence, final InteractionADListener interactionADListener) {
        // adSence=1 功能性插屏
        String adId = adSence == 1 ? ZldAdConfig.getInstance().getGdtFunctionInteractionAdId() : ZldAdConfig.getInstance().getGdtHomepageInteractionAdId();
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        // The previous interstitial from this method is closed and destroyed before replacement,
        // so two never stay open together.
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.close();
            unifiedInterstitialAD.destroy();
            unifiedInterstitialAD = null;
        }
        unifiedInterstitialAD = new UnifiedInterstitialAD(activity, adId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                if (!activity.isFinishing()) {
                    // The ad is shown before the listener gets onAdLoad, so the listener is
                    // notified of an ad already on screen. A finishing activity skips both.
                    unifiedInterstitialAD.show();
                    if (interactionADListener != null) {
                        interactionADListener.onAdLoad(0, null, unifiedInterstitialAD);
                    }
                    if (AdSimplifyUtil.isShowDialogOfDownloadApk()) {
                        unifiedInterstitialAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                    }
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                if (interactionADListener != null) {
                    interactionADListener.onAdError();
                }
            }

            @Override
            public void onADExposure() {
                // Exposure records one interaction impression before onAdShow.
                recordNum(AdConstants.AD_TYPE_INTERACTION);
                if (interactionADListener != null) {
                    interactionADListener.onAdShow();
                }
            }

            @Override
            public void onADClicked() {
                if (interactionADListener != null) {
                    interactionADListener.onAdClicked();
                }
            }

            @Override
            public void onADClosed() {
                if (interactionADListener != null) {
                    interactionADListener.onADClosed();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onVideoCached() {
            }
        });
        // loadAD starts the fetch; onADReceive shows the result.
        unifiedInterstitialAD.loadAD();
    }

    // region 图文信息流，宽高要求保持一致
    @Override
    public void showNative2ExpressAd(final Activity activity, int adCount, final NativeExpressAdListener nativeExpressAdListener) {
        // Loads adCount full-width ads from the second native unit and forwards a non-empty batch
        // unrendered. An empty ID ends the call silently.
        String gdtNative2AdId = ZldAdConfig.getInstance().getGdtNative2AdId();
        if (TextUtils.isEmpty(gdtNative2AdId)) {
            return;
        }
        NativeExpressAD nativeExpressADAB = new NativeExpressAD(activity,
                new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                gdtNative2AdId,
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onNoAD(AdError error) {
                        nativeExpressAdListener.onAdLoadErro();
                    }

                    @Override
                    public void onADLoaded(List<NativeExpressADView> list) {
                        // An empty or null batch produces no callback to the listener.
                        if (list != null && !list.isEmpty()) {
                            nativeExpressAdListener.onAdLoadSuccess(AdConstants.GDT_ADPLATFORM, list, null);

                            if (AdSimplifyUtil.isShowDialogOfDownloadApk()) {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                                }
                            }
                        }

                    }

                    @Override
                    public void onRenderFail(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADExposure(NativeExpressADView adView) {
                        recordNum(AdConstants.AD_TYPE_NATIVE);
                    }

                    @Override
                    public void onADClicked(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADClosed(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

                    }
                });

        // The video option is applied before loadAD so the ads from this load use autoplay policy
        // 1 and play muted when autoplaying.
        nativeExpressADAB.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(1)
                // 自动播放时为静音
                .setAutoPlayMuted(true)
                .build());

        // Requests adCount ads; results arrive in onADLoaded.
        nativeExpressADAB.loadAD(adCount);
    }

    /**
     * Sized variant of showNative2ExpressAd. adWidth and adHeight go to ADSize unchanged, with no
     * mapping of non-positive height to AUTO_HEIGHT as in showInfoFlowAd.
     */
    @Override
    public void showNative2ExpressAd(final Activity activity, int adCount, final NativeExpressAdListener nativeExpressAdListener, int adWidth, int adHeight) {
        String gdtNative2AdId = ZldAdConfig.getInstance().getGdtNative2AdId();
        if (TextUtils.isEmpty(gdtNative2AdId)) {
            return;
        }
        // The caller's dimensions replace FULL_WIDTH and AUTO_HEIGHT; otherwise the flow matches
        // the unsized overload.
        NativeExpressAD nativeExpressADAB = new NativeExpressAD(activity,
                new ADSize(adWidth, adHeight),
                gdtNative2AdId,
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onNoAD(AdError error) {
                        nativeExpressAdListener.onAdLoadErro();
                    }

                    @Override
                    public void onADLoaded(List<NativeExpressADView> list) {
                        // Only a non-empty batch reaches onAdLoadSuccess; an empty one is dropped
                        // silently.
                        if (list != null && !list.isEmpty()) {
                            nativeExpressAdListener.onAdLoadSuccess(AdConstants.GDT_ADPLATFORM, list, null);

                            if (AdSimplifyUtil.isShowDialogOfDownloadApk()) {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                                }
                            }
                        }

                    }

                    @Override
                    public void onRenderFail(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADExposure(NativeExpressADView adView) {
                        recordNum(AdConstants.AD_TYPE_NATIVE);
                    }

                    @Override
                    public void onADClicked(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADClosed(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

                    }
                });

        // The same muted autoplay option as the unsized overload is set before the load starts.
        nativeExpressADAB.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(1)
                // 自动播放时为静音
                .setAutoPlayMuted(true)
                .build());

        // adCount ads are requested with the caller's size.
        nativeExpressADAB.loadAD(adCount);
    }
    // endregion
    // endregion 插屏

    // region 记录次数
    public void recordNum(int type) {
        // 在IO线程中更新广告展示次数记录
        recordDisposable = Observable.just(type).map(value -> {
            // The database update runs inside map, so it executes on the scheduler applied by
            // compose rather than on the SDK callback's thread.
            AdRecordUtil.updataRecordNum(value, AdConstants.GDT_ADPLATFORM);
            // The Boolean result carries no meaning; the observer below ignores every emitted
            // value.
            return false;
        }).compose(AdRxUtils.<Boolean>rxIOSchedulerHelper())
                .subscribeWith(new AdBaseObserver<Boolean>(null) {
                    // A failed record update is swallowed: nothing is logged or reported, and the
                    // ad flow continues unaffected.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Boolean result) {
                    }
                });
    }
    // endregion 记录次数
}

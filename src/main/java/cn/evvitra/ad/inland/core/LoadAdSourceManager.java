/*
 * Public entry point for loading and showing one placement's ad through the bidding or waterfall
 * sources built by the superclass. Each loadX call starts the bidding manager if it exists,
 * otherwise the waterfall source. It passes the caller's callback plus a format-specific wrapper
 * that holds this manager, so results come back here. Static loadXWaterfall helpers let those
 * wrappers start the waterfall stage later. The notify and onRewardVideo methods route the end of
 * loading into the winner choice and the listener report, and once finalAdSource is set, the show
 * and win-price methods forward to it.
 */
package cn.evvitra.ad.inland.core;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.base.javabean.EvvitraServiceConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * 处理所有的联盟 渠道走我们的逻辑 有可能只有竞价，有可能只有瀑布流，有可能都有
 * 返回广告的逻辑
 */
public final class LoadAdSourceManager extends BaseLoadAdSource {

    /**
     * Adapters and the first source are built in the superclass constructor, so the manager can
     * load right after construction.
     */
    public LoadAdSourceManager(Activity act, AdLoadParams loadParams, EvvitraServiceConfig.DataBean.AdBean.PlacementBean placement) {
        super(act, loadParams, placement);
    }

    public LoadAdSourceManager(Context activity, AdLoadParams loadParams, EvvitraServiceConfig.DataBean.AdBean.PlacementBean placement) {
        super(activity, loadParams, placement);
    }

    /**
     * 释放
     */
    public final void release() {
        // Releases and nulls the three sources, then releases every adapter in both lists and
        // clears them, after nulling placement and loadParams. Afterwards every load, show and
        // notify call finds no source and either logs or does nothing.
        if (null != loadParams) {
            loadParams = null;
        }
        if (null != placement) {
            placement = null;
        }
        if (null != bidAdSource) {
            bidAdSource.release();
            bidAdSource = null;
        }
        if (null != waterfallAdSource) {
            waterfallAdSource.release();
            waterfallAdSource = null;
        }
        if (null != finalAdSource) {
            finalAdSource.release();
            finalAdSource = null;
        }
        if (null != bidAdapters && bidAdapters.size() > 0) {
            for (int i = 0; i < bidAdapters.size(); i++) {
                AdAdapter bidBaseAdAdapter = bidAdapters.get(i);
                if (null != bidBaseAdAdapter) {
                    bidBaseAdAdapter.release();
                }
            }
            bidAdapters.clear();
        }
        if (null != waterfallAdapters && waterfallAdapters.size() > 0) {
            for (int i = 0; i < waterfallAdapters.size(); i++) {
                AdAdapter waterfallBaseAdAdapter = waterfallAdapters.get(i);
                if (null != waterfallBaseAdAdapter) {
                    waterfallBaseAdAdapter.release();
                }
            }
            waterfallAdapters.clear();
        }
    }

    /**
     * 加载banner
     *
     * @param evvitraADListener 加载广告listener
     */
    public final void loadBanner(final BannerAdCallback evvitraADListener) {
        // Starts bidding when a bidding manager exists, with BannerBidCallback holding this
        // manager and the caller's callback; otherwise it starts the waterfall directly. With
        // neither source nothing is called on the callback here. isConfigEmpty is called only for
        // its log line.
        isConfigEmpty();
        LogEvvitra.e("EvvitraLoadAdSourceManager loadBanner  evvitraBidAdSource=" + bidAdSource);
        if (null != bidAdSource) {
            bidAdSource.loadBanner(evvitraADListener, new BannerBidCallback(this, evvitraADListener));
        } else {
            LogEvvitra.e("EvvitraLoadAdSourceManager isLoadBannerWaterfall  evvitraWaterfallAdSource=" + waterfallAdSource);
            if (null != waterfallAdSource) {
                waterfallAdSource.loadBannerWith(evvitraADListener, new BannerWaterfallListener(this, evvitraADListener));
            }
        }
    }

    /**
     * 加载feed
     *
     * @param evvitraADListener 加载广告listener
     */
    public final void loadFeed(final FeedCallback evvitraADListener) {
        // Same bidding-first choice as loadBanner, using the feed wrappers.
        isConfigEmpty();
        LogEvvitra.e("EvvitraLoadAdSourceManager loadFeed  evvitraBidAdSource=" + bidAdSource);
        if (null != bidAdSource) {
            bidAdSource.loadFeedAd(evvitraADListener, new FeedBidListener(this, evvitraADListener));
        } else {
            LogEvvitra.e("EvvitraLoadAdSourceManager isLoadFeedWaterfall  evvitraWaterfallAdSource=" + waterfallAdSource);
            if (null != waterfallAdSource) {
                waterfallAdSource.loadFeedWith(evvitraADListener, new FeedWaterfallListener(this, evvitraADListener));
            }
        }
    }

    /**
     * 加载插全屏
     *
     * @param evvitraADListener 加载广告listener
     */
    public final void loadInterstitial(final InterstitialCallback evvitraADListener) {
        // Same bidding-first choice as loadBanner, using the interstitial wrappers.
        isConfigEmpty();
        LogEvvitra.e("EvvitraLoadAdSourceManager loadInterstitial  evvitraBidAdSource=" + bidAdSource);
        if (null != bidAdSource) {
            bidAdSource.loadInterstitialAd(evvitraADListener, new InterstitialBidListener(this, evvitraADListener));
        } else {
            LogEvvitra.e("EvvitraLoadAdSourceManager isLoadInterstitialWaterfall  evvitraWaterfallAdSource=" + waterfallAdSource);
            if (null != waterfallAdSource) {
                waterfallAdSource.loadInterstitialWith(evvitraADListener, new InterstitialWaterfallListener(this, evvitraADListener));
            }
        }
    }

    /**
     * 加载原生
     *
     * @param evvitraNativeListener 加载广告listener
     */
    public final void loadNative(final NativeLoadListener evvitraNativeListener) {
        // Unlike the other formats, the caller's listener is wrapped once in NativeListenerWrapper
        // bound to this manager. Only that wrapper reaches the bidding or waterfall callback, and
        // the source calls get no raw listener.
        isConfigEmpty();
        LogEvvitra.e("EvvitraLoadAdSourceManager loadNative  evvitraBidAdSource=" + bidAdSource);
        NativeListenerWrapper nativeListenerWrapper = new NativeListenerWrapper(this, evvitraNativeListener);
        if (null != bidAdSource) {
            bidAdSource.loadNativeAd(new NativeBidListener(this, nativeListenerWrapper));
        } else {
            LogEvvitra.e("EvvitraLoadAdSourceManager isLoadNativeWaterfall  evvitraWaterfallAdSource=" + waterfallAdSource);
            if (null != waterfallAdSource) {
                waterfallAdSource.startNativeLoad(new NativeWaterfallCallback(this, nativeListenerWrapper));
            }
        }
    }

    /**
     * 加载激励视频
     *
     * @param evvitraADListener 加载广告listener
     */
    public final void loadRewardVideo(final RewardVideoAdCallback evvitraADListener) {
        // Same bidding-first choice for reward video, using the reward video wrappers.
        isConfigEmpty();
        LogEvvitra.e("EvvitraLoadAdSourceManager loadRewardVideo  evvitraBidAdSource=" + bidAdSource);
        if (null != bidAdSource) {
            bidAdSource.loadRewardVideo(evvitraADListener, new RewardVideoBidCallback(this, evvitraADListener));
        } else {
            LogEvvitra.e("EvvitraLoadAdSourceManager isLoadRewardVideoWaterfall  evvitraWaterfallAdSource=" + waterfallAdSource);
            if (null != waterfallAdSource) {
                waterfallAdSource.loadRewardVideoWith(evvitraADListener, new RewardVideoWaterfallCallback(this, evvitraADListener));
            }
        }
    }

    /**
     * 加载开屏广告
     */
    public final void loadSplash(final SplashCallback evvitraADListener) {
        // Same bidding-first choice for splash, using the splash wrappers.
        isConfigEmpty();
        LogEvvitra.e("EvvitraLoadAdSourceManager loadSplash  evvitraBidAdSource=" + bidAdSource);
        if (null != bidAdSource) {
            bidAdSource.loadSplashAD(evvitraADListener, new SplashBidListener(this, evvitraADListener));
        } else {
            LogEvvitra.e("EvvitraLoadAdSourceManager isLoadSplashWaterfall  evvitraWaterfallAdSource=" + waterfallAdSource);
            if (null != waterfallAdSource) {
                waterfallAdSource.loadSplashWith(evvitraADListener, new SplashWaterfallListener(this, evvitraADListener));
            }
        }
    }

    /**
     * 展现开屏广告
     *
     * @param viewGroup 容器
     */
    public final void showSplash(ViewGroup viewGroup) {
        // A null viewGroup makes the call do nothing. The container is cleared only when a result
        // adapter exists, so a failed load keeps its current content, while the source is still
        // asked to show.
        LogEvvitra.e("showSplash (null != evvitraFinalAdSource)=" + (null != finalAdSource) + " (null != viewGroup)=" + (null != viewGroup));
        if (null != finalAdSource) {
            if (null != viewGroup) {
                if (null != finalAdSource.getResultAdapter()) {
                    viewGroup.removeAllViews();
                }
                finalAdSource.showSplash(viewGroup);
            }
        } else {
            LogEvvitra.e("showSplash ad is not ready");
        }
    }

    /**
     * 展现插全屏
     *
     * @param activity activity
     */
    public final void showInterstitial(Activity activity) {
        // Forwards to the chosen source; if checkMaxPriceAdapter has not set finalAdSource yet,
        // only a log line is written.
        if (null != finalAdSource) {
            finalAdSource.showInterstitial(activity);
        } else {
            LogEvvitra.e("showInterstitial ad is not ready");
        }
    }

    /**
     * 展现激励视频
     *
     * @param activity activity
     */
    public final void showRewardVideo(Activity activity) {
        // Forwards to the chosen source; if no source has been chosen yet, only a log line is
        // written.
        if (null != finalAdSource) {
            finalAdSource.showRewardVideo(activity);
        } else {
            LogEvvitra.e("showRewardVideo ad is not ready");
        }
    }

    /**
     * 竞胜-banner
     */
    public final void notifyBannerWinPrice() {
        // Win notices go only to finalAdSource; a loser released by checkMaxPriceAdapter gets
        // none.
        if (null != finalAdSource) {
            finalAdSource.notifyBannerWinPrice();
        } else {
            LogEvvitra.e("notifyBannerWinPrice ad is not ready");
        }
    }

    /**
     * 竞胜-feed
     */
    public final void notifyFeedWinPrice() {
        // Same forwarding rule as notifyBannerWinPrice, for feed.
        if (null != finalAdSource) {
            finalAdSource.notifyFeedWinPrice();
        } else {
            LogEvvitra.e("notifyFeedWinPrice ad is not ready");
        }
    }

    /**
     * 竞胜-插全屏
     */
    public final void notifyInterstitialWinPrice() {
        // Same forwarding rule as notifyBannerWinPrice, for interstitial.
        if (null != finalAdSource) {
            finalAdSource.notifyInterstitialWinPrice();
        } else {
            LogEvvitra.e("notifyInterstitialWinPrice ad is not ready");
        }
    }

    /**
     * 竞胜-激励视频
     */
    public final void notifyRewardVideoWinPrice() {
        // Same forwarding rule as notifyBannerWinPrice, for reward video.
        if (null != finalAdSource) {
            finalAdSource.notifyRewardVideoWinPrice();
        } else {
            LogEvvitra.e("notifyRewardVideoWinPrice ad is not ready");
        }
    }

    /**
     * 竞胜-开屏
     */
    public final void notifySplashWinPrice() {
        // Same forwarding rule as notifyBannerWinPrice, for splash.
        if (null != finalAdSource) {
            finalAdSource.notifySplashWinPrice();
        } else {
            LogEvvitra.e("notifySplashWinPrice ad is not ready");
        }
    }

    /**
     * 瀑布流loadBanner
     *
     * @param loadAdSourceManager LoadAdSourceManager
     * @param evvitraADListener     AdDisplayListener
     */
    public static void loadBannerWaterfall(LoadAdSourceManager loadAdSourceManager, AdDisplayListener evvitraADListener) {
        // Static so a callback holding only the manager can start the waterfall stage, for example
        // after shouldLoadWaterfall has built a filtered source. It does nothing when no waterfall
        // source exists.
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadBannerWaterfall  evvitraWaterfallAdSource=" + loadAdSourceManager.waterfallAdSource);
        if (null != loadAdSourceManager.waterfallAdSource) {
            loadAdSourceManager.waterfallAdSource.loadBannerWith(evvitraADListener, new BannerWaterfallListener(loadAdSourceManager, evvitraADListener));
        }
    }

    /**
     * 瀑布流feed
     *
     * @param loadAdSourceManager LoadAdSourceManager
     * @param evvitraADListener     AdDisplayListener
     */
    public static void loadFeedWaterfall(LoadAdSourceManager loadAdSourceManager, AdDisplayListener evvitraADListener) {
        // Feed counterpart of loadBannerWaterfall, with the same null guard.
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadFeedWaterfall  evvitraWaterfallAdSource=" + loadAdSourceManager.waterfallAdSource);
        if (null != loadAdSourceManager.waterfallAdSource) {
            loadAdSourceManager.waterfallAdSource.loadFeedWith(evvitraADListener, new FeedWaterfallListener(loadAdSourceManager, evvitraADListener));
        }
    }

    /**
     * 瀑布流插全屏
     *
     * @param loadAdSourceManager LoadAdSourceManager
     * @param evvitraADListener     AdDisplayListener
     */
    public static void loadInterstitialWaterfall(LoadAdSourceManager loadAdSourceManager, AdDisplayListener evvitraADListener) {
        // Interstitial counterpart of loadBannerWaterfall, with the same null guard.
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadInterstitialWaterfall  evvitraWaterfallAdSource=" + loadAdSourceManager.waterfallAdSource);
        if (null != loadAdSourceManager.waterfallAdSource) {
            loadAdSourceManager.waterfallAdSource.loadInterstitialWith(evvitraADListener, new InterstitialWaterfallListener(loadAdSourceManager, evvitraADListener));
        }
    }

    /**
     * 瀑布流loadNative
     *
     * @param loadAdSourceManager LoadAdSourceManager
     * @param evvitraADListener     AdDisplayListener
     */
    public static void loadNativeWaterfall(LoadAdSourceManager loadAdSourceManager, AdDisplayListener evvitraADListener) {
        // The given listener itself goes to NativeWaterfallCallback, with no separate caller
        // listener passed to the source.
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadNativeWaterfall  evvitraWaterfallAdSource=" + loadAdSourceManager.waterfallAdSource);
        if (null != loadAdSourceManager.waterfallAdSource) {
            loadAdSourceManager.waterfallAdSource.startNativeLoad(new NativeWaterfallCallback(loadAdSourceManager, evvitraADListener));
        }
    }

    /**
     * 瀑布流激励视频
     *
     * @param loadAdSourceManager LoadAdSourceManager
     * @param evvitraADListener     RewardVideoDisplayListener
     */
    public static void loadRewardVideoWaterfall(LoadAdSourceManager loadAdSourceManager, RewardVideoDisplayListener evvitraADListener) {
        // Reward video counterpart, taking a RewardVideoDisplayListener instead of a display
        // listener.
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadRewardVideoWaterfall  evvitraWaterfallAdSource=" + loadAdSourceManager.waterfallAdSource);
        if (null != loadAdSourceManager.waterfallAdSource) {
            loadAdSourceManager.waterfallAdSource.loadRewardVideoWith(evvitraADListener, new RewardVideoWaterfallCallback(loadAdSourceManager, evvitraADListener));
        }
    }

    /**
     * 瀑布流splash
     *
     * @param loadAdSourceManager LoadAdSourceManager
     * @param evvitraADListener     AdDisplayListener
     */
    public static void loadSplashWaterfall(LoadAdSourceManager loadAdSourceManager, AdDisplayListener evvitraADListener) {
        // Splash counterpart of loadBannerWaterfall, with the same null guard.
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadSplashWaterfall  evvitraWaterfallAdSource=" + loadAdSourceManager.waterfallAdSource);
        if (null != loadAdSourceManager.waterfallAdSource) {
            loadAdSourceManager.waterfallAdSource.loadSplashWith(evvitraADListener, new SplashWaterfallListener(loadAdSourceManager, evvitraADListener));
        }
    }

    /**
     * 是否加载瀑布流：有价格高于 bidPrice 的瀑布流广告源时建好瀑布流并返回 true
     */
    public final boolean shouldLoadWaterfall(double bidPrice) {
        // Example: waterfall prices 3 and 9 with bidPrice 5 build a source holding only the 9
        // adapter and return true; with bidPrice 9 none qualifies and false is returned.
        return selectWaterfallAdapters(bidPrice);
    }

    /**
     * 加载结束：把最高价广告源（或失败）告诉 listener
     */
    public final void notifyLoadSuccess(AdDisplayListener listener) {
        // Runs the winner choice, then reports with no fallback error.
        checkCallback(listener);
    }

    /**
     * 加载失败：有广告源的失败时带上它的错误，否则用给定的错误
     */
    public final void notifyLoadFailure(AdDisplayListener listener, EvvitraAdError error) {
        // Runs the winner choice, then reports; the given error is used only when the chosen
        // source has none.
        checkCallbackWithError(listener, error);
    }

    public final void onRewardVideoLoaded(RewardVideoDisplayListener listener) {
        // Reward video counterpart of notifyLoadSuccess, reporting success through
        // onBiddingSuccess.
        checkVideoCallback(listener);
    }

    public final void onRewardVideoLoadFailed(RewardVideoDisplayListener listener, EvvitraAdError error) {
        // Reward video counterpart of notifyLoadFailure.
        checkVideoCallbackWithError(listener, error);
    }
}

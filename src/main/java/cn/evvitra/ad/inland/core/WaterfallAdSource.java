/*
 * Loads a placement's ad sources one after another for native, feed, banner, reward video, splash
 * and interstitial ads. Each loadXWith method stores the AdCallback, rewinds currentIndex to 0 and
 * loads the adapter at that index in three steps: initialize, a request event, then the format's
 * load call with a listener built around this instance. The public static helpers, onAdapterFailed
 * and setMaxPriceAdAdapter let other code move the index, end the run or offer a loaded adapter as
 * the winning candidate. currentIndex, endData and isMaxPrice are shared by all of these, so the
 * show and notify methods only do something once a candidate has set endData. In the show and
 * notify methods, any Exception or Error is caught and reported through
 * HttpRequestUtil.sdkException when context is non-null.
 */
package cn.evvitra.ad.inland.core;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.base.adapter.BaseAdAdapter;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterInitConfig;
import cn.evvitra.ad.inland.base.javabean.EvvitraServiceConfig;
import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;
import cn.evvitra.ad.inland.base.util.event.EvvitraADEventManager;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import java.util.ArrayList;

/**
 * Runs the ad sources of a placement one at a time, in list order: currentIndex picks the adapter
 * to load, and endData keeps the highest-priced adapter that has returned so far, which is the
 * one later notified and shown.
 */
public final class WaterfallAdSource extends AdSource {

    /**
     * Each log line in this class is prefixed with this name, and getTag hands it out so outside
     * logs use the same label.
     */
    public final String className = WaterfallAdSource.class.getName();
    /**
     * 加载广告位置
     */
    public int currentIndex = 0;

    /**
     * Only forwards the context, activity and adapter list to AdSource; currentIndex is the sole
     * extra state set at construction.
     */
    public WaterfallAdSource(Context context, Activity activity, ArrayList<AdAdapter> adapters) {
        super(context, activity, adapters);
    }

    /**
     * 获取当前sdk
     */
    public final AdAdapter getCurrentSource() {
        LogEvvitra.e(className + " getCurrentSource sdkCurrent=" + currentIndex + " baseAdSourceDataList.size()=" + adSources.size());
        // Returns the adapter only while currentIndex < size: with 3 adapters, index 2 gives the
        // third, and index 3, reached once the last one is used up, gives null, which turns every
        // load method into a no-op.
        if (currentIndex + 1 <= adSources.size()) {
            return adSources.get(currentIndex);
        } else {
            return null;
        }
    }

    /**
     * Synchronized on this instance, so two calls cannot both see the last index and both advance
     * it. False comes back only when currentIndex is on the last adapter, and then the index is
     * first pushed one past the end.
     */
    public final synchronized boolean isNotFinishedAdapter() {
        LogEvvitra.e(className + " (null!=baseAdSourceDataList)=" + (null != adSources));
        // With a null or empty list the size comparison is skipped and the method falls through to
        // true.
        if (null != adSources && adSources.size() > 0) {
            LogEvvitra.e(className + " isNotFinishedAdapter sdkCurrent=" + currentIndex + " isNotFinishedAdapter.size=" + adSources.size());
            // Example: 3 adapters and currentIndex 2; nextAdapter moves it to 3 and false is
            // returned.
            if (currentIndex + 1 == adSources.size()) {
                //最后一个节点直接
                nextAdapter();
                LogEvvitra.e(className + "isNotFinishedAdapter is  last");
                return false;
            }
        }
        // Reached for any index not on the last adapter, such as index 0 of 3, and for a null or
        // empty list.
        return true;
    }

    /**
     * 检测是否加载完成
     */
    public static boolean checkAdapterFinished(WaterfallAdSource source) {
        // True means adapters remain and nothing else happens. False means the index has just been
        // moved past the end and the run is closed with setFinished(false, true).
        if (source.isNotFinishedAdapter()) {
            LogEvvitra.e(source.className + " checkAdapterIsNotFinished not load all");
            return true;
        } else {
            LogEvvitra.e(source.className + " checkAdapterIsNotFinished load all " + " isTimeOut=" + source.isTimeOut());
            // The second argument is true here, while onAdapterFailed passes false for the same
            // end-of-list case. AdSource decides what each flag means.
            source.setFinished(false, true);//没加载到，标记结束
            return false;
        }
    }

    // Entry points used by the adapter callbacks
    public static String getTag(WaterfallAdSource source) {
        // Gives outside code the same label this instance uses in its own logs.
        return source.className;
    }

    /**
     * These static wrappers only forward to the instance methods. Unlike the loadXWith methods,
     * they do not reset currentIndex or callback, so they load whichever adapter the index points
     * at now.
     */
    public static void invokeLoadAd(WaterfallAdSource source, AdDisplayListener listener) {
        source.loadBanner(listener);
    }

    public static void invokeLoadRewardVideo(WaterfallAdSource source, RewardVideoDisplayListener listener) {
        source.loadRewardVideo(listener);
    }

    public static void invokeLoadInterstitial(WaterfallAdSource source, AdDisplayListener listener) {
        source.loadInterstitial(listener);
    }

    /**
     * Moves the index on without loading anything; a following invokeLoad call loads that next
     * adapter, or nothing once the index is past the end.
     */
    public static void incrementIndex(WaterfallAdSource source) {
        source.currentIndex++;
    }

    public static void invokeLoadSplash(WaterfallAdSource source, AdDisplayListener listener) {
        source.loadSplash(listener);
    }

    public static void invokeLoadNativeAd(WaterfallAdSource source) {
        source.loadNativeAd();
    }

    public static void invokeLoadFeed(WaterfallAdSource source, AdDisplayListener listener) {
        source.loadFeed(listener);
    }

    /**
     * Every loadXWith method keeps this order: store the callback, rewind currentIndex to 0, then
     * load. Without the rewind, a reused source would start where an earlier run stopped, possibly
     * past the end, and load nothing.
     */
    public final void loadSplashWith(AdDisplayListener adDisplayListener, AdCallback adCallback) {
        callback = adCallback;
        currentIndex = 0;
        loadSplash(adDisplayListener);

    }

    /**
     * 单个 Adapter 失败
     */
    public final boolean onAdapterFailed(AdAdapter baseAdSourceData, int code, String message) {
        //标记加载失败
        markAdapterFinished(baseAdSourceData);
        //对 Adapter 中没结束的进行判断
        if (isNotFinishedAdapter()) {
            // True tells the caller that, after marking this adapter finished, the index was not
            // on the last adapter.
            LogEvvitra.e(className + " checkFailAdapterIsFinished  not load all code=" + code + "  desc=" + message);
            return true;
        } else {
            LogEvvitra.e(className + " checkFailAdapterIsFinished  load all code=" + code + "  desc=" + message);
            LogEvvitra.e(className + " checkFailAdapterIsFinished  load all isTimeOut=" + isTimeOut());
            // This is the same end-of-list path as checkAdapterFinished, but with false as the
            // second setFinished argument. isNotFinishedAdapter has already moved currentIndex
            // past the end.
            setFinished(false, false);//没加载到，但是最后一个
            return false;
        }
    }
    /**
     * Native loads take no display listener; the NativeAdSourceListener built in loadNativeAd gets
     * no AdDisplayListener.
     */
    public final void startNativeLoad(AdCallback adCallback) {
        callback = adCallback;
        currentIndex = 0;
        loadNativeAd();
    }

    public final void loadFeedWith(AdDisplayListener adDisplayListener, AdCallback adCallback) {
        callback = adCallback;
        currentIndex = 0;
        loadFeed(adDisplayListener);
    }

    public final void loadRewardVideoWith(RewardVideoDisplayListener rewardVideoDisplayListener, AdCallback adCallback) {
        callback = adCallback;
        currentIndex = 0;
        loadRewardVideo(rewardVideoDisplayListener);
    }
    public final void loadBannerWith(AdDisplayListener adDisplayListener, AdCallback adCallback) {
        // Only the banner entry wraps the start of loading in try/catch. An Exception or Error is
        // reported through HttpRequestUtil.sdkException when context is non-null, and otherwise
        // dropped without a log.
        try {
            callback = adCallback;
            currentIndex = 0;
            loadBanner(adDisplayListener);
        } catch (Exception e) {
            if (null != context) {
                HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e));
                LogEvvitra.e(className + " EvvitraWaterfallAdSource loadBanner" + e.toString());
            }
        } catch (Error error) {
            if (null != context) {
                HttpRequestUtil.sdkException(context, ExceptionFormatter.format(error));
                LogEvvitra.e(className + " EvvitraWaterfallAdSource loadBanner" + error.toString());
            }
        }
    }
    public final void loadInterstitialWith(AdDisplayListener adDisplayListener, AdCallback adCallback) {
        callback = adCallback;
        currentIndex = 0;
        loadInterstitial(adDisplayListener);
    }
    /**
     * Loads the adapter at currentIndex. If the index is past the end, or the adapter has no base
     * adapter or no source bean, the method returns without any callback and without moving the
     * index.
     */
    public final void loadNativeAd() {
        AdAdapter adAdapter = getCurrentSource();
        if (null != adAdapter) {
            // This platform label goes to the init callback and the listener, and it appears in
            // the log line below.
            String TIMECODE = "getNativeAdData plat=" + adAdapter.getPlatform();
            BaseAdAdapter innerNativeAdapter = adAdapter.getBaseAdapter();
            if (null != innerNativeAdapter) {
                //广告数据
                EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean baseAdSourceData = adAdapter.getSourceBean();
                if (null != baseAdSourceData) {
                    EvvitraAdapterADConfig adConfig = adAdapter.getAdConfig();
                    //初始化参数
                    EvvitraAdapterInitConfig adapterInitConfig = adAdapter.getInitConfig();
                    LogEvvitra.e(className + " " + TIMECODE + " " + adAdapter);
                    //先初始化
                    innerNativeAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), adapterInitConfig, new NativeAdapterInitCallback(WaterfallAdSource.this, TIMECODE, innerNativeAdapter));
                    // One request event is recorded for each adapter whose load is started, before
                    // that load begins.
                    EvvitraADEventManager.submitReq(adConfig);
                    innerNativeAdapter.loadNativeAD(context, adConfig, new NativeAdSourceListener(WaterfallAdSource.this, adAdapter, TIMECODE, baseAdSourceData, adConfig));
                }
            }
        }
    }


    /**
     * Follows the same steps as loadNativeAd, but with AdapterInitCallback and a
     * FeedBiddingListener that also carries the caller's AdDisplayListener.
     */
    public final void loadFeed(AdDisplayListener listener) {
        AdAdapter adAdapter = getCurrentSource();
        if (null != adAdapter) {
            String TIMECODE = "loadFeed plat=" + adAdapter.getPlatform();
            BaseAdAdapter innerAdAdapter = adAdapter.getBaseAdapter();
            if (null != innerAdAdapter) {
                //广告数据
                EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean baseAdSourceData = adAdapter.getSourceBean();
                if (null != baseAdSourceData) {
                    EvvitraAdapterADConfig adConfig = adAdapter.getAdConfig();
                    //初始化参数
                    EvvitraAdapterInitConfig adapterInitConfig = adAdapter.getInitConfig();
                    LogEvvitra.e(className + " " + TIMECODE + " " + adAdapter);
                    //先初始化
                    innerAdAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), adapterInitConfig, new AdapterInitCallback(WaterfallAdSource.this, TIMECODE, innerAdAdapter));
                    EvvitraADEventManager.submitReq(adConfig);
                    innerAdAdapter.loadFeedAD(context, adConfig, new FeedBiddingListener(WaterfallAdSource.this, TIMECODE, baseAdSourceData, adAdapter, adConfig, listener));
                }
            }
        }
    }

    //=============================================================banner start===========================================================================
    public final void loadBanner(AdDisplayListener listener) {
        // Banner keeps the init, request and load order, but gives loadBannerAD the activity field
        // instead of the context. Its callbacks are AdapterInitCallback2 and
        // NativeBiddingListener.
        AdAdapter adAdapter = getCurrentSource();
        if (null != adAdapter) {
            String TIMECODE = "loadBanner plat=" + adAdapter.getPlatform();
            BaseAdAdapter innerAdAdapter = adAdapter.getBaseAdapter();
            if (null != innerAdAdapter) {
                //广告数据
                EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean baseAdSourceData = adAdapter.getSourceBean();
                if (null != baseAdSourceData) {
                    EvvitraAdapterADConfig adConfig = adAdapter.getAdConfig();
                    //初始化参数
                    EvvitraAdapterInitConfig adapterInitConfig = adAdapter.getInitConfig();
                    LogEvvitra.e(className + " " + TIMECODE + " " + adAdapter);
                    //先初始化
                    innerAdAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), adapterInitConfig, new AdapterInitCallback2(WaterfallAdSource.this, TIMECODE, innerAdAdapter));
                    EvvitraADEventManager.submitReq(adConfig);
                    innerAdAdapter.loadBannerAD(activity, adConfig, new NativeBiddingListener(WaterfallAdSource.this, TIMECODE, baseAdSourceData, adAdapter, adConfig, listener));
                }
            }
        }
    }
    /**
     * 通知banner广告bidding 成功和失败
     */
    @Override
    public final void notifyBannerWinPrice() {
        // Acts only on endData, the adapter kept by setMaxPriceAdAdapter. It records a bid-success
        // event with that adapter's price and bid info, then passes isMaxPrice to the adapter.
        // With no endData or no base adapter it does nothing.
        LogEvvitra.e(className +" notifyBannerWinPrice (null != endBaseAdSourceData)=" + (null != endData));
        // Both Exception and Error are caught, so a failure inside the adapter's notify call does
        // not reach the caller; it is reported only when context is non-null.
        try {
            if (null != endData) {
                if (null != endData.getBaseAdapter()) {
                    LogEvvitra.e(className +" notifyBannerWinPrice AdAdapter");
                    EvvitraADEventManager.submitBidSuccess(endData.getAdConfig(), endData.getPrice(), endData.getBidInfo());
                    // isMaxPrice is true only if endData was the single adapter passed to
                    // setMaxPriceAdAdapter while endData was empty and no later candidate arrived.
                    endData.getBaseAdapter().notifyBannerWinPrice(isMaxPrice);
                }
            }
        } catch (Exception e) {
            if (null != context) {
                HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e));
                LogEvvitra.e(className +" notifyBannerWinPrice AdAdapter" + e.toString());
            }
        } catch (Error error) {
            if (null != context) {
                HttpRequestUtil.sdkException(context, ExceptionFormatter.format(error));
                LogEvvitra.e(className +" notifyBannerWinPrice AdAdapter" + error.toString());
            }
        }
    }
    //=============================================================banner end================================================================================

    //=============================================================激励视频 start===========================================================================
    public final void loadRewardVideo(RewardVideoDisplayListener listener) {
        // Reward video uses RewardVideoAdapterInitCallback and RewardVideoBidListener and passes
        // the context. As in the other loaders, it does nothing if any lookup returns null.
        AdAdapter adAdapter = getCurrentSource();
        if (null != adAdapter) {
            String TIMECODE = "getRewardVideoPositionAdData plat=" + adAdapter.getPlatform();
            BaseAdAdapter innerRewardVideoAdapter = adAdapter.getBaseAdapter();
            if (null != innerRewardVideoAdapter) {
                //广告数据
                EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean baseAdSourceData = adAdapter.getSourceBean();
                if (null != baseAdSourceData) {
                    EvvitraAdapterADConfig adConfig = adAdapter.getAdConfig();
                    //初始化参数
                    EvvitraAdapterInitConfig adapterInitConfig = adAdapter.getInitConfig();
                    LogEvvitra.e(className + " " + TIMECODE + " " + adAdapter);
                    //先初始化
                    innerRewardVideoAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), adapterInitConfig, new RewardVideoAdapterInitCallback(WaterfallAdSource.this, TIMECODE, innerRewardVideoAdapter));
                    EvvitraADEventManager.submitReq(adConfig);
                    innerRewardVideoAdapter.loadRewardVideoAD(context, adConfig, new RewardVideoBidListener(WaterfallAdSource.this, TIMECODE, baseAdSourceData, adAdapter, adConfig, listener));
                }
            }
        }
    }
    
    /**
     * 通知激励视频bidding 成功和失败
     */
    @Override
    public final void notifyRewardVideoWinPrice() {
        // Works like notifyBannerWinPrice, but calls the adapter's reward-video notify and logs
        // inside the try.
        try {
            LogEvvitra.e(className +" notifyRewardVideoWinPrice (null != endBaseAdSourceData)=" + (null != endData));
            if (null != endData) {
                if (null != endData.getBaseAdapter()) {
                    LogEvvitra.e(className +" notifyRewardVideoWinPrice AdAdapter");
                    EvvitraADEventManager.submitBidSuccess(endData.getAdConfig(), endData.getPrice(), endData.getBidInfo());
                    endData.getBaseAdapter().notifyRewardVideoWinPrice(isMaxPrice);
                }
            }
        } catch (Exception e) {
            if (null != context) {
                HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e));
                LogEvvitra.e(className +" notifyRewardVideoWinPrice AdAdapter" + e.toString());
            }
        } catch (Error error) {
            if (null != context) {
                HttpRequestUtil.sdkException(context, ExceptionFormatter.format(error));
                LogEvvitra.e(className +" notifyRewardVideoWinPrice AdAdapter" + error.toString());
            }
        }
    }

    /**
     * 展示激励视频广告
     */
    @Override
    public final void showRewardVideo(Activity activity) {
        // Shows endData's ad in the activity passed in, which hides the stored activity field. If
        // no load has set endData, nothing is shown and nothing is reported.
        try {
            LogEvvitra.e(className +" showRewardVideo");
            if (null != endData) {
                if (null != endData.getBaseAdapter()) {
                    LogEvvitra.e(className +" showRewardVideo Adapter");
                    // The trigger event is submitted before showRewardVideoAD, so it is recorded
                    // even if the show call then throws.
                    EvvitraADEventManager.submitTrigger(endData.getAdConfig());
                    endData.getBaseAdapter().showRewardVideoAD(activity);
                }
            }
        } catch (Exception e) {
            if (null != context) {
                HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e));
                LogEvvitra.e(className +" showRewardVideo AdAdapter" + e.toString());
            }
        } catch (Error error) {
            if (null != context) {
                HttpRequestUtil.sdkException(context, ExceptionFormatter.format(error));
                LogEvvitra.e(className +" showRewardVideo AdAdapter" + error.toString());
            }
        }
    }
    //=============================================================激励视频 end================================================================================

    //=============================================================splash start===========================================================================
    public final void loadSplash(AdDisplayListener listener) {
        // Splash uses SplashAdapterInitCallback and SplashBiddingListener with the context. The
        // container is not needed until showSplash.
        AdAdapter adAdapter = getCurrentSource();
        if (null != adAdapter) {
            String TIMECODE = "loadSplash plat=" + adAdapter.getPlatform();
            BaseAdAdapter innerAdAdapter = adAdapter.getBaseAdapter();
            if (null != innerAdAdapter) {
                //广告数据
                EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean baseAdSourceData = adAdapter.getSourceBean();
                if (null != baseAdSourceData) {
                    EvvitraAdapterADConfig adConfig = adAdapter.getAdConfig();
                    //初始化参数
                    EvvitraAdapterInitConfig adapterInitConfig = adAdapter.getInitConfig();
                    LogEvvitra.e(className + " " + TIMECODE + " " + adAdapter);
                    //先初始化
                    innerAdAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), adapterInitConfig, new SplashAdapterInitCallback(WaterfallAdSource.this, TIMECODE, innerAdAdapter));
                    EvvitraADEventManager.submitReq(adConfig);
                    innerAdAdapter.loadSplashAD(context, adConfig, new SplashBiddingListener(WaterfallAdSource.this, TIMECODE, baseAdSourceData, adAdapter, adConfig, listener));
                }
            }
        }
    }

    /**
     * Records a trigger event, then hands the container to endData's adapter. Without endData
     * nothing is shown.
     */
    @Override
    public final void showSplash(ViewGroup splashContainer) {
        try {
            LogEvvitra.e(className +" showSplash");
            if (null != endData) {
                if (null != endData.getBaseAdapter()) {
                    LogEvvitra.e(className +" showSplash Adapter");
                    EvvitraADEventManager.submitTrigger(endData.getAdConfig());
                    endData.getBaseAdapter().showSplashAD(splashContainer);
                }
            }
        } catch (Exception e) {
            if (null != context) {
                HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e));
                LogEvvitra.e(className +" showSplash AdAdapter" + e.toString());
            }
        } catch (Error error) {
            if (null != context) {
                HttpRequestUtil.sdkException(context, ExceptionFormatter.format(error));
                LogEvvitra.e(className +" showSplash AdAdapter" + error.toString());
            }
        }
    }

    /**
     * 通知开屏bidding 成功和失败
     *
     */
    @Override
    public final void notifySplashWinPrice() {
        // The isMaxPrice passed here is false whenever a second adapter reached
        // setMaxPriceAdAdapter, even if that second one replaced endData.
        try {
            LogEvvitra.e(className +" notifySplashWinPrice (null != endBaseAdSourceData)=" + (null != endData));
            if (null != endData) {
                if (null != endData.getBaseAdapter()) {
                    LogEvvitra.e(className +" notifySplashWinPrice AdAdapter");
                    EvvitraADEventManager.submitBidSuccess(endData.getAdConfig(), endData.getPrice(), endData.getBidInfo());
                    endData.getBaseAdapter().notifySplashWinPrice(isMaxPrice);
                }
            }
        } catch (Exception e) {
            if (null != context) {
                HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e));
                LogEvvitra.e(className +" notifySplashWinPrice AdAdapter" + e.toString());
            }
        } catch (Error error) {
            if (null != context) {
                HttpRequestUtil.sdkException(context, ExceptionFormatter.format(error));
                LogEvvitra.e(className +" notifySplashWinPrice AdAdapter" + error.toString());
            }
        }
    }
    //=============================================================splash end===========================================================================

    //=============================================================插屏 start===========================================================================
    public final void loadInterstitial(AdDisplayListener listener) {
        // Interstitial, like banner, loads against the activity field, and its listener is a
        // BiddingCallback carrying the caller's AdDisplayListener.
        AdAdapter adAdapter = getCurrentSource();
        if (null != adAdapter) {
            String TIMECODE = "getInterstitialAdData plat=" + adAdapter.getPlatform();
            BaseAdAdapter innerInterstitialAdapter = adAdapter.getBaseAdapter();
            if (null != innerInterstitialAdapter) {
                //广告数据
                EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean baseAdSourceData = adAdapter.getSourceBean();
                if (null != baseAdSourceData) {
                    EvvitraAdapterADConfig adConfig = adAdapter.getAdConfig();
                    //初始化参数
                    EvvitraAdapterInitConfig adapterInitConfig = adAdapter.getInitConfig();
                    LogEvvitra.e(className + " " + TIMECODE + " " + adAdapter);
                    //先初始化
                    innerInterstitialAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), adapterInitConfig, new InterstitialAdapterInitCallback(WaterfallAdSource.this, TIMECODE, innerInterstitialAdapter));
                    EvvitraADEventManager.submitReq(adConfig);
                    innerInterstitialAdapter.loadInterstitialAD(activity, adConfig, new BiddingCallback(WaterfallAdSource.this, TIMECODE, baseAdSourceData, adAdapter, adConfig, listener));
                }
            }
        }
    }

    /**
     * 设置指定 Adapter最高返回竞价
     */
    public final void setMaxPriceAdAdapter(AdAdapter currentProxy) {
        // A null candidate is ignored and leaves endData and isMaxPrice unchanged.
        if(null == currentProxy){
            return;
        }
        LogEvvitra.e(className +" setMaxPriceAdAdapter (null == endBaseAdSourceData)=" + (null == endData));
        // The first non-null candidate is always kept and marked as the maximum price.
        if (null == endData) {
            endData = currentProxy;
            isMaxPrice = true;
        } else {
            LogEvvitra.e(className +" setMaxPriceAdAdapter exchange endBaseAdSourceData.getPrice()=" + endData.getPrice() + " currentProxy.getPrice()=" + currentProxy.getPrice());
            // Only a strictly higher price replaces the holder, so a tie keeps the earlier
            // adapter. Example: A at 5 is kept with isMaxPrice true; B at 8 replaces it; C at 8
            // does not, so endData stays B.
            if (currentProxy.getPrice() > endData.getPrice()) {
                LogEvvitra.e(className +" setMaxPriceAdAdapter exchange");
                endData = currentProxy;
            }
            // This runs for every later candidate, replaced or not, so after B above isMaxPrice is
            // false even though B won.
            isMaxPrice = false;
        }
    }

    /**
     * 展示插屏广告
     */
    @Override
    public final void showInterstitial(Activity activity) {
        // Same pattern as showRewardVideo: a trigger event, then showInterstitialAD on endData's
        // adapter with the activity argument, not the stored field.
        try {
            LogEvvitra.e(className +" showInterstitial ");
            if (null != endData) {
                if (null != endData.getBaseAdapter()) {
                    LogEvvitra.e(className +" showInterstitial AdAdapter");
                    EvvitraADEventManager.submitTrigger(endData.getAdConfig());
                    endData.getBaseAdapter().showInterstitialAD(activity);
                }
            }
        } catch (Exception e) {
            if (null != context) {
                HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e));
                LogEvvitra.e(className +" showInterstitial AdAdapter" + e.toString());
            }
        } catch (Error error) {
            if (null != context) {
                HttpRequestUtil.sdkException(context, ExceptionFormatter.format(error));
                LogEvvitra.e(className +" showInterstitial AdAdapter" + error.toString());
            }
        }
    }

    /**
     * 通知插屏广告bidding 成功和失败
     *
     */
    @Override
    public final void notifyInterstitialWinPrice() {
        // Reports the interstitial result for endData only; adapters that lost to it get no call
        // from this method.
        LogEvvitra.e(className +" notifyInterstitialWinPrice (null != endBaseAdSourceData)=" + (null != endData));
        try {
            if (null != endData) {
                if (null != endData.getBaseAdapter()) {
                    LogEvvitra.e(className +" notifyInterstitialWinPrice AdAdapter");
                    EvvitraADEventManager.submitBidSuccess(endData.getAdConfig(), endData.getPrice(), endData.getBidInfo());
                    endData.getBaseAdapter().notifyInterstitialWinPrice(isMaxPrice);
                }
            }
        } catch (Exception e) {
            if (null != context) {
                HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e));
                LogEvvitra.e(className +" notifyInterstitialWinPrice AdAdapter" + e.toString());
            }
        } catch (Error error) {
            if (null != context) {
                HttpRequestUtil.sdkException(context, ExceptionFormatter.format(error));
                LogEvvitra.e(className +" notifyInterstitialWinPrice AdAdapter" + error.toString());
            }
        }
    }
    //=============================================================插屏 end===========================================================================

    //====================================================feed start

    /**
     * 通知feed 成功和失败
     *
     */
    @Override
    public final void notifyFeedWinPrice() {
        // Before it reports, it logs the winner's platform and its adapter's runtime class name.
        // It then records bid success and calls the feed notify, in the same order as the other
        // formats.
        try {
            LogEvvitra.e(className +" notifyFeedWinPrice (null != endBaseAdSourceData)=" + (null != endData));
            if (null != endData) {
                if (null != endData.getBaseAdapter()) {
                    LogEvvitra.e(className +" notifyFeedWinPrice AdAdapter=" + endData.getPlatform() + "getName=" + endData.getBaseAdapter().getClass().getName());
                    EvvitraADEventManager.submitBidSuccess(endData.getAdConfig(), endData.getPrice(), endData.getBidInfo());
                    endData.getBaseAdapter().notifyFeedWinPrice(isMaxPrice);
                }
            }
        } catch (Exception e) {
            if (null != context) {
                HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e));
                LogEvvitra.e(className +" notifyFeedWinPrice AdAdapter" + e.toString());
            }
        } catch (Error error) {
            if (null != context) {
                HttpRequestUtil.sdkException(context, ExceptionFormatter.format(error));
                LogEvvitra.e(className +" notifyFeedWinPrice AdAdapter" + error.toString());
            }
        }
    }
    //====================================================feed end

    @Override
    public final void release() {
        // Adds nothing to AdSource.release. currentIndex is left as it is, and the next loadXWith
        // call rewinds it to 0.
        super.release();
    }

    /**
     * 下一个广告源
     */
    public final void nextAdapter() {
        // When called from isNotFinishedAdapter on the last adapter, this runs under that method's
        // lock and moves the index past the end, so getCurrentSource then returns null.
        currentIndex++;
    }
}

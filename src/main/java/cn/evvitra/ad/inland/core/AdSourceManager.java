/*
 * Runs one bidding round across a list of ad-network adapters for a single placement, then routes
 * the winner's display events. Each load method stores the caller's callback, initializes and
 * requests every adapter in adSources, and attaches a listener to each. On success the listener
 * records a price and calls setMaxPriceAdAdapter; on failure it marks the adapter and calls
 * onAdapterLoadFinished. Both paths then ask hasUnfinishedAdapter whether any adapter is still in
 * load state 0, and hand over to the inherited finishLoad once none is. After that, isFinished
 * gates every render, exposure, click and close event, which is reported through
 * EvvitraADEventManager and forwarded to the caller's listener, while the notify*WinPrice and
 * show* methods act on the adapter kept in endData.
 */
package cn.evvitra.ad.inland.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.base.adapter.BaseAdAdapter;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterInitConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvert;
import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.event.EvvitraADEventManager;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

import java.util.ArrayList;

/**
 * Relies on state inherited from AdSource: context, activity, the adSources list, callback,
 * endData (the best bidder so far) and isMaxPrice. Each load method overwrites callback, so
 * starting a second load on the same instance replaces the first caller's callback. Post-load
 * events from every adapter's listener are gated by the same isFinished flag, not by which adapter
 * won.
 */
public final class AdSourceManager extends AdSource {
    /**
     * The fully qualified class name, prefixed to every log line from this class so its messages
     * can be filtered together. It is an instance field, so the static getLogTag reads it through
     * a given manager.
     */
    public final String logTag = AdSourceManager.class.getName();

    /**
     * Passes all three arguments to AdSource unchanged. Nothing is initialized or requested here;
     * adapters are only contacted once one of the load methods runs.
     */
    public AdSourceManager(Context context, Activity activity, ArrayList<AdAdapter> adAdapters) {
        super(context, activity, adAdapters);
    }

    /**
     * Static accessor for a manager's log tag. The field is read directly, so passing a null
     * manager throws NullPointerException instead of returning a default tag.
     */
    public static String getLogTag(AdSourceManager manager) {
        return manager.logTag;
    }

    //释放回收
    @Override
    public void release() {
        // All release work is done by AdSource; this override adds nothing of its own, so any
        // cleanup specific to this class would have to be added here before or after the super
        // call.
        super.release();
    }

    //通知胜利竞价--feed
    @Override
    public void notifyFeedWinPrice() {
        // Reports the win for the adapter held in endData and tells that adapter whether it was
        // the only success. isMaxPrice ends up true only when exactly one adapter succeeded,
        // because the first success sets it true and every later success sets it false. When no
        // adapter succeeded, endData is null and the method does nothing, so no bid event is sent.
        try {
            LogEvvitra.e(logTag + " notifyFeedWinPrice (null != endBaseAdSourceData)=" + (null != endData));
            if (endData != null && endData.getAdapter() != null) {
                LogEvvitra.e(logTag + " notifyFeedWinPrice AdAdapter");
                // The bid-success event is submitted before the adapter is notified, so the event
                // is already recorded even if the adapter call below throws and control jumps to
                // the catch blocks.
                EvvitraADEventManager.submitBidSuccess(endData.getAdConfig(), endData.getPrice(), endData.getBidType());
                endData.getAdapter().notifyFeedWinPrice(isMaxPrice);
            }
        } catch (Exception e) {
            // Without a context the exception report cannot be sent, so the method returns quietly
            // and the log line below is skipped as well; the exception is swallowed either way and
            // never reaches the caller.
            if (context == null) {
                return;
            }
            HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e));
            LogEvvitra.e(logTag + " notifyFeedWinPrice AdAdapter" + e.toString());
        } catch (Error e2) {
            if (context == null) {
                return;
            }
            HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e2));
            LogEvvitra.e(logTag + " notifyFeedWinPrice AdAdapter" + e2.toString());
        }
    }

    //通知胜利竞价-- banner
    @Override
    public void notifyBannerWinPrice() {
        // Same flow as the feed variant: bid success for endData is reported, then the winning
        // adapter receives notifyBannerWinPrice with isMaxPrice. A null endData or a null adapter
        // on it makes the whole call a no-op.
        try {
            LogEvvitra.e(logTag + " notifyBannerWinPrice (null != endBaseAdSourceData)=" + (null != endData));
            if (endData != null && endData.getAdapter() != null) {
                LogEvvitra.e(logTag + " notifyBannerWinPrice AdAdapter");
                EvvitraADEventManager.submitBidSuccess(endData.getAdConfig(), endData.getPrice(), endData.getBidType());
                endData.getAdapter().notifyBannerWinPrice(isMaxPrice);
            }
        } catch (Exception e) {
            // As in every notify and show method here, a failure is reported via
            // HttpRequestUtil.sdkException only when a context exists; otherwise it is dropped
            // without a log line.
            if (context == null) {
                return;
            }
            HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e));
            LogEvvitra.e(logTag + " notifyBannerWinPrice AdAdapter" + e.toString());
        } catch (Error e2) {
            if (context == null) {
                return;
            }
            HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e2));
            LogEvvitra.e(logTag + " notifyBannerWinPrice AdAdapter" + e2.toString());
        }
    }

    //通知胜利竞价-- splash
    @Override
    public void notifySplashWinPrice() {
        // Splash variant of the win notification. It reads endData as it is at call time, so
        // calling it before the round has produced a success sends nothing, and calling it after a
        // higher bid replaced endData reports the new winner.
        try {
            LogEvvitra.e(logTag + " notifySplashWinPrice (null != endBaseAdSourceData)=" + (null != endData));
            if (endData != null && endData.getAdapter() != null) {
                LogEvvitra.e(logTag + " notifySplashWinPrice AdAdapter");
                EvvitraADEventManager.submitBidSuccess(endData.getAdConfig(), endData.getPrice(), endData.getBidType());
                endData.getAdapter().notifySplashWinPrice(isMaxPrice);
            }
        } catch (Exception e) {
            if (context == null) {
                return;
            }
            HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e));
            LogEvvitra.e(logTag + " notifySplashWinPrice AdAdapter" + e.toString());
        } catch (Error e2) {
            if (context == null) {
                return;
            }
            HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e2));
            LogEvvitra.e(logTag + " notifySplashWinPrice AdAdapter" + e2.toString());
        }
    }

    //通知胜利竞价-- Interstitial
    @Override
    public void notifyInterstitialWinPrice() {
        // Interstitial variant. The price and bid type in the event come from endData itself, not
        // from any listener argument, so they match whatever setMaxPriceAdAdapter kept as the best
        // bidder.
        try {
            LogEvvitra.e(logTag + " notifyInterstitialWinPrice (null != endBaseAdSourceData)=" + (null != endData));
            if (endData != null && endData.getAdapter() != null) {
                LogEvvitra.e(logTag + " notifyInterstitialWinPrice AdAdapter");
                EvvitraADEventManager.submitBidSuccess(endData.getAdConfig(), endData.getPrice(), endData.getBidType());
                endData.getAdapter().notifyInterstitialWinPrice(isMaxPrice);
            }
        } catch (Exception e) {
            if (context == null) {
                return;
            }
            HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e));
            LogEvvitra.e(logTag + " notifyInterstitialWinPrice AdAdapter" + e.toString());
        } catch (Error e2) {
            if (context == null) {
                return;
            }
            HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e2));
            LogEvvitra.e(logTag + " notifyInterstitialWinPrice AdAdapter" + e2.toString());
        }
    }

    //通知胜利竞价-- RewardVideo
    @Override
    public void notifyRewardVideoWinPrice() {
        // Reward-video variant. Like the other four, it does not check isFinished; it only needs
        // endData and its adapter to be non-null before reporting and notifying.
        try {
            LogEvvitra.e(logTag + " notifyRewardVideoWinPrice (null != endBaseAdSourceData)=" + (null != endData));
            if (endData != null && endData.getAdapter() != null) {
                LogEvvitra.e(logTag + " notifyRewardVideoWinPrice AdAdapter");
                EvvitraADEventManager.submitBidSuccess(endData.getAdConfig(), endData.getPrice(), endData.getBidType());
                endData.getAdapter().notifyRewardVideoWinPrice(isMaxPrice);
            }
        } catch (Exception e) {
            if (context == null) {
                return;
            }
            HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e));
            LogEvvitra.e(logTag + " notifyRewardVideoWinPrice AdAdapter" + e.toString());
        } catch (Error e2) {
            if (context == null) {
                return;
            }
            HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e2));
            LogEvvitra.e(logTag + " notifyRewardVideoWinPrice AdAdapter" + e2.toString());
        }
    }

    /**
     * 展示RewardVideo
     */
    @Override
    public void showRewardVideo(Activity activity) {
        // Shows the winner's reward video in the given activity. The trigger event is reported
        // here, which is why the reward-video exposure callback later reports only the impression.
        // When no adapter won, nothing is shown and the caller gets no error, since the method
        // simply skips the block.
        try {
            LogEvvitra.e(logTag + " showRewardVideo");
            if (endData != null && endData.getAdapter() != null) {
                LogEvvitra.e(logTag + " showRewardVideo Adapter");
                EvvitraADEventManager.submitTrigger(endData.getAdConfig());
                endData.getAdapter().showRewardVideoAD(activity);
            }
        } catch (Exception e) {
            if (context == null) {
                return;
            }
            HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e));
            LogEvvitra.e(logTag + " showRewardVideo Adapter" + e.toString());
        } catch (Error e2) {
            if (context == null) {
                return;
            }
            HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e2));
            LogEvvitra.e(logTag + " showRewardVideo Adapter" + e2.toString());
        }
    }

    /**
     * 展示splash
     */
    @Override
    public void showSplash(ViewGroup splashContainer) {
        // Hands the container to the winning adapter for display. The trigger is counted here
        // before showSplashAD, and the splash exposure callback later adds only the impression, so
        // the two events are split between this method and the listener.
        try {
            LogEvvitra.e(logTag + " showSplash");
            if (this.endData != null && this.endData.getAdapter() != null) {
                LogEvvitra.e(logTag + " showSplash Adapter");
                EvvitraADEventManager.submitTrigger(this.endData.getAdConfig());
                this.endData.getAdapter().showSplashAD(splashContainer);
            }
        } catch (Exception e) {
            if (context == null) {
                return;
            }
            HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e));
            LogEvvitra.e(logTag + " showSplash AdAdapter" + e.toString());
        } catch (Error e2) {
            if (context == null) {
                return;
            }
            HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e2));
            LogEvvitra.e(logTag + " showSplash AdAdapter" + e2.toString());
        }
    }

    /**
     * 展示插屏
     */
    @Override
    public void showInterstitial(Activity activity) {
        // Shows the winning interstitial in the given activity, which may differ from the activity
        // the ad was loaded with. The trigger is reported here, so the interstitial exposure
        // callback sends only the impression.
        try {
            LogEvvitra.e(logTag + " showInterstitial ");
            if (this.endData != null && this.endData.getAdapter() != null) {
                LogEvvitra.e(logTag + " showInterstitial AdAdapter");
                EvvitraADEventManager.submitTrigger(this.endData.getAdConfig());
                this.endData.getAdapter().showInterstitialAD(activity);
            }
        } catch (Exception e) {
            if (context == null) {
                return;
            }
            HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e));
            LogEvvitra.e(logTag + " showInterstitial AdAdapter" + e.toString());
        } catch (Error e2) {
            if (context == null) {
                return;
            }
            HttpRequestUtil.sdkException(context, ExceptionFormatter.format(e2));
            LogEvvitra.e(logTag + " showInterstitial AdAdapter" + e2.toString());
        }
    }

    /**
     * 广告源加载完了
     */
    public final void onAdapterLoadFinished(AdAdapter adapter) {
        // Called from every failure listener once the adapter has load state 2. The adapter is
        // recorded with addFailedAdapter, then hasUnfinishedAdapter checks whether any adapter is
        // still at state 0. When none is, finishLoad(false, false) runs; setMaxPriceAdAdapter uses
        // finishLoad(false, true) instead. Example: with three adapters where two succeed and the
        // third fails last, this path closes the round with false as the second argument even
        // though endData already holds a winner.
        addFailedAdapter(adapter);
        // hasUnfinishedAdapter is not a pure query: whenever it returns false it also calls
        // setLoadAllFinished, so by the time finishLoad runs the round is already marked finished.
        boolean isFinished = !hasUnfinishedAdapter();
        if (isFinished) {
            LogEvvitra.e(logTag + " checkAdapterIsFinished  currentProxy loadFinishedAdapter=true isTimeOut=" + isTimeOut());
            finishLoad(false, false);
        } else {
            LogEvvitra.e(logTag + " checkAdapterIsFinished  currentProxy loadFinishedAdapter=false");
        }
    }

    /**
     * NativeAd
     */
    public final void loadNativeAd(AdCallback callback) {
        // Stores the caller's callback, then starts every adapter in list order. Requests are
        // fired one after another without waiting for results; each result arrives later through
        // that adapter's own listener, which captures the adapter and its config.
        this.callback = callback;
        //所有的广告源
        for (int i = 0; i < adSources.size(); i++) {
            AdAdapter adapter = adSources.get(i);
            // A null adapter, a missing BaseAdAdapter or a null ad instance returns from the whole
            // method, not just this iteration. Adapters after it in the list are then never
            // requested, so their load state stays 0 and hasUnfinishedAdapter keeps counting them
            // as pending.
            if (adapter == null) {
                return;
            }
            final BaseAdAdapter baseAdapter = adapter.getAdapter();
            if (baseAdapter == null) {
                return;
            }
            if (adapter.getAdInstance() == null) {
                return;
            }
            final EvvitraAdapterADConfig config = adapter.getAdConfig();
            final EvvitraAdapterInitConfig initConfig = adapter.getInitConfig();
            LogEvvitra.e(logTag + " loadNative load " + " plat=" + adapter.getPlatform() + " " + adapter);
            // Initialization uses the application from EvvitraSDkManager, not this manager's
            // context. Its success callback does nothing and a failure is only logged, so the load
            // request below is issued right after initialize regardless of how initialization
            // turns out.
            baseAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), initConfig, new EvvitraMediaInitCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(final String errorMessage) {
                    LogEvvitra.e(logTag + " loadNative" + " plat=" + adapter.getPlatform() + "  init adapter " + baseAdapter.getNetworkName() + " fail:" + baseAdapter.getNetworkName());
                }
            });
            // A request event is reported for every adapter that gets this far, just before its
            // load starts, so request counts include adapters whose load later fails.
            EvvitraADEventManager.submitReq(config);
            // The native listener reports a loaded advert instead of a bare price, and its
            // post-load events are report-only: none of them is forwarded to a caller listener,
            // since loadNativeAd takes only the AdCallback.
            baseAdapter.loadNativeAD(context, config, new EvvitraNativeADSourceLoadListener() {

                @Override
                public void onAdLoadSuccess(EvvitraNativeAdvert advert) {
                    final double winECPM;
                    // For native ads the platform price is scaled by the adapter's ratio and cast
                    // to int before being written back into the ad data, while the unscaled value
                    // becomes the bidding price. Example: price 12.5 with ratio 0.8 gives 10.0,
                    // stored as 10; price 9.9 with ratio 1.0 is truncated to 9.
                    if (null != advert && advert.getEvvitraNativeAdData() != null) {
                        winECPM = advert.getEvvitraNativeAdData().getPrice();
                        int tEcpm = (int) (winECPM * adapter.getRatio());
                        advert.getEvvitraNativeAdData().setPrice(tEcpm);
                    } else {
                        // A null advert or missing ad data yields -1 as the bidding price, and the
                        // adapter is still treated as a success below and passed to
                        // setMaxPriceAdAdapter.
                        winECPM = -1;
                    }
                    LogEvvitra.e(logTag + " loadNative" + " plat=" + adapter.getPlatform() + "  onAdBiddingSuccess isNotFinished=" + isNotFinished() + " price=" + (winECPM * adapter.getRatio()));
                    // A result that arrives when isNotFinished is false is only logged: it sets no
                    // state, stores no advert and cannot reach setMaxPriceAdAdapter, so a late
                    // success cannot replace the winner.
                    if (isNotFinished()) {
                        // State 1 marks success. hasUnfinishedAdapter treats any state other than
                        // 0 as settled, so this must be set before setMaxPriceAdAdapter runs its
                        // completion check, or this adapter would still count as pending.
                        adapter.setLoadSuccessState(1);
                        // Only the native path stores the loaded advert on the adapter; the other
                        // formats record just the price and receive their content through render
                        // callbacks.
                        adapter.setAdvert(advert);
                        adapter.setBiddingPrice(winECPM);
                        //上报填充
                        EvvitraADEventManager.submitFillSuccess(config, adapter.getBidType());
                        setMaxPriceAdAdapter(adapter);
                    }
                }

                @Override
                public void onAdLoadFailure(final int code, final String message) {
                    LogEvvitra.e(logTag + " loadNative" + " plat=" + adapter.getPlatform() + " code=" + code + " desc=" + message + "  onAdBiddingFailure  isNotFinished=" + isNotFinished());
                    // Fill failure is reported with the platform code turned into a string. State
                    // 2, the code and the message are all set before onAdapterLoadFinished, so the
                    // completion check no longer counts this adapter as pending.
                    if (isNotFinished()) {
                        //上报填充
                        EvvitraADEventManager.submitFillFail(config, String.valueOf(code));
                        adapter.setLoadSuccessState(2);
                        adapter.setErrorCode(code);
                        adapter.setErrorMessage(message);
                        //加载完毕
                        onAdapterLoadFinished(adapter);
                    }
                }

                @Override
                public void onAdRenderSuccess() {
                    LogEvvitra.e(logTag + " loadNative" + " plat=" + adapter.getPlatform() + "  onAdRenderSuccess " + " isFinished()" + isFinished());
                    // Post-load events count only once the round is finished. Events that arrive
                    // earlier are logged and dropped, so nothing is reported for an adapter while
                    // bidding is still open.
                    if (isFinished()) {
                        //上报渲染成功
                        EvvitraADEventManager.submitRenderSuccess(config);
                    }
                }

                @Override
                public void onExposure() {
                    LogEvvitra.e(logTag + " loadNative" + " plat=" + adapter.getPlatform() + "  onExposure " + " isLoadAdCallback=" + isFinished());
                    // Native exposure reports both the trigger and the impression, in that order.
                    // The impression carries adapter.getPrice() and the bid type of the adapter
                    // that fired the event.
                    if (isFinished()) {
                        //上报触发
                        EvvitraADEventManager.submitTrigger(config);
                        //上报曝光
                        EvvitraADEventManager.submitImp(config, adapter.getPrice(), adapter.getBidType());
                    }
                }

                @Override
                public void onClick() {
                    LogEvvitra.e(logTag + " loadNative" + " plat=" + adapter.getPlatform() + "  onClick " + " isLoadAdCallback=" + isFinished());
                    // The click event uses the click type stored in this adapter's config, so each
                    // adapter's clicks are labeled by its own configuration.
                    if (isFinished()) {
                        //上报点击
                        EvvitraADEventManager.submitClick(config, config.getEvvitraADClickType());
                    }
                }

                @Override
                public void onClose() {
                    LogEvvitra.e(logTag + " loadNative" + " plat=" + adapter.getPlatform() + "  onClose " + " isLoadAdCallback=" + isFinished());
                    // Close is reported only after the round is finished and, like every native
                    // event, is not passed on to any caller listener.
                    if (isFinished()) {
                        //上报关闭
                        EvvitraADEventManager.submitClose(config);
                    }
                }

                @Override
                public void notifyWinPrice() {
                    LogEvvitra.e(logTag + " loadNative" + " plat=" + adapter.getPlatform() + "  notifyWinPrice isNotFinished=" + isNotFinished());
                    // Reports bid success with this adapter's own config and price, taken from the
                    // listener's captured adapter rather than from endData.
                    if (isFinished()) {
                        //上报竞价成功
                        EvvitraADEventManager.submitBidSuccess(config, adapter.getPrice(), adapter.getBidType());
                    }
                }

                @Override
                public void notifyWinPriceFailure(double winECPM) {
                    LogEvvitra.e(logTag + " loadNative" + " plat=" + adapter.getPlatform() + "  notifyWinPriceFailure isNotFinished=" + isNotFinished() + " price=" + (winECPM * adapter.getRatio()));
                    // submitBidFail gets the price passed in by the platform without the ratio
                    // applied; only the log line above shows it multiplied by the ratio.
                    if (isFinished()) {
                        EvvitraADEventManager.submitBidFail(config, winECPM, adapter.getBidType());
                    }
                }
            });
        }

    }

    /**
     * splash
     */
    public final void loadSplashAD(final AdDisplayListener adDisplayListener, AdCallback callback) {
        // Same bidding round as loadNativeAd, but the splash listener reports only a price, so no
        // advert is stored. adDisplayListener must be a SplashCallback or null: every forwarded
        // event casts it, and any other implementation throws ClassCastException when the first
        // post-load event arrives.
        this.callback = callback;
        //所有的广告源
        for (int i = 0; i < adSources.size(); i++) {
            AdAdapter adapter = adSources.get(i);
            if (adapter == null) {
                return;
            }
            final BaseAdAdapter baseAdapter = adapter.getAdapter();
            if (baseAdapter == null) {
                return;
            }
            if (adapter.getAdInstance() == null) {
                return;
            }
            final EvvitraAdapterADConfig config = adapter.getAdConfig();
            final EvvitraAdapterInitConfig initConfig = adapter.getInitConfig();
            LogEvvitra.e(logTag + " loadSplash" + "load " + " plat=" + adapter.getPlatform() + " " + adapter);
            baseAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), initConfig, new EvvitraMediaInitCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(final String errorMessage) {
                    LogEvvitra.e(logTag + " loadSplash" + " plat=" + adapter.getPlatform() + "  init adapter " + baseAdapter.getNetworkName() + " fail:" + baseAdapter.getNetworkName());
                }
            });
            EvvitraADEventManager.submitReq(config);
            // Splash loads with the stored context, as feed and native do; interstitial and banner
            // pass the activity instead.
            baseAdapter.loadSplashAD(context, config, new EvvitraBiddingListener() {

                @Override
                public void onAdBiddingSuccess(double winECPM) {
                    LogEvvitra.e(logTag + " loadSplash" + " plat=" + adapter.getPlatform() + "  onAdBiddingSuccess isNotFinished=" + isNotFinished() + " price=" + (winECPM * adapter.getRatio()));
                    // The raw price goes to setBiddingPrice; the ratio is applied only in the log
                    // line above, so comparisons in setMaxPriceAdAdapter rely on getPrice() rather
                    // than this value directly.
                    if (isNotFinished()) {
                        adapter.setLoadSuccessState(1);
                        adapter.setBiddingPrice(winECPM);
                        //上报填充
                        EvvitraADEventManager.submitFillSuccess(config, adapter.getBidType());
                        setMaxPriceAdAdapter(adapter);
                    }
                }

                @Override
                public void onAdBiddingFailure(final int code, final String message) {
                    LogEvvitra.e(logTag + " loadSplash" + " plat=" + adapter.getPlatform() + " code=" + code + " desc=" + message + "  onAdBiddingFailure  isNotFinished=" + isNotFinished());
                    // After a failure, the adapter's code and message stay on it, so they remain
                    // available after the round ends.
                    if (isNotFinished()) {
                        //上报填充
                        EvvitraADEventManager.submitFillFail(config, String.valueOf(code));
                        adapter.setLoadSuccessState(2);
                        adapter.setErrorCode(code);
                        adapter.setErrorMessage(message);
                        //加载完毕
                        onAdapterLoadFinished(adapter);
                    }
                }

                @Override
                public void onAdRenderSuccess(View view) {
                    LogEvvitra.e(logTag + " loadSplash" + " plat=" + adapter.getPlatform() + "  onAdRenderSuccess  (null == view)=" + (null == view) + " isFinished()" + isFinished());
                    // The rendered view is passed to the caller unchanged and may be null; the log
                    // line records whether it was.
                    if (isFinished()) {
                        //上报渲染成功
                        EvvitraADEventManager.submitRenderSuccess(config);
                        if (adDisplayListener != null) {
                            ((SplashCallback) adDisplayListener).onAdRenderSuccess(view);
                        }
                    }
                }

                @Override
                public void onAdRenderFailure(final int code, final String message) {
                    LogEvvitra.e(logTag + " loadSplash" + " plat=" + adapter.getPlatform() + " code=" + code + " desc=" + message + "  onAdRenderFailure " + " isFinished()" + isFinished());
                    // The platform code and message are wrapped in an EvvitraAdError under the
                    // SDK's render-error code, so the caller always sees the same top-level code
                    // with the platform details attached as extra fields.
                    if (isFinished()) {
                        EvvitraADEventManager.submitRenderFail(config);
                        if (adDisplayListener != null) {
                            ((SplashCallback) adDisplayListener).onAdRenderFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(code), message));
                        }
                    }
                }

                @Override
                public void onAdExposure() {
                    LogEvvitra.e(logTag + " loadSplash" + " plat=" + adapter.getPlatform() + "  onAdExposure   isFinished()" + isFinished());
                    // Only the impression is reported here, with this adapter's price and bid
                    // type; the trigger event was already sent by showSplash.
                    if (isFinished()) {
                        EvvitraADEventManager.submitImp(config, adapter.getPrice(), adapter.getBidType());
                        if (adDisplayListener != null) {
                            ((SplashCallback) adDisplayListener).onAdExposure();
                        }
                    }
                }

                @Override
                public void onAdSkip() {
                    LogEvvitra.e(logTag + " loadSplash" + " plat=" + adapter.getPlatform() + "  onAdSkip   isFinished()" + isFinished());
                    // Skip is forwarded to the caller without any report event, unlike click and
                    // close.
                    if (isFinished()) {
                        if (adDisplayListener != null) {
                            ((SplashCallback) adDisplayListener).onAdSkip();
                        }
                    }
                }

                @Override
                public void onAdClick() {
                    LogEvvitra.e(logTag + " loadSplash" + " plat=" + adapter.getPlatform() + "  onAdClick   isFinished()" + isFinished());
                    // Click is reported first and then forwarded, so the event is recorded even
                    // when adDisplayListener is null.
                    if (isFinished()) {
                        EvvitraADEventManager.submitClick(config, config.getEvvitraADClickType());
                        if (adDisplayListener != null) {
                            ((SplashCallback) adDisplayListener).onAdClick();
                        }
                    }
                }

                @Override
                public void onAdClose() {
                    LogEvvitra.e(logTag + " loadSplash" + " plat=" + adapter.getPlatform() + "  onAdClose   isFinished()" + isFinished());
                    // Close is reported before the caller is told, in the same order as click.
                    if (isFinished()) {
                        EvvitraADEventManager.submitClose(config);
                        if (adDisplayListener != null) {
                            ((SplashCallback) adDisplayListener).onAdClose();
                        }
                    }
                }

                @Override
                public void onAdShowFailure(final int code, final String message) {
                    LogEvvitra.e(logTag + " loadSplash" + " plat=" + adapter.getPlatform() + " code=" + code + " desc=" + message + "  onAdShowFailure isFinished()" + isFinished());
                    // Show failures reuse the render-error code and are forwarded without any
                    // report event of their own.
                    if (isFinished()) {
                        if (adDisplayListener != null) {
                            ((SplashCallback) adDisplayListener).onAdShowFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(code), message));
                        }
                    }
                }
            });
        }

    }

    /**
     * InterstitialAD
     */
    public final void loadInterstitialAd(final AdDisplayListener adDisplayListener, AdCallback callback) {
        // Interstitial round. adDisplayListener must be an InterstitialCallback or null, since
        // every forwarded event casts it; the skip callback is the only one that never touches it.
        this.callback = callback;
        //所有的广告源
        for (int i = 0; i < adSources.size(); i++) {
            AdAdapter adapter = adSources.get(i);
            if (adapter == null) {
                return;
            }
            final BaseAdAdapter baseAdapter = adapter.getAdapter();
            if (baseAdapter == null) {
                return;
            }
            if (adapter.getAdInstance() == null) {
                return;
            }
            final EvvitraAdapterADConfig config = adapter.getAdConfig();
            final EvvitraAdapterInitConfig initConfig = adapter.getInitConfig();
            LogEvvitra.e(logTag + " getInterstitialAdData load " + " plat=" + adapter.getPlatform() + " " + adapter);
            baseAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), initConfig, new EvvitraMediaInitCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(final String errorMessage) {
                    LogEvvitra.e(logTag + " getInterstitialAdData" + " plat=" + adapter.getPlatform() + "  init adapter " + baseAdapter.getNetworkName() + " fail:" + baseAdapter.getNetworkName());
                }
            });
            EvvitraADEventManager.submitReq(config);
            // The interstitial load receives the inherited activity field, not context, so that
            // activity is what the adapter loads against.
            baseAdapter.loadInterstitialAD(activity, config, new EvvitraBiddingListener() {

                @Override
                public void onAdBiddingSuccess(double winECPM) {
                    LogEvvitra.e(logTag + " getInterstitialAdData" + " plat=" + adapter.getPlatform() + "  onAdBiddingSuccess isNotFinished=" + isNotFinished() + " price=" + (winECPM * adapter.getRatio()));
                    // Success here mirrors splash: state 1, raw price, fill report, then the
                    // best-bidder update that may close the round.
                    if (isNotFinished()) {
                        adapter.setLoadSuccessState(1);
                        adapter.setBiddingPrice(winECPM);
                        //上报填充
                        EvvitraADEventManager.submitFillSuccess(config, adapter.getBidType());
                        setMaxPriceAdAdapter(adapter);
                    }
                }

                @Override
                public void onAdBiddingFailure(final int code, final String message) {
                    LogEvvitra.e(logTag + " getInterstitialAdData" + " plat=" + adapter.getPlatform() + " code=" + code + " desc=" + message + "  onAdBiddingFailure  isNotFinished=" + isNotFinished());
                    if (isNotFinished()) {
                        //上报填充
                        EvvitraADEventManager.submitFillFail(config, String.valueOf(code));
                        adapter.setLoadSuccessState(2);
                        adapter.setErrorCode(code);
                        adapter.setErrorMessage(message);
                        //加载完毕
                        onAdapterLoadFinished(adapter);
                    }
                }

                @Override
                public void onAdRenderSuccess(View view) {
                    LogEvvitra.e(logTag + " getInterstitialAdData" + " plat=" + adapter.getPlatform() + "  onAdRenderSuccess  (null == view)=" + (null == view) + " isFinished()" + isFinished());
                    // Render success is reported and the view forwarded only once bidding is over.
                    if (isFinished()) {
                        //上报渲染成功
                        EvvitraADEventManager.submitRenderSuccess(config);
                        if (adDisplayListener != null) {
                            ((InterstitialCallback) adDisplayListener).onAdRenderSuccess(view);
                        }
                    }
                }

                @Override
                public void onAdRenderFailure(final int code, final String message) {
                    LogEvvitra.e(logTag + " getInterstitialAdData" + " plat=" + adapter.getPlatform() + " code=" + code + " desc=" + message + "  onAdRenderFailure  " + " isFinished()" + isFinished());
                    // Render failure is reported and then forwarded as a wrapped EvvitraAdError
                    // with the platform code as a string.
                    if (isFinished()) {
                        EvvitraADEventManager.submitRenderFail(config);
                        if (adDisplayListener != null) {
                            ((InterstitialCallback) adDisplayListener).onAdRenderFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(code), message));
                        }
                    }
                }

                @Override
                public void onAdExposure() {
                    LogEvvitra.e(logTag + " getInterstitialAdData" + " plat=" + adapter.getPlatform() + "  onAdExposure    isFinished()" + isFinished());
                    // Only the impression is reported; showInterstitial has already sent the
                    // trigger for this placement.
                    if (isFinished()) {
                        EvvitraADEventManager.submitImp(config, adapter.getPrice(), adapter.getBidType());
                        if (adDisplayListener != null) {
                            ((InterstitialCallback) adDisplayListener).onAdExposure();
                        }
                    }
                }

                @Override
                public void onAdClick() {
                    LogEvvitra.e(logTag + " getInterstitialAdData" + " plat=" + adapter.getPlatform() + "  onAdClick    isFinished()" + isFinished());
                    // Click is reported with the config's click type before being forwarded.
                    if (isFinished()) {
                        EvvitraADEventManager.submitClick(config, config.getEvvitraADClickType());
                        if (adDisplayListener != null) {
                            ((InterstitialCallback) adDisplayListener).onAdClick();
                        }
                    }
                }

                @Override
                public void onAdClose() {
                    LogEvvitra.e(logTag + " getInterstitialAdData" + " plat=" + adapter.getPlatform() + "  onAdClose   isFinished()" + isFinished());
                    // Close is reported, then forwarded through the InterstitialCallback cast.
                    if (isFinished()) {
                        EvvitraADEventManager.submitClose(config);
                        if (adDisplayListener != null) {
                            ((InterstitialCallback) adDisplayListener).onAdClose();
                        }
                    }
                }

                @Override
                public void onAdShowFailure(final int code, final String message) {
                    LogEvvitra.e(logTag + " getInterstitialAdData" + " plat=" + adapter.getPlatform() + " code=" + code + " desc=" + message + "  onAdShowFailure isFinished()" + isFinished());
                    // Show failure is forwarded with the render-error code and no report event.
                    if (isFinished()) {
                        if (adDisplayListener != null) {
                            ((InterstitialCallback) adDisplayListener).onAdShowFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(code), message));
                        }
                    }
                }

                // Skip events are ignored for interstitials: nothing is reported and nothing is
                // forwarded.
                @Override
                public void onAdSkip() {

                }
            });
        }

    }

    /**
     * feed
     */
    public final void loadFeedAd(final AdDisplayListener adDisplayListener, AdCallback callback) {
        // Feed round. Events go to adDisplayListener through the base interface with no cast, so
        // any AdDisplayListener implementation works here.
        this.callback = callback;
        //所有的广告源
        for (int i = 0; i < adSources.size(); i++) {
            AdAdapter adapter = adSources.get(i);
            if (adapter == null) {
                return;
            }
            final BaseAdAdapter baseAdapter = adapter.getAdapter();
            if (baseAdapter == null) {
                return;
            }
            if (adapter.getAdInstance() == null) {
                return;
            }
            final EvvitraAdapterADConfig config = adapter.getAdConfig();
            final EvvitraAdapterInitConfig initConfig = adapter.getInitConfig();
            LogEvvitra.e(logTag + " loadFeed load " + " plat=" + adapter.getPlatform() + " " + adapter);
            baseAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), initConfig, new EvvitraMediaInitCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(final String errorMessage) {
                    LogEvvitra.e(logTag + " loadFeed" + " plat=" + adapter.getPlatform() + "  init adapter " + baseAdapter.getNetworkName() + " fail:" + baseAdapter.getNetworkName());
                }
            });
            EvvitraADEventManager.submitReq(config);
            // Feed loads with the stored context; success and failure handling match the other
            // formats.
            baseAdapter.loadFeedAD(context, config, new EvvitraBiddingListener() {

                @Override
                public void onAdBiddingSuccess(double winECPM) {
                    LogEvvitra.e(logTag + " loadFeed" + " plat=" + adapter.getPlatform() + "  onAdBiddingSuccess isNotFinished=" + isNotFinished() + " price=" + (winECPM * adapter.getRatio()));
                    if (isNotFinished()) {
                        adapter.setLoadSuccessState(1);
                        adapter.setBiddingPrice(winECPM);
                        //上报填充
                        EvvitraADEventManager.submitFillSuccess(config, adapter.getBidType());
                        setMaxPriceAdAdapter(adapter);
                    }
                }

                @Override
                public void onAdBiddingFailure(final int code, final String message) {
                    LogEvvitra.e(logTag + " loadFeed" + " plat=" + adapter.getPlatform() + " code=" + code + " desc=" + message + "  onAdBiddingFailure  isNotFinished=" + isNotFinished());
                    // The failure is recorded only while bidding is open, then
                    // onAdapterLoadFinished may close the round if this was the last pending
                    // adapter.
                    if (isNotFinished()) {
                        //上报填充
                        EvvitraADEventManager.submitFillFail(config, String.valueOf(code));
                        adapter.setLoadSuccessState(2);
                        adapter.setErrorCode(code);
                        adapter.setErrorMessage(message);
                        //加载完毕
                        onAdapterLoadFinished(adapter);
                    }
                }

                @Override
                public void onAdRenderSuccess(View view) {
                    LogEvvitra.e(logTag + " loadFeed" + " plat=" + adapter.getPlatform() + "  onAdRenderSuccess  (null == view)=" + (null == view) + " isFinished()" + isFinished());
                    // Render success is reported and the view forwarded, both only after the round
                    // has finished.
                    if (isFinished()) {
                        //上报渲染成功
                        EvvitraADEventManager.submitRenderSuccess(config);
                        if (adDisplayListener != null) {
                            adDisplayListener.onAdRenderSuccess(view);
                        }
                    }
                }

                @Override
                public void onAdRenderFailure(final int code, final String message) {
                    LogEvvitra.e(logTag + " loadFeed" + " plat=" + adapter.getPlatform() + " code=" + code + " desc=" + message + "  onAdRenderFailure   isFinished()" + isFinished());
                    // A render failure is reported and forwarded under the SDK's render-error
                    // code.
                    if (isFinished()) {
                        EvvitraADEventManager.submitRenderFail(config);
                        if (adDisplayListener != null) {
                            adDisplayListener.onAdRenderFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(code), message));
                        }
                    }
                }

                @Override
                public void onAdExposure() {
                    LogEvvitra.e(logTag + " loadFeed" + " plat=" + adapter.getPlatform() + "  onAdExposure " + " isLoadAdCallback=" + isFinished());
                    // No show method in this class handles feed, so exposure reports the trigger
                    // and then the impression here.
                    if (isFinished()) {
                        EvvitraADEventManager.submitTrigger(config);
                        EvvitraADEventManager.submitImp(config, adapter.getPrice(), adapter.getBidType());
                        if (adDisplayListener != null) {
                            adDisplayListener.onAdExposure();
                        }
                    }
                }

                @Override
                public void onAdClick() {
                    LogEvvitra.e(logTag + " loadFeed" + " plat=" + adapter.getPlatform() + "  onAdClick " + " isLoadAdCallback=" + isFinished());
                    if (isFinished()) {
                        // Click is reported with the config's click type, then forwarded.
                        EvvitraADEventManager.submitClick(config, config.getEvvitraADClickType());
                        if (adDisplayListener != null) {
                            adDisplayListener.onAdClick();
                        }
                    }
                }

                @Override
                public void onAdClose() {
                    LogEvvitra.e(logTag + " loadFeed" + " plat=" + adapter.getPlatform() + "  onAdClose " + " isLoadAdCallback=" + isFinished());
                    if (isFinished()) {
                        // Close is reported, then forwarded to the caller.
                        EvvitraADEventManager.submitClose(config);
                        if (adDisplayListener != null) {
                            adDisplayListener.onAdClose();
                        }
                    }
                }

                @Override
                public void onAdShowFailure(final int code, final String message) {
                    LogEvvitra.e(logTag + " loadFeed" + " plat=" + adapter.getPlatform() + " code=" + code + " desc=" + message + "  onAdShowFailure isFinished()" + isFinished());
                    // Show failure is forwarded only, under the render-error code.
                    if (isFinished()) {
                        if (adDisplayListener != null) {
                            adDisplayListener.onAdShowFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(code), message));
                        }
                    }
                }

                // Skip events are ignored for feed ads: nothing is reported or forwarded.
                @Override
                public void onAdSkip() {

                }
            });
        }
    }

    /**
     * banner
     */
    public final void loadBanner(final AdDisplayListener adDisplayListener, AdCallback callback) {
        // Banner round. Unlike feed, it loads against the inherited activity, and its events reach
        // adDisplayListener without a cast.
        this.callback = callback;
        //所有的广告源
        for (int i = 0; i < adSources.size(); i++) {
            final AdAdapter adapter = adSources.get(i);
            if (adapter == null) {
                return;
            }
            final BaseAdAdapter baseAdapter = adapter.getAdapter();
            if (baseAdapter == null) {
                return;
            }
            if (adapter.getAdInstance() == null) {
                return;
            }
            final EvvitraAdapterADConfig config = adapter.getAdConfig();
            final EvvitraAdapterInitConfig initConfig = adapter.getInitConfig();
            LogEvvitra.e(logTag + " loadBanner load " + " plat=" + adapter.getPlatform() + " " + adapter);
            baseAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), initConfig, new EvvitraMediaInitCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(final String errorMessage) {
                    LogEvvitra.e(logTag + " loadBanner" + " plat=" + adapter.getPlatform() + " init adapter " + baseAdapter.getNetworkName() + " fail:" + baseAdapter.getNetworkName());
                }
            });
            EvvitraADEventManager.submitReq(config);
            // The banner load gets the activity, like interstitial; feed, splash, native and
            // reward video use context.
            baseAdapter.loadBannerAD(activity, config, new EvvitraBiddingListener() {

                @Override
                public void onAdBiddingSuccess(double winECPM) {
                    LogEvvitra.e(logTag + " loadBanner" + " plat=" + adapter.getPlatform() + "  onAdBiddingSuccess isNotFinished=" + isNotFinished() + " price=" + (winECPM * adapter.getRatio()));
                    if (isNotFinished()) {
                        adapter.setLoadSuccessState(1);
                        adapter.setBiddingPrice(winECPM);
                        //上报填充
                        EvvitraADEventManager.submitFillSuccess(config, adapter.getBidType());
                        setMaxPriceAdAdapter(adapter);
                    }
                }

                @Override
                public void onAdBiddingFailure(final int code, final String message) {
                    LogEvvitra.e(logTag + " loadBanner" + " plat=" + adapter.getPlatform() + " code=" + code + " desc=" + message + "   onAdBiddingFailure  isNotFinished=" + isNotFinished());
                    // Failure is counted only while bidding is open; onAdapterLoadFinished then
                    // checks whether this closes the round.
                    if (isNotFinished()) {
                        //上报填充
                        EvvitraADEventManager.submitFillFail(config, String.valueOf(code));
                        adapter.setLoadSuccessState(2);
                        adapter.setErrorCode(code);
                        adapter.setErrorMessage(message);
                        //加载完毕
                        onAdapterLoadFinished(adapter);
                    }
                }

                @Override
                public void onAdRenderSuccess(View view) {
                    LogEvvitra.e(logTag + " loadBanner" + " plat=" + adapter.getPlatform() + "  onAdRenderSuccess  (null == view)=" + (null == view) + " isFinished()" + isFinished());
                    // Render success is reported and the view passed on.
                    if (isFinished()) {
                        //上报渲染成功
                        EvvitraADEventManager.submitRenderSuccess(config);
                        if (adDisplayListener != null) {
                            adDisplayListener.onAdRenderSuccess(view);
                        }
                    }
                }

                @Override
                public void onAdRenderFailure(final int code, final String message) {
                    LogEvvitra.e(logTag + " loadBanner" + " plat=" + adapter.getPlatform() + " code=" + code + " desc=" + message + "  onAdRenderFailure  isFinished()" + isFinished());
                    // Render failure is reported and forwarded as a wrapped error.
                    if (isFinished()) {
                        EvvitraADEventManager.submitRenderFail(config);
                        if (adDisplayListener != null) {
                            adDisplayListener.onAdRenderFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(code), message));
                        }
                    }
                }

                @Override
                public void onAdExposure() {
                    LogEvvitra.e(logTag + " loadBanner" + " plat=" + adapter.getPlatform() + "  onAdExposure " + " isFinished()" + isFinished());
                    // As with feed, no show method here counts the trigger, so exposure reports
                    // the trigger followed by the impression.
                    if (isFinished()) {
                        EvvitraADEventManager.submitTrigger(config);
                        EvvitraADEventManager.submitImp(config, adapter.getPrice(), adapter.getBidType());
                        if (adDisplayListener != null) {
                            adDisplayListener.onAdExposure();
                        }
                    }
                }

                @Override
                public void onAdClick() {
                    LogEvvitra.e(logTag + " loadBanner" + " plat=" + adapter.getPlatform() + "  onAdClick " + " isFinished()" + isFinished());
                    if (isFinished()) {
                        // Click is reported before it is forwarded.
                        EvvitraADEventManager.submitClick(config, config.getEvvitraADClickType());
                        if (adDisplayListener != null) {
                            adDisplayListener.onAdClick();
                        }
                    }
                }

                @Override
                public void onAdClose() {
                    LogEvvitra.e(logTag + " loadBanner" + " plat=" + adapter.getPlatform() + "  onAdClose " + " isFinished()" + isFinished());
                    if (isFinished()) {
                        // Close is reported, then forwarded.
                        EvvitraADEventManager.submitClose(config);
                        if (adDisplayListener != null) {
                            adDisplayListener.onAdClose();
                        }
                    }
                }

                @Override
                public void onAdShowFailure(final int code, final String message) {
                    LogEvvitra.e(logTag + " loadBanner" + " plat=" + adapter.getPlatform() + " code=" + code + " desc=" + message + "  onAdShowFailure isFinished()" + isFinished());
                    // Show failure is only forwarded, with the render-error code.
                    if (isFinished()) {
                        if (adDisplayListener != null) {
                            adDisplayListener.onAdShowFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(code), message));
                        }
                    }
                }

                // Skip events are ignored for banners.
                @Override
                public void onAdSkip() {

                }
            });
        }
    }

    /**
     * rewardVideo
     */
    public final void loadRewardVideo(final RewardVideoDisplayListener rewardVideoDisplayListener, AdCallback callback) {
        // Reward-video round. rewardVideoDisplayListener must be a RewardVideoAdCallback or null,
        // because every forwarded event casts it; its listener adds playback and reward events to
        // the usual ones.
        this.callback = callback;
        //所有的广告源
        for (int i = 0; i < adSources.size(); i++) {
            final AdAdapter adapter = adSources.get(i);
            if (adapter == null) {
                return;
            }
            final BaseAdAdapter baseAdapter = adapter.getAdapter();
            if (baseAdapter == null) {
                return;
            }
            if (adapter.getAdInstance() == null) {
                return;
            }
            final EvvitraAdapterADConfig config = adapter.getAdConfig();
            final EvvitraAdapterInitConfig initConfig = adapter.getInitConfig();
            LogEvvitra.e(logTag + " loadRewardVideo load " + " plat=" + adapter.getPlatform() + " " + adapter);
            baseAdapter.initialize(EvvitraSDkManager.getInstance().getApplication(), initConfig, new EvvitraMediaInitCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(final String errorMessage) {
                    LogEvvitra.e(logTag + " loadRewardVideo" + " plat=" + adapter.getPlatform() + "  init adapter " + baseAdapter.getNetworkName() + " fail:" + baseAdapter.getNetworkName());
                }
            });
            EvvitraADEventManager.submitReq(config);
            // The reward-video listener type adds playback, skip and reward callbacks; the bidding
            // part behaves exactly as in the other formats.
            baseAdapter.loadRewardVideoAD(context, config, new EvvitraBiddingRewardVideoListener() {
                @Override
                public void onAdBiddingSuccess(double winECPM) {
                    LogEvvitra.e(logTag + " loadRewardVideo" + " plat=" + adapter.getPlatform() + "  onAdBiddingSuccess isNotFinished=" + isNotFinished() + " price=" + (winECPM * adapter.getRatio()));
                    // Success records state 1 and the raw price, reports the fill and lets
                    // setMaxPriceAdAdapter decide whether this adapter leads.
                    if (isNotFinished()) {
                        adapter.setLoadSuccessState(1);
                        adapter.setBiddingPrice(winECPM);
                        EvvitraADEventManager.submitFillSuccess(config, adapter.getBidType());
                        setMaxPriceAdAdapter(adapter);
                    }
                }

                @Override
                public void onAdBiddingFailure(final int code, final String message) {
                    LogEvvitra.e(logTag + " loadRewardVideo" + " plat=" + adapter.getPlatform() + " code=" + code + " desc=" + message + "  onAdBiddingFailure  isNotFinished=" + isNotFinished());
                    if (isNotFinished()) {
                        //上报填充
                        EvvitraADEventManager.submitFillFail(config, String.valueOf(code));
                        adapter.setLoadSuccessState(2);
                        adapter.setErrorCode(code);
                        adapter.setErrorMessage(message);
                        //加载完毕
                        onAdapterLoadFinished(adapter);
                    }
                }

                @Override
                public void onAdRenderSuccess() {
                    LogEvvitra.e(logTag + " loadRewardVideo" + " plat=" + adapter.getPlatform() + "  onAdRenderSuccess    isFinished()" + isFinished());
                    // Render success for reward video carries no view; only the event is reported
                    // and forwarded.
                    if (isFinished()) {
                        //上报渲染成功
                        EvvitraADEventManager.submitRenderSuccess(config);
                        if (rewardVideoDisplayListener != null) {
                            ((RewardVideoAdCallback) rewardVideoDisplayListener).onAdRenderSuccess();
                        }
                    }
                }

                @Override
                public void onAdRenderFailure(final int code, final String message) {
                    LogEvvitra.e(logTag + " loadRewardVideo" + " plat=" + adapter.getPlatform() + " code=" + code + " desc=" + message + "  onAdRenderFailure  isFinished()" + isFinished());
                    // Render failure is reported and forwarded under the render-error code.
                    if (isFinished()) {
                        EvvitraADEventManager.submitRenderFail(config);
                        if (rewardVideoDisplayListener != null) {
                            ((RewardVideoAdCallback) rewardVideoDisplayListener).onAdRenderFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(code), message));
                        }
                    }

                }

                @Override
                public void onAdExposure() {
                    LogEvvitra.e(logTag + " loadRewardVideo" + " plat=" + adapter.getPlatform() + "  onAdExposure    isFinished()" + isFinished());
                    if (isFinished()) {
                        // Only the impression is reported; showRewardVideo already sent the
                        // trigger.
                        EvvitraADEventManager.submitImp(config, adapter.getPrice(), adapter.getBidType());
                        if (rewardVideoDisplayListener != null) {
                            ((RewardVideoAdCallback) rewardVideoDisplayListener).onAdExposure();
                        }
                    }
                }

                @Override
                public void onAdClick() {
                    LogEvvitra.e(logTag + " loadRewardVideo" + " plat=" + adapter.getPlatform() + "  onAdClick    isFinished()" + isFinished());
                    if (isFinished()) {
                        // Click is reported with the config's click type, then forwarded.
                        EvvitraADEventManager.submitClick(config, config.getEvvitraADClickType());
                        if (rewardVideoDisplayListener != null) {
                            ((RewardVideoAdCallback) rewardVideoDisplayListener).onAdClick();
                        }
                    }
                }

                @Override
                public void onAdClose() {
                    LogEvvitra.e(logTag + " loadRewardVideo" + " plat=" + adapter.getPlatform() + "  onAdClose    isFinished()" + isFinished());
                    if (isFinished()) {
                        // Close is reported, then forwarded.
                        EvvitraADEventManager.submitClose(config);
                        if (rewardVideoDisplayListener != null) {
                            ((RewardVideoAdCallback) rewardVideoDisplayListener).onAdClose();
                        }
                    }
                }

                @Override
                public void onAdShowFailure(final int code, final String message) {
                    LogEvvitra.e(logTag + " loadRewardVideo" + " plat=" + adapter.getPlatform() + " code=" + code + " desc=" + message + "  onAdShowFailure isFinished()" + isFinished());
                    // Show failure is forwarded with the render-error code and no report event.
                    if (isFinished()) {
                        if (rewardVideoDisplayListener != null) {
                            ((RewardVideoAdCallback) rewardVideoDisplayListener).onAdShowFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(code), message));
                        }
                    }
                }

                @Override
                public void onAdPlayFailure(final int code, final String message) {
                    LogEvvitra.e(logTag + " loadRewardVideo" + " plat=" + adapter.getPlatform() + " code=" + code + " desc=" + message + "  onAdPlayFailure isFinished()" + isFinished());
                    // Playback failure uses the separate reward-video play-error code, so callers
                    // can tell it apart from render and show failures.
                    if (isFinished()) {
                        if (rewardVideoDisplayListener != null) {
                            ((RewardVideoAdCallback) rewardVideoDisplayListener).onAdPlayFailure(new EvvitraAdError(EvvitraAdBaseError.AD_REWARD_VIDEO_PLAY_ERROR.getErrorCode(), EvvitraAdBaseError.AD_REWARD_VIDEO_PLAY_ERROR.getErrorMessage(), String.valueOf(code), message));
                        }
                    }
                }

                @Override
                public void onAdVideoStart() {
                    LogEvvitra.e(logTag + " loadRewardVideo" + " plat=" + adapter.getPlatform() + "  onAdVideoStart    isFinished()" + isFinished());
                    // Video start is forwarded only, with no report event.
                    if (isFinished()) {
                        if (rewardVideoDisplayListener != null) {
                            ((RewardVideoAdCallback) rewardVideoDisplayListener).onAdVideoStart();
                        }
                    }
                }

                @Override
                public void onAdVideoPlaying(int playPosition, int videoDuration) {
                    // Playback progress is only logged: it is not gated by isFinished and is never
                    // forwarded to the caller.
                    LogEvvitra.e(logTag + " loadRewardVideo" + " plat=" + adapter.getPlatform() + "  onAdVideoPlaying  current=" + playPosition + " total=" + videoDuration);
                }

                @Override
                public void onAdVideoSkip() {
                    LogEvvitra.e(logTag + " loadRewardVideo" + " plat=" + adapter.getPlatform() + "  onAdVideoSkip    isFinished()" + isFinished());
                    // Video skip is forwarded only, with no report event.
                    if (isFinished()) {
                        if (rewardVideoDisplayListener != null) {
                            ((RewardVideoAdCallback) rewardVideoDisplayListener).onAdVideoSkip();
                        }
                    }
                }

                @Override
                public void onAdVideoPlayComplete() {
                    LogEvvitra.e(logTag + " loadRewardVideo" + " plat=" + adapter.getPlatform() + "  onAdVideoPlayComplete    isFinished()" + isFinished());
                    // Play completion is forwarded only after the round has finished.
                    if (isFinished()) {
                        if (rewardVideoDisplayListener != null) {
                            ((RewardVideoAdCallback) rewardVideoDisplayListener).onAdVideoPlayComplete();
                        }
                    }
                }

                @Override
                public void onAdReward() {
                    LogEvvitra.e(logTag + " loadRewardVideo" + " plat=" + adapter.getPlatform() + "  onAdReward    isFinished()" + isFinished());
                    // The reward is forwarded only once bidding is over and has no report event of
                    // its own.
                    if (isFinished()) {
                        if (rewardVideoDisplayListener != null) {
                            ((RewardVideoAdCallback) rewardVideoDisplayListener).onAdReward();
                        }
                    }
                }
            });
        }

    }

    /**
     * Records a successful bidder and keeps the highest-priced one in endData. Only the
     * first success sets isMaxPrice to true. Every later success sets it to false, even when it
     * wins. A later adapter replaces the current one only on a strictly higher getPrice(), so on a
     * tie the earlier arrival keeps the slot. Once no adapter is still pending, this triggers
     * finishLoad(false, true).
     */
    public final void setMaxPriceAdAdapter(AdAdapter currentProxy) {
        // A null adapter returns before the completion check, so no finishLoad call can come from
        // this path.
        if (currentProxy == null) {
            return;
        }
        LogEvvitra.e(logTag + " setMaxPriceAdAdapter"
                + " (null == endBaseAdSourceData)=" + (null == endData)
        );
        // Example: prices arrive as 5, 8, 8. The first sets endData and isMaxPrice to true; 8 is
        // greater than 5, so it replaces endData and isMaxPrice becomes false; the second 8 is not
        // strictly greater, so the first 8 stays.
        if (null == endData) {
            endData = currentProxy;
            isMaxPrice = true;
        } else {
            LogEvvitra.e(logTag + " setMaxPriceAdAdapter" + " currentProxy.getPrice()=" + currentProxy.getPrice() + " endBaseAdSourceData.getPrice()=" + endData.getPrice());
            // The comparison reads getPrice(), the same value sent with impression and bid events,
            // not the raw value passed to setBiddingPrice in the listeners.
            if (currentProxy.getPrice() > endData.getPrice()) {
                LogEvvitra.e(logTag + " setMaxPriceAdAdapter" + " exchange" + " currentProxy.getPrice()=" + currentProxy.getPrice() + " endBaseAdSourceData.getPrice()=" + endData.getPrice());
                endData = currentProxy;
            }
            isMaxPrice = false;
        }
        // The completion check runs after endData is updated, so the final winner is already in
        // place when finishLoad(false, true) runs.
        boolean isNotFinishedAdapter = hasUnfinishedAdapter();
        if (!isNotFinishedAdapter) {
            LogEvvitra.e(logTag + " checkAdapterIsFinished !isNotFinishedAdapter=" + (!isNotFinishedAdapter));
            LogEvvitra.e(logTag + " checkAdapterIsFinished !isNotFinishedAdapter=" + (!isNotFinishedAdapter) + " " + " = isTimeOut=" + isTimeOut());
            finishLoad(false, true);
        } else {
            LogEvvitra.e(logTag + " checkAdapterIsFinished !isNotFinishedAdapter=" + (!isNotFinishedAdapter));
        }
    }

    /**
     * 校验广告源是否加载中
     */
    public final synchronized boolean hasUnfinishedAdapter() {
        // Only this check is synchronized on the instance, so two listeners finishing together
        // cannot scan the list at the same moment.
        LogEvvitra.e(logTag + " isNotFinishedAdapter  currentProxy");
        // A null or empty list counts as nothing pending, so control falls through to
        // setLoadAllFinished and the method returns false.
        if (null != adSources) {
            LogEvvitra.e(logTag + " isNotFinishedAdapter  baseAdSourceDataList.size()=" + adSources.size());
            if (adSources.size() > 0) {
                for (int i = 0; i < adSources.size(); i++) {
                    AdAdapter baseAdSourceData = adSources.get(i);
                    // Null entries are skipped here, while the load loops return on them.
                    if (null != baseAdSourceData) {
                        LogEvvitra.e(logTag + " isNotFinishedAdapter  baseAdSourceData=" + baseAdSourceData.getPlatform() + " getLoadSuccessState()=" + baseAdSourceData.getLoadSuccessState());
                        //未加载中  未成功或者失败则未完成
                        if (baseAdSourceData.getLoadSuccessState() == 0) {
                            // The first pending adapter ends the scan. setLoadAllFinished is
                            // reached only when every non-null entry has a state other than 0.
                            return true;
                        }
                    }
                }
            }
        }
        LogEvvitra.e(logTag + " isNotFinishedAdapter  setLoadAllFinished true");
        // This is a side effect of a check: every false result also marks the load finished,
        // including the calls from onAdapterLoadFinished and setMaxPriceAdAdapter.
        setLoadAllFinished();
        return false;
    }
}

/*
 * Loads a feed ad through a FeedAdManager after the same config, app ID and slot ID checks, and
 * forwards bidding results to a listener. Each loadAd destroys any earlier manager before
 * creating, wiring and starting a new one, so the listener must be set before loadAd to reach it.
 * notifyWinPrice goes to the current manager, and destroy drops both the listener and the manager.
 */
package cn.evvitra.ad.inland.ad.feed;

import android.content.Context;

import cn.evvitra.ad.inland.ad.AdError2;
import cn.evvitra.ad.inland.ad.AdParamValidator;
import cn.evvitra.ad.inland.ad.FeedAdManager;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public class EvvitraCustomFeedAd {
    private final Context context;
    private EvvitraAdapterADConfig evvitraAdapterADConfig;
    // 用于广告竞价
    private EvvitraBiddingListener evvitraBiddingListener;
    private FeedAdManager evvitraCustomFeedAdManager;

    /**
     * Feed广告
     *
     * @param context 上下文
     */
    public EvvitraCustomFeedAd(Context context, final EvvitraAdapterADConfig evvitraAdapterADConfig) {
        this.context = context;
        this.evvitraAdapterADConfig = evvitraAdapterADConfig;
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        LogEvvitra.e("EvvitraCustomFeedAd loadAd");
        // A null config is reported as CONFIG_NULL and returns before validation. Without a
        // listener, it is only logged.
        if (evvitraAdapterADConfig == null) {
            LogEvvitra.e("EvvitraCustomFeedAd loadAd: evvitraAdapterADConfig is null");
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdBiddingFailure(AdError2.CONFIG_NULL.getErrorCode(), AdError2.CONFIG_NULL.getErrorMessage());
            }
            return;
        }
        AdError2 error = AdParamValidator.validate(evvitraAdapterADConfig.getSlotID());
        // An error here returns before the existing manager is touched, so a previously loaded ad
        // stays in place.
        if (error != null) {
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdBiddingFailure(error.getErrorCode(), error.getErrorMessage());
            }
            return;
        }
        // The old manager is destroyed but not set to null here, because the next statement
        // replaces the reference.
        if (evvitraCustomFeedAdManager != null) {
            evvitraCustomFeedAdManager.destroy();
        }
        evvitraCustomFeedAdManager = new FeedAdManager(context, evvitraAdapterADConfig);
        evvitraCustomFeedAdManager.setBiddingListener(evvitraBiddingListener);
        evvitraCustomFeedAdManager.startLoad();
    }


    /**
     * 设置监听
     *
     * @param evvitraBiddingListener
     */
    public void setCustomFeedAdListener(EvvitraBiddingListener evvitraBiddingListener) {
        this.evvitraBiddingListener = evvitraBiddingListener;
    }

    //销毁
    public void destroy() {
        // Clearing the listener means a later notifyWinPrice, which finds no manager, reports
        // nothing at all.
        if (evvitraBiddingListener != null) {
            setCustomFeedAdListener(null);
        }
        if (evvitraCustomFeedAdManager != null) {
            evvitraCustomFeedAdManager.destroy();
            evvitraCustomFeedAdManager = null;
        }
    }

    /**
     * 是否赢得竞价
     *
     * @param isWin true赢得竞价 false 失败
     */
    public void notifyWinPrice(boolean isWin) {
        if (evvitraCustomFeedAdManager != null) {
            evvitraCustomFeedAdManager.notifyWinPrice(isWin);
        } else {
            // After destroy, or when loadAd has not created a manager, the outcome becomes
            // RENDER_FAILED if a listener is set.
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdRenderFailure(AdError2.RENDER_FAILED.getErrorCode(), AdError2.RENDER_FAILED.getErrorMessage());
            }
        }
    }
}

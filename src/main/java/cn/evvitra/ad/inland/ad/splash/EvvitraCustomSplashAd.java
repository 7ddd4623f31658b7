/*
 * Wraps a SplashManager for one splash ad. The constructor stores the context and config, and
 * setEvvitraSplashListener stores the bidding listener. loadAd checks the config and slot ID, then
 * creates a new manager, passes it the listener and starts its load. notifyWinPrice and showAd
 * forward to that manager when one exists; otherwise showAd reports RENDER_FAILED. destroy tears
 * down the manager's timer, listener, view and cache, then drops the manager, so later calls take
 * the no-manager branches.
 */
package cn.evvitra.ad.inland.ad.splash;

import android.content.Context;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.ad.AdError2;
import cn.evvitra.ad.inland.ad.AdParamValidator;
import cn.evvitra.ad.inland.ad.SplashManager;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public class EvvitraCustomSplashAd {

    /**
     * 实际处理操作类
     */
    private SplashManager evvitraSplashManager;
    /**
     * 自有广告参数配置
     */
    private EvvitraAdapterADConfig evvitraAdapterADConfig;
    private final Context context;
    private EvvitraBiddingListener evvitraBiddingListener;

    public void destroy() {
        if (evvitraSplashManager != null) {//清除广告
            // Each member is cleaned up through evvitraSplashManager before that reference is
            // nulled at the end; after destroy, showAd reports a render failure and notifyWinPrice
            // does nothing.
            if (evvitraSplashManager.adTimer != null) {
                evvitraSplashManager.adTimer.cancel();
                evvitraSplashManager.adTimer = null;
            }
            if (evvitraSplashManager.biddingListener != null) {
                evvitraSplashManager.biddingListener = null;
            }
            if (evvitraSplashManager.splashView != null) {
                evvitraSplashManager.splashView.destroy();
                evvitraSplashManager.splashView.removeAllViews();
                evvitraSplashManager.splashView = null;
            }
            if (evvitraSplashManager.adCache != null) {
                evvitraSplashManager.adCache.clear();
                evvitraSplashManager.adCache = null;
            }
            evvitraSplashManager = null;
        }
    }

    /**
     * @param context 上下文
     * @param config  自有广告参数配置
     */
    public EvvitraCustomSplashAd(Context context, EvvitraAdapterADConfig config) {
        this.context = context;
        this.evvitraAdapterADConfig = config;
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // Failures are reported through the listener only if setEvvitraSplashListener was called
        // before loadAd; otherwise they are only returned.
        if (evvitraAdapterADConfig == null) {
            LogEvvitra.e("EvvitraCustomSplashAd loadAd: evvitraAdapterADConfig is null");
            if (evvitraBiddingListener != null) {
                AdError2 error = AdError2.CONFIG_NULL;
                evvitraBiddingListener.onAdBiddingFailure(error.getCode(), error.getMessage());
            }
            return;
        }

        // A non-null AdError2 means the slot ID failed validation; its code and message reach the
        // listener unchanged and no manager is created, so a manager from an earlier successful
        // load stays in place.
        AdError2 error = AdParamValidator.validate(evvitraAdapterADConfig.getSlotID());
        if (error != null) {
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdBiddingFailure(error.getCode(), error.getMessage());
            }
            return;
        }

        // A successful call replaces any earlier manager without calling destroy on it. A listener
        // set after this point is used by this class's own failure paths but is not handed to this
        // manager.
        evvitraSplashManager = new SplashManager(context, evvitraAdapterADConfig);
        evvitraSplashManager.setBiddingListener(evvitraBiddingListener);
        evvitraSplashManager.loadAd();
    }

    /**
     * 胜败
     */
    public void notifyWinPrice(boolean isWin) {
        // Before a successful loadAd, or after destroy, the win or loss result is dropped without
        // notice.
        if (evvitraSplashManager != null) {
            evvitraSplashManager.notifyWinPrice(isWin);
        }
    }

    /**
     * 设置监听
     *
     * @param biddingListener 监听
     */
    public void setEvvitraSplashListener(EvvitraBiddingListener biddingListener) {
        evvitraBiddingListener = biddingListener;
    }

    /**
     * 渲染并展示广告
     *
     * @param adContainer 广告展示容器
     */
    public void showAd(ViewGroup adContainer) {
        //渲染并展示广告
        if (evvitraSplashManager != null) {
            evvitraSplashManager.showAd(adContainer);
        } else {
            if (evvitraBiddingListener != null) {
                AdError2 error = AdError2.RENDER_FAILED;
                evvitraBiddingListener.onAdRenderFailure(error.getCode(), error.getMessage());
            }
        }
    }
}

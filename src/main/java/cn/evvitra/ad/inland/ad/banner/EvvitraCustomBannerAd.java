/*
 * Loads a banner ad through an AdSourceLoader after checking the config, the app ID and the slot
 * ID, and passes bidding results to a listener. loadAd reports setup errors as bidding failures
 * and replaces any earlier loader with a new one. notifyWinPrice forwards the auction outcome to
 * the current loader, and destroy releases that loader.
 */
package cn.evvitra.ad.inland.ad.banner;

import android.app.Activity;

import cn.evvitra.ad.inland.ad.AdError2;
import cn.evvitra.ad.inland.ad.AdParamValidator;
import cn.evvitra.ad.inland.ad.AdSourceLoader;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * banner
 *
 */
public class EvvitraCustomBannerAd {
    private EvvitraAdapterADConfig evvitraAdapterADConfig;
    private Activity context;
    // 用于广告竞价
    private EvvitraBiddingListener evvitraBiddingListener;
    private AdSourceLoader adSourceLoader;

    /**
     * banner广告
     *
     * @param context
     */
    public EvvitraCustomBannerAd(Activity context, EvvitraAdapterADConfig evvitraAdapterADConfig) {
        this.evvitraAdapterADConfig = evvitraAdapterADConfig;
        this.context = context;
    }

    /**
     * 设置监听
     *
     * @param evvitraBiddingListener
     */
    public void setEvvitraBannerListener(EvvitraBiddingListener evvitraBiddingListener) {
        this.evvitraBiddingListener = evvitraBiddingListener;
    }


    /**
     * 加载广告
     */
    public void loadAd() {
        // A null config stops loading before validation and is reported as CONFIG_NULL. With no
        // listener, the failure is only logged.
        if (evvitraAdapterADConfig == null) {
            LogEvvitra.e("EvvitraCustomBannerAd loadAd: evvitraAdapterADConfig is null");
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdBiddingFailure(AdError2.CONFIG_NULL.getErrorCode(), AdError2.CONFIG_NULL.getErrorMessage());
            }
            return;
        }
        // Validation checks the SDK-wide app ID first, so an empty app ID is reported even when
        // the slot ID is also empty.
        AdError2 error = AdParamValidator.validate(evvitraAdapterADConfig.getSlotID());
        if (error != null) {
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdBiddingFailure(error.getErrorCode(), error.getErrorMessage());
            }
            return;
        }
        // Any earlier loader is destroyed before a new one is made, so repeated loadAd calls keep
        // a single live loader.
        if (adSourceLoader != null) {
            adSourceLoader.destroy();
            adSourceLoader = null;
        }
        adSourceLoader = new AdSourceLoader(context, evvitraAdapterADConfig);
        // The listener is handed over at this point, so setEvvitraBannerListener must be called
        // before loadAd to reach this loader.
        adSourceLoader.setBiddingListener(evvitraBiddingListener);
        adSourceLoader.startLoad();
    }

    /**
     * 是否赢得竞价
     *
     * @param isWin true赢得竞价 false 失败
     */
    public void notifyWinPrice(boolean isWin) {
        if (adSourceLoader != null) {
            adSourceLoader.notifyWinPrice(isWin);
        } else {
            // When loadAd was never run, stopped early, or destroy was called, there is no loader,
            // and the outcome is reported as a render failure.
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdRenderFailure(AdError2.RENDER_FAILED.getErrorCode(), AdError2.RENDER_FAILED.getErrorMessage());
            }
        }
    }

    /**
     * 销毁
     */
    public void destroy() {
        if (adSourceLoader != null) {
            adSourceLoader.destroy();
            adSourceLoader = null;
        }
    }
}

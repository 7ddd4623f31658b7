/*
 * Drives loading of one native feed ad slot. Each loadAd checks the config and its slot ID, and on
 * failure reports an AdError2 code and message to the listener. On success it replaces any
 * previous NativeAdManager with a new one that receives the current listener. Because the listener
 * is handed over at load time, set it with setCustomFeedAdListener before loadAd. destroy clears
 * the listener and tears down the current manager.
 */
package cn.evvitra.ad.inland.ad.natives;

import android.content.Context;

import cn.evvitra.ad.inland.ad.AdError2;
import cn.evvitra.ad.inland.ad.AdParamValidator;
import cn.evvitra.ad.inland.ad.NativeAdManager;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public class EvvitraCustomNativeAd {
    private final Context context;
    private EvvitraAdapterADConfig evvitraAdapterADConfig;

    private NativeAdManager evvitraCustomNativeAdManager;

    public EvvitraCustomNativeAd(Context context, EvvitraAdapterADConfig evvitraAdapterADConfig) {
        this.context = context;
        this.evvitraAdapterADConfig = evvitraAdapterADConfig;
    }

    /**
     * After destroy the config is kept, so loadAd can still create a new manager, but it then
     * reports to no listener unless one is set again.
     */
    public void destroy() {
        if (evvitraNativeADSourceLoadListener != null) {
            setCustomFeedAdListener(null);
        }
        if (evvitraCustomNativeAdManager != null) {
            evvitraCustomNativeAdManager.destroyAdvert();
            evvitraCustomNativeAdManager = null;
        }
    }

    public void loadAd() {
        LogEvvitra.e("EvvitraCustomNativeAd loadAd");
        // Failures here are reported synchronously; with no listener set, loadAd simply returns
        // and nothing is reported.
        if (evvitraAdapterADConfig == null) {
            LogEvvitra.e("EvvitraCustomNativeAd loadAd: evvitraAdapterADConfig is null");
            if (evvitraNativeADSourceLoadListener != null) {
                evvitraNativeADSourceLoadListener.onAdLoadFailure(AdError2.CONFIG_ERROR.getErrorCode(), AdError2.CONFIG_ERROR.getErrorMessage());
            }
            return;
        }

        AdError2 error = AdParamValidator.validate(evvitraAdapterADConfig.getSlotID());
        if (error != null) {
            if (evvitraNativeADSourceLoadListener != null) {
                evvitraNativeADSourceLoadListener.onAdLoadFailure(error.getErrorCode(), error.getErrorMessage());
            }
            return;
        }

        // Destroying the previous manager first means that repeated loadAd calls leave only one
        // live manager.
        if (evvitraCustomNativeAdManager != null) {
            evvitraCustomNativeAdManager.destroyAdvert();
        }
        evvitraCustomNativeAdManager = new NativeAdManager(context, evvitraAdapterADConfig);
        // Passes the listener held at this moment; a listener set later is not passed to this
        // manager.
        evvitraCustomNativeAdManager.setLoadListener(evvitraNativeADSourceLoadListener);
        evvitraCustomNativeAdManager.loadData();
    }

    private EvvitraNativeADSourceLoadListener evvitraNativeADSourceLoadListener;

    public void setCustomFeedAdListener(
            EvvitraNativeADSourceLoadListener adSourceLoadListener) {
        this.evvitraNativeADSourceLoadListener = adSourceLoadListener;
    }


}

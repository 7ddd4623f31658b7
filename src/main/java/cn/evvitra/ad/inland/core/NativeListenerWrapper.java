/*
 * Passes load results from the manager's display-listener side to a native ad listener. On
 * success, the native advert is taken from the manager's final source's winning adapter, not from
 * the callback's arguments. Errors are forwarded as they are. Render, show, exposure, click, skip
 * and close events are not passed on.
 */
package cn.evvitra.ad.inland.core;

import android.view.View;

import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvert;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.natives.EvvitraNativeADListener;

public final class NativeListenerWrapper implements AdDisplayListener {
    
    public final LoadAdSourceManager manager;
    
    public final EvvitraNativeADListener listener;
    
    public NativeListenerWrapper(LoadAdSourceManager manager, EvvitraNativeADListener listener) {
        this.manager = manager;
        this.listener = listener;
    }
    
    /**
     * The price is only logged; what the listener gets comes from manager.finalAdSource at call
     * time.
     */
    @Override
    public void onAdBiddingSuccess(final double price) {
        LogHelper.logValue("EvvitraLoadAdSourceManager loadNative  onAdBiddingSuccess price=", price);
        // If there is no final source, no winning adapter, no native advert or no listener,
        // nothing reaches the listener, not even a failure.
        if (manager.finalAdSource != null && manager.finalAdSource.getEndData() != null
                && manager.finalAdSource.getEndData().getNativeAdvert() != null && listener != null) {
            EvvitraNativeAdvert evvitraNativeAdvert = manager.finalAdSource.getEndData().getNativeAdvert();
            listener.onAdLoadSuccess(evvitraNativeAdvert);
        }
    }
    
    @Override
    public void onAdError(final EvvitraAdError evvitraAdError) {
        LogEvvitra.e("EvvitraLoadAdSourceManager loadNative  onAdBiddingFailure");
        // A null listener drops the error without notice.
        if (listener != null) {
            listener.onAdLoadFailure(evvitraAdError);
        }
    }
    
    /**
     * The listener receives only load success or failure, so each display event from here on is
     * ignored.
     */
    @Override
    public void onAdRenderSuccess(final View view) {
    
    }
    
    @Override
    public void onAdRenderFailure(final EvvitraAdError evvitraAdError) {
    
    }
    
    @Override
    public void onAdShowFailure(final EvvitraAdError evvitraAdError) {
    
    }
    
    @Override
    public void onAdExposure() {
    
    }
    
    @Override
    public void onAdClick() {
    
    }

    @Override
    public void onAdSkip() {
    
    }

    @Override
    public void onAdClose() {
    
    }
    
}

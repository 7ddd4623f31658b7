package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * One own splash ad: loadAd bids on the own-ad server (the price goes to the bidding listener),
 * a won bid is rendered (its creative under the splash view, then onAdRenderSuccess with the
 * view), showAd puts the view in the app's container, where it reports exposure, clicks, skip and
 * close to the listener.
 */
public final class SplashManager {
    public final Context context;
    public EvvitraAdapterADConfig adParameter;
    public EvvitraBiddingListener biddingListener;
    public EvvitraCustomParseAdData adData;
    public AdTimer adTimer;
    public SplashHost splashView;
    public AdCache adCache;
    public AdActionManager actionManager;

    public SplashManager(Context context, EvvitraAdapterADConfig config) {
        this.context = context;
        this.adParameter = config;
        this.adCache = new AdCache();
    }

    public void setBiddingListener(EvvitraBiddingListener listener) {
        this.biddingListener = listener;
    }

    public void loadAd() {
        LogEvvitra.e("SplashManager loadAd");
        AdLoader.load(AdLoader.AD_TYPE_SPLASH, adParameter, new BiddingResponseCallback2(this));
    }

    /**
     * Tells the server whether the bid won; a won bid is rendered (render success or failure
     * follows on the listener).
     */
    public void notifyWinPrice(boolean isWin) {
        AdReporter.reportWin(adData, isWin);
        if (!isWin) {
            return;
        }
        if (adData == null) {
            if (biddingListener != null) {
                biddingListener.onAdRenderFailure(AdError2.NO_AD_DATA.getCode(), AdError2.NO_AD_DATA.getMessage());
            }
            return;
        }
        if (adTimer != null) {
            adTimer.cancel();
        }
        splashView = new SplashHost(context);
        adTimer = new AdTimer(context, new RenderCallback(this));
        adTimer.render(adData, adParameter);
    }

    /** Shows the rendered splash in the container, in place of what it held. */
    public void showAd(ViewGroup container) {
        if (container == null || splashView == null || splashView.canvasView == null) {
            if (biddingListener != null) {
                biddingListener.onAdShowFailure(AdError2.RENDER_FAILED.getCode(), AdError2.RENDER_FAILED.getMessage());
            }
            return;
        }
        ViewParent parent = splashView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(splashView);
        }
        container.removeAllViews();
        container.addView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static Context getContext(SplashManager manager) {
        return manager.context;
    }

    public static EvvitraBiddingListener getListener(SplashManager manager) {
        return manager.biddingListener;
    }

    public static EvvitraBiddingListener getCallback(SplashManager manager) {
        return manager.biddingListener;
    }

    public static EvvitraAdapterADConfig getAdParameter(SplashManager manager) {
        return manager.adParameter;
    }

    public static EvvitraAdapterADConfig getAd(SplashManager manager) {
        return manager.adParameter;
    }

    public static EvvitraCustomParseAdData getAdData(SplashManager manager) {
        return manager.adData;
    }

    public static EvvitraCustomParseAdData getBid(SplashManager manager) {
        return manager.adData;
    }

    public static void setBid(SplashManager manager, EvvitraCustomParseAdData adData) {
        manager.adData = adData;
    }

    public static AdCache getAdCache(SplashManager manager) {
        return manager.adCache;
    }

    public static SplashHost getAdView(SplashManager manager) {
        return manager.splashView;
    }

    /** The handler of the splash's clicks, skip, show and end. */
    public static void setActionManager(SplashManager manager, AdActionManager actionManager) {
        manager.actionManager = actionManager;
        if (manager.splashView != null) {
            manager.splashView.clickHandler = actionManager;
        }
    }
}

package cn.evvitra.ad.inland.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterInitConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;

/**
 * One ad platform as the mediation drives it: start its SDK, load each kind of ad (the listener
 * hears the price the platform bids, or its failure), tell it whether it won, and show what it
 * loaded. A platform shows only an ad it loaded; without one the show calls do nothing.
 */
public abstract class BaseAdAdapter {

    /** The platform's name, for logs. */
    public abstract String getNetworkName();

    public abstract void initialize(Context context, EvvitraAdapterInitConfig initConfig, EvvitraMediaInitCallback callback);

    public abstract void loadSplashAD(Context context, EvvitraAdapterADConfig config, EvvitraBiddingListener listener);

    public abstract void loadFeedAD(Context context, EvvitraAdapterADConfig config, EvvitraBiddingListener listener);

    public abstract void loadBannerAD(Activity activity, EvvitraAdapterADConfig config, EvvitraBiddingListener listener);

    public abstract void loadInterstitialAD(Activity activity, EvvitraAdapterADConfig config, EvvitraBiddingListener listener);

    public abstract void loadRewardVideoAD(Context context, EvvitraAdapterADConfig config, EvvitraBiddingRewardVideoListener listener);

    public abstract void loadNativeAD(Context context, EvvitraAdapterADConfig config, EvvitraNativeADSourceLoadListener listener);

    public void showSplashAD(ViewGroup container) {
    }

    public void showInterstitialAD(Activity activity) {
    }

    public void showRewardVideoAD(Activity activity) {
    }

    /** isWin: whether this platform's ad is the one the mediation shows. */
    public void notifySplashWinPrice(boolean isWin) {
    }

    public void notifyFeedWinPrice(boolean isWin) {
    }

    public void notifyBannerWinPrice(boolean isWin) {
    }

    public void notifyInterstitialWinPrice(boolean isWin) {
    }

    public void notifyRewardVideoWinPrice(boolean isWin) {
    }

    /** Drops what the platform loaded. */
    public void release() {
    }
}

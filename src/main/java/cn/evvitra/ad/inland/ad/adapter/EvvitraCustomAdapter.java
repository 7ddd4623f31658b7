package cn.evvitra.ad.inland.ad.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.ad.banner.EvvitraCustomBannerAd;
import cn.evvitra.ad.inland.ad.feed.EvvitraCustomFeedAd;
import cn.evvitra.ad.inland.ad.init.EvvitraCustomSDk;
import cn.evvitra.ad.inland.ad.natives.EvvitraCustomNativeAd;
import cn.evvitra.ad.inland.ad.reward.EvvitraCustomRewardedVideoAd;
import cn.evvitra.ad.inland.ad.splash.EvvitraCustomSplashAd;

import cn.evvitra.ad.inland.base.adapter.BaseAdAdapter;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterInitConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;
import cn.evvitra.ad.inland.base.util.EvvitraHandlerUtils;

/**
 * The mediation's own-ad platform (VL). Its ads come from the own-ad server: the splash goes to
 * EvvitraCustomSplashAd, the reward video to EvvitraCustomRewardedVideoAd, the feed, banner and
 * native ads to EvvitraCustomFeedAd, EvvitraCustomBannerAd and EvvitraCustomNativeAd; the kinds
 * not in the build yet answer no fill.
 */
public class EvvitraCustomAdapter extends BaseAdAdapter {
    public static final int NO_FILL_CODE = 20001;
    public static final String NO_FILL_MESSAGE = "no own ad for this slot";

    private EvvitraCustomSplashAd splashAd;
    private EvvitraCustomFeedAd feedAd;
    private EvvitraCustomBannerAd bannerAd;
    private EvvitraCustomNativeAd nativeAd;
    private EvvitraCustomRewardedVideoAd rewardedVideoAd;

    @Override
    public String getNetworkName() {
        return "EvvitraCustom";
    }

    @Override
    public void initialize(Context context, EvvitraAdapterInitConfig initConfig, EvvitraMediaInitCallback callback) {
        // The own-ad SDK starts once; a later start (it ignores) is answered here.
        if (!TextUtils.isEmpty(EvvitraCustomSDk.getInstance().getAppId())) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        Application application = context == null ? null : (Application) context.getApplicationContext();
        EvvitraCustomSDk.getInstance().init(application, initConfig, callback);
        if (TextUtils.isEmpty(EvvitraCustomSDk.getInstance().getAppId()) && callback != null) {
            // init answers nothing without an application or config (or an app id)
            callback.onFail("own-ad SDK not started: no app id");
        }
    }

    @Override
    public void loadSplashAD(Context context, EvvitraAdapterADConfig config, EvvitraBiddingListener listener) {
        if (splashAd != null) {
            splashAd.destroy();
        }
        splashAd = new EvvitraCustomSplashAd(context, config);
        splashAd.setEvvitraSplashListener(listener);
        splashAd.loadAd();
    }

    @Override
    public void notifySplashWinPrice(boolean isWin) {
        if (splashAd != null) {
            splashAd.notifyWinPrice(isWin);
        }
    }

    @Override
    public void showSplashAD(ViewGroup container) {
        if (splashAd != null) {
            splashAd.showAd(container);
        }
    }

    @Override
    public void release() {
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
    }

    @Override
    public void loadFeedAD(Context context, EvvitraAdapterADConfig config, EvvitraBiddingListener listener) {
        if (feedAd != null) {
            feedAd.destroy();
        }
        feedAd = new EvvitraCustomFeedAd(context, config);
        feedAd.setCustomFeedAdListener(listener);
        feedAd.loadAd();
    }

    @Override
    public void notifyFeedWinPrice(boolean isWin) {
        if (feedAd != null) {
            feedAd.notifyWinPrice(isWin);
        }
    }

    @Override
    public void loadBannerAD(Activity activity, EvvitraAdapterADConfig config, EvvitraBiddingListener listener) {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = new EvvitraCustomBannerAd(activity, config);
        bannerAd.setEvvitraBannerListener(listener);
        bannerAd.loadAd();
    }

    @Override
    public void notifyBannerWinPrice(boolean isWin) {
        if (bannerAd != null) {
            bannerAd.notifyWinPrice(isWin);
        }
    }

    @Override
    public void loadInterstitialAD(Activity activity, EvvitraAdapterADConfig config, EvvitraBiddingListener listener) {
        noFill(listener);
    }

    @Override
    public void loadRewardVideoAD(Context context, EvvitraAdapterADConfig config, EvvitraBiddingRewardVideoListener listener) {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
        }
        rewardedVideoAd = new EvvitraCustomRewardedVideoAd(context, config);
        rewardedVideoAd.setRewardedVideoAdListener(listener);
        rewardedVideoAd.loadRewardedVideo();
    }

    @Override
    public void notifyRewardVideoWinPrice(boolean isWin) {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.notifyWinPrice(isWin);
        }
    }

    @Override
    public void showRewardVideoAD(Activity activity) {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.show(activity);
        }
    }

    @Override
    public void loadNativeAD(Context context, EvvitraAdapterADConfig config, EvvitraNativeADSourceLoadListener listener) {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = new EvvitraCustomNativeAd(context, config);
        nativeAd.setCustomFeedAdListener(listener);
        nativeAd.loadAd();
    }

    private static void noFill(EvvitraBiddingListener listener) {
        EvvitraHandlerUtils.instant().post(() -> {
            if (listener != null) listener.onAdBiddingFailure(NO_FILL_CODE, NO_FILL_MESSAGE);
        });
    }
}

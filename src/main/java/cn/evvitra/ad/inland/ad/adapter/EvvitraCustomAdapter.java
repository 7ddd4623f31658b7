package cn.evvitra.ad.inland.ad.adapter;

import android.app.Activity;
import android.content.Context;

import cn.evvitra.ad.inland.base.adapter.BaseAdAdapter;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterInitConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;
import cn.evvitra.ad.inland.base.util.EvvitraHandlerUtils;

/**
 * The mediation's own-ad platform (VL). Its ads come from the own-ad server; until that side is in
 * the build every load answers no fill.
 */
public class EvvitraCustomAdapter extends BaseAdAdapter {
    public static final int NO_FILL_CODE = 20001;
    public static final String NO_FILL_MESSAGE = "no own ad for this slot";

    @Override
    public String getNetworkName() {
        return "EvvitraCustom";
    }

    @Override
    public void initialize(Context context, EvvitraAdapterInitConfig initConfig, EvvitraMediaInitCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void loadSplashAD(Context context, EvvitraAdapterADConfig config, EvvitraBiddingListener listener) {
        noFill(listener);
    }

    @Override
    public void loadFeedAD(Context context, EvvitraAdapterADConfig config, EvvitraBiddingListener listener) {
        noFill(listener);
    }

    @Override
    public void loadBannerAD(Activity activity, EvvitraAdapterADConfig config, EvvitraBiddingListener listener) {
        noFill(listener);
    }

    @Override
    public void loadInterstitialAD(Activity activity, EvvitraAdapterADConfig config, EvvitraBiddingListener listener) {
        noFill(listener);
    }

    @Override
    public void loadRewardVideoAD(Context context, EvvitraAdapterADConfig config, EvvitraBiddingRewardVideoListener listener) {
        EvvitraHandlerUtils.instant().post(() -> {
            if (listener != null) listener.onAdBiddingFailure(NO_FILL_CODE, NO_FILL_MESSAGE);
        });
    }

    @Override
    public void loadNativeAD(Context context, EvvitraAdapterADConfig config, EvvitraNativeADSourceLoadListener listener) {
        EvvitraHandlerUtils.instant().post(() -> {
            if (listener != null) listener.onAdLoadFailure(NO_FILL_CODE, NO_FILL_MESSAGE);
        });
    }

    private static void noFill(EvvitraBiddingListener listener) {
        EvvitraHandlerUtils.instant().post(() -> {
            if (listener != null) listener.onAdBiddingFailure(NO_FILL_CODE, NO_FILL_MESSAGE);
        });
    }
}

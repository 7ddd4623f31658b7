/*
 * Shared part of the stand-ins for the Evvitra mediation's adapters of outside ad SDKs (Baidu,
 * Pangle/CSJ GroMore, GDT, JD, Sigmob, Tanx), which are not served here. Each stand-in starts at
 * once and answers every load with no fill through the listener the mediation gave it, on the
 * main thread after the call (as an SDK answers), so the mediation goes on to its next source.
 * Each load is recorded (platform, ad kind, the platform slot id) in the order it was asked.
 */
package cn.evvitra.ad.inland.nofill;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import cn.evvitra.ad.inland.base.adapter.BaseAdAdapter;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterInitConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;
import cn.evvitra.ad.inland.base.util.EvvitraHandlerUtils;

public abstract class NoFillPlatformAdapter extends BaseAdAdapter {
    private static final List<String> REQUESTS = new ArrayList<>();

    private final String platform;
    private final int noFillCode;

    protected NoFillPlatformAdapter(String platform, int noFillCode) {
        this.platform = platform;
        this.noFillCode = noFillCode;
    }

    /** The loads asked of all stand-ins so far, as "platform:kind:slot", oldest first. */
    public static synchronized List<String> requests() {
        return new ArrayList<>(REQUESTS);
    }

    public static synchronized void clearRequests() {
        REQUESTS.clear();
    }

    private static synchronized void record(String entry) {
        REQUESTS.add(entry);
    }

    @Override
    public String getNetworkName() {
        return platform;
    }

    @Override
    public void initialize(Context context, EvvitraAdapterInitConfig initConfig, EvvitraMediaInitCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private String message() {
        return platform + ": no ad (the SDK is not in this build)";
    }

    private void noFill(String kind, EvvitraAdapterADConfig config, EvvitraBiddingListener listener) {
        record(platform + ":" + kind + ":" + (config == null ? "" : config.getSlotID()));
        EvvitraHandlerUtils.instant().post(() -> {
            if (listener != null) listener.onAdBiddingFailure(noFillCode, message());
        });
    }

    @Override
    public void loadSplashAD(Context context, EvvitraAdapterADConfig config, EvvitraBiddingListener listener) {
        noFill("splash", config, listener);
    }

    @Override
    public void loadFeedAD(Context context, EvvitraAdapterADConfig config, EvvitraBiddingListener listener) {
        noFill("feed", config, listener);
    }

    @Override
    public void loadBannerAD(Activity activity, EvvitraAdapterADConfig config, EvvitraBiddingListener listener) {
        noFill("banner", config, listener);
    }

    @Override
    public void loadInterstitialAD(Activity activity, EvvitraAdapterADConfig config, EvvitraBiddingListener listener) {
        noFill("interstitial", config, listener);
    }

    @Override
    public void loadRewardVideoAD(Context context, EvvitraAdapterADConfig config, EvvitraBiddingRewardVideoListener listener) {
        record(platform + ":reward:" + (config == null ? "" : config.getSlotID()));
        EvvitraHandlerUtils.instant().post(() -> {
            if (listener != null) listener.onAdBiddingFailure(noFillCode, message());
        });
    }

    @Override
    public void loadNativeAD(Context context, EvvitraAdapterADConfig config, EvvitraNativeADSourceLoadListener listener) {
        record(platform + ":native:" + (config == null ? "" : config.getSlotID()));
        EvvitraHandlerUtils.instant().post(() -> {
            if (listener != null) listener.onAdLoadFailure(noFillCode, message());
        });
    }
}

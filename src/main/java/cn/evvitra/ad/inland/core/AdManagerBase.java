package cn.evvitra.ad.inland.core;

import android.app.Activity;
import android.content.Context;

import cn.evvitra.ad.inland.base.javabean.EvvitraServiceConfig;
import cn.evvitra.ad.inland.base.javabean.EvvitraServiceConfigParse;
import cn.evvitra.ad.inland.base.util.EvvitraHandlerUtils;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;
import cn.evvitra.ad.inland.core.init.AdLoadTracker;

/**
 * One ad request of the app through the mediation (the base of EvvitraSplashAd, EvvitraFeedAd,
 * ...): loadAd checks the request (AdRequestValidator), starts the tolerate-time timer
 * (LoadTimeoutTask) and asks the backend for the slot's config (CoreNetworkProxy, answered
 * through AdLoadTracker); the slot's placement then becomes a LoadAdSourceManager that runs its
 * bidding and waterfall sources. The request ends once: with the winning price, with an error, or
 * at the timeout; the timer stops when it ends.
 */
public abstract class AdManagerBase {
    public Context context;
    public Activity activity;
    public final EvvitraSlotConfig slotConfig;
    public AdLoadParams loadParams;
    public volatile LoadAdSourceManager loadSource;
    /** Set when the tolerate time ran out (LoadTimeoutTask). */
    public volatile boolean timeOutFlag;
    public volatile boolean destroyed;
    private boolean ended;
    private LoadTimeoutTask timeoutTask;

    protected AdManagerBase(Context context, EvvitraSlotConfig slotConfig) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.slotConfig = slotConfig;
    }

    /** Starts the request; the result comes through onLoadSuccess / onLoadFailure on the main thread. */
    public void loadAd() {
        if (destroyed) {
            return;
        }
        cancelTimeout();
        if (loadSource != null) {
            loadSource.release();
            loadSource = null;
        }
        ended = false;
        timeOutFlag = false;
        loadParams = SlotParamsFactory.create(slotConfig, 0);
        final EvvitraAdError error = AdRequestValidator.validate(context, slotConfig == null ? null : loadParams);
        if (error != null) {
            EvvitraHandlerUtils.instant().post(() -> notifyError(error));
            return;
        }
        timeoutTask = new LoadTimeoutTask(this);
        EvvitraHandlerUtils.instant().postDelayed(timeoutTask, (long) (loadParams.getMaxTolerateTime() * 1000));
        CoreNetworkProxy.loadAdData(EvvitraSDkManager.getInstance().getAppId(), loadParams.getSlotId(), new AdLoadTracker(this));
    }

    /** The slot's config came: its placement's sources start loading. */
    public void onConfigLoaded(EvvitraServiceConfig config) {
        if (destroyed || ended || timeOutFlag) {
            return;
        }
        EvvitraServiceConfigParse.getInstance().parse(config);
        EvvitraServiceConfig.DataBean.AdBean.PlacementBean placement = null;
        if (config.getData() != null && config.getData().getAd() != null) {
            placement = config.getData().getAd().getPlacement();
        }
        if (placement != null) {
            loadSource = activity != null ? new LoadAdSourceManager(activity, loadParams, placement)
                    : new LoadAdSourceManager(context, loadParams, placement);
        }
        if (loadSource == null || (loadSource.bidAdSource == null && loadSource.waterfallAdSource == null)) {
            LogEvvitra.e("EvvitraManagerBase no ad source for slot " + loadParams.getSlotId());
            notifyError(new EvvitraAdError(EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorCode(),
                    EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorMessage()));
            return;
        }
        startLoad(loadSource);
    }

    public void onConfigFailed(EvvitraAdBaseError error) {
        notifyError(new EvvitraAdError(error.getErrorCode(), error.getErrorMessage()));
    }

    /** Starts the sources' load of this kind of ad with this request's listener. */
    protected abstract void startLoad(LoadAdSourceManager source);

    protected abstract void onLoadSuccess(double ecpm);

    protected abstract void onLoadFailure(EvvitraAdError error);

    /** Ends the request with a failure (once). */
    public void notifyError(EvvitraAdError error) {
        if (end()) {
            onLoadFailure(error);
        }
    }

    /** Ends the request with the winning price (once). */
    public void notifyLoaded(double ecpm) {
        if (end()) {
            onLoadSuccess(ecpm);
        }
    }

    private boolean end() {
        if (ended || destroyed) {
            return false;
        }
        ended = true;
        cancelTimeout();
        return true;
    }

    /** Whether a source's ad won and can be shown. */
    public boolean isReady() {
        LoadAdSourceManager source = loadSource;
        return source != null && source.finalAdSource != null && source.finalAdSource.getResultAdapter() != null;
    }

    private void cancelTimeout() {
        if (timeoutTask != null) {
            EvvitraHandlerUtils.instant().removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
    }

    public void destroy() {
        destroyed = true;
        cancelTimeout();
        if (loadSource != null) {
            loadSource.release();
            loadSource = null;
        }
        context = null;
        activity = null;
    }
}

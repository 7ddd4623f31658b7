package cn.evvitra.ad.inland.core.init;

import cn.evvitra.ad.inland.base.javabean.EvvitraServiceConfig;
import cn.evvitra.ad.inland.base.network.HttpCallBack;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.AdManagerBase;

/**
 * Follows one ad request's config load (CoreNetworkProxy.loadAdData through NetCallbackProxy) and
 * hands the slot's config, or the failure, to the request that asked; it answers once.
 */
public final class AdLoadTracker implements HttpCallBack {
    private final AdManagerBase manager;
    private final long startTime = System.currentTimeMillis();
    private boolean answered;

    public AdLoadTracker(AdManagerBase manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object result) {
        if (answered) {
            return;
        }
        answered = true;
        LogEvvitra.e("EvvitraAdLoadTracker config in " + (System.currentTimeMillis() - startTime) + "ms");
        if (result instanceof EvvitraServiceConfig) {
            manager.onConfigLoaded((EvvitraServiceConfig) result);
        } else {
            manager.onConfigFailed(EvvitraAdBaseError.SERVER_DATA_JSON_IS_NULL);
        }
    }

    @Override
    public void onFail(EvvitraAdBaseError error) {
        if (answered) {
            return;
        }
        answered = true;
        LogEvvitra.e("EvvitraAdLoadTracker config failed in " + (System.currentTimeMillis() - startTime) + "ms " + error);
        manager.onConfigFailed(error);
    }
}

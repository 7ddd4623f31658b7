package cn.evvitra.ad.inland.base.network;

import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;

/**
 * The parsed answer of a mediation request (the config bean, an ad response, ...) or the
 * mediation's error.
 */
public interface HttpCallBack {
    void onSuccess(Object result);

    void onFail(EvvitraAdBaseError error);
}

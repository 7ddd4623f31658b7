package cn.evvitra.ad.inland.base.network;

import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;

/**
 * The raw answer (response body) of a request, or the mediation's error.
 */
public interface EvvitraHttpCallBack {
    void onSuccess(String result);

    void onFail(EvvitraAdBaseError error);
}

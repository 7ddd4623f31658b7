package cn.evvitra.ad.inland.base.network;

import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;

import okhttp3.ResponseBody;

/**
 * Result of a video download: the response body to write out, or the failure.
 */
public interface VideoCallback {
    void onSuccess(ResponseBody responseBody);

    void onFail(EvvitraAdBaseError evvitraAdBaseError);
}

package cn.evvitra.ad.inland.base.network;

import cn.evvitra.ad.inland.base.javabean.EvvitraADNetBodyParameter;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;

/**
 * The raw answer of a request, or its error, each with the request's record (url, time taken,
 * status) for the net event.
 */
public interface EvvitraHttpNetCallBack {
    void onFail(EvvitraAdBaseError error, EvvitraADNetBodyParameter adNetBodyParameter);

    void onSuccess(String result, EvvitraADNetBodyParameter adNetBodyParameter);
}

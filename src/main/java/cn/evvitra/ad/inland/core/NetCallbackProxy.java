/*
 * Turns raw HTTP results into HttpCallBack outcomes for an AdLoadTracker and uploads each
 * request's parameters as a net event. A success body is parsed by Gson into EvvitraServiceConfig.
 * Code 200 goes to onSuccess; any other code, a null parse result or a JsonSyntaxException goes to
 * onFail. Both the callback and the event upload are skipped when their object is null.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.javabean.EvvitraADNetBodyParameter;
import cn.evvitra.ad.inland.base.javabean.EvvitraServiceConfig;
import cn.evvitra.ad.inland.base.network.HttpCallBack;
import cn.evvitra.ad.inland.base.network.EvvitraHttpNetCallBack;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.event.EvvitraADEventManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.init.AdLoadTracker;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * desc   : 请求回调
 */
public final class NetCallbackProxy implements EvvitraHttpNetCallBack {
    public final HttpCallBack callback;

    /**
     * The AdLoadTracker is held as its HttpCallBack type. A null tracker is accepted because every
     * use checks for it.
     */
    public NetCallbackProxy(AdLoadTracker callback) {
        this.callback = callback;
    }

    @Override
    public final void onFail(EvvitraAdBaseError error, EvvitraADNetBodyParameter adNetBodyParameter) {
        LogEvvitra.e(LogBuilder.newBuilder("EvvitraCoreNetWorkProxy onFailure: ")
                .append(error.getErrorMessage())
                .toString());
        // 触发协议回调
        if (callback != null) {
            callback.onFail(error);
        }
        if (null != adNetBodyParameter){
            // On transport failure the parameter is uploaded without setting a status, unlike the
            // paths in onSuccess.
            EvvitraADEventManager.uploadNetEvent(adNetBodyParameter);
        }
    }

    @Override
    public final void onSuccess(String result, EvvitraADNetBodyParameter adNetBodyParameter) {
        LogEvvitra.e("EvvitraCoreNetWorkProxy onSuccess: " + result);

        try {

            EvvitraServiceConfig evvitraServiceConfig = new Gson().fromJson(result, EvvitraServiceConfig.class);

            LogEvvitra.e( "EvvitraCoreNetWorkProxy (null == evvitraServiceConfig)=" + (null == evvitraServiceConfig));
            // Gson returns null for an empty body, so an empty result ends here and is reported as
            // SERVER_DATA_JSON_IS_NULL.
            if (null == evvitraServiceConfig) {
                if (callback != null) {
                    callback.onFail(EvvitraAdBaseError.SERVER_DATA_JSON_IS_NULL);
                }
                if (null != adNetBodyParameter){
                    adNetBodyParameter.setStatus(EvvitraAdBaseError.SERVER_DATA_JSON_IS_NULL.getErrorCode());
                    EvvitraADEventManager.uploadNetEvent(adNetBodyParameter);
                }
                return;
            }
            int code = evvitraServiceConfig.getCode();
            switch (code) {
                case 200:
                    if (callback != null) {
                        callback.onSuccess(evvitraServiceConfig);
                    }
                    break;
                default:
                    LogEvvitra.e(("EvvitraCoreNetWorkProxy default: " + evvitraServiceConfig.getCode()));
                    if (callback != null) {
                        // Any non-200 code becomes error 10000. The server's code and message are
                        // joined with no separator, for example "code =403message=denied".
                        callback.onFail(new EvvitraAdBaseError(10000, "code =" + evvitraServiceConfig.getCode() + "message=" + evvitraServiceConfig.getMessage()));
                    }
                    break;

            }
            // The recorded status is the server's own code, such as 200 or 403, not the 10000
            // handed to the callback.
            if (null != adNetBodyParameter){
                adNetBodyParameter.setStatus(code);
                EvvitraADEventManager.uploadNetEvent(adNetBodyParameter);
            }

        } catch (JsonSyntaxException e) {
            LogEvvitra.e(LogBuilder.newBuilder("EvvitraCoreNetWorkProxy JsonSyntaxException: ")
                    .append(e.getMessage())
                    .toString());
            if (callback != null) {
                // A malformed body maps to 10002, both for the callback and for the uploaded
                // status.
                callback.onFail(new EvvitraAdBaseError(10002, e.getMessage()));
            }
            if (null != adNetBodyParameter){
                adNetBodyParameter.setStatus(10002);
                EvvitraADEventManager.uploadNetEvent(adNetBodyParameter);
            }
        }
    }
}

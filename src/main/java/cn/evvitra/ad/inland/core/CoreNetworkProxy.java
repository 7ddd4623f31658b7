/*
 * Requests the ad configuration for an app id and tag id: ConfigParams builds the query
 * parameters, and HttpRequestUtil.getData sends them to the config service. The response is
 * handled by a NetCallbackProxy that wraps the caller's AdLoadTracker, so results reach the
 * tracker only through that callback.
 */
package cn.evvitra.ad.inland.core;

import java.util.HashMap;

import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.init.AdLoadTracker;

/**
 * 核心网络代理类
 */
public final class CoreNetworkProxy {

    public static void loadAdData(String appId, String tagId, AdLoadTracker adLoadTracker) {
        LogEvvitra.e("EvvitraCoreNetWorkProxy getAdData: ");
        EvvitraSDkManager.getInstance().isSdkDebug();
        String serviceUrl = "https://api.adsdk.example/api/v1/config?";
        HashMap<String, Object> params = ConfigParams.buildParams(appId, tagId);
        HttpRequestUtil.getData(serviceUrl, params, new NetCallbackProxy(adLoadTracker));
    }
}

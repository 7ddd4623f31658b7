package cn.evvitra.ad.inland.core;

import android.app.Application;
import android.os.Build;

import java.util.HashMap;

import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;
import cn.evvitra.ad.inland.core.init.EvvitraSDk;

/**
 * The query parameters of the mediation config request (CoreNetworkProxy): the app id and slot
 * (tag) id, the app's package and the device's system and model.
 */
public final class ConfigParams {
    public static final String SDK_VERSION = "1.0.0";

    private ConfigParams() {
    }

    public static HashMap<String, Object> buildParams(String appId, String tagId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("app_id", appId == null ? "" : appId);
        params.put("tag_id", tagId == null ? "" : tagId);
        Application app = EvvitraSDkManager.getInstance().getApplication();
        params.put("pkg", app == null ? "" : app.getPackageName());
        params.put("os", "android");
        params.put("osv", Build.VERSION.RELEASE);
        params.put("model", Build.MODEL);
        params.put("sdk_version", SDK_VERSION);
        params.put("personalized", EvvitraSDk.getPersonalizedAdState() ? 1 : 0);
        return params;
    }
}

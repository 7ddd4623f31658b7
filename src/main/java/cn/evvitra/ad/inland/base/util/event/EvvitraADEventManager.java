package cn.evvitra.ad.inland.base.util.event;

import java.util.LinkedHashMap;
import java.util.Map;

import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.javabean.EvvitraADNetBodyParameter;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.google.gson.Gson;

/**
 * The mediation's event reports: each step of an ad request to one ad source (request, fill,
 * render, trigger, exposure, click, close, bid won/lost) and each config request, sent to the
 * mediation server's event path (HttpRequestUtil.EVENT_URL) as one JSON object: the event name,
 * the app id, the slot, source, platform, code and request ids of the ad source's config, and the
 * event's own values. Answers go to ReportSdkCallback.
 */
public final class EvvitraADEventManager {
    private static final Gson GSON = new Gson();

    private EvvitraADEventManager() {
    }

    public static void submitReq(EvvitraAdapterADConfig config) {
        send("req", config, null);
    }

    public static void submitFillSuccess(EvvitraAdapterADConfig config, int bidType) {
        send("fill_success", config, values("bid_type", bidType));
    }

    public static void submitFillFail(EvvitraAdapterADConfig config, String code) {
        send("fill_fail", config, values("code", code));
    }

    public static void submitRenderSuccess(EvvitraAdapterADConfig config) {
        send("render_success", config, null);
    }

    public static void submitRenderFail(EvvitraAdapterADConfig config) {
        send("render_fail", config, null);
    }

    public static void submitTrigger(EvvitraAdapterADConfig config) {
        send("trigger", config, null);
    }

    public static void submitImp(EvvitraAdapterADConfig config, double price, int bidType) {
        send("imp", config, values("price", price, "bid_type", bidType));
    }

    public static void submitClick(EvvitraAdapterADConfig config, EvvitraADClickType clickType) {
        Map<String, Object> v = new LinkedHashMap<>();
        if (clickType != null) {
            v.put("trigger_type", clickType.getTriggerType());
            v.put("trigger_param", clickType.getTriggerParam());
            v.put("page", clickType.getPage());
            v.put("page_pos", clickType.getPagePos());
        }
        send("click", config, v);
    }

    public static void submitClose(EvvitraAdapterADConfig config) {
        send("close", config, null);
    }

    public static void submitBidSuccess(EvvitraAdapterADConfig config, double price, int bidType) {
        send("bid_success", config, values("price", price, "bid_type", bidType));
    }

    public static void submitBidFail(EvvitraAdapterADConfig config, double winPrice, int bidType) {
        send("bid_fail", config, values("win_price", winPrice, "bid_type", bidType));
    }

    /** The own ad was shown by the named renderer. */
    public static void getParameterShow(EvvitraAdapterADConfig config, String from) {
        send("show", config, values("from", from));
    }

    /** The user skipped the own splash ad with the given seconds left. */
    public static void getParameterSkip(EvvitraAdapterADConfig config, int time) {
        send("skip", config, values("time", time));
    }

    /** An own ad's page (interstitial, reward video) was entered. */
    public static void getParameterEnter(String activityType) {
        send("enter", null, values("page", activityType));
    }

    /** The result of checking whether a clicked deeplink opened its app. */
    public static void getParameterDeepLinkCheck(EvvitraAdapterADConfig config, String deeplink, String pkg, int result) {
        send("deeplink_check", config, values("deeplink", deeplink, "pkg", pkg, "result", result));
    }

    /** A config request: its url, time taken and status. */
    public static void uploadNetEvent(EvvitraADNetBodyParameter parameter) {
        if (parameter == null) {
            return;
        }
        send("net", null, values("url", parameter.getUrl(), "duration", parameter.getDuration(), "status", parameter.getStatus()));
    }

    private static Map<String, Object> values(Object... kv) {
        Map<String, Object> v = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            v.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return v;
    }

    private static void send(String event, EvvitraAdapterADConfig config, Map<String, Object> extra) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("event", event);
        body.put("app_id", EvvitraSDkManager.getInstance().getAppId());
        if (config != null) {
            body.put("slot_id", config.getPlacementId());
            body.put("source_id", config.getSourceId());
            body.put("platform", config.getPlatformName());
            body.put("code_id", config.getSlotID());
            body.put("request_id", config.getRequestId());
            body.put("ad_type", config.getAdType());
        }
        if (extra != null) {
            body.putAll(extra);
        }
        String json = GSON.toJson(body);
        LogEvvitra.e("EvvitraADEventManager " + json);
        HttpRequestUtil.postJson(HttpRequestUtil.EVENT_URL, json, new ReportSdkCallback());
    }
}

/*
 * Sends analytics events about an ad screen through helpers inherited from ErrorReporter. Each
 * public report method builds a small map of event-specific keys, such as from_type and is_suc,
 * and passes it to reportEvent together with an AdUtConstants event. reportEvent reads the slot
 * pid, the request id and the bid's creative, template and session ids from the controller,
 * falling back to empty strings where parts are missing. It then merges those ids with the event
 * keys and commits one event. All methods are static and keep no state between calls.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alimm.tanx.core.ut.AdUtConstants;

import java.util.HashMap;
import java.util.Map;

public class AdTrackingReporter extends ErrorReporter{
    public final static int TYPE_PRIMARY = 0;
    public final static int TYPE_SECONDARY = 1;
    public static final String KEY_FROM_TYPE = "from_type";
    public static final String KEY_IS_SUC = "is_suc";

    /**
     * Sends only the controller context that reportEvent builds; no event-specific keys are added.
     */
    public static void reportMount(TanxAdController tanxAdController, int result) {
        HashMap<String, String> arg = new HashMap<>();
        reportEvent(tanxAdController, AdUtConstants.WEB_DID_MOUNT, arg, result);
    }

    /**
     * The result code is fixed at 0 for cancel events, and type is recorded under from_type.
     */
    public static void reportCancel(TanxAdController tanxAdController, int type) {
        HashMap<String, String> arg = new HashMap<>();
        arg.put(KEY_FROM_TYPE, String.valueOf(type));
        reportEvent(tanxAdController, AdUtConstants.SCREEN_VIEW_CANCEL, arg, 0);
    }

    /**
     * 上报创建，从哪一个页面来
     */
    public static void reportCreateDefaultText(TanxAdController tanxAdController, int type, boolean create, int result) {
        // Reports the same SCREEN_VIEW_CREATE event as reportCreate, carrying from_type and
        // is_suc.
        reportCreate(tanxAdController, type, create, result, "");
    }

    /**
     * 上报创建，从哪一个页面来
     */
    public static void reportCreate(TanxAdController tanxAdController, int type, boolean create, int result, String detail) {
        HashMap<String, String> arg = new HashMap<>();
        arg.put(KEY_FROM_TYPE, String.valueOf(type));
        // is_suc is "1" when create is true and "0" otherwise; for example, type 1 with create
        // false gives from_type "1" and is_suc "0".
        arg.put(KEY_IS_SUC, create ? "1" : "0");
        reportEvent(tanxAdController, AdUtConstants.SCREEN_VIEW_CREATE, arg, result);
    }

    public static void reportEvent(TanxAdController tanxAdController, AdUtConstants adUtConstants, HashMap<String, String> arg, int result) {
        String pid = "";
        String requestId = "";
        String creativeId = "";
        String templateId = "";
        String sessionId = "";
        // A null controller, ad slot or bid info leaves the matching ids as empty strings instead
        // of failing.
        if (tanxAdController != null) {
            pid =  tanxAdController.getAdSlot() != null ? tanxAdController.getAdSlot().getPid() : "";
            requestId = tanxAdController.getRequestId();
            creativeId = tanxAdController.getBidInfo() != null ? tanxAdController.getBidInfo().getCreativeId() : "";
            templateId = tanxAdController.getBidInfo() != null ? tanxAdController.getBidInfo().getTemplateId() : "";
            sessionId = tanxAdController.getBidInfo() != null ? tanxAdController.getBidInfo().getSessionId() : "";
        }
        Map<String, Object> arg1 = buildArgs(pid, requestId, creativeId, templateId);
        // Caller keys are merged after the context keys, so a caller key with the same name
        // replaces the built value.
        arg1.putAll(arg);
        commitEvent(adUtConstants.arg1, adUtConstants.eventId, pid, requestId, result, adUtConstants.arg1, arg1, sessionId);
    }

    /**
     * 上报拉取缓存是否存在
     */
    public static void reportCacheExists(TanxAdController tanxAdController, int type, boolean isExist, int result) {
        HashMap<String, String> arg = new HashMap<>();
        arg.put(KEY_FROM_TYPE, String.valueOf(type));
        arg.put(KEY_IS_SUC, isExist ? "1" : "0");
        reportEvent(tanxAdController, AdUtConstants.SPLASH_CACHE_EXSIT, arg, result);
    }

    public static void reportJsonCheck(TanxAdController tanxAdController, int type, boolean isSuc, int result) {
        HashMap<String, String> arg = new HashMap<>();
        arg.put(KEY_FROM_TYPE, String.valueOf(type));
        arg.put(KEY_IS_SUC, isSuc ? "1" : "0");
        reportEvent(tanxAdController, AdUtConstants.SCREEN_JSON_CHECK, arg, result);
    }

    /**
     * 上报计时
     */
    public static void reportTimer(TanxAdController tanxAdController, int type, boolean isTimer, int result) {
        HashMap<String, String> arg = new HashMap<>();
        arg.put(KEY_FROM_TYPE, String.valueOf(type));
        // The literal "is_suc" is the same key as KEY_IS_SUC.
        arg.put("is_suc", isTimer ? "1" : "0");
        reportEvent(tanxAdController, AdUtConstants.AD_TIMER, arg, result);
    }
}

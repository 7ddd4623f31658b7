/*
 * Builds rewarded-video tracking events from ad slot, bid and controller data and passes them to
 * the inherited createParams and sendEvent. Each report method first gathers the pid, request id,
 * creative id, template id and session id, using an empty string wherever the source object is
 * null. It then adds its event-specific string parameters and picks the AdUtConstants entry whose
 * arg1 and eventId label the event. View-creation reports, whether they start from a slot or a
 * controller, end in sendRewardViewCreate and so produce the same event shape.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alimm.tanx.core.ad.bean.BidInfo;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.ut.AdUtConstants;

import java.util.Map;

/**
 * 激励视频打点
 */
public class RewardVideoReporter extends ErrorReporter {

    /**
     * Either argument may be null. A missing slot leaves pid and reqId empty, a missing bid leaves
     * the creative, template and session ids empty, and the event is still sent.
     */
    public static void reportRewardViewCreate(BidInfo bidInfo, TanxAdSlot adSlot, int type) {
        String pid = adSlot != null ? adSlot.getPid() : "";
        String reqId = adSlot != null ? adSlot.getReqId() : "";
        String creativeId = "";
        String templateId = "";
        String sessionId = "";
        if (bidInfo != null) {
            creativeId = bidInfo.getCreativeId();
            templateId = bidInfo.getTemplateId();
            sessionId = bidInfo.getSessionId();
        }

        sendRewardViewCreate(pid, reqId, creativeId, templateId, type, sessionId);
    }

    /**
     * type is sent twice: once as the is_suc string and once, inverted, as the numeric result.
     * Type 1 gives is_suc "1" and result 0; type 0 gives is_suc "0" and result 1, as does any
     * value other than 1.
     */
    public static void sendRewardViewCreate(String pid, String requestId, String creativeId, String templateId, int type, String sessionId) {
        Map<String, Object> params = createParams(pid, requestId, creativeId, templateId);
        params.put("is_suc", type + "");
        int result = type == 1 ? 0 : 1;

        AdUtConstants misc = AdUtConstants.REWARD_VIDEO_VIEW_CREATE;
        String param = misc.arg1;
        // The event's arg1 is passed as both the first and the sixth argument of sendEvent, with
        // the numeric result placed between the request id and the second copy.
        sendEvent(param, misc.eventId, pid, requestId, result, param, params, sessionId);
    }

    /**
     * The progress value is added as a string under "progress", and the result slot is fixed at 0.
     * A null controller leaves every id empty; a null slot or bid blanks only the fields it
     * supplies.
     */
    public static void reportCloseProgress(TanxAdController tanxAdController, long progress) {
        String pid = "";
        String requestId = "";
        String creativeId = "";
        String templateId = "";
        String sessionId = "";
        if (tanxAdController != null) {
            pid = tanxAdController.getAdSlot() != null ? tanxAdController.getAdSlot().getPid() : "";
            requestId = tanxAdController.getRequestId();
            if (tanxAdController.getBidInfo() != null) {
                creativeId = tanxAdController.getBidInfo().getCreativeId();
                templateId = tanxAdController.getBidInfo().getTemplateId();
                sessionId = tanxAdController.getBidInfo().getSessionId();
            }
        }
        Map<String, Object> params = createParams(pid, requestId, creativeId, templateId);
        params.put("progress", progress + "");

        AdUtConstants misc = AdUtConstants.CLOSE_AD_VIDEO_PROGRESS;
        String param = misc.arg1;
        sendEvent(param, misc.eventId, pid, requestId, 0, param, params, sessionId);
    }

    /**
     * The caller's valid value goes straight into sendEvent's result slot, and no parameters
     * beyond those from createParams are added.
     */
    public static void reportRewardValid(TanxAdController tanxAdController, int valid) {
        String pid = "";
        String requestId = "";
        String creativeId = "";
        String templateId = "";
        String sessionId = "";
        if (tanxAdController != null) {
            pid = tanxAdController.getAdSlot() != null ? tanxAdController.getAdSlot().getPid() : "";
            requestId = tanxAdController.getRequestId();
            if (tanxAdController.getBidInfo() != null) {
                creativeId = tanxAdController.getBidInfo().getCreativeId();
                templateId = tanxAdController.getBidInfo().getTemplateId();
                sessionId = tanxAdController.getBidInfo().getSessionId();
            }
        }
        Map<String, Object> params = createParams(pid, requestId, creativeId, templateId);

        AdUtConstants misc = AdUtConstants.IS_REWARD_VALID;
        String param = misc.arg1;
        sendEvent(param, misc.eventId, pid, requestId, valid, param, params, sessionId);
    }

    /**
     * localeTime is added under "time" and clickType under "clickType", both as strings, so 1500
     * and 2 become "1500" and "2"; the result slot is 0.
     */
    public static void reportPlayEndClick(TanxAdController tanxAdController, long localeTime, int clickType) {
        String pid = "";
        String requestId = "";
        String creativeId = "";
        String templateId = "";
        String sessionId = "";
        if (tanxAdController != null) {
            pid = tanxAdController.getAdSlot() != null ? tanxAdController.getAdSlot().getPid() : "";
            requestId = tanxAdController.getRequestId();
            if (tanxAdController.getBidInfo() != null) {
                creativeId = tanxAdController.getBidInfo().getCreativeId();
                templateId = tanxAdController.getBidInfo().getTemplateId();
                sessionId = tanxAdController.getBidInfo().getSessionId();
            }
        }
        Map<String, Object> params = createParams(pid, requestId, creativeId, templateId);
        params.put("time", localeTime + "");
        params.put("clickType", clickType + "");
        AdUtConstants misc = AdUtConstants.PLAY_END_CLICK_TIME;
        String param = misc.arg1;
        sendEvent(param, misc.eventId, pid, requestId, 0, param, params, sessionId);
    }

    /**
     * After the same id extraction as the other controller reports, this follows the
     * REWARD_VIDEO_VIEW_CREATE path, so type 1 still maps to result 0 and any other value to 1.
     */
    public static void reportRewardViewCreateFromAd(TanxAdController tanxAdController, int type) {
        String pid = "";
        String requestId = "";
        String creativeId = "";
        String templateId = "";
        String sessionId = "";
        if (tanxAdController != null) {
            pid = tanxAdController.getAdSlot() != null ? tanxAdController.getAdSlot().getPid() : "";
            requestId = tanxAdController.getRequestId();
            if (tanxAdController.getBidInfo() != null) {
                creativeId = tanxAdController.getBidInfo().getCreativeId();
                templateId = tanxAdController.getBidInfo().getTemplateId();
                sessionId = tanxAdController.getBidInfo().getSessionId();
            }
        }
        sendRewardViewCreate(pid, requestId, creativeId, templateId, type, sessionId);
    }

}

/*
 * Reports two ad view lifecycle events, cancel and create, by collecting identifiers from a
 * TanxAdController and passing them to the static helpers inherited from ErrorReporter. Each
 * method starts every identifier as an empty string and overwrites only those whose source object
 * is non-null. It then builds the extra-parameter map with buildExtParams and adds one
 * event-specific entry before sending.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alimm.tanx.core.ut.AdUtConstants;

import java.util.Map;

public class AdFlowReporter extends ErrorReporter {
    public AdFlowReporter() {
    }

    public static void reportViewCancel(TanxAdController tanxAdController, int type) {
        String pid = "";
        String creativeId = "";
        String templateId = "";
        String requestId = "";
        String sessionId = "";
        if (tanxAdController != null) {
            if (tanxAdController.getAdSlot() != null) {
                pid = tanxAdController.getAdSlot().getPid();
            }

            if (tanxAdController.getBidInfo() != null) {
                // Unlike reportViewCreate, the request id is read here only when bid info exists,
                // so a controller without bid info reports an empty request id.
                requestId = tanxAdController.getRequestId();
                creativeId = tanxAdController.getBidInfo().getCreativeId();
                templateId = tanxAdController.getBidInfo().getTemplateId();
                sessionId = tanxAdController.getBidInfo().getSessionId();
            }
        }

        Map<String, String> ext = ErrorReporter.buildExtParams(pid, requestId, creativeId, templateId);
        // The option entry is the caller's type as decimal text; for example, 2 becomes "2".
        ext.put("option", type + "");
        AdUtConstants constants = AdUtConstants.FLOW_VIEW_CANCEL;
        ErrorReporter.reportEvent(constants.arg1, constants.eventId, pid, requestId, constants.arg1, ext, sessionId);
    }

    public static void reportViewCreate(TanxAdController tanxAdController, int result) {
        String pid = "";
        String creativeId = "";
        String templateId = "";
        String requestId = "";
        String pidStyleId = "";
        String sessionId = "";
        if (tanxAdController != null) {
            if (tanxAdController.getAdSlot() != null) {
                pid = tanxAdController.getAdSlot().getPid();
            }

            requestId = tanxAdController.getRequestId();
            if (tanxAdController.getBidInfo() != null) {
                creativeId = tanxAdController.getBidInfo().getCreativeId();
                templateId = tanxAdController.getBidInfo().getTemplateId();
                sessionId = tanxAdController.getBidInfo().getSessionId();
                if (tanxAdController.getBidInfo().getTemplateConf() != null) {
                    // A null pidStyleId from the template configuration is replaced by an empty
                    // string, so the reported value is never null.
                    pidStyleId = tanxAdController.getBidInfo().getTemplateConf().getPidStyleId() != null ? tanxAdController.getBidInfo().getTemplateConf().getPidStyleId() : "";
                }
            }
        }

        Map<String, String> ext = ErrorReporter.buildExtParams(pid, requestId, creativeId, templateId);
        ext.put("is_suc", result + "");
        // The reported code inverts the flag: result 1 gives code 0, and any other value, such as
        // 0 or 2, gives code 1, while the raw result still goes out as is_suc.
        int code = result == 1 ? 0 : 1;
        AdUtConstants constants = AdUtConstants.FLOW_VIEW_CREATE;
        ErrorReporter.reportEventWithResult(constants.arg1, constants.eventId, code, pid, requestId, constants.arg1, "", pidStyleId, ext, sessionId);
    }
}

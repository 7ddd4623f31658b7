/*
 * Builds tagged log strings only while the static isDebug flag is true, so with its default of
 * false each log call does nothing beyond the flag check.
 */
package cn.zenravio.picture.scanner.spirit;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;

public class DebugLog {
    public static boolean isDebug = false;
    public static void log(String tag, String message) {
        if (isDebug) {
            String log = formatMessage(tag, message);
        }
    }

    public static void logError(String tag, String message, Throwable throwable) {
        if (isDebug) {
            String log = formatMessage(tag, message);
        }
    }

    public static void logJson(String tag, Map<String, Object> info) {
        if (isDebug) {
            JSONObject jsonObject = new JSONObject(info);
            String log = formatMessage(tag, jsonObject.toString());
        }
    }

    public static void logAll(String tag, String... message) {
        if (isDebug) {
            String log = formatMessage(tag, message);
        }
    }


    /**
     * Writes "[tag] " and then appends each part with no separator. TextUtils.isEmpty also skips
     * null parts, so formatMessage("Net", "a", null, "", "b") gives "[Net] ab".
     */
    public static String formatMessage(String tag, String... message) {
        StringBuilder sb = new StringBuilder();
        sb.append("[").append(tag).append("] ");
        for (String part : message) {
            if (!TextUtils.isEmpty(part)) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}

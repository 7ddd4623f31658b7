/*
 * Sends one analytics event. Its single value is encrypted with a key taken from EventCipher and
 * placed in a one-entry map under the map key the caller chooses.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * @description：事件上报
 */
public final class EventReporter {

    public static synchronized void report(Context context, String eventId, String encryptKey, String eventValue) {
        // Returns without reporting when the event id or map key is empty or the context is null.
        // The event value itself is not checked and is passed on as given.
        if (StringUtils.isEmpty(eventId)
                || StringUtils.isEmpty(encryptKey)
                || context == null) {
            return;
        }

        // Anything thrown while getting the key, encrypting or sending is caught and discarded, so
        // a failed report does not reach the caller.
        try {
            String key = EventCipher.getKey();
            String encryptValue = EventCipher.encrypt(key, eventValue);

            Map<String, String> v = new HashMap<>();
            v.put(encryptKey, encryptValue);

            EventAgent.onEvent(context,
                    eventId,
                    v);
        } catch (Throwable th) {
        }
    }
}

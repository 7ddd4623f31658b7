// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent), which is not served.
// It only records events and page visits in memory; nothing is sent anywhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    /** One recorded event: its id and the key/value pairs sent with it (empty when none). */
    public static final class Event {
        public final String id;
        public final Map<String, String> values;

        Event(String id, Map<String, String> values) {
            this.id = id;
            this.values = values;
        }
    }

    private static final List<Event> EVENTS = new ArrayList<>();
    private static final List<String> PAGES = new ArrayList<>();

    public static synchronized void onEvent(Context context, String eventId) {
        EVENTS.add(new Event(eventId, Collections.<String, String>emptyMap()));
    }

    public static synchronized void onEvent(Context context, String eventId, Map<String, String> map) {
        EVENTS.add(new Event(eventId, map == null ? Collections.<String, String>emptyMap() : new HashMap<>(map)));
    }

    public static synchronized void onPageStart(String pageName) {
        PAGES.add("start:" + pageName);
    }

    public static synchronized void onPageEnd(String pageName) {
        PAGES.add("end:" + pageName);
    }

    /** The events recorded so far, oldest first. */
    public static synchronized List<Event> getRecordedEvents() {
        return new ArrayList<>(EVENTS);
    }

    /** The page starts and ends recorded so far, as "start:name" / "end:name". */
    public static synchronized List<String> getRecordedPages() {
        return new ArrayList<>(PAGES);
    }
}

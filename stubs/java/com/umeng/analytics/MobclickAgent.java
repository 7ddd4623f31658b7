/*
 * Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent), which is not served here.
 * It only records: events and page views are kept in memory, newest last, and sent nowhere.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    /** One recorded event: its id and its attributes (empty when none). */
    public static final class Event {
        public final String id;
        public final Map<String, String> attributes;

        Event(String id, Map<String, String> attributes) {
            this.id = id;
            this.attributes = attributes;
        }
    }

    private static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static final List<String> PAGES = Collections.synchronizedList(new ArrayList<>());

    public static void onEvent(Context context, String eventId) {
        EVENTS.add(new Event(eventId, Collections.emptyMap()));
    }

    public static void onEvent(Context context, String eventId, String label) {
        Map<String, String> map = new HashMap<>();
        map.put("label", label);
        EVENTS.add(new Event(eventId, map));
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        EVENTS.add(new Event(eventId, map == null ? Collections.emptyMap() : new HashMap<>(map)));
    }

    public static void onPageStart(String page) {
        PAGES.add("start:" + page);
    }

    public static void onPageEnd(String page) {
        PAGES.add("end:" + page);
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /** The events recorded so far (a copy). */
    public static List<Event> recordedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    /** The page starts and ends recorded so far ("start:name" / "end:name"). */
    public static List<String> recordedPages() {
        synchronized (PAGES) {
            return new ArrayList<>(PAGES);
        }
    }

    public static void clearRecords() {
        EVENTS.clear();
        PAGES.clear();
    }
}

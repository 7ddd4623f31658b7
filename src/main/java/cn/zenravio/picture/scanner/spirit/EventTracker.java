/*
 * Gives callers one shared tracker through getInstance, whose logging and intent methods accept
 * their arguments and return without acting on them. The only state is the two static fields. No
 * call order is required, and each method can be called any number of times without effect. @Keep
 * on the class and members keeps code shrinking from removing or renaming them.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.Keep;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

/**
 * Event logger whose methods all do nothing.
 */
@Deprecated
@Keep
public class EventTracker {
    /**
     * getInstance hands back whatever this public, non-final field holds when it is called, so
     * assigning it elsewhere changes what every later caller receives.
     */
    public static EventTracker instance = new EventTracker();
    @ScanMarker
    public static boolean enabled = false;

    /**
     * Returns the global EventTracker object.
     */
    @RecentlyNonNull
    @Keep
    public static EventTracker getInstance() {
        return instance;
    }

    /**
     * Returns at once; no argument is stored, checked or forwarded, and the Intent is left
     * untouched.
     */
    @Keep
    public void logEvent(
            @RecentlyNonNull Context context,
            @RecentlyNonNull Intent intent,
            @RecentlyNonNull String type,
            @RecentlyNonNull String source,
            @RecentlyNonNull String key,
            @RecentlyNonNull int hash,
            @RecentlyNonNull String value) {
    }

    @Keep
    public void logTimedEvent(
            @RecentlyNonNull Context context,
            @RecentlyNonNull String type,
            @RecentlyNonNull String source,
            @RecentlyNonNull String key,
            @RecentlyNonNull int hash,
            @RecentlyNonNull List<String> data,
            @RecentlyNonNull boolean flag,
            @RecentlyNonNull long ts) {
    }

    @Keep
    public void logListEvent(
            @RecentlyNonNull Context context,
            @RecentlyNonNull String type,
            @RecentlyNonNull int hash,
            @RecentlyNonNull String uuid,
            @RecentlyNonNull String scope,
            @RecentlyNonNull String aid,
            @RecentlyNonNull int seq,
            @RecentlyNonNull List<String> data) {
    }

    @Keep
    public void logListTimedEvent(
            @RecentlyNonNull Context context,
            @RecentlyNonNull String type,
            @RecentlyNonNull int hash,
            @RecentlyNonNull String uuid,
            @RecentlyNonNull String scope,
            @RecentlyNonNull String aid,
            @RecentlyNonNull int seq,
            @RecentlyNonNull List<String> data,
            @RecentlyNonNull long ts) {
    }

    /**
     * Returns without reading the Context or the Intent.
     */
    @Keep
    public void handleIntent(@RecentlyNonNull Context context, @RecentlyNonNull Intent intent) {

    }
}

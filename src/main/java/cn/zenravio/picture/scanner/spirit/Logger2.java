/*
 * Tag-based logger that filters messages against a global minimum level and passes each message
 * that gets through to a static set of Listener callbacks. Level and listeners are static, so
 * setLevel and addListener affect every Logger2 instance. The static block sets the level to WARN
 * and registers a no-op listener, so by default only warn passes the filter, and the listener set
 * stays non-empty unless that listener is removed.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class Logger2 {
    public static final int VERBOSE = 0;
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARN = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Loggable {
    }

    @SuppressWarnings("MutableConstantField")
    public static int level;
    public static Set<Listener> listeners = new CopyOnWriteArraySet<>();
    @NonNull
    public String tag;

    @VisibleForTesting
    public static String lastMessage;

    @VisibleForTesting
    public static String lastTag;

    @VisibleForTesting
    public static Listener noOpListener = new Listener() {
        @Override
        public void onLog(
                int level,
                @NonNull String tag,
                @NonNull String msg,
                @Nullable Throwable throwable) {
        }
    };

    static {
        setLevel(WARN);
        // Without this entry, isLoggable would reject every level until a real listener was added,
        // since it also requires a non-empty set.
        listeners.add(noOpListener);
    }

    public Logger2(@NonNull String tag) {
        this.tag = tag;
    }

    public static Logger2 create(@NonNull String tag) {
        return new Logger2(tag);
    }

    public static void addListener(@NonNull Listener listener) {
        listeners.add(listener);
    }

    public static void setLevel(int level) {
        Logger2.level = level;
    }

    public static void removeListener(@NonNull Listener listener) {
        listeners.remove(listener);
    }

    @Nullable
    public String verbose(@NonNull Object... msg) {
        return log(VERBOSE, msg);
    }

    @Nullable
    public String debug(@NonNull Object... msg) {
        return log(DEBUG, msg);
    }

    @Nullable
    public String info(@NonNull Object... msg) {
        return log(INFO, msg);
    }

    @Nullable
    public String warn(@NonNull Object... msg) {
        return log(WARN, msg);
    }

    @Nullable
    public final String log(@Loggable int level, @NonNull Object... msg) {
        if (!isLoggable(level)) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        Throwable throwable = null;
        // Each argument is appended as String.valueOf plus a space, and trim removes the trailing
        // one, so log(WARN, "x", 5) yields "x 5". A Throwable is also appended as text, and if
        // several are passed the last one is the one handed to listeners.
        for (Object s : msg) {
            if (s instanceof Throwable) {
                throwable = (Throwable) s;
            }
            sb.append(String.valueOf(s));
            sb.append(" ");
        }

        String message = sb.toString().trim();

        // CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed inside onLog
        // do not change this loop.
        for (Listener l : listeners) {
            l.onLog(level, tag, message, throwable);
        }

        lastMessage = message;
        lastTag = tag;

        return message;
    }

    public final boolean isLoggable(@Loggable int level) {
        // With level WARN (3), debug (1) fails 3 <= 1, so log returns null, while warn (3) passes.
        return Logger2.level <= level && listeners.size() > 0;
    }

    public interface Listener {
        void onLog(
                @Loggable int level,
                @NonNull String tag,
                @NonNull String message,
                @Nullable Throwable throwable);
    }
}

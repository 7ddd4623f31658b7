/*
 * Records each distinct message from info and warn once in one static set shared by all instances,
 * returning early on a repeat; error, fatal and debug only read BuildConfig.DEBUG.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.HashSet;
import java.util.Set;

public class UniqueMessageLogger implements Logger2 {
    public static final Set<String> loggedMessages = new HashSet<>();

    @Override
    public void info(String message) {
        warn(message, null);
    }

    @Override
    public void error(String message, Throwable e) {
        boolean debug = BuildConfig.DEBUG;
    }

    @Override
    public void warn(String message, Throwable e) {
        if (UniqueMessageLogger.loggedMessages.contains(message)) {
            return;
        }

        // Nothing in this class removes entries, so the set grows by one per distinct message.
        UniqueMessageLogger.loggedMessages.add(message);
    }

    @Override
    public void fatal(String message, Throwable e) {
        boolean debug = BuildConfig.DEBUG;
    }

    @Override
    public void debug(String message) {
        fatal(message, null);
    }
}

/*
 * Supplies a Logger that discards everything: every level check returns false and every logging
 * call has an empty body. The single instance is built once in the static initializer and shared
 * by all callers.
 */
package cn.zenravio.picture.scanner.spirit;

public class NoOpLoggerFactory implements LoggerFactory {

    public static final Logger NO_OP_LOGGER;

    static {
        // Because each level check reports false, callers that guard on it skip building messages;
        // unguarded calls still evaluate their arguments, which are then dropped.
        NO_OP_LOGGER = new Logger() {
            @Override
            public boolean isTraceEnabled() {
                return false;
            }

            @Override
            public boolean isDebugEnabled() {
                return false;
            }

            @Override
            public boolean isInfoEnabled() {
                return false;
            }

            @Override
            public boolean isWarnEnabled() {
                return false;
            }

            @Override
            public boolean isErrorEnabled() {
                return false;
            }

            @Override
            public void info(String msg) {
            }

            @Override
            public void warn(String msg) {
            }

            @Override
            public void debug(String msg) {
            }

            @Override
            public void error(String msg) {
            }

            @Override
            public void error(String msg, Throwable throwable) {
            }

            @Override
            public void debug(String msg, Throwable throwable) {
            }

            @Override
            public void info(String msg, Throwable throwable) {
            }

            @Override
            public void warn(String msg, Throwable throwable) {
            }
        };

    }

    @Override
    public Logger getLogger(String name) {
        // The name is ignored, so loggers requested under different names are the same object.
        return NO_OP_LOGGER;
    }
}

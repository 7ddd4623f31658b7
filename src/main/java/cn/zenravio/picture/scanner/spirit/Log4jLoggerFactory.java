/*
 * Adapts Log4J to this code's LoggerFactory and Logger types. getLogger looks up the Log4J logger
 * for a category name and wraps it in a Log4jLogger. Each method of that wrapper forwards one call
 * to the wrapped logger, so levels, appenders and formatting all come from the Log4J
 * configuration.
 */
package cn.zenravio.picture.scanner.spirit;

import org.apache.log4j.Level;

/**
 * Creates a {@link Logger} which forwards log
 * messages to Log4J.
 */
public class Log4jLoggerFactory implements LoggerFactory {

    @Override
    public Logger getLogger(final String categoryName) {
        // A new wrapper is built on every call. Log4J returns the same underlying logger for the
        // same category name, so all wrappers for one name share its level and appenders.
        return new Log4jLogger(org.apache.log4j.Logger.getLogger(categoryName));
    }

    public static class Log4jLogger extends Logger {

        public final org.apache.log4j.Logger log;

        public Log4jLogger(org.apache.log4j.Logger log) {
            super();
            this.log = log;
        }

        @Override
        public void warn(String message) {
            log.warn(message);
        }

        @Override
        public void warnWithThrowable(String message, Throwable throwable) {
            log.warn(message, throwable);
        }

        /**
         * Log4J 1.x offers isInfoEnabled and isDebugEnabled but has no warn, error or fatal
         * variants, so those three checks go through isEnabledFor with the matching Level.
         */
        @Override
        public boolean isWarnEnabled() {
            return log.isEnabledFor(Level.WARN);
        }

        @Override
        public boolean isInfoEnabled() {
            return log.isInfoEnabled();
        }

        @Override
        public boolean isFatalEnabled() {
            return log.isEnabledFor(Level.FATAL);
        }

        @Override
        public boolean isErrorEnabled() {
            return log.isEnabledFor(Level.ERROR);
        }

        @Override
        public boolean isDebugEnabled() {
            return log.isDebugEnabled();
        }

        @Override
        public void info(String message) {
            log.info(message);
        }

        @Override
        public void infoWithThrowable(String message, Throwable throwable) {
            log.info(message, throwable);
        }

        @Override
        public void error(String message) {
            log.error(message);
        }

        @Override
        public void errorWithThrowable(String message, Throwable throwable) {
            log.error(message, throwable);
        }

        @Override
        public void debug(String message) {
            log.debug(message);
        }

        @Override
        public void debugWithThrowable(String message, Throwable throwable) {
            log.debug(message, throwable);
        }
    }
}

/*
 * Adapts java.util.logging to the project's Logger type. getLogger wraps the JDK logger of the
 * given name, and each warn, debug, error and info call forwards to it at WARNING, FINE, SEVERE
 * and INFO respectively, with or without a Throwable.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.logging.Level;

public class LoggerFactory2 implements LoggerFactory {
    @Override
    public Logger getLogger(String name) {
        // A new wrapper is made on each call, but the JDK hands back the same logger for the same
        // name, so wrappers for one name share its level and handlers.
        return new JdkLogger(java.util.logging.Logger.getLogger(name));
    }

    public static class JdkLogger extends Logger {
        public final java.util.logging.Logger logger;

        public JdkLogger(java.util.logging.Logger logger) {
            this.logger = logger;
        }

        @Override
        public void warn(String msg, Throwable e) {
            logger.log(Level.WARNING, msg, e);
        }

        @Override
        public void warn(String msg) {
            logger.log(Level.WARNING, msg);
        }

        @Override
        public void debug(String msg, Throwable e) {
            logger.log(Level.FINE, msg, e);
        }

        @Override
        public void debug(String msg) {
            logger.log(Level.FINE, msg);
        }

        @Override
        public void error(String msg, Throwable e) {
            logger.log(Level.SEVERE, msg, e);
        }

        @Override
        public void error(String msg) {
            logger.log(Level.SEVERE, msg);
        }

        @Override
        public void info(String msg, Throwable e) {
            logger.log(Level.INFO, msg, e);
        }

        @Override
        public void info(String msg) {
            logger.log(Level.INFO, msg);
        }

        /**
         * Debug maps to FINE, which the JDK's default configuration does not log, so this is false
         * unless the level is lowered.
         */
        @Override
        public boolean isDebugEnabled() {
            return logger.isLoggable(Level.FINE);
        }

        @Override
        public boolean isErrorEnabled() {
            return logger.isLoggable(Level.SEVERE);
        }

        /**
         * Fatal has no JDK level of its own, so it is checked at SEVERE, the same as
         * isErrorEnabled.
         */
        @Override
        public boolean isFatalEnabled() {
            return logger.isLoggable(Level.SEVERE);
        }

        @Override
        public boolean isInfoEnabled() {
            return logger.isLoggable(Level.INFO);
        }

        @Override
        public boolean isWarnEnabled() {
            return logger.isLoggable(Level.WARNING);
        }
    }
}

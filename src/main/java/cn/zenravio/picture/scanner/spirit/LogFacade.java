/*
 * Static logging entry point: each call forwards to whichever LogSink sits in the shared logger
 * field, which starts as a DefaultLogSink.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * 日志打印类统一管理
 */
public class LogFacade {
    public static cn.zenravio.picture.scanner.spirit.LogSink logger = new DefaultLogSink();

    public static void trace(String msg, Throwable err) {
        logger.warn(msg, err);
    }

    public static void debug(String msg) {
        logger.debug(msg);
    }

    public static void warn(String msg, Throwable err) {
        logger.error(msg, err);
    }

    public static void info(String msg) {
        logger.info(msg);
    }

    public static void error(String msg, Throwable err) {
        logger.fatal(msg, err);
    }

    /**
     * Replaces the sink for every caller at once, so all later calls through this class go to the
     * new one.
     */
    public static void setLogger(cn.zenravio.picture.scanner.spirit.LogSink logger) {
        LogFacade.logger = logger;
    }
}

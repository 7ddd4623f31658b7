/*
 * Forwards log calls to LogUtil with the tag fixed at construction, so callers pass only messages.
 */
package cn.zenravio.picture.scanner.spirit;

public class TaggedLogger {
    public final String tag;


    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public void warn(String... messages) {
        LogUtil.warn(tag, messages);
    }

    public void info(String message) {
        LogUtil.info(tag, message);
    }

    public void errorWithThrowable(String message, Throwable throwable) {
        LogUtil.error(tag, message, throwable);
    }

    public void debug(String... messages) {
        LogUtil.debug(tag, messages);
    }

    /**
     * Passes only exception.getMessage(), not the exception itself as errorWithThrowable does; a
     * null exception throws NullPointerException here.
     */
    public void errorWithException(String message, Exception exception) {
        LogUtil.error(tag, message, exception.getMessage());
    }

    public void error(String... messages) {
        LogUtil.error(tag, messages);
    }
}

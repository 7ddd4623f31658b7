/*
 * Declares five logging calls; error, warn and fatal also take a throwable.
 */
package cn.zenravio.picture.scanner.spirit;

public interface LogSink {

    void info(String msg);

    void error(String msg, Throwable err);

    void warn(String msg, Throwable err);

    void fatal(String msg, Throwable err);

    void debug(String msg);

}

/*
 * Declares a logging contract: three severity methods that take a tag, a message and a Throwable,
 * plus methods d, i, e, v and w taking a tag and message; e and w also have Throwable overloads,
 * and every method returns an int.
 */
package cn.zenravio.picture.scanner.spirit;

public interface Logger4 {
    int logFatal(String tag, String msg, Throwable t);

    int logCritical(String tag, String msg, Throwable t);

    int logSevere(String tag, String msg, Throwable t);

    int d(String tag, String msg);

    int i(String tag, String msg);

    int e(String tag, String msg);

    int e(String tag, String msg, Throwable tr);

    int v(String tag, String msg);

    int w(String tag, String msg);
    int w(String tag, String msg, Throwable tr);
}

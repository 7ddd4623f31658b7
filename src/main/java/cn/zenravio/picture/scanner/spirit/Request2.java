/*
 * Declares the request operations pause, clear, resetState and absorb, plus active, running,
 * complete and cancelled state queries.
 */
package cn.zenravio.picture.scanner.spirit;

public interface Request2
{
    boolean isActive();

    void clear();

    void resetState();

    boolean absorb(Request2 other);

    boolean isCancelled();

    boolean isComplete();

    boolean isRunning();

    void pause();
}

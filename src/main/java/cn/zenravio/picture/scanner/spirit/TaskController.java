/*
 * Declares the control actions and state queries for a task that can run, pause, resume, cancel or
 * complete.
 */
package cn.zenravio.picture.scanner.spirit;

public interface TaskController {
    void resume();
    void clear();
    boolean isStopped();
    void cancel();
    boolean isPending();
    boolean isPaused();
    boolean isCancelled();
    boolean isComplete();
    boolean isRunning();
    void pause();
}

/*
 * Wraps a Runnable so that any Exception from it is caught rather than escaping run. The trace is
 * printed, an optional ErrorListener receives the message, and the exception is passed to
 * ExceptionLogger and ErrorReporter under the CRASH_ERROR code.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alimm.tanx.core.ut.UtErrorCode;

public class ErrorReportingRunnable implements Runnable {

    public Runnable task;
    public String tag;
    public ErrorListener errorListener;

    public ErrorReportingRunnable(Runnable task, String tag) {
        this.task = task;
        this.tag = tag;
    }

    public ErrorReportingRunnable(Runnable task, String tag, ErrorListener listener) {
        this.task = task;
        this.tag = tag;
        this.errorListener = listener;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Exception e) {
            e.printStackTrace();
            // Null after the two-argument constructor. The message passed on can itself be null.
            if (errorListener != null) {
                errorListener.onError(e.getMessage());
            }
            ExceptionLogger.logError("AdTask", e, "AdTask");
            ErrorReporter.report(UtErrorCode.CRASH_ERROR.getIntCode(), "AdTask", ExceptionLogger.stackTraceString(e), "AdTask");
        }
    }

    public interface ErrorListener {
        void onError(String error);
    }
}

/*
 * Runs as a Runnable: creates an SdkConfigTask, fetches a response envelope with the stored
 * Context, passes the envelope body into the stored ScanManager2, then refreshes that manager.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

public class ScanTask implements Runnable {

    public final ScanManager2 scanManager;
    public final Context context;

    public ScanTask(ScanManager2 scanManager, Context context) {
        this.scanManager = scanManager;
        this.context = context;
    }

    @Override
    public void run() {

        try {

            SdkConfigTask sdkConfigTask;
            sdkConfigTask = new SdkConfigTask();

            ResponseEnvelope envelope = sdkConfigTask.fetchEnvelope(context);

            // A null envelope skips both steps. applyBody runs before refresh, so refresh is only
            // called after the new body has been handed over.
            if (envelope != null) {

                ScanManager2.applyBody(scanManager, envelope.getBody());
                ScanManager2.refresh(scanManager);

            }


        } catch (Throwable t) {

            // Catching Throwable keeps any failure, errors included, from escaping run(); the
            // failure is only logged.
            JsonLogger.logError(t);

        }

    }
}

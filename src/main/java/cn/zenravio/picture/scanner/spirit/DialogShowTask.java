/*
 * Shows the host helper's loading dialog, creating it on the first run, and queues a delayed
 * message on the host's handler each time it shows.
 */
package cn.zenravio.picture.scanner.spirit;

public class DialogShowTask implements Runnable
{
    public final ProgressDialogHelper host;

    public DialogShowTask(ProgressDialogHelper helper) {
        this.host = helper;
    }

    @Override
    public void run() {
        // The dialog is built once from the host's context and then reused; cancelability is
        // copied from the host only at this point of creation.
        if (ProgressDialogHelper.getDialog(this.host) == null) {
            ProgressDialogHelper.setDialog(this.host, this.host.new LoadingDialog(ProgressDialogHelper.getContext(this.host)));
            ProgressDialogHelper.getDialog(this.host).setCancelable(ProgressDialogHelper.isCancelable(this.host));
        }
        try {
            if (!ProgressDialogHelper.getDialog(this.host).isShowing()) {
                ProgressDialogHelper.getDialog(this.host).show();
                // Message 1 is queued only when the dialog was just shown, and arrives 15000 ms
                // (15 s) later.
                ProgressDialogHelper.getHandler(this.host).sendEmptyMessageDelayed(1, 15000L);
            }
        }
        catch (Exception e) {
            JsonLogger.logError(e);
        }
    }
}

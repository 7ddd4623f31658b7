/*
 * Runnable that dismisses the owning ProgressDialogHelper's dialog only when it exists and is
 * showing; it first removes queued messages with code 1 from the helper's Handler so none of them
 * run after the dismissal, and it logs any exception instead of throwing it.
 */
package cn.zenravio.picture.scanner.spirit;

public class DismissTask implements Runnable {

    public final ProgressDialogHelper owner;

    public DismissTask(ProgressDialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (ProgressDialogHelper.getDialog(this.owner) != null && ProgressDialogHelper.getDialog(this.owner).isShowing()) {
            try {
                ProgressDialogHelper.getHandler(this.owner).removeMessages(1);
                ProgressDialogHelper.getDialog(this.owner).dismiss();
            } catch (Exception e) {
                JsonLogger.error(e);
            }
        }
    }
}

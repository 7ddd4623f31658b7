package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

/**
 * Asks whether to leave a paused scan (leaving means scanning again later), with the pause feed ad
 * under the message. The two buttons go to a ConfirmDialog listener.
 */
public class ScanPauseDialog extends AdSlotDialog {
    private ConfirmDialog.ConfirmDialogListener listener;

    public ScanPauseDialog(Context context, String content, String cancelText, String confirmText) {
        super(context);
        setText(messageView, content);
        setText(cancelButton, cancelText);
        setText(confirmButton, confirmText);
        cancelButton.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
        });
        confirmButton.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm();
        });
    }

    public void setOnDialogClickListener(ConfirmDialog.ConfirmDialogListener listener) {
        this.listener = listener;
    }
}

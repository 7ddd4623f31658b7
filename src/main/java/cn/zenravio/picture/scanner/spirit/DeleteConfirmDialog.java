package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;

/**
 * 删除前的确认（删除后无法恢复）
 */
public class DeleteConfirmDialog extends TipDialog {
    public DeleteDialogListener listener;

    public DeleteConfirmDialog(Activity activity, String content, String cancel, String confirm) {
        super(activity);
        setTitle("删除");
        setContent(content);
        setButtons(cancel, confirm);
    }

    public void setMessage(String content) {
        setContent(content);
    }

    public void setOnDialogClickListener(DeleteDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirmClick() {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    public void onCancelClick() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    public interface DeleteDialogListener {
        void onConfirm();

        void onCancel();
    }

    public interface OnDialogClickListener extends DeleteDialogListener {
    }
}

package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.View;

/**
 * Asks before leaving an order screen: "残忍离开" runs the listener (the screen finishes),
 * "继续预约" keeps the user on the screen.
 */
public class ExitConfirmDialog extends OrderTipDialog {
    public ExitDialogListener listener;

    public interface ExitDialogListener {
        void onClick();
    }

    public ExitConfirmDialog(Context context) {
        super(context);
        setButtons("残忍离开", "继续预约");
    }

    @Override
    public void onOk(View view) {
        if (listener != null) {
            listener.onClick();
        }
    }

    public void setOnConfirmListener(ExitDialogListener listener) {
        this.listener = listener;
    }

    public void setListener(ExitDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        showDialog();
    }
}

package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.View;

/**
 * Tells about the urgent service before paying; "继续下单" runs the listener (the order goes on),
 * the close icon leaves the order where it was.
 */
public class ConfirmDialog3 extends OrderTipDialog {
    public ConfirmDialogListener listener;

    public interface ConfirmDialogListener {
        void onClick();
    }

    public ConfirmDialog3(Context context) {
        super(context);
        setButtons("继续下单", null);
    }

    @Override
    public void onOk(View view) {
        if (listener != null) {
            listener.onClick();
        }
    }

    public void setOnConfirmListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        showDialog();
    }
}

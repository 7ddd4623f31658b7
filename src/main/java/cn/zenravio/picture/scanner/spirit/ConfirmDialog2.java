package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.View;

/**
 * Shows the configured notice before an order is submitted; confirming runs the listener (the
 * submit), cancelling only closes.
 */
public class ConfirmDialog2 extends OrderTipDialog {
    public View.OnClickListener listener;

    public ConfirmDialog2(Context context) {
        super(context);
        setButtons("确定", "取消");
    }

    @Override
    public void onOk(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        showDialog();
    }
}

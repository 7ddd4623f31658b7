package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.View;

/**
 * Hint shown when a check score is low: the configured text, then "继续" runs the listener.
 */
public class ConfirmPop extends OrderTipDialog {
    public View.OnClickListener listener;

    public ConfirmPop(Context context) {
        super(context);
        setButtons("继续", "取消");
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

package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.View;

/**
 * Tells the user something after an order was submitted (title optional); one button closes it
 * and runs the back-home listener if one is set.
 */
public class MessageDialog extends OrderTipDialog {
    public ViewClickListener backHomeListener;

    public MessageDialog(Context context) {
        super(context);
        setButtons("我知道了", null);
    }

    @Override
    public void onOk(View view) {
        if (backHomeListener != null) {
            backHomeListener.onViewClick(view);
        }
    }

    public void setBackHomeListener(ViewClickListener listener) {
        this.backHomeListener = listener;
    }

    public void show() {
        showDialog();
    }
}

package cn.zenravio.picture.scanner.spirit;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.misatix.data.chatrecoverlib.R;

/** Blocking progress dialog with a message, e.g. while a backup is unpacked and read. */
public class LoadingDialog2 {

    public Dialog dialog;
    public TextView messageText;

    public LoadingDialog2(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading2, null);
        messageText = view.findViewById(R.id.tv_loading_msg);
        dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(false);
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

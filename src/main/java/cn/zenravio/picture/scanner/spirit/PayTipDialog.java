package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.chatrecoverlib.R;

/**
 * The tip shown before the recovery is paid: the server's text and one button that goes on to pay.
 */
public class PayTipDialog {
    public AlertDialog dialog;
    public TextView contentText;
    public TextView sureText;
    public View.OnClickListener listener;

    public PayTipDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_tip, null);
        contentText = view.findViewById(R.id.tv_content);
        sureText = view.findViewById(R.id.tv_sure);
        sureText.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        dialog = new AlertDialog.Builder(context).setView(view).create();
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setContent(String content) {
        contentText.setText(content);
    }

    public void showDialog() {
        dialog.show();
    }
}

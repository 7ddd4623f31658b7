package cn.zenravio.picture.scanner.spirit;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.misatix.data.chatrecoverlib.R;

/** Tells that a file was exported and where it can be found, with a "知道了" button. */
public class ExportTipDialog {

    public AlertDialog dialog;
    public TextView titleText;
    public TextView contentText;

    public ExportTipDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading3, null);
        titleText = view.findViewById(R.id.tv_dialog_title);
        contentText = view.findViewById(R.id.tv_dialog_content);
        view.findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> dialog.dismiss());
        dialog = new AlertDialog.Builder(context).setView(view).create();
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setContent(String content) {
        contentText.setText(content);
        contentText.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.chatrecoverlib.R;

/**
 * Base of the order screens' text dialogs (layout dialog_order_tip): an optional title, a content
 * text, a cancel and an ok button and a close icon. Subclasses decide what ok and cancel do.
 */
public abstract class OrderTipDialog {
    public Context context;
    public AlertDialog dialog;
    public TextView titleView;
    public TextView contentView;
    public TextView okView;
    public TextView cancelView;
    public View closeView;

    public OrderTipDialog(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_tip, null);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        okView = view.findViewById(R.id.tv_ok);
        cancelView = view.findViewById(R.id.tv_cancel);
        closeView = view.findViewById(R.id.iv_close);
        okView.setOnClickListener(v -> {
            dismissDialog();
            onOk(v);
        });
        cancelView.setOnClickListener(v -> {
            dismissDialog();
            onCancel(v);
        });
        closeView.setOnClickListener(v -> dismissDialog());
        titleView.setVisibility(View.GONE);
        dialog = new AlertDialog.Builder(context).setView(view).create();
    }

    public abstract void onOk(View view);

    public void onCancel(View view) {
    }

    public void setTitleText(String title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    /**
     * A null content shows an empty dialog body rather than failing.
     */
    public void setContent(String content) {
        contentView.setText(content == null ? "" : content);
    }

    public void setButtons(String ok, String cancel) {
        okView.setText(ok);
        if (cancel == null) {
            cancelView.setVisibility(View.GONE);
        } else {
            cancelView.setText(cancel);
            cancelView.setVisibility(View.VISIBLE);
        }
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}

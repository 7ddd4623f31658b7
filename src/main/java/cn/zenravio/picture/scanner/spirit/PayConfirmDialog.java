package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.app.general.module.R;

/**
 * Asked after the H5 pay page opened: "已完成支付" (onPayFinishedClick), "支付遇到问题，重新支付"
 * (onCancelClick) or the close icon (onCloseClick). Each button only reports; the page decides.
 */
public class PayConfirmDialog {
    public Context context;
    public AlertDialog dialog;
    public OnDialogClickListener listener;

    public interface OnDialogClickListener {
        void onPayFinishedClick();

        void onCancelClick();

        void onCloseClick();
    }

    public PayConfirmDialog(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_confirm, null);
        view.findViewById(R.id.tv_pay_finished).setOnClickListener(v -> {
            if (listener != null) {
                listener.onPayFinishedClick();
            }
        });
        view.findViewById(R.id.tv_pay_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClick();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismissDialog();
            if (listener != null) {
                listener.onCloseClick();
            }
        });
        dialog = new AlertDialog.Builder(context).setView(view).create();
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public void setBackCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setOutsideCancelable(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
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

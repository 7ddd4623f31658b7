package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.recover.core.R;

/**
 * 恢复页各提示弹窗共用的外壳：标题、正文、取消/确认两个按钮、底部一行文字链接和右上角关闭。
 * 子类只决定文字和按钮点击后做什么。
 */
public class TipDialog {
    public final Activity activity;
    public AlertDialog dialog;
    public TextView titleText;
    public TextView contentText;
    public TextView subText;
    public TextView cancelText;
    public TextView confirmText;
    public TextView thirdText;
    public View closeView;

    public TipDialog(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_recover_tip, null);
        titleText = view.findViewById(R.id.tv_dialog_title);
        contentText = view.findViewById(R.id.tv_dialog_content);
        subText = view.findViewById(R.id.tv_dialog_sub);
        cancelText = view.findViewById(R.id.tv_dialog_cancel);
        confirmText = view.findViewById(R.id.tv_dialog_confirm);
        thirdText = view.findViewById(R.id.tv_dialog_third);
        closeView = view.findViewById(R.id.iv_dialog_close);
        closeView.setOnClickListener(v -> {
            dismiss();
            onCloseClick();
        });
        cancelText.setOnClickListener(v -> {
            dismiss();
            onCancelClick();
        });
        confirmText.setOnClickListener(v -> {
            dismiss();
            onConfirmClick();
        });
        thirdText.setOnClickListener(v -> {
            dismiss();
            onThirdClick();
        });
        dialog = new AlertDialog.Builder(activity).setView(view).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void onCloseClick() {
        onCancelClick();
    }

    public void onCancelClick() {
    }

    public void onConfirmClick() {
    }

    public void onThirdClick() {
    }

    public void setTitle(String title) {
        titleText.setText(title);
        titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setContent(String content) {
        contentText.setText(content);
    }

    public void setSubText(String text) {
        subText.setText(text);
        subText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setButtons(String cancel, String confirm) {
        cancelText.setText(cancel);
        cancelText.setVisibility(TextUtils.isEmpty(cancel) ? View.GONE : View.VISIBLE);
        confirmText.setText(confirm);
    }

    public void setThirdText(String text) {
        thirdText.setText(text);
        thirdText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void show() {
        // A finishing activity has no window to attach the dialog to.
        if (activity.isFinishing()) {
            return;
        }
        dialog.show();
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
            dialog.getWindow().setAttributes(params);
        }
    }

    public void showDialog() {
        show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void dismissDialog() {
        dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}

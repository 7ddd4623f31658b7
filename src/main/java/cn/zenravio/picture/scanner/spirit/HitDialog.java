package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.zenravio.imagetotext.ocr.R;

/**
 * Base of the small VIP-page dialogs: a title, a text, an optional bottom hint and checkbox, and
 * a positive and a negative button. Subclasses say what the buttons do.
 */
public abstract class HitDialog {
    public Context context;
    public AlertDialog dialog;
    public TextView titleText;
    public TextView contentText;
    public TextView bottomText;
    public CheckBox checkBox;
    public TextView positiveButton;
    public TextView negativeButton;

    public HitDialog(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_account_hit, null);
        titleText = view.findViewById(R.id.tv_title);
        contentText = view.findViewById(R.id.tv_content);
        bottomText = view.findViewById(R.id.tv_hit);
        checkBox = view.findViewById(R.id.ck_agree);
        positiveButton = view.findViewById(R.id.tv_btn_positive);
        negativeButton = view.findViewById(R.id.tv_btn_negative);
        positiveButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                onPositive();
            }
        });
        negativeButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                onNegative();
            }
        });
        dialog = new AlertDialog.Builder(context).setView(view).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public abstract void onPositive();

    public abstract void onNegative();

    public void setTitleText(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
    }

    public void setContentText(String content) {
        if (!TextUtils.isEmpty(content)) {
            contentText.setText(content);
        }
    }

    public void setButtonText(String positive, String negative) {
        positiveButton.setText(positive);
        negativeButton.setText(negative);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Shown at 80% of the screen width; nothing happens once the activity is finishing.
     */
    public void showDialog() {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (dm.widthPixels * 0.8);
        dialog.getWindow().setAttributes(lp);
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        showDialog();
    }

    public void dismiss() {
        dismissDialog();
    }
}

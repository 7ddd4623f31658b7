/*
 * Wraps an AlertDialog inflated from dialog_pay_checkout, with a content label, two buttons and a
 * close icon, and relays their clicks to one OnDialogClickListener. The constructor builds the
 * whole dialog at once, so every setter can use dialog and the views right away. show then sizes
 * the window to the screen. The listener is read at click time, so it can be set before or after
 * show.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.app.general.module.R;

public class PayCheckoutDialog {
    public Context context;
    public AlertDialog dialog;
    public TextView tvContent;
    public TextView okButton;
    public TextView cancelButton;
    /**
     * Stored so that show can reapply it on every call; defaults to true.
     */
    public boolean cancelableOnTouchOutside = true;

    public PayCheckoutDialog(Context context) {
        this.context = context;
        initView();
    }

    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogContentView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_checkout, null);
        tvContent = dialogContentView.findViewById(R.id.tv_dialog_content);
        okButton = dialogContentView.findViewById(R.id.tv_dialog_left_btn);
        cancelButton = dialogContentView.findViewById(R.id.tv_dialog_right_btn);
        ImageView closeView = dialogContentView.findViewById(R.id.iv_close);
        // okButton reports onCancel and cancelButton reports onConfirm. With no listener set, a
        // click does nothing.
        okButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (clickListener != null) {
                    clickListener.onCancel();
                }
            }
        });
        cancelButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (clickListener != null) {
                    clickListener.onConfirm();
                }
            }
        });
        closeView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (clickListener != null) {
                    clickListener.onClose();
                }
            }
        });
        builder.setView(dialogContentView);
        dialog = builder.create();
        // Replaces the window's own background with a transparent one, so only the inflated
        // layout's drawing shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.cancelableOnTouchOutside = canceledOnTouchOutside;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    public void setContentText(String content) {
        // Null or empty text leaves whatever the label showed before.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
    }

    public void setRightButtonColor(int colorType) {
        // Only colorType 1 picks the first color; every other value, 0 included, gives the second.
        if (colorType == 1) {
            cancelButton.setTextColor(Color.parseColor("#FA2222"));
        } else {
            cancelButton.setTextColor(Color.parseColor("#1E90FF"));
        }
    }

    public void show() {
        // Skipping show when the dialog is already visible lets this method be called again just
        // to reapply the width and the outside-touch setting.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        //获取屏幕宽度
        int windowsWidth = context.getResources().getDisplayMetrics().widthPixels;
        //获取对话框当前的参值
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        //宽度设置为屏幕的一定比例
        layoutParams.width = (int) (windowsWidth * 0.8);
        // Reapplies the stored outside-touch flag on every show.
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        // Writes back the changed attributes so the 80% width takes effect, for example 864 pixels
        // on a screen 1080 pixels wide.
        dialog.getWindow().setAttributes(layoutParams);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Shared by all three click handlers; while it is null, clicks are ignored.
     */
    public OnDialogClickListener clickListener;

    public void setOnDialogClickListener(OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();

        void onClose();
    }
}

package cn.zenravio.picture.scanner.spirit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.zenravio.imagetotext.ocr.R;

/**
 * The app's two-button question dialog: a message with a cancel and a confirm button. The
 * buttons only tell the listener; the listener closes the dialog itself. Back and outside taps
 * close it without telling the listener.
 */
public class ConfirmDialog extends Dialog {

    /** What the dialog tells on a button press (the names differ between screens). */
    public interface ConfirmDialogListener {
        default void onConfirm() {
            onConfirmClick();
        }

        default void onCancel() {
            onCancelClick();
        }

        default void onConfirmClick() {
            leftOnClick();
        }

        default void onCancelClick() {
            rightOnClick();
        }

        /** The clean-up screens' names: left is the action asked about, right turns it down. */
        default void leftOnClick() {
        }

        default void rightOnClick() {
        }
    }

    public interface DialogClickListener extends ConfirmDialogListener {
    }

    public interface OnDialogClickListener extends ConfirmDialogListener {
    }

    private String content;
    private String cancelText;
    private String confirmText;
    private ConfirmDialogListener listener;
    /** 1: cancel is the button put forward; 2: confirm is (the default). */
    private int style = 2;

    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvConfirm;

    public ConfirmDialog(Context context, String content, String cancelText, String confirmText) {
        super(context);
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public ConfirmDialog(Context context, String content) {
        this(context, content, "取消", "确认");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_core);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        tvContent = findViewById(R.id.tv_confirm_dialog_content);
        tvCancel = findViewById(R.id.tv_confirm_dialog_cancel);
        tvConfirm = findViewById(R.id.tv_confirm_dialog_confirm);
        tvCancel.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        applyTexts();
    }

    private void applyTexts() {
        if (tvContent == null) {
            return;
        }
        tvContent.setText(content);
        tvCancel.setText(cancelText);
        tvConfirm.setText(confirmText);
        // An empty cancel text leaves only the confirm button.
        tvCancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        tvCancel.setTextColor(style == 1 ? 0xFF2F7BFF : 0xFF888888);
        tvConfirm.setTextColor(style == 1 ? 0xFF888888 : 0xFF2F7BFF);
    }

    public void setStyle(int style) {
        this.style = style;
        applyTexts();
    }

    public void setOnDialogClickListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public void setContent(String content) {
        this.content = content;
        applyTexts();
    }

    public void setMessage(String content) {
        setContent(content);
    }

    public void setContentText(String content) {
        setContent(content);
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
        applyTexts();
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        applyTexts();
    }

    public String getContent() {
        return content;
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}

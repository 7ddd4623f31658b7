package cn.zenravio.picture.scanner.spirit;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.misatix.data.pictool.R;

import com.xw.repo.XEditText;

/**
 * Dialog that asks for the name of a file to export (title, message, name field, cancel and confirm).
 * A null text keeps the layout's default; a null message hides the message line.
 */
public class ExportDialog extends Dialog {

    public TextView titleView;
    public TextView contentView;
    public XEditText editText;
    public TextView cancelView;
    public TextView confirmView;
    public OnDialogClickListener onDialogClickListener;

    public ExportDialog(Context context, String title, String content, String cancelText, String confirmText) {
        super(context, R.style.custom_dialog);
        setContentView(R.layout.pictools_dialog_edit);
        titleView = findViewById(R.id.tv_dialog_title);
        contentView = findViewById(R.id.tv_dialog_content);
        editText = findViewById(R.id.et_dialog_input);
        cancelView = findViewById(R.id.tv_dialog_cancel);
        confirmView = findViewById(R.id.tv_dialog_confirm);
        titleView.setText(title);
        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(content);
        }
        if (cancelText != null) {
            cancelView.setText(cancelText);
        }
        if (confirmText != null) {
            confirmView.setText(confirmText);
        }
        cancelView.setOnClickListener(v -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onCancel();
            } else {
                dismiss();
            }
        });
        confirmView.setOnClickListener(v -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onConfirm();
            }
        });
    }

    public XEditText getEditText() {
        return editText;
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.onDialogClickListener = listener;
    }

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }
}

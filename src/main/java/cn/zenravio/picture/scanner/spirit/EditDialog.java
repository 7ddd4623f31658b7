package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.chatrecoverlib.R;

import com.xw.repo.XEditText;

/**
 * A one-line text input with a title, an optional guide line above the field and
 * cancel / confirm buttons; the listener decides what the buttons do (the dialog stays open
 * until it is dismissed).
 */
public class EditDialog {
    public final Activity activity;
    public final AlertDialog dialog;
    private final XEditText editText;
    private EditDialogListener listener;

    public interface EditDialogListener {
        void onConfirm();

        void onCancel();
    }

    public EditDialog(Activity activity, String title, String guide, String text) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_export_file_rename, null);
        ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(title);
        TextView guideText = view.findViewById(R.id.tv_guide);
        guideText.setText(guide);
        guideText.setVisibility(TextUtils.isEmpty(guide) ? View.GONE : View.VISIBLE);
        editText = view.findViewById(R.id.ed_dialog);
        editText.setText(text);
        view.findViewById(R.id.tv_dialog_left_btn).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            } else {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_dialog_right_btn).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        dialog = new AlertDialog.Builder(activity).setView(view).create();
    }

    public XEditText getEditText() {
        return editText;
    }

    public void setMaxLength(int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setOnDialogClickListener(EditDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.recover.core.R;

import com.xw.repo.XEditText;

/**
 * 打包分享前让用户填写 zip 文件名，默认填入带时间的名字
 */
public class ZipNameDialog {
    public final Activity activity;
    public final AlertDialog dialog;
    public final XEditText nameInput;
    public ZipNameListener listener;

    public ZipNameDialog(Activity activity, String title, String hint, String cancel, String confirm) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_zip_name, null);
        ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_dialog_content)).setText(hint);
        ((TextView) view.findViewById(R.id.tv_dialog_cancel)).setText(cancel);
        ((TextView) view.findViewById(R.id.tv_dialog_confirm)).setText(confirm);
        nameInput = view.findViewById(R.id.et_zip_name);
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        view.findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        dialog = new AlertDialog.Builder(activity).setView(view).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public XEditText getInputView() {
        return nameInput;
    }

    public XEditText getNameInput() {
        return nameInput;
    }

    public void setOnDialogClickListener(ZipNameListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        nameInput.setText("recover_" + System.currentTimeMillis());
        dialog.show();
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

    public interface ZipNameListener {
        void onConfirm();

        void onCancel();
    }
}

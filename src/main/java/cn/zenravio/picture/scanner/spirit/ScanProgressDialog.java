package cn.zenravio.picture.scanner.spirit;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhilianda.clearbaselibary.R;

/**
 * Shown when a clean-up scan ends or is stopped: tells that the scan is over and that the found
 * files can now be chosen for deleting or exporting.
 */
public class ScanProgressDialog {

    public AlertDialog dialog;
    public TextView contentText;

    public ScanProgressDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_scan_progress, null);
        contentText = view.findViewById(R.id.tv_dialog_content);
        view.findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> dialog.dismiss());
        dialog = new AlertDialog.Builder(context).setView(view).create();
    }

    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void show() {
        showDialog();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

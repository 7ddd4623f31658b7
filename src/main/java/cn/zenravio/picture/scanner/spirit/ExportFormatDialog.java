package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.chatrecoverlib.R;

/**
 * Lets the user pick the format of a chat export: text (txt), Word (doc) or web page (html).
 * A pick closes the dialog and tells the listener set last; the screens set their listener
 * through one of the three listener forms.
 */
public class ExportFormatDialog {
    public final Activity activity;
    public final AlertDialog dialog;
    private OnFormatClickListener clickListener;

    public interface OnFormatClickListener {
        void onTxtClick();

        void onDocClick();

        void onHtmlClick();
    }

    public interface OnFormatSelectListener {
        void onTxtSelected();

        void onDocSelected();

        void onHtmlSelected();
    }

    public interface ExportFormatListener {
        void onTxt();

        void onDoc();

        void onHtml();
    }

    public ExportFormatDialog(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_export_format, null);
        view.findViewById(R.id.tv_format_txt).setOnClickListener(v -> pick("txt"));
        view.findViewById(R.id.tv_format_doc).setOnClickListener(v -> pick("doc"));
        view.findViewById(R.id.tv_format_html).setOnClickListener(v -> pick("html"));
        view.findViewById(R.id.tv_format_cancel).setOnClickListener(v -> dismiss());
        dialog = new AlertDialog.Builder(activity).setView(view).create();
    }

    private void pick(String format) {
        dismiss();
        if (clickListener == null) {
            return;
        }
        switch (format) {
            case "txt":
                clickListener.onTxtClick();
                break;
            case "doc":
                clickListener.onDocClick();
                break;
            default:
                clickListener.onHtmlClick();
                break;
        }
    }

    public void setOnFormatClickListener(OnFormatClickListener listener) {
        clickListener = listener;
    }

    public void setOnFormatSelectListener(OnFormatSelectListener listener) {
        clickListener = new OnFormatClickListener() {
            public void onTxtClick() { listener.onTxtSelected(); }
            public void onDocClick() { listener.onDocSelected(); }
            public void onHtmlClick() { listener.onHtmlSelected(); }
        };
    }

    public void setOnFormatClickListener(ExportFormatListener listener) {
        clickListener = new OnFormatClickListener() {
            public void onTxtClick() { listener.onTxt(); }
            public void onDocClick() { listener.onDoc(); }
            public void onHtmlClick() { listener.onHtml(); }
        };
    }

    public void show() {
        if (!activity.isFinishing()) {
            dialog.show();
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
}

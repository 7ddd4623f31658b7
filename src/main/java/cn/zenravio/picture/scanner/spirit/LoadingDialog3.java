package cn.zenravio.picture.scanner.spirit;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhilianda.clearbaselibary.R;

/**
 * Result tip of the scan and clean screens: a title (e.g. "成功清理3张图片"), a hint line under
 * it and a "知道了" button. Closing it tells the listener, which may then show the next guide.
 */
public class LoadingDialog3 {

    public AlertDialog dialog;
    public Context context;
    public TextView titleText;
    public TextView contentText;
    public TextView cancelText;
    public View progressView;
    public ScanProgressListener listener;

    public LoadingDialog3(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading3, null);
        titleText = view.findViewById(R.id.tv_dialog_title);
        contentText = view.findViewById(R.id.tv_dialog_content);
        cancelText = view.findViewById(R.id.tv_dialog_cancel);
        progressView = view.findViewById(R.id.pb_dialog);
        view.findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> dismiss());
        cancelText.setOnClickListener(v -> dismiss());
        dialog = new AlertDialog.Builder(context).setView(view).create();
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onClose();
                listener.onShowGuide();
            }
        });
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    public void setContentText(String content) {
        contentText.setText(content);
        contentText.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    public void setContent(String content) {
        setContentText(content);
    }

    public void setSubtitle(String content) {
        setContentText(content);
    }

    public void setHint(String content) {
        setContentText(content);
    }

    public void setHintText(String content) {
        setContentText(content);
    }

    public void setShowCancel(boolean show) {
        cancelText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setShowScanErr(boolean show) {
        setShowCancel(show);
    }

    public void setProgressVisible(boolean visible) {
        progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCanCancel(boolean canCancel) {
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(canCancel);
    }

    public void setListener(ScanProgressListener listener) {
        this.listener = listener;
    }

    public void setScanProgressListener(ScanProgressListener listener) {
        this.listener = listener;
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

    public interface ScanProgressListener {
        default void onClose() {
        }

        default void onShowGuide() {
        }
    }
}

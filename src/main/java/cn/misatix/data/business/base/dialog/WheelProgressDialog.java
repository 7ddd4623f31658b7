/*
 * Progress dialog with a ProgressWheel and a message, converting percent progress into wheel
 * degrees. Values set before the dialog is created are kept in fields and reapplied in show(),
 * while later calls update the views directly.
 */
package cn.misatix.data.business.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.widget.ProgressWheel;

/**
 * 转动进度
 */

public class WheelProgressDialog extends AlertDialog {
    public ProgressWheel progressWheel;
    public TextView messageView;

    public int progressDegrees;
    public String message;

    public WheelProgressDialog(Context context) {
        super(context);
    }

    public WheelProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public int getProgressDegrees() {
        return progressDegrees;
    }

    public WheelProgressDialog setMessageText(final String message) {
        this.message = message;
        if (messageView != null) {
            // Posting runs the text update on the view's UI thread, so this setter can be called
            // from another thread.
            messageView.post(new Runnable() {
                @Override
                public void run() {
                    updateMessage(message);
                }
            });
        }

        return this;
    }

    private void updateMessage(String message) {
        messageView.setText(message);
    }

    public WheelProgressDialog setProgress(int progress) {
        // Input is clamped to 0..100 first: 45 becomes 45*360/100 = 162 degrees, and 150 is
        // treated as 100, giving 360.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        this.progressDegrees = progress * 360 / 100;
        if (progressWheel != null) {
            progressWheel.setProgress(progressDegrees);
            progressWheel.setText(progress + "%");
        }
        return this;
    }

    public WheelProgressDialog setDialogTitle(String title) {
        setTitle(title);
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_progress, null);
        progressWheel = v.findViewById(R.id.progress);
        messageView = v.findViewById(R.id.message);
        // The view has to be set before super.onCreate, which builds the AlertDialog content from
        // it.
        setView(v);
        progressWheel.setText("0%");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        super.show();
        // The first super.show() runs onCreate, so the views exist here and receive the stored
        // degrees and message.
        progressWheel.setProgress(progressDegrees);
        messageView.setText(message);
    }
}

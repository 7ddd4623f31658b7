/*
 * Wraps the album loading layout in a Dialog and exposes its progress bar and message view as
 * public fields, which the message setters and applyWidgetColor update after construction.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.yanzhenjie.album.R;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.album.widget.ColorProgressBar;

public class LoadingDialog extends Dialog {

    public ColorProgressBar progressBar;
    public TextView messageView;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.Album_Dialog);
        // Together these stop the back key and outside touches from dismissing the dialog, so the
        // code that shows it must also dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.album_dialog_loading);

        // The lookups must follow setContentView; if they ran earlier they would find no views and
        // both fields would stay null.
        this.progressBar = findViewById(R.id.progress_bar);
        this.messageView = findViewById(R.id.tv_message);
    }

    public void setMessageResId(@StringRes int msgId) {
        messageView.setText(msgId);
    }

    public void setMessageText(String message) {
        messageView.setText(message);
    }

    public void applyWidgetColor(Widget widget) {
        // A light UI style gets the fixed albumLoadingDark color resource, and any other style
        // uses the widget's toolbar color.
        if (widget.getUiStyle() == Widget.STYLE_LIGHT) {
            progressBar.setColorFilter(
                    ContextCompat.getColor(getContext(), R.color.albumLoadingDark));
        } else {
            progressBar.setColorFilter(widget.getToolBarColor());
        }
    }
}

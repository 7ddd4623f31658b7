/*
 * Shows a modal dialog with a title, an optional icon, two buttons and an optional content layout
 * inflated into a stub, and reports button taps to a DialogListener. onCreate inflates the shell
 * layout, looks up the views, fills them from the title, text and icon fields, and then wires the
 * buttons. show refreshes the views again, so fields changed before each show take effect. The
 * back key and outside taps do not close it.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tools.R;

public class CommonDialog extends Dialog {
    public Button negativeButton;
    public Button positiveButton;
    public TextView titleView;

    public int contentLayoutRes = -1;

    public ImageView iconView;
    public int iconRes = -1;
    public View contentView;

    public String title;

    public String positiveText;

    public String negativeText;

    public DialogListener listener;

    /**
     * The layoutResID is inflated into the content stub only if it is positive, so pass 0 or -1
     * for no extra content.
     */
    public CommonDialog(Context activity, int layoutResID) {
        super(activity, R.style.custom_dialog);
        this.contentLayoutRes = layoutResID;
    }

    public View getContentView() {
        return contentView;
    }

    public CommonDialog setListener(DialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * A call with a String picks this overload over Dialog.setTitle(CharSequence). It only stores
     * the text for refreshViews and leaves the window title alone.
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Taps only call the listener; neither button dismisses the dialog, so the listener has to.
     * This needs findViews to have found both buttons, because neither is null-checked.
     */
    public final void bindClickListeners() {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositiveClick();
                }
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNegativeClick();
                }
            }
        });
    }

    /**
     * Each view is null-checked, so this does nothing before onCreate. Empty text hides the title
     * and falls back to built-in button labels, and an iconRes of -1 hides the icon.
     */
    public final void refreshViews() {
        if (titleView != null) {
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }

        if (positiveButton != null) {
            if (!TextUtils.isEmpty(positiveText)) {
                positiveButton.setText(positiveText);
            } else {
                positiveButton.setText("确定");
            }
        }

        if (negativeButton != null) {
            if (!TextUtils.isEmpty(negativeText)) {
                negativeButton.setText(negativeText);
            } else {
                negativeButton.setText("取消");
            }
        }

        if (iconView != null) {
            if (iconRes != -1) {
                iconView.setImageResource(iconRes);
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }
        }
    }

    public final void findViews() {
        negativeButton = findViewById(R.id.negative);
        positiveButton = findViewById(R.id.positive);
        titleView = findViewById(R.id.title);
        iconView = findViewById(R.id.image);

        // With no positive layout, contentView stays null and getContentView returns null.
        if (contentLayoutRes > 0) {
            ViewStub viewStub = findViewById(R.id.content_panel);
            viewStub.setLayoutResource(contentLayoutRes);
            contentView = viewStub.inflate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_common_layout);
        setCanceledOnTouchOutside(false);

        findViews();

        refreshViews();

        bindClickListeners();
    }

    @Override
    public void show() {
        super.show();
        refreshViews();
    }


    @Override
    public void onBackPressed() {
        //禁止后退键消失
    }

    public interface DialogListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}

/*
 * Wraps an AppCompat AlertDialog holding a feedback form with a detail field and a contact field.
 * The constructor inflates the layout and creates the dialog at once, so the other methods can
 * rely on it existing. Submit hands the raw text of both fields to the registered listener without
 * checking them, while the close icon only dismisses. show() sizes the window to a share of the
 * screen width after the dialog is shown.
 */
package cn.misatix.app.general.module.mvp.feedback;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.misatix.app.general.module.R;

public class FeedBackDialog {
    public AlertDialog dialog;
    public Context context;
    public EditText detailEdit;
    public EditText relationEdit;
    public TextView titleText;
    public Button submitButton;
    public ImageView closeIcon;
    /**
     * Kept in a field so the value also takes effect at show time, when it is applied to the
     * dialog again.
     */
    public boolean cancelOnTouchOutside = true;
    public OnDialogClickListener clickListener;

    public FeedBackDialog(Context context) {
        this.context = context;
        initView();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public EditText getDetailEdit() {
        return detailEdit;
    }

    public EditText getRelationEdit() {
        return relationEdit;
    }

    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_feedback, null);


        closeIcon = view.findViewById(R.id.iv_btn_);
        detailEdit = view.findViewById(R.id.ed_detail);
        relationEdit = view.findViewById(R.id.ed_relation);
        submitButton = view.findViewById(R.id.btn_submit);
        titleText = view.findViewById(R.id.tv_title);

        closeIcon.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });

        submitButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Without a listener, submit does nothing; the detail text is passed first and the
                // contact text second.
                if (clickListener != null)
                    clickListener.onSubmit(detailEdit.getText().toString(), relationEdit.getText().toString());
            }
        });
        builder.setView(view);
        dialog = builder.create();
        // Clears the default window background so that only the inflated layout draws.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setCancelable(final boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCancelOnTouchOutside(boolean cancel) {
        cancelOnTouchOutside = cancel;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    public void setTitle(final String title) {
        if (titleText != null)
            titleText.setText(title);
    }

    public void show() {
        dialog.show();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is set after show(); on a 1080-pixel-wide screen this gives 864 pixels, and
        // the cast drops any fraction.
        params.width = (int) (screenWidth * 0.8);
        // Applies the stored flag again, so a value set before show() still holds.
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.getWindow().setAttributes(params);
    }


    public void setOnDialogClickListener(OnDialogClickListener listener) {
        clickListener = listener;
    }

    public interface OnDialogClickListener {
        void onSubmit(String detail, String relation);
    }
}

/*
 * Shows a name-entry dialog with a title, a guide line, a text field and two buttons. The
 * constructor builds the whole view through initView, so every view field is set before show,
 * setTitle or setGuide is called. Button clicks only reach onDialogClickListener; neither button
 * closes the dialog, so the listener has to call dismiss. On dismissal the soft keyboard is hidden
 * after a short delay.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.recover.core.R;

import com.blankj.utilcode.util.KeyboardUtils;
import com.xw.repo.XEditText;

/**
 * <p>描述：输入文件名的dialog</p>
 */
public class RenameDialog {
    public XEditText inputView;
    public TextView titleView;
    public TextView leftButton;
    public TextView rightButton;
    public String leftButtonText = null;
    public String rightButtonText = null;

    public OnDialogClickListener onDialogClickListener;
    public String title;
    public String guide;
    public Context context;
    public AlertDialog dialog;
    public TextView guideView;

    public RenameDialog(Context context, String title, String guide, String leftButtonText, String rightButtonText) {
        this.context = context;
        this.title = title;
        this.guide = guide;
        this.leftButtonText = leftButtonText;
        this.rightButtonText = rightButtonText;
        initView();
    }

    private void onLeftButtonClick(View v) {
        if (onDialogClickListener != null)
            onDialogClickListener.onLeftClick();
    }

    private void onRightButtonClick(View v) {
        if (onDialogClickListener != null)
            onDialogClickListener.onRightClick();
    }

    // Hides the soft keyboard if it is still visible.
    private void hideKeyboard() {
        // context must be an Activity here, or this cast throws ClassCastException.
        // toggleSoftInput flips the keyboard state, so the visibility check keeps it from opening
        // the keyboard when it is already hidden.
        Activity activity = (Activity) context;
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void onDialogDismiss(DialogInterface dialog) {
        // new Handler() binds to the looper of the thread running the dismiss listener, and
        // hideKeyboard runs 200 ms later on that thread.
        new Handler().postDelayed(() -> {
            hideKeyboard();
        }, 200);

    }

    public void dismiss() {
        dialog.dismiss();
    }

    public XEditText getInputView() {
        return inputView;
    }

    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.inputDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_export_file_rename, null);
        titleView = view.findViewById(R.id.tv_dialog_title);
        guideView = view.findViewById(R.id.tv_guide);
        inputView = view.findViewById(R.id.ed_dialog);
        leftButton = view.findViewById(R.id.tv_dialog_left_btn);
        rightButton = view.findViewById(R.id.tv_dialog_right_btn);

        inputView.requestFocus();
        // Caps the name at 25 characters; longer typed or pasted text is cut to fit.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        titleView.setText(title);
        guideView.setText(guide);
        // Null or empty button texts leave the text from the layout in place.
        if (!TextUtils.isEmpty(leftButtonText))
            leftButton.setText(leftButtonText);
        if (!TextUtils.isEmpty(rightButtonText))
            rightButton.setText(rightButtonText);
        rightButton.setOnClickListener(this::onRightButtonClick);
        leftButton.setOnClickListener(this::onLeftButtonClick);

        builder.setView(view);
        dialog = builder.create();
        Window dialogWindow = dialog.getWindow();
        // A transparent window background lets the layout's own background show around the
        // content.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setOnDismissListener(this::onDialogDismiss);
    }

    public void setRightButtonStyle(int state) {
        // State 1 colours the right button red; any other value, including 0, sets it blue.
        switch (state) {
            case 1:
                rightButton.setTextColor(context.getResources().getColor(R.color.text_red_FA2222));
                break;
            default:
                rightButton.setTextColor(context.getResources().getColor(R.color.text_blue_1E90FF));
                break;
        }
    }

    public void setGuide(String guide) {
        // Updates the stored text and the shown view together; this relies on initView having run,
        // which the constructor ensures.
        this.guide = guide;
        guideView.setText(guide);
    }

    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);
    }

    public void show() {
        dialog.show();
        //设定宽度为屏幕的80
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int deviceWidth = dm.widthPixels;
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Width is 80 percent of the screen, truncated to an int: a 1080 px wide display gives 864
        // px.
        p.width = (int) (deviceWidth * 0.8);
        // Outside taps no longer close the dialog; this is set again on every show.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(p);
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {
        void onRightClick();

        void onLeftClick();
    }
}

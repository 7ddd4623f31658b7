/*
 * Centered single-button message dialog configured through chained setters before it is shown.
 * onCreate copies the title, content and button text into the views from dialog_confirm, so values
 * set after the first show are not displayed. The button dismisses the dialog and then calls
 * ConfirmListener.onConfirm.
 */
package cn.misatix.data.business.base.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.R;

/**
 * 确认弹框
 */

public class SingleBtnDialog extends AlertDialog {
    public String title;
    public String content;
    public String buttonText;

    public TextView confirmButton;
    public TextView titleView;
    public TextView contentView;
    public ConfirmListener confirmListener;

    public SingleBtnDialog(Context context) {
        super(context);
    }

    public interface ConfirmListener{
        void onConfirm();
    }


    public SingleBtnDialog setRightButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public SingleBtnDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public SingleBtnDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public SingleBtnDialog setDialogTitle(String dialogTitle){
        this.title = dialogTitle;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        // Color 0 is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Tapping outside closes the dialog without calling the confirm listener.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_confirm);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        confirmButton = findViewById(R.id.tv_dialog_right_btn);
        titleView.setText(title);
        contentView.setText(content);
        confirmButton.setText(buttonText);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View v) {
        dismiss();
        confirmListener.onConfirm();
    }

}

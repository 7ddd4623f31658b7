/*
 * Wraps an AlertDialog built from the dialog_wx_cs layout, which shows a code, a title and content
 * text along with a cancel button and a confirm button. The constructor stores the context and
 * code and builds the dialog at once, so the views exist before setTitle, setContent or
 * setListener are called. Cancel closes the dialog. Confirm only calls the listener, when one is
 * set, and leaves the dialog open. show must be called to display the dialog, and it sizes the
 * window to three quarters of the screen width.
 */
package cn.misatix.data.business.base.mvp.service;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.widget.RiseNumberTextView;

public class WxCustomerServiceDialog {
    /**
     * dialog, titleView and contentView stay null until initViews runs, which the constructor
     * does.
     */
    public AlertDialog dialog;
    public Context context;
    public ConfirmListener listener;
    public TextView contentView,titleView;
    /**
     * code is read into tv_code once, during initViews, so assigning this field later does not
     * change the shown text.
     */
    public String code;
    /**
     * Counts riseNumberTextView from startNumber up to endNumber over 1500 ms.
     */
    public void startRise(RiseNumberTextView riseNumberTextView, int startNumber, int  endNumber) {
        riseNumberTextView.setNumberRange(startNumber,endNumber);
        riseNumberTextView.setDuration(1500);
        riseNumberTextView.start();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public ConfirmListener getListener() {
        return listener;
    }

    public WxCustomerServiceDialog(Context context,String code) {
        this.context = context;
        this.code = code;
        initViews();
    }


    /**
     * Needs context and code to be set already, because it inflates with the context and writes
     * the code into the layout.
     */
    public final void initViews() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(
                context);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_wx_cs, null);
        builder.setView(view);
        ((TextView)view.findViewById(R.id.tv_code)).setText(code);
        final TextView cancel = (TextView) view
                .findViewById(R.id.tv_dis);
        final TextView confirm = (TextView) view
                .findViewById(R.id.tv_tj);
        titleView = (TextView) view
                .findViewById(R.id.tv_title);
        contentView = (TextView) view
                .findViewById(R.id.tv_content);
        view.findViewById(R.id.tv_dis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A confirm click does not dismiss the dialog; the listener must call dismiss if the
        // dialog should close.
        view.findViewById(R.id.tv_tj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm does nothing.
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);       //点击空白处不会dismiss
    }

    public void setContent(String content) {
        this.contentView.setText(content);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void show() {
        dialog.show();
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        // Example: on a screen 1080 pixels wide, the dialog width becomes (int) (1080 * 0.75) =
        // 810 pixels.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (widthPixels * 0.75);  //宽度为屏幕的75%
        dialog.setCanceledOnTouchOutside(false);  //点击空白处不会dismiss
        dialog.getWindow().setAttributes(p);
        // A no-argument ColorDrawable is transparent, so only the inflated layout's own background
        // shows around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }
}

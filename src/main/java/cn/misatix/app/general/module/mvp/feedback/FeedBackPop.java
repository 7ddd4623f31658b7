/*
 * Bottom-anchored popup form with a detail field and a relation field, a close icon and a submit
 * button. The constructor inflates the layout, binds the views, and wires both clicks. It also
 * asks the popup library to adjust for the soft keyboard. Submit passes the current text of both
 * fields to the registered listener and does nothing when none is set. It neither checks the input
 * nor closes the popup, so the caller must do both.
 */
package cn.misatix.app.general.module.mvp.feedback;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.misatix.app.general.module.R;

import razerdp.basepopup.BasePopupWindow;

public class FeedBackPop extends BasePopupWindow {
    public Context context;
    public ImageView closeButton;
    public EditText detailEdit;
    public EditText relationEdit;
    public Button submitButton;
    public TextView titleText;

    /**
     * Holds at most one listener. Setting a new one replaces the old.
     */
    public DialogClickListener dialogClickListener;

    public FeedBackPop(Context context) {
        super(context);
        setContentView(R.layout.pop_feedback);
        setPopupGravity(Gravity.BOTTOM);
        closeButton = (ImageView) findViewById(R.id.iv_btn_);
        detailEdit = (EditText) findViewById(R.id.ed_detail);
        relationEdit = (EditText) findViewById(R.id.ed_relation);
        submitButton = (Button) findViewById(R.id.btn_submit);
        titleText = (TextView) findViewById(R.id.tv_title);
        closeButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                dismiss();
            }
        });
        setAdjustInputMethod(true);
        submitButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // With no listener registered, a tap on submit is ignored.
                if (dialogClickListener != null) {
                    dialogClickListener.onSubmit(detailEdit.getText().toString(), relationEdit.getText().toString());
                }
            }
        });
    }

    /**
     * Exposed so the caller can clear the fields before reusing the popup.
     */
    public EditText getDetailEdit() {
        return detailEdit;
    }

    public EditText getRelationEdit() {
        return relationEdit;
    }

    public void setmOnDialogClickListener(DialogClickListener listener) {
        this.dialogClickListener = listener;
    }

    public interface DialogClickListener {
        void onSubmit(String detail, String relation);
    }


}

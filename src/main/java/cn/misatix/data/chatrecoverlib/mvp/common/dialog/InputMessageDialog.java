/*
 * Shows a bottom popup form for a phone number, WeChat ID, QQ number and message. The submit
 * container checks, in order, that the user is logged in, that the phone field is not empty and
 * that it passes PhoneNumberValidator. After that it dismisses the popup and passes the four texts
 * to the listener. A second button copies the validated phone number into the WeChat field.
 */
package cn.misatix.data.chatrecoverlib.mvp.common.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.zenravio.picture.scanner.spirit.AnimationBuilder;
import cn.zenravio.picture.scanner.spirit.AnimationType;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PhoneNumberValidator;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * The constructor builds the whole view, so the field views and setSubmitText can be used as soon
 * as construction returns.
 */
public class InputMessageDialog extends BasePopupWindow {
    public View contentView;
    public BaseActivity activity;

    public EditText phoneEdit, wxEdit, qqEdit, contentEdit;
    public TextView submitButton;
    public OnSubmitListener submitListener;

    public int pendingGravity;

    public interface OnSubmitListener {
        /**
         * The arguments come in the order phone, qq, wx, content; the submit handler passes qqEdit
         * before wxEdit to match that order.
         */
        void onSubmit(String phone, String qq, String wx, String content);
    }

    public InputMessageDialog(BaseActivity activity) {
        super(activity);
        this.activity = activity;
        setPopupGravity(Gravity.BOTTOM);
        // Lets the popup move for the soft keyboard, so the bottom-anchored fields stay visible
        // while typing.
        setAdjustInputMethod(true);
        initView();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationBuilder.get().withAnimation(AnimationType.ENTER).build();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationBuilder.get().withAnimation(AnimationType.EXIT).build();
    }

    /**
     * This runs from the constructor. The click handlers read the EditText fields assigned here
     * when they run, so those fields must be found before any click.
     */
    public final void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.layout_input_msg, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        contentView.findViewById(R.id.ic_close).setOnClickListener(this::onCloseClicked);
        phoneEdit = contentView.findViewById(R.id.et_phone);
        wxEdit = contentView.findViewById(R.id.et_wx);
        qqEdit = contentView.findViewById(R.id.et_qq);
        contentEdit = contentView.findViewById(R.id.ed_content);
        submitButton = contentView.findViewById(R.id.tv_btn_submit);
        // This container acts as the submit button.
        contentView.findViewById(R.id.ll_container_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!SimplifyUtil.checkLogin()) {
                    // When the user is not logged in, the login screen opens and the popup stays
                    // open with what was typed.
                    PackageRouter.openLogin(activity);
                    return;
                }
                String phone = phoneEdit.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入手机号");
                    int[] location = new int[2];
                    phoneEdit.getLocationOnScreen(location);
                    return;
                }
                if (!PhoneNumberValidator.isPhoneNumber(phoneEdit.getText())) {
                    ToastUtil.show("请输入正确的手机号码");
                    return;
                }
                // With no listener set, valid input does nothing and the popup stays open.
                if (submitListener != null) {
                    // The popup is dismissed before the callback, so the listener runs with the
                    // popup already closing.
                    dismiss();
                    submitListener.onSubmit(phoneEdit.getText().toString(), qqEdit.getText().toString(), wxEdit.getText().toString(), contentEdit.getText().toString());
                }
            }
        });
        // Uses the same empty and format checks as submit, but needs no login.
        contentView.findViewById(R.id.tv_copy_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    ToastUtil.show("请输入手机号");
                    int[] location = new int[2];
                    phoneEdit.getLocationOnScreen(location);
                    return;
                }
                if (!PhoneNumberValidator.isPhoneNumber(phoneEdit.getText())) {
                    ToastUtil.show("请输入正确的手机号码");
                    return;
                }
                // Overwrites whatever is in the WeChat field.
                wxEdit.setText(phoneEdit.getText().toString());

            }
        });
        setContentView(contentView);
    }




    private void onCloseClicked(View v) {
        dismiss();
    }

    public void setSubmitText(String text) {
        submitButton.setText(text);
    }

    public void setSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
    }
}

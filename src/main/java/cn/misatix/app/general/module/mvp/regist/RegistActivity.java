/*
 * Collects a username and password for a new account, validates them locally and asks the
 * presenter to register. Submission is blocked until the agreement checkbox is ticked; the hint
 * layout next to it is hidden while it is ticked and shaken when submit is pressed without it. On
 * success the entered credentials go back to the caller as the activity result.
 */
package cn.misatix.app.general.module.mvp.regist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.ShakeAnimator;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.misatix.app.general.module.R;
import cn.misatix.data.business.base.base.BaseActivity;

import com.xw.repo.XEditText;

public class RegistActivity extends BaseActivity<RegistPresenterImpl> implements RegistContract.RegistView, View.OnClickListener {

    public ImageView backButton;
    public XEditText userNameEdit;
    public XEditText passwordEdit;
    public XEditText confirmPasswordEdit;
    public Button submitButton;
    public CheckBox agreeCheckBox;
    public LinearLayout agreeProtocolLayout;

    @Override
    public void onRegistSuccess(String info) {
        ToastUtil.show("注册成功");
        // Reuses the launching intent and adds the entered username and password under "username"
        // and "psd", so the caller can read them from the RESULT_OK data.
        Intent intent = getIntent();
        Bundle bn = new Bundle();
        bn.putString("username", userNameEdit.getText().toString());
        bn.putString("psd", passwordEdit.getText().toString());
        intent.putExtras(bn);
        RegistActivity.this.setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRegistFailed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    public void initEventAndData() {
        backButton = findViewById(R.id.iv_navigation_bar_left);
        userNameEdit = findViewById(R.id.ed_userName);
        passwordEdit = findViewById(R.id.ed_key);
        confirmPasswordEdit = findViewById(R.id.ed_key1);
        submitButton = findViewById(R.id.btn_submit);
        agreeCheckBox = findViewById(R.id.ck_agree);
        agreeProtocolLayout = findViewById(R.id.ll_hit_agree_protocol);
        // This activity handles the clicks for the back button, submit and the two policy links in
        // onClick.
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        findViewById(R.id.tv_privacy_policy).setOnClickListener(this);

        // The hint is INVISIBLE rather than GONE, so the layout keeps its space while hidden.
        agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                agreeProtocolLayout.setVisibility(View.INVISIBLE);
            } else {
                agreeProtocolLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setTransparent(mActivity);
        changStatusDark(true);
    }

    @Override
    public void inject() {
        if(mPresenter == null)
            mPresenter = new RegistPresenterImpl();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_navigation_bar_left) {
            finish();
        } else if (v.getId() == R.id.btn_submit) {
            // Agreement is checked before any field, so no field errors appear until the box is
            // ticked.
            if (!agreeCheckBox.isChecked()) {
                ShakeAnimator.shake(agreeProtocolLayout);
            } else {
                // Checks run in this order and stop at the first failure with a toast: name empty,
                // name length, password empty, password length, confirmation empty, mismatch.
                if (TextUtils.isEmpty(userNameEdit.getText().toString())) {
                    showToast("请先输入用户名");
                    return;
                } else if (userNameEdit.getText().toString().length() < 6 || userNameEdit.getText().toString().length() > 20) {
                    showToast("账号必须大于6位且小于20位");
                    return;
                } else if (TextUtils.isEmpty(passwordEdit.getText().toString())) {
                    showToast("请先输入密码");
                    return;
                } else if (passwordEdit.getText().toString().length() < 6 || passwordEdit.getText().toString().length() > 20) {
                    showToast("密码必须大于6位且小于20位");
                    return;
                } else if (TextUtils.isEmpty(confirmPasswordEdit.getText().toString())) {
                    showToast("请先确认密码");
                    return;
                } else if (!passwordEdit.getText().toString().equals(confirmPasswordEdit.getText().toString())) {
                    showToast("两次密码不一致,请确认后提交");
                    return;
                }
                // Reached only after every check passes.
                mPresenter.regist(userNameEdit.getText().toString(), passwordEdit.getText().toString());
            }

        } else if (v.getId() == R.id.tv_agreement) {
            ScannerAppHelper.openUserAgreement(mActivity);
        } else if (v.getId()== R.id.tv_privacy_policy) {
            ScannerAppHelper.openPrivacyPolicy(mActivity);
        }
    }
}

/*
 * Runs a newer recovery check screen driven by CheckRecoverPresenter. The presenter loads the
 * question form and a set of text entries. onFormLoaded picks the form for recoverType 2, 3 or 14,
 * falls back to the general form, and skips straight to a pay order page when the chosen form is
 * empty. When every question is answered, submitting opens a pay order page if the total score
 * beats the configured threshold; otherwise a confirm dialog showing the ck20 text leads there.
 * Check items reported through onCheckItemAdded fill an animated list and a progress bar, and
 * onCheckFinished hands the score and hint text to CheckResultActivity.
 */
package cn.misatix.data.chatrecoverlib.mvp.checkrecover;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import cn.zenravio.picture.scanner.spirit.ConfirmPop;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.PayWxOrderV3Activity;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.PayWxOrderV5Activity;
import cn.misatix.data.http.core.bean.other.RecoverPageCheckConfigBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;
import cn.misatix.data.http.core.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckRecoverV2Activity extends BaseActivity<CheckRecoverPresenter> implements CheckRecoverContract.CheckRecoverView, View.OnClickListener {

    public final static String KEY_RECOVER_TYPE = "key_for_recover_type";
    public int recoverType;
    public RecyclerView animList;
    public RecyclerView questionList;
    public RelativeLayout animRoot;
    public LinearLayout coverLayout;
    public TextView skipButton;

    public TextView submitButton;
    public LinearLayout titleLayout;
    public CheckAnimAdapter animAdapter;
    public ProgressBar progressBar;
    public TextView progressText;
    public CheckQuestionAdapter questionAdapter;
    public RecoverPageCheckConfigBean checkConfig;
    /**
     * Dialog text for key ck20, set by onTextConfigLoaded; showContactDialog does nothing while it
     * is still null.
     */
    public String ck20Text;
    /**
     * Grows by 100 for each appended item; dividing it by 70 gives the percentage shown.
     */
    public int progressStep = 0;
    public static Bundle createArguments(int recoverType) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_RECOVER_TYPE, recoverType);
        return bundle;
    }


    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            recoverType = bundle.getInt(KEY_RECOVER_TYPE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_recover_v2;
    }

    @Override
    public void initEventAndData() {
        // The views and adapters must exist before the presenter calls back into onFormLoaded,
        // which uses them.
        initView();
        mPresenter.loadRecoverConfig();
        // Requests several text keys in one comma-separated string; onTextConfigLoaded keeps only
        // ck20.
        mPresenter.loadTextConfig("ck10,ck11,ck12,ck13,ck20,ck25");
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setupStatusBar(this);
        changStatusDark(false);
        getBundleData();
    }

    @Override
    public void onCheckItemAdded(String item) {
        // Posts to the UI thread so the adapter, list and progress views are only changed there.
        runOnUiThread(() -> appendCheckItem(item));
    }

    @Override
    public void onCheckFinished() {
        animList.smoothScrollToPosition(animAdapter.getData().size() - 1);
        if (ListUtils.isNullOrEmpty(questionAdapter.getData())) {
            // With no questions the result page gets a fixed score of 20, which falls in
            // CheckResultActivity's 10–29 band; otherwise it gets the answered total.
            startActivity(CheckResultActivity.class, CheckResultActivity.createArguments(20, hintText));
        } else {
            startActivity(CheckResultActivity.class, CheckResultActivity.createArguments(questionAdapter.getTotalScore(), hintText));
        }

        // Cleared before finishing so the back guards no longer hold this screen open.
        locked = false;
        finish();
    }

    private void appendCheckItem(String item) {
        animAdapter.addData(item);
        // Scrolls to the second-to-last row, and only once at least three items exist: with 3
        // items pos is 1.
        int pos = animAdapter.getData().size() - 2;
        if(pos > 0) {
            animList.smoothScrollToPosition(pos);
        }

        // The percent is taken before the step grows. The first item therefore shows 0%, the
        // second 1% (100 / 70) and the eighth 10% (700 / 70), with integer division dropping the
        // remainder.
        int percent = progressStep / 70;
        progressBar.setProgress(percent);
        progressText.setText(percent + "%");

        progressStep += 100;
    }

    /**
     * Hint text from the form config, handed to CheckResultActivity in onCheckFinished.
     */
    public RecoverPageCheckConfigBean.HintTextBean hintText;
    @Override
    public void onFormLoaded(RecoverPageCheckConfigBean configBean) {
        checkConfig = configBean;
        new StringBuilder().append("configBean.getForm().size():").append(configBean.getForm().size());
        List<RecoverPageCheckConfigBean.FormBean> forms = configBean.getForm();
        // recoverType 2, 3 and 14 replace the general form with their own list; other types keep
        // getForm().
        switch (recoverType) {
            case 2: {
                forms = configBean.getForm_2();
                break;
            }
            case 3: {
                forms = configBean.getForm_3();
                break;
            }
            case 14:
                forms = configBean.getForm_14();
                break;
        }
        // A non-empty form reveals the questions, title and submit button; an empty or null one
        // goes straight to the pay page and closes this screen.
        if (!ListUtils.isNullOrEmpty(forms)) {
            coverLayout.setVisibility(View.GONE);
            questionAdapter.setNewInstance(forms);
            titleLayout.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
        } else {
            goToPayOrder("");
            finish();
        }
        hintText = configBean.getHint_text();

        // The skip button shows only when the config allows it; tapping it opens the pay page
        // without answers.
        skipButton.setVisibility(checkConfig.isSkip_btn_show() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTextConfigLoaded(TextConfigBean configBean) {
        ck20Text = configBean.getCk20();
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new CheckRecoverPresenter();
        }
    }

    public final void initView() {
        animRoot = findViewById(R.id.rl_check_anim);
        animList = findViewById(R.id.rv_check);
        progressBar = findViewById(R.id.progress);
        progressText = findViewById(R.id.tv_progress);
        coverLayout = findViewById(R.id.ll_cover);
        animAdapter = new CheckAnimAdapter();
        animList.setLayoutManager(new LinearLayoutManager(this));
        animList.setAdapter(animAdapter);
        progressBar.setMax(100);

        questionList = findViewById(R.id.rv_question);
        titleLayout = findViewById(R.id.ll_title);
        submitButton = findViewById(R.id.tv_submit);
        skipButton = findViewById(R.id.tv_skip);
        questionAdapter = new CheckQuestionAdapter();
        questionList.setLayoutManager(new LinearLayoutManager(this));
        questionList.setAdapter(questionAdapter);

        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        submitButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
    }

    /**
     * Back closes the screen only while locked is false.
     */
    @Override
    public void onBackPressed() {
        if (!locked)
            finish();
    }



    public ConfirmPop dialog;
    public List<String> messages = new ArrayList<>();

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            if (!locked) {
                finish();
            }
            return;
        }
        if (id == R.id.tv_submit) {
            //check if selected all
            for (RecoverPageCheckConfigBean.FormBean bean : questionAdapter.getData()) {
                if (!bean.isAnswerd()) {
                    showToast("请勾选所有问题");
                    return;
                }
            }

            // Without a loaded config there is no threshold to compare against, so the submit does
            // nothing.
            if (checkConfig == null) {
                return;
            }

            String form = questionAdapter.getAnswerSummary();
            // The comparison is strictly greater, so a total equal to the threshold shows the
            // contact dialog instead.
            if (questionAdapter.getTotalScore() > checkConfig.getEnable_recover_score()) {
                goToPayOrder(form);
            } else {
                showContactDialog(form);
            }
            return;
        }

        if (id == R.id.tv_skip) {
            goToPayOrder("");
            return;
        }

    }

    /**
     * While true, back and the left navigation button leave the screen open; onCheckFinished
     * clears it before finishing.
     */
    public boolean locked = false;
    public final void showContactDialog(String form) {
        if(ck20Text == null) {
            return;
        }
        // Created once and reused; the listener below is reset on every call so it carries the
        // current answer summary.
        if (dialog == null) {
            dialog = new ConfirmPop(this);
        }

        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToPayOrder(form);
            }
        });

        dialog.setContent(ck20Text);
        dialog.show();
    }

    /**
     * Picks the pay page by the running app's package name; either page receives just recoverType.
     */
    public final void goToPayOrder(String form) {
        if (AppContextHolder2.getApp().getPackageName().equals("cn.zhixiaohui.picture.scanner.master")) {
            startActivity(PayWxOrderV5Activity.class, PayWxOrderV5Activity.buildArguments(recoverType));
        } else {
            startActivity(PayWxOrderV3Activity.class, PayWxOrderV3Activity.buildRecoverArgs(recoverType));
        }
    }

}

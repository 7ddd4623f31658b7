/*
 * Shows a recovery success estimate that arrives as a score percentage. A description and one of
 * two action layouts are chosen by score band, and a hint title and hint lines come from the
 * serialized hint bean. Back, the left navigation button and either recover button bring the
 * backup page forward and close this screen; either home button opens main tab 0 instead.
 */
package cn.misatix.data.chatrecoverlib.mvp.checkrecover;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.mvp.backup.BackUpNewV7Activity;
import cn.misatix.data.http.core.bean.other.RecoverPageCheckConfigBean;

public class CheckResultActivity extends BaseActivity implements View.OnClickListener {

    public int score;
    public TextView scoreText;
    public TextView descText;
    public LinearLayout recoverLayout;
    public LinearLayout recoverLayout1;
    public TextView hintText;
    public TextView hintTitleText;

    /**
     * Extra keys written by createArguments and read by getBundleData.
     */
    public static final String KEY_SCORE = "key_score";
    public static final String KEY_HIT = "key_hit";
    public RecoverPageCheckConfigBean.HintTextBean hintBean;
    /**
     * Packs the score and the serializable hint bean; CheckRecoverV2Activity passes 20 as the
     * score when there were no questions.
     */
    public static Bundle createArguments(int score, RecoverPageCheckConfigBean.HintTextBean hintBean) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SCORE, score);
        bundle.putSerializable(KEY_HIT, hintBean);
        return bundle;
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }

        // A missing score reads as 0, which lands in the below-10 band.
        score = bundle.getInt(KEY_SCORE, 0);
        hintBean = (RecoverPageCheckConfigBean.HintTextBean) bundle.getSerializable(KEY_HIT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_result;
    }

    @Override
    public void initEventAndData() {
        initView();
        scoreText.setText(score + "%");
        // Score 70 and up reads as high; below 10 switches to the second layout with a
        // not-recommended text; 10–29 and 30–49 read as lower but worth a try; 50–69 reads as
        // higher. For example, 45 takes the 30–49 branch and shows recoverLayout.
        if (score >= 70) {
            descText.setText("恢复成功率较高，点击去恢复");
            recoverLayout.setVisibility(View.VISIBLE);
            recoverLayout1.setVisibility(View.GONE);
        } else if (score < 10) {
            descText.setText("恢复成功率低，不建议恢复");
            recoverLayout.setVisibility(View.GONE);
            recoverLayout1.setVisibility(View.VISIBLE);
        } else if (score >= 10 && score < 30){
            descText.setText("恢复成功率较低，可尝试去恢复");
            recoverLayout.setVisibility(View.VISIBLE);
            recoverLayout1.setVisibility(View.GONE);
        } else if (score >= 30 && score < 50) {
            descText.setText("恢复成功率较低，可尝试去恢复");
            recoverLayout.setVisibility(View.VISIBLE);
            recoverLayout1.setVisibility(View.GONE);
        }else if (score >= 50 && score < 70) {
            descText.setText("恢复成功率较高，可去恢复");
            recoverLayout.setVisibility(View.VISIBLE);
            recoverLayout1.setVisibility(View.GONE);
        } else {
            descText.setText("恢复成功率低，可尝试恢复");
            recoverLayout.setVisibility(View.VISIBLE);
            recoverLayout1.setVisibility(View.GONE);
        }

        String text = "";
        // Each hint line is followed by a newline, so the lines a and b become a, newline, b,
        // newline.
        for (String content: hintBean.getContent_list()) {
            text += content + "\n";
        }

        hintText.setText( text);
        hintTitleText.setText(hintBean.getTitle());
    }

    /**
     * Starting from the application context needs FLAG_ACTIVITY_NEW_TASK; REORDER_TO_FRONT brings
     * an existing BackUpNewV7Activity in that task forward instead of stacking a new one.
     */
    public final void openBackUpPage() {
        Intent intent = new Intent(getApplicationContext(), BackUpNewV7Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT|
                Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setupStatusBar(this);
        changStatusDark(true);
        // score and hintBean are read here for initEventAndData to display.
        getBundleData();
    }

    public final void initView() {
        scoreText = findViewById(R.id.tv_score);
        descText = findViewById(R.id.tv_des);
        recoverLayout = findViewById(R.id.ll_recover);
        recoverLayout1 = findViewById(R.id.ll_recover1);
        hintText = findViewById(R.id.tv_hint);
        hintTitleText = findViewById(R.id.tv_hint_title);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.tv_go_home).setOnClickListener(this);
        findViewById(R.id.tv_go_home1).setOnClickListener(this);
        findViewById(R.id.tv_recover).setOnClickListener(this);
        findViewById(R.id.tv_recover1).setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        openBackUpPage();
        finish();
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            // A plain BasePresenter2 keeps mPresenter non-null; this screen makes no presenter
            // calls.
            mPresenter = new BasePresenter2<>();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            openBackUpPage();
            finish();
            return;
        }
        // Both action layouts carry a home and a recover button, so each pair shares one branch.
        if (id == R.id.tv_go_home || id == R.id.tv_go_home1) {
            PackageRouter.openMainTab(this, 0);
            finish();
            return;
        }
        if (id == R.id.tv_recover || id == R.id.tv_recover1) {
            openBackUpPage();
            finish();
            return;
        }
    }
}

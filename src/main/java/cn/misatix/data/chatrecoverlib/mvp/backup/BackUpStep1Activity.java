/*
 * A first guide step: the start and step-1 buttons open BackUpStep2Activity, the step-2 button
 * skips ahead to ReadDbFileActivity, and the back arrow closes the page.
 */
package cn.misatix.data.chatrecoverlib.mvp.backup;

import android.view.View;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;

public class BackUpStep1Activity extends BaseActivity<BasePresenter2> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_back_up_step_1;
    }

    @Override
    public void initEventAndData() {
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.tv_step1).setOnClickListener(this);
        findViewById(R.id.tv_step2).setOnClickListener(this);
        findViewById(R.id.tv_start).setOnClickListener(this);
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.transparentStatusBar(this);
        changStatusDark(false);
    }

    @Override
    public void inject() {
        // Creates a plain presenter only if none exists.
        if (mPresenter == null)
            mPresenter = new BasePresenter2();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.tv_start || id == R.id.tv_step1) {
            startActivity(BackUpStep2Activity.class);
        } else if (id == R.id.tv_step2) {
            startActivity(ReadDbFileActivity.class);
        }
    }
}

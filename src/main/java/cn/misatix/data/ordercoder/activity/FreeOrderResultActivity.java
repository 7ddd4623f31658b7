/*
 * Screen whose only logic is two buttons: one closes it, and the other calls
 * PackageRouter.openMainTab with 1 and then closes it.
 */
package cn.misatix.data.ordercoder.activity;

import android.view.View;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.ordercoder.R;

public class FreeOrderResultActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_sucess;
    }


    @Override
    public void initEventAndData() {
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.tv_back_home).setOnClickListener(this);
    }


    @Override
    public void inject() {
        // Uses a plain BasePresenter2, created only when none is set yet.
        if (mPresenter == null) {
            mPresenter = new BasePresenter2<>();
        }
    }

    @Override
    public void onClick(View v) {
        // Unlike the other screens, no isFastRepeatClick check runs before these actions.
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.tv_back_home) {
            PackageRouter.openMainTab(this,1);
            finish();
        }
    }

    @Override
    public void initToolbar() {

    }
}

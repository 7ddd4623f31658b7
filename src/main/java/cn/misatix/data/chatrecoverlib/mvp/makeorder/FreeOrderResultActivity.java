/*
 * Result screen that is shown after a free order. It has no presenter logic of its own: inject
 * only fills the required presenter slot with a plain BasePresenter2. There are two exits: the
 * back icon just closes the screen, while the home button first opens the main tab at index 1 and
 * then finishes.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import android.view.View;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;

public class FreeOrderResultActivity extends BaseActivity implements View.OnClickListener {


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_sucess;
    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void initEventAndData() {
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.tv_back_home).setOnClickListener(this);
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new BasePresenter2<>();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.tv_back_home) {
            // The main tab is opened before finish() so that the user lands on that tab rather
            // than returning to whatever screen launched this one.
            PackageRouter.openMainTab(this, 1);
            finish();
        }
    }
}

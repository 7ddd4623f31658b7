/*
 * Shows the order-success screen with two exits. The back arrow only closes it. The back-home
 * button opens main tab 1, then posts events that refresh the order list and select tab 1, and
 * then closes the screen.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import android.view.View;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.EventDispatcher;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.event.UpdateOrderListEvent;
import cn.misatix.data.http.core.event.TabEvent;

public class OrderResultActivity extends BaseActivity<BasePresenter2> implements View.OnClickListener {
    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new BasePresenter2();
        }
    }

    @Override
    public void initToolbar() {

    }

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
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.tv_back_home) {
            // The tab is opened before the two events are posted and before finish, so subscribers
            // on the main screen can receive the refresh and the tab selection.
            PackageRouter.openMainTab(this, 1);
            EventDispatcher.getInstance().post(new UpdateOrderListEvent());
            EventDispatcher.getInstance().post(new TabEvent(1));
            finish();
        }
    }
}

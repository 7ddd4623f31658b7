/*
 * Shows a booking confirmation page that closes itself. Its back button also returns to the main
 * screen and posts an event naming CoderListActivity.
 */
package cn.misatix.data.ordercoder.activity;

import android.view.View;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.EventDispatcher;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.event.other.FinishActyEvent;
import cn.misatix.data.ordercoder.R;

public class PreorDerActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleView;
    public TextView contentView;
    public TextView onemoreButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_der_success;
    }

    @Override
    public void initToolbar() {
        changStatusDark(true);
        // initView assigns titleView, so it has to run before the title is cleared.
        initView();
        titleView.setText("");
    }

    public final void initView() {
        titleView = findViewById(R.id.tv_navigation_bar_center);
        contentView = findViewById(R.id.tv_content);
        onemoreButton = findViewById(R.id.btn_onemore);
        {
            findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
            findViewById(R.id.btn_back).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The arrow only closes this page. The back button opens main tab 0, posts FinishActyEvent
        // with the name CoderListActivity through EventDispatcher, and then finishes.
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.btn_back) {
            PackageRouter.openMainTab(this, 0);
            EventDispatcher.getInstance().post(new FinishActyEvent("CoderListActivity"));
            finish();
        }
    }


    @Override
    public void initEventAndData() {

    }

    @Override
    public void inject() {
    }
}

/*
 * Shows a fixed payment success page with no presenter or data, and its only actions close the
 * page.
 */
package cn.misatix.data.ordercoder.activity;

import android.view.View;
import android.widget.TextView;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.ordercoder.R;

public class PaySuccessActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleView;
    public TextView contentView;
    public TextView onemoreButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initToolbar() {
        // initView must run first, since it assigns titleView before its text is cleared.
        initView();
        changStatusDark(true);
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
        // The back arrow and the back button both just finish the activity.
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.btn_back) {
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

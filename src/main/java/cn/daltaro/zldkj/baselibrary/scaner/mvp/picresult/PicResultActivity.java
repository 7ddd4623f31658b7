/*
 * Shows a fixed notice page titled 提示 (notice) whose only actions close it: both the
 * navigation-bar arrow and the back button call finish. The presenter is created only if none
 * exists yet, and initToolbar calls initView first so the title view is found before its text is
 * set.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picresult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;

public class PicResultActivity extends BaseActivity<PicResultPresenterImpl> implements PicResultContract.PicResultView, View.OnClickListener {
    public TextView tv_navigation_bar_center;
    public ImageView iv_navigation_bar_left;
    public TextView btn_back;

    @Override
    public void inject() {
        if (mPresenter == null)
            mPresenter = new PicResultPresenterImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_result;
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusColor(this, getWindow(), R.color.bg_app, R.color.bg_app);
        initView();
        tv_navigation_bar_center.setText("提示");
    }

    public final void initView() {
        tv_navigation_bar_center = (TextView) findViewById(R.id.tv_navigation_bar_center);
        iv_navigation_bar_left = (ImageView) findViewById(R.id.iv_navigation_bar_left);
        btn_back = (TextView) findViewById(R.id.btn_back);
        iv_navigation_bar_left.setOnClickListener(this);
        btn_back.setOnClickListener(this);
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void onClick(View v) {
        // Taps that isFastRepeatClick flags as repeats are ignored, so a quick double tap does not
        // reach finish twice.
        if (isFastRepeatClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left || id == R.id.btn_back) {
            finish();
        }
    }
}

package cn.misatix.data.ordercoder.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.ordercoder.R;

/**
 * Shows the success page after a recovery order is paid. The caller passes the goods remark in a
 * bundle from buildContentBundle, and the page displays it followed by a fixed notice; the two
 * buttons close the page, and one of them also opens main tab 0.
 */
public class WxRecoverSuccessActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleView;
    public TextView contentView;
    public TextView onemoreButton;
    public static final String CONTENT_KEY = "key_content";
    public String content;

    /**
     * The bundle is passed to startActivity by the caller, as OrderWxRecoverActivity does, and is
     * read back by getBundleData under the same CONTENT_KEY.
     */
    public static Bundle buildContentBundle(String content) {
        Bundle bundle = new Bundle();
        bundle.putString(CONTENT_KEY, content);
        return bundle;
    }

    public final void getBundleData() {
        Bundle extras = getIntent().getExtras();
        // Without extras, or without the key, content stays null.
        if (extras != null) {
            content = extras.getString(CONTENT_KEY);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_recover_pay_success;
    }

    @Override
    public void initToolbar() {
        // getBundleData must run before initView, because initView puts content into the text
        // view.
        getBundleData();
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
        // String concatenation turns a null content into the text "null" in front of the notice.
        contentView.setText(content + "请保持电话畅通");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.btn_back) {
            // finish only schedules the close, so the main tab is still started from this context.
            finish();
            PackageRouter.openMainTab(this, 0);
        }
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void inject() {
        // A presenter is created only if none has been assigned.
        if (mPresenter == null) {
            mPresenter = new BasePresenter2<>();
        }
    }
}

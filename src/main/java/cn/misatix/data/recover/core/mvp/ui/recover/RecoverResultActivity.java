/*
 * Shows a result screen after a recover or an export. The int extra under EXTRA_KEY_TYPE picks the
 * text, and both the navigation back icon and the back button just close the screen. initToolbar
 * colors the status and navigation bars with app colors only when the running package name equals
 * one fixed value, and applies the default style otherwise.
 */
package cn.misatix.data.recover.core.mvp.ui.recover;

import android.view.View;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.misatix.data.recover.core.R;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.misatix.data.business.base.base.BaseActivity;

public class RecoverResultActivity extends BaseActivity {
    public static final String EXTRA_KEY_TYPE = "key_type";
    public int resultType;

    public TextView titleText;
    public TextView contentText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_revover_result;
    }

    @Override
    public void initEventAndData() {
        // A missing extra reads as 0, which keeps the recover title and the layout's own content
        // text. Only the value 1 switches both texts to the export wording.
        resultType = getIntent().getIntExtra(EXTRA_KEY_TYPE, 0);
        titleText = findViewById(R.id.tv_navigation_bar_center);
        contentText = findViewById(R.id.tv_content);
        titleText.setText("恢复成功");
        if (resultType == 1) {
            titleText.setText("导出成功");
            contentText.setText("文件导出成功");
        }
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void inject() {
        // Creates the base presenter only if none is set yet.
        if (mPresenter == null) {
            mPresenter = new BasePresenter2<>();
        }
    }

    @Override
    public void initToolbar() {
        if (AppContextHolder.getContext().getPackageName().equals("cn.mashanghudong.picture.recovery")){
            StatusBarHelper.applyColors(this, getWindow(), R.color.bg_app, R.color.nav_bottom);
        }else {
            StatusBarHelper.applyDefault(this, getWindow());
        }
    }
}

/*
 * A second guide step: one button copies a fixed support address to the clipboard and confirms
 * with a toast, the start button opens ReadDbFileActivity, and the back arrow closes the page.
 */
package cn.misatix.data.chatrecoverlib.mvp.backup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;

public class BackUpStep2Activity extends BaseActivity<BasePresenter2> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_back_up_step_2;
    }

    @Override
    public void initEventAndData() {
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.iv_step_1).setOnClickListener(this);
        findViewById(R.id.tv_start).setOnClickListener(this);
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.transparentStatusBar(this);
        changStatusDark(false);
    }

    @Override
    public void inject() {
        if (mPresenter == null)
            mPresenter = new BasePresenter2();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.iv_step_1) {
            // The clip is plain text with an empty label, and it replaces whatever the clipboard
            // held before.
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("",
                    "https://consumer.huawei.com/cn/support/hisuite/"));
            showToast("复制到粘贴板成功");
        } else if (id == R.id.tv_start) {
            // Opens the database-reading screen without finishing this page, so Back returns here.
            startActivity(ReadDbFileActivity.class);
        }
    }
}

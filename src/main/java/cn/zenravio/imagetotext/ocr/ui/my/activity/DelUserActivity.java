/*
 * Screen for deleting the current account, behind a confirmation dialog. A tap on the submit
 * button shows the dialog; confirming it revokes the WeChat and QQ authorizations through
 * UMShareAPI and then asks the presenter to delete the user. When the presenter reports success
 * through the DelUserContract.View callback, the activity opens MainActivity.
 */
package cn.zenravio.imagetotext.ocr.ui.my.activity;

import android.view.View;

import butterknife.OnClick;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DelUserContract;
import cn.zenravio.picture.scanner.spirit.DelUserPresenter;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseServiceActivity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Description：<DelUserActivity> 注销用户
 */
public class DelUserActivity extends BaseServiceActivity<DelUserPresenter> implements DelUserContract.View {

    /**
     * Time of the last click that was accepted, in milliseconds; it starts at 0, so the first
     * click always gets through.
     */
    public long lastClickTime = 0;
    /**
     * Created on the first request and then reused, so its listener is set up only once.
     */
    public ConfirmDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_unsubscribe;
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBarColor(this, getWindow(),
                R.color.bg_app, R.color.bg_app);
    }

    @Override
    public void initEventAndData() {
    }

    @Override
    public void inject() {
        // Creates the presenter only when the base class has not already provided one.
        if (mPresenter == null) {
            mPresenter = new DelUserPresenter();
        }

    }

    @OnClick({R.id.iv_navigation_bar_left, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Taps within 300 ms of the last accepted tap are dropped. For example, a tap at 1000 is
        // accepted and stored; one at 1200 is dropped without updating the stamp; one at 1350 is
        // 350 ms after 1000 and is accepted.
        if ((System.currentTimeMillis() - lastClickTime) < 300) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.iv_navigation_bar_left:
                finish();
                break;
            case R.id.btn_submit:
                showLogoutDialog();
                break;
        }
    }

    public final void showLogoutDialog() {

        // Later calls skip construction and just show the existing dialog again.
        if (dialog == null) {

            dialog = new ConfirmDialog(mActivity, "确定注销吗？", "取消", "注销");
            dialog.setStyle(1);
            dialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    dialog.dismissDialog();

                    // Both platforms are revoked with the same listener, whose callbacks all do
                    // nothing, so the code never waits for or checks the result. authListener is a
                    // field initializer and is already set when this runs.
                    UMShareAPI.get(DelUserActivity.this)
                            .deleteOauth(DelUserActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                    UMShareAPI.get(DelUserActivity.this)
                            .deleteOauth(DelUserActivity.this, SHARE_MEDIA.QQ, authListener);

                    // Deletion goes through the presenter; the screen changes only when
                    // onUserDeleted is called back.
                    mPresenter.deleteUser();
                }

                @Override
                public void onCancel() {
                    dialog.dismissDialog();
                }
            });
        }
        dialog.showDialog();
    }


    @Override
    public void onUserDeleted() {
        // Leaves the deletion screen by opening the main screen.
        startActivity(MainActivity.class);
    }

    /**
     * All four callbacks are empty, so the outcome of a revoke has no effect on this screen.
     */
    public UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {

        }
    };
}

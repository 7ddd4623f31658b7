package cn.misatix.data.business.base.base;

import cn.daltaro.zldkj.baselibrary.base.activity.AbstractSimpleActivity;
import cn.zenravio.picture.scanner.spirit.ActivityCollector;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.misatix.data.business.base.dialog.WheelProgressDialog;
import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;

/**
 * Base of the app's MVP screens: sets the layout of getLayoutId(), binds the ButterKnife views,
 * lets the subclass create its presenter in inject(), attaches the screen to it, then runs
 * initToolbar() and initEventAndData(). The presenter is detached in onDestroy, which also ends
 * its subscriptions. It also shows the shared loading and progress dialogs for the presenters.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AbstractSimpleActivity implements BaseView {

    static final String LOADING_TEXT = "加载中...";
    static final int LOADING_TEXT_ID = android.R.id.message;

    public T mPresenter;
    public AbstractSimpleActivity mActivity;
    public Context mContext;
    public Unbinder mUnBinder;
    public Dialog mLoadingDialog;
    public WheelProgressDialog mWheelProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        ActivityCollector.getInstance().addActivity(this);
        setContentView(getLayoutId());
        if (mUnBinder == null) {
            mUnBinder = ButterKnife.bind(this);
        }
        inject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        onViewCreated();
        initToolbar();
        initEventAndData();
    }

    /** Runs once the views are bound and the presenter is attached. */
    public void onViewCreated() {
    }

    public abstract int getLayoutId();

    /** Creates mPresenter (only if it is still null). */
    public abstract void inject();

    public void initToolbar() {
    }

    public abstract void initEventAndData();

    @Override
    protected void onDestroy() {
        ActivityCollector.getInstance().removeActivity(this);
        dismissLoadingDialog();
        closeWheelProgressDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnBinder != null) {
            try {
                mUnBinder.unbind();
            } catch (IllegalStateException ignored) {
                // already unbound
            }
        }
        super.onDestroy();
    }

    /** Opens the screen of the given class. */
    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /** Opens the screen of the given class with the bundle as its extras. */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /** Dark status bar icons (for a light status bar) when dark is true, light icons otherwise. */
    public void changStatusDark(boolean dark) {
        StatusBarUtil.setDarkIcons(getWindow(), dark);
    }

    @Override
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showError() {
    }

    @Override
    public FragmentActivity getViewContext() {
        return this;
    }

    @Override
    public void showLoadingDialog() {
        showLoading(true);
    }

    @Override
    public void showLoadingDialogOfNoCancelable() {
        showLoading(false);
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void dismissLoadingDialogOfNoCancelable() {
        dismissLoadingDialog();
    }

    @Override
    public void dismissLoadingCustomDialog() {
        dismissLoadingDialog();
    }

    private void showLoading(boolean cancelable) {
        showLoading(cancelable, null);
    }

    /** The loading dialog with a message of its own (null keeps "加载中..."). */
    private void showLoading(boolean cancelable, String msg) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = createLoadingDialog(this);
        }
        setLoadingMessage(mLoadingDialog, msg);
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void showLoadingCustomMsgDialog(String msg) {
        showLoading(true, msg);
    }

    @Override
    public void showLoadingCustomMsgDialogOfNoCancelable(String msg) {
        showLoading(false, msg);
    }

    @Override
    public void dismissLoadingCustomMsgDialogOfNoCancelable() {
        dismissLoadingDialog();
    }

    static void setLoadingMessage(Dialog dialog, String msg) {
        TextView text = dialog.findViewById(LOADING_TEXT_ID);
        if (text != null) {
            text.setText(TextUtils.isEmpty(msg) ? LOADING_TEXT : msg);
        }
    }

    /** A small dialog with a spinning progress bar and "加载中...". */
    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(0xCC000000);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setId(LOADING_TEXT_ID);
        text.setText(LOADING_TEXT);
        text.setTextColor(Color.WHITE);
        box.addView(text);
        dialog.setContentView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /** Shows (or updates) the ring progress dialog with progress 0..100 and a message. */
    public void showWheelProgressDialog(int progress, String msg) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mWheelProgressDialog == null) {
            mWheelProgressDialog = new WheelProgressDialog(this);
            mWheelProgressDialog.setCancelable(false);
            mWheelProgressDialog.setCanceledOnTouchOutside(false);
        }
        mWheelProgressDialog.setProgress(progress).setMessageText(msg);
        if (!mWheelProgressDialog.isShowing()) {
            mWheelProgressDialog.show();
        }
    }

    public void closeWheelProgressDialog() {
        if (mWheelProgressDialog != null && mWheelProgressDialog.isShowing()) {
            mWheelProgressDialog.dismiss();
        }
    }

    private long lastClickTime;

    /** True for a tap that comes within 500 ms of the previous accepted one (a double tap). */
    public boolean isFastRepeatClick() {
        long now = android.os.SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Closes every screen of the app. */
    public void exitApp() {
        ActivityCollector.getInstance().finishAll();
    }


    /** True for a tap that comes within the given ms of the previous accepted one. */
    public boolean isFastRepeatClick(long interval) {
        long now = android.os.SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }


    /** Hides the soft keyboard shown for the given view's window. */
    public void hideSoftInput(android.view.View view) {
        if (view == null) {
            return;
        }
        android.view.inputmethod.InputMethodManager imm =
                (android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    public void hideSoftInput() {
        hideSoftInput(getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView());
    }


    /** Set when the user left for the app market to review for a VIP experience. */
    private boolean clickExperienceVip;

    /** When the user last left this page after that tap (epoch ms). */
    private long clickExperienceVipTime;

    /** Seconds the review must take before the experience counts, from the praise config. */
    private int vipCheckTime;


    public boolean isClickExperienceVip() {
        return clickExperienceVip;
    }


    public void setClickExperienceVip(boolean clickExperienceVip) {
        this.clickExperienceVip = clickExperienceVip;
    }


    public long getClickExperienceVipTime() {
        return clickExperienceVipTime;
    }


    public void setClickExperienceVipTime(long clickExperienceVipTime) {
        this.clickExperienceVipTime = clickExperienceVipTime;
    }


    public int getVipCheckTime() {
        return vipCheckTime;
    }


    public void setVipCheckTime(int vipCheckTime) {
        this.vipCheckTime = vipCheckTime;
    }
}

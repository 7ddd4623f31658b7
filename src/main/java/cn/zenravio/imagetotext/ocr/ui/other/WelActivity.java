/*
 * Runs the welcome screen: it asks for privacy consent if none is stored, then loads configuration
 * and user data through the presenter and may show a splash ad before opening MainActivity.
 * onCommonListLoaded decides whether to show the ad, and each ad outcome, onDataReady and the
 * no-ad path all go through enterMainActivity. That method is a two-call gate on pendingEnter: the
 * first call only arms it and the second navigates, so MainActivity opens after two of these
 * signals. onPause disarms the gate and onResume restores it, and back key presses are swallowed
 * on this screen.
 */
package cn.zenravio.imagetotext.ocr.ui.other;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.daltaro.zldkj.zldadlibrary.AdManager;
import cn.daltaro.zldkj.zldadlibrary.AdRuleDataGetManager;
import cn.daltaro.zldkj.zldadlibrary.listener.SplashADListener;
import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.app.App;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;
import cn.zenravio.picture.scanner.spirit.AdGate;
import cn.zenravio.picture.scanner.spirit.AdLabelFactory;
import cn.zenravio.picture.scanner.spirit.ConfigUtil;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.PrivacyDialog;
import cn.zenravio.picture.scanner.spirit.ScanFreeNumHelper;
import cn.zenravio.picture.scanner.spirit.WelContract;
import cn.zenravio.picture.scanner.spirit.WelPresenter;
import cn.zenravio.picture.scanner.spirit.AdTimePeriodManager;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.main.GetAdTimePeriodConfigBean;
import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.http.core.bean.other.ScanFreeUseNumBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import java.util.List;

public class WelActivity extends BaseActivity<WelPresenter> implements WelContract.View {
    @BindView(R.id.ad_container)
    FrameLayout adContainer;
    private PrivacyDialog privacyDialog;
    private ConfirmDialog exitDialog;

    /**
     * Set by the first enterMainActivity call, or by onReload, so the next call navigates; cleared
     * in onPause.
     */
    private boolean pendingEnter;
    /** Whether a call had armed the gate when the screen paused; onResume arms it again. */
    private boolean armedBeforePause;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new WelPresenter();
        }
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initEventAndData() {
        // Missing consent reads as false, so a first start shows the privacy dialog before any
        // data is loaded.
        if (!((Boolean) SPCommonUtil.get("is_agree_privacy", false))) {
            showPrivacyDialog();
        } else {
            //加载数据
            loadInitialData();
        }
    }

    /**
     * 加载数据
     */
    private void loadInitialData() {
        //更新配置广告
        AdRuleDataGetManager.getInstance().updataAdConfigInfo();
        //配置信息
        mPresenter.getConfig(3);
        // Presenter requests for config types 3 and 2, user info, common list, scan file path and
        // ad time periods; their results come back through the callbacks below.
        mPresenter.getConfig(2);
        mPresenter.getUserInfo();
        mPresenter.getCommonList();
        mPresenter.getScanFilePath();
        mPresenter.getAdTimePeriodConfig();
    }

    @Override
    public void onScanFilePath(ScanFilePathBean scanFilePathBean) {
        ConfigUtil.saveScanFilePath(scanFilePathBean);
    }

    @Override
    public void onAdTimePeriodConfig(List<GetAdTimePeriodConfigBean> list) {
        AdTimePeriodManager.getInstance().setConfigList(list);
    }

    @Override
    public void onReload() {
        // Arming the gate first means a single later call to enterMainActivity is enough to open
        // MainActivity after a reload.
        pendingEnter = true;
        App.getInstance().initApp();
        //加载初始化数据
        loadInitialData();
    }

    @Override
    public void onUserInfoLoaded() {
        mPresenter.getScanFreeUseNum();
    }

    @Override
    public void onCommonListLoaded() {
        // A logged-in user with ads turned off skips the splash ad: only the free-use count is
        // requested and enterMainActivity is not called from here.
        if (SimplifyUtil.checkLogin()
                && SimplifyUtil.isCloseAd()) {
            mPresenter.getScanFreeUseNum();
            return;
        }
        if (SimplifyUtil.isFirstInstallApp()) {
            // On a first install the ad waits 500 ms on a Handler tied to the current thread's
            // looper.
            new Handler().postDelayed(() -> delayShowAd(), 500);
        } else {
            showAd();
        }
    }

    @Override
    public void onCheckResult(boolean result) {

    }

    @Override
    public void onConfigLoaded() {

    }

    @Override
    public void onEnterMain() {
        // Opens MainActivity directly, without the pendingEnter gate; the isFinishing check stops
        // a second start once the screen is closing.
        if (isFinishing()) {
            return;
        }
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void onScanFreeUseNum(ScanFreeUseNumBean scanFreeUseNumBean) {
        ScanFreeNumHelper.refreshFreeNumData(scanFreeUseNumBean);
    }

    @Override
    public void onDataReady() {
        enterMainActivity();
    }

    private void delayShowAd() {
        showAd();
    }

    @Override
    protected void onDestroy() {
        // Tears down the ad config updater called in loadInitialData before the base teardown.
        AdRuleDataGetManager.getInstance().destoryOfUpdatAdConfig();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back and home key presses, so this screen cannot be left with
        // back while loading.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
            return true;
        else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void showExitDialog() {
        if (exitDialog == null) {
            // Same consent reminder as in OnlyLookActivity, but cancelling here only finishes this
            // activity.
            exitDialog = new ConfirmDialog(mActivity, "我们非常重视对您个人信息的保护，承诺严格按照隐私政策保护及处理您的信息，如不同意该政策，很遗憾我们将无法提供服务", "退出应用", "再次查看");
            exitDialog.setStyle(2);
            exitDialog.setCancelable(false);
            exitDialog.setCanceledOnTouchOutside(false);
        }
        exitDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exitDialog.dismiss();
                showPrivacyDialog();
            }

            @Override
            public void onCancel() {
                exitDialog.dismiss();
                finish();
            }
        });
        exitDialog.show();

    }

    private void showPrivacyDialog() {
        if (privacyDialog == null) {
            privacyDialog = new PrivacyDialog(this);
            privacyDialog.setCancelable(false);
            privacyDialog.setCanceledOnTouchOutside(false);
        }
        privacyDialog.setmOnDialogClickListener(new PrivacyDialog.PrivacyDialogListener() {
            @Override
            public void onAgree() {
                // Agreement stores consent, runs App.initApp and starts the same data load a
                // returning user gets.
                privacyDialog.dismiss();
                SPCommonUtil.set("is_agree_privacy", true);
                App.getInstance().initApp();
                //加载数据
                loadInitialData();
            }

            @Override
            public void onDisagree() {
                privacyDialog.dismiss();
                SPCommonUtil.set("is_agree_privacy", false);
                showExitDialog();
            }

            @Override
            public void onBrowseOnly() {
                // Opens OnlyLookActivity without dismissing this dialog.
                WelActivity.this.startActivity(OnlyLookActivity.class);
            }

        });
        privacyDialog.show();
    }

    /**
     * 启动广告
     */
    private void showAd() {
        // When AdGate.isShowAd(1) is false, this direct call stands in for the ad's outcome as one
        // enterMainActivity call.
        if (!AdGate.isShowAd(1)) {
            enterMainActivity();
            return;
        }
        showSplashAd2();
    }

    /**
     * 展示开屏广告
     */
    private void showSplashAd2() {
        // Dismissal, error, skip and timeout each call enterMainActivity once; a click does
        // nothing.
        AdManager.getInstance().showSplashAd(this, 0, adContainer, new SplashADListener() {
            @Override
            public void onADDismissed() {
                enterMainActivity();
            }

            @Override
            public void onAdError() {
                enterMainActivity();
            }

            @Override
            public void onAdShow() {
                // Once the ad is shown, a label view is added to adContainer at wrap-content size.
                View splashAdLabelView = AdLabelFactory.createSplashAdLabel(WelActivity.this, null);
                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                adContainer.addView(splashAdLabelView, params);
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdSkip() {
                enterMainActivity();
            }

            @Override
            public void onAdTimeout() {
                enterMainActivity();
            }
        });
    }

    private void enterMainActivity() {
        // Example: a dismissed ad arms the gate (false to true); onDataReady then finds it true,
        // sets is_first_install_app to 0, starts MainActivity and finishes.
        if (pendingEnter) {
            if (isFinishing()) {
                return;
            }
            SPCommonUtil.set("is_first_install_app", 0);
            startActivity(MainActivity.class);
            finish();
        } else {
            pendingEnter = true;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A call that came before the pause still counts: if another came in while paused,
        // navigation happens on return; otherwise the gate is armed again for the next call.
        if (armedBeforePause) {
            enterMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Example: armed at pause gives armedBeforePause true and pendingEnter false, so a splash
        // callback arriving while paused only arms the gate instead of starting an activity in the
        // background.
        armedBeforePause = pendingEnter;
        pendingEnter = false;
    }
}

package cn.zenravio.imagetotext.ocr.account;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;
import cn.zenravio.picture.scanner.spirit.LoginContract;
import cn.zenravio.picture.scanner.spirit.LoginPresenter;
import cn.zenravio.picture.scanner.spirit.WelPresenter;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.robolectric.Robolectric;

import java.util.Map;

/** Signs in the way the login screen does, for the account tests. (Not a test itself.) */
final class AccountSupport {
    private AccountSupport() {
    }

    /** The login screen's side of LoginPresenter, keeping what it was told. */
    static final class LoginView implements LoginContract.LoginView {
        volatile boolean loggedIn;
        volatile String auditOpenId;
        volatile int authCleared;

        @Override
        public void onLoginSuccess() {
            loggedIn = true;
        }

        @Override
        public void clearAuth() {
            authCleared++;
        }

        @Override
        public void onAuditLogin(String openId) {
            auditOpenId = openId;
        }
    }

    /** The identity the share SDK answers for this platform, as LoginActivity's listener gets it. */
    static Map<String, String> platformIdentity(Activity host, SHARE_MEDIA platform) {
        @SuppressWarnings("unchecked")
        Map<String, String>[] got = new Map[1];
        UMShareAPI.get(host).getPlatformInfo(host, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> data) {
                got[0] = data;
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
            }
        });
        Screens.waitFor(() -> got[0] != null, 5000);
        return got[0];
    }

    /** The settings the start screen fetches (WelPresenter.getConfig): the support entries the screens place. */
    static void loadStartupConfig() {
        new WelPresenter().getConfig(2);
        if (!Screens.waitFor(() -> !"".equals(SPCommonUtil.get("customer_service", "")), 10000)) {
            throw new AssertionError("the start settings did not arrive");
        }
    }

    /** Signs in with the WeChat identity through LoginPresenter and waits for the session. */
    static LoginView signInWithWeChat(Activity host) {
        Map<String, String> id = platformIdentity(host, SHARE_MEDIA.WEIXIN);
        LoginView view = new LoginView();
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(view);
        presenter.thirdPartyLogin(2, id.get("name"), id.get("gender"), id.get("iconurl"), id.get("province"),
                id.get("city"), id.get("openid"), id.get("unionid"), "微信");
        if (!Screens.waitFor(() -> view.loggedIn && SimplifyUtil.checkLogin(), 15000)) {
            throw new AssertionError("signing in with the WeChat identity did not finish");
        }
        return view;
    }

    /** The main screen as the start leaves it, with its My tab picked. */
    static MainActivity mainOnMyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> false, 600);
        main.findViewById(R.id.ll_tab_my).performClick();
        if (!Screens.waitFor(() -> main.myFragment.isVisible(), 2000)) {
            throw new AssertionError("the My tab did not show");
        }
        return main;
    }

    /** Taps a row of the My page (the pages drop taps closer than 500 ms) and gives the screen it opened. */
    static Intent tapMyRow(MainActivity main, int id) {
        Screens.waitFor(() -> false, 600);
        main.myFragment.getView().findViewById(id).performClick();
        Intent next = Screens.nextStarted(main, 3000);
        assertNotNull("nothing opened", next);
        return next;
    }
}

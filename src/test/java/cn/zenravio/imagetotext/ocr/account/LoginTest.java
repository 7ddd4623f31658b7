package cn.zenravio.imagetotext.ocr.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.zenravio.backend.AccountStore;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.login.LoginActivity;
import cn.zenravio.picture.scanner.spirit.LoginPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job 14, log in: from the My tab's login row, the WeChat sign-in answers a local identity
 * that the app's own login sends to the backend, which keeps one user per identity; an account sign-in needs the
 * right password.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer backend;
    private Activity host;

    @Before
    public void start() throws Exception {
        backend = BackendServer.start();
        // Earlier tests of the same run may have left a session in the user prefs.
        SPUserUitl.clearLocalData();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Main screen, My tab, "log in"; on the login screen tick the agreement, tap WeChat; it closes once signed in. */
    private void signInFromTheMyTab() {
        Intent next = AccountSupport.tapMyRow(AccountSupport.mainOnMyTab(), R.id.rl_go_login);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // the account fields start empty, and the password field hides what is typed
        EditText name = login.findViewById(R.id.ed_userName), key = login.findViewById(R.id.ed_key);
        assertEquals("", name.getText().toString() + key.getText());
        assertTrue(key.getTransformationMethod() instanceof PasswordTransformationMethod);
        ((CheckBox) login.findViewById(R.id.ck_agree)).setChecked(true);
        login.findViewById(R.id.ll_container_wechat).performClick();
        assertTrue(Screens.waitFor(() -> login.isFinishing() && SimplifyUtil.checkLogin(), 15000));
    }

    @Test
    public void weChatSignInMakesOneUserPerIdentityAndNoVip() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        Shadows.shadowOf(host.getPackageManager()).installPackage(weChat);

        signInFromTheMyTab();
        assertTrue(backend.calls().contains("api/login/login"));
        assertTrue(backend.calls().contains("api/user/userDetail"));
        String firstUser = (String) SPUserUitl.get(SPUserUitl.USER_ID, "");
        assertFalse(firstUser.isEmpty());
        assertFalse(SimplifyUtil.checkIsGoh());

        SPUserUitl.clearLocalData();
        assertFalse(SimplifyUtil.checkLogin());
        signInFromTheMyTab();
        assertEquals(firstUser, SPUserUitl.get(SPUserUitl.USER_ID, ""));
    }

    @Test
    public void theLoginScreenSignsInARegisteredAccount() {
        backend.state.account.register("reader", "reader-pass");
        SPCommonUtil.set("account_password_login_on", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.edUserName.setText("reader");
        login.edKey.setText("reader-pass");
        ((CheckBox) login.findViewById(R.id.ck_agree)).setChecked(true);
        login.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitFor(() -> login.isFinishing() && SimplifyUtil.checkLogin(), 15000));
        // the server checked the account before the sign-in
        assertTrue(backend.calls().contains("api/sh.user/login"));
    }

    @Test
    public void accountSignInNeedsTheRightPassword() {
        AccountStore.Account account = backend.state.account.register("demo", "right-pass");
        AccountSupport.LoginView view = new AccountSupport.LoginView();
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(view);

        presenter.loginAuditModel("demo", "wrong-pass");
        Screens.waitFor(() -> backend.calls().contains("api/sh.user/login"), 10000);
        Screens.waitFor(() -> false, 500);
        assertNull(view.auditOpenId);

        presenter.loginAuditModel("demo", "right-pass");
        assertTrue(Screens.waitFor(() -> view.auditOpenId != null, 10000));
        assertEquals(account.openid, view.auditOpenId);
    }
}

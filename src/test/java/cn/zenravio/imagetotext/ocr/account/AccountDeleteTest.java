package cn.zenravio.imagetotext.ocr.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.picture.scanner.spirit.AppSetContract;
import cn.zenravio.picture.scanner.spirit.AppSetPresenter;
import cn.zenravio.picture.scanner.spirit.DelUserContract;
import cn.zenravio.picture.scanner.spirit.DelUserPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 17, account: deleting the account ends the session and removes the user on the backend, so
 * the same sign-in later makes a new user; logging out ends the session but keeps the user.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDeleteTest {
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

    @Test
    public void deletingTheAccountEndsItAndLoggingOutKeepsIt() {
        AccountSupport.signInWithWeChat(host);
        String firstUser = (String) SPUserUitl.get(SPUserUitl.USER_ID, "");

        boolean[] loggedOut = new boolean[1];
        AppSetPresenter settings = new AppSetPresenter();
        settings.attachView(new AppSetContract.View() {
            @Override
            public void onLogoutSuccess() {
                loggedOut[0] = true;
            }
        });
        settings.logout();
        assertTrue(Screens.waitFor(() -> loggedOut[0], 10000));
        assertFalse(SimplifyUtil.checkLogin());
        AccountSupport.signInWithWeChat(host);
        assertEquals(firstUser, SPUserUitl.get(SPUserUitl.USER_ID, ""));

        boolean[] deleted = new boolean[1];
        DelUserPresenter presenter = new DelUserPresenter();
        presenter.attachView(new DelUserContract.View() {
            @Override
            public void onUserDeleted() {
                deleted[0] = true;
            }
        });
        presenter.deleteUser();
        assertTrue(Screens.waitFor(() -> deleted[0], 10000));
        assertFalse(SimplifyUtil.checkLogin());
        assertTrue(backend.state.account.users.get(Integer.parseInt(firstUser)).deleted);

        AccountSupport.signInWithWeChat(host);
        assertNotEquals(firstUser, SPUserUitl.get(SPUserUitl.USER_ID, ""));
    }
}

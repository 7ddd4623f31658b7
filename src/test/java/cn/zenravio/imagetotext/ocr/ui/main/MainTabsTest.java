package cn.zenravio.imagetotext.ocr.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.misatix.data.http.core.utils.HttpDataChannelUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.zenravio.backend.AccountStore;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;
import cn.zenravio.imagetotext.ocr.ui.main.fragment.HomeNewFragment;
import cn.zenravio.imagetotext.ocr.ui.main.fragment.HomePicRepairFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen's home and My tabs, as a user taps them after the start. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The page setting the server gives out of review mode, for this channel and version. */
    private static void pageSetting(int pageStatus) {
        SPCommonUtil.set("check_mode", 0);
        SPCommonUtil.set("page_show_json", "[{\"channel\":\"" + HttpDataChannelUtil.getChannel(null)
                + "\",\"version\":\">=1.0\",\"page_status\":\"" + pageStatus + "\"}]");
    }

    /** A signed-in user as the login screen leaves one: the server's session token in the app. */
    private void signIn() {
        AccountStore.User user = backend.state.account.userFor("2", "openid-of-a-test-user");
        backend.state.tokens.put("token-of-a-signed-in-user", user.id);
        SPUserUitl.set("token", "token-of-a-signed-in-user");
    }

    /** The text of the latest toast (the app's toasts have their own view). */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : String.join("", Screens.visibleText(toast.getView()));
    }

    /** The ad containers hold no words of their own (no ad fills here). */
    private static void assertNoAdWords(View page) {
        for (int id : new int[] {R.id.ll_home_tab_ad, R.id.rl_show_ad}) {
            View ad = page.findViewById(id);
            assertTrue(ad == null || Screens.visibleText(ad).isEmpty());
        }
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> false, 300);
        return main;
    }

    /** Taps a view and gives the next screen it opened (the pages drop taps closer than 500 ms). */
    private static Intent tap(MainActivity main, View page, int id) {
        Screens.waitFor(() -> false, 600);
        page.findViewById(id).performClick();
        Intent next = Screens.nextStarted(main, 3000);
        assertNotNull("nothing opened", next);
        return next;
    }

    @Test
    public void myTabShowsTheVersionAndItsLoginRowOpensLogin() {
        MainActivity main = startMain();
        Screens.waitFor(() -> false, 600);
        main.findViewById(R.id.ll_tab_my).performClick();
        Screens.waitFor(() -> main.myFragment.isVisible(), 2000);
        assertTrue(main.myFragment.isVisible());

        View page = main.myFragment.getView();
        assertEquals("版本号 v1.0", ((TextView) page.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_go_login).getVisibility());
        assertNoAdWords(page);

        Intent next = tap(main, page, R.id.rl_go_login);
        assertEquals("cn.zenravio.imagetotext.ocr.ui.login.LoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void myTabUpdateRowAsksTheServerAndSaysWhenTheAppIsCurrent() {
        backend.state.updateStatus = 1;
        MainActivity main = startMain();
        View page = main.myFragment.getView();

        Screens.waitFor(() -> false, 600);
        page.findViewById(R.id.ll_item_version).performClick();
        Screens.waitFor(() -> "您当前是最新版本".equals(toastText()), 5000);

        assertTrue(backend.calls().contains("api/common/softUpdate"));
        assertEquals("您当前是最新版本", toastText());
        assertEquals(-1, (int) SPCommonUtil.get("update_status", 0));
    }

    @Test
    public void homeTabPictureToolsAskForLoginAndChatRecoveryOpensTheEngineerList() {
        // The server's page setting for this channel and version picks the recovery home.
        pageSetting(3);
        MainActivity main = startMain();
        assertTrue(String.valueOf(main.homeFragment), main.homeFragment instanceof HomeNewFragment);
        View page = main.homeFragment.getView();
        assertNoAdWords(page);

        Intent login = tap(main, page, R.id.ll_container_ls1);
        assertEquals("cn.zenravio.imagetotext.ocr.ui.login.LoginActivity", login.getComponent().getClassName());

        Intent coders = tap(main, page, R.id.ll_container_wx_msg);
        assertEquals("cn.misatix.data.chatrecoverlib.mvp.makeorder.WxCoderListV2Activity",
                coders.getComponent().getClassName());
        assertEquals(3, coders.getIntExtra("key_for_recover_type", 0));
    }

    @Test
    public void pictureRepairHomeOpensItsToolsWhenSignedIn() {
        // The server's page setting for this channel and version picks the picture-repair home.
        pageSetting(7);
        signIn();
        MainActivity main = startMain();
        assertTrue(main.homeFragment instanceof HomePicRepairFragment);
        View page = main.homeFragment.getView();
        assertNoAdWords(page);

        Intent repair = tap(main, page, R.id.ll_container_pic_repair);
        assertEquals("cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate.PicCommonCreateActivity",
                repair.getComponent().getClassName());
        assertEquals(1, repair.getIntExtra("key_from", 0));

        Intent resize = tap(main, page, R.id.ll_container_fd);
        assertEquals("cn.misatix.data.pictool.mvp.size.PicSizeAcitivty", resize.getComponent().getClassName());
    }
}

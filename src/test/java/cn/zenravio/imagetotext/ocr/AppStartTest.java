package cn.zenravio.imagetotext.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;
import cn.zenravio.imagetotext.ocr.ui.other.OnlyLookActivity;
import cn.zenravio.imagetotext.ocr.ui.other.WelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The start: launcher, privacy consent, startup data from the backend, main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void agreeingOpensTheMainScreenWithItsTabs() {
        ActivityController<WelActivity> welcome = Robolectric.buildActivity(WelActivity.class).setup();
        Dialog privacy = Screens.latestDialog();
        assertTrue(privacy.isShowing());

        Screens.click(privacy, R.id.tv_agree);

        Intent next = Screens.nextStartedAsTimePasses(welcome.get(), 15000);
        assertNotNull("the welcome screen opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((Boolean) SPCommonUtil.get("is_agree_privacy", false));
        // the start data is asked for with the consent; the gate opens only after its answer
        assertTrue(backend.calls().toString(), Screens.waitFor(() -> backend.calls().contains("api/common/commonList"), 5000));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        List<String> text = Screens.visibleText(main.findViewById(R.id.ll_container_tab));
        assertTrue(text.toString(), text.contains("首页") && text.contains("我的"));
        assertTrue(main.findViewById(R.id.ll_tab_home).isSelected());
    }

    @Test
    public void agreeingAfterBrowsingOnlyOpensTheMainScreen() {
        // a new user: an earlier test of this class may have stored the consent
        SPCommonUtil.set("is_agree_privacy", false);
        ActivityController<WelActivity> welcome = Robolectric.buildActivity(WelActivity.class).setup();
        Dialog first = Screens.latestDialog();
        Screens.click(first, R.id.tv_browse_only);
        Intent look = Screens.nextStarted(welcome.get(), 5000);
        assertEquals(OnlyLookActivity.class.getName(), look.getComponent().getClassName());
        welcome.pause().stop();
        OnlyLookActivity onlyLook = Robolectric.buildActivity(OnlyLookActivity.class, look).setup().get();

        // a tap anywhere on the browse-only screen brings the privacy dialog back
        long now = SystemClock.uptimeMillis();
        onlyLook.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0));
        onlyLook.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 210, 0));
        Dialog privacy = Screens.latestDialog();
        assertTrue(privacy != first && privacy.isShowing());
        Screens.click(privacy, R.id.tv_agree);

        Intent next = Screens.nextStarted(welcome.get(), 15000);
        assertNotNull("agreeing on the browse-only screen opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((Boolean) SPCommonUtil.get("is_agree_privacy", false));
    }

    @Test
    public void aRecreatedMainScreenKeepsOneSetOfPages() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        int pages = main.get().getSupportFragmentManager().getFragments().size();
        // a rotation, or a restart after the process was killed, rebuilds the screen from its saved state
        main.recreate();
        assertEquals(pages, main.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void refusingKeepsTheAppClosed() {
        ActivityController<WelActivity> welcome = Robolectric.buildActivity(WelActivity.class).setup();
        Dialog privacy = Screens.latestDialog();

        Screens.click(privacy, R.id.tv_disagree);
        Dialog exit = Screens.latestDialog();
        assertTrue(exit != privacy && exit.isShowing());
        Screens.click(exit, R.id.tv_confirm_dialog_cancel);

        assertTrue(welcome.get().isFinishing());
        assertFalse((Boolean) SPCommonUtil.get("is_agree_privacy", true));
        assertEquals(null, org.robolectric.Shadows.shadowOf(welcome.get()).getNextStartedActivity());
        assertFalse(backend.calls().contains("api/common/commonList"));
    }
}

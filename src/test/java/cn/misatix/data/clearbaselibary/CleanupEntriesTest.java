package cn.misatix.data.clearbaselibary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.misatix.data.clearbaselibary.ui.activity.QQItemsActivity;
import cn.misatix.data.clearbaselibary.ui.activity.WxItemsActivity;
import cn.misatix.data.http.core.utils.HttpDataChannelUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;
import cn.zenravio.imagetotext.ocr.ui.main.fragment.HomeNewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The QQ and WeChat clean-ups start from the home tab of the main screen (the APK and big-file
 * entries first pass the storage-access gate).
 */
@RunWith(RobolectricTestRunner.class)
public class CleanupEntriesTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Taps a view of the page and gives the screen it opened (the page drops taps closer than 500 ms). */
    private static Intent tap(MainActivity main, View page, int id) {
        Screens.waitFor(() -> false, 600);
        page.findViewById(id).performClick();
        Intent next = Screens.nextStarted(main, 3000);
        assertNotNull("nothing opened", next);
        return next;
    }

    @Test
    public void homeTabOpensTheQqAndWeChatCleanUps() {
        // The server's page setting for this channel and version picks the home with the clean-ups.
        SPCommonUtil.set("check_mode", 0);
        SPCommonUtil.set("page_show_json", "[{\"channel\":\"" + HttpDataChannelUtil.getChannel(null)
                + "\",\"version\":\">=1.0\",\"page_status\":\"1\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> false, 300);
        assertTrue(main.homeFragment instanceof HomeNewFragment);
        View page = main.homeFragment.getView();

        assertEquals(QQItemsActivity.class.getName(), tap(main, page, R.id.ll_container_qq_clear).getComponent().getClassName());
        assertEquals(WxItemsActivity.class.getName(), tap(main, page, R.id.ll_container_wx_clear).getComponent().getClassName());
    }
}

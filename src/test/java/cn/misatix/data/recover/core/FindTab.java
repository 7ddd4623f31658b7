package cn.misatix.data.recover.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.misatix.data.http.core.utils.HttpDataChannelUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;

import org.robolectric.Robolectric;

/** The main screen's tools tab (FindFragment) as a user opens it after the start, and a tap on one of its entries. */
final class FindTab {

    private FindTab() {
    }

    /** Starts the main screen with the tools tab, taps the entry with the given id there and returns the screen it opened. */
    static Intent tap(int id) {
        return tap(id, "");
    }

    /** The same, with more fields of the server's page setting (such as the recovery list page status). */
    static Intent tap(int id, String moreSetting) {
        // The server's page setting for this channel and version that shows the tools tab.
        SPCommonUtil.set("check_mode", 0);
        SPCommonUtil.set("page_show_json", "[{\"channel\":\"" + HttpDataChannelUtil.getChannel(null)
                + "\",\"version\":\">=1.0\",\"page_status\":\"6\"" + moreSetting + "}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> false, 600);
        main.findViewById(cn.zenravio.imagetotext.ocr.R.id.ll_tab_file).performClick();
        assertTrue("tools tab not shown", Screens.waitFor(() -> main.fileFragment.isVisible(), 2000));
        // the account's details arrive after start-up; the tab takes its page state from them
        cn.zenravio.picture.scanner.spirit.EventBus.getDefault().post(
                new cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent());
        // the page drops taps closer than 500 ms
        Screens.waitFor(() -> false, 600);
        main.fileFragment.getView().findViewById(id).performClick();
        Intent next = Screens.nextStarted(main, 3000);
        assertNotNull("nothing opened", next);
        return next;
    }
}

package cn.misatix.data.recover.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.misatix.data.http.core.utils.HttpDataChannelUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPScanFilePathUtil;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The main screen's tools tab (FindFragment) as a user opens it after the app's start, and a tap on one of its entries. */
final class FindTab {

    private FindTab() {
    }

    /** Starts the app with the tools tab, taps the entry with the given id there and returns the screen it opened. */
    static Intent tap(int id) throws Exception {
        return tap(id, "");
    }

    /** The same, with more fields of the server's page setting (such as the recovery list page status). */
    static Intent tap(int id, String moreSetting) throws Exception {
        // The server's page setting for this channel and version that shows the picture-repair home and the tools tab.
        SPCommonUtil.set("check_mode", 0);
        SPCommonUtil.set("page_show_json", "[{\"channel\":\"" + HttpDataChannelUtil.getChannel(null)
                + "\",\"version\":\">=1.0\",\"page_status\":\"6\"" + moreSetting + "}]");
        // the test's scan paths stand for the server's: the start stores the stand-in's, so they are put back after it
        String scanPaths = (String) SPScanFilePathUtil.get(SPScanFilePathUtil.SCAN_FILE_PATH_DATA, "");

        // the launcher, the privacy terms agreed to, the main screen
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity welcome = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Screens.click(Screens.latestDialog(), cn.zenravio.imagetotext.ocr.R.id.tv_agree);
        Intent next = Screens.nextStartedAsTimePasses(welcome, 15000);
        assertNotNull("the start opened no main screen", next);
        Screens.waitFor(() -> !scanPaths.equals(SPScanFilePathUtil.get(SPScanFilePathUtil.SCAN_FILE_PATH_DATA, "")), 5000);
        SPScanFilePathUtil.set(SPScanFilePathUtil.SCAN_FILE_PATH_DATA, scanPaths);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Screens.waitFor(() -> false, 600);
        // the picture-repair home's photo scan entry reads its button's words from the page setting
        assertTrue("the photo scan entry does not read its button's words", reads(main.homeFragment.getView()
                .findViewById(cn.zenravio.imagetotext.ocr.R.id.ll_container_pic_scan), SimplifyUtil.getButtonPicText()));

        main.findViewById(cn.zenravio.imagetotext.ocr.R.id.ll_tab_file).performClick();
        assertTrue("tools tab not shown", Screens.waitFor(() -> main.fileFragment.isVisible(), 2000));
        // the page drops taps closer than 500 ms
        Screens.waitFor(() -> false, 600);
        View tapped = main.fileFragment.getView().findViewById(id);
        tapped.performClick();
        Intent entry = Screens.nextStarted(main, 3000);
        assertNotNull("nothing opened", entry);
        // the entry reads the title that the code opens its screen with
        String title = entry.getStringExtra("key_title");
        assertTrue("the entry does not read " + title, reads(tapped, title));
        return entry;
    }

    private static boolean reads(View view, String words) {
        if (view instanceof TextView) {
            return view.isShown() && view.getWidth() > 0 && words.equals(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (reads(((ViewGroup) view).getChildAt(i), words)) {
                return true;
            }
        }
        return false;
    }
}

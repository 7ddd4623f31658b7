package cn.daltaro.zldkj.zldadlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;
import cn.zenravio.imagetotext.ocr.ui.other.WelActivity;
import cn.zenravio.picture.scanner.spirit.AdGate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 19, the splash ad at the app's start: after consent the start screen fetches the ad rules,
 * the splash position is on, no ad platform fills the splash, and the app goes on to the main
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = BackendServer.start();
        backend.state.ads.putBusinessRule(1, "on", "splash");
        // out of the store-review mode, in which the app shows no splash ad
        SPCommonUtil.set("check_mode", 0);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void splashAnswersNoFillAndTheMainScreenOpens() {
        WelActivity welcome = Robolectric.buildActivity(WelActivity.class).setup().get();
        Dialog privacy = Screens.latestDialog();
        Screens.click(privacy, R.id.tv_agree);

        Intent next = Screens.nextStarted(welcome, 15000);
        assertNotNull("the start screen opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(backend.calls().contains("api/ad/getAdDistributionRule"));
        assertTrue(backend.calls().contains("api/ad/getAdBusinessRule"));
        // the splash position was on, so the start screen asked for the splash ad; nothing filled it
        assertTrue(AdGate.isShowAd(1));
        assertTrue((Boolean) SPCommonUtil.get("is_agree_privacy", false));
    }
}

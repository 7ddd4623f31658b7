package cn.daltaro.zldkj.zldadlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;
import cn.zenravio.imagetotext.ocr.ui.other.WelActivity;
import cn.zenravio.picture.scanner.spirit.AdGate;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * Job 19.2, the splash ad at the app's start: the ad rules of the first start (GDT has a minimum
 * count, so it comes first; the fill order falls back to Pangle) pick the platform when the app
 * starts again; both answer no-fill, and the start screen goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = BackendServer.start();
        // a new install: an earlier test of this class may have stored the consent
        SPCommonUtil.set("is_agree_privacy", false);
        backend.state.ads.putBusinessRule(1, "on", "splash");
        backend.state.ads.distributionRule = AdStart.rule(Arrays.asList("ylh_ad", "csj_ad"),
                Arrays.asList("ylh_min=1"), 3600, 0, 100);
        AdStart.buildSlotIds();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void splashFollowsTheRuleFallsBackAndTheMainScreenOpens() {
        Intent first = AdStart.firstStart();
        assertNotNull("the start screen opened nothing", first);
        assertEquals(MainActivity.class.getName(), first.getComponent().getClassName());
        assertTrue((Boolean) SPCommonUtil.get("is_agree_privacy", false));
        // the start's rules: the splash position is on, the distribution rule is stored
        assertTrue(AdGate.isShowAd(1) && AdStart.storedRules() == 6);

        // The app is opened again: consent is stored, so the start screen loads at once and,
        // with the business settings in, asks for the splash ad.
        TTAdManager.clearRequests();
        GDTAdSdk.clearRequests();
        WelActivity again = Robolectric.buildActivity(WelActivity.class).setup().get();
        Intent next = Screens.nextStarted(again, 15000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Screens.waitFor(() -> !TTAdManager.requests().isEmpty(), 10000));
        Screens.waitFor(() -> false, 300);

        assertEquals(Collections.singletonList("splash:gdt-splash"), GDTAdSdk.requests());
        assertEquals(Collections.singletonList("splash:tt-splash"), TTAdManager.requests());
        assertTrue(again.isFinishing());
    }

    @Test
    public void theMainScreenWaitsForTheSplashAd() {
        assertNotNull(AdStart.firstStart());
        TTAdManager.clearRequests();
        // The start data is in before the screen shows; the main screen still opens only once
        // the splash ad is done, here after the fallback to Pangle answered no-fill.
        WelActivity again = Robolectric.buildActivity(WelActivity.class).setup().get();
        assertNotNull(Screens.nextStarted(again, 15000));
        assertEquals(Collections.singletonList("splash:tt-splash"), TTAdManager.requests());
    }
}

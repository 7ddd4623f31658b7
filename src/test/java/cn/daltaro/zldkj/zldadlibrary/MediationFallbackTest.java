package cn.daltaro.zldkj.zldadlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.evvitra.ad.inland.nofill.NoFillPlatformAdapter;
import cn.zenravio.backend.AdState;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Job 19.2 through the Evvitra mediation: the splash ad at the app's start goes to the Evvitra
 * platform first (rs_min), whose slot config on the server has a GDT and a Pangle waterfall
 * source. The mediation asks GDT, then Pangle; both answer no fill, so the app falls back to its
 * next platform (GDT's own SDK) and then opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationFallbackTest {
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = BackendServer.start();
        backend.state.ads.putBusinessRule(1, "on", "splash");
        backend.state.ads.distributionRule = AdStart.rule(Arrays.asList("rs_ad", "ylh_ad"),
                Arrays.asList("rs_min=1"), 3600, 100, 0);
        backend.state.ads.putEvvitraPlacement("rs-splash", 1,
                AdState.evvitraSource("VGD", false, 30, "gd-splash-code"),
                AdState.evvitraSource("VGM", false, 20, "cs-splash-code"));
        AdStart.buildSlotIds();
        ZldAdConfig.getInstance().setRsSpalashAdId("rs-splash");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void splashGoesThroughTheMediationFallsFromPlatformToPlatformThenToTheAppsNext() {
        Intent first = AdStart.firstStart();
        assertNotNull(first);
        assertEquals(MainActivity.class.getName(), first.getComponent().getClassName());
        assertTrue(AdGate.isShowAd(1) && AdStart.storedRules() == 6);

        // The app is opened again: the start screen asks for the splash ad.
        NoFillPlatformAdapter.clearRequests();
        TTAdManager.clearRequests();
        GDTAdSdk.clearRequests();
        WelActivity again = Robolectric.buildActivity(WelActivity.class).setup().get();
        Intent next = Screens.nextStarted(again, 15000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Screens.waitFor(() -> !GDTAdSdk.requests().isEmpty(), 10000));

        // the mediation asked the server for the slot's config with the app's Evvitra ids
        Map<String, String> config = backend.state.ads.lastEvvitraConfigRequest;
        assertEquals("rs-splash", config.get("tag_id"));
        assertEquals("rs-app", config.get("app_id"));
        // the waterfall asked GDT, then Pangle, each with its own code id
        assertEquals(Arrays.asList("VGD:splash:gd-splash-code", "VGM:splash:cs-splash-code"),
                NoFillPlatformAdapter.requests());
        // then the app's own fallback: GDT's SDK, and no Pangle
        assertEquals(Collections.singletonList("splash:gdt-splash"), GDTAdSdk.requests());
        assertTrue(TTAdManager.requests().isEmpty());
        assertTrue(again.isFinishing());
        // the server got the fill failures of both sources
        assertTrue(Screens.waitFor(() -> platformsOf("fill_fail").size() == 2, 5000));
        assertEquals(new HashSet<>(Arrays.asList("VGD", "VGM")), platformsOf("fill_fail"));
    }

    private Set<Object> platformsOf(String event) {
        Set<Object> set = new HashSet<>();
        List<Map<String, Object>> events = backend.state.ads.evvitraEvents(event);
        for (Map<String, Object> e : events) {
            set.add(e.get("platform"));
        }
        return set;
    }
}

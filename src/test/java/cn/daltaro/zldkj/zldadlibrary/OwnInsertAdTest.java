package cn.daltaro.zldkj.zldadlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.evvitra.ad.inland.ad.interstitial.EvvitraCustomInterstitialActivity;
import cn.zenravio.backend.AdState;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;
import cn.zenravio.picture.scanner.spirit.AdGate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Job 19.2, the main screen's insert ad (position 3) through the Evvitra mediation's own ads: the
 * app's rule puts the Evvitra platform first, the home insert slot's config has the own-ad source,
 * and the own-ad server has an image ad for it. The main screen opens the own interstitial page,
 * which shows the ad's picture and reports its exposure.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnInsertAdTest {
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = BackendServer.start();
        backend.state.ads.putBusinessRule(3, "on", "insert");
        backend.state.ads.distributionRule = AdStart.rule(Arrays.asList("rs_ad", "ylh_ad"),
                Arrays.asList("rs_min=1"), 3600, 100, 0);
        backend.state.ads.putEvvitraPlacement("rs-home-insert", 2, AdState.evvitraSource("VL", true, 50, "own-insert"));
        backend.state.ownAds.putAd("own-insert", 2, 80, "1E88E5");
        AdStart.buildSlotIds();
        ZldAdConfig.getInstance().setRsHomepageInteractionAdId("rs-home-insert");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theMainScreensInsertAdOpensTheOwnInterstitialWithItsPicture() {
        Intent main = AdStart.consent();
        assertNotNull(main);
        assertTrue(Screens.waitFor(() -> AdGate.isEnabled(3) && AdStart.storedRules() == 6, 10000));
        Screens.waitFor(() -> false, 300);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent page = Screens.nextStarted(activity, 15000);
        assertNotNull(page);
        assertEquals(EvvitraCustomInterstitialActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("own-insert", backend.state.ownAds.bidRequests.get(0).get("slot_id"));

        EvvitraCustomInterstitialActivity shown = Robolectric.buildActivity(EvvitraCustomInterstitialActivity.class, page).setup().get();
        assertTrue(shown.container.getChildCount() > 0);
        assertTrue(Screens.waitFor(() -> backend.state.ownAds.eventsOf("crid-own-insert").contains("imp"), 10000));
    }
}

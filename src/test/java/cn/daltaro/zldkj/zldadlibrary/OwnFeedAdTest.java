package cn.daltaro.zldkj.zldadlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.evvitra.ad.inland.ad.CustomAdView;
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
 * Job 19.2, the main screen's feed ad (position 13, the My tab's ad container) through the Evvitra
 * mediation: the app's rule puts the Evvitra platform first, the slot's mediation config has one
 * source, the mediation's own ads (VL), and the own-ad server has an image ad for it. The own ad
 * fills, is rendered from its picture and shown in the container, and its exposure and a click on it
 * reach the own-ad server.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnFeedAdTest {
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = BackendServer.start();
        backend.state.ads.putBusinessRule(13, "on", "information_flow");
        backend.state.ads.distributionRule = AdStart.rule(Arrays.asList("rs_ad", "ylh_ad"),
                Arrays.asList("rs_min=1"), 3600, 100, 0);
        backend.state.ads.putEvvitraPlacement("rs-native", 2, AdState.evvitraSource("VL", false, 50, "own-feed"));
        backend.state.ownAds.putAd("own-feed", 2, 50, "3366CC");
        AdStart.buildSlotIds();
        ZldAdConfig.getInstance().setRsNativeAdId("rs-native");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theOwnFeedAdFillsShowsInTheMyTabAndReportsItsExposureAndClick() {
        Intent main = AdStart.consent();
        assertNotNull(main);
        assertTrue(Screens.waitFor(() -> AdGate.isEnabled(13) && AdStart.storedRules() == 6, 10000));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ViewGroup container = activity.myFragment.llBottomTabAd;
        assertTrue(Screens.waitFor(() -> find(container) != null, 15000));
        CustomAdView ad = find(container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("Own ad own-feed", ad.titleView.getText().toString());
        assertEquals("Placeholder ad of slot own-feed", ad.descView.getText().toString());
        // the server's bid request came from the mediation's own-ad source with its code id
        assertEquals("own-feed", backend.state.ownAds.bidRequests.get(0).get("slot_id"));
        // shown on screen: the exposure reached the own-ad server
        assertTrue(Screens.waitFor(() -> backend.state.ownAds.eventsOf("crid-own-feed").contains("imp"), 10000));
        // a tap on the picture is the ad's click, reported to the own-ad server
        ad.creativeView.performClick();
        assertTrue(Screens.waitFor(() -> backend.state.ownAds.eventsOf("crid-own-feed").contains("click"), 10000));
    }

    private static CustomAdView find(View view) {
        if (view instanceof CustomAdView) {
            return (CustomAdView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CustomAdView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

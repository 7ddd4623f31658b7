package cn.daltaro.zldkj.zldadlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.evvitra.ad.inland.ad.CustomAdView;
import cn.zenravio.backend.AdState;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;
import cn.zenravio.imagetotext.ocr.ui.main.fragment.HomeNewFragment;
import cn.zenravio.picture.scanner.spirit.AdGate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

/**
 * Job 19.2, the main screen's feed ad (position 13, the My tab's ad container) through the Evvitra
 * mediation: the app's rule puts the Evvitra platform first, the slot's mediation config has one
 * source, the mediation's own ads (VL), and the own-ad server has an image ad for it. The own ad
 * fills, is rendered from its picture and shown in the container, and its exposure and a click on it
 * reach the own-ad server. On a 360x800 dp screen the My tab's ad is below the screen: it counts as
 * shown when it is scrolled into view, and once.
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
    @Config(qualifiers = "w360dp-h800dp")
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
        // the home tab shows the same slot's own ad on the screen: its exposure reached the own-ad server
        ViewGroup homeContainer = ((HomeNewFragment) activity.homeFragment).llBottomTabAd;
        assertTrue(Screens.waitFor(() -> find(homeContainer) != null && homeContainer.isShown(), 15000));
        assertTrue(Screens.waitFor(() -> impressions() == 1, 10000));

        // the My tab: its ad is below the screen, so it is not seen yet
        activity.findViewById(R.id.ll_tab_my).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ScrollView page = (ScrollView) activity.myFragment.getView();
        int windowHeight = activity.getWindow().getDecorView().getHeight();
        assertTrue(ad.isShown());
        assertTrue("ad on the screen at " + top(ad) + " of " + windowHeight, top(ad) >= windowHeight);
        assertFalse(Screens.waitFor(() -> impressions() > 1, 1000));

        // scrolled into view: seen once
        scroll(page, top(ad) - windowHeight / 2);
        assertTrue("ad still below the screen at " + top(ad), top(ad) < windowHeight);
        boolean seen = Screens.waitFor(() -> impressions() == 2, 10000);
        assertTrue("impressions: " + impressions(), seen);
        // further scrolling, out of view and back: still once
        scroll(page, page.getChildAt(0).getHeight());
        scroll(page, -page.getChildAt(0).getHeight());
        scroll(page, top(ad) - windowHeight / 2);
        assertFalse(Screens.waitFor(() -> impressions() > 2, 1000));

        // a tap on the picture is the ad's click, reported to the own-ad server
        ad.creativeView.performClick();
        assertTrue(Screens.waitFor(() -> backend.state.ownAds.eventsOf("crid-own-feed").contains("click"), 10000));
        assertEquals(2, impressions());
    }

    /** The own-ad server's impressions of the slot's creative (the home tab's ad and the My tab's). */
    private int impressions() {
        return Collections.frequency(backend.state.ownAds.eventsOf("crid-own-feed"), "imp");
    }

    /**
     * Scrolls the page by dy, then tells the window's scroll listeners, as the next frame's drawing
     * does on a device: Robolectric draws no frame (its window has no valid surface).
     */
    private static void scroll(ScrollView page, int dy) {
        page.scrollBy(0, dy);
        Screens.waitFor(() -> false, 200);
        ReflectionHelpers.callInstanceMethod(page.getViewTreeObserver(), "dispatchOnScrollChanged");
        Screens.waitFor(() -> false, 200);
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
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

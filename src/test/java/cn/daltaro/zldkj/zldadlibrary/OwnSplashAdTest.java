package cn.daltaro.zldkj.zldadlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.evvitra.ad.inland.ad.SplashHost;
import cn.zenravio.backend.AdState;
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

import java.util.Arrays;

/**
 * Job 19.2, the splash ad at the app's start through the Evvitra mediation's own ads: the app's
 * rule puts the Evvitra platform first, the splash slot's mediation config has one bidding source,
 * the own ads (VL), and the own-ad server has an image ad for it. The own ad bids, wins, is drawn
 * from its picture into the start screen's ad container and reports its exposure; when its time
 * is up it closes and the start screen opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnSplashAdTest {
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = BackendServer.start();
        backend.state.ads.putBusinessRule(1, "on", "splash");
        backend.state.ads.distributionRule = AdStart.rule(Arrays.asList("rs_ad", "ylh_ad"),
                Arrays.asList("rs_min=1"), 3600, 100, 0);
        backend.state.ads.putEvvitraPlacement("rs-splash", 1, AdState.evvitraSource("VL", true, 50, "own-splash"));
        backend.state.ownAds.putAd("own-splash", 2, 80, "E53935");
        AdStart.buildSlotIds();
        ZldAdConfig.getInstance().setRsSpalashAdId("rs-splash");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theOwnSplashFillsShowsItsPictureReportsExposureAndClosesIntoTheMainScreen() {
        Intent first = AdStart.firstStart();
        assertNotNull(first);
        assertTrue(AdGate.isShowAd(1) && AdStart.storedRules() == 6);

        // The app is opened again: the start screen asks for the splash ad.
        WelActivity again = Robolectric.buildActivity(WelActivity.class).setup().get();
        ViewGroup container = again.findViewById(R.id.ad_container);
        // what the splash held when the mediation put it in the container
        SplashHost[] splash = new SplashHost[1];
        ImageView[] creative = new ImageView[1];
        container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof SplashHost && ((SplashHost) child).canvasView != null) {
                    splash[0] = (SplashHost) child;
                    creative[0] = find(splash[0].canvasView.imageContainer, ImageView.class);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        assertTrue(Screens.waitFor(() -> splash[0] != null, 15000));

        // the own-ad server got the bid request of the slot's code id
        assertEquals("own-splash", backend.state.ownAds.bidRequests.get(0).get("slot_id"));
        // the creative is the ad's picture (the server's placeholder), shown under the splash view
        assertNotNull(creative[0]);
        assertTrue(creative[0].getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, splash[0].getVisibility());
        // the bid's win notice and, once on screen, its exposure reached the own-ad server
        assertTrue(Screens.waitFor(() -> backend.state.ownAds.eventsOf("crid-own-splash").containsAll(Arrays.asList("win", "imp")), 10000));

        // the splash's time runs out: it closes and the start screen goes on to the main screen
        Intent next = Screens.nextStarted(again, 15000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(splash[0].canvasView);
        assertTrue(again.isFinishing());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

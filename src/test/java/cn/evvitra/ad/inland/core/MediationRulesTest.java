package cn.evvitra.ad.inland.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.evvitra.ad.inland.base.util.init.EvvitraSdkConfig;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;
import cn.evvitra.ad.inland.core.init.EvvitraSDk;
import cn.evvitra.ad.inland.core.interstitial.EvvitraInterstitialAd;
import cn.evvitra.ad.inland.core.interstitial.EvvitraInterstitialListener;
import cn.evvitra.ad.inland.nofill.NoFillPlatformAdapter;
import cn.zenravio.backend.AdState;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The rules the mediation's load rests on: a config answer whose code is not 200 fails the request
 * with 10000 and asks no platform; bidding sources go first and, when no bid fills, only the
 * waterfall sources priced above the (missing) bid are asked, in order; the request then fails with
 * not-filled (10009) carrying the last platform's own code.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationRulesTest {
    private BackendServer backend;
    private Activity activity;

    @Before
    public void start() throws Exception {
        backend = BackendServer.start();
        EvvitraSDk.init(RuntimeEnvironment.getApplication(),
                new EvvitraSdkConfig.Builder().setAppId("rs-app").setAppKey("rs-key").build());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoFillPlatformAdapter.clearRequests();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private EvvitraAdError loadInterstitial(String slot) {
        AtomicReference<EvvitraAdError> failure = new AtomicReference<>();
        EvvitraInterstitialAd ad = new EvvitraInterstitialAd(activity,
                new EvvitraSlotConfig.Builder().setSlotID(slot).setTolerateTime(5).build());
        ad.setEvvitraInterstitialListener(new EvvitraInterstitialListener() {
            @Override
            public void onAdLoadSuccess(double ecpm) {
            }

            @Override
            public void onAdLoadFailure(EvvitraAdError error) {
                failure.set(error);
            }

            @Override
            public void onAdShowFailure(EvvitraAdError error) {
            }

            @Override
            public void onAdRenderFailure(EvvitraAdError error) {
            }

            @Override
            public void onAdExposure() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdRenderSuccess() {
            }
        });
        ad.loadAd();
        assertTrue(Screens.waitFor(() -> failure.get() != null, 10000));
        return failure.get();
    }

    @Test
    public void configCodeNot200FailsAndBidsGoBeforeTheWaterfallAbovePrice() {
        // no placement for the slot: the server answers code 404
        EvvitraAdError error = loadInterstitial("unknown-slot");
        assertEquals(10000, error.getErrorCode());
        assertTrue(error.getErrorMessage(), error.getErrorMessage().contains("404"));
        assertEquals(Collections.emptyList(), NoFillPlatformAdapter.requests());

        // a Sigmob bidding source, then a GDT waterfall source priced 10 and a Tanx one priced 0
        backend.state.ads.putEvvitraPlacement("insert-slot", 4,
                AdState.evvitraSource("VS", true, 0, "si-code"),
                AdState.evvitraSource("VGD", false, 10, "gd-code"),
                AdState.evvitraSource("VTA", false, 0, "ta-code"));
        error = loadInterstitial("insert-slot");
        assertEquals(Arrays.asList("VS:interstitial:si-code", "VGD:interstitial:gd-code"), NoFillPlatformAdapter.requests());
        assertEquals(10009, error.getErrorCode());
        assertEquals("20001", error.getThirdCode());
    }

    @Test
    public void aSourceWithoutItsConfigIsLeftOutAndTheOtherSourcesAreAsked() {
        Map<String, Object> noConfig = AdState.evvitraSource("VS", true, 0, "si-code");
        noConfig.remove("config");
        backend.state.ads.putEvvitraPlacement("insert-slot", 4, noConfig,
                AdState.evvitraSource("VGD", false, 10, "gd-code"));
        EvvitraAdError error = loadInterstitial("insert-slot");
        assertEquals(Collections.singletonList("VGD:interstitial:gd-code"), NoFillPlatformAdapter.requests());
        assertEquals(10009, error.getErrorCode());
    }
}

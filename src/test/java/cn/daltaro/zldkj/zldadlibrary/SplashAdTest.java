package cn.daltaro.zldkj.zldadlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import cn.daltaro.zldkj.zldadlibrary.db.dbutil.AdRuleConfigUtil;
import cn.daltaro.zldkj.zldadlibrary.http.api.AdApis;
import cn.daltaro.zldkj.zldadlibrary.listener.SplashADListener;
import cn.misatix.data.http.core.config.HttpConstants;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.Screens;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 19, the start screen's ads: the ad rule is fetched from the ad server (AES both ways) and
 * stored, then the splash placement asks the platforms in the rule's fill order; every platform
 * answers no-fill, so the caller hears one onAdError and moves on (WelActivity then opens the main
 * screen).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    private BackendServer backend;

    @After
    public void stop() {
        if (backend != null) {
            backend.stop();
        }
    }

    /** Records the splash callbacks in order. */
    private static final class Recorder implements SplashADListener {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onAdSkip() {
            calls.add("skip");
        }

        @Override
        public void onADDismissed() {
            calls.add("dismissed");
        }

        @Override
        public void onAdShow() {
            calls.add("show");
        }

        @Override
        public void onAdTimeout() {
            calls.add("timeout");
        }

        @Override
        public void onAdClick() {
            calls.add("click");
        }

        @Override
        public void onAdError() {
            calls.add("error");
        }
    }

    private void fetchRule() {
        int before = count(backend.calls(), "api/ad/getAdDistributionRule");
        AdRuleDataGetManager.getInstance().updataAdConfigInfo();
        assertTrue(Screens.waitFor(() -> count(backend.calls(), "api/ad/getAdDistributionRule") > before, 10000));
        // the rule is stored on the io thread after the reply
        Screens.waitFor(() -> false, 500);
    }

    private static int count(List<String> calls, String path) {
        int n = 0;
        for (String c : calls) {
            if (c.equals(path)) n++;
        }
        return n;
    }

    private Recorder showSplash(Activity activity) {
        Recorder recorder = new Recorder();
        AdManager.getInstance().showSplashAd(activity, 0, new FrameLayout(activity), recorder);
        Screens.waitFor(() -> !recorder.calls.isEmpty(), 5000);
        Screens.waitFor(() -> false, 300);
        return recorder;
    }

    @Test
    public void splashAnswersNoFillThroughTheFillOrder() throws Exception {
        backend = BackendServer.start();
        ZldAdConfig.getInstance()
                .setTtAppId("tt-app").setTtSpalashAdId("tt-splash")
                .setGdtMtId("gdt-app").setGdtSpalashAdId("gdt-splash");
        ZldADInitializer.init(RuntimeEnvironment.getApplication(), ZldAdConfig.getInstance(),
                ZldApiConfig.getInstance().setZldApiUrl(AdApis.HOST)
                        .setZldApiKey(HttpConstants.API_AES_KEY).setZldApiIv(HttpConstants.API_AES_IV));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // No rule on the server: the built-in rule (Pangle first, no fill order) is stored, the
        // splash asks Pangle only and the caller hears the error once.
        fetchRule();
        assertNotNull("the request's code field decrypts to the common parameters", backend.state.ads.lastAdRequest);
        assertEquals(activity.getPackageName(), backend.state.ads.lastAdRequest.get("package_name"));
        TTAdManager.clearRequests();
        GDTAdSdk.clearRequests();
        Recorder first = showSplash(activity);
        assertEquals(Arrays.asList("error"), first.calls);
        assertEquals(Arrays.asList("splash:tt-splash"), TTAdManager.requests());
        assertTrue(GDTAdSdk.requests().isEmpty());

        // A rule with the fill order Pangle then GDT: Pangle's no-fill falls back to GDT, whose
        // no-fill is the caller's one error.
        backend.state.ads.setFillOrder("csj_ad", "ylh_ad");
        fetchRule();
        assertEquals("[\"csj_ad\",\"ylh_ad\"]", AdRuleConfigUtil.getAdRuleConfig(1).getFillOrder());
        TTAdManager.clearRequests();
        GDTAdSdk.clearRequests();
        Recorder second = showSplash(activity);
        assertEquals(Arrays.asList("error"), second.calls);
        assertEquals(Arrays.asList("splash:tt-splash"), TTAdManager.requests());
        assertEquals(Arrays.asList("splash:gdt-splash"), GDTAdSdk.requests());
    }
}

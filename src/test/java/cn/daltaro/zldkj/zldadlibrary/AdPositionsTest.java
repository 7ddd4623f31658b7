package cn.daltaro.zldkj.zldadlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate.PicCommonCreateActivity;
import cn.daltaro.zldkj.zldadlibrary.db.dbutil.AdRuleConfigUtil;
import cn.daltaro.zldkj.zldadlibrary.listener.RewardVideoADListener;
import cn.misatix.data.http.core.utils.HttpDataChannelUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.zenravio.backend.AccountStore;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;
import cn.zenravio.picture.scanner.spirit.AdGate;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Job 19.2, the ad positions of the main screen and the screens it opens: the start insert ad
 * (position 3) and the tab pages' feed ad (position 13) when the main screen opens, and the reward
 * video of position 10 when the picture-repair screen is left. Each asks Pangle first (the rule
 * gives it all of the rate), falls back to GDT by the fill order, and gets no fill from either.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPositionsTest {
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = BackendServer.start();
        backend.state.ads.putBusinessRule(3, "on", "insert");
        backend.state.ads.putBusinessRule(13, "on", "information_flow");
        backend.state.ads.putBusinessRule(10, "on", "video_incentive");
        backend.state.ads.distributionRule = AdStart.rule(Arrays.asList("csj_ad", "ylh_ad"),
                Collections.emptyList(), 0, 0, 100);
        AdStart.buildSlotIds();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void mainScreenAdsAndTheRepairScreensRewardVideoFallBackAndGetNoFill() {
        Intent main = AdStart.consent();
        assertNotNull(main);
        assertTrue(Screens.waitFor(() -> AdGate.isEnabled(10) && AdStart.storedRules() == 6, 10000));
        // a signed-in user on the picture-repair home (the server's page setting for this build)
        AccountStore.User user = backend.state.account.userFor("2", "openid-of-a-test-user");
        backend.state.tokens.put("token-of-a-signed-in-user", user.id);
        SPUserUitl.set("token", "token-of-a-signed-in-user");
        SPCommonUtil.set("page_show_json", "[{\"channel\":\"" + HttpDataChannelUtil.getChannel(null)
                + "\",\"version\":\">=1.0\",\"page_status\":\"7\"}]");
        Screens.waitFor(() -> false, 300);
        TTAdManager.clearRequests();
        GDTAdSdk.clearRequests();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertTrue(Screens.waitFor(() -> GDTAdSdk.requests().contains("interstitial:gdt-home-insert")
                && GDTAdSdk.requests().contains("native:gdt-native"), 10000));
        assertTrue(TTAdManager.requests().toString(), TTAdManager.requests().contains("native:tt-home-insert"));
        assertTrue(TTAdManager.requests().contains("native:tt-native"));
        // nothing filled the My tab's feed ad: its container stays empty
        assertEquals(0, activity.myFragment.llBottomTabAd.getChildCount());

        // Home: picture repair, then back: the repair screen asks the main screen for position 10's ad
        Screens.waitFor(() -> false, 600);
        activity.homeFragment.getView().findViewById(R.id.ll_container_pic_repair).performClick();
        Intent repair = Screens.nextStarted(activity, 3000);
        assertNotNull(repair);
        PicCommonCreateActivity screen = Robolectric.buildActivity(PicCommonCreateActivity.class, repair).setup().get();
        Screens.waitFor(() -> false, 600);
        TTAdManager.clearRequests();
        GDTAdSdk.clearRequests();
        screen.findViewById(R.id.iv_navigation_bar_left).performClick();
        assertTrue(Screens.waitFor(() -> !GDTAdSdk.requests().isEmpty(), 10000));
        assertEquals(Collections.singletonList("reward:tt-reward2"), TTAdManager.requests());
        assertEquals(Collections.singletonList("reward:gdt-reward1"), GDTAdSdk.requests());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theRewardVideoFallsBackInTheVideoSlotsFillOrder() {
        // the reward video asks Pangle first; its slot goes on to GDT, the feed slot stops at Pangle
        AdRuleConfigUtil.updataAdRuleConfigBean(3, 0, 0, 0, 0, "1;0", 0, 0, 0, 0, 100, 0, "[\"csj_ad\",\"ylh_ad\"]");
        AdRuleConfigUtil.updataAdRuleConfigBean(5, 0, 0, 0, 0, "1;0", 0, 0, 0, 0, 100, 0, "[\"csj_ad\"]");
        TTAdManager.clearRequests();
        GDTAdSdk.clearRequests();
        AtomicBoolean failed = new AtomicBoolean();
        AdManager.getInstance().showVideoAd(Robolectric.buildActivity(Activity.class).setup().get(), 1,
                new RewardVideoADListener() {
                    @Override public void onADLoad(int adType, TTRewardVideoAd tt, RewardVideoAD gdt) { }
                    @Override public void onAdShow() { }
                    @Override public void onAdClicked() { }
                    @Override public void onReward() { }
                    @Override public void onVideoComplete() { }
                    @Override public void onADClosed() { }
                    @Override public void onCached() { }
                    @Override public void onAdError() {
                        failed.set(true);
                    }
                });
        assertTrue(Screens.waitFor(failed::get, 10000));
        assertEquals(Collections.singletonList("reward:tt-reward2"), TTAdManager.requests());
        assertEquals(Collections.singletonList("reward:gdt-reward1"), GDTAdSdk.requests());
    }
}

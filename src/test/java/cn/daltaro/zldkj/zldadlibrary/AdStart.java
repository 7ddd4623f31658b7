package cn.daltaro.zldkj.zldadlibrary;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import cn.daltaro.zldkj.zldadlibrary.db.GreenDaoManager;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.other.WelActivity;
import cn.zenravio.picture.scanner.spirit.AdGate;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's start for the ad tests: the ad slot ids the app is built with, the ad server's rule,
 * and WelActivity's privacy consent, after which the start screen loads the ad rules and opens
 * the main screen.
 */
final class AdStart {
    private AdStart() {
    }

    /**
     * The Pangle, GDT and Evvitra ids of the build (nothing in the sources carries them, so the test gives
     * them as the build would, before App.initApp hands ZldAdConfig to the ad SDKs).
     */
    static void buildSlotIds() {
        ZldAdConfig.getInstance()
                .setTtAppId("tt-app").setTtSpalashAdId("tt-splash")
                .setTtHomepageInteractionAdId("tt-home-insert").setTtNativeAdId("tt-native")
                .setTtRewardvideo1AdId("tt-reward1").setTtRewardvideo2AdId("tt-reward2")
                .setGdtMtId("gdt-app").setGdtSpalashAdId("gdt-splash")
                .setGdtHomepageInteractionAdId("gdt-home-insert").setGdtFunctionInteractionAdId("gdt-insert")
                .setGdtNativeAdId("gdt-native")
                .setGdtRewardvideo1AdId("gdt-reward1").setGdtRewardvideo2AdId("gdt-reward2")
                .setRsAppId("rs-app").setRsAppKey("rs-key");
        // out of the store-review mode, in which the app shows no splash ad
        SPCommonUtil.set("check_mode", 0);
    }

    /**
     * One rule_config for every slot of api/ad/getAdDistributionRule: the fill order, the grade-1
     * platform minimums ("ylh_min=2") with their period in seconds, and the grade-2 rates.
     */
    static Map<String, Object> rule(List<String> fillOrder, List<String> minimums, int resetSeconds,
                                    int ylhRate, int csjRate) {
        Map<String, Object> grade1 = new LinkedHashMap<>();
        grade1.put("reset_time", resetSeconds);
        grade1.put("platform", minimums);
        Map<String, Object> grade2 = new LinkedHashMap<>();
        grade2.put("ylh_rate", ylhRate);
        grade2.put("csj_rate", csjRate);
        grade2.put("rs_rate", 0);
        Map<String, Object> ruleConfig = new LinkedHashMap<>();
        ruleConfig.put("fill_order", fillOrder);
        ruleConfig.put("ad_grade1", grade1);
        ruleConfig.put("ad_grade2", grade2);
        Map<String, Object> rule = new LinkedHashMap<>();
        for (String slot : Arrays.asList("splash", "insert", "video", "banner", "information_flow", "video_full")) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("rule_config", ruleConfig);
            if (slot.equals("splash")) {
                s.put("splash_button_type", 1);
                s.put("jump_button_fail_rate", 20);
                s.put("jump_button_position", 3);
            }
            rule.put(slot, s);
        }
        return rule;
    }

    /** The rows of the ad rule table (one per ad type) as the app stored them. */
    static int storedRules() {
        return GreenDaoManager.getInstance().getNewSession().getAdRuleConfigBeanDao().loadAll().size();
    }

    /** Starts the app, agrees to the privacy policy and gives what the start screen opened. */
    static Intent consent() {
        WelActivity welcome = Robolectric.buildActivity(WelActivity.class).setup().get();
        Dialog privacy = Screens.latestDialog();
        Screens.click(privacy, R.id.tv_agree);
        return Screens.nextStartedAsTimePasses(welcome, 15000);
    }

    /**
     * The first start for a test of the next start's splash: the app is in the store-review mode it
     * starts in (no splash ad) until the ad rules, the splash position's setting and the business
     * settings are stored, and the first install's splash call, 500 ms after those settings, has
     * come and found review mode too. Then the app is out of review mode, as buildSlotIds puts it.
     */
    static Intent firstStart() {
        SPCommonUtil.set("check_mode", 1);
        Intent first = consent();
        Screens.waitFor(() -> AdGate.isEnabled(1) && storedRules() == 6
                && SPCommonUtil.contains("baidu_ocr_token"), 10000);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SPCommonUtil.set("check_mode", 0);
        return first;
    }
}

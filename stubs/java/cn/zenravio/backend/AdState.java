/*
 * Stand-in for the ad server's data (part of the backend stand-in, see BackendServer and AdRoutes):
 * the ad distribution rule, the ad business rules of the positions, the home ads and the platform
 * rates, kept in memory; and the Evvitra mediation server's slot configs (api/v1/config) and the
 * events its SDK uploads (api/v1/event). Empty at start: no rule, no ad, no slot.
 */
package cn.zenravio.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdState {
    /** AES key and IV of the ad API (the same as the app server: HttpConstants; App hands them to ZldApiConfig). */
    public volatile String apiKey = "zenravioOcrKey16";
    public volatile String apiIv = "zenravioOcrIv016";
    /** What api/ad/getAdDistributionRule answers as data (splash, insert, video, ... rule_config); null = none. */
    public volatile Map<String, Object> distributionRule;
    /** api/ad/getAdBusinessRule: one entry per ad position (ad_location, onoff, ad_show_type, extra). */
    public final List<Map<String, Object>> businessRules = new ArrayList<>();
    /** api/ad/getAd: the ads (id, type, pic_url, jump_url) of each position. */
    public final Map<String, List<Map<String, Object>>> adsByPosition = new LinkedHashMap<>();
    /** api/ad/getAdTypeRate: the platform rates of splash, video and insert; null = none. */
    public volatile Map<String, Object> typeRate;
    /** The common parameters of the last ad-API request, as decrypted from its code field. */
    public volatile Map<String, Object> lastAdRequest;

    /** Adds or replaces the business rule of a position. */
    public synchronized void putBusinessRule(int position, String onoff, String showType) {
        businessRules.removeIf(r -> Integer.valueOf(position).equals(r.get("ad_location")));
        Map<String, Object> rule = new LinkedHashMap<>();
        rule.put("ad_location", position);
        rule.put("onoff", onoff);
        rule.put("ad_show_type", showType);
        rule.put("ad_name", "position " + position);
        businessRules.add(rule);
    }

    /** A distribution rule whose every slot uses the given fill order of platforms (csj_ad, ylh_ad, rs_ad). */
    public synchronized void setFillOrder(String... platforms) {
        Map<String, Object> ruleConfig = new LinkedHashMap<>();
        ruleConfig.put("fill_order", java.util.Arrays.asList(platforms));
        Map<String, Object> grade1 = new LinkedHashMap<>();
        List<String> mins = new ArrayList<>();
        for (String p : platforms) {
            // "csj_ad" -> "csj_min=0": the platform order of grade 1, with no minimum count.
            mins.add(p.replace("_ad", "_min") + "=0");
        }
        grade1.put("platform", mins);
        grade1.put("reset_time", 0);
        ruleConfig.put("ad_grade1", grade1);
        Map<String, Object> rule = new LinkedHashMap<>();
        for (String slot : new String[]{"splash", "insert", "video", "banner", "information_flow", "video_full"}) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("rule_config", ruleConfig);
            if (slot.equals("splash")) {
                s.put("splash_button_type", 2);
                s.put("jump_button_fail_rate", 0);
                s.put("jump_button_position", 1);
            }
            rule.put(slot, s);
        }
        distributionRule = rule;
    }

    /** Evvitra mediation: slot (tag) id -> its placement (adType, tolerateTime, sources), as api/v1/config answers it. */
    public final Map<String, Map<String, Object>> evvitraPlacements = new LinkedHashMap<>();
    /** The query of the last api/v1/config request (app_id, tag_id, pkg, ...). */
    public volatile Map<String, String> lastEvvitraConfigRequest;
    /** The events the Evvitra SDK uploaded (api/v1/event), oldest first. */
    public final List<Map<String, Object>> evvitraEvents = new ArrayList<>();

    /**
     * Sets the mediation placement of a slot: its ad type (1 splash, 2 feed, 3 banner,
     * 4 interstitial, 5 reward video, 6 native) and its ad sources in waterfall order.
     */
    @SafeVarargs
    public final synchronized void putEvvitraPlacement(String slot, int adType, Map<String, Object>... sources) {
        Map<String, Object> placement = new LinkedHashMap<>();
        placement.put("placementId", slot);
        placement.put("adType", adType);
        placement.put("sources", new ArrayList<>(Arrays.asList(sources)));
        evvitraPlacements.put(slot, placement);
    }

    /** One ad source of a placement: its platform (VGD, VGM, VB, VS, JM, VTA, VL), bidding or waterfall, price and the platform's code id. */
    public static Map<String, Object> evvitraSource(String platform, boolean bid, double price, String codeId) {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("isBid", bid);
        config.put("appId", platform.toLowerCase() + "-app");
        config.put("appKey", platform.toLowerCase() + "-key");
        config.put("codeId", codeId);
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("sourceId", platform + "-" + codeId);
        source.put("platformName", platform);
        source.put("price", price);
        source.put("ratio", 1.0);
        source.put("config", config);
        return source;
    }

    /** The uploaded events of the given name (all when null), oldest first. */
    public synchronized List<Map<String, Object>> evvitraEvents(String event) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> e : evvitraEvents) {
            if (event == null || event.equals(e.get("event"))) {
                list.add(e);
            }
        }
        return list;
    }
}

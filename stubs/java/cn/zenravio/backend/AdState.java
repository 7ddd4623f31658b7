/*
 * Stand-in for the ad server's data (part of the backend stand-in, see BackendServer and AdRoutes):
 * the ad distribution rule, the ad business rules of the positions, the home ads and the platform
 * rates, kept in memory. Empty at start: no rule, no ad.
 */
package cn.zenravio.backend;

import java.util.ArrayList;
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
}

/*
 * Stand-in routes of the ad server (see BackendServer): the ad distribution rule the ad library
 * asks for (AES-wrapped both ways, as AdHttpHelperImpl sends and the ad converter reads), and the
 * app's ad business rules, home ads and platform rates; and the Evvitra mediation server: the
 * slot config (api/v1/config, {code, message, data.ad.placement}) and the SDK's event uploads
 * (api/v1/event). Answers come from AdState.
 */
package cn.zenravio.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class AdRoutes {
    private static final Gson GSON = new Gson();

    private AdRoutes() {
    }

    static void install(BackendServer server) {
        AdState ads = server.state.ads;
        server.route("api/ad/getAdDistributionRule", form -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("server_time", System.currentTimeMillis() / 1000);
            Map<String, Object> params = decryptParams(ads, form.get("code"));
            if (params == null || !"china".equals(form.get("region"))) {
                reply.put("status", -1);
                reply.put("msg", params == null ? "bad code" : "unknown region");
            } else {
                ads.lastAdRequest = params;
                reply.put("status", 1);
                reply.put("msg", "success");
                reply.put("data", ads.distributionRule);
            }
            return new BackendServer.Raw(encrypt(ads, GSON.toJson(reply)));
        });
        server.route("api/ad/getAdBusinessRule", form -> {
            synchronized (ads) {
                return new ArrayList<>(ads.businessRules);
            }
        });
        server.route("api/ad/getAd", form -> {
            synchronized (ads) {
                List<Map<String, Object>> list = ads.adsByPosition.get(form.getOrDefault("position", ""));
                return list == null ? new ArrayList<>() : new ArrayList<>(list);
            }
        });
        server.route("api/ad/getAdTypeRate", form -> {
            if (ads.typeRate == null) {
                throw new BackendServer.Fail(-1, "no ad type rate");
            }
            return ads.typeRate;
        });
        server.route("api/v1/config", form -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            String appId = form.getOrDefault("app_id", "");
            String tagId = form.getOrDefault("tag_id", "");
            Map<String, Object> placement;
            synchronized (ads) {
                ads.lastEvvitraConfigRequest = new LinkedHashMap<>(form);
                placement = ads.evvitraPlacements.get(tagId);
            }
            if (appId.isEmpty() || tagId.isEmpty()) {
                reply.put("code", 400);
                reply.put("message", "app_id and tag_id are required");
            } else if (placement == null) {
                reply.put("code", 404);
                reply.put("message", "no placement for tag_id " + tagId);
            } else {
                Map<String, Object> ad = new LinkedHashMap<>();
                ad.put("placement", placement);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("ad", ad);
                reply.put("code", 200);
                reply.put("message", "success");
                reply.put("data", data);
            }
            return new BackendServer.Raw(GSON.toJson(reply));
        });
        server.route("api/v1/event", form -> {
            Map<String, Object> event = form.get("json") == null ? null
                    : GSON.fromJson(form.get("json"), new TypeToken<Map<String, Object>>() {
                    }.getType());
            Map<String, Object> reply = new LinkedHashMap<>();
            if (event == null || !event.containsKey("event")) {
                reply.put("code", 400);
                reply.put("message", "no event");
            } else {
                synchronized (ads) {
                    ads.evvitraEvents.add(event);
                }
                reply.put("code", 200);
                reply.put("message", "success");
            }
            return new BackendServer.Raw(GSON.toJson(reply));
        });
    }

    private static Cipher cipher(AdState ads, int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(ads.apiKey.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(ads.apiIv.getBytes(StandardCharsets.UTF_8)));
        return c;
    }

    /** The common parameters in the code field, or null when it doesn't decrypt to JSON. */
    static Map<String, Object> decryptParams(AdState ads, String code) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        try {
            byte[] plain = cipher(ads, Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(code));
            return GSON.fromJson(new String(plain, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    static String encrypt(AdState ads, String json) {
        try {
            return Base64.getEncoder().encodeToString(cipher(ads, Cipher.ENCRYPT_MODE).doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for the Umeng social SDK's platform configuration (com.umeng.socialize.PlatformConfig).
// The app sets the WeChat / QQ keys at start; getPlatform answers the stored key, empty when unset.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {

    public static class Platform {
        private final SHARE_MEDIA name;
        private String appId = "";
        private String appKey = "";

        Platform(SHARE_MEDIA name) {
            this.name = name;
        }

        public SHARE_MEDIA getName() {
            return name;
        }

        public String getAppid() {
            return appId;
        }

        public String getAppSecret() {
            return appKey;
        }
    }

    private static final Map<SHARE_MEDIA, Platform> CONFIGS = new EnumMap<>(SHARE_MEDIA.class);

    static {
        for (SHARE_MEDIA media : SHARE_MEDIA.values()) {
            CONFIGS.put(media, new Platform(media));
        }
    }

    public static void setWeixin(String appId, String appSecret) {
        set(SHARE_MEDIA.WEIXIN, appId, appSecret);
        set(SHARE_MEDIA.WEIXIN_CIRCLE, appId, appSecret);
    }

    public static void setQQZone(String appId, String appKey) {
        set(SHARE_MEDIA.QQ, appId, appKey);
        set(SHARE_MEDIA.QZONE, appId, appKey);
    }

    private static synchronized void set(SHARE_MEDIA media, String id, String key) {
        Platform platform = CONFIGS.get(media);
        platform.appId = id == null ? "" : id;
        platform.appKey = key == null ? "" : key;
    }

    public static synchronized Platform getPlatform(SHARE_MEDIA media) {
        return CONFIGS.get(media);
    }
}

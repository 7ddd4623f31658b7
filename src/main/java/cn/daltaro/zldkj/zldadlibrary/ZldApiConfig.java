/*
 * Holds one shared set of API connection settings: a base URL, key, IV and default channel. It
 * uses the same lazily created singleton as the ad config, with getters and chained setters that
 * store values unchecked.
 */
package cn.daltaro.zldkj.zldadlibrary;

public class ZldApiConfig {
    private static ZldApiConfig instance;//实例
    /**
     * URL and channel start with non-empty defaults, while key and IV start empty, so reading key
     * or IV before setting them gives an empty string.
     */
    private String zldApiUrl = "http://api.example/";
    private String zldApiKey = "";
    private String zldApiIv = "";
    private String zldApiDefChannel = "huawei";

    /**
     * 单例
     */
    public static ZldApiConfig getInstance() {
        synchronized (ZldApiConfig.class) {
            synchronized (ZldApiConfig.class) {
                if (null == instance) instance = new ZldApiConfig();
            }
        }
        return instance;
    }

    public String getZldApiDefChannel() {
        return zldApiDefChannel;
    }

    public String getZldApiIv() {
        return zldApiIv;
    }

    public String getZldApiKey() {
        return zldApiKey;
    }

    public String getZldApiUrl() {
        return zldApiUrl;
    }

    public ZldApiConfig setZldApiDefChannel(String zldApiDefChannel) {
        this.zldApiDefChannel = zldApiDefChannel;
        return this;
    }

    public ZldApiConfig setZldApiIv(String zldApiIv) {
        this.zldApiIv = zldApiIv;
        return this;
    }

    public ZldApiConfig setZldApiKey(String zldApiKey) {
        this.zldApiKey = zldApiKey;
        return this;
    }

    public ZldApiConfig setZldApiUrl(String zldApiUrl) {
        this.zldApiUrl = zldApiUrl;
        return this;
    }
}

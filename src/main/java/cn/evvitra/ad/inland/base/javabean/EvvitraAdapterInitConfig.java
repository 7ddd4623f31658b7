package cn.evvitra.ad.inland.base.javabean;

/**
 * What an ad source's SDK is started with: the platform's app id and key from the config.
 */
public class EvvitraAdapterInitConfig {
    private final String appId;
    private final String appKey;

    public EvvitraAdapterInitConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}

/* Stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk), which is not served here: only the members the app calls. Nothing is fetched; every ad request answers no-fill. */
package com.bytedance.sdk.openadsdk;

/** Privacy switches the host app hands to the SDK; the defaults allow nothing sensitive. */
public abstract class TTCustomController {
    public boolean isCanUseLocation() {
        return false;
    }

    public boolean isCanUsePhoneState() {
        return false;
    }

    public boolean isCanUseWifiState() {
        return false;
    }

    public boolean isCanUseAndroidId() {
        return false;
    }

    public String getDevImei() {
        return null;
    }

    public String getDevOaid() {
        return null;
    }

    /** True when the user has turned personalised ads off. */
    public boolean isLimitPersonalAds() {
        return false;
    }
}

/* Stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk), which is not served here: only the members the app calls. Nothing is fetched; every ad request answers no-fill. */
package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.TTCustomController;

public class IMediationManager {
    private TTCustomController privacyConfig;

    public void updatePrivacyConfig(TTCustomController controller) {
        this.privacyConfig = controller;
    }

    public TTCustomController getPrivacyConfig() {
        return privacyConfig;
    }
}

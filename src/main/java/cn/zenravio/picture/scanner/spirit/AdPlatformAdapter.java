/*
 * Base type for one ad platform's loader. Callers request through requestWhenEnabled, which checks
 * AdLoadGate and then hands off to the subclass's loadAd. Subclasses report their code id,
 * platform, SDK version and eCPM info, and render banners.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

public abstract class AdPlatformAdapter {
    // 请求广告
    public void requestWhenEnabled(Activity activity, com.bytedance.mtesttools.e.f adRequest, int adValueScene, int adRequestScene, AdLoadListener listener) {
        // When the gate refuses, the request is dropped here and the listener is not called, so a
        // caller may get no callback at all.
        if (AdLoadGate.isLoadAllowed()) {// 仅在允许时加载
            loadAd(activity, adRequest, adValueScene, adRequestScene, listener);
        }
    }

    public boolean isSupported() {
        return true;
    }

    public abstract void loadAd(Activity activity, com.bytedance.mtesttools.e.f adRequest, int adValueScene, int adRequestScene, AdLoadListener listener);

    public abstract String getCodeId();

    public abstract MediationAdEcpmInfo getEcpmInfo();

    public final String getSdkName() {
        MediationAdEcpmInfo ecpmInfo = getEcpmInfo();
        // Returns "" instead of throwing when getEcpmInfo returns null.
        return ecpmInfo == null ? "" : ecpmInfo.getSdkName();
    }

    public abstract String getPlatformName();

    public abstract String getSdkVersion();

    public abstract void renderBanner(Activity activity, ViewGroup bannerContainer);

    public Bundle getExtras() {
        return null;
    }
}

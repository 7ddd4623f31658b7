package cn.daltaro.zldkj.zldadlibrary.listener;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * Insert (interstitial) ad callbacks. onAdLoad hands over the loaded ad of the platform that
 * filled it; the other argument is null.
 */
public interface InteractionADListener {
    void onAdLoad(int adType, TTNativeExpressAd ttNativeExpressAd, UnifiedInterstitialAD unifiedInterstitialAD);

    void onAdClicked();

    void onAdShow();

    void onAdError();

    void onADClosed();
}

package cn.daltaro.zldkj.zldadlibrary.listener;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * Full-screen video callbacks. onADLoad hands over the loaded ad of whichever platform filled it
 * (the other argument is null) so it can be shown later.
 */
public interface FullScreenVideoADListener {
    void onADLoad(int adType, TTFullScreenVideoAd ttFullScreenVideoAd, UnifiedInterstitialAD unifiedInterstitialAD);

    void onCached();

    void onAdShow();

    void onAdError();

    void onReward();

    void onVideoComplete();

    void onAdClicked();

    void onADClosed();
}

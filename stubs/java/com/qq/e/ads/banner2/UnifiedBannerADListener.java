/* Stand-in for the Tencent GDT (优量汇) ad SDK, com.qq.e, which is not served here: only the members the app calls. Nothing is fetched; every ad request answers no-fill. */
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();
}

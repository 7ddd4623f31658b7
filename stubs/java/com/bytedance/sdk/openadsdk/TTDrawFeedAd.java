/* Stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk), which is not served here: only the members the app calls. Nothing is fetched; every ad request answers no-fill. */
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd extends TTNativeAd {
    interface DrawVideoListener {
        void onClickRetry();

        void onClick();
    }
}

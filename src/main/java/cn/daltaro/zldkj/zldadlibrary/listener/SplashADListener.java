package cn.daltaro.zldkj.zldadlibrary.listener;

/**
 * Splash ad callbacks shared by every platform implementation. onAdError means no ad will be shown
 * (no fill, timeout of the request or a render failure), so the caller moves on.
 */
public interface SplashADListener {
    void onAdSkip();

    void onADDismissed();

    void onAdShow();

    void onAdTimeout();

    void onAdClick();

    void onAdError();
}

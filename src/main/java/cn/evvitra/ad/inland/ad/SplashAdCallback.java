package cn.evvitra.ad.inland.ad;

/**
 * What the splash container tells its handler: shown, skipped (with the seconds left), and its
 * countdown run out.
 */
public interface SplashAdCallback {
    void onShowEvent();

    void onSkipEvent(int leftSeconds);

    void onTimeOverEvent();
}

package cn.evvitra.ad.inland.ad;

import android.view.View;

/**
 * What the splash container sets on its splash view: the creative, the tips on the hot area and
 * the skip countdown.
 */
public interface SplashViewCallback {
    void setContentView(View contentView);

    void setTips(String tips, String action);

    void setSkipCountdown(int seconds);
}

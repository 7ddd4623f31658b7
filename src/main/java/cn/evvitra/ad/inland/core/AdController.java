/*
 * Declares what an ad object offers: loading with an Activity, showing into a ViewGroup, and
 * lifecycle calls from resume to release.
 */
package cn.evvitra.ad.inland.core;

import android.app.Activity;
import android.view.ViewGroup;

public interface AdController {
    void showInto(ViewGroup container);

    void bindActivity(Activity activity);

    void resume();

    void pause();

    void stop();

    void destroy();

    void release();

    void loadAd(Activity activity);
}

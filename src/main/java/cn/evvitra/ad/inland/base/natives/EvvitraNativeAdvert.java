package cn.evvitra.ad.inland.base.natives;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.ad.DeeplinkCheckCallback;
import cn.evvitra.ad.inland.base.util.EvvitraHandlerUtils;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;

import java.util.List;

/**
 * One loaded native advert: its data (material and price) as an ad source filled it, and the ad
 * source's material listener that the app's registered views and the bid result go to.
 */
public class EvvitraNativeAdvert {
    /** Result codes of checkDeeplink: the deeplink's app came up, or it didn't within the checks. */
    public static final int DEEPLINK_OPENED = 1;
    public static final int DEEPLINK_NOT_OPENED = 0;

    private EvvitraNativeAdData evvitraNativeAdData;
    private EvvitraNativeAdImpMaterialListener materialListener;

    public EvvitraNativeAdvert(EvvitraNativeAdData data) {
        this.evvitraNativeAdData = data;
    }

    public EvvitraNativeAdvert(EvvitraNativeAdData data, EvvitraNativeAdImpMaterialListener materialListener) {
        this.evvitraNativeAdData = data;
        this.materialListener = materialListener;
    }

    public EvvitraNativeAdData getEvvitraNativeAdData() {
        return evvitraNativeAdData;
    }

    /** The app drew the advert into these views: the ad source takes over their events. */
    public void registerNativeView(Activity activity, ViewGroup container, EvvitraNativeAdvertLayout layout,
                                   List<View> clickViewList, List<View> creativeViewList, List<View> closeViewList,
                                   EvvitraNativeADEventListener listener) {
        if (materialListener != null) {
            materialListener.registerNativeView(activity, container, layout, clickViewList, creativeViewList, closeViewList, listener);
        }
    }

    public void notifyWinPrice() {
        if (materialListener != null) {
            materialListener.notifyWinPrice();
        }
    }

    public void notifyWinPriceFailure(double price) {
        if (materialListener != null) {
            materialListener.notifyWinPriceFailure(price);
        }
    }

    /**
     * After a deeplink click: checks once a second, up to times checks, whether this app went to the
     * background (the deeplink's app came up), and gives DEEPLINK_OPENED or DEEPLINK_NOT_OPENED.
     */
    public void checkDeeplink(final int times, final DeeplinkCheckCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onStart();
        check(Math.max(1, times), callback);
    }

    private void check(final int left, final DeeplinkCheckCallback callback) {
        EvvitraHandlerUtils.instant().postDelayed(() -> {
            if (!inForeground()) {
                callback.onResult(DEEPLINK_OPENED);
            } else if (left <= 1) {
                callback.onResult(DEEPLINK_NOT_OPENED);
            } else {
                check(left - 1, callback);
            }
        }, 1000);
    }

    private static boolean inForeground() {
        Context context = EvvitraSDkManager.getInstance().getApplication();
        if (context == null) {
            return true;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == Process.myPid()) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    /**
     * Drops the advert's data; a destroyed advert has nothing to show. The material listener is let
     * go before it is destroyed, so its own destroy coming back here does nothing more.
     */
    public void destroy() {
        evvitraNativeAdData = null;
        EvvitraNativeAdImpMaterialListener listener = materialListener;
        materialListener = null;
        if (listener != null) {
            listener.destroy();
        }
    }
}

/* Stand-in for the Tencent GDT (优量汇) ad SDK, com.qq.e, which is not served here: only the members the app calls. Nothing is fetched; every ad request answers no-fill. */
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class GDTAdSdk {
    /** No-fill code, as the real SDK reports an empty ad response. */
    public static final int NO_AD = 5004;
    /** SDK not initialised (init never called or empty app id). */
    public static final int NOT_INIT = 2003;

    private static volatile String appId;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context, String id) {
        appId = id;
    }

    public static boolean isInitialized() {
        return appId != null && !appId.isEmpty();
    }

    private static final List<String> REQUESTS = new ArrayList<>();

    /** The ad requests made so far ("kind:posId"), oldest first. */
    public static synchronized List<String> requests() {
        return new ArrayList<>(REQUESTS);
    }

    public static synchronized void clearRequests() {
        REQUESTS.clear();
    }

    /** Records an ad request of the given kind. */
    public static synchronized void record(String kind, String posId) {
        REQUESTS.add(kind + ":" + posId);
    }

    /** The answer to an ad request here: no fill, or not initialised. */
    public static AdError noFill(String posId) {
        if (!isInitialized()) {
            return new AdError(NOT_INIT, "SDK未初始化");
        }
        if (posId == null || posId.isEmpty()) {
            return new AdError(4001, "广告位ID为空");
        }
        return new AdError(NO_AD, "没有广告");
    }

    /** Callbacks arrive later on the main thread, as from the real SDK. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }
}

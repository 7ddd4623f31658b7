/* Stand-in for the Tencent GDT (优量汇) ad SDK, com.qq.e, which is not served here: only the members the app calls. Nothing is fetched; every ad request answers no-fill. */
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;

public class SplashAD {
    private final String posId;
    private final SplashADListener listener;
    private DownloadConfirmListener downloadConfirmListener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this(context, posId, listener);
    }

    public void setDownloadConfirmListener(DownloadConfirmListener l) {
        this.downloadConfirmListener = l;
    }

    /** Nothing is fetched: the container stays as it is and the listener hears no-fill. */
    public void fetchAndShowIn(ViewGroup container) {
        GDTAdSdk.record("splash", posId);
        GDTAdSdk.post(() -> {
            if (listener != null) listener.onNoAD(GDTAdSdk.noFill(posId));
        });
    }
}

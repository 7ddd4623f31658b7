/* Stand-in for the Tencent GDT (优量汇) ad SDK, com.qq.e, which is not served here: only the members the app calls. Nothing is fetched; every ad request answers no-fill. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;

public class UnifiedInterstitialAD {
    private final String posId;
    private UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private DownloadConfirmListener downloadConfirmListener;
    /** Only a received ad is valid; with no fill it never becomes valid. */
    private boolean valid;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener l) {
        this.downloadConfirmListener = l;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener l) {
        this.mediaListener = l;
    }

    public void loadAD() {
        answerNoFill();
    }

    public void loadFullScreenAD() {
        answerNoFill();
    }

    private void answerNoFill() {
        GDTAdSdk.record("interstitial", posId);
        valid = false;
        GDTAdSdk.post(() -> {
            if (listener != null) listener.onNoAD(GDTAdSdk.noFill(posId));
        });
    }

    public boolean isValid() {
        return valid;
    }

    /** Showing needs a received ad; without one nothing is shown. */
    public void show() {
    }

    public void show(Activity activity) {
    }

    public void showFullScreenAD(Activity activity) {
    }

    public void close() {
        valid = false;
    }

    public void destroy() {
        valid = false;
        listener = null;
        mediaListener = null;
    }
}

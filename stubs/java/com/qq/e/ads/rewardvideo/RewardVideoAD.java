/* Stand-in for the Tencent GDT (优量汇) ad SDK, com.qq.e, which is not served here: only the members the app calls. Nothing is fetched; every ad request answers no-fill. */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;

public class RewardVideoAD {
    private final String posId;
    private RewardVideoADListener listener;
    private DownloadConfirmListener downloadConfirmListener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener l) {
        this.downloadConfirmListener = l;
    }

    public void loadAD() {
        GDTAdSdk.record("reward", posId);
        GDTAdSdk.post(() -> {
            if (listener != null) listener.onError(GDTAdSdk.noFill(posId));
        });
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void showAD() {
    }

    public void showAD(Activity activity) {
    }
}

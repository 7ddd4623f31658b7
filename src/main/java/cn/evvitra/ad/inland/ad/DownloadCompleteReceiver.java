package cn.evvitra.ad.inland.ad;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * Hears that a system download finished (an app an own ad offered).
 */
public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public static long lastDownloadId = -1;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        lastDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        LogEvvitra.e("EvvitraCustomSDk DownloadCompleteReceiver id=" + lastDownloadId);
    }
}

package cn.evvitra.ad.inland.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The system's "package added" broadcast: tells ApkDownloader which app got installed.
 */
public final class PackageAddedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) || intent.getData() == null) {
            return;
        }
        ApkDownloader.onPackageAdded(context, intent.getData().getSchemeSpecificPart());
    }
}

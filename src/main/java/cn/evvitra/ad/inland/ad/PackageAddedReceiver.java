package cn.evvitra.ad.inland.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * Hears that an app was installed (a download an own ad offered may have finished installing).
 */
public final class PackageAddedReceiver extends BroadcastReceiver {
    public static String lastAddedPackage;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) || intent.getData() == null) {
            return;
        }
        lastAddedPackage = intent.getData().getSchemeSpecificPart();
        LogEvvitra.e("EvvitraCustomSDk PackageAddedReceiver installed=" + lastAddedPackage);
    }
}

/*
 * Sets up the ad adapter once per process through a lazily created singleton. Its synchronized
 * init checks the application and config, then stores the app id. It then registers receivers for
 * package-added and download-complete broadcasts on the application and runs the SdkInitHelper
 * preInit, init and postInit steps in that order. It reports the outcome through the optional
 * callback. After a successful run, mIsInit makes later init calls do nothing.
 */
package cn.evvitra.ad.inland.ad.init;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import cn.evvitra.ad.inland.ad.DownloadCompleteReceiver;
import cn.evvitra.ad.inland.ad.LogMessageBuilder;
import cn.evvitra.ad.inland.ad.PackageAddedReceiver;
import cn.evvitra.ad.inland.ad.SdkInitHelper;
import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterInitConfig;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public class EvvitraCustomSDk {

    /**
     * Volatile so that, with double-checked locking, another thread never sees a reference to a
     * partly constructed instance.
     */
    private static volatile EvvitraCustomSDk sInstance;

    private String mAppId = "";
    /**
     * The outer null check skips the lock once the instance exists, and the inner check stops two
     * threads that both passed the first check from creating two instances.
     */
    public static EvvitraCustomSDk getInstance() {
        if (sInstance == null) {
            synchronized (EvvitraCustomSDk.class) {
                if (sInstance == null) {
                    sInstance = new EvvitraCustomSDk();
                }
            }
        }
        return sInstance;
    }
    private EvvitraCustomSDk() {
    }


    /**
     * Synchronized on the singleton, so concurrent calls run one after another, and any call made
     * after a success skips the body.
     */
    public synchronized void init(
            final Application application,
            final EvvitraAdapterInitConfig evvitraAdapterInitConfig,
            final EvvitraMediaInitCallback evvitraMediaInitCallback) {

        if (!mIsInit) {
            try {

                // A null application or config logs and returns with mIsInit still false, so a
                // later call can retry; the callback is not invoked on this path.
                if (application == null || evvitraAdapterInitConfig == null) {
                    mIsInit = false;
                    LogEvvitra.e(
                            "EvvitraJdSdk"
                                    + " onInitFailure application="
                                    + application
                                    + " evvitraAdapterInitConfig="
                                    + evvitraAdapterInitConfig
                    );
                    return;
                }

                LogEvvitra.e(
                        "EvvitraJdSdk"
                                + " getAppId() ="
                                + evvitraAdapterInitConfig.getAppId()
                                + " isEnableLog="
                                + EvvitraSDkManager.getInstance().isEnableLog()
                );
                // getAppId returns this value from here on, and keeps its initial value until an
                // init call gets past the null checks.
                mAppId = evvitraAdapterInitConfig.getAppId();

                PackageAddedReceiver packageAddedReceiver = new PackageAddedReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
                // PACKAGE_ADDED intents carry a package: data URI, so a filter without this scheme
                // would not match them.
                intentFilter.addDataScheme("package");
                application.registerReceiver(packageAddedReceiver, intentFilter);

                DownloadCompleteReceiver downloadCompleteReceiver = new DownloadCompleteReceiver();
                IntentFilter downloadFilter = new IntentFilter();
                downloadFilter.addAction("android.intent.action.DOWNLOAD_COMPLETE");
                // The overload taking a receiver flag exists only from API 33; older versions fall
                // back to the two-argument registerReceiver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    application.registerReceiver(
                            downloadCompleteReceiver, downloadFilter, Context.RECEIVER_EXPORTED);
                } else {
                    application.registerReceiver(downloadCompleteReceiver, downloadFilter);
                }

                LogEvvitra.e(
                        "EvvitraJdSdk"
                                + " onInitSuccess "
                                + (Build.VERSION.SDK_INT));
                mIsInit = true;
                SdkInitHelper.preInit(application);
                SdkInitHelper.init(application);
                SdkInitHelper.postInit(application);

                if (evvitraMediaInitCallback != null) {
                    evvitraMediaInitCallback.onSuccess();
                }
            } catch (Throwable throwable) {
                // Any Throwable from registration or the helper steps ends here, and getMessage
                // may be null, which is passed to onFail as is.
                LogEvvitra.e(
                        LogMessageBuilder.createBuilder("EvvitraJdSdk initSDK Throwable=")
                                .append(throwable.getMessage())
                                .toString());

                if (evvitraMediaInitCallback != null) {
                    evvitraMediaInitCallback.onFail(throwable.getMessage());
                }
            }
        }
    }


    public String getAppId() {
        return mAppId;
    }

    /**
     * Written only inside the synchronized init; volatile makes its value visible to threads that
     * read it.
     */
    private volatile boolean mIsInit;

}

/*
 * When run, starts an APK download of the host task's URL through ApkDownloader and passes each
 * status event on to the listener given at construction, skipping it when that listener is null.
 * Progress is the only event it filters. It is passed on only when it rises above the percent
 * recorded on the host, and it is then stored back on the host. A rising value is also submitted
 * as a download-progress event with the host's ad bean and package name. All host state is read
 * and written through static DownloadApkTask accessors.
 */
package cn.evvitra.ad.inland.ad;

import android.content.Context;

import cn.evvitra.ad.inland.base.util.event.EvvitraADEventManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class DownloadCheckTask implements Runnable {
    public final Context context;
    public final DownloadApkTask host;
    public final DownloadStatusListener listener;

    /**
     * The listener argument is a DownloadStatusHandler but is held only through the
     * DownloadStatusListener type.
     */
    public DownloadCheckTask(DownloadApkTask host, Context context, DownloadStatusHandler listener) {
        this.host = host;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        LogEvvitra.e("DownloadApkData  定时到检测");
        ApkDownloader.download(context, DownloadApkTask.getDownloadUrl(host), new DownloadStatusListener() {
            @Override
            public void onDownloadStart() {
                DownloadStatusListener listener = DownloadCheckTask.this.listener;
                if (listener != null) {
                    listener.onDownloadStart();
                }
            }

            @Override
            public void onDownloadProgress(int percent) {
                LogEvvitra.e("DownloadApkData  onDownloadApkProgress percentProgress=" + DownloadApkTask.getPercentProgress(host) + " percent" + percent);
                // Example: with the host at 40, a callback of 35 is dropped, then 55 is stored,
                // submitted and relayed, and a repeated 55 is dropped as well.
                if (DownloadApkTask.getPercentProgress(host) < percent) {
                    DownloadApkTask.setPercentProgress(host, percent);
                    // The chain is true for any percent of 20 or more, so every increase from 20
                    // upward is submitted, not only 20, 40, 60, 80 and 100; an increase below 20
                    // is stored and relayed but not submitted.
                    if (percent >= 100 || percent >= 80 || percent >= 60 || percent >= 40 || percent >= 20) {
                        EvvitraADEventManager.submitDownProgress(DownloadApkTask.getAdBean(host), DownloadApkTask.getPkgName(host), percent);
                    }
                    DownloadStatusListener listener = DownloadCheckTask.this.listener;
                    if (listener != null) {
                        listener.onDownloadProgress(percent);
                    }
                }
            }

            @Override
            public void onDownloadFailed(String reason) {
                DownloadStatusListener listener = DownloadCheckTask.this.listener;
                if (listener != null) {
                    listener.onDownloadFailed(reason);
                }
            }

            @Override
            public void onDownloadPaused() {
                DownloadStatusListener listener = DownloadCheckTask.this.listener;
                if (listener != null) {
                    listener.onDownloadPaused();
                }
            }

            @Override
            public void onDownloadStateChanged(int state) {
                DownloadStatusListener listener = DownloadCheckTask.this.listener;
                if (listener != null) {
                    listener.onDownloadStateChanged(state);
                }
            }

            @Override
            public void onInstallStart() {
                DownloadStatusListener listener = DownloadCheckTask.this.listener;
                if (listener != null) {
                    listener.onInstallStart();
                }
            }

            @Override
            public void onInstallComplete() {
                DownloadStatusListener listener = DownloadCheckTask.this.listener;
                if (listener != null) {
                    listener.onInstallComplete();
                }
            }

            @Override
            public void onInstallFailed() {
                DownloadStatusListener listener = DownloadCheckTask.this.listener;
                if (listener != null) {
                    listener.onInstallFailed();
                }
            }
        });
    }
}

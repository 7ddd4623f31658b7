/*
 * Declares the download lifecycle callbacks, from pending and progress through success, failure,
 * pause, no-task and install, that UI listeners such as the banner implement.
 */
package cn.evvitra.ad.inland.ad;

/**
 * 下载状态监听接口
 */
public interface DownloadStatusListener {

    void onDownloadPause();

    void onDownloadApkProgress(int progress);

    void onDownloadProgress(int progress);

    void onDownloadSuccess(String currentFileCache);

    void onDownloadFailed();

    void onDownloadPending();

    void onDownloadNotTask();

    void onInstall();

}

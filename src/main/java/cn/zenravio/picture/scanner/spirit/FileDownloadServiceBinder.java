/*
 * Acts as the remote interface of a download service and forwards download queries and commands
 * unchanged to the FileDownloadManager it was built with. Foreground-notification calls reach the
 * service through a weak reference and are dropped once that service is gone. Lifecycle events go
 * to the DownloadServiceConnector singleton: onStartCommand attaches this binder and onDestroy
 * reports that it stopped. Registering or unregistering a callback has no effect here.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.lang.ref.WeakReference;

public class FileDownloadServiceBinder extends IpcDownloadService.Stub implements DownloadServiceHandler {

    /**
     * Because the reference is weak, the service can be collected while this binder lives, and
     * startForeground and stopForeground then do nothing.
     */
    public final WeakReference<FileDownloadService> serviceWeakReference;

    public final FileDownloadManager downloadManager;


    public FileDownloadServiceBinder(final WeakReference<FileDownloadService> serviceWeakReference,
                              final FileDownloadManager downloadManager) {
        this.serviceWeakReference = serviceWeakReference;
        this.downloadManager = downloadManager;
    }
    @Override
    public long getTotal(int id) {
        return downloadManager.getTotal(id);
    }

    @Override
    public long getSofar(int id) {
        return downloadManager.getSofar(id);
    }

    @Override
    public byte getStatus(int id) {
        return downloadManager.getStatus(id);
    }

    @Override
    public boolean clearTaskData(int downloadId) {
        return downloadManager.clearTaskData(downloadId);
    }

    @Override
    public boolean setMaxNetworkThreadCount(int downloadId) {
        return downloadManager.setMaxNetworkThreadCount(downloadId);
    }

    @Override
    public boolean checkDownloading(String path, String pathAsDirectory) {
        return downloadManager.isDownloading(path, pathAsDirectory);
    }

    /**
     * Callbacks passed here and to unregisterCallback are ignored, so no caller receives progress
     * through them.
     */
    @Override
    public void registerCallback(IpcDownloadCallback callback) {
    }

    @Override
    public void unregisterCallback(IpcDownloadCallback callback) {
    }

    @Override
    public void start(String url, String path, boolean pathAsDirectory,
                              int callbackProgressTimes, int callbackProgressMinIntervalMillis,
                              int autoRetryTimes, boolean forceReDownload, FileDownloadHeader header,
                              boolean isWifiRequired) {

        // Every option is passed through unchanged and in the same order, with no validation at
        // this layer.
        downloadManager.start(url,
                path,
                pathAsDirectory,
                callbackProgressTimes,
                callbackProgressMinIntervalMillis,
                autoRetryTimes,
                forceReDownload,
                header,
                isWifiRequired);
    }

    @Override
    public void clearAllTaskData() {
        downloadManager.clearAllTaskData();
    }

    @Override
    public void pauseAllTasks() {
        downloadManager.pauseAll();
    }

    @Override
    public boolean isIdle() {
        return downloadManager.isIdle();
    }

    @Override
    public void startForeground(int notificationId, Notification notification) {
        // If the reference or the service it points to is null, the request is skipped silently.
        if (serviceWeakReference != null && serviceWeakReference.get() != null) {
            serviceWeakReference.get().startForeground(notificationId, notification);
        }
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        if (serviceWeakReference != null && serviceWeakReference.get() != null) {
            serviceWeakReference.get().stopForeground(removeNotification);
        }
    }

    @Override
    public boolean pause(final int downloadId) {
        return downloadManager.pause(downloadId);
    }

    /**
     * Returns null for every intent.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs on every start command, so each start reports this same binder to the connector again.
     */
    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {
        DownloadServiceConnector.getInstance().onAttached(this);
    }

    @Override
    public void onDestroy() {
        DownloadServiceConnector.getInstance().onStopped();
    }

    /**
     * Declares onStopped and onAttached with the same signatures this class calls on
     * DownloadServiceConnector.
     */
    public interface ServiceCallback {
        void onStopped();

        void onAttached(FileDownloadServiceBinder binder);
    }

}

/*
 * Serves as the remote binder of the download service. Each AIDL call is handed to the shared
 * DownloadTaskManager, and foreground requests go to the service, which is held through a weak
 * reference. Snapshots from SnapshotDispatcher are sent on to every registered remote callback.
 * Building an instance makes it the dispatcher's receiver and onDestroy clears that, so clients
 * get snapshots only between construction and destruction. onBind hands out this same object.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.lang.ref.WeakReference;

/**
 * The binder for {@link FileDownloadService}.
 */

public class DownloadServiceBinder extends DownloadIpcService.Stub
        implements SnapshotDispatcher.Receiver,
        DownloadServiceHandler {
    /**
     * A weak reference, so the binder does not keep the service reachable; the foreground calls do
     * nothing once the service is collected.
     */
    public final WeakReference<FileDownloadService> serviceRef;
    public final DownloadTaskManager manager;
    /**
     * RemoteCallbackList drops a callback when its hosting process dies, so a dead client leaves
     * the list without calling unregisterCallback.
     */
    public final RemoteCallbackList<DownloadIpcCallback> callbacks;

    public DownloadServiceBinder(WeakReference<FileDownloadService> serviceRef, DownloadTaskManager manager) {
        callbacks = new RemoteCallbackList<>();
        this.serviceRef = serviceRef;
        this.manager = manager;
        // Snapshots reach onMessageSnapshot from this point on.
        SnapshotDispatcher.getInstance().setReceiver(this);
    }

    @Override
    public void start(String url, String path, boolean pathAsDirectory, int callbackProgressTimes, int callbackProgressMinInterval, int autoRetryTimes, boolean forceReDownload, FileDownloadHeader headerMaps, boolean isWifiRequired) throws RemoteException {
        // Only delegates: the manager owns all task state, and no argument is checked here.
        manager.start(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinInterval,
                autoRetryTimes, forceReDownload, headerMaps, isWifiRequired);
    }

    @Override
    public byte getStatus(int downloadId) throws RemoteException {
        return manager.getStatus(downloadId);
    }

    @Override
    public boolean isDownloading(int downloadId) throws RemoteException {
        return manager.isDownloading(downloadId);
    }

    @Override
    public long getTotal(int downloadId) throws RemoteException {
        return manager.getTotal(downloadId);
    }

    @Override
    public long getSofar(int downloadId) throws RemoteException {
        return manager.getSofar(downloadId);
    }

    @Override
    public boolean pause(int downloadId) throws RemoteException {
        return manager.pause(downloadId);
    }

    @Override
    public void pauseAllTasks() throws RemoteException {
        manager.pauseAll();
    }

    @Override
    public boolean checkDownloading(String url, String path) throws RemoteException {
        return manager.checkDownloading(url, path);
    }

    @Override
    public boolean clearTaskData(int id) throws RemoteException {
        return manager.clearTaskData(id);
    }

    @Override
    public void clearAllTaskData() throws RemoteException {
        manager.clearAllTaskData();
    }

    @Override
    public void startForeground(int id, Notification notification) throws RemoteException {
        WeakReference<FileDownloadService> service = serviceRef;
        // If the service has already been collected, the request is dropped without an error.
        if (service != null && service.get() != null) {
            serviceRef.get().startForeground(id, notification);
        }
    }

    @Override
    public void stopForeground(boolean removeNotification) throws RemoteException {
        WeakReference<FileDownloadService> service = serviceRef;
        if (service != null && service.get() != null) {
            serviceRef.get().stopForeground(removeNotification);
        }
    }

    @Override
    public void registerCallback(DownloadIpcCallback callback) throws RemoteException {
        callbacks.register(callback);
    }

    @Override
    public void unregisterCallback(DownloadIpcCallback callback) throws RemoteException {
        callbacks.unregister(callback);
    }


    /**
     * Synchronized because RemoteCallbackList allows one broadcast at a time: a second
     * beginBroadcast before finishBroadcast throws IllegalStateException, so snapshots from
     * several threads must take turns. Returns how many callbacks were registered when the
     * broadcast began, not how many actually received the snapshot.
     */
    public final synchronized int broadcastSnapshot(MessageSnapshot snapshot) {
        final int theNumberOfCallbacksStarted;

        // beginBroadcast takes a snapshot of the registered callbacks, so a callback registered
        // during the loop only sees later broadcasts.
        theNumberOfCallbacksStarted = callbacks.beginBroadcast();
        try {
            // The first failing callback ends the broadcast
            for (int i = 0; i < theNumberOfCallbacksStarted; i++) {
                callbacks.getBroadcastItem(i).callback(snapshot);
            }
        } catch (RemoteException e) {
            // The exception is logged and swallowed. The callbacks after the failing one miss this
            // snapshot, but the caller carries on.
            DownloadLog.error(this, e, "callback error");
        } finally {
            // Must run even after an exception; otherwise the list stays mid-broadcast and the
            // next beginBroadcast throws.
            callbacks.finishBroadcast();
        }

        return theNumberOfCallbacksStarted;
    }

    @Override
    public void onMessageSnapshot(final MessageSnapshot snapshot) {
        // The count returned by broadcastSnapshot is discarded here.
        broadcastSnapshot(snapshot);
    }

    @Override
    public boolean isIdle() throws RemoteException {
        return manager.isIdle();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets this one binder, so all clients share one manager and one callback list.
        return this;
    }

    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {

    }

    @Override
    public void onDestroy() {
        // Unhooks from the dispatcher, so no snapshots are broadcast once the service is
        // destroyed.
        SnapshotDispatcher.getInstance().setReceiver(null);
    }
}

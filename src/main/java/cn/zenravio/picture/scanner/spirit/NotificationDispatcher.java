/*
 * Starts the DownloadManager's service in the foreground with the given notification, at once when
 * the service is connected, otherwise after binding, through a callback that captures the same id
 * and notification.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Notification;

public class NotificationDispatcher {

    /**
     * Returns true only when startForeground ran during this call; false means the call waits for
     * the bind callback.
     */
    public boolean notifyWhenReady(final int id, final Notification notification) {
        if (DownloadManager.getInstance().isServiceConnected()) {
            DownloadManager.getInstance().startForeground(id, notification);
            return true;
        } else {
            DownloadManager.getInstance().bindService(new Runnable() {
                @Override
                public void run() {
                    DownloadManager.getInstance().startForeground(id, notification);
                }
            });
            return false;
        }
    }
}

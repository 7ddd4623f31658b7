/*
 * Declares a download callback contract: ten event methods from pending to warn, each receiving
 * the MessageSnapshot for that event, plus attachTask to bind a DownloadTask session and listener,
 * onBegin and onEnd hooks, and queries for whether it is running, attached or reusable.
 */
package cn.zenravio.picture.scanner.spirit;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface FileDownloadCallback {
    void onPending(MessageSnapshot messageSnapshot);

    void onConnected(MessageSnapshot messageSnapshot);

    void onStarted(MessageSnapshot messageSnapshot);

    void onProgress(MessageSnapshot messageSnapshot);

    void onBlockComplete(MessageSnapshot messageSnapshot);

    void onRetry(MessageSnapshot messageSnapshot);

    void onCompleted(MessageSnapshot messageSnapshot);

    void onPaused(MessageSnapshot messageSnapshot);

    void onError(MessageSnapshot messageSnapshot);

    void onWarn(MessageSnapshot messageSnapshot);

    void attachTask(DownloadTask.Session session, DownloadTask.Listener listener);

    boolean isRunning();

    boolean isAttached();

    void onBegin();

    void onEnd();

    boolean isReusable();
}

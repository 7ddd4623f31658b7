/*
 * Callback that receives a download task's progress value and its success flag.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

public interface ProgressListener {

    void notifyProgress(@NonNull DownloadTask task, float progress, boolean success);
}

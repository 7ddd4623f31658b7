/*
 * Receives WebView download-start events and returns without acting on any of them.
 */
package cn.evvitra.ad.inland.ad;

import android.text.TextUtils;
import android.webkit.DownloadListener;

public final class DownloadStartListener implements DownloadListener {
    @Override
    public final void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
    }
}

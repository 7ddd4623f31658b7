package cn.evvitra.ad.inland.ad;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * Downloads the app an own ad offers, through the system's DownloadManager, and follows it: the
 * finished download (DownloadCompleteReceiver) opens the installer, the installed package
 * (PackageAddedReceiver) is told to the listener of its download.
 */
public final class ApkDownloader {
    /** Running downloads: DownloadManager id to its listener. */
    static final Map<Long, DownloadStatusListener> LISTENERS = new HashMap<>();
    /** Downloaded apk files waiting to be installed: file path to its listener. */
    static final Map<String, DownloadStatusListener> INSTALLING = new HashMap<>();
    /** Running downloads: target file path to its DownloadManager id. */
    private static final Map<String, Long> DOWNLOADING = new HashMap<>();

    private ApkDownloader() {
    }

    /** The file an apk URL downloads to. */
    public static File apkFile(Context context, String url) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        return new File(dir, "evvitra_" + Integer.toHexString(url.hashCode()) + ".apk");
    }

    /** Starts the download of the apk at url; the listener hears pending, then success or failure. */
    public static synchronized long download(Context context, String url, DownloadStatusListener listener) {
        if (context == null || TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onDownloadNotTask();
            }
            return -1;
        }
        File file = apkFile(context, url);
        Long running = DOWNLOADING.get(file.getAbsolutePath());
        if (running != null) {
            if (listener != null) {
                listener.onDownloadPending();
            }
            return running;
        }
        if (file.exists() && file.length() > 0) {
            if (listener != null) {
                listener.onDownloadSuccess(file.getAbsolutePath());
            }
            install(context, file, listener);
            return -1;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            if (listener != null) {
                listener.onDownloadFailed();
            }
            return -1;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(AdLoader.resolve(url)));
        request.setDestinationUri(Uri.fromFile(file));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        long id = manager.enqueue(request);
        DOWNLOADING.put(file.getAbsolutePath(), id);
        LogEvvitra.e("ApkDownloader download id=" + id + " " + url);
        if (listener != null) {
            LISTENERS.put(id, listener);
            listener.onDownloadPending();
        }
        return id;
    }

    /** A download finished: its apk goes to the installer, or its listener hears the failure. */
    public static synchronized void onDownloadComplete(Context context, long id) {
        DownloadStatusListener listener = LISTENERS.remove(id);
        DOWNLOADING.values().remove(id);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return;
        }
        String path = null;
        boolean ok = false;
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                    ok = status == DownloadManager.STATUS_SUCCESSFUL;
                    String uri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                    path = uri == null ? null : Uri.parse(uri).getPath();
                }
            } finally {
                cursor.close();
            }
        }
        if (!ok || path == null) {
            if (listener != null) {
                listener.onDownloadFailed();
            }
            return;
        }
        if (listener != null) {
            listener.onDownloadSuccess(path);
        }
        install(context, new File(path), listener);
    }

    /** Opens the system installer on the apk. */
    public static synchronized void install(Context context, File apk, DownloadStatusListener listener) {
        if (listener != null) {
            INSTALLING.put(apk.getAbsolutePath(), listener);
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            LogEvvitra.e("ApkDownloader install " + e);
        }
    }

    /** A package was installed: the listeners waiting on an install hear of it. */
    public static synchronized void onPackageAdded(Context context, String packageName) {
        LogEvvitra.e("ApkDownloader installed " + packageName);
        for (DownloadStatusListener listener : INSTALLING.values()) {
            listener.onInstall();
        }
        INSTALLING.clear();
    }
}

/*
 * Writes an OkHttp ResponseBody to a file at a given path on a new single-thread executor. It then
 * reports the result through a DownloadHandler, which calls the caller's callback on the thread
 * whose looper the handler was built on. Every IOException, whether from reading, writing or
 * closing the streams, becomes a failure message carrying the exception text. The handler wraps
 * that text in an error with code 20007.
 */
package cn.evvitra.ad.inland.ad;

import android.os.Handler;
import android.os.Message;

import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

/***
 * 将responseBody下载为文件
 */
public final class FileDownloader {


    public static void downloadToFile(final ResponseBody body, final String path, DownloadCallback callback) {
        // The handler is created on the calling thread, so that thread needs a Looper, and the
        // callbacks run on it.
        final DownloadHandler handler = new DownloadHandler(callback);
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LogEvvitra.e("path: " + path);
                    File file = new File(path);
                    InputStream is = null;
                    OutputStream fos = null;
                    try {
                        byte[] buf = new byte[4096];
                        int len;
                        // contentLength may be -1 when the length is unknown; here it only feeds
                        // the log line.
                        long total = body.contentLength();
                        long sum = 0;

                        is = body.byteStream();
                        fos = new FileOutputStream(file);
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            LogEvvitra.e("file download: " + sum + " of " + total);
                        }
                        fos.flush();
                        // Success is sent before the finally block closes the streams, so if
                        // closing fails, a failure message follows the success.
                        handler.sendEmptyMessage(DownloadHandler.MSG_DOWNLOAD_SUCCESS);
                    } catch (IOException e) {
                        LogEvvitra.e("file download: " + e);
                        Message message = Message.obtain();
                        message.obj = e.getMessage();
                        message.what = DownloadHandler.MSG_DOWNLOAD_FAIL;
                        handler.sendMessage(message);
                    } finally {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    }
                } catch (IOException e) {
                    // 关闭流失败同样按下载失败处理
                    LogEvvitra.e("file download: " + e);
                    Message message = Message.obtain();
                    message.obj = e.getMessage();
                    message.what = DownloadHandler.MSG_DOWNLOAD_FAIL;
                    handler.sendMessage(message);
                }
            }
        });
        // shutdown still lets the already queued write run to the end, and the thread exits after
        // it.
        singleThreadExecutor.shutdown();
    }

    public interface DownloadCallback {
        /**
         * 资源下载成功
         */
         void onSuccess();

        /**
         * 资源下载失败
         * @param error 失败原因
         */
         void onError(EvvitraAdBaseError error);
    }

    public static final class DownloadHandler extends Handler {

        /**
         * Any message whose what value is neither of these two codes is ignored by handleMessage.
         */
        private static final int MSG_DOWNLOAD_SUCCESS = 4097;
        private static final int MSG_DOWNLOAD_FAIL = 4098;

        /**
         * 下载结果回调
         */
        public DownloadCallback callback;

        /**
         * The no-argument Handler constructor binds to the current thread's Looper.
         */
        public DownloadHandler(DownloadCallback callback) {
            super();
            this.callback = callback;
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_DOWNLOAD_SUCCESS) {
                //成功回调
                if (callback != null) {
                    callback.onSuccess();
                }
            }
            if (msg.what == MSG_DOWNLOAD_FAIL) {
                //失败回调
                if (callback != null) {
                    // msg.obj is the exception's message, which may be null, and it becomes the
                    // error text.
                    callback.onError(new EvvitraAdBaseError(20007, (String) msg.obj));
                }
            }
        }
    }
}

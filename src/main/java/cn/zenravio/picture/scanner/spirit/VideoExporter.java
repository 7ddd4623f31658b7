/*
 * Helps screens that export media: it builds fixed-height spacer views, resolves a file path from
 * a Uri, detects HarmonyOS by reflection, and tests whether a RecyclerView is at its end. The copy
 * methods create the target directory when absent and copy through a document stream when scoped
 * storage applies to a path under Android/data. Otherwise they copy with FileUtils3, adding a
 * timestamp to the name if the target exists; copyFileToPicDir instead asks through a
 * ConfirmDialog. Each then posts a media-scanner broadcast to the UI thread and reports success to
 * a FileCopyListener before returning the same value. downloadImage fetches a URL and saves it as
 * PNG.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

public class VideoExporter {
    /**
     * Compared, case-sensitively, with the brand that BuildEx.getOsBrand returns.
     */
    public static final String OS_BRAND_HARMONY = "harmony";

    /**
     * 创建默认的间隔view
     */
    public static View createDefaultSpacer(Context context) {
        // 85 dp converted to pixels, passed as the spacer's height, not its width.
        int w = DensityUtil.dp2px(85.0f);
        return createSpacer(context, w);
    }

    /**
     * 创建间隔view
     */
    public static View createSpacer(Context context, int height) {
        View view = new View(context);
        // LinearLayout params give the spacer the parent's full width and an exact pixel height,
        // so it fits a LinearLayout parent.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }

    /**
     * Returns the DATA column of the first row, or "" when the query gives no cursor, no row or
     * no DATA column. managedQuery ties the cursor to the activity's lifecycle, so it is not
     * closed here.
     */
    public static String getVideoPath(Uri uri, Activity context) {
        String path = "";
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor actualvideocursor = context.managedQuery(uri, proj, null, null, null);
        if (actualvideocursor != null && actualvideocursor.moveToFirst()
                && actualvideocursor.getColumnIndex(proj[0]) > -1) {
            int actual_image_column_index = actualvideocursor
                    .getColumnIndex(proj[0]);
            path = actualvideocursor
                    .getString(actual_image_column_index);
        }
        return path;

    }

    public static String getFilePathFromUri(final Context mContext, final Uri uri) {
        // A null Uri returns null at once, as does any scheme other than file or content, such as
        // http.
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Only the first row's DATA column is read; a null cursor, an empty result or a
            // missing column leaves data null. Unlike managedQuery, ContentResolver.query does not
            // tie the cursor to a lifecycle, so it is closed here.
            Cursor cursor = mContext.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 判断是否是鸿蒙系统
     */
    public static boolean isHarmonyOs() {
        try {
            // A missing class or method throws, and every exception from lookup or invocation ends
            // in the catch, which returns false.
            Class buildExClass = Class.forName("com.huawei.system.BuildEx");
            Method getOsBrand = buildExClass.getMethod("getOsBrand");
            ClassLoader loader = buildExClass.getClassLoader();
            System.out.println("classLoader: " + loader);
            // The brand is read only when the class came from a loader with no parent; a class
            // loaded by a loader that has a parent gives false.
            if (loader != null && loader.getParent() == null) {
                // The Class object is passed as the invoke receiver; calling equals on the
                // constant makes a null brand give false.
                return OS_BRAND_HARMONY.equals(getOsBrand.invoke(buildExClass));
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isScrolledToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }

        int verticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        int verticalScrollExtent = recyclerView.computeVerticalScrollExtent();
        int verticalScrollRange = recyclerView.computeVerticalScrollRange();

        // With offset 900, extent 600 and range 1500 the sum reaches the range, so true; content
        // shorter than the view (offset 0, extent 800, range 800) also counts as the bottom.
        return verticalScrollOffset + verticalScrollExtent >= verticalScrollRange;
    }

    public static void broadcastMediaScan(Activity activity, File targetFile) {
        // STARTED is sent before SCAN_FILE, both carrying the file's Uri, asking the media scanner
        // to index that single file.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_STARTED, Uri.fromFile(targetFile)));
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile)));
    }

    public static void broadcastMediaScanSecond(Activity activity, File targetFile) {
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_STARTED, Uri.fromFile(targetFile)));
        // Same pair of broadcasts as broadcastMediaScan, used by the movies copy.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile)));
    }

    public static void broadcastMediaScanThird(Activity activity, File targetFile) {
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_STARTED, Uri.fromFile(targetFile)));
        // Same pair again, used by the documents copy.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile)));
    }

    /**
     * 拷贝文件到图片目录
     */
    public static boolean copyFileToPicDir(Activity activity, final File file, FileCopyListener listener) {
        File picDir = new File(ChatAppType.PIC_DIR);
        if (!picDir.exists()) {
            picDir.mkdirs();
        }

        File targetFile = new File(picDir, file.getName());
        if (targetFile.exists()) {
            // On a name clash the user decides through a dialog and true is returned at once,
            // before any copy. The listener fires later only on confirm, and never on cancel.
            confirmOverwriteAndCopy(activity, file, targetFile, listener);
            return true;
        }

        // The copy runs on the calling thread; only the broadcasts are posted to the UI thread, so
        // the listener may run before they are sent.
        boolean copyResult = FileUtils3.copyFile(file, targetFile);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_STARTED, Uri.fromFile(targetFile)));
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile)));
            }
        });
        listener.onResult(copyResult);
        return copyResult;
    }

    /**
     * 拷贝到下载目录
     */
    public static boolean copyFileToDownloadDir(Activity activity, final File file, FileCopyListener listener) {
        File toFile;
        File toSaveDir = new File(ChatAppType.DOWNLOAD_DIR);
        if (!toSaveDir.exists()) {
            toSaveDir.mkdirs();
        }
        toFile = new File(toSaveDir, file.getName());
        boolean result;
        if (DeviceCapability.isScopedStorage() && file.getPath().contains("Android/data")) {
            // Under scoped storage with a source under Android/data, the file is read as a
            // document stream and written to toFile's path. This branch keeps the original name
            // even when a file already exists there.
            result = FileIo.writeFile(toFile.getPath(), DocumentCopier.openDocumentStream(activity, DocumentFileResolver.resolve(activity, file.getPath())));
        } else {
            if (toFile.exists()) {
                // On a clash the millisecond clock goes before the extension: clip.mp4 becomes
                // clip123456.mp4 when the clock reads 123456.
                toFile = new File(toSaveDir, CurrencyFormatter.getFileNameNoExtension(toFile.getName()) + System.currentTimeMillis() + "." + CurrencyFormatter.getFileExtension(toFile.getName()));
            }
            result = FileUtils3.copyFile(file, toFile);
        }

        // toFile may be reassigned above, so the lambda captures this effectively final copy
        // instead.
        File scanFile = toFile;
        activity.runOnUiThread(() -> broadcastMediaScan(activity, scanFile));

        listener.onResult(result);
        return result;
    }

    /**
     * 拷贝到视频目录
     */
    public static boolean copyFileToMoviesDir(Activity activity, final File file, FileCopyListener listener) {
        File moviesDir = new File(ChatAppType.MOVIES_DIR);
        if (!moviesDir.exists()) {
            moviesDir.mkdirs();
        }

        File targetFile = new File(moviesDir, file.getName());
        boolean result;
        if (DeviceCapability.isScopedStorage() && file.getPath().contains("Android/data")) {
            // Same stream path as the download copy, writing into the movies directory.
            result = FileIo.writeFile(targetFile.getPath(), DocumentCopier.openDocumentStream(activity, DocumentFileResolver.resolve(activity, file.getPath())));
        } else {
            if (targetFile.exists()) {
                // Clash renaming matches copyFileToDownloadDir, inside the movies directory.
                targetFile = new File(moviesDir, CurrencyFormatter.getFileNameNoExtension(targetFile.getName()) + System.currentTimeMillis() + "." + CurrencyFormatter.getFileExtension(targetFile.getName()));
            }
            result = FileUtils3.copyFile(file, targetFile);
        }

        File scanFile = targetFile;
        // targetFile can change above, so scanFile holds the final target for the lambda.
        activity.runOnUiThread(() -> broadcastMediaScanSecond(activity, scanFile));

        listener.onResult(result);
        return result;
    }

    public static boolean copyFileToDocumentsDir(Activity activity, final File file, FileCopyListener listener) {
        File documentsDir = new File(ChatAppType.DOCUMENTS_DIR);
        if (!documentsDir.exists()) {
            documentsDir.mkdirs();
        }

        File targetFile = new File(documentsDir, file.getName());
        boolean result;
        if (DeviceCapability.isScopedStorage() && file.getPath().contains("Android/data")) {
            result = FileIo.writeFile(targetFile.getPath(), DocumentCopier.openDocumentStream(activity, DocumentFileResolver.resolve(activity, file.getPath())));
        } else {
            if (targetFile.exists()) {
                // A clash in the documents directory is renamed the same way, with the timestamp
                // before the extension.
                targetFile = new File(documentsDir, CurrencyFormatter.getFileNameNoExtension(targetFile.getName()) + System.currentTimeMillis() + "." + CurrencyFormatter.getFileExtension(targetFile.getName()));
            }
            result = FileUtils3.copyFile(file, targetFile);
        }

        File scanFile = targetFile;
        activity.runOnUiThread(() -> broadcastMediaScanThird(activity, scanFile));
        // The listener runs on the calling thread with the copy result, possibly before the posted
        // broadcasts.
        listener.onResult(result);
        return result;
    }

    /***
     *      拷贝文件到图片目录
     */
    public static boolean copyFileToPicDirChecked(Activity activity, final File file, FileCopyListener listener) {
        File picDir = new File(ChatAppType.PIC_DIR);
        if (!picDir.exists()) {
            picDir.mkdirs();
            // initDir runs only when the directory had to be created, not for one that already
            // exists.
            FileUtils3.initDir(picDir);
        }
        new StringBuilder().append("picDir.exists():").append(picDir.exists());
        File targetFile = new File(picDir, file.getName());
        boolean result;
        if (DeviceCapability.isScopedStorage() && file.getPath().contains("Android/data")) {
            result = FileIo.writeFile(targetFile.getPath(), DocumentCopier.openDocumentStream(activity, DocumentFileResolver.resolve(activity, file.getPath())));
        } else {
            if (targetFile.exists()) {
                // Clash renaming in the picture directory, as in the other checked copies.
                targetFile = new File(picDir, CurrencyFormatter.getFileNameNoExtension(targetFile.getName()) + System.currentTimeMillis() + "." + CurrencyFormatter.getFileExtension(targetFile.getName()));
            }
            result = FileUtils3.copyFile(file, targetFile);
        }
        // The anonymous Runnable must capture an effectively final variable, so the possibly
        // renamed target is copied here.
        File scanFile = targetFile;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_STARTED, Uri.fromFile(scanFile)));
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(scanFile)));
            }
        });
        listener.onResult(result);
        return result;
    }

    /***
     * 保存图片
     *
     * @param imageurl 图片路径
     * @param savePath 保存路径及文件名
     */
    public static void downloadImage(String imageurl, String savePath) {
        HttpURLConnection conn = null;
        InputStream is = null;
        Bitmap bitmap = null;
        try {
            // The call does blocking network I/O, so it must run off the main thread; any failure,
            // such as a bad URL or a timeout, is swallowed and the method returns with no sign of
            // it.
            URL newurl = new URL(imageurl);
            conn = (HttpURLConnection) newurl.openConnection();
            // Only the connect step is limited to six seconds.
            conn.setConnectTimeout(6 * 1000); //六秒超时
            conn.setDoInput(true); //返回输入流
            conn.setUseCaches(false); //不使用缓存
            is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);  //使用工厂解码输入流
            // Saves the decoded bitmap at savePath as PNG, whatever format the source had.
            ImageUtils.save(bitmap, savePath, Bitmap.CompressFormat.PNG);
            is.close();
            // recycle frees the bitmap's pixels once saved; the bitmap must not be used after
            // this.
            bitmap.recycle();
        } catch (Exception e) {
        }
    }

    public static void confirmOverwriteAndCopy(Activity activity, File sourceFile, File targetFile, VideoExporter.FileCopyListener listener) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(activity, "\u4fdd\u5b58\u76ee\u5f55\u4e0b\u5df2\u5b58\u5728\u540c\u540d\u6587\u4ef6\uff0c\u662f\u5426\u8986\u76d6\uff1f", null, null);
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismissDialog();
                // On confirm the source is copied to the existing target path, the scan is
                // broadcast and the result is reported. All of this runs on the dialog's callback
                // thread.
                boolean result = FileUtils3.copyFile(sourceFile, targetFile);
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_STARTED, Uri.fromFile(targetFile)));
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile)));
                listener.onResult(result);
            }

            @Override
            public void onCancel() {
                // Cancel only dismisses the dialog; the listener is not called, so a caller
                // waiting on it gets no result.
                confirmDialog.dismissDialog();
            }
        });
        confirmDialog.showDialog();
    }

    public interface FileCopyListener {
        /**
         * Receives the copy's boolean result; copyFileToPicDir reports through it from the
         * dialog's confirm path as well as directly.
         */
        void onResult(boolean success);
    }
}

package cn.zenravio.picture.scanner.spirit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;

import java.io.File;

/**
 * 存储权限与分区存储的判断：
 * - 读写权限（Android 11 起也接受“所有文件访问”）；
 * - Android 11 起 Android/data 只能通过文档树（SAF）访问，相关文件走 DocumentFile；
 * - Android 11、12 还能申请 Android/data 文档树授权，13 起系统不再允许选择该目录。
 */
public class PermissionChecker {

    private static Context context() {
        return AppContextHolder.getContext();
    }

    public static boolean isGranted() {
        Context context = context();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasStoragePermission() {
        return isGranted();
    }

    public static boolean hasReadWritePermission() {
        return isGranted();
    }

    public static boolean hasReadWritePermissions() {
        return isGranted();
    }

    public static boolean isStorageAccessGranted() {
        return isGranted();
    }

    public static boolean hasAllFilesAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return isGranted();
    }

    /**
     * Android 11 起为分区存储，Android/data 需经文档树访问
     */
    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean useDocumentAccess() {
        return isScopedStorage();
    }

    public static boolean useDocumentFile() {
        return isScopedStorage();
    }

    public static boolean useDocumentApi() {
        return isScopedStorage();
    }

    public static boolean isSafMode() {
        return isScopedStorage();
    }

    public static boolean isSafRequired() {
        return isScopedStorage();
    }

    public static boolean isDocumentTreeMode() {
        return isScopedStorage();
    }

    public static boolean needsDocumentAccess() {
        return isScopedStorage();
    }

    public static boolean check() {
        return isScopedStorage();
    }

    public static boolean requiresStorageCheck() {
        return isScopedStorage();
    }

    public static boolean isSafPath(String path) {
        return path != null && path.contains("Android/data");
    }

    public static boolean isDocumentPath(String path) {
        return isSafPath(path);
    }

    /**
     * 系统是否还允许申请 Android/data 文档树（Android 11、12）
     */
    public static boolean canRequestDocumentAccess() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * 不需要文档树（Android 10 及以下），或已经授权
     */
    public static boolean canSkipDocumentAccess() {
        return !isScopedStorage() || DocumentFileResolver.hasPersistedPermission(context());
    }

    public static boolean shouldShowPermissionDialog() {
        return canRequestDocumentAccess() && !DocumentFileResolver.hasPersistedPermission(context());
    }

    public static boolean shouldShowStorageDialog() {
        return shouldShowPermissionDialog();
    }

    /**
     * 用能处理该类型的应用打开文件
     */
    public static void openFile(Context context, File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mime = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        Uri uri = isScopedStorage() && isSafPath(file.getAbsolutePath())
                ? DocumentFileResolver.getDocumentFile(context, file.getAbsolutePath()).getUri()
                : UriFileConverter.getUriFromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mime == null ? "*/*" : mime);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show("没有可打开该文件的应用");
        }
    }

    public static void openDocument(Context context, File file) {
        openFile(context, file);
    }
}

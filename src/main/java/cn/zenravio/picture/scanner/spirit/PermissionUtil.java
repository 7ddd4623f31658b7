package cn.zenravio.picture.scanner.spirit;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import cn.zenravio.imagetotext.ocr.R;

/**
 * Storage and camera permission state of the app, and the lists of permissions (with the reason
 * shown to the user) that the permission hint popups present before asking. The screens call
 * the same questions under several names.
 */
public class PermissionUtil {

    public static final String STORAGE_NAME = "存储权限";
    public static final String STORAGE_DESC = "用于读取、扫描和保存手机中的图片与文件";
    public static final String CAMERA_NAME = "相机权限";
    public static final String CAMERA_DESC = "用于拍摄需要识别或处理的图片";

    private PermissionUtil() {
    }

    private static Context context() {
        return AppContextHolder.getContext();
    }

    static boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    // ---- state -------------------------------------------------------------------------------

    /** Storage is readable and writable: all-files access on Android 11+, else read and write. */
    public static boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return granted(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return granted(Manifest.permission.READ_EXTERNAL_STORAGE) && granted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean hasStoragePermissions() {
        return hasStoragePermission();
    }

    public static boolean hasReadWritePermission() {
        return hasStoragePermission();
    }

    public static boolean isStoragePermissionGranted() {
        return hasStoragePermission();
    }

    public static boolean isReadWriteGranted() {
        return hasStoragePermission();
    }

    public static boolean hasCameraPermission() {
        return granted(Manifest.permission.CAMERA);
    }

    public static boolean isCameraGranted() {
        return hasCameraPermission();
    }

    public static boolean isCameraPermissionGranted() {
        return hasCameraPermission();
    }

    /** Android 10+ keeps apps in scoped storage. */
    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    // ---- lists for the hint popups -------------------------------------------------------------

    public static List<PermissionItem> getStoragePermissions() {
        List<PermissionItem> list = new ArrayList<>();
        PermissionItem item = new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, STORAGE_NAME, STORAGE_DESC, R.drawable.core_ic_permission_storage);
        item.setEnabled(hasStoragePermission());
        list.add(item);
        return list;
    }

    public static List<PermissionItem> getCameraPermissions() {
        List<PermissionItem> list = new ArrayList<>();
        PermissionItem item = new PermissionItem(Manifest.permission.CAMERA, CAMERA_NAME, CAMERA_DESC, R.drawable.core_ic_permission_camera);
        item.setEnabled(hasCameraPermission());
        list.add(item);
        return list;
    }

    /** Storage and camera together (the settings page lists both). */
    public static List<PermissionItem> getConfig() {
        List<PermissionItem> list = getStoragePermissions();
        list.addAll(getCameraPermissions());
        return list;
    }

    public static List<PermissionItem> getStoragePermissionHint() {
        return getStoragePermissions();
    }

    public static List<PermissionItem> storagePermissions() {
        return getStoragePermissions();
    }

    public static List<PermissionItem> storagePermissionHint() {
        return getStoragePermissions();
    }

    public static List<PermissionItem> storageHintConfig() {
        return getStoragePermissions();
    }

    public static List<PermissionItem> getStoragePermissionDesc() {
        return getStoragePermissions();
    }

    public static List<PermissionItem> getStorageApplyHint() {
        return getStoragePermissions();
    }

    public static List<PermissionItem> getReadWritePermissions() {
        return getStoragePermissions();
    }

    public static List<PermissionItem> getReadWritePermissionHint() {
        return getStoragePermissions();
    }

    public static List<PermissionItem> getReadWriteHint() {
        return getStoragePermissions();
    }

    public static List<PermissionItem> getCameraPermissionHint() {
        return getCameraPermissions();
    }

    public static List<PermissionItem> cameraPermissions() {
        return getCameraPermissions();
    }

    public static List<PermissionItem> cameraPermissionHint() {
        return getCameraPermissions();
    }

    public static List<PermissionItem> cameraHintConfig() {
        return getCameraPermissions();
    }

    public static List<PermissionItem> getCameraHint() {
        return getCameraPermissions();
    }
}

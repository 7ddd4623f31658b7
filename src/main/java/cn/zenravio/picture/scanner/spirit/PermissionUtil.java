package cn.zenravio.picture.scanner.spirit;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import android.os.Environment;
import cn.zenravio.imagetotext.ocr.R;

/**
 * Whether the camera and storage permissions are granted, and what the permission hint popups
 * tell the user about them. The screens call the same checks under several names.
 */
public class PermissionUtil {

    public static final String[] CAMERA = {Manifest.permission.CAMERA};
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static Context context() {
        return AppContextHolder2.getContext();
    }

    /** True when every permission given is granted. */
    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasCameraPermission() {
        return isGranted(CAMERA);
    }

    public static boolean isCameraGranted() {
        return hasCameraPermission();
    }

    public static boolean isCameraPermissionGranted() {
        return hasCameraPermission();
    }

    public static boolean hasStoragePermission() {
        return isGranted(STORAGE);
    }

    public static boolean hasStoragePermissions() {
        return hasStoragePermission();
    }

    public static boolean isStoragePermissionGranted() {
        return hasStoragePermission();
    }

    public static boolean hasReadWritePermission() {
        return hasStoragePermission();
    }

    public static boolean isReadWriteGranted() {
        return hasStoragePermission();
    }

    /** Android 11 and later keep other apps' folders (Android/data) out of reach. */
    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** The camera, as the hint popup lists it. */
    public static List<PermissionItem> getCameraPermissions() {
        List<PermissionItem> items = new ArrayList<>();
        items.add(new PermissionItem(Manifest.permission.CAMERA, "相机权限", "用于拍摄照片、扫描文档和制作证件照", android.R.drawable.ic_menu_camera));
        return items;
    }

    /** Storage, as the hint popup lists it. */
    public static List<PermissionItem> getStoragePermissions() {
        List<PermissionItem> items = new ArrayList<>();
        items.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限", "用于读取相册图片、保存和导出文件", android.R.drawable.ic_menu_save));
        return items;
    }

    public static List<PermissionItem> cameraPermissions() {
        return getCameraPermissions();
    }

    public static List<PermissionItem> cameraPermissionHint() {
        return getCameraPermissions();
    }

    public static List<PermissionItem> getCameraPermissionHint() {
        return getCameraPermissions();
    }

    public static List<PermissionItem> getCameraHint() {
        return getCameraPermissions();
    }

    public static List<PermissionItem> cameraHintConfig() {
        return getCameraPermissions();
    }

    public static List<PermissionItem> storagePermissions() {
        return getStoragePermissions();
    }

    public static List<PermissionItem> storagePermissionHint() {
        return getStoragePermissions();
    }

    public static List<PermissionItem> getStoragePermissionHint() {
        return getStoragePermissions();
    }

    public static List<PermissionItem> getStoragePermissionDesc() {
        return getStoragePermissions();
    }

    public static List<PermissionItem> getStorageApplyHint() {
        return getStoragePermissions();
    }

    public static List<PermissionItem> storageHintConfig() {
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

    public static List<PermissionItem> getConfig() {
        return getStoragePermissions();
    }


    public static final String STORAGE_NAME = "存储权限";

    public static final String STORAGE_DESC = "用于读取、扫描和保存手机中的图片与文件";

    public static final String CAMERA_NAME = "相机权限";

    public static final String CAMERA_DESC = "用于拍摄需要识别或处理的图片";


    private PermissionUtil() {
    }


    static boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}

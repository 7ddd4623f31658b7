package cn.zenravio.picture.scanner.spirit;

import android.os.Build;

/**
 * 扫描 Android/data 是否要改走文档树：Android 11 起且用户已授予该文档树
 */
public class ScopedStorageChecker {

    public static boolean isDocumentAccessRequired() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && DocumentFileResolver.hasPersistedPermission(AppContextHolder.getContext());
    }
}

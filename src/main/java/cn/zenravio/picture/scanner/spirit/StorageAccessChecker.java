package cn.zenravio.picture.scanner.spirit;

import android.os.Environment;

/**
 * Android 11 and later keep other apps' Android/data folders out of reach of plain file access;
 * there the scan needs full storage access, or else a document-tree grant asked for through
 * StoragePermissionDialog. Earlier versions need neither.
 */
public class StorageAccessChecker {

    /** Full storage access ("all files") makes the document-tree grant unnecessary. */
    public static boolean hasFullStorageAccess() {
        return !PermissionChecker.isScopedStorage() || Environment.isExternalStorageManager();
    }

    /** The document-tree grant is needed for the entry the user tapped. */
    public static boolean isDocumentAccessRequired() {
        return !hasFullStorageAccess();
    }

    public static boolean needDocumentAccess() {
        return isDocumentAccessRequired();
    }

    /** The dialog that asks for the document-tree grant has something to ask. */
    public static boolean needAccessDialog() {
        return isDocumentAccessRequired();
    }

    public static boolean canShowPermissionDialog() {
        return needAccessDialog();
    }

    public static boolean skipPermissionDialog() {
        return hasFullStorageAccess();
    }
}

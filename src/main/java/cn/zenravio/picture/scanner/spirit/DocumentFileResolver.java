package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Android 11 起 Android/data 不能再用 File 读取，只能通过用户授权的文档树（SAF）访问。
 * 这里把外部存储上的路径换成该文档树里的 DocumentFile / Uri，并负责申请和检查授权。
 */
public class DocumentFileResolver {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    /**
     * 外部存储根目录，以 "/" 结尾
     */
    public static final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    public static final String storageRoot = rootPath;
    public static final String rootUriPrefix = rootPath;
    public static final String ANDROID_DATA = "Android/data";

    public static String relativePath(String path) {
        if (path.startsWith(rootPath)) {
            return path.substring(rootPath.length());
        }
        return path.startsWith("/") ? path.substring(1) : path;
    }

    /**
     * 文档树 Uri：content://com.android.externalstorage.documents/tree/primary%3A{相对路径}
     */
    public static String getTreeUri(String path) {
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:" + relativePath(path)).toString();
    }

    public static String resolveUri(String path) {
        return getTreeUri(path);
    }

    /**
     * Android/data 树下某个路径的文档 Uri
     */
    public static String toDocumentUriString(String path) {
        Uri tree = Uri.parse(getTreeUri(rootPath + ANDROID_DATA));
        return DocumentsContract.buildDocumentUriUsingTree(tree, "primary:" + relativePath(path)).toString();
    }

    public static String getPathFromUri(String uriString) {
        return UriFileConverter.toFile(Uri.parse(uriString)).getAbsolutePath();
    }

    public static String extractPath(String uriString) {
        return getPathFromUri(uriString);
    }

    /**
     * Android/data 下的路径走文档树，其他路径直接包装 File
     */
    public static DocumentFile getDocumentFile(Context context, String path) {
        if (path.contains(ANDROID_DATA) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Uri tree = Uri.parse(getTreeUri(rootPath + ANDROID_DATA));
            Uri document = DocumentsContract.buildDocumentUriUsingTree(tree, "primary:" + relativePath(path));
            DocumentFile documentFile = DocumentFile.fromSingleUri(context, document);
            if (documentFile != null) {
                return documentFile;
            }
        }
        return DocumentFile.fromFile(new File(path));
    }

    public static DocumentFile resolve(Context context, String path) {
        return getDocumentFile(context, path);
    }

    public static DocumentFile findDocumentFile(Context context, File file) {
        return getDocumentFile(context, file.getAbsolutePath());
    }

    /**
     * 是否已持有 Android/data 文档树的读写授权
     */
    public static boolean hasPersistedPermission(Context context) {
        if (context == null) {
            return false;
        }
        String tree = getTreeUri(rootPath + ANDROID_DATA);
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.getUri().toString().equals(tree) && permission.isReadPermission()) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasDocumentAccess(Context context) {
        return hasPersistedPermission(context);
    }

    public static boolean hasTreePermission(Context context) {
        return hasPersistedPermission(context);
    }

    public static boolean hasDocumentPermission(Context context) {
        return hasPersistedPermission(context);
    }

    /**
     * 打开系统文档选择器，初始定位到 Android/data，结果由调用方的 onActivityResult 接收
     */
    public static void requestTreePermission(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        Uri initial = DocumentsContract.buildDocumentUri(AUTHORITY, "primary:" + ANDROID_DATA);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initial);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void requestDocumentTree(Activity activity, int requestCode) {
        requestTreePermission(activity, requestCode);
    }

    public static void requestDocumentAccess(Activity activity, int requestCode) {
        requestTreePermission(activity, requestCode);
    }

    public static void openDocumentTree(Activity activity, int requestCode) {
        requestTreePermission(activity, requestCode);
    }

    /**
     * 分享文件：Android/data 下的文件给出文档 Uri，其余给出 FileProvider Uri
     */
    public static void shareFiles(Context context, List<File> files) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            if (file.getAbsolutePath().contains(ANDROID_DATA)) {
                uris.add(getDocumentFile(context, file.getAbsolutePath()).getUri());
            } else {
                uris.add(UriFileConverter.getUriFromFile(file));
            }
        }
        Intent intent = new Intent(uris.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        if (uris.size() == 1) {
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "分享");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}

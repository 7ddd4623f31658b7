package cn.zenravio.picture.scanner.spirit;

import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 在文件路径和 Uri 之间转换：file:// 直接取路径；外部存储文档树的 Uri
 * （content://com.android.externalstorage.documents/...，文档 id 形如 primary:Android/data/xx）
 * 换算成外部存储根目录下的路径
 */
public class UriFileConverter {

    public static File toFile(Uri uri) {
        if (uri == null) {
            return new File("");
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if (DocumentFileResolver.AUTHORITY.equals(uri.getAuthority())) {
            String docId = uri.getPath() != null && uri.getPath().contains("/document/")
                    ? DocumentsContract.getDocumentId(uri)
                    : DocumentsContract.getTreeDocumentId(uri);
            int colon = docId.indexOf(':');
            String relative = colon >= 0 ? docId.substring(colon + 1) : docId;
            File root = Environment.getExternalStorageDirectory();
            return relative.isEmpty() ? root : new File(root, relative);
        }
        return new File(uri.getPath() == null ? "" : uri.getPath());
    }

    public static File convert(Uri uri) {
        return toFile(uri);
    }

    /**
     * 供其他应用读取的 content Uri（应用的 FileProvider）
     */
    public static Uri getUriFromFile(File file) {
        try {
            return FileProvider.getUriForFile(AppContextHolder.getContext(),
                    AppContextHolder.getContext().getPackageName() + ".fileprovider", file);
        } catch (Exception e) {
            return Uri.fromFile(file);
        }
    }

    public static Uri toUri(File file) {
        return getUriFromFile(file);
    }
}

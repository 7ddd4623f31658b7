package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;

/**
 * Turns storage paths into Storage Access Framework URIs of the external storage provider, for
 * the folders (Android/data) that Android 11 and later only open through a granted tree.
 */
public class DocumentUriUtils {

    public static final String AUTHORITY = "com.android.externalstorage.documents";
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

    /** The path below the storage root, e.g. "Android/data/com.tencent.mm". */
    public static String relativePath(String path) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        String rel = path.startsWith(root) ? path.substring(root.length()) : path;
        while (rel.startsWith("/")) {
            rel = rel.substring(1);
        }
        while (rel.endsWith("/")) {
            rel = rel.substring(0, rel.length() - 1);
        }
        return rel;
    }

    /** content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata */
    public static String pathToTreeUri(String path) {
        return "content://" + AUTHORITY + "/tree/" + Uri.encode("primary:" + relativePath(path));
    }

    /**
     * The encoded document id part of the path ("primary%3AAndroid%2Fdata%2F…"), which is what a
     * document URI inside the granted tree contains.
     */
    public static String pathToUriString(String path) {
        return Uri.encode("primary:" + relativePath(path));
    }

    /** The document of a path inside the granted Android/data tree (or of a document URI). */
    public static DocumentFile getDocumentFile(Context context, String path) {
        if (path.startsWith("content://")) {
            return DocumentFile.fromSingleUri(context, Uri.parse(path));
        }
        Uri documentUri = Uri.parse("content://" + AUTHORITY + "/tree/" + Uri.encode("primary:Android/data")
                + "/document/" + pathToUriString(path));
        return DocumentFile.fromSingleUri(context, documentUri);
    }
}

package cn.misatix.data.clearbaselibary;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;
import java.util.List;

/**
 * The phone's external-storage documents provider ("com.android.externalstorage.documents") as
 * Android 11+ gives apps the Android/data folder: documents "primary:relative/path" over the
 * storage folder of this machine. Under Robolectric no system provider answers, so a test that
 * goes through Android/data registers this one (Robolectric.setupContentProvider).
 */
public class StorageDocuments extends ContentProvider {

    private static final String[] DEFAULT_COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_SIZE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_FLAGS};

    @Override
    public boolean onCreate() {
        return true;
    }

    private static File fileOf(String documentId) {
        int colon = documentId.indexOf(':');
        String relative = colon >= 0 ? documentId.substring(colon + 1) : documentId;
        File root = Environment.getExternalStorageDirectory();
        return relative.isEmpty() ? root : new File(root, relative);
    }

    private static String idOf(File file) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        String path = file.getAbsolutePath();
        return "primary:" + (path.length() > root.length() ? path.substring(root.length() + 1) : "");
    }

    private static void addRow(MatrixCursor cursor, String[] columns, File file) {
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            switch (columns[i]) {
                case Document.COLUMN_DOCUMENT_ID:
                    row[i] = idOf(file);
                    break;
                case Document.COLUMN_DISPLAY_NAME:
                    row[i] = file.getName();
                    break;
                case Document.COLUMN_MIME_TYPE:
                    row[i] = file.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream";
                    break;
                case Document.COLUMN_SIZE:
                    row[i] = file.length();
                    break;
                case Document.COLUMN_LAST_MODIFIED:
                    row[i] = file.lastModified();
                    break;
                case Document.COLUMN_FLAGS:
                    row[i] = Document.FLAG_SUPPORTS_DELETE | Document.FLAG_SUPPORTS_WRITE;
                    break;
                default:
                    row[i] = null;
            }
        }
        cursor.addRow(row);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : DEFAULT_COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        List<String> segments = uri.getPathSegments();
        boolean children = "children".equals(segments.get(segments.size() - 1));
        File file = fileOf(uri.getPath().contains("/document/")
                ? DocumentsContract.getDocumentId(uri) : DocumentsContract.getTreeDocumentId(uri));
        if (children) {
            File[] list = file.listFiles();
            if (list != null) {
                for (File child : list) {
                    addRow(cursor, columns, child);
                }
            }
        } else if (file.exists()) {
            addRow(cursor, columns, file);
        }
        return cursor;
    }

    @Override
    /** DocumentsContract.deleteDocument (METHOD_DELETE_DOCUMENT with the document in EXTRA_URI). */
    public Bundle call(String method, String arg, Bundle extras) {
        if ("android:deleteDocument".equals(method)) {
            Uri uri = extras.getParcelable("uri");
            File file = fileOf(DocumentsContract.getDocumentId(uri));
            if (!file.delete()) {
                throw new IllegalStateException("Failed to delete " + file);
            }
            return new Bundle();
        }
        return super.call(method, arg, extras);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}

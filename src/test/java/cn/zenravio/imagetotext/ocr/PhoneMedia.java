package cn.zenravio.imagetotext.ocr;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's media store under Robolectric: a content provider for the media authority that lists
 * the test's own pictures, as the phone lists what its media scanner found, for the queries of the
 * album picker (images: path, folder, type, date added, place, size).
 */
public final class PhoneMedia extends ContentProvider {
    private final List<File> pictures = new ArrayList<>();

    /** Registers the media store for this test, holding these pictures. */
    public static PhoneMedia holding(File... pictures) {
        PhoneMedia media = Robolectric.setupContentProvider(PhoneMedia.class, MediaStore.AUTHORITY);
        for (File picture : pictures) {
            media.pictures.add(picture);
        }
        return media;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
            return cursor;
        }
        for (File picture : pictures) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = column(picture, projection[i]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static Object column(File picture, String name) {
        switch (name) {
            case MediaStore.MediaColumns.DATA:
                return picture.getAbsolutePath();
            case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME:
                return picture.getParentFile().getName();
            case MediaStore.MediaColumns.MIME_TYPE:
                return picture.getName().endsWith(".png") ? "image/png" : "image/jpeg";
            case MediaStore.MediaColumns.DATE_ADDED:
                return picture.lastModified() / 1000;
            case MediaStore.MediaColumns.SIZE:
                return picture.length();
            default:
                return 0;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

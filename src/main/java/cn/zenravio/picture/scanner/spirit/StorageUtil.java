package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Storage helpers of the export screens.
 */
public class StorageUtil {

    /**
     * Offers the file to other apps through the system share sheet, as a content Uri of the app's
     * FileProvider (authority: package name + ".fileprovider").
     */
    public static void shareFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        String type = file.getName().toLowerCase().endsWith(".pdf") ? "application/pdf" : "*/*";
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(type)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, file.getName());
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** Android 11 and later keep other apps' Android/data folders out of reach of file paths. */
    public static boolean isAndroidDataRestricted() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R;
    }


    /**
     * Tells the media store about a new or changed file so that it shows in the gallery.
     */
    public static void scanFile(Context context, String path) {
        if (context == null || path == null) {
            return;
        }
        android.media.MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }
}

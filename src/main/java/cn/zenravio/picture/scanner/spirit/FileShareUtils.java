/*
 * Turns files into content Uris and starts the system share or view screens for them.
 * getContentUri looks up a MediaStore image row by absolute path, inserting a row when none
 * exists, and shareFiles uses it on API 24 and above to share several files at once. shareFile,
 * shareFilePath and open instead build FileProvider Uris on API 24 and above and plain file Uris
 * below it. getMimeType guesses the type from the file name for the single-file intents.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class FileShareUtils {

    public static Uri getContentUri(Context context, File file) {
        String filePath = file.getAbsolutePath();
        // Looks for an images row whose DATA column equals the absolute path, fetching only the
        // _ID column.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        Uri uri = null;
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            // A match yields the fixed external images base with the row id appended, so id 42
            // gives a Uri ending in /media/42.
            uri = Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), "" + id);
        } else {
            // With no matching row and no file on disk, uri stays null and null is returned.
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
                // The check covers only these six spellings, so a name ending in ".Jpg" takes the
                // copy branch.
                if(file.getPath().endsWith(".jpg") || file.getPath().endsWith(".png") || file.getPath().endsWith(".jpeg")
                        || file.getPath().endsWith(".JPG") || file.getPath().endsWith(".PNG") || file.getPath().endsWith(".JPEG")) {
                    values.put(MediaStore.Images.Media.DATA, filePath);
                    uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    // Files without an image extension are copied first and the copy is inserted
                    String copyPath = TempPaths.getCopyDir() + TempPaths.newFileName();
                    FileUtils3.copyFile(file.getAbsolutePath(), copyPath);
                    values.put(MediaStore.Images.Media.DATA, copyPath);
                    uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                }
                // If the MediaStore insert returned null, UriFileConverter's Uri for the original
                // file is used instead.
                if(uri == null){
                    uri = UriFileConverter.toUri(file);
                }
            }
        }
        // The cursor is closed after either branch, before the result is returned.
        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }

    public static String getMimeType(String path) {
        File file = new File(path);
        return URLConnection.getFileNameMap().getContentTypeFor(file.getName());
    }

    /**
     * 分享所有文件，调用系统API
     *
     * @param context       上下文环境
     */
    public static void shareFile(Context context, File file) {
        // A null file shows a short toast and returns; a file that does not exist does nothing.
        if(file == null){
            Toast.makeText(context,"文件异常",Toast.LENGTH_SHORT).show();
            return;
        }
        if (file.exists()) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus ".fileprovider", and FileProvider throws
                // if the file lies outside the provider's configured paths.
                Uri contentUri = FileProvider.getUriForFile(context, AppContextHolder2.getContext().getPackageName() + ".fileprovider", file);
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            } else {
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(file.getAbsolutePath())));

            }
            shareIntent.setType(getMimeType(file.getAbsolutePath()));
            // setFlags replaces all flags, so the read grant has to be added after it; NEW_TASK
            // lets a non-activity context start the chooser.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(shareIntent,"分享文件"));
        }
    }


    /**
     * 分享所有文件，调用系统API
     *
     * @param context       上下文环境
     */
    public static void shareFilePath(Context context, String filePath) {
        // Follows the same flow as shareFile but starts from a path string and has no null check.
        File file = new File(filePath);
        if (file.exists()) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri contentUri = FileProvider.getUriForFile(context, AppContextHolder2.getContext().getPackageName() + ".fileprovider", file);
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            } else {
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(file.getAbsolutePath())));

            }
            shareIntent.setType(getMimeType(file.getAbsolutePath()));
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(shareIntent,"分享文件"));
        }
    }



    /**
     * 分享文件，调用系统API
     *
     * @param files     分享文件集合
     * @param context   上下文环境
     */
    public static void shareFiles(Context context, List<File> files) {
        ArrayList<Uri> imageUris = new ArrayList<Uri>(); //分享路径集合
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (File file : files) {
                // Each file goes through getContentUri, so a null result is still added to the
                // list.
                Uri uri = getContentUri(context, file);
                imageUris.add(uri);
            }
        } else {
            for (File file : files) {
                imageUris.add(Uri.fromFile(file));
            }
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        context.startActivity(Intent.createChooser(intent, "分享到"));

    }

    /**
     * 用系统应用打开文件
     */
    public static void open(Context context, File file) {
        // Unlike the share methods, the authority here is built from the passed context's package
        // name.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        String mime = getMimeType(file.getAbsolutePath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mime == null ? "*/*" : mime);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}

package cn.zenravio.picture.scanner.spirit;

import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Deletes working files by path.
 */
public class FileUtil {

    /** Deletes the file at path; a null or empty path, or no file there, is left alone. */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /** The file's last-modified time as yyyy-MM-dd HH:mm (the date under a list row). */
    public static String getFileTime(File file) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(file.lastModified()));
    }
}

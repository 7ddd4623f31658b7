package cn.zenravio.picture.scanner.spirit;

import android.text.TextUtils;

import java.io.File;

/**
 * Deletes working files by path; tells when a file was last changed.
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

    /** When the file was last changed, as the lists show it (yyyy-MM-dd HH:mm). */
    public static String getFileTime(File file) {
        return DateFormatUtil2.formatDateMinute(file.lastModified());
    }
}

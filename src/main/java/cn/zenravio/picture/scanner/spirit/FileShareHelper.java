package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.widget.Toast;

import java.io.File;

/**
 * Sends one exported file (e.g. the merged voice mp3) to another app through the system share
 * sheet.
 */
public class FileShareHelper {

    public Activity activity;

    public FileShareHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * name is the file's name as shown to the user, path the file, text an optional note. A file
     * that is missing or empty is not offered.
     */
    public void shareFile(String name, String path, String text) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile() || file.length() == 0) {
            Toast.makeText(activity, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        FileShareUtils.shareFile(activity, file);
    }
}

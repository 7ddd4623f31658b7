package cn.zenravio.picture.scanner.spirit;

import java.io.File;
import android.os.Environment;

/**
 * Folders of the scanner and ID photo screens. SAVE_DIR is the gallery folder where finished
 * pictures go; each path ends with File.separator, so a file name can be appended.
 */
public class PathConstants {

    public static final String SAVE_DIR = StoragePaths.saveDir + File.separator;

    /** Working folder of downloaded originals (app-specific storage). */
    public static final String DOWNLOAD_PATH = appDir("download");

    /** Working folder of processed results (app-specific storage). */
    public static final String RESULT_DIR = appDir("result");

    /** Working folder of ID photos (app-specific storage). */
    public static final String idPhotoPath = appDir("idphoto");

    private static String appDir(String name) {
        File dir = AppContextHolder2.getApplication().getExternalFilesDir(name);
        if (dir == null) {
            dir = new File(AppContextHolder2.getApplication().getFilesDir(), name);
        }
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static final String ROOT = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
}

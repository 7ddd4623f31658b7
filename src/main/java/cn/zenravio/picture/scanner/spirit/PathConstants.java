package cn.zenravio.picture.scanner.spirit;

import android.os.Environment;

import java.io.File;

/**
 * Public folders the scanner writes to: saved pictures (shown in the gallery), downloaded
 * processing results and ID photos. Each ends with File.separator.
 */
public class PathConstants {
    public static final String ROOT = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    public static final String SAVE_DIR = ROOT + Environment.DIRECTORY_DCIM + File.separator + "PicScanner" + File.separator;
    public static final String DOWNLOAD_PATH = ROOT + Environment.DIRECTORY_DOWNLOADS + File.separator + "PicScanner" + File.separator;
    public static final String RESULT_DIR = SAVE_DIR + "result" + File.separator;
    public static final String idPhotoPath = SAVE_DIR + "idphoto" + File.separator;
}

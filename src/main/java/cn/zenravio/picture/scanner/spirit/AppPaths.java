package cn.zenravio.picture.scanner.spirit;

import java.io.File;

/**
 * Folders of exported files. SAVE_DIR is where exported PDFs go (shared Documents folder of the
 * app), without a trailing separator.
 */
public class AppPaths {

    public static final String SAVE_DIR = android.os.Environment.getExternalStoragePublicDirectory(
            android.os.Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + File.separator + "ImageToText";
}

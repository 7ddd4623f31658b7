package cn.zenravio.picture.scanner.spirit;

import java.io.File;

/**
 * New working-file paths for the picture tools, in the app's temporary image folder.
 */
public class FileNameUtils {

    /** A fresh ".jpg" path; the folder exists, the file does not. */
    public static String createFilePath() {
        String dir = CacheFileUtil.getTmpImgDir();
        new File(dir).mkdirs();
        return dir + CacheFileUtil.createImageFileName();
    }
}

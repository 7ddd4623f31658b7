package cn.zenravio.picture.scanner.spirit;

import java.io.File;

/** Existence checks for scan roots. */
public class FileCheckUtils {

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isFileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}

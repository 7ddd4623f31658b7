package cn.zenravio.picture.scanner.spirit;

/**
 * New paths for working copies of pictures, in the app's temporary image folder.
 */
public class TempPaths {

    /** A fresh ".jpg" path; the folder exists, the file does not. */
    public static String newPath() {
        return FileNameUtils.createFilePath();
    }
}

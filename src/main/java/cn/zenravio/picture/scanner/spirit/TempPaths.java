package cn.zenravio.picture.scanner.spirit;
import java.io.File;

/**
 * New paths for working copies of pictures, in the app's temporary image folder.
 */
public class TempPaths {

    /** A fresh ".jpg" path, remembered as the current one; the folder exists, the file does not. */
    public static String newPath() {
        currentPath = FileNameUtils.createFilePath();
        return currentPath;
    }


    /**
     * The last path handed out by newPath, so the edit screen can clean it up on close.
     */
    public static String currentPath = "";


    public static String getDir(String type) {
        File dir = AppContextHolder2.getApplication().getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(AppContextHolder2.getApplication().getFilesDir(), type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }


    public static String newFileName() {
        return "tmp_" + System.currentTimeMillis() + "_" + (int) (Math.random() * 10000);
    }


    public static String getTempDir() {
        return getDir("tmp");
    }


    public static String getFilterSampleDir() {
        return getDir("tmp/filter_sample");
    }


    public static String getCopyDir() {
        return getDir("tmp/copy");
    }


    public static String getMergeDir() {
        return getDir("tmp/merge");
    }


    public static String getPdfDir() {
        return getDir("pdf");
    }


    public static String newPicPath() {
        return getDir("tmp/pic") + newFileName() + ".jpg";
    }


    public static String currentPath() {
        return currentPath;
    }


    public static String createPicPath() {
        return getDir("tmp/edit") + "pic_" + newFileName() + ".jpg";
    }


    public static String createOriginPicPath() {
        return getDir("tmp/edit") + "origin_" + newFileName() + ".jpg";
    }


    public static String createTempImagePath() {
        return getTempDir() + newFileName() + ".jpg";
    }


    public static String createTempPath() {
        return getTempDir() + newFileName() + ".jpg";
    }


    public static String newImagePath() {
        return getTempDir() + newFileName() + ".jpg";
    }


    public static String newTempImagePath() {
        return getTempDir() + newFileName() + ".jpg";
    }


    public static String getTempFilePath() {
        return getTempDir() + newFileName();
    }


    public static String newTempFilePath() {
        return getTempDir() + newFileName() + ".pdf";
    }
}

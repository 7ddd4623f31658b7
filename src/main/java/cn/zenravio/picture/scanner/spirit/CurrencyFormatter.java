package cn.zenravio.picture.scanner.spirit;

import com.blankj.utilcode.util.FileUtils;

/**
 * The currency sign shown in front of prices (yuan).
 */
public class CurrencyFormatter {
    public static final String SYMBOL = "¥";

    public static String getCurrencySymbol() {
        return SYMBOL;
    }

    public static String getSymbol() {
        return SYMBOL;
    }

    // File-name parts of a path, used where files are named for export or sharing.
    public static String getFileExtension(String path) {
        return FileUtils.getFileExtension(path);
    }

    public static String getFileName(String path) {
        return FileUtils.getFileName(path);
    }

    public static String getFileNameNoExtension(String path) {
        return FileUtils.getFileNameNoExtension(path);
    }

    public static String getNameWithoutExtension(String path) {
        return FileUtils.getFileNameNoExtension(path);
    }

    public static String nameWithoutExtension(String path) {
        return FileUtils.getFileNameNoExtension(path);
    }
}

package cn.zenravio.picture.scanner.spirit;

/**
 * The currency sign shown in front of prices (yuan), and the name parts of file paths.
 */
public class CurrencyFormatter {
    public static final String SYMBOL = "¥";

    public static String getCurrencySymbol() {
        return SYMBOL;
    }

    public static String getSymbol() {
        return SYMBOL;
    }


    /** The last part of a path: "/a/b/photo.jpg" gives "photo.jpg"; null gives "". */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        int slash = path.lastIndexOf(java.io.File.separatorChar);
        return slash < 0 ? path : path.substring(slash + 1);
    }

    /** The file name without its extension: "/a/b/photo.jpg" gives "photo". */
    public static String getFileNameNoExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** The extension without its dot: "/a/b/photo.jpg" gives "jpg"; none gives "". */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String getNameWithoutExtension(String path) {
        return getFileNameNoExtension(path);
    }

    public static String nameWithoutExtension(String path) {
        return getFileNameNoExtension(path);
    }
}

package cn.zenravio.picture.scanner.spirit;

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

    /**
     * The file name at the end of a path or address, without any query ("a/b/c.jpg?x=1" gives
     * "c.jpg").
     */
    public static String getFileName(String pathOrUrl) {
        if (pathOrUrl == null) {
            return "";
        }
        String path = pathOrUrl;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}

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
}

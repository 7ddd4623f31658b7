package cn.zenravio.picture.scanner.spirit;

/**
 * Formats prices shown on the order and pay screens.
 */
public class CurrencyFormatter {
    public static final String CNY = "¥";

    /**
     * The symbol put in front of prices ("¥").
     */
    public static String getCurrencySymbol() {
        return CNY;
    }
}

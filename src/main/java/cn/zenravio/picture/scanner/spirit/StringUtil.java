package cn.zenravio.picture.scanner.spirit;

/**
 * Text helpers for the service explanation lists.
 */
public class StringUtil {
    /**
     * Turns full-width characters (U+FF01..U+FF5E and the ideographic space) into their half-width
     * forms, so mixed Chinese and Latin text lines up; null stays null.
     */
    public static String toHalfWidth(String input) {
        if (input == null) {
            return null;
        }
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '\u3000') {
                chars[i] = ' ';
            } else if (chars[i] >= '\uFF01' && chars[i] <= '\uFF5E') {
                chars[i] = (char) (chars[i] - 0xFEE0);
            }
        }
        return new String(chars);
    }
}

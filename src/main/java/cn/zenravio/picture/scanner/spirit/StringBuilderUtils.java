/*
 * Returns a new StringBuilder seeded with s; as with StringBuilder.append, a null s becomes the
 * text "null".
 */
package cn.zenravio.picture.scanner.spirit;

public class StringBuilderUtils {

    public static StringBuilder createStringBuilder(String s) {
        return new StringBuilder().append(s);
    }

}

package cn.zenravio.picture.scanner.spirit;

import android.content.res.Resources;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;

public final class StringUtils2 {

    public StringUtils2() {
        // Public but throwing, so any instantiation fails at runtime.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 判断两字符串内容是否相同
     *
     * @param a 待校验字符串a
     * @param b 待校验字符串b
     * @return {@code true}: 内容相同<br>{@code false}: 内容不相同
     */
    public static boolean isContentEqual(final CharSequence a, final CharSequence b) {
        // Identity check also makes two nulls equal.
        if (a == b) return true;
        int length;
        // Different lengths or one null give false; non-String sequences are compared char by
        // char.
        if (a != null && b != null && (length = a.length()) == b.length()) {
            if (a instanceof String && b instanceof String) {
                return a.equals(b);
            } else {
                for (int i = 0; i < length; i++) {
                    if (a.charAt(i) != b.charAt(i)) return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 判空字符串是否相等
     *
     * @param s         带比较字符串
     * @param anotherS 用来被比较的字符串
     * @return {@code true}: 相等<br>{@code false}: 不相等
     */
    public static boolean isEqualIgnoreCase(final String s, final String anotherS) {
        // Two nulls count as equal; null against non-null does not.
        return s == null ? anotherS == null : s.equalsIgnoreCase(anotherS);
    }

    /**
     * 获取字符串资源
     */
    public static String getString2(@StringRes int idRes) {
        try {
            // A missing resource yields "" instead of throwing.
            return com.blankj.utilcode.util.g.a().getResources().getString(idRes);
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    /**
     * 获取格式化后的字符串资源
     */
    public static String getFormattedString(@StringRes int idRes, Object... args) {
        try {
            return com.blankj.utilcode.util.g.a().getString(idRes, args);
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    /**
     * 获取字符串数组资源
     */
    public static String[] getStringArray2(@ArrayRes int idRes) {
        try {
            return com.blankj.utilcode.util.g.a().getResources().getStringArray(idRes);
        } catch (Resources.NotFoundException e) {
            // A missing array resource yields an empty array.
            return new String[0];
        }
    }

    /**
     * 判断字符串是否为 null 或长度为 0
     *
     * @param s 待校验字符串
     * @return {@code true}: 空<br> {@code false}: 不为空
     */
    public static boolean isEmpty(final CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * 判断字符串是否为 null 或全为空白字符
     *
     * @param s 待校验字符串
     * @return {@code true}: null 或全空白<br> {@code false}: 不为null且不全空白
     */
    public static boolean isBlank(final String s) {
        if (s == null) return true;
        // Character.isWhitespace decides blankness, so trim() and this check can disagree on some
        // characters.
        for (int i = 0, len = s.length(); i < len; i++) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    /**
     * 判断字符串是否为 null 或去除首尾空白后长度为 0
     *
     * @param cs 待校验字符串
     * @return {@code true}: null 或去除首尾空白后为空<br> {@code false}: 其他
     */
    public static boolean isEmptyTrimmed(final String cs) {
        // trim() strips chars up to U+0020 from both ends.
        return cs == null || cs.trim().length() == 0;
    }

    /**
     * 获取字符串长度
     *
     * @param s 字符串
     * @return 字符串长度
     */
    public static int getLength(final CharSequence s) {
        if (s == null) return 0;
        return s.length();
    }

    /**
     * 首字母变小写
     *
     * @param s 字符串
     * @return 首字母小写字符串
     */
    public static String toLowerFirst(final String s) {
        // null and empty both return "".
        if (s == null || s.length() == 0) return "";
        if (!Character.isUpperCase(s.charAt(0))) return s;
        // Adds 32, the ASCII case offset: 'A' (0x41) becomes 'a' (0x61).
        return String.valueOf((char) (s.charAt(0) + 32)) + s.substring(1);
    }

    /**
     * 首字母变大写
     *
     * @param s 字符串
     * @return 首字母大写字符串
     */
    public static String toUpperFirst(final String s) {
        if (s == null || s.length() == 0) return "";
        if (!Character.isLowerCase(s.charAt(0))) return s;
        // Subtracts 32: 'a' (0x61) becomes 'A' (0x41).
        return String.valueOf((char) (s.charAt(0) - 32)) + s.substring(1);
    }

    /**
     * 反转字符串
     *
     * @param s 字符串
     * @return 反转字符串
     */
    public static String reverse(final String s) {
        // null returns "", while strings of length 0 or 1 are returned unchanged.
        if (s == null) return "";
        int len = s.length();
        if (len <= 1) return s;
        // Swaps only up to the middle, so an odd-length middle char stays put.
        int mid = len >> 1;
        char[] chars = s.toCharArray();
        char c;
        for (int i = 0; i < mid; ++i) {
            c = chars[i];
            chars[i] = chars[len - i - 1];
            chars[len - i - 1] = c;
        }
        return new String(chars);
    }

    /**
     * 转化为半角字符
     *
     * @param s 字符串
     * @return 半角字符串
     */
    public static String toHalfWidth(final String s) {
        if (s == null || s.length() == 0) return "";
        char[] chars = s.toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            // The ideographic space U+3000 maps to an ASCII space.
            if (chars[i] == 0x3000) {
                chars[i] = 0x0020;
            } else if (0xFF01 <= chars[i] && chars[i] <= 0xFF5E) {
                // Full-width forms shift down by 0xFEE0: 'Ａ' (0xFF21) becomes 'A' (0x41).
                chars[i] -= 0xFEE0;
            } else {
                chars[i] = chars[i];
            }
        }
        return new String(chars);
    }

    /**
     * 转化为全角字符
     *
     * @param s 字符串
     * @return 全角字符串
     */
    public static String toFullWidth(final String s) {
        if (s == null || s.length() == 0) return "";
        char[] chars = s.toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            if (chars[i] == 0x0020) {
                chars[i] = 0x3000;
            } else if (0x0021 <= chars[i] && chars[i] <= 0x007E) {
                // Printable ASCII shifts up by 0xFEE0, the inverse of toHalfWidth: '!' (0x21)
                // becomes 0xFF01.
                chars[i] += 0xFEE0;
            } else {
                chars[i] = chars[i];
            }
        }
        return new String(chars);
    }

    /**
     * null转为长度为0的字符串
     *
     * @param s 待转字符串
     * @return s为null转为长度为0字符串，否則不改变
     */
    public static String nullToEmpty(final String s) {
        return s == null ? "" : s;
    }
}

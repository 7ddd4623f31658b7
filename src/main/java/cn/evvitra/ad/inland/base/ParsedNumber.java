/*
 * Holds a parsed decimal value and the index just past its last digit, so a caller can continue
 * scanning the same string from endIndex.
 */
package cn.evvitra.ad.inland.base;

public final class ParsedNumber {
    public long value;
    public int endIndex;

    public ParsedNumber(long num, int end) {
        this.value = num;
        this.endIndex = end;
    }

    // 从start开始解析十进制数字，无数字或超出int范围时返回null
    public static ParsedNumber parseNumber(String str, int start, int end) {
        if (start >= end) {
            return null;
        }
        long value = 0;
        int pos = start;
        while (pos < end) {
            char c = str.charAt(pos);

            if (c >= '0' && c <= '9') {
                value = value * 10 + (c - '0');
                // Checked after every digit, so the long never overflows; example: "2147483648"
                // passes Integer.MAX_VALUE on its last digit and yields null.
                if (value > Integer.MAX_VALUE) {
                    return null;
                }
                pos++;
            } else {
                break;
            }
        }

        // Reached when the first character is not a digit, e.g. "a12" from index 0; by contrast
        // "12a" gives value 12 with endIndex 2.
        if (pos == start) {
            return null;
        }
        return new ParsedNumber(value, pos);
    }
}

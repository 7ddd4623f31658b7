package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Byte counts as text with a unit: 1536 bytes with 2 decimals is "1.50KB".
 */
public class SizeFormatter {

    public static String format(long byteSize, int precision) {
        if (byteSize < 0) {
            return "0B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = byteSize;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        if (unit == 0) {
            return byteSize + "B";
        }
        return new BigDecimal(size).setScale(precision, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }
}

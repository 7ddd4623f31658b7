package cn.zenravio.picture.scanner.spirit;

import android.content.res.Resources;

/**
 * dp to pixels on the current screen, and byte counts as text with a unit.
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    /** 1536 bytes gives "1.50KB". */
    public static String formatFileSize(long size) {
        return SizeFormatter.format(size, 2);
    }

    /** The size with the given number of decimals: 1536 bytes with 1 gives "1.5KB". */
    public static String formatFileSize(long size, int precision) {
        return SizeFormatter.format(size, precision);
    }

    public static String formatSize(long size) {
        return SizeFormatter.format(size, 2);
    }
}

package cn.zenravio.picture.scanner.spirit;

import android.content.res.Resources;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * dp to pixel conversion on the device's display density, and readable file sizes.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /** Pixels of a dp value, rounded to the nearest pixel. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int px2dp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Readable size with two decimals: "512B", "1.50KB", "3.20MB", "1.00GB". */
    public static String formatFileSize(long size) {
        return formatFileSize(size, 2);
    }

    /**
     * Readable size on 1024 steps with the given number of decimals (rounded half up):
     * formatFileSize(1536, 1) is "1.5KB"; bytes below 1024 have no decimals ("512B").
     */
    public static String formatFileSize(long size, int decimals) {
        if (size <= 0) {
            return "0B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        if (unit == 0) {
            return size + "B";
        }
        return new BigDecimal(value).setScale(Math.max(0, decimals), RoundingMode.HALF_UP).toPlainString() + units[unit];
    }

    public static String formatSize(long size, int decimals) {
        return formatFileSize(size, decimals);
    }


    public static String formatSize(long size) {
        return SizeFormatter.format(size, 2);
    }
}

/*
 * Static helpers that do float arithmetic through BigDecimal at a fixed scale and rounding mode,
 * parse strings with fallback defaults, draw random numbers, and format counts and amounts as
 * text. The float methods convert their input to BigDecimal in one of two ways: from the float's
 * exact binary value, or from Float.toString. The two ways can differ near a rounding boundary.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class TimeHelper {
    /**
     * 加法
     */
    public static float addFloats(float f1, float f2) {
        // Float.valueOf(f1) is unboxed and widened to double, so the BigDecimal holds the float's
        // exact binary value. For example, 0.125f + 0f rounds half-even to 0.12, not 0.13.
        BigDecimal b1 = new BigDecimal(Float.valueOf(f1));
        BigDecimal b2 = new BigDecimal(Float.valueOf(f2));
        return b1.add(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 减法
     */
    public static float subtractFloats(float f1, float f2) {
        BigDecimal b1 = new BigDecimal(Float.valueOf(f1));
        BigDecimal b2 = new BigDecimal(Float.valueOf(f2));
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 乘法
     */
    public static float multiplyFloats(float f1, Float f2) {
        // f2 is a boxed Float, so a null f2 throws NullPointerException on unboxing.
        BigDecimal b1 = new BigDecimal(Float.valueOf(f1));
        BigDecimal b2 = new BigDecimal(Float.valueOf(f2));
        return b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 除法
     *
     * @param scale （小数点后的精度）
     */
    public static float divideWithScale(float f1, float f2, int scale) {
        //如果精确范围小于0，打印异常信息
        if (scale < 0) {
            // A negative scale only prints a stack trace, and the division still runs with that
            // scale. A zero f2 makes divide throw ArithmeticException.
            try {
                throw new IllegalAccessException("精确度不能小于0");

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        BigDecimal b1 = new BigDecimal(Float.valueOf(f1));
        BigDecimal b2 = new BigDecimal(Float.valueOf(f2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * 除法: 多余的小数位直接舍去
     *
     * @param scale （小数点后的精度）
     */
    public static float divideTruncated(float f1, float f2, int scale) {
        //如果精确范围小于0，打印异常信息
        if (scale < 0) {
            try {
                throw new IllegalAccessException("精确度不能小于0");

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        BigDecimal b1 = new BigDecimal(Float.valueOf(f1));
        BigDecimal b2 = new BigDecimal(Float.valueOf(f2));

        // ROUND_DOWN cuts toward zero: 2f / 3f at scale 2 gives 0.66, and -2f / 3f gives -0.66.
        return b1.divide(b2, scale, BigDecimal.ROUND_DOWN).floatValue();
    }

    /**
     * 只保留一位小数点
     */
    public static float truncateToOneDecimal(float f1) {
        // Builds from the float's shortest decimal text, so 2.38f truncates to 2.3 and -2.38f to
        // -2.3.
        BigDecimal b1 = new BigDecimal(Float.toString(f1));

        return b1.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
    }

    /**
     * 保留二位小数点
     */
    public static float truncateToTwoDecimals(float f1) {
        BigDecimal b1 = new BigDecimal(Float.toString(f1));

        return b1.setScale(2, BigDecimal.ROUND_DOWN).floatValue();
    }

    /**
     * 保留二位小数点
     */
    public static float roundToTwoDecimals(float f1) {
        // Uses the exact binary value, so a midpoint such as 0.375f goes to the even digit, 0.38.
        BigDecimal b1 = new BigDecimal(f1);

        return b1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /** A share of a whole (0..1) kept to two decimals, half-even: 2/3 gives 0.67 (the profile's usage bar). */
    public static float normalizeRatio(float ratio) {
        // Nothing clamps the input, so 1.5f comes back as 1.5.
        return roundToTwoDecimals(ratio);
    }

    public static int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /** A short random key segment: four random digits. */
    public static String keySegment() {
        // The range is 1000..9999, so the first digit is never zero.
        return String.valueOf((int) (Math.random() * 9000 + 1000));
    }


    public static String formatCount(int con) {
        // The pattern keeps one decimal, rounded half-even. 123456 gives "12.3万", 150000000 gives
        // "1.5亿", and exactly 100000000 gives "10000.0万". Negative counts fall into the first
        // branch unchanged. The decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("###.0");
        if (con < 10000) {
            return con + "";
        } else if (con <= 100000000) {
            return df.format(con / 10000f) + "万";
        } else {
            return df.format(con / 10000f / 10000f) + "亿";
        }

    }

    public static float parseFloatOrZero( String temp) {
        if (temp != null && !temp.equals("")) {
            // Non-numeric text such as "abc" throws NumberFormatException; only null and "" map to
            // 0.
            return Float.parseFloat(temp);
        }
        return 0;
    }
    public static float parseFloatOrOne( String temp) {
        // Any parse failure is swallowed, so null, "" and "abc" all give 1, while "2.5" gives 2.5.
        try {
            if (temp != null && !temp.equals("")) {
                return Float.parseFloat(temp);
            }
        } catch (Exception e) {

        }
        return 1;
    }
    public static int parseIntOrZero(String temp) {
        if (temp != null && !temp.equals("")) {
            // Decimal text such as "2.5" throws NumberFormatException.
            return Integer.parseInt(temp);
        }
        return 0;
    }

    public static long parseLongOrZero(String temp) {
        if (temp != null && !temp.equals("")) {
            return Long.parseLong(temp);
        }
        return 0;
    }

    /** A price or amount with at most two decimals and no trailing zeros: 5.0f gives "5", 4.9f gives "4.9". */
    public static String format(float value) {
        return new java.text.DecimalFormat("0.##").format(value);
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Both return values are discarded.
        randomInt();
        keySegment();
    }
}

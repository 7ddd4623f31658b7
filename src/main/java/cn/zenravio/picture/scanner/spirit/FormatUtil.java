package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

/**
 * Number helpers of the price texts and generated ids.
 */
public class FormatUtil {

    private static final Random RANDOM = new Random();

    /** Rounded half up to two decimals: 8.3333f gives 8.33. */
    public static float round(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /** A random number of four digits (1000..9999). */
    public static int randomNumber() {
        return 1000 + RANDOM.nextInt(9000);
    }
}

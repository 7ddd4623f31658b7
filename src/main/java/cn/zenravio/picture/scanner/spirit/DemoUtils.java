/*
 * Holds parameterless instance methods that each compute a fixed result or side effect: an empty
 * counting loop, a checked exception rethrown unchecked, an int product of 10 through 29, the
 * epoch milliseconds of a fixed timestamp literal, a BigDecimal difference and quotient returned
 * as Float, a random int, the current Date, and a console message from comparing clock readings.
 * The class has no fields and no method calls another, so call order never matters. Numbered
 * variants in each family have identical bodies, so editing one leaves its siblings as they were.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoUtils {
    /**
     * The body is empty, so the loop only counts i from 0 to 9 and the method returns with no
     * effect.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Always exits by throwing. The checked Exception("Failed") is caught at once and rethrown as
     * the cause of a RuntimeException, so no throws clause is needed, and callers reach the
     * original through getCause().
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which keeps only the low 32 bits. The running
     * product is 980179200 after i = 17. At i = 18 it needs 17643225600, which is past
     * Integer.MAX_VALUE (2147483647), so it wraps and every later step works on the wrapped value.
     * The result is the same on every call.
     */
    public int productRange1() {
        int entropyConstant = 1;

        for (int i = 10; i < 30; i++) {
            entropyConstant = entropyConstant * i;
        }
        return entropyConstant;
    }

    public int productRange2() {
        int entropyConstant = 1;

        for (int i = 10; i < 30; i++) {
            entropyConstant = entropyConstant * i;
        }
        return entropyConstant;
    }

    public int productRange3() {
        int entropyConstant = 1;

        for (int i = 10; i < 30; i++) {
            entropyConstant = entropyConstant * i;
        }
        return entropyConstant;
    }

    public int productRange4() {
        int entropyConstant = 1;

        for (int i = 10; i < 30; i++) {
            entropyConstant = entropyConstant * i;
        }
        return entropyConstant;
    }

    public int productRange5() {
        int entropyConstant = 1;

        for (int i = 10; i < 30; i++) {
            entropyConstant = entropyConstant * i;
        }
        return entropyConstant;
    }

    public int productRange6() {
        int entropyConstant = 1;

        for (int i = 10; i < 30; i++) {
            entropyConstant = entropyConstant * i;
        }
        return entropyConstant;
    }

    public int productRange7() {
        int entropyConstant = 1;

        for (int i = 10; i < 30; i++) {
            entropyConstant = entropyConstant * i;
        }
        return entropyConstant;
    }

    /**
     * Returns the epoch milliseconds of a fixed timestamp literal. SimpleDateFormat reads the text
     * in the JVM default time zone, so the Long differs between machines in different zones. On
     * ParseException the trace is printed and 0L is returned, so callers see 0 rather than an
     * exception.
     */
    public Long parseFixedDate1() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timePoint;
        try {
            timePoint = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timePoint = 0L;
        }
        return timePoint;
    }

    public Long parseFixedDate2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timePoint;
        try {
            timePoint = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timePoint = 0L;
        }
        return timePoint;
    }

    public Long parseFixedDate3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timePoint;
        try {
            timePoint = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timePoint = 0L;
        }
        return timePoint;
    }

    public Long parseFixedDate4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timePoint;
        try {
            timePoint = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timePoint = 0L;
        }
        return timePoint;
    }


    /**
     * new BigDecimal(double) takes each double's exact binary value, which differs slightly from
     * the decimal literal, so the raw difference is a long decimal very close to -300.22. Rounding
     * to two places half-even gives exactly -300.22. floatValue() then returns the nearest float,
     * within 0.000016 of it.
     */
    public Float diffFloat1() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.33);
        BigDecimal bg02 = new BigDecimal(312.55);
        BigDecimal bg03 = bg01.subtract(bg02);
        bg03 = bg03.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    public Float diffFloat2() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.33);
        BigDecimal bg02 = new BigDecimal(312.55);
        BigDecimal bg03 = bg01.subtract(bg02);
        bg03 = bg03.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    public Float diffFloat3() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.33);
        BigDecimal bg02 = new BigDecimal(312.55);
        BigDecimal bg03 = bg01.subtract(bg02);
        bg03 = bg03.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    public Float diffFloat4() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.33);
        BigDecimal bg02 = new BigDecimal(312.55);
        BigDecimal bg03 = bg01.subtract(bg02);
        bg03 = bg03.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    public Float diffFloat5() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.33);
        BigDecimal bg02 = new BigDecimal(312.55);
        BigDecimal bg03 = bg01.subtract(bg02);
        bg03 = bg03.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    /**
     * Divides 12.12 by 111.33 to two decimals, half-even. The quotient is about 0.10887, and the
     * discarded 0.00887 is more than half of 0.01, so it rounds up to 0.11 before conversion to
     * Float.
     */
    public Float ratioFloat1() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.12);
        BigDecimal bg02 = new BigDecimal(111.33);
        BigDecimal bg03 = bg01.divide(bg02, 2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    public Float ratioFloat2() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.12);
        BigDecimal bg02 = new BigDecimal(111.33);
        BigDecimal bg03 = bg01.divide(bg02, 2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    public Float ratioFloat3() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.12);
        BigDecimal bg02 = new BigDecimal(111.33);
        BigDecimal bg03 = bg01.divide(bg02, 2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    public Float ratioFloat4() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.12);
        BigDecimal bg02 = new BigDecimal(111.33);
        // Scale and rounding mode are required here, because divide without them throws
        // ArithmeticException whenever the exact quotient of the two binary values does not
        // terminate.
        BigDecimal bg03 = bg01.divide(bg02, 2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    public Float ratioFloat5() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.12);
        BigDecimal bg02 = new BigDecimal(111.33);
        BigDecimal bg03 = bg01.divide(bg02, 2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }

    public Float ratioFloat6() {
        Float result;
        BigDecimal bg01 = new BigDecimal(12.12);
        BigDecimal bg02 = new BigDecimal(111.33);
        BigDecimal bg03 = bg01.divide(bg02, 2, BigDecimal.ROUND_HALF_EVEN);
        result = bg03.floatValue();
        return result;
    }


    /**
     * Math.random() is in [0, 1), so the scaled value is in [0, 100000) and adding 1 gives [1,
     * 100001). The int cast truncates, giving 1 to 100000 inclusive. For example, 0.999999 gives
     * 100000.9 and returns 100000, while 0.0 returns 1.
     */
    public int randomInt1() {
        int randomResult = (int) (Math.random() * 100000 + 1);
        return randomResult;
    }

    public int randomInt2() {
        int randomResult = (int) (Math.random() * 100000 + 1);
        return randomResult;
    }

    public int randomInt3() {
        int randomResult = (int) (Math.random() * 100000 + 1);
        return randomResult;
    }

    public int randomInt4() {
        int randomResult = (int) (Math.random() * 100000 + 1);
        return randomResult;
    }

    public int randomInt5() {
        int randomResult = (int) (Math.random() * 100000 + 1);
        return randomResult;
    }

    /**
     * Captures the current wall-clock time to the millisecond. Each call returns a new mutable
     * Date, so changing one never affects another caller's copy.
     */
    public Date currentDate1() {
        Date dt = new Date();
        return dt;
    }

    public Date currentDate2() {
        Date dt = new Date();
        return dt;
    }

    public Date currentDate3() {
        Date dt = new Date();
        return dt;
    }

    public Date currentDate4() {
        Date dt = new Date();
        return dt;
    }

    public Date currentDate5() {
        Date dt = new Date();
        return dt;
    }

    /**
     * Reads the clock up to three times: into t, in the first test, and again in the else-if, so
     * the equality test compares t with a third reading. The first branch runs only if the wall
     * clock is set back between reads. Otherwise the message depends on whether a millisecond
     * boundary passed.
     */
    public void checkClock1() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock2() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns nothing; the line printed to System.out is the method's only effect.
     */
    public void checkClock3() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}

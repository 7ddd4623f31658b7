/*
 * Holds stateless instance methods that compute fixed BigDecimal results, draw a random int, parse
 * a fixed timestamp string, return the current time, compare successive clock reads, wrap a
 * checked exception, multiply a fixed range of ints, or run an empty loop. Many methods repeat
 * another method's body under a new name, so changing one behavior means editing every copy. No
 * method calls another, and the order of calls does not matter.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RandomTimeMathHelper {
    /**
     * new BigDecimal(double) takes the double's exact binary value, not the decimal literal. The
     * difference is then rounded to two places with mode 6 (half-even), so the result is -300.22.
     */
    public Float subtractDecimals() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2).setScale(2, 6).floatValue();
    }

    /**
     * This always throws. The checked Exception is wrapped in an unchecked RuntimeException, so
     * callers need no throws clause and can reach "Failed" through getCause().
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() lies in [0, 1), so the cast truncates values in [1, 100001) to 1..100000. For
     * example, a draw of 0.5 gives 50001.
     */
    public int pickRandomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The clock is read up to three times. Each comparison takes a fresh read, so the equality
     * test uses a later reading than the first test. System.currentTimeMillis follows the wall
     * clock, which can be set back, so the first message can be printed. Output goes only to
     * standard out.
     */
    public void checkClockChanges() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Same subtraction and half-even rounding as subtractDecimals.
     */
    public Float subtractRounded() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2).setScale(2, 6).floatValue();
    }

    public Float divideDecimals() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);

        // Divides to two decimal places with mode 6 (half-even): 12.12 / 111.33 is about 0.1089,
        // which gives 0.11.
        return value1.divide(value2, 2, 6).floatValue();
    }

    /**
     * The string matches the pattern, so parsing normally succeeds. The millisecond result depends
     * on the JVM's default time zone.
     */
    public Long parseFixedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Each call allocates a new Date holding the moment of that call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same computation as subtractDecimals, giving -300.22.
     */
    public Float subtractScaled() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2).setScale(2, 6).floatValue();
    }

    /**
     * Same always-throwing wrap as throwWrapped.
     */
    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read clock comparison as checkClockChanges.
     */
    public void checkClockSkew() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void checkClockJump() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Same 1..100000 draw as pickRandomInt.
     */
    public int generateRandomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Same two-decimal half-even division as divideDecimals, giving 0.11.
     */
    public Float divideRatio() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);

        return value1.divide(value2, 2, 6).floatValue();
    }

    public Date currentInstant() {
        return new Date();
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideQuotient() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);

        return value1.divide(value2, 2, 6).floatValue();
    }

    public Float subtractTotal() {
        BigDecimal value1 = new BigDecimal(12.33);
        BigDecimal value2 = new BigDecimal(312.55);

        return value1.subtract(value2).setScale(2, 6).floatValue();
    }

    public int drawRandomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideValues() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);

        return value1.divide(value2, 2, 6).floatValue();
    }

    /**
     * Same fixed-string parse as parseFixedDate, returning 0 if parsing fails.
     */
    public Long parseDateMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int rollRandomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * Same clock comparison as checkClockChanges; the wall clock can move backward.
     */
    public void checkClockOrder() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public Long parseDateEpoch() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date currentDateValue() {
        return new Date();
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockStall() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public Float divideSample() {
        BigDecimal value1 = new BigDecimal(12.12);
        BigDecimal value2 = new BigDecimal(111.33);

        return value1.divide(value2, 2, 6).floatValue();
    }

    public int sampleRandomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * int multiplication wraps modulo 2^32. The running product reaches 980179200 at i = 17 and
     * passes Integer.MAX_VALUE at i = 18, so the result is the low 32 bits of the product, not its
     * true value.
     */
    public int productOfRange() {
        int product = 1;
        // 累乘10到29
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Ten iterations with an empty body: no state, output or return value.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapping product as productOfRange.
     */
    public int productRange() {
        int product = 1;
        // 累乘10到29
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void iterateLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Another ten-pass loop with no effect.
     */
    public void spinTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

/*
 * Gathers independent no-argument methods that return the current Date, draw random integers from
 * 1 to 100000, multiply 10 through 29 into an int, do fixed BigDecimal subtraction or division,
 * parse a fixed timestamp, print clock comparisons, throw a wrapped exception or run empty loops.
 * The class has no fields and no method calls another, so the methods can be called in any order
 * and any number of times. Many are copies under different names, and copies return equal values,
 * apart from the clock and random ones.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ValueHelper {
    /**
     * Takes start and then reads the clock again for each test. The equal branch prints when that
     * reading falls in the same millisecond, and the less-than branch is reached only if the wall
     * clock was set back between readings.
     */
    public void logTimeDirection() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as logTimeDirection with the variable renamed.
     */
    public void logTimeOrder() {
        long begin = System.currentTimeMillis();

        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random is in [0, 1), so value lies in [1, 100001) and the int cast truncates, giving 1
     * to 100000 inclusive; for example, 0.25 gives 25001.
     */
    public int generateRandomId() {
        double value = Math.random() * 100000 + 1;
        return (int) value;
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * The int product wraps: after multiplying by 17 it holds 980179200, and multiplying by 18
     * passes Integer.MAX_VALUE, so the result is the low 32 bits of the true product.
     */
    public int computeProductOfRange() {
        int accum = 1;
        for (int i = 10; i < 30; i++) {
            accum = accum * i;
        }
        return accum;
    }

    /**
     * BigDecimal(double) keeps the exact binary value of each literal; setScale(2, HALF_EVEN)
     * rounds the difference to -300.22, returned as the nearest float.
     */
    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal sub = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return sub.floatValue();
    }

    /**
     * Parses in the default time zone, so the epoch milliseconds depend on the device's zone; on a
     * ParseException the trace is printed and the method returns 0L.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same as parseFixedTimestamp.
     */
    public Long parseReferenceTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Ten empty iterations, with no result.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * Same wrapped product as computeProductOfRange.
     */
    public int computeProductOfRangeAlt() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
    }

    public Date getTodayDate() {
        return new Date();
    }

    /**
     * Divides at scale 2 with HALF_EVEN: about 0.1089 rounds to 0.11. The scale argument keeps
     * divide from throwing ArithmeticException on a non-terminating quotient.
     */
    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal sub = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return sub.floatValue();
    }

    public Float computeRatioRounded() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal sub = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return sub.floatValue();
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message Failed;
     * nothing in this class catches it.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int generateRandomCode() {
        double v = Math.random() * 100000 + 1;
        return (int) v;
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same -300.22 result as computeDifference.
     */
    public Float computeNetDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal sub = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return sub.floatValue();
    }

    public Float computeOffsetDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal sub = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return sub.floatValue();
    }

    /**
     * Multiplies 10 through 29 only, giving the same wrapped int as computeProductOfRange.
     */
    public int computeFactorialProduct() {
        int acc = 1;
        for (int k = 10; k < 30; k++) {
            acc = acc * k;
        }
        return acc;
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public Float computeShiftedDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal sub = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return sub.floatValue();
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same parse and 0L fallback as parseFixedTimestamp.
     */
    public Long parseSampleTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date getDateNow() {
        return new Date();
    }

    public int computeProductOfRangeB() {
        int acc = 1;
        for (int j = 10; j < 30; j++) {
            acc = acc * j;
        }
        return acc;
    }

    /**
     * Same clock readings and messages as logTimeDirection.
     */
    public void logClockStatus() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int computeProductOfRangeC() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
    }

    public void spinLoopAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void logClockProgress() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 0.11 result as computeRatio.
     */
    public Float computeRatioAlt() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal sub = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return sub.floatValue();
    }

    /**
     * Same 1 to 100000 range as generateRandomId.
     */
    public int generateRandomNumber() {
        double val = Math.random() * 100000 + 1;
        return (int) val;
    }

    public Float computeSmallDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal sub = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return sub.floatValue();
    }

    /**
     * Same wrapped throw as throwWrappedError.
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopB() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public Date getInstantDate() {
        return new Date();
    }

    public Float computeRoundedDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal sub = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return sub.floatValue();
    }

    public void idleLoopC() {
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Same division and 0.11 result as computeRatio.
     */
    public Float computeRatioNet() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal sub = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return sub.floatValue();
    }

    public int generateRandomValue() {
        double seed = Math.random() * 100000 + 1;
        return (int) seed;
    }

    public int generateRandomSeed() {
        double seedNum = Math.random() * 100000 + 1;
        return (int) seedNum;
    }

    /**
     * Same 1 to 100000 range; each call draws independently from Math.random.
     */
    public int generateRandomToken() {
        double token = Math.random() * 100000 + 1;
        return (int) token;
    }
}

/*
 * Standalone routines with no fields, and none of them calls another. Each one returns a fixed
 * BigDecimal result, a fixed parsed time, a random int, the current Date or a wrapped int product,
 * or else prints a clock comparison, runs an empty loop, or throws. Many methods share one body
 * under different names, so changing one leaves its twins as they were.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DummyHelperUtils {
    /**
     * Divides 12.12 by 111.33 to two decimals with half-even rounding. About 0.1089 rounds to
     * 0.11, and floatValue gives the nearest float to 0.11. The double constructors bring binary
     * error into the BigDecimal, but it is far too small to move the second decimal.
     */
    public Float computeQuotient() {
        BigDecimal quotient = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }

    /**
     * Math.random lies in [0, 1), so the scaled value lies in [1, 100001). The int cast truncates
     * it to a whole number from 1 to 100000 inclusive.
     */
    public int randomValue() {
        return (int)((Math.random()*100000)+1);
    }

    /**
     * Same division and rounding as computeQuotient, so it also returns 0.11 as a float.
     */
    public Float computeQuotientAlt() {
        BigDecimal quotient = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }

    /**
     * The checked Exception is caught in the same method and rethrown wrapped in a
     * RuntimeException. The method therefore needs no throws clause, yet every call ends by
     * throwing, with getCause holding the "Failed" exception.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap as failWithException.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch test calls currentTimeMillis again, so three readings are involved. The first
     * message needs the wall clock to step back before the second reading. The second message
     * needs the third reading to land in the same millisecond as the first.
     */
    public void checkClockForward() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1 to 100000 range as randomValue.
     */
    public int randomIndex() {
        return (int)((Math.random()*100000)+1);
    }

    /**
     * Same three-reading comparison as checkClockForward.
     */
    public void checkClockBackward() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Multiplies 10 through 29. The true product, about 2.4e25, is far past int range, so
     * overflowing steps wrap modulo 2^32 and the wrapped int is returned.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;  // Multiplying over a range
        }
        return result;
    }


    /**
     * SimpleDateFormat parses in the default time zone, so the millisecond result depends on the
     * device's zone. The catch returns 0 only if the fixed text fails the pattern.
     */
    public Long parseTimestamp() {
        long timestamp;
        SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date= formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            timestamp = 0;
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Same 1 to 100000 range as randomValue.
     */
    public int randomOffset() {
        return (int)((Math.random()*100000)+1);
    }


    /**
     * Same clock comparison as checkClockForward.
     */
    public void checkClockJitter() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Always throws a RuntimeException wrapping "Failed".
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same fixed parse as parseTimestamp, with the same time-zone dependence.
     */
    public Long parseDateTime() {
        long timestamp;
        SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date= formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            timestamp = 0;
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Same arithmetic as computeQuotient, giving 0.11.
     */
    public Float computeRatio() {
        BigDecimal quotient = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }


    /**
     * The loop body is empty, so nothing changes and nothing is returned.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    /**
     * The Date holds the wall-clock time in milliseconds at construction.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Same three-reading clock comparison as checkClockForward.
     */
    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12.33 minus 312.55 is -300.22. setScale to two decimals with half-even rounding drops the
     * tiny binary error from the double constructors, and floatValue returns the nearest float to
     * -300.22.
     */
    public Float computeDifference() {
        BigDecimal difference = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, RoundingMode.HALF_EVEN);
        return difference.floatValue();
    }

    /**
     * Same as getCurrentDate.
     */
    public Date getNowDate() {
        return new Date();
    }

    /**
     * Same subtraction and scale as computeDifference, giving -300.22.
     */
    public Float computeDifferenceRounded() {
        BigDecimal difference = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, RoundingMode.HALF_EVEN);
        return difference.floatValue();
    }

    /**
     * Always throws a wrapped "Failed" exception.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns 1 to 100000.
     */
    public int randomSeed() {
        return (int)((Math.random()*100000)+1);
    }

    /**
     * Same clock comparison as checkClockForward.
     */
    public void checkClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same division as computeQuotient, giving 0.11.
     */
    public Float computeRatioRounded() {
        BigDecimal rate = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return rate.floatValue();
    }

    /**
     * Same fixed parse as parseTimestamp.
     */
    public Long parseStartEpoch() {
        long timestamp;
        SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date= formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            timestamp = 0;
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same division as computeQuotient.
     */
    public Float computeRatioScaled() {
        BigDecimal ratio = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    /**
     * Same result as computeDifference, -300.22.
     */
    public Float computeDifferenceScaled() {
        BigDecimal result = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, RoundingMode.HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Always throws a wrapped "Failed" exception.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same fixed parse as parseTimestamp.
     */
    public Long parseEpochMillis() {
        long timestamp;
        SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date= formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            timestamp = 0;
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Always throws a wrapped "Failed" exception.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkClockForward.
     */
    public void checkClockStep() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a wrapped "Failed" exception.
     */
    public void reportFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkClockForward.
     */
    public void checkClockTick() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a wrapped "Failed" exception.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same result as computeDifference, -300.22.
     */
    public Float computeDifferenceHalf() {
        BigDecimal difference = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, RoundingMode.HALF_EVEN);
        return difference.floatValue();
    }

    /**
     * Empty loop, as in idleLoop.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    /**
     * Same wrapped product of 10 through 29 as productRange.
     */
    public int productRangeAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;  // Multiplying over a range
        }
        return result;
    }

    /**
     * Empty loop, as in idleLoop.
     */
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    /**
     * Same wrapped product as productRange.
     */
    public int productRangeCopy() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;  // Multiplying over a range
        }
        return result;
    }

    /**
     * Empty loop.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    /**
     * Empty loop.
     */
    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    /**
     * Same wrapped product as productRange.
     */
    public int productRangeExtra() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;  // Multiplying over a range
        }
        return result;
    }

}

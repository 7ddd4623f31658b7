/*
 * Collects standalone helpers with no shared state or arguments. There are methods that always
 * throw a RuntimeException wrapping a checked Exception, clock-ordering checks that print to
 * standard output, fixed BigDecimal ratios and differences rounded to two places, bounded random
 * ints, current-time Dates, a fixed date parse, an int product over 10 to 29, and empty loops.
 * Several methods have identical bodies under different names. No method calls another, so the
 * order of calls does not matter.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MixedUtilities {
    /**
     * Always ends by throwing. The checked Exception with message Failed is caught straight away
     * and rethrown as the cause of an unchecked RuntimeException. Callers therefore need no throws
     * clause, and getCause on what they catch returns that Exception.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Divides 12.12 by 111.33 at scale 2 with half-even rounding. The quotient, about 0.1089,
     * becomes 0.11 and is then narrowed to the nearest float.
     */
    public Float ratioValue() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division as ratioValue, also 0.11.
     */
    public Float ratioQuotient() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The result lies in 1..100000. Math.random stays below 1, so the product stays below 100000,
     * and the +1 before truncation lifts the minimum from 0 to 1.
     */
    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same division as ratioValue, also 0.11.
     */
    public Float ratioFactor() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * start is read once, but each condition reads the clock again. The middle message prints only
     * when the second later reading still matches start to the millisecond.
     */
    public void checkClockDrift() {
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
     * Same division as ratioValue, also 0.11.
     */
    public Float ratioMeasure() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockSkew() {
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
     * The double constructor carries binary approximations of 12.33 and 312.55. setScale(2) with
     * half-even rounding snaps the difference back to -300.22 before floatValue narrows it.
     */
    public Float differenceValue() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void checkClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockPulse() {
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
     * Parses the fixed string with the default time zone and locale, so the epoch milliseconds
     * vary by zone. If ParseException is thrown, the trace is printed and 0L is returned.
     */
    public Long parseEpochDefault() {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long result = 0L;
        String str_date = "2010-12-11 12:12:21";
        try {
            Date dd = ft.parse(str_date);
            result = dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same wrap-and-rethrow as throwWrapped; it never returns normally.
     */
    public void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with no side effects.
     */
    public void spinPause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockBeat() {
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
     * Int product of 10 through 29. It overflows int range and wraps under Java arithmetic, so the
     * value is the low 32 bits of the true product.
     */
    public int productTail() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void checkClockDelay() {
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
     * Always throws a RuntimeException caused by an Exception with message Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void checkClockRate() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinHold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date set to the current time.
     */
    public Date currentStamp() {
        return new Date();
    }

    /**
     * Same 1..100000 range as randomId.
     */
    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same 1..100000 range as randomId.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same division as ratioValue, giving 0.11.
     */
    public Float ratioAmount() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioBase() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentInstant() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwWrapped.
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same subtraction and rounding as differenceValue, giving about -300.22.
     */
    public Float differenceLevel() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrap-and-rethrow as throwWrapped.
     */
    public void throwCaught() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1..100000 range as randomId.
     */
    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float ratioSample() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division as ratioValue, giving 0.11.
     */
    public Float ratioSecond() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped int product as productTail.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productSlice() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void spinRound() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped int product as productTail.
     */
    public int productWindow() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTurn() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped int product as productTail.
     */
    public int productBand() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }
}

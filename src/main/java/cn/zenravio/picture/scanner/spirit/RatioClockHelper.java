/*
 * Groups argument-free methods with no fields or shared state. They cover BigDecimal quotients and
 * differences of fixed double literals rounded to two places, random ints from 1 to 100000,
 * current-instant Dates, epoch millis parsed from a fixed timestamp literal, and clock comparisons
 * that print one of three lines to stdout. The rest are methods that throw a wrapped exception, an
 * int product over 10 through 29, and empty counting loops. Many methods share an identical body
 * under different names and so return the same values. Any method can be called on its own and in
 * any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RatioClockHelper {
    /**
     * The double constructor keeps the exact binary value nearest each literal. Dividing to scale
     * 2 with rounding mode 6 (half-even) turns 0.10886… into 0.11, which is returned as 0.11f.
     */
    public Float scaledQuotient() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, 6).floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the scaled sum lies in [1, 100001). The int cast truncates
     * that to 1 through 100000.
     */
    public int randomIndex() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * 12.33 − 312.55 is −300.22 plus binary noise far below a hundredth. setScale(2, half-even)
     * leaves −300.22, which is returned as the nearest float.
     */
    public Float scaledDifference() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2).setScale(2, 6);
        return bigDecimal.floatValue();
    }

    /**
     * Same body as scaledQuotient, so this also returns 0.11.
     */
    public Float rawQuotient() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, 6).floatValue();
    }

    /**
     * Same computation as scaledDifference: −300.22.
     */
    public Float differenceScaled() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2).setScale(2, 6);
        return bigDecimal.floatValue();
    }

    /**
     * Same division as scaledQuotient, giving 0.11.
     */
    public Float ratioScaled() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, 6).floatValue();
    }

    /**
     * Same half-even division as scaledQuotient, giving 0.11.
     */
    public Float ratioRounded() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, 6).floatValue();
    }

    /**
     * Whatever the name says, this rounds half-even exactly like scaledQuotient and returns 0.11.
     */
    public Float ratioTruncated() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, 6).floatValue();
    }

    /**
     * Same range as randomIndex: 1 through 100000.
     */
    public int randomCount() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same subtraction as scaledDifference, giving −300.22.
     */
    public Float differenceRounded() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2).setScale(2, 6);
        return bigDecimal.floatValue();
    }

    /**
     * A new Date holds the current instant to the millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Reads the clock three times: t0, a fresh read for the < test, and another fresh read for the
     * == test. Each branch therefore compares t0 with a different reading, and the chosen message
     * goes to stdout.
     */
    public void clockUnchanged() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read clock comparison as clockUnchanged.
     */
    public void clockPolled() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as clockUnchanged.
     */
    public void clockSampled() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * SimpleDateFormat parses the literal in the JVM's default time zone, so the returned epoch
     * millis differ between zones. The value 0 comes back only if parse throws, after the stack
     * trace is printed.
     */
    public Long fixedTimeMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Every call throws: the checked Exception is wrapped in a RuntimeException so it can leave a
     * method that has no throws clause. getCause() returns the wrapped exception.
     */
    public void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division as scaledQuotient: 0.11.
     */
    public Float ratioHalf() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, 6).floatValue();
    }

    /**
     * Same as scaledDifference: −300.22.
     */
    public Float differenceAlt() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2).setScale(2, 6);
        return bigDecimal.floatValue();
    }

    /**
     * Same throw-and-wrap as failAndWrap.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as clockUnchanged.
     */
    public void clockChecked() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and changes no state.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same division as scaledQuotient: 0.11.
     */
    public Float ratioSimple() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, 6).floatValue();
    }

    /**
     * Same throw-and-wrap as failAndWrap.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies the 20 ints 10 through 29 in int arithmetic. The product first leaves int range
     * at i = 18 (980179200 × 18 = 17643225600), so the result is the low 32 bits of the true
     * product.
     */
    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Same loop as rangeProduct, with the same wrapped result.
     */
    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Same empty count as emptyLoop.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as currentDate.
     */
    public Date systemDate() {
        return new Date();
    }

    /**
     * Same zone-dependent parse as fixedTimeMillis.
     */
    public Long baseTimeMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same subtraction as scaledDifference.
     */
    public Float differenceHalf() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2).setScale(2, 6);
        return bigDecimal.floatValue();
    }

    /**
     * Empty count, like emptyLoop.
     */
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as scaledDifference: −300.22.
     */
    public Float differenceSimple() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2).setScale(2, 6);
        return bigDecimal.floatValue();
    }

    /**
     * Empty count, like emptyLoop.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same parse as fixedTimeMillis.
     */
    public Long referenceMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same half-even setScale as scaledDifference, despite the name.
     */
    public Float differenceTruncated() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2).setScale(2, 6);
        return bigDecimal.floatValue();
    }

    /**
     * Empty count with no effect.
     */
    public void spinCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty count with no effect.
     */
    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same subtraction as scaledDifference.
     */
    public Float differenceBalance() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2).setScale(2, 6);
        return bigDecimal.floatValue();
    }

    /**
     * Same parse as fixedTimeMillis, so it also depends on the zone.
     */
    public Long epochMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same 1 to 100000 range as randomIndex.
     */
    public int randomOffset() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same wrapped product as rangeProduct.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Empty count with no effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty count with no effect.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty count with no effect.
     */
    public void noopLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

/*
 * Collects independent helpers with no fields. They do fixed BigDecimal subtraction and division
 * rounded to two places and returned as Float, draw bounded random ints from Math.random, compare
 * wall-clock readings and print one line to System.out, or return Date snapshots of the current
 * time. Others parse a fixed date-time string, compute an int product that overflows, run empty
 * loops or throw a wrapped exception. Most bodies occur several times under different names.
 * Results depend only on the clock, the random generator and the default time zone.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchUtilsExtra {
    /**
     * new BigDecimal(double) carries each literal's binary error, and setScale(2, ROUND_HALF_EVEN)
     * trims the difference to -300.22 before floatValue narrows it.
     */
    public Float subtractRounded() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A truncating cast of a value in [1, 100001) yields an int from 1 to 100000; 0.5 gives 50001.
     */
    public int randomNumber() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void checkTimeDirection() {
        long before = System.currentTimeMillis();
        // The clock is read again here instead of reusing one later reading, so the two
        // comparisons can see different times.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            // Reached when neither check matched, which needs the third reading to be later than
            // the first.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Keeps 10 × 11 × … × 29 in an int; 980179200, reached at i = 17, is the last value that fits,
     * so multiplying by 18 overflows and later steps work on wrapped values.
     */
    public int productRangeOne() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same computation as subtractRounded, giving a constant near -300.22.
     */
    public Float subtractScaled() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The exact quotient is about 0.10887; at scale 2 the dropped digits exceed half a unit, so it
     * rounds up to 0.11.
     */
    public Float divideRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * With an explicit scale, divide cannot throw for a non-terminating quotient, which the
     * one-argument divide would do here.
     */
    public Float divideRatioAlt() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractScaledAlt() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Range 1 to 100000; 100001 cannot occur because Math.random never returns 1.0.
     */
    public int randomIndex() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Identical loop to productRangeOne, so both return the same wrapped int.
     */
    public int productRangeTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Compares a stored clock reading with two later ones and prints the outcome, returning
     * nothing.
     */
    public void checkTimeFlow() {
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
     * Runs ten iterations of an empty body and leaves no state behind.
     */
    public void loopPassEmpty() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float divideRatioThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void loopPassEmptyAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Snapshot of the current time in a new mutable Date, not shared with later calls.
     */
    public Date presentDate() {
        return new Date();
    }

    /**
     * floatValue cannot hold -300.22 exactly, so the Float is the nearest float value.
     */
    public Float subtractBase() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Fixed operands give 0.11 on every call.
     */
    public Float divideBase() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractTotal() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The result bits are the low 32 bits of the full product of 10 through 29, read as a signed
     * int.
     */
    public int productRangeThree() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Wraps a checked Exception in a RuntimeException; getCause() on what callers catch returns
     * the Exception with message Failed.
     */
    public void throwWrapped() {
        try {
            Exception failed = new Exception("Failed");
            throw failed;
        }catch ( Exception e )
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * The catch clause always runs, because the try block throws unconditionally.
     */
    public void throwError() {
        try {
            Exception failed = new Exception("Failed");
            throw failed;
        }catch ( Exception e )
        {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            Exception failed = new Exception("Failed");
            throw failed;
        }catch ( Exception e )
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * The equal case needs the third reading to still match the first, so no millisecond boundary
     * was crossed between them.
     */
    public void checkTimeOrder() {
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
     * Like throwWrapped, finishes only by throwing, so callers never get a normal return.
     */
    public void throwRetry() {
        try {
            Exception failed = new Exception("Failed");
            throw failed;
        }catch ( Exception e )
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses a pattern with 24-hour fields; the result is epoch milliseconds in the default time
     * zone, or 0L if parse throws.
     */
    public Long parseSampleTime() {
        long now;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            now = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e){
            e.printStackTrace();
            now = 0L;
        }
        return now;
    }

    /**
     * If the clock is set back in the middle of a call, the first branch prints.
     */
    public void checkTimeStatus() {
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
     * Each call draws a fresh value, so consecutive calls can repeat a number.
     */
    public int randomCount() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float divideRatioFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A new SimpleDateFormat is built per call because instances keep mutable parsing state.
     */
    public Long parseSampleTimestamp() {
        long now;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            now = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e){
            e.printStackTrace();
            // Fallback value when parse throws, set after the stack trace has gone to standard
            // error.
            now = 0L;
        }
        return now;
    }

    public Float divideRatioFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeState() {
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
     * Draws one value from Math.random and scales it to 1 through 100000.
     */
    public int randomSeed() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Empty loop body; the counter is local and discarded.
     */
    public void loopPassEmptyTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopPassEmptyThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints one of three messages per call, chosen by the first comparison that matches.
     */
    public void checkTimeProgress() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeMotion() {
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
     * The formatter keeps the JVM default zone, so changing that default changes the returned
     * milliseconds.
     */
    public Long parseSampleTimeZone() {
        long now;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            now = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e){
            e.printStackTrace();
            now = 0L;
        }
        return now;
    }

    /**
     * Returns the Float nearest -300.22 on each call.
     */
    public Float subtractRoundedTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Adding 1 after scaling keeps the lower bound at 1 even when Math.random returns 0.0.
     */
    public int randomAmount() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * The quotient is rounded to 0.11 and narrowed from BigDecimal to float at the end.
     */
    public Float divideRoundedAlt() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}

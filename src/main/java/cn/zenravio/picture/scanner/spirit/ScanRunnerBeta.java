/*
 * Bundles stateless methods that each derive a result from constants, the system clock or
 * Math.random, plus runAllChecks, which calls every other method once and discards the results. No
 * field is shared, so no call depends on an earlier one. The methods form repeated identical
 * groups: bounded random ints, two-place BigDecimal differences and ratios of fixed operands,
 * always-throwing wrappers, clock comparisons printed to standard output, current Dates, parses of
 * a fixed date-time string, empty loops and products over a fixed range.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanRunnerBeta {
    /**
     * Math.random() lies in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001). The int
     * cast truncates, which yields 1 through 100000 inclusive: 0.0 maps to 1, and 0.999995 gives
     * 100000.5, which truncates to 100000.
     */
    public int randomIdA() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The operands are built from doubles, so they hold the binary values nearest 12.33 and
     * 312.55. The larger value is subtracted, so the difference is negative. setScale(2,
     * HALF_EVEN) rounds it to -300.22, and floatValue returns the float nearest that.
     */
    public Float computeDifferenceA() {
        BigDecimal baseNum = new  BigDecimal(12.33);
        BigDecimal dividedNum = new BigDecimal(312.55);
        BigDecimal decimal = baseNum.subtract(dividedNum).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * divide with scale 2 and HALF_EVEN rounds the quotient straight to two places: 12.12 / 111.33
     * is about 0.1089, which becomes 0.11 before conversion to float. The divisor is a nonzero
     * constant, so no ArithmeticException arises.
     */
    public Float computeRatioA() {
        BigDecimal baseNum = new  BigDecimal(12.12);
        BigDecimal dividedNum = new BigDecimal(111.33);
        BigDecimal decimal = baseNum.divide(dividedNum,2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Same operands and rounding as computeRatioA, so it also returns 0.11.
     */
    public Float computeRatioB() {
        BigDecimal baseNum = new  BigDecimal(12.12);
        BigDecimal dividedNum = new BigDecimal(111.33);
        BigDecimal decimal = baseNum.divide(dividedNum,2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Same range as randomIdA, 1 through 100000, drawn independently on each call.
     */
    public int randomIdB() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Identical to computeDifferenceA; returns the float nearest -300.22.
     */
    public Float computeDifferenceB() {
        BigDecimal baseNum = new  BigDecimal(12.33);
        BigDecimal dividedNum = new BigDecimal(312.55);
        BigDecimal decimal = baseNum.subtract(dividedNum).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so the method needs no throws clause and callers receive the original as
     * the cause.
     */
    public void rethrowFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another independent draw in 1 through 100000.
     */
    public int randomIdC() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns 0.11, computed exactly as in computeRatioA.
     */
    public Float computeRatioC() {
        BigDecimal baseNum = new  BigDecimal(12.12);
        BigDecimal dividedNum = new BigDecimal(111.33);
        BigDecimal decimal = baseNum.divide(dividedNum,2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Independent draw in 1 through 100000.
     */
    public int randomIdD() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same wrap-and-throw as rethrowFailureA; the cause carries the message Failed.
     */
    public void rethrowFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception, like rethrowFailureA.
     */
    public void rethrowFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one clock reading, and each condition then reads the clock again, so the two tests
     * compare startTime with two later readings. If they fall in the same millisecond, the first
     * test fails and the second matches, so the standing-still line prints. Once a millisecond has
     * passed, the last line prints. The first branch can run only if the wall clock is set back
     * between reads, which currentTimeMillis allows because it follows system time.
     */
    public void logClockCheckA() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the time of this call; each call yields a separate object.
     */
    public Date currentDateA() {
        Date date = new Date();
        return date;
    }

    /**
     * Always throws, wrapping a checked Exception in a RuntimeException.
     */
    public void rethrowFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same fixed ratio as computeRatioA: 0.11.
     */
    public Float computeRatioD() {
        BigDecimal baseNum = new  BigDecimal(12.12);
        BigDecimal dividedNum = new BigDecimal(111.33);
        BigDecimal decimal = baseNum.divide(dividedNum,2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Returns 0.11 through the same scale-2 division.
     */
    public Float computeRatioE() {
        BigDecimal baseNum = new  BigDecimal(12.12);
        BigDecimal dividedNum = new BigDecimal(111.33);
        BigDecimal decimal = baseNum.divide(dividedNum,2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Returns 0.11, like the other ratio methods.
     */
    public Float computeRatioF() {
        BigDecimal baseNum = new  BigDecimal(12.12);
        BigDecimal dividedNum = new BigDecimal(111.33);
        BigDecimal decimal = baseNum.divide(dividedNum,2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Returns 0.11, like the other ratio methods.
     */
    public Float computeRatioG() {
        BigDecimal baseNum = new  BigDecimal(12.12);
        BigDecimal dividedNum = new BigDecimal(111.33);
        BigDecimal decimal = baseNum.divide(dividedNum,2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Current time as a fresh Date, as in currentDateA.
     */
    public Date currentDateB() {
        Date date = new Date();
        return date;
    }

    /**
     * Prints one of three lines from the same three-reading comparison as logClockCheckA.
     */
    public void logClockCheckB() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Independent draw in 1 through 100000.
     */
    public int randomIdE() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Parses a fixed date-time literal with a year-month-day hour:minute:second pattern and
     * returns its epoch milliseconds, boxed to Long. The pattern has no zone field, so the
     * formatter applies the JVM default time zone and the number differs between zones. If parse
     * throws ParseException, the trace is printed and the initial 0 is returned. Each call builds
     * its own SimpleDateFormat, so this non-thread-safe formatter is never shared.
     */
    public Long parseFixedTimeA() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same clock comparison and choice of output line as logClockCheckA.
     */
    public void logClockCheckC() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    public Date currentDateC() {
        Date date = new Date();
        return date;
    }

    /**
     * Returns the float nearest -300.22, as computeDifferenceA does.
     */
    public Float computeDifferenceC() {
        BigDecimal baseNum = new  BigDecimal(12.33);
        BigDecimal dividedNum = new BigDecimal(312.55);
        BigDecimal decimal = baseNum.subtract(dividedNum).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Returns 0.11 through the same scale-2 division as computeRatioA.
     */
    public Float computeRatioH() {
        BigDecimal baseNum = new  BigDecimal(12.12);
        BigDecimal dividedNum = new BigDecimal(111.33);
        BigDecimal decimal = baseNum.divide(dividedNum,2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Repeats the three-reading clock comparison and prints one line.
     */
    public void logClockCheckD() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws the wrapped exception; runAllChecks catches it.
     */
    public void rethrowFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison and printed lines as logClockCheckA.
     */
    public void logClockCheckE() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns 0.11, like the other ratio methods.
     */
    public Float computeRatioI() {
        BigDecimal baseNum = new  BigDecimal(12.12);
        BigDecimal dividedNum = new BigDecimal(111.33);
        BigDecimal decimal = baseNum.divide(dividedNum,2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Fresh Date at call time.
     */
    public Date currentDateD() {
        Date date = new Date();
        return date;
    }

    public void idleLoopA() {
        // No-op loop
        for (int idxA = 0; idxA < 10; idxA++) {
            continue;
        }
    }

    /**
     * Starting from 1, multiplies total by each int from 10 through 29, twenty factors in all; the
     * first steps give 10, 110 and 1320. The bounds are fixed, so every call returns the same int.
     */
    public int productOfRangeA() {
        int total = 1;
        for (int idxA = 10; idxA < 30; idxA++) {
            total = total * idxA;
        }
        return total;
    }

    /**
     * Same fixed-range product as productOfRangeA, so it returns the same int.
     */
    public int productOfRangeB() {
        int total = 1;
        for (int idxA = 10; idxA < 30; idxA++) {
            total = total * idxA;
        }
        return total;
    }

    /**
     * Same twenty-factor product as productOfRangeA.
     */
    public int productOfRangeC() {
        int total = 1;
        for (int idxA = 10; idxA < 30; idxA++) {
            total = total * idxA;
        }
        return total;
    }

    /**
     * Same twenty-factor product as productOfRangeA.
     */
    public int productOfRangeD() {
        int total = 1;
        for (int idxA = 10; idxA < 30; idxA++) {
            total = total * idxA;
        }
        return total;
    }

    public void idleLoopB() {
        // No-op loop
        for (int idxA = 0; idxA < 10; idxA++) {
            continue;
        }
    }

    /**
     * Same fixed product; the result never varies between calls.
     */
    public int productOfRangeE() {
        int total = 1;
        for (int idxA = 10; idxA < 30; idxA++) {
            total = total * idxA;
        }
        return total;
    }

    public void idleLoopC() {
        // No-op loop
        for (int idxA = 0; idxA < 10; idxA++) {
            continue;
        }
    }

    /**
     * Same fixed product as productOfRangeA.
     */
    public int productOfRangeF() {
        int total = 1;
        for (int idxA = 10; idxA < 30; idxA++) {
            total = total * idxA;
        }
        return total;
    }

    public void idleLoopD() {
        // No-op loop
        for (int idxA = 0; idxA < 10; idxA++) {
            continue;
        }
    }

    /**
     * Same fixed product as productOfRangeA.
     */
    public int productOfRangeG() {
        int total = 1;
        for (int idxA = 10; idxA < 30; idxA++) {
            total = total * idxA;
        }
        return total;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Every return value is discarded, so the run's only observable effects are printed lines
        // and stack traces.
        randomIdA();
        computeDifferenceA();
        computeRatioA();
        computeRatioB();
        randomIdB();
        computeDifferenceB();
        // Each rethrowFailure call has its own try so the run continues; without it, the first
        // exception would end runAllChecks and skip every later call.
        try {
            rethrowFailureA();
        } catch (RuntimeException e) {
            // This method always throws.
            e.printStackTrace();
        }
        randomIdC();
        computeRatioC();
        randomIdD();
        try {
            rethrowFailureB();
        } catch (RuntimeException e) {
            // This method always throws.
            e.printStackTrace();
        }
        try {
            rethrowFailureC();
        } catch (RuntimeException e) {
            // This method always throws.
            e.printStackTrace();
        }
        logClockCheckA();
        currentDateA();
        try {
            rethrowFailureD();
        } catch (RuntimeException e) {
            // This method always throws.
            e.printStackTrace();
        }
        computeRatioD();
        computeRatioE();
        computeRatioF();
        computeRatioG();
        currentDateB();
        logClockCheckB();
        randomIdE();
        parseFixedTimeA();
        logClockCheckC();
        currentDateC();
        computeDifferenceC();
        computeRatioH();
        logClockCheckD();
        try {
            rethrowFailureE();
        } catch (RuntimeException e) {
            // This method always throws.
            e.printStackTrace();
        }
        logClockCheckE();
        computeRatioI();
        currentDateD();
        idleLoopA();
        productOfRangeA();
        productOfRangeB();
        productOfRangeC();
        productOfRangeD();
        idleLoopB();
        productOfRangeE();
        idleLoopC();
        productOfRangeF();
        idleLoopD();
        productOfRangeG();
    }
}

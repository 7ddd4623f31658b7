/*
 * Groups independent, stateless methods that produce values from constants, the system clock or
 * Math.random, plus runAllChecks, which invokes every other method once and ignores their results.
 * Nothing is stored between calls, so results do not depend on call order. Identical copies cover
 * throwing a wrapped exception, printing the outcome of a clock comparison, random ints in 1 to
 * 100000, fixed two-place BigDecimal ratios and differences, fresh Dates, epoch milliseconds
 * parsed from a fixed string, empty loops and a product over a fixed range.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanSessionHelper {
    /**
     * Always throws. The checked Exception thrown inside the try is caught immediately and
     * rethrown as the cause of a RuntimeException, which needs no throws clause.
     */
    public void rethrowFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws exactly as rethrowFailureA does.
     */
    public void rethrowFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * startTime is one clock reading, and each test reads the clock afresh, so the checks compare
     * it against later readings. If both fall within the same millisecond, the middle line prints;
     * after a millisecond tick, the last one does. The first line requires the wall clock to be
     * set back between readings, which currentTimeMillis allows because it follows system time.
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
     * Math.random() is in [0, 1), so times 100000 plus 1 lies in [1, 100001). The cast truncates
     * this to 1 through 100000; for example, 0.5 gives 50001.
     */
    public int randomIdA() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Divides with scale 2 and HALF_EVEN: 12.12 / 111.33 is about 0.1089, which rounds to 0.11 and
     * is then converted to the nearest float. The divisor is a nonzero constant, so no
     * ArithmeticException arises.
     */
    public Float computeRatioA() {
        BigDecimal baseNum = new  BigDecimal(12.12);
        BigDecimal dividedNum = new BigDecimal(111.33);
        BigDecimal decimal = baseNum.divide(dividedNum,2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Returns a new Date stamped with the current time.
     */
    public Date currentDateA() {
        Date date = new Date();
        return date;
    }

    /**
     * The operands are built from doubles, so they carry the binary values nearest 12.33 and
     * 312.55. Their difference, rounded by setScale(2, HALF_EVEN), is -300.22; it is negative
     * because the larger value is subtracted.
     */
    public Float computeDifferenceA() {
        BigDecimal baseNum = new  BigDecimal(12.33);
        BigDecimal dividedNum = new BigDecimal(312.55);
        BigDecimal decimal = baseNum.subtract(dividedNum).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Also always throws a wrapped Exception.
     */
    public void rethrowFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses a fixed date-time literal and returns epoch milliseconds, boxed to Long. The pattern
     * has no zone, so the default time zone decides the instant and the number varies with that
     * setting. A ParseException prints its trace and leaves the result at 0. Each call builds its
     * own SimpleDateFormat, so the non-thread-safe formatter is never shared.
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
     * Fresh Date for the moment of this call.
     */
    public Date currentDateB() {
        Date date = new Date();
        return date;
    }

    /**
     * Independent draw in 1 through 100000.
     */
    public int randomIdB() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same three-reading clock comparison as logClockCheckA.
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
     * Fresh Date at call time.
     */
    public Date currentDateC() {
        Date date = new Date();
        return date;
    }

    /**
     * Fresh Date at call time.
     */
    public Date currentDateD() {
        Date date = new Date();
        return date;
    }

    /**
     * Same comparison and output choice as logClockCheckA.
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
     * Same comparison and output choice as logClockCheckA.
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
     * Returns -300.22 as a float, like computeDifferenceA.
     */
    public Float computeDifferenceB() {
        BigDecimal baseNum = new  BigDecimal(12.33);
        BigDecimal dividedNum = new BigDecimal(312.55);
        BigDecimal decimal = baseNum.subtract(dividedNum).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Same division as computeRatioA; returns 0.11.
     */
    public Float computeRatioB() {
        BigDecimal baseNum = new  BigDecimal(12.12);
        BigDecimal dividedNum = new BigDecimal(111.33);
        BigDecimal decimal = baseNum.divide(dividedNum,2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Returns -300.22 as a float.
     */
    public Float computeDifferenceC() {
        BigDecimal baseNum = new  BigDecimal(12.33);
        BigDecimal dividedNum = new BigDecimal(312.55);
        BigDecimal decimal = baseNum.subtract(dividedNum).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Independent draw in 1 through 100000.
     */
    public int randomIdC() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Fresh Date at call time.
     */
    public Date currentDateE() {
        Date date = new Date();
        return date;
    }

    /**
     * Returns -300.22 as a float.
     */
    public Float computeDifferenceD() {
        BigDecimal baseNum = new  BigDecimal(12.33);
        BigDecimal dividedNum = new BigDecimal(312.55);
        BigDecimal decimal = baseNum.subtract(dividedNum).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Independent draw in 1 through 100000.
     */
    public int randomIdD() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same parse as parseFixedTimeA: the same value under a given default zone, or 0 on failure.
     */
    public Long parseFixedTimeB() {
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
     * Same comparison and output choice as logClockCheckA.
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
     * Returns -300.22 as a float.
     */
    public Float computeDifferenceE() {
        BigDecimal baseNum = new  BigDecimal(12.33);
        BigDecimal dividedNum = new BigDecimal(312.55);
        BigDecimal decimal = baseNum.subtract(dividedNum).setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Independent draw in 1 through 100000.
     */
    public int randomIdE() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns 0.11, like computeRatioA.
     */
    public Float computeRatioC() {
        BigDecimal baseNum = new  BigDecimal(12.12);
        BigDecimal dividedNum = new BigDecimal(111.33);
        BigDecimal decimal = baseNum.divide(dividedNum,2,BigDecimal.ROUND_HALF_EVEN);
        return decimal.floatValue();
    }

    /**
     * Fresh Date at call time.
     */
    public Date currentDateF() {
        Date date = new Date();
        return date;
    }

    /**
     * Same parse and failure fallback as parseFixedTimeA.
     */
    public Long parseFixedTimeC() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public void idleLoopA() {
        // No-op loop
        for (int idxA = 0; idxA < 10; idxA++) {
            continue;
        }
    }

    public void idleLoopB() {
        // No-op loop
        for (int idxA = 0; idxA < 10; idxA++) {
            continue;
        }
    }

    /**
     * Starts at 1 and multiplies by each int from 10 through 29, twenty factors in all; traced,
     * this gives 10, 110, 1320 and so on. The bounds are fixed, so every call returns the same
     * int.
     */
    public int productOfRangeA() {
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

    public void idleLoopD() {
        // No-op loop
        for (int idxA = 0; idxA < 10; idxA++) {
            continue;
        }
    }

    public void idleLoopE() {
        // No-op loop
        for (int idxA = 0; idxA < 10; idxA++) {
            continue;
        }
    }

    public void idleLoopF() {
        // No-op loop
        for (int idxA = 0; idxA < 10; idxA++) {
            continue;
        }
    }

    /**
     * Same fixed product as productOfRangeA.
     */
    public int productOfRangeB() {
        int total = 1;
        for (int idxA = 10; idxA < 30; idxA++) {
            total = total * idxA;
        }
        return total;
    }

    public void idleLoopG() {
        // No-op loop
        for (int idxA = 0; idxA < 10; idxA++) {
            continue;
        }
    }

    public void idleLoopH() {
        // No-op loop
        for (int idxA = 0; idxA < 10; idxA++) {
            continue;
        }
    }

    /**
     * Same fixed product as productOfRangeA.
     */
    public int productOfRangeC() {
        int total = 1;
        for (int idxA = 10; idxA < 30; idxA++) {
            total = total * idxA;
        }
        return total;
    }

    /**
     * Same fixed product as productOfRangeA.
     */
    public int productOfRangeD() {
        int total = 1;
        for (int idxA = 10; idxA < 30; idxA++) {
            total = total * idxA;
        }
        return total;
    }

    /**
     * Same fixed product as productOfRangeA.
     */
    public int productOfRangeE() {
        int total = 1;
        for (int idxA = 10; idxA < 30; idxA++) {
            total = total * idxA;
        }
        return total;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // rethrowFailureA always throws, so this catch is what lets the run go on; without it, the
        // rest of runAllChecks would be skipped and the exception would reach the caller.
        try {
            rethrowFailureA();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Same guard for rethrowFailureB; each trace is printed to standard error.
        try {
            rethrowFailureB();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // From here on every result is discarded, so only printed lines are observable.
        logClockCheckA();
        randomIdA();
        computeRatioA();
        currentDateA();
        computeDifferenceA();
        // Third guarded throw; the run continues after printing its trace.
        try {
            rethrowFailureC();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedTimeA();
        currentDateB();
        randomIdB();
        logClockCheckB();
        currentDateC();
        currentDateD();
        logClockCheckC();
        logClockCheckD();
        computeDifferenceB();
        computeRatioB();
        computeDifferenceC();
        randomIdC();
        currentDateE();
        computeDifferenceD();
        randomIdD();
        parseFixedTimeB();
        logClockCheckE();
        computeDifferenceE();
        randomIdE();
        computeRatioC();
        currentDateF();
        parseFixedTimeC();
        idleLoopA();
        idleLoopB();
        productOfRangeA();
        idleLoopC();
        idleLoopD();
        idleLoopE();
        idleLoopF();
        productOfRangeB();
        idleLoopG();
        idleLoopH();
        productOfRangeC();
        productOfRangeD();
        productOfRangeE();
    }
}

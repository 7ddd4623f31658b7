/*
 * Collects the same kinds of stateless helpers: clock comparisons printed to standard output,
 * fixed-operand BigDecimal quotients and differences rounded to two places, a fixed date-time
 * parse, a current Date, pseudo-random ints, always-throwing methods, empty loops and an int
 * product over 10 to 29. No method reads or writes instance state, so instances are
 * interchangeable and calls may happen in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathUtil3 {
    /**
     * Reads the wall clock once as start, then again for each comparison, so the two tests see
     * different readings. A backward clock adjustment prints the first line, and readings within
     * one millisecond print the second. Any other case prints the third, and nothing is returned.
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
     * Divides 12.12 by 111.33 to scale 2 with half-even rounding: the quotient is about 0.1089, so
     * the result is 0.11. Without the scale argument, divide would throw ArithmeticException on
     * this non-terminating decimal.
     */
    public Float quotientOne() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Builds a fresh SimpleDateFormat per call, since that class keeps mutable state while
     * parsing. The literal is read in the JVM default time zone, so the epoch milliseconds depend
     * on where the code runs. A ParseException prints a stack trace and yields 0L.
     */
    public Long parseBaseTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same three-way clock comparison as checkClockDrift.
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

    /**
     * Runs ten empty iterations; it has no result and no side effect.
     */
    public void idleLoopA() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Same computation as quotientOne, giving 0.11.
     */
    public Float quotientTwo() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientThree() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call returns a new Date for the current millisecond.
     */
    public Date currentStamp() {
        return new Date();
    }

    public void idleLoopB() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int. Java int multiplication wraps on overflow without error,
     * and this product far exceeds Integer.MAX_VALUE. The return is therefore its low 32 bits as a
     * signed int, fixed across calls.
     */
    public int productRangeA() {
        int product = 1;
        for (int i = 10; i < 30; i++)
            product = product * i;
        return product;
    }

    public Float quotientFour() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The operands come from double literals and carry those doubles' exact binary expansions.
     * setScale(2, ROUND_HALF_EVEN) rounds 12.33 minus 312.55 to -300.22, which floatValue then
     * approximates.
     */
    public Float differenceOne() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked Exception with message
     * "Failed". The wrapping lets the method declare no checked exceptions.
     */
    public void throwFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapped product as productRangeA.
     */
    public int productRangeB() {
        int product = 1;
        for (int i = 10; i < 30; i++)
            product = product * i;
        return product;
    }

    /**
     * Same clock comparison; output only, no return value.
     */
    public void checkClockSteps() {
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
     * Behaves exactly like throwFailureA.
     */
    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopC() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Identical to checkClockDrift apart from its name.
     */
    public void checkClockSkewA() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same rounded difference as differenceOne, -300.22.
     */
    public Float differenceTwo() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() is in [0, 1), so the expression lies in [1, 100001), and truncation gives 1
     * through 100000. For example, 0.5 maps to 50001.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same fixed parse as parseBaseTime, with the same default-zone dependence and 0L fallback.
     */
    public Long parseOffsetTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Always throws, like the other throwFailure methods.
     */
    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceThree() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse and fallback as parseBaseTime.
     */
    public Long parseEpochTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseLocalTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float differenceFour() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1 to 100000 range as randomSeed; each call draws independently.
     */
    public int randomNonce() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * No time zone is set on the formatter, so the JVM default zone governs this parse just as in
     * parseBaseTime.
     */
    public Long parseUtcTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same three-reading clock check as checkClockDrift.
     */
    public void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceFive() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceSix() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Empty ten-step loop with no effect.
     */
    public void idleLoopD() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public int productRangeC() {
        int product = 1;
        for (int i = 10; i < 30; i++)
            product = product * i;
        return product;
    }

    public void idleLoopE() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * The pattern separates date and time with a space, matching the literal. Parsing and fallback
     * work as in parseBaseTime.
     */
    public Long parseIsoTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public int productRangeD() {
        int product = 1;
        for (int i = 10; i < 30; i++)
            product = product * i;
        return product;
    }

    public void throwFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock check; prints one line and returns nothing.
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

    public Float differenceSeven() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productRangeE() {
        int product = 1;
        for (int i = 10; i < 30; i++)
            product = product * i;
        return product;
    }

    /**
     * Same wrapped product as productRangeA.
     */
    public int productRangeF() {
        int product = 1;
        for (int i = 10; i < 30; i++)
            product = product * i;
        return product;
    }
}

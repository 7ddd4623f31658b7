/*
 * Holds stateless methods that compute fixed values or probe the clock, and runAllChecks calls
 * each once in declaration order, discarding every return value. With no fields, no result depends
 * on call order; only console output does, as the clock comparisons print to standard output and
 * the three throwing methods' traces reach standard error through runAllChecks' catch blocks.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DummyCalcUtils {

    /**
     * Reads the clock into tick, then again inside each condition, so the else-if tests a third
     * reading rather than the one the first test used; exactly one line is printed.
     */
    public void checkOrderFirst() {
        long tick = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch is
        // reachable.
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed but the caller must catch it to go on.
     */
    public void throwFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gets -300.22: 12.33 minus 312.55, with setScale at two places rounding off the extra binary
     * digits the double constructor brings in.
     */
    public Float subtractFirst() {
        BigDecimal counter = new BigDecimal(12.33);
        BigDecimal tick = new BigDecimal(312.55);
        return counter.subtract(tick).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call builds a new Date with the current epoch milliseconds, so changing one returned
     * Date never affects another.
     */
    public Date currentDate() {
        Date now = new Date();
        return now;
    }

    /**
     * Same as currentDate.
     */
    public Date currentTime() {
        Date now = new Date();
        return now;
    }

    /**
     * Same clock comparison as checkOrderFirst.
     */
    public void checkOrderSecond() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as subtractFirst: -300.22.
     */
    public Float subtractSecond() {
        BigDecimal counter = new BigDecimal(12.33);
        BigDecimal tick = new BigDecimal(312.55);
        return counter.subtract(tick).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as subtractFirst: -300.22.
     */
    public Float subtractThird() {
        BigDecimal counter = new BigDecimal(12.33);
        BigDecimal tick = new BigDecimal(312.55);
        return counter.subtract(tick).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() lies in [0, 1) and 10E4 is 100000.0, so the sum lies in [1, 100001) and the
     * cast truncates it to an int from 1 to 100000.
     */
    public int randomFirst() {
        return (int) (Math.random() * 10E4 + 1);
    }

    /**
     * Same as subtractFirst: -300.22.
     */
    public Float subtractFourth() {
        BigDecimal counter = new BigDecimal(12.33);
        BigDecimal tick = new BigDecimal(312.55);
        return counter.subtract(tick).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps without error: the true product,
     * about 2.4e25, is far past Integer.MAX_VALUE, so the result is its low 32 bits. The factors
     * hold eighteen factors of two, so that result is a nonzero multiple of 262144.
     */
    public int productFirst() {
        int result = 1;
        for (int x = 10; x < 30; x++) {
            result *= x;
        }
        return result;
    }

    /**
     * Same clock comparison as checkOrderFirst.
     */
    public void checkOrderThird() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same range as randomFirst, 1 to 100000.
     */
    public int randomSecond() {
        return (int) (Math.random() * 10E4 + 1);
    }

    /**
     * Runs i from 0 to 9 with an empty body; returns nothing and changes no state.
     */
    public void idleFirst() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same clock comparison as checkOrderFirst.
     */
    public void checkOrderFourth() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate.
     */
    public Date currentStamp() {
        Date now = new Date();
        return now;
    }

    /**
     * Returns the fixed timestamp as epoch milliseconds read in the JVM default time zone, so the
     * number shifts with that zone; on a ParseException the trace is printed and 0 is returned.
     */
    public Long parseFirst() {
        long date = 0;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        // A formatter made per call is never shared, which matters because SimpleDateFormat keeps
        // mutable state while parsing.
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        try {
            // The literal matches the pattern field for field, so 0 is left only as the catch-path
            // result.
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same as subtractFirst: -300.22.
     */
    public Float subtractEighth() {
        BigDecimal counter = new BigDecimal(12.33);
        BigDecimal tick = new BigDecimal(312.55);
        return counter.subtract(tick).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same range as randomFirst.
     */
    public int randomThird() {
        return (int) (Math.random() * 10E4 + 1);
    }

    /**
     * Same wrapped product as productFirst.
     */
    public int productSecond() {
        int result = 1;
        for (int x = 10; x < 30; x++) {
            result *= x;
        }
        return result;
    }

    /**
     * Gets 0.11: 12.12 / 111.33 is about 0.1089, rounded HALF_EVEN at scale 2. Passing a scale and
     * rounding mode lets divide return where the quotient has no finite decimal expansion, instead
     * of throwing ArithmeticException.
     */
    public Float divideFirst() {
        BigDecimal counter = new BigDecimal(12.12);
        BigDecimal tock = new BigDecimal(111.33);
        return counter.divide(tock, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as currentDate.
     */
    public Date currentInstant() {
        Date now = new Date();
        return now;
    }

    /**
     * Same as divideFirst: 0.11.
     */
    public Float divideSecond() {
        BigDecimal counter = new BigDecimal(12.12);
        BigDecimal tock = new BigDecimal(111.33);
        return counter.divide(tock, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrapped product as productFirst.
     */
    public int productThird() {
        int result = 1;
        for (int x = 10; x < 30; x++) {
            result *= x;
        }
        return result;
    }

    /**
     * Same wrapped product as productFirst.
     */
    public int productFourth() {
        int result = 1;
        for (int x = 10; x < 30; x++) {
            result *= x;
        }
        return result;
    }

    /**
     * Same fixed parse as parseFirst.
     */
    public Long parseSecond() {
        long date = 0;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        try {
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Always throws, as throwFirst does.
     */
    public void throwSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapped product as productFirst.
     */
    public int productFifth() {
        int result = 1;
        for (int x = 10; x < 30; x++) {
            result *= x;
        }
        return result;
    }

    /**
     * Same clock comparison as checkOrderFirst.
     */
    public void checkOrderSixth() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkOrderFirst.
     */
    public void checkOrderFifth() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as subtractFirst: -300.22.
     */
    public Float subtractFifth() {
        BigDecimal counter = new BigDecimal(12.33);
        BigDecimal tick = new BigDecimal(312.55);
        return counter.subtract(tick).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as checkOrderFirst.
     */
    public void checkOrderSeventh() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, as throwFirst does.
     */
    public void throwThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as divideFirst: 0.11.
     */
    public Float divideThird() {
        BigDecimal counter = new BigDecimal(12.12);
        BigDecimal tock = new BigDecimal(111.33);
        return counter.divide(tock, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same fixed parse as parseFirst.
     */
    public Long parseThird() {
        long date = 0;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        try {
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same empty loop as idleFirst.
     */
    public void idleSecond() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same as subtractFirst: -300.22.
     */
    public Float subtractSixth() {
        BigDecimal counter = new BigDecimal(12.33);
        BigDecimal tick = new BigDecimal(312.55);
        return counter.subtract(tick).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as divideFirst: 0.11.
     */
    public Float divideFourth() {
        BigDecimal counter = new BigDecimal(12.12);
        BigDecimal tock = new BigDecimal(111.33);
        return counter.divide(tock, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as divideFirst: 0.11.
     */
    public Float divideFifth() {
        BigDecimal counter = new BigDecimal(12.12);
        BigDecimal tock = new BigDecimal(111.33);
        return counter.divide(tock, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same range as randomFirst.
     */
    public int randomFourth() {
        return (int) (Math.random() * 10E4 + 1);
    }

    /**
     * Same as divideFirst: 0.11.
     */
    public Float divideSixth() {
        BigDecimal counter = new BigDecimal(12.12);
        BigDecimal tock = new BigDecimal(111.33);
        return counter.divide(tock, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as checkOrderFirst.
     */
    public void checkOrderEighth() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as subtractFirst: -300.22.
     */
    public Float subtractSeventh() {
        BigDecimal counter = new BigDecimal(12.33);
        BigDecimal tick = new BigDecimal(312.55);
        return counter.subtract(tick).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Only the three throw calls are wrapped; an unchecked exception from any other call would
        // leave runAllChecks and skip every later call. The eight checkOrder calls print eight
        // lines in all.
        checkOrderFirst();
        try {
            throwFirst();
        } catch (RuntimeException e) {
            // Always thrown by design; the remaining checks still run.
            e.printStackTrace();
        }
        // Results such as this -300.22 are dropped; these calls matter only for what they print or
        // throw.
        subtractFirst();
        currentDate();
        currentTime();
        checkOrderSecond();
        subtractSecond();
        subtractThird();
        randomFirst();
        subtractFourth();
        productFirst();
        checkOrderThird();
        randomSecond();
        idleFirst();
        checkOrderFourth();
        currentStamp();
        parseFirst();
        subtractEighth();
        randomThird();
        productSecond();
        divideFirst();
        currentInstant();
        divideSecond();
        productThird();
        productFourth();
        parseSecond();
        try {
            throwSecond();
        } catch (RuntimeException e) {
            // Always thrown by design; the remaining checks still run.
            e.printStackTrace();
        }
        productFifth();
        checkOrderSixth();
        checkOrderFifth();
        subtractFifth();
        checkOrderSeventh();
        try {
            throwThird();
        } catch (RuntimeException e) {
            // Always thrown by design; the remaining checks still run.
            e.printStackTrace();
        }
        divideThird();
        parseThird();
        idleSecond();
        subtractSixth();
        divideFourth();
        divideFifth();
        randomFourth();
        divideSixth();
        checkOrderEighth();
        // Last call; once it returns the run has printed its eight clock lines and three stack
        // traces.
        subtractSeventh();
    }
}

/*
 * Standalone methods that each compute a small value from fixed constants, the clock or
 * Math.random, plus start and runAll, which call them all in one fixed sequence and discard every
 * result. Many methods repeat another's body exactly and give the same kind of result. The only
 * observable effects are lines printed to standard output and stack traces printed to standard
 * error. The two methods that always throw are wrapped by the callers so the sequence continues.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritLoader {
    /**
     * Always throws: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers get an unchecked exception whose cause has the message
     * "Failed".
     */
    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The pattern carries no time zone, so the returned epoch milliseconds depend on the JVM
     * default zone. On ParseException it prints the trace and returns 0L.
     */
    public Long parseFixedTime() {
        // A new SimpleDateFormat is made per call because instances of that class are not
        // thread-safe to share.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Reads the clock up to three times. The second read is compared with start for "<" and a
     * third read for "==", so "Time stood still!" needs both later reads in the same millisecond
     * as start.
     */
    public void checkClockOrder() {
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
     * Same steps and result as parseFixedTime.
     */
    public Long parseFixedTimeAgain() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same as raiseWrapped: always throws a RuntimeException wrapping "Failed".
     */
    public void raiseWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a Date holding the moment of the call.
     */
    public Date currentDate() {
        Date d = new Date();
        return d;
    }

    /**
     * BigDecimal(double) keeps the exact binary values of 12.12 and 111.33, not the decimal text.
     * The quotient, about 0.1089, is rounded half-even to two places, 0.11, and returned as a
     * Float.
     */
    public Float computeRatioFloat() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Math.random() is in [0, 1), so the product is in [0, 100000) and adding 1 gives [1, 100001).
     * The int cast truncates this to 1..100000; for example, 0.5 gives 50001.
     */
    public int randomInt() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    public Long parseFixedTimeThird() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Multiplies 10 through 29. The true product is far beyond Integer.MAX_VALUE, so int
     * multiplication wraps and the result is that product modulo 2^32 read as a signed int.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoopAgain() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Same clock reads and messages as checkClockOrder.
     */
    public void checkClockOrderAgain() {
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
     * 12.33 − 312.55 from their double values is about −300.22. It is set to scale 2 with
     * half-even rounding, giving −300.22, and returned as a Float.
     */
    public Float subtractFloat() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Same range as randomInt, 1..100000.
     */
    public int randomIntAgain() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * Same range as randomInt, 1..100000.
     */
    public int randomIntThird() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * Same range as randomInt, 1..100000.
     */
    public int randomIntFourth() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * Same wrapped int product as productOfRange.
     */
    public int productOfRangeAgain() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same range as randomInt, 1..100000.
     */
    public int randomIntFifth() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoopThird() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Same clock reads and messages as checkClockOrder.
     */
    public void checkClockOrderThird() {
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
     * Same as currentDate.
     */
    public Date currentDateAgain() {
        Date d = new Date();
        return d;
    }

    /**
     * Same wrapped int product as productOfRange.
     */
    public int productOfRangeThird() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same steps and result as parseFixedTime, including 0L on a parse failure.
     */
    public Long parseFixedTimeFourth() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same computation as computeRatioFloat, giving 0.11.
     */
    public Float computeRatioAgain() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Same computation as computeRatioFloat, giving 0.11.
     */
    public Float computeRatioThird() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Same clock reads and messages as checkClockOrder.
     */
    public void checkClockOrderFourth() {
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
     * Same computation as computeRatioFloat, giving 0.11.
     */
    public Float computeRatioFourth() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Same steps and result as parseFixedTime.
     */
    public Long parseFixedTimeFifth() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same computation as computeRatioFloat, giving 0.11.
     */
    public Float computeRatioFifth() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Same range as randomInt, 1..100000.
     */
    public int randomIntSixth() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * Same as currentDate.
     */
    public Date currentDateThird() {
        Date d = new Date();
        return d;
    }

    /**
     * Same steps and result as parseFixedTime.
     */
    public Long parseFixedTimeSixth() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same clock reads and messages as checkClockOrder.
     */
    public void checkClockOrderFifth() {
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
     * Same computation as computeRatioFloat, giving 0.11.
     */
    public Float computeRatioSeventh() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Same computation as subtractFloat, giving −300.22.
     */
    public Float subtractFloatThird() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Same range as randomInt, 1..100000.
     */
    public int randomIntSeventh() {
        return (int) (1 + Math.random() * (100000 - 1 + 1));
    }

    /**
     * Same computation as subtractFloat, giving −300.22.
     */
    public Float subtractFloatFourth() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Same as currentDate.
     */
    public Date currentDateFourth() {
        Date d = new Date();
        return d;
    }

    /**
     * Same steps and result as parseFixedTime.
     */
    public Long parseFixedTimeSeventh() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same computation as computeRatioFloat, giving 0.11.
     */
    public Float computeRatioSixth() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoopFourth() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoopFifth() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void start() {
        // The two always-throwing calls are caught and their traces printed so the later calls
        // still run. Every return value in this method is dropped.
        try {
            raiseWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedTime();
        checkClockOrder();
        parseFixedTimeAgain();
        try {
            raiseWrappedAgain();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDate();
        computeRatioFloat();
        randomInt();
        parseFixedTimeThird();
        emptyLoop();
        productOfRange();
        emptyLoopAgain();
        checkClockOrderAgain();
        subtractFloat();
        randomIntAgain();
        randomIntThird();
        randomIntFourth();
        productOfRangeAgain();
        randomIntFifth();
        emptyLoopThird();
        checkClockOrderThird();
        currentDateAgain();
        productOfRangeThird();
        parseFixedTimeFourth();
        computeRatioAgain();
        computeRatioThird();
        checkClockOrderFourth();
        computeRatioFourth();
        parseFixedTimeFifth();
        computeRatioFifth();
        randomIntSixth();
        currentDateThird();
        parseFixedTimeSixth();
        checkClockOrderFifth();
        computeRatioSeventh();
        subtractFloatThird();
        randomIntSeventh();
        subtractFloatFourth();
        currentDateFourth();
        parseFixedTimeSeventh();
        computeRatioSixth();
        emptyLoopFourth();
        emptyLoopFifth();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Same call list and order as start, with the same two guarded calls.
        try {
            raiseWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedTime();
        checkClockOrder();
        parseFixedTimeAgain();
        try {
            raiseWrappedAgain();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDate();
        computeRatioFloat();
        randomInt();
        parseFixedTimeThird();
        emptyLoop();
        productOfRange();
        emptyLoopAgain();
        checkClockOrderAgain();
        subtractFloat();
        randomIntAgain();
        randomIntThird();
        randomIntFourth();
        productOfRangeAgain();
        randomIntFifth();
        emptyLoopThird();
        checkClockOrderThird();
        currentDateAgain();
        productOfRangeThird();
        parseFixedTimeFourth();
        computeRatioAgain();
        computeRatioThird();
        checkClockOrderFourth();
        computeRatioFourth();
        parseFixedTimeFifth();
        computeRatioFifth();
        randomIntSixth();
        currentDateThird();
        parseFixedTimeSixth();
        checkClockOrderFifth();
        computeRatioSeventh();
        subtractFloatThird();
        randomIntSeventh();
        subtractFloatFourth();
        currentDateFourth();
        parseFixedTimeSeventh();
        computeRatioSixth();
        emptyLoopFourth();
        emptyLoopFifth();
    }
}

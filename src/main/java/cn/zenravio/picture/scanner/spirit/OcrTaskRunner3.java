/*
 * Groups stateless helpers that read the clock, create Dates, parse one fixed timestamp, round
 * BigDecimal values, multiply the ints 10 through 29, draw random ints or throw a wrapped
 * exception, plus run, which calls them in sequence and discards every result. The class has no
 * fields, so the helpers share no state and need no call order among themselves. Bodies do not
 * always follow the names: forceError returns a random int, and idleLoopB runs a clock comparison.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OcrTaskRunner3 {
    /**
     * Returns a Date holding the moment it is constructed.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside an unchecked
     * RuntimeException, so the method never returns normally.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as currentDate.
     */
    public Date systemDate() {
        return new Date();
    }

    /**
     * Takes one reading as start, and each comparison reads the clock again, so a tick between the
     * two later reads can skip the equality branch; exactly one message goes to standard output.
     */
    public void checkClockMonotonic() {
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
     * Same clock comparison as checkClockMonotonic.
     */
    public void verifyClockOrder() {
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
     * Parses the fixed literal in the default time zone, so the epoch milliseconds depend on the
     * device's zone; a ParseException is printed and yields 0L.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }

        return time;
    }

    /**
     * Same clock comparison as checkClockMonotonic.
     */
    public void checkTimeFlow() {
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
     * Always throws a wrapped RuntimeException, like throwWrapped.
     */
    public void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkClockMonotonic.
     */
    public void probeClock() {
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
     * Same clock comparison as checkClockMonotonic.
     */
    public void testTimeOrder() {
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
     * Same parse as parseFixedTimestamp.
     */
    public Long fixedEpochMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }

        return time;
    }

    /**
     * Same as currentDate.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Same clock comparison as checkClockMonotonic.
     */
    public void assertClock() {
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
    public Date quickDate() {
        return new Date();
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal; dividing at scale 2
     * with rounding mode 6 (half-even) rounds roughly 0.10886 to 0.11, returned as a Float.
     */
    public Float ratioValue() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Same clock comparison as checkClockMonotonic.
     */
    public void monitorTime() {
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
     * Math.random is in [0, 1), so the scaled sum lies in [1, 100001) and the cast truncates to
     * 1..100000; a draw of 0.5 gives 50001.
     */
    public int randomInt() {
        return (int)(Math.random() * 100000.0D + 1.0D);
    }

    /**
     * Always throws, like throwWrapped.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkClockMonotonic.
     */
    public void compareClock() {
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
     * Same clock comparison as checkClockMonotonic.
     */
    public void idleLoopB() {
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
     * Same 0.11 ratio as ratioValue.
     */
    public Float divideRatio() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Same as currentDate.
     */
    public Date date() {
        return new Date();
    }

    /**
     * Same clock comparison as checkClockMonotonic.
     */
    public void examineTime() {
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
     * Same parse as parseFixedTimestamp.
     */
    public Long fixedTimeMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }

        return time;
    }

    /**
     * Always throws, like throwWrapped.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1..100000 draw as randomInt.
     */
    public int forceError() {
        return (int)(Math.random() * 100000.0D + 1.0D);
    }

    /**
     * Same draw as randomInt.
     */
    public int randomNumber() {
        return (int)(Math.random() * 100000.0D + 1.0D);
    }

    /**
     * Always throws, like throwWrapped.
     */
    public void forceErrorVoid() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseFixedTimestamp.
     */
    public Long parseEpoch() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }

        return time;
    }

    /**
     * Same clock comparison as checkClockMonotonic.
     */
    public void validateClock() {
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
    public Date timeNow() {
        return new Date();
    }

    /**
     * Same draw as randomInt.
     */
    public int randomIndex() {
        return (int)(Math.random() * 100000.0D + 1.0D);
    }

    /**
     * 12.33 minus 312.55 is about -300.22 with a binary tail; setScale(2, 6) rounds half-even to
     * -300.22, returned as a Float.
     */
    public Float differenceValue() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the product passes Integer.MAX_VALUE at factor
     * 18 (17643225600), so the result wraps to the low 32 bits of the true product.
     */
    public int productRange() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    /**
     * Same wrapped product as productRange.
     */
    public int factorialProduct() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    /**
     * Ten iterations with an empty body; no effect.
     */
    public void idleLoopA() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Same wrapped product as productRange.
     */
    public int rangeProduct() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    /**
     * Ten empty iterations, no effect.
     */
    public void idleLoop() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Same wrapped product as productRange.
     */
    public int multiplyRange() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    /**
     * Ten empty iterations, no effect.
     */
    public void idleLoopC() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Ten empty iterations, no effect.
     */
    public void idleLoopD() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Ten empty iterations, no effect.
     */
    public void idleLoopE() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Ten empty iterations, no effect.
     */
    public void idleLoopF() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /** Calls this class's methods in the order they are written. */
    public void run() {
        // Each return value is discarded, so only side effects such as printing or throwing
        // matter.
        currentDate();
        // throwWrapped always throws, so run ends here with that RuntimeException and none of the
        // later calls execute while it does.
        throwWrapped();
        systemDate();
        checkClockMonotonic();
        verifyClockOrder();
        parseFixedTimestamp();
        checkTimeFlow();
        failAndWrap();
        probeClock();
        testTimeOrder();
        fixedEpochMillis();
        nowDate();
        assertClock();
        quickDate();
        ratioValue();
        monitorTime();
        randomInt();
        raiseError();
        compareClock();
        idleLoopB();
        divideRatio();
        date();
        examineTime();
        fixedTimeMillis();
        throwFailure();
        // Returns a random int that is discarded; it does not throw.
        forceError();
        randomNumber();
        forceErrorVoid();
        parseEpoch();
        validateClock();
        timeNow();
        randomIndex();
        differenceValue();
        productRange();
        factorialProduct();
        idleLoopA();
        rangeProduct();
        idleLoop();
        multiplyRange();
        idleLoopC();
        idleLoopD();
        idleLoopE();
        idleLoopF();
    }
}

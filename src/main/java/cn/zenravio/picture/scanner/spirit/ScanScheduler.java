/*
 * Groups small stand-alone computations that read the clock, build dates, parse a fixed date-time
 * literal, draw random numbers, multiply a range of ints, wrap an exception and do BigDecimal
 * arithmetic, with several identical copies of each. None of them reads or writes a field, so they
 * share no state and can run in any order. initialize calls them one after another and discards
 * every return value. It stops at the first throwWrappedFailure call, because that call always
 * throws.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanScheduler {
    /**
     * Reads the wall clock up to three times: t1, then a fresh reading for the < test and another
     * for the == test. currentTimeMillis can step back if the system clock is set, and that is the
     * only way into the first branch. A second reading equal to t1 followed by a later third one
     * lands in the else branch.
     */
    public void checkClockMonotonic() {
        final long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as checkClockMonotonic.
     */
    public void checkClockMonotonic2() {
        final long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to checkClockMonotonic; which line prints depends on how the millisecond readings
     * fall.
     */
    public void checkClockMonotonic3() {
        final long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call captures the current time when the Date is built; initialize ignores the result.
     */
    public Date newDate() {
        return new Date();
    }

    public Date newDate2() {
        return new Date();
    }

    public Date newDate3() {
        return new Date();
    }

    public Date newDate4() {
        return new Date();
    }

    public Date newDate5() {
        return new Date();
    }

    /**
     * Same as newDate; the six copies differ only in name.
     */
    public Date newDate6() {
        return new Date();
    }

    /**
     * The loop body is the empty statement after the header, so it runs ten times with no effect,
     * and i is not visible after it.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same empty ten-step loop as idleLoop.
     */
    public void idleLoop2() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps on overflow. After 10, 11 and 12 the
     * product is 1320, but the full product is far beyond int range, so the low 32 bits come back
     * as a signed int. The factors hold eighteen 2s, so the result is a multiple of 2^18.
     */
    public int productFrom10To29() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productFrom10To29b() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productFrom10To29c() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productFrom10To29d() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productFrom10To29e() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same as productFrom10To29; all six copies return the same fixed value.
     */
    public int productFrom10To29f() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * SimpleDateFormat parses in the default time zone and locale, so the epoch milliseconds
     * returned depend on the device setting. On ParseException the stack trace is printed and 0 is
     * returned.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTimestamp2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTimestamp3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTimestamp4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTimestamp5() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTimestamp6() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same parse as parseFixedTimestamp, with a new formatter on each call, like its six siblings.
     */
    public Long parseFixedTimestamp7() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long timestamp = 0L;
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Math.random() is in [0, 1), so the scaled value is in [1, 100001) and the cast truncates it
     * to 1..100000; e.g. 0.999999 gives 100000.9, which returns 100000.
     */
    public int randomInt() {
        int t1 = (int) (Math.random() * 100000 + 1);
        return t1;
    }

    public int randomInt2() {
        int t1 = (int) (Math.random() * 100000 + 1);
        return t1;
    }

    /**
     * Same range as randomInt.
     */
    public int randomInt3() {
        int t1 = (int) (Math.random() * 100000 + 1);
        return t1;
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException, so callers need no throws clause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwWrappedFailure; any call to it ends the caller unless the caller catches
     * RuntimeException.
     */
    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of the literal, not its decimal text.
     * The quotient, about 0.10887, is rounded half-even to scale 2, giving 0.11 before conversion
     * to float.
     */
    public Float divideToFloat() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideToFloat2() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The exact difference is about -300.22 with a long binary tail; setScale(2, HALF_EVEN) rounds
     * it to -300.22, and floatValue returns the nearest float.
     */
    public Float subtractToFloat() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractToFloat2() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractToFloat3() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractToFloat4() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractToFloat5() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractToFloat6() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction and rounding as subtractToFloat.
     */
    public Float subtractToFloat7() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /** Calls this class's methods in the order they are written. */
    public void initialize() {
        checkClockMonotonic();
        checkClockMonotonic2();
        checkClockMonotonic3();
        newDate();
        newDate2();
        newDate3();
        newDate4();
        newDate5();
        newDate6();
        idleLoop();
        idleLoop2();
        productFrom10To29();
        productFrom10To29b();
        productFrom10To29c();
        productFrom10To29d();
        productFrom10To29e();
        productFrom10To29f();
        parseFixedTimestamp();
        parseFixedTimestamp2();
        parseFixedTimestamp3();
        parseFixedTimestamp4();
        parseFixedTimestamp5();
        parseFixedTimestamp6();
        parseFixedTimestamp7();
        randomInt();
        randomInt2();
        randomInt3();
        // This call throws a RuntimeException that leaves initialize, so none of the calls below
        // it run.
        throwWrappedFailure();
        throwWrappedFailure2();
        throwWrappedFailure3();
        throwWrappedFailure4();
        throwWrappedFailure5();
        throwWrappedFailure6();
        throwWrappedFailure7();
        divideToFloat();
        divideToFloat2();
        subtractToFloat();
        subtractToFloat2();
        subtractToFloat3();
        subtractToFloat4();
        subtractToFloat5();
        subtractToFloat6();
        subtractToFloat7();
    }
}

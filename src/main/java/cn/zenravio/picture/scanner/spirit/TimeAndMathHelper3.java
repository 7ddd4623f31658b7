/*
 * Holds argument-free routines that wrap a checked exception, compute fixed BigDecimal ratios and
 * differences, read the current date, parse a constant timestamp, draw random integers, compare
 * successive clock reads, multiply a fixed int range, or run an idle counter; suffixed variants
 * repeat the base bodies. There are no fields, so the routines share no state. runAll calls them
 * one after another without catching anything. Its first call, throwWrapped, throws a
 * RuntimeException on every call, so that exception leaves runAll before any later call runs.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeAndMathHelper3 {
    /**
     * Wraps the checked Exception it raises in a RuntimeException, so callers see an unchecked
     * failure that carries the original as its cause and need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio() {
        // The double constructor takes each literal's exact binary value, so the operands differ
        // slightly from 12.12 and 111.33 as written.
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        // At scale 2 with HALF_EVEN, the quotient near 0.10887 becomes 0.11. Giving the scale also
        // keeps divide from throwing when the exact quotient has no finite decimal form.
        Float ratio = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    /**
     * A new Date is built on each call from the current time, so no two callers share an instance.
     */
    public Date currentDate() {
        Date now = new Date();
        return now;
    }

    public Long parseFixedTime() {
        // Created per call because SimpleDateFormat keeps mutable state and is not safe to share
        // across threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // The string is read as local time in the JVM default zone, and getTime converts it to
            // milliseconds since the epoch, so the result shifts with that zone.
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException was printed; 0L stands for the failed parse.
        return 0L;
    }

    /**
     * Same as throwWrapped: every call ends in a RuntimeException wrapping a checked Exception.
     */
    public void throwWrappedAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        // The exact difference of the double-derived operands sits a tiny amount from -300.22.
        // setScale rounds it to two places, with HALF_EVEN sending exact ties to the even digit.
        // floatValue then gives a float close to -300.22 but not equal to it.
        Float difference = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    public Float computeRatioAlt() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        Float ratio = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    public Float computeDifferenceAlt() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        Float difference = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    public void throwWrappedAlt2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber() {
        // The cast truncates toward zero: Math.random() in [0, 1), scaled and shifted, lies in [1,
        // 100001), so results span 1 to 100000; a draw of 0.123456 gives 12346.6, returned as
        // 12346.
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    public Float computeDifferenceAlt2() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        Float difference = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    public Long parseFixedTimeAlt() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float computeRatioAlt2() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        Float ratio = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    public Long parseFixedTimeAlt2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void throwWrappedAlt3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumberAlt() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    public Long parseFixedTimeAlt3() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float computeDifferenceAlt3() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        Float difference = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    public Float computeRatioAlt3() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        Float ratio = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    /**
     * Compares t1 with two further reads, one per condition. The middle branch fires when a read
     * lands in the same millisecond as t1; the first fires only when the wall clock is adjusted
     * backwards between reads.
     */
    public void checkClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioAlt4() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        Float ratio = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    /**
     * Repeats checkClock: three separate reads, one printed line.
     */
    public void checkClockAlt() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimeAlt4() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedTimeAlt5() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float computeDifferenceAlt4() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        Float difference = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    public void checkClockAlt2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimeAlt6() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void checkClockAlt3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedAlt4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as currentDate: a new Date for each call.
     */
    public Date currentDateAlt() {
        Date now = new Date();
        return now;
    }

    public Date currentDateAlt2() {
        Date now = new Date();
        return now;
    }

    public Long parseFixedTimeAlt7() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void checkClockAlt4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedAlt5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceAlt5() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        Float difference = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    /**
     * Counts to ten on a local and returns; nothing outside the method changes.
     */
    public void idleLoop() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    public void idleLoopAlt() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    public void idleLoopAlt2() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    /**
     * The product of 10 through 29 leaves int range at i = 18, where 980179200 × 18 = 17643225600
     * exceeds 2147483647. Later multiplies keep wrapping, so the returned int holds only the low
     * 32 bits of the full product.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productRangeAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productRangeAlt2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void idleLoopAlt3() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    public void idleLoopAlt4() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // throwWrapped throws on every call and nothing here is inside a try, so its
        // RuntimeException propagates out of runAll from this first call and every line below is
        // skipped.
        throwWrapped();
        computeRatio();
        currentDate();
        parseFixedTime();
        throwWrappedAlt();
        computeDifference();
        computeRatioAlt();
        computeDifferenceAlt();
        throwWrappedAlt2();
        randomNumber();
        computeDifferenceAlt2();
        parseFixedTimeAlt();
        computeRatioAlt2();
        parseFixedTimeAlt2();
        throwWrappedAlt3();
        randomNumberAlt();
        parseFixedTimeAlt3();
        computeDifferenceAlt3();
        computeRatioAlt3();
        checkClock();
        computeRatioAlt4();
        checkClockAlt();
        parseFixedTimeAlt4();
        parseFixedTimeAlt5();
        computeDifferenceAlt4();
        checkClockAlt2();
        parseFixedTimeAlt6();
        checkClockAlt3();
        throwWrappedAlt4();
        currentDateAlt();
        currentDateAlt2();
        parseFixedTimeAlt7();
        checkClockAlt4();
        throwWrappedAlt5();
        computeDifferenceAlt5();
        idleLoop();
        idleLoopAlt();
        idleLoopAlt2();
        productRange();
        productRangeAlt();
        productRangeAlt2();
        idleLoopAlt3();
        idleLoopAlt4();
    }
}

/*
 * Groups argument-free routines that compare successive clock reads, build a Date, draw a random
 * integer, wrap a checked exception, compute a fixed BigDecimal ratio or difference, parse a
 * constant timestamp, multiply a fixed int range, or run a short counter. The class has no fields,
 * so the routines share no state and calls do not depend on one another; each suffixed variant
 * repeats its base method's body. runAll invokes every routine once and discards all return
 * values. It also catches the RuntimeException from each exception-wrapping call so the sequence
 * keeps going. The only visible effects are lines on standard output and stack traces on standard
 * error.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ArithmeticHelper3 {
    /**
     * Reads the wall clock three times: once into t1, then once more inside each condition, so the
     * else-if compares a fresh reading, not the one just tested. Because currentTimeMillis has
     * millisecond granularity, back-to-back reads often match, which selects the middle message.
     * The first branch can only be taken if the system clock is set back between reads, since this
     * clock is wall time and not monotonic.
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

    /**
     * Builds a new Date holding the moment of the call to millisecond precision; each call
     * allocates a fresh instance, so a caller changing it affects no later result.
     */
    public Date currentDate() {
        Date now = new Date();
        return now;
    }

    public int randomNumber() {
        // Math.random() lies in [0, 1), so the sum lies in [1, 100001) and the cast truncates
        // toward zero, giving 1..100000 inclusive; for example 0.0 gives 1, and 0.999995 gives
        // 100000.5, returned as 100000.
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    /**
     * Every call ends by throwing: the checked Exception raised inside is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, which is why the method needs no
     * throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio() {
        // The double constructor keeps the exact binary value of each literal, so both operands
        // differ slightly from the decimals written here.
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        // Passing scale 2 and a rounding mode lets divide round a quotient with an unending
        // decimal expansion instead of throwing, as the scale-less divide(BigDecimal) would; the
        // quotient near 0.10887 becomes 0.11, which floatValue then narrows to the nearest float.
        Float ratio = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    /**
     * Another independent draw over 1..100000, produced exactly as randomNumber produces it.
     */
    public int randomNumberAlt() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    public Float computeDifference() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        // The exact difference of the two double-derived operands lies a tiny binary tail away
        // from -300.22. setScale(2, HALF_EVEN) rounds it to -300.22, sending exact ties to the
        // even digit (0.125 would become 0.12). floatValue then converts it to a float, which
        // cannot hold -300.22 exactly.
        Float difference = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    /**
     * Repeats checkClock's three separate clock reads and prints one of the same three lines.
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

    public int randomNumberAlt2() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    public Long parseFixedTime() {
        // A new SimpleDateFormat is created per call because the class keeps mutable parse state
        // and is not safe to share between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // The pattern is read as local time in the JVM default time zone, so the epoch
            // milliseconds that getTime returns shift with that zone.
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            // On a ParseException the trace goes to standard error and control falls through to
            // the return below, so 0L is what a failed parse yields.
            e.printStackTrace();
        }
        return 0L;
    }

    public Float computeDifferenceAlt() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        Float difference = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    public int randomNumberAlt3() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    /**
     * Like throwWrapped, it ends every call with a RuntimeException whose cause is the checked
     * Exception.
     */
    public void throwWrappedAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public Float computeDifferenceAlt2() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        Float difference = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    public Float computeDifferenceAlt3() {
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

    public int randomNumberAlt4() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    public void throwWrappedAlt3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumberAlt5() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
    }

    public void throwWrappedAlt4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public Float computeDifferenceAlt4() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        Float difference = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    public int randomNumberAlt6() {
        int random = (int) (Math.random() * 100000 + 1);
        return random;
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

    public void checkClockAlt5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioAlt() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        Float ratio = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    public Float computeRatioAlt2() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        Float ratio = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    /**
     * Multiplies 10 through 29 into an int. The running product leaves int range at i = 18: 10
     * through 17 give 980179200, and times 18 that is 17643225600, above 2147483647. From there
     * each multiply wraps modulo 2^32, so the value returned is the low 32 bits of the full
     * product read as a signed int.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Counts a local from 0 to 10 and returns nothing; no field, argument or output is touched, so
     * a call has no effect a caller can observe.
     */
    public void idleLoop() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    public int productRangeAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void idleLoopAlt() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    public int productRangeAlt2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void idleLoopAlt2() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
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

    public void idleLoopAlt5() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    public void idleLoopAlt6() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    public void idleLoopAlt7() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    public int productRangeAlt3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // The result of every call is thrown away; only printed lines and stack traces remain.
        checkClock();
        currentDate();
        randomNumber();
        // throwWrapped throws on every call, so each such call sits in a catch that prints the
        // trace and lets the sequence continue; without that catch runAll would end at this point.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatio();
        randomNumberAlt();
        computeDifference();
        checkClockAlt();
        randomNumberAlt2();
        parseFixedTime();
        computeDifferenceAlt();
        randomNumberAlt3();
        try { throwWrappedAlt(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockAlt2();
        computeDifferenceAlt2();
        computeDifferenceAlt3();
        try { throwWrappedAlt2(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumberAlt4();
        try { throwWrappedAlt3(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumberAlt5();
        try { throwWrappedAlt4(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeAlt();
        computeDifferenceAlt4();
        randomNumberAlt6();
        checkClockAlt3();
        checkClockAlt4();
        parseFixedTimeAlt2();
        parseFixedTimeAlt3();
        checkClockAlt5();
        computeRatioAlt();
        computeRatioAlt2();
        productRange();
        idleLoop();
        productRangeAlt();
        idleLoopAlt();
        productRangeAlt2();
        idleLoopAlt2();
        idleLoopAlt3();
        idleLoopAlt4();
        idleLoopAlt5();
        idleLoopAlt6();
        idleLoopAlt7();
        productRangeAlt3();
    }
}

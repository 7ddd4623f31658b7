/*
 * Bundles many argument-free methods that share no state, each a copy of one of a few fixed
 * bodies: empty loop, wrapped exception, bounded random int, current Date, rounded BigDecimal
 * ratio or difference, wrapping int product, fixed-string date parse and clock check. run invokes
 * every method once, catching only the wrapped exceptions so the sequence reaches parseFixedTime5.
 * Since nothing is shared, reordering calls changes only the order of printed lines, and only the
 * random, date and clock methods give different results between runs.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanTaskRunner8 {

    /**
     * Multiplies 10 through 29 into an int, wrapping modulo 2^32 once the product passes 980179200
     * times 18; productLoop1 through productLoop4 always return the same wrapped value, a nonzero
     * multiple of 2^18, since 29!/9! has exactly eighteen factors of two.
     */
    public int productLoop3() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    /**
     * Parsing uses the JVM default time zone, so the epoch milliseconds returned differ between
     * zones; on a ParseException the trace is printed and the initial 0 is returned. Each call
     * builds its own formatter, so no SimpleDateFormat instance is shared.
     */
    public Long parseFixedTime3() {
        long parsedTs = 0l;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            parsedTs = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedTs;
    }

    /**
     * Throws a checked Exception and immediately rethrows it wrapped in a RuntimeException, so
     * every call ends exceptionally and the caller sees "Failed" as the cause's message.
     */
    public void throwRuntime5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * BigDecimal(double) captures the binary approximations of 12.12 and 111.33; the quotient,
     * about 0.10886, is rounded half-even to two places as 0.11 before floatValue, so the binary
     * noise never reaches the result.
     */
    public Float computeRatio1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * t1 is compared against two separate later reads: a smaller second read means the wall clock
     * moved backwards, an equal third read means both calls landed in the same millisecond,
     * otherwise time advanced.
     */
    public void checkClockMonotonic2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTime1() {
        long parsedTs = 0l;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            parsedTs = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedTs;
    }

    public Long parseFixedTime2() {
        long parsedTs = 0l;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            parsedTs = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedTs;
    }

    public void throwRuntime4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns an int from 1 to 100000 inclusive: Math.random() is below 1, so the value before
     * truncation stays under 100001, and 0.5 for example yields 50001.
     */
    public int randomInt1() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 12.33 minus 312.55, taken from their exact double expansions, is about -300.22 plus tiny
     * error in far digits; rounding half-even to scale 2 gives -300.22, returned as the nearest
     * float.
     */
    public Float computeDifference1() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwRuntime6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference6() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonic1() {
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
     * Each call creates a fresh Date holding the current time in milliseconds.
     */
    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate1() {
        return new Date();
    }

    /**
     * Ten empty iterations with no effect on state or output; every spinLoop method here shares
     * this body.
     */
    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwRuntime1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productLoop1() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productLoop4() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public Float computeRatio5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwRuntime2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productLoop2() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public Float computeDifference5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long parseFixedTime4() {
        long parsedTs = 0l;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            parsedTs = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedTs;
    }

    public Float computeRatio4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio6() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwRuntime3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwRuntime8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void throwRuntime7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTime5() {
        long parsedTs = 0l;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            parsedTs = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedTs;
    }

    /** Calls this class's methods in the order they are written. */
    public void run() {
        productLoop3();
        parseFixedTime3();
        // All eight throwRuntime calls get their own try so the printed trace does not end run
        // early; results of the other calls are dropped.
        try { throwRuntime5(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatio1();
        computeRatio2();
        computeRatio3();
        checkClockMonotonic2();
        parseFixedTime1();
        parseFixedTime2();
        try { throwRuntime4(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInt1();
        computeDifference1();
        computeDifference4();
        try { throwRuntime6(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifference6();
        checkClockMonotonic1();
        currentDate2();
        currentDate1();
        spinLoop4();
        try { throwRuntime1(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInt2();
        productLoop1();
        computeDifference3();
        productLoop4();
        computeRatio5();
        currentDate3();
        spinLoop3();
        try { throwRuntime2(); } catch (RuntimeException e) { e.printStackTrace(); }
        productLoop2();
        computeDifference5();
        spinLoop1();
        parseFixedTime4();
        computeRatio4();
        computeDifference2();
        computeRatio6();
        try { throwRuntime3(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinLoop5();
        spinLoop2();
        spinLoop6();
        try { throwRuntime8(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate4();
        try { throwRuntime7(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTime5();
    }
}

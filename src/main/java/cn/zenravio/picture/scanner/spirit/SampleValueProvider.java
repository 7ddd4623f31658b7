/*
 * Supplies parameterless methods returning a clock-based Date, a random int in 1..100000, a parsed
 * constant timestamp, rounded BigDecimal results as floats, a wrapped exception, or console lines
 * from clock comparisons. runAllChecks calls them one after another and discards every result.
 * There are no fields, so no state passes between calls. Because throwWrapped always throws, a
 * runAllChecks call ends with a RuntimeException partway through its list.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleValueProvider {
    /**
     * Returns epoch milliseconds for a constant timestamp, read in the JVM default time zone; a
     * ParseException prints its trace and leaves the result at 0L.
     */
    public Long parseFixedDate() {
        Long ret = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = "2010-12-11 12:12:21";
        try {
            ret = sdf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * A new Date per call, holding the time of construction.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * a and b carry the exact binary values of their double literals; a - b is about -300.22 plus
     * a tail of binary digits, and setScale(2, HALF_EVEN) rounds that to -300.22 before
     * floatValue.
     */
    public Float subtractRounded() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The quotient is computed directly at scale 2 with HALF_EVEN: 12.12 / 111.33 is about
     * 0.10887, which becomes 0.11 and is returned as 0.11f; the divisor is non-zero, so no
     * ArithmeticException arises.
     */
    public Float divideRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Same body as divideRounded.
     */
    public Float divideRoundedAlt() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Date currentDateAlt() {
        Date date = new Date();
        return date;
    }

    /**
     * Makes three clock reads: one stored, one for the less-than test and one for the equality
     * test; the printed line depends on how the later reads compare with the stored one, and the
     * backwards branch needs the system clock adjusted between reads.
     */
    public void logTimeComparison() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRoundedAlt2() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float subtractRoundedAlt() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The checked Exception is wrapped in a RuntimeException and rethrown, so this method always
     * throws and callers need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateAlt2() {
        Date date = new Date();
        return date;
    }

    public void logTimeComparisonAlt() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractRoundedAlt2() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logTimeComparisonAlt2() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Scales Math.random() into [1, 100001) and truncates, so results run from 1 to 100000; for
     * example 0.5 gives 50001.
     */
    public int randomInt() {
        int ret = (int)(Math.random() * 100000 + 1);
        return ret;
    }

    public void logTimeComparisonAlt3() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRoundedAlt3() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float divideRoundedAlt4() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float subtractRoundedAlt3() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Independent draw with the same 1..100000 range as randomInt.
     */
    public int randomIntAlt() {
        int ret = (int)(Math.random() * 100000 + 1);
        return ret;
    }

    public Date currentDateAlt3() {
        Date date = new Date();
        return date;
    }

    public Float divideRoundedAlt5() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Multiplies 10..29 in int; the product passes Integer.MAX_VALUE at the factor 18 (980179200 ×
     * 18), so the returned value is the wrapped low 32 bits of the exact product.
     */
    public int productOfRangeAlt() {
        int ret = 1;
        for(int s = 10; s < 30; s++) {
            ret *= s;
        }
        return ret;
    }

    public Date currentDateAlt4() {
        Date date = new Date();
        return date;
    }

    public int randomIntAlt2() {
        int ret = (int)(Math.random() * 100000 + 1);
        return ret;
    }

    /**
     * Same fixed-timestamp parse as parseFixedDate; a fresh formatter per call keeps
     * SimpleDateFormat instances unshared.
     */
    public Long parseFixedDateAlt() {
        Long ret = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = "2010-12-11 12:12:21";
        try {
            ret = sdf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Ten empty iterations, with no side effect and no result.
     */
    public void spinEmptyLoopAlt3() {
        for(int s = 0; s < 10; s++) {}
    }

    public Date currentDateAlt5() {
        Date date = new Date();
        return date;
    }

    /**
     * Copy of throwWrapped; it also throws on every call.
     */
    public void throwWrappedAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical int product to productOfRangeAlt.
     */
    public int productOfRangeAlt2() {
        int ret = 1;
        for(int s = 10; s < 30; s++) {
            ret *= s;
        }
        return ret;
    }

    public void throwWrappedAlt2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinEmptyLoopAlt4() {
        for(int s = 0; s < 10; s++) {}
    }

    public Date currentDateAlt6() {
        Date date = new Date();
        return date;
    }

    /**
     * Identical to subtractRounded.
     */
    public Float subtractRoundedAlt4() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinEmptyLoopAlt5() {
        for(int s = 0; s < 10; s++) {}
    }

    public int randomIntAlt3() {
        int ret = (int)(Math.random() * 100000 + 1);
        return ret;
    }

    public Date currentDateAlt7() {
        Date date = new Date();
        return date;
    }

    public Date currentDateAlt8() {
        Date date = new Date();
        return date;
    }

    /**
     * Third copy of the timestamp parse; 0L signals a ParseException.
     */
    public Long parseFixedDateAlt2() {
        Long ret = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = "2010-12-11 12:12:21";
        try {
            ret = sdf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Empty ten-step loop with no observable effect.
     */
    public void spinEmptyLoop() {
        for(int s = 0; s < 10; s++) {}
    }

    public int productOfRange() {
        int ret = 1;
        for(int s = 10; s < 30; s++) {
            ret *= s;
        }
        return ret;
    }

    public void spinEmptyLoopAlt() {
        for(int s = 0; s < 10; s++) {}
    }

    public void spinEmptyLoopAlt2() {
        for(int s = 0; s < 10; s++) {}
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Return values are discarded, so only side effects matter: printed stack traces,
        // clock-comparison lines and the exception below.
        parseFixedDate();
        currentDate();
        subtractRounded();
        divideRounded();
        divideRoundedAlt();
        currentDateAlt();
        logTimeComparison();
        divideRoundedAlt2();
        subtractRoundedAlt();
        // throwWrapped always throws a RuntimeException and nothing here catches it, so
        // runAllChecks exits at this call and the calls after it are not reached.
        throwWrapped();
        currentDateAlt2();
        logTimeComparisonAlt();
        subtractRoundedAlt2();
        logTimeComparisonAlt2();
        randomInt();
        logTimeComparisonAlt3();
        divideRoundedAlt3();
        divideRoundedAlt4();
        subtractRoundedAlt3();
        randomIntAlt();
        currentDateAlt3();
        divideRoundedAlt5();
        productOfRangeAlt();
        currentDateAlt4();
        randomIntAlt2();
        parseFixedDateAlt();
        spinEmptyLoopAlt3();
        currentDateAlt5();
        throwWrappedAlt();
        productOfRangeAlt2();
        throwWrappedAlt2();
        spinEmptyLoopAlt4();
        currentDateAlt6();
        subtractRoundedAlt4();
        spinEmptyLoopAlt5();
        randomIntAlt3();
        currentDateAlt7();
        currentDateAlt8();
        parseFixedDateAlt2();
        spinEmptyLoop();
        productOfRange();
        spinEmptyLoopAlt();
        spinEmptyLoopAlt2();
    }
}

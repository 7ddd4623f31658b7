/*
 * Gathers stand-alone computations: fresh Date creation, clock comparisons, bounded random ints,
 * parsing a fixed timestamp to epoch milliseconds, BigDecimal division and subtraction returned as
 * Float, wrapped exceptions, empty loops and a wrapping integer product. The class holds no
 * fields, so each method works only on its own locals and calls need no particular order. Methods
 * with a suffix repeat a base body verbatim and behave the same as it.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DummyOperations {
    /**
     * Returns a newly allocated Date set to the time of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Compares later clock reads against an initial one, one read per comparison; with millisecond
     * resolution the equal branch is likely when all reads land in the same millisecond. Only
     * standard output is affected.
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
     * Scaling Math.random by 100000 and adding 1 gives a double in [1, 100001); the cast truncates
     * toward zero, so results range from 1 to 100000 inclusive.
     */
    public int randomInt() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Parsing uses the JVM default time zone, so the same text maps to different epoch
     * milliseconds under different zone settings; if parsing throws, the stack trace is printed
     * and 0 is returned.
     */
    public Long parseFixedTime() {
        String dateInString = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long timeValue = 0L;
        try {
            date = formatter.parse(dateInString);
            timeValue = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeValue;
    }

    /**
     * The double literals become BigDecimals with their exact binary expansions; the quotient,
     * roughly 0.10886, is rounded half-even to scale 2, giving 0.11 and then 0.11f.
     */
    public Float divideFloat() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * The checked Exception is caught right away and rethrown as the cause of a RuntimeException,
     * so callers see an unchecked failure on every call.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseFixedTime, with the same zone dependence and 0 fallback.
     */
    public Long parseFixedTimeAlt() {
        String dateInString = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long timeValue = 0L;
        try {
            date = formatter.parse(dateInString);
            timeValue = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeValue;
    }

    /**
     * Identical wrapping; every call throws.
     */
    public void throwWrappedAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division as divideFloat, returning 0.11f.
     */
    public Float divideFloatAlt() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same clock comparison as checkClockMonotonic.
     */
    public void checkClockAlt() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideFloatB() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Subtracting gives about -300.22 with a long tail from the binary doubles; setScale(2) with
     * half-even rounding trims it to -300.22 before the float conversion.
     */
    public Float subtractFloat() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        BigDecimal result = b1.subtract(b2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same as currentDate; each call gets its own Date.
     */
    public Date currentDateAlt() {
        return new Date();
    }

    /**
     * Duplicate of parseFixedTime.
     */
    public Long parseFixedTimeC() {
        String dateInString = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long timeValue = 0L;
        try {
            date = formatter.parse(dateInString);
            timeValue = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeValue;
    }

    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomIntB() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date currentDateB() {
        return new Date();
    }

    /**
     * Always ends in a RuntimeException wrapping the Failed exception.
     */
    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIntC() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date currentDateC() {
        return new Date();
    }

    public void checkClockB() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIntD() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Long parseFixedTimeD() {
        String dateInString = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long timeValue = 0L;
        try {
            date = formatter.parse(dateInString);
            timeValue = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeValue;
    }

    /**
     * Same quotient as divideFloat, 0.11f.
     */
    public Float divideFloatE() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClockC() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateD() {
        return new Date();
    }

    /**
     * Duplicate of parseFixedTime, returning 0 if parsing fails.
     */
    public Long parseFixedTimeE() {
        String dateInString = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long timeValue = 0L;
        try {
            date = formatter.parse(dateInString);
            timeValue = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeValue;
    }

    public void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkClockMonotonic.
     */
    public void checkClockD() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateE() {
        return new Date();
    }

    public Float divideFloatF() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float divideFloatG() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float divideFloatH() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwWrappedF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same rounding subtraction as subtractFloat, about -300.22f.
     */
    public Float subtractFloatB() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        BigDecimal result = b1.subtract(b2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClockE() {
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
     * Ten empty iterations; no state changes and nothing is returned.
     */
    public void loopNoopC() {
        for (int i=0; i<10; i++) {

        }
    }

    public void loopNoopD() {
        for (int i=0; i<10; i++) {

        }
    }

    public void loopNoopE() {
        for (int i=0; i<10; i++) {

        }
    }

    /**
     * Multiplies every int from 10 to 29; the exact product overflows int, so the result wraps to
     * the product modulo 2^32 read as signed, a fixed value on every call.
     */
    public int factorialInt() {
        int result = 1;
        for (int i=10; i<30; i++) {
            result *= i;
        }
        return result;
    }

    public void loopNoopG() {
        for (int i=0; i<10; i++) {

        }
    }

    /**
     * Same wrapped product as factorialInt.
     */
    public int factorialIntAlt() {
        int result = 1;
        for (int i=10; i<30; i++) {
            result *= i;
        }
        return result;
    }
}

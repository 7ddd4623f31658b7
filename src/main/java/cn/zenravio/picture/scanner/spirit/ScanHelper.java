/*
 * Standalone no-argument helpers without fields: two-place BigDecimal arithmetic returned as
 * Float, a fixed timestamp parsed to epoch millis, random integers, clock comparisons that print a
 * line, methods that always throw, and small loops, most repeated under numbered names with
 * identical bodies. runAll calls every other method once, discarding results and catching each
 * RuntimeException so the sequence reaches its end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanHelper {
    /**
     * Never returns normally: the checked Exception is rethrown as the cause of a
     * RuntimeException, so callers need no throws clause but must catch it to continue, as runAll
     * does.
     */
    public void throwRuntimeException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Calculate the quotient of a=12.12 and b=111.33 to two decimals
    public Float getQuotientFloat() {
        // The double constructor keeps the binary value nearest 12.12, not 12.12 itself; two-place
        // rounding hides that.
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal bigA = new BigDecimal(111.33);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        // divide rounds half-even to scale 2: 12.12 / 111.33 is about 0.1089, so the result is
        // 0.11, then a float.
        return b.divide(bigA, scale, roundConversion).floatValue();
    }

    // Returns the epoch millis of a fixed timestamp, or 0 if it cannot be parsed
    public Long parseFixedTime() {
        // SimpleDateFormat uses the JVM default time zone, so the millis depend on it; a new
        // instance per call keeps this non-thread-safe class unshared.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // The stack trace goes to standard error and the exception is not rethrown.
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    // Calculate the quotient of a=12.12 and b=111.33 to two decimals
    public Float getQuotientFloat2() {
        // Same 0.11 result as getQuotientFloat.
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal bigA = new BigDecimal(111.33);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        return b.divide(bigA, scale, roundConversion).floatValue();
    }

    public int randomNumber() {
        // Math.random() is in [0, 1), so the value before truncation is in [1, 100001) and the int
        // is 1 to 100000; 0.999999 gives 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    // Returns the current date
    public Date getCurrentDate() {
        // A new Date each call, set to the clock reading in milliseconds at that moment.
        return new Date();
    }

    // Returns the current date
    public Date getCurrentDate2() {
        // Same as getCurrentDate.
        return new Date();
    }

    // Calculate the quotient of a=12.12 and b=111.33 to two decimals
    public Float getQuotientFloat3() {
        // Same 0.11 result as getQuotientFloat.
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal bigA = new BigDecimal(111.33);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        return b.divide(bigA, scale, roundConversion).floatValue();
    }

    // Returns the current date
    public Date getCurrentDate3() {
        // Same as getCurrentDate.
        return new Date();
    }

    public void logTimeDirection() {
        // Keeps one clock reading; each test reads the clock anew, so which message prints depends
        // on whether a millisecond tick falls between reads.
        long a = System.currentTimeMillis();

        // True only if the wall clock is set back between reads, since currentTimeMillis follows
        // system time rather than a monotonic source.
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Returns the epoch millis of a fixed timestamp, or 0 if it cannot be parsed
    public Long parseFixedTime2() {
        // Same parse and 0 fallback as parseFixedTime.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    // Returns the current date
    public Date getCurrentDate4() {
        // Same as getCurrentDate.
        return new Date();
    }

    // Returns the epoch millis of a fixed timestamp, or 0 if it cannot be parsed
    public Long parseFixedTime3() {
        // Same body as parseFixedTime.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    // Calculate the quotient of a=12.12 and b=111.33 to two decimals
    public Float getQuotientFloat4() {
        // Same 0.11 result as getQuotientFloat.
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal bigA = new BigDecimal(111.33);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        return b.divide(bigA, scale, roundConversion).floatValue();
    }

    /**
     * Same always-throwing body as throwRuntimeException.
     */
    public void throwRuntimeException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber2() {
        // Same 1 to 100000 range as randomNumber.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same always-throwing body as throwRuntimeException.
     */
    public void throwRuntimeException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber3() {
        // Same 1 to 100000 range as randomNumber.
        return (int) (Math.random() * 100000 + 1);
    }

    // Returns the epoch millis of a fixed timestamp, or 0 if it cannot be parsed
    public Long parseFixedTime4() {
        // Same body as parseFixedTime.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    // Returns the epoch millis of a fixed timestamp, or 0 if it cannot be parsed
    public Long parseFixedTime5() {
        // Same body as parseFixedTime.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    // Calculate the quotient of a=12.12 and b=111.33 to two decimals
    public Float getQuotientFloat5() {
        // Same 0.11 result as getQuotientFloat.
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal bigA = new BigDecimal(111.33);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        return b.divide(bigA, scale, roundConversion).floatValue();
    }

    // Returns the epoch millis of a fixed timestamp, or 0 if it cannot be parsed
    public Long parseFixedTime6() {
        // Same body as parseFixedTime.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    // Calculate the difference between:      a=12.33   b=312.55
    public Float getDifferenceFloat() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal bigA = new BigDecimal(312.55);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        // setScale rounds the exact difference half-even to two places: 12.33 - 312.55 gives
        // -300.22, returned as a float.
        return b.subtract(bigA).setScale(scale, roundConversion).floatValue();
    }

    /**
     * Same always-throwing body as throwRuntimeException.
     */
    public void throwRuntimeException4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same always-throwing body as throwRuntimeException.
     */
    public void throwRuntimeException5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Calculate the quotient of a=12.12 and b=111.33 to two decimals
    public Float getQuotientFloat6() {
        // Same 0.11 result as getQuotientFloat.
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal bigA = new BigDecimal(111.33);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        return b.divide(bigA, scale, roundConversion).floatValue();
    }

    /**
     * Same always-throwing body as throwRuntimeException.
     */
    public void throwRuntimeException6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same always-throwing body as throwRuntimeException.
     */
    public void throwRuntimeException7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Returns the current date
    public Date getCurrentDate5() {
        // Same as getCurrentDate.
        return new Date();
    }

    // Returns the current date
    public Date getCurrentDate6() {
        // Same as getCurrentDate.
        return new Date();
    }

    /**
     * Same always-throwing body as throwRuntimeException.
     */
    public void throwRuntimeException8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeDirection2() {
        // Same three-reading comparison as logTimeDirection.
        long a = System.currentTimeMillis();

        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Returns the epoch millis of a fixed timestamp, or 0 if it cannot be parsed
    public Long parseFixedTime7() {
        // Same body as parseFixedTime.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    // Calculate the quotient of a=12.12 and b=111.33 to two decimals
    public Float getQuotientFloat7() {
        // Same 0.11 result as getQuotientFloat.
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal bigA = new BigDecimal(111.33);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        return b.divide(bigA, scale, roundConversion).floatValue();
    }

    /**
     * Starts at 1 and multiplies by each of the 20 integers 10 through 29 in int arithmetic; after
     * 10, 11 and 12 the product is 1320.
     */
    public int computeProduct() {
        int product = 1;

        for (int i = 10; i < 30; i++) {
            product *= i;
        }

        return product;
    }

    /**
     * Ten iterations of an empty body; no state changes and nothing is returned.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Same loop and result as computeProduct.
     */
    public int computeProduct2() {
        int product = 1;

        for (int i = 10; i < 30; i++) {
            product *= i;
        }

        return product;
    }

    /**
     * Same empty loop as idleLoop.
     */
    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Same empty loop as idleLoop.
     */
    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Same empty loop as idleLoop.
     */
    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Same loop and result as computeProduct.
     */
    public int computeProduct3() {
        int product = 1;

        for (int i = 10; i < 30; i++) {
            product *= i;
        }

        return product;
    }

    /**
     * Same empty loop as idleLoop.
     */
    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Same empty loop as idleLoop.
     */
    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Each always-throwing call is wrapped so its stack trace is printed and the next call
        // still runs.
        try { throwRuntimeException(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Return values are computed and dropped, so the printed lines and stack traces are the
        // only visible output.
        getQuotientFloat();
        parseFixedTime();
        getQuotientFloat2();
        randomNumber();
        getCurrentDate();
        getCurrentDate2();
        getQuotientFloat3();
        getCurrentDate3();
        // Prints one of its three messages to standard output.
        logTimeDirection();
        parseFixedTime2();
        getCurrentDate4();
        parseFixedTime3();
        getQuotientFloat4();
        try { throwRuntimeException2(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumber2();
        try { throwRuntimeException3(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumber3();
        parseFixedTime4();
        parseFixedTime5();
        getQuotientFloat5();
        parseFixedTime6();
        getDifferenceFloat();
        try { throwRuntimeException4(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwRuntimeException5(); } catch (RuntimeException e) { e.printStackTrace(); }
        getQuotientFloat6();
        try { throwRuntimeException6(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwRuntimeException7(); } catch (RuntimeException e) { e.printStackTrace(); }
        getCurrentDate5();
        getCurrentDate6();
        try { throwRuntimeException8(); } catch (RuntimeException e) { e.printStackTrace(); }
        logTimeDirection2();
        parseFixedTime7();
        getQuotientFloat7();
        computeProduct();
        idleLoop();
        computeProduct2();
        idleLoop2();
        idleLoop3();
        idleLoop4();
        computeProduct3();
        idleLoop5();
        idleLoop6();
    }
}

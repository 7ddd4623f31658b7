/*
 * Bundles argument-free helpers with no fields: rounded BigDecimal arithmetic, a fixed timestamp
 * parsed to epoch millis, random integers, clock comparisons that print a line, always-throwing
 * methods, and small loops, each name repeated under numbered variants with identical bodies.
 * runAllChecks and runAll make the same call sequence over every other method, discarding return
 * values and catching each RuntimeException so one throw does not stop the rest. No method depends
 * on state left by another, so the order of the sequence changes only the order of printed output.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscHelper4 {
    // Returns the epoch millis of a fixed timestamp, or 0 if it cannot be parsed
    public Long parseFixedTime() {
        // A new SimpleDateFormat per call, parsing in the JVM default time zone, so the millis
        // depend on that zone and no formatter is shared across threads.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // The failure is printed to standard error and swallowed; only the 0 result reports
            // it.
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * Math.random() is in [0, 1), so scaling by 100000, adding 1 and truncating gives 1 to 100000
     * inclusive; 0.25 gives 25001.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void logTimeDirection() {
        // Reads the clock once, then again in each test, so the message printed depends on whether
        // a millisecond boundary passes between reads.
        long start = System.currentTimeMillis();

        // Only a backward wall-clock adjustment between the two reads makes this true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Calculate the quotient of a=12.12 and b=111.33 to two decimals
    public Float getQuotientFloat() {
        // new BigDecimal(double) keeps the binary value nearest the literal, a difference that
        // rounding to two places absorbs.
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal bigA = new BigDecimal(111.33);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        // Half-even division to scale 2: 12.12 / 111.33 is about 0.1089, giving 0.11 as a float.
        return b.divide(bigA, scale, roundConversion).floatValue();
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

    public void logTimeDirection2() {
        // Same three-reading clock comparison as logTimeDirection.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber2() {
        // Independent draw in the same 1 to 100000 range.
        return (int) (Math.random() * 100000 + 1);
    }

    // Returns the current date
    public Date getCurrentDate() {
        // A fresh Date per call, holding the current time in milliseconds.
        return new Date();
    }

    // Returns the epoch millis of a fixed timestamp, or 0 if it cannot be parsed
    public Long parseFixedTime3() {
        // Same body as parseFixedTime; its value depends on the default time zone.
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

    public int randomNumber3() {
        // Same range as randomNumber.
        return (int) (Math.random() * 100000 + 1);
    }

    public void logTimeDirection3() {
        // Same clock comparison as logTimeDirection.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection4() {
        // Same clock comparison as logTimeDirection.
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
     * Never returns normally: the checked Exception is caught and rethrown as the cause of an
     * unchecked RuntimeException, which the run methods below catch and print.
     */
    public void throwRuntimeException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Returns the current date
    public Date getCurrentDate2() {
        // Same as getCurrentDate.
        return new Date();
    }

    public int randomNumber4() {
        // Same 1 to 100000 range.
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwRuntimeException2() {
        // Same always-throwing body as throwRuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeException3() {
        // Same always-throwing body as throwRuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber5() {
        // Same 1 to 100000 range.
        return (int) (Math.random() * 100000 + 1);
    }

    // Returns the current date
    public Date getCurrentDate3() {
        // Same as getCurrentDate.
        return new Date();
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

    // Calculate the difference between:      a=12.33   b=312.55
    public Float getDifferenceFloat() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal bigA = new BigDecimal(312.55);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        // setScale rounds the exact difference half-even to two places: 12.33 - 312.55 gives
        // -300.22 as a float.
        return b.subtract(bigA).setScale(scale, roundConversion).floatValue();
    }

    // Calculate the quotient of a=12.12 and b=111.33 to two decimals
    public Float getQuotientFloat2() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal bigA = new BigDecimal(111.33);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        // Same quotient as getQuotientFloat, 0.11.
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
    public Float getQuotientFloat3() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal bigA = new BigDecimal(111.33);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        // Same quotient as getQuotientFloat, 0.11.
        return b.divide(bigA, scale, roundConversion).floatValue();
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

    // Calculate the quotient of a=12.12 and b=111.33 to two decimals
    public Float getQuotientFloat4() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal bigA = new BigDecimal(111.33);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        // Same quotient as getQuotientFloat, 0.11.
        return b.divide(bigA, scale, roundConversion).floatValue();
    }

    public void logTimeDirection5() {
        // Same clock comparison as logTimeDirection.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Calculate the difference between:      a=12.33   b=312.55
    public Float getDifferenceFloat2() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal bigA = new BigDecimal(312.55);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        // Same body as getDifferenceFloat, giving -300.22.
        return b.subtract(bigA).setScale(scale, roundConversion).floatValue();
    }

    // Returns the current date
    public Date getCurrentDate4() {
        // Same as getCurrentDate.
        return new Date();
    }

    public void throwRuntimeException5() {
        // Same always-throwing body as throwRuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Calculate the quotient of a=12.12 and b=111.33 to two decimals
    public Float getQuotientFloat5() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal bigA = new BigDecimal(111.33);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        // Same quotient as getQuotientFloat, 0.11.
        return b.divide(bigA, scale, roundConversion).floatValue();
    }

    // Returns the epoch millis of a fixed timestamp, or 0 if it cannot be parsed
    public Long parseFixedTime8() {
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

    public int randomNumber6() {
        // Same 1 to 100000 range.
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwRuntimeException6() {
        // Same always-throwing body as throwRuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Calculate the quotient of a=12.12 and b=111.33 to two decimals
    public Float getQuotientFloat6() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal bigA = new BigDecimal(111.33);
        int scale = 2;
        int roundConversion = BigDecimal.ROUND_HALF_EVEN;
        // Same quotient as getQuotientFloat, 0.11.
        return b.divide(bigA, scale, roundConversion).floatValue();
    }

    /**
     * Ten empty iterations; nothing changes and nothing is returned.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Multiplies product, starting at 1, by each of the 20 integers 10 through 29 in int
     * arithmetic and returns it; after 10, 11 and 12 it holds 1320.
     */
    public int computeProduct() {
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
    public int computeProduct2() {
        int product = 1;

        for (int i = 10; i < 30; i++) {
            product *= i;
        }

        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Return values are discarded, so only the printed lines and stack traces show that each
        // call ran.
        parseFixedTime();
        randomNumber();
        logTimeDirection();
        getQuotientFloat();
        parseFixedTime2();
        logTimeDirection2();
        randomNumber2();
        getCurrentDate();
        parseFixedTime3();
        parseFixedTime4();
        randomNumber3();
        logTimeDirection3();
        logTimeDirection4();
        // Each always-throwing call is wrapped so its RuntimeException is printed and the sequence
        // continues with the next call.
        try { throwRuntimeException(); } catch (RuntimeException e) { e.printStackTrace(); }
        getCurrentDate2();
        randomNumber4();
        try { throwRuntimeException2(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwRuntimeException3(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumber5();
        getCurrentDate3();
        parseFixedTime5();
        getDifferenceFloat();
        getQuotientFloat2();
        parseFixedTime6();
        parseFixedTime7();
        getQuotientFloat3();
        try { throwRuntimeException4(); } catch (RuntimeException e) { e.printStackTrace(); }
        getQuotientFloat4();
        // Prints one of the three clock messages to standard output.
        logTimeDirection5();
        getDifferenceFloat2();
        getCurrentDate4();
        try { throwRuntimeException5(); } catch (RuntimeException e) { e.printStackTrace(); }
        getQuotientFloat5();
        parseFixedTime8();
        randomNumber6();
        try { throwRuntimeException6(); } catch (RuntimeException e) { e.printStackTrace(); }
        getQuotientFloat6();
        idleLoop();
        // The product is computed and dropped like every other return value here.
        computeProduct();
        idleLoop2();
        idleLoop3();
        idleLoop4();
        computeProduct2();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Makes exactly the same calls in the same order as runAllChecks.
        parseFixedTime();
        randomNumber();
        logTimeDirection();
        getQuotientFloat();
        parseFixedTime2();
        logTimeDirection2();
        randomNumber2();
        getCurrentDate();
        parseFixedTime3();
        parseFixedTime4();
        randomNumber3();
        logTimeDirection3();
        logTimeDirection4();
        // Caught and printed so the remaining calls still run.
        try { throwRuntimeException(); } catch (RuntimeException e) { e.printStackTrace(); }
        getCurrentDate2();
        randomNumber4();
        try { throwRuntimeException2(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwRuntimeException3(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumber5();
        getCurrentDate3();
        parseFixedTime5();
        getDifferenceFloat();
        getQuotientFloat2();
        parseFixedTime6();
        parseFixedTime7();
        getQuotientFloat3();
        try { throwRuntimeException4(); } catch (RuntimeException e) { e.printStackTrace(); }
        getQuotientFloat4();
        logTimeDirection5();
        getDifferenceFloat2();
        getCurrentDate4();
        try { throwRuntimeException5(); } catch (RuntimeException e) { e.printStackTrace(); }
        getQuotientFloat5();
        parseFixedTime8();
        randomNumber6();
        try { throwRuntimeException6(); } catch (RuntimeException e) { e.printStackTrace(); }
        getQuotientFloat6();
        idleLoop();
        computeProduct();
        idleLoop2();
        idleLoop3();
        idleLoop4();
        computeProduct2();
    }
}

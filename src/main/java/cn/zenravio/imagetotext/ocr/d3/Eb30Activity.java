/*
 * Android activity that, when created, sets its layout, calls yieldTicks on a new TimeSamples,
 * then runs runAllChecks, which invokes each helper of the class once in a fixed order and
 * discards every return value. The helpers come in repeated families: parsing a constant date-time
 * string to epoch milliseconds, comparing clock readings and printing one of three messages,
 * BigDecimal subtraction or division rounded to two places, random ints, int product loops, empty
 * loops, new Date objects, and a method that always throws. The class has no fields, so calls
 * share no state; the only visible effects are printed lines and stack traces.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeSamples;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Eb30Activity.java
 * cn.zenravio.imagetotext.ocr.d3
 */
class Eb30Activity extends Activity {
    /**
     * Android creates activities through a public no-argument constructor; the body is empty
     * because setup happens in onCreate.
     */
    public Eb30Activity() {
    }

    /**
     * Returns the epoch milliseconds of a constant date-time string. The SimpleDateFormat has no
     * time zone set, so it reads the string in the device's default zone, and the same call gives
     * different values on devices set to different zones.
     */
    public Long getFixedTimestamp4() {
        final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
        // A new formatter is built on each call and never leaves the method, so no
        // SimpleDateFormat instance is shared between threads.
        final SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);

        // Starts at 0L so that a ParseException makes the method return zero rather than null.
        Long time = 0L;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Reads the clock three times: once into start and once in each comparison, so the equality
     * test uses a fresh reading, not the one the less-than test saw. currentTimeMillis follows the
     * wall clock, so a clock adjustment between reads can send control into the first branch.
     */
    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call builds a new Date holding the time at construction; nothing is cached.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void checkClockOrder2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each double, not the decimal literal.
     * The difference is about -300.2200000000000113, and setScale(2, ROUND_HALF_EVEN) rounds it to
     * -300.22 before it is narrowed to the nearest float.
     */
    public Float subtractRoundedFloat() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of an
     * unchecked RuntimeException, so callers need no throws clause but must catch RuntimeException
     * to keep running.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long getFixedTimestamp() {
        final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
        final SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);

        Long time = 0L;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Gives the quotient with scale 2 and half-even rounding: 12.12 / 111.33 is about 0.10887,
     * which rounds to 0.11. Passing a scale matters here, because divide without a scale or
     * MathContext throws ArithmeticException when the quotient has no finite decimal expansion.
     */
    public Float divideRoundedFloat() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() is in [0, 1), so the scaled value is in [0, 100000), and adding 1 then
     * truncating gives an int from 1 to 100000 inclusive.
     */
    public int randomInt() {
        int randomNum = (int) ((Math.random() * 100_000) + 1);
        return randomNum;
    }

    /**
     * Same arithmetic as subtractRoundedFloat; returns -300.22f.
     */
    public Float subtractRoundedFloat2() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as getFixedTimestamp4, so it returns the same milliseconds in the same default
     * zone.
     */
    public Long getFixedTimestamp2() {
        final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
        final SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);

        Long time = 0L;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void checkClockOrder3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    public Long getFixedTimestamp3() {
        final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
        final SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);

        Long time = 0L;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void checkClockOrder4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same division as divideRoundedFloat; returns 0.11f.
     */
    public Float divideRoundedFloat2() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    public Float divideRoundedFloat3() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long getFixedTimestamp5() {
        final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
        final SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);

        Long time = 0L;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float subtractRoundedFloat3() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same range as randomInt: 1 to 100000; each call draws independently.
     */
    public int randomInt2() {
        int randomNum = (int) ((Math.random() * 100_000) + 1);
        return randomNum;
    }

    /**
     * Like throwWrapped, always ends by throwing a RuntimeException whose cause is the checked
     * Exception.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    public Float divideRoundedFloat4() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt3() {
        int randomNum = (int) ((Math.random() * 100_000) + 1);
        return randomNum;
    }

    /**
     * super.onCreate must run first, or Android throws SuperNotCalledException. Everything after
     * it runs on the main thread before onCreate returns, so the layout appears only after
     * yieldTicks and the whole check sequence finish.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_eb30);

        TimeSamples timeSamples = new TimeSamples();

        timeSamples.yieldTicks();

        runAllChecks();
    }

    public Float divideRoundedFloat5() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractRoundedFloat4() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each helper of the class is called once, and every return value is dropped. The two throwing
     * calls are the only ones wrapped in try/catch, so an exception from any other call would
     * propagate out of onCreate.
     */
    public void runAllChecks() {
        factorialProduct3();
        checkClockOrder4();
        checkClockOrder5();
        emptyLoopTen();
        subtractRoundedFloat3();
        emptyLoopTen2();
        checkClockOrder6();
        randomInt3();
        subtractRoundedFloat4();
        subtractRoundedFloat5();
        factorialProduct6();
        randomInt5();
        getCurrentDate3();
        checkClockOrder();
        checkClockOrder2();
        factorialProduct();
        factorialProduct2();
        getCurrentDate2();
        // throwWrapped always throws; its RuntimeException is caught here so the calls below it
        // still run.
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getFixedTimestamp();
        divideRoundedFloat();
        randomInt();
        subtractRoundedFloat2();
        getFixedTimestamp2();
        checkClockOrder3();
        getFixedTimestamp3();
        factorialProduct4();
        divideRoundedFloat2();
        divideRoundedFloat3();
        getFixedTimestamp5();
        randomInt2();
        // Guarded for the same reason as throwWrapped above; without it, the eight calls that
        // follow would be skipped.
        try {
            throwWrapped2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideRoundedFloat4();
        divideRoundedFloat5();
        factorialProduct5();
        checkClockOrder7();
        randomInt4();
        divideRoundedFloat6();
        getFixedTimestamp4();
        getCurrentDate();
        subtractRoundedFloat();
    }

    /**
     * Returns -300.22f; depends only on its two constants.
     */
    public Float subtractRoundedFloat5() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-reading comparison as checkClockOrder; prints exactly one line per call.
     */
    public void checkClockOrder7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns an int from 1 to 100000.
     */
    public int randomInt4() {
        int randomNum = (int) ((Math.random() * 100_000) + 1);
        return randomNum;
    }

    public int randomInt5() {
        int randomNum = (int) ((Math.random() * 100_000) + 1);
        return randomNum;
    }

    /**
     * Returns 0.11f, like the other division helpers.
     */
    public Float divideRoundedFloat6() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date getCurrentDate3() {
        return new Date();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product passes Integer.MAX_VALUE at
     * i = 18 (980179200 * 18 = 17643225600), and from then on Java keeps only the low 32 bits, so
     * the result is the true product modulo 2^32, read as a signed int.
     */
    public int factorialProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int factorialProduct2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int factorialProduct3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int factorialProduct4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Counts from 0 to 9 with an empty body; it returns nothing and changes no state.
     */
    public void emptyLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step loop as emptyLoopTen.
     */
    public void emptyLoopTen2() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Same wrapped int product of 10 through 29 as factorialProduct.
     */
    public int factorialProduct5() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns the same value as the other factorialProduct methods, since it multiplies the same
     * range.
     */
    public int factorialProduct6() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}

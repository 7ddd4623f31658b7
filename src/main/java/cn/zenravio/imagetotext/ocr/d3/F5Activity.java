/*
 * Android activity that, when created, sets its layout, calls runTicks on a new TickSource, then
 * runs runAllChecks inside a try that catches RuntimeException. runAllChecks calls helpers in a
 * fixed order and discards their results. The helpers repeat a few families: parsing a constant
 * date-time string to epoch milliseconds, comparing clock readings and printing a message, a
 * rounded BigDecimal division, random ints, int product loops, empty loops, new Date objects, and
 * methods that always throw a wrapped exception. Because only onCreate catches, the first throwing
 * helper in runAllChecks ends the whole sequence. The class has no fields, so calls share no
 * state.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TickSource;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * F5Activity.java
 * cn.zenravio.imagetotext.ocr.d3
 */
class F5Activity extends Activity {
    /**
     * Public no-argument constructor, which Android uses to create the activity; setup happens in
     * onCreate.
     */
    public F5Activity() {
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in an unchecked
     * RuntimeException, which leaves the method.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the time of the call.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives an int from 1 to 100000 inclusive: Math.random() * 100000 lies in [0, 100000), +1
     * shifts it, and the cast truncates.
     */
    public int randomInt() {
        int randomNum = (int) ((Math.random() * 100_000) + 1);
        return randomNum;
    }

    /**
     * Takes start, then reads the clock again in each test. The equality test uses a third
     * reading, so the branch taken can differ from a single comparison of start with one later
     * value. A wall-clock change between reads can select the first branch.
     */
    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    public void checkClockOrder2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    /**
     * Parses a constant date-time string with the device's default time zone and locale, so the
     * milliseconds returned depend on the zone setting. If parsing fails, the stack trace is
     * printed and 0L is returned.
     */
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

    /**
     * Same always-throwing wrapper as throwWrapped.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * Same parse as getFixedTimestamp; a new formatter per call means no instance is shared across
     * threads.
     */
    public Long getFixedTimestamp4() {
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
     * The BigDecimal(double) constructor keeps the exact binary value of each double. Dividing
     * with scale 2 and ROUND_HALF_EVEN turns 12.12 / 111.33, about 0.10887, into 0.11; without the
     * scale, a non-terminating quotient would throw ArithmeticException.
     */
    public Float divideRoundedFloat() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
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

    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomInt2() {
        int randomNum = (int) ((Math.random() * 100_000) + 1);
        return randomNum;
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public Long getFixedTimestamp6() {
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
     * Returns the same default-zone milliseconds as the other getFixedTimestamp methods.
     */
    public Long getFixedTimestamp7() {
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
     * Sets the layout, then runs the checks. An exception from runAllChecks is caught and logged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called first, or Android throws SuperNotCalledException.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_f5);

        TickSource tickSource = new TickSource();

        tickSource.runTicks();

        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    public Date getCurrentDate6() {
        return new Date();
    }

    /**
     * Calls helpers one after another on the main thread, discarding each result; there is no
     * try/catch here, so the first RuntimeException leaves this method at once.
     */
    public void runAllChecks() {
        getFixedTimestamp2();
        getCurrentDate4();
        emptyLoopTen4();
        getFixedTimestamp4();
        checkClockOrder3();
        randomInt2();
        getFixedTimestamp6();
        getFixedTimestamp7();
        getCurrentDate6();
        getCurrentDate7();
        checkClockOrder4();
        getFixedTimestamp10();
        getCurrentDate8();
        factorialProduct2();
        emptyLoopTen();
        getCurrentDate();
        getCurrentDate2();
        // throwWrapped2 always throws, so control leaves runAllChecks here and the exception goes
        // to the catch in onCreate; the calls below this one do not execute.
        throwWrapped2();
        randomInt();
        checkClockOrder();
        checkClockOrder2();
        getCurrentDate3();
        emptyLoopTen2();
        emptyLoopTen3();
        getFixedTimestamp();
        factorialProduct4();
        throwWrapped3();
        throwWrapped4();
        getFixedTimestamp3();
        divideRoundedFloat();
        getFixedTimestamp5();
        getCurrentDate5();
        emptyLoopTen5();
        factorialProduct5();
        factorialProduct6();
        getFixedTimestamp8();
        getFixedTimestamp9();
        getFixedTimestamp11();
        factorialProduct();
        factorialProduct3();
        throwWrapped();
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    public Long getFixedTimestamp8() {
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
     * Prints exactly one of three messages per call, chosen from three separate clock readings.
     */
    public void checkClockOrder4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    public Long getFixedTimestamp9() {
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

    public Long getFixedTimestamp10() {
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
     * Same parse and 0L fallback as getFixedTimestamp.
     */
    public Long getFixedTimestamp11() {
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

    public Date getCurrentDate8() {
        return new Date();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the product exceeds Integer.MAX_VALUE at i = 18,
     * and Java keeps only the low 32 bits, so the result is the true product modulo 2^32, read as
     * a signed int.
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

    /**
     * Ten empty iterations; no result or state change.
     */
    public void emptyLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopTen2() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Same empty ten-step loop as emptyLoopTen.
     */
    public void emptyLoopTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int factorialProduct4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same empty ten-step loop; it is called early in runAllChecks, before the throwing call.
     */
    public void emptyLoopTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopTen5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product of 10 through 29 as factorialProduct.
     */
    public int factorialProduct5() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns the same value as every other factorialProduct method, since the range and
     * arithmetic are identical.
     */
    public int factorialProduct6() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}

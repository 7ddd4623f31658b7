/*
 * Defines a public screen that, on creation, shows its layout, runs a C2StartupTask and then
 * executes runAllChecks on the same thread. runAllChecks invokes every helper of this class once
 * and ignores the results, catching the RuntimeException each throwing helper raises so the
 * sequence reaches its end. Each helper works only on its locals and constants: two-decimal
 * BigDecimal results, an overflowing int product, a random integer, a default-zone timestamp
 * parse, fresh Date objects or a three-way clock comparison printed to standard output. With no
 * fields, the class keeps no state between onCreate calls.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.C2StartupTask;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declared public, unlike a package-private class, so code outside this package can refer to it.
 */
public class C2Activity extends Activity {

    public C2Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this call through to the superclass before the rest of onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_c2);
        // The task is a local, so it becomes unreachable once onCreate returns, unless runAll
        // keeps a reference to it.
        C2StartupTask activitySpirit = new C2StartupTask();
        activitySpirit.runAll();
        // Runs after runAll has returned, on the main thread, before the activity is shown.
        runAllChecks();
    }

    /**
     * The loop counts l from 0 to 9 with an empty body, so calling it changes nothing.
     */
    public void emptyLoop() {
        for (int l = 0; l < 10; l++) {
        }
    }

    /**
     * Truncating (100000 * r) + 1 for r in [0, 1) gives an int from 1 to 100000; r = 0.99999 gives
     * 100000.
     */
    public int randomInt() {
        double d = (100000 * Math.random()) + 1;
        return (int) d;
    }

    /**
     * Uses the device's default locale and time zone, so the epoch value returned depends on where
     * the device is set.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // The literal fits the yyyy-MM-dd HH:mm:ss pattern, so parse yields a Date whose
            // getTime is boxed into the Long.
            return f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The fallback after a ParseException; callers get 0L rather than an exception.
        return 0L;
    }

    /**
     * The checked exception never escapes as such: it is caught immediately and rethrown as a
     * RuntimeException carrying it as the cause.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Up to three separate clock reads: the saved one, one for the less-than test, and, if that
     * fails, a third for the equality test. The first message appears only if system time was
     * moved back between reads.
     */
    public void logClockComparison() {
        long time = System.currentTimeMillis();
        // The wall clock can be adjusted by the user or by network time, so a later read can be
        // smaller.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoop2() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public void logClockComparison2() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The double-built values differ from 12.33 and 312.55 by tiny binary errors; rounding to two
     * places with HALF_EVEN hides these and gives -300.22.
     */
    public Float subtractFixedDecimals() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float subtractFixedDecimals2() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public void logClockComparison3() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomInt2() {
        double d = (100000 * Math.random()) + 1;
        return (int) d;
    }

    /**
     * 12.12 / 111.33 is about 0.10886; scale 2 with HALF_EVEN gives 0.11, and the scale argument
     * prevents the non-terminating-quotient exception.
     */
    public Float divideFixedDecimals() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * A new Date records the instant of the call.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public void logClockComparison4() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockComparison5() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimestamp2() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * The running product of 10 through 29 overflows int well before the end, so p holds the
     * wrapped low 32 bits.
     */
    public int productOfRange() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    /**
     * Identical loop and factors, so it returns the same wrapped value as productOfRange.
     */
    public int productOfRange2() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    public void throwWrappedException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractFixedDecimals3() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public void logClockComparison6() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    /**
     * Draws from the shared Math.random generator, so consecutive calls give independent values.
     */
    public int randomInt3() {
        double d = (100000 * Math.random()) + 1;
        return (int) d;
    }

    public void throwWrappedException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public Float divideFixedDecimals2() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public Float divideFixedDecimals3() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float subtractFixedDecimals4() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Starting at 1 keeps the multiplication neutral until the first factor, 10.
     */
    public int productOfRange3() {
        int t = 1;
        for (int i = 10; i < 30; i++) {
            t *= i;
        }
        return t;
    }

    public Long parseFixedTimestamp3() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedTimestamp4() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float subtractFixedDecimals5() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestamp5() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void emptyLoop3() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public Float subtractFixedDecimals6() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public void emptyLoop4() {
        for (int u = 0; u < 10; u++) {
        }
    }

    public void emptyLoop5() {
        for (int p = 0; p < 10; p++) {
        }
    }

    public void emptyLoop6() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Returns the same wrapped product as the other productOfRange helpers.
     */
    public int productOfRange4() {
        int c = 1;
        for (int i = 10; i < 30; i++) {
            c *= i;
        }
        return c;
    }

    /**
     * Calls each helper exactly once, discarding results; the order carries no data between calls.
     */
    public void runAllChecks() {
        parseFixedTimestamp2();
        getCurrentDate2();
        getCurrentDate3();
        getCurrentDate4();
        // Guarded individually so an exception here does not skip the remaining calls.
        try {
            throwWrappedException3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        emptyLoop4();
        logClockComparison5();
        emptyLoop5();
        parseFixedTimestamp3();
        parseFixedTimestamp4();
        subtractFixedDecimals5();
        parseFixedTimestamp5();
        logClockComparison6();
        randomInt();
        divideFixedDecimals();
        subtractFixedDecimals();
        logClockComparison2();
        logClockComparison3();
        divideFixedDecimals2();
        emptyLoop();
        subtractFixedDecimals2();
        productOfRange2();
        emptyLoop2();
        // Two separate try blocks are needed, since one shared block would skip
        // throwWrappedException2 after the first throw.
        try {
            throwWrappedException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // The caught exception's stack trace is printed to standard error, then execution
        // continues.
        try {
            throwWrappedException2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        logClockComparison4();
        getCurrentDate();
        randomInt2();
        randomInt3();
        emptyLoop3();
        getCurrentDate5();
        divideFixedDecimals3();
        subtractFixedDecimals3();
        productOfRange3();
        subtractFixedDecimals4();
        emptyLoop6();
        productOfRange4();
        subtractFixedDecimals6();
        productOfRange();
        logClockComparison();
        // The last call; after it returns, onCreate finishes and the activity can be displayed.
        parseFixedTimestamp();
    }
}

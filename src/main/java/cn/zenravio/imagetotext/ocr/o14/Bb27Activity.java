/*
 * Sets up a screen whose onCreate inflates its layout, runs a Bb27StartupTask and then walks
 * through runAllChecks. That method calls each of the class's helpers once, in an order unrelated
 * to where they are declared, and throws away what they return. The helpers cover rounded
 * BigDecimal division and subtraction, a wrapping int product, parsing one constant timestamp,
 * random integers, clock reads and wrapped exceptions. The class has no fields, so the helpers
 * cannot affect each other whatever order they are called in.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Bb27StartupTask;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Bb27Activity extends Activity {

    public Bb27Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must precede everything else here, since Android checks that
        // onCreate reached Activity's own implementation.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_bb27);
        // Built fresh on each creation and used once; no reference outlives this method.
        Bb27StartupTask activitySpirit = new Bb27StartupTask();
        activitySpirit.runAll();
        // Runs synchronously, so a slow helper would delay the activity becoming visible.
        runAllChecks();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Rounds the exact binary difference of the two double-built values to two places with
     * HALF_EVEN, giving -300.22 before conversion to float.
     */
    public Float subtractFixedDecimals() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * The twenty factors 10 through 29 overflow int, so v ends as the low 32 bits of the true
     * product, following Java's wrapping arithmetic.
     */
    public int productOfRange() {
        int v = 1;
        for (int i = 10; i < 30; i++) {
            v *= i;
        }
        return v;
    }

    public int productOfRange2() {
        int o = 1;
        for (int i = 10; i < 30; i++) {
            o *= i;
        }
        return o;
    }

    /**
     * 100000 * Math.random() is below 100000, so after adding 1 and truncating, the result is
     * always between 1 and 100000 inclusive.
     */
    public int randomInt() {
        double d = (100000 * Math.random()) + 1;
        return (int) d;
    }

    /**
     * Each call draws independently, so this and randomInt can return different values in the same
     * run.
     */
    public int randomInt2() {
        double d = (100000 * Math.random()) + 1;
        return (int) d;
    }

    /**
     * The loop has no body and no side effect beyond counting p up to 10.
     */
    public void emptyLoop() {
        for (int p = 0; p < 10; p++) {
        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    /**
     * Compares fresh clock readings with a saved one. Time going backwards only shows up if system
     * time is changed between the reads, and an equal third reading prints the middle message.
     */
    public void logClockComparison() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoop2() {
        for (int t = 0; t < 10; t++) {
        }
    }

    public Date getCurrentDate4() {
        return new Date();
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

    public void emptyLoop3() {
        for (int s = 0; s < 10; s++) {
        }
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    /**
     * A quotient scale of 2 is required here: 12.12 / 111.33 does not terminate, so divide without
     * a scale would throw. With HALF_EVEN, 0.10886 rounds to 0.11.
     */
    public Float divideFixedDecimals() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * The formatter uses the default locale and time zone, so the same text maps to different
     * epoch milliseconds on devices in different zones.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // parse returns a Date for matching text, and getTime gives its epoch milliseconds,
            // auto-boxed into the Long result.
            return f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only reached when parsing fails, leaving 0L as an ambiguous sentinel.
        return 0L;
    }

    public Float subtractFixedDecimals2() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Wraps a checked Exception in a RuntimeException so it escapes without a throws clause; the
     * method never completes normally.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideFixedDecimals2() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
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

    public Float subtractFixedDecimals3() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public void throwWrappedException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same inputs, scale and rounding as divideFixedDecimals, so it always returns the same 0.11
     * float.
     */
    public Float divideFixedDecimals3() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public int randomInt3() {
        double d = (100000 * Math.random()) + 1;
        return (int) d;
    }

    public Float divideFixedDecimals4() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float divideFixedDecimals5() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float divideFixedDecimals6() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Date getCurrentDate7() {
        return new Date();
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

    public void emptyLoop4() {
        for (int n = 0; n < 10; n++) {
        }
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

    public void emptyLoop5() {
        for (int s = 0; s < 10; s++) {
        }
    }

    public Long parseFixedTimestamp6() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void emptyLoop6() {
        for (int q = 0; q < 10; q++) {
        }
    }

    /**
     * A separate formatter instance per call keeps this independent of the other parse helpers,
     * since SimpleDateFormat holds mutable parsing state.
     */
    public Long parseFixedTimestamp7() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedTimestamp8() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Calls every helper once and drops the results. Only the three throwing helpers are wrapped
     * in try/catch; any other helper that threw would abort onCreate.
     */
    public void runAllChecks() {
        divideFixedDecimals3();
        productOfRange();
        emptyLoop4();
        divideFixedDecimals5();
        emptyLoop5();
        divideFixedDecimals6();
        productOfRange2();
        parseFixedTimestamp5();
        // Catching here lets the remaining calls run, and the stack trace, with its Failed cause,
        // goes to standard error.
        try {
            throwWrappedException3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        logClockComparison2();
        parseFixedTimestamp6();
        emptyLoop6();
        getCurrentDate7();
        randomInt();
        getCurrentDate();
        parseFixedTimestamp();
        subtractFixedDecimals2();
        randomInt2();
        getCurrentDate2();
        emptyLoop();
        getCurrentDate3();
        getCurrentDate4();
        emptyLoop2();
        getCurrentDate5();
        emptyLoop3();
        getCurrentDate6();
        parseFixedTimestamp2();
        // Each thrower has its own guard, because the first exception in a shared try would skip
        // the calls after it.
        try {
            throwWrappedException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideFixedDecimals4();
        randomInt3();
        parseFixedTimestamp3();
        parseFixedTimestamp4();
        subtractFixedDecimals3();
        try {
            throwWrappedException2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        logClockComparison();
        // Declared after this method, which Java permits.
        randomInt4();
        parseFixedTimestamp7();
        parseFixedTimestamp8();
        divideFixedDecimals();
        divideFixedDecimals2();
        subtractFixedDecimals();
    }

    /**
     * Same range as the other random helpers: truncating (100000 * r) + 1 for r in [0, 1) yields 1
     * to 100000.
     */
    public int randomInt4() {
        double d = (100000 * Math.random()) + 1;
        return (int) d;
    }
}

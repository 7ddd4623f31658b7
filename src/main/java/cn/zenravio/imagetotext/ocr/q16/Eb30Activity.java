/*
 * An activity whose onCreate sets a layout, calls runAll on a new ScannerWarmupTask, and then runs
 * runAllChecks inside a try that catches RuntimeException. The rest of the class is many copies of
 * a few small helpers: clock comparisons printed to standard output, parsing one fixed date
 * string, bounded random integers, BigDecimal arithmetic rounded to two places, int products over
 * a fixed range, empty loops, and methods that always throw a wrapped exception. The helpers touch
 * no fields, so they share no state and their order does not change their results. runAllChecks
 * calls them, ignores every return value and is stopped by the first helper that throws.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerWarmupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The class declares no fields, and every method works only on locals and constants.
 */
class Eb30Activity extends Activity {
    /**
     * Android creates activities through a public no-argument constructor, so this one must stay
     * public and take no parameters.
     */
    public Eb30Activity() {}

    public void checkClockDirection() {
        long start = System.currentTimeMillis();
        // Each comparison reads the clock again, so start is checked against two later reads
        // rather than one. This branch needs the wall clock to be set back between reads, because
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new formatter is built on every call, so no SimpleDateFormat instance is shared between
     * calls or threads. HH is the 24-hour field, so 12:12:21 is read as just after noon.
     */
    public Long parseFixedDate() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // parse uses the device's default time zone, so the epoch milliseconds returned depend
            // on the zone setting.
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException has been printed; the boxed result is then 0, never
        // null.
        return 0L;
    }

    /**
     * Math.random gives a value in [0,1), so the scaled value is in [0,100000) and adding 1 gives
     * [1,100001). The cast then truncates, giving 1 to 100000 inclusive. For example, 0.123456
     * becomes 12345.6, then 12346.6, then 12346.
     */
    public int randomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown as a RuntimeException
     * with it as cause, so no throws clause is needed. The wrapper's message becomes
     * "java.lang.Exception: Failed".
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, which sits slightly off
     * 12.33 and 312.55. setScale(2, HALF_EVEN) brings the difference back to -300.22 before it is
     * narrowed to the nearest float.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call allocates a new Date holding the time of that call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same as throwWrapped; every call ends in a RuntimeException.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber2() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date currentDate2() {
        return new Date();
    }

    public void checkClockDirection2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDate2() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection4() {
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
     * Passing a scale and a rounding mode to divide keeps it from throwing ArithmeticException on
     * the non-terminating quotient. 12.12 / 111.33 is about 0.1089, which rounds to 0.11 before
     * conversion to float.
     */
    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockDirection5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because Android throws if an activity's onCreate does not call through
        // to super.
        super.onCreate(savedInstanceState);
        // The layout is inflated before any helper runs, so the view exists even though
        // runAllChecks fails.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_eb30);
        // This call sits outside the try, so a RuntimeException from runAll is not caught here and
        // leaves onCreate.
        new ScannerWarmupTask().runAll();
        // runAllChecks always throws, through its first call. The catch prints the stack trace and
        // lets onCreate return normally, so the activity still starts.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs on the calling thread, which is the UI thread when called from onCreate. Its first
     * call, throwWrapped4, always throws, so no later call executes. If that call were removed,
     * checkClockDirection4, checkClockDirection5 and productRange5 would run, and throwWrapped5
     * would then stop the sequence again.
     */
    public void runAllChecks() {
        throwWrapped4();
        checkClockDirection4();
        checkClockDirection5();
        productRange5();
        throwWrapped5();
        throwWrapped6();
        productRange6();
        spinLoop2();
        spinLoop3();
        spinLoop5();
        throwWrapped8();
        parseFixedDate3();
        parseFixedDate5();
        parseFixedDate();
        throwWrapped();
        currentDate();
        throwWrapped2();
        throwWrapped3();
        productRange();
        productRange2();
        randomNumber2();
        currentDate2();
        productRange3();
        checkClockDirection2();
        checkClockDirection3();
        parseFixedDate2();
        productRange4();
        computeQuotient();
        currentDate3();
        computeDifference2();
        computeDifference3();
        currentDate4();
        spinLoop();
        throwWrapped7();
        spinLoop4();
        computeDifference4();
        currentDate5();
        parseFixedDate4();
        checkClockDirection();
        randomNumber();
        computeDifference();
    }

    public Float computeDifference4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public Long parseFixedDate3() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedDate4() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedDate5() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Multiplies 10 through 29 using int arithmetic, which wraps without error. 10·11·…·17 is
     * 980179200, and multiplying by 18 gives 17643225600, which passes the int limit. From that
     * step on, only the low 32 bits of the true product are kept.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRange2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRange3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRange4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRange5() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRange6() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Counts i from 0 to 9 with an empty body; it yields no result and changes nothing.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty ten-step loop as spinLoop.
     */
    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {}
    }
}

/*
 * An activity whose onCreate sets a layout, calls runAll on a new ScannerIdleTask, and then calls
 * runAllChecks under a catch for RuntimeException. Its other methods are copies of small helpers:
 * bounded random integers, fixed-date parsing, clock comparisons that print, BigDecimal arithmetic
 * rounded to two places, int products, empty loops and methods that always throw. None of them
 * reads or writes fields, so there is no shared state between them. runAllChecks calls them in a
 * fixed order, drops their results and is cut short by the first helper that throws.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerIdleTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The class declares no fields; all state lives in locals.
 */
class F5Activity extends Activity {
    /**
     * Must stay public and take no arguments, because Android instantiates activities through this
     * constructor.
     */
    public F5Activity() {}

    /**
     * The result ranges over 1 to 100000 inclusive. A random value near 0 gives 1, and the largest
     * double below 1 gives just under 100001, which truncates to 100000.
     */
    public int randomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Always throws. Wrapping the checked Exception in a RuntimeException lets the method omit a
     * throws clause, and getCause returns the original with message "Failed".
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines. Each branch compares start with a fresh clock read, and
     * the first branch is possible only if the wall clock is moved back between reads.
     */
    public void checkClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A local formatter per call keeps SimpleDateFormat instances unshared. The parse uses the
     * default time zone, so the returned milliseconds vary with the device's zone.
     */
    public Long parseFixedDate() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Fallback when parsing fails: a boxed zero, never null.
        return 0L;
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

    /**
     * The double-based BigDecimal constructor carries tiny binary errors from both literals.
     * Rounding to scale 2 with HALF_EVEN yields -300.22, which floatValue then narrows.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Rounds the quotient to two places instead of throwing on a non-terminating result. About
     * 0.1089 becomes 0.11.
     */
    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber2() {
        return (int) ((Math.random() * 100000) + 1);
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

    /**
     * Returns a new Date set to the current time at each call.
     */
    public Date currentDate() {
        return new Date();
    }

    public Float computeQuotient2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber3() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate2() {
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

    public Float computeQuotient4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first; Android requires onCreate to call through to super.
        super.onCreate(savedInstanceState);
        // The layout is set before any helper runs, so the view is in place whatever happens
        // below.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_f5);
        // This call lies outside the try, so only exceptions from runAllChecks are caught here.
        new ScannerIdleTask().runAll();
        // runAllChecks always ends in a RuntimeException, and this catch prints it and lets the
        // activity keep starting.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the UI thread in the listed order. throwWrapped6 always throws, so the calls after
     * it are not reached and onCreate catches the exception.
     */
    public void runAllChecks() {
        // Only this call and the eight after it run before throwWrapped6; every result is
        // discarded.
        spinLoop4();
        computeQuotient2();
        randomNumber3();
        currentDate2();
        productRange2();
        computeQuotient4();
        parseFixedDate4();
        productRange5();
        productRange7();
        throwWrapped6();
        // Reachable only if throwWrapped6 is removed, and execution would then stop at
        // throwWrapped three calls further on.
        computeQuotient5();
        parseFixedDate5();
        productRange10();
        throwWrapped();
        checkClockDirection();
        throwWrapped3();
        spinLoop();
        spinLoop2();
        parseFixedDate();
        spinLoop3();
        checkClockDirection2();
        computeDifference();
        throwWrapped4();
        computeQuotient();
        randomNumber2();
        parseFixedDate2();
        currentDate();
        computeQuotient3();
        computeDifference2();
        parseFixedDate3();
        productRange3();
        productRange4();
        throwWrapped5();
        productRange6();
        spinLoop5();
        productRange8();
        productRange9();
        computeDifference3();
        randomNumber();
        throwWrapped2();
        productRange();
    }

    /**
     * Always throws a RuntimeException whose cause is a plain Exception with message "Failed".
     */
    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotient5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Int multiplication of 10 through 29 wraps silently. The running product 980179200 after 17
     * becomes 17643225600 at 18, which passes the int limit, so the returned value is the true
     * product reduced to 32 bits.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Ten empty iterations with no side effect and no result.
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

    public int productRange7() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productRange8() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRange9() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same wrapped int product as productRange; it is called from runAllChecks only after the
     * throw, so it never runs there.
     */
    public int productRange10() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}

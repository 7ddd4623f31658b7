/*
 * Sets up the screen from a layout, then runs a fixed chain of standalone computations whose
 * results are thrown away: wrapped int products, rounded decimal division and subtraction, bounded
 * random ints, parsing of a constant date-time, current dates, clock comparisons, empty loops and
 * calls that always throw. No fields are shared, so each method depends only on its own locals.
 * onCreate runs a helper's runChecks, then runs runAllChecks inside a try that absorbs the
 * RuntimeException its chain always raises.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TextUtilities;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class V21Activity extends Activity {

    /**
     * Empty; all screen setup waits for onCreate.
     */
    public V21Activity() {
    }

    /**
     * Returns the int product of 10 through 29, built by repeated multiplication from 1.
     */
    public int productOfRange1() {
        int result = 1;
        // The bound is exclusive, so 29 is the last factor. Once 18 is multiplied in, the product
        // passes Integer.MAX_VALUE, and each later multiply keeps only the low 32 bits. The result
        // is the true product wrapped modulo 2^32, and it is the same on every call.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Each call creates a Date for the instant of that call, so two calls can return different
     * times.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Ten empty iterations, i from 0 to 9; nothing is read, written or returned.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Divides 12.12 by 111.33 to two decimal places, rounding half-even, and returns the result
     * boxed as a Float.
     */
    public Float divideDecimals1() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // With a scale given, a non-terminating quotient is rounded rather than raising
        // ArithmeticException. Worked through, 12.12 / 111.33 ≈ 0.1089, which rounds to 0.11, and
        // floatValue returns the float nearest 0.11.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown wrapped.
     */
    public void raiseWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original becomes the cause, and because RuntimeException is unchecked, no throws
            // clause is needed here or in callers.
            throw new RuntimeException(e);
        }
    }

    /**
     * Subtracts 312.55 from 12.33 and returns the difference at two decimal places as a Float.
     */
    public Float subtractDecimals1() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // Mode 6 is the int value of BigDecimal.ROUND_HALF_EVEN. The exact difference of the two
        // binary doubles lies within a tiny fraction of -300.22, so scale 2 gives -300.22.
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    /**
     * Math.random() is in [0, 1), so the product is in [0, 100000); adding 1 and truncating in the
     * int cast gives 1 to 100000 inclusive.
     */
    public int randomInt1() {
        return (int) (1 + Math.random() * 100000);
    }

    /**
     * Returns the epoch milliseconds of a constant date-time string, or 0L if it cannot be parsed.
     */
    public Long parseFixedTime1() {
        // The formatter uses the default locale and time zone, so the returned value depends on
        // the device's time-zone setting. A new instance per call keeps each SimpleDateFormat
        // unshared.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDate.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            // The failure is only printed, and control falls through to the 0L return, which then
            // also marks a failed parse.
            e.printStackTrace();
        }
        return 0L;
    }

    public int productOfRange2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date currentDate2() {
        return new Date();
    }

    public Float divideDecimals2() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDecimals2() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    public int randomInt2() {
        return (int) (1 + Math.random() * 100000);
    }

    public Long parseFixedTime2() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDate.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public int productOfRange3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date currentDate3() {
        return new Date();
    }

    public Float divideDecimals3() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDecimals3() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    public Long parseFixedTime3() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDate.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date currentDate4() {
        return new Date();
    }

    public Float divideDecimals4() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDecimals4() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    public Long parseFixedTime4() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDate.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float divideDecimals5() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseWrappedError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDecimals5() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    public Long parseFixedTime5() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDate.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void raiseWrappedError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each parseFixedTime variant builds its own formatter and returns the same value while the
     * time zone is unchanged.
     */
    public Long parseFixedTime6() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDate.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void raiseWrappedError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTime7() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDate.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void raiseWrappedError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTime8() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDate.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedTime9() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDate.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Takes one clock reading and compares it with later readings, printing which way time
     * appeared to move.
     */
    public void checkClockDirection1() {
        long systemTs = System.currentTimeMillis();
        // Every condition calls System.currentTimeMillis() afresh, so the equality test below uses
        // a third reading, not the one compared here. A reading below systemTs is possible only if
        // the wall clock is set back between calls.
        if (System.currentTimeMillis() < systemTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection2() {
        long systemTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection3() {
        long systemTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection4() {
        long systemTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Order matters: raiseWrappedError5 always throws, so only the calls before it run, and the
     * exception propagates to onCreate, which catches it.
     */
    public void runAllChecks() {
        // Every return value in this chain is discarded; the observable effects are printed lines
        // and stack traces.
        subtractDecimals2();
        parseFixedTime5();
        randomInt1();
        checkClockDirection3();
        parseFixedTime7();
        checkClockDirection4();
        raiseWrappedError5();
        // Calls from here down are skipped while raiseWrappedError5 stays where it is; moving a
        // call above that line is what makes it run.
        emptyLoop1();
        subtractDecimals4();
        raiseWrappedError7();
        parseFixedTime9();
        randomInt2();
        productOfRange3();
        raiseWrappedError1();
        currentDate1();
        divideDecimals2();
        divideDecimals3();
        parseFixedTime1();
        raiseWrappedError2();
        parseFixedTime2();
        checkClockDirection1();
        checkClockDirection2();
        parseFixedTime3();
        currentDate2();
        raiseWrappedError3();
        productOfRange2();
        parseFixedTime4();
        subtractDecimals3();
        parseFixedTime6();
        currentDate3();
        divideDecimals4();
        raiseWrappedError4();
        divideDecimals5();
        raiseWrappedError6();
        subtractDecimals5();
        parseFixedTime8();
        currentDate4();
        raiseWrappedError8();
        productOfRange1();
        subtractDecimals1();
        divideDecimals1();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first; Activity requires the call and fails the launch if a
        // subclass skips it.
        super.onCreate(savedInstanceState);
        // Inflates this activity's layout before any checks run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_v21);

        // Sits outside the try below, so any exception from this helper call leaves onCreate
        // uncaught here.
        new TextUtilities().runChecks();

        try {
            // Without the surrounding try, the RuntimeException from raiseWrappedError5 would
            // escape onCreate.
            runAllChecks();
        } catch (RuntimeException e) {
            // Only prints the trace; onCreate then returns normally with the layout already set.
            e.printStackTrace();
        }
    }
}

/*
 * Sets the S18 layout, calls DummyHelperUtils.sleepLoop, and then runs runAllChecks, which calls
 * each of the class's other methods in a fixed order on the main thread. No fields exist, so the
 * methods pass nothing to each other. They return values built from constants, the current time or
 * Math.random, print a clock-order message, or spin an empty loop, and runAllChecks discards every
 * result. The four methods that always throw are each called inside their own try/catch, so the
 * calls after them still execute.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DummyHelperUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no instance state; every method depends only on its own locals, the system clock or the
 * random generator.
 */
class S18Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set first, so the layout is attached before the helper and the
        // checks run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_s18);
        DummyHelperUtils helper = new DummyHelperUtils();
        // Runs on the main thread before runAllChecks, so the checks do not begin until sleepLoop
        // returns.
        helper.sleepLoop();
        // Runs synchronously, so onCreate returns only after the last call in runAllChecks has
        // finished.
        runAllChecks();

    }

    /**
     * raiseWrappedError, throwRuntimeFailure, raiseFailureNotice and raiseFailure always throw;
     * each exception is caught here, so every call runs and onCreate returns.
     */
    public void runAllChecks() {
        // The return values here and below are not stored; only printed messages and stack traces
        // leave this method.
        parseStartTimestamp();
        getTodayDate();
        computeQuotientValue();
        try {
            raiseWrappedError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Returns the fixed int left in the low 32 bits after the product of 10 through 29
        // overflows.
        computeProductSum();
        try {
            throwRuntimeFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Yields the fixed timestamp as epoch milliseconds in the default zone, or 0 if parsing
        // fails.
        parseSessionTimestamp();
        computeNetAmount();
        compareElapsedClock();
        parseRefTimestamp();
        getBootDate();
        getExpiryDate();
        try {
            raiseFailureNotice();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseBaseTimestamp();
        // Together with runIdleLoopTwo, this does ten empty iterations with no other effect.
        runIdleLoop();
        parseEndTimestamp();
        getNowDate();
        compareWallClock();
        runIdleLoopTwo();
        computeDifferenceAmount();
        compareSystemClock();
        computeQuotient();
        computeRangeProduct();
        parseFinalTimestamp();
        getSystemDate();
        computeProductTotal();
        computeRatio();
        generateRandomIndex();
        computeRatioValue();
        computeRatioTotal();
        drawRandomNumber();
        compareUptimeClock();
        compareMonotonicClock();
        computeProductValue();
        compareLaunchClock();
        generateRandomCode();
        getCreationDate();
        computeDifference();
        compareClockOrder();
        // The last call, after which control returns to onCreate.
        computeNetBalance();
    }

    /**
     * Returns a new Date set to the current epoch milliseconds on every call.
     */
    public Date getSystemDate() {
        Date date = new Date();
        return date;
    }

    /**
     * t1 is read once, but each branch test reads the clock again. A result of "Time stood still!"
     * means the third reading matched t1 to the millisecond.
     */
    public void compareClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Building BigDecimal from doubles carries their binary error. setScale(2, HALF_EVEN) rounds
     * 12.33 - 312.55 to -300.22, which floatValue then approximates.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float ans = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ans;
    }

    /**
     * The loop multiplies 10, 11, …, 29 into an int. Once the running product passes
     * Integer.MAX_VALUE it wraps, so the result is the same fixed low-32-bit value every time.
     */
    public int computeProductSum() {
        int j = 1;
        for (int i = 10; i < 30; i++) {
            j = j * i;
        }
        return j;
    }

    public int computeProductTotal() {
        int j = 1;
        for (int i = 10; i < 30; i++) {
            j = j * i;
        }
        return j;
    }

    /**
     * Identical to computeProductSum and computeProductTotal, so all three return the same int.
     */
    public int computeRangeProduct() {
        int j = 1;
        for (int i = 10; i < 30; i++) {
            j = j * i;
        }
        return j;
    }

    /**
     * A checked Exception is wrapped as the cause of a RuntimeException, so the method compiles
     * without a throws clause and always exits by throwing.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its caller sees a RuntimeException whose cause carries the message "Failed".
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the wall clock, System.currentTimeMillis, which can move backwards if the device time
     * is changed.
     */
    public void compareMonotonicClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Truncating Math.random() * 100000 + 1 yields 1 to 100000. For example, 0.99999 gives 99999.0
     * + 1 = 100000.
     */
    public int drawRandomNumber() {
        int number = (int) (Math.random() * 100000 + 1);
        return number;
    }

    public Date getExpiryDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Rounds to -300.22 and boxes the result as a Float.
     */
    public Float computeNetAmount() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float ans = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ans;
    }

    public void compareUptimeClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Ten iterations with an empty body; nothing is computed or returned.
     */
    public void runIdleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Another copy of the 10-to-29 int product that returns the same wrapped value.
     */
    public int computeProductValue() {
        int j = 1;
        for (int i = 10; i < 30; i++) {
            j = j * i;
        }
        return j;
    }

    /**
     * Same range and method as drawRandomNumber; consecutive calls may repeat a value.
     */
    public int generateRandomIndex() {
        int number = (int) (Math.random() * 100000 + 1);
        return number;
    }

    public Date getNowDate() {
        Date date = new Date();
        return date;
    }

    public Float computeNetBalance() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float ans = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ans;
    }

    /**
     * The pattern uses HH (0-23), so "12:12:21" is read as just after noon. SimpleDateFormat is
     * lenient by default and interprets the text in the default time zone.
     */
    public Long parseSessionTimestamp() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ms = 0L;
        try {
            ms = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    public Float computeDifferenceAmount() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float ans = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ans;
    }

    /**
     * On a ParseException the trace is printed and the initial 0L is returned instead of a time.
     */
    public Long parseStartTimestamp() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ms = 0L;
        try {
            ms = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with the message "Failed".
     */
    public void raiseFailureNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareLaunchClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void compareElapsedClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date getCreationDate() {
        Date date = new Date();
        return date;
    }

    /**
     * With scale 2 and HALF_EVEN, 12.12 / 111.33 ≈ 0.1089 becomes 0.11. The explicit scale also
     * prevents the ArithmeticException that an unscaled divide raises for a non-terminating
     * quotient.
     */
    public Float computeQuotientValue() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float ans = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ans;
    }

    /**
     * Never returns normally; runAllChecks catches the RuntimeException and continues.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseRefTimestamp() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ms = 0L;
        try {
            ms = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    public Date getBootDate() {
        Date date = new Date();
        return date;
    }

    /**
     * A new SimpleDateFormat is built on each call, so this parse has no state to share with the
     * other parse methods.
     */
    public Long parseBaseTimestamp() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ms = 0L;
        try {
            ms = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float ans = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ans;
    }

    /**
     * Same empty ten-step loop as runIdleLoop.
     */
    public void runIdleLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getTodayDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Returns the same 0.11 as computeQuotient and computeQuotientValue.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float ans = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ans;
    }

    public Float computeRatioValue() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float ans = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ans;
    }

    public void compareWallClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Produces the same instant as the other parse methods, since all of them parse identical text
     * with an identical pattern.
     */
    public Long parseEndTimestamp() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ms = 0L;
        try {
            ms = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    public void compareSystemClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns an int from 1 to 100000; nothing makes the values unique across calls.
     */
    public int generateRandomCode() {
        int number = (int) (Math.random() * 100000 + 1);
        return number;
    }

    /**
     * The same 12.12 / 111.33 division, giving 0.11 as a Float.
     */
    public Float computeRatioTotal() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float ans = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ans;
    }

    /**
     * Returns epoch milliseconds for the fixed text in the default zone, or 0 after a failed
     * parse.
     */
    public Long parseFinalTimestamp() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ms = 0L;
        try {
            ms = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

}

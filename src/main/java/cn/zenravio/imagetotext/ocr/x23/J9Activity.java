/*
 * Runs a fixed sequence of small calculations, clock reads, random draws and deliberate throws
 * when the activity is created. onCreate sets the layout and runs ClockRandomChecks.runAllChecks,
 * then calls this class's runAllChecks, which invokes the other methods in a set order and
 * discards their results. No method reads or writes a field, so the calls share no state and their
 * only ordering is the list in runAllChecks. Because signalFailure always throws, that list stops
 * at it and the RuntimeException propagates out of onCreate.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockRandomChecks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields; every method builds its inputs from literals, the system clock or
 * Math.random.
 */
class J9Activity extends Activity {

    /**
     * Public no-argument constructor, which the Android framework needs in order to instantiate an
     * activity.
     */
    public J9Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must come first; Activity throws if a subclass's onCreate returns without
        // calling it.
        super.onCreate(savedInstanceState);
        // The layout is inflated before any check runs, so the content view is already set when
        // the checks below throw.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_j9);


        // Runs before this class's own checks, so any exception thrown from it skips runAllChecks
        // entirely.
        ClockRandomChecks clock = new ClockRandomChecks();
        clock.runAllChecks();

        // Not wrapped in try/catch, so the RuntimeException raised inside leaves onCreate
        // uncaught.
        runAllChecks();

    }

    /**
     * Wraps a checked Exception in an unchecked RuntimeException, so callers need no throws
     * clause; every call ends by throwing, with the "Failed" exception as the cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls run strictly top to bottom and every return value is discarded; multiplyRange through
     * checkClockOrder complete normally before the first throwing call.
     */
    public void runAllChecks() {
        multiplyRange();
        divideAmounts();
        parseFixedDate();
        idlePass();
        factorialRange();
        checkClockOrder();
        // This call always throws, so none of the calls after it are reached from here.
        signalFailure();
        subtractFloats();
        divideFloats();
        nowDate();
        divideTotals();
        divideShares();
        randomAmount();
        parseFixedTimestamp();
        idleSpin();
        crashWithFailure();
        randomIndex();
        randomOffset();
        computeProduct();
        idleWait();
        idleTick();
        subtractTotals();
        randomSeed();
        randomNumber();
        idleCount();
        checkClockMoving();
        subtractAmounts();
        checkClockDrift();
        idleLoop();
        throwFailure();
        randomValue();
        abortWithFailure();
        idleStep();
        subtractRatios();
        checkClockTicks();
        divideRatios();
        idleRound();
        raiseFailure();
        productRange();
        multiplyTo();
        randomCount();
    }


    /**
     * The same wrap-and-rethrow as throwFailure: it never returns normally, and getCause on the
     * thrown exception yields the checked Exception.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * new BigDecimal(double) keeps the exact binary value of each double rather than the decimal
     * literal; dividing to scale 2 with HALF_EVEN turns roughly 0.10887 into 0.11, which
     * floatValue then returns.
     */
    public Float divideAmounts() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float f = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }


    /**
     * Always throws a RuntimeException; in runAllChecks it sits after signalFailure and so is
     * never reached.
     */
    public void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * SimpleDateFormat reads the text in the device's default time zone, so the epoch milliseconds
     * returned depend on that zone; if parsing fails, the stack trace is printed and 0 is
     * returned.
     */
    public Long parseFixedTimestamp() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Never returns normally; a caller must catch RuntimeException to continue past it.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Always throws; the wrapped cause carries the message "Failed".
     */
    public void crashWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the int cast
     * truncates it to 1..100000; for example, 0.5 gives 50001.
     */
    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * Draws a fresh value on each call, in the range 1..100000 as in randomOffset.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * Each comparison reads the clock again, so the equality branch compares a later read than the
     * less-than branch; exactly one of the three messages goes to standard output.
     */
    public void checkClockMoving() {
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
     * Returns an int from 1 to 100000; 0.99999 from Math.random gives 100000.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * Ten empty iterations with no side effect and no result.
     */
    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void idleCount() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Multiplies 10 through 29 in int arithmetic: 10, 110, 1320, 17160, 240240, 3603600, 57657600,
     * then 980179200 after i = 17. At i = 18 the product passes Integer.MAX_VALUE and wraps, so
     * the result is the true product modulo 2^32, read as a signed int.
     */
    public int factorialRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }


    /**
     * Uses the same loop as factorialRange, so it returns the same wrapped int on every call.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }


    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * The result is never 0 because of the + 1 before the cast.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }


    public void idleStep() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * Prints one of three fixed messages; the clock is read two or three times depending on which
     * branch is taken.
     */
    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * Gives the same overflowed product of 10..29 as factorialRange.
     */
    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }


    public void idleTick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleRound() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * 12.33 minus 312.55 is -300.22 apart from tiny binary error from the double constructors;
     * setScale(2, HALF_EVEN) rounds that error away before floatValue takes the nearest float.
     */
    public Float subtractFloats() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float f = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public int randomAmount() {
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * Uses the same inputs and rounding as divideAmounts, so it returns the same 0.11.
     */
    public Float divideFloats() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float f = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }


    /**
     * Clock reads come from System.currentTimeMillis, which can move backwards if the wall clock
     * is reset, so any of the three branches can be taken.
     */
    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void idlePass() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * new BigDecimal(double) is used instead of BigDecimal.valueOf, so the operands carry the full
     * binary expansion until the division rounds to two places.
     */
    public Float divideRatios() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float f = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }


    /**
     * Twenty multiplications of int values; the overflow is silent because Java int arithmetic
     * does not check it.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }


    public int multiplyTo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Returns the rounded difference boxed as a Float, about -300.22.
     */
    public Float subtractAmounts() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float f = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }


    /**
     * The start value is captured once; the two later comparisons each take their own reading.
     */
    public void checkClockTicks() {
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
     * Captures the current time to the millisecond at the moment of the call.
     */
    public Date nowDate() {
        Date date = new Date();
        return date;
    }

    public Float subtractTotals() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float f = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }


    /**
     * Gives the same -300.22 as subtractFloats, since the inputs and rounding match.
     */
    public Float subtractRatios() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float f = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }


    public Float divideTotals() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float f = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }


    public Float divideShares() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float f = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }


    /**
     * A new SimpleDateFormat is created on each call, so no formatter instance is shared between
     * threads.
     */
    public Long parseFixedDate() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }
}

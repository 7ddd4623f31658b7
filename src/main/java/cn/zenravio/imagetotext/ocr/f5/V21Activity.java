/*
 * Runs a fixed list of self-contained computations whenever the activity is created. These include
 * clock comparisons that print to standard output, current-time Date objects, random ints,
 * BigDecimal results returned as Float, int products and empty loops. onCreate sets the layout,
 * calls runAllChecks on a new SpiritTaskOne2, and then calls the local runAllChecks inside a try
 * that catches RuntimeException. The class declares no fields, so the methods share no state and
 * runAllChecks discards every return value. Four local calls complete before the sequence throws.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritTaskOne2;

import java.math.BigDecimal;
import java.util.Date;

class V21Activity extends Activity {

    /**
     * Android creates activities through a public no-argument constructor; there is nothing to
     * initialise because the class has no fields.
     */
    public V21Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass onCreate, and the layout is set before any checks,
        // so the content view is in place even when a check throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_v21);
        // This call sits outside the try below, so a RuntimeException from it would leave onCreate
        // before the local checks start.
        new SpiritTaskOne2().runAllChecks();
        // Catching the RuntimeException here lets onCreate return normally, with only the stack
        // trace printed.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls run strictly in this order. triggerFailure always throws a RuntimeException, so
     * nothing after it runs and the exception leaves this method.
     */
    public void runAllChecks() {
        subtractValues();
        checkTimeMonotonic();
        checkClockDrift();
        nowDate();
        triggerFailure();
        todayDate();
        probeClock();
        forceFailure();
        testClockStep();
        signalError();
        watchClock();
        crashWithError();
        currentMoment();
        idleLoop();
        throwRuntimeFailure();
        divideRatio();
        currentDate();
        subtractAmounts();
        productOfRange();
        divideValues();
        checkClockTime();
        verifyClockTime();
        randomValue();
        currentTimestamp();
        currentDateTime();
        pauseLoop();
        throwWrappedError();
        raiseFailure();
        rangeProduct();
        waitLoop();
        multiplyRange();
        inspectClock();
        computeProduct();
        abortWithFailure();
        accumulateProduct();
        scanClock();
        ratioValue();
        currentInstant();
        randomInt();
        randomNumber();
        spinWait();
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
     * it to an int from 1 to 100000 inclusive; for example 0.999995 gives 99999.5 + 1 = 100000.5,
     * which casts to 100000.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Wraps a checked Exception with the message "Failed" in an unchecked RuntimeException, so no
     * throws clause is needed; the original is kept as getCause(). Every call ends by throwing.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This is the first throwing call that runAllChecks reaches; its RuntimeException is caught by
     * the try in onCreate.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives the same 1 to 100000 range as randomInt, drawn independently on each call.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * runAllChecks never reaches this call, because triggerFailure throws first; called directly,
     * it always throws a RuntimeException whose cause is the "Failed" exception.
     */
    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal rather than its decimal
     * text, but the quotient is rounded to two decimal places with HALF_EVEN. 12.12 / 111.33 ≈
     * 0.1089, so the result is 0.11 and the Float is about 0.11.
     */
    public Float ratioValue() {
        BigDecimal bigDecimal = new BigDecimal(12.12)
                .divide(
                        new BigDecimal(111.33),
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Multiplies the twenty ints 10 through 29. The running product is 980179200 after i = 17 and
     * passes Integer.MAX_VALUE at i = 18, so from then on int multiplication wraps modulo 2^32 and
     * the return value is the true product reduced into the signed int range.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Performs the same division and rounding as ratioValue, so it also yields 0.11.
     */
    public Float divideValues() {
        BigDecimal bigDecimal = new BigDecimal(12.12)
                .divide(
                        new BigDecimal(111.33),
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Each call allocates a new Date that holds the wall-clock milliseconds at the moment of the
     * call; no Date is shared between the date methods.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    public Date currentDateTime() {
        return new Date();
    }

    /**
     * 12.33 − 312.55 = −300.22; the doubles carry tiny binary errors that setScale(2, HALF_EVEN)
     * rounds away, so the Float is about −300.22. This is the first call in runAllChecks.
     */
    public Float subtractValues() {
        BigDecimal bigDecimal = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same loop as productOfRange, so both methods always return the same wrapped int.
     */
    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date currentDate() {
        return new Date();
    }

    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float divideRatio() {
        BigDecimal bigDecimal = new BigDecimal(12.12)
                .divide(
                        new BigDecimal(111.33),
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date currentMoment() {
        return new Date();
    }

    public void crashWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentInstant() {
        return new Date();
    }

    /**
     * Every comparison reads the clock again, so the equality test uses a third reading taken
     * after the first test. For example, with now = 1000, a second read of 1000 is not less, and a
     * third read of 1001 is not equal, so the forward message prints. A backward wall-clock change
     * between reads selects the first branch.
     */
    public void checkTimeMonotonic() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten iterations with an empty body and touches no state, so it has no observable effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like checkTimeMonotonic; on Android, System.out output normally goes to logcat under
     * the System.out tag.
     */
    public void checkClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public Date todayDate() {
        // 获取现在时间
        return new Date();
    }

    /**
     * Never reached from runAllChecks; it has the same three-reading logic as checkTimeMonotonic.
     */
    public void probeClock() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void testClockStep() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void watchClock() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void scanClock() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gives the same −300.22 result as subtractValues, from a new BigDecimal chain built on each
     * call.
     */
    public Float subtractAmounts() {
        BigDecimal bigDecimal = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public int accumulateProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void checkClockTime() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockTime() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void inspectClock() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}

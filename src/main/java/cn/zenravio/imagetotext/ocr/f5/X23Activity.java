/*
 * Runs a fixed list of computations when the activity is created: clock comparisons printed to
 * standard output, random ints, Date objects, BigDecimal divisions returned as Float, wrapped int
 * products, date-string parsing and empty loops. onCreate calls SpiritTaskThree's runAllChecks
 * outside any try, then calls the local runAllChecks inside a try that catches RuntimeException.
 * The local sequence runs in list order and stops at crashWithFailure, its eighth call, because
 * that method always throws. No fields exist, so the methods share no state.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritTaskThree;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class X23Activity extends Activity {

    /**
     * This is the public no-argument constructor through which Android creates activities; there
     * are no fields to initialise.
     */
    public X23Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate has to run before the layout is set and the checks start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_x23);
        // This call is not wrapped in the try below, so a RuntimeException from it would end
        // onCreate before the local checks run.
        new SpiritTaskThree().runAllChecks();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first seven calls complete: three clock checks, two empty loops, one division giving
     * 0.11 and one wrapped product. crashWithFailure then throws, and every later call in the list
     * is skipped.
     */
    public void runAllChecks() {
        inspectClock();
        delayLoop();
        probeClock();
        testClockStep();
        divideQuotients();
        tickLoop();
        multiplyRange();
        crashWithFailure();
        randomCount();
        ratioSamples();
        randomIndex();
        currentTimestamp();
        currentInstant();
        checkClockTime();
        randomNumber();
        randomSample();
        computeProduct();
        randomDraw();
        divideValues();
        pauseLoop();
        waitLoop();
        currentDate();
        parseDateMillis();
        randomPick();
        verifyClockTime();
        parseEpochMillis();
        currentMoment();
        stallLoop();
        divideTotals();
        raiseError();
        scanClock();
        idleLoop();
        parseTimeValue();
        accumulateProduct();
        productRange();
        runningProduct();
        ratioTotals();
        spinWait();
        throwFailure();
        divideRatio();
        parseTimestamp();
    }

    /**
     * Appears near the end of runAllChecks but is not reached there; a direct call always throws a
     * RuntimeException whose cause is the "Failed" exception.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Re-reads the clock for each comparison, so with now = 500, reads of 500 and then 501 print
     * the forward message, not the equal one.
     */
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

    /**
     * Rounds 12.12 / 111.33 ≈ 0.1089 to two decimal places with HALF_EVEN, giving 0.11.
     */
    public Float divideRatio() {
        BigDecimal bigDecimal = new BigDecimal(12.12)
                .divide(
                        new BigDecimal(111.33),
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Returns an int from 1 to 100000 inclusive; the +1 is applied before the cast, so 0 is never
     * produced.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The result depends on the default time zone used by SimpleDateFormat. A ParseException is
     * printed and yields 0L, the value result starts with.
     */
    public Long parseTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Multiplies 10 through 29 as ints; the running product overflows once i reaches 18, so the
     * return value is the product wrapped modulo 2^32.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int randomDraw() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideValues() {
        BigDecimal bigDecimal = new BigDecimal(12.12)
                .divide(
                        new BigDecimal(111.33),
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Uses the same literal and pattern as parseTimestamp, so both return the same milliseconds on
     * a given device.
     */
    public Long parseDateMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public int randomPick() {
        return (int) (Math.random() * 100000 + 1);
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

    /**
     * This is a third copy of the parse logic, with its own formatter per call and 0L returned on
     * ParseException.
     */
    public Long parseEpochMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * This is the first call in runAllChecks. It takes up to three clock reads, so which message
     * prints depends on how the clock moves between them.
     */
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

    public Date currentMoment() {
        return new Date();
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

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

    public Float divideTotals() {
        BigDecimal bigDecimal = new BigDecimal(12.12)
                .divide(
                        new BigDecimal(111.33),
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * This is the fourth call in runAllChecks and the last clock check that runs before the throw.
     */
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

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This is the fifth call in runAllChecks and the only BigDecimal division reached there; it
     * returns about 0.11.
     */
    public Float divideQuotients() {
        BigDecimal bigDecimal = new BigDecimal(12.12)
                .divide(
                        new BigDecimal(111.33),
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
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
     * This is the second call in runAllChecks; its ten empty iterations have no effect.
     */
    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Rounds out the parse methods; each of them builds its own formatter, so none of them affects
     * another.
     */
    public Long parseTimeValue() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * This is the call that ends runAllChecks; its RuntimeException propagates to the catch in
     * onCreate.
     */
    public void crashWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This is the seventh call in runAllChecks and the only product reached there; its value is
     * the wrapped int of multiplying 10 through 29.
     */
    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int accumulateProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns an int from 1 to 100000; each call is independent of the others.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int runningProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns 0.11 from the same HALF_EVEN two-decimal division used by divideRatio.
     */
    public Float ratioSamples() {
        BigDecimal bigDecimal = new BigDecimal(12.12)
                .divide(
                        new BigDecimal(111.33),
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Float ratioTotals() {
        BigDecimal bigDecimal = new BigDecimal(12.12)
                .divide(
                        new BigDecimal(111.33),
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call creates a new Date for the current wall-clock instant.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }
}

/*
 * Sets this Activity's layout and runs two batches of throwaway work from onCreate:
 * ScanTaskThree's runAllChecks first, then this class's own. Unlike a guarded call, the first
 * batch sits outside any try, so an exception from it leaves onCreate and skips the local batch.
 * Inside the local runAllChecks, each helper that always throws is wrapped in its own catch. The
 * remaining helpers compute constant BigDecimal results, parse a fixed timestamp, draw random
 * ints, compare clock readings, run empty loops or multiply int ranges. No fields exist, so call
 * order affects output only through what is printed.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskThree;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no state; each helper builds its result from literals, the clock or Math.random,
 * independent of other calls.
 */
class X23Activity extends Activity {
    /**
     * Android creates the Activity through this public no-argument constructor, which does nothing
     * else.
     */
    public X23Activity() {
    }

    /**
     * Both batches run synchronously after the layout is set, so onCreate returns only when they
     * finish or one throws.
     */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_x23);
        // No catch here: a RuntimeException from ScanTaskThree.runAllChecks propagates out of
        // onCreate and the next line never runs.
        new ScanTaskThree().runAllChecks();
        // Returns normally, because the helpers it calls unguarded either throw nothing or catch
        // their own ParseException.
        runAllChecks();
    }

    /**
     * failWithException heads the list and always throws, like several calls after it; their
     * exceptions are caught here, so every call runs. Return values are discarded.
     */
    public void runAllChecks() {
        try {
            failWithException();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        idleCycle();
        multiplyRangeA();
        getDateNow();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomValue();
        idleSpin();
        getRateValue();
        checkClockOrder();
        randomNumber();
        getFixedMillis();
        spinThrice();
        multiplyRangeB();
        checkTimeFlow();
        spinTwice();
        getSampleTime();
        try {
            raiseError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        multiplyRangeC();
        spinOnce();
        try {
            throwWrappedException();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getShare();
        getSampleMillis();
        randomCode();
        getGapValue();
        getOffset();
        getDivisionResult();
        computeRangeProduct();
        getBaseTime();
        getRangeProduct();
        try {
            failImmediately();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getDateValue();
        getTimestamp();
        getDeltaValue();
        randomId();
        try {
            throwAlert();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getDifference();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomPick();
        getCurrentDate();
        getVariance();
        getRatio();
    }

    /**
     * Both BigDecimals come from double literals and so hold exact binary values; the quotient is
     * rounded to scale 2, half-even. Trace: 12.12 / 111.33 is about 0.10886, which becomes 0.11
     * and then 0.11f.
     */
    public Float getRateValue() {
        return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    /**
     * Same division as getRateValue, so it also yields 0.11f.
     */
    public Float getShare() {
        return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public Date getDateNow() {
        return new Date();
    }

    /**
     * Empty loop body; i counts 0 to 9 with no other effect.
     */
    public void idleSpin() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Math.random is in [0, 1), so scaling by 100000, adding 1 and truncating gives 1..100000;
     * 0.25 gives 25001.
     */
    public int randomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Multiplies 10 through 29 into an int. It holds 980179200 after 17, passes Integer.MAX_VALUE
     * when multiplied by 18, and wraps silently from then on. The value returned is the low 32
     * bits of the true product, identical on every call.
     */
    public int multiplyRangeA() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Catches its own checked "Failed" Exception and rethrows it wrapped in a RuntimeException, so
     * every call throws unchecked.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * SimpleDateFormat uses the device's default time zone, so the epoch milliseconds depend on
     * that zone. The pattern matches the literal; on a ParseException the trace is printed and 0
     * is returned.
     */
    public Long getBaseTime() {
        // Built per call, because SimpleDateFormat is not thread-safe and this way no instance is
        // shared.
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long tempo = 0;
        try {
            tempo = formato.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tempo;
    }

    /**
     * Exact doubles for 12.33 and 312.55 differ by about -300.2200000000000113; setScale(2,
     * ROUND_HALF_EVEN) gives -300.22, returned as -300.22f.
     */
    public Float getDeltaValue() {
        return new BigDecimal(12.33)
            .subtract(new BigDecimal(312.55))
            .setScale(2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public Long getFixedMillis() {
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long tempo = 0;
        try {
            tempo = formato.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tempo;
    }

    public Date getDateValue() {
        return new Date();
    }

    /**
     * Reads System.currentTimeMillis once as a start and again for each comparison, so the two
     * tests use different samples. The backward branch needs the wall clock to be set back between
     * reads; each branch prints to System.out.
     */
    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkClockOrder.
     */
    public void checkTimeFlow() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float getGapValue() {
        return new BigDecimal(12.33)
            .subtract(new BigDecimal(312.55))
            .setScale(2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public Date getTimestamp() {
        return new Date();
    }

    /**
     * Random int in 1..100000, by the formula in randomNumber.
     */
    public int randomCode() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Always throws a RuntimeException wrapping the "Failed" Exception; the caller's catch keeps
     * the batch going.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failImmediately() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same always-throwing wrapper pattern as throwFailure.
     */
    public void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty ten-step loop that changes nothing.
     */
    public void spinThrice() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int randomValue() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int multiplyRangeB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Rounds 12.33 - 312.55 to -300.22f, like getDeltaValue.
     */
    public Float getVariance() {
        return new BigDecimal(12.33)
            .subtract(new BigDecimal(312.55))
            .setScale(2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public Float getOffset() {
        return new BigDecimal(12.33)
            .subtract(new BigDecimal(312.55))
            .setScale(2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public Float getRatio() {
        return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    /**
     * Another copy of the subtraction, returning -300.22f.
     */
    public Float getDifference() {
        return new BigDecimal(12.33)
            .subtract(new BigDecimal(312.55))
            .setScale(2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public int randomId() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Random int in 1..100000; each call draws independently from Math.random.
     */
    public int randomPick() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same zone-dependent parse as getBaseTime, 0 on ParseException.
     */
    public Long getSampleTime() {
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long tempo = 0;
        try {
            tempo = formato.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tempo;
    }

    /**
     * Always throws the wrapped "Failed" exception; runAllChecks catches it around this call.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long getSampleMillis() {
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long tempo = 0;
        try {
            tempo = formato.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tempo;
    }

    public Float getDivisionResult() {
        return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public void spinTwice() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinOnce() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int multiplyRangeC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same wrapped int product of 10..29 as multiplyRangeA.
     */
    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Identical product again, with the same fixed wrapped result.
     */
    public int getRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Final always-throwing helper; like the others, it wraps the checked "Failed" Exception in a
     * RuntimeException.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

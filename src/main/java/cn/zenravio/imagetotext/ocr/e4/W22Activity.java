/*
 * Gives an Activity its layout and then, in onCreate, runs ScanTaskTwo3's runAllChecks followed by
 * this class's runAllChecks, each in its own try that prints any RuntimeException. The local batch
 * lists many helper calls, but its very first one, failWithException, always throws. As a result,
 * only that call executes, and onCreate's second catch prints the exception. The helpers keep no
 * shared state: each computes a constant BigDecimal value, parses a fixed timestamp, draws a
 * random int, compares clock readings, spins an empty loop, multiplies an int range or throws.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskTwo3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields; every helper's result depends only on literals, the clock or Math.random, never on
 * earlier calls.
 */
class W22Activity extends Activity {
    /**
     * Public no-argument constructor that Android uses to create the Activity; it holds no logic.
     */
    public W22Activity() {
    }

    /**
     * The layout is set right after super.onCreate; both batches then run synchronously before
     * onCreate returns.
     */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_w22);
        // Runs before this class's own batch, and an exception from it is caught.
        try {
            new ScanTaskTwo3().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            // Always enters the catch below, because this runAllChecks throws on its first call.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Return values are all dropped. failWithException comes first and always throws, so none of
     * the calls after it run when this method is invoked.
     */
    public void runAllChecks() {
        failWithException();
        getRateValue();
        randomValue();
        checkClockOrder();
        randomNumber();
        randomCode();
        idleCycle();
        getShare();
        getDivisionResult();
        multiplyRangeA();
        getFixedMillis();
        getSampleTime();
        checkTimeFlow();
        getDateNow();
        multiplyRangeB();
        getGapValue();
        getRatio();
        getDateValue();
        idleSpin();
        getSampleMillis();
        throwFailure();
        multiplyRangeC();
        getBaseTime();
        compareClock();
        getTimestamp();
        getOffset();
        raiseError();
        throwWrappedException();
        spinThrice();
        getCurrentDate();
        getDeltaValue();
        computeRangeProduct();
        failImmediately();
        randomId();
        getUnitRatio();
        getPercentRatio();
        getNowDate();
        getBaseMillis();
        spinTwice();
        getRangeProduct();
        getReferenceTime();
    }

    public Date getDateNow() {
        return new Date();
    }

    /**
     * Divides two BigDecimals made from double literals, so each holds the double's exact binary
     * value, and rounds to two places, half-even. Trace: 12.12 / 111.33 is about 0.10886, giving
     * 0.11 and then 0.11f.
     */
    public Float getUnitRatio() {
        return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public Float getRateValue() {
        return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    /**
     * Parses with SimpleDateFormat in the device's default time zone, so the milliseconds returned
     * depend on that zone. If a ParseException occurs, its trace is printed and tempo stays 0,
     * which is then returned.
     */
    public Long getBaseMillis() {
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long tempo = 0;
        try {
            tempo = formato.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tempo;
    }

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

    public Date getDateValue() {
        return new Date();
    }

    /**
     * Three separate reads of System.currentTimeMillis: a start value, then one per comparison, so
     * the < and == tests look at different samples. The backward branch is taken only if the wall
     * clock is set back between reads; each branch prints to System.out.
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
     * Math.random is in [0, 1), so the result is 1..100000 after the +1 and truncating cast;
     * 0.99999 gives 100000.
     */
    public int randomCode() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date getTimestamp() {
        return new Date();
    }

    public Long getReferenceTime() {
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
     * Empty loop: counts i from 0 to 9 and changes nothing.
     */
    public void spinThrice() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int randomValue() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Always throws: the checked Exception "Failed" is caught at once and rethrown wrapped in an
     * unchecked RuntimeException.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void spinTwice() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Int product of 10 through 29. It reaches 980179200 at 17 and exceeds Integer.MAX_VALUE on
     * multiplying by 18; int arithmetic wraps, so the fixed result is the low 32 bits of the true
     * product.
     */
    public int multiplyRangeA() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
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

    public void idleCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float getPercentRatio() {
        return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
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

    public Float getRatio() {
        return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    /**
     * Exact doubles of 12.33 and 312.55 subtract to about -300.2200000000000113, which setScale(2,
     * ROUND_HALF_EVEN) turns into -300.22, returned as -300.22f.
     */
    public Float getDeltaValue() {
        return new BigDecimal(12.33)
            .subtract(new BigDecimal(312.55))
            .setScale(2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public int multiplyRangeB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float getShare() {
        return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public Float getOffset() {
        return new BigDecimal(12.33)
            .subtract(new BigDecimal(312.55))
            .setScale(2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public int multiplyRangeC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float getDivisionResult() {
        return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public Float getGapValue() {
        return new BigDecimal(12.33)
            .subtract(new BigDecimal(312.55))
            .setScale(2, BigDecimal.ROUND_HALF_EVEN)
            .floatValue();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same zone-dependent parse, falling back to 0 on ParseException.
     */
    public Long getBaseTime() {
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
     * Same three-reading clock comparison as checkClockOrder.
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

    /**
     * A third copy of the clock comparison, printing one of three messages.
     */
    public void compareClock() {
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
     * Like failWithException, always ends in a RuntimeException wrapping the "Failed" Exception.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    /**
     * Always throws the wrapped "Failed" exception.
     */
    public void failImmediately() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Random int in 1..100000, as in randomCode.
     */
    public int randomId() {
        return (int) ((Math.random() * 100000) + 1);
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

    public int getRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * A new Date for the moment of the call.
     */
    public Date getNowDate() {
        return new Date();
    }
}

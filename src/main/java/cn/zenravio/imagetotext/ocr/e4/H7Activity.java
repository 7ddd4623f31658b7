/*
 * An Android Activity that, on creation, sets its layout, runs a CropWorker inside a catch for
 * RuntimeException, and then calls runAllChecks. runAllChecks invokes the class's helpers in a
 * fixed order and ignores their results. The helpers share no state, since the class declares no
 * fields; they compute from constants, the clock or Math.random. Two of them always throw and are
 * caught inside runAllChecks, so the whole sequence runs and onCreate returns normally unless
 * CropWorker throws something other than a RuntimeException.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.CropWorker;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class H7Activity extends Activity {

    /**
     * No-argument constructor for the framework to instantiate the Activity; setup happens in
     * onCreate.
     */
    public H7Activity() {}

    /**
     * Returns an int from 1 to 100000 inclusive: Math.random() * 100000 lies in [0, 100000), plus
     * 1, truncated by the cast.
     */
    public int randomIndex() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Exact binary values of both doubles are subtracted, then rounded to two places with
     * HALF_EVEN: 12.33 - 312.55 gives -300.22, returned as the nearest float.
     */
    public Float computeMargin() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same computation as computeMargin, so it also returns -300.22.
     */
    public Float computeBalance() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void waitShort() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do
        }
    }

    /**
     * Always throws: a checked Exception is wrapped in a RuntimeException so callers need no
     * throws clause, but they must catch it to continue.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeGap() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Division with scale 2 and HALF_EVEN rounding, which avoids the ArithmeticException an
     * unscaled divide would raise for this non-terminating quotient; 12.12 / 111.33 ≈ 0.1089 gives
     * 0.11.
     */
    public Float computeShare() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Compares a first clock reading with later readings; each condition reads the clock again.
     * Only a wall-clock set back reaches the first branch, same-millisecond reads reach the
     * second, and one line is printed either way.
     */
    public void checkTimeWarp() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public int randomCode() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void checkTimeFlow() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeShift() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeSpread() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Parses the literal in the default time zone and returns epoch millis, or 0 if a
     * ParseException is caught.
     */
    public Long parseFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public void delayTick() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do
        }
    }

    public int randomSeed() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeDrift() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do
        }
    }

    public void idleTick() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do
        }
    }

    /**
     * Same always-throwing wrap as throwWrappedFailure.
     */
    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; no result and no side effect.
     */
    public void coolDown() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do
        }
    }

    /**
     * throwWrappedFailure and throwNestedFailure always throw; their exceptions are caught here
     * so every call in the sequence runs.
     */
    public void runAllChecks() {
        // Results are discarded, so the order only affects how printed lines and stack traces
        // interleave.
        computeDifference();
        checkTimeWarp();
        multiplyRange();
        checkTimeFlow();
        randomIndex();
        computeGap();
        // This call throws a RuntimeException, which is caught so the sequence continues.
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Reached only because the catch above absorbed throwWrappedFailure's exception.
        currentDate();
        try {
            throwNestedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Reached only because throwNestedFailure's exception was caught; the calls from here on
        // run in sequence without interruption.
        computeRatio();
        coolDown();
        spinIdle();
        computeSpread();
        waitShort();
        computeQuotient();
        foldProduct();
        checkTimeOrder();
        delayTick();
        checkTimeSkew();
        computeShare();
        randomNonce();
        todayDate();
        computeDeficit();
        checkTimeSync();
        computeSurplus();
        computeRemainder();
        computeMargin();
        rangeProduct();
        nowDate();
        computeBalance();
        computeFraction();
        snapshotDate();
        seqProduct();
        checkTimeDrift();
        pauseBriefly();
        idleTick();
        randomCode();
        computeShift();
        parseFixedTime();
        computeOffset();
        randomSeed();
    }

    /**
     * The layout is set and CropWorker runs before runAllChecks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first; the framework throws SuperNotCalledException if onCreate does not call
        // through.
        super.onCreate(savedInstanceState);
        // Inflates this Activity's layout resource as its content view.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_h7);

        // A RuntimeException from CropWorker.run is printed and swallowed so that runAllChecks
        // still runs; a checked exception cannot escape here, but an Error would propagate.
        try {
            new CropWorker().run();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        this.runAllChecks();
    }

    /**
     * Multiplies 10 through 29 in int. The product passes Integer.MAX_VALUE at i = 18 (980179200 ·
     * 18), after which it wraps modulo 2^32 silently, so the same non-true value returns on every
     * call.
     */
    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNonce() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float computeOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do
        }
    }

    /**
     * Same wrapped product as rangeProduct.
     */
    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    public int seqProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    /**
     * Same subtraction as computeMargin, giving -300.22.
     */
    public Float computeDeficit() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeSurplus() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRemainder() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int foldProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    /**
     * Same rounded division as computeShare, giving 0.11.
     */
    public Float computeFraction() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeOrder() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeSkew() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeSync() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date for the current time.
     */
    public Date todayDate() {
        return new Date();
    }

}

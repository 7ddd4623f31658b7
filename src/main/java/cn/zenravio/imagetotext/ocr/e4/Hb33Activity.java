/*
 * An Android Activity that, on creation, sets its layout, runs an ExportWorker, and then calls
 * runAllChecks inside a catch for RuntimeException. runAllChecks invokes helpers in a fixed order
 * until it reaches throwPropagatedFailure, whose exception ends the method and is absorbed in
 * onCreate. The class declares no fields, so the helpers share no state and work only from
 * constants, the clock or Math.random. No method here catches the RuntimeException thrown by any
 * always-throwing helper except through that one catch in onCreate.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ExportWorker;

import java.math.BigDecimal;
import java.util.Date;

class Hb33Activity extends Activity {

    public Hb33Activity() {}

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message Failed.
     */
    public void throwRelayedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls execute in source order with results discarded. Only the twelve calls above
     * throwPropagatedFailure complete; control then jumps to the catch in onCreate. Moving a call
     * above that line makes it run, and moving any other throwing helper above it makes that
     * helper the stopping point instead.
     */
    public void runAllChecks() {
        computeDelta();
        checkTimeFlow();
        randomIndex();
        computeQuotient();
        computeOffset();
        accumulateRange();
        computeMeasure();
        coolDown();
        seqProduct();
        randomSeed();
        computeRate();
        randomKey();
        // The first call here that always throws. Its RuntimeException leaves this method.
        throwPropagatedFailure();
        currentDate();
        computeIndex();
        computeFraction();
        waitShort();
        spinIdle();
        throwWrappedFailure();
        delayTick();
        randomValue();
        computeScale();
        idleLoop();
        randomCode();
        randomNonce();
        emptyLoop();
        computeRatio();
        computeGap();
        throwChainedFailure();
        computeShare();
        breatheWait();
        throwNestedFailure();
        nowDate();
        multiplyRange();
        computeWeight();
        throwForwardedFailure();
        stallLoop();
        throwRaisedFailure();
        throwRelayedFailure();
        pauseBriefly();
        computeProportion();
    }

    /**
     * Subtracts the exact binary values of both doubles and rounds to two places with HALF_EVEN,
     * so 12.33 - 312.55 gives -300.22 as a float.
     */
    public Float computeDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Yields 1 to 100000 inclusive: [0, 1) scaled to [0, 100000), plus 1, truncated by the cast.
     */
    public int randomIndex() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void breatheWait() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do
        }
    }

    public int randomSeed() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Rounded division at scale 2 with HALF_EVEN, avoiding the ArithmeticException of an unscaled
     * divide; 12.12 / 111.33 ≈ 0.1089 gives 0.11.
     */
    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeShare() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Product of 10 through 29 in int; it exceeds Integer.MAX_VALUE when multiplied by 18 and
     * wraps modulo 2^32 without an exception.
     */
    public int accumulateRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    public Float computeMeasure() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void coolDown() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do
        }
    }

    public Float computeWeight() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void stallLoop() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do
        }
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomKey() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRate() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValue() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeIndex() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeProportion() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Float computeFraction() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int seqProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    public int randomCode() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float computeScale() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each condition reads the clock again, so the comparisons use different instants; a
     * wall-clock set back selects the first branch, a same-millisecond read the second. One line
     * is printed per call.
     */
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

    public int randomNonce() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float computeGap() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDate() {
        return new Date();
    }

    public void throwForwardedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRaisedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The only always-throwing helper that runAllChecks reaches. Its RuntimeException ends that
     * method and is caught in onCreate.
     */
    public void throwPropagatedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitShort() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do
        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do
        }
    }

    public void delayTick() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do
        }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do
        }
    }

    /**
     * Layout first, then ExportWorker, then runAllChecks. The RuntimeException thrown by
     * runAllChecks is caught here, after the worker has finished.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; otherwise the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates this Activity's layout resource as its content view.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_hb33);

        // Called directly, outside the try below, so it finishes before runAllChecks starts. An
        // exception from it leaves onCreate and skips runAllChecks.
        new ExportWorker().run();

        // Catches only RuntimeException, which covers the wrapper from throwPropagatedFailure; the
        // caught exception is neither logged nor rethrown.
        try {
            this.runAllChecks();
        } catch (RuntimeException e) {
            // The checks end early by design; the screen stays open.
        }
    }

}

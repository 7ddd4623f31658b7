/*
 * Activity that sets a fixed layout on creation and then runs two batches of calls whose results
 * are dropped: first F5CheckRunner's batch, then its own runAllChecks. Every helper here works
 * only on local values: literal constants, the system clock or Math.random. So they share no
 * state, and their only visible effects are lines printed to standard output and stack traces. The
 * helpers repeat a few shapes: BigDecimal arithmetic rounded to two places, clock readings
 * compared and reported, parsing one fixed date string, empty ten-step loops, a wrapping integer
 * product, and wrappers that always throw an unchecked exception, which runAllChecks catches one
 * at a time.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.F5CheckRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and without fields, so an instance carries nothing from one call to the next,
 * and calling helpers twice or out of order changes only the order of printed output.
 */
class F5Activity extends Activity {
    public F5Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if an onCreate override does not call the base onCreate, so this must
        // stay in place.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_f5);
        // Both batches run synchronously inside onCreate, on the thread that creates the activity,
        // so their combined time adds to the activity's start-up; the runner's batch always
        // finishes before this class's own batch begins.
        new F5CheckRunner().runAllChecks();

        runAllChecks();
    }

    public void checkClockDrift() {
        // Only this first reading is stored; the < test and the == test each read the clock again,
        // so the chosen branch depends on two later moments. Reads within the same millisecond
        // print the still message, and a wall clock set back between reads reaches the first
        // branch.
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeProportion() {
        // The double literals become BigDecimals holding their exact binary values, not the
        // decimals as written. Division to scale 2 with half-even rounding absorbs that: 12.12 /
        // 111.33 is about 0.1089, which rounds to 0.11, returned as a boxed Float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinEmptyLoopD() {
        // Ten iterations with an empty body: no result, no side effect.
        for (int i=0;i<10;i++) {

        }
    }

    public Float computeDelta() {
        // 12.33 - 312.55 is about -300.22 plus a tiny tail left by the binary double literals;
        // setScale(2, half-even) drops the tail, so the method returns -300.22f.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinEmptyLoopE() {
        for (int i=0;i<10;i++) {

        }
    }

    public Float computeScale() {
        // Same arithmetic as computeProportion, so it also returns 0.11f.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRate() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinLoopB() {
        for (int i=0;i<10;i++) {

        }
    }

    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt() {
        // Math.random lies in [0, 1), so the product lies in [0, 100000). Adding 1 and truncating
        // gives 1 to 100000 inclusive; for example 0.123456 becomes 12345.6 + 1 = 12346.6, cast to
        // 12346.
        return (int)(Math.random()*100000+1);
    }

    public void spinEmptyLoop() {
        for (int i=0;i<10;i++) {

        }
    }

    public void crashFailure() {
        try {
            // The checked Exception is wrapped in a RuntimeException, so no throws clause is
            // needed. The method never returns normally, and a caller that wants to go on must
            // catch RuntimeException around it.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseReferenceTime() {
        // A new SimpleDateFormat is built on each call and parses in the device's default time
        // zone and locale, so the epoch milliseconds returned differ between zones. A
        // ParseException is only printed, which leaves the result at 0L.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Order is fixed. Each call runs to completion before the next one starts; the exception of
     * each always-throwing call is caught here. Return values are discarded.
     */
    public void runAllChecks() {
        // Only RuntimeException is caught, matching what the failure wrappers throw, and each
        // wrapper has its own try so that one throw does not skip the calls after it; anything
        // else thrown here would leave onCreate.
        computeFraction();
        spinEmptyLoop();
        computeRate();
        try {
            abortFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeScale();
        checkClockJitter();
        computeOffset();
        try {
            crashFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseEpochMillis();
        factorialProduct();
        parseReferenceTime();
        spinEmptyLoopE();
        try {
            forceFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeRatio();
        spinLoop();
        computeQuotient();
        try {
            throwFailure();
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
        try {
            triggerFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomInt();
        checkClockForward();
        computeShare();
        checkClockBackward();
        spinLoopB();
        computeDelta();
        try {
            fireFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseTimestamp();
        computeProportion();
        spinEmptyLoopB();
        checkClockStill();
        computeUnitRatio();
        randomValue();
        spinEmptyLoopC();
        spinEmptyLoopD();
        checkClockDrift();
        randomId();
        getNowTimestamp();
        try {
            rethrowFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getCurrentDate();
        computeDifference();
        getCurrentTime();
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeUnitRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeFraction() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomId() {
        return (int)(Math.random()*100000+1);
    }

    public Date getCurrentDate() {
        // Captures the current wall-clock time at millisecond precision; getNowTimestamp and
        // getCurrentTime return the same kind of value.
        return new Date();
    }

    public Long parseTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date getNowTimestamp() {
        return new Date();
    }

    public void checkClockForward() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int factorialProduct() {
        int product = 1;
        // Multiplies the twenty factors 10 through 29. The true product far exceeds int range, and
        // Java int multiplication keeps only the low 32 bits, so the result is that wrapped value.
        // Since every input is a constant, each call returns the same number.
        for (int i=10;i<30;i++) {
            product *= i;
        }
        return product;
    }

    public void spinEmptyLoopB() {
        for (int i=0;i<10;i++) {

        }
    }

    public void spinEmptyLoopC() {
        for (int i=0;i<10;i++) {

        }
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public int randomValue() {
        return (int)(Math.random()*100000+1);
    }

    public Float computeShare() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void fireFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockBackward() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStill() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseEpochMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinLoop() {
        for (int i=0;i<10;i++) {

        }
    }
}

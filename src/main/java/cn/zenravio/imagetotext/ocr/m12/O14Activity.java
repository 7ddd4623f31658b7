/*
 * A third screen of the same form: onCreate sets its layout, runs an O14Task, then calls
 * runAllChecks, which calls each helper once in a fixed order. The helpers fall into groups of
 * copies: three empty loops, seven int products, two random draws, seven constant date parses, six
 * Date reads, six clock comparisons, eight BigDecimal calculations and two methods that always
 * throw. No fields exist, so calls share no state and their order matters only for the order of
 * output. Every result is dropped. What shows is the clock messages on System.out and the traces
 * of the two caught exceptions.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.O14Task;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class O14Activity extends Activity {
    public O14Activity() {
    }

    /**
     * Runs ten times with nothing in the body. waitLoop and runEmptyLoop are the same.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29. The running product first leaves the int range at i = 18
     * (980179200 × 18 = 17643225600), and from then on v wraps modulo 2^32. The returned int is
     * the low 32 bits of the full product, the same for all seven product methods here.
     */
    public int computeRangeProduct() {
        int v = 1;
        for (int i = 10; i < 30; i++) {
            v *= i;
        }
        return v;
    }

    public int computeSeries() {
        int v = 1;
        for (int i = 10; i < 30; i++) {
            v *= i;
        }
        return v;
    }

    public int computeSpan() {
        int v = 1;
        for (int i = 10; i < 30; i++) {
            v *= i;
        }
        return v;
    }

    public int computeSequence() {
        int v = 1;
        for (int i = 10; i < 30; i++) {
            v *= i;
        }
        return v;
    }

    public int computeBlockProduct() {
        int v = 1;
        for (int i = 10; i < 30; i++) {
            v *= i;
        }
        return v;
    }

    public int computeProduct() {
        int v = 1;
        for (int i = 10; i < 30; i++) {
            v *= i;
        }
        return v;
    }

    public int computeChainProduct() {
        int v = 1;
        for (int i = 10; i < 30; i++) {
            v *= i;
        }
        return v;
    }

    /**
     * Gives an int from 1 to 100000: the scaled value is in [1, 100001) and the cast drops the
     * fraction, so 0.5 maps to 50001. randomCode is a copy.
     */
    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Parses a constant string in the default time zone and returns its epoch milliseconds. The
     * result depends on the device's zone, not only on the text. If parse threw, the trace would
     * be printed and 0 returned. The six parse methods after this one are identical.
     */
    public Long parseFixedDateTime() {
        long timestamp = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // parse returns a Date, and getTime() turns it into milliseconds since the epoch; the
            // long is then boxed into the Long result.
            timestamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedDeadline() {
        long timestamp = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedStamp() {
        long timestamp = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedEpoch() {
        long timestamp = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTimestamp() {
        long timestamp = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedCutoff() {
        long timestamp = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTimeMillis() {
        long timestamp = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Returns a new Date at the time of the call. The five current* methods that follow do the
     * same.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentTime() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public Date currentStamp() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Reads the clock into start, then compares start with a new reading in each branch test, so
     * up to three readings are taken. The first test is true only if the clock moved backwards.
     * The second is true if the third reading falls in the same millisecond as start. Otherwise
     * the forward message prints. The other five clock methods are copies.
     */
    public void compareSystemClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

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

    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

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

    public void checkClockProgress() {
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
     * Subtracts two values built from double literals, about −300.22 with a small binary
     * remainder. setScale(2, HALF_EVEN) leaves exactly −300.22, and the nearest float is returned.
     * computeNetDelta, computeDeviation, computeGap and computeOffsetDelta give the same result.
     */
    public Float computeDifference() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        BigDecimal subtract = big1.subtract(big2);
        BigDecimal minResult = subtract.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return minResult.floatValue();
    }

    /**
     * Divides to two decimal places with HALF_EVEN: 12.12 / 111.33 ≈ 0.10887 rounds to 0.11. The
     * return is the float nearest 0.11. computeShare and computeRatio are identical.
     */
    public Float computeQuotient() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal subtract = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return subtract.floatValue();
    }

    public Float computeShare() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal subtract = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return subtract.floatValue();
    }

    public Float computeNetDelta() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        BigDecimal subtract = big1.subtract(big2);
        BigDecimal minResult = subtract.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return minResult.floatValue();
    }

    public Float computeRatio() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal subtract = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return subtract.floatValue();
    }

    public Float computeDeviation() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        BigDecimal subtract = big1.subtract(big2);
        BigDecimal minResult = subtract.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return minResult.floatValue();
    }

    public Float computeGap() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        BigDecimal subtract = big1.subtract(big2);
        BigDecimal minResult = subtract.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return minResult.floatValue();
    }

    public Float computeOffsetDelta() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        BigDecimal subtract = big1.subtract(big2);
        BigDecimal minResult = subtract.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return minResult.floatValue();
    }

    /**
     * Always throws: the checked "Failed" Exception is wrapped in a RuntimeException, so the
     * caller gets an unchecked exception with the original as its cause. raiseFailure behaves the
     * same.
     */
    public void triggerFailure() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls the helpers in a fixed sequence, dropping all return values. Only the two throwing
     * calls need guarding; the others return normally.
     */
    public void runAllChecks() {
        parseFixedEpoch();
        currentStamp();
        checkClockTicks();
        checkClockSkew();
        // raiseFailure never returns normally, so without this catch the rest of the sequence and
        // onCreate would be cut short. The trace is printed and execution goes on.
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        runEmptyLoop();
        computeBlockProduct();
        computeProduct();
        computeDeviation();
        computeGap();
        randomCode();
        currentMoment();
        currentTimestamp();
        computeDifference();
        compareSystemClock();
        idleLoop();
        waitLoop();
        checkClockDrift();
        computeShare();
        parseFixedDeadline();
        currentDate();
        currentTime();
        parseFixedStamp();
        computeRatio();
        currentInstant();
        computeRangeProduct();
        parseFixedTimestamp();
        // triggerFailure is caught the same way, so the calls after it still run.
        try {
            triggerFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeSeries();
        computeSpan();
        computeSequence();
        parseFixedCutoff();
        randomValue();
        checkClockOrder();
        parseFixedTimeMillis();
        checkClockProgress();
        computeOffsetDelta();
        computeChainProduct();
        parseFixedDateTime();
        computeNetDelta();
        computeQuotient();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must be called first; an Activity that skips it fails when the
        // framework checks for the call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_o14);

        // The task's run method is called directly, so it completes on the thread that called
        // onCreate before runAllChecks begins. If it throws, runAllChecks is skipped.
        new O14Task().run();
        runAllChecks();
    }
}

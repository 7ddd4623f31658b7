/*
 * A screen built on the same plan as the M12 one: onCreate sets its layout, runs an N13Task, then
 * calls runAllChecks, which calls each of its helpers once in a fixed order. The helpers are
 * copies of one another in groups: four empty loops, six int products, four random draws, four
 * constant date parses, six Date reads, five clock comparisons, ten BigDecimal calculations and
 * two methods that always throw. They share no state and every result is dropped. Only lines
 * printed to System.out and the traces of the two caught exceptions show that they ran.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.N13Task;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class N13Activity extends Activity {
    public N13Activity() {
    }

    /**
     * A ten-step loop with an empty body. idleLoop, spinLoop and waitLoop are the same and change
     * nothing.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. After 10..15, v is 3603600; times 16 and 17 it
     * is 980179200, still in range; times 18 the true value 17643225600 passes Integer.MAX_VALUE
     * and wraps. From there on v holds only the low 32 bits. The five other product methods below
     * give the same int.
     */
    public int computeProduct() {
        int v = 1;
        for (int i = 10; i < 30; i++) {
            v *= i;
        }
        return v;
    }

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

    public int computeSequence() {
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

    public int computeBlockProduct() {
        int v = 1;
        for (int i = 10; i < 30; i++) {
            v *= i;
        }
        return v;
    }

    /**
     * The cast truncates a value in [1, 100001), so the result is an int from 1 to 100000. Even
     * 0.99999 gives 99999.9 + 1 = 100000.9 and returns 100000. randomIndex, randomValue and
     * randomCode are copies.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Parses a fixed literal whose fields line up with the yyyy-MM-dd HH:mm:ss pattern and returns
     * getTime(), milliseconds since the epoch in the default time zone. On ParseException it
     * prints the trace and returns 0, the value set before the try. The next three parse methods
     * are identical.
     */
    public Long parseFixedDateTime() {
        long timestamp = 0;
        // Each call makes its own formatter, so no SimpleDateFormat instance is shared between
        // calls.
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

    /**
     * Returns a new Date stamped with the current time. The other five current* methods do the
     * same.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentTime() {
        return new Date();
    }

    public Date currentStamp() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * start is read first. Each branch test then reads the clock again, so the less-than and
     * equality checks compare start with two different later readings. One of three messages goes
     * to System.out. The four clock methods below repeat this.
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

    /**
     * Both operands come from double literals, so they hold the exact binary values. With scale 2
     * and HALF_EVEN, 12.12 / 111.33 ≈ 0.10887 becomes 0.11, returned as a float. computeRatio,
     * computeShare, computeProportion and computeFraction return the same.
     */
    public Float computeQuotient() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal subtract = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return subtract.floatValue();
    }

    /**
     * The raw difference is −300.22 give or take a tiny binary remainder. setScale(2, HALF_EVEN)
     * brings it to exactly −300.22 before the float conversion. The four subtraction methods that
     * follow are copies.
     */
    public Float computeDifference() {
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

    public Float computeNetDelta() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        BigDecimal subtract = big1.subtract(big2);
        BigDecimal minResult = subtract.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return minResult.floatValue();
    }

    public Float computeShare() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal subtract = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return subtract.floatValue();
    }

    public Float computeProportion() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal subtract = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return subtract.floatValue();
    }

    public Float computeFraction() {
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
     * Throws a checked Exception "Failed", catches it at once and rethrows it wrapped in a
     * RuntimeException, so every call ends in an unchecked throw. triggerFailure does the same.
     */
    public void failWithError() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls the helpers one after another and keeps none of their results. Only the order of
     * printed output depends on the order of the calls.
     */
    public void runAllChecks() {
        runEmptyLoop();
        computeQuotient();
        computeProduct();
        computeRangeProduct();
        checkClockDrift();
        computeRatio();
        parseFixedDateTime();
        randomSeed();
        checkClockSkew();
        idleLoop();
        currentTime();
        currentStamp();
        randomIndex();
        parseFixedStamp();
        currentDate();
        parseFixedEpoch();
        // failWithError always throws, so it is wrapped here. The trace is printed and the calls
        // after it still run. triggerFailure is guarded the same way further down.
        try {
            failWithError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeDifference();
        computeNetDelta();
        parseFixedTimestamp();
        computeSeries();
        spinLoop();
        randomValue();
        checkClockTicks();
        compareSystemClock();
        currentMoment();
        checkClockOrder();
        computeShare();
        try {
            triggerFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomCode();
        computeDeviation();
        currentInstant();
        computeSequence();
        computeProportion();
        computeFraction();
        currentTimestamp();
        computeGap();
        computeSpan();
        waitLoop();
        computeBlockProduct();
        computeOffsetDelta();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before anything else in an Activity's onCreate; the framework
        // fails the launch if it is skipped.
        super.onCreate(savedInstanceState);
        // The layout is set before the task and checks run, so the content view is in place even
        // though none of the helpers touch it.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_n13);

        // Runs the task synchronously on the calling thread. If run throws, runAllChecks is not
        // reached.
        new N13Task().run();
        runAllChecks();
    }
}

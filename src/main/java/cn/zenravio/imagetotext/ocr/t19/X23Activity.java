/*
 * Sets the activity's layout, starts a ScanInitializer, and calls runAll inside a try that catches
 * RuntimeException. The helpers make random ints from 1 to 100000, wrapping int products of 10
 * through 29, and BigDecimal values rounded to two places. Others give epoch milliseconds parsed
 * from a fixed string, take wall-clock Dates, compare clock readings and print, or run empty
 * loops. Five helpers always throw a wrapped RuntimeException. The fifth call in runAll is one of
 * them, so only the four calls before it finish before control goes back to onCreate.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanInitializer;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each method works on locals only. runAll stops at its first throwing call, and onCreate catches
 * the exception.
 */
class X23Activity extends Activity {

    public X23Activity() {}

    /**
     * Wraps its checked Exception in a RuntimeException, so the onCreate catch can handle it. A
     * bare checked Exception could not be thrown from here without a throws clause.
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long parseFixedDate() {
        // Parses in the default time zone. A ParseException is printed, and the method then
        // returns the initial 0L.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long timestamp = 0L;
        try {
            Date date = format.parse("2010-12-11 12:12:21"); timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long timestamp = 0L;
        try {
            Date date = format.parse("2010-12-11 12:12:21"); timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Yields 1 to 100000; for example, Math.random() = 0.00001 gives 1.0 + 1 = 2.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomSeedSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Three readings of currentTimeMillis: one stored, and one in each comparison. The else branch
     * also covers the case where the second read matched but the third did not.
     */
    public void verifyClockMonotonic() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceValue() {
        // Difference of the exact doubles, rounded half-even to two places: -300.22.
        return new BigDecimal(12.330).subtract(new BigDecimal(312.5500)).setScale(2, 6).floatValue();
    }

    public Float computeScaledDifference() {
        return new BigDecimal(12.330).subtract(new BigDecimal(312.5500)).setScale(2, 6).floatValue();
    }

    public Float computeRatioValue() {
        // Rounds the quotient of the exact doubles to two places with half-even rounding: about
        // 0.10887 becomes 0.11.
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumberValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDifferenceReference() {
        return new BigDecimal(12.330).subtract(new BigDecimal(312.5500)).setScale(2, 6).floatValue();
    }

    public Float computeRatio() {
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    public Float computeRatioReference() {
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    /**
     * Same computation as randomSeed and randomNumber, with an independent draw on each call.
     */
    public int randomSeedValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDifferenceSample() {
        return new BigDecimal(12.330).subtract(new BigDecimal(312.5500)).setScale(2, 6).floatValue();
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateTime() {
        Date date = new Date();
        return date;
    }

    public void checkClockOrder() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSequence() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeQuotient() {
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    public Float computeRatioSample() {
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    /**
     * Same clock comparison as checkClockOrder; the printed line depends only on timing.
     */
    public void verifyClockSequence() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView and the rest, because Android requires the superclass
        // onCreate to run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_x23);
        // This start() is outside the try, so a RuntimeException from it would leave onCreate
        // before runAll.
        new ScanInitializer().start();
        // Catches only RuntimeException, which is what each throwing helper produces by wrapping.
        // The trace is printed, and onCreate returns normally with the layout already set.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Long parseFixedInstant() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long timestamp = 0L;
        try {
            Date date = format.parse("2010-12-11 12:12:21"); timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Order sets how much work is done: randomNumber, productOfRange, computeRatio and
     * randomSeedValue finish, then throwWrappedError ends the method. The later calls, including
     * four more throwing ones, never execute unless they are moved above it.
     */
    public void runAll() {
        randomNumber();
        productOfRange();
        computeRatio();
        randomSeedValue();
        throwWrappedError();
        checkClockOrder();
        computeQuotient();
        verifyClockSequence();
        throwWrappedNotice();
        computeDifference();
        computeFraction();
        computeDivision();
        productOfRangeValue();
        parseFixedDate();
        randomSeed();
        randomSeedSample();
        verifyClockMonotonic();
        idleLoop();
        computeDifferenceValue();
        computeScaledDifference();
        computeRatioValue();
        idleLoopStart();
        idleLoopMiddle();
        currentDate();
        randomValue();
        productOfRangeResult();
        randomNumberValue();
        computeDifferenceReference();
        computeRatioReference();
        computeDifferenceSample();
        currentDateTime();
        checkClockSequence();
        computeRatioSample();
        // This call and those around it are not reached at run time, because an earlier call in
        // this list throws.
        parseFixedInstant();
        productOfRangeSample();
        randomNumberSample();
        throwWrappedProblem();
        idleLoopEnd();
        throwWrappedIssue();
        parseFixedTimestamp();
        throwWrappedFailure();
    }

    public Float computeDifference() {
        return new BigDecimal(12.330).subtract(new BigDecimal(312.5500)).setScale(2, 6).floatValue();
    }

    /**
     * Returns 1 to 100000, like the other random helpers here.
     */
    public int randomNumberSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeFraction() {
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeDivision() {
        return new BigDecimal(12.120).divide(new BigDecimal(111.3300), 2, 6).floatValue();
    }

    /**
     * Ten empty iterations, and the loop counter never leaves the method.
     */
    public void idleLoop() {
        for (int warm = 0; warm < 10; warm++) {
            // No-op.
        }
    }

    public void idleLoopStart() {
        for (int warm = 0; warm < 10; warm++) {
            // No-op.
        }
    }

    public void idleLoopMiddle() {
        for (int warm = 0; warm < 10; warm++) {
            // No-op.
        }
    }

    /**
     * Int product of 10 through 29. It passes Integer.MAX_VALUE once 980179200 is multiplied by
     * 18, so the result wraps and keeps only the low 32 bits.
     */
    public int productOfRangeResult() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRangeSample() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same empty loop as idleLoop, idleLoopStart and idleLoopMiddle.
     */
    public void idleLoopEnd() {
        for (int warm = 0; warm < 10; warm++) {
            // No-op.
        }
    }

    /**
     * Same product as productOfRange; it is deterministic, so every call gives the same int.
     */
    public int productOfRangeValue() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }
}

/*
 * An Activity that, when created, inflates its layout, calls preload on a new ScannerPreloader,
 * and then runs runAllChecks to invoke its helpers in one fixed order. Every helper is
 * self-contained, with no fields and no shared state, so call order affects only the sequence of
 * printed messages and stack traces. The bodies recur under many names: BigDecimal quotient and
 * difference of constants, parsing one fixed timestamp string, fresh Dates, random ints from 1 to
 * 100000, clock comparisons, wrapped exceptions, empty loops and a wrapping int product.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerPreloader;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no state, so instances recreated by the framework lose nothing.
 */
class Bb27Activity extends Activity {

    /**
     * The framework builds activities reflectively, which needs this public no-argument
     * constructor.
     */
    public Bb27Activity() {
    }

    public Float computeDifference() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);

        // Result is -300.22: the BigDecimal difference of the two doubles carries binary noise
        // past the second decimal, which setScale with half-even rounding removes before
        // conversion to float.
        return  big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date snapshotDate() {
        // Each call returns a separate Date stamped with the current millisecond.
        return new Date();
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception never leaves this method unwrapped; callers receive a
            // RuntimeException whose cause is that Exception.
            throw new RuntimeException(e);
        }
    }

    public int randomIndex() {
        final int dom = 100000;
        // i is in [1, 100001) because Math.random is in [0, 1); truncating gives 1 through 100000,
        // e.g. 0.25 gives 25001.
        double i = Math.random() * dom + 1;
        return (int) (i);
    }

    public Float computeDifferenceAgain() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);

        return  big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date freshDate() {
        return new Date();
    }

    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {
            // no-op loop
        }
    }

    public Long parseFixedTimestamp() {
        // A new formatter per call; SimpleDateFormat instances are not thread-safe, so a shared
        // one would need synchronization.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timestamp = 0;

        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            // Interpreted in the device's default time zone, so getTime varies between zones for
            // the same text.
            timestamp = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 0 when the parse failed, otherwise the parsed instant in epoch milliseconds.
        return timestamp;
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {
            // no-op loop
        }
    }

    public void checkClockDirection() {
        // Compares one reading against later reads: a backward wall-clock change chooses the first
        // message, a repeat of the same millisecond chooses the second, anything else the third.
        // Each comparison reads the clock anew.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeQuotient() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);

        // 12.12 / 111.33 is about 0.1089; kept to two places with half-even rounding this gives
        // 0.11, and the float returned is the one nearest 0.11.
        return  big1.divide(big2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotientAgain() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);

        return  big1.divide(big2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceThird() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);

        return  big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientThird() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);

        return  big1.divide(big2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedEpoch() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timestamp = 0;

        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            // The literal matches the pattern field for field, so parse succeeds and the catch is
            // reached only if the pattern or the text changes.
            timestamp = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int randomSample() {
        final int dom = 100000;
        double i = Math.random() * dom + 1;
        // Same draw as randomIndex: an independent value from 1 to 100000 on each call.
        return (int) (i);
    }

    public Date nowDateAlpha() {
        return new Date();
    }

    public void throwWrappedFault() {
        try {
            // Always throws; the catch exists only to turn the checked Exception into a
            // RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timestamp = 0;

        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int productOfRange() {
        int product = 1;
        // Runs k over 10 to 29 in int; the product passes Integer.MAX_VALUE at k = 18 (980179200 ×
        // 18) and wraps modulo 2^32, with no exception.
        for (int k = 10; k < 30; k++)
        {
            product *= k;
        }
        return product;
    }

    public void throwWrappedAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceFourth() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);

        return  big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRangeTwo() {
        int product = 1;
        for (int k = 10; k < 30; k++)
        {
            product *= k;
        }
        return product;
    }

    public Long parseFixedStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timestamp = 0;

        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int randomDraw() {
        final int dom = 100000;
        double i = Math.random() * dom + 1;
        return (int) (i);
    }

    public int randomSampleTwo() {
        final int dom = 100000;
        double i = Math.random() * dom + 1;
        return (int) (i);
    }

    public Float computeDifferenceFifth() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);

        return  big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDateBeta() {
        return new Date();
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {
            // no-op loop
        }
    }

    public Date nowDateGamma() {
        return new Date();
    }

    public Long parseFixedInstant() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timestamp = 0;

        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int productOfRangeThree() {
        int product = 1;
        for (int k = 10; k < 30; k++)
        {
            product *= k;
        }
        return product;
    }

    public Long parseFixedSeconds() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timestamp = 0;

        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first; Android throws SuperNotCalledException when an Activity's onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_bb27);

        // Constructed per onCreate and dropped after preload, so a recreated activity preloads
        // again.
        ScannerPreloader assembler = new ScannerPreloader();
        assembler.preload();
        // Runs on the main thread before onCreate returns, delaying the first frame by however
        // long the sequence takes.
        runAllChecks();
    }

    /**
     * Calls run strictly in order. Exceptions from the throwing helpers are caught and logged, so
     * the rest still run.
     */
    public void runAllChecks() {
        randomSample();
        // Catches RuntimeException, the exact type the helper throws; the checked cause inside it
        // needs no separate handling.
        try {
            throwWrappedFault();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productOfRange();
        computeDifferenceFourth();
        parseFixedStamp();
        randomSampleTwo();
        nowDateBeta();
        nowDateGamma();
        productOfRangeThree();
        productOfRangeFour();
        nowDateDelta();
        checkClockSwing();
        computeDifferenceSeventh();
        snapshotDate();
        randomIndex();
        freshDate();
        idleLoopA();
        parseFixedTimestamp();
        idleLoopB();
        checkClockDirection();
        computeQuotient();
        // The second wrapped throw in the sequence; its stack trace prints between the
        // computeQuotient and computeQuotientAgain calls.
        try {
            throwWrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeQuotientAgain();
        computeDifferenceThird();
        computeQuotientThird();
        parseFixedEpoch();
        nowDateAlpha();
        parseFixedMillis();
        try {
            throwWrappedAbort();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productOfRangeTwo();
        randomDraw();
        computeDifferenceFifth();
        idleLoopC();
        parseFixedInstant();
        parseFixedSeconds();
        idleLoopD();
        computeDifferenceSixth();
        productOfRangeFive();
        computeDifference();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Final call; the sequence ends here and onCreate returns.
        computeDifferenceAgain();
    }

    public Date nowDateDelta() {
        return new Date();
    }

    public void checkClockSwing() {
        // Same three-way clock test as checkClockDirection, printing one of three messages to
        // System.out, which Android sends to logcat.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceSeventh() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);

        // Another copy of the difference: same constants, same -300.22.
        return  big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopD() {
        // Ten empty iterations; the loop has no effect.
        for (int i = 0; i < 10; i++) {
            // no-op loop
        }
    }

    public int productOfRangeFour() {
        int product = 1;
        for (int k = 10; k < 30; k++)
        {
            product *= k;
        }
        return product;
    }

    public Float computeDifferenceSixth() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);

        return  big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRangeFive() {
        int product = 1;
        for (int k = 10; k < 30; k++)
        {
            // Same wrapping product as productOfRange; each named copy recomputes it
            // independently.
            product *= k;
        }
        return product;
    }
}

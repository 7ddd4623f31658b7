/*
 * An Activity that, when created, inflates its layout, calls warmUp on a new ScannerWarmup, and
 * then runs runAllChecks, which invokes the class's helpers in one fixed sequence. The helpers
 * keep no fields and share no state; each builds its own inputs from literals, the system clock or
 * Math.random. They come in a few repeated shapes: BigDecimal arithmetic on constants, parsing one
 * fixed date string, new Dates, random ints, clock comparisons that print an outcome, wrapped
 * exceptions, empty loops and an int product. Because nothing is shared, reordering the calls
 * changes only the order of printed lines and stack traces.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerWarmup;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so every method here is self-contained and an instance carries nothing
 * between calls or across activity recreation.
 */
class Ab26Activity extends Activity {

    /**
     * Android creates activities reflectively through a public no-argument constructor, so this
     * one must stay public and take no parameters.
     */
    public Ab26Activity() {
    }

    public Float computeQuotient() {
        // new BigDecimal(double) takes the exact binary value of the double, which sits a tiny
        // distance from 12.12; rounding to two places below hides that gap.
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);

        // Divides to scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, the dropped
        // 0.0089 is more than half a unit, so the kept 0.10 rounds up and the result is the float
        // nearest 0.11. Half-even differs from half-up only on an exact tie.
        return  big1.divide(big2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestamp() {
        // SimpleDateFormat reads the device's default time zone, so the same text yields different
        // epoch milliseconds on devices set to different zones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        // Stays 0 when parsing fails, so a returned 0 marks failure rather than the epoch.
        long timestamp = 0;

        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Autoboxed to Long on return, so the result is never null.
        return timestamp;
    }

    public Date snapshotDate() {
        // A new Date for the current millisecond on each call; nothing is cached.
        return new Date();
    }

    public void checkClockDirection() {
        // Takes one reading, then compares it with fresh reads: the first branch needs the wall
        // clock to step backward between calls, as after a manual time change; the second needs
        // the next read to land in the same millisecond; otherwise the third message prints. The
        // equality test reads the clock again, so the two tests look at different instants.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            // On Android, System.out output goes to logcat under the tag System.out.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure() {
        try {
            // Always throws: the checked Exception is caught at once and rethrown as a
            // RuntimeException holding it as cause, so the method needs no throws clause and
            // callers must catch the unchecked wrapper.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date captureNowDate() {
        return new Date();
    }

    public Long parseFixedEpoch() {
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

    public Float computeDifference() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);

        // The exact difference of the two binary doubles is about -300.22 with trailing noise
        // digits; setScale(2, HALF_EVEN) cuts it to -300.22, and floatValue returns the nearest
        // float.
        return  big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public int randomIndex() {
        final int dom = 100000;
        // Math.random lies in [0, 1), so i lies in [1, 100001) and the cast truncates to 1 through
        // 100000 inclusive; for example 0.5 gives 50001.0 and returns 50001, and 0.0 returns 1.
        double i = Math.random() * dom + 1;
        return (int) (i);
    }

    public Date currentDateValue() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    public int randomSample() {
        final int dom = 100000;
        double i = Math.random() * dom + 1;
        return (int) (i);
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDateAlpha() {
        return new Date();
    }

    public Date nowDateBeta() {
        return new Date();
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockStatus() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDateGamma() {
        return new Date();
    }

    public void checkClockFlow() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTrend() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDateDelta() {
        return new Date();
    }

    public void checkClockMotion() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; Android throws SuperNotCalledException if an Activity's onCreate skips
        // the super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_ab26);

        // Made fresh on every onCreate and not kept, so each recreation of the activity, such as
        // after a rotation, repeats the warm-up.
        ScannerWarmup decodeTool = new ScannerWarmup();
        decodeTool.warmUp();
        // Runs synchronously on the main thread before onCreate returns, so its work delays the
        // first frame; it catches the wrapped exceptions itself, so they do not reach the
        // framework.
        runAllChecks();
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

    public void checkClockPace() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomDraw() {
        final int dom = 100000;
        double i = Math.random() * dom + 1;
        return (int) (i);
    }

    /**
     * Calls run strictly in this order. Runtime exceptions from the throwing helpers are caught and
     * logged, so the sequence continues.
     */
    public void runAllChecks() {
        nowDateAlpha();
        // Only RuntimeException is caught, which is the type the helper throws; printStackTrace
        // also prints the wrapped Exception under its Caused by section.
        try { throwWrappedFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockStatus();
        checkClockFlow();
        checkClockTrend();
        try { throwWrappedAbort(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockMotion();
        idleLoopD();
        checkClockPace();
        computeQuotientAgain();
        productOfRangeThree();
        parseFixedSeconds();
        computeDifferenceAgain();
        computeQuotient();
        snapshotDate();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        captureNowDate();
        parseFixedEpoch();
        computeDifference();
        parseFixedMillis();
        randomIndex();
        currentDateValue();
        freshDate();
        randomSample();
        idleLoopA();
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        nowDateBeta();
        idleLoopB();
        nowDateGamma();
        idleLoopC();
        productOfRangeTwo();
        nowDateDelta();
        parseFixedStamp();
        parseFixedInstant();
        randomDraw();
        checkClockSwing();
        nowDateZeta();
        productOfRangeFour();
        productOfRange();
        parseFixedTimestamp();
        checkClockDirection();
    }

    public Float computeQuotientAgain() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);

        return  big1.divide(big2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockSwing() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDateZeta() {
        return new Date();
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

    public Float computeDifferenceAgain() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);

        return  big1.subtract(big2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRange() {
        int product = 1;
        // Multiplies 10 through 29 in int arithmetic. The running product is 980179200 after k =
        // 17, and multiplying by 18 exceeds Integer.MAX_VALUE, so from there it wraps modulo 2^32
        // without any error.
        for (int k = 10; k < 30; k++)
        {
            product *= k;
        }
        return product;
    }

    public void idleLoopA() {
        // Ten iterations with an empty body; the loop has no observable effect.
        for (int i = 0; i < 10; i++) {
            // no-op loop
        }
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {
            // no-op loop
        }
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {
            // no-op loop
        }
    }

    public int productOfRangeTwo() {
        int product = 1;
        for (int k = 10; k < 30; k++)
        {
            product *= k;
        }
        return product;
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {
            // no-op loop
        }
    }

    public int productOfRangeThree() {
        int product = 1;
        for (int k = 10; k < 30; k++)
        {
            product *= k;
        }
        return product;
    }

    public int productOfRangeFour() {
        int product = 1;
        for (int k = 10; k < 30; k++)
        {
            product *= k;
        }
        return product;
    }
}

/*
 * Inflates an activity layout and, in onCreate, runs the list of a new I8Checks instance and then
 * this class's own list of helpers, discarding every result. The helpers share no fields. Each
 * computes a BigDecimal quotient or difference, parses a fixed date string, reads the clock, draws
 * a random number, or builds a Date. Within this class's list, the one helper that always throws
 * is wrapped in its own try/catch, so every call after it still runs.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.I8Checks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No instance fields, so each helper's result depends only on its own code, the clock, the random
 * source and the default time zone.
 */
class I8Activity extends Activity {
    public I8Activity() {}

    /**
     * super.onCreate runs first, as Activity requires. Only then is the layout set and are the
     * checks run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_i8);
        // The I8Checks list finishes, or throws, before this activity's list starts. Any exception
        // not caught inside the lists leaves onCreate.
        I8Checks shortGap = new I8Checks(); shortGap.runAllChecks(); runAllChecks();
    }

    /**
     * Ten empty iterations with no effect. idleSpinMid and idleSpinLong are identical.
     */
    public void idleSpinShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The clock is read once into baseline and again in each condition. A backwards step prints
     * the first message, an unchanged millisecond prints the second, and any later reading prints
     * the third.
     */
    public void logClockSkew() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12.12 / 111.33 ≈ 0.10887. At scale 2 with HALF_EVEN the 8 in the third place rounds up,
     * giving 0.11 and then 0.11f.
     */
    public Float computeRatioTwo() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioThree() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Result range is 1..100000. Math.random() × 100000 is truncated to 0..99999 before the +1;
     * for example, 0.99999 gives 99999 and then 100000.
     */
    public int pickRandomCode() {
        return (int) (Math.random() * 100000) + 1;
    }

    /**
     * Multiplies 10 through 29 in int. The product reaches 980179200 at 17, then multiplying by 18
     * exceeds Integer.MAX_VALUE, so the returned value is the true product wrapped modulo 2^32.
     */
    public int computeRangeProduct() {
        int m = 1;
        for (int i = 10; i < 30; i++) {
            m *= i;
        }
        return m;
    }

    public void idleSpinMid() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpinLong() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Parses a fixed date string in the default time zone and locale, so the epoch milliseconds
     * returned depend on the device zone. A ParseException is printed and leaves ts at 0, which
     * autoboxes to a non-null Long.
     */
    public Long parseTimestamp() {
        String fmt = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        long ts = 0L;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return ts;
    }

    /**
     * Same division as computeRatioTwo, 0.11f. The explicit scale lets divide round instead of
     * throwing ArithmeticException on a non-terminating quotient.
     */
    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockPause() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new BigDecimal(double) keeps each literal's exact binary value. The difference from 12.33 −
     * 312.55 lies far past two decimal places, so rounding yields -300.22.
     */
    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a new Date for the call moment. currentTimestamp, currentMoment, currentDate and
     * currentTimeBase do the same.
     */
    public Date currentInstant() {
        return new Date();
    }

    /**
     * Same parse, time-zone dependence and 0 fallback as parseTimestamp.
     */
    public Long parseEpochTimestamp() {
        String fmt = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        long ts = 0L;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return ts;
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public int pickRandomToken() {
        return (int) (Math.random() * 100000) + 1;
    }

    public Date currentMoment() {
        return new Date();
    }

    public int pickRandomSeed() {
        return (int) (Math.random() * 100000) + 1;
    }

    /**
     * Same three-read clock comparison as logClockSkew.
     */
    public void logClockTock() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseEpochMarker() {
        String fmt = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        long ts = 0L;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return ts;
    }

    public Float computeGap() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1..100000 range as pickRandomCode.
     */
    public int pickRandomIndex() {
        return (int) (Math.random() * 100000) + 1;
    }

    /**
     * Same wrapped product of 10 through 29 as computeRangeProduct.
     */
    public int computeSeriesProduct() {
        int m = 1;
        for (int i = 10; i < 30; i++) {
            m *= i;
        }
        return m;
    }

    public Float computeRatioFour() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same -300.22 result as computeDifference. computeMargin, computeGap and computeSpan repeat
     * it.
     */
    public Float computeShift() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockTick() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeMargin() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws on every call. The checked Exception "Failed" becomes the cause of an unchecked
     * RuntimeException, so callers catch RuntimeException to keep going.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Runs each helper once in a fixed order and discards every result. No helper shares state, so
     * reordering changes only the order of printed lines.
     */
    public void runAllChecks() {
        logClockSkew(); computeRatioTwo(); currentTimestamp();
        idleSpinShort(); computeRatio(); computeRatioFour();
        parseEpochBeacon(); idleSpinMid(); computeRatioSix(); currentMoment();
        computeRatioSeven(); computeShift(); computeSpan(); logClockPause();
        // throwWrappedError always throws; its exception is caught here so the calls after it still run.
        try { throwWrappedError(); } catch (RuntimeException ex) { ex.printStackTrace(); }
        parseEpochTimestamp(); parseEpochMarker(); pickRandomToken();
        parseEpochOffset(); computeRatioEight(); currentDate();
        logClockTick(); computeRangeProduct(); parseStamp();
        currentTimeBase(); logClockDrift(); pickRandomSeed();
        currentInstant(); computeRatioThree(); computeDifference();
        pickRandomIndex(); computeRatioFive(); computeGap();
        pickRandomSalt(); parseEpochTwo(); computeSeriesProduct(); idleSpinLong();
        computeMargin(); parseTimestamp(); logClockTock();
        pickRandomCode();
    }

    /**
     * Same comparison of later clock reads against baseline as logClockSkew.
     */
    public void logClockDrift() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioFive() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 0.11 quotient as computeRatio. computeRatioFive, computeRatioSeven and
     * computeRatioEight repeat it.
     */
    public Float computeRatioSix() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    public Float computeRatioSeven() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioEight() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same fixed-string parse as parseTimestamp, returning 0 if parsing throws.
     */
    public Long parseEpochOffset() {
        String fmt = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        long ts = 0L;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return ts;
    }

    public Date currentTimeBase() {
        return new Date();
    }

    public Long parseStamp() {
        String fmt = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        long ts = 0L;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return ts;
    }

    public Float computeSpan() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parseEpochOffset, with the result depending on the default time zone.
     */
    public Long parseEpochBeacon() {
        String fmt = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        long ts = 0L;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return ts;
    }

    public Long parseEpochTwo() {
        String fmt = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        long ts = 0L;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return ts;
    }

    /**
     * Same 1..100000 draw as pickRandomSeed and pickRandomIndex.
     */
    public int pickRandomSalt() {
        return (int) (Math.random() * 100000) + 1;
    }

}

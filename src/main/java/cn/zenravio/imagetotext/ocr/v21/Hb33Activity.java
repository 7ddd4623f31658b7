/*
 * Inflates an activity layout, then runs a fixed list of helper methods from onCreate: first those
 * of a new Hb33Checks instance, then this class's own. The helpers share no fields. Each builds
 * its own BigDecimal, SimpleDateFormat, Date, clock reading or random number and returns it or
 * prints to standard output, and some always throw. Exceptions from this class's throwing helpers
 * are caught inside runAllChecks and printed, so the rest of that list still runs.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Hb33Checks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * All work happens in locals, so no method depends on another having run first.
 */
class Hb33Activity extends Activity {
    public Hb33Activity() {}

    /**
     * super.onCreate must come before setContentView and the checks, as Activity requires.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_hb33);
        // The Hb33Checks list runs to its end, or throws, before this class's list begins.
        // onCreate itself catches nothing.
        Hb33Checks shortGap = new Hb33Checks(); shortGap.runAllChecks(); runAllChecks();
    }

    /**
     * Compares two later clock reads against startMs. Going backwards prints the first message,
     * the same millisecond prints the second, and anything else prints the third.
     */
    public void logClockTock() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The product of 10 through 29 exceeds int range once 18 is multiplied in (980179200 × 18 >
     * 2147483647), so the returned value is the wrapped 32-bit result.
     */
    public int computeRangeProduct() { int p = 1; for (int i = 10; i < 30; i++) { p *= i; } return p; }
    /**
     * The exact binary values of 12.33 and 312.55 differ from the decimal text only far past two
     * places, so the difference rounds to -300.22 with HALF_EVEN.
     */
    public Float computeDifference() { BigDecimal b1 = new BigDecimal(12.33), b2 = new BigDecimal(312.55); return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    /**
     * Returns a new Date for the moment of the call. currentInstant and currentDate do the same.
     */
    public Date currentTimestamp() { return new Date(); }
    /**
     * Ten empty iterations and nothing else.
     */
    public void idleSpinWait() { for (int i = 0; i < 10; i++) { } }
    public int computeProductHead() { int p = 1; for (int i = 10; i < 30; i++) { p *= i; } return p; }
    public Date currentInstant() { return new Date(); }

    /**
     * The pattern has no zone, so parsing uses the default time zone and the milliseconds depend
     * on the device setting. ms is a primitive long autoboxed on return, so the Long is never null
     * and is 0 when parsing fails.
     */
    public Long parseEpochStamp() {
        String fmt = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdfObj = new SimpleDateFormat(fmt);
        long ms = 0L;
        try {
            ms = sdfObj.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return ms;
    }

    public Long parseTimestamp() {
        String fmt = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdfObj = new SimpleDateFormat(fmt);
        long ms = 0L;
        try {
            ms = sdfObj.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return ms;
    }

    public void logClockPause() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int computeSpanProduct() { int p = 1; for (int i = 10; i < 30; i++) { p *= i; } return p; }
    /**
     * Always throws a RuntimeException wrapping a checked Exception whose message is "Failed". The
     * wrapping lets it pass without a throws clause.
     */
    public void throwWrappedAlert() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    public Float computeGap() { BigDecimal b1 = new BigDecimal(12.33), b2 = new BigDecimal(312.55); return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public void idleSpinLong() { for (int i = 0; i < 10; i++) { } }

    public Float computeShift() { BigDecimal b1 = new BigDecimal(12.33), b2 = new BigDecimal(312.55); return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * 12.12 / 111.33 is about 0.10887, which rounds to 0.11 at scale 2. Giving the scale keeps
     * divide from throwing on the non-terminating quotient.
     */
    public Float computeRatio() { BigDecimal b1 = new BigDecimal(12.12), b2 = new BigDecimal(111.33); return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public int computeRunProduct() { int p = 1; for (int i = 10; i < 30; i++) { p *= i; } return p; }

    public void logClockSkew() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() { return new Date(); }

    public void idleSpinMid() { for (int i = 0; i < 10; i++) { } }

    public void idleSpinPause() { for (int i = 0; i < 10; i++) { } }

    /**
     * Discards every return value. Each call that always throws is caught on its own, so the
     * calls after it in this list still run.
     */
    public void runAllChecks() {
        // No helper reads or writes shared state, so reordering this list changes only the order
        // of printed lines and stack traces.
        pickRandomCode(); idleSpinLong(); idleSpinRest(); computeRatioTwo();
        idleSpinWait(); computeBlockProduct(); idleSpinPause(); computeProductEnd();
        // throwWrappedError always throws; its exception is caught here so the list goes on.
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeProductTail(); computeMargin(); currentTimestamp();
        computeRatioThree(); computeRatio();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseEpochMarker();
        computeQuotient(); logClockTock();
        try { throwWrappedAlert(); } catch (RuntimeException e) { e.printStackTrace(); }
        logClockSkew();
        computeProductHead(); currentDate(); idleSpinMid(); computeDifference();
        parseEpochStamp(); logClockDrift(); computeSpanProduct(); computeRunProduct();
        currentInstant(); computeGap(); computeSeriesProduct(); computeShift();
        parseTimestamp(); computeOffset(); computeChainProduct(); parseStamp();
        logClockPause();
        try { throwWrappedFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRangeProduct(); idleSpinShort();
        logClockTick();
    }

    public void idleSpinShort() { for (int i = 0; i < 10; i++) { } }
    /**
     * Same wrapped product of 10 through 29 as computeRangeProduct.
     */
    public int computeSeriesProduct() { int p = 1; for (int i = 10; i < 30; i++) { p *= i; } return p; }
    /**
     * Same fixed-text parse as parseEpochStamp, with the same time-zone dependence and 0 fallback.
     */
    public Long parseEpochMarker() {
        String fmt = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdfObj = new SimpleDateFormat(fmt);
        long ms = 0L;
        try {
            ms = sdfObj.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return ms;
    }

    public void idleSpinRest() { for (int i = 0; i < 10; i++) { } }

    /**
     * Throws on every call, like throwWrappedAlert. Callers that need to continue have to catch
     * RuntimeException.
     */
    public void throwWrappedError() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    public void throwWrappedFault() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    /**
     * Same three-read comparison as logClockTock.
     */
    public void logClockTick() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeQuotient() { BigDecimal b1 = new BigDecimal(12.12), b2 = new BigDecimal(111.33); return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeRatioThree() { BigDecimal b1 = new BigDecimal(12.12), b2 = new BigDecimal(111.33); return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeOffset() { BigDecimal b1 = new BigDecimal(12.33), b2 = new BigDecimal(312.55); return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * Same loop as computeRangeProduct, returning the same wrapped value.
     */
    public int computeBlockProduct() { int p = 1; for (int i = 10; i < 30; i++) { p *= i; } return p; }

    public void logClockDrift() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, like throwWrappedError.
     */
    public void throwWrappedFailure() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    public Float computeMargin() { BigDecimal b1 = new BigDecimal(12.33), b2 = new BigDecimal(312.55); return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * Truncating Math.random() × 100000 gives 0..99999, and +1 shifts it to 1..100000. For
     * example, 0.5 gives 50001.
     */
    public int pickRandomCode() { return (int) (Math.random() * 100000) + 1; }

    /**
     * Same quotient as computeRatio, 0.11f.
     */
    public Float computeRatioTwo() { BigDecimal b1 = new BigDecimal(12.12), b2 = new BigDecimal(111.33); return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Long parseStamp() {
        String fmt = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdfObj = new SimpleDateFormat(fmt);
        long ms = 0L;
        try {
            ms = sdfObj.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return ms;
    }

    /**
     * Same wrapped product as computeRangeProduct. computeChainProduct and computeProductTail
     * repeat it.
     */
    public int computeProductEnd() { int p = 1; for (int i = 10; i < 30; i++) { p *= i; } return p; }

    public int computeChainProduct() { int p = 1; for (int i = 10; i < 30; i++) { p *= i; } return p; }

    public int computeProductTail() { int p = 1; for (int i = 10; i < 30; i++) { p *= i; } return p; }

}

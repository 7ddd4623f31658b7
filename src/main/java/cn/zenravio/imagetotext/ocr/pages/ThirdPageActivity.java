/*
 * Sets up a package-private Activity whose onCreate inflates its layout, runs a ThirdPageSpirit's
 * runAll, and then calls runAllProbes with no catch of its own. runAllProbes runs the class's
 * helpers in a fixed order and discards their results. It wraps each call to an always-throwing
 * helper in its own try, so a failure is printed and the sequence goes on. The helpers hold no
 * state: they do BigDecimal arithmetic on constants, parse a fixed timestamp literal, draw random
 * ints, compute a wrapped int product, create Dates, print a clock comparison, or loop ten times
 * doing nothing.
 */
package cn.zenravio.imagetotext.ocr.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ThirdPageSpirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declared without public, so only code in this package can refer to it by name.
 */
class ThirdPageActivity extends Activity {
    public ThirdPageActivity() {}

    /**
     * Ten empty iterations with no effect.
     */
    public void spinTenTimesD() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Both operands come from double literals; the quotient, about 0.1089, is rounded half-even at
     * scale 2 to 0.11 and returned as 0.11f.
     */
    public Float divideRatioValue() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    /**
     * Twenty int multiplications, 10 through 29. The product exceeds Integer.MAX_VALUE and wraps
     * modulo 2^32, giving the same wrapped value on every call.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Parses the fixed literal in the default time zone; the ++ and -- cancel, and failure returns
     * 0L.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sb = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date pe = sb.parse("2010-12-11 12:12:21");
            time = pe.getTime();
            time++;
            time--;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float divideRatioFloat() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    /**
     * Math.random() in [0, 1) scaled and shifted, then truncated, gives 1..100000.
     */
    public int pickRandomNumber() {
        return (int) (1 + Math.random() * (100000));
    }

    /**
     * Compares a stored reading with fresh ones; a backward clock step, a still millisecond or
     * forward motion each print a different line.
     */
    public void reportClockDirection() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * super.onCreate first, then setContentView, then the spirit manager. runAllProbes is called
     * without a try because it catches each throwing helper itself.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_ib34);
        // ##SPIRIT:PAGE:BEGIN##
        // 当前页是:ThirdPageActivity
        ThirdPageSpirit spiritManager = new ThirdPageSpirit();
        // Outside any try, so an exception from runAll propagates out of onCreate.
        spiritManager.runAll();
        // ##SPIRIT:PAGE:END##
        runAllProbes();

    }

    /**
     * New Date for the current moment.
     */
    public Date currentTimestamp() {
        Date date = new Date();
        return date;
    }

    public void spinTenTimesC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same wrapped product of 10 through 29.
     */
    public int productOfRangeC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date currentInstantB() {
        Date date = new Date();
        return date;
    }

    /**
     * Subtracts and rounds half-even to two places, returning -300.22f.
     */
    public Float subtractDecimals() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        bigDecimal1 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal1 = bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    public Date currentClock() {
        Date date = new Date();
        return date;
    }

    /**
     * Same zone-dependent parse, or 0L on failure.
     */
    public Long parseSampleTimestamp() {
        SimpleDateFormat sb = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date pe = sb.parse("2010-12-11 12:12:21");
            time = pe.getTime();
            time++;
            time--;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void spinTenTimesB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Always throws a RuntimeException carrying the checked Exception as its cause.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfRangeD() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same fixed-literal parse.
     */
    public Long parseTimeStamp() {
        SimpleDateFormat sb = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date pe = sb.parse("2010-12-11 12:12:21");
            time = pe.getTime();
            time++;
            time--;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same subtraction, returning -300.22f.
     */
    public Float subtractScaledValue() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        bigDecimal1 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal1 = bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    public Date currentStamp() {
        Date date = new Date();
        return date;
    }

    public Float divideRatioRound() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    /**
     * Empty ten-step loop.
     */
    public void spinTenTimesF() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Calls run strictly in this order with results discarded. A RuntimeException from a helper
     * that always throws is caught and printed, and the sequence continues.
     */
    public void runAllProbes() {
        // First call; the results from this and all later calls are dropped.
        currentSnapshot();
        // rethrowFailure always throws; catching it here keeps the following calls running.
        try {
            rethrowFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseReferenceTime();
        spinTenTimesC();
        spinTenTimesD();
        parseTimeStamp();
        currentClock();
        subtractDecimals();
        currentTimeNow();
        currentDateHolder();
        subtractScaled();
        // throwFailureChain always throws as well; its trace is printed and the sequence
        // continues.
        try {
            throwFailureChain();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        reportClockDirection();
        currentInstant();
        divideRatioFloat();
        divideRatioSample();
        parseFixedTimestamp();
        divideRatioValue();
        divideRatioAlt();
        spinTenTimes();
        spinTenTimesB();
        randomIndex();
        currentTimestamp();
        pickRandomNumber();
        parseSampleTimestamp();
        currentMoment();
        productOfRange();
        currentInstantB();
        productOfRangeB();
        productOfRangeC();
        spinTenTimesE();
        currentStamp();
        productOfRangeD();
        productOfRangeE();
        subtractScaledValue();
        spinTenTimesF();
        parseStampValueB();
        divideRatioRound();
        currentDate();
        currentDateValue();
        // throwWrappedFailure, the final call, always throws. This catch keeps it from reaching
        // onCreate, which has no catch of its own.
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always throws; the wrapped cause is the checked Exception with message "Failed".
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses in the default time zone; the millis vary by zone, and failure gives 0L.
     */
    public Long parseReferenceTime() {
        SimpleDateFormat sb = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date pe = sb.parse("2010-12-11 12:12:21");
            time = pe.getTime();
            time++;
            time--;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same wrapped int product.
     */
    public int productOfRangeE() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float divideRatioAlt() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    /**
     * Each call returns a distinct new Date.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public Date currentDateValue() {
        Date date = new Date();
        return date;
    }

    public Date currentSnapshot() {
        Date date = new Date();
        return date;
    }

    public Date currentMoment() {
        Date date = new Date();
        return date;
    }

    public Date currentDateHolder() {
        Date date = new Date();
        return date;
    }

    /**
     * Always throws a wrapped RuntimeException; runAllProbes catches it around this call.
     */
    public void throwFailureChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentInstant() {
        Date date = new Date();
        return date;
    }

    public Float divideRatioSample() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    /**
     * Same subtraction and rounding, returning -300.22f.
     */
    public Float subtractScaled() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        bigDecimal1 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal1 = bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    public int productOfRangeB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentTimeNow() {
        Date date = new Date();
        return date;
    }

    /**
     * Random int in 1..100000 inclusive.
     */
    public int randomIndex() {
        return (int) (1 + Math.random() * (100000));
    }

    /**
     * Same fixed-literal parse with the 0L fallback.
     */
    public Long parseStampValueB() {
        SimpleDateFormat sb = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date pe = sb.parse("2010-12-11 12:12:21");
            time = pe.getTime();
            time++;
            time--;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Ten iterations with an empty body.
     */
    public void spinTenTimesE() {
        for (int i = 0; i < 10; i++) {

        }
    }
}

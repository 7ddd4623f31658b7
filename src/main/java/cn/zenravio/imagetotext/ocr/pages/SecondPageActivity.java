/*
 * Sets up a second Activity screen whose onCreate inflates its layout, runs a SecondPageSpirit's
 * runAll, and then calls runAllProbes inside a RuntimeException catch. runAllProbes calls the
 * class's helpers one by one and throws away their results. The helpers do BigDecimal arithmetic
 * on constants, parse a fixed timestamp, draw random ints, compute int products that wrap, create
 * fresh Dates, print clock comparisons, run empty loops, or always throw. No field is declared, so
 * nothing passes between helpers, and only the position of the first throwing call changes what
 * runs.
 */
package cn.zenravio.imagetotext.ocr.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SecondPageSpirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SecondPageActivity extends Activity {
    public SecondPageActivity() {}

    /**
     * Builds both operands from double literals, subtracts, then rounds to scale 2 half-even,
     * giving -300.22 returned as a float.
     */
    public Float subtractDecimals() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        bigDecimal1 = bigDecimal1.subtract(bigDecimal2);
        bigDecimal1 = bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    /**
     * Takes now once, then reads the clock afresh for each test. A backward clock step prints the
     * first line, an unchanged millisecond the second, and anything later the third.
     */
    public void reportClockSkew() {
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
     * Divides 12.12 by 111.33 to two places with half-even rounding: about 0.1089 becomes 0.11,
     * returned as 0.11f.
     */
    public Float divideRatioValue() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    /**
     * The product of 10 through 29 overflows int and wraps modulo 2^32, so this always returns the
     * same wrapped constant rather than the true product.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Each call allocates a new Date for the current time.
     */
    public Date currentInstant() {
        Date date = new Date();
        return date;
    }
    /**
     * (int)(1 + r * 100000) with r in [0, 1) gives 1..100000; r = 0 yields 1.
     */
    public int randomIndex() {
        return (int) (1 + Math.random() * (100000));
    }

    /**
     * Always throws; wrapping the checked Exception in a RuntimeException lets it leave the method
     * without a throws clause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same wrapped product as productOfRange.
     */
    public int productOfRangeB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void reportClockState() {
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
     * Same 1..100000 draw as randomIndex.
     */
    public int pickRandomNumber() {
        return (int) (1 + Math.random() * (100000));
    }

    public int randomValue() {
        return (int) (1 + Math.random() * (100000));
    }

    /**
     * Same two-place division, returning 0.11f.
     */
    public Float divideRatioFloat() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    public int productOfRangeC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Parses the fixed literal in the default time zone, so the millis vary with the device's
     * zone. The ++ and -- cancel, and a ParseException yields 0L after printing its trace.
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

    public void reportClockOrder() {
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
     * Same parse as parseSampleTimestamp.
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
     * Ten empty iterations; no state changes.
     */
    public void spinTenTimesD() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * New Date per call.
     */
    public Date currentDateValue() {
        Date date = new Date();
        return date;
    }

    public void spinTenTimesE() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same clock check, its result printed to System.out.
     */
    public void reportClockMotion() {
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
     * Order matters: super.onCreate first, then setContentView, then the spirit manager, then the
     * probes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_i8);
        // ##SPIRIT:PAGE:BEGIN##
        // 当前页是:SecondPageActivity
        SecondPageSpirit spiritManager = new SecondPageSpirit();
        // Runs before the try, so its exceptions are not caught here.
        spiritManager.runAll();
        // ##SPIRIT:PAGE:END##
        try {
            // A RuntimeException from runAllProbes is printed rather than thrown out of onCreate,
            // so creation of the activity carries on.
            runAllProbes();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    /**
     * Another copy of the wrapped product of 10 through 29.
     */
    public int productOfRangeD() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentMoment() {
        Date date = new Date();
        return date;
    }

    /**
     * Same wrapped int product, a fixed value on every call.
     */
    public int productOfRangeE() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinTenTimesB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinTenTimesC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentSnapshot() {
        Date date = new Date();
        return date;
    }

    public int productOfRangeF() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Always throws; runAllProbes reaches it as its tenth call.
     */
    public void throwFailureChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentTimestamp() {
        Date date = new Date();
        return date;
    }

    public int productOfRangeG() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same fixed-literal parse, zone-dependent or 0L.
     */
    public Long parseStampValue() {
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

    public void reportClockDrift() {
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
     * Return values are ignored. Any helper that throws a RuntimeException aborts the rest of this
     * sequence, and onCreate catches it.
     */
    public void runAllProbes() {
        // The calls before throwFailureChain run in this order, and their results are dropped.
        productOfRangeE();
        parseReferenceTime();
        subtractDecimals();
        divideRatioSample();
        spinTenTimesB();
        spinTenTimesC();
        spinTenTimesD();
        currentMoment();
        reportClockTrend();
        // throwFailureChain always throws, so this call is where the sequence stops, and the calls
        // below it are not reached.
        throwFailureChain();
        currentSnapshot();
        reportClockSkew();
        productOfRangeH();
        productOfRangeB();
        reportClockDirection();
        currentInstant();
        randomIndex();
        throwWrappedFailure();
        reportClockState();
        pickRandomNumber();
        divideRatioFloat();
        productOfRangeC();
        parseSampleTimestamp();
        currentDateValue();
        reportClockOrder();
        productOfRangeD();
        divideRatioValue();
        spinTenTimes();
        reportClockMotion();
        rethrowFailure();
        randomSample();
        productOfRangeF();
        currentTimestamp();
        spinTenTimesE();
        reportClockDrift();
        productOfRangeG();
        parseStampValue();
        randomValue();
        productOfRange();
        currentDate();
        parseFixedTimestamp();
    }

    /**
     * Parses in the default zone; returns 0L only if parsing fails.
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

    /**
     * Ten empty iterations.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Another 1..100000 draw.
     */
    public int randomSample() {
        return (int) (1 + Math.random() * (100000));
    }

    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Same three-way clock check on live readings.
     */
    public void reportClockTrend() {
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
     * Same division, returning 0.11f.
     */
    public Float divideRatioSample() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        bigDecimal1 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal1.floatValue();
    }

    /**
     * Same wrapped product of 10 through 29.
     */
    public int productOfRangeH() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same clock check; which line prints depends on the readings taken during the call.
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
}

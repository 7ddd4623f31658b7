/*
 * An Android activity whose onCreate sets its layout, runs TimeProbeB's runAllSteps, and then runs
 * its own runAllSteps. The local method calls the helpers one after another and ignores every
 * return value. The helpers keep no fields, so the call order changes only the order of printed
 * output. They compute fixed BigDecimal quotients and differences, random ints from 1 to 100000,
 * the current Date, epoch milliseconds parsed from one fixed date string and wrapped int products,
 * or they run an empty loop or print clock-order messages. raiseFailure, throwFailure and
 * raiseError always throw, so each call to them sits inside its own try/catch.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeProbeB;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class O14Activity extends Activity {
    public O14Activity() {}

    /**
     * Divides the exact binary values of 12.12 and 111.33 to two decimal places with half-even
     * rounding. About 0.1089 rounds to 0.11, which is returned as a Float.
     */
    public Float measureFraction() {
        BigDecimal bdRatio1 = new BigDecimal(12.12);
        BigDecimal bdRatio2 = new BigDecimal(111.33);
        BigDecimal bdRes = bdRatio1.divide(bdRatio2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    /**
     * Same division as measureFraction, also 0.11.
     */
    public Float quotientValue() {
        BigDecimal bdRatio1 = new BigDecimal(12.12);
        BigDecimal bdRatio2 = new BigDecimal(111.33);
        BigDecimal bdRes = bdRatio1.divide(bdRatio2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    public int randomInt() {
        // Truncating Math.random() * 100000 + 1 yields 1 to 100000. For example, 0.0 gives 1 and
        // 0.99999 gives 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseDateValue() {
        // The parse uses the default time zone, so the returned epoch milliseconds for the fixed
        // text vary with the device's zone setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millionSeconds;
    }

    /**
     * Another copy of the 12.12 / 111.33 division at scale 2, giving 0.11.
     */
    public Float divideSampleValue() {
        BigDecimal bdRatio1 = new BigDecimal(12.12);
        BigDecimal bdRatio2 = new BigDecimal(111.33);
        BigDecimal bdRes = bdRatio1.divide(bdRatio2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    /**
     * A fresh Date holding the time of the call.
     */
    public Date currentMoment() {
        return new Date();
    }

    /**
     * Random int in 1..100000, by the same truncation as randomInt.
     */
    public int rollRandomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentInstant() {
        return new Date();
    }

    /**
     * Computes 12.33 minus 312.55 at scale 2 with half-even rounding, about -300.22. That value is
     * then converted to a float, which cannot hold -300.22 exactly.
     */
    public Float measureSpread() {
        BigDecimal bdRatio1 = new BigDecimal(12.33);
        BigDecimal bdRatio2 = new BigDecimal(312.55);
        BigDecimal bdRes = bdRatio1.subtract(bdRatio2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    /**
     * Same fixed-text parse as parseDateValue, in the default time zone.
     */
    public Long parseRecord() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millionSeconds;
    }

    public int pickRandomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Another copy of the fixed date parse. It returns 0 only when parsing throws.
     */
    public Long parseTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millionSeconds;
    }

    public int generateRandom() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int drawRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeRatio() {
        BigDecimal bdRatio1 = new BigDecimal(12.12);
        BigDecimal bdRatio2 = new BigDecimal(111.33);
        BigDecimal bdRes = bdRatio1.divide(bdRatio2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    /**
     * Wraps a checked Exception in a RuntimeException, so every call throws and the method needs
     * no throws clause.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse of the fixed date text. Like the other copies, its result depends on the default
     * zone.
     */
    public Long parseMoment() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millionSeconds;
    }

    public Date currentStamp() {
        return new Date();
    }

    /**
     * Always ends in a RuntimeException that wraps the checked Exception, like raiseFailure.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millionSeconds;
    }

    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        // Each condition reads the clock anew, so the < test and the == test compare start with
        // different readings. Only one of the three messages is printed.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideSample() {
        BigDecimal bdRatio1 = new BigDecimal(12.12);
        BigDecimal bdRatio2 = new BigDecimal(111.33);
        BigDecimal bdRes = bdRatio1.divide(bdRatio2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    public Long parseStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millionSeconds;
    }

    public void checkClockSequence() {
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
     * Third helper that always throws. Callers must catch it or it leaves the method.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 12.12 / 111.33 quotient at scale 2, giving 0.11.
     */
    public Float computeQuotient() {
        BigDecimal bdRatio1 = new BigDecimal(12.12);
        BigDecimal bdRatio2 = new BigDecimal(111.33);
        BigDecimal bdRes = bdRatio1.divide(bdRatio2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate is called first, as Activity requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_o14);
        // TimeProbeB's steps finish before this activity's own steps start, both inside onCreate.
        new TimeProbeB().runAllSteps();
        runAllSteps();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * throwFailure, raiseError and raiseFailure always throw. Their exceptions are caught here so
     * every step runs and none leaves onCreate.
     */
    public void runAllSteps() {
        // First step. Return values here and in every step below are discarded.
        generateRandom();
        computeRatio();
        parseMoment();
        // Throws unconditionally. It is caught so the calls below it still execute.
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Prints one clock-order message to standard output.
        checkClockOrder();
        parseStamp();
        try {
            // Always throws. The catch prints the trace and lets computeQuotient run next.
            raiseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeQuotient();
        productOfRange();
        delayLoop();
        // Two more clock comparisons in a row, each taking its own readings.
        checkClockTick();
        checkClockPhase();
        measureDelta();
        quotientValue();
        parseDateValue();
        currentMoment();
        rollRandomValue();
        randomSeed();
        currentInstant();
        measureSpread();
        parseRecord();
        pickRandomValue();
        currentTimestamp();
        factorialRange();
        parseTimestamp();
        computeProduct();
        drawRandomNumber();
        try {
            // Third always-throwing call, caught like the first two.
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentStamp();
        parseFixedDate();
        divideSample();
        checkClockSequence();
        multiplyRange();
        currentDate();
        accumulateRange();
        verifyClockFlow();
        checkClockStep();
        deriveRatio();
        measureFraction();
        randomInt();
        // Final step. onCreate returns after it.
        divideSampleValue();
    }

    /**
     * Clock check comparing start with two fresh readings, the same logic as checkClockOrder.
     */
    public void verifyClockFlow() {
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
     * Same comparison again. The three branches are exclusive, so each call prints exactly one
     * line.
     */
    public void checkClockTick() {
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
     * Another copy of the clock comparison.
     */
    public void checkClockStep() {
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
     * Another copy of the clock comparison, called right after checkClockTick in runAllSteps.
     */
    public void checkClockPhase() {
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
     * Yet another 12.12 / 111.33 quotient at scale 2, giving 0.11.
     */
    public Float deriveRatio() {
        BigDecimal bdRatio1 = new BigDecimal(12.12);
        BigDecimal bdRatio2 = new BigDecimal(111.33);
        BigDecimal bdRes = bdRatio1.divide(bdRatio2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    /**
     * Same difference as measureSpread, about -300.22.
     */
    public Float measureDelta() {
        BigDecimal bdRatio1 = new BigDecimal(12.33);
        BigDecimal bdRatio2 = new BigDecimal(312.55);
        BigDecimal bdRes = bdRatio1.subtract(bdRatio2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bdRes.floatValue();
    }

    /**
     * Multiplies 10 through 29 in int. The true product overflows, so Java's wrapping modulo 2^32
     * gives the returned value.
     */
    public int factorialRange(){
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    /**
     * Same wrapped product of 10 through 29.
     */
    public int computeProduct(){
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public int multiplyRange(){
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public int productOfRange(){
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    public int accumulateRange(){
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }

        return product;
    }

    /**
     * Ten empty iterations. Nothing is computed or kept.
     */
    public void delayLoop() {
        for (int i = 0;i<10;i++) {
        }
    }
}

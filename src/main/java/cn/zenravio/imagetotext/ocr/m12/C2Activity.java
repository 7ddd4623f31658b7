/*
 * Sets this screen's layout, calls runAll on a new ScannerWarmup, and then runs runAllSteps during
 * onCreate. runAllSteps calls a fixed list of methods that take no arguments and read no fields.
 * They work only from literals, the wall clock or Math.random, and runAllSteps ignores every
 * result. Six of the methods always end by throwing a RuntimeException that wraps a checked
 * Exception. Each of those six calls sits in its own try in runAllSteps, so those exceptions never
 * stop the list.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerWarmup;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class C2Activity extends Activity {

    public C2Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, before any of the steps below run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_c2);

        // runAll has no try around it, so a RuntimeException from it would leave onCreate before
        // runAllSteps starts.
        ScannerWarmup scannerWarmup = new ScannerWarmup();
        scannerWarmup.runAll();

        runAllSteps();
    }

    /**
     * Every step runs in order. The steps that always throw a RuntimeException are caught here,
     * so later calls are still reached and the exception does not leave onCreate.
     */
    public void runAllSteps() {
        // The results of these calls are dropped; only System.out lines and printed stack traces
        // show that they ran.
        randomPick();
        parseBootTime();
        randomSample();
        parseStartTime();
        parseWindowTime();
        // The try covers this one call only, so after failFast throws, the catch prints the trace
        // and control moves on to abortWithFailure.
        try {
            failFast();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            abortWithFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentEpochDate();
        randomSelect();
        randomOffset();
        computeMeasure();
        idleLoopC();
        computeRate();
        computeSpan();
        randomAmount();
        productOfSpan();
        probeClockTick();
        inspectClockTick();
        watchClockTick();
        randomNumber();
        try {
            failWithCause();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeCoefficient();
        currentTimeValue();
        presentMoment();
        parseSessionTime();
        try {
            raiseWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeQuotient();
        try {
            breakFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        verifyClockTick();
        computeOffsetValue();
        computeCarry();
        randomDraw();
        computeBalance();
        computeRelationValue();
        rangeProductC();
        try {
            throwSessionError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockPhase();
        inspectClockPhase();
        checkClockStep();
        currentInstant();
        parseLaunchTime();
    }

    /**
     * A checked Exception is thrown and caught in place, then rethrown as a RuntimeException with
     * it as the cause, so every call ends in an unchecked exception and no throws clause is
     * needed.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Ten empty iterations with no effect and no result.
     */
    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {

        }
    }


    /**
     * A new Date carries the current wall-clock time at the moment of construction.
     */
    public Date currentTimeValue() {
        return new Date();
    }

    /**
     * The scale and rounding mode let divide round a quotient with no finite decimal form instead
     * of throwing ArithmeticException. 12.12 / 111.33 is about 0.1089, and ROUND_HALF_EVEN at two
     * places gives 0.11.
     */
    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal b3 = b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    /**
     * Same wrap and rethrow as failFast; the caller's try catches it.
     */
    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRelationValue() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal b3 = b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    /**
     * The clock is read anew for each comparison, so the two conditions test starttime against two
     * different readings. The first message needs the wall clock to be set back between reads, and
     * the second needs the next read to fall in the same millisecond. The last message covers the
     * rest.
     */
    public void checkClockStep() {
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    public Date currentEpochDate() {
        return new Date();
    }

    /**
     * BigDecimal(double) takes the exact binary values of 12.33 and 312.55, not the decimals as
     * written, so the raw difference is about -300.22 with many trailing digits. setScale(2,
     * ROUND_HALF_EVEN) trims it to -300.22 before floatValue.
     */
    public Float computeMeasure() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public void watchClockTick() {
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    public Date presentMoment() {
        return new Date();
    }


    /**
     * Same subtraction and rounding as computeMeasure, giving about -300.22.
     */
    public Float computeOffsetValue() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public Float computeCarry() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRate() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal b3 = b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }


    public void inspectClockPhase() {
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    /**
     * The text is parsed in the default time zone, so the epoch value depends on the device's
     * zone; for example, a zone one hour behind UTC gives a value one hour larger. A
     * ParseException is printed and leaves 0 as the result.
     */
    public Long parseSessionTime() {
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timevalue = 0;
        try {
            timevalue = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timevalue;
    }


    public Float computeSpan() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentInstant() {
        return new Date();
    }


    public Float computeBalance() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public void breakFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Math.random lies in [0, 1), so the sum lies in [1, 100001) and the int cast truncates it to
     * 1 through 100000; 0.25 gives 25001.
     */
    public int randomOffset() {
        return (int) (Math.random()*100000+1);
    }


    /**
     * Multiplies 10 through 29 into an int; both branches do the same multiply, so the even test
     * has no effect. The exact product overflows int many times over, and the result wraps modulo
     * 2^32. It stays a multiple of 2^18 because the factors hold eighteen twos.
     */
    public int productOfSpan() {
        int product =1;
        for (int i = 10; i < 30; i++) {
            if (i % 2 == 0) {
                product *= i;
            } else {
                product *= i;
            }
        }
        return product;
    }


    /**
     * Same loop and wrapped result as productOfSpan.
     */
    public int rangeProductC() {
        int product =1;
        for (int i = 10; i < 30; i++) {
            if (i % 2 == 0) {
                product *= i;
            } else {
                product *= i;
            }
        }
        return product;
    }


    /**
     * Each call builds its own SimpleDateFormat, so no formatter is shared across the parsing
     * methods.
     */
    public Long parseStartTime() {
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timevalue = 0;
        try {
            timevalue = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timevalue;
    }

    /**
     * Same 1 to 100000 range as randomOffset; each call draws a new value.
     */
    public int randomPick() {
        return (int) (Math.random()*100000+1);
    }


    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Float computeCoefficient() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public void inspectClockTick() {
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    public int randomSample() {
        return (int) (Math.random()*100000+1);
    }


    public int randomNumber() {
        return (int) (Math.random()*100000+1);
    }


    public Long parseWindowTime() {
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timevalue = 0;
        try {
            timevalue = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timevalue;
    }


    public Long parseBootTime() {
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timevalue = 0;
        try {
            timevalue = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timevalue;
    }

    public int randomSelect() {
        return (int) (Math.random()*100000+1);
    }


    public void probeClockTick() {
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    /**
     * Same wrap and rethrow as failFast.
     */
    public void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public int randomDraw() {
        return (int) (Math.random()*100000+1);
    }


    /**
     * Same parse as parseSessionTime, so it returns the same value while the default zone is
     * unchanged.
     */
    public Long parseLaunchTime() {
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timevalue = 0;
        try {
            timevalue = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timevalue;
    }


    public int randomAmount() {
        return (int) (Math.random()*100000+1);
    }


    public void verifyClockTick() {
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    /**
     * Wraps a checked Exception as a RuntimeException, like failFast. This is the last throwing
     * call in runAllSteps, and its try lets the final clock and date calls run.
     */
    public void throwSessionError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same clock comparison as checkClockStep.
     */
    public void checkClockPhase() {
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

}

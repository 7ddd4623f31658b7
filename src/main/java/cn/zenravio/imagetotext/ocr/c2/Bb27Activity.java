/*
 * Sets up an Android screen and, when it is created, runs a fixed batch of self-contained
 * computations whose return values are thrown away. onCreate loads the layout, runs
 * WorkloadRunnerOne's runWorkload, then calls runAllChecks, which calls each helper defined here
 * once, in a fixed order, on the same thread. The helpers share no fields. Each builds its values
 * only from literals, the system clock or Math.random, so reordering the calls changes no other
 * result. Several helpers are near copies of one another: fixed date-time parsing, BigDecimal
 * subtraction and division, an integer product, clock comparisons, random ints, new Date objects,
 * empty loops, and methods that always throw.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.WorkloadRunnerOne;

import java.math.BigDecimal;
import java.util.Date;

class Bb27Activity extends Activity {
    public Bb27Activity() {}

    public Long parseFixedInstant() {
        // SimpleDateFormat parses in the device's default time zone, so the same literal gives
        // different epoch millis on devices set to different zones.
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            // A ParseException is logged and 0 is returned in place of a time, so callers cannot
            // tell a failed parse from the epoch itself.
            result = 0;
        }
        return result;
    }

    public void logClockProgress() {
        long before = System.currentTimeMillis();
        // Each comparison reads the clock again, so the three branches test different samples. The
        // first branch can only be taken if the wall clock is set back between two reads, because
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int multiplyRangeFirst() {
        int product = 1;
        // The running product 10 × 11 × … × 29 passes Integer.MAX_VALUE within a few steps, so
        // Java int multiplication wraps and the returned value is the low 32 bits of that product,
        // not the true value.
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public int getRandomValue() {
        // Math.random() lies in [0, 1), so the sum lies in [1, 100001) and the cast truncates it
        // to an int from 1 to 100000 inclusive.
        return (int) (Math.random()*100000+1);
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void raiseFailure() {
        try {
            // The checked Exception is caught at once and rewrapped, so callers always get a
            // RuntimeException whose cause has the message "Failed", and no throws clause is
            // needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Long parseFixedTimestamp() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    public int multiplyRangeSecond() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public void checkClockMonotonic() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int getRandomNumber() {
        return (int) (Math.random()*100000+1);
    }

    public void checkClockTicks() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int multiplyRangeThird() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public Long parseFixedDateMillis() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float subtractDecimalDelta() {
        // The double constructor keeps the exact binary value of each literal, slightly off 12.33
        // and 312.55. Rounding the difference to scale 2 with HALF_EVEN removes that error: 12.33
        // − 312.55 gives −300.22, returned as a float.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateNow() {
        return new Date();
    }

    public Float subtractDecimalGap() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getNowTimestamp() {
        return new Date();
    }

    public Float divideDecimalRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // The quotient is rounded straight to 2 decimal places with HALF_EVEN, so no exact result
        // is needed and no ArithmeticException follows: 12.12 / 111.33 ≈ 0.1089 becomes 0.11.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float subtractDecimalOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int multiplyRangeFourth() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public void logClockFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopSix() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Every return value here is discarded. The calls have no visible effect beyond console
     * output, stack traces and the time they take on the calling thread.
     */
    public void runAllChecks() {
        subtractDecimalDelta();
        computeDecimalDifference();
        logClockProgress();
        divideDecimalRatio();
        getTodayDate();
        getRandomIndex();
        subtractDecimalGap();
        getDateNow();
        getCurrentTimestamp();
        idleLoopSix();
        divideDecimalQuotient();
        parseFixedEpoch();
        parseFixedInstant();
        getCurrentDate();
        getRandomValue();
        idleLoopThree();
        // Without this catch, the RuntimeException would escape runAllChecks and onCreate, and the
        // activity's creation would fail.
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        multiplyRangeFirst();
        getSystemDate();
        parseFixedTimestamp();
        checkClockMonotonic();
        multiplyRangeSecond();
        checkClockTicks();
        parseFixedDateMillis();
        multiplyRangeThird();
        idleLoopFour();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseReferenceTime();
        try {
            raiseError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        subtractDecimalOffset();
        logClockFlow();
        logClockState();
        idleLoopFive();
        multiplyRangeFourth();
        divideDecimalFraction();
        try {
            throwRuntimeFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getNowTimestamp();
        getDateValue();
        idleLoopOne();
        getRandomNumber();
        idleLoopTwo();
    }

    public int getRandomIndex() {
        return (int) (Math.random()*100000+1);
    }

    public Float computeDecimalDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentTimestamp() {
        return new Date();
    }

    public Float divideDecimalQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getDateValue() {
        return new Date();
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedEpoch() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    public Float divideDecimalFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseReferenceTime() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    public void logClockState() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any later code looks up views. The helpers called below
        // touch no views.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_bb27);
        WorkloadRunnerOne obj = new WorkloadRunnerOne();
        // runWorkload finishes before runAllChecks starts, and both run on the thread that calls
        // onCreate.
        obj.runWorkload();

        runAllChecks();
    }
}

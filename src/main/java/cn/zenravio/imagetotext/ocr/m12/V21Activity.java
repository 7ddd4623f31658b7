/*
 * Sets the screen from a layout resource, calls start() on a new ScannerStarter, then runs
 * runAllChecks and discards every result. The helpers repeat a few bodies: empty ten-step loops,
 * BigDecimal divide and subtract rounded to two places, an int product over 10 to 29, random ints
 * from 1 to 100000, current Date objects, wall-clock comparisons printed to standard output, a
 * fixed date string parsed to epoch milliseconds, and methods that always throw a wrapped
 * exception. There are no fields, so no helper keeps state between calls.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerStarter;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class V21Activity extends Activity {
    public V21Activity() {}

    /**
     * Android requires super.onCreate to run before the activity's own setup. The layout and the
     * ScannerStarter start come before runAllChecks, so both happen even though the checks stop at
     * their first exception.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_v21);
        new ScannerStarter().start();
        // This throws a RuntimeException from throwWrappedFailure, its fifth call, so every call
        // after that one is skipped. The exception is caught here so onCreate returns normally.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts from 0 to 9 with an empty body: it reads and writes no state and returns nothing.
     */
    public void runSpinLoop() {
        for (int count = 0; count < 10; count++ ) {}
    }

    public void runNoopLoop() {
        for (int count = 0; count < 10; count++ ) {}
    }

    public void runPassLoop() {
        for (int count = 0; count < 10; count++ ) {}
    }

    /**
     * Same empty ten-step count as runSpinLoop.
     */
    public void runWaitLoop(){
        for (int index = 0; index < 10; index++) {

        }
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal, which differs from
     * 12.12 and 111.33 in far decimal places. divide with scale 2 and HALF_EVEN rounds the
     * quotient, about 0.10887, to 0.11, and floatValue returns the float nearest 0.11, boxed as
     * Float.
     */
    public Float divideFloatValue() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float divideScaled() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float divideRounded() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    /**
     * Same quotient and rounding as divideFloatValue, so it also yields 0.11 as a Float.
     */
    public Float divideResult() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float divideBigDecimal() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public void runIdleLoop() {
        for (int count = 0; count < 10; count++ ) {}
    }

    /**
     * The exact difference of the two double values is about -300.22, with an error far below the
     * 0.005 rounding step, so setScale(2, HALF_EVEN) gives -300.22 and floatValue returns the
     * float nearest it.
     */
    public Float subtractBigDecimal() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractRoundedFloat() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFloatValue() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractResult() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractScaledFloat() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractToFloat() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call builds a Date holding the current time in milliseconds, so the value differs from
     * call to call.
     */
    public Date createDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * The true product of 10 through 29 is about 2.4e25, far above Integer.MAX_VALUE. Each
     * multiplication therefore wraps modulo 2^32 without an exception. The product holds 18
     * factors of two, so the wrapped result is never zero, and it is the same on every call.
     */
    public int multiplyRange() {
        int product = 1;
        for (int value = 10; value < 30; value= value + 1) {
        product *= value;
        }
        return product;
    }

    public int computeRangeProduct() {
        int product = 1;
        for (int value = 10; value < 30; value= value + 1) {
        product *= value;
        }
        return product;
    }

    public int computeRangeFactor() {
        int product = 1;
        for (int value = 10; value < 30; value= value + 1) {
        product *= value;
        }
        return product;
    }

    public int computeRangeResult(){
        int product = 1;
        for (int value = 10; value < 30; value= value + 1) {
        product *= value;
        }
        return product;
    }

    /**
     * Always throws. The checked Exception with message "Failed" is caught at once and rethrown
     * wrapped in a RuntimeException, so callers get an unchecked exception whose cause is that
     * Exception.
     */
    public void throwException(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwException; runAllChecks calls it fifth.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeError(){
        try {
            throw new Exception("Failed");
        } catch (Exception aE) {
            throw new RuntimeException(aE);
        }
    }

    /**
     * The formatter uses the device's default time zone and locale, so the milliseconds returned
     * depend on the zone setting. If parsing fails, the stack trace is printed and 0 is returned,
     * boxed as Long.
     */
    public Long parseFixedTimestamp() {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // calls or threads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedInstant() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedStamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedDateMillis() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedEpoch() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTimeMillis() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001), and the int cast
     * truncates it to 1 through 100000. For example, 0.999995 gives 100000.5, which becomes
     * 100000.
     */
    public int randomNumber() {
        return  (int) (Math.random() * ( 100000) + 1);
    }

    public int randomId() {
        return  (int) (Math.random() * ( 100000) + 1);
    }

    public int randomValue() {
        return  (int) (Math.random() * ( 100000) + 1);
    }

    public int randomCode() {
        return  (int) (Math.random() * ( 100000) + 1);
    }

    /**
     * Takes a start reading, then reads the clock again in each comparison, so the == test uses a
     * third reading rather than the one the < test saw. The first branch can run only if the wall
     * clock is set back between reads. Exactly one of the three lines is printed to System.out.
     */
    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Calls the helpers in a fixed order and ignores every return value. Before the throwing call,
     * checkClockOrder prints one line, and the parse, product and date calls have no visible
     * effect unless parsing fails.
     */
    public void runAllChecks() {
        checkClockOrder();
        parseFixedEpoch();
        multiplyRange();
        currentDate();
        throwWrappedFailure();
        runIdleLoop();
        subtractFloatValue();
        randomCode();
        throwWrapped();
        throwRuntimeError();
        subtractToFloat();
        computeRangeResult();
        divideBigDecimal();
        checkClockMonotonic();
        parseFixedInstant();
        createDate();
        throwException();
        checkClockDrift();
        subtractBigDecimal();
        runSpinLoop();
        runNoopLoop();
        subtractRoundedFloat();
        divideFloatValue();
        parseFixedStamp();
        throwFailure();
        runPassLoop();
        parseFixedDateMillis();
        randomValue();
        runWaitLoop();
        computeRangeProduct();
        computeRangeFactor();
        divideScaled();
        divideRounded();
        parseFixedTimeMillis();
        subtractResult();
        subtractScaledFloat();
        divideResult();
        nowDate();
        parseFixedTimestamp();
        randomNumber();
        randomId();
    }

}

/*
 * Shows a layout and then drives a fixed run of independent helper calls whose results are
 * ignored. onCreate calls the superclass, inflates the layout, runs ScanSpiritStarterB's runAll,
 * then this class's runAll. The helpers keep no fields and take no input. Each does one small
 * fixed computation, such as BigDecimal rounding, a product of integers, parsing a constant
 * timestamp, drawing a random number or reading the clock. Seven of them always throw, and runAll
 * catches each so that the calls after it still run.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritStarterB;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields, so the helpers below cannot affect one another and their order in runAll
 * matters only for which messages print first.
 */
class O14Activity extends Activity {

    /**
     * The no-argument constructor the platform uses to create the activity; it does nothing.
     */
    public O14Activity() {

    }

    /**
     * The loop condition is evaluated 11 times and true 10 times; the empty body and local counter
     * leave no trace once the method returns.
     */
    public void idleLoopTwo() {
        int idleIndex = 0;

        while(idleIndex++ < 10);
    }

    public void idleLoopSeven() {
        int idleIndex = 0;

        while(idleIndex++ < 10);
    }

    /**
     * Returns a new Date for the instant of the call, in milliseconds since the epoch; the value
     * changes from call to call as time passes.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * Results are discarded. Only the printing and the stack traces are visible outside.
     */
    public void runAll() {
        ratioValueOne();
        differenceValueOne();
        ratioValueTwo();
        idleLoopOne();
        ratioValueThree();
        factorialProductOne();
        currentDateOne();
        currentDateTwo();
        idleLoopTwo();
        ratioValueFour();
        currentDateThree();
        randomNumberOne();
        // failWithErrorOne always throws a RuntimeException; it is caught here so the calls
        // after it still run and nothing propagates out of onCreate.
        try {
            failWithErrorOne();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockSkewOne();
        idleLoopThree();
        ratioValueFive();
        currentDateFour();
        try {
            failWithErrorTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        fixedParsedTimeOne();
        checkClockSkewTwo();
        ratioValueSix();
        try {
            failWithErrorThree();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDateFive();
        fixedParsedTimeTwo();
        try {
            failWithErrorFour();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        ratioValueSeven();
        idleLoopFour();
        fixedParsedTimeThree();
        fixedParsedTimeFour();
        idleLoopFive();
        fixedParsedTimeFive();
        try {
            failWithErrorFive();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        differenceValueTwo();
        try {
            failWithErrorSix();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        idleLoopSix();
        currentDateSix();
        fixedParsedTimeSix();
        differenceValueThree();
        randomNumberTwo();
        idleLoopSeven();
        try {
            failWithErrorSeven();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * A RuntimeException built from a cause takes the cause's toString as its message, so the
     * printed trace shows java.lang.Exception: Failed under the wrapper.
     */
    public void failWithErrorTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Dividing about 12.12 by about 111.33 gives roughly 0.1089; scale 2 with HALF_EVEN rounds to
     * 0.11, and floatValue returns the float closest to it.
     */
    public Float ratioValueThree() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);

        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The operands keep the exact binary values of their double literals; their difference,
     * roughly -300.22, is rounded to two decimals with HALF_EVEN and returned as a Float.
     */
    public Float differenceValueTwo() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);

        return first.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * The starter's runAll executes before this runAll. An exception from it is caught, so this
     * class's runAll is still reached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loads this activity's layout before any helper runs; none of the helpers reads or
        // changes the views.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_o14);

        try {
            new ScanSpiritStarterB().runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        runAll();
    }

    public void idleLoopSix() {
        int idleIndex = 0;

        while(idleIndex++ < 10);
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Long fixedParsedTimeFive() {
        Long parsedTime = 0L;

        // Built fresh on each call with the default locale and time zone, so the parsed epoch
        // milliseconds shift with the device's zone setting.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");

            parsedTime = date.getTime();
        } catch (ParseException e) {
            // On a ParseException the trace is printed and the initial 0L is returned.
            e.printStackTrace();
        }

        return parsedTime;
    }

    public void failWithErrorFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkewOne() {
        long start = System.currentTimeMillis();

        // The clock is read again for each comparison, so with three reads the outcome depends on
        // their timing; a wall-clock adjustment between reads can send control into the first
        // branch.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float ratioValueFive() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);

        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long fixedParsedTimeFour() {
        Long parsedTime = 0L;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");

            parsedTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedTime;
    }

    public Float ratioValueSeven() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);

        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateFive() {
        return new Date();
    }

    public void failWithErrorOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkewTwo() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long fixedParsedTimeOne() {
        Long parsedTime = 0L;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");

            parsedTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedTime;
    }

    public Date currentDateSix() {
        return new Date();
    }

    /**
     * Twenty multiplications, by 10 through 29; the int product overflows and wraps without error,
     * so the returned value is the true product modulo 2^32 read as a signed int.
     */
    public int factorialProductOne() {
        int factor = 10;
        int max = 30;
        int product = 1;

        while (factor < max) {
            product *= factor++;
        }

        return product;
    }

    public void idleLoopFive() {
        int idleIndex = 0;

        while(idleIndex++ < 10);
    }

    /**
     * Same parse as fixedParsedTimeOne; on one device with an unchanged time zone every call
     * returns the same value.
     */
    public Long fixedParsedTimeSix() {
        Long parsedTime = 0L;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");

            parsedTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedTime;
    }

    /**
     * The cast truncates a value in [1, 100001), so the result is an int from 1 to 100000
     * inclusive; 0.5 maps to 50001.
     */
    public int randomNumberTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float ratioValueTwo() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);

        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failWithErrorSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same computation as the other ratio helpers, so every call returns 0.11 as a Float.
     */
    public Float ratioValueSix() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);

        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopOne() {
        int idleIndex = 0;

        while(idleIndex++ < 10);
    }

    public Float differenceValueOne() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);

        return first.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopThree() {
        int idleIndex = 0;

        while(idleIndex++ < 10);
    }

    public void failWithErrorFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumberOne() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceValueThree() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);

        return first.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Like the other failWithError helpers it never returns normally; a caller that does not catch
     * the RuntimeException stops at this call.
     */
    public void failWithErrorSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioValueFour() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);

        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioValueOne() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);

        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long fixedParsedTimeTwo() {
        Long parsedTime = 0L;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");

            parsedTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedTime;
    }

    public Long fixedParsedTimeThree() {
        Long parsedTime = 0L;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");

            parsedTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedTime;
    }

    /**
     * Ends with the local counter at 11 after ten passing tests; nothing outside the method
     * changes.
     */
    public void idleLoopFour() {
        int idleIndex = 0;

        while(idleIndex++ < 10);
    }

    public void failWithErrorThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}

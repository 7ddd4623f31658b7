/*
 * Declares an Activity whose onCreate inflates its layout, runs a ScanTaskRunner and then calls
 * runAll. runAll chains small self-contained helpers: clock checks, BigDecimal arithmetic, random
 * integers, fixed-text date parsing, busy loops, current-time Dates and methods that always throw.
 * The helpers take no arguments and touch no fields, so they share no state, and runAll drops
 * every value they return. Because runAll's first call throws, control unwinds straight to the
 * catch in onCreate and the rest of the sequence does not execute.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields; every method below works only on locals and constants, so no call changes the
 * result of another.
 */
class M12Activity extends Activity {

    public M12Activity() {}

    /**
     * Takes one clock reading, then reads the clock afresh for each comparison, so the < test and
     * the == test can see different values. The else branch runs when the second reading is not
     * earlier than the first and the third reading differs from it.
     */
    public void checkClockOrder1() {
        long time = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch can be
        // reached.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception with message "Failed" is wrapped in a RuntimeException,
     * so no throws clause is needed and getCause() returns the original.
     */
    public void raiseFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the moment of the call, to the millisecond.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Same three-way clock check as checkClockOrder1, with its own readings.
     */
    public void checkClockOrder2() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so the raw difference
     * carries many digits near -300.22. setScale(2, ROUND_HALF_EVEN) rounds it to -300.22, and
     * floatValue returns the float nearest that.
     */
    public Float differenceValue1() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Counts from 0 up to 10 and discards the counter; it returns nothing and changes nothing.
     */
    public void idleLoop1() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Multiplies start up to but not including end, that is 10 through 29, in int arithmetic. The
     * running product goes 10, 110, 1320, 17160 after four factors, and the result is the same on
     * every call.
     */
    public int factorialProduct1() {
        int start = 10;
        int end = 30;
        int result = 1;
        int i = start;
        // end is exclusive, so 29 is the last factor and the body runs 20 times.
        while (i < end) {
            result *= i;
            i++;
        }
        return result;
    }

    /**
     * Math.random() lies in [0, 1), so value lies in [1, 100001), and the cast truncates it to an
     * int from 1 to 100000. For example, 0.5 gives 50001.0, which is returned as 50001.
     */
    public int randomNumber1() {
        int min = 1;
        int max = 100000;
        double value = Math.random() * max + min;
        return (int) value;
    }

    /**
     * Divides to two decimal places with half-even rounding: 12.12 / 111.33 is about 0.1089, which
     * becomes 0.11, so the float nearest 0.11 is returned.
     */
    public Float ratioValue1() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        // Passing a scale keeps divide from throwing ArithmeticException, which the scale-less
        // form raises when the exact quotient does not terminate.
        BigDecimal result = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Identical to differenceValue1; returns the float nearest -300.22.
     */
    public Float differenceValue2() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1 to 100000 draw as randomNumber1, independent of earlier calls.
     */
    public int randomNumber2() {
        int min = 1;
        int max = 100000;
        double value = Math.random() * max + min;
        return (int) value;
    }

    /**
     * Same 1 to 100000 draw as randomNumber1.
     */
    public int randomNumber3() {
        int min = 1;
        int max = 100000;
        double value = Math.random() * max + min;
        return (int) value;
    }

    /**
     * Same 1 to 100000 draw as randomNumber1.
     */
    public int randomNumber4() {
        int min = 1;
        int max = 100000;
        double value = Math.random() * max + min;
        return (int) value;
    }

    /**
     * Same 1 to 100000 draw as randomNumber1.
     */
    public int randomNumber5() {
        int min = 1;
        int max = 100000;
        double value = Math.random() * max + min;
        return (int) value;
    }

    /**
     * Same 1 to 100000 draw as randomNumber1.
     */
    public int randomNumber6() {
        int min = 1;
        int max = 100000;
        double value = Math.random() * max + min;
        return (int) value;
    }

    /**
     * Same 1 to 100000 draw as randomNumber1.
     */
    public int randomNumber7() {
        int min = 1;
        int max = 100000;
        double value = Math.random() * max + min;
        return (int) value;
    }

    /**
     * Same product of 10 through 29 as factorialProduct1.
     */
    public int factorialProduct2() {
        int start = 10;
        int end = 30;
        int result = 1;
        int i = start;
        while (i < end) {
            result *= i;
            i++;
        }
        return result;
    }

    /**
     * Same product of 10 through 29 as factorialProduct1.
     */
    public int factorialProduct3() {
        int start = 10;
        int end = 30;
        int result = 1;
        int i = start;
        while (i < end) {
            result *= i;
            i++;
        }
        return result;
    }

    /**
     * Same two-decimal quotient as ratioValue1: the float nearest 0.11.
     */
    public Float ratioValue2() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal result = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same two-decimal quotient as ratioValue1.
     */
    public Float ratioValue3() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal result = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same product as factorialProduct1.
     */
    public int factorialProduct4() {
        int start = 10;
        int end = 30;
        int result = 1;
        int i = start;
        while (i < end) {
            result *= i;
            i++;
        }
        return result;
    }

    /**
     * Same ten-step loop as idleLoop1, with no effect.
     */
    public void idleLoop2() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * A new Date for the current moment, like currentDate1.
     */
    public Date currentDate2() {
        return new Date();
    }

    /**
     * Same ten-step loop as idleLoop1.
     */
    public void idleLoop3() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Same product as factorialProduct1.
     */
    public int factorialProduct5() {
        int start = 10;
        int end = 30;
        int result = 1;
        int i = start;
        while (i < end) {
            result *= i;
            i++;
        }
        return result;
    }

    /**
     * Same ten-step loop as idleLoop1.
     */
    public void idleLoop4() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Creates its own SimpleDateFormat on each call and parses the fixed text in the default time
     * zone, so the epoch milliseconds it returns depend on the device's zone setting. If parsing
     * fails, the trace is printed and 0 is returned.
     */
    public Long parseFixedTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            Date parsedDate = format.parse("2010-12-11 12:12:21");
            millis = parsedDate.getTime();
        } catch (ParseException cause) {
            cause.printStackTrace();
        }
        return millis;
    }

    /**
     * Same product as factorialProduct1.
     */
    public int factorialProduct6() {
        int start = 10;
        int end = 30;
        int result = 1;
        int i = start;
        while (i < end) {
            result *= i;
            i++;
        }
        return result;
    }

    /**
     * Same ten-step loop as idleLoop1.
     */
    public void idleLoop5() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Same product as factorialProduct1.
     */
    public int factorialProduct7() {
        int start = 10;
        int end = 30;
        int result = 1;
        int i = start;
        while (i < end) {
            result *= i;
            i++;
        }
        return result;
    }

    /**
     * Always throws, as raiseFailure1 does.
     */
    public void raiseFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same ten-step loop as idleLoop1.
     */
    public void idleLoop6() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Same zone-dependent parse as parseFixedTime1, returning 0 on failure.
     */
    public Long parseFixedTime2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            Date parsedDate = format.parse("2010-12-11 12:12:21");
            millis = parsedDate.getTime();
        } catch (ParseException cause) {
            cause.printStackTrace();
        }
        return millis;
    }

    /**
     * A new Date for the current moment.
     */
    public Date currentDate3() {
        return new Date();
    }

    /**
     * Always throws, as raiseFailure1 does.
     */
    public void raiseFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseFixedTime1.
     */
    public Long parseFixedTime3() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            Date parsedDate = format.parse("2010-12-11 12:12:21");
            millis = parsedDate.getTime();
        } catch (ParseException cause) {
            cause.printStackTrace();
        }
        return millis;
    }

    /**
     * Always throws, as raiseFailure1 does.
     */
    public void raiseFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws; runAll calls this first.
     */
    public void raiseFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws, as raiseFailure1 does.
     */
    public void raiseFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws, as raiseFailure1 does.
     */
    public void raiseFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws, as raiseFailure1 does.
     */
    public void raiseFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sets the content view before any other work. The try below covers only this class's runAll,
     * so an exception from ScanTaskRunner.runAll would leave onCreate uncaught.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_m12);
        ScanTaskRunner scanTaskRunner = new ScanTaskRunner();
        scanTaskRunner.runAll();
        // runAll calls raiseFailure5 first, which always throws, so no later call in the sequence
        // runs; the RuntimeException is caught here so onCreate completes normally.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the helpers in a fixed order and ignores every return value. The first raiseFailure
     * call in the list ends the sequence, so only calls placed before it ever execute.
     */
    public void runAll() {
        raiseFailure5();
        factorialProduct4();
        parseFixedTime1();
        randomNumber5();
        raiseFailure6();
        randomNumber6();
        idleLoop3();
        idleLoop4();
        factorialProduct6();
        differenceValue1();
        raiseFailure8();
        ratioValue3();
        idleLoop6();
        raiseFailure2();
        idleLoop1();
        randomNumber1();
        randomNumber2();
        randomNumber3();
        raiseFailure3();
        currentDate1();
        ratioValue1();
        randomNumber4();
        factorialProduct2();
        factorialProduct3();
        raiseFailure4();
        currentDate2();
        idleLoop2();
        factorialProduct5();
        parseFixedTime2();
        ratioValue2();
        raiseFailure7();
        currentDate3();
        checkClockOrder2();
        parseFixedTime3();
        factorialProduct7();
        differenceValue2();
        idleLoop5();
        randomNumber7();
        raiseFailure1();
        factorialProduct1();
        checkClockOrder1();
    }
}

/*
 * Declares an Activity that, on creation, inflates its layout, runs a ScanWorkerRunner and then
 * calls runAll. runAll steps through a fixed list of self-contained helpers: BigDecimal
 * subtraction and two-decimal division, random integers from 1 to 100000, fixed-text date parsing,
 * busy loops, current-time Dates and three-way clock checks. The helpers take no arguments and
 * touch no fields, so they share no state, and their return values are thrown away. Only the
 * raiseFailure helpers end abnormally, and runAll contains each of their throws.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWorkerRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields; its methods depend only on literals, the clock and Math.random.
 */
class O14Activity extends Activity {

    public O14Activity() {}

    /**
     * raiseFailure1, raiseFailure2 and raiseFailure3 always throw; each is caught and its trace
     * printed, so the remaining calls still run.
     */
    public void runAll() {
        differenceValue5();
        ratioValue4();
        parseFixedTime2();
        idleLoop2();
        // Always throws a RuntimeException; it is caught here so the calls after it still run.
        try {
            raiseFailure2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // A separate try is needed here: if raiseFailure2 and raiseFailure3 shared one try, the
        // throw from raiseFailure2 would skip raiseFailure3.
        try {
            raiseFailure3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomNumber3();
        currentDate4();
        differenceValue6();
        differenceValue7();
        parseFixedTime5();
        checkClockOrder5();
        idleLoop3();
        differenceValue1();
        differenceValue2();
        randomNumber1();
        // Caught locally so that the ratio, product and date calls after it still run.
        try {
            raiseFailure1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        ratioValue1();
        ratioValue2();
        ratioValue3();
        factorialProduct2();
        differenceValue3();
        parseFixedTime1();
        randomNumber2();
        differenceValue4();
        currentDate1();
        idleLoop1();
        currentDate2();
        ratioValue5();
        parseFixedTime3();
        ratioValue6();
        checkClockOrder3();
        currentDate3();
        parseFixedTime4();
        factorialProduct3();
        currentDate5();
        checkClockOrder4();
        checkClockOrder6();
        checkClockOrder1();
        factorialProduct1();
        checkClockOrder2();
    }

    /**
     * Stores one reading of currentTimeMillis, then takes a new reading in each condition, so the
     * < and == tests compare against different values. "Time travelling" needs the wall clock to
     * have been set back between calls, "stood still" needs the same millisecond, and the final
     * branch takes the rest.
     */
    public void checkClockOrder1() {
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
     * new BigDecimal(double) preserves each literal's exact binary expansion, so the raw
     * difference has many digits near -300.22. setScale(2, ROUND_HALF_EVEN) brings it to -300.22,
     * and floatValue returns the nearest float.
     */
    public Float differenceValue1() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction as differenceValue1, giving the float nearest -300.22.
     */
    public Float differenceValue2() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-way clock check as checkClockOrder1.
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
     * Math.random() is at least 0 and below 1, so value falls in [1, 100001), and the cast
     * truncates to 1 through 100000. For example, 0.99999 gives 100000.0, returned as 100000.
     */
    public int randomNumber1() {
        int min = 1;
        int max = 100000;
        double value = Math.random() * max + min;
        return (int) value;
    }

    /**
     * Never returns normally: it throws a RuntimeException whose cause is the checked Exception
     * "Failed", so callers need no throws clause and can read the original through getCause().
     */
    public void raiseFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Divides to scale 2 with ROUND_HALF_EVEN: 12.12 / 111.33 is about 0.1089, which rounds to
     * 0.11, and the float nearest 0.11 is returned. Without the scale argument, divide would throw
     * ArithmeticException on this non-terminating quotient.
     */
    public Float ratioValue1() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal result = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same quotient as ratioValue1.
     */
    public Float ratioValue2() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal result = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same quotient as ratioValue1.
     */
    public Float ratioValue3() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal result = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Multiplies every i with 10 <= i < 30 into result in int arithmetic, so 29 is the last of 20
     * factors. The product runs 10, 110, 1320, 17160 after four steps, and it is identical on each
     * call since nothing varies.
     */
    public int factorialProduct1() {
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
     * Same subtraction as differenceValue1.
     */
    public Float differenceValue3() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the fixed text with a SimpleDateFormat made on this call, which uses the default time
     * zone, so the epoch milliseconds returned change with the device's zone. On a ParseException
     * the trace is printed and millis stays 0, which is what gets returned.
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
     * Same 1 to 100000 draw as randomNumber1.
     */
    public int randomNumber2() {
        int min = 1;
        int max = 100000;
        double value = Math.random() * max + min;
        return (int) value;
    }

    /**
     * Same subtraction as differenceValue1.
     */
    public Float differenceValue4() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a new Date holding the time of the call.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Same subtraction as differenceValue1.
     */
    public Float differenceValue5() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Counts a local from 0 to 10, then returns with nothing changed.
     */
    public void idleLoop1() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Same quotient as ratioValue1.
     */
    public Float ratioValue4() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal result = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * A new Date for the current moment.
     */
    public Date currentDate2() {
        return new Date();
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
     * Same quotient as ratioValue1.
     */
    public Float ratioValue5() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal result = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same ten-step loop as idleLoop1.
     */
    public void idleLoop2() {
        int counter = 0;
        while (counter < 10) {
            counter++;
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
    public void raiseFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same quotient as ratioValue1.
     */
    public Float ratioValue6() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal result = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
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
     * Same three-way clock check as checkClockOrder1.
     */
    public void checkClockOrder3() {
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
     * Same 1 to 100000 draw as randomNumber1.
     */
    public int randomNumber3() {
        int min = 1;
        int max = 100000;
        double value = Math.random() * max + min;
        return (int) value;
    }

    /**
     * A new Date for the current moment.
     */
    public Date currentDate3() {
        return new Date();
    }

    /**
     * A new Date for the current moment.
     */
    public Date currentDate4() {
        return new Date();
    }

    /**
     * Inflates the layout before other work. runAll needs no try because it catches its own
     * failures, but an exception from ScanWorkerRunner.runAll would end onCreate before runAll
     * starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_o14);
        ScanWorkerRunner ScanWorkerRunner = new ScanWorkerRunner();
        ScanWorkerRunner.runAll();
        runAll();
    }

    /**
     * Same parse as parseFixedTime1.
     */
    public Long parseFixedTime4() {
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
     * Same subtraction as differenceValue1.
     */
    public Float differenceValue6() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction as differenceValue1.
     */
    public Float differenceValue7() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A new Date for the current moment.
     */
    public Date currentDate5() {
        return new Date();
    }

    /**
     * Same parse as parseFixedTime1.
     */
    public Long parseFixedTime5() {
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
     * Same three-way clock check as checkClockOrder1.
     */
    public void checkClockOrder4() {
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
     * Same three-way clock check as checkClockOrder1.
     */
    public void checkClockOrder5() {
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
     * Same three-way clock check as checkClockOrder1.
     */
    public void checkClockOrder6() {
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
     * Same ten-step loop as idleLoop1, with no effect.
     */
    public void idleLoop3() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }
}

/*
 * Declares an Activity whose onCreate inflates its layout, runs a ScanJobRunner4 and then calls
 * runAll. runAll steps through a fixed sequence of self-contained helpers and discards their
 * results: clock comparisons, BigDecimal subtraction and division, random integers, fixed-text
 * date parsing, busy loops and current-time Dates. Each of the five raiseFailure methods always
 * throws, and runAll wraps every such call in its own try/catch, prints the trace and continues,
 * so the whole sequence runs to the end. No helper reads or writes a field, so the calls share no
 * state.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanJobRunner4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields; each method computes from literals and locals only.
 */
class N13Activity extends Activity {

    public N13Activity() {}

    /**
     * Returns a newly allocated Date holding the time of the call.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Throws on every call: the checked Exception "Failed" becomes the cause of a
     * RuntimeException, which callers may catch without a throws clause.
     */
    public void raiseFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * BigDecimal built from a double takes the literal's exact binary value, so the difference has
     * many digits near -300.22. Rounding to scale 2 with ROUND_HALF_EVEN yields -300.22, and the
     * float nearest it is returned.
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
     * Parses the fixed text with a fresh SimpleDateFormat that uses the default time zone, so the
     * returned milliseconds since the epoch vary with the device's zone. A ParseException is
     * printed and 0 is returned instead.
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
     * Same subtraction as differenceValue1.
     */
    public Float differenceValue3() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same zone-dependent parse as parseFixedTime1, with 0 on failure.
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
     * Reads the clock once into time, then calls currentTimeMillis again in each condition, so the
     * two tests compare different readings. The first message needs the wall clock to have been
     * set back, the second needs a reading in the same millisecond, and the last covers every
     * other case.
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
     * Math.random() returns a double in [0, 1). Scaling by 100000 and adding 1 gives [1, 100001),
     * and the int cast drops the fraction, so results run from 1 to 100000. For example, a draw of
     * 0.25 gives 25001.
     */
    public int randomNumber1() {
        int min = 1;
        int max = 100000;
        double value = Math.random() * max + min;
        return (int) value;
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
     * Always throws a RuntimeException wrapping a checked Exception, like raiseFailure1.
     */
    public void raiseFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Same subtraction as differenceValue1.
     */
    public Float differenceValue4() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
     * 12.12 / 111.33 is about 0.1089. divide with scale 2 and ROUND_HALF_EVEN gives 0.11, whose
     * nearest float is returned. The explicit scale is what keeps a non-terminating quotient from
     * throwing ArithmeticException.
     */
    public Float ratioValue1() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal result = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * A fresh Date for the current moment.
     */
    public Date currentDate2() {
        return new Date();
    }

    /**
     * Multiplies each i from 10 while i < 30, so the factors are 10 through 29 in int arithmetic.
     * Traced: 1×10=10, ×11=110, ×12=1320, ×13=17160, and so on for 20 factors. Nothing varies
     * between calls, so the result is always the same.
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
     * Same subtraction as differenceValue1.
     */
    public Float differenceValue5() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Increments a local from 0 to 10 and returns, leaving no trace.
     */
    public void idleLoop1() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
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
     * Same 10 through 29 product as factorialProduct1.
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
     * Same product as factorialProduct1.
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
     * Same ten-step loop as idleLoop1.
     */
    public void idleLoop3() {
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
     * Same ten-step loop as idleLoop1.
     */
    public void idleLoop4() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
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
     * Same product as factorialProduct1.
     */
    public int factorialProduct8() {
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
     * Same product as factorialProduct1.
     */
    public int factorialProduct9() {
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
     * Same two-decimal quotient as ratioValue1, the float nearest 0.11.
     */
    public Float ratioValue2() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal result = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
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
     * Always throws, as raiseFailure1 does.
     */
    public void raiseFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Inflates the layout first, then runs ScanJobRunner4. runAll is called without a try because
     * it catches its own failures, but an exception thrown by ScanJobRunner4.runAll would leave
     * onCreate before runAll starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_n13);
        ScanJobRunner4 ScanJobRunner4 = new ScanJobRunner4();
        ScanJobRunner4.runAll();
        // runAll catches the exception of each raiseFailure call, which always throws, so all its
        // calls run and onCreate returns.
        runAll();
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
     * Runs every helper once in a fixed order and ignores what they return. Because no helper
     * touches shared state, reordering the calls changes only the order of printed lines and
     * traces.
     */
    public void runAll() {
        randomNumber2();
        factorialProduct4();
        differenceValue1();
        parseFixedTime2();
        // printStackTrace writes to standard error and the exception is then dropped; each try
        // holds one call, so a throw skips nothing else.
        try {
            raiseFailure3();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomNumber3();
        parseFixedTime3();
        differenceValue3();
        factorialProduct8();
        differenceValue4();
        checkClockOrder5();
        currentDate2();
        differenceValue5();
        idleLoop1();
        idleLoop2();
        checkClockOrder2();
        try {
            raiseFailure1();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkClockOrder3();
        currentDate1();
        randomNumber1();
        idleLoop3();
        checkClockOrder4();
        parseFixedTime1();
        ratioValue1();
        factorialProduct3();
        try {
            raiseFailure2();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        idleLoop4();
        factorialProduct5();
        differenceValue2();
        idleLoop5();
        factorialProduct6();
        factorialProduct7();
        parseFixedTime4();
        randomNumber4();
        factorialProduct9();
        ratioValue2();
        try {
            raiseFailure4();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            raiseFailure5();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkClockOrder1();
        factorialProduct1();
        factorialProduct2();
    }
}

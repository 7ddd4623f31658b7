/*
 * Sets up a screen in onCreate: it applies a layout, runs SpiritInitializer4's runAllChecks, then
 * runs this class's own runAllChecks inside a try that catches RuntimeException. The local methods
 * share no state. Each computes a value from literals, the system clock or Math.random, and
 * runAllChecks ignores every return value. Control leaves runAllChecks at its tenth call,
 * throwFailure3, which always throws, so the exception reaches the catch in onCreate and the later
 * calls in the list do not run on this path.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritInitializer4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and without fields, so every method works only on its locals and the call order
 * matters only for how far control gets.
 */
class D3Activity extends Activity {

    public D3Activity() {}

    /**
     * Parses the literal in the default time zone with a fresh SimpleDateFormat, so the epoch
     * milliseconds returned vary by device zone; if parsing ever failed, the trace is printed and
     * 0 is returned, boxed to a Long.
     */
    public Long parseFixedTime1() {

        long timestamp = 0;

        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = sdf.parse(dateString);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach the original through
     * getCause.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }


    /**
     * new BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * text; dividing at scale 2 with half-even rounding takes 12.12 / 111.33 ≈ 0.1089 to 0.11,
     * returned as a boxed Float.
     */
    public Float computeRatio1() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        BigDecimal result = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Captures the clock at the moment of the call, to the millisecond.
     */
    public Date currentDate1() {
        return new Date();
    }


    /**
     * The exact double expansions differ by roughly -300.22000000000001; setScale needs a rounding
     * mode because digits are dropped, and half-even gives -300.22.
     */
    public Float computeDifference1() {

        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        BigDecimal result = d1.subtract(d2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }


    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [0, 100000); adding 1 and
     * truncating with the int cast gives 1 to 100000 inclusive.
     */
    public int randomNumber1() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Identical to computeRatio1 and likewise returns 0.11.
     */
    public Float computeRatio2() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        BigDecimal result = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    
    /**
     * Each test reads the clock again, so the two comparisons use different readings. With start
     * 1000, a first reading of 1000 and a second of 1001, neither test holds and the last message
     * prints.
     */
    public void checkClock1() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Float computeRatio3() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        BigDecimal result = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }


    public Float computeRatio4() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        BigDecimal result = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }


    public void checkClock2() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public int randomNumber2() {
        return (int)(Math.random()*100000 + 1);
    }


    public Long parseFixedTime2() {

        long timestamp = 0;

        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = sdf.parse(dateString);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    public Float computeRatio5() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        BigDecimal result = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeDifference2() {

        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        BigDecimal result = d1.subtract(d2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentDate2() {
        return new Date();
    }


    public Date currentDate3() {
        return new Date();
    }



    public Float computeRatio6() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        BigDecimal result = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }


    public int randomNumber3() {
        return (int)(Math.random()*100000 + 1);
    }


    public Date currentDate4() {
        return new Date();
    }


    public int randomNumber4() {
        return (int)(Math.random()*100000 + 1);
    }


    public Float computeRatio7() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        BigDecimal result = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }


    public Long parseFixedTime3() {

        long timestamp = 0;

        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = sdf.parse(dateString);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    public int randomNumber5() {
        return (int)(Math.random()*100000 + 1);
    }


    /**
     * super.onCreate must come first, before setContentView inflates the layout resource.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_d3);
// Runs outside the try below, so anything the helper throws leaves onCreate directly.
new SpiritInitializer4().runAllChecks();
        // Catches the RuntimeException that throwFailure3 raises partway through runAllChecks,
        // prints its trace and lets creation finish.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
   }


    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }


    /**
     * Every return value is discarded. The tenth call, throwFailure3, throws, so emptyLoop5 and
     * every call after it in this list are not reached.
     */
    public void runAllChecks () {
    
        emptyLoop2();
        currentDate2();
        computeRatio6();
        currentDate4();
        factorialProduct2();
        factorialProduct3();
        parseFixedTime3();
        randomNumber5();
        factorialProduct5();
        throwFailure3();
        emptyLoop5();
        factorialProduct6();
        emptyLoop7();
        throwFailure1();
        emptyLoop1();
        computeDifference1();
        randomNumber1();
        computeRatio2();
        checkClock1();
        computeRatio3();
        computeRatio4();
        checkClock2();
        randomNumber2();
        parseFixedTime2();
        factorialProduct1();
        computeRatio5();
        computeDifference2();
        currentDate3();
        randomNumber3();
        randomNumber4();
        computeRatio7();
        factorialProduct4();
        emptyLoop3();
        emptyLoop4();
        throwFailure2();
        computeRatio8();
        throwFailure4();
        emptyLoop6();
        parseFixedTime1();
        computeRatio1();
        currentDate1();
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }


    /**
     * Same division as the other computeRatio methods; the result is 0.11.
     */
    public Float computeRatio8() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        BigDecimal result = d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }


    /**
     * Ten iterations with an empty body; it returns nothing and changes no state.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. After i = 17 the product is 980179200, and
     * multiplying by 18 exceeds Integer.MAX_VALUE, so from then on it wraps modulo 2^32 and the
     * wrapped value is returned.
     */
    public int factorialProduct1() {

        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;

        }
        return total;
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int factorialProduct2() {

        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;

        }
        return total;
    }

    public int factorialProduct3() {

        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;

        }
        return total;
    }


    public int factorialProduct4() {

        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;

        }
        return total;
    }


    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }


    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int factorialProduct5() {

        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;

        }
        return total;
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int factorialProduct6() {

        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;

        }
        return total;
    }


    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Last of seven identical empty loops in this class; none of them has an observable effect.
     */
    public void emptyLoop7() {
        for (int i = 0; i < 10; i++) {

        }
    }
}

/*
 * Sets the activity's layout and then runs a fixed sequence of small computations whose results
 * are all dropped. onCreate calls super.onCreate, sets the layout, calls idleLoopS on a new
 * TimeAndMathUtils3, then calls runAllChecks, which invokes the other helpers one after another on
 * the same thread. The helpers take no arguments and share no fields: they draw random ints, read
 * the clock, parse a fixed date-time literal, multiply an int range, divide or subtract
 * BigDecimals, spin empty loops or throw a wrapped exception. Visible output comes only from the
 * checkTimeDirection lines on standard out and the stack traces printed on standard error.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeAndMathUtils3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so every helper below works only on its own locals, the clock or
 * Math.random.
 */
public class Z25Activity extends Activity {

    /**
     * Does nothing beyond Activity's own construction; all set-up waits for onCreate.
     */
    public Z25Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first because Activity requires it; skipping it makes the
        // framework throw once onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_z25);
        // The TimeAndMathUtils3 instance is used for this one call and then dropped.
        TimeAndMathUtils3 utils = new TimeAndMathUtils3();
        utils.idleLoopS();
        // Runs synchronously, so onCreate does not return until every call in runAllChecks has
        // finished.
        this.runAllChecks();
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the int cast
     * truncates it to 1..100000; for example 0.5 becomes 50001.0 and returns 50001.
     */
    public int randomValue1() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same 1..100000 range as randomValue1, drawn independently on each call.
     */
    public int randomValue2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomValue3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomValue4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomValue5() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomValue6() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The new Date holds the clock reading taken when this call runs.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * The literal is read in the device's default time zone and locale, so the returned epoch
     * milliseconds differ from one time zone to another.
     */
    public Long parseFixedTimestamp1() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parsing throws, which makes 0 the failure result.
        long ret = 0;
        try {
            // The literal matches the pattern field for field, so this parse succeeds as long as
            // pattern and literal keep agreeing.
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The primitive long is boxed on return, so the Long is never null.
        return ret;
    }

    /**
     * Each call builds its own SimpleDateFormat, so no formatter state carries over between calls.
     */
    public Long parseFixedTimestamp2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public Long parseFixedTimestamp3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public Long parseFixedTimestamp4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public Long parseFixedTimestamp5() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. 10*11*...*17 reaches 980179200, and multiplying
     * by 18 would give 17643225600, which exceeds Integer.MAX_VALUE. From that step on, the value
     * wraps to 32 bits, so the result is not the true product.
     */
    public int productOfRange1() {
        int ret = 1;
        for (int x = 10; x < 30; x++) ret = ret * x;
        return ret;
    }

    /**
     * Returns the same wrapped value as productOfRange1 on every call.
     */
    public int productOfRange2() {
        int ret = 1;
        for (int x = 10; x < 30; x++) ret = ret * x;
        return ret;
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause, so the method needs no throws clause.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses three separate clock readings. The first is stored, the second decides the earlier
     * branch, and a third, taken only if that test fails, decides the equal branch.
     */
    public void checkTimeDirection1() {
        long time_now = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a later reading is smaller only if system
        // time is set back between the two calls.
        if (System.currentTimeMillis() < time_now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_now) {
            System.out.println("Time stood still!");
        } else {
            // Reached only when the third reading is later than the first.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection2() {
        long time_now = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection3() {
        long time_now = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection4() {
        long time_now = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection5() {
        long time_now = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection6() {
        long time_now = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Divides 12.12 by 111.33 to two decimal places with half-even rounding: the quotient is about
     * 0.1089, which rounds to 0.11 and returns as a Float.
     */
    public Float computeRatio1() {

        // new BigDecimal(double) keeps the exact binary value of the literal, which is close to
        // 12.12 but not equal to it; rounding to scale 2 hides the difference.
        BigDecimal multiplicand = new BigDecimal(12.12);

        BigDecimal multiplier = new BigDecimal(111.33);

        // With a scale and rounding mode given, divide returns a result even when the exact
        // quotient has no finite decimal expansion, where the one-argument form throws
        // ArithmeticException.
        BigDecimal product = multiplicand.divide(multiplier, 2, BigDecimal.ROUND_HALF_EVEN);

        return product.floatValue();
    }

    public Float computeRatio2() {

        BigDecimal multiplicand = new BigDecimal(12.12);

        BigDecimal multiplier = new BigDecimal(111.33);

        BigDecimal product = multiplicand.divide(multiplier, 2, BigDecimal.ROUND_HALF_EVEN);

        return product.floatValue();
    }

    public Float computeRatio3() {

        BigDecimal multiplicand = new BigDecimal(12.12);

        BigDecimal multiplier = new BigDecimal(111.33);

        BigDecimal product = multiplicand.divide(multiplier, 2, BigDecimal.ROUND_HALF_EVEN);

        return product.floatValue();
    }

    public Float computeRatio4() {

        BigDecimal multiplicand = new BigDecimal(12.12);

        BigDecimal multiplier = new BigDecimal(111.33);

        BigDecimal product = multiplicand.divide(multiplier, 2, BigDecimal.ROUND_HALF_EVEN);

        return product.floatValue();
    }

    public Float computeRatio5() {

        BigDecimal multiplicand = new BigDecimal(12.12);

        BigDecimal multiplier = new BigDecimal(111.33);

        BigDecimal product = multiplicand.divide(multiplier, 2, BigDecimal.ROUND_HALF_EVEN);

        return product.floatValue();
    }

    public Float computeRatio6() {

        BigDecimal multiplicand = new BigDecimal(12.12);

        BigDecimal multiplier = new BigDecimal(111.33);

        BigDecimal product = multiplicand.divide(multiplier, 2, BigDecimal.ROUND_HALF_EVEN);

        return product.floatValue();
    }

    public Float computeRatio7() {

        BigDecimal multiplicand = new BigDecimal(12.12);

        BigDecimal multiplier = new BigDecimal(111.33);

        BigDecimal product = multiplicand.divide(multiplier, 2, BigDecimal.ROUND_HALF_EVEN);

        return product.floatValue();
    }

    /**
     * 12.33 minus 312.55 is about -300.22, and half-even rounding to two decimals keeps -300.22
     * before the Float conversion.
     */
    public Float computeDifference1() {
        // Built from a double, so binary error sits past the second decimal until setScale removes
        // it.
        BigDecimal data1 = new BigDecimal(12.33);

        BigDecimal data2 = new BigDecimal(312.55);

        BigDecimal data3 = data1.subtract(data2);

        // floatValue returns the float nearest to -300.22, not an exact copy.
        return data3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference2() {
        BigDecimal data1 = new BigDecimal(12.33);

        BigDecimal data2 = new BigDecimal(312.55);

        BigDecimal data3 = data1.subtract(data2);

        return data3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference3() {
        BigDecimal data1 = new BigDecimal(12.33);

        BigDecimal data2 = new BigDecimal(312.55);

        BigDecimal data3 = data1.subtract(data2);

        return data3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference4() {
        BigDecimal data1 = new BigDecimal(12.33);

        BigDecimal data2 = new BigDecimal(312.55);

        BigDecimal data3 = data1.subtract(data2);

        return data3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference5() {
        BigDecimal data1 = new BigDecimal(12.33);

        BigDecimal data2 = new BigDecimal(312.55);

        BigDecimal data3 = data1.subtract(data2);

        return data3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    //空循环耗时
    public void spinEmptyLoop1() {
        // Ten passes with an empty body; nothing is read or written outside the loop counter.
        for (int z = 0; z < 10; z++) {
        }
    }

    public void spinEmptyLoop2() {
        for (int z = 0; z < 10; z++) {
        }
    }

    public void spinEmptyLoop3() {
        for (int z = 0; z < 10; z++) {
        }
    }

    public void spinEmptyLoop4() {
        for (int z = 0; z < 10; z++) {
        }
    }

    /**
     * Every return value is discarded. Each throwWrappedFailure call always throws a
     * RuntimeException, which is caught here so the later calls still run.
     */
    public void runAllChecks() {
        // Each call runs to completion before the next. None reads another's result, so reordering
        // them changes only the order of printed lines.
        parseFixedTimestamp1();
        currentDate1();
        // Each throwing call gets its own try, so its stack trace goes to standard error and the
        // sequence goes on.
        try { throwWrappedFailure1(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedFailure2(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifference1();
        computeRatio1();
        spinEmptyLoop1();
        // Prints exactly one of its three lines to standard out.
        checkTimeDirection1();
        computeDifference2();
        spinEmptyLoop2();
        computeDifference3();
        randomValue1();
        checkTimeDirection2();
        randomValue2();
        productOfRange1();
        checkTimeDirection3();
        productOfRange2();
        checkTimeDirection4();
        checkTimeDirection5();
        computeRatio2();
        spinEmptyLoop3();
        computeRatio3();
        try { throwWrappedFailure3(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomValue3();
        computeRatio4();
        currentDate2();
        checkTimeDirection6();
        parseFixedTimestamp2();
        computeDifference4();
        computeRatio5();
        randomValue4();
        computeRatio6();
        parseFixedTimestamp3();
        computeDifference5();
        spinEmptyLoop4();
        try { throwWrappedFailure4(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimestamp4();
        randomValue5();
        parseFixedTimestamp5();
        randomValue6();
        // Final call; control then returns to onCreate.
        computeRatio7();
    }
}

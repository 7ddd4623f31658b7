/*
 * Sets its layout in onCreate, calls runAllChecks on a new stepLayouts object, and then runs its
 * own runAllChecks. That method calls this class's helpers in a fixed order and drops every
 * result. The helpers take no arguments and keep no state between calls; each uses only locals,
 * the clock, Math.random or standard out. Three of them always throw a wrapped RuntimeException,
 * which runAllChecks catches and prints so that later calls still run. Because the stepLayouts
 * call is synchronous, an exception from it would end onCreate before this class's own sequence
 * starts.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.stepLayouts;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and without fields; onCreate is the only lifecycle hook it overrides.
 */
class A0Activity extends Activity {

    /**
     * Adds nothing to Activity's default construction.
     */
    public A0Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede the rest of onCreate, since Activity requires the superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_a0);
        // The stepLayouts object lives only for this single runAllChecks call.
        stepLayouts layouts = new stepLayouts();
        layouts.runAllChecks();
        // Runs on the thread that called onCreate, so every call in it finishes before onCreate
        // returns.
        this.runAllChecks();
    }

    /**
     * Truncates a value in [1, 100001) to an int in 1..100000; a draw of 0.99999 gives 100000.99,
     * returned as 100000.
     */
    public int randomValue1() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Independent draw in the same 1..100000 range.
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

    public int randomValue7() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Captures the current time at the moment of the call.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * The string is parsed in the default time zone, so the epoch milliseconds returned depend on
     * where the device is set.
     */
    public Long parseFixedTimestamp1() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Returned unchanged, as 0, if the parse throws.
        long ret = 0;
        try {
            // The literal fits yyyy-MM-dd HH:mm:ss exactly, so parse returns a non-null Date here.
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Uses a fresh formatter, like parseFixedTimestamp1, and so shares nothing with it.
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

    /**
     * Twenty int factors, 10 to 29. The running product is 980179200 after 17, and the next factor
     * pushes it past 2147483647. The returned value is therefore the true product reduced to 32
     * bits.
     */
    public int productOfRange1() {
        int ret = 1;
        for (int x = 10; x < 30; x++) ret = ret * x;
        return ret;
    }

    /**
     * Same loop and the same wrapped result as productOfRange1.
     */
    public int productOfRange2() {
        int ret = 1;
        for (int x = 10; x < 30; x++) ret = ret * x;
        return ret;
    }

    public int productOfRange3() {
        int ret = 1;
        for (int x = 10; x < 30; x++) ret = ret * x;
        return ret;
    }

    public int productOfRange4() {
        int ret = 1;
        for (int x = 10; x < 30; x++) ret = ret * x;
        return ret;
    }

    /**
     * Never returns normally; the caller always receives a RuntimeException whose cause is the
     * checked Exception with message "Failed".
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

    /**
     * Prints one line chosen by comparing a stored clock reading with two later readings.
     */
    public void checkTimeDirection1() {
        long time_now = System.currentTimeMillis();
        // Only a wall-clock adjustment between the two reads can make this true.
        if (System.currentTimeMillis() < time_now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_now) {
            System.out.println("Time stood still!");
        } else {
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

    public void checkTimeDirection7() {
        long time_now = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection8() {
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
     * Returns 0.11, which is 12.12 / 111.33 (about 0.1089) rounded half-even to two decimal
     * places.
     */
    public Float computeRatio1() {

        // The double constructor keeps the exact binary expansion of 12.12, not the decimal text.
        BigDecimal multiplicand = new BigDecimal(12.12);

        BigDecimal multiplier = new BigDecimal(111.33);

        // The scale of 2 and the rounding mode stop divide from throwing when the exact quotient
        // does not terminate.
        BigDecimal product = multiplicand.divide(multiplier, 2, BigDecimal.ROUND_HALF_EVEN);

        // Narrows the two-decimal BigDecimal to the nearest float.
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

    /**
     * Gives -300.22: the difference of the two values rounded half-even to two decimal places.
     */
    public Float computeDifference1() {
        BigDecimal data1 = new BigDecimal(12.33);

        BigDecimal data2 = new BigDecimal(312.55);

        // The difference still carries the binary error of both double-built operands.
        BigDecimal data3 = data1.subtract(data2);

        // Fixing the scale at 2 drops that error before the Float conversion.
        return data3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference2() {
        BigDecimal data1 = new BigDecimal(12.33);

        BigDecimal data2 = new BigDecimal(312.55);

        BigDecimal data3 = data1.subtract(data2);

        return data3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    //空循环耗时
    public void spinEmptyLoop1() {
        // Counts z from 0 to 10 with nothing in the body, so the method has no effect beyond
        // spending loop steps.
        for (int z = 0; z < 10; z++) {
        }
    }

    //空循环耗时
    public void spinEmptyLoop2() {
        for (int z = 0; z < 10; z++) {
        }
    }

    //空循环耗时
    public void spinEmptyLoop3() {
        for (int z = 0; z < 10; z++) {
        }
    }

    //空循环耗时
    public void spinEmptyLoop4() {
        for (int z = 0; z < 10; z++) {
        }
    }

    //空循环耗时
    public void spinEmptyLoop5() {
        for (int z = 0; z < 10; z++) {
        }
    }

    /**
     * All results are dropped. The throwing calls are caught here, so every later call still
     * runs.
     */
    public void runAllChecks() {
        // Calls run strictly in this order on one thread; none depends on another's output.
        parseFixedTimestamp1();
        spinEmptyLoop1();
        checkTimeDirection1();
        computeRatio1();
        randomValue1();
        currentDate1();
        randomValue2();
        checkTimeDirection2();
        spinEmptyLoop2();
        computeRatio2();
        checkTimeDirection3();
        try {
            // Caught below with a stack trace to standard error; without the try, the
            // RuntimeException would leave runAllChecks and then onCreate.
            throwWrappedFailure1();
        } catch (RuntimeException ignored) {
            ignored.printStackTrace();
        }
        productOfRange1();
        try {
            throwWrappedFailure2();
        } catch (RuntimeException ignored) {
            ignored.printStackTrace();
        }
        currentDate2();
        computeRatio3();
        checkTimeDirection4();
        randomValue3();
        randomValue4();
        spinEmptyLoop3();
        productOfRange2();
        try {
            // Third and last throwing call; handled the same way as the two before it.
            throwWrappedFailure3();
        } catch (RuntimeException ignored) {
            ignored.printStackTrace();
        }
        computeDifference1();
        computeRatio4();
        spinEmptyLoop4();
        parseFixedTimestamp2();
        randomValue5();
        productOfRange3();
        checkTimeDirection5();
        randomValue6();
        computeRatio5();
        computeDifference2();
        checkTimeDirection6();
        checkTimeDirection7();
        checkTimeDirection8();
        currentDate3();
        computeRatio6();
        currentDate4();
        randomValue7();
        productOfRange4();
        // Last call; runAllChecks then returns to onCreate.
        spinEmptyLoop5();
    }
}

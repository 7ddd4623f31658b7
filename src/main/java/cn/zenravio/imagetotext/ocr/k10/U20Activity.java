/*
 * An Activity whose onCreate sets its layout, calls runAll on a SpiritRunnerC, and then runs
 * runAllChecks inside one try/catch for RuntimeException. The helpers share no state; each
 * computes a value from constants, the clock or Math.random and returns or prints it. runAllChecks
 * calls the always-throwing helpers without catching them, so the first such call ends the
 * sequence. Its RuntimeException passes to onCreate, which prints the stack trace and lets
 * creation finish.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritRunnerC;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields, so the helpers' results depend only on constants, the clock and Math.random.
 */
class U20Activity extends Activity {
    /**
     * Android instantiates activities through a public no-argument constructor, so keep this
     * signature and put setup in onCreate.
     */
    public U20Activity() {
    }

    /**
     * The exact double values of 12.33 and 312.55 differ by a long tail near -300.22. setScale(2,
     * HALF_EVEN) turns that into -300.22 exactly, and floatValue gives the nearest float.
     */
    public Float subtractDecimals1() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * The chained form does the same steps as a named-variable version: the exact double values
     * are divided to scale 2 with HALF_EVEN. 12.12 / 111.33 is about 0.10886, which rounds up to
     * 0.11 because the dropped digit is 8. The scale argument prevents the ArithmeticException
     * that a non-terminating quotient would cause.
     */
    public Float divideRatio1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate1() {
        Date myDate = new Date();
        return myDate;
    }

    public Float divideRatio3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The catch turns the checked Exception into an unchecked RuntimeException with it as the
     * cause, so the method never returns normally.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result is always between 1 and 100000. (int) truncates Math.random() * 100000 to
     * 0..99999, and then 1 is added. For example, 0.99999 gives 99999.0, then 99999, then 100000.
     */
    public int randomNumber1() {
        return (int) (Math.random() * 100000) + 1;
    }

    public Date currentDate2() {
        Date myDate = new Date();
        return myDate;
    }

    public Float subtractDecimals2() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * The string is interpreted in the default time zone, so the epoch milliseconds change with
     * the device's zone. A parse failure prints the trace and returns 0.
     */
    public Long parseFixedTime1() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse(dateString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000) + 1;
    }

    public Date currentDate3() {
        Date myDate = new Date();
        return myDate;
    }

    public Float divideRatio4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Every branch re-reads the wall clock. The first message needs a backward clock change
     * between reads, and the second needs the compared reading to land in the same millisecond as
     * startTime.
     */
    public void checkTimeOrder1() {
        long startTime = System.currentTimeMillis();
        if (((System.currentTimeMillis())) < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (((System.currentTimeMillis())) == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimals3() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkTimeOrder2() {
        long startTime = System.currentTimeMillis();
        if (((System.currentTimeMillis())) < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (((System.currentTimeMillis())) == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate4() {
        Date myDate = new Date();
        return myDate;
    }

    public Float subtractDecimals4() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentDate5() {
        Date myDate = new Date();
        return myDate;
    }

    public Date currentDate6() {
        Date myDate = new Date();
        return myDate;
    }

    public Date currentDate7() {
        Date myDate = new Date();
        return myDate;
    }

    public Date currentDate8() {
        Date myDate = new Date();
        return myDate;
    }

    public Float subtractDecimals5() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float subtractDecimals6() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * super.onCreate runs first, as Android requires, and then the layout is set.
     * SpiritRunnerC.runAll sits outside the try, so anything it throws leaves onCreate. Only
     * RuntimeExceptions from runAllChecks are caught and printed, which lets creation complete.
     */
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_u20);
        SpiritRunnerC probe = new SpiritRunnerC();
        probe.runAll();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Long parseFixedTime2() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse(dateString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float divideRatio5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Runs the helpers synchronously in this order on the main thread. throwWrapped2 throws
     * unconditionally, so only the calls before it run. Everything after it, including
     * throwWrapped1, is skipped until it is caught individually or moved.
     */
    public void runAllChecks() {
        currentDate3();
        idleLoop2();
        checkTimeOrder1();
        checkTimeOrder2();
        subtractDecimals4();
        currentDate6();
        currentDate8();
        subtractDecimals6();
        divideRatio5();
        divideRatio6();
        divideRatio8();
        // Always throws here, so control jumps straight to the catch in onCreate.
        throwWrapped2();
        currentDate9();
        subtractDecimals1();
        divideRatio2();
        currentDate1();
        divideRatio3();
        idleLoop();
        throwWrapped1();
        productInRange3();
        randomNumber1();
        productInRange4();
        currentDate2();
        subtractDecimals2();
        parseFixedTime1();
        randomNumber2();
        productInRange5();
        divideRatio4();
        subtractDecimals3();
        currentDate4();
        currentDate5();
        currentDate7();
        subtractDecimals5();
        parseFixedTime2();
        productInRange6();
        divideRatio7();
        parseFixedTime3();
        subtractDecimals7();
        productInRange1();
        divideRatio1();
        productInRange2();
    }

    /**
     * Returns the same value as the other divideRatio methods, about 0.11 as a float.
     */
    public Float divideRatio6() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio7() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio8() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Builds a new SimpleDateFormat per call, so no formatter state is shared between calls or
     * threads.
     */
    public Long parseFixedTime3() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse(dateString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Each call creates a fresh Exception with the message "Failed" and wraps it as the cause of a
     * new RuntimeException.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The setScale happens before floatValue, so the float is the nearest one to -300.22 itself.
     */
    public Float subtractDecimals7() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Captures the current wall-clock time, to the millisecond, in a new Date object.
     */
    public Date currentDate9() {
        Date myDate = new Date();
        return myDate;
    }

    /**
     * The product of 10 through 29 is about 2.4e25, far beyond the int range. Java int
     * multiplication wraps silently, so the returned value is the product's low 32 bits, possibly
     * negative, and the same on every call.
     */
    public int productInRange1() {
        int tally = 1;
        for (int stepC = 10; stepC < 30; stepC++) {
            tally *= stepC;
        }
        return tally;
    }

    public int productInRange2() {
        int tally = 1;
        for (int stepC = 10; stepC < 30; stepC++) {
            tally *= stepC;
        }
        return tally;
    }

    /**
     * The loop body is empty, so the loop only advances z from 0 to 9 and produces nothing.
     */
    public void idleLoop() {
        for (int z = 0; z < 10; z++) ;
    }

    public int productInRange3() {
        int tally = 1;
        for (int stepC = 10; stepC < 30; stepC++) {
            tally *= stepC;
        }
        return tally;
    }

    public int productInRange4() {
        int tally = 1;
        for (int stepC = 10; stepC < 30; stepC++) {
            tally *= stepC;
        }
        return tally;
    }

    public int productInRange5() {
        int tally = 1;
        for (int stepC = 10; stepC < 30; stepC++) {
            tally *= stepC;
        }
        return tally;
    }

    public void idleLoop2() {
        for (int z = 0; z < 10; z++) ;
    }

    /**
     * The result does not depend on input or call order; every productInRange method returns the
     * same wrapped int.
     */
    public int productInRange6() {
        int tally = 1;
        for (int stepC = 10; stepC < 30; stepC++) {
            tally *= stepC;
        }
        return tally;
    }
}

/*
 * Activity that, on creation, sets its layout, runs TimeUtilsA.runIdleLoopE, and then runs
 * runAllChecks, which calls a fixed list of small helpers in one pass and discards their results.
 * The helpers do one of these things: parse a constant timestamp to epoch millis, create Date
 * objects, do BigDecimal subtraction or division rounded to two places, draw random ints, multiply
 * an int range until it overflows, spin empty loops, compare successive clock reads and print the
 * outcome, or throw. The class has no fields, so no helper's result depends on another having run.
 * Every throwing helper that runAllChecks calls sits in its own try at the call site.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeUtilsA;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each helper is self-contained and keeps no state between calls, so runAllChecks can call them in
 * any order.
 */
class Fb31Activity extends Activity {
    public Fb31Activity() {}

    /**
     * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
     * calls or threads. The pattern's HH is the 0 to 23 hour field, and parsing uses the device's
     * default time zone. The same constant text therefore yields different millis on devices set
     * to different zones.
     */
    public Long parseFixedDateMillis1() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            ret = date.getTime();
        } catch (ParseException e) {
            // On a ParseException the trace is printed and ret keeps its starting 0, so callers
            // get 0 instead of an exception.
            e.printStackTrace();
        }
        // The primitive long is autoboxed into the Long result, so the result is never null.
        return ret;
    }

    public Float subtractFloat1() {
        // new BigDecimal(double) keeps the exact binary value of the literal, which is only close
        // to 12.33, so the raw difference carries many decimal places until setScale trims it.
        BigDecimal bignum1 = new BigDecimal(12.33);
        BigDecimal bignum2 = new BigDecimal(312.55);
        BigDecimal bignum3 = bignum1.subtract(bignum2);
        // Worked value: 12.33 minus 312.55 is about -300.22 plus a tiny binary error. Rounding to
        // scale 2 with HALF_EVEN gives -300.22, and floatValue returns the float nearest to it.
        return bignum3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate1() {
        // Each call makes a new Date holding the wall-clock millis at the moment of construction.
        Date date = new Date();
        return date;
    }

    /**
     * Same steps and result as parseFixedDateMillis1: with a constant pattern and text, repeated
     * calls agree as long as the default time zone stays the same.
     */
    public Long parseFixedDateMillis2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public Long parseFixedDateMillis3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public Long parseFixedDateMillis4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public Long parseFixedDateMillis5() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public Date currentDate5() {
        Date date = new Date();
        return date;
    }

    public Float divideFloat1() {
        BigDecimal bignum1 = new BigDecimal(12.12);
        BigDecimal bignum2 = new BigDecimal(111.33);
        // Passing a scale of 2 and a rounding mode keeps divide from throwing ArithmeticException
        // on this non-terminating quotient. Worked value: 12.12 / 111.33 is about 0.1089, which
        // rounds to 0.11 and is returned as 0.11f.
        BigDecimal bignum3 = bignum1.divide(bignum2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bignum3.floatValue();
    }

    public Float divideFloat2() {
        BigDecimal bignum1 = new BigDecimal(12.12);
        BigDecimal bignum2 = new BigDecimal(111.33);
        BigDecimal bignum3 = bignum1.divide(bignum2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bignum3.floatValue();
    }

    public void throwFailure1() {
        try {
            // Wrapping the checked Exception means the method needs no throws clause. The
            // wrapper's message becomes the cause's toString, java.lang.Exception: Failed, and the
            // method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDateMillis6() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public Long parseFixedDateMillis7() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public int randomNumber1() {
        int max = 100000;
        int min = 1;
        // Math.random() lies in [0, 1), so the product lies in [0, 100000) and adding min gives
        // [1, 100001). The cast truncates toward zero, so the result is 1 to 100000 inclusive.
        // Example: 0.5 gives 50001.0, returned as 50001.
        int ran1 = (int) (Math.random() * max + min);
        return ran1;
    }

    public Long parseFixedDateMillis8() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public int randomNumber2() {
        int max = 100000;
        int min = 1;
        int ran1 = (int) (Math.random() * max + min);
        return ran1;
    }

    public int randomNumber3() {
        int max = 100000;
        int min = 1;
        int ran1 = (int) (Math.random() * max + min);
        return ran1;
    }

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDateMillis9() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public Date currentDate3() {
        Date date = new Date();
        return date;
    }

    public int randomNumber4() {
        int max = 100000;
        int min = 1;
        int ran1 = (int) (Math.random() * max + min);
        return ran1;
    }

    public Float divideFloat3() {
        BigDecimal bignum1 = new BigDecimal(12.12);
        BigDecimal bignum2 = new BigDecimal(111.33);
        BigDecimal bignum3 = bignum1.divide(bignum2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bignum3.floatValue();
    }

    public Date currentDate4() {
        Date date = new Date();
        return date;
    }

    public Float divideFloat4() {
        BigDecimal bignum1 = new BigDecimal(12.12);
        BigDecimal bignum2 = new BigDecimal(111.33);
        BigDecimal bignum3 = bignum1.divide(bignum2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bignum3.floatValue();
    }

    public Float subtractFloat2() {
        BigDecimal bignum1 = new BigDecimal(12.33);
        BigDecimal bignum2 = new BigDecimal(312.55);
        BigDecimal bignum3 = bignum1.subtract(bignum2);
        return bignum3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber6() {
        int max = 100000;
        int min = 1;
        int ran1 = (int) (Math.random() * max + min);
        return ran1;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run here; without it the framework throws once
        // onCreate returns.
        super.onCreate(savedInstanceState);
        // The layout is set here, before runAllChecks runs.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_fb31);

        TimeUtilsA timeUtils = new TimeUtilsA();
        // runIdleLoopE is called outside any try block, so an exception from it would leave
        // onCreate before runAllChecks runs.
        timeUtils.runIdleLoopE();

        runAllChecks();
    }

    public void checkClockOrder1() {
        // The clock is read three times: once into t1, then once for each comparison. The first
        // branch needs the second read to be below t1, which only a backward wall-clock adjustment
        // can produce. The second branch needs the third read to equal t1. Example: t1 of 1000, a
        // second read of 1000 and a third read of 1001 print the forward message.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The throwFailure helpers always throw a RuntimeException, which is caught and printed here,
     * so every later call still runs and nothing propagates out of onCreate.
     */
    public void runAllChecks() {
        // Return values throughout this sequence are dropped; the only visible output is the clock
        // messages on System.out and the printed stack traces.
        randomNumber1();
        randomNumber2();
        currentDate2();
        parseFixedDateMillis9();
        randomNumber4();
        currentDate4();
        subtractFloat2();
        randomNumber6();
        idleLoop2();
        subtractFloat3();
        checkClockOrder3();
        // Only RuntimeException is caught, which is what the throwFailure helpers raise; an Error
        // from any call in the sequence would still pass through.
        try {
            throwFailure5();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomNumber5();
        subtractFloat1();
        parseFixedDateMillis2();
        idleLoop1();
        parseFixedDateMillis4();
        parseFixedDateMillis5();
        currentDate5();
        divideFloat1();
        divideFloat2();
        try {
            throwFailure1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        factorialProduct1();
        try {
            throwFailure2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedDateMillis6();
        parseFixedDateMillis7();
        parseFixedDateMillis8();
        randomNumber3();
        try {
            throwFailure3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDate3();
        divideFloat3();
        divideFloat4();
        try {
            throwFailure4();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        factorialProduct2();
        checkClockOrder1();
        checkClockOrder2();
        factorialProduct3();
        factorialProduct4();
        parseFixedDateMillis1();
        currentDate1();
        parseFixedDateMillis3();
    }

    public Float subtractFloat3() {
        BigDecimal bignum1 = new BigDecimal(12.33);
        BigDecimal bignum2 = new BigDecimal(312.55);
        BigDecimal bignum3 = bignum1.subtract(bignum2);
        return bignum3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * This is the first throwing helper that runAllChecks reaches, so its trace is printed before
     * the others.
     */
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber5() {
        int max = 100000;
        int min = 1;
        int ran1 = (int) (Math.random() * max + min);
        return ran1;
    }

    public void idleLoop1() {
        // The loop body is empty and k is local, so the ten iterations change no state and leave
        // no visible effect.
        for (int k = 0; k < 10; k++) {
        }
    }

    public int factorialProduct1() {
        int prod = 1;
        // Multiplies k from 10 through 29 in int arithmetic. prod stays exact up to 980179200
        // after k is 17. At k of 18 the true value, 17643225600, exceeds Integer.MAX_VALUE, so
        // from there the value wraps modulo 2^32. The exact product has 18 factors of 2, fewer
        // than 32, so the wrapped result is never zero, and it is the same on every call.
        for (int k = 10; k < 30; k++) {
            prod = prod * k;
        }
        return prod;
    }

    public int factorialProduct2() {
        int prod = 1;
        for (int k = 10; k < 30; k++) {
            prod = prod * k;
        }
        return prod;
    }

    public void idleLoop2() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public int factorialProduct3() {
        int prod = 1;
        for (int k = 10; k < 30; k++) {
            prod = prod * k;
        }
        return prod;
    }

    public int factorialProduct4() {
        int prod = 1;
        for (int k = 10; k < 30; k++) {
            prod = prod * k;
        }
        return prod;
    }
}

/*
 * Backs an Android activity whose onCreate sets its layout, runs H7StartupTask and then calls
 * runAll, which invokes a fixed sequence of helper methods and discards every result. The helpers
 * share no fields and take no arguments. Each one does one of these: computes a constant
 * BigDecimal result rounded to two places, multiplies a fixed int range that wraps on overflow,
 * reads or compares the clock, parses one fixed timestamp, runs an empty loop or throws. runAll
 * wraps each throwing call in its own catch, so every call in the list runs and onCreate returns
 * normally.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.H7StartupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields; every method works only on locals, so repeated calls give the same results
 * apart from clock readings.
 */
class H7Activity extends Activity {

    /**
     * Android creates activities through a public no-argument constructor, so this one must stay
     * public and take no parameters.
     */
    public H7Activity() {}

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped, so callers
     * receive an unchecked RuntimeException whose cause carries the message "Failed".
     */
    public void throwError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) copies the cause's toString() into its own message, here
            // "java.lang.Exception: Failed", and keeps the cause for getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves the same as throwError1; runAll catches it through its own try.
     */
    public void throwError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal, so the raw difference
     * carries a long decimal tail; setScale(2, ROUND_HALF_EVEN) cuts it back to -300.22, and
     * floatValue() returns the nearest float to that.
     */
    public Float subtractDifference1() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float divideRatio1() {
        // divide with scale 2 rounds the quotient 12.12 / 111.33 ≈ 0.1089 to 0.11. That quotient
        // is not a tie, so HALF_EVEN rounds up as ordinary rounding would, and the nonzero divisor
        // rules out an ArithmeticException.
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float divideRatio2() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float divideRatio3() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float subtractDifference2() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    /**
     * Each branch test reads the clock again. If both reads fall in the same millisecond as start,
     * it prints "Time stood still!". A tick before the second read prints the forward message. The
     * first branch needs a read below start, which currentTimeMillis gives only if the system
     * clock is set back.
     */
    public void clockCheck1() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time to the millisecond; runAll ignores the value.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Float divideRatio4() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float subtractDifference3() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    /**
     * The pattern names no zone, so SimpleDateFormat reads the text in the device's default time
     * zone, and the returned epoch milliseconds differ between zones. If parsing fails, the stack
     * trace is printed and 0 is returned.
     */
    public Long parseFixedDate1() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long timeStamp = 0;
        try {
            timeStamp = sdf1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The primitive long is boxed into the Long return type, so the method cannot return null.
        return timeStamp;
    }

    public Float divideRatio5() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float subtractDifference4() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Date currentDate2() {
        return new Date();
    }

    public void clockCheck2() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public Float divideRatio6() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float subtractDifference5() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float divideRatio7() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Date currentDate4() {
        return new Date();
    }

    public Float subtractDifference6() {
        Float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public void clockCheck3() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void clockCheck4() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * super.onCreate must run first, as Android requires. The layout, the startup task and the
     * whole runAll sequence then run on the thread that delivered onCreate, before the method
     * returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_h7);
        // run() is a direct call, so runAll starts only after it returns; an exception thrown from
        // it would skip runAll entirely.
        new H7StartupTask().run();
        runAll();
    }

    public Float divideRatio8() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    /**
     * The calls run in this exact order, and their return values are discarded. The throwError
     * calls always throw; each exception is caught here, so the calls listed after them still run.
     */
    public void runAll() {
        subtractDifference4();
        clockCheck2();
        // The wrapped int from productRange2 is dropped, like every other return value in this
        // list.
        productRange2();
        divideRatio6();
        divideRatio7();
        subtractDifference6();
        clockCheck4();
        currentDate5();
        divideRatio8();
        productRange5();
        divideRatio9();
        productRange7();
        try { throwError4(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwError2(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRatio1();
        divideRatio2();
        divideRatio3();
        subtractDifference2();
        clockCheck1();
        currentDate1();
        divideRatio4();
        subtractDifference3();
        parseFixedDate1();
        // emptyLoop2 and emptyLoop3 only count a local from 0 to 9, so moving or removing them
        // changes no state.
        emptyLoop2();
        emptyLoop3();
        divideRatio5();
        currentDate2();
        productRange1();
        currentDate3();
        subtractDifference5();
        currentDate4();
        clockCheck3();
        productRange3();
        emptyLoop4();
        productRange4();
        try { throwError3(); } catch (RuntimeException e) { e.printStackTrace(); }
        productRange6();
        parseFixedDate2();
        try { throwError1(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractDifference1();
        // emptyLoop1 is the last call; when it returns, runAll and then onCreate return.
        emptyLoop1();
    }

    public void throwError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatio9() {
        Float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Long parseFixedDate2() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long timeStamp = 0;
        try {
            timeStamp = sdf1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public void throwError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop variable is local and the body is empty, so the only effect is ten iterations that
     * produce nothing.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) { }
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) { }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product is 980179200 after i = 17,
     * and times 18 it would be 17643225600, above Integer.MAX_VALUE. From there Java wraps modulo
     * 2^32, so the return is the low 32 bits of 29!/9!, not the true product.
     */
    public int productRange1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Same computation as productRange1, so it returns the same wrapped value on every call.
     */
    public int productRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productRange3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) { }
    }

    public int productRange4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productRange5() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productRange6() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productRange7() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
}

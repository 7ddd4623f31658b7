/*
 * Activity screen whose onCreate sets its layout, runs ClockMathUtils2's runAll inside a catch,
 * then runs its own runAll, which calls a fixed list of small helpers once each. The helpers come
 * in a few repeated kinds: parsing a fixed date, two-place BigDecimal division and subtraction, an
 * int product of 10 through 29, random ints in 1 to 100000, clock comparisons, empty loops, new
 * Dates and two methods that always throw. They share no fields, so order only affects when each
 * line of output is printed.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockMathUtils2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class F5Activity extends Activity {
    /**
     * The framework builds the activity through this public no-argument constructor; setup happens
     * in onCreate.
     */
    public F5Activity() {}

    /**
     * new BigDecimal(12.33) and new BigDecimal(312.55) hold the doubles' exact binary values, so
     * the raw difference carries extra digits; setScale(2, ROUND_HALF_EVEN) rounds it to -300.22,
     * which floatValue converts to the nearest float.
     */
    public Float subtractOffset5() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * Parses the fixed text in the default time zone and returns its epoch milliseconds, so the
     * value depends on the device zone; at UTC+8 it is 28,800,000 ms below the UTC reading. A
     * ParseException is printed and 0 returned.
     */
    public Long parseFixedTimestamp2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts2 = 0;
        try {
            Date d2 = sdf.parse("2010-12-11 12:12:21");
            ts2 = d2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts2;
    }
    /**
     * The cast truncates a value in [1, 100001), so results run 1 to 100000; a draw of 0.00001
     * gives 2.0 and thus 2.
     */
    public int randomNumber4() {
        return (int)(Math.random() * 100000 + 1);
    }
    /**
     * Compares the saved time with fresh reads: the first message needs the wall clock to go back
     * between reads, the second a re-read in the same millisecond, and otherwise the third prints.
     */
    public void checkClockOrder2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Long parseFixedTimestamp3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts2 = 0;
        try {
            Date d2 = sdf.parse("2010-12-11 12:12:21");
            ts2 = d2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts2;
    }
    public Float subtractOffset2() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public int randomNumber3() {
        return (int)(Math.random() * 100000 + 1);
    }
    public Date currentDate2() {
        return new Date();
    }
    /**
     * About 0.10887 before rounding; two-place half-even gives 0.11, returned as the float nearest
     * 0.11. The explicit scale keeps divide from throwing ArithmeticException on a quotient with
     * no finite decimal form.
     */
    public Float divideRatio2() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public Float divideRatio3() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * Never returns normally: it throws a RuntimeException wrapping a checked Exception with the
     * message "Failed", so every caller must catch or pass on a RuntimeException.
     */
    public void raiseFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Long parseFixedTimestamp4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts2 = 0;
        try {
            Date d2 = sdf.parse("2010-12-11 12:12:21");
            ts2 = d2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts2;
    }
    public Float subtractOffset3() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public int randomNumber1() {
        return (int)(Math.random() * 100000 + 1);
    }
    public Float divideRatio4() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public int randomNumber2() {
        return (int)(Math.random() * 100000 + 1);
    }
    public void checkClockOrder3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Long parseFixedTimestamp1() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts2 = 0;
        try {
            Date d2 = sdf.parse("2010-12-11 12:12:21");
            ts2 = d2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts2;
    }
    public void raiseFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockOrder1() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float divideRatio5() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public Float divideRatio1() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public Float subtractOffset4() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate is required by Activity and comes first; the layout is set before either
        // runAll, so it is in place when they run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_f5);
        // This runs before the local runAll; an exception here is caught and printed, so the local
        // calls still run.
        try {
            new ClockMathUtils2().runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // An unchecked exception escaping this runAll is not caught here and would leave onCreate.
        runAll();
    }
    public Float divideRatio6() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public Date currentDate1() {
        return new Date();
    }
    /**
     * raiseFailure1 and raiseFailure2 always throw; their exceptions are caught here so the calls
     * after them are still reached.
     */
    public void runAll() {
        // Each helper is called once, and none reads a field or another helper's return, so the
        // order only sets when output lines and stack traces appear.
        this.randomNumber1();
        this.idleLoop1();
        this.randomNumber2();
        this.parseFixedTimestamp1();
        this.idleLoop2();
        this.checkClockOrder1();
        this.divideRatio1();
        this.idleLoop3();
        this.currentDate1();
        this.idleLoop4();
        this.idleLoop5();
        this.idleLoop6();
        this.subtractOffset1();
        this.parseFixedTimestamp2();
        this.factorialRange1();
        this.checkClockOrder2();
        this.parseFixedTimestamp3();
        this.subtractOffset2();
        this.randomNumber3();
        this.idleLoop7();
        this.currentDate2();
        this.divideRatio2();
        this.divideRatio3();
        try {
            this.raiseFailure1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        this.parseFixedTimestamp4();
        this.subtractOffset3();
        this.divideRatio4();
        this.idleLoop8();
        this.checkClockOrder3();
        this.idleLoop9();
        try {
            this.raiseFailure2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        this.divideRatio5();
        this.subtractOffset4();
        this.divideRatio6();
        this.factorialRange2();
        this.factorialRange3();
        this.divideRatio7();
        this.currentDate3();
        this.subtractOffset5();
        this.factorialRange4();
        this.randomNumber4();
    }
    /**
     * Same computation as divideRatio1 through divideRatio6, all returning 0.11 as a float.
     */
    public Float divideRatio7() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * A new Date for the time of the call, like currentDate1 and currentDate2.
     */
    public Date currentDate3() {
        return new Date();
    }
    public Float subtractOffset1() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps on overflow. The product of 10 up to
     * 17 is 980,179,200, but times 18 it would be 17,643,225,600, beyond Integer.MAX_VALUE, so the
     * result is the low 32 bits of 29!/9! as a signed int, the same on every call.
     */
    public int factorialRange4() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }
    public int factorialRange1() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }
    /**
     * Ten empty iterations of i from 0 to 9, with no result and no state change, like the other
     * idleLoop methods.
     */
    public void idleLoop7() {
        for (int i = 0; i < 10; ++i) {
            // Do nothing
        }
    }
    public void idleLoop1() {
        for (int i = 0; i < 10; ++i) {
            // Do nothing
        }
    }
    public void idleLoop8() {
        for (int i = 0; i < 10; ++i) {
            // Do nothing
        }
    }
    public void idleLoop9() {
        for (int i = 0; i < 10; ++i) {
            // Do nothing
        }
    }
    public void idleLoop2() {
        for (int i = 0; i < 10; ++i) {
            // Do nothing
        }
    }
    public void idleLoop3() {
        for (int i = 0; i < 10; ++i) {
            // Do nothing
        }
    }
    /**
     * Same wrapped product as factorialRange4.
     */
    public int factorialRange2() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }
    public void idleLoop4() {
        for (int i = 0; i < 10; ++i) {
            // Do nothing
        }
    }
    public int factorialRange3() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }
    public void idleLoop5() {
        for (int i = 0; i < 10; ++i) {
            // Do nothing
        }
    }
    public void idleLoop6() {
        for (int i = 0; i < 10; ++i) {
            // Do nothing
        }
    }
}

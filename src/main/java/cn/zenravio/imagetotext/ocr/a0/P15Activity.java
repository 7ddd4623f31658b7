/*
 * Activity that, when created, sets its layout, makes one ProbeHelper call and then runs a fixed
 * list of small, independent computations whose results are thrown away. The class has no fields,
 * so every method builds its own BigDecimal operands, date formatter or clock readings, and the
 * methods can run in any order without affecting each other. runAllChecks drives the whole
 * sequence from onCreate. It catches the RuntimeException raised by each throwWrappedFailure
 * method, so one failure does not stop the calls after it. Apart from the layout and the helper
 * call, the only visible effects are printed clock messages and stack traces.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ProbeHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class P15Activity extends Activity {

    /**
     * The framework instantiates activities through a public no-argument constructor, so all setup
     * is left to onCreate.
     */
    public P15Activity() {
    }

    /**
     * Both operands come from double literals, so each BigDecimal holds the exact binary value of
     * the double rather than the decimal digits written. Rounding after the subtraction removes
     * that noise: 12.33 − 312.55 is about −300.22 and becomes exactly −300.22 at scale 2.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        // floatValue converts back to binary floating point, so the returned Float is the nearest
        // float to −300.22, not the exact decimal.
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses a constant date-time using the device's default time zone and locale, so the epoch
     * milliseconds returned depend on the zone the device is set to.
     */
    public Long parseFixedTimestamp() {
        // HH is the 24-hour field, so 12 in the input means noon. A new formatter per call keeps
        // SimpleDateFormat's mutable parse state from being shared between threads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        // Stays 0 if parse throws, so a caller cannot tell a failed parse from a genuine timestamp
        // of 0.
        long epoch = 0;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
        } catch (ParseException e) {
            // The failure is only printed; execution falls through and the default is returned.
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Always throws: the checked Exception is caught locally and rethrown as an unchecked
     * RuntimeException with the original as its cause. The signature needs no throws clause, but
     * every caller that wants to continue must catch it.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A scale of 2 must be given because an exact divide throws ArithmeticException for a quotient
     * with no terminating decimal form. Here 12.12 / 111.33 is about 0.1089, which HALF_EVEN
     * rounds to 0.11.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Same always-throwing wrapper as throwWrappedFailure; runAllChecks gives it its own catch.
     */
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio2() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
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

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current wall-clock time on every call.
     */
    public Date currentDate() {
        return new Date();
    }

    public Float computeRatio3() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Reads the clock three times: once for the baseline and once inside each condition, so the
     * equality test compares a newer reading than the first test did. The first branch is taken
     * only when the wall clock is set backwards between reads. The second message prints only if
     * the third reading still equals the baseline.
     */
    public void checkClockMonotonic() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public void checkClockMonotonic2() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic3() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic4() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference2() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio4() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float computeRatio5() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float computeDifference3() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random lies in [0, 1), so the expression lies in [1, 100001) and the cast truncates
     * toward zero, giving 1 to 100000 inclusive. For example, 0.5 gives 50001.0, which casts to
     * 50001.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedTimestamp2() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long epoch = 0;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    public Float computeRatio6() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio7() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * super.onCreate must run first, because the framework throws if an activity's onCreate does
     * not call through. Everything here runs on the main thread during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_p15);

        // The helper is local and not stored, so nothing outside this method can reach it after
        // the call.
        ProbeHelper probe = new ProbeHelper();
        probe.idleStep();

        // No try is needed around this call because runAllChecks catches each expected
        // RuntimeException itself.
        runAllChecks();
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeRatio8() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Calls run strictly in this order on the UI thread; an exception from a throwing call is
     * printed and the sequence continues.
     */
    public void runAllChecks() {
        // All return values are discarded, so reordering these calls changes only the order of
        // what is printed.
        currentDate3();
        // Each try covers exactly one throwing call, so the sequence resumes at the next line
        // after the stack trace is printed.
        try { throwWrappedFailure6(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockMonotonic4();
        computeRatio4();
        computeDifference3();
        parseFixedTimestamp2();
        try { throwWrappedFailure7(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedFailure8(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatio8();
        computeDifference4();
        factorialProduct2();
        try { throwWrappedFailure9(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoop3();
        factorialProduct();
        parseFixedTimestamp();
        computeRatio();
        try { throwWrappedFailure2(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatio2();
        try { throwWrappedFailure3(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoop2();
        try { throwWrappedFailure4(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedFailure5(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate();
        computeRatio3();
        checkClockMonotonic();
        currentDate2();
        checkClockMonotonic2();
        checkClockMonotonic3();
        computeDifference2();
        computeRatio5();
        randomNumber();
        computeRatio6();
        computeRatio7();
        randomNumber2();
        currentDate4();
        parseFixedTimestamp3();
        currentDate5();
        parseFixedTimestamp4();
        computeDifference();
        idleLoop();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
    }

    public Float computeDifference4() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestamp3() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long epoch = 0;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Another always-throwing wrapper, used only through its guarded call in runAllChecks.
     */
    public void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimestamp4() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long epoch = 0;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Multiplies 10 through 29 in 32-bit int arithmetic. The running product first passes
     * Integer.MAX_VALUE at 18 (10·…·18 is 17643225600), and from then on each multiply wraps
     * silently, so the result is only the low 32 bits of the full product.
     */
    public int factorialProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * The body is empty and i is local, so the loop has no observable effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int factorialProduct2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

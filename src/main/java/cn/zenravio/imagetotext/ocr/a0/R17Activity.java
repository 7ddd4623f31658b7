/*
 * Activity that, on creation, sets its layout, makes one ClockRatioHelper call and then runs a
 * fixed sequence of independent computations through runAllChecks, discarding every result. There
 * are no fields, so each method builds its own decimal operands, formatter or clock readings. Each
 * throwWrappedFailure call in the sequence sits in its own try, so its RuntimeException is printed
 * and the next call still runs. The printed clock messages and stack traces are the only visible
 * output of the checks.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockRatioHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and without fields, so instances share nothing between method calls.
 */
class R17Activity extends Activity {

    public R17Activity() {
    }

    /**
     * Divides to scale 2 with HALF_EVEN rather than exactly, since an exact divide would throw for
     * this non-terminating quotient; 12.12 / 111.33 ≈ 0.1089 gives 0.11.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * The clock is sampled three times, so the equality check compares a different reading from
     * the less-than check. Going backwards needs a wall-clock adjustment between reads.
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

    public Date currentDate() {
        return new Date();
    }

    /**
     * Parsing uses the default time zone and locale. On failure the trace is printed and 0 is
     * returned, which cannot be told apart from a real epoch of 0.
     */
    public Long parseFixedTimestamp() {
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

    public Date currentDate2() {
        return new Date();
    }

    /**
     * BigDecimal(double) keeps the double's exact binary value, so the difference carries long
     * fractional noise until setScale rounds it to −300.22.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a new Date on each call, reflecting the current wall-clock time.
     */
    public Date currentDate3() {
        return new Date();
    }

    public Float computeDifference2() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Date currentDate4() {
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

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is wrapped as the cause of an unchecked
     * RuntimeException, which callers must catch to continue.
     */
    public void throwWrappedFailure() {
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
     * Returns 1 to 100000. Math.random in [0, 1) becomes [1, 100001) and the cast drops the
     * fraction; for example, 0.75 gives 75001.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeRatio2() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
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

    public Date currentDate6() {
        return new Date();
    }

    /**
     * super.onCreate comes first, as the framework requires. The layout is set before the helper
     * and the checks, which all run on the main thread.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_r17);

        // ClockRatioHelper is created per call and dropped afterwards; only skipLoop is invoked on
        // it.
        ClockRatioHelper helper = new ClockRatioHelper();
        helper.skipLoop();

        // Needs no try here, because runAllChecks catches every throwWrappedFailure exception
        // itself.
        runAllChecks();
    }

    public Float computeDifference3() {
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

    /**
     * The checks run sequentially in this order; an exception from a failing check is logged and
     * the sequence continues.
     */
    public void runAllChecks() {
        // Results are discarded, so these calls matter only for their printed messages and traces.
        currentDate5();
        // One try per throwing call, so each failure is printed and the next line still runs.
        try { throwWrappedFailure2(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoop3();
        randomNumber();
        factorialProduct5();
        checkClockMonotonic3();
        factorialProduct8();
        currentDate6();
        parseFixedTimestamp3();
        // throwWrappedFailure4 and throwWrappedFailure5 are declared below this method;
        // declaration order inside a class does not affect these calls.
        try { throwWrappedFailure4(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumber2();
        try { throwWrappedFailure5(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockMonotonic5();
        factorialProduct();
        currentDate();
        currentDate2();
        factorialProduct2();
        computeDifference();
        currentDate3();
        computeDifference2();
        idleLoop();
        parseFixedTimestamp2();
        factorialProduct3();
        idleLoop2();
        currentDate4();
        checkClockMonotonic2();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedFailure3(); } catch (RuntimeException e) { e.printStackTrace(); }
        factorialProduct4();
        computeRatio2();
        factorialProduct6();
        factorialProduct7();
        checkClockMonotonic4();
        computeDifference3();
        factorialProduct9();
        idleLoop4();
        factorialProduct10();
        computeRatio3();
        computeRatio();
        checkClockMonotonic();
        parseFixedTimestamp();
    }

    /**
     * Same wrapper; reached only inside a try in runAllChecks.
     */
    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 to 100000 range as randomNumber; each call draws independently.
     */
    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 0.11 quotient as computeRatio; the operands are rebuilt on every call.
     */
    public Float computeRatio3() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * When both later reads fall in the baseline's millisecond, "Time stood still!" prints.
     */
    public void checkClockMonotonic5() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies 10 through 29 in int. 10·…·17 is 980179200, and multiplying by 18 gives
     * 17643225600, past Integer.MAX_VALUE, so from there the product wraps and the low 32 bits are
     * returned.
     */
    public int factorialProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int factorialProduct2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations on a local counter; nothing is changed or returned.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int factorialProduct3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int factorialProduct4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapping int product; runAllChecks calls this copy first among them.
     */
    public int factorialProduct5() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int factorialProduct6() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int factorialProduct7() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int factorialProduct8() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int factorialProduct9() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same empty loop; its counter never leaves the method.
     */
    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the ten identical product methods, called near the end of runAllChecks.
     */
    public int factorialProduct10() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}

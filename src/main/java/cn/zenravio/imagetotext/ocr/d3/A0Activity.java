/*
 * An Android screen that shows a fixed layout and then runs a series of small self-contained
 * routines, each of which returns or prints a value that nothing uses. The routines are clock
 * comparisons, fixed BigDecimal arithmetic, parsing a constant date string, random integers, an
 * int product over a range, empty loops and deliberately thrown exceptions. Nothing is stored in
 * fields, so the methods share no state. onCreate drives everything: it sets the layout, calls
 * runAllChecks on a new pagerAdapter, then calls this class's own runAllChecks.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.pagerAdapter;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields, so every call starts fresh and the methods can run in any order without affecting
 * one another.
 */
class A0Activity extends Activity {
    public A0Activity() {}

    /**
     * Reads the wall clock up to three times. The first reading is the baseline, and each branch
     * test takes a new reading. Because currentTimeMillis follows the system clock, a backward
     * clock adjustment can reach the first branch.
     */
    public void checkTimeDirectionA() {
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
     * Prints exactly one of the three messages on each call, and only to System.out.
     */
    public void checkTimeDirectionB() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionD() {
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
     * Computes 12.33 minus 312.55 and rounds it to two decimal places. The exact difference of the
     * two binary values lies very close to -300.22, so setScale yields -300.22 and floatValue
     * gives the nearest float to that.
     */
    public Float subtractDecimalsC() {
        // The double constructor keeps the exact binary value of the literal, which is not exactly
        // 12.33. The rounding step below is what brings the result back to two decimals.
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y);
        // setScale returns a new BigDecimal, so the result has to be assigned back to z or the
        // rounding is lost.
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    /**
     * Runs ten empty iterations with no side effects or result.
     */
    public void runLoopEmptyG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeDirectionE() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimalsE() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    /**
     * The pattern is parsed in the device's default time zone, so the returned epoch milliseconds
     * differ between zones. If parsing fails, the stack trace is printed and 0 is returned.
     */
    public Long parseFixedTimestampC() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date parsed = f.parse("2010-12-11 12:12:21");
            ts = parsed.getTime();
        } catch (ParseException e) {
            // ts keeps its initial 0 when parsing fails, so callers cannot tell a failure apart
            // from the epoch itself.
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseFixedTimestampD() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date parsed = f.parse("2010-12-11 12:12:21");
            ts = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseFixedTimestamp() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date parsed = f.parse("2010-12-11 12:12:21");
            ts = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception carrying the message
     * "Failed"; it never returns normally.
     */
    public void throwRuntimeFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runLoopEmpty() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date holding the current instant on each call.
     */
    public Date getCurrentDateB() {
        return new Date();
    }

    public Float subtractDecimalsA() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public void runLoopEmptyC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoopEmptyF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long parseFixedTimestampE() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date parsed = f.parse("2010-12-11 12:12:21");
            ts = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public void runLoopEmptyE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float subtractDecimalsB() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    /**
     * Divides 12.12 by 111.33, keeping two decimals with half-even rounding. The true quotient is
     * about 0.1089, which becomes 0.11.
     */
    public Float divideDecimalsC() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        // The scale and rounding mode are passed explicitly, so the quotient can be cut off even
        // when its decimal expansion does not terminate.
        BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public Float subtractDecimalsF() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public void checkTimeDirectionF() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRuntimeFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runLoopEmptyB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoopEmptyD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Math.random is in [0,1), so rand is in [1,100001) and the cast truncates it to 1..100000
     * inclusive. For example, a draw of 0.5 gives 50001.
     */
    public int randomIntB() {
        double rand = Math.random() * 100000 + 1;
        return (int) rand;
    }

    /**
     * Calls each routine in a fixed order and discards every return value.
     */
    public void runAllChecks() {
        runLoopEmptyC();
        runLoopEmptyD();
        productRangeB();
        parseFixedTimestampE();
        checkTimeDirectionC();
        checkTimeDirectionD();
        subtractDecimalsF();
        // The RuntimeException from this call is not caught here. It propagates out of
        // runAllChecks, so the calls listed after it are not reached.
        throwRuntimeFailure();
        divideDecimalsC();
        throwRuntimeFailureC();
        getCurrentDateD();
        divideDecimalsE();
        checkTimeDirectionF();
        subtractDecimalsA();
        checkTimeDirectionA();
        subtractDecimalsB();
        parseFixedTimestampB();
        getCurrentDateB();
        runLoopEmpty();
        subtractDecimalsC();
        subtractDecimalsD();
        productRange();
        divideDecimals();
        parseFixedTimestampC();
        subtractDecimalsE();
        runLoopEmptyB();
        getCurrentDateC();
        parseFixedTimestampD();
        randomInt();
        randomIntB();
        runLoopEmptyE();
        runLoopEmptyF();
        divideDecimalsB();
        throwRuntimeFailureB();
        productRangeC();
        checkTimeDirectionE();
        divideDecimalsD();
        runLoopEmptyG();
        getCurrentDate();
        parseFixedTimestamp();
        checkTimeDirectionB();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getCurrentDateC() {
        return new Date();
    }

    public Date getCurrentDateD() {
        return new Date();
    }

    public Float divideDecimalsB() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public Float divideDecimals() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public Float divideDecimalsD() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public Float divideDecimalsE() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public Float subtractDecimalsD() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public int randomInt() {
        double rand = Math.random() * 100000 + 1;
        return (int) rand;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product passes the int maximum at i
     * = 18 (980179200 × 18), and from then on it wraps modulo 2^32. The numbers 10..29 contain
     * eighteen factors of two, so the wrapped result is always a multiple of 2^18.
     */
    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Long parseFixedTimestampB() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date parsed = f.parse("2010-12-11 12:12:21");
            ts = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public int productRangeB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRangeC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView so that the Activity base class is initialised.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_a0);
        // The external runAllChecks runs first and to completion, unless it throws, before the
        // local routines begin.
        new pagerAdapter().runAllChecks();
        runAllChecks();
    }
}

/*
 * Sets its layout, runs an I8Companion's runAll, then runs its own runAll, a list of forty-one
 * calls. The third call, raiseFailureA, always throws, so only parseFixedDateA and parseFixedDateB
 * run before the catch in onCreate takes the exception. The other thirty-eight calls, five more
 * throwing ones among them, are skipped. The helpers share no state, compute from constants, the
 * clock or Math.random, and have their results discarded.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.I8Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class I8Activity extends Activity {

    /**
     * Public no-argument constructor used when the platform creates the activity; it sets nothing.
     */
    public I8Activity() {}

    /**
     * The layout is set before any helper runs. The companion's runAll is outside the try, so only
     * exceptions from this class's runAll are caught and printed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_i8);

        I8Companion spirit = new I8Companion();
        spirit.runAll();

        // This stops at raiseFailureA with a RuntimeException, which is caught here.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls run in order with no try of their own, so the first throw ends the method. Inserting a
     * call above raiseFailureA makes it run; any call placed below it is never reached.
     */
    public void runAll() {
        parseFixedDateA();
        parseFixedDateB();
        // Always throws, ending runAll here and sending the RuntimeException to onCreate's catch.
        raiseFailureA();
        parseFixedDateC();
        factorialA();
        randomIntA();
        subtractDecimalsA();
        factorialB();
        checkClockA();
        parseFixedDateD();
        randomIntB();
        divideDecimalsA();
        parseFixedDateE();
        subtractDecimalsB();
        raiseFailureB();
        subtractDecimalsC();
        divideDecimalsB();
        currentDateA();
        currentDateB();
        raiseFailureC();
        factorialC();
        raiseFailureD();
        raiseFailureE();
        divideDecimalsC();
        subtractDecimalsD();
        parseFixedDateF();
        emptyLoopA();
        checkClockB();
        divideDecimalsD();
        emptyLoopB();
        randomIntC();
        randomIntD();
        parseFixedDateG();
        factorialD();
        raiseFailureF();
        emptyLoopC();
        currentDateC();
        parseFixedDateH();
        subtractDecimalsE();
        currentDateD();
        subtractDecimalsF();
    }

    /**
     * Multiplies the twenty integers 10 through 29 into an int. At 10 through 17 the product is
     * 980,179,200; multiplying by 18 gives 17,643,225,600, more than Integer.MAX_VALUE, so the int
     * wraps modulo 2^32 from there on. The result is the same on each call.
     */
    public int factorialA() {
        int m = 1;
        for (int i=10; i<30; i++) {
            m *= i;
        }

        return m;
    }

    public int factorialB() {
        int n = 1;
        for (int i=10; i<30; i++) {
            n *= i;
        }

        return n;
    }

    public int factorialC() {
        int o = 1;
        for (int i=10; i<30; i++) {
            o *= i;
        }

        return o;
    }

    /**
     * Same product and wrap-around as factorialA.
     */
    public int factorialD() {
        int p = 1;
        for (int i=10; i<30; i++) {
            p *= i;
        }

        return p;
    }

    /**
     * Math.random is in [0, 1), so the expression lies in [1, 100001) and truncates to an int from
     * 1 to 100000. For example, 0.5 yields 50001.
     */
    public int randomIntA() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIntB() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIntC() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same range as randomIntA.
     */
    public int randomIntD() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The BigDecimal(double) constructor keeps each literal's exact binary value. The difference
     * is then rounded half-even to two places, -300.22, and returned as the nearest float.
     */
    public Float subtractDecimalsA() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal difference = minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return difference.floatValue();
    }

    public Float subtractDecimalsB() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal difference = minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return difference.floatValue();
    }

    public Float subtractDecimalsC() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal difference = minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return difference.floatValue();
    }

    public Float subtractDecimalsD() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal difference = minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return difference.floatValue();
    }

    public Float subtractDecimalsE() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal difference = minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return difference.floatValue();
    }

    /**
     * Same subtraction and rounding as subtractDecimalsA.
     */
    public Float subtractDecimalsF() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal difference = minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return difference.floatValue();
    }

    /**
     * divide with scale 2 and HALF_EVEN rounds straight to two places without needing a
     * terminating expansion. 12.12 / 111.33 is about 0.1089, so the result is 0.11.
     */
    public Float divideDecimalsA() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal quotient = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }

    public Float divideDecimalsB() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal quotient = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }

    public Float divideDecimalsC() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal quotient = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }

    public Float divideDecimalsD() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal quotient = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }

    /**
     * A fresh formatter parses the constant timestamp in the default time zone, so the epoch
     * milliseconds depend on that zone. On a ParseException, the trace is printed and 0 is
     * returned.
     */
    public Long parseFixedDateA() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date;
        try {
            date = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            date = 0l;
        }

        return date;
    }

    public Long parseFixedDateB() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date;
        try {
            date = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            date = 0l;
        }

        return date;
    }

    public Long parseFixedDateC() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date;
        try {
            date = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            date = 0l;
        }

        return date;
    }

    public Long parseFixedDateD() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date;
        try {
            date = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            date = 0l;
        }

        return date;
    }

    public Long parseFixedDateE() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date;
        try {
            date = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            date = 0l;
        }

        return date;
    }

    public Long parseFixedDateF() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date;
        try {
            date = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            date = 0l;
        }

        return date;
    }

    public Long parseFixedDateG() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date;
        try {
            date = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            date = 0l;
        }

        return date;
    }

    /**
     * Same parse and fallback as parseFixedDateA.
     */
    public Long parseFixedDateH() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long date;
        try {
            date = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            date = 0l;
        }

        return date;
    }

    /**
     * Loops ten times with an empty body and has no effect.
     */
    public void emptyLoopA() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Keeps one clock reading and compares it with two later readings, one per test. The result
     * depends on whether the clock advanced, stayed in the same millisecond, or was set back, and
     * one of three console lines is printed.
     */
    public void checkClockA() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockB() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly allocated Date for the current system time.
     */
    public Date currentDateA() {
        return new Date();
    }

    public Date currentDateB() {
        return new Date();
    }

    public Date currentDateC() {
        return new Date();
    }

    public Date currentDateD() {
        return new Date();
    }

    /**
     * Always throws. The checked Exception is caught and rethrown inside an unchecked
     * RuntimeException, whose getCause returns the original.
     */
    public void raiseFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same unconditional throw as raiseFailureA.
     */
    public void raiseFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

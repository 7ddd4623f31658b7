/*
 * Sets its layout, runs a SampleCalculator3's runAll, then runs its own runAll, a list of
 * independent calls whose results are all discarded. The helpers keep only locals and derive
 * values from constants, the clock or Math.random. The only output is console lines from the clock
 * checks and printed stack traces. Each of the three always-throwing calls sits in its own try, so
 * the full list runs and onCreate returns normally.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleCalculator3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields and every helper works on locals, so calls can be reordered without changing any
 * result, only the order of console output.
 */
class Hb33Activity extends Activity {

    /**
     * Public no-argument constructor for the platform to create the activity; it sets nothing.
     */
    public Hb33Activity() {}

    /**
     * The layout is set first. The calculator call is outside any try in this method, so anything
     * it throws would escape onCreate before this class's runAll starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_hb33);

        // The calculator runs first and catches the exceptions of its always-throwing calls, so
        // this class's runAll runs after it.
        SampleCalculator3 calculator = new SampleCalculator3();
        calculator.runAll();

        // runAll catches the exception of each always-throwing call, so onCreate returns.
        runAll();
    }

    /**
     * raiseFailureA, raiseFailureB and raiseFailureC always throw; their exceptions are caught
     * here, so every call runs.
     */
    public void runAll() {
        // Each try catches only RuntimeException. The helpers declare no checked exceptions, so
        // that covers their throws, while an Error would still end the method.
        factorialA();
        subtractDecimalsA();
        emptyLoopA();
        emptyLoopB();
        try {
            raiseFailureA();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseFixedDateA();
        parseFixedDateB();
        emptyLoopC();
        subtractDecimalsB();
        checkClockA();
        currentDateA();
        factorialB();
        emptyLoopD();
        divideDecimalsA();
        divideDecimalsB();
        emptyLoopE();
        currentDateB();
        checkClockB();
        divideDecimalsC();
        checkClockC();
        randomIntA();
        try {
            raiseFailureB();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomIntB();
        subtractDecimalsC();
        subtractDecimalsD();
        currentDateC();
        currentDateD();
        randomIntC();
        divideDecimalsD();
        parseFixedDateC();
        divideDecimalsE();
        subtractDecimalsE();
        divideDecimalsF();
        divideDecimalsG();
        subtractDecimalsF();
        subtractDecimalsG();
        try {
            raiseFailureC();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseFixedDateD();
        randomIntD();
        factorialC();
        factorialD();
    }

    /**
     * Multiplies 10 through 29 into an int. After 10 through 17 gives 980,179,200, the factor 18
     * pushes the product to 17,643,225,600, beyond Integer.MAX_VALUE, so it wraps modulo 2^32
     * silently. Every call returns the same wrapped number.
     */
    public int factorialA() {
        int m = 1;
        for (int i=10; i<30; i++) {
            m *= i;
        }

        return m;
    }

    /**
     * Same product and wrap-around as factorialA.
     */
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
     * Identical to factorialA; runAll calls it last and ignores the value.
     */
    public int factorialD() {
        int p = 1;
        for (int i=10; i<30; i++) {
            p *= i;
        }

        return p;
    }

    /**
     * Math.random gives a double in [0, 1); times 100000 plus 1 it lies in [1, 100001), and the
     * cast drops the fraction, giving 1 to 100000. For example, 0.99999 gives 100000.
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
     * Same range as randomIntA; each call is drawn independently.
     */
    public int randomIntD() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal rather than its decimal
     * text. Subtracting leaves a long tail of digits, which setScale(2, HALF_EVEN) rounds to
     * -300.22 before floatValue converts it.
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

    public Float subtractDecimalsF() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal difference = minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return difference.floatValue();
    }

    /**
     * Same calculation as subtractDecimalsA.
     */
    public Float subtractDecimalsG() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal difference = minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return difference.floatValue();
    }

    /**
     * Passing a scale and rounding mode to divide fixes the result at two places, so no
     * ArithmeticException arises from an endless expansion. 12.12 / 111.33 is about 0.1089, which
     * HALF_EVEN rounds to 0.11.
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

    public Float divideDecimalsE() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal quotient = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }

    public Float divideDecimalsF() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal quotient = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }

    /**
     * Same quotient as divideDecimalsA, 0.11 as a float.
     */
    public Float divideDecimalsG() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal quotient = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }

    /**
     * Builds a new formatter on each call and parses the constant timestamp using the default time
     * zone, so the returned milliseconds shift with that zone. On a ParseException, the trace is
     * printed and 0 is returned.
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

    /**
     * Same parse as parseFixedDateA.
     */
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

    /**
     * Runs ten empty iterations and leaves no state behind.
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

    public void emptyLoopD() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Identical to emptyLoopA.
     */
    public void emptyLoopE() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Saves one clock reading, then takes a fresh reading for each comparison. A later reading in
     * the same millisecond selects the middle message, a later millisecond selects the last, and a
     * clock set backward in between selects the first.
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
     * Same three-way comparison as checkClockA.
     */
    public void checkClockC() {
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
     * Returns a new Date holding the current system time in milliseconds.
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
     * Always throws. The checked Exception is wrapped in a RuntimeException whose cause is that
     * Exception, and the caller's try in runAll prints it and continues.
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

    /**
     * Same unconditional throw as raiseFailureA; runAll catches it like the others.
     */
    public void raiseFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

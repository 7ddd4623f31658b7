/*
 * Sets the activity's layout, runs a companion object's runAll, then runs this class's own runAll.
 * That own runAll is a fixed list of calls that share no fields and build their values only from
 * constants, the clock or Math.random. Every result is discarded, so the only visible effects are
 * console lines from the clock checks and printed stack traces. raiseFailureA always throws, so
 * runAll ends at its thirteenth call and the catch in onCreate absorbs the exception.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.H7Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class H7Activity extends Activity {

    /**
     * Public no-argument constructor, which the platform needs in order to create the activity; it
     * sets no state.
     */
    public H7Activity() {}

    /**
     * The layout is set before either runAll. The companion's call sits outside the try, so
     * anything it throws leaves onCreate uncaught, while an exception from this class's runAll is
     * printed and dropped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_h7);

        H7Companion spirit = new H7Companion();
        spirit.runAll();

        // This throws at raiseFailureA; the RuntimeException is caught here so onCreate completes.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls run strictly in listed order and every return value is ignored. Only the twelve calls
     * before raiseFailureA take effect; the twenty-eight after it are skipped. Moving a call below
     * raiseFailureA stops it from running.
     */
    public void runAll() {
        parseFixedDateA();
        factorialA();
        subtractDecimalsA();
        currentDateA();
        checkClockForwardA();
        currentDateB();
        emptyLoopA();
        emptyLoopB();
        randomIntA();
        subtractDecimalsB();
        checkClockForwardB();
        factorialB();
        // Because this always throws, nothing below it executes, including raiseFailureB and
        // raiseFailureC, which would throw too if reached.
        raiseFailureA();
        subtractDecimalsC();
        emptyLoopC();
        parseFixedDateB();
        currentDateC();
        checkClockForwardC();
        factorialC();
        parseFixedDateC();
        emptyLoopD();
        currentDateD();
        factorialD();
        currentDateE();
        randomIntB();
        subtractDecimalsD();
        currentDateF();
        subtractDecimalsE();
        randomIntC();
        raiseFailureB();
        checkClockForwardD();
        parseFixedDateD();
        parseFixedDateE();
        emptyLoopE();
        parseFixedDateF();
        checkClockForwardE();
        emptyLoopF();
        divideDecimalsA();
        raiseFailureC();
        factorialE();
        checkClockForwardF();
    }

    /**
     * Multiplies the twenty integers 10 through 29 into an int. The product of 10 through 17 is
     * 980,179,200 and still fits, but times 18 it is 17,643,225,600, past Integer.MAX_VALUE. From
     * there the int wraps modulo 2^32 without error, and every call returns the same wrapped
     * value.
     */
    public int factorialA() {
        int m = 1;
        for (int i=10; i<30; i++) {
            m *= i;
        }

        return m;
    }

    /**
     * Same twenty-factor product and wrap-around as factorialA; only the local's name differs.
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

    public int factorialD() {
        int p = 1;
        for (int i=10; i<30; i++) {
            p *= i;
        }

        return p;
    }

    /**
     * Identical to factorialA; its result is also ignored by runAll.
     */
    public int factorialE() {
        int q = 1;
        for (int i=10; i<30; i++) {
            q *= i;
        }

        return q;
    }

    /**
     * Math.random returns a double in [0, 1), so the scaled value lies in [1, 100001) and the cast
     * truncates it to an int from 1 to 100000 inclusive. For example, 0.123456 gives 12346.6,
     * returned as 12346.
     */
    public int randomIntA() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIntB() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same range as randomIntA; each call draws independently.
     */
    public int randomIntC() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The BigDecimal(double) constructor keeps the exact binary value of each double literal, so
     * the raw difference carries many digits. setScale(2, HALF_EVEN) rounds that difference to
     * -300.22, and floatValue returns the nearest float.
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

    /**
     * Same computation as subtractDecimalsA, giving the same float each call.
     */
    public Float subtractDecimalsE() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal difference = minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return difference.floatValue();
    }

    /**
     * Passing scale 2 and HALF_EVEN to divide gives a two-place result directly, so an expansion
     * that does not terminate raises no ArithmeticException. Here 12.12 / 111.33 is about 0.1089,
     * which rounds to 0.11.
     */
    public Float divideDecimalsA() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal quotient = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }

    /**
     * A new SimpleDateFormat is built per call and parses the constant timestamp in the default
     * time zone, so the epoch milliseconds returned depend on that zone. If parsing fails, the
     * trace is printed and 0 is returned instead.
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

    /**
     * Same parse as parseFixedDateA, so it returns the same milliseconds within one time zone.
     */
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

    /**
     * Counts i from 0 to 9 with an empty body; it changes no state and returns nothing.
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

    public void emptyLoopE() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Identical to emptyLoopA.
     */
    public void emptyLoopF() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Each call allocates a fresh Date set to the system clock's current time in milliseconds.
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

    public Date currentDateE() {
        return new Date();
    }

    /**
     * Same as currentDateA; the object is new each time.
     */
    public Date currentDateF() {
        return new Date();
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown wrapped in an unchecked
     * RuntimeException, so callers need no throws clause, and getCause returns the original
     * Exception.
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
     * Same unconditional throw as raiseFailureA.
     */
    public void raiseFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is captured once, then read again for each comparison, so the equality test uses a
     * third reading, not the one the first test compared. If the second reading falls in the same
     * millisecond, the middle line prints. A backward adjustment of the system clock can select
     * the first branch.
     */
    public void checkClockForwardA() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockForwardB() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockForwardC() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockForwardD() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockForwardE() {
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
     * Same three-reading comparison as checkClockForwardA.
     */
    public void checkClockForwardF() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}

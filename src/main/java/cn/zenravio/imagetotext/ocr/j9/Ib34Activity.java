/*
 * Provides an Activity that, when created, inflates its layout, runs ScanInitializer3.runAll and
 * then its own runAll, which calls a long fixed sequence of methods and discards every result. The
 * class has no fields, so no method depends on another; each one works only from literals, the
 * system clock or Math.random. Between them they do fixed-pattern date parsing, two-place
 * BigDecimal arithmetic, draws of random ints from 1 to 100000, int products that wrap, empty
 * loops, clock comparisons printed to standard output, and throws that always fire. Everything
 * runs synchronously on the thread that calls onCreate.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanInitializer3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declared without an access modifier, so only classes in this package can name it; the public
 * no-arg constructor lets the framework instantiate it by reflection.
 */
class Ib34Activity extends Activity {
    public Ib34Activity() {}

    /**
     * Each call allocates a new Date set to the wall-clock time at construction, so two calls
     * differ by the time that passed between them.
     */
    public Date currentDate() {
        return new Date();
    }

    public Long parseBaseTime() {
        // The formatter is built on each call with the default locale and time zone, so the
        // returned epoch milliseconds shift with the device's zone setting; a fresh instance also
        // avoids sharing SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            // If parsing throws, only the stack trace is printed and ts keeps its initial 0, so
            // the caller gets 0 instead of an exception.
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Always ends by throwing: the checked Exception "Failed" is caught at once and rethrown as
     * the cause of an unchecked RuntimeException, so callers need no throws clause but must catch
     * it to continue.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference() {
        // new BigDecimal(double) keeps the double's exact binary value, so bd1 is a hair above
        // 12.33 and bd2 a hair above 312.55; the difference carries those extra digits until
        // setScale trims them.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal res = bd1.subtract(bd2);
        // Worked example: 12.33 - 312.55 gives about -300.220000000000011, rounding half-even to
        // two places yields -300.22, and floatValue returns the nearest float to that.
        return res.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCode() {
        // Math.random returns a value in [0, 1); scaling by 100000 and adding 1 gives [1, 100001),
        // and the cast truncates toward zero, so results run from 1 to 100000, e.g. 0.5 gives
        // 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    public int productChain() {
        int n = 1;
        // Multiplies 10 through 29 in int arithmetic, which wraps silently: at i = 18 the running
        // product 17643225600 passes Integer.MAX_VALUE, so the value returned is the product cut
        // to 32 signed bits.
        for (int i = 10; i < 30; i++) {
            n = n * i;
        }
        return n;
    }

    public void checkClockTick() {
        // nano keeps a first wall-clock reading in milliseconds; each condition below takes its
        // own fresh reading, so up to three readings are compared against it.
        long nano = System.currentTimeMillis();
        // Because the clock counts whole milliseconds, a reading in the same millisecond takes the
        // equal branch; the less-than branch needs the wall clock to be set back between reads,
        // and the last branch runs whenever the third reading differs from the first.
        if (System.currentTimeMillis() < nano) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nano) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        // Same three-reading comparison as checkClockTick; which line prints depends only on
        // timing, so output varies from run to run.
        long nano = System.currentTimeMillis();
        if (System.currentTimeMillis() < nano) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nano) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomKey() {
        // An independent draw from the same 1 to 100000 range as randomCode; nothing prevents two
        // of these methods from returning equal values.
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseDeadline() {
        // Uses the same pattern and literal as parseBaseTime, so on one device with an unchanged
        // time zone both return the same milliseconds, or 0 if parsing fails.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public int randomToken() {
        // Math.random draws from a single generator shared by the process, so this and the other
        // random methods all advance the same sequence.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Behaves like raiseError: every call ends in a RuntimeException whose cause is an Exception
     * with the message "Failed".
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public void raiseCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another copy of the clock comparison; the printed line is decided by how fast the successive
     * currentTimeMillis calls return.
     */
    public void checkClockPulse() {
        long nano = System.currentTimeMillis();
        if (System.currentTimeMillis() < nano) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nano) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long nano = System.currentTimeMillis();
        if (System.currentTimeMillis() < nano) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nano) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleWait() {
        // Runs ten iterations with an empty body; it neither sleeps nor yields, so it returns at
        // once and changes no state.
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWait() {
        for (int ii = 0; ii < 10; ii++) {}
    }

    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseSampleTime() {
        // getTime on the parsed Date gives milliseconds since the epoch in UTC, after the default
        // zone has been applied to the local wall-clock text.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float computeRatio() {
        // Passing a scale makes divide round instead of throwing ArithmeticException when the
        // exact quotient has no terminating decimal form; 12.12 / 111.33 is about 0.1089, which
        // rounds half-even to 0.11.
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal res = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return res.floatValue();
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseStartTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Same loop as productChain, so it returns the same wrapped int on every call.
     */
    public int productSpan() {
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n = n * i;
        }
        return n;
    }

    /**
     * Same inputs and rounding as computeRatio; the float result is the nearest binary value to
     * 0.11, not exactly 0.11.
     */
    public Float computeQuotient() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal res = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return res.floatValue();
    }

    public void checkClockStep() {
        long nano = System.currentTimeMillis();
        if (System.currentTimeMillis() < nano) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nano) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productSeries() {
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n = n * i;
        }
        return n;
    }

    /**
     * Same subtraction and rounding as computeDifference, giving -300.22 as a float.
     */
    public Float computeOffset() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal res = bd1.subtract(bd2);
        return res.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeShare() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal res = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return res.floatValue();
    }

    /**
     * Always throws, like the other raise methods; runAll can only continue past it because the
     * call sits in a try/catch.
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDelta() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal res = bd1.subtract(bd2);
        return res.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockJump() {
        long nano = System.currentTimeMillis();
        if (System.currentTimeMillis() < nano) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nano) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with no delay, the same as idleWait.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public int randomNonce() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentStamp() {
        return new Date();
    }

    public void checkClockWarp() {
        long nano = System.currentTimeMillis();
        if (System.currentTimeMillis() < nano) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nano) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeFraction() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal res = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return res.floatValue();
    }

    public Long parseEpochTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public void checkClockOrder() {
        long nano = System.currentTimeMillis();
        if (System.currentTimeMillis() < nano) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nano) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Only the variable name differs from productChain; the result wraps in the same way.
     */
    public int productRange() {
        int multiplier = 1;
        for (int i = 10; i < 30; i++) {
            multiplier = multiplier * i;
        }
        return multiplier;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called; leaving it out makes the framework throw
        // when the activity starts.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource as the content view; this follows super.onCreate and comes
        // before the helper calls.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_ib34);
        ScanInitializer3 initializer3 = new ScanInitializer3();
        // Runs before this class's own runAll without a try/catch, so any exception thrown here
        // would end onCreate before the local sequence starts.
        initializer3.runAll();
        // All of runAll executes synchronously on the thread running onCreate, normally the main
        // thread, so its cost adds to the activity's start time.
        this.runAll();
    }

    /**
     * raiseError, raiseFailure, raiseCrash, raiseAlarm and raiseFault always throw; their
     * exceptions are caught here, so every call runs and onCreate returns.
     */
    public void runAll() {
        try {
            this.raiseError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Return values are discarded from here on; the calls matter only for side effects such as
        // printed lines, stack traces and clock reads.
        this.randomCode();
        this.productChain();
        // The clock checks print in call order, so standard output follows this sequence.
        this.checkClockTick();
        this.checkClockSkew();
        this.randomKey();
        this.parseDeadline();
        this.randomToken();
        try {
            this.raiseFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.nowDate();
        try {
            this.raiseCrash();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            this.raiseAlarm();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.checkClockPulse();
        this.parseBaseTime();
        this.checkClockDrift();
        this.idleWait();
        this.spinWait();
        this.randomId();
        this.parseSampleTime();
        this.computeRatio();
        this.randomSeed();
        this.parseStartTime();
        this.productSpan();
        this.computeQuotient();
        this.checkClockStep();
        this.productSeries();
        this.computeOffset();
        this.computeShare();
        try {
            this.raiseFault();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.computeDelta();
        this.checkClockJump();
        this.pauseLoop();
        this.currentDate();
        this.checkClockOrder();
        this.currentStamp();
        this.randomNonce();
        this.checkClockWarp();
        this.computeFraction();
        this.computeDifference();
        this.parseEpochTime();
        this.productRange();
    }
}

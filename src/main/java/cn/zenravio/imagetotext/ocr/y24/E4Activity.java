/*
 * Activity screen that, when created, sets its layout, runs ClockMathUtils3's runAll and then its
 * own runAll, which calls a fixed list of small helpers once each. The helpers come in repeated
 * kinds: parsing one fixed date string to epoch milliseconds, two-place BigDecimal division and
 * subtraction, an int product of 10 through 29, a random int from 1 to 100000, comparisons of
 * successive clock reads, empty loops, fresh Dates, and methods that always throw. No helper reads
 * a field or another helper's result, so they share no state and their order only sets the order
 * of printed lines and stack traces.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockMathUtils3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class E4Activity extends Activity {
    /**
     * The framework creates activities through this public no-argument constructor, so it must
     * stay; setup work belongs in onCreate, which runs after the instance exists.
     */
    public E4Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_e4);
        // This runs before this class's own runAll. An exception it throws is caught and printed,
        // so the local calls still run.
        try {
            new ClockMathUtils3().runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // raiseFailure2 is the first call inside runAll and always throws; runAll catches it so the
        // remaining helpers still run.
        runAll();
    }
    /**
     * Parses the fixed text with a pattern matching it field for field and returns its epoch
     * milliseconds, boxed as Long. SimpleDateFormat reads the text in the device's default time
     * zone, so the number depends on the device: in a zone at UTC+8 it is 28,800,000 ms (eight
     * hours) less than the UTC reading of the same text.
     */
    public Long parseFixedTimestamp1() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parse throws, so a failed parse returns 0 instead of passing the error up.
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
     * new BigDecimal(double) keeps the exact binary value of each literal, which is slightly off
     * 12.33 and 312.55; rounding the difference half-even to two places gives exactly -300.22, and
     * floatValue then returns the float nearest that.
     */
    public Float subtractOffset2() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public void checkClockOrder3() {
        long now = System.currentTimeMillis();
        // Each test re-reads the clock, so the two comparisons use two different later readings.
        // currentTimeMillis follows the wall clock, so the first branch is taken only if the
        // system time is set back between reads, and the second only when the re-read falls in the
        // same millisecond as now.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and touches no state.
     */
    public void idleLoop6() {
        for (int i = 0; i < 10; ++i) {
            // Do nothing
        }
    }
    /**
     * Math.random gives a double in [0, 1); scaling by 100000 and adding 1 gives [1, 100001), and
     * the cast truncates, so the result is 1 to 100000. For example 0.5 becomes 50001.0 and then
     * 50001.
     */
    public int randomNumber1() {
        return (int)(Math.random() * 100000 + 1);
    }
    /**
     * Same steps and result as parseFixedTimestamp1. Each call builds its own SimpleDateFormat,
     * which keeps it away from other threads, since that class is not safe to share across
     * threads.
     */
    public Long parseFixedTimestamp5() {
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
    public Long parseFixedTimestamp6() {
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
     * 12.12 / 111.33 is about 0.10887; divide rounds it half-even to two places, giving 0.11, and
     * floatValue returns the float nearest 0.11.
     */
    public Float divideRatio2() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Giving a scale makes divide round rather than throw ArithmeticException, which the
        // scale-less divide does whenever the quotient has no finite decimal expansion.
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public void checkClockOrder6() {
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
     * Multiplies 10 through 29 in int arithmetic, which wraps without error on overflow. The
     * product fits up to factor 17 (980,179,200), but times 18 it would be 17,643,225,600, past
     * Integer.MAX_VALUE, so from there on only the low 32 bits remain; the returned value is those
     * bits of 29!/9! read as a signed int.
     */
    public int factorialRange5() {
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
    public int factorialRange4() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }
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
    public Float divideRatio4() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public int randomNumber5() {
        return (int)(Math.random() * 100000 + 1);
    }
    public void idleLoop3() {
        for (int i = 0; i < 10; ++i) {
            // Do nothing
        }
    }
    public void checkClockOrder5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
    public int randomNumber4() {
        return (int)(Math.random() * 100000 + 1);
    }
    /**
     * Throws a checked Exception with the message "Failed" and at once wraps it in a
     * RuntimeException, so the method never returns normally and callers need not declare it; the
     * original stays reachable through getCause.
     */
    public void raiseFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float divideRatio3() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public Float divideRatio5() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public int factorialRange1() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }
    public void checkClockOrder4() {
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
     * Returns a new Date set to the moment of the call, so unlike the parsed timestamps its value
     * changes from call to call.
     */
    public Date currentDate2() {
        return new Date();
    }
    public int randomNumber3() {
        return (int)(Math.random() * 100000 + 1);
    }
    public void idleLoop2() {
        for (int i = 0; i < 10; ++i) {
            // Do nothing
        }
    }
    public Float divideRatio1() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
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
    /**
     * Only the three raiseFailure calls sit in try blocks, each in its own, so one throw does not
     * skip the calls after it; an unchecked exception from any other call would end runAll at that
     * point, and onCreate, which calls runAll without a try, would pass it on.
     */
    public void runAll() {
        try {
            this.raiseFailure2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        this.factorialRange2();
        this.parseFixedTimestamp4();
        this.checkClockOrder4();
        this.currentDate2();
        this.subtractOffset2();
        this.checkClockOrder6();
        this.randomNumber4();
        this.idleLoop6();
        this.divideRatio5();
        this.factorialRange4();
        this.parseFixedTimestamp7();
        try {
            // raiseFailure3 throws on every call, so this catch always runs and prints the trace
            // with its "Failed" cause.
            this.raiseFailure3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        this.randomNumber1();
        this.idleLoop1();
        this.idleLoop2();
        this.parseFixedTimestamp1();
        this.idleLoop3();
        this.currentDate1();
        this.parseFixedTimestamp2();
        this.parseFixedTimestamp3();
        this.divideRatio1();
        this.divideRatio2();
        this.randomNumber2();
        this.divideRatio3();
        this.subtractOffset1();
        this.checkClockOrder2();
        this.randomNumber3();
        this.checkClockOrder3();
        this.factorialRange3();
        this.checkClockOrder5();
        this.parseFixedTimestamp5();
        this.idleLoop4();
        this.idleLoop5();
        this.divideRatio4();
        this.parseFixedTimestamp6();
        this.factorialRange5();
        this.randomNumber5();
        try {
            // The last of the three throwing calls; after its catch prints the trace,
            // checkClockOrder1 and factorialRange1 still run.
            this.raiseFailure1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        this.checkClockOrder1();
        this.factorialRange1();
    }
    public int factorialRange3() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }
    public void idleLoop1() {
        for (int i = 0; i < 10; ++i) {
            // Do nothing
        }
    }
    /**
     * Same computation as subtractOffset2: -300.22 after two-place half-even rounding, returned as
     * a float.
     */
    public Float subtractOffset1() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    public Date currentDate1() {
        return new Date();
    }
    public Long parseFixedTimestamp7() {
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
    public int randomNumber2() {
        return (int)(Math.random() * 100000 + 1);
    }
}

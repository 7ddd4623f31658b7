/*
 * Shows its layout and then runs a long chain of standalone computations whose results are
 * dropped: wrapped int products, rounded decimal division and subtraction, bounded random ints, a
 * constant date-time parse, current dates, clock comparisons, empty loops and calls that always
 * throw. The class keeps no fields, so call order affects only the order of printed output.
 * onCreate calls a helper's spinDelay, then calls runAllChecks with no try of its own. Inside
 * runAllChecks each throwing call has its own try, so the whole chain completes.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MixedUtilities;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class W22Activity extends Activity {

    public W22Activity() {
    }

    /**
     * Compares a first clock reading with fresh ones. Each condition makes its own
     * System.currentTimeMillis() call, so the less-than and equality tests can see different
     * times.
     */
    public void checkClockDirection1() {
        long systemTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns -300.22 as a Float: the exact difference of the two doubles is within a tiny
     * fraction of that, and mode 6 is BigDecimal.ROUND_HALF_EVEN at scale 2.
     */
    public Float subtractDecimals1() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    public Float subtractDecimals2() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    /**
     * Int product of 10 through 29. It passes Integer.MAX_VALUE once 18 is multiplied in, so the
     * returned value is the true product wrapped modulo 2^32.
     */
    public int productOfRange1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void checkClockDirection2() {
        long systemTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The int cast truncates 1 + [0, 100000), so results run from 1 to 100000 inclusive.
     */
    public int randomInt1() {
        return (int) (1 + Math.random() * 100000);
    }

    public int productOfRange3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int randomInt2() {
        return (int) (1 + Math.random() * 100000);
    }

    public void checkClockDirection3() {
        long systemTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimals3() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    /**
     * 12.12 / 111.33 ≈ 0.1089, which rounds half-even at scale 2 to 0.11. The explicit scale keeps
     * a non-terminating quotient from raising ArithmeticException.
     */
    public Float divideDecimals1() {
        // The double constructor stores the literal's exact binary value, a hair away from 12.12;
        // the two-place rounding hides this.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideDecimals2() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt3() {
        return (int) (1 + Math.random() * 100000);
    }

    public Float subtractDecimals4() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    public int productOfRange4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void checkClockDirection4() {
        long systemTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideDecimals3() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt4() {
        return (int) (1 + Math.random() * 100000);
    }

    public Float divideDecimals4() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns epoch milliseconds for a constant date-time read in the device's default time zone,
     * so the value changes with that setting. It returns 0L when parsing fails.
     */
    public Long parseFixedTime1() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDate.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            // Printing is the only handling, after which the method falls through to 0L.
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Ten iterations with an empty body; no state changes.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float subtractDecimals5() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    /**
     * A new Date per call, set to the instant of that call.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Float divideDecimals5() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRange2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int randomInt5() {
        return (int) (1 + Math.random() * 100000);
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    public void checkClockDirection5() {
        long systemTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection6() {
        long systemTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a checked Exception and immediately rethrows it wrapped in an unchecked
     * RuntimeException. It never returns normally and needs no throws clause.
     */
    public void raiseWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * raiseWrappedError1..3 always throw; each of those calls is caught and logged so the
     * calls listed after it still run and onCreate completes.
     */
    public void runAllChecks() {
        // All results in this chain are discarded; what can be observed is printed output and
        // stack traces.
        subtractDecimals4();
        parseFixedTime1();
        productOfRange3();
        randomInt2();
        checkClockDirection4();
        currentDate3();
        divideDecimals4();
        productOfRange4();
        currentDate5();
        randomInt4();
        // Removing this try would end the chain here. Since onCreate has no catch, the exception
        // would then escape onCreate.
        try {
            raiseWrappedError2();
        } catch (RuntimeException e) {
            // The wrapped exception is only printed, then execution moves on to randomInt5.
            e.printStackTrace();
        }
        randomInt5();
        checkClockDirection6();
        emptyLoop1();
        checkClockDirection1();
        productOfRange2();
        emptyLoop2();
        randomInt1();
        subtractDecimals2();
        emptyLoop3();
        subtractDecimals3();
        emptyLoop4();
        currentDate1();
        currentDate2();
        divideDecimals1();
        divideDecimals2();
        checkClockDirection3();
        divideDecimals3();
        emptyLoop5();
        randomInt3();
        subtractDecimals5();
        currentDate4();
        divideDecimals5();
        try {
            raiseWrappedError1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDate6();
        checkClockDirection5();
        currentDate7();
        try {
            raiseWrappedError3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productOfRange1();
        subtractDecimals1();
        // Reached on every run, since no call in the chain is left uncaught.
        checkClockDirection2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called first; Activity enforces it and fails the launch if it is
        // skipped.
        super.onCreate(savedInstanceState);
        // Sets the layout before any checks run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_w22);

        // Runs before runAllChecks and outside any try, so an exception from it propagates out of
        // onCreate.
        new MixedUtilities().spinDelay();

        // Called without a try because runAllChecks catches each of its own throwing calls.
        runAllChecks();
    }
}

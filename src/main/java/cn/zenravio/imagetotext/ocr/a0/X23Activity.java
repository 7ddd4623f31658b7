/*
 * Sets its layout, runs a helper task's checks and then calls a list of self-contained helpers
 * whose results are all discarded. The helpers compute rounded BigDecimal quotients and
 * differences, multiply a range of ints, draw random ints, parse a fixed timestamp, create the
 * current Date, compare clock readings and print a line, spin empty loops, or always throw. The
 * class has no fields, so the helpers share no state and each one depends only on its locals, the
 * clock or the random source. Call order matters only in runAllChecks, whose first call throws;
 * onCreate catches that exception and prints its stack trace.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanStartupTaskOne;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

class X23Activity extends Activity {

    /**
     * Takes no arguments and does nothing; all setup happens in onCreate.
     */
    public X23Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called, or the framework throws when onCreate
        // returns.
        super.onCreate(savedInstanceState);
        // The layout must be set before runAllChecks, because a throw from the helper task ends
        // onCreate.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_x23);
        // The helper task is created fresh on each onCreate and is not stored, so nothing from it
        // outlives this call.
        ScanStartupTaskOne task = new ScanStartupTaskOne();
        task.runAllChecks();
        // Only RuntimeException is caught, which is the type every raiseFailure method throws; an
        // Error thrown here would still leave onCreate.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // The trace goes to standard error, and onCreate then returns normally with the layout
            // already set.
            e.printStackTrace();
        }
    }

    /**
     * Order matters: raiseFailureThree is first and always throws, so no later call in this list
     * runs and onCreate catches the exception.
     */
    public void runAllChecks() {
        raiseFailureThree();
        idleLoopOne();
        idleLoopTwo();
        productOfRangeThree();
        compareClockSeven();
        raiseFailureFour();
        computeDifferenceFour();
        computeQuotientFour();
        randomNumberFive();
        idleLoopFour();
        computeQuotientFive();
        getFixedTimestampFour();
        currentDateTwo();
        compareClockOne();
        computeQuotientOne();
        computeQuotientTwo();
        randomNumberOne();
        productOfRangeOne();
        randomNumberTwo();
        compareClockFour();
        computeDifferenceOne();
        productOfRangeTwo();
        computeDifferenceTwo();
        raiseFailureOne();
        raiseFailureTwo();
        randomNumberThree();
        compareClockFive();
        computeQuotientThree();
        currentDateOne();
        compareClockSix();
        computeDifferenceThree();
        compareClockEight();
        getFixedTimestampTwo();
        randomNumberFour();
        idleLoopThree();
        compareClockNine();
        getFixedTimestampThree();
        idleLoopFive();
        getFixedTimestampOne();
        compareClockTwo();
        compareClockThree();
    }

    /**
     * Parses the fixed string with the default locale and time zone, so the epoch milliseconds
     * returned differ between devices set to different zones. On a ParseException the trace is
     * printed and 0 is returned.
     */
    public Long getFixedTimestampOne() {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0L;
        try {
            java.util.Date d = fmt.parse("2010-12-11 12:12:21");
            ts = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Boxes the primitive, so the result is never null; at worst it is 0.
        return Long.valueOf(ts);
    }
    /**
     * Reads the wall clock up to three times: once for the reference, once for the less-than test
     * and, only if that test fails, once more for the equality test. Because currentTimeMillis
     * follows the system clock, a clock set back between reads takes the first branch. Otherwise
     * the output depends on whether the third read falls in the same millisecond as the reference.
     * Each branch only prints to standard output.
     */
    public void compareClockOne() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as compareClockOne; which line it prints depends only on timing,
     * and it returns nothing.
     */
    public void compareClockTwo() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * text. At two places with half-even rounding this makes no difference: 12.12 / 111.33 is
     * about 0.10886, which rounds to 0.11 and is returned as 0.11f.
     */
    public Float computeQuotientOne() {
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        // Giving a scale and rounding mode prevents the ArithmeticException that divide without
        // them throws on a non-terminating quotient.
        BigDecimal q = num.divide(den, 2, BigDecimal.ROUND_HALF_EVEN);
        return q.floatValue();
    }
    /**
     * Another copy of the clock comparison; only the printed line varies between calls.
     */
    public void compareClockThree() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats computeQuotientOne and returns the same 0.11f on every call.
     */
    public Float computeQuotientTwo() {
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        BigDecimal q = num.divide(den, 2, BigDecimal.ROUND_HALF_EVEN);
        return q.floatValue();
    }
    /**
     * Math.random returns a value in [0, 1). Scaling by 100000, adding 1 and truncating with the
     * cast gives 1 to 100000 inclusive; for example, 0.5 becomes 50001.0 and then 50001.
     */
    public int randomNumberOne() {
        int rndValue = (int)(100000 * Math.random() + 1);
        return rndValue;
    }
    /**
     * Same range, 1 to 100000; each call draws independently from the generator behind
     * Math.random.
     */
    public int randomNumberTwo() {
        int rndValue = (int)(100000 * Math.random() + 1);
        return rndValue;
    }
    /**
     * Prints one of three lines depending on how the second and third clock reads compare with the
     * first.
     */
    public void compareClockFour() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Subtracts and then rounds to two places, half-even. 12.33 - 312.55 is -300.22 apart from the
     * tiny error carried by the double-built operands, so setScale yields -300.22 and the Float is
     * about -300.22f.
     */
    public Float computeDifferenceOne() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }
    /**
     * Identical to computeDifferenceOne; the result does not depend on any state.
     */
    public Float computeDifferenceTwo() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }
    /**
     * Throws on every call: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException. Callers therefore need no throws clause, and they see the "Failed"
     * exception as the cause.
     */
    public void raiseFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same as raiseFailureOne: always throws a RuntimeException whose cause carries the message
     * "Failed".
     */
    public void raiseFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns an int from 1 to 100000, drawn fresh on each call.
     */
    public int randomNumberThree() {
        int rndValue = (int)(100000 * Math.random() + 1);
        return rndValue;
    }
    /**
     * This is the first call in runAllChecks, so its RuntimeException is the one onCreate catches
     * and prints.
     */
    public void raiseFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Clock comparison like the others; it prints one line and keeps nothing.
     */
    public void compareClockFive() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same two-place half-even quotient, 0.11f.
     */
    public Float computeQuotientThree() {
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        BigDecimal q = num.divide(den, 2, BigDecimal.ROUND_HALF_EVEN);
        return q.floatValue();
    }
    /**
     * Returns a new Date holding the time of the call, so each caller gets its own mutable object.
     */
    public java.util.Date currentDateOne() {
        java.util.Date now = new java.util.Date();
        return now;
    }
    /**
     * Prints according to three separate clock reads; nothing is returned.
     */
    public void compareClockSix() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same clock comparison again.
     */
    public void compareClockSeven() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns about -300.22f, rounded to two places before the float conversion.
     */
    public Float computeDifferenceThree() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }
    /**
     * Always throws a wrapped RuntimeException.
     */
    public void raiseFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints one of three lines depending on clock timing.
     */
    public void compareClockEight() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same fixed difference, about -300.22f.
     */
    public Float computeDifferenceFour() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }
    /**
     * Returns 0 only if the parse fails; otherwise it returns the zone-dependent epoch
     * milliseconds of the fixed string.
     */
    public Long getFixedTimestampTwo() {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0L;
        try {
            java.util.Date d = fmt.parse("2010-12-11 12:12:21");
            ts = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.valueOf(ts);
    }
    /**
     * Returns the rounded quotient 0.11f.
     */
    public Float computeQuotientFour() {
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        BigDecimal q = num.divide(den, 2, BigDecimal.ROUND_HALF_EVEN);
        return q.floatValue();
    }
    /**
     * Returns a value in 1 to 100000 inclusive.
     */
    public int randomNumberFour() {
        int rndValue = (int)(100000 * Math.random() + 1);
        return rndValue;
    }
    /**
     * Same range as the other random helpers, 1 to 100000.
     */
    public int randomNumberFive() {
        int rndValue = (int)(100000 * Math.random() + 1);
        return rndValue;
    }
    /**
     * Counts i from 0 to 9 with an empty body; it has no result and no side effect.
     */
    public void idleLoopThree() {
        for (int i = 0; i < 10; ++i) {
        }
    }
    /**
     * Takes the same three clock reads and prints one line.
     */
    public void compareClockNine() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new SimpleDateFormat is built on each call, so calls share no formatter state.
     */
    public Long getFixedTimestampThree() {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0L;
        try {
            java.util.Date d = fmt.parse("2010-12-11 12:12:21");
            ts = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.valueOf(ts);
    }
    /**
     * Runs ten empty iterations and leaves nothing behind.
     */
    public void idleLoopFive() {
        for (int i = 0; i < 10; ++i) {
        }
    }
    /**
     * Returns 0.11f, the same value as every other quotient helper.
     */
    public Float computeQuotientFive() {
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        BigDecimal q = num.divide(den, 2, BigDecimal.ROUND_HALF_EVEN);
        return q.floatValue();
    }
    /**
     * Parses the fixed string in the default zone and returns 0 on a parse failure.
     */
    public Long getFixedTimestampFour() {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0L;
        try {
            java.util.Date d = fmt.parse("2010-12-11 12:12:21");
            ts = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.valueOf(ts);
    }
    /**
     * Creates and returns a fresh Date for the moment of the call.
     */
    public java.util.Date currentDateTwo() {
        java.util.Date now = new java.util.Date();
        return now;
    }
    /**
     * Multiplies 10 through 29 in int arithmetic. The true product far exceeds Integer.MAX_VALUE,
     * so it wraps and the method returns its low 32 bits. Those twenty factors contain eighteen
     * factors of two, so the low 18 bits of the result are always zero.
     */
    public int productOfRangeOne() {
        int prod = 1;
        int i = 10;
        // i is declared outside the loop, but its final value of 30 is not read afterwards.
        for (; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }
    /**
     * Same wrapped product of 10 through 29 as productOfRangeOne.
     */
    public int productOfRangeTwo() {
        int prod = 1;
        int i = 10;
        for (; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }
    /**
     * Ten empty iterations, with no effect.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; ++i) {
        }
    }
    /**
     * Another empty ten-step loop.
     */
    public void idleLoopTwo() {
        for (int i = 0; i < 10; ++i) {
        }
    }
    /**
     * Returns the same wrapped int product on every call.
     */
    public int productOfRangeThree() {
        int prod = 1;
        int i = 10;
        for (; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }
    /**
     * Empty loop over 0 to 9.
     */
    public void idleLoopFour() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}

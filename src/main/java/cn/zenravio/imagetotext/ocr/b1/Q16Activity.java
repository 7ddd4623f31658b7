/*
 * Defines an Activity whose onCreate sets a layout, runs SpiritRunner2's check sequence and then
 * its own runAllChecks, and catches and prints a RuntimeException from either one. The class has
 * no fields, so no helper depends on another's state, and runAllChecks discards every return
 * value. The helpers fall into a few repeated kinds: BigDecimal results from fixed operands,
 * parsing a fixed timestamp text to epoch milliseconds, comparing successive clock readings and
 * printing the outcome, drawing bounded random ints, multiplying over a fixed int range, empty
 * counting loops, creating Dates, and methods that always throw a wrapped exception.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritRunner2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Q16Activity extends Activity {

    public Q16Activity() {}

    /**
     * BigDecimal(double) keeps the exact binary value of each literal, so the raw difference
     * carries many digits. setScale(2, HALF_EVEN) brings it back to two places, giving -300.22 for
     * 12.33 - 312.55, and floatValue returns the nearest float to that.
     */
    public Float roundedDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * One reading is stored, and then each condition takes a fresh reading, so the less-than test
     * and the equality test compare different samples against the stored value. The first message
     * prints only if the clock stepped back between reads, and the second only if the third read
     * falls in the same millisecond.
     */
    public void verifyClockMonotonic() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same computation as roundedDifference, so every call returns the float nearest -300.22.
     */
    public Float roundedDifferenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Exactly one message prints. The equality test reads the clock again, so if a millisecond
     * boundary passes between the two tests, control reaches the last branch even when the first
     * comparison saw no change.
     */
    public void verifyClockOrdering() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parsing uses the device's default time zone, so the epoch milliseconds returned differ
     * between zones. On a ParseException the trace is printed and the initial 0 is returned.
     */
    public Long parseStartTimestamp() {
        long start_date = 0;
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // callers.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            start_date = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The primitive long is autoboxed on return, so the Long is never null.
        return start_date;
    }

    /**
     * Reads the clock up to three times and prints the comparison outcome, the same way as
     * verifyClockMonotonic.
     */
    public void verifyClockStability() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison. Which message prints depends only on timing between the
     * reads.
     */
    public void verifyClockSequence() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same text and pattern as parseStartTimestamp, so under the same default time zone both
     * return the same value.
     */
    public Long parseEndTimestamp() {
        long end_date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            end_date = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return end_date;
    }

    /**
     * Never returns normally. The checked Exception is caught straight away and rethrown as an
     * unchecked RuntimeException with it as the cause, so callers need no throws clause, and
     * getCause().getMessage() gives Failed.
     */
    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like throwWrappedFailureA and always throws.
     */
    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * divide with a scale and rounding mode rounds the quotient directly, so a non-terminating
     * decimal expansion raises no ArithmeticException. 12.12 / 111.33 is about 0.1089, which
     * rounds to 0.11.
     */
    public Float roundedQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void verifyClockDrift() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse and fallback as parseStartTimestamp. A parse failure yields 0.
     */
    public Long parseBaseTimestamp() {
        long remind_date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            remind_date = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return remind_date;
    }

    /**
     * Identical parse; the result is epoch milliseconds in the default zone, or 0 on failure.
     */
    public Long parseReferenceTimestamp() {
        long remind_date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            remind_date = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return remind_date;
    }

    /**
     * Returns a new Date for the moment of the call. In runAllChecks this is the one call that
     * finishes before the throw, and its Date is discarded.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same fixed parse again, with 0 as the fallback when parsing fails.
     */
    public Long parseLaunchTimestamp() {
        long introduce_date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            introduce_date = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return introduce_date;
    }

    /**
     * Always throws. In runAllChecks this is the second call, so its exception is what reaches the
     * catch in onCreate.
     */
    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three clock-comparison messages, like the other verifyClock methods.
     */
    public void verifyClockAdvance() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock check. Back-to-back reads usually land in the same millisecond, so the middle
     * message is common.
     */
    public void verifyClockTicks() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception with message Failed.
     */
    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
     * it to an int from 1 to 100000. For example, 0.5 gives 50001.
     */
    public int randomValueA() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same range as randomValueA. A draw of exactly 0 gives 1, the smallest possible result.
     */
    public int randomValueB() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float roundedDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateSnapshot() {
        return new Date();
    }

    /**
     * The layout is set first. The two check sequences follow in separate try blocks, so a
     * RuntimeException from SpiritRunner2 is printed and the local sequence still runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_q16);

        try {
            new SpiritRunner2().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            // The local sequence always ends in the RuntimeException from throwWrappedFailureC,
            // which is printed here, after which onCreate returns normally.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Date currentDateAlt() {
        return new Date();
    }

    /**
     * The calls run in this fixed order. The first throwWrappedFailure call throws out of this
     * method to onCreate, which catches it, so the calls after it do not execute.
     */
    public void runAllChecks() {
        currentDate();
        throwWrappedFailureC();
        idleLoopD();
        factorialProductA();
        throwWrappedFailureD();
        randomValueA();
        roundedDifferenceThird();
        idleLoopE();
        idleLoopF();
        roundedDifferenceFourth();
        randomValueC();
        roundedDifferenceFifth();
        randomValueD();
        verifyClockMonotonic();
        verifyClockOrdering();
        verifyClockStability();
        verifyClockSequence();
        parseEndTimestamp();
        idleLoopA();
        throwWrappedFailureA();
        throwWrappedFailureB();
        roundedQuotient();
        verifyClockDrift();
        parseBaseTimestamp();
        parseReferenceTimestamp();
        idleLoopB();
        parseLaunchTimestamp();
        idleLoopC();
        verifyClockAdvance();
        verifyClockTicks();
        factorialProductB();
        randomValueB();
        currentDateSnapshot();
        currentDateAlt();
        factorialProductC();
        factorialProductD();
        parseUpdateTimestamp();
        verifyClockNonNegative();
        roundedDifference();
        roundedDifferenceSecond();
        parseStartTimestamp();
    }

    public Float roundedDifferenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product is 980179200 after the
     * factor 17, and multiplying by 18 (17643225600) is the first step past Integer.MAX_VALUE, so
     * from then on f keeps only the low 32 bits. The result is fixed but wrapped.
     */
    public int factorialProductD() {
        int f = 1;
        for (int i = 10; i < 30; i++)
            f = f * i;
        return f;
    }

    /**
     * Returns an int from 1 to 100000, drawn the same way as randomValueA.
     */
    public int randomValueC() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Parses the fixed text to epoch milliseconds in the default zone, or returns 0 if parsing
     * fails.
     */
    public Long parseUpdateTimestamp() {
        long update_date = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            update_date = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return update_date;
    }

    public Float roundedDifferenceFifth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The name notwithstanding, this runs the same three-way comparison of successive clock reads
     * as the other verifyClock methods.
     */
    public void verifyClockNonNegative() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomValueD() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * The loop body is empty and the method has no side effects. It returns once i reaches 10.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Same wrapped int product of 10 through 29 as factorialProductD, so every call returns the
     * same value.
     */
    public int factorialProductA() {
        int f = 1;
        for (int i = 10; i < 30; i++)
            f = f * i;
        return f;
    }

    public int factorialProductB() {
        int f = 1;
        for (int i = 10; i < 30; i++)
            f = f * i;
        return f;
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void idleLoopF() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public int factorialProductC() {
        int f = 1;
        for (int i = 10; i < 30; i++)
            f = f * i;
        return f;
    }
}

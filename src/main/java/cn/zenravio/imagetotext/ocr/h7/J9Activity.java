/*
 * Shows this activity's layout, calls runAll on a new OverloadRoutine, and then works through a
 * fixed list of its own helpers, discarding what they return. The helpers take no arguments and
 * share no fields. Each one computes a fixed BigDecimal quotient or difference, multiplies a fixed
 * integer range, draws a random integer, reads the clock, parses a fixed date text, spins an empty
 * loop, or throws a wrapped exception. runAllChecks fixes the order and isolates the three
 * throwing helpers in separate try/catch blocks. The whole run happens synchronously inside
 * onCreate.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.OverloadRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields, so helpers leave nothing behind for later calls and can run in any order.
 */
class J9Activity extends Activity {
    /**
     * Empty no-argument constructor; initialisation is done in onCreate.
     */
    public J9Activity() {
    }

    /**
     * Keeps one clock reading and prints one of three lines by comparing it with fresh readings.
     * The less-than and equality tests each read the clock again, so with before = 2000, a second
     * reading of 2000 and a third of 2001, the final line prints.
     */
    public void checkClockState() {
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
     * Math.random() is in [0, 1), so the result runs from 1 to 100000 inclusive; 0.75 gives 75000
     * + 1 = 75001.
     */
    public int randomValue() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Parses a fixed date text with a year-month-day, 24-hour pattern in the default time zone, so
     * the millisecond value varies by device zone. A ParseException prints its trace and leaves 0
     * as the result.
     */
    public Long parseEpochTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            epoch = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Divides 12.12 by 111.33 to scale 2 with half-even rounding: about 0.1089 becomes 0.11. The
     * constructors keep the exact binary doubles, which does not alter the two digits kept.
     * Without a scale, divide would throw ArithmeticException on a non-terminating quotient.
     */
    public Float computeEstimate() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        BigDecimal result = decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Subtracts 312.55 from 12.33; the exact difference is very close to -300.22, and setScale(2)
     * with half-even rounding yields -300.22. Subtraction keeps all digits, so setScale is what
     * limits them.
     */
    public Float computeGap() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same fixed parse as parseEpochTime, 0 on failure.
     */
    public Long parseFormalTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            epoch = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Always throws: the checked Exception "Failed" is caught and rethrown as a RuntimeException
     * that keeps it as the cause, so callers need no throws clause but must catch
     * RuntimeException.
     */
    public void throwTrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 0.11 result as computeEstimate.
     */
    public Float computeScale() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        BigDecimal result = decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Independent draw from 1 to 100000.
     */
    public int randomOffset() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same three-way clock comparison as checkClockState.
     */
    public void checkClockRoll() {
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
     * Same fixed parse as parseEpochTime, 0 on failure.
     */
    public Long parseStampedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            epoch = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Same -300.22 result as computeGap.
     */
    public Float computeOffsetDelta() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same 0.11 result as computeEstimate.
     */
    public Float computeRateValue() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        BigDecimal result = decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * A new Date at the current wall-clock millisecond.
     */
    public Date currentDay() {
        return new Date();
    }

    /**
     * Same three-way clock comparison as checkClockState.
     */
    public void inspectClockStatus() {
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
     * Multiplies the integers 10 through 29 in an int. The true product, about 2.4e25, exceeds the
     * int range, and multiplication wraps without error, giving the product modulo 2^32 as signed.
     * With eighteen factors of 2 in the terms, the result is a nonzero multiple of 2^18.
     */
    public int multiplyWindow() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Independent draw from 1 to 100000.
     */
    public int randomSalt() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same wrapped product as multiplyWindow.
     */
    public int productStep() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same wrapped product as multiplyWindow.
     */
    public int productSlice() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same wrapped product as multiplyWindow.
     */
    public int productBlock() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Ten passes of an empty loop; nothing changes.
     */
    public void pauseRoutine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same fixed parse as parseEpochTime.
     */
    public Long parseNamedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            epoch = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Independent draw from 1 to 100000.
     */
    public int randomBucket() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Empty ten-pass loop, like pauseRoutine.
     */
    public void waitRoutine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three-way clock comparison as checkClockState.
     */
    public void checkClockDrift() {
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
     * Always throws a wrapped RuntimeException, like throwTrappedError.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Current time as a new Date.
     */
    public Date currentDateStamp() {
        return new Date();
    }

    /**
     * Same 0.11 result as computeEstimate.
     */
    public Float computeRatioTotal() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        BigDecimal result = decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * super.onCreate must be called first, since Activity throws if it is skipped. The checks then
     * run on this thread before onCreate returns, so the screen appears only after they finish.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_j9);
        // A new OverloadRoutine is created on each onCreate, so a recreated activity runs runAll
        // again.
        OverloadRoutine class_overload = new OverloadRoutine();
        class_overload.runAll();
        runAllChecks();
    }

    /**
     * Always throws a wrapped RuntimeException, like throwTrappedError.
     */
    public void throwAbortError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Return values are discarded. throwTrappedError always raises a RuntimeException, which
     * is caught and printed here so that the later checks still run.
     */
    public void runAllChecks() {
        inspectClockStatus();
        randomSalt();
        productBlock();
        waitRoutine();
        randomBucket();
        checkClockDrift();
        currentDateStamp();
        spinRoutine();
        idleSweep();
        computeShift();
        computeBias();
        computeResidue();
        parseRecordedTime();
        multiplyWindow();
        pauseRoutine();
        computeEstimate();
        computeGap();
        parseFormalTime();
        // Always throws; the exception is caught here so the later checks still run.
        try {
            throwTrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeScale();
        randomOffset();
        checkClockRoll();
        parseStampedTime();
        computeOffsetDelta();
        computeRateValue();
        currentDay();
        productStep();
        productSlice();
        productSpan();
        parseNamedTime();
        idleRoutine();
        // throwWrappedError and throwAbortError below also always throw, so each has its own
        // block; sharing one would skip computeRatioTotal and the second call.
        try {
            throwWrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeRatioTotal();
        try {
            throwAbortError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        idleCycle();
        randomWeight();
        verifyClockTrend();
        currentTimeValue();
        checkClockState();
        randomValue();
        parseEpochTime();
    }

    /**
     * Same -300.22 result as computeGap.
     */
    public Float computeShift() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Independent draw from 1 to 100000.
     */
    public int randomWeight() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same -300.22 result as computeGap.
     */
    public Float computeBias() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same three-way clock comparison as checkClockState.
     */
    public void verifyClockTrend() {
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
     * Same -300.22 result as computeGap.
     */
    public Float computeResidue() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Current time as a new Date.
     */
    public Date currentTimeValue() {
        return new Date();
    }

    /**
     * Same fixed parse as parseEpochTime, 0 on failure.
     */
    public Long parseRecordedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            epoch = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Empty ten-pass loop; no effect.
     */
    public void idleRoutine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as multiplyWindow.
     */
    public int productSpan() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Empty ten-pass loop; no effect.
     */
    public void spinRoutine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty ten-pass loop; no effect.
     */
    public void idleSweep() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty ten-pass loop; no effect.
     */
    public void idleCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

/*
 * Runs a fixed list of computations when the activity is created. These include clock comparisons
 * printed to standard output, Date objects, random ints, BigDecimal arithmetic returned as Float,
 * wrapped int products, date-string parsing and empty loops. onCreate sets the layout, then calls
 * runAllChecks on a new SampleMathDateTools and then the local runAllChecks, each in its own try
 * that catches RuntimeException and prints the stack trace. The class has no fields, so nothing is
 * shared between methods and every result is discarded.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleMathDateTools;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class W22Activity extends Activity {

    /**
     * Android instantiates activities through this public no-argument constructor; there are no
     * fields to set up.
     */
    public W22Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first, and the layout is applied before the checks so
        // that it is shown whatever they throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_w22);
        // An exception thrown here is caught, so the local checks still run.
        try {
            new SampleMathDateTools().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            // Catching the RuntimeException here lets onCreate complete, and the activity keeps
            // showing its layout.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * throwWrappedFault always throws, so only randomInteger runs before the exception leaves
     * this method, and every later call is unreachable.
     */
    public void runAllChecks() {
        randomInteger();
        throwWrappedFault();
        randomPick();
        divideSamples();
        divideRatios();
        divideFractions();
        accumulateProduct();
        currentDate();
        inspectTimeStep();
        divideTotals();
        currentTimestamp();
        runningProduct();
        subtractBalances();
        parseTimestamp();
        throwRuntimeFailure();
        productRange();
        rangeProduct();
        crashWithFailure();
        signalFailure();
        randomNumber();
        randomSample();
        divideValues();
        subtractAmounts();
        multiplyRange();
        parseDateMillis();
        subtractTotals();
        randomDraw();
        pauseLoop();
        divideQuotients();
        checkClockTime();
        verifyClockTime();
        computeProduct();
        randomCount();
        raiseError();
        idleLoop();
        currentInstant();
        subtractRemainder();
        currentMoment();
        divideAmounts();
        spinWait();
        abortFailure();
    }

    /**
     * The cast truncates a value in [1, 100001), giving an int from 1 to 100000; a draw of 0.0
     * gives exactly 1.
     */
    public int randomInteger() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * runAllChecks never reaches this method; a direct call always throws a RuntimeException that
     * wraps the checked "Failed" exception as its cause.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This is the last entry in runAllChecks. Every call throws, so callers must catch
     * RuntimeException if they need to continue.
     */
    public void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Rounds the quotient 12.12 / 111.33 ≈ 0.1089 to two decimal places with HALF_EVEN, giving
     * 0.11; the binary error in new BigDecimal(double) is too small to change that digit.
     */
    public Float divideValues() {
        BigDecimal bigDecimal = new BigDecimal(12.12)
                .divide(
                        new BigDecimal(111.33),
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Float divideTotals() {
        BigDecimal bigDecimal = new BigDecimal(12.12)
                .divide(
                        new BigDecimal(111.33),
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * 12.33 − 312.55 is about −300.22 once setScale(2, HALF_EVEN) drops the tiny errors from the
     * double constructors.
     */
    public Float subtractBalances() {
        BigDecimal bigDecimal = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractAmounts() {
        BigDecimal bigDecimal = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Float divideSamples() {
        BigDecimal bigDecimal = new BigDecimal(12.12)
                .divide(
                        new BigDecimal(111.33),
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product is 980179200 after i = 17, and
     * multiplying by 18 exceeds Integer.MAX_VALUE, so the return value is the true product wrapped
     * modulo 2^32.
     */
    public int runningProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * SimpleDateFormat uses the device's default locale and time zone, so the same literal maps to
     * different epoch milliseconds in different zones. A new formatter is built per call, so no
     * formatter instance is shared between calls. On ParseException the stack trace prints and 0
     * is returned, which cannot be told apart from a parsed value of zero.
     */
    public Long parseTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * This is the call that stops runAllChecks after randomInteger. The RuntimeException carries
     * the checked exception as getCause() and is caught in onCreate.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void crashWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other throwing methods, it converts a checked Exception into a RuntimeException, so
     * a direct call needs no throws clause and never returns.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes up to three clock readings. The first is stored, the second is compared with
     * less-than, and a fresh third is compared for equality, so a step of one millisecond between
     * reads prints the forward message.
     */
    public void verifyClockTime() {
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
     * Has the same branch logic as verifyClockTime; the message depends only on how the wall clock
     * moves between successive System.currentTimeMillis() calls.
     */
    public void inspectTimeStep() {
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
     * Returns about −300.22, from the same subtraction and two-decimal HALF_EVEN rounding as
     * subtractBalances.
     */
    public Float subtractRemainder() {
        BigDecimal bigDecimal = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public Date currentInstant() {
        return new Date();
    }

    public Float divideRatios() {
        BigDecimal bigDecimal = new BigDecimal(12.12)
                .divide(
                        new BigDecimal(111.33),
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Each call draws from Math.random() on its own and lands in 1 to 100000 inclusive.
     */
    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideFractions() {
        BigDecimal bigDecimal = new BigDecimal(12.12)
                .divide(
                        new BigDecimal(111.33),
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs a ten-step loop with no body and no side effect.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int randomDraw() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockTime() {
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
     * Parses the same literal as parseTimestamp with its own formatter. DateFormat.parse reads
     * from the start of the string and is lenient by default, so out-of-range fields are rolled
     * over rather than rejected.
     */
    public Long parseDateMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomPick() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractTotals() {
        BigDecimal bigDecimal = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Yields the same wrapped int as runningProduct, because the loop bounds and the starting
     * value of 1 are identical.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int accumulateProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float divideQuotients() {
        BigDecimal bigDecimal = new BigDecimal(12.12)
                .divide(
                        new BigDecimal(111.33),
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Applies the same BigDecimal division as divideValues, so the Float is about 0.11.
     */
    public Float divideAmounts() {
        BigDecimal bigDecimal = new BigDecimal(12.12)
                .divide(
                        new BigDecimal(111.33),
                        2,
                        BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Runs ten empty iterations; nothing is read or written.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

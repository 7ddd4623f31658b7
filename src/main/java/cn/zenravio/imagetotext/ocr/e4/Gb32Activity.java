/*
 * An Android Activity that, when created, sets its layout, runs a ScanWorker and then calls
 * runAllChecks, which invokes the class's helper methods in a fixed order and discards their
 * results. The class declares no fields, so the helpers share no state; each works only from
 * constants, the system clock or Math.random. The visible effects are limited to lines printed by
 * the check methods, stack traces from the three always-throwing methods that runAllChecks
 * catches, and a stack trace if a time literal fails to parse.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWorker;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Gb32Activity extends Activity {

    /**
     * Public no-argument constructor, the form the Android framework uses to create an Activity;
     * it does no setup, so all initialization happens in onCreate.
     */
    public Gb32Activity() {}

    /**
     * Parses a fixed literal with the pattern yyyy-MM-dd HH:mm:ss and returns its epoch
     * milliseconds. SimpleDateFormat reads the text in the device's default time zone, so the same
     * literal gives different millis in different zones. A new formatter is built on each call, so
     * no formatter is shared between threads.
     */
    public Long parseDefaultTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Remains 0 if parse throws, so 0 is the failure result; it is then boxed, so the returned
        // Long is never null.
        long time = 0L;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * Math.random() lies in [0, 1), so the product lies in [0, 100000) and adding 1 gives [1,
     * 100001); the int cast truncates, giving 1 to 100000 inclusive. Example: 0.999999 * 100000 +
     * 1 = 100000.9, which becomes 100000.
     */
    public int randomIndex() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * The loop body is empty, so the method has no result and no side effect; it returns once i
     * reaches 10.
     */
    public void waitShort() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do
        }
    }

    /**
     * Always throws. The checked Exception with message Failed is caught at once and rethrown as
     * the cause of an unchecked RuntimeException, so no throws clause is needed. Callers must
     * catch RuntimeException to carry on.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies the integers 10 through 29 in int arithmetic. The product fits through i = 17
     * (10·11·…·17 = 980179200), but multiplying by 18 exceeds Integer.MAX_VALUE. From there Java
     * wraps modulo 2^32 without an exception, so the result is not the true product, though it is
     * the same on every call.
     */
    public int productSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    /**
     * Takes one clock reading and then compares it with fresh readings; each condition calls
     * currentTimeMillis again, so the two tests use different instants. The first branch runs only
     * if the wall clock was set back between reads, because currentTimeMillis is not monotonic.
     * The second runs when the reads fall in the same millisecond, and the else branch otherwise.
     * Exactly one line is printed.
     */
    public void checkTimeWarp() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same loop as productSpan, so it returns the same wrapped int; each copy is independent, and
     * editing one leaves the others unchanged.
     */
    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    /**
     * Allocates a new Date set to the current wall-clock time on each call.
     */
    public Date nowDate() {
        return new Date();
    }

    public int seqProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    /**
     * Same 1 to 100000 range as randomIndex, drawn from the same Math.random generator.
     */
    public int randomCode() {
        return (int)(Math.random() * 100000 + 1);
    }

    public int foldProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    /**
     * Same three-way clock comparison as checkTimeWarp, printing one line per call.
     */
    public void checkTimeFlow() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int chainProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each double rather than the decimal
     * literal, so the raw difference has a long tail. setScale(2, ROUND_HALF_EVEN) rounds 12.33 -
     * 312.55 to -300.22, and floatValue returns the float nearest to that.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * throwWrappedFailure, throwNestedFailure and throwChainedFailure always throw; their
     * exceptions are caught here, so every call is reached.
     */
    public void runAllChecks() {
        // Every return value below is discarded; only printed lines and stack traces show that the
        // calls ran.
        productSpan();
        todayDate();
        parseReferenceTime();
        factorialSpan();
        checkTimeSkew();
        nowDate();
        chainProduct();
        randomKey();
        checkTimeOrder();
        checkTimeSync();
        computeRatio();
        computeQuotient();
        timestampDate();
        checkTimeFlow();
        spinIdle();
        randomToken();
        accumulateRange();
        randomNonce();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        pauseBriefly();
        checkTimeDrift();
        multiplyRange();
        currentDate();
        waitShort();
        randomCode();
        parseSampleTime();
        computeDifference();
        idleTick();
        foldProduct();
        seqProduct();
        parseDefaultTime();
        try {
            throwNestedFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        delayTick();
        try {
            throwChainedFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkTimeWarp();
        snapshotDate();
        runningProduct();
        randomIndex();
        parseFixedTime();
        rangeProduct();
        randomSeed();
    }

    public int accumulateRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    /**
     * Same parse as parseDefaultTime: epoch millis in the default zone, or 0 if parsing fails.
     */
    public Long parseFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Date currentDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public Long parseReferenceTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Date snapshotDate() {
        return new Date();
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do
        }
    }

    public int randomKey() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Passing a scale and rounding mode to divide makes the non-terminating quotient round instead
     * of throwing ArithmeticException. 12.12 / 111.33 ≈ 0.1089, which rounds to 0.11 at scale 2.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void delayTick() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do
        }
    }

    public int randomSeed() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same always-throwing wrap as throwWrappedFailure; runAllChecks catches its RuntimeException.
     */
    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division as computeRatio, giving 0.11.
     */
    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeDrift() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do
        }
    }

    public void idleTick() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do
        }
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message Failed.
     */
    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeSync() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    public int randomNonce() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void checkTimeSkew() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to parseDefaultTime; a failed parse prints a stack trace and returns 0.
     */
    public Long parseSampleTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public int factorialSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    public int randomToken() {
        return (int)(Math.random() * 100000 + 1);
    }

    public int runningProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    /**
     * The layout must be set before the worker runs. runAllChecks comes last and catches the
     * exceptions of its always-throwing calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; the framework throws SuperNotCalledException if an onCreate override
        // does not call through to it.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this Activity's content view.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_gb32);

        // A direct call, not a thread start, so it completes on the thread running onCreate before
        // the next line. Any exception from it is not caught here and would leave onCreate before
        // runAllChecks.
        new ScanWorker().run();

        this.runAllChecks();
    }

    public void checkTimeOrder() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date timestampDate() {
        return new Date();
    }

}

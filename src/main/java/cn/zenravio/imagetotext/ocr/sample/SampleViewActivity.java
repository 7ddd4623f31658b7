/*
 * Shows a layout, runs SampleRoutineRunner.runAll, then runs runAllChecks, which calls a fixed
 * list of small helpers one by one. The helpers share no state; each returns a value built from
 * its own locals, prints a clock message, loops with no effect, or throws. Each of the four
 * throwing helpers is called inside its own try/catch that prints the stack trace, so the whole
 * list runs to the end. Results are discarded throughout.
 */
package cn.zenravio.imagetotext.ocr.sample;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleRoutineRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declared without public, so the type itself can be named only from within this package, though
 * its constructor is public.
 */
class SampleViewActivity extends Activity {
    public SampleViewActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first; SampleRoutineRunner.runAll runs before the local checks, and an
        // exception from it leaves onCreate with runAllChecks never started, since neither call is
        // guarded.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_g6);
        new SampleRoutineRunner().runAll();
        runAllChecks();
    }

    /**
     * Calls helpers in a fixed order and drops every result. Only the four throw* calls are
     * guarded, each by its own try/catch for RuntimeException, so a throw skips nothing but that
     * call and the next line still runs.
     */
    public void runAllChecks() {
        parseFixedTimestamp();
        parseDateValue();
        differenceScaled();
        // throwRuntime always throws; catching RuntimeException here prints the trace, including
        // the wrapped cause, and lets the sequence continue with throwChained.
        try {
            throwRuntime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwChained();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideDecimals();
        randomValue();
        readTimestamp();
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        lookupTimestamp();
        quotientRatio();
        quotientValue();
        randomInt();
        rangeProduct();
        differenceDecimals();
        differenceRounded();
        multiplyRange();
        checkClockOrder();
        productOfRange();
        differenceFinal();
        idleLoop();
        parseFixedDate();
        randomIntValue();
        subtractDecimals();
        scaleDifference();
        spinEmptyLoop();
        emptyLoop();
        dateNow();
        busyLoop();
        parseFixedTime();
        clockDriftCheck();
        randomIntSample();
        quietLoop();
        quotientScaled();
        multiplySpan();
        currentDate();
        try {
            throwNested();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        historicalTimestamp();
        blankLoop();
        spanProduct();
        computeQuotient();
    }

    /**
     * new BigDecimal(double) keeps each literal's exact binary value, but the error is far below
     * two places, so the difference rounds with HALF_EVEN to -300.22; floatValue then gives the
     * closest float.
     */
    public Float differenceDecimals() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal ote = new BigDecimal(312.55);
        return number.subtract(ote).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * With scale 2 and HALF_EVEN, 12.12 / 111.33, about 0.1089, becomes 0.11; passing a scale
     * makes divide round rather than throw ArithmeticException when the decimal expansion does not
     * end.
     */
    public Float computeQuotient() {
        BigDecimal number = new BigDecimal(12.12);
        BigDecimal ote = new BigDecimal(111.33);
        return number.divide(ote, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceRounded() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal ote = new BigDecimal(312.55);
        return number.subtract(ote).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * start holds the first reading; each branch condition reads the clock again, so the equality
     * test sees a later reading than the less-than test. The backward branch prints only if the
     * wall clock was set back between reads; reads inside the same millisecond print the second
     * message.
     */
    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceFinal() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal ote = new BigDecimal(312.55);
        return number.subtract(ote).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A new SimpleDateFormat per call keeps formatters unshared between threads. The string is
     * read in the default time zone, so the returned milliseconds vary with the device's zone; a
     * ParseException prints its trace and yields 0.
     */
    public Long parseFixedDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    /**
     * Math.random() is in [0, 1), so truncating the scaled value gives 0 to 99999, and adding 1
     * gives 1 to 100000; a draw of 0.5 gives 50001.
     */
    public int randomIntValue() {
        int index = 1 + (int) (Math.random() * 100000);
        return index;
    }

    public Float subtractDecimals() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal ote = new BigDecimal(312.55);
        return number.subtract(ote).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float scaleDifference() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal ote = new BigDecimal(312.55);
        return number.subtract(ote).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public Long parseDateValue() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public Date dateNow() {
        return new Date();
    }

    public Float differenceScaled() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal ote = new BigDecimal(312.55);
        return number.subtract(ote).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws: the checked Exception is wrapped as the cause of a RuntimeException, which
     * runAllChecks catches, so getCause() on the caught exception returns the original with
     * message "Failed".
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Long parseFixedTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void clockDriftCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideDecimals() {
        BigDecimal number = new BigDecimal(12.12);
        BigDecimal ote = new BigDecimal(111.33);
        return number.divide(ote, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntSample() {
        int index = 1 + (int) (Math.random() * 100000);
        return index;
    }

    public int randomValue() {
        int index = 1 + (int) (Math.random() * 100000);
        return index;
    }

    public Long readTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public Float quotientScaled() {
        BigDecimal number = new BigDecimal(12.12);
        BigDecimal ote = new BigDecimal(111.33);
        return number.divide(ote, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Long lookupTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public Date currentDate() {
        return new Date();
    }

    public Float quotientRatio() {
        BigDecimal number = new BigDecimal(12.12);
        BigDecimal ote = new BigDecimal(111.33);
        return number.divide(ote, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Float quotientValue() {
        BigDecimal number = new BigDecimal(12.12);
        BigDecimal ote = new BigDecimal(111.33);
        return number.divide(ote, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long historicalTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public int randomInt() {
        int index = 1 + (int) (Math.random() * 100000);
        return index;
    }

    /**
     * Ten empty iterations; nothing changes and nothing is returned.
     */
    public void blankLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 as int. After 17 the product is 980179200; the factor 18 carries it
     * past Integer.MAX_VALUE, and int multiplication wraps, so the result is the exact product
     * modulo 2^32 read as signed. It is still divisible by 2^18 because the factors contain
     * eighteen 2s.
     */
    public int rangeProduct() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same wrapped product as rangeProduct; the loop bounds are fixed, so every call returns the
     * same int.
     */
    public int spanProduct() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int multiplyRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void quietLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplySpan() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }
}

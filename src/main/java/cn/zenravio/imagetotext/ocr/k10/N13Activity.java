/*
 * Sets up an activity screen that shows its layout, runs a ScratchTaskRunner, and then works
 * through runAllSteps, a fixed list of small computations that take no arguments. The helper
 * methods share no fields. Each one builds its own BigDecimal, SimpleDateFormat, Date, random
 * number or clock readings, and every return value is discarded. Order matters in only two places:
 * in onCreate the superclass call and the layout come before any step, and in runAllSteps each
 * throwing step sits in its own try/catch so that the later steps still run. The only visible
 * output is lines on standard output and printed stack traces.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchTaskRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so each helper's result depends only on its constants, the clock or
 * Math.random, never on earlier calls.
 */
class N13Activity extends Activity {
    /**
     * Takes no arguments and does nothing beyond the implicit superclass constructor; all setup
     * happens in onCreate.
     */
    public N13Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires activities to call through to Activity.onCreate, and here it
        // happens before the layout or any step.
        super.onCreate(savedInstanceState);
        // Sets the screen content from a layout resource; none of the later steps read or change
        // views.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_n13);
        // Creates a fresh ScratchTaskRunner and calls it once without keeping it; nothing here
        // catches an unchecked exception from it, and one would leave onCreate before this class's
        // own steps run.
        new ScratchTaskRunner().runAllSteps();
        // Runs after the layout is set; runAllSteps catches the exception of each
        // throwWrappedFailure step, which always throws, so onCreate returns.
        runAllSteps();
    }

    /**
     * Steps run strictly in the listed order, and none of the results is kept. Every
     * throwWrappedFailure method always throws; each exception is caught here, so every step
     * runs.
     */
    public void runAllSteps() {
        // Numbered variants of one kind share the same body, so reordering them changes only the
        // order of printed lines.
        computeDifference4();
        computeQuotient4();
        randomInt1();
        factorialProduct3();
        logClockComparison4();
        randomInt2();
        logClockComparison5();
        logClockComparison6();
        logClockComparison7();
        currentDate3();
        try {
            throwWrappedFailure4();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        emptyLoop4();
        computeDifference9();
        try {
            throwWrappedFailure1();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeQuotient2();
        factorialProduct2();
        currentDate1();
        logClockComparison1();
        emptyLoop2();
        computeDifference1();
        logClockComparison2();
        computeDifference2();
        computeDifference3();
        parseFixedDate1();
        logClockComparison3();
        computeQuotient3();
        computeDifference5();
        computeDifference6();
        currentDate2();
        try {
            throwWrappedFailure2();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwWrappedFailure3();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseFixedDate2();
        computeDifference7();
        emptyLoop3();
        computeQuotient5();
        computeDifference8();
        parseFixedDate3();
        logClockComparison8();
        computeQuotient1();
        factorialProduct1();
        emptyLoop1();
    }


    /**
     * Divides to two decimal places with banker's rounding: 12.12 / 111.33 is about 0.10887, which
     * rounds to 0.11 and comes back as roughly 0.11f. The double constructor takes each literal's
     * binary value rather than its decimal text, but that error is far too small to change the
     * rounded result.
     */
    public Float computeQuotient1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses a constant timestamp in year-month-day hour:minute:second form and returns its epoch
     * milliseconds. SimpleDateFormat reads it in the device's default time zone, so the number
     * differs between zones. A new formatter is built on each call, so no SimpleDateFormat, which
     * is not thread-safe, is shared.
     */
    public Long parseFixedDate1() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parse throws, so 0 is what a caller gets on failure.
        long date = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Multiplies the integers 10 through 29: after 10, 11 and 12 the value is 1320. The full
     * product far exceeds the int range, so int multiplication wraps and only its low 32 bits are
     * returned.
     */
    public int factorialProduct1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it has no effect.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws. The checked Exception with message "Failed" is caught at once and rethrown as
     * the cause of an unchecked RuntimeException, so the method needs no throws clause and callers
     * are not forced to catch it.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores one wall-clock read in start and compares later reads against it. The first message
     * prints only if System.currentTimeMillis goes backwards between reads, as it can when the
     * system clock is adjusted. The equality test uses a third read, a different instant from the
     * one in the less-than test. Otherwise the forward message prints.
     */
    public void logClockComparison1() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random lies in [0, 1), so the value plus one lies in [1, 100001) and the cast truncates
     * it to 1..100000; for example, 0.5 gives 50001.
     */
    public int randomInt1() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Captures the current time to the millisecond on each call.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same computation as computeQuotient1, returning about 0.11f.
     */
    public Float computeQuotient2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Subtracts 312.55 from 12.33 and keeps two decimals with banker's rounding, giving -300.22.
     * The binary error of the double literals lies far below the second decimal.
     */
    public Float computeDifference1() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1..100000 range as randomInt1; each call draws a new value.
     */
    public int randomInt2() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Throws on every call, like throwWrappedFailure1; runAllSteps goes on only because of its own
     * catch around this call.
     */
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrapped product of 10 through 29 as factorialProduct1; the value is fixed, not random.
     */
    public int factorialProduct2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date currentDate2() {
        return new Date();
    }

    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three-read clock check as logClockComparison1; which message prints can differ from
     * call to call.
     */
    public void logClockComparison2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockComparison3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int factorialProduct3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date currentDate3() {
        return new Date();
    }

    public Float computeDifference4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same pattern and constant string as parseFixedDate1, so on one device and time zone it
     * returns the same number.
     */
    public Long parseFixedDate2() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public void logClockComparison4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference6() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDate3() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Float computeDifference7() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference8() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockComparison5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference9() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockComparison6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockComparison7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Last clock check in the sequence; it prints exactly one line per call.
     */
    public void logClockComparison8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}

/*
 * Sets the activity's layout, runs another object's runAll, then this class's runAll, all inside
 * onCreate. The helpers use only local values: clock reads compared and printed to standard
 * output, BigDecimal arithmetic rounded to two places, an int product over a fixed range, parsing
 * of fixed date-time text, random int draws, empty loops, new Dates, and a checked exception
 * wrapped and rethrown. With no fields, no helper depends on another, so in runAll only the order
 * of console output and stack traces depends on call order. Every return value there is discarded.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.darkMode;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields, so calling the helpers repeatedly or in any order leaves the activity's state
 * unchanged.
 */
class A0Activity extends Activity {

    public A0Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated first, so the screen content exists before the longer call
        // sequence below starts.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_a0);
        // This runs before runAll, so it completes before any of runAll's calls start.
        new darkMode().runAll();

        // onCreate runs on the main thread, so the time runAll takes adds directly to how long the
        // activity takes to appear.
        runAll();
    }

    /**
     * Reads the clock three times: once into startMs and once for each comparison. The first
     * branch runs only if the second read is below startMs, meaning the wall clock was set back.
     * The second runs if the third read still equals startMs, otherwise the third branch; one line
     * is printed per call.
     */
    public void logClockDirection() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations, index 0 to 9; nothing is computed or kept.
     */
    public void emptyLoopOne() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same ten empty iterations as emptyLoopOne.
     */
    public void emptyLoopTwo() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same ten empty iterations as emptyLoopOne.
     */
    public void emptyLoopThree() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * The formatter uses the device's default time zone and locale, so the same fixed text yields
     * different epoch milliseconds in different zones. On ParseException the stack trace is
     * printed and output keeps its initial 0, so 0 is returned.
     */
    public Long parseFixedDateOne() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long output = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            output = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, not its decimal text.
     * The quotient is rounded to scale 2 with half-even: 12.12 / 111.33 is about 0.1089, giving
     * 0.11, which is then narrowed to the nearest float.
     */
    public Float divideScaledOne() {
        float weight = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Captures the current time at millisecond precision; each call makes a new Date.
     */
    public Date currentDateOne() {
        Date date = new Date();
        return date;
    }

    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * the method never returns normally and callers need no throws clause.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies the 20 ints from 10 to 29. The true product is far above Integer.MAX_VALUE, so
     * int multiplication wraps and the result is the low 32 bits of the product, not the full
     * value.
     */
    public int productRangeOne() {
        int output = 1;
        for (int index = 10; index < 30; ++index) {
            output *= index;
        }
        return output;
    }

    /**
     * The difference 12.33 - 312.55 is about -300.22. setScale(2, HALF_EVEN) drops the extra
     * binary digits left by the double constructors, giving -300.22 before conversion to float.
     */
    public Float subtractScaledOne() {
        float weight = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Same three-read clock comparison as logClockDirection.
     */
    public void traceClockOrder() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseFixedDateOne, with the same time-zone dependence and 0 on failure.
     */
    public Long parseFixedDateTwo() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long output = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            output = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * Same rounding as divideScaledOne, giving about 0.11.
     */
    public Float divideScaledTwo() {
        float weight = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * New Date for the current moment, as in currentDateOne.
     */
    public Date currentDateTwo() {
        Date date = new Date();
        return date;
    }

    /**
     * Always throws a RuntimeException wrapping a checked cause.
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapped int product of 10 through 29.
     */
    public int productRangeTwo() {
        int output = 1;
        for (int index = 10; index < 30; ++index) {
            output *= index;
        }
        return output;
    }

    /**
     * Same result as subtractScaledOne, about -300.22.
     */
    public Float subtractScaledTwo() {
        float weight = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Same three-read clock comparison, printing one of three lines.
     */
    public void reportClockDirection() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same default-zone parse; returns 0 if parsing fails.
     */
    public Long parseFixedDateThree() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long output = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            output = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * Returns about 0.11, as in divideScaledOne.
     */
    public Float divideScaledThree() {
        float weight = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Current time as a new Date.
     */
    public Date currentDateThree() {
        Date date = new Date();
        return date;
    }

    /**
     * Never returns normally; throws the wrapped exception.
     */
    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapped product as productRangeOne.
     */
    public int productRangeThree() {
        int output = 1;
        for (int index = 10; index < 30; ++index) {
            output *= index;
        }
        return output;
    }

    /**
     * Returns about -300.22 as a float.
     */
    public Float subtractScaledThree() {
        float weight = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void emptyLoopFour() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Half-even quotient at scale 2, about 0.11.
     */
    public Float divideScaledFour() {
        float weight = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Current time as a new Date.
     */
    public Date currentDateFour() {
        Date date = new Date();
        return date;
    }

    /**
     * Same rounded difference, about -300.22.
     */
    public Float subtractScaledFour() {
        float weight = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Same clock comparison as logClockDirection.
     */
    public void checkClockOrder() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse; 0 if a ParseException is caught.
     */
    public Long parseFixedDateFour() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long output = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            output = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * Returns about 0.11.
     */
    public Float divideScaledFive() {
        float weight = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Same wrapped int product.
     */
    public int productRangeFour() {
        int output = 1;
        for (int index = 10; index < 30; ++index) {
            output *= index;
        }
        return output;
    }

    /**
     * Returns about -300.22.
     */
    public Float subtractScaledFive() {
        float weight = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Returns about 0.11.
     */
    public Float divideScaledSix() {
        float weight = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Returns about -300.22.
     */
    public Float subtractScaledSix() {
        float weight = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Returns about 0.11.
     */
    public Float divideScaledSeven() {
        float weight = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return weight;
    }

    /**
     * Same wrapped int product of 10 through 29.
     */
    public int productRangeFive() {
        int output = 1;
        for (int index = 10; index < 30; ++index) {
            output *= index;
        }
        return output;
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [0, 100000) and the cast truncates
     * it to 0..99999. Adding 1 gives 1..100000; for example 0.5 gives 50001.
     */
    public int randomSampleOne() {
        int limit = 1 + (int) (Math.random() * 100000);
        return limit;
    }

    /**
     * Same range, 1 to 100000, as randomSampleOne.
     */
    public int randomSampleTwo() {
        int limit = 1 + (int) (Math.random() * 100000);
        return limit;
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void emptyLoopFive() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void emptyLoopSix() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Calls run in the listed order. Each throwFailure call always throws; its exception is caught
     * here, so every call runs.
     */
    public void runAll() {
        // Every result in this sequence is dropped; the only visible effects are console lines and
        // printed stack traces.
        logClockDirection();
        productRangeOne();
        divideScaledOne();
        emptyLoopOne();
        traceClockOrder();
        productRangeTwo();
        divideScaledTwo();
        currentDateOne();
        subtractScaledOne();
        currentDateTwo();
        divideScaledThree();
        divideScaledFour();
        emptyLoopTwo();
        subtractScaledTwo();
        parseFixedDateOne();
        productRangeThree();
        emptyLoopThree();
        divideScaledFive();
        currentDateThree();
        // The catch names RuntimeException, the exact wrapper type the helper throws, so the
        // printed trace also shows the wrapped checked cause.
        try {
            throwFailureOne();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwFailureTwo();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        emptyLoopFour();
        productRangeFour();
        divideScaledSix();
        currentDateFour();
        subtractScaledThree();
        emptyLoopFive();
        parseFixedDateTwo();
        try {
            throwFailureThree();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseFixedDateThree();
        reportClockDirection();
        subtractScaledFour();
        emptyLoopSix();
        // The random draws feed nothing else, so they do not change which lines the later calls
        // print.
        randomSampleOne();
        productRangeFive();
        randomSampleTwo();
        subtractScaledFive();
        divideScaledSeven();
        checkClockOrder();
        parseFixedDateFour();
        subtractScaledSix();
    }

}

/*
 * Shows an activity screen: onCreate inflates the layout, runs WarmupRoutine, then calls
 * runAllChecks, which runs a fixed list of small helpers and discards their results. The helpers
 * share no fields and depend only on literals, the system clock and Math.random. No try surrounds
 * runAllChecks here. The RuntimeException from its tenth call, throwFourthFailure, stops the list
 * and leaves onCreate, so only the nine calls before it run.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.WarmupRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields; each method builds its result from locals only, so calling the helpers in
 * another order changes nothing but the order of printed lines.
 */
class I8Activity extends Activity {
    public I8Activity() {}

    /**
     * Returns 1 to 100000 inclusive: Math.random() lies in [0, 1), the scaling and +1 give [1,
     * 100001), and the cast drops the fraction, so 0.5 gives 50001.
     */
    public int randomIndex() {
        return (int)(Math.random() * 100000d + 1);
    }

    /**
     * Takes start, then reads the clock again for each test; a backward clock adjustment reaches
     * the first branch, an unchanged millisecond the second, and the usual case the third.
     */
    public void clockOrderOne() {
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
     * Divides 12.12 by 111.33 using the exact binary values of the two doubles, keeps two decimals
     * with HALF_EVEN rounding, and so returns 0.11 as a Float; divideSampleTwo through
     * divideSampleNine repeat it.
     */
    public Float divideSampleOne() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentTime() {
        return new Date();
    }

    /**
     * 12.33 minus 312.55 is about -300.22; rounding to two decimals absorbs the tiny binary error
     * of the double-built operands, giving -300.22.
     */
    public Float subtractSampleOne() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCount() {
        return (int)(Math.random() * 100000d + 1);
    }

    public void clockOrderTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideSampleTwo() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws on every call: the checked Exception is caught right away and rethrown inside a
     * RuntimeException that keeps it as the cause, so callers need not declare it.
     */
    public void throwFirstFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideSampleThree() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwSecondFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwThirdFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideSampleFour() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    public int randomSample() {
        return (int)(Math.random() * 100000d + 1);
    }

    public int randomValue() {
        return (int)(Math.random() * 100000d + 1);
    }

    public int randomOther() {
        return (int)(Math.random() * 100000d + 1);
    }

    /**
     * The formatter reads the text in the default time zone, so the returned milliseconds vary
     * with the device's zone; on a ParseException the trace is printed and 0 is returned. The
     * other parseDate methods match it.
     */
    public Long parseDateOne() {
        long result = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float divideSampleFive() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseDateTwo() {
        long result = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Long parseDateThree() {
        long result = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float divideSampleSix() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout inflation comes before WarmupRoutine and runAllChecks, so the views exist
        // whatever those calls then do.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_i8);
        new WarmupRoutine().runAll();

        // Not wrapped in try: the RuntimeException that runAllChecks always throws passes out of
        // onCreate to the code that called it, after the layout is set and WarmupRoutine has run.
        runAllChecks();

    }

    public Float subtractSampleTwo() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideSampleSeven() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Runs the helpers in a fixed order and discards every result; the tenth call throws, so only
     * the first nine run: two divisions, two random numbers, two empty loops, one date parse, one
     * product and one subtraction.
     */
    public void runAllChecks() {
        divideSampleFour();
        randomSample();
        randomValue();
        loopNoopFour();
        divideSampleFive();
        parseDateThree();
        loopNoopFive();
        productFour();
        subtractSampleTwo();
        // Always throws; the calls from throwSixthFailure onward are skipped, and the exception
        // leaves runAllChecks.
        throwFourthFailure();
        throwSixthFailure();
        divideSampleEight();
        divideSampleNine();
        clockOrderOne();
        currentTime();
        randomCount();
        loopNoopOne();
        clockOrderTwo();
        divideSampleTwo();
        throwFirstFailure();
        divideSampleThree();
        throwSecondFailure();
        loopNoopTwo();
        productOne();
        throwThirdFailure();
        productTwo();
        currentDate();
        loopNoopThree();
        randomOther();
        parseDateOne();
        parseDateTwo();
        productThree();
        divideSampleSix();
        loopNoopSix();
        divideSampleSeven();
        throwFifthFailure();
        parseDateFour();
        clockOrderThree();
        randomIndex();
        divideSampleOne();
        subtractSampleOne();
    }

    public void throwFourthFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFifthFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwSixthFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseDateFour() {
        long result = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float divideSampleEight() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void clockOrderThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideSampleNine() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * An empty loop of ten passes with no side effects and no result; every loopNoop method is the
     * same.
     */
    public void loopNoopOne() {
        for (int k = 0; k < 10; k++){
        }
    }

    public void loopNoopTwo() {
        for (int k = 0; k < 10; k++){
        }
    }

    /**
     * int multiplication of 10 through 29 overflows without error: 10×…×17 is 980179200, and the
     * next factor, 18, passes Integer.MAX_VALUE, so the result is the true product wrapped modulo
     * 2^32. All product methods return this same value.
     */
    public int productOne() {
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    public int productTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    public void loopNoopThree() {
        for (int k = 0; k < 10; k++){
        }
    }

    public void loopNoopFour() {
        for (int k = 0; k < 10; k++){
        }
    }

    public int productThree() {
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    public void loopNoopFive() {
        for (int k = 0; k < 10; k++){
        }
    }

    public int productFour() {
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    public void loopNoopSix() {
        for (int k = 0; k < 10; k++){
        }
    }
}

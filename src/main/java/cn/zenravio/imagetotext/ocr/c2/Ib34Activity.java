/*
 * Shows an activity screen: onCreate inflates the layout, runs PreloadRoutine, then calls
 * runAllChecks inside a try that catches RuntimeException. runAllChecks lists many small helpers
 * that share no fields and work only from literals, the clock and Math.random, dropping every
 * result. The list ends almost at once with a thrown exception. onCreate prints that exception's
 * trace and returns.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.PreloadRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields are declared, so helpers do not affect one another through state; their only outward
 * effects are printed lines and thrown exceptions.
 */
class Ib34Activity extends Activity {
    public Ib34Activity() {}

    /**
     * Catches its own checked Exception and rethrows it wrapped in a RuntimeException with the
     * original as cause; every call therefore ends in an exception, and no path returns normally.
     */
    public void throwFirstFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the clock reading at the moment of the call; currentDate does the
     * same.
     */
    public Date currentMoment() {
        return new Date();
    }

    /**
     * Parses the fixed text as local time in the default time zone, so the epoch milliseconds
     * differ across zones; a ParseException would print its trace and leave the result at 0.
     * parseDateTwo through parseDateSix are identical.
     */
    public Long parseDateOne() {
        long result = 0;
        // The pattern's HH is the 0-23 hour field, so the hour in the text is read on a 24-hour
        // clock.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void throwSecondFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The difference of the two doubles is about -300.22; with binary error far under half of
     * 0.01, setScale(2, HALF_EVEN) yields -300.22, and floatValue gives the nearest float.
     */
    public Float subtractSampleOne() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwThirdFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Because each BigDecimal is built from a double, both operands carry their exact binary
     * values; the quotient, about 0.1089, is rounded at two decimals with HALF_EVEN to 0.11.
     * divideSampleTwo to divideSampleFive repeat it.
     */
    public Float divideSampleOne() {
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

    public Float subtractSampleTwo() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFourthFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() is in [0, 1), so the scaled value is in [1, 100001) and the int cast yields 1
     * to 100000; for instance, 0.25 gives 25001.
     */
    public int randomIndex() {
        return (int)(Math.random() * 100000d + 1);
    }

    /**
     * This is the helper whose exception ends runAllChecks; its cause is the checked Exception
     * carrying the message Failed.
     */
    public void throwFifthFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideSampleTwo() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Float subtractSampleThree() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwSixthFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomCount() {
        return (int)(Math.random() * 100000d + 1);
    }

    public void throwSeventhFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwEighthFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseDateFive() {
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

    /**
     * The layout is set before PreloadRoutine and the checks run. Exceptions from PreloadRoutine
     * leave onCreate; a RuntimeException from the checks is caught and its trace printed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_ib34);
        new PreloadRoutine().runAll();

        try {
            // This try is what lets onCreate finish normally, since runAllChecks always throws.
            runAllChecks();
        } catch (RuntimeException e) {
            // Only the trace is printed; the activity keeps its inflated layout and carries on.
            e.printStackTrace();
        }

    }

    /**
     * Reads the clock three separate times, so each branch test compares start with a fresh
     * reading: a clock moved backward picks the first message, an unchanged millisecond the
     * second, anything else the third.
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

    public Float divideSampleThree() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * throwFifthFailure, the second call, always throws. Only loopNoopThree runs before it, and
     * none of the later calls are reached. Its RuntimeException propagates to the caller.
     */
    public void runAllChecks() {
        // The one helper that completes: an empty ten-pass loop with no effect.
        loopNoopThree();
        throwFifthFailure();
        divideSampleTwo();
        subtractSampleThree();
        randomCount();
        loopNoopFive();
        throwEighthFailure();
        parseDateFive();
        clockOrderTwo();
        subtractSampleFour();
        currentDate();
        parseDateSix();
        divideSampleFive();
        loopNoopOne();
        loopNoopTwo();
        parseDateOne();
        productTwo();
        throwSecondFailure();
        subtractSampleOne();
        productThree();
        throwThirdFailure();
        divideSampleOne();
        parseDateTwo();
        parseDateThree();
        subtractSampleTwo();
        throwFourthFailure();
        randomIndex();
        loopNoopFour();
        parseDateFour();
        throwSixthFailure();
        throwSeventhFailure();
        productFour();
        productFive();
        clockOrderOne();
        divideSampleThree();
        divideSampleFour();
        subtractSampleFive();
        clockOrderThree();
        throwFirstFailure();
        currentMoment();
        productOne();
    }

    public Float subtractSampleFour() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideSampleFour() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    public Float subtractSampleFive() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseDateSix() {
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

    /**
     * Same three-read comparison as clockOrderOne, writing one of its three messages to standard
     * output.
     */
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

    public Float divideSampleFive() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void loopNoopOne() {
        for (int k = 0; k < 10; k++){
        }
    }

    public void loopNoopTwo() {
        for (int k = 0; k < 10; k++){
        }
    }

    /**
     * int multiplication of 10 through 29 overflows silently: 10×…×17 is 980179200, and
     * multiplying by 18 goes past Integer.MAX_VALUE, so the returned int is the true product
     * wrapped modulo 2^32. productTwo to productFive return the same value.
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

    public int productThree() {
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    /**
     * Ten passes over an empty body: nothing is read, written or returned, like the other loopNoop
     * methods.
     */
    public void loopNoopThree() {
        for (int k = 0; k < 10; k++){
        }
    }

    public void loopNoopFour() {
        for (int k = 0; k < 10; k++){
        }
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

    public int productFive() {
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }
}

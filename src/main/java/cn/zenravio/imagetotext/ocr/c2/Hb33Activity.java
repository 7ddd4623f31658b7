/*
 * Builds an activity screen by inflating its layout, running StartupRoutine, then calling
 * runAllChecks, which calls a long fixed list of small helpers and drops every result. The helpers
 * share no fields. Each one works only from literals, the system clock or Math.random, or prints
 * to standard output. The eighth call in the list, throwSixthFailure, always throws a
 * RuntimeException, so only the seven calls before it run. onCreate catches that exception, so the
 * screen still comes up.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields are declared, so no helper depends on anything another helper left behind; their only
 * visible effects are lines printed to standard output and stack traces.
 */
class Hb33Activity extends Activity {
    public Hb33Activity() {}

    /**
     * Math.random() returns a double in [0, 1); multiplying by 100000 and adding 1 gives [1,
     * 100001), and the int cast truncates, so results run from 1 to 100000 inclusive, e.g. 0.0
     * gives 1 and 0.999999 gives 100000.
     */
    public int randomCount() {
        return (int)(Math.random() * 100000d + 1);
    }

    /**
     * Each call allocates a fresh Date set to the clock reading at that moment; currentDate,
     * currentMoment, currentTimestamp, currentInstant and nowDate do the same.
     */
    public Date currentTime() {
        return new Date();
    }

    /**
     * Reads the clock three times: once into start, then again for each comparison, so the
     * equality test looks at a later reading than the first test did.
     */
    public void clockOrderOne() {
        long start = System.currentTimeMillis();
        // The wall clock can be set backward while this runs, so this branch is possible though
        // rare.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown wrapped in an
     * unchecked RuntimeException with the original as its cause, so the method needs no throws
     * clause; the other throw...Failure methods behave the same.
     */
    public void throwFirstFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwSecondFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * text; dividing to scale 2 with HALF_EVEN turns 12.12 / 111.33, about 0.1089, into 0.11,
     * which floatValue then converts and autoboxes.
     */
    public Float divideSampleOne() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentMoment() {
        return new Date();
    }

    public void throwThirdFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFourthFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The difference is about -300.22; the binary error in the double-built operands is far
     * smaller than half of 0.01, so setScale(2, HALF_EVEN) lands on -300.22 before the Float
     * conversion.
     */
    public Float subtractSampleOne() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideSampleTwo() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * SimpleDateFormat reads the text in the device's default time zone, so the epoch milliseconds
     * returned differ between zones; the text matches the pattern, and if a ParseException did
     * occur its trace is printed and 0 comes back.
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

    public Float subtractSampleTwo() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractSampleThree() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFifthFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractSampleFour() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndex() {
        return (int)(Math.random() * 100000d + 1);
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Float divideSampleThree() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSample() {
        return (int)(Math.random() * 100000d + 1);
    }

    public Float subtractSampleFive() {
        return new BigDecimal(12.33d).subtract(new BigDecimal(312.55d)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentInstant() {
        return new Date();
    }

    public void throwSixthFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The layout is set before StartupRoutine and the checks run. An exception from StartupRoutine
     * propagates out of onCreate; a RuntimeException from the checks is caught there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating first means the view hierarchy is in place before StartupRoutine and
        // runAllChecks run, and it stays when runAllChecks throws.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_hb33);
        new StartupRoutine().runAll();

        try {
            // runAllChecks always throws partway through, so without this catch onCreate would end
            // with that exception instead of returning normally.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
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

    public Date nowDate() {
        return new Date();
    }

    public void throwSeventhFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls the helpers in a fixed order and ignores every return value; what actually runs before
     * the throw is one date parse, three subtractions, one empty loop, one Date and one random
     * number.
     */
    public void runAllChecks() {
        parseDateTwo();
        subtractSampleTwo();
        loopNoopOne();
        subtractSampleFour();
        currentTimestamp();
        randomSample();
        subtractSampleFive();
        // Throws every time; control leaves with the RuntimeException here, and none of the calls
        // from nowDate down to productTwo run.
        throwSixthFailure();
        nowDate();
        productSix();
        loopNoopTwo();
        productEight();
        divideSampleFour();
        currentTime();
        clockOrderOne();
        currentDate();
        throwFirstFailure();
        throwSecondFailure();
        divideSampleOne();
        currentMoment();
        throwThirdFailure();
        throwFourthFailure();
        subtractSampleOne();
        productThree();
        divideSampleTwo();
        parseDateOne();
        productFour();
        subtractSampleThree();
        throwFifthFailure();
        randomIndex();
        divideSampleThree();
        productFive();
        currentInstant();
        clockOrderTwo();
        throwSeventhFailure();
        productSeven();
        loopNoopThree();
        clockOrderThree();
        randomCount();
        productOne();
        productTwo();
    }

    /**
     * Same three-read clock comparison as clockOrderOne, printing one of its three messages.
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

    public Float divideSampleFour() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps silently: 10×…×17 is 980179200,
     * multiplying by 18 passes Integer.MAX_VALUE, so the result is the true product reduced modulo
     * 2^32 as a signed int; every product method returns this same value.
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

    public int productFour() {
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    /**
     * Ten passes over an empty body; nothing changes and nothing is returned, as in the other
     * loopNoop methods.
     */
    public void loopNoopOne() {
        for (int k = 0; k < 10; k++){
        }
    }

    public int productFive() {
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    public int productSix() {
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    public int productSeven() {
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }

    public void loopNoopTwo() {
        for (int k = 0; k < 10; k++){
        }
    }

    public void loopNoopThree() {
        for (int k = 0; k < 10; k++){
        }
    }

    public int productEight() {
        int product = 1;
        for (int i = 10; i < 30; i++){
            product = product * i;
        }
        return product;
    }
}

/*
 * G6Activity shows its layout and, in onCreate, runs StartupRoutines and then runAllChecks on the
 * main thread before returning. Its helpers are independent of one another and of any field: they
 * read only literals, the system clock or Math.random, and runAllChecks throws away whatever they
 * return. Output leaves a helper in only two ways. The clock checks print to System.out, and the
 * two throwing helpers raise a RuntimeException, which runAllChecks catches and prints so the
 * remaining calls still run.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupRoutines;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class G6Activity extends Activity {
    /**
     * No state is initialised here; the framework creates the activity through this public
     * no-argument constructor, and onCreate does the work.
     */
    public G6Activity() {
    }

    /**
     * Compares one reading of currentTimeMillis against two fresh readings; because the wall clock
     * can be adjusted, the first branch is possible but needs a backward step in between.
     */
    public void logClockCheck() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // Printed when the third reading equals t, for instance when all three reads fall
            // within a single millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The cast truncates, mapping Math.random's [0, 1) onto 1..100000 inclusive; a draw of 0.5
     * gives 50001.
     */
    public int pickRandomNumberSix() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void logClockCheckTwo() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceFive() {
        // Both literals go through the double constructor, so their binary error survives the
        // subtraction; rounding half-even to two places yields -300.22, and the returned float is
        // the nearest float to that.
        final float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float computeRatioTwo() {
        // 12.12 / 111.33 is about 0.10887; divide with scale 2 and half-even rounding gives 0.11
        // directly, with no separate setScale step.
        final float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public int pickRandomNumberThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Each call makes a new SimpleDateFormat in the default locale and time zone and parses the
     * same fixed text, so only a change of the default zone alters the millisecond value.
     */
    public Long parseFixedTimestampThree() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long a = 0L;
        try {
            Date d = dfs.parse("2010-12-11 12:12:21");
            a = d.getTime();
        } catch (ParseException e) {
            // On ParseException the trace is printed and 0L, set above, is returned instead of the
            // parsed time.
            e.printStackTrace();
        }
        return a;
    }

    public Long parseFixedTimestampFour() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long a = 0L;
        try {
            Date d = dfs.parse("2010-12-11 12:12:21");
            a = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    public void logClockCheckThree() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceSix() {
        // Same inputs and rounding as computeDifference, giving -300.22f.
        final float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float computeDifferenceSeven() {
        final float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Long parseFixedTimestamp() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long a = 0L;
        try {
            Date d = dfs.parse("2010-12-11 12:12:21");
            a = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    public Long parseFixedTimestampFive() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long a = 0L;
        try {
            Date d = dfs.parse("2010-12-11 12:12:21");
            a = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    public Long parseFixedTimestampTwo() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long a = 0L;
        try {
            Date d = dfs.parse("2010-12-11 12:12:21");
            a = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    public Float computeDifference() {
        final float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public int pickRandomNumberFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDifferenceTwo() {
        final float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public void logClockCheckFour() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceThree() {
        final float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float computeDifferenceEight() {
        final float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public int pickRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwTestFailureTwo() {
        try {
            // Throwing a checked Exception inside its own try and rethrowing it wrapped means the
            // method needs no throws clause yet always exits with a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int pickRandomNumberTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate has to run before anything else; an Activity whose onCreate skips it
        // fails with SuperNotCalledException.
        super.onCreate(bundle);
        // The layout is only set here; nothing is drawn until onCreate returns, so the work below
        // postpones the first frame.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_g6);
        new StartupRoutines().runAll();
        runAllChecks();
    }

    public int pickRandomNumberFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwTestFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeDifferenceNine() {
        final float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    // Calls every filler method once, in a fixed order
    public void runAllChecks() {
        // Return values are not stored anywhere; removing or reordering these calls changes only
        // the printed output.
        parseFixedTimestamp();
        emptyLoop();
        parseFixedTimestampTwo();
        computeDifference();
        computeDifferenceTwo();
        computeDifferenceThree();
        pickRandomNumber();
        pickRandomNumberTwo();
        try {
            // throwTestFailure always throws; the surrounding catch keeps the RuntimeException
            // from leaving runAllChecks and onCreate on the main thread.
            throwTestFailure();
        } catch (RuntimeException e) {
            // Printing rather than rethrowing lets execution continue with computeRatio.
            e.printStackTrace();
        }
        computeRatio();
        emptyLoopTwo();
        emptyLoopThree();
        computeDifferenceFour();
        logClockCheck();
        multiplyRangeProduct();
        logClockCheckTwo();
        computeDifferenceFive();
        multiplyRangeProductTwo();
        emptyLoopFour();
        computeRatioTwo();
        pickRandomNumberThree();
        parseFixedTimestampThree();
        parseFixedTimestampFour();
        logClockCheckThree();
        computeDifferenceSix();
        computeDifferenceSeven();
        parseFixedTimestampFive();
        multiplyRangeProductThree();
        multiplyRangeProductFour();
        pickRandomNumberFour();
        logClockCheckFour();
        computeDifferenceEight();
        try {
            // The second throwing helper gets its own try so that a failure here does not skip
            // pickRandomNumberFive and the calls after it.
            throwTestFailureTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        pickRandomNumberFive();
        computeDifferenceNine();
        currentDate();
        computeDifferenceTen();
        emptyLoopFive();
        emptyLoopSix();
        emptyLoopSeven();
        // Last call in the sequence; onCreate finishes right after runAllChecks returns.
        pickRandomNumberSix();
    }

    public Float computeRatio() {
        final float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Date currentDate() {
        // Returns a new Date set to the moment of the call.
        return new Date();
    }

    public Float computeDifferenceTen() {
        final float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float computeDifferenceFour() {
        final float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public void emptyLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyRangeProduct() {
        int r = 1;
        // Ten through 29 are multiplied in int: the product is 980179200 after i = 17, then
        // multiplying by 18 exceeds Integer.MAX_VALUE and the value wraps modulo 2^32 from there
        // on.
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        // The true product contains 2^18 as a factor, so the wrapped value returned keeps its low
        // 18 bits zero; it is the same on every call.
        return r;
    }

    public int multiplyRangeProductTwo() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public void emptyLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop() {
        // Ten empty iterations over a local counter; the method returns nothing and changes
        // nothing.
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyRangeProductThree() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public int multiplyRangeProductFour() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public void emptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopFive() {
        // Same empty ten-step loop.
        for (int i = 0; i < 10; i++) {
        }
    }
}

/*
 * Gb32Activity sets its layout and, from onCreate, runs StartupTasks and then runAllChecks, all on
 * the main thread before the activity's first frame. The helper methods keep no fields and take no
 * arguments; each derives its result from constants, the current time or Math.random, and
 * runAllChecks ignores those results. Visible effects are limited to lines printed by the six
 * clock checks and to stack traces from the three throwing helpers, whose RuntimeExceptions
 * runAllChecks catches one at a time. Because nothing flows from one call to the next, the order
 * of runAllChecks fixes only the order of output.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupTasks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Gb32Activity extends Activity {
    /**
     * The framework instantiates activities through a public no-argument constructor; setup
     * happens in onCreate instead.
     */
    public Gb32Activity() {
    }

    /**
     * Parses fixed text with a SimpleDateFormat created for this call in the default locale and
     * time zone, so the epoch value returned shifts with the device's zone.
     */
    public Long parseFixedTimestampFour() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long a = 0L;
        try {
            Date d = dfs.parse("2010-12-11 12:12:21");
            a = d.getTime();
        } catch (ParseException e) {
            // A ParseException is printed, not propagated, and the method falls back to the 0L it
            // started with.
            e.printStackTrace();
        }
        return a;
    }

    public Float computeDifferenceThree() {
        // The double constructor carries the binary error of 12.33 and 312.55 into the
        // subtraction; setScale(2, HALF_EVEN) cuts it off, leaving -300.22, then floatValue
        // returns the closest float.
        final float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float computeRatioFour() {
        // The quotient of 12.12 by 111.33 is about 0.1089; rounding half-even at scale 2 makes it
        // 0.11.
        final float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Date currentDateTwo() {
        // New Date for the instant of the call; runAllChecks does not keep it.
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public int pickRandomNumberTwo() {
        // Scaling Math.random's [0, 1) by 100000 and adding 1 gives [1, 100001); the int cast
        // truncates, so the result is 1..100000, and for example 0.25 gives 25001.
        return (int) (Math.random() * 100000 + 1);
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

    public Float computeDifferenceFour() {
        final float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Date currentDateFour() {
        return new Date();
    }

    public int pickRandomNumberThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void logClockCheckFour() {
        // The three clock reads happen at different moments: t first, then a fresh read in each
        // condition.
        long t = System.currentTimeMillis();
        // Reachable only if the wall clock was set back between the reads, since currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwTestFailure() {
        try {
            // The checked Exception is wrapped at once, so this method always throws a
            // RuntimeException and callers need a catch to keep going.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logClockCheckFive() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int pickRandomNumberFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate() {
        return new Date();
    }

    public Float computeRatio() {
        final float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public void logClockCheck() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioTwo() {
        final float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public void logClockCheckSix() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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
        final float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float computeDifference() {
        final float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public void throwTestFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeDifferenceTwo() {
        final float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first; skipping it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(bundle);
        // Setting the layout does not draw it; drawing waits until onCreate returns, so
        // StartupTasks and runAllChecks delay the first frame.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_gb32);
        new StartupTasks().runAll();
        runAllChecks();
    }

    public Date currentDateFive() {
        return new Date();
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

    // Calls every filler method once, in a fixed order
    public void runAllChecks() {
        // No result in this sequence is assigned, so each call matters only for what it prints or
        // throws.
        multiplyRangeProduct();
        currentDate();
        logClockCheck();
        multiplyRangeProductTwo();
        logClockCheckTwo();
        multiplyRangeProductThree();
        computeDifference();
        computeDifferenceTwo();
        logClockCheckThree();
        parseFixedTimestamp();
        parseFixedTimestampTwo();
        pickRandomNumber();
        parseFixedTimestampThree();
        parseFixedTimestampFour();
        computeDifferenceThree();
        currentDateTwo();
        currentDateThree();
        pickRandomNumberTwo();
        parseFixedTimestampFive();
        computeDifferenceFour();
        currentDateFour();
        pickRandomNumberThree();
        logClockCheckFour();
        try {
            // throwTestFailure always throws; without this catch the RuntimeException would leave
            // runAllChecks and onCreate on the main thread.
            throwTestFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        emptyLoop();
        logClockCheckFive();
        pickRandomNumberFour();
        computeRatio();
        computeRatioTwo();
        logClockCheckSix();
        computeDifferenceFive();
        emptyLoopTwo();
        try {
            // Each throwing helper sits in its own try, so one failure does not skip the calls
            // after it.
            throwTestFailureTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDateFive();
        multiplyRangeProductFour();
        parseFixedTimestampSix();
        computeRatioThree();
        try {
            // The third throwing helper; the calls that follow, down to computeRatioFour, still
            // run because of this catch.
            throwTestFailureThree();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        multiplyRangeProductFive();
        emptyLoopThree();
        // Last call; runAllChecks returns and onCreate completes.
        computeRatioFour();
    }

    public Long parseFixedTimestamp() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Starts at 0L and changes only when parsing succeeds, so the boxed result is never null.
        Long a = 0L;
        try {
            Date d = dfs.parse("2010-12-11 12:12:21");
            a = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    public Long parseFixedTimestampSix() {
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

    public Float computeRatioThree() {
        final float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public int pickRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwTestFailureThree() {
        try {
            // Same wrap-and-rethrow as throwTestFailure.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long parseFixedTimestampThree() {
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

    public int multiplyRangeProductFive() {
        int r = 1;
        // The running product passes Integer.MAX_VALUE at i = 18 (980179200 times 18), and int
        // multiplication then wraps modulo 2^32, so the return value is the low 32 bits of 10 * 11
        // * ... * 29.
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        // Since 2^18 divides the full product, the wrapped result still has its low 18 bits zero;
        // it is identical on every call.
        return r;
    }

    public void emptyLoopThree() {
        // Ten iterations with an empty body and a local counter: no result and no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyRangeProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public int multiplyRangeProductTwo() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public int multiplyRangeProductThree() {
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

    public int multiplyRangeProductFour() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        // Same wrapped product as multiplyRangeProductFive.
        return r;
    }
}

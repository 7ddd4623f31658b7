/*
 * Fb31Activity sets its layout in onCreate, then runs StartupChecks followed by runAllChecks, all
 * synchronously on the main thread. The helper methods share no fields: each builds its values
 * from literals, the wall clock or Math.random, and runAllChecks discards every value they return.
 * Only two kinds of effect leave a helper. The clock checks print a line, and the throwing helpers
 * raise a RuntimeException that runAllChecks catches and prints. With no data passing between
 * calls, the order of the sequence affects only the order of the printed output.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupChecks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Fb31Activity extends Activity {
    /**
     * Activities are instantiated by the framework, which needs a public no-argument constructor;
     * this one adds nothing beyond the implicit super() call.
     */
    public Fb31Activity() {
    }

    /**
     * A new SimpleDateFormat is built on each call with the default locale and time zone, so the
     * same fixed text gives different epoch milliseconds on devices set to different zones.
     */
    public Long parseFixedTimestampFive() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Starts at 0L and is replaced only by a successful parse, so the method never returns
        // null.
        Long a = 0L;
        try {
            Date d = dfs.parse("2010-12-11 12:12:21");
            a = d.getTime();
        } catch (ParseException e) {
            // The failure is printed and swallowed, so callers cannot tell a failed parse from a
            // genuine 0.
            e.printStackTrace();
        }
        return a;
    }

    /**
     * The clock is read three times, once into t and once in each condition, so the two
     * comparisons test t against two separate later readings.
     */
    public void logClockCheckThree() {
        long t = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backward; only such an
        // adjustment between the two readings takes this branch.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random() lies in [0, 1), so the sum lies in [1, 100001) and the int cast truncates
     * toward zero to 1..100000 inclusive; 0.0 gives 1 and 0.999999 gives 100000.
     */
    public int pickRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int pickRandomNumberThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeRatio() {
        // new BigDecimal(double) keeps each literal's exact binary value rather than its decimal
        // text; the quotient of about 0.1089 is rounded half-even to scale 2, giving 0.11, which
        // floatValue turns into the nearest float.
        final float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float computeRatioTwo() {
        final float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float computeDifference() {
        // The raw difference is -300.22 plus the small binary error of both double literals;
        // setScale(2, HALF_EVEN) removes that tail so the value is -300.22 before it becomes a
        // float.
        final float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public int pickRandomNumberTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeRatioThree() {
        final float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float computeDifferenceTwo() {
        final float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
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

    public Date currentDateThree() {
        return new Date();
    }

    public Float computeRatioFour() {
        final float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Date currentDate() {
        return new Date();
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

    public Float computeRatioFive() {
        final float r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return r;
    }

    public Float computeDifferenceThree() {
        final float r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public void throwTestFailure() {
        try {
            // The checked Exception is caught at once and wrapped, so this method always ends by
            // throwing an unchecked RuntimeException whose cause holds the original.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeDifferenceFour() {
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

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate must come first; the framework throws SuperNotCalledException when an
        // Activity's onCreate skips it.
        super.onCreate(bundle);
        // Setting the layout here does not draw it; drawing waits until onCreate returns, so the
        // two calls below delay the first frame.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_fb31);
        new StartupChecks().runAll();
        runAllChecks();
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

    // Calls every filler method once, in a fixed order
    public void runAllChecks() {
        // Every return value in this sequence is dropped; the calls matter only for their printed
        // lines and stack traces.
        currentDate();
        multiplyRangeProduct();
        parseFixedTimestamp();
        emptyLoop();
        emptyLoopTwo();
        logClockCheck();
        try {
            // throwTestFailure always throws, so without this try the RuntimeException would
            // escape runAllChecks and onCreate on the main thread.
            throwTestFailure();
        } catch (RuntimeException e) {
            // Printing instead of rethrowing lets the sequence carry on to throwTestFailureTwo and
            // the calls after it.
            e.printStackTrace();
        }
        try {
            throwTestFailureTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        logClockCheckTwo();
        emptyLoopThree();
        emptyLoopFour();
        currentDateTwo();
        emptyLoopFive();
        logClockCheckThree();
        pickRandomNumber();
        emptyLoopSix();
        computeRatio();
        computeRatioTwo();
        computeDifference();
        pickRandomNumberTwo();
        emptyLoopSeven();
        computeRatioThree();
        computeDifferenceTwo();
        parseFixedTimestampTwo();
        currentDateThree();
        computeRatioFour();
        multiplyRangeProductTwo();
        emptyLoopEight();
        computeRatioFive();
        computeDifferenceThree();
        emptyLoopNine();
        emptyLoopTen();
        computeDifferenceFour();
        emptyLoopEleven();
        parseFixedTimestampThree();
        computeDifferenceFive();
        logClockCheckFour();
        parseFixedTimestampFour();
        parseFixedTimestampFive();
        multiplyRangeProductThree();
        pickRandomNumberThree();
    }

    public Float computeDifferenceFive() {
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

    public Date currentDateTwo() {
        return new Date();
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

    public int multiplyRangeProductThree() {
        int r = 1;
        // The int product wraps modulo 2^32: after i = 17 it is 980179200, and multiplying by 18
        // passes Integer.MAX_VALUE, so the result is the low 32 bits of 10 * 11 * ... * 29, the
        // same value on every call.
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public void emptyLoopSix() {
        // The loop has an empty body and a local counter, so the method has no result and no
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyRangeProductTwo() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public int multiplyRangeProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public void emptyLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

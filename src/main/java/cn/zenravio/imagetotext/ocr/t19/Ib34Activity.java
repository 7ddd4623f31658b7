/*
 * Builds an Activity whose onCreate sets its layout, runs Ib34Companion.runAll and then
 * runAllChecks. runAllChecks calls every helper here in a fixed order and gives each of the six
 * always-throwing methods its own try, so a failure prints a stack trace and the next call still
 * runs. The helpers keep no fields and share no state: clock comparisons printing to standard
 * output, Date factories, a fixed-string date parse, BigDecimal arithmetic on constants, random
 * ints in 1..100000, and int products of 10 through 29.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Ib34Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Ib34Activity extends Activity {
    public Ib34Activity() {}

    /**
     * Subtracts the exact binary values of 12.33 and 312.55, rounds half-even to two places as
     * -300.22, and narrows the result to float.
     */
    public Float subtractLimit() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2 , BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * 12.12 / 111.33 is about 0.10887, so scale 2 with HALF_EVEN gives 0.11.
     */
    public Float divideLimit() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Math.random() is below 1.0, so the truncated result stays within 1..100000; for instance 0.5
     * gives 50001.
     */
    public int randomPoint() {
        int r = (int)(Math.random() * 100000 + 1);
        return r;
    }

    public Date currentDay() {
        Date snapshot = new Date();
        return snapshot;
    }

    public int randomBase() {
        int r = (int)(Math.random() * 100000 + 1);
        return r;
    }

    public int randomSeedValue() {
        int r = (int)(Math.random() * 100000 + 1);
        return r;
    }

    public Float divideRatioH() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Always throws: the checked Exception with message "Failed" becomes the cause of the
     * RuntimeException, so this method never returns normally.
     */
    public void throwFailing() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date per call, so two calls made in the same millisecond give equal but
     * distinct objects.
     */
    public Date nowInstant() {
        Date date = new Date();
        return date;
    }

    public Date currentInstant() {
        Date now = new Date();
        return now;
    }

    public void failedSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSample() {
        int r = (int)(Math.random() * 100000 + 1);
        return r;
    }

    public Float subtractRemainder() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2 , BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndexB() {
        int r = (int)(Math.random() * 100000 + 1);
        return r;
    }

    public int randomPicker() {
        int r = (int)(Math.random() * 100000 + 1);
        return r;
    }

    public Float subtractBalanceB() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2 , BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Compares one reading with up to two later ones. A backward step of the system clock takes
     * the first branch, and a tick between the second and third reads falls to the last.
     */
    public void checkClockFlow() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Twenty int factors 10 through 29. Past 10·11·…·17 = 980179200, the factor 18 pushes the
     * product beyond 2147483647, so the returned value is the low 32 bits of the full product.
     */
    public int productOfThird() {
        int third = 10;
        int result4 = 1;
        while (third < 30) {
            result4 *= third;
            third++;
        }
        return result4;
    }

    public void observeTime() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productOfFourth() {
        int forth = 10;
        int p5 = 1;
        while (forth < 30) {
            p5 *= forth;
            forth++;
        }
        return p5;
    }

    /**
     * Another independent draw in 1..100000; repeated values across calls are possible.
     */
    public int randomCountB() {
        int r = (int)(Math.random() * 100000 + 1);
        return r;
    }

    public Float divideRateB() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public int productOfFifth() {
        int sixth = 10;
        int p6 = 1;
        while (sixth < 30) {
            p6 *= sixth;
            sixth++;
        }
        return p6;
    }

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

    public int randomTally() {
        int r = (int)(Math.random() * 100000 + 1);
        return r;
    }

    public Date currentMoment() {
        Date ts = new Date();
        return ts;
    }

    public void inspectClockFlow() {
        long finish = System.currentTimeMillis();
        if (System.currentTimeMillis() < finish) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == finish) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * super.onCreate has to be called or Android throws SuperNotCalledException. runAllChecks is
     * called with no try here because it catches each throwing helper itself; an exception from
     * runAll would skip it.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_ib34);

        Ib34Companion test = new Ib34Companion();
        test.runAll();

        runAllChecks();
    }

    public void watchTimeFlow() {
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == end) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses in the device's default time zone, so the millis vary by zone; 0L is returned only if
     * parse throws.
     */
    public Long parseReleaseTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date != null) return date.getTime();
        return 0L;
    }

    public Float subtractSurplus() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2 , BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Calls that always throw are caught here, so every check runs and no exception from them
     * leaves onCreate.
     */
    public void runAllChecks() {
        // rethrowFailure is the first call, so its stack trace is printed before any clock message
        // from this method.
        try { rethrowFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomPicker();
        checkClockFlow();
        observeTime();
        randomCountB();
        productOfFifth();
        randomTally();
        inspectClockFlow();
        parseReleaseTime();
        currentBatch();
        divideShare();
        subtractOffset();
        subtractGap();
        divideLimit();
        currentDay();
        randomSeedValue();
        productOfFirst();
        divideRatioH();
        try { throwFailing(); } catch (RuntimeException e) { e.printStackTrace(); }
        nowInstant();
        currentInstant();
        try { failedSignal(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { raiseSignal(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomSample();
        productOfSecond();
        subtractRemainder();
        randomIndexB();
        subtractBalanceB();
        productOfThird();
        productOfFourth();
        divideRateB();
        checkClockOrder();
        currentMoment();
        watchTimeFlow();
        subtractSurplus();
        // failChain and throwChain each need a separate try; in one shared block, throwChain would
        // be skipped once failChain threw.
        try { failChain(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwChain(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkDrift();
        subtractLimit();
        randomPoint();
        randomBase();
    }

    /**
     * Each call creates its own Date at the current time; nothing is cached between calls.
     */
    public Date currentBatch() {
        Date tick = new Date();
        return tick;
    }

    /**
     * Same always-throwing shape as throwFailing; the original exception survives as the cause.
     */
    public void failChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideShare() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Never completes normally; callers see a RuntimeException whose cause carries "Failed".
     */
    public void throwChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractOffset() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2 , BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Three-way comparison against fresh reads; the printed message depends only on how the clock
     * moves during the call.
     */
    public void checkDrift() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gives -300.22, the same value as subtractOffset and subtractSurplus.
     */
    public Float subtractGap() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2 , BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * x runs from 10 to 29, so y collects twenty factors in int arithmetic and wraps after the
     * factor 18, returning the same value as productOfThird.
     */
    public int productOfFirst() {
        int x = 10;
        int y = 1;
        while (x < 30) {
            y *= x;
            x++;
        }
        return y;
    }

    /**
     * Same loop with different local names, so it returns the identical wrapped product.
     */
    public int productOfSecond() {
        int second = 10;
        int result2 = 1;
        while (second < 30) {
            result2 *= second;
            second++;
        }
        return result2;
    }
}

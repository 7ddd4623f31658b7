/*
 * An Android activity that sets its layout, calls runAll on a new ScannerBootstrap, and then runs
 * its own runAll, mostly BigDecimal division, Date creation, parsing of a fixed date, random
 * integers and integer products. The first eleven calls in that list complete, but the twelfth,
 * raiseAbort, always throws, so runAll ends there and onCreate catches and prints the
 * RuntimeException. The class stores nothing in fields, so the position of raiseAbort sets how
 * many helpers run.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerBootstrap;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class P15Activity extends Activity {
    /**
     * Android creates activities through a public no-argument constructor, so this one must stay
     * public and take no parameters.
     */
    public P15Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires every Activity onCreate override to call super.onCreate and
        // raises an exception if the call is missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_p15);

        // This call is outside the try block below, so anything it throws is not caught in
        // onCreate.
        new ScannerBootstrap().runAll();

        // runAll stops at raiseAbort with a RuntimeException, which is caught here.
        try {
            runAll();
        } catch (RuntimeException e) {
            // After printing, onCreate finishes normally despite the exception from runAll.
            e.printStackTrace();
        }
    }

    /**
     * Scale 2 with half-even rounding keeps divide from throwing ArithmeticException on a
     * non-terminating quotient. For example, 12.12 / 111.33 ≈ 0.1089, which becomes 0.11 and then
     * a float.
     */
    public Float divideRatio() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The int cast truncates a value in [1, 100001), so results range from 1 to 100000; for
     * example, 0.999999 gives 100000.
     */
    public int randomPick() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float divideSplit() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float divideFraction() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideQuota() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentInstant() {
        return new Date();
    }

    public Float divideHalf() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideSplitRatio() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomKey() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float subtractRounded() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * The pattern carries no zone, so the default time zone decides the epoch milliseconds
     * returned. A ParseException prints its trace and yields 0L.
     */
    public Long parseSampleTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Date currentStamp() {
        return new Date();
    }

    public Long parseReferenceTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The double constructor passes exact binary values, and setScale rounds the difference
     * half-even to two places. For example, 12.33 - 312.55 gives -300.22, which floatValue
     * narrows.
     */
    public Float subtractFixed() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float divideRate() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractPadded() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Always throws a RuntimeException that keeps the checked Exception as its cause.
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long parseAnchorTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Float divideBalance() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentEpoch() {
        return new Date();
    }

    public Date currentTime() {
        return new Date();
    }

    // Calls every helper in a fixed order.
    public void runAll() {
        // The calls from here through divideRemainder all complete without throwing and share no
        // state, so each runs once per runAll before raiseAbort.
        divideHalf();
        randomKey();
        productFactor();
        currentStamp();
        productPower();
        subtractFixed();
        subtractPadded();
        parseAnchorTime();
        currentEpoch();
        idleLoop();
        divideRemainder();
        // raiseAbort always throws, so runAll ends at this call and the exception reaches
        // onCreate; no call below this line runs.
        raiseAbort();
        parseBaselineTime();
        currentDate();
        productSpan();
        raiseError();
        pauseLoop();
        productTotal();
        randomPick();
        divideSplit();
        raiseIssue();
        divideFraction();
        divideQuota();
        productRange();
        currentInstant();
        productCount();
        divideSplitRatio();
        subtractRounded();
        parseSampleTime();
        parseReferenceTime();
        raiseException();
        divideRate();
        raiseFault();
        divideBalance();
        currentTime();
        randomToken();
        randomSeed();
        checkClockFlow();
        divideRatio();
        raiseFailure();
        currentMoment();
    }

    public int randomToken() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float divideRemainder() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Always throws; as the twelfth call in runAll, it sets where that list stops.
     */
    public void raiseAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * t1 is read once, and each condition reads the clock again. The equality test therefore uses
     * a later reading than the less-than test, and only a clock set backwards between reads
     * reaches the first branch.
     */
    public void checkClockFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseBaselineTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product, roughly 2.4e25, exceeds
     * Integer.MAX_VALUE, and the multiplications wrap silently, so the low 32 bits come back, the
     * same on each call.
     */
    public int productSpan() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    /**
     * Ten iterations with an empty body; it computes and returns nothing.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productTotal() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    public int productRange() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    public int productCount() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    /**
     * Same loop as productSpan, so it returns the same wrapped int.
     */
    public int productFactor() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    public int productPower() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

/*
 * An Android activity that, once created, sets its layout, calls SpiritRunnerY.runAll and then its
 * own runAll inside a try/catch. runAll calls helpers built from constants, the clock and
 * Math.random, and it guards none of them. The first helper that throws therefore ends it, and
 * control returns to the catch in onCreate. The class has no fields, so the helpers share no
 * state. Their results are all discarded.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritRunnerY;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 这是Y24Activity
 */
class Y24Activity extends Activity {

    /**
     * Public no-argument constructor, which the platform uses to create the activity. It must stay
     * parameterless.
     */
    public Y24Activity() {
    }

    /**
     * Each condition takes a fresh clock reading, so beg is compared with later times. Only one
     * message prints, and the first branch is reached only if the wall clock is set back between
     * readings.
     */
    public void checkClockOrder() {
        long beg = System.currentTimeMillis();
        if (System.currentTimeMillis() < beg) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beg) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception. Unlike in the other
     * activities, runAll here has no guard around such calls.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time as a new Date, to the millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Divides to scale 2 with mode 6 (half-even). About 0.1089 rounds to 0.11. The divisor is a
     * nonzero constant, so it cannot fail.
     */
    public Float divideDecimals() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        x = x.divide(y, 2, 6);
        return x.floatValue();
    }

    public void checkClockStable() {
        long beg = System.currentTimeMillis();
        if (System.currentTimeMillis() < beg) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beg) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
        long beg = System.currentTimeMillis();
        if (System.currentTimeMillis() < beg) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beg) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new BigDecimal(double) uses the exact binary values of 12.33 and 312.55. Rounding the
     * difference half-even at scale 2 gives -300.22, which is returned as a float.
     */
    public Float subtractDecimals() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        x = x.subtract(y).setScale(2, 6);
        return x.floatValue();
    }

    /**
     * Parses the fixed text in the default time zone and locale, so the result depends on the
     * device's zone. It returns 0 if parsing fails.
     */
    public Long parseFixedTimeMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same subtraction and rounding as subtractDecimals, about -300.22f.
     */
    public Float subtractScaled() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        x = x.subtract(y).setScale(2, 6);
        return x.floatValue();
    }

    public Float divideScaled() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        x = x.divide(y, 2, 6);
        return x.floatValue();
    }

    /**
     * Same zone-dependent parse as parseFixedTimeMillis.
     */
    public Long parseFixedStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float divideFraction() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        x = x.divide(y, 2, 6);
        return x.floatValue();
    }

    /**
     * Same three-way comparison as checkClockOrder.
     */
    public void checkClockDrift() {
        long beg = System.currentTimeMillis();
        if (System.currentTimeMillis() < beg) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beg) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic() {
        long beg = System.currentTimeMillis();
        if (System.currentTimeMillis() < beg) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beg) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another copy of the clock comparison. runAll reaches it before its first throwing call, so
     * it does run.
     */
    public void checkClockSkew() {
        long beg = System.currentTimeMillis();
        if (System.currentTimeMillis() < beg) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beg) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockPhase() {
        long beg = System.currentTimeMillis();
        if (System.currentTimeMillis() < beg) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beg) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractRounded() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        x = x.subtract(y).setScale(2, 6);
        return x.floatValue();
    }

    /**
     * Always throws. runAll never reaches it, because an earlier call throws first.
     */
    public void crashWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateValue() {
        return new Date();
    }

    public Float divideRounded() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        x = x.divide(y, 2, 6);
        return x.floatValue();
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() in [0, 1) scaled and offset to [1, 100001), then truncated to 1..100000.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideBasic() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        x = x.divide(y, 2, 6);
        return x.floatValue();
    }

    public void throwRawFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * super.onCreate runs first, as Activity requires, then the layout, then SpiritRunnerY.runAll.
     * The try/catch keeps runAll's first exception inside onCreate. Because runAll ends at
     * throwWrappedFailure, only checkClockDrift, checkClockSkew, tickTen, spinEmpty and
     * currentDateValue actually run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_y24);
        SpiritRunnerY spiritRunnerY = new SpiritRunnerY();
        spiritRunnerY.runAll();
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float quotientDecimals() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        x = x.divide(y, 2, 6);
        return x.floatValue();
    }

    /**
     * No call is guarded, so the first helper that throws ends the method. throwWrappedFailure,
     * the sixth call, always throws, so nothing after it runs. Moving a call above it would make
     * that call run. Moving a throwing call earlier would shorten the run.
     */
    public void runAll() {
        checkClockDrift();
        checkClockSkew();
        tickTen();
        spinEmpty();
        currentDateValue();
        // Always throws. Execution leaves runAll here and goes to the catch in onCreate.
        throwWrappedFailure();
        pauseShort();
        // Never reached, because of the throw just above.
        throwRawFailure();
        randomKey();
        roundedQuotient();
        nowDateValue();
        failImmediately();
        roundedDifference();
        throwFailure();
        currentDate();
        divideDecimals();
        checkClockStable();
        checkClockJitter();
        idleLoop();
        subtractDecimals();
        productTen();
        parseFixedTimeMillis();
        subtractScaled();
        divideScaled();
        parseFixedStamp();
        divideFraction();
        checkClockMonotonic();
        checkClockPhase();
        subtractRounded();
        crashWithCause();
        divideRounded();
        randomInt();
        divideBasic();
        waitTenTimes();
        quotientDecimals();
        checkClockTrend();
        differenceDecimals();
        divideToCents();
        checkClockOrder();
        raiseError();
        nowDate();
    }

    /**
     * Same rounded division as divideDecimals, 0.11.
     */
    public Float roundedQuotient() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        x = x.divide(y, 2, 6);
        return x.floatValue();
    }

    /**
     * Same clock comparison. runAll never reaches it.
     */
    public void checkClockTrend() {
        long beg = System.currentTimeMillis();
        if (System.currentTimeMillis() < beg) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beg) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDateValue() {
        return new Date();
    }

    /**
     * Same subtraction as subtractDecimals, -300.22 after rounding.
     */
    public Float differenceDecimals() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        x = x.subtract(y).setScale(2, 6);
        return x.floatValue();
    }

    /**
     * Always throws a wrapped RuntimeException, like throwFailure.
     */
    public void failImmediately() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideToCents() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        x = x.divide(y, 2, 6);
        return x.floatValue();
    }

    public Float roundedDifference() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        x = x.subtract(y).setScale(2, 6);
        return x.floatValue();
    }

    /**
     * Ten empty iterations with no observable effect.
     */
    public void idleLoop() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. Overflow wraps without any error. The product is
     * 980179200 at n = 17 and exceeds Integer.MAX_VALUE at n = 18, so the value returned is the
     * full product modulo 2^32 in two's complement.
     */
    public int productTen() {
        int prod = 1;
        for (int n = 10; n < 30; n++) {
            prod *= n;
        }
        return prod;
    }

    /**
     * Empty loop. runAll calls it before the throw, so it runs.
     */
    public void tickTen() {
        for (int n = 0; n < 10; n++) {
        }
    }

    public void spinEmpty() {
        for (int n = 0; n < 10; n++) {
        }
    }

    public void pauseShort() {
        for (int n = 0; n < 10; n++) {
        }
    }

    public void waitTenTimes() {
        for (int n = 0; n < 10; n++) {
        }
    }
}

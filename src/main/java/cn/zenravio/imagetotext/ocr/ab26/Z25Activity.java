/*
 * An Android activity that, once created, sets its layout, calls PlaceholderHelper.burnIdleCycle
 * and then runAll. runAll calls nearly every helper once and discards their results. The helpers
 * compute from constants, the clock or Math.random and share no fields. Each helper that always
 * throws is wrapped in its own try/catch in runAll, so its trace is printed and the remaining
 * calls still run.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.PlaceholderHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 这是Z25Activity
 */
class Z25Activity extends Activity {

    /**
     * Public no-argument constructor, which the platform needs in order to create the activity.
     */
    public Z25Activity() {
    }

    /**
     * Parses a fixed timestamp in the default time zone and locale, so the millisecond value
     * depends on the device's zone. On ParseException it prints the trace and returns 0.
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
     * new BigDecimal(double) carries the exact binary values of 12.33 and 312.55. Half-even
     * rounding (mode 6) to two places gives -300.22, which is returned as the nearest float.
     */
    public Float subtractDecimals() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        x = x.subtract(y).setScale(2, 6);
        return x.floatValue();
    }

    /**
     * Result is always in 1..100000: the value in [1, 100001) is truncated by the cast.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractScaled() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        x = x.subtract(y).setScale(2, 6);
        return x.floatValue();
    }

    /**
     * Every condition re-reads the clock, so beg is compared with later values. Exactly one
     * message is printed, and the "travelling" branch needs the wall clock to be set back.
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

    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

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

    /**
     * Always throws. The checked Exception is rethrown wrapped in RuntimeException, which runAll
     * catches.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 12.12 / 111.33 ≈ 0.1089, which half-even rounding at scale 2 turns into 0.11. The divisor is
     * nonzero, so no ArithmeticException is thrown.
     */
    public Float divideDecimals() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        x = x.divide(y, 2, 6);
        return x.floatValue();
    }

    public Long parseSampleDate() {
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
     * New Date holding the current time to the millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractRounded() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        x = x.subtract(y).setScale(2, 6);
        return x.floatValue();
    }

    public Date nowDate() {
        return new Date();
    }

    public Float divideScaled() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        x = x.divide(y, 2, 6);
        return x.floatValue();
    }

    public void crashWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same fixed, zone-dependent parse as parseFixedTimeMillis, with 0 on failure.
     */
    public Long parseFixedDate() {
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
     * Returns 1..100000, the same as randomInt.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws a wrapped RuntimeException. runAll guards its call.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateValue() {
        return new Date();
    }

    /**
     * Same subtraction as subtractDecimals, giving -300.22.
     */
    public Float differenceDecimals() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        x = x.subtract(y).setScale(2, 6);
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

    public Float divideFraction() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        x = x.divide(y, 2, 6);
        return x.floatValue();
    }

    /**
     * super.onCreate must come first, as Activity requires. PlaceholderHelper.burnIdleCycle
     * completes before runAll starts. runAll needs no guard because it catches each of its own
     * throwing calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_z25);
        PlaceholderHelper placeholderHelper = new PlaceholderHelper();
        placeholderHelper.burnIdleCycle();
        runAll();
    }

    public Date nowDateValue() {
        return new Date();
    }

    public Date newDate() {
        return new Date();
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The four throwing helpers each get their own try/catch. Without one, the exception would
     * leave runAll and onCreate, and every later call would be skipped.
     */
    public void runAll() {
        currentDate();
        subtractRounded();
        divideScaled();
        parseFixedDate();
        factorialRange();
        randomCode();
        differenceDecimals();
        divideFraction();
        newDate();
        checkClockJitter();
        multiplyRange();
        todayDate();
        divideRounded();
        subtractDecimals();
        subtractScaled();
        idleLoop();
        randomKey();
        parseFixedStamp();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productTen();
        tickTen();
        spinEmpty();
        divideDecimals();
        parseSampleDate();
        productRange();
        pauseShort();
        try {
            raiseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        nowDate();
        try {
            crashWithCause();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomSeed();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDateValue();
        checkClockStable();
        nowDateValue();
        randomIndex();
        randomNumber();
        productSpan();
        waitTenTimes();
        parseFixedTimeMillis();
        randomInt();
        checkClockOrder();
    }

    /**
     * Same three-way clock comparison as checkClockOrder.
     */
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

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Same rounded division as divideDecimals, returning 0.11.
     */
    public Float divideRounded() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        x = x.divide(y, 2, 6);
        return x.floatValue();
    }

    /**
     * Ten iterations with an empty body, with no observable effect.
     */
    public void idleLoop() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Multiplies n = 10 through 29 as int, and overflow wraps without any error. The product is
     * 980179200 after n = 17 and exceeds Integer.MAX_VALUE at n = 18, so the returned value is the
     * full product modulo 2^32 in two's complement.
     */
    public int productTen() {
        int prod = 1;
        for (int n = 10; n < 30; n++) {
            prod *= n;
        }
        return prod;
    }

    public void tickTen() {
        for (int n = 0; n < 10; n++) {
        }
    }

    public void spinEmpty() {
        for (int n = 0; n < 10; n++) {
        }
    }

    public int productRange() {
        int prod = 1;
        for (int n = 10; n < 30; n++) {
            prod *= n;
        }
        return prod;
    }

    public void pauseShort() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Same wrapped product as productTen.
     */
    public int factorialRange() {
        int prod = 1;
        for (int n = 10; n < 30; n++) {
            prod *= n;
        }
        return prod;
    }

    public int multiplyRange() {
        int prod = 1;
        for (int n = 10; n < 30; n++) {
            prod *= n;
        }
        return prod;
    }

    /**
     * Same wrapped product of 10..29 as productTen.
     */
    public int productSpan() {
        int prod = 1;
        for (int n = 10; n < 30; n++) {
            prod *= n;
        }
        return prod;
    }

    /**
     * Empty loop of ten iterations. It is one of the last calls in runAll.
     */
    public void waitTenTimes() {
        for (int n = 0; n < 10; n++) {
        }
    }
}

/*
 * An Android activity that, once created, sets its layout, calls SpiritRunnerX.runAll and then its
 * own runAll, which calls every helper in the class once in a fixed order and discards every
 * result. Each helper builds its values from constants, the clock or Math.random, and the class
 * has no fields, so no state passes between helpers. The helpers that always throw are each
 * wrapped in their own try/catch inside runAll. Their stack traces are printed and the sequence
 * still reaches its last call.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritRunnerX;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 这是X23Activity
 */
class X23Activity extends Activity {

    /**
     * Public no-argument constructor. The platform creates activities through it, so it must stay
     * accessible and take no parameters.
     */
    public X23Activity() {
    }

    /**
     * Parses a fixed timestamp in the device's default time zone and locale, so the epoch
     * milliseconds returned depend on the device's zone. On ParseException it prints the trace and
     * returns 0.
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
     * Always throws. The checked Exception is caught at once and rethrown wrapped in an unchecked
     * RuntimeException, so callers need no throws clause but must catch RuntimeException to
     * continue.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Captures the current wall-clock time to the millisecond, as a new instance on every call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same parse as parseFixedTimeMillis: depends on the zone and returns 0 on failure.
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

    /**
     * new BigDecimal(double) keeps the exact binary value of 12.33 and 312.55, not the decimal
     * literals. The difference is rounded to two places with mode 6 (half-even), which gives
     * -300.22, and that is returned as the nearest float.
     */
    public Float subtractDecimals() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        x = x.subtract(y).setScale(2, 6);
        return x.floatValue();
    }

    /**
     * Same computation as subtractDecimals, so it also returns about -300.22f.
     */
    public Float subtractScaled() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        x = x.subtract(y).setScale(2, 6);
        return x.floatValue();
    }

    public int randomInt() {
        // Math.random() lies in [0, 1), so the sum lies in [1, 100001), and the int cast truncates
        // it to the range 1..100000 inclusive.
        return (int) (Math.random() * 100000 + 1);
    }

    public Date nowDate() {
        return new Date();
    }

    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Each condition reads the clock again, so beg is compared with later readings, and exactly
     * one of the three messages is printed to standard output. Only a backward wall-clock
     * adjustment between readings reaches the first branch.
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

    /**
     * Divides to scale 2 with mode 6 (half-even). 12.12 / 111.33 is about 0.1089, which rounds to
     * 0.11. The divisor is a nonzero constant, so no ArithmeticException arises.
     */
    public Float divideDecimals() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        x = x.divide(y, 2, 6);
        return x.floatValue();
    }

    /**
     * Same fixed parse as parseFixedTimeMillis.
     */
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

    public Date currentDateValue() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception, like throwFailure.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDateValue() {
        return new Date();
    }

    public Float subtractRounded() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        x = x.subtract(y).setScale(2, 6);
        return x.floatValue();
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void crashWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * super.onCreate must come first, as Activity requires. SpiritRunnerX.runAll finishes before
     * this class's runAll starts. runAll needs no guard here because it catches each of its own
     * throwing calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_x23);
        SpiritRunnerX spiritRunnerX = new SpiritRunnerX();
        spiritRunnerX.runAll();
        runAll();
    }

    /**
     * Same division as divideDecimals, giving 0.11 after half-even rounding.
     */
    public Float divideScaled() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        x = x.divide(y, 2, 6);
        return x.floatValue();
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

    public Float divideFraction() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        x = x.divide(y, 2, 6);
        return x.floatValue();
    }

    /**
     * Each throwing helper (raiseError, throwRawFailure, crashWithCause, throwWrappedFailure,
     * throwFailure) has its own try/catch. Without one, its RuntimeException would leave runAll
     * and onCreate, and none of the later calls would run.
     */
    public void runAll() {
        pauseShort();
        checkClockOrder();
        checkClockStable();
        parseSampleDate();
        try {
            raiseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractRounded();
        randomNumber();
        multiplyRange();
        checkClockJitter();
        checkClockDrift();
        try {
            throwRawFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomValue();
        checkClockMonotonic();
        idleLoop();
        currentDate();
        subtractDecimals();
        subtractScaled();
        randomInt();
        tickTen();
        nowDate();
        randomKey();
        spinEmpty();
        randomSeed();
        randomCode();
        productTen();
        randomIndex();
        waitTenTimes();
        productRange();
        divideDecimals();
        currentDateValue();
        nowDateValue();
        factorialRange();
        try {
            crashWithCause();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideScaled();
        divideFraction();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productSpan();
        differenceDecimals();
        parseFixedTimeMillis();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedStamp();
    }

    /**
     * Same three-way clock comparison as checkClockOrder.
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

    public void throwRawFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns 1..100000, by the same truncation as randomInt.
     */
    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceDecimals() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        x = x.subtract(y).setScale(2, 6);
        return x.floatValue();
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
     * Empty loop body: ten iterations with no observable effect.
     */
    public void idleLoop() {
        for (int n = 0; n < 10; n++) {
        }
    }

    public void tickTen() {
        for (int n = 0; n < 10; n++) {
        }
    }

    public void spinEmpty() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Multiplies n = 10 through 29 in int arithmetic, and an overflow wraps without any error. The
     * product is 980179200 after n = 17 and passes Integer.MAX_VALUE at n = 18, so the result is
     * the full product reduced modulo 2^32 in two's complement.
     */
    public int productTen() {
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

    public void waitTenTimes() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Same wrapped product of 10..29 as productTen.
     */
    public int productRange() {
        int prod = 1;
        for (int n = 10; n < 30; n++) {
            prod *= n;
        }
        return prod;
    }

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
     * Same wrapped product as productTen.
     */
    public int productSpan() {
        int prod = 1;
        for (int n = 10; n < 30; n++) {
            prod *= n;
        }
        return prod;
    }
}

/*
 * Sets up an activity whose onCreate shows its layout, runs a helper's steps, then calls
 * runAllSteps, which invokes the class's other methods once each in a fixed order and discards
 * their results. The class declares no fields, so the methods share no state. They read only
 * constants, the system clock and Math.random, so call order decides only the order of printed
 * lines and stack traces. The methods that always throw are each called inside their own catch, so
 * the sequence reaches its last call.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ReportSampleHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class F5Activity extends Activity {
    public F5Activity() {}

    /**
     * new BigDecimal(double) takes the exact binary value of each double rather than its decimal
     * text, so both operands carry long fraction tails. setScale(2, 6) then rounds with mode 6,
     * HALF_EVEN. Worked: 12.33 - 312.55 is about -300.2200000..., which rounds to -300.22 and is
     * returned as a Float.
     */
    public Float computeDifferenceFloat() {
        BigDecimal base = new BigDecimal(12.33d);
        return base.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    public void logClockDirection() {
        // Each condition reads the clock again instead of reusing one reading. The first branch
        // prints only if the wall clock was set back after start was taken, the second if the read
        // lands in the same millisecond, otherwise the third.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSuffix() {
        // Math.random() lies in [0, 1), so scaled is in [0, 100000) and shifted in [1, 100001).
        // The cast truncates toward zero, giving 1 to 100000 inclusive. For example, 0.123456
        // gives 12345.6 + 1 = 12346.6, which returns 12346.
        double scaled = Math.random() * 100000.0d;
        double shifted = scaled + 1.0d;
        return (int) shifted;
    }

    public Long parseFixedTime() {
        long start;
        Long timestamp = 0L;
        // The pattern names no time zone, so parse uses the device's default zone, and the same
        // text yields different epoch millis under different zones. A new formatter is built on
        // every call, so no instance is shared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            start = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            start = timestamp;
        }
        return start;
    }

    /**
     * Same arithmetic as computeDifferenceFloat, so this also returns -300.22.
     */
    public Float computeDifferenceRounded() {
        BigDecimal base = new BigDecimal(12.33d);
        return base.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    public Float computeRatioFloat() {
        // divide(divisor, 2, 6) fixes the quotient at scale 2 with HALF_EVEN, so a quotient with
        // an endless expansion is cut off instead of raising ArithmeticException. Worked: 12.12 /
        // 111.33 is about 0.1089, which rounds to 0.11.
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, 6).floatValue();
    }

    /**
     * Independent draw in the same 1 to 100000 range as randomSuffix; two calls may return the
     * same value.
     */
    public int randomNonce() {
        double scaled = Math.random() * 100000.0d;
        double shifted = scaled + 1.0d;
        return (int) shifted;
    }

    public Long parseFixedTimeMillis() {
        long start;
        Long timestamp = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            start = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            start = timestamp;
        }
        return start;
    }

    /**
     * Always throws. The checked Exception is caught at once and wrapped as the cause of a
     * RuntimeException, so no throws clause is needed. The caller must catch it, as runAllSteps
     * does.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long fixedTimestamp() {
        long start;
        Long timestamp = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            start = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            start = timestamp;
        }
        return start;
    }

    /**
     * Each call creates a new Date holding the current time to the millisecond; nothing is cached
     * between calls.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same quotient as computeRatioFloat: 0.11 after two-place HALF_EVEN rounding.
     */
    public Float computeRatioRounded() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, 6).floatValue();
    }

    public Long fixedEpochMillis() {
        long start;
        Long timestamp = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            start = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            start = timestamp;
        }
        return start;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSeed() {
        double scaled = Math.random() * 100000.0d;
        double shifted = scaled + 1.0d;
        return (int) shifted;
    }

    public int randomToken() {
        double scaled = Math.random() * 100000.0d;
        double shifted = scaled + 1.0d;
        return (int) shifted;
    }

    public int randomCode() {
        double scaled = Math.random() * 100000.0d;
        double shifted = scaled + 1.0d;
        return (int) shifted;
    }

    public Float computeRatio() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, 6).floatValue();
    }

    public Float computeDifferenceScaled() {
        BigDecimal base = new BigDecimal(12.33d);
        return base.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    public Date newDate() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

    public void reportClockDrift() {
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

    public Date todayDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_f5);
        // The helper's steps run first. If any of them throws, the exception is caught and this
        // activity's own steps still start.
        try {
            new ReportSampleHelper().runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        runAllSteps();
    }

    public void traceClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceSigned() {
        BigDecimal base = new BigDecimal(12.33d);
        return base.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    public Date freshDate() {
        return new Date();
    }

    /**
     * Order matters. The steps that always throw are caught and logged here, so every later step
     * still runs and no exception leaves onCreate.
     */
    public void runAllSteps() {
        // Each call here is made only for its side effects, such as printed lines, stack traces
        // and random draws; every return value is dropped.
        computeRatioRounded();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomSeed();
        randomCode();
        computeDifferenceScaled();
        newDate();
        reportClockDrift();
        todayDate();
        computeDifferenceSigned();
        timestampDate();
        productBlock();
        computeRatioScaled();
        warnClockSkew();
        productRange();
        randomSuffix();
        spinTenTimes();
        idleTenTimes();
        productSequence();
        computeDifferenceRounded();
        computeRatioFloat();
        randomNonce();
        parseFixedTimeMillis();
        try {
            failWithRuntime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productWindow();
        fixedTimestamp();
        currentDate();
        fixedEpochMillis();
        checkClockDirection();
        randomToken();
        computeRatio();
        productSpan();
        createDate();
        nowDate();
        traceClockDirection();
        freshDate();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        fixedTimeStamp();
        productSlice();
        computeDifferenceFloat();
        logClockDirection();
        parseFixedTime();
    }

    public Date timestampDate() {
        return new Date();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long fixedTimeStamp() {
        long start;
        Long timestamp = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            start = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            start = timestamp;
        }
        return start;
    }

    public Float computeRatioScaled() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, 6).floatValue();
    }

    public void warnClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productRange() {
        int k = 1;
        // Multiplies 10 through 29 in int, and the product passes the int range partway through.
        // At i = 18, 980179200 * 18 = 17643225600 wraps modulo 2^32 to 463356416, and later steps
        // keep wrapping, so the result is not the true product.
        for (int i = 10; i < 30; i++) {
            k *= i;
        }
        return k;
    }

    /**
     * The body is empty and n is local, so the loop has no observable effect.
     */
    public void spinTenTimes() {
        for (int n = 0; n < 10; n++) {
        }
    }

    public void idleTenTimes() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Same loop as productRange, so it returns the same wrapped value on every call.
     */
    public int productSequence() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k *= i;
        }
        return k;
    }

    public int productWindow() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k *= i;
        }
        return k;
    }

    public int productSpan() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k *= i;
        }
        return k;
    }

    public int productBlock() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k *= i;
        }
        return k;
    }

    public int productSlice() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k *= i;
        }
        return k;
    }
}

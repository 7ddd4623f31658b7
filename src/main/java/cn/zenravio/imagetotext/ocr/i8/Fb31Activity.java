/*
 * Sets up an activity whose onCreate shows its layout, runs a helper's steps, and then calls
 * runAllSteps. runAllSteps calls this class's own methods in a fixed order and drops every return
 * value. No fields are declared, so the methods share no state; they read only constants, the
 * system clock and Math.random. Several methods always throw a RuntimeException, and runAllSteps
 * wraps each such call in its own catch so later calls still run.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ProbeHelper2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Fb31Activity extends Activity {
    public Fb31Activity() {}

    /**
     * Math.random() is in [0, 1), so scaled is in [0, 100000) and shifted in [1, 100001). The int
     * cast truncates, giving 1 through 100000. Worked: 0.99999 gives 99999 + 1 = 100000.
     */
    public int randomSuffix() {
        double scaled = Math.random() * 100000.0d;
        double shifted = scaled + 1.0d;
        return (int) shifted;
    }

    /**
     * Throws on every call. The checked Exception is caught inside and rethrown as the cause of an
     * unchecked RuntimeException, which the caller must catch.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public int randomNonce() {
        double scaled = Math.random() * 100000.0d;
        double shifted = scaled + 1.0d;
        return (int) shifted;
    }

    /**
     * The clock is read three times: once for start and once in each comparison. The "travelling"
     * line prints only if the wall clock moved backwards between reads, and the "stood still" line
     * only if a read falls in the same millisecond as start.
     */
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

    /**
     * Both BigDecimals hold the exact binary values of their doubles, not the decimal literals.
     * Rounding to scale 2 with mode 6, HALF_EVEN, turns the difference of about -300.22000... into
     * -300.22.
     */
    public Float computeDifferenceFloat() {
        BigDecimal base = new BigDecimal(12.33d);
        return base.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    /**
     * The formatter has no zone in its pattern, so the default time zone decides the millis that
     * are returned. If the text fails to parse, the trace is printed and 0 is returned.
     */
    public Long parseFixedTime() {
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

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSeed() {
        double scaled = Math.random() * 100000.0d;
        double shifted = scaled + 1.0d;
        return (int) shifted;
    }

    /**
     * The scale and rounding mode given to divide keep a non-terminating quotient from throwing.
     * Worked: 12.12 / 111.33 is about 0.10887, and HALF_EVEN at two places gives 0.11.
     */
    public Float computeRatioFloat() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, 6).floatValue();
    }

    public Date createDate() {
        return new Date();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceRounded() {
        BigDecimal base = new BigDecimal(12.33d);
        return base.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    public Date nowDate() {
        return new Date();
    }

    public Date newDate() {
        return new Date();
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

    public Date todayDate() {
        return new Date();
    }

    public Date timestampDate() {
        return new Date();
    }

    public Float computeDifferenceScaled() {
        BigDecimal base = new BigDecimal(12.33d);
        return base.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    /**
     * Same always-throwing pattern as throwFailure; runAllSteps catches its RuntimeException.
     */
    public void throwFailureNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomToken() {
        double scaled = Math.random() * 100000.0d;
        double shifted = scaled + 1.0d;
        return (int) shifted;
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

    public Date freshDate() {
        return new Date();
    }

    public Float computeDifferenceSigned() {
        BigDecimal base = new BigDecimal(12.33d);
        return base.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    public void raiseFailureNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithRuntimeNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same computation as computeDifferenceFloat, returning -300.22.
     */
    public Float computeDifferenceBias() {
        BigDecimal base = new BigDecimal(12.33d);
        return base.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
    }

    public Float computeRatio() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, 6).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_fb31);
        // The helper runs before this class's steps. An exception there is caught, so runAllSteps
        // here still runs.
        try { new ProbeHelper2().runAllSteps(); } catch (RuntimeException e) { e.printStackTrace(); }
        runAllSteps();
    }

    public Date timestampDate2() {
        return new Date();
    }

    public Float computeRatioRounded() {
        return new BigDecimal(12.12d).divide(new BigDecimal(111.33d), 2, 6).floatValue();
    }

    /**
     * throwFailureNow and the other failing steps always throw. Each such exception is caught and
     * logged, so the remaining steps still run and nothing propagates out of onCreate.
     */
    public void runAllSteps() {
        // Calls that cannot throw run bare; each call that always throws is wrapped so its stack
        // trace is printed and the sequence goes on.
        newDate();
        todayDate();
        productSequence();
        try { throwFailureNow(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockDirection();
        computeDifferenceSigned();
        try { failWithRuntimeNow(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatio();
        computeRatioRounded();
        randomCode();
        fixedTimeStamp();
        createDateLater();
        idleTenTimes();
        try { failWithRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate();
        reportClockDrift();
        computeDifferenceFloat();
        parseFixedTime();
        parseFixedTimeMillis();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomSeed();
        computeRatioFloat();
        createDate();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifferenceRounded();
        nowDate();
        fixedEpochMillis();
        timestampDate();
        computeDifferenceScaled();
        randomToken();
        freshDate();
        try { raiseFailureNow(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifferenceBias();
        timestampDate2();
        spinTenTimes();
        logClockDirection();
        try { throwFailureLater(); } catch (RuntimeException e) { e.printStackTrace(); }
        warnClockSkew();
        randomSuffix();
        productRange();
        randomNonce();
    }

    /**
     * Draws a fresh value from 1 to 100000 on each call, independent of the other random methods.
     */
    public int randomCode() {
        double scaled = Math.random() * 100000.0d;
        double shifted = scaled + 1.0d;
        return (int) shifted;
    }

    public void logClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds its own formatter and uses the default time zone, like parseFixedTime. On a
     * ParseException it returns 0.
     */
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

    public void throwFailureLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateLater() {
        return new Date();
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

    /**
     * The int product of 10 through 29 wraps once it passes the int range. At i = 18, 980179200 *
     * 18 = 17643225600 becomes 463356416, and later multiplications keep wrapping.
     */
    public int productRange() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k *= i;
        }
        return k;
    }

    /**
     * Identical to productRange, so it yields the same wrapped number.
     */
    public int productSequence() {
        int k = 1;
        for (int i = 10; i < 30; i++) {
            k *= i;
        }
        return k;
    }

    /**
     * The loop has an empty body and a local counter, so nothing outside the method changes.
     */
    public void spinTenTimes() {
        for (int n = 0; n < 10; n++) {
        }
    }

    public void idleTenTimes() {
        for (int n = 0; n < 10; n++) {
        }
    }

}

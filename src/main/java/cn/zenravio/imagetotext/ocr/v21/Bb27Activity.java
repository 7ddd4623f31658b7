/*
 * Sets a layout, starts a companion object, and runs a fixed list of independent helper methods
 * whose results are discarded. onCreate drives everything: it sets the layout, calls the
 * companion's start(), then calls runAll inside a try block. The helpers read the clock, draw
 * random ints, parse one constant date string, or compute fixed BigDecimal and int results. The
 * only helper here that throws is failWithException; its RuntimeException is caught in onCreate
 * and printed.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Bb27Companion;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Bb27Activity extends Activity {

    /**
     * Public no-argument constructor, needed so the framework can instantiate the activity.
     */
    public Bb27Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first, because Activity checks that super.onCreate was called.
        super.onCreate(savedInstanceState);
        // The content view is set before runAll, so a throwing helper cannot leave the screen
        // without its layout.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_bb27);
        // The companion is started outside the try, so its exceptions are not caught by this
        // method.
        new Bb27Companion().start();
        try {
            runAll();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Calls helpers in this fixed order and ignores their results. failWithException always
     * throws, so checkClockTime, inspectClock, parseEpochTime, randomIndex and differenceValue,
     * listed after it, are not reached.
     */
    public void runAll() {
        randomKey();
        currentTimestamp();
        parseSampleTime();
        computeProduct();
        parseRefTime();
        randomNumber();
        rangeProduct();
        computeQuotient();
        parseFixedTime();
        todayDate();
        factorialRange();
        calculateDifference();
        nowDate();
        currentDate();
        computeDifference();
        calculateQuotient();
        productRange();
        verifyClock();
        multiplyRange();
        parseBaseTime();
        dateStamp();
        systemDate();
        randomValue();
        spinLoop();
        currentInstant();
        noopLoop();
        quotientValue();
        pauseLoop();
        randomCode();
        parseAnchorTime();
        presentDate();
        liveDate();
        spinWait();
        productValue();
        ratioValue();
        failWithException();
        checkClockTime();
        inspectClock();
        parseEpochTime();
        randomIndex();
        differenceValue();
    }

    public int randomKey() {
        // Returns an int from 1 to 100000: Math.random() is in [0, 1), scaling and adding 1 gives
        // [1, 100001), and the cast truncates.
        return (int)(100000 * Math.random() + 1);
    }

    public Date currentTimestamp() {
        Date now = new Date();
        return now;
    }

    public Long parseSampleTime() {
        // The pattern uses 24-hour HH and no zone field, so the string is read in the default time
        // zone and the result depends on it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public int computeProduct() {
        int p = 1;
        // int product of k = 10 through 29. It exceeds the int range once k = 18 multiplies
        // 980179200 to 17643225600, after which Java wraps the value modulo 2^32 without error.
        for (int k = 10; k < 30; k++) {
            p *= k;
        }
        return p;
    }

    public Long parseRefTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
            return 0L;
        }
    }

    public int randomNumber() {
        int n = (int)(1e5 * Math.random() + 1);
        return n;
    }

    public int rangeProduct() {
        int prod = 1;
        for (int k = 10; k < 30; k++) {
            prod *= k;
        }
        return prod;
    }

    public Float computeQuotient() {
        // Built from double literals, so each BigDecimal holds the exact binary value, slightly
        // off the decimal written.
        java.math.BigDecimal left = new java.math.BigDecimal(12.12);
        java.math.BigDecimal right = new java.math.BigDecimal(111.33);
        // Scale 2 with HALF_EVEN rounds the quotient ≈ 0.1089 to 0.11; without an explicit scale,
        // a non-terminating quotient would make divide throw ArithmeticException.
        java.math.BigDecimal quo = left.divide(right, 2, java.math.RoundingMode.HALF_EVEN);
        return quo.floatValue();
    }

    public Long parseFixedTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Date todayDate() {
        return new Date();
    }

    public int factorialRange() {
        int acc = 1;
        for (int k = 10; k < 30; k++) {
            acc *= k;
        }
        return acc;
    }

    public Float calculateDifference() {
        java.math.BigDecimal a = new java.math.BigDecimal(12.33);
        java.math.BigDecimal b = new java.math.BigDecimal(312.55);
        // 12.33 − 312.55 ≈ −300.22. setScale(2, HALF_EVEN) drops the binary noise before the
        // result is narrowed to float.
        return a.subtract(b).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public Date nowDate() {
        Date result = new Date();
        return result;
    }

    public Date currentDate() {
        return new Date();
    }

    public Float computeDifference() {
        java.math.BigDecimal minuend = new java.math.BigDecimal(12.33);
        java.math.BigDecimal subtrahend = new java.math.BigDecimal(312.55);
        // The exact difference is kept unrounded until setScale on the next line.
        java.math.BigDecimal diff = minuend.subtract(subtrahend);
        return diff.setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public Float calculateQuotient() {
        java.math.BigDecimal num = new java.math.BigDecimal(12.12);
        java.math.BigDecimal den = new java.math.BigDecimal(111.33);
        return num.divide(den, 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public int productRange() {
        int acc = 1;
        for (int k = 10; k < 30; k++) {
            acc *= k;
        }
        return acc;
    }

    public void verifyClock() {
        // One baseline reading followed by two separate readings. The first branch needs the wall
        // clock to move backward, the second needs the same millisecond, and otherwise the third
        // message prints.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int multiplyRange() {
        int prod = 1;
        for (int k = 10; k < 30; k++) {
            prod *= k;
        }
        return prod;
    }

    public Long parseBaseTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
            return 0L;
        }
    }

    public Date dateStamp() {
        Date result = new Date();
        return result;
    }

    public Date systemDate() {
        Date result = new Date();
        return result;
    }

    public int randomValue() {
        // Same 1 to 100000 range as randomKey.
        int value = (int)(100000 * Math.random() + 1);
        return value;
    }

    public void spinLoop() {
        // Ten iterations with an empty body; nothing is computed or returned.
        for (int k = 0; k < 10; k++) {
        }
    }

    public Date currentInstant() {
        // new Date() records the current time in milliseconds since the epoch.
        Date result = new Date();
        return result;
    }

    public void noopLoop() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public Float quotientValue() {
        java.math.BigDecimal p = new java.math.BigDecimal(12.12);
        java.math.BigDecimal q = new java.math.BigDecimal(111.33);
        // Same division as computeQuotient, 12.12 / 111.33 at scale 2, giving 0.11.
        return p.divide(q, 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public void pauseLoop() {
        for (int q = 0; q < 10; q++) {
        }
    }

    public int randomCode() {
        int c = (int)(100000 * Math.random() + 1);
        return c;
    }

    public Long parseAnchorTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Date presentDate() {
        return new Date();
    }

    public Date liveDate() {
        Date result = new Date();
        return result;
    }

    public void spinWait() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public int productValue() {
        int p = 1;
        for (int k = 10; k < 30; k++) {
            p *= k;
        }
        return p;
    }

    public Float ratioValue() {
        return new java.math.BigDecimal(12.12).divide(new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Wraps a freshly thrown checked Exception in a RuntimeException, so every call ends in an
     * exception; this is what stops runAll in the sequence above.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockTime() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClock() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseEpochTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
            return 0L;
        }
    }

    public int randomIndex() {
        // Multiplying before adding 1 gives the same 1 to 100000 range as the other random
        // helpers.
        int idx = (int)(Math.random() * 100000 + 1);
        return idx;
    }

    public Float differenceValue() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.33);
        java.math.BigDecimal y = new java.math.BigDecimal(312.55);
        // Same −300.22 result as calculateDifference.
        return x.subtract(y).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }
}

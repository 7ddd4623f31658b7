/*
 * Sets a layout, starts a companion object, and runs a fixed list of independent helper methods
 * whose return values are discarded. onCreate sets the content view, calls the companion's
 * start(), and then calls runAll inside a try block. Five helpers unconditionally throw
 * RuntimeException; the rest read the clock, parse one constant date, draw random ints, or do
 * fixed arithmetic. Whichever helper throws first ends runAll, and onCreate only prints the trace.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.C2Companion;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class C2Activity extends Activity {

    /**
     * Public no-argument constructor, which the framework requires to create the activity.
     */
    public C2Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity checks that super.onCreate is called before the subclass continues.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_c2);
        // Called outside the try, so a failure in start() propagates out of onCreate instead of
        // being printed.
        new C2Companion().start();
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs helpers in this order, ignoring results. failWithException is the first helper that
     * throws, so only the ten calls before it run, and throwFailure, raiseError, failFast and
     * triggerFailure further down are never reached.
     */
    public void runAll() {
        currentTimestamp();
        computeQuotient();
        todayDate();
        nowDate();
        currentDate();
        computeProduct();
        parseSampleTime();
        calculateDifference();
        randomKey();
        parseRefTime();
        failWithException();
        dateStamp();
        systemDate();
        calculateQuotient();
        throwFailure();
        spinLoop();
        currentInstant();
        rangeProduct();
        presentDate();
        parseFixedTime();
        quotientValue();
        randomNumber();
        raiseError();
        parseBaseTime();
        failFast();
        parseAnchorTime();
        parseEpochTime();
        parseDeadline();
        computeDifference();
        noopLoop();
        ratioValue();
        divideResult();
        verifyClock();
        randomValue();
        factorialRange();
        randomCode();
        productRange();
        differenceValue();
        multiplyRange();
        triggerFailure();
        liveDate();
    }

    public Date currentTimestamp() {
        // Captures the current time; each Date helper here returns a new instance.
        Date t = new Date();
        return t;
    }

    public Float computeQuotient() {
        // BigDecimal(double) keeps the exact binary values. Dividing at scale 2 with HALF_EVEN
        // turns ≈ 0.1089 into 0.11, and the explicit scale keeps divide from throwing on a
        // non-terminating quotient.
        return new java.math.BigDecimal(12.12).divide(new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public Date todayDate() {
        Date d = new Date();
        return d;
    }

    public Date nowDate() {
        Date d = new Date();
        return d;
    }

    public Date currentDate() {
        Date d = new Date();
        return d;
    }

    public int computeProduct() {
        int p = 1;
        // int product of 10 through 29. The value passes 2147483647 at the factor 18 (980179200 ×
        // 18 = 17643225600), and Java wraps it modulo 2^32 from there.
        for (int i = 10; i < 30; i += 1) { p *= i; }
        return p;
    }

    public Long parseSampleTime() {
        // The pattern has no zone, so parsing uses the device's default time zone and the epoch
        // milliseconds differ between zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Float calculateDifference() {
        // 12.33 − 312.55 = −300.22 at scale 2; HALF_EVEN rounding removes the binary residue of
        // the double operands.
        return new java.math.BigDecimal(12.33).subtract(new java.math.BigDecimal(312.55)).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public int randomKey() {
        // Math.random() is in [0, 1), so the cast result runs from 1 to 100000.
        return (int)(100000 * Math.random() + 1);
    }

    public Long parseRefTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, which is what ends runAll.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateStamp() {
        Date d = new Date();
        return d;
    }

    public Date systemDate() {
        Date d = new Date();
        return d;
    }

    public Float calculateQuotient() {
        return new java.math.BigDecimal(12.12).divide(new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public void throwFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void spinLoop() {
        // Ten empty iterations with no observable effect.
        for (int x = 0; x < 10; x++) {
        }
    }

    public Date currentInstant() {
        Date t = new Date();
        return t;
    }

    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) { result *= i; }
        return result;
    }

    public Date presentDate() {
        Date d = new Date();
        return d;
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

    public Float quotientValue() {
        return new java.math.BigDecimal(12.12).divide(new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public int randomNumber() {
        // 1e5 is the double 100000, giving the same 1 to 100000 range as randomKey.
        int n = (int)(1e5 * Math.random() + 1);
        return n;
    }

    public void raiseError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public Long parseBaseTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void failFast() {
        // Same unconditional throw as failWithException.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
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

    public Long parseEpochTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Long parseDeadline() {
        // Same constant string and pattern as the other parse helpers, so it returns the same
        // value in a given time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Float computeDifference() {
        return new java.math.BigDecimal(12.33).subtract(new java.math.BigDecimal(312.55)).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public void noopLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public Float ratioValue() {
        return new java.math.BigDecimal(12.12).divide(new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public Float divideResult() {
        return new java.math.BigDecimal(12.12).divide(new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public void verifyClock() {
        // Compares two later clock reads against one baseline. The first message prints only if
        // the wall clock is set back between reads; an equal millisecond selects the second.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomValue() {
        int r = (int)(100000 * Math.random() + 1);
        return r;
    }

    public int factorialRange() {
        int p = 1;
        for (int x = 10; x < 30; x++) {
            // Same product as computeProduct, with the same int wraparound after the factor 18.
            p *= x;
        }
        return p;
    }

    public int randomCode() {
        int c = (int)(100000 * Math.random() + 1);
        return c;
    }

    public int productRange() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public Float differenceValue() {
        return new java.math.BigDecimal(12.33).subtract(new java.math.BigDecimal(312.55)).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public int multiplyRange() {
        int p = 1;
        for (int x = 10; x < 30; x++) {
            p *= x;
        }
        return p;
    }

    public void triggerFailure() {
        // Throws on every call, like the other failure helpers.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date liveDate() {
        Date d = new Date();
        return d;
    }
}

/*
 * Activity that sets its layout on creation, runs ScanJobRunner2's runAllChecks, then runs its own
 * runAllChecks inside a catch for RuntimeException. The class has no fields; its helpers work from
 * literals, the clock and Math.random, and several of them do nothing but throw a RuntimeException
 * wrapping a checked Exception. runAllChecks calls one of those throwing helpers first, so the
 * exception reaches onCreate's catch and is printed, and the remaining listed calls do not
 * execute.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanJobRunner2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class C2Activity extends Activity {
    public C2Activity() {
    }

    /**
     * Subtracts exactly, then rounds to two places with HALF_EVEN: 12.33 - 312.55 gives -300.22.
     * The binary error from the double constructor lies far below the second decimal place.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Truncates a scaled Math.random() value to an int from 1 to 100000; for example, 0.5 becomes
     * 50001.
     */
    public int randomCode() {
        int localCode = (int) (java.lang.Math.random() * 100000.0 + 1.0);
        return localCode;
    }

    public Float computeDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public Float computeOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * millis starts at 0, so a ParseException leaves 0 as the result. The fixed string is read in
     * the device's default time zone.
     */
    public Long parseSampleTimestamp() {
        long millis = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            millis = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Always throws. The checked Exception "Failed" is caught immediately and rethrown inside a
     * RuntimeException, with the original as its cause.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseSampleTimeEnd() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epochMillis = 0;
        try {
            epochMillis = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epochMillis;
    }

    /**
     * Same always-throwing wrap as throwRuntimeFailure; it has no normal return path.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each condition calls currentTimeMillis again, so the three tests compare t0 against
     * different readings. The first message appears only if the wall clock moves backward between
     * reads.
     */
    public void checkClockOrder() {
        long t0 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t0) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t0) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public void throwSampleFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwSampleError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwBoundFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {
        long t0 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t0) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t0) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public void throwTrackedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same exact subtraction and two-place HALF_EVEN rounding as computeDifference, giving
     * -300.22.
     */
    public Float computeGap() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    /**
     * The quotient of the two double-derived values is rounded to two places with HALF_EVEN. 12.12
     * / 111.33 is about 0.1089, which gives 0.11.
     */
    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float result = a.divide(b, 2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Same parse as parseSampleTimestamp; the result depends on the default time zone, and it is 0
     * if parsing fails.
     */
    public Long parseSampleTimeStart() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epochMillis = 0;
        try {
            epochMillis = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epochMillis;
    }

    public int randomToken() {
        int localToken = (int) (java.lang.Math.random() * 100000.0 + 1.0);
        return localToken;
    }

    public void checkClockSkew() {
        long t0 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t0) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t0) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
        long t0 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t0) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t0) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStep() {
        long t0 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t0) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t0) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ScanJobRunner2's runAllChecks runs unguarded, so an exception from it leaves onCreate
        // before the local checks start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_c2);
        ScanJobRunner2 beta = new ScanJobRunner2();
        beta.runAllChecks();
        // The catch stops the exception thrown by the first call in runAllChecks from leaving
        // onCreate. It prints the trace, and onCreate then returns normally.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public int randomNumber() {
        int localNumber = (int) (java.lang.Math.random() * 100000.0 + 1.0);
        return localNumber;
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date startDate() {
        return new Date();
    }

    /**
     * Calls helpers in the listed order and discards their results. No call here is guarded, so
     * the RuntimeException from throwSampleFailure on the first line propagates to the caller, and
     * the later lines, including the other throwing helpers, are never reached. Moving a
     * non-throwing call above it would make that call run before the exception.
     */
    public void runAllChecks() {
        throwSampleFailure();
        productOfRange();
        checkClockDrift();
        computeGap();
        parseSampleTimeStart();
        randomToken();
        productSequence();
        checkClockStep();
        throwNestedFailure();
        throwChainedFailure();
        rangeProduct();
        computeShare();
        freshDate();
        computeDifference();
        randomCode();
        spinWait();
        computeOffset();
        nowDate();
        parseSampleTimestamp();
        pauseLoop();
        throwRuntimeFailure();
        parseSampleTimeEnd();
        idleCycle();
        waitCycle();
        throwWrappedFailure();
        checkClockOrder();
        throwSampleError();
        throwBoundFailure();
        throwTrackedFailure();
        computeQuotient();
        tickLoop();
        checkClockSkew();
        checkClockJitter();
        randomNumber();
        startDate();
        computeSpread();
        checkClockTick();
        endDate();
        idleLoop();
        currentDate();
        computeDelta();
    }

    /**
     * Always throws, like the other throw helpers, wrapping a checked Exception as the cause of a
     * RuntimeException.
     */
    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeSpread() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Same clock comparison as checkClockOrder: it prints one of three messages depending on fresh
     * currentTimeMillis readings.
     */
    public void checkClockTick() {
        long t0 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t0) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t0) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns 0.11, the two-place HALF_EVEN quotient of 12.12 by 111.33.
     */
    public Float computeShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float result = a.divide(b, 2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public Date endDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    /**
     * A while loop that steps i from 0 to 10 with no other effect.
     */
    public void idleLoop() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleCycle() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    public void waitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 as ints. The product is 980179200 after 17, and the factor 18
     * pushes it past Integer.MAX_VALUE, so it wraps modulo 2^32 and returns that signed value.
     */
    public int productOfRange() {
        int product = 1;
        int i = 10;
        while (i < 30) {
            product = product * i;
            i++;
        }
        return product;
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productSequence() {
        int product = 1;
        int i = 10;
        while (i < 30) {
            product = product * i;
            i++;
        }
        return product;
    }

    /**
     * Identical wrapped product of 10 through 29, accumulated in p.
     */
    public int rangeProduct() {
        int p = 1;
        int i = 10;
        while (i < 30) {
            p = p * i;
            i++;
        }
        return p;
    }
}

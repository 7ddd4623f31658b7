/*
 * Defines an activity whose onCreate sets its layout, runs an external helper's runAll, and then
 * runs its own runAll inside a try that catches RuntimeException. runAll lists the local routines
 * in a fixed order, but its second call always throws. So only randomSample completes before the
 * exception unwinds to onCreate, where its trace is printed. The class has no fields, so no state
 * passes between routines; each computes from literals, the clock or Math.random.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSessionLoader;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every routine here is self-contained, so reordering calls changes only which ones run before the
 * first throw.
 */
class Eb30Activity extends Activity {
    public Eb30Activity() {}

    /**
     * Always throws: the checked Exception is rethrown at once as a RuntimeException with it as
     * cause, so callers need no catch for a checked type.
     */
    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Scale 2 with HALF_EVEN keeps the division from throwing on a non-terminating quotient. Here
     * 12.12 / 111.33 is about 0.1089, giving 0.11 as a float.
     */
    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float roundedValue = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return roundedValue;
    }

    /**
     * The double-built operands differ from the written decimals by tiny binary errors; rounding
     * the difference to scale 2 yields -300.22.
     */
    public Float computeMargin() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float roundedValue = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return roundedValue;
    }

    /**
     * The baseline is read once, and each comparison reads the clock again. Equal readings print
     * the second message, later ones the third, and only a backward clock step prints the first.
     */
    public void checkClockSteady() {
        long baseTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
        long baseTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date at the current wall-clock time.
     */
    public Date currentDate() {
        Date result = new Date();
        return result;
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public Float computeFraction() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float roundedValue = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return roundedValue;
    }

    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * The result lies from 1 to 100000 inclusive: Math.random() times 100000 plus 1 is in [1,
     * 100001), and the cast truncates.
     */
    public int randomSeed() {
        int result = (int) (Math.random() * 100000 + 1);
        return result;
    }

    public void checkClockSkew() {
        long baseTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSample() {
        int result = (int) (Math.random() * 100000 + 1);
        return result;
    }

    /**
     * The parse result is assigned straight to result. If ParseException is thrown, result keeps
     * its initial 0, which is what the caller receives. The default time zone decides the millis
     * value.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Throws a RuntimeException on every call, so any code after a call to it in the same block is
     * never reached.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public Date createDate() {
        Date d = new Date();
        return d;
    }

    /**
     * Same range as randomSeed, from 1 to 100000, drawn independently.
     */
    public int randomId() {
        int result = (int) (Math.random() * 100000 + 1);
        return result;
    }

    public Float computeGap() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float roundedValue = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return roundedValue;
    }

    public Float computeOffset() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float roundedValue = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return roundedValue;
    }

    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float roundedValue = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return roundedValue;
    }

    public Float computeDelta() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float roundedValue = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return roundedValue;
    }

    /**
     * Same always-throwing wrap as throwWrappedError.
     */
    public void raiseRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * d2 refers to the same object as d1, so this returns the one new Date, not a duplicate.
     */
    public Date createDateCopy() {
        Date d1 = new Date();
        Date d2 = d1;
        return d2;
    }

    /**
     * super.onCreate is required first. The helper's runAll then runs to completion on the main
     * thread before this class's runAll begins.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_eb30);

        ScanSessionLoader helper = new ScanSessionLoader();
        helper.runAll();

        // The catch is needed here because runAll contains calls that always throw and does not
        // handle them itself. Only RuntimeException is caught, which matches what those calls
        // throw.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Date createTimestamp() {
        Date d = new Date();
        return d;
    }

    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float roundedValue = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return roundedValue;
    }

    /**
     * Runs in listed order with no handling of its own, so the first throwing call ends the
     * method.
     */
    public void runAll() {
        // The only call that completes, since the next one throws.
        randomSample();
        // Throws on every call, so control leaves runAll here and every later line is skipped.
        throwWrappedError();
        rangeProduct();
        computeGap();
        computeDifference();
        multiplyRange();
        raiseRuntimeFailure();
        productOfRange();
        accumulateProduct();
        randomCode();
        randomCount();
        checkClockDrift();
        multiplySequence();
        idleSpinTen();
        computeMargin();
        spinTenIterations();
        noopLoopTen();
        checkClockOrder();
        currentDate();
        failWithRuntime();
        spinLoopCount();
        computeFraction();
        raiseWrappedError();
        randomSeed();
        checkClockSkew();
        computeProduct();
        parseFixedTimestamp();
        createDate();
        randomId();
        computeOffset();
        spinTenTimes();
        computeDelta();
        createDateCopy();
        createTimestamp();
        computeQuotient();
        computeShare();
        parseReferenceTime();
        parseSampleTime();
        rethrowWrapped();
        computeRatio();
        checkClockSteady();
    }

    /**
     * Same 1 to 100000 derivation as randomSeed.
     */
    public int randomCode() {
        int result = (int) (Math.random() * 100000 + 1);
        return result;
    }

    public Float computeShare() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float roundedValue = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return roundedValue;
    }

    public int randomCount() {
        int result = (int) (Math.random() * 100000 + 1);
        return result;
    }

    /**
     * Same parse as parseFixedTimestamp; 0 if parsing fails.
     */
    public Long parseReferenceTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same three-way clock check as checkClockSteady.
     */
    public void checkClockDrift() {
        long baseTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseSampleTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Ten empty iterations; nothing is computed or returned.
     */
    public void idleSpinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenIterations() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void noopLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 as int. After p = 17 the product is 980179200; the step by 18
     * passes Integer.MAX_VALUE, so the value wraps and the final result is the true product modulo
     * 2^32 read as a signed int.
     */
    public int computeProduct() {
        int product = 1;
        for (int p = 10; p < 30; p++) {
            product = product * p;
        }
        return product;
    }

    public int rangeProduct() {
        int product = 1;
        for (int p = 10; p < 30; p++) {
            product = product * p;
        }
        return product;
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop and wrapped result as computeProduct.
     */
    public int multiplyRange() {
        int product = 1;
        for (int p = 10; p < 30; p++) {
            product = product * p;
        }
        return product;
    }

    public int productOfRange() {
        int product = 1;
        for (int p = 10; p < 30; p++) {
            product = product * p;
        }
        return product;
    }

    public int accumulateProduct() {
        int product = 1;
        for (int p = 10; p < 30; p++) {
            product = product * p;
        }
        return product;
    }

    /**
     * Identical to computeProduct, so it returns the same wrapped value.
     */
    public int multiplySequence() {
        int product = 1;
        for (int p = 10; p < 30; p++) {
            product = product * p;
        }
        return product;
    }
}

/*
 * Defines an activity whose onCreate sets its layout, runs an external helper's runAll, and then
 * runs its own runAll inside a try that catches RuntimeException. runAll's first call,
 * failWithRuntime, always throws. No listed routine therefore completes: the exception returns
 * straight to onCreate, which prints its trace. The class has no fields, so routines share no
 * state and each derives its result from literals, the clock or Math.random.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DummyTimeHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Only routine order inside runAll links these methods; none passes data to another.
 */
class F5Activity extends Activity {
    public F5Activity() {}

    /**
     * The quotient is rounded to scale 2 with HALF_EVEN, which avoids ArithmeticException on a
     * non-terminating result. For example, 12.12 / 111.33 is about 0.1089, which becomes 0.11.
     */
    public Float computeRatio() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        float ratio = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    /**
     * Always throws a RuntimeException whose cause is the "Failed" Exception created just above.
     */
    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The operands carry the binary error of their double literals, and rounding the difference to
     * two places gives -300.22.
     */
    public Float computeMargin() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        float margin = bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return margin;
    }

    /**
     * Math.random() in [0, 1) maps through *100000 + 1 and truncation to 1 to 100000 inclusive;
     * e.g. 0.99999 gives 100000.
     */
    public int randomSeed() {
        int seed = (int) (Math.random() * 100000 + 1);
        return seed;
    }

    public Float computeFraction() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        float fraction = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return fraction;
    }

    /**
     * Each comparison reads the clock anew against one baseline, so exactly one of three messages
     * prints. The first appears only if the wall clock steps backwards.
     */
    public void checkClockSteady() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSample() {
        int sample = (int) (Math.random() * 100000 + 1);
        return sample;
    }

    public int randomId() {
        int id = (int) (Math.random() * 100000 + 1);
        return id;
    }

    /**
     * A fresh formatter is used per call and parses in the default time zone. If parse throws,
     * parsedMillis stays 0 and is returned.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsedMillis = 0L;
        try {
            parsedMillis = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return parsedMillis;
    }

    public int randomCode() {
        int code = (int) (Math.random() * 100000 + 1);
        return code;
    }

    /**
     * Throws on every call; a caller without a catch for RuntimeException stops at the call.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same literal and pattern as parseFixedTimestamp, so the results match within one zone.
     */
    public Long parseReferenceTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsedStart = 0L;
        try {
            parsedStart = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return parsedStart;
    }

    public Long parseSampleTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsedValue = 0L;
        try {
            parsedValue = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return parsedValue;
    }

    public Float computeGap() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        float gap = bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return gap;
    }

    /**
     * Same clock test as checkClockSteady with its own baseline.
     */
    public void checkClockOrder() {
        long beginning = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginning) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginning) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeQuotient() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        float quotient = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotient;
    }

    /**
     * Returns a fresh Date for the current time.
     */
    public Date currentDate() {
        Date base = new Date();
        return base;
    }

    public Float computeShare() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        float share = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return share;
    }

    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Another independent draw in the 1 to 100000 range.
     */
    public int randomCount() {
        int count = (int) (Math.random() * 100000 + 1);
        return count;
    }

    public int randomValue() {
        int value = (int) (Math.random() * 100000 + 1);
        return value;
    }

    public void checkClockSkew() {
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
     * super.onCreate is required by the framework. The helper's runAll then finishes on the main
     * thread before the local runAll starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_f5);
        DummyTimeHelper dummyTimeHelper = new DummyTimeHelper();
        dummyTimeHelper.runAll();
        // The catch is what keeps onCreate from failing, because runAll's first call always throws
        // and runAll itself catches nothing.
        try {
            runAll();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
    }

    public void checkClockDrift() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeOffset() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        float offset = bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return offset;
    }

    public Float computeDifference() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        float diff = bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return diff;
    }

    /**
     * Calls run strictly top to bottom with no handling of their own.
     */
    public void runAll() {
        // Always throws, so control leaves runAll immediately and none of the calls below runs.
        failWithRuntime();
        parseSampleTime();
        checkClockOrder();
        currentDate();
        computeShare();
        randomCount();
        productOfRange();
        checkClockSkew();
        computeOffset();
        throwWrappedError();
        createDate();
        raiseRuntimeFailure();
        spinLoopTen();
        spinTenIterations();
        computeProduct();
        computeMargin();
        randomSeed();
        rangeProduct();
        computeFraction();
        noopLoopTen();
        checkClockSteady();
        randomSample();
        randomId();
        parseFixedTimestamp();
        randomCode();
        spinLoopCount();
        parseReferenceTime();
        computeGap();
        computeQuotient();
        spinTenTimes();
        raiseWrappedError();
        multiplyRange();
        randomValue();
        checkClockDrift();
        computeDifference();
        randomToken();
        accumulateProduct();
        multiplySequence();
        idleSpinTen();
        computeRatio();
        rethrowWrapped();
    }

    /**
     * Wraps the checked Exception in a RuntimeException on every call.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses the same 1 to 100000 derivation as randomSeed.
     */
    public int randomToken() {
        int token = (int) (Math.random() * 100000 + 1);
        return token;
    }

    /**
     * Each call allocates a new Date at the current time.
     */
    public Date createDate() {
        Date dateObj = new Date();
        return dateObj;
    }

    public void raiseRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void idleSpinTen() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void spinTenIterations() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Multiplies 10 through 29 as int. After p = 17 the product is 980179200, and the factor 18
     * pushes it past the int range, so the value wraps and the result is the true product modulo
     * 2^32.
     */
    public int computeProduct() {
        int product = 1;
        for (int p = 10; p < 30; p++) {
            product = product * p;
        }
        return product;
    }

    /**
     * Same loop and wrapped value as computeProduct.
     */
    public int rangeProduct() {
        int product = 1;
        for (int p = 10; p < 30; p++) {
            product = product * p;
        }
        return product;
    }

    public void noopLoopTen() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Ten iterations with an empty body; no effect and no result.
     */
    public void spinLoopCount() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void spinTenTimes() {
        for (int index = 0; index < 10; index++) {
        }
    }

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
     * Identical to computeProduct.
     */
    public int multiplySequence() {
        int product = 1;
        for (int p = 10; p < 30; p++) {
            product = product * p;
        }
        return product;
    }

    /**
     * Empty ten-iteration loop, like noopLoopTen.
     */
    public void spinLoopTen() {
        for (int index = 0; index < 10; index++) {
        }
    }
}

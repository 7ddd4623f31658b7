/*
 * Declares an Activity that sets its layout, runs a helper object's runAll, and then calls
 * runAllChecks inside a try that catches RuntimeException. The class holds no fields, and every
 * method works only on local values: empty loops, int products over 10 to 29 that overflow,
 * BigDecimal results rounded to two places, random ints from 1 to 100000, millis parsed from one
 * fixed string, new Date objects, and console messages from comparisons of clock reads.
 * runAllChecks calls these in a fixed order and ignores the results. Three methods always throw,
 * and the first one in the list ends runAllChecks with that exception, which onCreate catches.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.FillerTasks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No state lives in the instance, so any method can be called at any time without setup.
 */
class Gb32Activity extends Activity {

    public Gb32Activity() {
    }

    /**
     * Ten passes of an empty body, with no effect outside the loop index.
     */
    public void spinIdleOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdleTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdleThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwNestedFailure() {
        // The checked Exception is created and caught in the same block and then rethrown as a
        // RuntimeException cause, so this method throws on every call.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeRangeProduct() {
        // The product of 10 through 29 does not fit in an int. Multiplication wraps modulo 2^32,
        // so the value returned is the wrapped one, and it is identical on each call.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int computeRangeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int computeShiftedProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Float getRawDifference() {
        // Each literal enters BigDecimal as its exact double value. The difference is rounded to
        // scale 2 with mode 6 (ROUND_HALF_EVEN), which gives -300.22, and is then narrowed to
        // float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getDifferenceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int getRandomCode() {
        // The range is 1 to 100000 inclusive: the scaled value in [0, 100000) truncates to
        // 0..99999 before adding 1.
        int val = (int) (Math.random() * 100000) + 1;
        return val;
    }

    public int getRandomToken() {
        int val = (int) (Math.random() * 100000) + 1;
        return val;
    }

    public Long getFixedTimeMillis() {
        // The formatter is created per call. Parsing uses the default time zone, so the epoch
        // millis returned depend on the device's zone setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = null;
        try {
            date2 = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When parsing fails, the trace is printed and 0L is returned, so callers never get null.
        return date2 != null ? date2.getTime() : 0L;
    }

    public Float getRatioValue() {
        // The quotient is fixed at scale 2 with half-even rounding, so about 0.1089 becomes 0.11.
        // Fixing the scale also keeps the division from throwing on a repeating decimal.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getDifferenceFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Long getParsedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = null;
        try {
            date2 = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date2 != null ? date2.getTime() : 0L;
    }

    public int getRandomSeed() {
        int val = (int) (Math.random() * 100000) + 1;
        return val;
    }

    public void checkClockOrder() {
        // The clock is read three times in all. The branch taken depends on how the second and
        // third readings compare with start, and the equality message appears when no millisecond
        // passed between them.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTodayDate() {
        // Returns a new Date holding the time of the call.
        Date date = new Date();
        return date;
    }

    public Float getDifferenceResult() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void checkClockStability() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockProgress() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int getRandomIndex() {
        int val = (int) (Math.random() * 100000) + 1;
        return val;
    }

    public int getRandomCount() {
        int val = (int) (Math.random() * 100000) + 1;
        return val;
    }

    public Float getQuotientValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void checkClockMonotonic() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate() {
        Date date = new Date();
        return date;
    }

    public Long getBaseTimeMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = null;
        try {
            date2 = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date2 != null ? date2.getTime() : 0L;
    }

    public Long getReferenceTimeMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = null;
        try {
            date2 = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date2 != null ? date2.getTime() : 0L;
    }

    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSequence() {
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
     * Same 1 to 100000 range as the other random getters.
     */
    public int getRandomOffset() {
        int val = (int) (Math.random() * 100000) + 1;
        return val;
    }

    /**
     * Same wrapped twenty-factor product as computeRangeProduct.
     */
    public int computeTailProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Float getRatioFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getScaledDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getTrimmedDifference() {
        // Same rounded result, -300.22, as the other difference getters in this class.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int getRandomLimit() {
        int val = (int) (Math.random() * 100000) + 1;
        return val;
    }

    public int getRandomKey() {
        int val = (int) (Math.random() * 100000) + 1;
        return val;
    }

    public int getRandomWeight() {
        int val = (int) (Math.random() * 100000) + 1;
        return val;
    }

    public void runAllChecks() {
        // The results of these calls are discarded, so only printed output and the thrown
        // exception affect anything outside this method.
        getCurrentDate();
        getRandomCount();
        getDifferenceFloat();
        getRandomOffset();
        computeRangeFactorial();
        getDifferenceResult();
        computeTailProduct();
        getQuotientValue();
        checkClockDrift();
        checkClockSequence();
        getRandomLimit();
        spinIdleThree();
        getRandomWeight();
        getFixedTimeMillis();
        getParsedTimestamp();
        getRandomToken();
        checkClockOrder();
        getTodayDate();
        getRawDifference();
        getBaseTimeMillis();
        checkClockStability();
        checkClockProgress();
        getRandomSeed();
        getRandomIndex();
        checkClockMonotonic();
        getReferenceTimeMillis();
        // This is the first call in the list that throws. Its RuntimeException leaves runAllChecks
        // here, and only the calls above it complete.
        throwNestedFailure();
        getDifferenceValue();
        spinIdleOne();
        throwChainedFailure();
        computeShiftedProduct();
        getScaledDifference();
        checkClockJitter();
        throwWrappedError();
        getRatioFloat();
        spinIdleTwo();
        getTrimmedDifference();
        getRandomKey();
        computeRangeProduct();
        getRatioValue();
        getRandomCode();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The required superclass call runs before the layout is attached.
        super.onCreate(savedInstanceState);
        // The content view is set before any helper or check runs, so the screen is in place even
        // if a later step throws.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_gb32);
        // The helper object is created and used only inside onCreate. An exception from runAll is
        // not inside the try below, so it would propagate out of onCreate.
        FillerTasks tasks = new FillerTasks();
        tasks.runAll();
        // This always ends by throwing a RuntimeException, which is caught so onCreate returns normally.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // The trace is printed and onCreate finishes normally.
            e.printStackTrace();
        }
    }
}

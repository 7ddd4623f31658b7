/*
 * An Android activity that sets its layout when created, runs SpiritHelper.runAllChecks, and then
 * runs its own runAllChecks, each call in its own catch. Its runAllChecks calls, in a fixed order,
 * empty loops, Date factories, random ints, BigDecimal ratios and differences, 10..29 int
 * products, fixed-date parsing, clock printouts and methods that always throw. runAllChecks itself
 * has no catches, so the first exception from any of its calls goes straight back to onCreate. The
 * class declares no fields, so the methods share no state.
 */
package cn.zenravio.imagetotext.ocr.filler;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private. It has no fields, so each method depends only on its locals, the clock or the
 * random source.
 */
class SpiritHelperActivity extends Activity {

    /**
     * Android creates activities through this public no-argument constructor, and setup happens in
     * onCreate.
     */
    public SpiritHelperActivity() {
    }

    /**
     * Reads the wall clock into d, then takes a new reading for each comparison. It prints the
     * "travelling" message if the clock went back, the "stood still" message within the same
     * millisecond, and the "moving forward" message otherwise.
     */
    public void logTimeOrderSecond() {
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == d)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentDateThird() {
        return new Date();
    }

    /**
     * Always throws: it wraps a checked Exception in a RuntimeException that keeps it as the
     * cause.
     */
    public void failWithWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentDateFifth() {
        return new Date();
    }

    /**
     * Returns 1 to 100000: Math.random in [0, 1) times 100000 plus 1, truncated by the cast; for
     * example, 0.99999 gives 100000.
     */
    public int randomIntThird() {
        int max = 100000;
        int min = 1;
        int ran3 = (int) (Math.random() * max + min);
        return ran3;
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception.
     */
    public void failWithNestedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Calls run strictly in this order and their return values are discarded. Only the clock
     * checks print.
     */
    public void runAllChecks() {
        productOfRangeSecond();
        parseFixedDateSecond();
        emptyLoopSecond();
        currentDateFourth();
        currentDateFifth();
        emptyLoopThird();
        emptyLoopFourth();
        logTimeOrderThird();
        // failWithRuntimeIssue always throws, so when runAllChecks starts from the top, control
        // leaves here and none of the calls below run.
        failWithRuntimeIssue();
        emptyLoopIdle();
        computeDifferenceScaled();
        computeDifferenceNegative();
        productOfRangeFull();
        emptyLoopFirst();
        currentDateFirst();
        logTimeOrderFirst();
        computeDifferenceSecond();
        computeDifferenceThird();
        computeDifferenceFourth();
        computeRatioFirst();
        logTimeOrderSecond();
        computeDifferenceFifth();
        randomIntFirst();
        parseFixedDateFirst();
        randomIntSecond();
        productOfRangeFirst();
        productOfRangeThird();
        currentDateThird();
        failWithNestedIssue();
        productOfRangeFourth();
        currentDateSixth();
        randomIntThird();
        currentDateSeventh();
        randomIntFourth();
        emptyLoopFifth();
        computeDifferenceRounded();
        currentDateNow();
        computeRatioScaled();
        computeDifferenceFirst();
        failWithWrappedIssue();
        currentDateSecond();
    }

    /**
     * An exception from the helper's checks is caught, so this class's checks still run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate. Without it the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates this activity's layout resource before the checks run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_k10);
        // A new helper for each creation, not kept after onCreate returns.
        SpiritHelper runner = new SpiritHelper();
        try {
            runner.runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            // Any RuntimeException from runAllChecks lands in this catch, which prints its trace
            // and lets onCreate return normally.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always throws a wrapped RuntimeException, so a caller must catch it to keep going.
     */
    public void failWithRuntimeIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentDateSecond() {
        return new Date();
    }

    /**
     * Multiplies 10 through 29 in int and wraps on overflow. After 17 the product is 980179200,
     * and multiplying by 18 passes Integer.MAX_VALUE, so the returned value is the wrapped result.
     */
    public int productOfRangeSecond() {
        int result2 = 1;
        for (int n2 = 10; n2 < 30; n2++) {
            result2 *= n2;
        }
        return result2;
    }

    /**
     * Ten empty iterations with no result.
     */
    public void emptyLoopFifth() {
        for (int q5 = 0; q5 < 10; q5++) {
        }
    }

    /**
     * Ten empty iterations.
     */
    public void emptyLoopThird() {
        for (int x3 = 0; x3 < 10; x3++) {
        }
    }

    /**
     * Ten empty iterations.
     */
    public void emptyLoopSecond() {
        for (int y2 = 0; y2 < 10; y2++) {
        }
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentDateSixth() {
        return new Date();
    }

    /**
     * Same wrapping 10..29 product as productOfRangeSecond.
     */
    public int productOfRangeFourth() {
        int result4 = 1;
        for (int n4 = 10; n4 < 30; n4++) {
            result4 *= n4;
        }
        return result4;
    }

    /**
     * Returns right minus left, 12.33 - 312.55 = -300.22, rounded half-even to two places and
     * converted to Float.
     */
    public Float computeDifferenceFourth() {
        BigDecimal left4 = new BigDecimal(312.55);
        BigDecimal right4 = new BigDecimal(12.33);
        BigDecimal result4 = right4.subtract(left4).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result4.floatValue();
    }

    /**
     * Returns 12.12 / 111.33 at scale 2 with HALF_EVEN: 0.10886… becomes 0.11. Without a scale,
     * this non-terminating division would throw ArithmeticException.
     */
    public Float computeRatioFirst() {
        // BigDecimal(double) keeps the exact binary value of the literal. Rounding to two places
        // hides the difference here.
        BigDecimal left = new BigDecimal(111.33);
        BigDecimal right = new BigDecimal(12.12);
        BigDecimal result = right.divide(left, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same wrapping int product of 10..29.
     */
    public int productOfRangeFirst() {
        int result1 = 1;
        for (int n1 = 10; n1 < 30; n1++) {
            result1 *= n1;
        }
        return result1;
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentDateSeventh() {
        return new Date();
    }

    /**
     * Same three-way clock printout, compared against f1.
     */
    public void logTimeOrderThird() {
        long f1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < f1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == f1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    /**
     * Same -300.22 difference.
     */
    public Float computeDifferenceSecond() {
        BigDecimal left2 = new BigDecimal(312.55);
        BigDecimal right2 = new BigDecimal(12.33);
        BigDecimal result2 = right2.subtract(left2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result2.floatValue();
    }

    /**
     * Same 1 to 100000 draw.
     */
    public int randomIntFourth() {
        int max4 = 100000;
        int min4 = 1;
        int ran4 = (int) (Math.random() * max4 + min4);
        return ran4;
    }

    /**
     * Same -300.22 difference.
     */
    public Float computeDifferenceFifth() {
        BigDecimal left5 = new BigDecimal(312.55);
        BigDecimal right5 = new BigDecimal(12.33);
        BigDecimal result5 = right5.subtract(left5).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result5.floatValue();
    }

    /**
     * Parses the fixed text in the device's default time zone and returns epoch milliseconds, so
     * the value varies by zone.
     */
    public Long parseFixedDateSecond() {
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Kept at 0 if parsing fails, so failure returns 0 instead of throwing.
        long timestamp2 = 0;
        try {
            timestamp2 = sdf2.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e2) {
            // The ParseException is printed and swallowed.
            e2.printStackTrace();
        }
        return timestamp2;
    }

    /**
     * Same 1 to 100000 draw.
     */
    public int randomIntFirst() {
        int max = 100000;
        int min = 1;
        int ran = (int) (Math.random() * max + min);
        return ran;
    }

    /**
     * Same -300.22 difference.
     */
    public Float computeDifferenceThird() {
        BigDecimal left3 = new BigDecimal(312.55);
        BigDecimal right3 = new BigDecimal(12.33);
        BigDecimal result3 = right3.subtract(left3).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result3.floatValue();
    }

    /**
     * Ten empty iterations.
     */
    public void emptyLoopFourth() {
        for (int z4 = 0; z4 < 10; z4++) {
        }
    }

    /**
     * Same -300.22 difference.
     */
    public Float computeDifferenceFirst() {
        BigDecimal left1 = new BigDecimal(312.55);
        BigDecimal right1 = new BigDecimal(12.33);
        BigDecimal result1 = right1.subtract(left1).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result1.floatValue();
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentDateFourth() {
        return new Date();
    }

    /**
     * Same 1 to 100000 draw.
     */
    public int randomIntSecond() {
        int max2 = 100000;
        int min2 = 1;
        int ran2 = (int) (Math.random() * max2 + min2);
        return ran2;
    }

    /**
     * Same clock printout, compared against b.
     */
    public void logTimeOrderFirst() {
        long b = System.currentTimeMillis();
        if (System.currentTimeMillis() < b)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == b)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same zone-dependent parse, returning 0 on failure.
     */
    public Long parseFixedDateFirst() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp1 = 0;
        try {
            timestamp1 = sdf1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return timestamp1;
    }

    /**
     * Ten empty iterations.
     */
    public void emptyLoopFirst() {
        for (int w1 = 0; w1 < 10; w1++) {
        }
    }

    /**
     * Ten empty iterations.
     */
    public void emptyLoopIdle() {
        for (int v6 = 0; v6 < 10; v6++) {
        }
    }

    /**
     * Same wrapping 10..29 product.
     */
    public int productOfRangeThird() {
        int result3 = 1;
        for (int n3 = 10; n3 < 30; n3++) {
            result3 *= n3;
        }
        return result3;
    }

    /**
     * Same wrapping 10..29 product.
     */
    public int productOfRangeFull() {
        int result5 = 1;
        for (int n5 = 10; n5 < 30; n5++) {
            result5 *= n5;
        }
        return result5;
    }

    /**
     * Same -300.22 difference.
     */
    public Float computeDifferenceRounded() {
        BigDecimal left6 = new BigDecimal(312.55);
        BigDecimal right6 = new BigDecimal(12.33);
        BigDecimal result6 = right6.subtract(left6).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result6.floatValue();
    }

    /**
     * Same -300.22 difference.
     */
    public Float computeDifferenceScaled() {
        BigDecimal left7 = new BigDecimal(312.55);
        BigDecimal right7 = new BigDecimal(12.33);
        BigDecimal result7 = right7.subtract(left7).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result7.floatValue();
    }

    /**
     * Same -300.22 difference, which is negative because left is subtracted from right.
     */
    public Float computeDifferenceNegative() {
        BigDecimal left8 = new BigDecimal(312.55);
        BigDecimal right8 = new BigDecimal(12.33);
        BigDecimal result8 = right8.subtract(left8).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result8.floatValue();
    }

    /**
     * Same 0.11 quotient.
     */
    public Float computeRatioScaled() {
        BigDecimal left2 = new BigDecimal(111.33);
        BigDecimal right2 = new BigDecimal(12.12);
        BigDecimal result2 = right2.divide(left2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result2.floatValue();
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentDateNow() {
        return new Date();
    }
}

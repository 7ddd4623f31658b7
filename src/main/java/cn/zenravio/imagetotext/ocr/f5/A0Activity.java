/*
 * Shows a screen from a fixed layout, lets a CalcUtils instance run its samples, then runs this
 * class's own fixed list of small computations and throws every result away. No state is shared:
 * each helper works only on its own locals, built from literals, the system clock or Math.random.
 * The only output is the clock messages on standard output and the stack traces from caught
 * exceptions. Each call that always throws is wrapped in its own try, so the sequence in
 * runAllSamples reaches its last call.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.CalcUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so the methods below can run in any order, or more than once, without
 * affecting each other.
 */
class A0Activity extends Activity {
    /**
     * Android creates activities by reflection through a no-argument constructor, which this empty
     * one supplies.
     */
    public A0Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this super call; an onCreate that skips it fails with an
        // exception when the activity starts.
        super.onCreate(savedInstanceState);
        // Sets the screen's content from the layout resource; none of the calls that follow touch
        // any view.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_a0);

        CalcUtils calcUtils = new CalcUtils();
        // A RuntimeException from CalcUtils is only printed, so this activity's own runAllSamples
        // below still runs.
        try {
            calcUtils.runAllSamples();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Runs on the thread that called onCreate, so the screen is not drawn until the whole
        // sequence returns.
        runAllSamples();
    }

    /**
     * Each current... method in this class builds a new Date from the clock at the moment of the
     * call, so two calls a millisecond apart differ.
     */
    public Date currentStamp() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Long parseReferenceMoment() {
        // The formatter is built without a locale or a time zone, so the text is read in the
        // device's default zone. In a zone one hour further east, the same text gives a result
        // 3,600,000 smaller.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 and is returned if parsing fails, so a result of 0 means the text did not match
        // the pattern.
        long ts = 0;
        try {
            // getTime gives milliseconds since the Unix epoch; the primitive long is boxed to Long
            // on return.
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public void checkClockForward() {
        // currentTimeMillis follows the wall clock, so a clock adjustment between reads can make a
        // later reading smaller than this one.
        final long beforeDate = System.currentTimeMillis();
        // Each test reads the clock again, so the two tests compare different readings. If a
        // millisecond ticks between them, the method prints the third message even though the
        // first reading matched.
        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinEmptyTail() {
        // Counts from 0 up to 10 and then drops the count; nothing leaves the method.
        int spinCount = 0;
        while (spinCount < 10) {
            spinCount++;
        }
    }

    public Long parseReferenceStamp() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float computeDifferenceOffset() {
        // new BigDecimal(double) keeps the double's full binary expansion, so the raw difference
        // of about -300.22 has many digits. setScale throws ArithmeticException without a rounding
        // mode; with HALF_EVEN it gives -300.22, which floatValue turns into the nearest float.
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Long parseReferenceDate() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown wrapped in an unchecked
     * RuntimeException, so callers need no throws clause but must catch it to carry on.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public int factorialProductLast() {
        int product = 1;
        // Multiplies 10 through 29, twenty factors, in int arithmetic. 10·11·…·17 is 980179200,
        // and the factor 18 takes the true product past 2^31−1, so the returned value is only the
        // low 32 bits under Java's wrapping multiplication.
        for (int productIndex = 10; productIndex < 30; productIndex++) {
            product *= productIndex;
        }
        return product;
    }

    public int randomSeed() {
        //取1到100000的随机数
        int num = (int) (Math.random() * 100000 + 1);
        // Math.random is in [0, 1), so the value lies in [1, 100001) before the cast truncates it:
        // 0.0 gives 1, and 0.999995 gives 100000.5, which becomes 100000.
        return num;
    }

    public void checkClockMonotonic() {
        // Despite the local's name, it holds milliseconds from currentTimeMillis; the branches
        // work as in checkClockForward.
        final long beforeNanos = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeNanos) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeNanos) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomOffset() {
        //取1到100000的随机数
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    public Float computeRatio() {
        // 12.12 / 111.33 is about 0.1089. Passing a scale of 2 with HALF_EVEN rounds it straight
        // to 0.11 and avoids the ArithmeticException a non-terminating quotient would throw.
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Date currentSnapshot() {
        return new Date();
    }

    /**
     * Same twenty-factor int product as factorialProductLast, giving the same wrapped result.
     */
    public int factorialProductNext() {
        int product = 1;
        for (int productIndex = 10; productIndex < 30; productIndex++) {
            product *= productIndex;
        }
        return product;
    }

    public int factorialProductExt() {
        int product = 1;
        for (int productIndex = 10; productIndex < 30; productIndex++) {
            product *= productIndex;
        }
        return product;
    }

    public int factorialProductFinal() {
        int product = 1;
        for (int productIndex = 10; productIndex < 30; productIndex++) {
            product *= productIndex;
        }
        return product;
    }

    /**
     * Same quotient as computeRatio: 0.11 as a float.
     */
    public Float computeRatioScaled() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public int randomIndex() {
        //取1到100000的随机数
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    public int randomBase() {
        //取1到100000的随机数
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    /**
     * Same three clock reads and branch order as checkClockForward.
     */
    public void checkClockDirection() {
        final long beforeNanos = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeNanos) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeNanos) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int factorialProductShift() {
        int product = 1;
        for (int productIndex = 10; productIndex < 30; productIndex++) {
            product *= productIndex;
        }
        return product;
    }

    /**
     * Calls the helpers one after another and ignores every return value. Only the clock checks
     * print and only the wrapped throws need catching, so the order decides the order of the
     * printed output.
     */
    public void runAllSamples() {
        randomIdentifier();
        spinEmpty();
        parseReferenceDate();
        parseReferenceTime();
        randomOffset();
        parseReferenceStamp();
        computeRatioFixed();
        factorialProductLast();
        currentDate();
        factorialProductFinal();
        currentMoment();
        currentSnapshot();
        computeRatioChecked();
        computeRatio();
        factorialProduct();
        computeQuotient();
        computeDifference();
        currentTimestamp();
        factorialProductAlt();
        // throwWrappedError always throws; this catch prints the trace and lets the calls after it
        // run.
        try {
            throwWrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomSeed();
        checkClockForward();
        try {
            // Same guard for throwWrappedException, which also always throws.
            throwWrappedException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        factorialProductBase();
        try {
            // Same guard for throwWrappedFailure.
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeRatioScaled();
        factorialProductNext();
        randomIndex();
        spinEmptyNext();
        randomBase();
        factorialProductExt();
        computeDifferenceOffset();
        factorialProductShift();
        checkClockDirection();
        parseReferenceMoment();
        spinEmptyLater();
        parseReferenceInstant();
        spinEmptyTail();
        checkClockMonotonic();
        currentStamp();
        computeQuotientRounded();
    }

    /**
     * Ten empty increments; like the other spinEmpty methods, it returns nothing.
     */
    public void spinEmpty() {
        int spinCount = 0;
        while (spinCount < 10) {
            spinCount++;
        }
    }

    /**
     * Loops over 10 to 29 like factorialProductLast.
     */
    public int factorialProduct() {
        int product = 1;
        for (int productIndex = 10; productIndex < 30; productIndex++) {
            product *= productIndex;
        }
        return product;
    }

    public int factorialProductBase() {
        int product = 1;
        for (int productIndex = 10; productIndex < 30; productIndex++) {
            product *= productIndex;
        }
        return product;
    }

    public void spinEmptyNext() {
        int spinCount = 0;
        while (spinCount < 10) {
            spinCount++;
        }
    }

    public int factorialProductAlt() {
        int product = 1;
        for (int productIndex = 10; productIndex < 30; productIndex++) {
            product *= productIndex;
        }
        return product;
    }

    /**
     * Same default-zone parse as parseReferenceMoment, returning 0 on failure.
     */
    public Long parseReferenceTime() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Gives 0.11, from the quotient rounded to two places with HALF_EVEN.
     */
    public Float computeRatioFixed() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Long parseReferenceInstant() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Gives the nearest float to -300.22, as in computeDifferenceOffset.
     */
    public Float computeDifference() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public void spinEmptyLater() {
        int spinCount = 0;
        while (spinCount < 10) {
            spinCount++;
        }
    }

    /**
     * Same two-place HALF_EVEN quotient, 0.11.
     */
    public Float computeQuotientRounded() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float computeQuotient() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float computeRatioChecked() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Same 1 to 100000 range as randomSeed; each call draws a new value.
     */
    public int randomIdentifier() {
        //取1到100000的随机数
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    /**
     * Always throws a RuntimeException that wraps an Exception with the message "Failed".
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}

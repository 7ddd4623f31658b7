/*
 * Builds this screen from a layout, runs an F5NoiseHelper, then calls this class's own runAll,
 * with neither call guarded in onCreate. runAll calls about forty-five no-argument routines in a
 * fixed order and discards their results. The four failWith routines always throw, so each one
 * sits in its own try/catch inside runAll and the sequence carries on past it. The rest share no
 * state: random ints, a wrapped int product, fixed BigDecimal arithmetic, a fixed date parse,
 * clock reads and empty loops.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.F5NoiseHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private Activity without fields; nothing persists between method calls.
 */
class F5Activity extends Activity{

    public F5Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity base is initialised before the layout is set.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and installs it as this Activity's content view.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_f5);
        // Not wrapped in try/catch, so an unchecked exception from the helper would leave onCreate
        // and skip runAll.
        F5NoiseHelper noiseHelper = new F5NoiseHelper();
        noiseHelper.runAll();
        // Safe to call without a catch here because runAll handles each of its own throwing calls.
        runAll();
    }

    /**
     * Fixed call order. The third call and the other failWith calls always throw; each exception
     * is caught here, so every call runs.
     */
    public void runAll() {
        divideRounded();
        randomIndex();
        try {
            failWithWrapped();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        productChain();
        currentMoment();
        try {
            failWithChained();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseFixedDateMillis();
        productTotal();
        subtractChecked();
        parseFixedClockMillis();
        subtractPrecise();
        checkClockTick();
        idleCount();
        subtractScaled();
        parseFixedTimeMillis();
        randomInt();
        checkClockMonotonic();
        divideScaled();
        subtractTruncated();
        parseFixedEpochMillis();
        divideHalfUp();
        try {
            failWithRuntime();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        currentDate();
        productSpan();
        subtractHalfUp();
        idleSpin();
        idlePause();
        subtractFixedScale();
        idleTicks();
        productSequence();
        checkClockSkew();
        checkClockDrift();
        parseFixedInstant();
        subtractBalanced();
        randomOffset();
        idleWait();
        try {
            failWithError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        subtractExact();
        productRange();
        subtractRounded();
        idleLoop();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. Past 980179200 × 18 the value wraps, so the
     * result is the low 32 bits of the true product.
     */
    public int productSpan() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    /**
     * Returns a value from 1 to 100000, because the cast truncates a value in [1, 100001).
     */
    public int randomOffset() {
        return (int) (Math.random()*100000+1);
    }

    /**
     * Takes the first reading into a, then takes one or two further readings for the branch tests.
     */
    public void checkClockDrift() {
        long a = System.currentTimeMillis();
        // Only a backward jump of the system clock between reads leads here.
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses fixed text in the default time zone; the result changes only with the device's zone.
     */
    public Long parseFixedInstant() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException has been printed.
        return 0L;
    }

    /**
     * Same wrapped product as productSpan, identical on every call.
     */
    public int productTotal() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    /**
     * Deterministic product of 10 to 29, cut to 32 bits.
     */
    public int productChain() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    /**
     * Ten empty iterations that leave nothing behind.
     */
    public void idleTicks() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idlePause() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 12.33 − 312.55, rounded with mode 6 (half-even) to two places, gives about −300.22 as a
     * float.
     */
    public Float subtractFixedScale() {
        // new BigDecimal(double) takes the exact binary value, so the rounding in setScale is what
        // trims the extra digits.
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1);
        BigDecimal result2 = result.setScale(2, 6);
        return result2.floatValue();
    }

    /**
     * The checked Exception is caught at once and rethrown unchecked with the original as its
     * cause, so callers need no throws clause.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses mode 6, half-even, like every subtract routine here, and returns about −300.22.
     */
    public Float subtractHalfUp() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1);
        BigDecimal result2 = result.setScale(2, 6);
        return result2.floatValue();
    }

    /**
     * Same arithmetic and result as subtractFixedScale.
     */
    public Float subtractPrecise() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1);
        BigDecimal result2 = result.setScale(2, 6);
        return result2.floatValue();
    }

    /**
     * 12.12 ÷ 111.33 is about 0.10886, which half-even rounding at scale 2 turns into 0.11.
     */
    public Float divideRounded() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        // Both the scale and the rounding mode are needed, because this quotient does not
        // terminate and divide would otherwise throw an ArithmeticException.
        BigDecimal result = bigDecimal.divide(bigDecimal1, 2, 6);
        return result.floatValue();
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * First routine after divideRounded in runAll; its value in 1..100000 is discarded.
     */
    public int randomIndex() {
        return (int) (Math.random()*100000+1);
    }

    /**
     * Same division and the same 0.11 result as divideRounded.
     */
    public Float divideScaled() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal.divide(bigDecimal1, 2, 6);
        return result.floatValue();
    }

    /**
     * The fallback of 0 after a printed trace is used only when parse throws.
     */
    public Long parseFixedClockMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedTimeMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Uniform int from 1 to 100000, made from Math.random().
     */
    public int randomInt() {
        return (int) (Math.random()*100000+1);
    }

    /**
     * Three-way clock comparison; which message prints depends on how many milliseconds pass
     * between the reads.
     */
    public void checkClockMonotonic() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the same wrapped int as productTotal.
     */
    public int productRange() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public void checkClockSkew() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Two reads in the same millisecond print the "stood still" message, which is common when
     * calls run back to back.
     */
    public void checkClockTick() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Rounds half-even, not exactly, giving about −300.22.
     */
    public Float subtractExact() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1);
        BigDecimal result2 = result.setScale(2, 6);
        return result2.floatValue();
    }

    public void idleCount() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Allocates a Date holding the current time.
     */
    public Date currentMoment() {
        return new Date();
    }

    public Float subtractScaled() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1);
        BigDecimal result2 = result.setScale(2, 6);
        return result2.floatValue();
    }

    /**
     * Depends on the device time zone, because SimpleDateFormat defaults to it.
     */
    public Long parseFixedDateMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedEpochMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public int productSequence() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public Float subtractTruncated() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1);
        BigDecimal result2 = result.setScale(2, 6);
        return result2.floatValue();
    }

    /**
     * Same half-even subtraction as the others, about −300.22.
     */
    public Float subtractBalanced() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1);
        BigDecimal result2 = result.setScale(2, 6);
        return result2.floatValue();
    }

    /**
     * Mode 6 is ROUND_HALF_EVEN, not half-up; 0.10886… still becomes 0.11.
     */
    public Float divideHalfUp() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal.divide(bigDecimal1, 2, 6);
        return result.floatValue();
    }

    public Float subtractRounded() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1);
        BigDecimal result2 = result.setScale(2, 6);
        return result2.floatValue();
    }

    public Float subtractChecked() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1);
        BigDecimal result2 = result.setScale(2, 6);
        return result2.floatValue();
    }

    /**
     * Always throws; runAll catches it as its third call.
     */
    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a RuntimeException with the checked Exception as its cause.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws; runAll's catch lets the next calls run.
     */
    public void failWithChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date for the current moment.
     */
    public Date currentDate() {
        return new Date();
    }

}

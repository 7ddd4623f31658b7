/*
 * Runs a fixed batch of small sample computations when the activity is created: onCreate inflates
 * the layout, calls cycleTenTimes on a new MiscSamples, then calls runAll, which invokes the
 * methods below one by one and drops every result. The class holds no fields, so no state passes
 * between methods; each one works only from literals, the system clock or Math.random. Because
 * runAll catches nothing, the first throwing call it reaches, failWithTwo, ends runAll and the
 * exception leaves onCreate.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscSamples;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class SampleOneActivity extends Activity {
    /**
     * The framework instantiates activities through a public no-argument constructor; this one
     * adds nothing to the superclass construction.
     */
    public SampleOneActivity() {}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Activity requires this superclass call; leaving it out makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_eb30);

        // The MiscSamples object serves this single call and is not kept; the call has to return
        // before runAll begins.
        new MiscSamples().cycleTenTimes();
        runAll();
    }

    /**
     * Calls run in this listed order, not declaration order. failWithTwo, sixth in the list,
     * always throws and is not caught, so only productOfRange, currentDateTwo, currentDateThree,
     * randomValueThree and checkClockFour finish before it; the calls after it are not reached.
     */
    public void runAll() {
        productOfRange();
        currentDateTwo();
        currentDateThree();
        randomValueThree();
        checkClockFour();
        failWithTwo();
        spinTwo();
        divideRatioSix();
        checkClockFive();
        subtractSampleSix();
        subtractSampleSeven();
        failWithFour();
        parseSampleFour();
        divideRatioOne();
        failWithOne();
        parseSampleOne();
        subtractSampleEight();
        currentDateOne();
        divideRatioFour();
        parseSampleTwo();
        spinOne();
        randomValueTwo();
        subtractSampleFive();
        parseSampleThree();
        divideRatioFive();
        divideRatioThree();
        divideRatioTwo();
        randomValueFour();
        subtractSampleOne();
        subtractSampleFour();
        subtractSampleTwo();
        randomValueOne();
        failWithThree();
        currentDateFour();
        currentDateFive();
        failWithFive();
        subtractSampleThree();
        spinThree();
        checkClockOne();
        checkClockTwo();
        checkClockThree();
    }

    /**
     * Returns the epoch milliseconds of a fixed timestamp. SimpleDateFormat reads the text in the
     * default time zone, so the value depends on it: a zone one hour further east gives a result
     * 3,600,000 lower.
     */
    public Long parseSampleOne() {
        // Stays 0 if parse throws ParseException; the exception is only printed, so 0 is then
        // returned.
        long parsedValue = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            parsedValue = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedValue;
    }

    public Float divideRatioOne() {
        // The double constructor keeps the literal's exact binary value, so the operand is very
        // close to, but not exactly, 12.12; likewise 111.33.
        BigDecimal sample1 = new BigDecimal(12.12);
        BigDecimal sample2 = new BigDecimal(111.33);
        // The scale argument is needed, since divide without one throws ArithmeticException for a
        // non-terminating quotient. Worked: 12.12 / 111.33 ≈ 0.10886, rounded half-even to 2
        // places is 0.11, returned as a float.
        return sample1.divide(sample2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValueOne() {
        // Math.random() lies in [0, 1), so the sum lies in [1, 100001) and the cast truncates to
        // 1..100000 inclusive; a draw of 0.5 gives 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractSampleOne() {
        BigDecimal sample1 = new BigDecimal(12.33);
        BigDecimal sample2 = new BigDecimal(312.55);
        // Worked: 12.33 − 312.55 = −300.22 plus a tiny binary tail from the double-built operands;
        // setScale(2, HALF_EVEN) trims it to −300.22, and it needs the rounding mode because
        // setScale(2) alone throws when digits must be dropped.
        return sample1.subtract(sample2)
                .setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Date currentDateOne() {
        // A new Date object per call, holding the clock time at that moment.
        return new Date();
    }

    public Float divideRatioTwo() {
        BigDecimal sample1 = new BigDecimal(12.12);
        BigDecimal sample2 = new BigDecimal(111.33);
        return sample1.divide(sample2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseSampleTwo() {
        long parsedValue = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            parsedValue = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedValue;
    }

    public int randomValueTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractSampleTwo() {
        BigDecimal sample1 = new BigDecimal(12.33);
        BigDecimal sample2 = new BigDecimal(312.55);
        return sample1.subtract(sample2)
                .setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public int productOfRange() {
        // Starts at 1 and multiplies in each i from 10 through 29, twenty factors in all.
        int aux = 1;

        for (int i = 10; i < 30; i++) {
            // The int overflows at i = 18 (980179200 × 18 = 17643225600 > 2147483647) and wraps
            // modulo 2^32 from then on, so the returned value is not the true product.
            aux = aux * i;
        }

        return aux;
    }

    public Float divideRatioThree() {
        BigDecimal sample1 = new BigDecimal(12.12);
        BigDecimal sample2 = new BigDecimal(111.33);
        return sample1.divide(sample2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed and "Failed" survives as the cause.
     */
    public void failWithOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatioFour() {
        BigDecimal sample1 = new BigDecimal(12.12);
        BigDecimal sample2 = new BigDecimal(111.33);
        return sample1.divide(sample2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOne() {
        // Only this first reading is kept; each condition below takes a fresh reading, so the ==
        // test compares a third reading, not the one the < test saw.
        long sample1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < sample1) {
            // Reached only if the wall clock is set back between reads, since currentTimeMillis
            // follows system time.
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == sample1) {
            // Reached when the third reading still equals sample1, meaning every read fell within
            // the same millisecond.
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public Long parseSampleThree() {
        long parsedValue = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            parsedValue = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedValue;
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void checkClockTwo() {
        long sample1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < sample1) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == sample1) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void failWithTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockThree() {
        long sample1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < sample1) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == sample1) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    /**
     * Fourth in runAll and ahead of failWithTwo, so this draw does run; same 1..100000 range as
     * randomValueOne.
     */
    public int randomValueThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The loop body is empty, so the method only counts to ten and has no effect.
     */
    public void spinTwo() {
        int computations = 10;
        for (int i = 0; i < computations; i++) {

        }
    }

    public void spinThree() {
        int computations = 10;
        for (int i = 0; i < computations; i++) {

        }
    }

    public Float subtractSampleThree() {
        BigDecimal sample1 = new BigDecimal(12.33);
        BigDecimal sample2 = new BigDecimal(312.55);
        return sample1.subtract(sample2)
                .setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Each call builds its own SimpleDateFormat, so no formatter instance is shared between calls.
     */
    public Long parseSampleFour() {
        long parsedValue = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            parsedValue = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedValue;
    }

    public Date currentDateFour() {
        return new Date();
    }

    /**
     * Fifth in runAll and the last call there to complete; it prints one of the three messages.
     */
    public void checkClockFour() {
        long sample1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < sample1) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == sample1) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public int randomValueFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractSampleFour() {
        BigDecimal sample1 = new BigDecimal(12.33);
        BigDecimal sample2 = new BigDecimal(312.55);
        return sample1.subtract(sample2)
                .setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float subtractSampleFive() {
        BigDecimal sample1 = new BigDecimal(12.33);
        BigDecimal sample2 = new BigDecimal(312.55);
        return sample1.subtract(sample2)
                .setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float subtractSampleSix() {
        BigDecimal sample1 = new BigDecimal(12.33);
        BigDecimal sample2 = new BigDecimal(312.55);
        return sample1.subtract(sample2)
                .setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public void failWithThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinOne() {
        int computations = 10;
        for (int i = 0; i < computations; i++) {

        }
    }

    public Float subtractSampleSeven() {
        BigDecimal sample1 = new BigDecimal(12.33);
        BigDecimal sample2 = new BigDecimal(312.55);
        return sample1.subtract(sample2)
                .setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public void failWithFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other subtract samples, returns −300.22; runAll lists it after failWithTwo.
     */
    public Float subtractSampleEight() {
        BigDecimal sample1 = new BigDecimal(12.33);
        BigDecimal sample2 = new BigDecimal(312.55);
        return sample1.subtract(sample2)
                .setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float divideRatioFive() {
        BigDecimal sample1 = new BigDecimal(12.12);
        BigDecimal sample2 = new BigDecimal(111.33);
        return sample1.divide(sample2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns 0.11 like divideRatioOne; runAll calls it eighth, two places after failWithTwo, so
     * it is not reached.
     */
    public Float divideRatioSix() {
        BigDecimal sample1 = new BigDecimal(12.12);
        BigDecimal sample2 = new BigDecimal(111.33);
        return sample1.divide(sample2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failWithFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFive() {
        return new Date();
    }

    /**
     * Follows the same three-reading logic as checkClockOne.
     */
    public void checkClockFive() {
        long sample1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < sample1) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == sample1) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }
}

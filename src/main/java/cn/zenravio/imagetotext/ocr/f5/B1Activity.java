/*
 * Shows a screen from a fixed layout, runs the samples of a ScratchHelper2 instance inside a try,
 * then runs this class's own fixed list of small computations and discards every result. The
 * helpers share no state: they compute from literals, the clock or Math.random and keep nothing.
 * Clock messages go to standard output, and the exceptions thrown on purpose are caught and
 * printed, so every call in runAllSamples is reached.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchHelper2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Public and without fields; each method can be called on its own, in any order.
 */
public class B1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required super call; without it the framework fails the activity's creation.
        super.onCreate(savedInstanceState);
        // Installs the layout for this screen; no later step here reads a view.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_b1);

        ScratchHelper2 scratchHelper2 = new ScratchHelper2();
        // A RuntimeException from ScratchHelper2 is caught and printed, so this class's
        // runAllSamples below still runs.
        try {
            scratchHelper2.runAllSamples();
        } catch (RuntimeException ignored) {
            ignored.printStackTrace();
        }
        runAllSamples();
    }

    /**
     * New Date at the time of the call; the other current... methods here do the same.
     */
    public Date currentMoment() {
        return new Date();
    }

    /**
     * Reads the fixed text in the default time zone and returns its epoch milliseconds, or 0 if
     * parsing fails.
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

    /**
     * A random int from 1 to 100000: 0.25 gives 25001.
     */
    public int randomOffset() {
        //取1到100000的随机数
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    public Float computeDifference() {
        // -300.22 as a float: a HALF_EVEN setScale(2) over the binary-exact BigDecimal difference,
        // with the rounding mode needed to avoid an ArithmeticException.
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float computeDifferenceChecked() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float computeRatioChecked() {
        // 12.12 / 111.33 ≈ 0.1089, rounded at scale 2 with HALF_EVEN to 0.11.
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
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

    /**
     * The local holds currentTimeMillis; each later test reads the clock again, so the printed
     * message depends on whether a millisecond passes between reads.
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

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Always throws: a checked "Failed" Exception, rewrapped as a RuntimeException.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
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

    public Float computeDifferenceRounded() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Ten increments on a local; returns nothing.
     */
    public void spinEmpty() {
        int spinCount = 0;
        while (spinCount < 10) {
            spinCount++;
        }
    }

    public void spinEmptyAlt() {
        int spinCount = 0;
        while (spinCount < 10) {
            spinCount++;
        }
    }

    public Date currentTimestampTail() {
        return new Date();
    }

    public Date currentTimestampLast() {
        return new Date();
    }

    public Float computeRatio() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public int randomNumber() {
        //取1到100000的随机数
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    public Date currentSnapshot() {
        return new Date();
    }

    public Float computeDifferenceOffset() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float computeDifferenceLast() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float computeDifferenceFinal() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float computeDifferenceTail() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float computeDifferenceFixed() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Same three-read comparison as checkClockDirection.
     */
    public void checkClockMonotonic() {
        final long beforeNanos = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeNanos) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeNanos) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentStamp() {
        return new Date();
    }

    /**
     * Always throws, like throwWrappedFailure.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeDifferenceScaled() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Date currentDate() {
        return new Date();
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

    public int randomSeed() {
        //取1到100000的随机数
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    public Date currentInstant() {
        return new Date();
    }

    public Long parseReferenceEpoch() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float computeQuotientRounded() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Int product of 10 through 29. It exceeds 2^31−1 at the factor 18 (17643225600), so it
     * returns the wrapped low 32 bits.
     */
    public int factorialProductBase() {
        int product = 1;
        for (int productIndex = 10; productIndex < 30; productIndex++) {
            product *= productIndex;
        }
        return product;
    }

    public Float computeQuotient() {
        Float result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float computeDifferenceBase() {
        Float result = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Empty no-argument constructor, which the framework uses to create the activity.
     */
    public B1Activity() {
    }

    /**
     * Runs the helpers one after another and ignores each return value. Only the clock checks
     * print, and the two calls that always throw sit in their own try blocks so the list reaches
     * computeDifference.
     */
    public void runAllSamples() {
        computeDifferenceLast();
        computeDifferenceFinal();
        computeQuotient();
        checkClockDirection();
        currentDate();
        randomNumber();
        spinEmptyNext();
        randomSeed();
        randomIdentifier();
        computeDifferenceBase();
        parseReferenceDate();
        factorialProductAlt();
        // throwWrappedError always throws; the catch prints the trace so the next call still runs.
        try { throwWrappedError(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        currentMoment();
        // Same guard for throwWrappedFailure.
        try { throwWrappedFailure(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        currentTimestamp();
        randomIndex();
        currentTimestampTail();
        currentTimestampLast();
        spinEmpty();
        computeDifferenceChecked();
        computeDifferenceRounded();
        currentSnapshot();
        randomBase();
        computeRatioChecked();
        computeDifferenceOffset();
        spinEmptyAlt();
        computeRatio();
        currentStamp();
        checkClockMonotonic();
        computeDifferenceTail();
        computeDifferenceFixed();
        currentInstant();
        computeDifferenceScaled();
        parseReferenceStamp();
        computeQuotientRounded();
        factorialProductBase();
        parseReferenceEpoch();
        parseReferenceTime();
        randomOffset();
        computeDifference();
    }

    /**
     * Same 1 to 100000 range as randomOffset, with a new draw on each call.
     */
    public int randomIdentifier() {
        //取1到100000的随机数
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    /**
     * Same twenty-factor wrapped product as factorialProductBase.
     */
    public int factorialProductAlt() {
        int product = 1;
        for (int productIndex = 10; productIndex < 30; productIndex++) {
            product *= productIndex;
        }
        return product;
    }

    /**
     * Ten increments, and no value leaves the method.
     */
    public void spinEmptyNext() {
        int spinCount = 0;
        while (spinCount < 10) {
            spinCount++;
        }
    }
}

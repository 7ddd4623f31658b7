/*
 * An Android activity that sets its layout in onCreate and then runs two batches: the helper's
 * runAllChecks inside a catch, then its own runAllChecks. The local batch calls each small method
 * once in a fixed order and ignores their results. The methods keep only locals and share no
 * state, so order only decides the sequence of output. That output is six clock-check lines and
 * twelve stack traces from the deliberately thrown failures, each caught separately. The rest
 * builds dates, parses a constant timestamp, does two-place BigDecimal arithmetic, draws random
 * ints, forms int products and runs empty loops.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.FillerHelper2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private; only code in this package can name it.
 */
class X23Activity extends Activity {
    /**
     * Has nothing to initialise; everything starts in onCreate.
     */
    public X23Activity() {}

    /**
     * Prints one of three lines by comparing a first clock reading with later ones. Each branch
     * test calls currentTimeMillis anew, so the equality check uses a reading taken after the
     * less-than check.
     */
    public void checkClockFirst() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Only possible if the wall clock was set back between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Yields an int from 1 to 100000: Math.random times 100000 lies in [0, 100000), plus 1 and
     * truncated. For example, 0.99999 gives 100000.9, which becomes 100000.
     */
    public int randomNumberFirst() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Never returns normally. The checked Exception is wrapped at once in a RuntimeException and
     * thrown, so the caller sees an unchecked exception whose cause carries the message Failed.
     */
    public void throwFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSecond() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The formatter uses the default time zone, so the same constant string maps to different
     * millisecond values on devices in different zones. A new formatter per call avoids sharing
     * one between threads.
     */
    public Long fixedTimestampFirst() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date fixedDate = sdf.parse("2010-12-11 12:12:21");
            return fixedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // Returned after printing the trace when parsing fails, so callers get a number in
            // every case.
            return 0L;
        }
    }

    public int randomNumberSecond() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomNumberThird() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Computes 12.33 − 312.55 ≈ −300.22 and rounds it to two places with half-even rounding. A tie
     * such as −300.225 would go to the even last digit, −300.22.
     */
    public Float subtractDeltaFirst() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        // Rounding is applied after the subtraction, so the many binary-derived digits from the
        // double constructors are dropped in one step.
        BigDecimal bigDecimal4 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal4.floatValue();
    }

    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Divides with a fixed scale of 2: 12.12 / 111.33 ≈ 0.10887, which is rounded half-even to
     * 0.11 and returned as the nearest float.
     */
    public Float divideRateFirst() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        // Giving the scale and rounding mode keeps divide from throwing when the exact quotient
        // does not terminate.
        BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal3.floatValue();
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDeltaSecond() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        BigDecimal bigDecimal4 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal4.floatValue();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public int randomNumberFourth() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Like throwFailureFirst, it always throws a RuntimeException wrapping a checked Exception.
     */
    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    /**
     * Same three-way clock comparison, repeated here as a separate method.
     */
    public void checkClockThird() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRateSecond() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal3.floatValue();
    }

    public Float subtractDeltaThird() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        BigDecimal bigDecimal4 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal4.floatValue();
    }

    /**
     * Same 1 to 100000 range as randomNumberFirst; each call draws from Math.random independently.
     */
    public int randomNumberFifth() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void throwFailureSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFourth() {
        return new Date();
    }

    /**
     * Same constant parse and fallback as fixedTimestampFirst.
     */
    public Long fixedTimestampSecond() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date fixedDate = sdf.parse("2010-12-11 12:12:21");
            return fixedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to come first, as the platform requires of Activity subclasses.
        super.onCreate(savedInstanceState);
        // The layout is set before either batch of calls runs.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_x23);

        FillerHelper2 helper = new FillerHelper2();
        // Only RuntimeException is caught here, so a failure of that kind in the helper's batch is
        // printed and onCreate still reaches the local batch. Errors and other throwables would
        // pass through.
        try { helper.runAllChecks(); } catch (RuntimeException e) { e.printStackTrace(); }

        // Runs synchronously during onCreate, after the helper's batch, so both add to start-up
        // time.
        runAllChecks();
    }

    public Float subtractDeltaFourth() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        BigDecimal bigDecimal4 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal4.floatValue();
    }

    public void checkClockFourth() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureEighth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Calls every filler method in a fixed order.
    public void runAllChecks() {
        // Results are discarded. The observable effects are the console lines and stack traces,
        // printed in this order.
        randomNumberFourth();
        // Each throwing call gets its own try, so a thrown failure is printed and the next call
        // still runs.
        try { throwFailureFifth(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateThird();
        multiplyRangeThird();
        subtractDeltaThird();
        try { throwFailureSeventh(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateFourth();
        // The product over 10 to 29 wraps past the int range, so this returns the low 32 bits of
        // the true product.
        multiplyRangeFourth();
        checkClockFourth();
        checkClockFifth();
        try { throwFailureTenth(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockSixth();
        try { throwFailureTwelfth(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumberFirst();
        checkClockSecond();
        multiplyRangeFirst();
        randomNumberSecond();
        randomNumberThird();
        subtractDeltaFirst();
        try { throwFailureSecond(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRateFirst();
        currentDateFirst();
        try { throwFailureThird(); } catch (RuntimeException e) { e.printStackTrace(); }
        multiplyRangeSecond();
        subtractDeltaSecond();
        currentDateSecond();
        try { throwFailureFourth(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailureSixth(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockThird();
        divideRateSecond();
        randomNumberFifth();
        emptyLoopFirst();
        fixedTimestampSecond();
        subtractDeltaFourth();
        try { throwFailureEighth(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailureNinth(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoopSecond();
        try { throwFailureEleventh(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockFirst();
        try { throwFailureFirst(); } catch (RuntimeException e) { e.printStackTrace(); }
        fixedTimestampFirst();
    }

    /**
     * Repeats the clock comparison: one baseline reading, then up to two fresh readings for the
     * two tests.
     */
    public void checkClockFifth() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The ninth to twelfth throw methods follow the same pattern, each always ending in a
     * RuntimeException.
     */
    public void throwFailureNinth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureTenth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSixth() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureEleventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureTwelfth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies the integers 10 through 29 into an int. The running product first passes
     * Integer.MAX_VALUE at the step times 18 (980179200 × 18 = 17643225600), so the result wraps
     * modulo 2^32.
     */
    public int multiplyRangeFirst() {
        int i = 1;
        for (int i1 = 10; i1 < 30; i1++) {
            i *= i1;
        }
        return i;
    }

    public int multiplyRangeSecond() {
        int i = 1;
        for (int i1 = 10; i1 < 30; i1++) {
            i *= i1;
        }
        return i;
    }

    public int multiplyRangeThird() {
        int i = 1;
        for (int i1 = 10; i1 < 30; i1++) {
            i *= i1;
        }
        return i;
    }

    /**
     * Loops ten times without a body; there is no effect to preserve.
     */
    public void emptyLoopFirst() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same bounds as the other product methods, so the result is the same wrapped value.
     */
    public int multiplyRangeFourth() {
        int i = 1;
        for (int i1 = 10; i1 < 30; i1++) {
            i *= i1;
        }
        return i;
    }

    /**
     * Another ten-step empty loop.
     */
    public void emptyLoopSecond() {
        for (int i = 0; i < 10; i++) {}
    }
}

/*
 * Sets the activity's layout on creation and then runs a chain of small self-contained
 * computations whose results are discarded. onCreate runs ScratchUtils5's checks, then
 * runAllChecks inside a try. runAllChecks calls the other methods in a fixed order with no catch
 * of its own, so the first throwFailure call it reaches stops the chain. No fields are shared;
 * each method uses only its own literals, the wall clock or Math.random.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchUtils5;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity whose onCreate runs a helper's checks and then its own runAllChecks. An exception from
 * its own runAllChecks is printed and ignored.
 */
class Ab26Activity extends Activity {

    /**
     * Ten iterations with an empty body; nothing changes and nothing is returned.
     */
    public void emptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Subtracts the exact binary values of the two literals, then rounds to scale 2 half-even:
     * about -300.22 becomes -300.22, returned as -300.22f.
     */
    public Float computeDifferenceFifth() {
        double p = 12.33;
        double q = 312.55;
        BigDecimal result = new BigDecimal(p).subtract(new BigDecimal(q));
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void emptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies q by each i from 10 through 29; the full product overflows int and wraps
     * silently, so the result is the low 32 bits of it, the same on every call.
     */
    public int productRangeSecond() {
        int q = 1;
        for (int i = 10; i < 30; i++) {
            q = q * i;
        }
        return q;
    }

    public int productRangeAlt() {
        int q = 1;
        for (int i = 10; i < 30; i++) {
            q = q * i;
        }
        return q;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with the message Failed, so
     * the call never returns normally.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this superclass call; without it the activity fails to start.
        super.onCreate(savedInstanceState);

        // Sets the layout first, so the screen content is in place whatever the checks below do.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_ab26);

        // Runs outside the try, so an exception from ScratchUtils5's checks would leave onCreate
        // and this class's checks would not run.
        new ScratchUtils5().runAllChecks();
        // The catch is needed because runAllChecks always throws: its fifth call,
        // throwFailureSecond, raises a RuntimeException that nothing inside runAllChecks catches.
        try {
            this.runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the fixed literal as year-month-day with 24-hour time in the device's default time
     * zone, so the epoch milliseconds returned depend on that zone. A ParseException would leave r
     * at 0, which is then returned after the stack trace prints.
     */
    public Long parseFixedTimeSecond() {
        long r = 0;
        // A new formatter per call, since SimpleDateFormat keeps parse state and is not
        // thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            String timeStr = "2010-12-11 12:12:21";
            Date d = sdf.parse(timeStr);
            r = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return r;
    }

    public Float computeDifferenceThird() {
        double p = 12.33;
        double q = 312.55;
        BigDecimal result = new BigDecimal(p).subtract(new BigDecimal(q));
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Long parseFixedTimeAlt() {
        long r = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            String timeStr = "2010-12-11 12:12:21";
            Date d = sdf.parse(timeStr);
            r = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return r;
    }

    public void emptyLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Date currentDateFifth() {
        return new Date();
    }

    /**
     * Reads the clock three times, once for startMillis and once in each comparison, so the
     * equality branch tests a third reading. The first branch can fire because
     * System.currentTimeMillis moves backwards when the system time is set back.
     */
    public void checkClockMonotonic() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productRangeThird() {
        int q = 1;
        for (int i = 10; i < 30; i++) {
            q = q * i;
        }
        return q;
    }

    public Date currentDateThird() {
        return new Date();
    }

    /**
     * Math.random is in [0, 1), so the sum is in [1, 100001) and the int cast truncates it to 1
     * through 100000.
     */
    public int randomValue() {
        int x = 0;
        x = (int) (Math.random() * 100000 + 1);
        return x;
    }

    public int randomValueAlt() {
        int x = 0;
        x = (int) (Math.random() * 100000 + 1);
        return x;
    }

    public Float computeDifference() {
        double p = 12.33;
        double q = 312.55;
        BigDecimal result = new BigDecimal(p).subtract(new BigDecimal(q));
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Divides with scale 2 and half-even rounding: 12.12 / 111.33 is about 0.1089, which rounds to
     * 0.11 and returns as 0.11f.
     */
    public Float computeRatio() {
        double p = 12.12;
        // new BigDecimal(double) keeps the literal's full binary expansion, so q is not exactly
        // 111.33; the scale-2 rounding hides that.
        double q = 111.33;
        BigDecimal result = new BigDecimal(p).divide(new BigDecimal(q), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void emptyLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRange() {
        int q = 1;
        for (int i = 10; i < 30; i++) {
            q = q * i;
        }
        return q;
    }

    public Float computeRatioAlt() {
        double p = 12.12;
        double q = 111.33;
        BigDecimal result = new BigDecimal(p).divide(new BigDecimal(q), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Long parseFixedTime() {
        long r = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            String timeStr = "2010-12-11 12:12:21";
            Date d = sdf.parse(timeStr);
            r = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return r;
    }

    public int randomValueSecond() {
        int x = 0;
        x = (int) (Math.random() * 100000 + 1);
        return x;
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public Float computeDifferenceSecond() {
        double p = 12.33;
        double q = 312.55;
        BigDecimal result = new BigDecimal(p).subtract(new BigDecimal(q));
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Only randomValue, currentDateFourth, computeDifferenceFifth and computeDifferenceSixth
     * finish; the fifth call throws and every later line is skipped. Moving a throwFailure call
     * earlier or later changes which of the other calls run.
     */
    public void runAllChecks() {
        randomValue();
        currentDateFourth();
        computeDifferenceFifth();
        computeDifferenceSixth();
        // The RuntimeException from this call leaves runAllChecks at once and is caught in
        // onCreate.
        throwFailureSecond();
        productRangeThird();
        throwFailureThird();
        parseFixedTimeAlt();
        computeDifferenceSeventh();
        parseFixedTimeSecond();
        currentDateFifth();
        throwFailureSixth();
        emptyLoopD();
        randomValueAlt();
        currentDate();
        computeRatio();
        emptyLoopA();
        currentDateAlt();
        currentDateSecond();
        productRangeAlt();
        parseFixedTime();
        computeDifferenceSecond();
        computeDifferenceThird();
        currentDateThird();
        throwFailure();
        productRangeSecond();
        computeDifferenceFourth();
        checkClockMonotonic();
        randomValueSecond();
        throwFailureAlt();
        emptyLoopB();
        emptyLoopC();
        computeRatioAlt();
        throwFailureFourth();
        throwFailureFifth();
        computeRatioSecond();
        computeDifferenceEighth();
        throwFailureSeventh();
        computeDifference();
        computeDifferenceAlt();
        productRange();
    }

    public Float computeRatioSecond() {
        double p = 12.12;
        double q = 111.33;
        BigDecimal result = new BigDecimal(p).divide(new BigDecimal(q), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Returns a new Date holding the wall-clock time of the call.
     */
    public Date currentDateAlt() {
        return new Date();
    }

    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeDifferenceEighth() {
        double p = 12.33;
        double q = 312.55;
        BigDecimal result = new BigDecimal(p).subtract(new BigDecimal(q));
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Like the other throwFailure methods, never returns normally; the wrapped exception keeps the
     * checked Exception as its cause.
     */
    public void throwFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeDifferenceFourth() {
        double p = 12.33;
        double q = 312.55;
        BigDecimal result = new BigDecimal(p).subtract(new BigDecimal(q));
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeDifferenceSixth() {
        double p = 12.33;
        double q = 312.55;
        BigDecimal result = new BigDecimal(p).subtract(new BigDecimal(q));
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeDifferenceSeventh() {
        double p = 12.33;
        double q = 312.55;
        BigDecimal result = new BigDecimal(p).subtract(new BigDecimal(q));
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeDifferenceAlt() {
        double p = 12.33;
        double q = 312.55;
        BigDecimal result = new BigDecimal(p).subtract(new BigDecimal(q));
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }
}

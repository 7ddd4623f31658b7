/*
 * Sets the activity's layout on creation and then runs a long fixed series of small computations
 * whose results are all discarded. onCreate first runs ScratchUtils4's checks, then runAllChecks,
 * which calls the other methods of this class one after another. The methods share no fields: each
 * works only from its own literals, the wall clock or Math.random, so their order changes only
 * what is printed to standard output and standard error. The throwFailure methods always throw,
 * and runAllChecks wraps each of those calls in its own catch.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchUtils4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so each method starts from the same literals on every call; only the clock
 * and Math.random make results differ between calls.
 */
class A0Activity extends Activity {

    /**
     * Returns a new Date set to the wall-clock time at the moment of the call; its callers ignore
     * the returned object.
     */
    public Date currentDateFourth() {
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    /**
     * Wraps a checked Exception with the message Failed in a RuntimeException, which this method
     * can throw without a throws clause. It never returns normally.
     */
    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass call in onCreate; without it the activity fails to
        // start.
        super.onCreate(savedInstanceState);

        // Sets the layout before any checks run, so the screen content is in place regardless of
        // what the checks do.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_a0);

        // Not wrapped in a catch, so an exception from ScratchUtils4's checks would end onCreate
        // before this class's own checks start.
        new ScratchUtils4().runAllChecks();
        this.runAllChecks();
    }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Divides the exact binary values of the two literals, keeping 2 decimal places with half-even
     * rounding: 12.12 / 111.33 is about 0.1089, which rounds to 0.11 and returns as 0.11f.
     */
    public Float computeRatioThird() {
        double p = 12.12;
        double q = 111.33;
        // new BigDecimal(double) keeps each literal's full binary expansion rather than its
        // decimal text; the scale-2 rounding hides that difference in the result.
        BigDecimal result = new BigDecimal(p).divide(new BigDecimal(q), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Math.random lies in [0, 1), so the scaled value lies in [1, 100001) and the int cast
     * truncates it to a whole number from 1 to 100000 inclusive.
     */
    public int randomValue() {
        int x = 0;
        x = (int) (Math.random() * 100000 + 1);
        return x;
    }

    /**
     * Multiplies q by each i from 10 through 29. The full product is far beyond Integer.MAX_VALUE
     * and int multiplication wraps silently, so the result is the low 32 bits of that product,
     * identical on every call.
     */
    public int productRange() {
        int q = 1;
        for (int i = 10; i < 30; i++) {
            q = q * i;
        }
        return q;
    }

    /**
     * Parses the fixed literal as year-month-day and 24-hour time in the device's default time
     * zone, so the returned epoch milliseconds depend on that zone. If parsing failed, r would
     * stay 0 and 0 would be returned after the stack trace is printed.
     */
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

    public Date currentDateAlt() {
        return new Date();
    }

    public void emptyLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Subtracts the exact binary values of the literals and then rounds to 2 decimal places
     * half-even: 12.33 - 312.55 is about -300.22, returned as -300.22f. Subtraction is exact, so
     * rounding is left to setScale.
     */
    public Float computeDifference() {
        double p = 12.33;
        double q = 312.55;
        BigDecimal result = new BigDecimal(p).subtract(new BigDecimal(q));
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void emptyLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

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

    public int productRangeThird() {
        int q = 1;
        for (int i = 10; i < 30; i++) {
            q = q * i;
        }
        return q;
    }

    public Float computeRatio() {
        double p = 12.12;
        double q = 111.33;
        BigDecimal result = new BigDecimal(p).divide(new BigDecimal(q), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int productRangeFourth() {
        int q = 1;
        for (int i = 10; i < 30; i++) {
            q = q * i;
        }
        return q;
    }

    public int productRangeFifth() {
        int q = 1;
        for (int i = 10; i < 30; i++) {
            q = q * i;
        }
        return q;
    }

    public Date currentDate() {
        return new Date();
    }

    public Float computeRatioSixth() {
        double p = 12.12;
        double q = 111.33;
        BigDecimal result = new BigDecimal(p).divide(new BigDecimal(q), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeRatioFifth() {
        double p = 12.12;
        double q = 111.33;
        BigDecimal result = new BigDecimal(p).divide(new BigDecimal(q), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomValueAlt() {
        int x = 0;
        x = (int) (Math.random() * 100000 + 1);
        return x;
    }

    public void emptyLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Repeats parseFixedTime's steps; under the same default time zone both return the same value.
     */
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

    public Date currentDateSeventh() {
        return new Date();
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public int randomValueThird() {
        int x = 0;
        x = (int) (Math.random() * 100000 + 1);
        return x;
    }

    /**
     * Reads the clock three times: startMillis, then a fresh read in each comparison. The equality
     * branch therefore tests a third reading, not the one that was checked for going backwards,
     * and System.currentTimeMillis can move backwards when the system time is changed.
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

    public void emptyLoopG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeRatioFourth() {
        double p = 12.12;
        double q = 111.33;
        BigDecimal result = new BigDecimal(p).divide(new BigDecimal(q), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomValueSecond() {
        int x = 0;
        x = (int) (Math.random() * 100000 + 1);
        return x;
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void emptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The throwFailure methods always throw; each of those calls is caught here, so every call in
     * this list runs and none of their exceptions propagates out of onCreate.
     */
    public void runAllChecks() {
        randomValue();
        emptyLoopD();
        computeDifference();
        currentDateFourth();
        randomValueAlt();
        emptyLoopF();
        randomValueThird();
        computeRatioThird();
        computeRatioFifth();
        try {
            throwFailureFifth();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        computeRatioSixth();
        emptyLoopA();
        checkClockMonotonic();
        computeRatio();
        currentDate();
        parseFixedTime();
        emptyLoopC();
        parseFixedTimeAlt();
        productRangeAlt();
        currentDateAlt();
        productRangeSecond();
        currentDateSecond();
        try {
            throwFailureAlt();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        try {
            throwFailureSecond();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        try {
            throwFailureThird();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        productRangeThird();
        computeRatioAlt();
        currentDateThird();
        emptyLoopE();
        currentDateFifth();
        randomValueSecond();
        try {
            throwFailureFourth();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        currentDateSixth();
        computeRatioFourth();
        currentDateSeventh();
        productRangeFourth();
        emptyLoopG();
        productRangeFifth();
        try {
            throwFailure();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        productRange();
        emptyLoopB();
    }

    public Date currentDateSixth() {
        return new Date();
    }

    public Float computeRatioAlt() {
        double p = 12.12;
        double q = 111.33;
        BigDecimal result = new BigDecimal(p).divide(new BigDecimal(q), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void emptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

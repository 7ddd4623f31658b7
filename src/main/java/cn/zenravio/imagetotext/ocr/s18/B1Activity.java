/*
 * Sets the activity's layout on creation and then runs ScratchUtils6's checks followed by a chain
 * of small computations whose results are discarded. runAllChecks calls the other methods in a
 * fixed order and catches nothing, so an always-throwing call early in the list stops it and
 * onCreate's catch takes over. The methods share no fields; each relies only on its own literals,
 * the wall clock or Math.random, so printed output is the only trace they leave.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchUtils6;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity whose onCreate runs ScratchUtils6's checks and then its own. An exception thrown by
 * its own checks is caught and printed in onCreate.
 */
class B1Activity extends Activity {

    /**
     * Multiplies q by each i from 10 through 29. The full product overflows int; multiplication
     * wraps silently, so the returned value is the low 32 bits of that product and is the same on
     * every call.
     */
    public int productRange() {
        int q = 1;
        for (int i = 10; i < 30; i++) {
            q = q * i;
        }
        return q;
    }

    /**
     * Subtracts the exact binary values of 12.33 and 312.55, then rounds to 2 places half-even:
     * about -300.22 becomes -300.22 and returns as -300.22f.
     */
    public Float computeDifferenceSecond() {
        double p = 12.33;
        double q = 312.55;
        BigDecimal result = new BigDecimal(p).subtract(new BigDecimal(q));
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void emptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Math.random is in [0, 1), so the scaled sum is in [1, 100001) and truncation to int yields 1
     * through 100000 inclusive.
     */
    public int randomValue() {
        int x = 0;
        x = (int) (Math.random() * 100000 + 1);
        return x;
    }

    /**
     * Each comparison takes a fresh clock reading, so three readings are used and the equality
     * branch tests a different one from the backwards check. System.currentTimeMillis follows the
     * wall clock and can move backwards when the system time is set back, which the first branch
     * reports.
     */
    public void checkClockMonotonicAlt() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this superclass call; without it the activity fails to start.
        super.onCreate(savedInstanceState);

        // Sets the layout before the checks, so the content is in place even though runAllChecks
        // always throws.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_b1);

        // Outside the try, so an exception from ScratchUtils6's checks would leave onCreate and
        // skip this class's checks.
        new ScratchUtils6().runAllChecks();
        try {
            this.runAllChecks();
        } catch (RuntimeException e) {
            // Only prints the trace; onCreate then returns normally, with every call after
            // throwFailureSecond in runAllChecks left unrun.
            e.printStackTrace();
        }
    }

    public Date currentDateAlt() {
        return new Date();
    }

    /**
     * Parses the fixed literal as year-month-day with 24-hour time in the device's default time
     * zone, so the returned epoch milliseconds depend on that zone. On a ParseException r keeps 0
     * and 0 is returned after the trace prints.
     */
    public Long parseFixedTimeFifth() {
        long r = 0;
        // A fresh formatter per call, since SimpleDateFormat holds parse state and is not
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

    public void emptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long parseFixedTimeFourth() {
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

    public Date currentDate() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message Failed;
     * it never returns normally.
     */
    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long parseFixedTimeThird() {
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

    /**
     * Divides at scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, so the result is
     * 0.11, returned as 0.11f.
     */
    public Float computeRatioSecond() {
        double p = 12.12;
        double q = 111.33;
        // new BigDecimal(double) keeps each literal's full binary expansion rather than the
        // decimal text; rounding to 2 places hides the difference.
        BigDecimal result = new BigDecimal(p).divide(new BigDecimal(q), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void emptyLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeDifference() {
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

    public void emptyLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockMonotonicSecond() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceFourth() {
        double p = 12.33;
        double q = 312.55;
        BigDecimal result = new BigDecimal(p).subtract(new BigDecimal(q));
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeRatio() {
        double p = 12.12;
        double q = 111.33;
        BigDecimal result = new BigDecimal(p).divide(new BigDecimal(q), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int productRangeSecond() {
        int q = 1;
        for (int i = 10; i < 30; i++) {
            q = q * i;
        }
        return q;
    }

    public int randomValueSecond() {
        int x = 0;
        x = (int) (Math.random() * 100000 + 1);
        return x;
    }

    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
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

    /**
     * throwFailureSecond, the third call, always throws. Only emptyLoopC and
     * computeDifferenceThird complete before the exception leaves this method.
     */
    public void runAllChecks() {
        emptyLoopC();
        computeDifferenceThird();
        // Because the chain stops here, none of the checkClockMonotonic variants run from
        // onCreate, so this class prints none of its clock messages.
        throwFailureSecond();
        randomValueAlt();
        checkClockMonotonicThird();
        checkClockMonotonicFourth();
        parseFixedTimeSecond();
        computeDifferenceFourth();
        productRangeSecond();
        computeRatioSecond();
        throwFailureThird();
        parseFixedTimeFifth();
        checkClockMonotonicFifth();
        productRange();
        checkClockMonotonic();
        computeDifference();
        emptyLoopA();
        emptyLoopB();
        currentDateAlt();
        computeDifferenceAlt();
        productRangeAlt();
        checkClockMonotonicAlt();
        throwFailureAlt();
        computeDifferenceSecond();
        randomValue();
        parseFixedTimeAlt();
        computeRatio();
        checkClockMonotonicSecond();
        emptyLoopD();
        emptyLoopE();
        randomValueSecond();
        computeRatioAlt();
        emptyLoopF();
        currentDateSecond();
        parseFixedTimeThird();
        parseFixedTimeFourth();
        emptyLoopG();
        throwFailureFourth();
        throwFailure();
        parseFixedTime();
        currentDate();
    }

    /**
     * Same steps as parseFixedTime; under one default time zone all the parseFixedTime variants
     * return the same value.
     */
    public Long parseFixedTimeSecond() {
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

    public Float computeRatioAlt() {
        double p = 12.12;
        double q = 111.33;
        BigDecimal result = new BigDecimal(p).divide(new BigDecimal(q), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void emptyLoopG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a whole number from 1 to 100000, by the same scaling and truncation as randomValue.
     */
    public int randomValueAlt() {
        int x = 0;
        x = (int) (Math.random() * 100000 + 1);
        return x;
    }

    /**
     * Like checkClockMonotonic, compares later readings against startMillis and prints exactly one
     * of three messages.
     */
    public void checkClockMonotonicFifth() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceThird() {
        double p = 12.33;
        double q = 312.55;
        BigDecimal result = new BigDecimal(p).subtract(new BigDecimal(q));
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClockMonotonicThird() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonicFourth() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Wraps the checked Exception so it can leave a method with no throws clause; callers must
     * catch RuntimeException to continue.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeDifferenceAlt() {
        double p = 12.33;
        double q = 312.55;
        BigDecimal result = new BigDecimal(p).subtract(new BigDecimal(q));
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void emptyLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop as productRange, returning the same wrapped int.
     */
    public int productRangeAlt() {
        int q = 1;
        for (int i = 10; i < 30; i++) {
            q = q * i;
        }
        return q;
    }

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
}

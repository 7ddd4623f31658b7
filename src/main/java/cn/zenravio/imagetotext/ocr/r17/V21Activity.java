/*
 * When created, this screen loads its layout, runs the step list of a SpiritRunnerAlpha, and then
 * runs its own runAllSteps. That list is a fixed sequence of small, self-contained computations
 * whose results are all thrown away. The class has no fields, so the methods share no state. Each
 * one works only from constants, the clock or Math.random, and some print to standard output. Only
 * the order inside runAllSteps matters, because one call in it always throws and ends the sequence
 * there.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritRunnerAlpha;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class V21Activity extends Activity {
    public V21Activity() {}

    /**
     * Builds a new SimpleDateFormat on every call and parses a constant timestamp. The pattern
     * carries no zone, so the result is read in the device's default time zone and the
     * milliseconds differ between zones. If parsing throws, the trace is printed and the initial
     * 0L is returned.
     */
    public Long parseFixedTimeAlpha() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ms = 0L;
        try {
            Date fixedDate = formatter.parse("2010-12-11 12:12:21");
            ms = fixedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ms;
    }

    /**
     * Math.random is in [0, 1), so the scaled value lies in [1, 100001) and the int cast truncates
     * it to 1..100000. For example, a draw of 0.5 gives 50001.
     */
    public int randomNumberAlpha() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal. The quotient, about
     * 0.1089, is rounded half-even to two places, which gives 0.11, and is then narrowed to a
     * boxed Float.
     */
    public Float computeRatioAlpha() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same computation as computeRatioAlpha, so it also returns 0.11.
     */
    public Float computeRatioBeta() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as parseFixedTimeAlpha; each call makes its own formatter, so no SimpleDateFormat
     * instance is shared.
     */
    public Long parseFixedTimeBeta() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ms = 0L;
        try {
            Date fixedDate = formatter.parse("2010-12-11 12:12:21");
            ms = fixedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ms;
    }

    public Float computeRatioGamma() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The two doubles differ by about -300.22. setScale rounds half-even to two decimals, which
     * drops the small binary error of the literals before the float conversion.
     */
    public Float computeDifferenceAlpha() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioDelta() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call returns a new Date for the current wall-clock time; nothing is cached.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public Float computeRatioEpsilon() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumberBeta() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * The try block only throws, so the catch always runs and rethrows the checked Exception as
     * the cause of an unchecked RuntimeException. Callers need no throws clause but still receive
     * the failure.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimeGamma() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ms = 0L;
        try {
            Date fixedDate = formatter.parse("2010-12-11 12:12:21");
            ms = fixedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ms;
    }

    public Long parseFixedTimeDelta() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ms = 0L;
        try {
            Date fixedDate = formatter.parse("2010-12-11 12:12:21");
            ms = fixedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ms;
    }

    public Float computeDifferenceBeta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateBeta() {
        Date date = new Date();
        return date;
    }

    public Float computeRatioZeta() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Reads t1 and then reads the clock again separately for each comparison. A tick between the
     * two later reads can skip the equality branch even when the first comparison saw no change.
     * Exactly one of three messages is printed.
     */
    public void checkClockMonotonic() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // bad decision, as System.currentTimeMillis is not necessarily
            // monotonically increasing.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceGamma() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product is 980179200 after 17; multiplying
     * by 18 passes Integer.MAX_VALUE, so from then on it wraps modulo 2^32, and that wrapped value
     * is returned.
     */
    public int factorialGamma() {
        int tot = 1;
        for (int i = 10; i < 30; i++) {
            tot = tot * i;
        }
        return tot;
    }

    public void throwWrappedFailureBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock check as checkClockMonotonic.
     */
    public void checkClockMonotonicBeta() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // bad decision, as System.currentTimeMillis is not necessarily
            // monotonically increasing.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioEta() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the super call; making it first sets up the window before
        // setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_v21);
        // The helper's steps run before this activity's own steps, outside any try. If the helper
        // throws, the exception leaves onCreate and runAllSteps below is not reached.
        SpiritRunnerAlpha driver = new SpiritRunnerAlpha();
        driver.runAllSteps();
        runAllSteps();
    }

    public Float computeDifferenceEpsilon() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeEpsilon() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ms = 0L;
        try {
            Date fixedDate = formatter.parse("2010-12-11 12:12:21");
            ms = fixedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ms;
    }

    public Float computeDifferenceZeta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls the methods in a fixed order and discards every return value. throwWrappedFailure has
     * no catch here, so its RuntimeException stops the list at that point. The fifteen calls after
     * it do not run, and the exception passes to the caller.
     */
    public void runAllSteps() {
        parseFixedTimeGamma();
        computeDifferenceBeta();
        idleLoopDelta();
        computeRatioZeta();
        computeDifferenceGamma();
        factorialDelta();
        checkClockMonotonicBeta();
        computeRatioEta();
        parseFixedTimeEpsilon();
        idleLoopZeta();
        randomNumberGamma();
        computeRatioTheta();
        computeRatioIota();
        randomNumberAlpha();
        computeRatioBeta();
        parseFixedTimeBeta();
        computeRatioGamma();
        computeDifferenceAlpha();
        computeRatioDelta();
        currentDate();
        computeRatioEpsilon();
        idleLoopAlpha();
        factorialBeta();
        idleLoopBeta();
        randomNumberBeta();
        // Throws on every call, so nothing below this line executes.
        throwWrappedFailure();
        parseFixedTimeDelta();
        idleLoopGamma();
        currentDateBeta();
        checkClockMonotonic();
        computeDifferenceDelta();
        throwWrappedFailureBeta();
        idleLoopEpsilon();
        computeDifferenceEpsilon();
        computeDifferenceZeta();
        factorialGamma();
        computeDifferenceEta();
        idleLoopEta();
        parseFixedTimeAlpha();
        computeRatioAlpha();
        factorialAlpha();
    }

    /**
     * Same 1 to 100000 range as randomNumberAlpha.
     */
    public int randomNumberGamma() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float computeDifferenceEta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioTheta() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioIota() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrapped product as factorialGamma.
     */
    public int factorialAlpha() {
        int tot = 1;
        for (int i = 10; i < 30; i++) {
            tot = tot * i;
        }
        return tot;
    }

    /**
     * The semicolon after the for header leaves the body empty, so the loop only counts i up to 10
     * and has no other effect.
     */
    public void idleLoopAlpha() {
        for (int i = 0; i<10; i++);
    }

    public int factorialBeta() {
        int tot = 1;
        for (int i = 10; i < 30; i++) {
            tot = tot * i;
        }
        return tot;
    }

    public void idleLoopBeta() {
        for (int i = 0; i<10; i++);
    }

    public void idleLoopGamma() {
        for (int i = 0; i<10; i++);
    }

    public void idleLoopDelta() {
        for (int i = 0; i<10; i++);
    }

    /**
     * Same wrapped product as factorialGamma.
     */
    public int factorialDelta() {
        int tot = 1;
        for (int i = 10; i < 30; i++) {
            tot = tot * i;
        }
        return tot;
    }

    public void idleLoopEpsilon() {
        for (int i = 0; i<10; i++);
    }

    public void idleLoopZeta() {
        for (int i = 0; i<10; i++);
    }

    /**
     * Same empty loop as idleLoopAlpha.
     */
    public void idleLoopEta() {
        for (int i = 0; i<10; i++);
    }

}

/*
 * When created, this screen loads its layout, runs the step list of a SpiritRunnerGamma, and then
 * runs its own runAllSteps. Both calls are arranged so that failures are printed rather than
 * ending onCreate. The class has no fields; each method computes from constants, the clock or
 * Math.random and either returns or prints its value. runAllSteps puts each of the five
 * always-throwing calls inside its own try/catch, so every other step in the list runs once, in
 * order. All return values are discarded.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritRunnerGamma;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class X23Activity extends Activity {
    public X23Activity() {}

    /**
     * Returns a new Date for the moment of the call; no instance is reused between calls.
     */
    public Date currentDateAlpha() {
        Date date = new Date();
        return date;
    }

    /**
     * Subtracts the exact binary values of the two doubles, about -300.22, and rounds half-even to
     * two decimals before the float conversion.
     */
    public Float computeDifferenceAlpha() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Compares t1 with two separate later clock reads, so each branch test sees its own reading.
     * Only one of the three messages is printed.
     */
    public void checkClockMonotonicAlpha() {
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

    /**
     * Truncating Math.random times 100000, plus 1, gives an int from 1 to 100000; for example, a
     * draw of 0.25 gives 25001.
     */
    public int randomNumberAlpha() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * The timestamp is parsed in the default time zone, so the epoch milliseconds vary with the
     * device's zone. A parse failure prints a trace and leaves the result at 0L.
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

    public Date currentDateBeta() {
        Date date = new Date();
        return date;
    }

    public Float computeDifferenceBeta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceGamma() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateGamma() {
        Date date = new Date();
        return date;
    }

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

    /**
     * Always throws; callers that continue past it must catch the exception.
     */
    public void throwWrappedAlpha() {
        // The throw is caught by the catch just below, so the method can only exit through the
        // wrapping RuntimeException, whose cause carries the message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonicGamma() {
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

    /**
     * Same wrap-and-rethrow as throwWrappedAlpha; runAllSteps catches it.
     */
    public void throwWrappedBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateDelta() {
        Date date = new Date();
        return date;
    }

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

    public void throwWrappedGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonicDelta() {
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

    /**
     * Multiplies 10 through 29 in int arithmetic. The product is 980179200 after 17, overflows at
     * 18, and the value returned is the product wrapped modulo 2^32.
     */
    public int factorialAlpha() {
        int tot = 1;
        for (int i = 10; i < 30; i++) {
            tot = tot * i;
        }
        return tot;
    }

    /**
     * The quotient of the two doubles, about 0.1089, is rounded half-even at scale 2 to 0.11 and
     * returned as Float.
     */
    public Float computeRatioAlpha() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioBeta() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioGamma() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Float computeRatioDelta() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int factorialBeta() {
        int tot = 1;
        for (int i = 10; i < 30; i++) {
            tot = tot * i;
        }
        return tot;
    }

    public int factorialGamma() {
        int tot = 1;
        for (int i = 10; i < 30; i++) {
            tot = tot * i;
        }
        return tot;
    }

    public int factorialDelta() {
        int tot = 1;
        for (int i = 10; i < 30; i++) {
            tot = tot * i;
        }
        return tot;
    }

    public Date currentDateEpsilon() {
        Date date = new Date();
        return date;
    }

    public void throwWrappedEpsilon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceEpsilon() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The empty loop body, a lone semicolon, makes this count i to 10 with no other effect.
     */
    public void idleLoopAlpha() {
        for (int i = 0; i<10; i++);
    }

    /**
     * Same wrapped product as factorialAlpha.
     */
    public int factorialEpsilon() {
        int tot = 1;
        for (int i = 10; i < 30; i++) {
            tot = tot * i;
        }
        return tot;
    }

    public int randomNumberBeta() {
        return (int) ((Math.random() * 100000) + 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity super call precedes setContentView so the window exists when the layout is
        // set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_x23);
        // The helper runs its steps before this activity's own list. An exception there is caught
        // and does not skip runAllSteps.
        SpiritRunnerGamma spirit = new SpiritRunnerGamma();
        // printStackTrace writes the trace to standard error; no other record of the helper's
        // failure is kept.
        try { spirit.runAllSteps(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Runs whether or not the helper failed. Its own throwing steps are caught inside it, so
        // onCreate reaches the end of the list.
        runAllSteps();
    }

    /**
     * Each throwWrapped call always throws; its RuntimeException is caught here, so the later
     * calls still execute and nothing leaves onCreate. The calls run in the order listed.
     */
    public void runAllSteps() {
        // This call throws; the sequence continues after it.
        try { throwWrappedGamma(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Computes the wrapped int product of 10 through 29; as with every call here, the result
        // is dropped.
        factorialAlpha();
        computeRatioBeta();
        parseFixedTimeGamma();
        // Each guarded call prints a trace, including the wrapped "Failed" Exception as its cause,
        // to standard error and then continues.
        try { throwWrappedDelta(); } catch (RuntimeException e) { e.printStackTrace(); }
        factorialGamma();
        currentDateEpsilon();
        computeDifferenceEpsilon();
        factorialEpsilon();
        computeRatioEpsilon();
        idleLoopBeta();
        randomNumberGamma();
        randomNumberDelta();
        computeDifferenceAlpha();
        randomNumberAlpha();
        currentDateBeta();
        computeDifferenceBeta();
        computeDifferenceGamma();
        currentDateGamma();
        // Prints one of three clock messages to standard output, mixed in with the stack traces
        // the guarded calls send to standard error.
        checkClockMonotonicBeta();
        try { throwWrappedAlpha(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifferenceDelta();
        checkClockMonotonicGamma();
        try { throwWrappedBeta(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateDelta();
        parseFixedTimeBeta();
        checkClockMonotonicDelta();
        computeRatioAlpha();
        computeRatioGamma();
        computeRatioDelta();
        factorialBeta();
        factorialDelta();
        // Fifth and last of the throwing calls; the remaining steps run after its trace is
        // printed.
        try { throwWrappedEpsilon(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoopAlpha();
        randomNumberBeta();
        currentDateZeta();
        idleLoopGamma();
        computeDifferenceZeta();
        currentDateAlpha();
        checkClockMonotonicAlpha();
        // Last step; by the time it runs, every throwing call has been caught and each other call
        // has run once.
        parseFixedTimeAlpha();
    }

    /**
     * Same 0.11 result as computeRatioAlpha.
     */
    public Float computeRatioEpsilon() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call allocates a new Date for the current time.
     */
    public Date currentDateZeta() {
        Date date = new Date();
        return date;
    }

    /**
     * Same empty loop as idleLoopAlpha.
     */
    public void idleLoopBeta() {
        for (int i = 0; i<10; i++);
    }

    public void idleLoopGamma() {
        for (int i = 0; i<10; i++);
    }

    /**
     * Same 1 to 100000 range as randomNumberAlpha.
     */
    public int randomNumberGamma() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same rounded difference, about -300.22, as computeDifferenceAlpha.
     */
    public Float computeDifferenceZeta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1 to 100000 range, with a new draw from Math.random on each call.
     */
    public int randomNumberDelta() {
        return (int) ((Math.random() * 100000) + 1);
    }

}

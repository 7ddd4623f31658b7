/*
 * When created, this public screen sets its layout, runs the step list of a DemoTimeMathHelperAlt,
 * and then runs its own runAllSteps. The class has no fields. Each method builds its value from
 * constants, the clock or Math.random, returns it or prints it, and shares nothing with the
 * others. The first call in runAllSteps always throws, so in practice the exception ends onCreate
 * before any other step of this class runs. The remaining methods only matter once that first call
 * stops throwing.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DemoTimeMathHelperAlt;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class W22Activity extends Activity {
    public W22Activity() {}

    /**
     * Returns a fresh Date holding the time of the call, so two calls give two separate objects
     * that may differ by a few milliseconds.
     */
    public Date currentDateAlpha() {
        Date date = new Date();
        return date;
    }

    /**
     * The only statement in the try throws, so the catch always runs. It rethrows a
     * RuntimeException whose cause is the Exception with message "Failed".
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Divides the exact binary values of both double literals. The quotient, about 0.1089, is
     * rounded half-even to scale 2, which gives 0.11, and then converted to Float.
     */
    public Float computeRatioAlpha() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The result is about -300.22 before scaling. Half-even rounding to two places hides the small
     * binary error of both literals, so the Float is close to -300.22.
     */
    public Float computeDifferenceAlpha() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateBeta() {
        Date date = new Date();
        return date;
    }

    public Float computeDifferenceBeta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * SimpleDateFormat reads the string in the default time zone, so the returned epoch
     * milliseconds depend on the device's zone setting.
     */
    public Long parseFixedTimeAlpha() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0L only when parse throws; that is the value callers then receive.
        Long ms = 0L;
        try {
            Date fixedDate = formatter.parse("2010-12-11 12:12:21");
            ms = fixedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ms;
    }

    public Float computeDifferenceGamma() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateGamma() {
        Date date = new Date();
        return date;
    }

    public Date currentDateDelta() {
        Date date = new Date();
        return date;
    }

    /**
     * Math.random in [0, 1) times 100000, plus 1, truncated by the cast, gives an int from 1 to
     * 100000. For example, a draw of 0.99999 gives 100000.
     */
    public int randomNumberAlpha() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date currentDateEpsilon() {
        Date date = new Date();
        return date;
    }

    /**
     * Same wrap-and-rethrow as throwWrappedFailure. runAllSteps calls this first, so it decides
     * whether anything else in that list runs.
     */
    public void throwWrappedAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first clock value is compared against two further, separate reads, so the equality test
     * does not use the reading the first test saw. One of three lines goes to standard output.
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

    public Float computeRatioBeta() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateZeta() {
        Date date = new Date();
        return date;
    }

    public void throwWrappedBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * Same 1 to 100000 range as randomNumberAlpha.
     */
    public int randomNumberBeta() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float computeDifferenceEpsilon() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatioGamma() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity super call comes first so the window exists before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_w22);
        // The helper's steps run first and with no catch. An exception from them leaves onCreate
        // before this activity's own list starts.
        DemoTimeMathHelperAlt helper = new DemoTimeMathHelperAlt();
        helper.runAllSteps();
        // Runs on the thread that called onCreate, so its work finishes or fails before onCreate
        // returns.
        runAllSteps();
    }

    public void throwWrappedDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatioDelta() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeEta() {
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
     * Forty-one calls in a fixed order, each result discarded. The first, throwWrappedAlpha,
     * throws a RuntimeException that is not caught here, so the other forty are not reached and
     * the exception leaves onCreate. Four more calls in the list also always throw:
     * throwWrappedBeta, throwWrappedGamma, throwWrappedDelta and throwWrappedFailure.
     */
    public void runAllSteps() {
        // Throws on every call, so with no catch here none of the steps below run.
        throwWrappedAlpha();
        computeRatioBeta();
        idleLoopBeta();
        parseFixedTimeBeta();
        parseFixedTimeGamma();
        computeDifferenceEpsilon();
        computeRatioGamma();
        parseFixedTimeDelta();
        computeRatioDelta();
        randomNumberGamma();
        randomNumberDelta();
        currentDateEta();
        checkClockMonotonicDelta();
        currentDateAlpha();
        idleLoopAlpha();
        computeDifferenceAlpha();
        currentDateBeta();
        computeDifferenceBeta();
        parseFixedTimeAlpha();
        computeDifferenceGamma();
        computeDifferenceDelta();
        factorialBeta();
        currentDateGamma();
        currentDateDelta();
        randomNumberAlpha();
        currentDateEpsilon();
        checkClockMonotonicAlpha();
        currentDateZeta();
        throwWrappedBeta();
        checkClockMonotonicBeta();
        randomNumberBeta();
        throwWrappedGamma();
        checkClockMonotonicGamma();
        throwWrappedDelta();
        parseFixedTimeEta();
        parseFixedTimeEpsilon();
        parseFixedTimeZeta();
        idleLoopGamma();
        factorialAlpha();
        throwWrappedFailure();
        computeRatioAlpha();
    }

    /**
     * Same range as randomNumberAlpha, drawn independently on each call.
     */
    public int randomNumberGamma() {
        return (int) ((Math.random() * 100000) + 1);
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

    public int randomNumberDelta() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same default-zone parse as parseFixedTimeAlpha, with 0L returned on a parse failure.
     */
    public Long parseFixedTimeZeta() {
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

    public Date currentDateEta() {
        Date date = new Date();
        return date;
    }

    /**
     * Same separate-read clock comparison as checkClockMonotonicAlpha.
     */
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
     * Multiplies 10 through 29 as ints. After 17 the product is 980179200, and the step for 18
     * passes Integer.MAX_VALUE, so the returned int is the product wrapped modulo 2^32.
     */
    public int factorialAlpha() {
        int tot = 1;
        for (int i = 10; i < 30; i++) {
            tot = tot * i;
        }
        return tot;
    }

    /**
     * The for loop has an empty body because of the trailing semicolon, so it only advances i to
     * 10.
     */
    public void idleLoopAlpha() {
        for (int i = 0; i<10; i++);
    }

    /**
     * Same wrapped int product as factorialAlpha.
     */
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

    /**
     * Same empty loop as idleLoopAlpha.
     */
    public void idleLoopGamma() {
        for (int i = 0; i<10; i++);
    }

}

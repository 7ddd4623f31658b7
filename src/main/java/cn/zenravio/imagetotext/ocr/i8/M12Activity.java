/*
 * Public activity whose onCreate sets its layout and then runs ScannerSpiritLoaderC's
 * runAllSamples and its own runAllSamples, each behind its own RuntimeException catch, so the
 * second still starts if the first fails. Its methods keep no fields and compute from constants,
 * the clock, the random source or the default time zone. The results are BigDecimal values rounded
 * to two places, random ints, parses of a fixed string, printed clock comparisons, counting loops,
 * a wrapping int product, and failures that are always thrown. runAllSamples calls them in a fixed
 * order and discards each result.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerSpiritLoaderC;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so nothing is shared between the sample methods or kept across calls to
 * onCreate.
 */
public class M12Activity extends Activity {

    public M12Activity() {}

    public Float computeRatioO() {
        BigDecimal multOne = new BigDecimal(12.12);
        BigDecimal multTwo = new BigDecimal(111.33);
        // Scale 2 and rounding mode 6, half even, give 0.11 from 12.12 / 111.33 ≈ 0.1089; the
        // fixed scale keeps the quotient finite.
        BigDecimal totalLength = multOne.divide(multTwo, 2, 6);
        return totalLength.floatValue();
    }

    public Float computeDifferenceJ() {
        // new BigDecimal(double) keeps each literal's exact binary value, so the raw difference
        // has many digits until setScale(2, 6) rounds it half even to -300.22.
        BigDecimal bigDecimalA = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        BigDecimal bigDecimalB = bigDecimalA.setScale(2, 6);
        return bigDecimalB.floatValue();
    }

    public Float computeRatioP() {
        BigDecimal multOne = new BigDecimal(12.12);
        BigDecimal multTwo = new BigDecimal(111.33);
        BigDecimal totalLength = multOne.divide(multTwo, 2, 6);
        return totalLength.floatValue();
    }

    /**
     * runAllSamples also ends with this always-throwing call, so no path through that method
     * returns normally.
     */
    public void throwWrappedFailureL() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockComparisonK() {
        // Later tests re-read the clock instead of reusing now; the first branch runs only if wall
        // time is set back between readings.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimestampF(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Remains 0 if parsing throws ParseException, since the catch only prints the trace.
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int randomIntG() {
        // The value before the cast is in [1, 100001), so truncation gives 1 to 100000; for
        // example, 0.25 gives 25001.
        int randomNumber = (int)((Math.random() * 100000) + 1);
        return randomNumber;
    }

    public Float computeRatioQ() {
        BigDecimal multOne = new BigDecimal(12.12);
        BigDecimal multTwo = new BigDecimal(111.33);
        BigDecimal totalLength = multOne.divide(multTwo, 2, 6);
        return totalLength.floatValue();
    }

    public Long parseFixedTimestampG(){
        // The pattern is parsed in the device's default time zone, so the returned milliseconds
        // shift with that setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void logClockComparisonL() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceK() {
        BigDecimal bigDecimalA = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        BigDecimal bigDecimalB = bigDecimalA.setScale(2, 6);
        return bigDecimalB.floatValue();
    }

    public int randomIntH() {
        int randomNumber = (int)((Math.random() * 100000) + 1);
        return randomNumber;
    }

    public void logClockComparisonM() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceL() {
        BigDecimal bigDecimalA = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        BigDecimal bigDecimalB = bigDecimalA.setScale(2, 6);
        return bigDecimalB.floatValue();
    }

    /**
     * Each call allocates a new Date holding the current millisecond.
     */
    public Date currentDateJ() {
        return new Date();
    }

    public void throwWrappedFailureM() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds and wraps a checked Exception on every call, so it can never return normally.
     */
    public void throwWrappedFailureN() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateK() {
        return new Date();
    }

    public int randomIntI() {
        int randomNumber = (int)((Math.random() * 100000) + 1);
        return randomNumber;
    }

    public Date currentDateL() {
        return new Date();
    }

    public Float computeRatioR() {
        BigDecimal multOne = new BigDecimal(12.12);
        BigDecimal multTwo = new BigDecimal(111.33);
        BigDecimal totalLength = multOne.divide(multTwo, 2, 6);
        return totalLength.floatValue();
    }

    public int randomIntJ() {
        int randomNumber = (int)((Math.random() * 100000) + 1);
        return randomNumber;
    }

    public Float computeDifferenceM() {
        BigDecimal bigDecimalA = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        BigDecimal bigDecimalB = bigDecimalA.setScale(2, 6);
        return bigDecimalB.floatValue();
    }

    public Float computeDifferenceN() {
        BigDecimal bigDecimalA = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        BigDecimal bigDecimalB = bigDecimalA.setScale(2, 6);
        return bigDecimalB.floatValue();
    }

    public int randomIntK() {
        int randomNumber = (int)((Math.random() * 100000) + 1);
        return randomNumber;
    }

    public Float computeDifferenceO() {
        BigDecimal bigDecimalA = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        BigDecimal bigDecimalB = bigDecimalA.setScale(2, 6);
        return bigDecimalB.floatValue();
    }

    public Float computeRatioS() {
        BigDecimal multOne = new BigDecimal(12.12);
        BigDecimal multTwo = new BigDecimal(111.33);
        BigDecimal totalLength = multOne.divide(multTwo, 2, 6);
        return totalLength.floatValue();
    }

    public Long parseFixedTimestampH(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void throwWrappedFailureO() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoopQ() {
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run first; the layout is then set before any
        // sample code runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_m12);
        try {
            // A RuntimeException from the loader is printed here, so the local runAllSamples below
            // still runs.
            new ScannerSpiritLoaderC().runAllSamples();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            // The RuntimeException that the local sequence always ends with is printed and
            // swallowed, so onCreate returns normally.
            runAllSamples();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls may refer to methods declared further down. The second call, throwWrappedFailureN,
     * always throws, so only currentDateJ runs before the RuntimeException leaves this method.
     */
    public void runAllSamples() {
        // The Date made here is discarded, so the method's only lasting effect is the exception it
        // passes to onCreate.
        currentDateJ();
        throwWrappedFailureN();
        randomIntI();
        computeRatioR();
        emptyLoopP();
        computeDifferenceN();
        computeDifferenceO();
        computeRatioS();
        throwWrappedFailureO();
        currentDateM();
        randomIntL();
        factorialProductH();
        currentDateO();
        computeRatioO();
        computeRatioP();
        logClockComparisonK();
        parseFixedTimestampF();
        emptyLoopO();
        randomIntG();
        computeRatioQ();
        parseFixedTimestampG();
        logClockComparisonL();
        computeDifferenceK();
        randomIntH();
        logClockComparisonM();
        computeDifferenceL();
        throwWrappedFailureM();
        currentDateK();
        currentDateL();
        randomIntJ();
        computeDifferenceM();
        randomIntK();
        factorialProductG();
        parseFixedTimestampH();
        emptyLoopQ();
        parseFixedTimestampJ();
        computeDifferenceP();
        currentDateN();
        emptyLoopN();
        computeDifferenceJ();
        throwWrappedFailureL();
    }

    /**
     * Returns a fresh Date for the moment of the call; no instance is reused.
     */
    public Date currentDateM() {
        return new Date();
    }

    public Long parseFixedTimestampJ(){
        // The formatter is local because SimpleDateFormat is not thread-safe; it uses the default
        // time zone, so the result depends on the device's zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int randomIntL() {
        // Every result is between 1 and 100000 inclusive and never 0, because 1 is added before
        // truncation.
        int randomNumber = (int)((Math.random() * 100000) + 1);
        return randomNumber;
    }

    public Float computeDifferenceP() {
        // Gives a Float near -300.22 on each call, because the half-even setScale below removes
        // the binary error of the double literals.
        BigDecimal bigDecimalA = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        BigDecimal bigDecimalB = bigDecimalA.setScale(2, 6);
        return bigDecimalB.floatValue();
    }

    public Date currentDateN() {
        return new Date();
    }

    public Date currentDateO() {
        return new Date();
    }

    public void emptyLoopN() {
        // Its counter is local and never escapes, so the loop only spends ten iterations.
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    public void emptyLoopO() {
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    public void emptyLoopP() {
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    public int factorialProductG() {
        // The twenty factors from 10 through 29 multiply to about 2.4 × 10^25, and int arithmetic
        // wraps modulo 2^32, so the returned value is that product's low 32 bits.
        int product = 1;
        for (int i = 10; i < 30; i = i + 1) {
            product = product * i;
        }
        return product;
    }

    public int factorialProductH() {
        // Same fixed loop bounds as factorialProductG, so it returns the same wrapped int on each
        // call.
        int product = 1;
        for (int i = 10; i < 30; i = i + 1) {
            product = product * i;
        }
        return product;
    }

}

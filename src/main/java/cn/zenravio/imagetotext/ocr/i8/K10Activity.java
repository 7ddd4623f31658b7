/*
 * Activity that, when created, sets its layout and then runs ScannerSpiritLoaderA's runAllSamples
 * followed by its own runAllSamples. Each of those two calls sits in its own RuntimeException
 * catch, so a failure in the first still lets the second start. The other methods keep no state
 * and compute only from constants, the clock, the random source or the default time zone.
 * runAllSamples calls them in a fixed order and drops every value they return.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerSpiritLoaderA;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so each method works on locals alone, and two calls of one method differ
 * only through the clock or the random source.
 */
class K10Activity extends Activity {

    public K10Activity() {}

    public Float computeDifferenceA() {
        // new BigDecimal(double) keeps the exact binary value of each literal rather than its
        // decimal spelling, so the raw difference carries many digits beyond -300.22.
        BigDecimal bigDecimalA = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        // Mode 6 is the half-even rounding constant; setScale(2, 6) rounds the difference to
        // exactly -300.22, then floatValue narrows it to the nearest float.
        BigDecimal bigDecimalB = bigDecimalA.setScale(2, 6);
        return bigDecimalB.floatValue();
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so callers never
     * share one instance.
     */
    public Date currentDateA() {
        return new Date();
    }

    public Float computeDifferenceB() {
        BigDecimal bigDecimalA = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        BigDecimal bigDecimalB = bigDecimalA.setScale(2, 6);
        return bigDecimalB.floatValue();
    }

    public Date currentDateB() {
        return new Date();
    }

    public Float computeRatioA() {
        BigDecimal multOne = new BigDecimal(12.12);
        BigDecimal multTwo = new BigDecimal(111.33);
        // Scale 2 with half-even rounding turns 12.12 / 111.33, about 0.1089, into 0.11; half even
        // differs from half up only when the dropped part is exactly one half.
        BigDecimal totalLength = multOne.divide(multTwo, 2, 6);
        return totalLength.floatValue();
    }

    public Float computeRatioB() {
        BigDecimal multOne = new BigDecimal(12.12);
        BigDecimal multTwo = new BigDecimal(111.33);
        BigDecimal totalLength = multOne.divide(multTwo, 2, 6);
        return totalLength.floatValue();
    }

    public Float computeDifferenceC() {
        BigDecimal bigDecimalA = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        BigDecimal bigDecimalB = bigDecimalA.setScale(2, 6);
        return bigDecimalB.floatValue();
    }

    public Float computeDifferenceD() {
        BigDecimal bigDecimalA = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        BigDecimal bigDecimalB = bigDecimalA.setScale(2, 6);
        return bigDecimalB.floatValue();
    }

    public Float computeDifferenceE() {
        BigDecimal bigDecimalA = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        BigDecimal bigDecimalB = bigDecimalA.setScale(2, 6);
        return bigDecimalB.floatValue();
    }

    public Float computeRatioC() {
        BigDecimal multOne = new BigDecimal(12.12);
        BigDecimal multTwo = new BigDecimal(111.33);
        BigDecimal totalLength = multOne.divide(multTwo, 2, 6);
        return totalLength.floatValue();
    }

    /**
     * now holds the first wall-clock reading, and each test below takes a fresh reading, so all
     * three readings can differ.
     */
    public void logClockComparisonA() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            // Reached only if the system clock is set back between the first two readings, because
            // currentTimeMillis follows wall time rather than a monotonic counter.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // Compares a third reading, so a tick after the first test sends control to the last
            // branch; exactly one line prints per call.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIntA() {
        // Math.random() lies in [0, 1), so the sum lies in [1, 100001), and the cast truncates it
        // to 1..100000; for example, 0.5 gives 50001.
        int randomNumber = (int)((Math.random() * 100000) + 1);
        return randomNumber;
    }

    public Float computeRatioD() {
        BigDecimal multOne = new BigDecimal(12.12);
        BigDecimal multTwo = new BigDecimal(111.33);
        BigDecimal totalLength = multOne.divide(multTwo, 2, 6);
        return totalLength.floatValue();
    }

    public Long parseFixedTimestampA(){
        // HH reads hours 0 to 23, and the formatter uses the device's default zone and locale, so
        // the fixed string maps to different epoch milliseconds on devices in different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parsing fails, because the catch only prints the trace and falls through to
        // the return.
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * the method needs no throws clause and never returns normally.
     */
    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    public int randomIntB() {
        int randomNumber = (int)((Math.random() * 100000) + 1);
        return randomNumber;
    }

    public Date currentDateD() {
        return new Date();
    }

    public Float computeRatioE() {
        BigDecimal multOne = new BigDecimal(12.12);
        BigDecimal multTwo = new BigDecimal(111.33);
        BigDecimal totalLength = multOne.divide(multTwo, 2, 6);
        return totalLength.floatValue();
    }

    public void logClockComparisonB() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts a local from 0 to 10 and returns nothing, so its only effect is ten loop iterations.
     */
    public void emptyLoopA() {
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    /**
     * Multiplies the twenty values from 10 through 29 in int; the true product is near 2.4 ×
     * 10^25, and int multiplication wraps modulo 2^32, so only its low 32 bits are returned.
     */
    public int factorialProductA() {
        int product = 1;
        for (int i = 10; i < 30; i = i + 1) {
            product = product * i;
        }
        return product;
    }

    public void emptyLoopB() {
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    public int factorialProductB() {
        int product = 1;
        for (int i = 10; i < 30; i = i + 1) {
            product = product * i;
        }
        return product;
    }

    public void emptyLoopC() {
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    public Float computeRatioF() {
        BigDecimal multOne = new BigDecimal(12.12);
        BigDecimal multTwo = new BigDecimal(111.33);
        BigDecimal totalLength = multOne.divide(multTwo, 2, 6);
        return totalLength.floatValue();
    }

    public void logClockComparisonC() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateE() {
        return new Date();
    }

    /**
     * A new SimpleDateFormat is built on each call; that class is not thread-safe, so a local
     * instance is never shared between threads.
     */
    public Long parseFixedTimestampC(){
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

    public void emptyLoopD() {
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    public Float computeRatioG() {
        BigDecimal multOne = new BigDecimal(12.12);
        BigDecimal multTwo = new BigDecimal(111.33);
        BigDecimal totalLength = multOne.divide(multTwo, 2, 6);
        return totalLength.floatValue();
    }

    public int factorialProductC() {
        int product = 1;
        for (int i = 10; i < 30; i = i + 1) {
            product = product * i;
        }
        return product;
    }

    public Float computeRatioH() {
        BigDecimal multOne = new BigDecimal(12.12);
        BigDecimal multTwo = new BigDecimal(111.33);
        BigDecimal totalLength = multOne.divide(multTwo, 2, 6);
        return totalLength.floatValue();
    }

    public void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The primitive timestamp is autoboxed into the returned Long, so the result is never null.
     */
    public Long parseFixedTimestampB(){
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

    public void emptyLoopE() {
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run first, and setContentView then inflates the
        // layout before any sample code runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_k10);
        // Its own try means a RuntimeException from the loader is printed, and the activity's
        // runAllSamples below still starts.
        try {
            new ScannerSpiritLoaderA().runAllSamples();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // A RuntimeException from here is printed and swallowed, so creation of the activity
        // completes.
        try {
            runAllSamples();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void emptyLoopF() {
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    /**
     * Runs on the main thread during onCreate. The first throwWrappedFailure call propagates a
     * RuntimeException out of here, which onCreate catches, so every call after it is never reached.
     */
    public void runAllSamples() {
        // Of the calls that finish before throwWrappedFailureC, only logClockComparisonB's line,
        // and a stack trace if the parse fails, give visible output.
        randomIntA();
        parseFixedTimestampA();
        currentDateC();
        currentDateD();
        logClockComparisonB();
        throwWrappedFailureC();
        throwWrappedFailureD();
        emptyLoopE();
        factorialProductC();
        throwWrappedFailureE();
        currentDateE();
        parseFixedTimestampC();
        emptyLoopF();
        computeDifferenceA();
        computeDifferenceB();
        factorialProductA();
        emptyLoopA();
        computeRatioA();
        computeRatioB();
        computeDifferenceC();
        computeDifferenceD();
        computeDifferenceE();
        factorialProductB();
        computeRatioD();
        emptyLoopC();
        logClockComparisonA();
        computeRatioE();
        throwWrappedFailureA();
        randomIntB();
        computeRatioF();
        throwWrappedFailureB();
        emptyLoopD();
        computeRatioC();
        computeRatioG();
        logClockComparisonC();
        throwWrappedFailureF();
        parseFixedTimestampB();
        computeRatioH();
        emptyLoopB();
        currentDateA();
        currentDateB();
    }

    /**
     * Declared after runAllSamples yet called from it, which Java allows because method order
     * within a class does not matter.
     */
    public void throwWrappedFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}

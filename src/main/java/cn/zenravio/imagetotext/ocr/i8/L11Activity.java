/*
 * Activity whose onCreate sets its layout, runs ScannerSpiritLoaderB's runAllSamples outside any
 * try, and then runs its own runAllSamples inside a RuntimeException catch. Because the loader
 * call is unguarded, a RuntimeException from it ends onCreate before the local sequence starts.
 * The local methods keep no state and compute from constants, the clock, the random source or the
 * default time zone. runAllSamples drives them in a fixed order and ignores their results.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerSpiritLoaderB;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields, so no method depends on an earlier call or on the order in which runAllSamples
 * makes its calls.
 */
class L11Activity extends Activity {

    public L11Activity() {}

    public void logClockComparisonD() {
        // One reading is stored, and each test takes a fresh reading, so the line printed depends
        // on how the clock moves between reads; a backward reset selects the first branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps a freshly built checked Exception as the cause of a RuntimeException, so it compiles
     * without a throws clause and has no normal return path.
     */
    public void throwWrappedFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIntC() {
        // Math.random() is below 1, so the truncated result runs from 1 to 100000; for example,
        // 0.99999 gives 100000 and 0.0 gives 1.
        int randomNumber = (int)((Math.random() * 100000) + 1);
        return randomNumber;
    }

    public void throwWrappedFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatioI() {
        BigDecimal multOne = new BigDecimal(12.12);
        BigDecimal multTwo = new BigDecimal(111.33);
        // Dividing at scale 2 with half-even mode 6 bounds the quotient's digits; 12.12 / 111.33 ≈
        // 0.1089 rounds to 0.11, which floatValue returns.
        BigDecimal totalLength = multOne.divide(multTwo, 2, 6);
        return totalLength.floatValue();
    }

    public int randomIntD() {
        int randomNumber = (int)((Math.random() * 100000) + 1);
        return randomNumber;
    }

    public int randomIntE() {
        int randomNumber = (int)((Math.random() * 100000) + 1);
        return randomNumber;
    }

    public Date currentDateF() {
        return new Date();
    }

    public int randomIntF() {
        int randomNumber = (int)((Math.random() * 100000) + 1);
        return randomNumber;
    }

    public void throwWrappedFailureI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateG() {
        return new Date();
    }

    public Long parseFixedTimestampD(){
        // The formatter takes the device's default time zone, so the fixed string yields epoch
        // milliseconds that vary with the device's zone setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The fallback result: if parse throws ParseException, the catch only prints it, and 0 is
        // returned.
        long timestamp = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void logClockComparisonE() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimestampE(){
        // The formatter is created per call rather than shared, since SimpleDateFormat keeps
        // mutable parsing state.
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

    public Date currentDateH() {
        return new Date();
    }

    public void logClockComparisonF() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceF() {
        // Both operands come from double literals, so each holds its exact binary value; their
        // difference lies just beyond -300.22.
        BigDecimal bigDecimalA = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        // setScale(2, 6) rounds half even to two places and gives exactly -300.22 before
        // floatValue narrows it.
        BigDecimal bigDecimalB = bigDecimalA.setScale(2, 6);
        return bigDecimalB.floatValue();
    }

    public void logClockComparisonG() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureK() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifferenceG() {
        BigDecimal bigDecimalA = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        BigDecimal bigDecimalB = bigDecimalA.setScale(2, 6);
        return bigDecimalB.floatValue();
    }

    /**
     * The counter is local and nothing is returned, so the method only performs ten increments.
     */
    public void emptyLoopJ() {
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    public void emptyLoopG() {
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    public Float computeDifferenceH() {
        BigDecimal bigDecimalA = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        BigDecimal bigDecimalB = bigDecimalA.setScale(2, 6);
        return bigDecimalB.floatValue();
    }

    public void logClockComparisonH() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as the framework requires; the layout is then inflated
        // before either sample sequence runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_l11);
        // Unlike the call below, this call has no try, so a RuntimeException here leaves onCreate,
        // and the local runAllSamples never runs.
        new ScannerSpiritLoaderB().runAllSamples();
        try {
            // A RuntimeException from the local sequence is printed, and onCreate still returns
            // normally.
            runAllSamples();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Float computeRatioJ() {
        BigDecimal multOne = new BigDecimal(12.12);
        BigDecimal multTwo = new BigDecimal(111.33);
        BigDecimal totalLength = multOne.divide(multTwo, 2, 6);
        return totalLength.floatValue();
    }

    public void emptyLoopH() {
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    /**
     * runAllSamples reaches this call before its first throw, and the Date it returns is dropped
     * there.
     */
    public Date currentDateJ() {
        return new Date();
    }

    public void emptyLoopI() {
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    public Float computeRatioK() {
        BigDecimal multOne = new BigDecimal(12.12);
        BigDecimal multTwo = new BigDecimal(111.33);
        BigDecimal totalLength = multOne.divide(multTwo, 2, 6);
        return totalLength.floatValue();
    }

    public void logClockComparisonI() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioL() {
        BigDecimal multOne = new BigDecimal(12.12);
        BigDecimal multTwo = new BigDecimal(111.33);
        BigDecimal totalLength = multOne.divide(multTwo, 2, 6);
        return totalLength.floatValue();
    }

    public Float computeDifferenceI() {
        BigDecimal bigDecimalA = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        BigDecimal bigDecimalB = bigDecimalA.setScale(2, 6);
        return bigDecimalB.floatValue();
    }

    public Float computeRatioM() {
        BigDecimal multOne = new BigDecimal(12.12);
        BigDecimal multTwo = new BigDecimal(111.33);
        BigDecimal totalLength = multOne.divide(multTwo, 2, 6);
        return totalLength.floatValue();
    }

    public void logClockComparisonJ() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioN() {
        BigDecimal multOne = new BigDecimal(12.12);
        BigDecimal multTwo = new BigDecimal(111.33);
        BigDecimal totalLength = multOne.divide(multTwo, 2, 6);
        return totalLength.floatValue();
    }

    /**
     * The first call in runAllSamples; it has no effect beyond its ten local iterations.
     */
    public void emptyLoopK() {
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    public void emptyLoopL() {
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    public void emptyLoopM() {
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    /**
     * Multiplies 10 through 29 in int; the real product, about 2.4 × 10^25, wraps modulo 2^32, so
     * the returned value is only its low 32 bits.
     */
    public int factorialProductD() {
        int product = 1;
        for (int i = 10; i < 30; i = i + 1) {
            product = product * i;
        }
        return product;
    }

    /**
     * Runs in runAllSamples before the first throw, so this wrapped product is computed and then
     * discarded.
     */
    public int factorialProductE() {
        int product = 1;
        for (int i = 10; i < 30; i = i + 1) {
            product = product * i;
        }
        return product;
    }

    /**
     * The first throwing call here is throwWrappedFailureG. Its RuntimeException leaves this
     * method, so the calls after it never run.
     */
    public void runAllSamples() {
        // Before the first throwing call, six clock comparisons print one line each, so a normal
        // run writes six lines to standard output from here.
        emptyLoopK();
        logClockComparisonE();
        emptyLoopL();
        logClockComparisonF();
        computeDifferenceF();
        logClockComparisonG();
        computeDifferenceG();
        logClockComparisonH();
        currentDateJ();
        computeDifferenceI();
        logClockComparisonI();
        factorialProductE();
        logClockComparisonJ();
        throwWrappedFailureG();
        factorialProductD();
        throwWrappedFailureH();
        emptyLoopH();
        computeRatioI();
        randomIntD();
        randomIntE();
        emptyLoopI();
        currentDateF();
        randomIntF();
        throwWrappedFailureI();
        emptyLoopJ();
        currentDateG();
        parseFixedTimestampD();
        parseFixedTimestampE();
        currentDateH();
        throwWrappedFailureJ();
        emptyLoopM();
        throwWrappedFailureK();
        computeDifferenceH();
        computeRatioJ();
        computeRatioK();
        computeRatioL();
        computeRatioM();
        computeRatioN();
        logClockComparisonD();
        emptyLoopG();
        randomIntC();
    }

}

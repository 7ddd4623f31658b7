/*
 * Activity that sets its layout on creation, runs TimeMathHelper3's runAllChecks, then its own
 * runAllChecks, with neither call inside a try block. The class has no fields; its helpers compute
 * from literals, the system clock and Math.random, and the caller discards what they return.
 * runAllChecks begins with throwRuntimeFailure, which always throws an unchecked exception, so
 * that exception propagates out of runAllChecks and onCreate, and none of the later listed calls
 * execute.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeMathHelper3;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

public class Cb28Activity extends Activity {
    public Cb28Activity() {
    }

    /**
     * Exact BigDecimal subtraction followed by two-place HALF_EVEN rounding: 12.33 - 312.55 gives
     * -300.22, returned as a float.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * The double constructor carries tiny binary errors, but rounding the quotient to two places
     * absorbs them. 12.12 / 111.33 is about 0.1089, which becomes 0.11.
     */
    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float result = a.divide(b, 2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    /**
     * ts stays 0 if parse throws. On success it holds the epoch millis of the fixed string in the
     * device's default time zone.
     */
    public Long parseSampleTimestamp() {
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = fmt.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float computeShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float result = a.divide(b, 2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Math.random() in [0, 1) is scaled and shifted to [1, 100001), then truncated, so results run
     * from 1 to 100000; for example, 0.5 gives 50001.
     */
    public int randomCode() {
        int localCode = (int) (java.lang.Math.random() * 100000.0 + 1.0);
        return localCode;
    }

    public Long parseSampleTimeStart() {
        java.text.SimpleDateFormat localFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long localMillis = 0;
        try {
            localMillis = localFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return localMillis;
    }

    public int randomToken() {
        int localToken = (int) (java.lang.Math.random() * 100000.0 + 1.0);
        return localToken;
    }

    public Date nowDate() {
        return new Date();
    }

    public Float computeFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float result = a.divide(b, 2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public Long parseSampleTimeEnd() {
        java.text.SimpleDateFormat localFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long localMillis = 0;
        try {
            localMillis = localFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return localMillis;
    }

    public Float computeMargin() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Always throws: the checked Exception "Failed" is wrapped in a RuntimeException that keeps it
     * as the cause.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public int randomNumber() {
        int localNumber = (int) (java.lang.Math.random() * 100000.0 + 1.0);
        return localNumber;
    }

    public Date freshDate() {
        return new Date();
    }

    public int randomSeed() {
        int localSeed = (int) (java.lang.Math.random() * 100000.0 + 1.0);
        return localSeed;
    }

    /**
     * Every condition makes its own currentTimeMillis call, so each branch test sees a later
     * reading than t0. The "travelling" message needs the wall clock to be set back between reads.
     */
    public void checkClockOrder() {
        long t0 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t0) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t0) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public Float computeGap() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Repeats the exact subtraction with two-place rounding and returns -300.22.
     */
    public Float computeSpread() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public void checkClockDrift() {
        long t0 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t0) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t0) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public Date dueDate() {
        return new Date();
    }

    public Long parseSampleEpochMillis() {
        java.text.SimpleDateFormat localFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long localMillis = 0;
        try {
            localMillis = localFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return localMillis;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Neither runAllChecks call is caught here. The RuntimeException from this class's
        // runAllChecks, or anything TimeMathHelper3's call throws, passes on to whatever invoked
        // onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_cb28);
        TimeMathHelper3 kappa = new TimeMathHelper3();
        kappa.runAllChecks();
        runAllChecks();
    }

    public Float computeResidual() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Results are discarded, and nothing is guarded. throwRuntimeFailure on the first line always
     * throws, so execution ends there. throwWrappedFailure, throwSampleFailure and
     * throwBoundFailure would each throw too if reached. A call must move above the first line to
     * run at all.
     */
    public void runAllChecks() {
        throwRuntimeFailure();
        randomNumber();
        randomSeed();
        tickLoop();
        productTerms();
        computeSpread();
        checkClockDrift();
        parseSampleEpochMillis();
        throwWrappedFailure();
        productTail();
        throwSampleFailure();
        rangeProduct();
        computeBalance();
        currentDate();
        parseSampleTimestamp();
        randomCode();
        productOfRange();
        idleLoop();
        parseSampleTimeStart();
        randomToken();
        productSequence();
        nowDate();
        computeFraction();
        parseSampleTimeEnd();
        spinWait();
        computeMargin();
        computeDelta();
        freshDate();
        checkClockOrder();
        computeOffset();
        computeGap();
        factorialSpan();
        dueDate();
        computeResidual();
        pauseLoop();
        checkClockSkew();
        throwBoundFailure();
        multiplyRange();
        computeDifference();
        computeQuotient();
        computeShare();
    }

    /**
     * Same clock comparison as checkClockOrder, with a fresh read in each condition.
     */
    public void checkClockSkew() {
        long t0 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t0) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t0) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another always-throwing wrap of a checked Exception in a RuntimeException.
     */
    public void throwSampleFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwBoundFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same computation as computeDifference; returns -300.22 as a float.
     */
    public Float computeBalance() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float result = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Multiplies the 20 ints 10 through 29. The product reaches 980179200 after 17, and
     * multiplying by 18 exceeds Integer.MAX_VALUE, so the result is the wrapped value modulo 2^32,
     * not the exact product.
     */
    public int productOfRange() {
        int product = 1;
        int i = 10;
        while (i < 30) {
            product = product * i;
            i++;
        }
        return product;
    }

    public void idleLoop() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    public int productSequence() {
        int product = 1;
        int i = 10;
        while (i < 30) {
            product = product * i;
            i++;
        }
        return product;
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A while-loop form of spinWait that runs ten iterations and does nothing else.
     */
    public void tickLoop() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    public int productTerms() {
        int product = 1;
        int i = 10;
        while (i < 30) {
            product = product * i;
            i++;
        }
        return product;
    }

    /**
     * Starts at 10 and multiplies through 29, returning the same wrapped int as productOfRange.
     */
    public int factorialSpan() {
        int factorial = 1;
        int i = 10;
        while (i < 30) {
            factorial = factorial * i;
            i++;
        }
        return factorial;
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Another copy of the 10-through-29 product, with the same int wraparound.
     */
    public int productTail() {
        int product = 1;
        int i = 10;
        while (i < 30) {
            product = product * i;
            i++;
        }
        return product;
    }

    public int rangeProduct() {
        int product = 1;
        int i = 10;
        while (i < 30) {
            product = product * i;
            i++;
        }
        return product;
    }

    /**
     * Same wrapped product again, returned as an int.
     */
    public int multiplyRange() {
        int product = 1;
        int i = 10;
        while (i < 30) {
            product = product * i;
            i++;
        }
        return product;
    }
}

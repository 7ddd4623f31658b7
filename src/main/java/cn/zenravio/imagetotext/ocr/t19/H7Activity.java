/*
 * Inflates the layout, calls spinLoop on a new TimeMathUtils and then runs runAllChecks inside a
 * try that prints any RuntimeException. runAllChecks calls the helpers with no catch of its own.
 * Its fifth call, rethrowFailure, always throws, so the sequence stops there and control returns
 * to onCreate's catch. The helpers share no fields; each computes from locals, constants, the
 * system clock or Math.random, and every return value is discarded.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeMathUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class H7Activity extends Activity {
    public H7Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_h7);

        // A new instance per onCreate, not kept after the call.
        TimeMathUtils someInt = new TimeMathUtils();
        someInt.spinLoop();
        // This catch is the only one around the checks, so the first throwing helper ends
        // runAllChecks and its trace is printed here.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void runAllChecks() {
        productSequence();
        currentDate();
        productSeries();
        nowDate();
        // Throws on every call, so the calls after this line are not reached while this order
        // stands. Without it, throwFailure would be the point where the sequence stops.
        rethrowFailure();
        spinLoop();
        todayDate();
        productWindow();
        divideQuotients();
        subtractTotals();
        parseFixedTime();
        parseDefaultTime();
        randomId();
        randomIndex();
        systemDate();
        // First throwing call after rethrowFailure; raiseFailure, abortWithError and signalFailure
        // also throw further down.
        throwFailure();
        randomCount();
        raiseFailure();
        abortWithError();
        localDate();
        parseReferenceTime();
        idleLoop();
        divideShares();
        divideFactors();
        signalFailure();
        randomNumber();
        randomValue();
        randomOffset();
        pauseLoop();
        checkClockTick();
        currentInstant();
        productSlice();
        subtractDeltas();
        divideRatios();
        currentTimestamp();
        productSpan();
        divideSums();
        parseFixedDate();
        productRange();
        checkClockSkew();
        productChunk();
    }

    /**
     * Throws a checked Exception and wraps it in a RuntimeException with the original as cause;
     * the wrapper's message is java.lang.Exception: Failed.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same throw-and-wrap as rethrowFailure.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product is 980179200 after i = 17 and
     * overflows at i = 18, after which only the low 32 bits remain, so the result is the true
     * product modulo 2^32 read as signed.
     */
    public int productSequence() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same loop and result as productSequence.
     */
    public int productSeries() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productWindow() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productSlice() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productSpan() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productChunk() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Compares two later clock reads against now: one for the less-than test, one for equality. A
     * backward wall-clock step gives the first message, both reads in the same millisecond give
     * the second, and anything else gives the third.
     */
    public void checkClockTick() {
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
     * Same logic as checkClockTick, with its own reads.
     */
    public void checkClockSkew() {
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
     * Returns a new Date for the current time in milliseconds.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Parses a fixed timestamp literal with a fresh formatter in the default time zone, so the
     * epoch milliseconds depend on that zone. A ParseException is printed and 0 is returned.
     */
    public Long parseFixedTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long long_time = 0;
        try {
            long_time = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The long is boxed to Long, so the result is never null.
        return long_time;
    }

    public Long parseDefaultTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long long_time = 0;
        try {
            long_time = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return long_time;
    }

    public Long parseReferenceTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long long_time = 0;
        try {
            long_time = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return long_time;
    }

    public Long parseFixedDate() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long long_time = 0;
        try {
            long_time = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return long_time;
    }

    /**
     * Each Date helper reads the clock on its own, so the results of two calls can differ.
     */
    public Date nowDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    public Date localDate() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    /**
     * Subtracts the exact double values of 12.33 and 312.55, giving about -300.22 with a long
     * binary tail. It rounds that half-even to -300.22 at scale 2 and returns the nearest float.
     */
    public Float subtractTotals() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bignum3_1 = bigDecimal.subtract(new BigDecimal(312.55));
        BigDecimal bn1 = bignum3_1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float s = bn1.floatValue();
        return s;
    }

    public Float subtractDeltas() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bignum3_1 = bigDecimal.subtract(new BigDecimal(312.55));
        BigDecimal bn1 = bignum3_1.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float s = bn1.floatValue();
        return s;
    }

    /**
     * Divides 12.12 by 111.33 at scale 2 with half-even rounding, so about 0.1089 becomes 0.11.
     * The given scale stops divide from throwing ArithmeticException when the quotient has no
     * finite decimal form.
     */
    public Float divideQuotients() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bignum3_1 = bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        float s = bignum3_1.floatValue();
        return s;
    }

    public Float divideShares() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bignum3_1 = bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        float s = bignum3_1.floatValue();
        return s;
    }

    public Float divideFactors() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bignum3_1 = bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        float s = bignum3_1.floatValue();
        return s;
    }

    public Float divideRatios() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bignum3_1 = bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        float s = bignum3_1.floatValue();
        return s;
    }

    public Float divideSums() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bignum3_1 = bigDecimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        float s = bignum3_1.floatValue();
        return s;
    }

    /**
     * Math.random is in [0, 1), so scaling, adding 1 and truncating gives an int from 1 to 100000.
     */
    public int randomId() {
        int ranNum = (int) (Math.random() * 100000 + 1);
        return ranNum;
    }

    public int randomIndex() {
        int ranNum = (int) (Math.random() * 100000 + 1);
        return ranNum;
    }

    public int randomCount() {
        int ranNum = (int) (Math.random() * 100000 + 1);
        return ranNum;
    }

    public int randomNumber() {
        int ranNum = (int) (Math.random() * 100000 + 1);
        return ranNum;
    }

    public int randomValue() {
        int ranNum = (int) (Math.random() * 100000 + 1);
        return ranNum;
    }

    public int randomOffset() {
        int ranNum = (int) (Math.random() * 100000 + 1);
        return ranNum;
    }

    /**
     * Ten empty iterations with no side effect.
     */
    public void spinLoop() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void idleLoop() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Same empty loop as spinLoop.
     */
    public void pauseLoop() {
        for (int x = 0; x < 10; x++) {
        }
    }
}

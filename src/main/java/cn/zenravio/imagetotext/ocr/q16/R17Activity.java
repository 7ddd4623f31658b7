/*
 * Sets this activity's layout, calls loopB on a new RatioDateHelper, then runs runAll, which
 * invokes the class's self-contained helpers in a fixed order. The helpers parse a fixed
 * timestamp, do BigDecimal ratio and difference arithmetic, draw random ints, take date snapshots,
 * print clock-order messages, form int range products and spin empty loops, and seven of them
 * always throw. They share no fields and their results are discarded. The helpers that do not
 * throw raise nothing themselves, so the only exceptions runAll meets are the wrapped ones it
 * catches.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.RatioDateHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class R17Activity extends Activity {
    public Float computeDifference() {
        // new BigDecimal(double) keeps the exact binary values of 12.33 and 312.55.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // The difference, −300.22 plus a tiny binary error, is rounded half-even to scale 2,
        // giving −300.22 and about −300.22f as a float.
        BigDecimal result = a.subtract(b).setScale(2,  BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Never returns normally: the checked Exception is wrapped in a RuntimeException whose cause
     * carries the message Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // 12.12 / 111.33 ≈ 0.10887 rounds half-even at scale 2 to 0.11; the slight binary error
        // from the double constructors does not change that digit.
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * The fixed string is parsed in the device's default time zone, so the epoch milliseconds vary
     * by zone. A ParseException leaves date null, so the method returns 0L, never null.
     */
    public Long parseFixedTimestamp() {
        Date date = null;
        // A new formatter is built on each call, because SimpleDateFormat instances are not
        // thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    /**
     * Same computation as computeRatio, about 0.11f.
     */
    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same as computeDifference.
     */
    public Float subtractValues() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2,  BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Ten empty iterations with no effect and no result.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void verifyClockOrder() {
        long t1 = System.currentTimeMillis();

        // The three reads of currentTimeMillis are separate, so the < and == tests compare t1 with
        // different later values. The wall clock can be set back, which makes the first branch
        // reachable.
        if ( System.currentTimeMillis() < t1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as computeDifference.
     */
    public Float calculateDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2,  BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same as throwFailure; it always throws.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date with the current wall-clock time in milliseconds.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Same as computeDifference.
     */
    public Float differenceValue() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2,  BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public int randomNumber() {
        // Math.random() is in [0, 1), so the truncating cast of value × 100000 + 1 yields 1 to
        // 100000 inclusive; for example, 0.5 gives 50001.
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same as computeRatio.
     */
    public Float calculateRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same clock check as verifyClockOrder.
     */
    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();

        if ( System.currentTimeMillis() < t1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Same as computeRatio.
     */
    public Float divideValues() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same as parseFixedTimestamp.
     */
    public Long readFixedTimestamp() {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    /**
     * Same as computeRatio.
     */
    public Float ratioOfValues() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal result = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same as computeDifference.
     */
    public Float deltaOfValues() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2,  BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date fetchCurrentDate() {
        return new Date();
    }

    /**
     * Throws on every call, exactly like throwFailure; runAll catches it.
     */
    public void throwFailureOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date readSystemDate() {
        return new Date();
    }

    /**
     * Same as throwFailure: one throw per call.
     */
    public void throwFailureTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date queryNowDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as computeDifference.
     */
    public Float valueDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal result = a.subtract(b).setScale(2,  BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same as parseFixedTimestamp.
     */
    public Long getFixedTimestamp() {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    /**
     * Same 1 to 100000 range as randomNumber.
     */
    public int nextRandomValue() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same as parseFixedTimestamp.
     */
    public Long loadFixedTimestamp() {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    /**
     * Same as throwFailure.
     */
    public void throwFailureThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwFailure; it throws once and does not loop.
     */
    public void throwFailureLoop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as parseFixedTimestamp.
     */
    public Long fetchFixedTimestamp() {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    /**
     * Same as parseFixedTimestamp.
     */
    public Long queryFixedTimestamp() {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    /**
     * Same as throwFailure; nothing is retried.
     */
    public void throwFailureRetry() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeRangeProduct() {
        int result = 1;
        int b = 10,e = 30;
        for(int i = b; i < e; i++){
            // Multiplies 10 through 29, with e exclusive. The running product first exceeds
            // Integer.MAX_VALUE at ×18 (980179200 × 18 = 17643225600), so the int wraps modulo
            // 2^32 and only the low 32 bits are returned.
            result *= i;
        }
        return result;
    }

    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapping product as computeRangeProduct.
     */
    public int multiplyRange() {
        int result = 1;
        int b = 10,e = 30;
        for(int i = b; i < e; i++){
            result *= i;
        }
        return result;
    }

    /**
     * Calls run in this order. throwFailureOnce and the other throwFailure and raiseFailure calls
     * always throw; each exception is caught here, so every call runs.
     */
    public void runAll() {
        randomNumber();
        checkClockOrder();
        getNowDate();
        readFixedTimestamp();
        deltaOfValues();
        // Only RuntimeException is caught; printStackTrace also prints the wrapped Exception as
        // the cause.
        try {
            throwFailureOnce();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        readSystemDate();
        queryNowDate();
        valueDifference();
        nextRandomValue();
        try {
            throwFailureThrice();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        fetchFixedTimestamp();
        try {
            throwFailureRetry();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeDifference();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeRatio();
        parseFixedTimestamp();
        computeQuotient();
        subtractValues();
        busyWait();
        calculateDelta();
        verifyClockOrder();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getCurrentDate();
        differenceValue();
        getSystemDate();
        calculateRatio();
        // factorialRange returns the same wrapped int product as computeRangeProduct; the value is
        // discarded.
        factorialRange();
        divideValues();
        ratioOfValues();
        fetchCurrentDate();
        pauseLoop();
        try {
            throwFailureTwice();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        idleLoop();
        getFixedTimestamp();
        loadFixedTimestamp();
        try {
            throwFailureLoop();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        queryFixedTimestamp();
        computeRangeProduct();
        spinEmptyLoop();
        multiplyRange();
    }

    /**
     * Same wrapping 10-through-29 product as computeRangeProduct.
     */
    public int factorialRange() {
        int result = 1;
        int b = 10,e = 30;
        for(int i = b; i < e; i++){
            result *= i;
        }
        return result;
    }

    /**
     * The layout is set first. RatioDateHelper.loopB then runs synchronously before runAll, which
     * catches the exception of each call that always throws, so onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate call before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_r17);

        RatioDateHelper helper = new RatioDateHelper();
        // This call is not inside a try, so any exception from loopB leaves onCreate before runAll
        // is reached.
        helper.loopB();

        runAll();
    }
}

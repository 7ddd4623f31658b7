/*
 * Applies its layout in onCreate, runs Cb28Companion.runAll, and then runs runAllChecks under a
 * catch for RuntimeException. runAllChecks invokes a fixed list of stateless helpers and ignores
 * their results: fixed-string date parsing to milliseconds, random ints in 1..100000, BigDecimal
 * subtraction and division rounded to two places, ten-step empty loops, int products of 10 through
 * 29, new Date values, wall-clock comparisons printed to System.out, and methods that throw a
 * RuntimeException around a checked Exception. With no fields in the class, the list's order only
 * determines how many calls run before the first throw.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Cb28Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Cb28Activity extends Activity {
    public Cb28Activity() {}

    /**
     * Returns the constant's instant as epoch milliseconds, read in the default time zone by a
     * formatter created for this call alone; on a ParseException it prints the trace and returns
     * 0.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Float subtractDecimals() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Never returns normally: the checked Exception built here is rethrown inside a
     * RuntimeException, so the method needs no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Half-even rounding to two places turns the slightly inexact binary difference of the two
     * double literals into -300.22, which floatValue then narrows to the nearest float.
     */
    public Float differenceFloat() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() * 100000 + 1 is in [1, 100001), so the truncating cast yields 1 to 100000; a
     * draw of 0.999995 gives 100000.5 and so 100000.
     */
    public int randomIntValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Iterates ten times with an empty body; nothing is returned or changed.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public int randomSeedValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Quotient rounded half-even at scale 2: 12.12 / 111.33 is about 0.10886, which rounds to 0.11
     * and is returned as the nearest float.
     */
    public Float divideDecimals() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The first reading is compared with a second and, only if that is not smaller, with a third;
     * a backward clock adjustment between reads selects the first message, a third read in the
     * same millisecond selects the second, and anything later selects the third.
     */
    public void logClockDrift() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies 10 through 29 as ints. The running value is 980179200 after 17 and goes past 2^31
     * - 1 at 18; from there int multiplication wraps, and the returned value is the true product
     * modulo 2^32 as a signed int, equal on every call.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int rangeProduct() {
        int result = 1;
        for (int idx = 10; idx < 30; idx++) {
            result *= idx;
        }
        return result;
    }

    public int factorialRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void logClockCheck() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float deltaFloat() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCountValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date nowDate() {
        return new Date();
    }

    public void logClockPulse() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void noopLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void logClockTick() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndexValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long readFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void stallLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public int randomSampleValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void logClockMotion() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractSample() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        return minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Runs the helpers in the order written, discarding results. The fifth call, triggerFailure,
     * always throws, so only logClockCheck, randomCountValue, logClockPulse and logClockTick
     * complete, and the RuntimeException ends the method before any later call.
     */
    public void runAllChecks() {
        logClockCheck();
        randomCountValue();
        logClockPulse();
        logClockTick();
        triggerFailure();
        throwFailure();
        readFixedTimestamp();
        stallLoop();
        logClockMotion();
        wrapFailure();
        randomDrawValue();
        multiplyRange();
        fixedTimestampMillis();
        currentDate();
        throwWrapped();
        differenceFloat();
        randomIntValue();
        failWithRuntime();
        raiseError();
        idleLoop();
        logClockDrift();
        productOfRange();
        randomSeedValue();
        divideDecimals();
        rangeProduct();
        factorialRange();
        deltaFloat();
        nowDate();
        noopLoop();
        randomIndexValue();
        pauseLoop();
        signalError();
        waitLoop();
        randomSampleValue();
        subtractSample();
        todayDate();
        dateNow();
        dateSample();
        parseFixedTimestamp();
        subtractDecimals();
        spinEmptyLoop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is applied first. The companion work and the checks both run afterward; a
        // RuntimeException from the checks is caught here, and anything else leaves onCreate.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_cb28);
        Cb28Companion companion = new Cb28Companion();
        companion.runAll();

        // This catch runs on every onCreate because runAllChecks always throws; it prints the
        // wrapped exception's trace, after which onCreate finishes normally.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Another independent draw in the range 1 to 100000.
     */
    public int randomDrawValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date dateNow() {
        return new Date();
    }

    public Date dateSample() {
        return new Date();
    }

    public Long fixedTimestampMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * A ten-step empty loop like idleLoop.
     */
    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same wrapped product as productOfRange.
     */
    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}

/*
 * Sets the layout when created, then runs two steps, each in its own catch for RuntimeException:
 * runAllChecks on a new ScanWorkerBeta, then this class's runAllChecks. No fields exist, so
 * methods share no state; they compute from constants, the clock or Math.random, and runAllChecks
 * discards every result. The local runAllChecks begins with raiseFault, which always throws, so
 * its remaining calls never execute in the present order. Many methods repeat one body under
 * another name.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWorkerBeta;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Gb32Activity extends Activity {

    public Gb32Activity() {}

    /**
     * Ten increments of a local counter, with no effect beyond the loop.
     */
    public void waitLoop() {
        int wait = 0;
        while (wait < 10) {
            wait++;
        }
    }

    /**
     * Returns a new Date for the current clock time on each call.
     */
    public Date currentDate() {
        return new Date();
    }


    /**
     * The doubles 12.12 and 111.33 enter BigDecimal as their exact binary values. Their quotient,
     * about 0.10887, rounds at scale 2 with HALF_EVEN to 0.11, and the float nearest 0.11 is
     * returned.
     */
    public Float computeQuotient() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. After i = 17 the product is 980179200, and
     * multiplying by 18 passes 2147483647. From there the value wraps, so what returns is the low
     * 32 bits of the exact product, identical on every call.
     */
    public int multiplyFactors() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = (result * i);
        }
        return result;
    }


    /**
     * Same loop and result as multiplyFactors.
     */
    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = (result * i);
        }
        return result;
    }

    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = (result * i);
        }
        return result;
    }

    /**
     * A SimpleDateFormat given only a pattern parses in the device's default time zone and locale,
     * so the milliseconds returned depend on the zone setting. A ParseException is printed and
     * leaves the result at 0.
     */
    public Long parseSyncTime() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same division as computeQuotient, 0.11.
     */
    public Float computeRate() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the same text with the same pattern as parseSyncTime, so both agree on one device.
     */
    public Long parseCreatedAt() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float computeShare() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws on every call. The checked Exception is caught immediately and rethrown as the cause
     * of a RuntimeException, which needs no throws clause.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = (result * i);
        }
        return result;
    }

    /**
     * Subtracts 312.55 from 12.33. The exact double expansions differ from the decimals only far
     * past the second place, so setScale(2, HALF_EVEN) gives -300.22 and its nearest float is
     * returned.
     */
    public Float computeDifference() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Another parse of the fixed text, giving epoch milliseconds, or 0 after a printed
     * ParseException.
     */
    public Long parseDeadline() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseEndTime() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Loops ten times over a local and keeps nothing.
     */
    public void spinLoop() {
        int loop = 0;
        while (loop < 10) {
            loop++;
        }
    }

    public Long parseStartTime() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void pauseLoop() {
        int pause = 0;
        while (pause < 10) {
            pause++;
        }
    }

    /**
     * Duplicate of computeQuotient; returns 0.11.
     */
    public Float computeRatio() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = (result * i);
        }
        return result;
    }

    public void idleLoop() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    /**
     * Same subtraction as computeDifference, about -300.22.
     */
    public Float computeGap() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Runs the same 10 to 29 multiplication as multiplyFactors, with the same wrapped int result.
     */
    public int factorialProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = (result * i);
        }
        return result;
    }

    public Float computeOffset() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws. runAllChecks calls it first, so that method ends before any other call.
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseUpdatedAt() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Math.random() returns a value in [0, 1); multiplied by 100000, plus 1 and truncated, it
     * gives 1 to 100000 inclusive, so 0.25 maps to 25001.
     */
    public int randomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the super call in onCreate; without it the activity fails with
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_gb32);
        // Runs first. If it throws, the exception is caught and the local runAllChecks still runs.
        try {
            new ScanWorkerBeta().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Its first call, raiseFault, always throws; the RuntimeException is caught and printed here.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same 1 to 100000 range as randomIndex, with each call drawing a new number.
     */
    public int randomValue() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Throws a wrapped RuntimeException whenever called.
     */
    public void raisePanic() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once, then re-reads it inside each condition, so the two comparisons use
     * different values. The first message needs the wall clock set back between reads and the
     * second needs the next read in the same millisecond; any other outcome prints the third.
     */
    public void checkClockDirection() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Calls each method in turn and discards the results. Only calls placed before the first
     * raise* entry ever execute, so with raiseFault at the top nothing below it runs.
     */
    public void runAllChecks() {
        raiseFault();
        multiplyFactors();
        randomValue();
        parseDeadline();
        pauseLoop();
        computeOffset();
        computeRate();
        productFactors();
        checkClockOrder();
        checkClockFlow();
        checkClockTrend();
        checkClockPace();
        randomCount();
        randomIndex();
        parseStartTime();
        parseEndTime();
        raiseError();
        currentDate();
        rangeProduct();
        spinLoop();
        parseSyncTime();
        productSpan();
        computeRatio();
        parseLastSeen();
        idleLoop();
        parseBaseTime();
        computeQuotient();
        raisePanic();
        computeShare();
        waitLoop();
        parseCreatedAt();
        computeGap();
        parseUpdatedAt();
        checkClockDirection();
        factorialProduct();
        factorialValue();
        parseExpiry();
        currentTimestamp();
        multiplyRange();
        productRange();
        computeDifference();
    }

    /**
     * Same fixed-text parse; it depends on the default time zone and returns 0 on failure.
     */
    public Long parseBaseTime() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same clock comparison as checkClockDirection.
     */
    public void checkClockOrder() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFlow() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another copy of the three-way clock comparison.
     */
    public void checkClockTrend() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseExpiry() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Clock comparison again; which message prints depends on how the clock moves between reads.
     */
    public void checkClockPace() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses the fixed text like parseSyncTime.
     */
    public Long parseLastSeen() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Returns 1 to 100000, as randomIndex does.
     */
    public int randomCount() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * The 10 to 29 product once more, wrapped to an int.
     */
    public int factorialValue() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = (result * i);
        }
        return result;
    }

    /**
     * Same wrapped product as multiplyFactors.
     */
    public int productFactors() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = (result * i);
        }
        return result;
    }
}

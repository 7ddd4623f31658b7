/*
 * Sets this activity's layout, calls TimeFloatUtil's spinWaitC, then runs its own runAll inside a
 * catch that prints any RuntimeException. runAll calls a list of small methods without fields or
 * shared state: BigDecimal arithmetic on fixed values, parsing a fixed date, clock comparisons
 * that print a message, random ints, new Dates, short loops, and methods that always throw a
 * wrapped exception. Because the third call throws, runAll ends there and the catch in onCreate
 * receives the exception.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeFloatUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class T19Activity extends Activity {

    public T19Activity() {
        super();
    }

    /**
     * 12.33 minus 312.55, set to scale 2 with half-even rounding, gives -300.22f.
     */
    public Float computeDifference() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The clock is read again in each condition, so the == test uses a third reading. The first
     * branch runs only if the wall clock moved backwards between reads.
     */
    public void checkClock() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gives an int from 1 to 100000: Math.random is in [0, 1), and the cast truncates after the
     * +1.
     */
    public int randomNumber() {
        return (int) (Math.random() * (100000) + 1);
    }

    public void reportTimeFlow() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkClock.
     */
    public void compareClock() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * SimpleDateFormat here uses the default time zone, so the epoch milliseconds depend on the
     * device's zone. On a parse failure the stack trace is printed and 0 is returned.
     */
    public Long parseFixedTime() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomValue() {
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * 12.12 / 111.33 is about 0.1089, rounded half-even at two places to 0.11f.
     */
    public Float computeRatio() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockState() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same division as computeRatio, returning 0.11f.
     */
    public Float divideAmounts() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientValue() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractAmounts() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValue() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException, which onCreate's
     * catch can receive.
     */
    public void failAlways() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectTime() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same unconditional throw as failAlways.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float netDifference() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioValue() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Same unconditional throw as failAlways.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 0.11f quotient as computeRatio.
     */
    public Float shareValue() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception.
     */
    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same unconditional throw as failAlways.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * spinWaitC runs before runAll. A RuntimeException from runAll is caught in onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before spinWaitC and runAll, so it is attached even if runAll stops
        // early.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_t19);
        // spinWaitC is called outside the try, so a RuntimeException it throws is not caught here.
        new TimeFloatUtil().spinWaitC();
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Date createDate() {
        return new Date();
    }

    /**
     * Same zone-dependent parse as parseFixedTime, with 0 on failure.
     */
    public Long referenceTime() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * rangeProduct and differenceValue complete first. failAlways then always throws, so control
     * leaves runAll at the third call and goes to the catch in onCreate.
     */
    public void runAll() {
        rangeProduct();
        differenceValue();
        failAlways();
        busyLoop();
        netDifference();
        nowDate();
        shareValue();
        signalFailure();
        tickLoop();
        countToTen();
        newTimestamp();
        remainingAmount();
        gapValue();
        productOfRange();
        idleLoop();
        reportTimeFlow();
        compareClock();
        spinLoop();
        currentDate();
        parseFixedTime();
        randomValue();
        multiplyRange();
        computeRatio();
        logClockState();
        divideAmounts();
        quotientValue();
        subtractAmounts();
        emptyLoop();
        inspectTime();
        throwFailure();
        ratioValue();
        raiseFailure();
        abortWithError();
        createDate();
        referenceTime();
        deltaValue();
        pauseLoop();
        offsetValue();
        computeDifference();
        checkClock();
        randomNumber();
    }

    /**
     * Same -300.22f subtraction as computeDifference.
     */
    public Float deltaValue() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date newTimestamp() {
        return new Date();
    }

    public Float remainingAmount() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float offsetValue() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Another 12.33 minus 312.55 at scale 2, giving -300.22f.
     */
    public Float gapValue() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 as ints. The product reaches 980179200 after 17, and multiplying by
     * 18 would give 17643225600, past Integer.MAX_VALUE, so the result wraps modulo 2^32.
     */
    public int productOfRange() {
        int i1 = 1;
        int i2 = 10;
        while ( i2 < 30 ) {
            i1 *= i2;
            ++i2;
        }
        return i1;
    }

    /**
     * Counts from 0 to 10 with no other effect.
     */
    public void idleLoop() {
        int i = 0;
        while ( i < 10 ) {
            ++i;
        }
    }

    public void spinLoop() {
        int i = 0;
        while ( i < 10 ) {
            ++i;
        }
    }

    /**
     * Same wrapped product as productOfRange.
     */
    public int multiplyRange() {
        int i1 = 1;
        int i2 = 10;
        while ( i2 < 30 ) {
            i1 *= i2;
            ++i2;
        }
        return i1;
    }

    /**
     * Same wrapped product of 10 through 29.
     */
    public int rangeProduct() {
        int i1 = 1;
        int i2 = 10;
        while ( i2 < 30 ) {
            i1 *= i2;
            ++i2;
        }
        return i1;
    }

    /**
     * Same ten-step loop as idleLoop.
     */
    public void emptyLoop() {
        int i = 0;
        while ( i < 10 ) {
            ++i;
        }
    }

    public void busyLoop() {
        int i = 0;
        while ( i < 10 ) {
            ++i;
        }
    }

    /**
     * Ten increments of a local counter; nothing is returned.
     */
    public void tickLoop() {
        int i = 0;
        while ( i < 10 ) {
            ++i;
        }
    }

    /**
     * Same ten-step loop as idleLoop.
     */
    public void countToTen() {
        int i = 0;
        while ( i < 10 ) {
            ++i;
        }
    }

    /**
     * Same ten-step counting loop, with no result or side effect.
     */
    public void pauseLoop() {
        int i = 0;
        while ( i < 10 ) {
            ++i;
        }
    }
}

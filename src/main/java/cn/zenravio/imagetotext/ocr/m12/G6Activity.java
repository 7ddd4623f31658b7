/*
 * Sets the activity's layout when it is created, calls idleLoop on a new MiscHelper, then runs
 * runAllChecks inside a catch for RuntimeException. The class has no fields, so no state passes
 * between methods: each works on locals, constants, the system clock or Math.random, and
 * runAllChecks discards every return value. Many methods share one body under different names, so
 * editing one leaves its copies as they were.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class G6Activity extends Activity {

    public G6Activity() {}

    /**
     * Counts a local from 0 to 10 and keeps nothing, so the ten iterations are its only effect.
     */
    public void spinLoop() {
        int loop = 0;
        while (loop < 10) {
            loop++;
        }
    }

    /**
     * Multiplies the twenty integers 10 through 29 into an int. The running product is 980179200
     * after i = 17; times 18 it passes 2147483647, so from there Java's int multiplication wraps
     * and the value returned is the low 32 bits of the exact product, the same on every call.
     */
    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = (result * i);
        }
        return result;
    }

    public void beatLoop() {
        int beat = 0;
        while (beat < 10) {
            beat++;
        }
    }


    public Date currentTimestamp() {
        return new Date();
    }


    /**
     * Takes one clock reading and compares it with fresh ones, because each condition calls
     * currentTimeMillis again. The first message prints only if the wall clock is set back between
     * reads, and the second only if the next read falls in the same millisecond; otherwise the
     * third prints.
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
     * new BigDecimal(double) takes the exact binary values of 12.12 and 111.33 rather than their
     * decimal text, but the quotient is about 0.10887 either way. Dividing to scale 2 with
     * HALF_EVEN rounds it to 0.11, returned as the nearest float.
     */
    public Float computeRatio() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    public void tickLoop() {
        int tick = 0;
        while (tick < 10) {
            tick++;
        }
    }

    /**
     * Same division as computeRatio, so it returns 0.11 on every call.
     */
    public Float computeFraction() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so the method needs no throws clause and callers find the original as the
     * cause.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Subtracts 312.55 from 12.33, each as its exact double expansion. The difference is within a
     * tiny fraction of -300.22, so setScale(2, HALF_EVEN) yields -300.22 and the float nearest it
     * is returned.
     */
    public Float computeDifference() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void waitLoop() {
        int wait = 0;
        while (wait < 10) {
            wait++;
        }
    }

    /**
     * Parses the fixed text with a 24-hour pattern. A SimpleDateFormat built from a pattern alone
     * uses the device's default time zone, so the epoch milliseconds differ between zones. If
     * parsing fails, the trace is printed and 0 is returned.
     */
    public Long parseReferenceTime() {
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
     * Same text and pattern as parseReferenceTime, so on one device both return the same value.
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

    public Float computeOffset() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public Date currentMoment() {
        return new Date();
    }

    public void countLoop() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Math.random() lies in [0, 1), so scaling by 100000, adding 1 and truncating gives 1 to
     * 100000 inclusive. For example, 0.5 gives 50001 and 0.999999 gives 100000.
     */
    public int randomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void stepLoop() {
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = (result * i);
        }
        return result;
    }

    /**
     * Always throws, and as the first call in runAllChecks it ends that method before any other
     * call.
     */
    public void raisePanic() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    public Float computeShare() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void pauseLoop() {
        int pause = 0;
        while (pause < 10) {
            pause++;
        }
    }

    public Date currentInstant() {
        return new Date();
    }

    public int randomValue() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Long parseSampleTime() {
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

    public Float computeRate() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = (result * i);
        }
        return result;
    }

    public void raiseAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires an Activity's onCreate to call through to super; skipping it raises
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_g6);
        // This call sits outside the try below, so an unchecked exception from it would leave
        // onCreate before runAllChecks runs.
        new MiscHelper().idleLoop();
        // The first call in runAllChecks throws RuntimeException, which is caught here so that
        // onCreate completes.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Float computeGap() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Calls the methods in sequence and drops their results. A call executes only if it comes
     * before the first raise* entry in the list, so with raisePanic at the top every later call is
     * skipped.
     */
    public void runAllChecks() {
        raisePanic();
        spinLoop();
        currentMoment();
        randomIndex();
        tickLoop();
        randomValue();
        productSpan();
        raiseAlarm();
        raiseIssue();
        countLoop();
        stepLoop();
        computeMargin();
        computeSplit();
        multiplyRange();
        currentDate();
        raiseError();
        computeDifference();
        idleLoop();
        parseReferenceTime();
        waitLoop();
        parseBaseTime();
        computeOffset();
        raiseFault();
        checkClockOrder();
        currentTimestamp();
        randomNumber();
        computeShare();
        productRange();
        rangeProduct();
        pauseLoop();
        currentInstant();
        parseSampleTime();
        computeRate();
        computeGap();
        checkClockFlow();
        raiseTrouble();
        currentStamp();
        beatLoop();
        checkClockDirection();
        computeRatio();
        computeFraction();
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception.
     */
    public void raiseTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapped product of 10 through 29 as multiplyRange.
     */
    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = (result * i);
        }
        return result;
    }

    public Date currentStamp() {
        return new Date();
    }

    /**
     * Same subtraction as computeDifference, giving about -300.22.
     */
    public Float computeMargin() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeSplit() {
        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}

/*
 * Sets this activity's layout and calls TimeAndMathUtils.emptyLoop6. It then runs runAllChecks
 * inside a try that catches RuntimeException. The helpers build Dates, parse one fixed date
 * string, do BigDecimal and int arithmetic, draw random ints, print clock comparisons, spin empty
 * loops or throw. None of them touches a field, and every result is discarded. Because one helper
 * throws partway through runAllChecks, a run of onCreate in which emptyLoop6 returns normally
 * performs only the first eleven calls of that list, then prints the stack trace and finishes
 * normally.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeAndMathUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class T19Activity extends Activity {

    public T19Activity() {}

    public Float computeDifference() {
        // The double literals carry binary error into BigDecimal; setScale(2) with HALF_EVEN
        // rounds the difference to -300.22 before it is converted to a Float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClockSteps() {
        long timeInMillis1 = System.currentTimeMillis();
        // Each test reads the clock again, so a wall-clock step backwards gives the first message,
        // two reads in one millisecond give the second, and any later read gives the third.
        if (System.currentTimeMillis() < timeInMillis1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeInMillis1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public int randomSeed() {
        // Scaling Math.random() by 100000, adding 1 and truncating gives an int from 1 to 100000
        // inclusive.
        return (int) (Math.random() * (100000) + 1);
    }

    public Long parseFixedEpoch() {
        Long timeStamp = 0L;
        String convertTime = "2010-12-11 12:12:21";
        // Parsed in the device's default time zone, so the epoch value differs between devices set
        // to different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(convertTime);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            // The failure is only printed; the method then returns the 0L it started with.
            e.printStackTrace();
        }
        return timeStamp;
    }

    public Float computeRatio() {
        // 12.12 / 111.33 is about 0.1089, which rounds to 0.11 at scale 2 with HALF_EVEN.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentWallTime() {
        return new Date();
    }

    public Float computeSpan() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClockTicks() {
        long timeInMillis1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeInMillis1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always reached, because the try block throws on every call. The checked Exception
            // becomes the cause of an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public Float computeScale() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClockDrift() {
        long timeInMillis1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeInMillis1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date currentSnapshot() {
        return new Date();
    }

    public Float computeShift() {
        // Same subtraction as computeDifference, so the result is -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinWait() {
        // Empty body: the loop counts to ten and does nothing else.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDate() {
        // This stays 0L only if the parse below fails.
        Long timeStamp = 0L;
        String convertTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(convertTime);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public void throwWrappedHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockOrder() {
        long timeInMillis1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeInMillis1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public int randomCount() {
        // Same 1 to 100000 range as randomSeed.
        return (int) (Math.random() * (100000) + 1);
    }

    public Date currentStamp() {
        return new Date();
    }

    public Long parseFixedSpan() {
        Long timeStamp = 0L;
        String convertTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(convertTime);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public int randomToken() {
        return (int) (Math.random() * (100000) + 1);
    }

    public Date currentNow() {
        return new Date();
    }

    public Long parseFixedWindow() {
        Long timeStamp = 0L;
        String convertTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(convertTime);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public Date currentDate() {
        return new Date();
    }

    public int randomNumber() {
        return (int) (Math.random() * (100000) + 1);
    }

    public Long parseFixedMillis() {
        Long timeStamp = 0L;
        String convertTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(convertTime);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedStamp() {
        Long timeStamp = 0L;
        String convertTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(convertTime);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public Date currentMoment() {
        return new Date();
    }

    public Long parseFixedInstant() {
        Long timeStamp = 0L;
        String convertTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(convertTime);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public Long parseFixedTimestamp() {
        Long timeStamp = 0L;
        String convertTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(convertTime);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockSpeed() {
        long timeInMillis1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeInMillis1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The layout is set before the checks, and an exception thrown from them is caught here so
     * the activity still starts with its content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_t19);
        // emptyLoop6 is called before the try, so an exception from it is not caught here and
        // skips runAllChecks.
        TimeAndMathUtils scratch = new TimeAndMathUtils();
        scratch.emptyLoop6();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeQuotient() {
        // Same division as computeRatio, giving 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls run in order until throwWrappedFailure, which always throws. The calls after it, from
     * parseFixedTimestamp on, never run, and the exception propagates to the caller.
     */
    public void runAllChecks() {
        // The first call: it parses the fixed date string and drops the result.
        parseFixedStamp();
        compareClockTicks();
        parseFixedInstant();
        randomToken();
        computeShift();
        parseFixedRange();
        computeOffset();
        currentDate();
        computeDelta();
        computeQuotient();
        randomNumber();
        // The RuntimeException thrown here carries the checked Exception with message Failed as
        // its cause, and that is what the trace printed in onCreate shows.
        throwWrappedFailure();
        parseFixedTimestamp();
        parseFixedEpoch();
        parseFixedDate();
        // This helper also always throws, but it is not reached while the call at
        // throwWrappedFailure above stays unguarded.
        throwWrappedError();
        spinWait();
        parseFixedSpan();
        compareClockSteps();
        pauseLoop();
        parseFixedWindow();
        randomCount();
        parseFixedMillis();
        computeRatio();
        currentSnapshot();
        idleLoop();
        computeSpan();
        compareClockDrift();
        compareClockOrder();
        currentStamp();
        currentNow();
        waitLoop();
        throwWrappedHalt();
        throwWrappedAbort();
        computeScale();
        compareClockSpeed();
        currentMoment();
        throwWrappedCrash();
        randomSeed();
        currentWallTime();
        computeDifference();
    }

    public Float computeDelta() {
        // Same rounding to -300.22 as computeDifference.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedRange() {
        Long timeStamp = 0L;
        // Same fixed text and pattern as the other parseFixed methods, so it returns the same
        // epoch value for the device's zone.
        String convertTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(convertTime);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            // Printed only; the method still returns 0L.
            e.printStackTrace();
        }
        return timeStamp;
    }
}

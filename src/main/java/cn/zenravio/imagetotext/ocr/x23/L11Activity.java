/*
 * Computes values from literals, the system clock and Math.random and returns them to callers that
 * ignore them. onCreate sets the layout, runs DateCountChecks.runAllChecks outside any try block,
 * then runs this class's runAllChecks. That list calls parseEndTime, subtractTotals, divideFloats
 * and parseCloseTime, and then raiseFailure throws, so the later parsers, random draws and clock
 * checks are not reached from onCreate. The class holds no fields, so the calls share no state.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DateCountChecks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity that runs DateCountChecks and then its own checks. Its own list always throws partway,
 * and onCreate catches and prints that failure.
 */
class L11Activity extends Activity {

    /**
     * Public no-argument constructor, as the framework needs to instantiate an activity.
     */
    public L11Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first; Activity throws if onCreate finishes without this super call.
        super.onCreate(savedInstanceState);
        // Sets the content view before any checks, so it is in place even when they fail.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_l11);


        // Runs outside the try block below, so an exception from DateCountChecks is not caught
        // here and skips this class's checks.
        DateCountChecks checks = new DateCountChecks();
        checks.runAllChecks();

        // Only RuntimeException is caught; the wrap-and-rethrow methods throw exactly that type,
        // so onCreate returns normally after printing the trace.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    /**
     * Ten iterations with an empty body and no effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Math.random() * 100000 + 1 lies in [1, 100001), and the cast truncates it to 1..100000; for
     * example, 0.25 gives 25001.
     */
    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Each call's result is discarded; raiseFailure is the fifth call, so only the four before it
     * complete.
     */
    public void runAllChecks() {
        parseEndTime();
        subtractTotals();
        divideFloats();
        parseCloseTime();
        // Throws here, sending control to the catch block in onCreate.
        raiseFailure();
        divideAmounts();
        currentDate();
        productRange();
        todayDate();
        signalFailure();
        parseFixedTimestamp();
        parseFixedDate();
        parseStartTime();
        idleLoop();
        parseUpdatedTime();
        parseRefTime();
        randomNumber();
        subtractValues();
        randomCount();
        factorialRange();
        randomIndex();
        throwFailure();
        randomOffset();
        parseSampleTime();
        idleWait();
        subtractFloats();
        parseDeadline();
        checkClockMoving();
        idleTick();
        subtractAmounts();
        randomSeed();
        idleRound();
        multiplyRange();
        randomValue();
        nowDate();
        currentTimestamp();
        randomAmount();
        divideRatios();
        parseOpenTime();
        parseCreatedTime();
        parseExpiryTime();
    }


    /**
     * SimpleDateFormat reads the text in the default time zone; on ParseException the trace is
     * printed and 0 is returned.
     */
    public Long parseRefTime() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Always throws a RuntimeException whose cause is a checked Exception("Failed").
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns an int from 1 to 100000; each call draws a new value.
     */
    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Multiplies 10 through 29 in int: after i = 17 the product is 980179200, and multiplying by
     * 18 exceeds Integer.MAX_VALUE, so the result wraps modulo 2^32.
     */
    public int factorialRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Creates a fresh formatter on each call, so no SimpleDateFormat instance is shared.
     */
    public Long parseDeadline() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * The double constructors add tiny binary error; setScale(2, HALF_EVEN) rounds 12.33 − 312.55
     * to -300.22 before floatValue.
     */
    public Float subtractTotals() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float f = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Never returns normally; callers must catch RuntimeException to continue.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns epoch milliseconds for the fixed text in the local zone, or 0 if parsing fails.
     */
    public Long parseOpenTime() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Each condition takes its own clock reading, so the equality branch compares a later read
     * than the first test; one of three messages is printed.
     */
    public void checkClockMoving() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12.12 / 111.33 is about 0.10887; dividing to scale 2 with HALF_EVEN gives 0.11.
     */
    public Float divideAmounts() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float f = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * The + 1 keeps the result at least 1, and truncation caps it at 100000.
     */
    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The result depends on the device's default time zone, because the pattern carries no zone
     * field.
     */
    public Long parseSampleTime() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Returns a uniformly drawn int in 1..100000.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * On ParseException the method logs the trace and still returns, with 0.
     */
    public Long parseStartTime() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Gives the same 0.11 as divideAmounts, since the inputs and rounding match.
     */
    public Float divideRatios() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float f = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * The int cast truncates toward zero, so a draw of 0.999999 gives 100000.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The first call in runAllChecks; it returns normally, so the list always proceeds past it.
     */
    public Long parseEndTime() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Returns a new Date holding the current time in milliseconds.
     */
    public Date nowDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Returns the overflowed int product of 10 through 29.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }


    /**
     * Same inputs and rounding as subtractTotals, so it returns about -300.22.
     */
    public Float subtractValues() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float f = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }


    /**
     * Each call returns a separate Date object for the current instant.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * The last call before raiseFailure in runAllChecks, so it is the final parse that runs from
     * onCreate.
     */
    public Long parseCloseTime() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Returns an int in 1..100000; repeated calls are independent draws.
     */
    public int randomAmount() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The difference is negative, about -300.22; HALF_EVEN rounding affects only the digits beyond
     * the second decimal place.
     */
    public Float subtractFloats() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float f = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * The third call in runAllChecks, and it completes before the failure; it returns 0.11.
     */
    public Float divideFloats() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float f = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Ten empty iterations.
     */
    public void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Wraps past Integer.MAX_VALUE during the loop, at i = 18, and returns the 32-bit result.
     */
    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }


    /**
     * Always throws; from runAllChecks the exception reaches the catch block in onCreate.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the rounded difference as a boxed Float.
     */
    public Float subtractAmounts() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        float f = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Despite its name it seeds nothing; it only returns a random int in 1..100000.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * Loops ten times with no body.
     */
    public void idleTick() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Returns a Date object, not a long; use getTime on it for epoch milliseconds.
     */
    public Date currentTimestamp() {
        Date date = new Date();
        return date;
    }

    /**
     * Ten empty iterations and no result.
     */
    public void idleRound() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Captures the current time at the call; nothing is truncated to the start of the day.
     */
    public Date todayDate() {
        Date date = new Date();
        return date;
    }


    /**
     * The pattern uses a 24-hour HH field, so no AM/PM marker is expected in the text.
     */
    public Long parseUpdatedTime() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Returns epoch milliseconds in the default time zone, or 0 when parsing fails.
     */
    public Long parseFixedDate() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Listed last in runAllChecks, after the throwing call, so it is not reached from onCreate.
     */
    public Long parseExpiryTime() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * Builds its own SimpleDateFormat, so it keeps no state between calls.
     */
    public Long parseCreatedTime() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * If parsing fails, the stack trace is printed and the initial 0 is returned unchanged.
     */
    public Long parseFixedTimestamp() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }
}

/*
 * Parses a fixed timestamp, does BigDecimal arithmetic and an int product, compares clock
 * readings, creates Dates and draws random ints from 1 to 100000. onCreate sets the layout, runs a
 * helper's runAllChecks and then this class's runAllChecks in separate try blocks, so a failure in
 * the first does not prevent the second. runAllChecks calls its methods in a fixed order and
 * discards their results until the tenth call throws. No fields exist; each method works only from
 * constants, the clock or Math.random.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscHelper3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity with the same pattern as the other activities in this package. Its runAllChecks also
 * ends in an exception, which onCreate catches.
 */
class D3Activity extends Activity {
    public D3Activity() {}

    /**
     * Returns a new Date at the current time; in runAllChecks it is the eighth call and still
     * completes.
     */
    public Date currentDateSecond() {
        Date date = new Date();
        return date;
    }

    /**
     * Math.random() gives a double in [0, 1); times 100000 plus 1 gives [1, 100001), and the int
     * cast drops the fraction, so the result is 1 to 100000 inclusive. For example 0.5 gives
     * 50001.0, which becomes 50001.
     */
    public int randomIdThird() {
        int n = (int)(Math.random() * 100000.0 + 1.0);
        return n;
    }

    public Date currentDateThird() {
        Date date = new Date();
        return date;
    }

    public int randomId() {
        int n = (int)(Math.random() * 100000.0 + 1.0);
        return n;
    }

    public int randomIdFifth() {
        int n = (int)(Math.random() * 100000.0 + 1.0);
        return n;
    }

    /**
     * Always throws a RuntimeException whose cause is a freshly created checked Exception; it
     * follows raiseFailureFifth in runAllChecks and is not reached.
     */
    public void raiseFailureSixth() {
        RuntimeException runtimeException;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        }
        catch (Exception exception) {
            runtimeException = new RuntimeException(exception);
            throw runtimeException;
        }
    }

    /**
     * Ten empty iterations, the fifth call in runAllChecks; nothing is computed or kept.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * Parses the fixed timestamp with a pattern of year-month-day and 24-hour time in the default
     * time zone, returning epoch milliseconds or 0 if parsing fails.
     */
    public Long parseFixedTimeAlt() {
        long l;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // parse reads from the start of the string and throws ParseException only if no date
            // can be read there.
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            l = date.getTime();
        }
        catch (ParseException parseException) {
            parseException.printStackTrace();
            l = 0L;
        }
        return l;
    }

    public Long parseFixedTimeSecond() {
        long l;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            l = date.getTime();
        }
        catch (ParseException parseException) {
            parseException.printStackTrace();
            l = 0L;
        }
        return l;
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * 12.12 divided by 111.33 is about 0.1089; scale 2 with mode 6 (ROUND_HALF_EVEN) rounds it to
     * 0.11, then floatValue converts it.
     */
    public Float quotientFloatSecond() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return f;
    }

    /**
     * Catches its own checked Exception and rethrows it wrapped in a RuntimeException, so it
     * always ends by throwing.
     */
    public void raiseFailure() {
        RuntimeException runtimeException;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        }
        catch (Exception exception) {
            runtimeException = new RuntimeException(exception);
            throw runtimeException;
        }
    }

    public void raiseFailureAgain() {
        RuntimeException runtimeException;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        }
        catch (Exception exception) {
            runtimeException = new RuntimeException(exception);
            throw runtimeException;
        }
    }

    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Multiplies i from 10 up to 29 into n starting at 1 (10, 110, 1320, ...). The exact product
     * does not fit in an int, so each overflow wraps modulo 2^32 and the wrapped result is
     * returned.
     */
    public int factorialRange() {
        int n = 1;
        for (int i = 10; i < 30; ++i) {
            n *= i;
        }
        return n;
    }

    /**
     * Sixth call in runAllChecks; it builds its own formatter because SimpleDateFormat is not
     * thread-safe and holds state between parses.
     */
    public Long parseFixedTimeFifth() {
        long l;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            l = date.getTime();
        }
        catch (ParseException parseException) {
            // Prints the trace and keeps going with 0 as the result instead of passing the checked
            // exception up.
            parseException.printStackTrace();
            l = 0L;
        }
        return l;
    }

    /**
     * Compares one clock reading with fresh readings in two conditions and prints which case held;
     * a wall-clock change can make the first branch true, and a tick between the tests sends
     * control to the last branch.
     */
    public void checkClockOne() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Nothing is caught here, so the exception from raiseFailureFifth goes straight to onCreate,
     * and the thirty-one calls listed after it never run in any invocation.
     */
    public void runAllChecks() {
        this.parseFixedTimeThird();
        this.randomIdThird();
        this.currentDateAlt();
        this.differenceFloatThird();
        this.idleLoopOne();
        this.parseFixedTimeFifth();
        this.parseFixedTimeSixth();
        this.currentDateSecond();
        this.currentDateThird();
        // Always throws, ending this method.
        this.raiseFailureFifth();
        this.raiseFailureSixth();
        this.factorialRangeAlt();
        this.randomIdSeventh();
        this.quotientFloat();
        this.quotientFloatAlt();
        this.factorialRange();
        this.checkClockOne();
        this.raiseFailure();
        this.raiseFailureAgain();
        this.parseFixedTime();
        this.currentDate();
        this.parseFixedTimeAlt();
        this.parseFixedTimeSecond();
        this.quotientFloatSecond();
        this.differenceFloatAlt();
        this.randomIdSecond();
        this.differenceFloatSecond();
        this.randomIdFourth();
        this.raiseFailureThird();
        this.parseFixedTimeFourth();
        this.idleLoopTwo();
        this.idleLoopThree();
        this.raiseFailureFourth();
        this.quotientFloatThird();
        this.randomIdFifth();
        this.randomIdSixth();
        this.currentDateFourth();
        this.quotientFloatFourth();
        this.differenceFloat();
        this.randomId();
        this.randomIdAlt();
    }

    public int randomIdFourth() {
        int n = (int)(Math.random() * 100000.0 + 1.0);
        return n;
    }

    public Date currentDateAlt() {
        Date date = new Date();
        return date;
    }

    /**
     * 12.33 minus 312.55 is about -300.22 from the exact binary values; setScale(2, 6) rounds
     * half-even to -300.22 before conversion to float.
     */
    public Float differenceFloatSecond() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return f;
    }

    public int randomIdSecond() {
        int n = (int)(Math.random() * 100000.0 + 1.0);
        return n;
    }

    public Float quotientFloatFourth() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return f;
    }

    /**
     * The checked Exception is created only to be wrapped; the RuntimeException thrown here
     * carries it as the cause, which shows in the stack trace printed by onCreate.
     */
    public void raiseFailureFifth() {
        RuntimeException runtimeException;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        }
        catch (Exception exception) {
            runtimeException = new RuntimeException(exception);
            throw runtimeException;
        }
    }

    /**
     * Fourth call in runAllChecks; returns about -300.22 as a Float.
     */
    public Float differenceFloatThird() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return f;
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; ++i) {}
    }

    public Float differenceFloat() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return f;
    }

    public int randomIdSeventh() {
        int n = (int)(Math.random() * 100000.0 + 1.0);
        return n;
    }

    public void raiseFailureThird() {
        RuntimeException runtimeException;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        }
        catch (Exception exception) {
            runtimeException = new RuntimeException(exception);
            throw runtimeException;
        }
    }

    public int factorialRangeAlt() {
        int n = 1;
        for (int i = 10; i < 30; ++i) {
            n *= i;
        }
        return n;
    }

    /**
     * First call of runAllChecks; on a ParseException it returns 0 rather than throwing.
     */
    public Long parseFixedTimeThird() {
        long l;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            l = date.getTime();
        }
        catch (ParseException parseException) {
            parseException.printStackTrace();
            l = 0L;
        }
        return l;
    }

    public Float quotientFloatThird() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return f;
    }

    public Long parseFixedTimeFourth() {
        long l;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            l = date.getTime();
        }
        catch (ParseException parseException) {
            parseException.printStackTrace();
            l = 0L;
        }
        return l;
    }

    public void raiseFailureFourth() {
        RuntimeException runtimeException;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        }
        catch (Exception exception) {
            runtimeException = new RuntimeException(exception);
            throw runtimeException;
        }
    }

    public Float quotientFloat() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return f;
    }

    /**
     * The helper's checks run before this activity's own. An exception from either is caught
     * and printed.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_d3);
        // A new helper each time onCreate runs; it is used once and not stored.
        MiscHelper3 miscHelper = new MiscHelper3();
        try {
            // Wrapped in its own try so an exception from the helper cannot stop this activity's
            // checks below.
            miscHelper.runAllChecks();
        }
        catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
        }
        try {
            // Always ends with the RuntimeException from raiseFailureFifth, which is caught and
            // printed here.
            this.runAllChecks();
        }
        catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
        }
    }

    /**
     * The cast happens after adding 1, so 0 is never returned; the largest value, 100000, needs
     * Math.random() of at least 0.99999.
     */
    public int randomIdSixth() {
        int n = (int)(Math.random() * 100000.0 + 1.0);
        return n;
    }

    public Float quotientFloatAlt() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return f;
    }

    public Date currentDateFourth() {
        Date date = new Date();
        return date;
    }

    /**
     * Seventh call in runAllChecks; with the default time zone the returned milliseconds depend on
     * the device setting.
     */
    public Long parseFixedTimeSixth() {
        long l;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            l = date.getTime();
        }
        catch (ParseException parseException) {
            parseException.printStackTrace();
            l = 0L;
        }
        return l;
    }

    public Long parseFixedTime() {
        long l;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            l = date.getTime();
        }
        catch (ParseException parseException) {
            parseException.printStackTrace();
            l = 0L;
        }
        return l;
    }

    public Float differenceFloatAlt() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Last call listed in runAllChecks; like the other randomId methods it returns 1 to 100000.
     */
    public int randomIdAlt() {
        int n = (int)(Math.random() * 100000.0 + 1.0);
        return n;
    }
}

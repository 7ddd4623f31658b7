/*
 * Runs a fixed sequence of small self-contained computations when the activity starts: parsing a
 * fixed timestamp string, BigDecimal division and subtraction, an int product, clock comparisons,
 * empty loops and Date creation. onCreate sets the layout, calls a helper, and then calls
 * runAllChecks inside a try block. runAllChecks invokes the methods one by one and ignores each
 * return value. The methods share no fields, so each result depends only on its constants and the
 * clock. Some methods do nothing but throw a wrapped exception, and the first one reached ends the
 * sequence.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscHelper2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Cb28Activity extends Activity {
    /**
     * Empty no-argument constructor; the class has no fields to set up.
     */
    public Cb28Activity() {}

    /**
     * Calls run strictly in the listed order. raiseFailureFifth always throws, so only the calls
     * before it actually execute. Its RuntimeException leaves this method uncaught and is caught
     * in onCreate.
     */
    public void runAllChecks() {
        // Eleven calls, from here through currentDate, finish before raiseFailureFifth throws, and
        // all their results are dropped.
        this.parseFixedTimeAlt();
        this.idleLoopFour();
        this.factorialRangeAlt();
        this.checkClockThree();
        this.idleLoopSix();
        this.factorialRangeSecond();
        this.parseFixedTimeSecond();
        this.idleLoopSeven();
        this.parseFixedTimeThird();
        this.differenceFloatFourth();
        this.currentDate();
        this.raiseFailureFifth();
        this.raiseFailureSixth();
        this.todayDate();
        this.raiseFailureAgain();
        this.idleLoopOne();
        this.quotientFloatAlt();
        this.idleLoopTwo();
        this.differenceFloat();
        this.checkClockOne();
        this.factorialRange();
        this.quotientFloatSecond();
        this.parseFixedTime();
        this.checkClockTwo();
        this.raiseFailureThird();
        this.differenceFloatAlt();
        this.idleLoopThree();
        this.systemDate();
        this.idleLoopFive();
        this.differenceFloatSecond();
        this.differenceFloatThird();
        this.presentDate();
        this.raiseFailureFourth();
        this.quotientFloatThird();
        this.parseFixedTimeFourth();
        this.checkClockFour();
        this.runningDate();
        this.differenceFloatFifth();
        this.raiseFailure();
        this.nowDate();
        this.quotientFloat();
    }

    /**
     * Counts i from 0 to 9 with an empty body, returning nothing and touching no state.
     */
    public void idleLoopThree() {
        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * Turns the fixed timestamp string into milliseconds since the epoch. The formatter uses the
     * device's default time zone, so the same string yields different numbers in different zones.
     * On a ParseException the trace is printed and 0 is returned; the primitive long is boxed into
     * the Long result.
     */
    public Long parseFixedTime() {
        long l;
        // A fresh formatter on each call, because SimpleDateFormat keeps parse state and is not
        // thread-safe.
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

    /**
     * Divides 12.12 by 111.33 at scale 2 with rounding mode 6, the legacy ROUND_HALF_EVEN
     * constant. The BigDecimal(double) constructor keeps the exact binary value of each literal,
     * but the quotient is about 0.1089, so it rounds to 0.11 before floatValue.
     */
    public Float quotientFloatAlt() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return f;
    }

    /**
     * Subtracts 312.55 from 12.33, giving about -300.22 from the exact binary values; setScale(2,
     * 6) rounds half-even to -300.22, and floatValue returns the nearest float to that.
     */
    public Float differenceFloatSecond() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Takes one clock reading, then compares it with a new reading in each condition, so the two
     * tests look at different instants. Exactly one of three messages is printed to standard
     * output.
     */
    public void checkClockTwo() {
        long l = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a change of system time can make the later
        // reading smaller.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceFloatFifth() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so the method needs no throws clause and callers get the original as the
     * cause.
     */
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

    /**
     * Returns a new Date set to the current time in milliseconds.
     */
    public Date todayDate() {
        Date date = new Date();
        return date;
    }

    public Date runningDate() {
        Date date = new Date();
        return date;
    }

    public Date systemDate() {
        Date date = new Date();
        return date;
    }

    public Float quotientFloatThird() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return f;
    }

    public Date nowDate() {
        Date date = new Date();
        return date;
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * Multiplies 10 through 29 into an int that starts at 1. The first steps give 10, 110, 1320;
     * the full product far exceeds Integer.MAX_VALUE, so int arithmetic wraps modulo 2^32 and the
     * wrapped value is returned.
     */
    public int factorialRangeAlt() {
        int n = 1;
        for (int i = 10; i < 30; ++i) {
            n *= i;
        }
        return n;
    }

    public void idleLoopFive() {
        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * Same three-way clock comparison as checkClockTwo; it runs as the fourth call of
     * runAllChecks.
     */
    public void checkClockThree() {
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
     * Throws a RuntimeException wrapping a checked Exception on every call; in runAllChecks it
     * sits after the first throw and is never reached.
     */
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
     * The layout is set before the helper and the checks run. runAllChecks always throws; its
     * exception is caught here so onCreate completes normally.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_cb28);
        MiscHelper2 miscHelper = new MiscHelper2();
        // Called outside the try block, so a runtime exception from it would leave onCreate before
        // runAllChecks starts.
        miscHelper.spinLoopTwo();
        try {
            this.runAllChecks();
        }
        catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
        }
    }

    /**
     * Product of 10 through 29 with int wrap-around; it is listed after the first throw in
     * runAllChecks, so that call never executes.
     */
    public int factorialRange() {
        int n = 1;
        for (int i = 10; i < 30; ++i) {
            n *= i;
        }
        return n;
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

    public void idleLoopTwo() {
        for (int i = 0; i < 10; ++i) {}
    }

    public void idleLoopOne() {
        for (int i = 0; i < 10; ++i) {}
    }

    public Float quotientFloatSecond() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return f;
    }

    public Float differenceFloat() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Returns a new Date for the moment of the call; it is the last call in runAllChecks that
     * completes.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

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

    public Float differenceFloatAlt() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Returns about -300.22 as a Float (12.33 minus 312.55, two decimals, half-even); it is the
     * tenth call in runAllChecks.
     */
    public Float differenceFloatFourth() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return f;
    }

    public Float differenceFloatThird() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Ten empty iterations; it runs as the eighth call of runAllChecks.
     */
    public void idleLoopSeven() {
        for (int i = 0; i < 10; ++i) {}
    }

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

    public int factorialRangeSecond() {
        int n = 1;
        for (int i = 10; i < 30; ++i) {
            n *= i;
        }
        return n;
    }

    /**
     * Runs first in runAllChecks; its parsed millisecond value, or 0 on failure, is ignored there.
     */
    public Long parseFixedTimeAlt() {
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

    public void checkClockFour() {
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
     * Builds the checked Exception, catches it in the same method and throws it again wrapped; the
     * stack trace printed by onCreate shows both, the original under its cause.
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

    public Date presentDate() {
        Date date = new Date();
        return date;
    }

    public void idleLoopSix() {
        for (int i = 0; i < 10; ++i) {}
    }
}

/*
 * Parses a fixed timestamp, does BigDecimal arithmetic and an int product, compares clock
 * readings, creates Dates and draws random ints, all from onCreate. onCreate sets the layout, runs
 * a helper's runAllChecks inside a try block, and then runs this class's runAllChecks. Unlike the
 * sequences in the sibling activities, this runAllChecks guards each of its four throwing calls
 * separately, so the whole list runs to the end. Results are discarded and there are no fields, so
 * the class's own methods leave behind only printed messages and stack traces.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscHelper4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity following the same pattern. In its runAllChecks the fifth call throws and is caught.
 */
class Db29Activity extends Activity {
    public Db29Activity() {}

    /**
     * Reads the clock once, then compares it with a new reading in each test; exactly one of three
     * lines is printed to standard output.
     */
    public void checkClockTwo() {
        long l = System.currentTimeMillis();
        // Taken when the later reading is smaller, as after the system time is set back.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        Date date = new Date();
        return date;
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

    /**
     * Parses the fixed timestamp in the default time zone and returns epoch milliseconds, or 0
     * after printing the trace if parsing fails.
     */
    public Long parseFixedTimeSecond() {
        long l;
        // Pattern fields are a four-digit year, month and day, then 24-hour hours, minutes and
        // seconds; a new formatter is made each call since SimpleDateFormat is not thread-safe.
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

    /**
     * Always throws: the checked Exception is caught in the same method and rethrown inside a
     * RuntimeException, keeping the original as its cause.
     */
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

    /**
     * Math.random() is in [0, 1), so x * 100000 + 1 lies in [1, 100001) and the cast truncates to
     * 1..100000; for x = 0.25 the result is 25001.
     */
    public int randomIdThird() {
        int n = (int)(Math.random() * 100000.0 + 1.0);
        return n;
    }

    /**
     * Every check runs in order. The raiseFailure calls always throw; each is caught and logged
     * so the checks after it still run.
     */
    public void runAllChecks() {
        // Four calls, currentDateAlt through quotientFloatFourth, run before the first throwing
        // call.
        this.currentDateAlt();
        this.checkClockOne();
        this.currentDateSecond();
        this.quotientFloatFourth();
        // Always throws; the exception is caught here.
        try {
            this.raiseFailureAgain();
        }
        catch (RuntimeException runtimeException) {
            // Printing the trace and carrying on is what lets the rest of the sequence run.
            runtimeException.printStackTrace();
        }
        this.currentDateThird();
        this.parseFixedTimeFifth();
        this.checkClockThree();
        this.parseFixedTimeSixth();
        this.quotientFloatFifth();
        this.currentDateFourth();
        this.differenceFloatSecond();
        this.currentDateFifth();
        this.quotientFloat();
        this.parseFixedTime();
        this.factorialRangeSecond();
        this.factorialRangeThird();
        this.quotientFloatAlt();
        this.randomId();
        this.quotientFloatSecond();
        this.idleLoopOne();
        // Second of the four guarded throwing calls; without this try block every call below it
        // would be skipped.
        try {
            this.raiseFailure();
        }
        catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
        }
        this.parseFixedTimeAlt();
        this.randomIdAlt();
        this.differenceFloat();
        this.parseFixedTimeSecond();
        this.quotientFloatThird();
        this.parseFixedTimeThird();
        this.parseFixedTimeFourth();
        this.checkClockTwo();
        this.randomIdSecond();
        this.idleLoopTwo();
        // Third guarded throw; each try catches only RuntimeException, which is what these methods
        // throw.
        try {
            this.raiseFailureFourth();
        }
        catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
        }
        this.idleLoopThree();
        // Fourth and last guarded throw; the six calls after it complete normally.
        try {
            this.raiseFailureThird();
        }
        catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
        }
        this.differenceFloatAlt();
        this.factorialRangeFourth();
        this.randomIdThird();
        this.factorialRange();
        this.currentDate();
        this.factorialRangeAlt();
    }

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

    /**
     * Returns an int from 1 to 100000 inclusive; for example, Math.random() of 0.5 gives 50001.
     */
    public int randomId() {
        int n = (int)(Math.random() * 100000.0 + 1.0);
        return n;
    }

    public void idleLoopOne() {
        for (int i = 0; i < 10; ++i) {}
    }

    public int randomIdSecond() {
        int n = (int)(Math.random() * 100000.0 + 1.0);
        return n;
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * Divides 12.12 by 111.33 at scale 2 with rounding mode 6 (ROUND_HALF_EVEN); the exact
     * quotient is about 0.1089, so 0.11 is returned as a Float.
     */
    public Float quotientFloatFifth() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return f;
    }

    /**
     * Int product of 10 through 29 starting from 1: 10, 110, 1320 and so on. The true value
     * overflows int many times, so the result is the product reduced modulo 2^32 as a signed int.
     */
    public int factorialRangeThird() {
        int n = 1;
        for (int i = 10; i < 30; ++i) {
            n *= i;
        }
        return n;
    }

    /**
     * Falls back to 0 when parsing fails; the value depends on the default time zone.
     */
    public Long parseFixedTimeFifth() {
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

    public int factorialRangeFourth() {
        int n = 1;
        for (int i = 10; i < 30; ++i) {
            n *= i;
        }
        return n;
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

    public Date currentDateFourth() {
        Date date = new Date();
        return date;
    }

    /**
     * Has no normal return: every call ends by throwing a RuntimeException that wraps a new
     * checked Exception.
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

    /**
     * The content view is set first, then the helper runs, then runAllChecks, which catches the
     * RuntimeExceptions its checks raise.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_db29);
        // A fresh helper per onCreate, used once and not kept.
        MiscHelper4 miscHelper = new MiscHelper4();
        try {
            // Guarded so an exception from the helper does not stop this activity's own checks
            // below.
            miscHelper.runAllChecks();
        }
        catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
        }
        // Runs after the helper even when the helper threw, since that exception was already
        // caught above.
        this.runAllChecks();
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

    public int factorialRangeSecond() {
        int n = 1;
        for (int i = 10; i < 30; ++i) {
            n *= i;
        }
        return n;
    }

    public Date currentDateThird() {
        Date date = new Date();
        return date;
    }

    public Float quotientFloatSecond() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return f;
    }

    public int factorialRange() {
        int n = 1;
        for (int i = 10; i < 30; ++i) {
            n *= i;
        }
        return n;
    }

    /**
     * First call in runAllChecks; returns a Date for the current moment.
     */
    public Date currentDateAlt() {
        Date date = new Date();
        return date;
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * 12.33 minus 312.55 comes to about -300.22 from the exact double values; setScale(2, 6)
     * rounds half-even to -300.22 and floatValue converts it.
     */
    public Float differenceFloatSecond() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return f;
    }

    public Date currentDateFifth() {
        Date date = new Date();
        return date;
    }

    /**
     * Same three-way comparison of clock readings; it is the eighth call in runAllChecks.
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

    public Float differenceFloat() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Throws on every call; runAllChecks guards it with its own try so the calls after it still
     * run.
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

    public Float quotientFloat() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return f;
    }

    public int factorialRangeAlt() {
        int n = 1;
        for (int i = 10; i < 30; ++i) {
            n *= i;
        }
        return n;
    }

    public Float quotientFloatAlt() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return f;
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

    /**
     * Wraps a new checked Exception in a RuntimeException and throws it; its trace shows the
     * original as the cause.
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

    public Float quotientFloatFourth() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
        return f;
    }

    public Date currentDateSecond() {
        Date date = new Date();
        return date;
    }

    public Float differenceFloatAlt() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Another draw of 1 to 100000 from Math.random; the value is discarded by runAllChecks.
     */
    public int randomIdAlt() {
        int n = (int)(Math.random() * 100000.0 + 1.0);
        return n;
    }
}

/*
 * Defines an activity whose onCreate sets its layout, runs MiscUtilsOne's runAllSteps and then
 * this class's runAllSteps. That method calls the class's other methods one after another in a
 * fixed order and drops every return value. What remains visible is console output from the clock
 * checks and the stack traces of the exceptions it catches. The class keeps no fields, and each
 * method builds its value from literals, the system clock or Math.random, so no call depends on
 * the result of an earlier one.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscUtilsOne;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class T19Activity extends Activity {

    public T19Activity() {}

    /**
     * Math.random() returns a double in [0, 1). Scaling by 100000, adding 1 and truncating with
     * the int cast gives 1 to 100000 inclusive. For example, 0.123456 becomes 12345.6 + 1 =
     * 12346.6, which is cut to 12346.
     */
    public int randomIndex() {
        return (int) ((Math.random() * 100_000) + 1);
    }

    /**
     * The fixed timestamp is read in the device's default time zone, so the returned epoch
     * milliseconds differ from zone to zone. On a ParseException the trace is printed and 0 is
     * returned, widened to long and boxed as a Long.
     */
    public Long parseOffsetTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  date == null ? 0 : date.getTime();
    }

    /**
     * Parses the same string the same way as parseOffsetTime, so both return equal values on a
     * given device.
     */
    public Long parseSampleTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  date == null ? 0 : date.getTime();
    }

    /**
     * Every call ends in a throw. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause, but they must catch RuntimeException to
     * carry on, as runAllSteps does.
     */
    public void throwRawError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as throwRawError: the thrown RuntimeException's cause carries the message
     * Failed.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws like throwRawError; runAllSteps gives this call its own catch.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 to 100000 range and truncation as randomIndex.
     */
    public int randomSeed() {
        return (int) ((Math.random() * 100_000) + 1);
    }

    /**
     * new BigDecimal(double) takes the exact binary values of 12.33 and 312.55, not the decimal
     * literals. Their difference still lies far closer than 0.005 to -300.22, so HALF_EVEN
     * rounding to two places gives -300.22 before the float conversion.
     */
    public Float subtractShiftValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a Date for the moment of the call; runAllSteps ignores it.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Takes a first clock reading and compares later readings with it.
     */
    public void logClockDrift() {
        long startTime = System.currentTimeMillis();
        // A fresh reading below the first one happens only if the system clock was set back
        // between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if ( System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void crashWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getStartDate() {
        return new Date();
    }

    /**
     * Same fixed-string parse and 0 fallback as parseOffsetTime.
     */
    public Long parseBaseTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  date == null ? 0 : date.getTime();
    }

    /**
     * Same three-way comparison of clock readings as logClockDrift.
     */
    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if ( System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same range as randomIndex: 1 to 100000.
     */
    public int randomKey() {
        return (int) ((Math.random() * 100_000) + 1);
    }

    /**
     * Same computation as subtractShiftValues, giving -300.22.
     */
    public Float subtractRangeValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomOffset() {
        return (int) ((Math.random() * 100_000) + 1);
    }

    public Date getUpdatedDate() {
        return new Date();
    }

    /**
     * 12.12 / 111.33 is about 0.10887. divide with scale 2 and HALF_EVEN rounds straight to 0.11,
     * so no separate setScale is needed.
     */
    public Float divideSampleValues() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same quotient as divideSampleValues: 0.11.
     */
    public Float divideShiftValues() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Repeats the clock comparison of logClockDrift.
     */
    public void printClockState() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if ( System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The helper's steps run before this class's own steps. An exception from either is caught and
     * printed, so onCreate completes.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set before any step runs, so the screen content does not depend on whether
        // the steps succeed.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_t19);
        try {
            // Only RuntimeException is caught here; an Error from the helper would still leave
            // onCreate.
            new MiscUtilsOne().runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Called outside any try block, because the throwing steps inside are each wrapped where
        // they are called.
        runAllSteps();
    }

    /**
     * Same rounded difference, -300.22, as subtractShiftValues.
     */
    public Float subtractSampleValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same -300.22 result as subtractShiftValues.
     */
    public Float subtractBaseValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as logClockDrift.
     */
    public void verifyClockState() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if ( System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Calls run strictly in this order, and results are thrown away.
     */
    public void runAllSteps() {
        getCurrentDate();
        // crashWithError always throws; its exception is caught here so the steps listed after it
        // still run.
        try {
            crashWithError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseBaseTime();
        spinThird();
        multiplyRangeSeven();
        randomOffset();
        divideSampleValues();
        printClockState();
        subtractBaseValues();
        divideBaseValues();
        getEndDate();
        reportClockState();
        subtractDeltaValues();
        spinFirst();
        parseOffsetTime();
        multiplyRangeThree();
        parseSampleTime();
        multiplyRangeFour();
        multiplyRangeFive();
        // Each of the other throwing steps gets its own try block. Putting them in one shared
        // block would skip every call between them once the first one threw.
        try {
            throwRawError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        spinSecond();
        try {
            raiseWrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwWrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomSeed();
        multiplyRangeSix();
        subtractShiftValues();
        logClockDrift();
        getStartDate();
        checkClockDrift();
        randomKey();
        subtractRangeValues();
        getUpdatedDate();
        divideShiftValues();
        subtractSampleValues();
        verifyClockState();
        subtractOffsetValues();
        spinFourth();
        multiplyRangeEight();
        randomIndex();
        multiplyRangeOne();
        multiplyRangeTwo();
    }

    /**
     * Same 0.11 quotient as divideSampleValues.
     */
    public Float divideBaseValues() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same -300.22 difference as subtractShiftValues.
     */
    public Float subtractOffsetValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getEndDate() {
        return new Date();
    }

    /**
     * Same clock comparison as logClockDrift.
     */
    public void reportClockState() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if ( System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same -300.22 difference as subtractShiftValues.
     */
    public Float subtractDeltaValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Loops ten times with an empty body and has no effect and no result.
     */
    public void spinFirst() {
        for (int i=0; i<10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic: 10·11·12·13·14·15·16·17 = 980179200. The factor
     * 18 then pushes the true product past Integer.MAX_VALUE, so from that step the value wraps,
     * only the low 32 bits are kept and no exception is raised.
     */
    public int multiplyRangeOne() {
        int total = 1;
        for (int i=10; i<30; i+=1) {
            total *=i;
        }
        return total;
    }

    /**
     * Same wrapped product as multiplyRangeOne.
     */
    public int multiplyRangeTwo() {
        int total = 1;
        for (int i=10; i<30; i+=1) {
            total *=i;
        }
        return total;
    }

    /**
     * Identical loop to multiplyRangeOne, so the same int result.
     */
    public int multiplyRangeThree() {
        int total = 1;
        for (int i=10; i<30; i+=1) {
            total *=i;
        }
        return total;
    }

    public int multiplyRangeFour() {
        int total = 1;
        for (int i=10; i<30; i+=1) {
            total *=i;
        }
        return total;
    }

    public int multiplyRangeFive() {
        int total = 1;
        for (int i=10; i<30; i+=1) {
            total *=i;
        }
        return total;
    }

    /**
     * Empty ten-pass loop like spinFirst.
     */
    public void spinSecond() {
        for (int i=0; i<10; i++) {
        }
    }

    /**
     * Same wrapped product as multiplyRangeOne.
     */
    public int multiplyRangeSix() {
        int total = 1;
        for (int i=10; i<30; i+=1) {
            total *=i;
        }
        return total;
    }

    public void spinThird() {
        for (int i=0; i<10; i++) {
        }
    }

    public int multiplyRangeSeven() {
        int total = 1;
        for (int i=10; i<30; i+=1) {
            total *=i;
        }
        return total;
    }

    public void spinFourth() {
        for (int i=0; i<10; i++) {
        }
    }

    /**
     * Same wrapped product as multiplyRangeOne.
     */
    public int multiplyRangeEight() {
        int total = 1;
        for (int i=10; i<30; i+=1) {
            total *=i;
        }
        return total;
    }
}

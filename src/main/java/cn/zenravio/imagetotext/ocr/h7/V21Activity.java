/*
 * Defines an activity whose onCreate sets its layout and then runs MiscUtilsThree's runAllSteps
 * and this class's runAllSteps, with no try block around either. runAllSteps calls the other
 * methods in a fixed order and discards their results. The first throwing step, crashWithError, is
 * the ninth call. Its RuntimeException leaves runAllSteps and onCreate, so the later calls do not
 * run. The class keeps no fields, and each value comes from literals, the clock or Math.random.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscUtilsThree;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class V21Activity extends Activity {

    public V21Activity() {}

    /**
     * Always throws a RuntimeException wrapping Exception("Failed"); the checked exception never
     * reaches callers unwrapped.
     */
    public void throwRawError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Rounds the difference of the exact binary values of 12.33 and 312.55 to two places with
     * HALF_EVEN, giving -300.22 as a float.
     */
    public Float subtractShiftValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date holds the moment of the call; runAllSteps does not use it.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Math.random() × 100000 + 1, truncated by the cast, falls in 1 to 100000. For example, 0.25
     * gives 25001.
     */
    public int randomIndex() {
        return (int) ((Math.random() * 100_000) + 1);
    }

    /**
     * The three branches compare a first clock reading with separate later readings, so the
     * equality test uses a third reading.
     */
    public void logClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if ( System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSeed() {
        return (int) ((Math.random() * 100_000) + 1);
    }

    /**
     * Parses the fixed string using the device's default time zone. A ParseException is printed
     * and the method returns 0.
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
     * Same parse as parseOffsetTime; it is not reached, because it follows crashWithError in
     * runAllSteps.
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

    public Float subtractRangeValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getStartDate() {
        return new Date();
    }

    /**
     * 12.12 / 111.33 is about 0.10887, and scale 2 with HALF_EVEN rounds it to 0.11.
     */
    public Float divideSampleValues() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractSampleValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractBaseValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws like throwRawError.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractOffsetValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as logClockDrift; it runs before the throwing step.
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
     * Same parse as parseOffsetTime.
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

    public Date getUpdatedDate() {
        return new Date();
    }

    public int randomOffset() {
        return (int) ((Math.random() * 100_000) + 1);
    }

    public Date getEndDate() {
        return new Date();
    }

    /**
     * Same parse as parseOffsetTime; it is the last step before crashWithError.
     */
    public Long parseUpdateTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  date == null ? 0 : date.getTime();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set first, so it is in place even if a later step throws.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_v21);
        // No catch surrounds this call, so any RuntimeException from the helper ends onCreate
        // before this class's steps start.
        new MiscUtilsThree().runAllSteps();
        // The exception thrown by crashWithError inside this call also leaves onCreate, because
        // nothing here catches it.
        runAllSteps();
    }

    public Float divideShiftValues() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws like throwRawError; in runAllSteps this is the call that ends the sequence.
     */
    public void crashWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the steps in order with no try blocks, so a throw skips all the calls after it.
     */
    public void runAllSteps() {
        subtractRangeValues();
        divideSampleValues();
        subtractBaseValues();
        subtractOffsetValues();
        checkClockDrift();
        getUpdatedDate();
        getEndDate();
        parseUpdateTime();
        // crashWithError always throws. From here on, no call in this method is reached, including
        // signalWrappedError and the other throwing steps.
        crashWithError();
        signalWrappedError();
        verifyClockState();
        subtractDeltaValues();
        subtractTailValues();
        throwRawError();
        spinSecond();
        spinThird();
        getCurrentDate();
        randomIndex();
        logClockDrift();
        randomSeed();
        parseOffsetTime();
        multiplyRangeOne();
        multiplyRangeTwo();
        multiplyRangeThree();
        multiplyRangeFour();
        parseSampleTime();
        getStartDate();
        subtractSampleValues();
        throwWrappedError();
        multiplyRangeFive();
        parseBaseTime();
        randomOffset();
        spinFourth();
        divideShiftValues();
        multiplyRangeSix();
        printClockState();
        multiplyRangeSeven();
        divideBaseValues();
        spinFirst();
        subtractShiftValues();
        raiseWrappedError();
    }

    /**
     * Throws a wrapped RuntimeException, like throwRawError.
     */
    public void signalWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as logClockDrift.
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
     * Same -300.22 result as subtractShiftValues.
     */
    public Float subtractDeltaValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 0.11 quotient as divideSampleValues.
     */
    public Float divideBaseValues() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same -300.22 result as subtractShiftValues.
     */
    public Float subtractTailValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten empty iterations with no result.
     */
    public void spinFirst() {
        for (int i=0; i<10; i++) {
        }
    }

    public void spinSecond() {
        for (int i=0; i<10; i++) {
        }
    }

    public void spinThird() {
        for (int i=0; i<10; i++) {
        }
    }

    /**
     * Product of 10 through 29 in int: 980179200 after the factor 17, then past Integer.MAX_VALUE
     * at 18. It wraps to the low 32 bits with no exception.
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

    public void spinFourth() {
        for (int i=0; i<10; i++) {
        }
    }

    public int multiplyRangeSix() {
        int total = 1;
        for (int i=10; i<30; i+=1) {
            total *=i;
        }
        return total;
    }

    /**
     * Same wrapped product as multiplyRangeOne.
     */
    public int multiplyRangeSeven() {
        int total = 1;
        for (int i=10; i<30; i+=1) {
            total *=i;
        }
        return total;
    }
}

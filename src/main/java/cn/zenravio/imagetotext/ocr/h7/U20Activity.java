/*
 * Defines an activity whose onCreate sets its layout and then runs MiscUtilsTwo's runAllSteps and
 * this class's runAllSteps, each inside its own try block that catches RuntimeException. This
 * class's runAllSteps catches nothing. Its first throwing step, crashWithError, therefore ends it,
 * and the calls listed after that one do not run in this class. The class keeps no fields, and
 * every step's value comes from literals, the clock or Math.random and is discarded.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscUtilsTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class U20Activity extends Activity {

    public U20Activity() {}

    /**
     * The int cast truncates Math.random() × 100000 + 1 into 1 to 100000. For example, 0.5 gives
     * 50001.
     */
    public int randomIndex() {
        return (int) ((Math.random() * 100_000) + 1);
    }

    /**
     * Parses the fixed string in the default time zone, so the epoch milliseconds depend on the
     * device. A ParseException prints its trace and yields 0.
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
     * new BigDecimal(double) keeps the binary approximations of both literals. Rounding their
     * difference to two places with HALF_EVEN still gives -300.22, which is then converted to
     * float.
     */
    public Float subtractShiftValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is rethrown wrapped in a RuntimeException, so callers
     * compile without a throws clause.
     */
    public void throwRawError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse and 0 fallback as parseOffsetTime.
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
     * Same -300.22 result as subtractShiftValues.
     */
    public Float subtractRangeValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractSampleValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    /**
     * Same parse as parseOffsetTime; runAllSteps never reaches its call.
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

    /**
     * Divides 12.12 by 111.33, about 0.10887, rounding to scale 2 with HALF_EVEN, which gives
     * 0.11.
     */
    public Float divideSampleValues() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each comparison takes its own clock reading. The first branch needs the clock to go
     * backwards, and the second compares a third reading with the first.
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

    public Date getStartDate() {
        return new Date();
    }

    /**
     * Throws a RuntimeException that wraps Exception("Failed") on every call.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseOffsetTime; it runs before the first throwing step.
     */
    public Long parseRangeTime() {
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
     * Same 0.11 quotient as divideSampleValues.
     */
    public Float divideShiftValues() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as logClockDrift.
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
     * Range 1 to 100000, as in randomIndex.
     */
    public int randomSeed() {
        return (int) ((Math.random() * 100_000) + 1);
    }

    public Float subtractBaseValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomKey() {
        return (int) ((Math.random() * 100_000) + 1);
    }

    public int randomOffset() {
        return (int) ((Math.random() * 100_000) + 1);
    }

    /**
     * Range 1 to 100000, as in randomIndex.
     */
    public int randomCode() {
        return (int) ((Math.random() * 100_000) + 1);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_u20);
        // Wrapped on its own, so a RuntimeException from the helper does not stop this class's
        // steps.
        try {
            new MiscUtilsTwo().runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Needed because runAllSteps catches nothing. Without it, the exception from
        // crashWithError would leave onCreate.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Float divideBaseValues() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractOffsetValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getUpdatedDate() {
        return new Date();
    }

    /**
     * No step here is wrapped in a try block, so the first throw ends the method.
     */
    public void runAllSteps() {
        divideSampleValues();
        getStartDate();
        parseRangeTime();
        checkClockDrift();
        multiplyRangeThree();
        randomKey();
        randomOffset();
        multiplyRangeFive();
        subtractOffsetValues();
        parseEndTime();
        randomToken();
        multiplyRangeSix();
        // crashWithError always throws, and the RuntimeException passes straight to the catch in
        // onCreate. Every call below this one is not reached, including the other throwing steps.
        crashWithError();
        spinSecond();
        parseOffsetTime();
        getCurrentDate();
        spinThird();
        throwRawError();
        multiplyRangeOne();
        spinFourth();
        multiplyRangeTwo();
        parseSampleTime();
        subtractRangeValues();
        subtractSampleValues();
        parseBaseTime();
        parseUpdateTime();
        logClockDrift();
        raiseWrappedError();
        divideShiftValues();
        randomSeed();
        subtractBaseValues();
        multiplyRangeFour();
        randomCode();
        divideBaseValues();
        getUpdatedDate();
        getEndDate();
        parseStartTime();
        throwWrappedError();
        spinFirst();
        randomIndex();
        subtractShiftValues();
    }

    /**
     * Same parse as parseOffsetTime; it runs before crashWithError and so does execute.
     */
    public Long parseEndTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  date == null ? 0 : date.getTime();
    }

    public Date getEndDate() {
        return new Date();
    }

    /**
     * Range 1 to 100000, as in randomIndex.
     */
    public int randomToken() {
        return (int) ((Math.random() * 100_000) + 1);
    }

    public Long parseStartTime() {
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
     * Throws like throwRawError.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw as throwRawError; in runAllSteps this is the call that stops the sequence.
     */
    public void crashWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes with no effect.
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
     * Int product of 10 through 29. It reaches 980179200 after the factor 17 and passes
     * Integer.MAX_VALUE at 18, so the result wraps silently to its low 32 bits.
     */
    public int multiplyRangeOne() {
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

    public int multiplyRangeTwo() {
        int total = 1;
        for (int i=10; i<30; i+=1) {
            total *=i;
        }
        return total;
    }

    /**
     * Same wrapped product as multiplyRangeOne; one of the loops run before the throw.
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

    public int multiplyRangeSix() {
        int total = 1;
        for (int i=10; i<30; i+=1) {
            total *=i;
        }
        return total;
    }
}

/*
 * An activity whose onCreate sets its content view, creates a DemoUtils4 and calls its run inside
 * a try that prints any RuntimeException, then calls runAllChecks. runAllChecks calls every helper
 * in the class exactly once and discards all their return values. No helper reads or writes a
 * field, so the sequence affects only the order of output: lines from the clock comparisons and
 * stack traces from raiseFailureOne and raiseFailureTwo. Since run's RuntimeException is caught,
 * runAllChecks still executes when run fails.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DemoUtils4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class S18Activity extends Activity {
    public S18Activity() {}

    /**
     * Stores one clock reading, then compares it with a fresh reading in each test, so one of the
     * three lines is printed on every call.
     */
    public void logClockComparison() {
        long oldtime;
        oldtime = System.currentTimeMillis();
        // Taken only when the wall clock moves backwards between readings; currentTimeMillis
        // follows system time adjustments.
        if (System.currentTimeMillis() < oldtime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldtime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockComparisonTwo() {
        long oldtime;
        oldtime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldtime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldtime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The BigDecimal double constructor captures the exact binary value of each literal; the
     * quotient near 0.1089 rounds half-even at scale 2 to 0.11, returned as the nearest float.
     * With a scale given, divide does not throw for a non-terminating quotient.
     */
    public Float divideRatioFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioFloatTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockComparisonThree() {
        long oldtime;
        oldtime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldtime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldtime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * New Date with the current wall-clock time on each call; no instance is reused.
     */
    public Date nowDate() {

        Date date = new Date();
        return date;
    }

    public Date nowDateTwo() {

        Date date = new Date();
        return date;
    }

    public Date nowDateThree() {

        Date date = new Date();
        return date;
    }

    /**
     * The result ranges from 1 to 100000: Math.random() is below 1, so the product plus 1 stays
     * below 100001 and the cast truncates, for example 0.5 gives 50001.
     */
    public int randomPercentOne() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date nowDateFour() {

        Date date = new Date();
        return date;
    }

    public void logClockComparisonFour() {
        long oldtime;
        oldtime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldtime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldtime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Independent draw with the same 1 to 100000 range as randomPercentOne.
     */
    public int randomPercentTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomPercentThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideRatioFloatThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The difference of the two double literals is -300.22 up to a representation error well under
     * 0.005, so rounding half-even to two decimals yields -300.22 before the float conversion.
     */
    public Float subtractScaledFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomPercentFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomPercentFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideRatioFloatFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the fixed text in the device's default time zone and returns epoch milliseconds, so
     * the result depends on that zone; each call constructs its own SimpleDateFormat.
     */
    public Long parseFixedDateMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Returned unchanged as 0 if parse throws, so 0 signals a parse failure to the caller.
        long myparsedDate = 0;
        try {
            Date result = sdf.parse("2010-12-11 12:12:21");
            myparsedDate = result.getTime();
        } catch (ParseException e) {
            // The exception is printed and swallowed; the method still returns normally.
            e.printStackTrace();
        }
        return myparsedDate;
    }

    public int randomPercentSix() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedDateMillisTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long myparsedDate = 0;
        try {
            Date result = sdf.parse("2010-12-11 12:12:21");
            myparsedDate = result.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return myparsedDate;
    }

    public Long parseFixedDateMillisThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long myparsedDate = 0;
        try {
            Date result = sdf.parse("2010-12-11 12:12:21");
            myparsedDate = result.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return myparsedDate;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception whose message is "Failed"; a
     * caller that does not catch it stops at this call.
     */
    public void raiseFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws on every call, exactly like raiseFailureOne.
     */
    public void raiseFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDateMillisFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long myparsedDate = 0;
        try {
            Date result = sdf.parse("2010-12-11 12:12:21");
            myparsedDate = result.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return myparsedDate;
    }

    public Float subtractScaledFloatTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateMillisFive() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long myparsedDate = 0;
        try {
            Date result = sdf.parse("2010-12-11 12:12:21");
            myparsedDate = result.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return myparsedDate;
    }

    /**
     * Runs in listed order. raiseFailureTwo and raiseFailureOne always throw; their exceptions are
     * caught and printed so the remaining checks still run.
     */
    public void runAllChecks() {
        // Nothing returned by the calls below is kept, and no call receives input from a previous
        // one.
        idleLoopThree();
        productRangeTwo();
        divideRatioFloatThree();
        randomPercentFour();
        divideRatioFloatFour();
        randomPercentSix();
        parseFixedDateMillisThree();
        // Catching here lets the rest of the sequence run past the exception that raiseFailureTwo
        // always throws.
        try {
            raiseFailureTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractScaledFloatTwo();
        subtractScaledFloatThree();
        logClockComparisonFive();
        nowDateFive();
        divideRatioFloatSeven();
        logClockComparisonTwo();
        divideRatioFloatTwo();
        idleLoopOne();
        nowDate();
        nowDateTwo();
        nowDateThree();
        productRangeOne();
        idleLoopTwo();
        randomPercentOne();
        nowDateFour();
        logClockComparisonFour();
        randomPercentTwo();
        randomPercentThree();
        idleLoopFour();
        productRangeThree();
        subtractScaledFloat();
        randomPercentFive();
        parseFixedDateMillis();
        parseFixedDateMillisTwo();
        // Same guard as for raiseFailureTwo; the calls after it depend on it.
        try {
            raiseFailureOne();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedDateMillisFour();
        parseFixedDateMillisFive();
        productRangeFour();
        divideRatioFloatFive();
        divideRatioFloatSix();
        logClockComparison();
        divideRatioFloat();
        logClockComparisonThree();
    }

    /**
     * Calls super.onCreate, which every activity subclass must do, before setting the layout, then
     * runs the helper and the checks in that order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_s18);
        DemoUtils4 logic = new DemoUtils4();
        // A RuntimeException from run is printed and swallowed here, so runAllChecks is reached
        // either way.
        try {
            logic.run();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        runAllChecks();
    }

    public Float subtractScaledFloatThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockComparisonFive() {
        long oldtime;
        oldtime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldtime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldtime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatioFloatFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDateFive() {

        Date date = new Date();
        return date;
    }

    public Float divideRatioFloatSix() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioFloatSeven() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten empty iterations with no side effect and no result.
     */
    public void idleLoopOne() {
        for (int j = 0; j < 10; ++j) {
        }
    }

    /**
     * Multiplies the ints 10 through 29; the product is 980179200 after 17 and would be
     * 17643225600 after 18, beyond Integer.MAX_VALUE, so int arithmetic wraps and the returned
     * number is the true product modulo 2^32 as a signed int.
     */
    public int productRangeOne() {
        int product = 1;
        // Exclusive upper bound: 20 factors, the last being 29.
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public void idleLoopTwo() {
        for (int j = 0; j < 10; ++j) {
        }
    }

    public void idleLoopThree() {
        for (int j = 0; j < 10; ++j) {
        }
    }

    public void idleLoopFour() {
        for (int j = 0; j < 10; ++j) {
        }
    }

    /**
     * Same wrapped product as productRangeOne; every call returns the same value.
     */
    public int productRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public int productRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public int productRangeFour() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }
}

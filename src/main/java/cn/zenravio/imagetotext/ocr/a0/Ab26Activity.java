/*
 * Sets up an Activity whose onCreate shows its layout, calls tickLoop on a new
 * RandomTimeMathHelper, and then runs runAll with any RuntimeException caught and printed. runAll
 * first makes nine calls whose results it drops: repeated timestamp parses, a clock check, a date,
 * a random int, a product loop and a division. Only then does it reach a method that throws. The
 * class has no fields, so none of these calls affects another. Each works from literals, the
 * system clock or Math.random, and many methods are exact copies of one another.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.RandomTimeMathHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and has no fields. The methods can be called in any order without changing one
 * another's results.
 */
class Ab26Activity extends Activity {

    public Ab26Activity() {
    }

    /**
     * The double-derived values differ by about -300.22 plus a tiny binary-conversion error.
     * setScale(2, ROUND_HALF_EVEN) removes that error, so the float returned is -300.22.
     */
    public Float subtractDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Wraps a checked Exception in a RuntimeException, so no throws clause is needed. It throws on
     * every call, with the "Failed" exception kept as the cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses the fixed timestamp literal in the device's default time zone and returns epoch
     * milliseconds, so the number varies by zone. On ParseException the trace is printed and 0L is
     * returned.
     */
    public Long parseFixedTime() {
        // A new formatter is built on each call. SimpleDateFormat keeps mutable parse state and is
        // not thread-safe.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        String str = "2010-12-11 12:12:21";
        try {
            d=sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  d;
    }

    public Float subtractDifferenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() * 100000 lies in [0, 100000); adding 1 and truncating gives 1 to 100000
     * inclusive. For example, 0.99999 gives 99999 + 1 = 100000.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * BigDecimal(double) keeps the exact binary value of each literal. The quotient is about
     * 0.1089, and rounding half-even to scale 2 gives 0.11.
     */
    public Float divideRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    public Float subtractDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeSecond() {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        String str = "2010-12-11 12:12:21";
        try {
            d=sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  d;
    }

    public int randomIntSecond() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Copy of parseFixedTime. runAll calls it first.
     */
    public Long parseFixedTimeThird() {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        String str = "2010-12-11 12:12:21";
        try {
            d=sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  d;
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public Long parseFixedTimeFourth() {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        String str = "2010-12-11 12:12:21";
        try {
            d=sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  d;
    }

    /**
     * Each branch test reads the clock again, so the comparisons use three separate readings. The
     * "backwards" branch needs the wall clock to be set back between reads. The equality branch is
     * common when the reads fall in the same millisecond.
     */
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

    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public int randomIntThird() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIntFourth() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division as divideRatio. runAll reaches this one before the throwing call, and the 0.11
     * result is dropped.
     */
    public Float divideRatioSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeFifth() {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        String str = "2010-12-11 12:12:21";
        try {
            d=sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  d;
    }

    public Long parseFixedTimeSixth() {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        String str = "2010-12-11 12:12:21";
        try {
            d=sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first. Activity throws SuperNotCalledException if the superclass onCreate is
        // skipped.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_ab26);
        // The local variable has the same name as its class and obscures that name. Inside this
        // method, RandomTimeMathHelper.x refers to the variable, so the next line calls tickLoop
        // on this instance.
        RandomTimeMathHelper RandomTimeMathHelper = new RandomTimeMathHelper();
        // Called before the try block, so an exception from it is not caught by this method.
        RandomTimeMathHelper.tickLoop();
        // Only RuntimeException is caught and printed, so onCreate returns normally and creation
        // completes. An Error would still propagate.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Long parseFixedTimeSeventh() {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        String str = "2010-12-11 12:12:21";
        try {
            d=sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  d;
    }

    public int randomIntFifth() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Calls run strictly in order, and an exception from any of them propagates to onCreate, which catches it.
     * throwFailureSixth always throws, so no call after it is reached.
     */
    public void runAll() {
        // The nine calls before throwFailureSixth do execute. They print at most one clock message
        // to System.out and otherwise have no visible effect, because every return value is
        // ignored.
        parseFixedTimeThird();
        parseFixedTimeFourth();
        checkClockOrder();
        currentDateFifth();
        randomIntThird();
        // Runs the overflowing int product loop. Its wrapped result is discarded.
        productRangeThird();
        divideRatioSecond();
        parseFixedTimeSixth();
        parseFixedTimeSeventh();
        // Throws a RuntimeException. That ends runAll, and control passes to the catch in
        // onCreate.
        throwFailureSixth();
        subtractDifferenceFourth();
        subtractDifferenceFifth();
        productRangeFourth();
        throwFailure();
        productRange();
        subtractDifferenceSecond();
        randomInt();
        currentDate();
        divideRatio();
        currentDateSecond();
        throwFailureThird();
        currentDateThird();
        subtractDifferenceThird();
        parseFixedTimeSecond();
        randomIntSecond();
        productRangeSecond();
        currentDateFourth();
        doNothing();
        throwFailureFourth();
        doNothingSecond();
        randomIntFourth();
        throwFailureFifth();
        parseFixedTimeFifth();
        doNothingThird();
        randomIntFifth();
        parseFixedTimeEighth();
        divideRatioThird();
        randomIntSixth();
        subtractDifference();
        throwFailureSecond();
        parseFixedTime();
    }

    /**
     * Throws on every call, wrapping the checked Exception as its cause.
     */
    public void throwFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimeEighth() {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        String str = "2010-12-11 12:12:21";
        try {
            d=sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  d;
    }

    /**
     * Same as subtractDifference and returns -300.22.
     */
    public Float subtractDifferenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDifferenceFifth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntSixth() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Multiplies 10 through 29 as ints. The product is 980179200 after the factor 17, and
     * multiplying by 18 exceeds Integer.MAX_VALUE. From then on the result wraps silently modulo
     * 2^32, and the wrapped signed value is returned.
     */
    public int productRange() {
        int a = 10;
        int n = 30;
        int result = 1;
        for (int count = a; count < n; count++) {
            result *= count;
        }
        return result;
    }

    /**
     * Same loop and returned value as productRange.
     */
    public int productRangeSecond() {
        int a = 10;
        int n = 30;
        int result = 1;
        for (int count = a; count < n; count++) {
            result *= count;
        }
        return result;
    }

    public void doNothing() {
        // Do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    public void doNothingSecond() {
        // Do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop as productRange. runAll calls this copy before the throwing call.
     */
    public int productRangeThird() {
        int a = 10;
        int n = 30;
        int result = 1;
        for (int count = a; count < n; count++) {
            result *= count;
        }
        return result;
    }

    public void doNothingThird() {
        // Do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop and returned value as productRange.
     */
    public int productRangeFourth() {
        int a = 10;
        int n = 30;
        int result = 1;
        for (int count = a; count < n; count++) {
            result *= count;
        }
        return result;
    }

}

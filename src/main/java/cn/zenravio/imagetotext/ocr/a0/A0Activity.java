/*
 * Sets up an Activity whose onCreate shows its layout, calls idleLoopE on a new TemporalHelper,
 * and then runs runAll inside a catch for RuntimeException. The class has no fields, so its
 * methods share no state. Each one works only from literals, the system clock or Math.random, and
 * runAll throws away every return value. The first call in runAll throws, so creating the activity
 * comes down to the layout, the helper call and one printed stack trace. Many methods are exact
 * copies of one another.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TemporalHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and has no fields. Each method below can be called in any order, and none
 * changes what another returns.
 */
class A0Activity extends Activity {

    public A0Activity() {
    }

    /**
     * Math.random() is in [0, 1), so the product is in [0, 100000) and adding 1 gives [1, 100001).
     * The int cast truncates, which yields 1 through 100000 inclusive; for example, 0.4 gives
     * 40001.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Wraps a checked Exception in an unchecked RuntimeException, so the method needs no throws
     * clause. It throws on every call, and getCause() returns the inner exception carrying
     * "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to throwFailure and also throws on every call.
     */
    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses the fixed timestamp literal and returns its epoch milliseconds. SimpleDateFormat
     * reads the text in the device's default time zone, so the number differs between zones. If
     * parse throws ParseException, the trace is printed and the initial 0L is returned.
     */
    public Long parseFixedTime() {
        // A new formatter is built on each call. SimpleDateFormat is not thread-safe, so a shared
        // instance would need locking.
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
     * new BigDecimal(double) takes the exact binary value of each literal, not its decimal
     * spelling. The quotient is about 0.1089, and dividing to scale 2 with half-even rounding
     * gives 0.11, which floatValue turns into the nearest float.
     */
    public Float divideRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    /**
     * Reads the clock once, then each branch test reads it again. The equality test therefore
     * compares a third reading, not the one used in the first test. The first branch is taken only
     * if the wall clock moved backwards between reads, for example after a time adjustment. The
     * "stood still" branch is common because the reads often fall in the same millisecond.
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

    public int randomIntSecond() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public void throwFailureSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same computation as divideRatio and returns 0.11.
     */
    public Float divideRatioSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The two double-derived values differ by about -300.22 plus a tiny binary-conversion error.
     * setScale(2) with half-even rounding removes that error, so the float returned is -300.22.
     */
    public Float subtractDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as subtractDifference and returns -300.22.
     */
    public Float subtractDifferenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntThird() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-read clock comparison as checkClockOrder, printed to System.out.
     */
    public void checkClockAgain() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDifferenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Copy of parseFixedTime: the result depends on the time zone, and 0L is returned if parsing
     * fails.
     */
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before anything else here. Activity checks that the superclass onCreate was
        // called and throws SuperNotCalledException if it was not.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_a0);
        TemporalHelper temporalHelper = new TemporalHelper();
        // Runs before the try block, so an exception thrown from this call is not caught in
        // onCreate.
        temporalHelper.idleLoopE();
        // Only RuntimeException is caught. Its trace is printed and onCreate returns normally, so
        // creation finishes even though runAll stopped early. An Error would still propagate.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Float subtractDifferenceFifth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls run strictly in this order, and any exception propagates to onCreate, which catches it.
     * throwFailureSixth always throws, so no call after it is reached.
     */
    public void runAll() {
        throwFailureSixth();
        throwFailureSeventh();
        doNothingSecond();
        subtractDifferenceSecond();
        randomIntThird();
        checkClockAgain();
        doNothingThird();
        doNothingFourth();
        productRangeFourth();
        randomIntFourth();
        divideRatioFourth();
        currentDateSixth();
        subtractDifferenceSixth();
        productRange();
        throwFailure();
        throwFailureThird();
        parseFixedTime();
        divideRatio();
        currentDateSecond();
        throwFailureFourth();
        doNothing();
        currentDateThird();
        checkClockOrder();
        randomIntSecond();
        throwFailureFifth();
        productRangeSecond();
        currentDateFourth();
        divideRatioSecond();
        subtractDifference();
        divideRatioThird();
        subtractDifferenceThird();
        subtractDifferenceFourth();
        parseFixedTimeSecond();
        productRangeThird();
        subtractDifferenceFifth();
        currentDateFifth();
        checkClockThird();
        parseFixedTimeThird();
        randomInt();
        currentDate();
        throwFailureSecond();
    }

    public int randomIntFourth() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateFifth() {
        return new Date();
    }

    /**
     * Same division as divideRatio and returns 0.11.
     */
    public Float divideRatioFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as checkClockOrder. Each test takes a fresh reading.
     */
    public void checkClockThird() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSixth() {
        return new Date();
    }

    /**
     * Same parse as parseFixedTime: time-zone dependent, and 0L if parsing fails.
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

    public Float subtractDifferenceSixth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. After the factor 17 the product is 980179200.
     * Multiplying by 18 passes Integer.MAX_VALUE, and int multiplication wraps silently from then
     * on. The value returned is the full product reduced modulo 2^32 and read as a signed int.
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

    public void doNothing() {
        // Do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop and same returned int as productRange.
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

    public void doNothingSecond() {
        // Do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    public void doNothingThird() {
        // Do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    public void doNothingFourth() {
        // Do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop and same returned int as productRange.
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

    /**
     * Same loop and same returned int as productRange.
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

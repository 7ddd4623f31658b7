/*
 * Sets up a screen, runs UtilityStubC, and then calls runAllChecks inside a try that catches
 * RuntimeException. runAllChecks calls helpers in a fixed order, but its eighth call,
 * throwWrappedFourth, always throws. The calls after it are therefore not reached, and control
 * goes straight to the catch in onCreate, which prints the stack trace. The helpers hold no state
 * and take no arguments. They parse a constant date-time string, do fixed BigDecimal arithmetic,
 * multiply a fixed int range, read the clock, draw a random int, build a Date, spin an empty loop
 * or throw a wrapped exception.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.UtilityStubC;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Ib34Activity extends Activity {

    public Ib34Activity() {
    }

    /**
     * Divides two constants to scale 2 with half-even rounding: about 0.1089 becomes 0.11,
     * returned as a Float. Giving a scale keeps divide from failing on the non-terminating
     * quotient.
     */
    public Float divideRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Computes 12.33 minus 312.55, about -300.22. setScale(2, HALF_EVEN) trims the binary-exact
     * digits carried over from the double constructors.
     */
    public Float subtractAmounts() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractAmountsAlt() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Never returns normally. It wraps a newly created checked Exception with the message Failed
     * in a RuntimeException, which holds it as its cause.
     */
    public void throwWrapped() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public Float divideRatioAlt() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Takes one clock reading, then tests fresh readings against it: an earlier reading prints the
     * first message, an equal one the second, and anything else the third. Each test makes its own
     * call to the clock.
     */
    public void checkClockMonotonic() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedAlt() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void throwWrappedSecond() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public Float subtractAmountsSecond() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns the epoch milliseconds of a constant date-time parsed in the default time zone. If
     * parsing fails, it prints the stack trace and returns 0.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long stamp = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            stamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    public Long parseFixedTimestampAlt() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long stamp = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            stamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    public void checkClockMonotonicAlt() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same subtraction as subtractAmounts, giving about -300.22.
     */
    public Float subtractAmountsThird() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestampSecond() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long stamp = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            stamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    public Float divideRatioSecond() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonicSecond() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception, like throwWrapped.
     */
    public void throwWrappedThird() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void checkClockMonotonicThird() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with no other effect.
     */
    public void emptyLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockMonotonicFourth() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFourth() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; the framework raises an error if it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_ib34);
        // Sits outside the try below, so an exception from this call is not caught and leaves
        // onCreate.
        new UtilityStubC().run();
        // A runtime exception raised by the helper sequence is caught here and does not leave onCreate.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void throwWrappedFifth() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Runs seven helpers and then throwWrappedFourth. Nothing here catches that exception, so it
     * ends this method and is handled in onCreate.
     */
    public void runAllChecks() {
        parseFixedTimestampAlt();
        subtractAmountsThird();
        productRangeFifth();
        productRangeSixth();
        checkClockMonotonicSecond();
        checkClockMonotonicThird();
        emptyLoopThird();
        // Always throws, so runAllChecks stops here; in the current order the calls below it do
        // not run.
        throwWrappedFourth();
        productRangeSeventh();
        randomInt();
        currentDate();
        currentDateAlt();
        productRangeEleventh();
        productRangeAlt();
        subtractAmounts();
        productRangeSecond();
        emptyLoop();
        throwWrapped();
        divideRatioAlt();
        checkClockMonotonic();
        throwWrappedAlt();
        throwWrappedSecond();
        subtractAmountsSecond();
        parseFixedTimestamp();
        productRangeThird();
        emptyLoopAlt();
        checkClockMonotonicAlt();
        productRangeFourth();
        parseFixedTimestampSecond();
        divideRatioSecond();
        throwWrappedThird();
        emptyLoopSecond();
        checkClockMonotonicFourth();
        throwWrappedFifth();
        productRangeEighth();
        checkClockMonotonicFifth();
        productRangeNinth();
        productRangeTenth();
        productRange();
        divideRatio();
        subtractAmountsAlt();
    }

    /**
     * Returns an int from 1 to 100000. Math.random is in [0, 1), and the value is scaled, shifted
     * by 1 and truncated; for example, 0.99999 gives 100000.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockMonotonicFifth() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the time of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateAlt() {
        return new Date();
    }

    /**
     * Multiplies 10 through 29 in an int. After the factor 17 the product is 980179200, and
     * multiplying by 18 passes Integer.MAX_VALUE. From then on Java wraps the result silently, so
     * the returned value is the true product modulo 2^32, read as a signed int.
     */
    public int productRange() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public int productRangeAlt() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    /**
     * Loops ten times with an empty body.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeNinth() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public int productRangeTenth() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public int productRangeEleventh() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public int productRangeSecond() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public int productRangeThird() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public int productRangeFourth() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public int productRangeFifth() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public int productRangeSixth() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public int productRangeSeventh() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public int productRangeEighth() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    /**
     * Last of the empty-loop copies; it has no effect beyond counting.
     */
    public void emptyLoopAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }

}

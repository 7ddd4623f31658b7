/*
 * Sets up a screen, runs UtilityStubA, and then calls runAllChecks, which runs a fixed sequence of
 * small helpers and throws every result away. The helpers take no arguments and share no fields.
 * Each one does a single self-contained task: it parses a constant date-time string, does fixed
 * BigDecimal arithmetic, multiplies a fixed int range, reads the clock, draws a random int, builds
 * a Date, spins an empty loop or throws a wrapped exception. Many bodies appear more than once
 * under suffixed names, so editing one copy leaves the others unchanged. runAllChecks catches each
 * of the three throwing helpers separately, so its sequence always reaches its last call.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.UtilityStubA;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no instance state, so no helper's result depends on another helper having run first.
 */
class I8Activity extends Activity {

    /**
     * Does no setup; all work begins in onCreate.
     */
    public I8Activity() {
    }

    /**
     * Parses a constant date-time with the pattern year-month-day hour:minute:second and returns
     * its epoch milliseconds. SimpleDateFormat reads it in the device's default time zone, so the
     * number differs from zone to zone.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parse throws ParseException; in that case the stack trace is printed and 0
        // is returned.
        long stamp = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            stamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The primitive long is boxed on return, so callers get a non-null Long even when parsing
        // failed.
        return stamp;
    }

    /**
     * Takes one clock reading, compares it with new readings and prints one of three fixed
     * messages to standard output; it returns nothing.
     */
    public void checkClockMonotonic() {
        long a = System.currentTimeMillis();
        // Each condition makes its own call to currentTimeMillis. If both new readings fall in the
        // same millisecond as a, the second message prints; once the clock has ticked past a, the
        // third prints.
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the time at the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same parse as parseFixedTimestamp. Each call builds its own SimpleDateFormat, so no
     * formatter instance is shared between calls or threads.
     */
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

    /**
     * Divides two constants to two decimal places with half-even rounding and returns a Float. For
     * example, 12.12 / 111.33 is about 0.1089, which rounds to 0.11.
     */
    public Float divideRatio() {
        // The BigDecimal(double) constructor keeps the double's exact binary value, so a carries
        // many digits beyond 12.12. The rounding to scale 2 still yields 0.11.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Passing a scale and a rounding mode stops divide from throwing ArithmeticException on a
        // quotient that never terminates.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Date currentDateAlt() {
        return new Date();
    }

    /**
     * Math.random lies in [0, 1). Scaling by 100000, adding 1 and truncating with the cast gives 1
     * to 100000 inclusive; for example, 0.5 gives 50001.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedTimestampThird() {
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

    /**
     * Identical to divideRatio; returns 0.11.
     */
    public Float divideRatioAlt() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioSecond() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioThird() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-way clock comparison as checkClockMonotonic.
     */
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
     * Never returns normally. It catches the checked Exception it just created and rethrows it
     * wrapped in a RuntimeException, so the method needs no throws clause and the original is
     * available as the cause.
     */
    public void throwWrapped() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public int randomIntAlt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void throwWrappedAlt() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void throwWrappedSecond() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Computes 12.33 minus 312.55, about -300.22. setScale(2, HALF_EVEN) cuts the long
     * binary-exact digits from the double constructors down to two decimals before the value
     * becomes a Float.
     */
    public Float subtractAmounts() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntSecond() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public int randomIntThird() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractAmountsAlt() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; the framework raises an error if an Activity's onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_i8);
        // Runs before the helper sequence and outside any try, so an exception from it ends
        // onCreate at this point.
        new UtilityStubA().run();
        // Runs on the main thread inside onCreate, so any exception leaving it propagates out of
        // onCreate.
        runAllChecks();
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

    /**
     * Calls the helpers in a fixed order and ignores every return value. Its only visible effects
     * are the clock messages on standard output and printed stack traces.
     */
    public void runAllChecks() {
        productRangeSecond();
        // throwWrapped always throws; its RuntimeException is caught here so the calls after this
        // line still run.
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // The random value and every later return value are discarded.
        randomIntAlt();
        try {
            throwWrappedAlt();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwWrappedSecond();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomIntSecond();
        currentDateFourth();
        subtractAmountsAlt();
        checkClockMonotonicThird();
        productRangeFifth();
        productRangeSixth();
        subtractAmountsSecond();
        parseFixedTimestampFourth();
        checkClockMonotonic();
        parseFixedTimestampAlt();
        productRangeAlt();
        emptyLoop();
        divideRatio();
        parseFixedTimestampSecond();
        currentDateAlt();
        randomInt();
        parseFixedTimestampThird();
        divideRatioAlt();
        divideRatioSecond();
        emptyLoopAlt();
        divideRatioThird();
        checkClockMonotonicAlt();
        productRangeThird();
        currentDateSecond();
        currentDateThird();
        subtractAmounts();
        productRangeFourth();
        randomIntThird();
        checkClockMonotonicSecond();
        checkClockMonotonicFourth();
        emptyLoopSecond();
        checkClockMonotonicFifth();
        currentDateFifth();
        parseFixedTimestamp();
        currentDate();
        productRange();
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

    public Float subtractAmountsSecond() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public Long parseFixedTimestampFourth() {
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

    /**
     * Multiplies the integers 10 through 29 in int arithmetic. The running product goes 110, 1320,
     * 17160, 240240, 3603600, 57657600, 980179200. Multiplying by 18 then exceeds
     * Integer.MAX_VALUE, so from that step on the value wraps modulo 2^32.
     */
    public int productRange() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    /**
     * Same int product as productRange, with the same wrapped result.
     */
    public int productRangeAlt() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    /**
     * Counts i from 0 to 9 with an empty body and has no other effect.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopAlt() {
        for (int i = 0; i < 10; i++) {
        }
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

    public void emptyLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Another copy of productRange; each copy returns the same int.
     */
    public int productRangeSixth() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

}

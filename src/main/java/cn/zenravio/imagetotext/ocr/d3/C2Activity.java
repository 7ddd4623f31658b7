/*
 * Sets up a screen from a fixed layout and, during creation, runs a helper's tasks and then this
 * class's runAllTasks. runAllTasks invokes small independent routines in a fixed order: BigDecimal
 * quotients and differences rounded to two places, int range products, bounded random ints,
 * parsing a constant date string, clock reads and comparisons, and methods that always throw a
 * wrapped RuntimeException. With no fields, the routines share nothing, and runAllTasks drops
 * every return value. Its third call throws, and the exception unwinds to onCreate, which prints
 * the stack trace and returns.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.LaunchTaskHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class C2Activity extends Activity {

    /**
     * Must stay public and parameterless, since Android instantiates an Activity reflectively
     * through such a constructor.
     */
    public C2Activity() {}

    /**
     * super.onCreate comes first, as Android requires, then the layout, so the view is in place
     * before any task runs and before the exception from runAllTasks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_c2);

        LaunchTaskHelper helper = new LaunchTaskHelper();

        // Unlike runAllTasks below, this call has no try, so a RuntimeException from the helper
        // would propagate out of onCreate and this class's tasks would not run.
        helper.runAllTasks();

        // runAllTasks reaches throwWrappedErrorThird, which always throws. The RuntimeException is
        // caught here, so onCreate finishes normally after the layout is set.
        try {
            runAllTasks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The bounds are inline literals: i runs from 10 to 29, giving twenty factors. After 10·…·17 =
     * 980,179,200, the next factor, 18, passes Integer.MAX_VALUE, and int multiplication wraps
     * silently, so the result is the product modulo 2^32 as a signed int.
     */
    public int productOfRange() {
        int aggregate = 1;

        for (int i = 10; i < 30; i++) {
            aggregate = aggregate * i;
        }

        return aggregate;
    }

    /**
     * 12.12 and 111.33 enter as their exact double values. Dividing at scale 2 with HALF_EVEN
     * turns the true quotient, about 0.1089, into 0.11, and passing a scale keeps divide from
     * throwing ArithmeticException on a non-terminating expansion.
     */
    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();

        return f;
    }

    /**
     * Math.random is in [0, 1), so c * 100000 + 1 is in [1, 100001), and the truncating cast gives
     * 1 to 100000 inclusive. For example, 0.25 yields 25000 + 1 = 25001.
     */
    public int pickRandomNumber() {
        double c = Math.random();
        c = c * 100000;
        c = c + 1;
        int d = (int) c;
        return d;
    }

    /**
     * Always throws: the checked Exception is caught immediately and rethrown as a
     * RuntimeException with it as the cause. That RuntimeException's message is therefore
     * java.lang.Exception: Failed, and no throws clause is needed.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Second to Sixth variants share this body, so any caller without its own catch stops at
     * the first of them it reaches.
     */
    public void throwWrappedErrorSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedErrorFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedErrorFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedErrorSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Parses in the device's default time zone, so the returned epoch milliseconds differ by
     * 3,600,000 per hour of offset between devices. A ParseException is printed and leaves time at
     * 0L, which is what the caller then receives.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long time = 0L;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            // This line runs only after parse has returned, so date is non-null here.
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * Same logic as parseFixedTimestamp with its own formatter. SimpleDateFormat is not
     * thread-safe, so a formatter per call avoids sharing one.
     */
    public Long parseFixedTimestampSecond() {
        SimpleDateFormat simpleDateFormatSecond = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateSecond = null;
        Long timeSecond = 0L;
        try {
            dateSecond = simpleDateFormatSecond.parse("2010-12-11 12:12:21");
            timeSecond = dateSecond.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeSecond;
    }

    public Long parseFixedTimestampThird() {
        SimpleDateFormat simpleDateFormatThird = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateThird = null;
        Long timeThird = 0L;
        try {
            dateThird = simpleDateFormatThird.parse("2010-12-11 12:12:21");
            timeThird = dateThird.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeThird;
    }

    public Long parseFixedTimestampAlt() {
        SimpleDateFormat simpleDateFormatAlt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateAlt = null;
        Long timeAlt = 0L;
        try {
            dateAlt = simpleDateFormatAlt.parse("2010-12-11 12:12:21");
            timeAlt = dateAlt.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeAlt;
    }

    public Long parseFixedTimestampFourth() {
        SimpleDateFormat simpleDateFormatFourth = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateFourth = null;
        Long timeFourth = 0L;
        try {
            dateFourth = simpleDateFormatFourth.parse("2010-12-11 12:12:21");
            timeFourth = dateFourth.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeFourth;
    }

    /**
     * Returns a new Date set to the wall clock at the moment of the call, in epoch milliseconds.
     */
    public Date getCurrentDate() {
        Date date = new Date();

        return date;
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopAlt() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public void idleLoopSecond() {
        for (int k = 0; k < 10; k++) {

        }
    }

    public void idleLoopThird() {
        for (int l = 0; l < 10; l++) {

        }
    }

    /**
     * Every condition reads the clock afresh, so the comparisons use different readings. The first
     * branch needs the wall clock to be set back between reads, the second needs both reads in one
     * millisecond, and otherwise the last message prints.
     */
    public void logClockOrder() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockOrderAlt() {
        long beforeAlt = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeAlt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeAlt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockOrderSecond() {
        long beforeSecond = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeSecond) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeSecond) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The cast truncates rather than rounds. Near the top of the range, 0.999995 gives about
     * 99999.5 + 1 = 100000.5, which becomes 100000, the largest possible result.
     */
    public int pickRandomNumberSecond() {
        double c = Math.random();
        c = c * 100000;
        c = c + 1;
        int d = (int) c;
        return d;
    }

    public int pickRandomNumberAlt() {
        double ralt = Math.random();
        ralt = ralt * 100000;
        ralt = ralt + 1;
        int ralt_d = (int) ralt;
        return ralt_d;
    }

    public Float computeQuotientAlt() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();

        return f;
    }

    public Float computeQuotientThird() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();

        return f;
    }

    public Float computeQuotientSecond() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();

        return f;
    }

    /**
     * Same twenty-factor loop as productOfRange, with named bounds. end is exclusive, so 29 is the
     * last factor, and both methods return the same wrapped int.
     */
    public int productOfRange_alt() {
        int start = 10;
        int end = 30;
        int product = 1;

        for (int pi = start; pi < end; pi++) {
            product = product * pi;
        }

        return product;
    }

    public int productOfRangeSecond() {
        int aggregate = 1;

        for (int i = 10; i < 30; i++) {
            aggregate = aggregate * i;
        }

        return aggregate;
    }

    public int productOfRangeThird() {
        int aggregate = 1;

        for (int i = 10; i < 30; i++) {
            aggregate = aggregate * i;
        }

        return aggregate;
    }

    public Float computeQuotientFourth() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();

        return f;
    }

    public Float computeQuotientFifth() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();

        return f;
    }

    public Float computeQuotientSixth() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();

        return f;
    }

    /**
     * new BigDecimal(double) keeps each literal's exact binary value, so the raw difference has
     * trailing digits near -300.22. setScale(2, HALF_EVEN) cuts it to -300.22 before floatValue
     * picks the nearest float.
     */
    public Float computeDifferenceThird() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        // HALF_EVEN sends only an exact tie to the even neighbour, so -1.005 would go to -1.00.
        // The stray digits here are far from a tie.
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();

        return f;
    }

    public Float computeDifferenceFourth() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();

        return f;
    }

    public Float computeDifferenceFifth() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();

        return f;
    }

    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();

        return f;
    }

    public Float computeDifferenceAlt() {
        BigDecimal aAlt = new BigDecimal(12.33);
        BigDecimal bAlt = new BigDecimal(312.55);
        BigDecimal cAlt = aAlt.subtract(bAlt);
        cAlt = cAlt.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float fAlt = cAlt.floatValue();

        return fAlt;
    }

    public Float computeDifferenceSecond() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();

        return f;
    }

    public int productOfRangeFourth() {
        int aggregate = 1;

        for (int i = 10; i < 30; i++) {
            aggregate = aggregate * i;
        }

        return aggregate;
    }

    public int productOfRangeFifth() {
        int aggregate = 1;

        for (int i = 10; i < 30; i++) {
            aggregate = aggregate * i;
        }

        return aggregate;
    }


    /**
     * Calls run in order with their results ignored. Only computeQuotientThird and
     * computeDifferenceAlt complete before the throw, so none of this class's printing calls run,
     * and the order of calls decides which tasks execute.
     */
    public void runAllTasks() {
        computeQuotientThird();
        computeDifferenceAlt();
        throwWrappedErrorThird();
        logClockOrderSecond();
        computeQuotientFourth();
        throwWrappedErrorFourth();
        throwWrappedErrorFifth();
        computeQuotientFifth();
        throwWrappedErrorSixth();
        productOfRangeSecond();
        parseFixedTimestampFourth();
        productOfRangeFourth();
        computeQuotientSixth();
        logClockOrder();
        throwWrappedError();
        productOfRange();
        parseFixedTimestampAlt();
        parseFixedTimestampSecond();
        throwWrappedErrorSecond();
        productOfRange_alt();
        computeQuotientAlt();
        pickRandomNumberAlt();
        parseFixedTimestampThird();
        idleLoop();
        logClockOrderAlt();
        computeQuotientSecond();
        computeDifference();
        computeDifferenceSecond();
        idleLoopAlt();
        computeDifferenceThird();
        computeDifferenceFourth();
        idleLoopSecond();
        computeDifferenceFifth();
        getCurrentDate();
        pickRandomNumberSecond();
        productOfRangeThird();
        idleLoopThird();
        productOfRangeFifth();
        parseFixedTimestamp();
        computeQuotient();
        pickRandomNumber();
    }
}

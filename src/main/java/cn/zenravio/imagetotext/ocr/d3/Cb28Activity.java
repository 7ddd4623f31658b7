/*
 * Sets up a screen from a fixed layout and, during creation, runs a helper's tasks and then this
 * class's runAllTasks, each wrapped in its own try in onCreate. The class has no fields, and its
 * routines take inputs only from literals, the system clock or Math.random. They cover Date
 * creation, parsing a constant date string, BigDecimal difference and quotient at two places, an
 * int range product, bounded random ints, a clock comparison that prints, and methods that always
 * throw. runAllTasks calls them in a fixed order, ignores each result and ends at its second call,
 * whose RuntimeException onCreate catches and prints.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ArithmeticTimeHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Cb28Activity extends Activity {

    /**
     * Public and parameterless because Android instantiates an Activity reflectively through that
     * constructor.
     */
    public Cb28Activity() {}

    /**
     * super.onCreate runs first, as Android requires, then setContentView, so the layout is in
     * place before either task list runs or fails.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_cb28);

        // The helper's tasks run before this class's tasks. An exception from them is caught,
        // so runAllTasks still runs.
        ArithmeticTimeHelper helper = new ArithmeticTimeHelper();

        try {
            helper.runAllTasks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // runAllTasks calls throwWrappedError second, which always throws. The exception is caught
        // here, so onCreate still completes after the layout is set.
        try {
            runAllTasks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call creates a new Date from the current wall clock in epoch milliseconds. The object
     * is mutable and fresh, so a caller changing it touches no other result.
     */
    public Date getCurrentDate() {
        Date date = new Date();

        return date;
    }

    public Date getCurrentDateAlt() {
        Date dateAlt = new Date();

        return dateAlt;
    }

    public Date getCurrentDateSecond() {
        Date dateSecond = new Date();

        return dateSecond;
    }

    public Date getCurrentDateThird() {
        Date dateThird = new Date();

        return dateThird;
    }

    /**
     * SimpleDateFormat parses in the default time zone, so the epoch milliseconds for this fixed
     * text move by 3,600,000 per hour of zone offset. A new formatter per call keeps the
     * non-thread-safe class unshared.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        // time is left at 0L when parse throws, since the ParseException is only printed, so 0 is
        // the failure result. d.getTime runs only after a successful parse, so d is non-null
        // there.
        Long time = 0L;
        try {
            d = simpleDateFormat.parse("2010-12-11 12:12:21");
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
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

    /**
     * new BigDecimal(double) stores the exact binary values of 12.33 and 312.55, not the decimal
     * text, so the difference has trailing digits near -300.22. Rounding to scale 2 yields
     * -300.22, and floatValue gives the nearest float.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        // HALF_EVEN resolves only exact ties, toward the even digit, so -1.005 would become -1.00.
        // The stray digits here are far from a tie, so this is ordinary rounding to two places.
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();

        return f;
    }

    /**
     * Same computation as computeDifference; the Second, Third and Fourth variants below repeat it
     * and return the same float.
     */
    public Float computeDifferenceAlt() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();

        return f;
    }

    public Float computeDifferenceSecond() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();

        return f;
    }

    public Float computeDifferenceThird() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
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

    /**
     * Product of 10 through 29, twenty factors, since end is exclusive. int arithmetic wraps with
     * no exception, so the result is the true product modulo 2^32, read as a signed int.
     */
    public int productOfRange() {
        int start = 10;
        int end = 30;
        int product = 1;

        for (int pi = start; pi < end; pi++) {
            // 10·…·17 = 980,179,200 still fits. The factor 18 pushes the running value past
            // 2,147,483,647, and from then on each step multiplies the wrapped value.
            product = product * pi;
        }

        return product;
    }

    public int productOfRangeSecond() {
        int startSecond = 10;
        int endSecond = 30;
        int productSecond = 1;

        for (int i = startSecond; i < endSecond; i++) {
            productSecond = productSecond * i;
        }

        return productSecond;
    }

    public int productOfRangeThird() {
        int startThird = 10;
        int endThird = 30;
        int productThird = 1;

        for (int pi = startThird; pi < endThird; pi++) {
            productThird = productThird * pi;
        }

        return productThird;
    }

    public void idleLoop() {
        for (int idleLoopIdx = 0; idleLoopIdx < 10; idleLoopIdx++) {
        }
    }

    public void idleLoopAlt() {
        for (int idleLoopIdx = 0; idleLoopIdx < 10; idleLoopIdx++) {
        }
    }

    /**
     * currentTimeMillis is wall-clock time and every condition reads it again. The first branch
     * needs the clock to be set back between reads, the second needs both reads in one
     * millisecond, and any forward movement prints the last message.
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

    public void logClockOrderThird() {
        long beforeThird = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeThird) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeThird) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockOrderFourth() {
        long beforeFourth = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeFourth) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeFourth) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Dividing with an explicit scale rounds, where one-argument divide would throw
     * ArithmeticException for a non-terminating quotient. 12.12 / 111.33 is about 0.1089, so
     * HALF_EVEN at scale 2 returns 0.11.
     */
    public Float computeQuotient() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        Float f = z.floatValue();

        return f;
    }

    /**
     * Only the local names differ, so this returns the same 0.11 float as computeQuotient.
     */
    public Float computeQuotientAlt() {
        BigDecimal w = new BigDecimal(12.12);
        BigDecimal v = new BigDecimal(111.33);
        BigDecimal u = w.divide(v, 2, BigDecimal.ROUND_HALF_EVEN);
        Float t = u.floatValue();

        return t;
    }

    public Float computeQuotientSecond() {
        BigDecimal w = new BigDecimal(12.12);
        BigDecimal v = new BigDecimal(111.33);
        BigDecimal u = w.divide(v, 2, BigDecimal.ROUND_HALF_EVEN);
        Float t = u.floatValue();

        return t;
    }

    public Float computeQuotientThird() {
        BigDecimal wThird = new BigDecimal(12.12);
        BigDecimal vThird = new BigDecimal(111.33);
        BigDecimal uThird = wThird.divide(vThird, 2, BigDecimal.ROUND_HALF_EVEN);
        Float tThird = uThird.floatValue();

        return tThird;
    }

    /**
     * Math.random is in [0, 1), so c * 100000 + 1 is in [1, 100001), and the cast truncates toward
     * zero, giving 1 to 100000 inclusive. For example, 0.5 becomes 50000 + 1 = 50001.
     */
    public int pickRandomNumber() {
        double c = Math.random();
        c = c * 100000;
        c = c + 1;
        int d = (int) c;

        return d;
    }

    public int pickRandomNumberAlt() {
        double ran = Math.random();
        ran = ran * 100000;
        ran = ran + 1;
        int rand = (int) ran;

        return rand;
    }

    public int pickRandomNumberSecond() {
        double c = Math.random();
        c = c * 100000;
        c = c + 1;
        int d = (int) c;

        return d;
    }

    public int pickRandomNumberThird() {
        double c = Math.random();
        c = c * 100000;
        c = c + 1;
        int d = (int) c;

        return d;
    }

    public int pickRandomNumberFourth() {
        double c = Math.random();
        c = c * 100000;
        c = c + 1;
        int d = (int) c;

        return d;
    }

    public int pickRandomNumberFifth() {
        double c = Math.random();
        c = c * 100000;
        c = c + 1;
        int d = (int) c;

        return d;
    }

    public int pickRandomNumberSixth() {
        double c = Math.random();
        c = c * 100000;
        c = c + 1;
        int d = (int) c;

        return d;
    }

    /**
     * Like the other pickRandomNumber variants, it uses the single generator behind Math.random,
     * so each call advances the same sequence.
     */
    public int pickRandomNumberSeventh() {
        double c = Math.random();
        c = c * 100000;
        c = c + 1;
        int d = (int) c;

        return d;
    }

    /**
     * Never completes normally: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException with it as the cause. Callers therefore declare nothing, and the
     * message reads java.lang.Exception: Failed.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedErrorAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedErrorSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedErrorFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedErrorFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls run strictly in order and results are dropped. Only computeDifferenceThird finishes
     * before the throw, so later lines, including every printing logClockOrder call, do not run,
     * and reordering changes which tasks execute.
     */
    public void runAllTasks() {
        computeDifferenceThird();
        throwWrappedError();
        throwWrappedErrorAlt();
        productOfRange();
        computeQuotientThird();
        throwWrappedErrorThird();
        logClockOrderFourth();
        getCurrentDateSecond();
        idleLoopAlt();
        parseFixedTimestampSecond();
        parseFixedTimestampThird();
        throwWrappedErrorFourth();
        getCurrentDateThird();
        computeDifferenceAlt();
        pickRandomNumber();
        logClockOrderAlt();
        computeDifferenceSecond();
        logClockOrderSecond();
        pickRandomNumberAlt();
        computeQuotient();
        pickRandomNumberSecond();
        pickRandomNumberThird();
        parseFixedTimestamp();
        parseFixedTimestampAlt();
        pickRandomNumberFourth();
        computeQuotientAlt();
        computeQuotientSecond();
        pickRandomNumberFifth();
        idleLoop();
        getCurrentDateAlt();
        throwWrappedErrorSecond();
        logClockOrderThird();
        computeDifferenceFourth();
        productOfRangeSecond();
        productOfRangeThird();
        pickRandomNumberSixth();
        pickRandomNumberSeventh();
        throwWrappedErrorFifth();
        computeDifference();
        getCurrentDate();
        logClockOrder();
    }
}

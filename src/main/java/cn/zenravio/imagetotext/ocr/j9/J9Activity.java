/*
 * Provides an Activity that inflates its layout on creation, calls emptyLoop6 on a new
 * ClockQuotientUtils, and then runs its own runAll, a fixed sequence of calls whose results are
 * all dropped. The class has no fields and no call depends on an earlier one; each method computes
 * from literals, the clock or Math.random. Between them they parse dates with one pattern,
 * subtract and divide BigDecimals to two places, multiply ints that wrap, draw random ints from 1
 * to 100000, run empty loops, print clock comparisons to standard output, and throw in two methods
 * that always fail.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockQuotientUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private, so only this package can name it; the framework creates it through the public
 * no-arg constructor.
 */
class J9Activity extends Activity {
    public J9Activity() {}

    public Date currentDate() {
        return new Date();
    }

    public Long parseBaseTime() {
        // A new formatter on each call uses the default locale and time zone, so the resulting
        // milliseconds depend on the device's zone setting.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            // On a ParseException the stack trace is printed and the initial 0 is returned instead
            // of a timestamp.
            e.printStackTrace();
        }
        return ts;
    }

    public Float computeDifference() {
        // new BigDecimal(double) holds the exact binary value of each literal, so the raw
        // difference has many digits past the second place.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal res = bd1.subtract(bd2);
        // Worked example: about -300.220000000000011 rounds half-even at scale 2 to -300.22, then
        // floatValue gives the nearest float.
        return res.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Identical to computeDifference, returning -300.22 as a float.
     */
    public Float computeOffset() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal res = bd1.subtract(bd2);
        return res.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseEpochTime() {
        // Parses the same literal as parseBaseTime; getTime returns epoch milliseconds, so the
        // value changes only if the default time zone changes.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseSampleTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Date todayDate() {
        // Allocates a fresh Date with the time of the call; repeated calls return distinct
        // objects.
        Date date = new Date();
        return date;
    }

    public void checkClockDrift() {
        // nano is the first millisecond reading; the two conditions below each read the clock
        // again.
        long nano = System.currentTimeMillis();
        // Same-millisecond reads take the equal branch, a backward wall-clock change takes the
        // first branch, and the last branch runs whenever the third reading differs from the
        // first.
        if (System.currentTimeMillis() < nano) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nano) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDelta() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal res = bd1.subtract(bd2);
        return res.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productSeries() {
        int n = 1;
        // int arithmetic wraps without error: the product passes Integer.MAX_VALUE at i = 18
        // (17643225600), so the returned value is the 32-bit wrapped product of 10 through 29.
        for (int i = 10; i < 30; i++) {
            n = n * i;
        }
        return n;
    }

    public Float computeRatio() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        // The explicit scale of 2 makes divide round rather than throw when the quotient does not
        // terminate; 12.12 / 111.33 is about 0.1089, which rounds half-even to 0.11.
        BigDecimal res = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return res.floatValue();
    }

    public Long parseStartTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Same division as computeRatio, returning about 0.11 as a float.
     */
    public Float computeQuotient() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal res = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return res.floatValue();
    }

    public void checkClockStep() {
        // Same three-reading comparison as checkClockDrift; the printed line varies with timing.
        long nano = System.currentTimeMillis();
        if (System.currentTimeMillis() < nano) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nano) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTick() {
        long nano = System.currentTimeMillis();
        if (System.currentTimeMillis() < nano) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nano) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeShare() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal res = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return res.floatValue();
    }

    /**
     * Same subtraction as computeDifference, giving -300.22.
     */
    public Float computeGap() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal res = bd1.subtract(bd2);
        return res.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Another copy of the subtraction; returns -300.22 as a float.
     */
    public Float computeMargin() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal res = bd1.subtract(bd2);
        return res.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseDeadline() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Same parse as the other parse methods; returns 0 only if parsing fails.
     */
    public Long parseCutoff() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Divides with scale 2 and half-even rounding, yielding 0.11.
     */
    public Float computeFraction() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal res = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return res.floatValue();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception "Failed"; without the
     * try/catch in runAll the rest of the sequence would be skipped.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same always-throwing pattern as raiseError.
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date presentDate() {
        return new Date();
    }

    /**
     * Same wrapped product of 10 through 29 as productSeries.
     */
    public int productChain() {
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n = n * i;
        }
        return n;
    }

    /**
     * Truncating the cast of a value in [1, 100001) gives 1 to 100000; for example 0.25 gives
     * 25001.
     */
    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date liveDate() {
        Date date = new Date();
        return date;
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeSkew() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal res = bd1.subtract(bd2);
        return res.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeScale() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal res = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return res.floatValue();
    }

    public int productBlock() {
        // divisor holds the running product, not a divisor, and ends as the same wrapped int as
        // productChain.
        int divisor = 1;
        for (int i = 10; i < 30; i++) {
            divisor = divisor * i;
        }
        return divisor;
    }

    /**
     * Another copy of the two-place subtraction, giving -300.22.
     */
    public Float computeBalance() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal res = bd1.subtract(bd2);
        return res.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same loop with a differently named accumulator; the result wraps in the same way.
     */
    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Each call builds its own SimpleDateFormat, so no formatter instance is shared between
     * threads or calls.
     */
    public Long parseExpiry() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Clock comparison printed to standard output; which branch runs depends on whether the clock
     * changes between reads.
     */
    public void checkClockSkew() {
        long nano = System.currentTimeMillis();
        if (System.currentTimeMillis() < nano) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nano) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date stampDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called first; Android throws if an Activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        // Sets the content view from the layout resource before any other work runs.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_j9);
        ClockQuotientUtils quotientUtils = new ClockQuotientUtils();
        // Called without a try/catch and before runAll, so an exception here would stop onCreate
        // before the local sequence begins.
        quotientUtils.emptyLoop6();
        // runAll runs synchronously on the thread running onCreate, so its time is added to
        // activity creation.
        this.runAll();
    }

    /**
     * raiseFault and raiseError always throw; their RuntimeExceptions are caught here so the
     * remaining calls still run.
     */
    public void runAll() {
        // Calls run in this order and every result is ignored; only the printed clock lines and
        // the stack traces leave a trace.
        this.checkClockStep();
        this.computeShare();
        this.nowDate();
        this.parseDeadline();
        this.computeFraction();
        try {
            this.raiseFault();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        this.productChain();
        this.liveDate();
        this.computeSkew();
        this.productBlock();
        this.parseExpiry();
        this.checkClockSkew();
        this.randomCode();
        this.productRange();
        this.productSpan();
        this.computeOffset();
        this.parseEpochTime();
        this.parseSampleTime();
        this.todayDate();
        this.checkClockDrift();
        // idleWait, productSpan and productTail are declared below runAll, which Java allows for
        // methods in the same class.
        this.idleWait();
        this.computeDelta();
        this.productSeries();
        this.computeRatio();
        this.parseStartTime();
        this.computeQuotient();
        this.checkClockTick();
        this.computeGap();
        this.computeMargin();
        this.parseCutoff();
        try {
            this.raiseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        this.presentDate();
        this.randomId();
        this.randomSeed();
        this.computeScale();
        this.computeBalance();
        // Returns the same wrapped product as the other product methods; the value is dropped.
        this.productTail();
        this.stampDate();
        this.currentDate();
        this.parseBaseTime();
        this.computeDifference();
    }

    public void idleWait() {
        // Ten empty iterations with no sleep, so it returns at once.
        for (int j = 0; j < 10; j++) {}
    }

    /**
     * Same loop and wrap as productChain.
     */
    public int productSpan() {
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n = n * i;
        }
        return n;
    }

    /**
     * Again 10 through 29 multiplied in int arithmetic, so it gives the same wrapped value as
     * productSpan.
     */
    public int productTail() {
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n = n * i;
        }
        return n;
    }
}

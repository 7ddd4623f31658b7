/*
 * Android activity that, in onCreate, sets its layout, creates a MixedUtils and calls idleSpin,
 * then runs runAllChecks on the main thread. runAllChecks calls every helper once in a fixed order
 * and ignores their results. The helpers keep no fields and take no arguments; each derives its
 * value from literals, the system clock or Math.random, and many are exact duplicates under
 * different names. Printed output comes from the checkClock helpers, from stack traces of the
 * caught raiseError exceptions, and from a date parse that fails.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MixedUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields; each helper's result depends only on its own locals and the system it reads.
 */
class Z25Activity extends Activity {

    /**
     * Empty constructor; setup happens in onCreate.
     */
    public Z25Activity() {
    }

    public Float computeRatioOne() {
        // Both doubles become exact binary BigDecimals; division to scale 2 with half-even
        // rounding takes 12.12 / 111.33 ≈ 0.1089 to 0.11, returned as a Float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public void checkClockOne() {
        // The baseline reading; each branch test below takes its own new reading.
        long now = System.currentTimeMillis();
        // Only true if the wall clock was stepped back between readings, as currentTimeMillis is
        // not monotonic.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as checkClockOne.
     */
    public void checkClockTwo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseTimestampOne() {
        String dateString = "2010-12-11 12:12:21";
        // Parses in the device's default time zone and locale, so the epoch value differs between
        // devices set to different zones; HH reads hours 0–23.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Remains 0 when parsing throws, so 0 is the failure result.
        long millisecs = 0L;
        try {
            Date date = sdf.parse(dateString);
            millisecs = date.getTime();
        } catch (ParseException ex) {

            ex.printStackTrace();
        }
        // Autoboxed to Long.
        return millisecs;
    }

    public Date currentDateOne() {
        // Date for the moment of the call.
        return new Date();
    }

    public Date currentDateTwo() {
        // Date for the moment of the call.
        return new Date();
    }

    /**
     * Same clock comparison as checkClockOne.
     */
    public void checkClockThree() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkClockOne.
     */
    public void checkClockFour() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioTwo() {
        // Fixed 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Float computeRatioThree() {
        // Fixed 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public void raiseErrorOne() {
        // This throw always lands in the handler below, which rethrows it wrapped in an unchecked
        // RuntimeException carrying "Failed" as its cause's message.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomNumberOne() {
        // Math.random is in [0, 1); times 100000 plus 1, truncated by the cast, gives 1 to 100000,
        // e.g. 0.5 gives 50001.
        int n = (int) (Math.random() * 100000.0 + 1.0);
        return n;
    }

    /**
     * Same clock comparison as checkClockOne.
     */
    public void checkClockFive() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceOne() {
        // Subtracting gives −300.22 plus a minute binary error from the literals; setScale(2,
        // HALF_EVEN) removes it, so the Float is about −300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Unconditional wrapped throw, like raiseErrorOne.
     */
    public void raiseErrorTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomNumberTwo() {
        // Range 1 to 100000.
        int n = (int) (Math.random() * 100000.0 + 1.0);
        return n;
    }

    /**
     * Unconditional wrapped throw.
     */
    public void raiseErrorThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same clock comparison as checkClockOne.
     */
    public void checkClockSix() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Unconditional wrapped throw.
     */
    public void raiseErrorFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateThree() {
        // Current instant.
        return new Date();
    }

    public Float computeRatioFour() {
        // Fixed 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Float computeDifferenceTwo() {
        // Fixed −300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Unconditional wrapped throw.
     */
    public void raiseErrorFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomNumberThree() {
        // Range 1 to 100000.
        int n = (int) (Math.random() * 100000.0 + 1.0);
        return n;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Must be called first; Activity throws if a subclass skips the super call.
        super.onCreate(savedInstanceState);
        // Inflates this activity's layout; the helpers never reference its views.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_z25);

        MixedUtils mcuObj = new MixedUtils();
        // idleSpin returns before runAllChecks starts; if it throws, onCreate ends there and the
        // checks are skipped.
        mcuObj.idleSpin();


        // Runs on the main thread, so the activity is not done creating until every helper
        // returns.
        runAllChecks();
    }

    public Long parseTimestampTwo() {
        // Same fixed text and pattern as parseTimestampOne, hence the same zone-dependent result.
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millisecs = 0L;
        try {
            Date date = sdf.parse(dateString);
            millisecs = date.getTime();
        } catch (ParseException ex) {

            ex.printStackTrace();
        }
        return millisecs;
    }

    /**
     * Unconditional wrapped throw.
     */
    public void raiseErrorSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Calls each helper in the order listed, discarding their results. Exceptions from the
     * raiseError helpers are caught and logged so the remaining calls still run.
     */
    public void runAllChecks() {

        // Non-throwing helpers are called bare; only the raiseError calls need a try.
        randomNumberOne();

        computeDifferenceOne();

        // Catching RuntimeException covers the wrapper each raiseError helper throws, so its stack
        // trace prints and execution continues with the next call.
        try { raiseErrorTwo(); } catch (RuntimeException ex) { ex.printStackTrace(); }

        try { raiseErrorThree(); } catch (RuntimeException ex) { ex.printStackTrace(); }

        try { raiseErrorFour(); } catch (RuntimeException ex) { ex.printStackTrace(); }

        factorialRangeFour();

        computeDifferenceTwo();

        randomNumberThree();

        // The parseTimestamp helpers catch their own ParseException, so they are called without a
        // try.
        parseTimestampTwo();

        parseTimestampThree();

        computeDifferenceThree();

        // Each checkClock call in this sequence prints one line to System.out.
        checkClockSeven();

        parseTimestampFive();

        checkClockOne();

        idleLoopOne();

        parseTimestampOne();

        currentDateOne();

        currentDateTwo();

        checkClockThree();

        factorialRangeTwo();

        idleLoopTwo();

        checkClockFour();

        factorialRangeThree();

        computeRatioTwo();

        computeRatioThree();

        // Same catch-and-print pattern as the earlier raiseError calls.
        try { raiseErrorOne(); } catch (RuntimeException ex) { ex.printStackTrace(); }

        checkClockFive();

        idleLoopThree();

        randomNumberTwo();

        checkClockSix();

        currentDateThree();

        computeRatioFour();

        try { raiseErrorFive(); } catch (RuntimeException ex) { ex.printStackTrace(); }

        factorialRangeFive();

        try { raiseErrorSix(); } catch (RuntimeException ex) { ex.printStackTrace(); }

        // The closing stretch mixes constant computations with clock reads; none of these throws.
        computeRatioFive();

        parseTimestampFour();

        currentDateFour();

        computeRatioOne();

        factorialRangeOne();

        // Last call; its printed line is the final output of the sequence.
        checkClockTwo();
    }

    public Long parseTimestampThree() {
        // Same parse as parseTimestampOne.
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millisecs = 0L;
        try {
            Date date = sdf.parse(dateString);
            millisecs = date.getTime();
        } catch (ParseException ex) {

            ex.printStackTrace();
        }
        return millisecs;
    }

    public Float computeRatioFive() {
        // Fixed 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Float computeDifferenceThree() {
        // Fixed −300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Long parseTimestampFour() {
        // Same parse as parseTimestampOne.
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millisecs = 0L;
        try {
            Date date = sdf.parse(dateString);
            millisecs = date.getTime();
        } catch (ParseException ex) {

            ex.printStackTrace();
        }
        return millisecs;
    }

    /**
     * Same clock comparison as checkClockOne.
     */
    public void checkClockSeven() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFour() {
        // Current instant.
        return new Date();
    }

    public Long parseTimestampFive() {
        // Same parse as parseTimestampOne.
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millisecs = 0L;
        try {
            Date date = sdf.parse(dateString);
            millisecs = date.getTime();
        } catch (ParseException ex) {

            ex.printStackTrace();
        }
        return millisecs;
    }

    public int factorialRangeOne() {
        // a multiplies in every i from b to c − 1, i.e. 10 through 29, starting from 1.
        int a = 1;
        int b = 10;
        int c = 30;
        for (int i = b; i < c; i = i + 1) {
            // After i = 17, a is 980179200; multiplying by 18 exceeds Integer.MAX_VALUE and int
            // arithmetic wraps, so the returned value is the low 32 bits of the full product,
            // possibly negative.
            a = a * i;
        }
        return a;
    }

    public void idleLoopOne() {
        // Ten empty iterations with no effect.
        for (int i = 0; i < 10; i = i + 1) {
            //do nothing
        }
    }

    public int factorialRangeTwo() {
        // Same wrapped product as factorialRangeOne.
        int a = 1;
        int b = 10;
        int c = 30;
        for (int i = b; i < c; i = i + 1) {
            a = a * i;
        }
        return a;
    }

    public void idleLoopTwo() {
        // Ten empty iterations.
        for (int i = 0; i < 10; i = i + 1) {
            //do nothing
        }
    }

    public int factorialRangeThree() {
        // Same wrapped product as factorialRangeOne.
        int a = 1;
        int b = 10;
        int c = 30;
        for (int i = b; i < c; i = i + 1) {
            a = a * i;
        }
        return a;
    }

    public void idleLoopThree() {
        // Ten empty iterations.
        for (int i = 0; i < 10; i = i + 1) {
            //do nothing
        }
    }

    public int factorialRangeFour() {
        // Same wrapped product as factorialRangeOne.
        int a = 1;
        int b = 10;
        int c = 30;
        for (int i = b; i < c; i = i + 1) {
            a = a * i;
        }
        return a;
    }

    public int factorialRangeFive() {
        // Same wrapped product as factorialRangeOne.
        int a = 1;
        int b = 10;
        int c = 30;
        for (int i = b; i < c; i = i + 1) {
            a = a * i;
        }
        return a;
    }
}

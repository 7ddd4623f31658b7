/*
 * An activity that, when created, inflates its layout, runs a new Y24Companion's runAll and then
 * calls aeFun. aeFun calls every other method of the class once, in a fixed order, and discards
 * whatever they return. The helpers compute random ints, fixed BigDecimal quotients and
 * differences, int products, epoch millis parsed from a fixed date string and current Dates.
 * Others compare clock readings and print the outcome, spin through empty loops, or throw wrapped
 * exceptions. There are no fields, so the helpers share no state and only the clock and the random
 * source change their results.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Y24Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Y24Activity extends Activity {

    /**
     * Android creates activities reflectively through a public no-argument constructor, so setup
     * is left to onCreate rather than done here.
     */
    public Y24Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; Android throws SuperNotCalledException when an activity's onCreate skips
        // the superclass call.
        super.onCreate(savedInstanceState);
        // The view is set before any helper work, and everything after this runs synchronously on
        // the main thread before onCreate returns.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_y24);
        // A new companion is built on every onCreate, so each recreation of the activity, such as
        // after a configuration change, runs runAll again.
        Y24Companion companion = new Y24Companion();
        companion.runAll();
        // Runs only after runAll returns; if runAll throws, aeFun is skipped and the exception
        // propagates out of onCreate.
        aeFun();
    }

    /**
     * Runs every helper below in this fixed order on the UI thread. The exception of each step that
     * always throws is caught here, so the steps after it still run.
     */
    public void aeFun() {
        try {
            throwAsRuntime();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // The unguarded calls only compute from their own literals, the clock or Math.random, so
        // none depends on an earlier step and the order changes only timing and the order of
        // printed lines.
        productRange();
        parseEpochTime();
        divideRatio();
        nowDate();
        divideSample();
        parseLimitTime();
        parseDeadline();
        try {
            throwQuietly();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        divideQuotient();
        currentTimestamp();
        currentInstant();
        randomIndex();
        parseFixedTimestamp();
        try {
            triggerFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkClockDirection();
        parseReferenceTime();
        spinIdle();
        randomSample();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeDifference();
        waitCycles();
        currentDate();
        try {
            abortWithError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeQuotient();
        parseBaseTime();
        parseStartTime();
        logClockState();
        try {
            failOnPurpose();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        divideFraction();
        pickRandom();
        subtractDelta();
        spinCount();
        randomNumber();
        parseSnapshotTime();
        subtractResult();
        productSpan();
        parseWindowTime();
        spinEmpty();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkTimeMonotonic();
    }

    /**
     * Math.random lies in [0, 1), so value lies in [1, 100001) and the int cast truncates; for
     * example 0.0 gives 1 and 0.99999 gives 100000.99 cast to 100000, so the result is 1 to
     * 100000.
     */
    public int randomNumber() {
        int bound = 100000;
        int offset = 1;
        double value = Math.random() * bound + offset;
        return (int) value;
    }

    /**
     * Wraps a checked Exception in a RuntimeException with the original as its cause, so no throws
     * clause is needed; the method never returns normally.
     */
    public void throwQuietly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read anew for each comparison, up to three reads in all, so the branches are
     * not tested against one snapshot: "travelling" needs the second read to fall below prev, and
     * "stood still" needs the third to equal it.
     */
    public void checkTimeMonotonic() {
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read clock comparison as checkTimeMonotonic, printing one of three lines to
     * standard output.
     */
    public void logClockState() {
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Throws on every call, with the checked Exception kept as the cause of the RuntimeException.
     */
    public void throwAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; no value is read or written outside the loop counter.
     */
    public void spinEmpty() {
        for (int i = 0; i < 10; i++) {}
    }


    /**
     * Same ten empty iterations as spinEmpty.
     */
    public void spinCount() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the "Failed" Exception.
     */
    public void failOnPurpose() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to failOnPurpose; callers must catch RuntimeException to keep going.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another copy of the clock comparison; under normal clock behaviour it prints "stood still"
     * or "moving forward".
     */
    public void checkClockDirection() {
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws unconditionally; the catch exists only to convert the checked exception into an
     * unchecked one.
     */
    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same always-throwing wrapper as abortWithError.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of the seven always-throwing helpers guarded in aeFun.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 to 100000 range as randomNumber.
     */
    public int randomIndex() {
        int bound = 100000;
        int offset = 1;
        double value = Math.random() * bound + offset;
        return (int) value;
    }

    /**
     * Another independent draw in 1 to 100000.
     */
    public int pickRandom() {
        int bound = 100000;
        int offset = 1;
        double value = Math.random() * bound + offset;
        return (int) value;
    }

    /**
     * Independent draw in 1 to 100000, discarded by aeFun.
     */
    public int randomSample() {
        int bound = 100000;
        int offset = 1;
        double value = Math.random() * bound + offset;
        return (int) value;
    }

    /**
     * Ten-iteration empty loop with no side effect.
     */
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Ten-iteration empty loop with no side effect.
     */
    public void waitCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * new BigDecimal(double) keeps each double's exact binary value, not the decimal literal;
     * 12.12 / 111.33 ≈ 0.10887 rounds half-even at scale 2 to 0.11, which floatValue narrows to
     * the nearest float. Because a scale and rounding mode are given, divide cannot throw for a
     * non-terminating quotient.
     */
    public Float divideFraction() {
        Double price = 12.12;
        Double num = 111.33;
        return new BigDecimal(price).divide(new BigDecimal(num), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same computation as divideFraction, giving 0.11 as a float.
     */
    public Float divideQuotient() {
        Double price = 12.12;
        Double num = 111.33;
        return new BigDecimal(price).divide(new BigDecimal(num), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 0.11 result as divideFraction.
     */
    public Float computeQuotient() {
        Double price = 12.12;
        Double num = 111.33;
        return new BigDecimal(price).divide(new BigDecimal(num), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 0.11 result as divideFraction.
     */
    public Float divideRatio() {
        Double price = 12.12;
        Double num = 111.33;
        return new BigDecimal(price).divide(new BigDecimal(num), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 0.11 result as divideFraction.
     */
    public Float divideSample() {
        Double price = 12.12;
        Double num = 111.33;
        return new BigDecimal(price).divide(new BigDecimal(num), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies the 20 factors 10 through 29 in int arithmetic; by factor 18 the running product
     * (17,643,225,600) exceeds Integer.MAX_VALUE, so Java wraps it and the result is the low 32
     * bits of the true product read as a signed int.
     */
    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Same wrapped product of 10 through 29 as productRange.
     */
    public int productSpan() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Subtracts the exact binary values of 12.33 and 312.55, then setScale(2, HALF_EVEN) gives
     * −300.22, which floatValue turns into the nearest float.
     */
    public Float computeDifference() {
        Double price = 12.33;
        Double num = 312.55;
        return new BigDecimal(price).subtract(new BigDecimal(num)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same −300.22 difference as computeDifference.
     */
    public Float subtractDelta() {
        Double price = 12.33;
        Double num = 312.55;
        return new BigDecimal(price).subtract(new BigDecimal(num)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same −300.22 difference as computeDifference.
     */
    public Float subtractResult() {
        Double price = 12.33;
        Double num = 312.55;
        return new BigDecimal(price).subtract(new BigDecimal(num)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * SimpleDateFormat interprets the text in the device's default time zone, so the same literal
     * yields different epoch millis in different zones; a fresh formatter per call means no
     * instance is shared. If parsing fails, the initial 0 is returned, boxed to Long.
     */
    public Long parseFixedTimestamp() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long timeMillis = 0;
        try {
            date = formatter.parse(time);
            timeMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeMillis;
    }

    /**
     * Same parse and time-zone dependence as parseFixedTimestamp.
     */
    public Long parseReferenceTime() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long timeMillis = 0;
        try {
            date = formatter.parse(time);
            timeMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeMillis;
    }

    /**
     * Same parse as parseFixedTimestamp; returns 0 on ParseException.
     */
    public Long parseBaseTime() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long timeMillis = 0;
        try {
            date = formatter.parse(time);
            timeMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeMillis;
    }

    /**
     * Same parse as parseFixedTimestamp.
     */
    public Long parseStartTime() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long timeMillis = 0;
        try {
            date = formatter.parse(time);
            timeMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeMillis;
    }

    /**
     * Same parse as parseFixedTimestamp.
     */
    public Long parseEpochTime() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long timeMillis = 0;
        try {
            date = formatter.parse(time);
            timeMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeMillis;
    }

    /**
     * Same parse as parseFixedTimestamp.
     */
    public Long parseLimitTime() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long timeMillis = 0;
        try {
            date = formatter.parse(time);
            timeMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeMillis;
    }

    /**
     * Same parse as parseFixedTimestamp.
     */
    public Long parseDeadline() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long timeMillis = 0;
        try {
            date = formatter.parse(time);
            timeMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeMillis;
    }

    /**
     * Same parse as parseFixedTimestamp.
     */
    public Long parseSnapshotTime() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long timeMillis = 0;
        try {
            date = formatter.parse(time);
            timeMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeMillis;
    }

    /**
     * A new Date holding the clock reading at the moment of the call; each call returns its own
     * instance.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Current time at the call, like currentTimestamp.
     */
    public Date currentInstant() {
        return new Date();
    }

    /**
     * Current time at the call, like currentTimestamp.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Current time at the call, like currentTimestamp.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same parse as parseFixedTimestamp, called near the end of aeFun.
     */
    public Long parseWindowTime() {
        String time = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long timeMillis = 0;
        try {
            date = formatter.parse(time);
            timeMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeMillis;
    }
}

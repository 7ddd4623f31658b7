/*
 * Sets up an activity that, when created, loads its layout, executes a LaunchTask and then runs
 * runAllChecks, a fixed sequence of small independent helpers. The class has no fields; each
 * helper works only on its own locals, and every result is discarded. The helpers fall into a few
 * repeated kinds: current Date snapshots, parsing one fixed date text, BigDecimal subtraction or
 * division rounded to two places, random ints, int products, empty loops, clock comparisons that
 * print to the console, and methods that always throw a wrapped exception. runAllChecks catches
 * each throwing call on its own, so the whole list runs in order.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.LaunchTask;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The class is package-private and has only the empty constructor, so it holds no state between
 * calls.
 */
class W22Activity extends Activity {

    public W22Activity() {}

    /**
     * Parses a fixed date text with the pattern in the device's default zone and locale, so the
     * result depends on the zone. It returns 0L only when parse throws ParseException.
     */
    public Long parseFixedMoment() {
        long timestamp = 0L;
        try {
            // A new SimpleDateFormat per call avoids sharing this mutable, non-thread-safe
            // formatter across threads.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateTime = "2010-12-11 12:12:21";

            Date date = formatter.parse(dateTime);

            timestamp = date.getTime();
        } catch (java.text.ParseException e) {
            // On failure the trace prints and timestamp keeps its initial 0L.
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Returns a Date holding the current wall-clock milliseconds; getInstantNow, getInstantToday
     * and getInstantSnapshot do the same.
     */
    public Date getCurrentMoment() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception "Failed"; callers must
     * catch it to carry on.
     */
    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same fixed parse as parseFixedMoment; parseFixedDate, parseFixedTimeValue,
     * parseFixedDuration, parseFixedWindow and parseFixedSpan repeat it.
     */
    public Long parseFixedLabel() {
        long timestamp = 0L;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateTime = "2010-12-11 12:12:21";

            Date date = formatter.parse(dateTime);

            timestamp = date.getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Math.random is in [0, 1), so scaling by 100000, adding 1 and truncating gives 1 to 100000.
     * For example, 0.99999 gives 100000.
     */
    public int randomValue() {
        double random = Math.random();

        return (int) (random * 100000 + 1);
    }

    /**
     * Each comparison makes a fresh currentTimeMillis read, so the two tests use different
     * samples. The "less than" branch can only be taken if the wall clock is set backward between
     * reads.
     */
    public void checkTimeDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1 to 100000 range as randomValue; randomCount, randomIndex and randomOffset repeat it.
     */
    public int randomSample() {
        double random = Math.random();

        return (int) (random * 100000 + 1);
    }

    public Long parseFixedDate() {
        long timestamp = 0L;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateTime = "2010-12-11 12:12:21";

            Date date = formatter.parse(dateTime);

            timestamp = date.getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same three-read clock comparison as checkTimeDirection, as are verifyTimeFlow,
     * checkClockState, verifyClockState, checkClockFlow, verifyClockFlow and checkClockSequence.
     */
    public void checkTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimeValue() {
        long timestamp = 0L;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateTime = "2010-12-11 12:12:21";

            Date date = formatter.parse(dateTime);

            timestamp = date.getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Ten empty iterations with no effect; idleLoop, idleSteps, idleSpin and idleTicks are the
     * same.
     */
    public void idleCountdown() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Always throws a wrapped "Failed" exception; runAllChecks catches it at its call site.
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomCount() {
        double random = Math.random();

        return (int) (random * 100000 + 1);
    }

    public void verifyTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Divides 12.12 by 111.33 to scale 2 with HALF_EVEN. Trace: about 0.1088 rounds to 0.11, and
     * floatValue gives roughly 0.11f. The scale argument matters because the one-argument divide
     * throws on a non-terminating quotient.
     */
    public Float getRatioAmount() {
        // The double constructor keeps the double's exact binary value, not the decimal literal,
        // so the rounding in divide sets the final digits.
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division as getRatioAmount; getRatioResult and getRatioValue repeat it.
     */
    public Float getRatioTotal() {
        BigDecimal bigDecimal3 = new BigDecimal(12.12);
        BigDecimal bigDecimal4 = new BigDecimal(111.33);
        return bigDecimal3.divide(bigDecimal4, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps on overflow, so the result is the
     * low 32 bits of a product far beyond Integer.MAX_VALUE.
     */
    public int computeProductTotal() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public void checkClockState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gives 12.33 - 312.55 at scale 2. Trace: about -300.2200000000000 becomes -300.22 under
     * HALF_EVEN, then floatValue gives about -300.22f. getDiffValue is identical.
     */
    public Float getDiffAmount() {
        BigDecimal bigDecimal5 = new BigDecimal(12.33);
        BigDecimal bigDecimal6 = new BigDecimal(312.55);
        return bigDecimal5.subtract(bigDecimal6).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void verifyClockState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getInstantNow() {
        return new Date();
    }

    public Long parseFixedDuration() {
        long timestamp = 0L;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateTime = "2010-12-11 12:12:21";

            Date date = formatter.parse(dateTime);

            timestamp = date.getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float getRatioResult() {
        BigDecimal bigDecimalratio1 = new BigDecimal(12.12);
        BigDecimal bigDecimalratio2 = new BigDecimal(111.33);
        return bigDecimalratio1.divide(bigDecimalratio2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getInstantToday() {
        return new Date();
    }

    public Float getRatioValue() {
        BigDecimal bigDecimalratio3 = new BigDecimal(12.12);
        BigDecimal bigDecimalratio4 = new BigDecimal(111.33);
        return bigDecimalratio3.divide(bigDecimalratio4, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void verifyClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndex() {
        double random = Math.random();

        return (int) (random * 100000 + 1);
    }

    /**
     * Same wrapped product as computeProductTotal, despite the name; computeProductSum repeats it.
     */
    public int computeFactorial() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first on Android; the layout is then set before any other work.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_w22);
        // LaunchTask is built and executed on every creation, before the checks run.
        LaunchTask manager = new  LaunchTask();
        manager.execute();
        // This call needs no try here, because runAllChecks catches each of its throwing calls
        // itself.
        runAllChecks();
    }

    public Long parseFixedWindow() {
        long timestamp = 0L;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateTime = "2010-12-11 12:12:21";

            Date date = formatter.parse(dateTime);

            timestamp = date.getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void idleLoop() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    public void idleSteps() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    public Long parseFixedSpan() {
        long timestamp = 0L;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateTime = "2010-12-11 12:12:21";

            Date date = formatter.parse(dateTime);

            timestamp = date.getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int computeProductSum() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public void idleSpin() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    /**
     * Calls every helper once in this order and ignores all return values. Only the three
     * throwWrapped calls throw, and each is inside its own try.
     */
    public void runAllChecks() {
        checkClockState();
        getDiffAmount();
        computeProductTotal();
        idleSpin();
        parseFixedDuration();
        checkClockFlow();
        getRatioValue();
        randomIndex();
        computeProductSum();
        parseFixedSpan();
        randomOffset();
        getInstantSnapshot();
        checkClockSequence();
        getCurrentMoment();
        parseFixedLabel();
        checkTimeDirection();
        randomSample();
        parseFixedDate();
        checkTimeFlow();
        parseFixedTimeValue();
        idleCountdown();
        // Without this catch the RuntimeException would end runAllChecks here, and onCreate would
        // fail, since it does not catch anything.
        try {
            throwWrappedIssue();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomCount();
        verifyTimeFlow();
        getRatioAmount();
        getRatioTotal();
        idleLoop();
        verifyClockState();
        idleSteps();
        getInstantNow();
        getRatioResult();
        getInstantToday();
        verifyClockFlow();
        computeFactorial();
        parseFixedWindow();
        idleTicks();
        getDiffValue();
        // Caught on its own for the same reason, so the calls after it still run.
        try {
            throwWrappedFault();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedMoment();
        // The last throwing call is caught as well, so randomValue still runs.
        try {
            throwWrappedProblem();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomValue();
    }

    public int randomOffset() {
        double random = Math.random();

        return (int) (random * 100000 + 1);
    }

    public void idleTicks() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    public Float getDiffValue() {
        BigDecimal bigDecimalfirst = new BigDecimal(12.33);
        BigDecimal bigDecimalsecond = new BigDecimal(312.55);
        return bigDecimalfirst.subtract(bigDecimalsecond).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getInstantSnapshot() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping "Failed", and leaves nothing to return.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSequence() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}

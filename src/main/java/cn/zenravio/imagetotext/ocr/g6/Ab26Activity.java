/*
 * Sets up an activity screen, then runs a different fixed list of the same kinds of standalone
 * helpers. They do two-decimal BigDecimal arithmetic, parse a fixed date literal, compare clock
 * readings, draw bounded random ints, run empty loops, or always throw. onCreate sets the layout,
 * runs a RoutineRunner's checks, and then calls runAllChecks. Unlike a plain call list,
 * runAllChecks wraps each of its six always-throwing calls in its own try, so every call in it
 * executes in order. No fields are shared: each helper works only on locals and literals, and
 * runAllChecks discards every result.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.RoutineRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields; every helper is self-contained, so reordering the calls in runAllChecks changes
 * only the order of printed output.
 */
class Ab26Activity extends Activity {
    public Ab26Activity() {
    }

    /**
     * Reads the clock three times. It prints whether the second read went backward, whether the
     * third equals the first, or neither.
     */
    public void checkClockDrift() {
        long currentTimeMillis = System.currentTimeMillis();
        // The second read can be smaller only after a system clock adjustment between the calls.
        boolean pastTime = System.currentTimeMillis() < currentTimeMillis;
        if (pastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a fresh third read rather than the second one, so a millisecond tick between
            // reads sends control to the last message.
            boolean presentTime = System.currentTimeMillis() == currentTimeMillis;
            if (presentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Always throws a RuntimeException that wraps the checked Exception with message Failed; it
     * never returns normally.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes the same three-read clock comparison as checkClockDrift.
     */
    public void checkClockSkew() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean pastTime = System.currentTimeMillis() < currentTimeMillis;
        if (pastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            boolean presentTime = System.currentTimeMillis() == currentTimeMillis;
            if (presentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * 12.12 / 111.33 is about 0.1089; at scale 2 with HALF_EVEN it becomes 0.11, and then a Float.
     */
    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal((double) 12.12);
        BigDecimal b2 = new BigDecimal((double) 111.33);
        // Without the explicit scale, divide would throw ArithmeticException for this
        // non-terminating quotient.
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws, like raiseWrappedError.
     */
    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes the same three-read clock comparison as checkClockDrift.
     */
    public void checkClockJump() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean pastTime = System.currentTimeMillis() < currentTimeMillis;
        if (pastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            boolean presentTime = System.currentTimeMillis() == currentTimeMillis;
            if (presentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The returned Date holds the time at the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Like currentDate, returns a Date for the moment of the call.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Parses the fixed literal in the default time zone and returns its epoch milliseconds, so the
     * value depends on the device's zone setting.
     */
    public Long parseFixedDate() {
        String timeStamp = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        long timestamp2 = 0;
        try {
            // If the text does not match the pattern, parse throws ParseException; the catch then
            // leaves timestamp2 at 0, and 0 is returned.
            d = format.parse(timeStamp);
            // getTime gives milliseconds since the epoch for the parsed instant.
            timestamp2 = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp2;
    }

    /**
     * 12.33 - 312.55 = -300.22; setScale(2) with HALF_EVEN removes the binary residue from the
     * double literals before the Float conversion.
     */
    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal((double) 12.33);
        BigDecimal b2 = new BigDecimal((double) 312.55);
        BigDecimal n = b1.subtract(b2);
        // setScale does not modify n in place, so the result has to be reassigned to be returned.
        n = n.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return n.floatValue();
    }

    /**
     * Math.random() * 100000 + 1 lies in [1, 100001), so truncation yields 1 to 100000 inclusive.
     */
    public int pickRandomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Gives the same 0.11 quotient as computeRatio.
     */
    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal((double) 12.12);
        BigDecimal b2 = new BigDecimal((double) 111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Gives the same 0.11 quotient as computeRatio.
     */
    public Float computeFraction() {
        BigDecimal b1 = new BigDecimal((double) 12.12);
        BigDecimal b2 = new BigDecimal((double) 111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Gives the same 0.11 quotient as computeRatio.
     */
    public Float computeShare() {
        BigDecimal b1 = new BigDecimal((double) 12.12);
        BigDecimal b2 = new BigDecimal((double) 111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Gives the same parse and the same 0 fallback as parseFixedDate.
     */
    public Long parseSampleDate() {
        String timeStamp = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        long timestamp2 = 0;
        try {
            d = format.parse(timeStamp);
            timestamp2 = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp2;
    }

    /**
     * Returns an int from 1 to 100000, like pickRandomCode.
     */
    public int pickRandomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws; runAllChecks catches it so that the later calls still run.
     */
    public void raiseWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives the same parse and the same 0 fallback as parseFixedDate.
     */
    public Long parseReferenceDate() {
        String timeStamp = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        long timestamp2 = 0;
        try {
            d = format.parse(timeStamp);
            timestamp2 = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp2;
    }

    /**
     * Makes the same three-read clock comparison as checkClockDrift.
     */
    public void checkClockOrder() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean pastTime = System.currentTimeMillis() < currentTimeMillis;
        if (pastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            boolean presentTime = System.currentTimeMillis() == currentTimeMillis;
            if (presentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Gives the same -300.22 result as computeDifference.
     */
    public Float computeGap() {
        BigDecimal b1 = new BigDecimal((double) 12.33);
        BigDecimal b2 = new BigDecimal((double) 312.55);
        BigDecimal n = b1.subtract(b2);
        n = n.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return n.floatValue();
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void raiseWrappedAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives the same parse and the same 0 fallback as parseFixedDate.
     */
    public Long parseStampDate() {
        String timeStamp = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        long timestamp2 = 0;
        try {
            d = format.parse(timeStamp);
            timestamp2 = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp2;
    }

    /**
     * Makes the same three-read clock comparison as checkClockDrift.
     */
    public void checkClockTrend() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean pastTime = System.currentTimeMillis() < currentTimeMillis;
        if (pastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            boolean presentTime = System.currentTimeMillis() == currentTimeMillis;
            if (presentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Gives the same 0.11 quotient as computeRatio.
     */
    public Float computeRate() {
        BigDecimal b1 = new BigDecimal((double) 12.12);
        BigDecimal b2 = new BigDecimal((double) 111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a Date for the moment of the call.
     */
    public Date currentMoment() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_ab26);
        // RoutineRunner's checks run first, with no try around them here, so an unchecked
        // exception from them would skip runAllChecks and leave onCreate.
        RoutineRunner runner = new RoutineRunner();
        runner.runAllChecks();
        // Its always-throwing calls are caught inside, so this returns and creation completes.
        runAllChecks();
    }

    /**
     * Makes the same three-read clock comparison as checkClockDrift.
     */
    public void checkClockStep() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean pastTime = System.currentTimeMillis() < currentTimeMillis;
        if (pastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            boolean presentTime = System.currentTimeMillis() == currentTimeMillis;
            if (presentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void raiseWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives the same 0.11 quotient as computeRatio.
     */
    public Float computeProportion() {
        BigDecimal b1 = new BigDecimal((double) 12.12);
        BigDecimal b2 = new BigDecimal((double) 111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Order is fixed. Each raiseWrapped call always throws; its RuntimeException is caught and
     * printed so the calls after it still run.
     */
    public void runAllChecks() {
        computeShare();
        pickRandomIndex();
        // Unconditionally throws a RuntimeException, which is caught and printed here.
        try { raiseWrappedException(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockOrder();
        // Each throwing call has its own try, so a throw skips only that one call and never the
        // rest of the list.
        try { raiseWrappedAlert(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseStampDate();
        computeRate();
        productOfSpan();
        try { raiseWrappedFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        productOfSpread();
        // raiseWrappedIssue throws like the other raiseWrapped methods and is handled the same
        // way.
        try { raiseWrappedIssue(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseBaseDate();
        parseOriginDate();
        idleLoop();
        checkClockSkew();
        try { raiseWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockJump();
        currentDate();
        currentTimestamp();
        productOfRange();
        // The parse helpers each return epoch milliseconds, or 0 after a ParseException; the value
        // is ignored here.
        parseFixedDate();
        computeDifference();
        pickRandomCode();
        computeQuotient();
        idleSpin();
        computeFraction();
        parseSampleDate();
        idleCount();
        parseReferenceDate();
        computeGap();
        idleTicks();
        checkClockTrend();
        currentMoment();
        checkClockStep();
        computeProportion();
        computeMeasure();
        parseSeedDate();
        parseAnchorDate();
        checkClockDrift();
        try { raiseWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Last call; it is reached because all six throwing calls above are caught one by one.
        computeRatio();
    }

    /**
     * Gives the same 0.11 quotient as computeRatio.
     */
    public Float computeMeasure() {
        BigDecimal b1 = new BigDecimal((double) 12.12);
        BigDecimal b2 = new BigDecimal((double) 111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception.
     */
    public void raiseWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives the same parse and the same 0 fallback as parseFixedDate.
     */
    public Long parseSeedDate() {
        String timeStamp = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        long timestamp2 = 0;
        try {
            d = format.parse(timeStamp);
            timestamp2 = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp2;
    }

    /**
     * Gives the same parse and the same 0 fallback as parseFixedDate.
     */
    public Long parseBaseDate() {
        String timeStamp = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        long timestamp2 = 0;
        try {
            d = format.parse(timeStamp);
            timestamp2 = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp2;
    }

    /**
     * Gives the same parse and the same 0 fallback as parseFixedDate.
     */
    public Long parseAnchorDate() {
        String timeStamp = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        long timestamp2 = 0;
        try {
            d = format.parse(timeStamp);
            timestamp2 = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp2;
    }

    /**
     * Gives the same parse and the same 0 fallback as parseFixedDate.
     */
    public Long parseOriginDate() {
        String timeStamp = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        long timestamp2 = 0;
        try {
            d = format.parse(timeStamp);
            timestamp2 = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp2;
    }

    /**
     * Ten empty iterations with no result or side effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The product of 10 through 29 overflows int and wraps; the result is the low 32 bits of the
     * true product, a nonzero multiple of 2^18, and it may be negative.
     */
    public int productOfRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void idleCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void idleTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Computes the same wrapped product as productOfRange.
     */
    public int productOfSpan() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    /**
     * Computes the same wrapped product as productOfRange.
     */
    public int productOfSpread() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }
}

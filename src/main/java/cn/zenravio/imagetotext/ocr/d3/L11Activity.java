/*
 * Shows an Android screen from its layout and then, on the main thread, runs a routine object's
 * runAll followed by this class's runAll. The class holds no fields. Its helpers take no arguments
 * and compute from literals, the system clock or Math.random, and runAll calls them in a fixed
 * order and throws away every return value. The only visible output is console text: each clock
 * check prints a line, and each caught failure prints a stack trace. Many helpers have identical
 * bodies, so a change to one leaves its copies behaving as before.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.PaddingRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class L11Activity extends Activity {

    public L11Activity() {}

    /**
     * new BigDecimal(double) takes the exact binary value of each literal, so the difference
     * carries a long digit tail near -300.22. Half-even rounding to two places gives -300.22, and
     * floatValue returns the nearest float to that.
     */
    public Float subtractDifference() {
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A new Date for the moment of the call; runAll ignores it.
     */
    public Date currentDate() { return new Date(); }

    /**
     * Every call throws: the checked Exception is caught at once and rethrown as a
     * RuntimeException whose cause has the message Failed.
     */
    public void triggerFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Math.random() is in [0, 1), so the result runs from 1 to 100000 inclusive; a draw of 0.0
     * gives 1, and 0.99999 gives 99999 + 1 = 100000.
     */
    public int randomBound() { return (int) (Math.random()*100000+1); }

    /**
     * The first reading is kept in before, but each comparison reads the clock again. Readings of
     * 5000, 5000, 5000 print the stood-still message, while 5000, 5000, 5001 fall through to the
     * forward message. The less-than branch needs the system time to be set back between reads.
     */
    public void checkClockDrift() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same computation and result as subtractDifference.
     */
    public Float subtractTotal() {
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * SimpleDateFormat uses the default time zone and locale here, so the epoch milliseconds
     * returned depend on the device's zone setting. A ParseException would print its trace and
     * leave the result at 0.
     */
    public Long parseTimestamp() {
        String dateStr = "2010-12-11 12:12:21";
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(dateStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int randomOffset() { return (int) (Math.random()*100000+1); }

    /**
     * Same parse and same 0 on failure as parseTimestamp.
     */
    public Long parseDeadline() {
        String dateStr = "2010-12-11 12:12:21";
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(dateStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseCreated() {
        String dateStr = "2010-12-11 12:12:21";
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(dateStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date currentInstant() { return new Date(); }

    public Long parseExpiry() {
        String dateStr = "2010-12-11 12:12:21";
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(dateStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int randomCode() { return (int) (Math.random()*100000+1); }

    /**
     * Dividing with scale 2 and half-even rounding turns about 0.1089 into 0.11, and no
     * exact-quotient ArithmeticException can arise; the float nearest 0.11 is returned.
     */
    public Float divideQuotient() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Date currentMoment() { return new Date(); }

    /**
     * Always ends in a RuntimeException wrapping a checked Exception, like triggerFailure.
     */
    public void fireFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Long parseUpdated() {
        String dateStr = "2010-12-11 12:12:21";
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(dateStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void abortWithError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Identical to subtractDifference, yielding the float nearest -300.22.
     */
    public Float subtractBalance() {
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-way clock check as checkClockDrift, with a fresh clock reading in each condition.
     */
    public void checkClockOrder() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float dividePortion() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public void throwWrapped() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void crashWithError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockSkew() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndex() { return (int) (Math.random()*100000+1); }

    /**
     * The superclass call comes first, as the platform requires, and then the layout is set. Only
     * after that do PaddingRoutine's runAll and this class's runAll run, in that order. An
     * exception from the routine leaves onCreate before this class's runAll starts.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_l11);
        new PaddingRoutine().runAll();

        runAll();
    }

    public Float divideShare() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public int randomLimit() { return (int) (Math.random()*100000+1); }

    /**
     * The helpers that always throw are called inside try blocks, so every call here is
     * reached.
     */
    public void runAll() {
        multiplySpan();
        currentMoment();
        parseUpdated();
        subtractBalance();
        dividePortion();
        skipTicks();
        // RuntimeException is the type these helpers throw, so the catch always matches; despite
        // the variable name, the trace is printed to standard error.
        try { crashWithError(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        randomIndex();
        randomLimit();
        subtractMargin();
        currentStamp();
        restTicks();
        checkClockStep();
        currentDate();
        randomBound();
        subtractTotal();
        parseTimestamp();
        idleTicks();
        randomOffset();
        parseDeadline();
        parseCreated();
        multiplyRange();
        pollTicks();
        currentInstant();
        parseExpiry();
        randomCode();
        divideQuotient();
        try { fireFailure(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        try { abortWithError(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        checkClockOrder();
        waitTicks();
        try { throwWrapped(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        checkClockSkew();
        divideShare();
        productOfRange();
        subtractOffset();
        // raiseFailure has the same always-throwing body as the other failure helpers, so this
        // catch is needed for the calls after it to run.
        try { raiseFailure(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        checkClockTick();
        subtractDifference();
        try { triggerFailure(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        checkClockDrift();
    }

    public Float subtractMargin() {
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractOffset() {
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentStamp() { return new Date(); }

    /**
     * Wraps a checked Exception in a RuntimeException, so every call throws.
     */
    public void raiseFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Another copy of the three-way clock check; which message prints depends on up to three
     * separate clock readings.
     */
    public void checkClockTick() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStep() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Empty ten-step loop with no result and no side effect.
     */
    public void idleTicks() { for(int i=0;i<10;i++) {} }

    /**
     * The product of 10 through 29 overflows int and wraps modulo 2^32. Because the factors
     * contain eighteen twos, the wrapped value is a multiple of 2^18, and it is identical on each
     * call.
     */
    public int multiplyRange() { int p=1; for(int i=10;i<30;i++){p*=i;} return p; }

    public void pollTicks() { for(int i=0;i<10;i++) {} }

    public int multiplySpan() { int p=1; for(int i=10;i<30;i++){p*=i;} return p; }

    public void waitTicks() { for(int i=0;i<10;i++) {} }

    public void skipTicks() { for(int i=0;i<10;i++) {} }

    /**
     * Same wrapped product as multiplyRange.
     */
    public int productOfRange() { int p=1; for(int i=10;i<30;i++){p*=i;} return p; }

    public void restTicks() { for(int i=0;i<10;i++) {} }

}

/*
 * Brings up an Android screen from a layout, runs a routine object's runAll, and then drives this
 * class's runAll, all inside onCreate on the main thread. runAll works through BigDecimal and int
 * arithmetic, date parsing, clock reads, random draws and empty loops. Nothing it computes is
 * stored or shown on screen, and output reaches only the console through the clock checks' printed
 * lines and the stack traces of caught failures. Helpers with different names often share an
 * identical body: every divide helper gives the float nearest 0.11, and every subtract helper the
 * float nearest -300.22.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DecoyRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every helper here works only on fixed literals or the clock and keeps no state. Several helpers
 * always throw; runAll catches each of those calls, so it gets to the end.
 */
class M12Activity extends Activity {

    public M12Activity() {}

    /**
     * The pattern uses the device's default time zone and locale, so the epoch milliseconds depend
     * on the zone setting. HH is 24-hour time. A parse failure would print the trace and return 0.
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

    /**
     * Scale 2 with half-even rounding turns 12.12 / 111.33, about 0.1089, into 0.11. With a scale
     * given, the non-terminating quotient cannot raise ArithmeticException.
     */
    public Float divideQuotient() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * before holds the first reading, and each condition reads the clock again. Readings 7000,
     * 7000, 7002 skip both the less-than and equality tests and print the forward message. The
     * less-than branch runs only if the system time is set back between reads.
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

    public Float divideShare() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * Same parse, zone dependence and 0 fallback as parseTimestamp.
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

    /**
     * BigDecimal(double) keeps each literal's exact binary value, so the difference has a long
     * digit tail near -300.22. setScale with half-even rounding cuts it to -300.22 before
     * floatValue.
     */
    public Float subtractDifference() {
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractTotal() {
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Every call throws a RuntimeException whose cause is a checked Exception with the message
     * Failed.
     */
    public void triggerFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Float divideScale() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public void fireFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Float divideRatio() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue(); }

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

    public Float divideMargin() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float divideFraction() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float divideTotal() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue(); }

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

    /**
     * Math.random() is in [0, 1), so the cast result runs from 1 to 100000; a draw of 0.25 gives
     * 25001.
     */
    public int randomBound() { return (int) (Math.random()*100000+1); }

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

    /**
     * A new Date for the instant of the call; the value is not kept.
     */
    public Date currentDate() { return new Date(); }

    public Date currentInstant() { return new Date(); }

    public void abortWithError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwWrapped() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The layout is set first. An exception from DecoyRoutine.runAll propagates out of onCreate;
     * this class's runAll catches the exceptions of its own always-throwing calls.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        // The platform requires this superclass call, and it must come before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_m12);
        new DecoyRoutine().runAll();

        runAll();
    }

    public Date currentMoment() { return new Date(); }

    public Date currentStamp() { return new Date(); }

    public Float divideWeight() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * abortWithError, triggerFailure, fireFailure and throwWrapped always throw; each exception is
     * caught here, so every call runs.
     */
    public void runAll() {
        divideRatio();
        divideMargin();
        divideTotal();
        randomBound();
        // Its int result has wrapped past the int range; see multiplySpan.
        multiplySpan();
        currentDate();
        try {
            abortWithError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // An empty loop; the call changes nothing observable.
        restTicks();
        currentStamp();
        subtractBalance();
        divideBalance();
        // Prints one of three console lines depending on successive clock readings.
        checkClockTick();
        subtractMargin();
        multiplyRange();
        checkClockDrift();
        idleTicks();
        pollTicks();
        dividePortion();
        divideShare();
        parseDeadline();
        waitTicks();
        subtractDifference();
        subtractTotal();
        try {
            triggerFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        divideScale();
        try {
            fireFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseCreated();
        divideFraction();
        checkClockSkew();
        skipTicks();
        parseExpiry();
        currentInstant();
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        currentMoment();
        divideWeight();
        productOfRange();
        randomOffset();
        productOfSpan();
        parseTimestamp();
        divideQuotient();
        checkClockOrder();
    }

    /**
     * Same computation as subtractDifference, giving the float nearest -300.22.
     */
    public Float subtractBalance() {
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division as divideQuotient, giving the float nearest 0.11.
     */
    public Float divideBalance() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public int randomOffset() { return (int) (Math.random()*100000+1); }

    /**
     * Another copy of the three-way clock check, with a fresh reading in each condition.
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

    public Float subtractMargin() {
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product far exceeds the int range, so
     * it wraps modulo 2^32 without error. The factors hold eighteen twos in total, so the wrapped
     * value stays a multiple of 2^18 and is the same on each call.
     */
    public int multiplyRange() { int p=1; for(int i=10;i<30;i++){p*=i;} return p; }

    /**
     * Runs ten empty iterations and returns nothing, so it has no observable effect.
     */
    public void idleTicks() { for(int i=0;i<10;i++) {} }

    public void pollTicks() { for(int i=0;i<10;i++) {} }

    public void waitTicks() { for(int i=0;i<10;i++) {} }

    public void skipTicks() { for(int i=0;i<10;i++) {} }

    /**
     * Same wrapped product as multiplyRange.
     */
    public int multiplySpan() { int p=1; for(int i=10;i<30;i++){p*=i;} return p; }

    public void restTicks() { for(int i=0;i<10;i++) {} }

    /**
     * Same wrapped product as multiplyRange; runAll discards it.
     */
    public int productOfRange() { int p=1; for(int i=10;i<30;i++){p*=i;} return p; }

    public int productOfSpan() { int p=1; for(int i=10;i<30;i++){p*=i;} return p; }

}

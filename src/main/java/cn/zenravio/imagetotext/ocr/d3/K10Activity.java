/*
 * Sets up an Android screen from a layout, then runs two fixed sequences of calls on the main
 * thread: first a routine object's runAll, then this class's own runAll. runAll invokes the
 * class's helpers one after another and discards every result. The helpers take no arguments and
 * read only literals, the wall clock or Math.random. They share no fields, so their order changes
 * only the order of the printed console output.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.FillerRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields; every helper is an instance method that works only on its own local variables.
 */
class K10Activity extends Activity {

    public K10Activity() {}

    /**
     * Returns a new Date set to the moment of the call, to the millisecond; runAll drops the
     * value.
     */
    public Date currentDate() { return new Date(); }

    /**
     * The pattern is built with the device's default time zone and locale, so the returned epoch
     * milliseconds differ between devices set to different zones. HH reads 24-hour time, so
     * 12:12:21 is just after noon. If parsing failed, the stack trace would be printed and 0
     * returned instead of an exception.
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
     * Stores one clock reading, then each condition takes a fresh reading, so the second and third
     * tests compare separate samples. For example, readings of 1000, 1000 and 1001 pass neither
     * the less-than test nor the equality test on the third read, so the forward message is
     * printed. The first branch runs only if the wall clock is set back between reads, since
     * currentTimeMillis follows system time.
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

    public Float subtractDifference() {
        // new BigDecimal(double) keeps the exact binary value of each literal, not its decimal
        // text, so the raw difference has a long tail of digits around -300.22.
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        // Half-even rounding to two places trims that tail to -300.22; floatValue then gives the
        // nearest float, which is close to but not exactly -300.22.
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast
     * truncates, giving 1 to 100000 inclusive; a draw of 0.5 yields 50001.
     */
    public int randomBound() { return (int) (Math.random()*100000+1); }

    public int randomOffset() { return (int) (Math.random()*100000+1); }

    /**
     * Same parse as parseTimestamp, with the same dependence on the default zone and the same 0 on
     * a parse error.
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
     * The explicit scale of 2 makes the quotient round instead of needing an exact decimal, so
     * this repeating fraction raises no ArithmeticException; 12.12 / 111.33 is about 0.1089, which
     * rounds half-even to 0.11.
     */
    public Float divideQuotient() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * Throws a checked Exception and at once rethrows it wrapped in a RuntimeException, so every
     * call ends in an unchecked exception whose cause carries the message Failed, and callers need
     * no throws clause.
     */
    public void triggerFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same division as divideQuotient, returning the float nearest 0.11.
     */
    public Float dividePortion() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Date currentInstant() { return new Date(); }

    public Float divideShare() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public int randomCode() { return (int) (Math.random()*100000+1); }

    /**
     * Behaves like triggerFailure: every call throws a RuntimeException wrapping a checked
     * Exception.
     */
    public void fireFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void abortWithError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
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

    public Date currentMoment() { return new Date(); }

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

    public int randomIndex() { return (int) (Math.random()*100000+1); }

    public Float divideScale() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public int randomLimit() { return (int) (Math.random()*100000+1); }

    public void throwWrapped() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date currentStamp() { return new Date(); }

    public Float divideRatio() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public int randomCount() { return (int) (Math.random()*100000+1); }

    /**
     * The layout must be set before the routines run. An exception from FillerRoutine's runAll
     * propagates out of onCreate.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        // The platform requires this superclass call during onCreate; without it the activity
        // fails to start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_k10);
        // Runs on the main thread, so its work and the runAll below both delay the first drawing
        // of the screen.
        new FillerRoutine().runAll();

        // Reached only after the routine returns normally.
        runAll();
    }

    public Float divideMargin() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public int randomValue() { return (int) (Math.random()*100000+1); }

    public int randomNumber() { return (int) (Math.random()*100000+1); }

    /**
     * abortWithError and the other failure helpers always throw; each such call is caught here so
     * the calls after it still run.
     */
    public void runAll() {
        // The catch type matches the RuntimeException wrapper these helpers throw; printStackTrace
        // writes that trace, including the wrapped Failed cause, to standard error.
        try { abortWithError(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentMoment();
        parseExpiry();
        pollTicks();
        randomLimit();
        currentStamp();
        divideRatio();
        waitTicks();
        randomValue();
        parseUpdated();
        productOfSpan();
        subtractTotal();
        randomSample();
        multiplyRange();
        checkClockDrift();
        subtractDifference();
        randomBound();
        randomOffset();
        parseDeadline();
        divideQuotient();
        try { triggerFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        dividePortion();
        currentInstant();
        divideShare();
        randomCode();
        try { fireFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseCreated();
        idleTicks();
        randomIndex();
        divideScale();
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        productOfRange();
        randomCount();
        divideMargin();
        randomNumber();
        checkClockOrder();
        try { crashWithError(); } catch (RuntimeException e) { e.printStackTrace(); }
        accumulateProduct();
        currentDate();
        parseTimestamp();
        multiplySpan();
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

    /**
     * Same logic as checkClockDrift: one stored reading, then a fresh reading for each comparison,
     * printing one of three messages.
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

    public void crashWithError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same computation as subtractDifference, giving the float nearest -300.22.
     */
    public Float subtractTotal() {
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSample() { return (int) (Math.random()*100000+1); }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far beyond the int range, so
     * it wraps modulo 2^32 without error. The twenty factors hold eighteen twos in total, so the
     * wrapped result is still a multiple of 2^18, and it is the same on every call.
     */
    public int multiplyRange() { int p=1; for(int i=10;i<30;i++){p*=i;} return p; }

    public int multiplySpan() { int p=1; for(int i=10;i<30;i++){p*=i;} return p; }

    /**
     * The loop body is empty and nothing is returned, so the method has no observable effect.
     */
    public void idleTicks() { for(int i=0;i<10;i++) {} }

    public void pollTicks() { for(int i=0;i<10;i++) {} }

    public int productOfRange() { int p=1; for(int i=10;i<30;i++){p*=i;} return p; }

    public void waitTicks() { for(int i=0;i<10;i++) {} }

    public int productOfSpan() { int p=1; for(int i=10;i<30;i++){p*=i;} return p; }

    /**
     * Same product as multiplyRange, with the same wrapped result.
     */
    public int accumulateProduct() { int p=1; for(int i=10;i<30;i++){p*=i;} return p; }
}

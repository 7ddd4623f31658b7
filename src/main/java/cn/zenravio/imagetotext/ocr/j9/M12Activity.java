/*
 * Inflates a layout on creation, runs the runAllChecks of a SpiritInitializer3 object, then runs
 * this class's own runAllChecks. That method calls a fixed list of independent methods in order.
 * The methods draw random ints in 1..100000, compare successive clock reads, compute wrapped int
 * products and rounded BigDecimal results, parse a constant timestamp in the default time zone, or
 * throw a wrapped exception. No fields are shared, and every returned value is ignored. A throwing
 * method in the list cuts the sequence short and ends onCreate with a RuntimeException.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritInitializer3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class M12Activity extends Activity {

    public M12Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Activity raises SuperNotCalledException when it is
        // skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_m12);
        // The external checks run before the local ones, so an exception from them prevents the
        // local runAllChecks from running.
        SpiritInitializer3 spiritInitializer3 = new SpiritInitializer3();
        spiritInitializer3.runAllChecks();
        runAllChecks();
    }

    /**
     * Nine calls run, from getRandomSeed through spinCycle. The tenth, raiseFailure, always throws
     * a RuntimeException, so the remaining calls never execute and the exception propagates out of
     * onCreate. Anything moved ahead of raiseFailure will start to run.
     */
    public void runAllChecks() { getRandomSeed(); computeRatioScaled(); parseTimestampAlt(); parseTimestampRaw(); computeGap(); getRandomBound(); checkClockTick(); getRandomOffset(); spinCycle(); raiseFailure(); computeProductValue(); computeProductSequence(); parseTimestampLast(); spinIdle(); checkClockOrder(); computeQuotient(); getRandomSample(); parseFixedTimestamp(); getRandomNumber(); computeOffset(); computeRatio(); getDate(); getRandomIndex(); spinWait(); failWithError(); checkClockSkew(); computeFactorial(); getRandomCount(); checkClockFlow(); computeProduct(); computeRangeProduct(); raiseError(); checkClockState(); computeQuotientScaled(); checkClockPhase(); parseTimestampLater(); getRandomRange(); computeProductRange(); computeDifference(); getRandomValue(); checkClockDrift(); }

    /**
     * The first read is the reference. A second read decides the backward branch, and a third read
     * decides equality, so a tick between reads goes to the last branch.
     */
    public void checkClockTick() {
        long ctm = System.currentTimeMillis();
        if (System.currentTimeMillis() < ctm)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==ctm)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockState() {
        long ctm = System.currentTimeMillis();
        if (System.currentTimeMillis() < ctm)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==ctm)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Identical comparison to checkClockTick; it prints one of three fixed lines per call.
     */
    public void checkClockPhase() {
        long ctm = System.currentTimeMillis();
        if (System.currentTimeMillis() < ctm)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==ctm)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockDrift() {
        long ctm = System.currentTimeMillis();
        if (System.currentTimeMillis() < ctm)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==ctm)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockOrder() {
        long ctm = System.currentTimeMillis();
        if (System.currentTimeMillis() < ctm)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==ctm)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockSkew() {
        long ctm = System.currentTimeMillis();
        if (System.currentTimeMillis() < ctm)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==ctm)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockFlow() {
        long ctm = System.currentTimeMillis();
        if (System.currentTimeMillis() < ctm)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==ctm)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Ten empty iterations with no result or side effect.
     */
    public void spinIdle() { for (int i = 0; i<10; i++) {} }

    public void spinWait() { for (int i = 0; i<10; i++) {} }

    public void spinCycle() { for (int i = 0; i<10; i++) {} }

    /**
     * Ten even factors in 10..29 give eighteen factors of two, so the wrapped result is always a
     * multiple of 2^18. The running product 980179200 after 17 exceeds the int maximum on the next
     * multiply, 17643225600 > 2147483647, and only low 32 bits remain from there on.
     */
    public int computeProduct() { int sum = 1; for (int i = 10; i < 30; i++) sum *= i; return sum; }

    public int computeProductSequence() { int sum = 1; for (int i = 10; i < 30; i++) sum *= i; return sum; }

    public int computeProductRange() { int sum = 1; for (int i = 10; i < 30; i++) sum *= i; return sum; }

    public int computeRangeProduct() { int sum = 1; for (int i = 10; i < 30; i++) sum *= i; return sum; }

    public int computeProductValue() { int sum = 1; for (int i = 10; i < 30; i++) sum *= i; return sum; }

    public int computeFactorial() { int sum = 1; for (int i = 10; i < 30; i++) sum *= i; return sum; }

    /**
     * The literals enter BigDecimal through double, so each one carries its binary approximation.
     * Rounding to two places with HALF_EVEN removes that error and yields -300.22 before the
     * conversion to float.
     */
    public Float computeDifference() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeOffset() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * Always throws a RuntimeException whose cause is the checked exception. The wrapper message
     * reads "java.lang.Exception: Failed".
     */
    public void raiseFailure() {
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failWithError() {
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseError() {
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a new Date set to the current time at the call.
     */
    public Date getDate() { return new Date(); }

    /**
     * The cast truncates toward zero, so the range is 1..100000 inclusive. A random value of 0.0
     * yields 1, and values just under 1.0 yield 100000.
     */
    public int getRandomIndex() { return (int) (Math.random() * 100000 + 1); }

    public int getRandomBound() { return (int) (Math.random() * 100000 + 1); }

    public int getRandomSeed() { return (int) (Math.random() * 100000 + 1); }

    public int getRandomRange() { return (int) (Math.random() * 100000 + 1); }

    public int getRandomCount() { return (int) (Math.random() * 100000 + 1); }

    public int getRandomOffset() { return (int) (Math.random() * 100000 + 1); }

    public int getRandomValue() { return (int) (Math.random() * 100000 + 1); }

    public int getRandomNumber() { return (int) (Math.random() * 100000 + 1); }

    public int getRandomSample() { return (int) (Math.random() * 100000 + 1); }

    /**
     * Supplying scale 2 lets the non-terminating quotient of 12.12 by 111.33, about 0.10886, round
     * to 0.11 instead of throwing ArithmeticException.
     */
    public Float computeQuotient() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeGap() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * Same scaled division as computeQuotient, giving about 0.11 as a Float.
     */
    public Float computeRatio() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeRatioScaled() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeQuotientScaled() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * A fresh SimpleDateFormat per call avoids sharing its mutable parsing state across calls.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0L;
        try {
            // The result depends on the default time zone, because the pattern carries no zone
            // field.
            l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException pe) {
            // A failure is only printed, and the method falls through to return 0.
            pe.printStackTrace();
        }
        return l;
    }

    /**
     * Same parse as parseFixedTimestamp; 0 is returned only if the ParseException branch runs.
     */
    public Long parseTimestampLast() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0L;
        try {
            l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException pe) {
            pe.printStackTrace();
        }
        return l;
    }

    public Long parseTimestampLater() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0L;
        try {
            l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException pe) {
            pe.printStackTrace();
        }
        return l;
    }

    public Long parseTimestampRaw() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0L;
        try {
            l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException pe) {
            pe.printStackTrace();
        }
        return l;
    }

    /**
     * Behaves exactly like parseFixedTimestamp, including the time-zone dependence.
     */
    public Long parseTimestampAlt() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0L;
        try {
            l = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch(ParseException pe) {
            pe.printStackTrace();
        }
        return l;
    }

}

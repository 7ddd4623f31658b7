/*
 * Sets up an activity whose onCreate applies a layout, runs a companion's runAll, and then calls
 * runAllChecks, a fixed sequence of helpers whose return values are all dropped. The helpers share
 * no fields and work only from literals, the system clock or Math.random, so their order matters
 * only for where the sequence stops. Each helper does one of these: parses a fixed timestamp, does
 * a fixed BigDecimal division or subtraction, multiplies an int range, draws a random int, returns
 * a new Date, compares clock readings, spins an empty loop, or throws a wrapped exception. The
 * sixth call in runAllChecks throws, so on each creation only the first six helpers run.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.D3Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields, so one helper call never changes what another returns; only the clock and random
 * values they read vary between calls.
 */
class D3Activity extends Activity {

    /**
     * The framework instantiates activities through a public no-argument constructor; this one
     * adds nothing to Activity's own.
     */
    public D3Activity() {}
    
    /**
     * Returns a fresh Date set to the moment of the call; two calls give distinct objects that may
     * hold the same millisecond.
     */
    public Date currentDate() {
        return new Date();
    }
    
    /**
     * Parses the fixed timestamp literal in the device's default time zone, so the epoch
     * milliseconds it returns shift with the zone setting; if parsing fails, the stack trace goes
     * to System.err and 0 is returned, boxed to Long.
     */
    public Long parseSampleTime() {
        // A new formatter per call keeps each call independent, since SimpleDateFormat holds
        // mutable parse state.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long a = 0;
        try {
            Date testDate = sdf.parse("2010-12-11 12:12:21");
            a = testDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }
    
    /**
     * Always throws: the checked Exception is caught immediately and rethrown inside a
     * RuntimeException, so the method needs no throws clause and callers reach the original
     * through getCause().
     */
    public void throwWrappedFailure() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Takes a first wall-clock reading, then compares fresh readings against it: a second read for
     * the less-than test and, if that fails, a third for the equality test. The backward branch
     * fires only if the system clock is set back between reads; readings within one millisecond
     * are common, so either of the last two messages is likely. One line is printed to System.out.
     */
    public void checkClockDirection() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    /**
     * Same fixed parse as parseSampleTime; returns zone-dependent epoch milliseconds, or 0 if
     * parsing fails.
     */
    public Long parseSampleTimeRetry() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long a = 0;
        try {
            Date testDate = sdf.parse("2010-12-11 12:12:21");
            a = testDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }
    
    /**
     * BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * text, but that tiny error does not reach the second decimal: 12.12 / 111.33 ≈ 0.10887, which
     * half-even rounding at scale 2 turns into 0.11, returned as 0.11f.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Repeats computeRatio's division and rounding, so it also yields 0.11f.
     */
    public Float computeRatioSecond() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Another copy of the 12.12 / 111.33 division at scale 2; result 0.11f.
     */
    public Float computeRatioThird() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Same three-read clock comparison as checkClockDirection; prints exactly one of its three
     * messages.
     */
    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns 0.11f by the same half-even division as computeRatio.
     */
    public Float computeRatioFourth() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Identical fixed-timestamp parse; the value depends on the default zone and falls back to 0
     * on a ParseException.
     */
    public Long parseSampleTimeOffset() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long a = 0;
        try {
            Date testDate = sdf.parse("2010-12-11 12:12:21");
            a = testDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    /**
     * Math.random() is in [0, 1), so value*100000 + 1 is in [1, 100001) and the int cast
     * truncates, giving 1 to 100000 inclusive; e.g. 0.123456 gives 12346.6, which becomes 12346.
     */
    public int randomPositiveInt() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * No zone is set on the formatter, so this parses in the default time zone like the other
     * parse helpers and returns 0 on failure.
     */
    public Long parseSampleTimeUtc() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long a = 0;
        try {
            Date testDate = sdf.parse("2010-12-11 12:12:21");
            a = testDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    /**
     * Same range as randomPositiveInt: a value from 1 to 100000.
     */
    public int randomBoundedInt() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Subtracts the binary values of 12.33 and 312.55, then rounds half-even to two places: the
     * raw difference lies within a tiny fraction of -300.22, so the scaled result is -300.22,
     * returned as the nearest float.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Same fixed parse; default zone, 0 if parsing fails.
     */
    public Long parseSampleTimeLocal() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long a = 0;
        try {
            Date testDate = sdf.parse("2010-12-11 12:12:21");
            a = testDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }
    
    /**
     * Fixed-timestamp parse identical to parseSampleTime; runAllChecks calls it second.
     */
    public Long parseSampleTimeShort() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long a = 0;
        try {
            Date testDate = sdf.parse("2010-12-11 12:12:21");
            a = testDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }
    
    /**
     * Same subtraction and scaling as computeDifference, returning about -300.22f.
     */
    public Float computeDifferenceScaled() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Another copy of the fixed parse, with the same zone dependence and 0 fallback.
     */
    public Long parseSampleTimeLong() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long a = 0;
        try {
            Date testDate = sdf.parse("2010-12-11 12:12:21");
            a = testDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps on overflow: 10·11·12·13 = 17160 and
     * by i = 17 the value is 980179200, so multiplying by 18 passes Integer.MAX_VALUE and from
     * then on only the low 32 bits are kept, sign included. The range holds eighteen factors of 2,
     * fewer than 32, so the wrapped result is not zero.
     */
    public int productOfRangeA() {
        int a = 1;
        for(int i = 10; i < 30 ; i++){
             a = a*i;
          }
        return a;
    }
    
    /**
     * Uses currentTimeMillis, which is wall-clock time and can move backward when the clock is
     * changed; otherwise identical to checkClockDirection.
     */
    public void checkClockMonotonic() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Returns an int from 1 to 100000, drawn as in randomPositiveInt.
     */
    public int randomSampleInt() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception; runAllChecks calls it sixth,
     * which ends that sequence.
     */
    public void throwWrappedError() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseSampleTimeFull() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long a = 0;
        try {
            Date testDate = sdf.parse("2010-12-11 12:12:21");
            a = testDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    /**
     * runAllChecks always throws partway through, so onCreate catches that exception after the
     * layout is set and the companion has run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity raises SuperNotCalledException if super.onCreate is skipped, so it comes before
        // the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_d3);
        
        
        // Created and run outside the try, so an exception from runAll would leave onCreate before
        // runAllChecks starts.
        D3Companion support = new D3Companion();
        support.runAll();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as currentDate: a new Date for the moment of the call.
     */
    public Date currentDateNow() {
        return new Date();
    }
    
    /**
     * Runs helpers in the listed order and ignores every return value. The sixth call,
     * throwWrappedError, always throws, so control leaves here at that point and none of the later
     * calls run; callers get a RuntimeException every time.
     */
    public void runAllChecks() {
        idleTenCycles();
        parseSampleTimeShort();
        productOfRangeA();
        checkClockMonotonic();
        randomSampleInt();
        throwWrappedError();
        idleTenRounds();
        productOfRangeD();
        currentDateNow();
        randomLargeInt();
        computeRatioFifth();
        checkClockOrder();
        currentDateValue();
        parseSampleTime();
        checkClockDirection();
        idleTenIterations();
        computeRatio();
        computeRatioSecond();
        computeRatioThird();
        checkClockDrift();
        computeRatioFourth();
        parseSampleTimeOffset();
        randomPositiveInt();
        parseSampleTimeUtc();
        randomBoundedInt();
        computeDifference();
        parseSampleTimeLocal();
        computeDifferenceScaled();
        parseSampleTimeLong();
        productOfRangeB();
        productOfRangeC();
        idleTenPasses();
        parseSampleTimeFull();
        productOfRangeE();
        productOfRangeF();
        checkClockStability();
        currentDateStamp();
        randomIndexValue();
        currentDate();
        throwWrappedFailure();
        parseSampleTimeRetry();
    }

    /**
     * Random int from 1 to 100000, computed like randomPositiveInt.
     */
    public int randomLargeInt() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Three-read wall-clock comparison identical to checkClockDirection.
     */
    public void checkClockStability() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Fifth copy of the 12.12 / 111.33 division; returns 0.11f.
     */
    public Float computeRatioFifth() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * New Date at the moment of the call.
     */
    public Date currentDateStamp() {
        return new Date();
    }
    
    /**
     * Same clock comparison; prints one of three messages.
     */
    public void checkClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Returns 1 to 100000 by truncating Math.random()*100000 + 1.
     */
    public int randomIndexValue() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Returns a new Date for the current instant.
     */
    public Date currentDateValue() {
        return new Date();
    }
    
    /**
     * Loops ten times over an empty body; it changes no state and returns nothing.
     */
    public void idleTenIterations() { 
        for(int i = 0 ; i < 10 ; i++){ 
         //Do nothing 
        } 
    }
    
    /**
     * Empty ten-step loop with no effect; runAllChecks calls it first.
     */
    public void idleTenCycles() { 
        for(int i = 0 ; i < 10 ; i++){ 
         //Do nothing 
        } 
    }
    
    /**
     * Same wrapped int product of 10 through 29 as productOfRangeA.
     */
    public int productOfRangeB() {
        int a = 1;
        for(int i = 10; i < 30 ; i++){
             a = a*i;
          }
        return a;
    }
    
    /**
     * Same 10-to-29 int product, wrapped to 32 bits.
     */
    public int productOfRangeC() {
        int a = 1;
        for(int i = 10; i < 30 ; i++){
             a = a*i;
          }
        return a;
    }
    
    /**
     * Ten empty iterations; no state changes.
     */
    public void idleTenPasses() { 
        for(int i = 0 ; i < 10 ; i++){ 
         //Do nothing 
        } 
    }
    
    /**
     * Same int product of 10 through 29, with the same overflow wrapping.
     */
    public int productOfRangeF() {
        int a = 1;
        for(int i = 10; i < 30 ; i++){
             a = a*i;
          }
        return a;
    }
    
    /**
     * Returns the same wrapped product as productOfRangeA.
     */
    public int productOfRangeD() {
        int a = 1;
        for(int i = 10; i < 30 ; i++){
             a = a*i;
          }
        return a;
    }
    
    /**
     * Copy of the 10-to-29 int product; result identical to productOfRangeA.
     */
    public int productOfRangeE() {
        int a = 1;
        for(int i = 10; i < 30 ; i++){
             a = a*i;
          }
        return a;
    }
    
    /**
     * Ten empty loop iterations with no effect.
     */
    public void idleTenRounds() { 
        for(int i = 0 ; i < 10 ; i++){ 
         //Do nothing 
        } 
    }
}

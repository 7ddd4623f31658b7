/*
 * Defines an activity that, when created, sets its layout, calls runAll on a new companion object,
 * and then runs runAllChecks inside a RuntimeException catch. runAllChecks walks a fixed list of
 * helpers that share no state and whose results are thrown away: BigDecimal arithmetic on fixed
 * literals, int products, random ints, fresh Dates, a fixed timestamp parse, clock comparisons,
 * empty loops and methods that always throw. Its eleventh call, throwWrappedOther, always throws,
 * so only the first eleven helpers execute on each creation and the rest of the list is skipped.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Db29Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields; every helper builds its result from literals, the clock or Math.random, so call order
 * affects nothing except where runAllChecks stops.
 */
class Db29Activity extends Activity {

    /**
     * Empty public no-argument constructor, the form the framework uses to create activities.
     */
    public Db29Activity() {}
    
    /**
     * BigDecimal(double) holds the exact binary form of 12.12 and 111.33, yet the quotient ≈
     * 0.10887 still rounds half-even at scale 2 to 0.11, returned as 0.11f.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Math.random() lies in [0, 1), so the expression spans [1, 100001) and the cast truncates to
     * an int from 1 to 100000; e.g. 0.5 gives 50001.
     */
    public int randomPositiveInt() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Computes 12.33 − 312.55 from the binary values of both literals, then rounds half-even to
     * two places; the tiny representation error is far below 0.005, so the result is -300.22,
     * returned as a float.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1-to-100000 draw as randomPositiveInt.
     */
    public int randomBoundedInt() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Same division as computeRatio; returns 0.11f.
     */
    public Float computeRatioSecond() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Compares a first currentTimeMillis reading with a second read (less-than test) and, failing
     * that, a third (equality test). The first message needs the wall clock to be set back between
     * reads; a third read in the same millisecond gives the second message, anything later the
     * third. Prints to System.out.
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
     * Another 12.12 / 111.33 division at scale 2, giving 0.11f.
     */
    public Float computeRatioThird() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws: wraps a freshly thrown checked Exception in a RuntimeException, keeping it as
     * the cause.
     */
    public void throwWrappedFailure() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same unconditional wrapped throw as throwWrappedFailure.
     */
    public void throwWrappedError() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClockDirection; currentTimeMillis follows wall-clock
     * changes.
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
     * Same rounded subtraction as computeDifference, yielding -300.22.
     */
    public Float computeDifferenceScaled() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Returns 0.11f via the half-even division shared with computeRatio.
     */
    public Float computeRatioFourth() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a new Date captured at the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }
    
    /**
     * Multiplies 10 through 29 as ints: after 10·11·12·13 = 17160 and up to i = 17 the value is
     * 980179200, then the factor 18 pushes it past Integer.MAX_VALUE, so the result keeps only the
     * low 32 bits and may be negative. Eighteen factors of 2 in the range leave it nonzero.
     */
    public int productOfRangeD() {
        int a = 1;
        for(int i = 10; i < 30 ; i++){
             a = a*i;
          }
        return a;
    }
    
    /**
     * Random int from 1 to 100000.
     */
    public int randomSampleInt() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Three-read wall-clock comparison; one message is printed.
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
     * Same clock comparison as checkClockDirection; runAllChecks calls it fourth.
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
     * Copy of computeDifference, returning -300.22 as a float.
     */
    public Float computeDifferenceThird() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Int from 1 to 100000 via truncated Math.random()*100000 + 1.
     */
    public int randomLargeInt() {
        return (int)(Math.random()*100000 + 1);
    }
    
    /**
     * Same half-even subtraction, result -300.22.
     */
    public Float computeDifferenceFourth() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Same 1-to-100000 draw.
     */
    public int randomIndexValue() {
        return (int)(Math.random()*100000 + 1);
    }
    
    /**
     * Parses the fixed timestamp literal with the default zone and locale, so the epoch
     * milliseconds vary by device zone; a ParseException prints its trace to System.err and leaves
     * 0 as the result.
     */
    public Long parseSampleTime() {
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
     * runAllChecks always throws; onCreate catches that exception after setContentView and the
     * companion's runAll.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView; Activity throws SuperNotCalledException when super.onCreate
        // is not called.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_db29);
        
        
        // Sits outside the try, so any exception from the companion's runAll leaves onCreate
        // without running runAllChecks.
        Db29Companion support = new Db29Companion();
        support.runAll();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // Only RuntimeException is handled here; the trace is printed and onCreate completes
            // normally.
            e.printStackTrace();
        }
    }

    /**
     * Half-even division of 12.12 by 111.33 at scale 2; returns 0.11f.
     */
    public Float computeRatioFifth() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Unconditionally throws a RuntimeException whose cause is the checked Exception thrown just
     * above.
     */
    public void throwWrappedAlt() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls helpers in the listed order and discards every result. The eleventh call,
     * throwWrappedOther, always throws, so the RuntimeException propagates to the caller at that
     * point and no later call in this list runs.
     */
    public void runAllChecks() {
        computeDifferenceScaled();
        currentDate();
        randomSampleInt();
        checkClockStability();
        productOfRangeF();
        randomLargeInt();
        computeDifferenceFourth();
        parseSampleTime();
        idleTenRounds();
        idleTenSteps();
        throwWrappedOther();
        idleTenBursts();
        checkClockSequence();
        randomPositiveInt();
        computeDifference();
        idleTenIterations();
        idleTenCycles();
        computeRatioSecond();
        productOfRangeB();
        checkClockDirection();
        computeRatioThird();
        throwWrappedFailure();
        throwWrappedError();
        productOfRangeC();
        idleTenPasses();
        checkClockMonotonic();
        computeRatioFourth();
        productOfRangeD();
        checkClockDrift();
        productOfRangeE();
        computeDifferenceThird();
        productOfRangeG();
        randomIndexValue();
        computeRatioFifth();
        throwWrappedAlt();
        computeDifferenceFifth();
        randomTicketNumber();
        checkClockOrder();
        computeRatio();
        productOfRangeA();
        randomBoundedInt();
    }

    /**
     * Same rounded subtraction as computeDifference; -300.22.
     */
    public Float computeDifferenceFifth() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Always throws the wrapped exception; this is where runAllChecks stops.
     */
    public void throwWrappedOther() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Random int from 1 to 100000, computed like randomPositiveInt.
     */
    public int randomTicketNumber() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Same three-read comparison as checkClockDirection.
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
     * Identical clock comparison; prints one of three lines to System.out.
     */
    public void checkClockSequence() {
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
     * Same wrapped int product of 10 through 29 as productOfRangeD.
     */
    public int productOfRangeA() {
        int a = 1;
        for(int i = 10; i < 30 ; i++){
             a = a*i;
          }
        return a;
    }

    /**
     * Counts to ten over an empty body; no state changes and nothing is returned.
     */
    public void idleTenIterations() { 
        for(int i = 0 ; i < 10 ; i++){ 
         //Do nothing 
        } 
    }
    
    /**
     * Empty ten-iteration loop with no effect.
     */
    public void idleTenCycles() { 
        for(int i = 0 ; i < 10 ; i++){ 
         //Do nothing 
        } 
    }
    
    /**
     * Copy of the 10-to-29 int product, wrapped to 32 bits.
     */
    public int productOfRangeB() {
        int a = 1;
        for(int i = 10; i < 30 ; i++){
             a = a*i;
          }
        return a;
    }
    
    /**
     * Returns the same wrapped product as productOfRangeD.
     */
    public int productOfRangeC() {
        int a = 1;
        for(int i = 10; i < 30 ; i++){
             a = a*i;
          }
        return a;
    }
    
    /**
     * Ten empty iterations.
     */
    public void idleTenPasses() { 
        for(int i = 0 ; i < 10 ; i++){ 
         //Do nothing 
        } 
    }

    /**
     * Same int product of 10 through 29.
     */
    public int productOfRangeE() {
        int a = 1;
        for(int i = 10; i < 30 ; i++){
             a = a*i;
          }
        return a;
    }

    /**
     * Same wrapped product; runAllChecks calls it fifth, the only product it reaches.
     */
    public int productOfRangeF() {
        int a = 1;
        for(int i = 10; i < 30 ; i++){
             a = a*i;
          }
        return a;
    }

    /**
     * Copy of the 10-to-29 int product.
     */
    public int productOfRangeG() {
        int a = 1;
        for(int i = 10; i < 30 ; i++){
             a = a*i;
          }
        return a;
    }

    /**
     * Empty loop of ten steps; runAllChecks calls it ninth.
     */
    public void idleTenRounds() { 
        for(int i = 0 ; i < 10 ; i++){ 
         //Do nothing 
        } 
    }

    /**
     * Empty loop of ten steps, called tenth by runAllChecks, just before the throwing call.
     */
    public void idleTenSteps() { 
        for(int i = 0 ; i < 10 ; i++){ 
         //Do nothing 
        } 
    }

    /**
     * Ten iterations with an empty body; no effect.
     */
    public void idleTenBursts() { 
        for(int i = 0 ; i < 10 ; i++){ 
         //Do nothing 
        } 
    }
}

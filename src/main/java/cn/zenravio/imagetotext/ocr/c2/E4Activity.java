/*
 * Creates an activity whose onCreate sets a layout, calls runAll on a new companion object, and
 * then runs runAllChecks, catching the RuntimeException it throws. runAllChecks invokes a fixed
 * list of helpers without shared state and drops every result; the helpers compute fixed
 * BigDecimal ratios and differences, wrapped int products, random ints, fresh Dates and a
 * zone-dependent timestamp parse, compare clock readings, run empty loops or throw. The seventh
 * call, throwWrappedAlt, always throws, so only the first seven helpers run on each creation.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.E4Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields; every result comes from literals, the clock or Math.random, so no helper
 * depends on another having run.
 */
class E4Activity extends Activity {

    /**
     * Public no-argument constructor as the framework requires for activity creation; it adds no
     * setup.
     */
    public E4Activity() {}

    /**
     * Subtracts the binary values of 12.33 and 312.55 and rounds half-even at scale 2; the
     * representation error is far smaller than 0.005, so the result is -300.22, returned as a
     * float.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Parses the fixed timestamp literal in the default time zone, so the returned epoch
     * milliseconds change with the device zone; on a ParseException the trace is printed and 0 is
     * returned.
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
     * Compares an initial currentTimeMillis with a second read, then with a third if the second
     * was not smaller. The first message needs the wall clock to be set back in between; a third
     * read in the same millisecond gives the second, otherwise the third. Output goes to
     * System.out.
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
     * BigDecimal(double) keeps each literal's exact binary value, but 12.12 / 111.33 ≈ 0.10887
     * still rounds half-even at scale 2 to 0.11, returned as 0.11f.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a new Date holding the time of the call.
     */
    public Date currentDate() {
        return new Date();
    }
    
    /**
     * Same rounded subtraction as computeDifference: -300.22.
     */
    public Float computeDifferenceScaled() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException, so no throws clause is needed.
     */
    public void throwWrappedFailure() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Another copy of the subtraction, returning -300.22 as a float.
     */
    public Float computeDifferenceTwo() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Same three-read clock comparison as checkClockDirection; currentTimeMillis follows
     * wall-clock changes.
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
     * Same fixed parse as parseSampleTime, zone-dependent, 0 on failure.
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
     * Half-even division shared with computeRatio; 0.11f.
     */
    public Float computeRatioSecond() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 12.12 / 111.33 division; runAllChecks calls it second.
     */
    public Float computeRatioThird() {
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
     * New Date for the current instant; runAllChecks calls it third and drops it.
     */
    public Date currentDateValue() {
        return new Date();
    }
    
    /**
     * Math.random() is in [0, 1), so value*100000 + 1 is in [1, 100001) and truncation gives 1 to
     * 100000; e.g. 0.99999 gives 99999 + 1 = 100000.
     */
    public int randomPositiveInt() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Returns 0.11f by the shared half-even division.
     */
    public Float computeRatioFourth() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Identical fixed parse with the same zone dependence and 0 fallback.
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
     * Same division as computeRatio; the sixth call in runAllChecks, and the last before it
     * throws.
     */
    public Float computeRatioFifth() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception; as the seventh call in
     * runAllChecks, it ends that sequence.
     */
    public void throwWrappedAlt() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Copy of the 12.12 / 111.33 division; 0.11f.
     */
    public Float computeRatioSixth() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Same half-even division, result 0.11f.
     */
    public Float computeRatioSeventh() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * runAllChecks always throws, so onCreate catches that exception after the layout and the
     * companion's runAll have run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before the layout is set; Activity throws SuperNotCalledException if
        // super.onCreate is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_e4);
        
        
        // Runs outside the try, so an exception from the companion's runAll escapes onCreate and
        // runAllChecks never starts.
        E4Companion support = new E4Companion();
        support.runAll();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // Only RuntimeException is caught; an Error from a helper would still propagate. The
            // trace goes to System.err.
            e.printStackTrace();
        }
    }
    
    /**
     * Same three-read wall-clock comparison; prints one message.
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
     * Same wrapped throw as throwWrappedFailure.
     */
    public void throwWrappedOther() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * No zone is set on the formatter, so this parses in the default zone like the other parse
     * helpers, returning 0 on failure.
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
     * Runs the helpers in this fixed order and ignores each result. The seventh call,
     * throwWrappedAlt, always throws, so the RuntimeException leaves here at that point and the
     * remaining calls do not run.
     */
    public void runAllChecks() {
        idleTenCycles();
        computeRatioThird();
        currentDateValue();
        productOfRangeE();
        idleTenPasses();
        computeRatioFifth();
        throwWrappedAlt();
        computeRatioSeventh();
        throwWrappedOther();
        currentDateNow();
        randomBoundedInt();
        checkClockStability();
        productOfRangeF();
        parseSampleTime();
        checkClockDirection();
        currentDate();
        computeDifferenceScaled();
        throwWrappedFailure();
        productOfRangeB();
        computeDifferenceTwo();
        checkClockMonotonic();
        parseSampleTimeRetry();
        productOfRangeC();
        throwWrappedError();
        idleTenIterations();
        computeRatioSecond();
        productOfRangeD();
        currentDateStamp();
        randomPositiveInt();
        computeRatioFourth();
        parseSampleTimeOffset();
        idleTenRounds();
        computeRatioSixth();
        checkClockDrift();
        parseSampleTimeUtc();
        parseSampleTimeLocal();
        computeDifferenceThird();
        randomSampleInt();
        computeDifference();
        productOfRangeA();
        computeRatio();
    }

    /**
     * Returns a new Date for the current instant.
     */
    public Date currentDateNow() {
        return new Date();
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
     * Random int from 1 to 100000, drawn as in randomPositiveInt.
     */
    public int randomBoundedInt() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Same half-even subtraction, result -300.22.
     */
    public Float computeDifferenceThird() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Same clock comparison as checkClockDirection.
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
     * Random int from 1 to 100000.
     */
    public int randomSampleInt() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Multiplies 10 through 29 in int arithmetic: 10·11·12·13 = 17160, and by i = 17 the value is
     * 980179200, so the factor 18 exceeds Integer.MAX_VALUE and the product from then on keeps
     * only its low 32 bits, possibly negative. The range has eighteen factors of 2, so the wrapped
     * value is not zero.
     */
    public int productOfRangeF() {
        int a = 1;
        for(int i = 10; i < 30 ; i++){
             a = a*i;
          }
        return a;
    }

    /**
     * Same wrapped 10-to-29 product as productOfRangeF.
     */
    public int productOfRangeA() {
        int a = 1;
        for(int i = 10; i < 30 ; i++){
             a = a*i;
          }
        return a;
    }
    
    /**
     * Copy of the int product, wrapped to 32 bits.
     */
    public int productOfRangeB() {
        int a = 1;
        for(int i = 10; i < 30 ; i++){
             a = a*i;
          }
        return a;
    }
    
    /**
     * Returns the same wrapped product as productOfRangeF.
     */
    public int productOfRangeC() {
        int a = 1;
        for(int i = 10; i < 30 ; i++){
             a = a*i;
          }
        return a;
    }
    
    /**
     * Ten iterations of an empty body; no state changes and nothing is returned.
     */
    public void idleTenIterations() { 
        for(int i = 0 ; i < 10 ; i++){ 
         //Do nothing 
        } 
    }
    
    /**
     * Empty ten-step loop; runAllChecks calls it first.
     */
    public void idleTenCycles() { 
        for(int i = 0 ; i < 10 ; i++){ 
         //Do nothing 
        } 
    }
    
    /**
     * Same 10-to-29 int product.
     */
    public int productOfRangeD() {
        int a = 1;
        for(int i = 10; i < 30 ; i++){
             a = a*i;
          }
        return a;
    }
    
    /**
     * Same wrapped product; runAllChecks calls it fourth, the only product it reaches.
     */
    public int productOfRangeE() {
        int a = 1;
        for(int i = 10; i < 30 ; i++){
             a = a*i;
          }
        return a;
    }
    
    /**
     * Ten empty iterations; runAllChecks calls it fifth.
     */
    public void idleTenPasses() { 
        for(int i = 0 ; i < 10 ; i++){ 
         //Do nothing 
        } 
    }
    
    /**
     * Empty loop with no effect.
     */
    public void idleTenRounds() { 
        for(int i = 0 ; i < 10 ; i++){ 
         //Do nothing 
        } 
    }
}

/*
 * Sets a layout in onCreate and then runs a fixed sequence of helper methods, discarding every
 * result. The helpers share no fields and take no input; each works only from literals or the
 * clock. They compute two-place BigDecimal ratios and differences, random ints, parsed timestamps,
 * new Dates and int products over a range, or run empty loops and print one of three clock
 * messages. Three helpers always throw a RuntimeException, and runAllSteps catches each one so the
 * sequence carries on. onCreate calls an external starter's runAllSteps before this class's own.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritStarterTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

/**
 * Has no fields; all state is local to each method, so the helpers can run in any order and any
 * number of times without affecting each other.
 */
public class Ib34Activity extends Activity {

    public Ib34Activity() {}
    
    /**
     * Stores one clock reading in currentTime, then takes a fresh reading for each test. The first
     * branch runs only if the wall clock was set back between reads. The second runs if a later
     * read lands in the same millisecond. Otherwise the third runs, and the chosen line goes to
     * standard output.
     */
    public void checkTickCycle() {
        
        long currentTime = System.currentTimeMillis();
        
        // Each condition reads the clock again, so the == test compares a third sample, not the
        // one the < test just used.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Divides 12.12 by 111.33 to two decimal places with half-even rounding. The quotient is about
     * 0.1089, which rounds to 0.11 and is returned as a Float.
     */
    public Float ratioQuotient() {
        
        // The double constructor keeps the literal's exact binary value, which is slightly off
        // 12.12; at scale 2 that tail does not change the rounded result.
        BigDecimal bigTotal = new BigDecimal(12.12);
        BigDecimal bigValue = new BigDecimal(111.33);
        // Passing a scale and rounding mode lets divide return a non-terminating quotient instead
        // of throwing ArithmeticException.
        BigDecimal bigResult = bigTotal.divide(bigValue, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigResult.floatValue();
    }
    
    /**
     * Same three-way clock comparison as checkTickCycle; the outcome depends only on timing
     * between reads.
     */
    public void checkTickStart() {
        
        long currentTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Same computation as ratioQuotient, returning 0.11.
     */
    public Float ratioMain() {
        
        BigDecimal bigTotal = new BigDecimal(12.12);
        BigDecimal bigValue = new BigDecimal(111.33);
        BigDecimal bigResult = bigTotal.divide(bigValue, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigResult.floatValue();
    }
    
    /**
     * Subtracts 312.55 from 12.33, which gives about -300.22. setScale(2, HALF_EVEN) drops the
     * long binary tail of the double-built operands, so the Float is -300.22.
     */
    public Float differenceScaled() {
        
        BigDecimal bigTotal = new BigDecimal(12.33);
        BigDecimal bigValue = new BigDecimal(312.55);
        BigDecimal bigResult = bigTotal.subtract(bigValue);
        return bigResult.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001); the cast truncates it
     * to an int from 1 through 100000.
     */
    public int randomOffset() {
        
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    /**
     * Never returns normally. It always throws a RuntimeException whose cause is a checked
     * Exception with the message Failed, so a caller must catch it to continue.
     */
    public void throwWrappedCause() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Same 1 to 100000 random int as randomOffset.
     */
    public int randomSample() {
        
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    /**
     * Same 0.11 ratio as ratioQuotient.
     */
    public Float ratioAlt() {
        
        BigDecimal bigTotal = new BigDecimal(12.12);
        BigDecimal bigValue = new BigDecimal(111.33);
        BigDecimal bigResult = bigTotal.divide(bigValue, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigResult.floatValue();
    }
    
    /**
     * Returns a new Date set to the current time at the call.
     */
    public Date currentInstant() {
        
        return new Date();
    }
    
    public void checkTickOther() {
        
        long currentTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public int randomBucket() {
        
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    public Date currentDateOther() {
        
        return new Date();
    }
    
    /**
     * Always throws a wrapped RuntimeException, like throwWrappedCause.
     */
    public void throwWrappedSignal() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Same -300.22 result as differenceScaled.
     */
    public Float differenceExtra() {
        
        BigDecimal bigTotal = new BigDecimal(12.33);
        BigDecimal bigValue = new BigDecimal(312.55);
        BigDecimal bigResult = bigTotal.subtract(bigValue);
        return bigResult.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Float ratioExtra() {
        
        BigDecimal bigTotal = new BigDecimal(12.12);
        BigDecimal bigValue = new BigDecimal(111.33);
        BigDecimal bigResult = bigTotal.divide(bigValue, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigResult.floatValue();
    }
    
    /**
     * Parses a fixed yyyy-MM-dd HH:mm:ss string in the device's default time zone, so the epoch
     * millis returned vary with the zone. If parsing fails, it prints the stack trace and returns
     * 0.
     */
    public Long parseStampStart() {
        
        // SimpleDateFormat is not thread-safe; creating one per call keeps it from being shared.
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            java.util.Date d = fmt.parse("2010-12-11 12:12:21");
            millis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }
    
    /**
     * Always throws; runAllSteps calls it first among the throwing helpers, inside a try.
     */
    public void throwWrappedMain() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Date currentDateLast() {
        
        return new Date();
    }
    
    public int randomIndex() {
        
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    
    public Date currentDateAlt() {
        
        return new Date();
    }
    
    /**
     * Same zone-dependent parse as parseStampStart, with 0 on failure.
     */
    public Long parseStampEnd() {
        
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            java.util.Date d = fmt.parse("2010-12-11 12:12:21");
            millis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }
    
    public Float differenceMain() {
        
        BigDecimal bigTotal = new BigDecimal(12.33);
        BigDecimal bigValue = new BigDecimal(312.55);
        BigDecimal bigResult = bigTotal.subtract(bigValue);
        return bigResult.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Long parseStampNow() {
        
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            java.util.Date d = fmt.parse("2010-12-11 12:12:21");
            millis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }
    
    /**
     * Sets the content view before any step runs, then starts the external steps, and after them
     * this class's sequence.
     */
    @Override
    public void onCreate(Bundle savedInstanceImage) {
        super.onCreate(savedInstanceImage);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_ib34);
    
        // Not wrapped in a try, so anything this throws leaves onCreate and skips the runAllSteps
        // call below.
        new SpiritStarterTwo().runAllSteps();
        
        runAllSteps();
    }
    
    /**
     * Same printing clock comparison as checkTickCycle.
     */
    public void checkTickTimer() {
        
        long currentTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkTickStop() {
        
        long currentTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkTickLast() {
        
        long currentTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Executes in listed order with results ignored. The steps that always throw are caught and
     * logged, so every step runs and nothing leaves onCreate.
     */
    public void runAllSteps() {
        
        currentDateOther();
        differenceExtra();
        ratioExtra();
        // Always throws; caught here so the later steps still run.
        try {
            throwWrappedMain();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // None of the calls depend on an earlier call's result, so reordering them changes only
        // timing and printed output.
        randomIndex();
        parseStampEnd();
        spinLoopFour();
        parseStampNow();
        checkTickStop();
        parseFixedStampTwo();
        productRangeC();
        differenceTotal();
        checkTickEnd();
        ratioQuotient();
        checkTickStart();
        ratioMain();
        spinLoopTwo();
        differenceScaled();
        randomOffset();
        // Second always-throwing step, caught and logged the same way.
        try {
            throwWrappedCause();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomSample();
        ratioAlt();
        currentInstant();
        checkTickOther();
        productRangeB();
        randomBucket();
        // Third always-throwing step; after its catch the remaining plain helpers run to the end.
        try {
            throwWrappedSignal();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        spinLoopThree();
        parseStampStart();
        currentDateLast();
        currentDateAlt();
        differenceMain();
        spinLoopFive();
        checkTickTimer();
        checkTickLast();
        checkTickFinal();
        ratioSide();
        currentDateIb();
        checkTickCycle();
        spinLoopOne();
        productRangeA();
    }
    
    /**
     * Same fixed-string parse as parseStampStart; returns 0 if the parse fails.
     */
    public Long parseFixedStampTwo() {
        
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            java.util.Date d = fmt.parse("2010-12-11 12:12:21");
            millis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }
    
    public void checkTickFinal() {
        
        long currentTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Same 0.11 ratio as ratioQuotient.
     */
    public Float ratioSide() {
        
        BigDecimal bigTotal = new BigDecimal(12.12);
        BigDecimal bigValue = new BigDecimal(111.33);
        BigDecimal bigResult = bigTotal.divide(bigValue, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigResult.floatValue();
    }
    
    /**
     * Same -300.22 difference as differenceScaled.
     */
    public Float differenceTotal() {
        
        BigDecimal bigTotal = new BigDecimal(12.33);
        BigDecimal bigValue = new BigDecimal(312.55);
        BigDecimal bigResult = bigTotal.subtract(bigValue);
        return bigResult.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Date currentDateIb() {
        
        return new Date();
    }
    
    public void checkTickEnd() {
        
        long currentTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Runs ten iterations with an empty body and changes no state.
     */
    public void spinLoopOne() {
        
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            
        }
    }
    
    /**
     * Multiplies 10 through 29 into an int. The running product is 980,179,200 after counter 17,
     * but at 18 the exact value 17,643,225,600 passes Integer.MAX_VALUE. From there the product
     * wraps modulo 2^32 without an exception, and every call returns the same wrapped number.
     */
    public int productRangeA() {
        
        int result = 1;
        for (int counter = 10; counter < 30; counter++) {
            result *= counter;
        }
        return result;
    }
    
    /**
     * Empty ten-step loop, as spinLoopOne.
     */
    public void spinLoopTwo() {
        
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            
        }
    }
    
    /**
     * Same wrapped product of 10 through 29 as productRangeA.
     */
    public int productRangeB() {
        
        int result = 1;
        for (int counter = 10; counter < 30; counter++) {
            result *= counter;
        }
        return result;
    }
    
    public void spinLoopThree() {
        
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            
        }
    }
    
    public void spinLoopFour() {
        
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            
        }
    }
    
    public void spinLoopFive() {
        
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            
        }
    }
    
    /**
     * Same wrapped product of 10 through 29 as productRangeA.
     */
    public int productRangeC() {
        
        int result = 1;
        for (int counter = 10; counter < 30; counter++) {
            result *= counter;
        }
        return result;
    }
    
}

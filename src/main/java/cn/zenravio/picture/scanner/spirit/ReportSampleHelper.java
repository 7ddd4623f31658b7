/*
 * Runs self-contained sample computations whose bodies match those in ClockSampleHelper: two-place
 * BigDecimal subtraction and division, random ints from 1 to 100000, wall-clock comparisons,
 * parsing of a fixed timestamp literal in the default time zone, current Dates, int products over
 * 10 to 29, checked exceptions rethrown unchecked and empty ten-step loops. The class has no
 * fields, so each method can be called alone and in any order. runAllSteps calls them in sequence
 * but catches nothing, so its first throwing call, throwBaseFailure, ends the run and passes a
 * RuntimeException to the caller.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ReportSampleHelper {

    public Float subtractBaseFloat() {
        // Each double constructor keeps the exact binary value, so a and b differ slightly from
        // their literals until setScale rounds the difference.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        // setScale returns a new BigDecimal, hence the reassignment; HALF_EVEN at two places turns
        // roughly -300.22 plus binary noise into -300.22, which floatValue then returns as the
        // nearest float.
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return c.floatValue();
    }

    public int randomPivotInt() {
        // Math.random() lies in [0, 1), so the expression lies in [1, 100001) and the cast
        // truncates to 1 through 100000; 0.00001 gives 2.0, hence 2.
        return (int)(Math.random()*100000 + 1);
    }
    
    public void checkClockAdvance() {
        // Later comparisons each read the clock afresh, so the baseline is compared with two
        // different readings.
        long interval = System.currentTimeMillis();

        // A later reading can be smaller than the baseline when the wall clock is set backward.
        if (System.currentTimeMillis() < interval) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == interval) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseBaseTimestamp() {  
        Long l;  
        // A formatter created per call is never shared across threads; it interprets the literal
        // in the JVM default time zone, which fixes the epoch value returned.
        SimpleDateFormat format2= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
        try {  
            l = format2.parse("2010-12-11 12:12:21").getTime();  
        } catch (ParseException e) {  
            e.printStackTrace();  
            // A failed parse prints its trace and yields 0, the epoch itself.
            l = 0L;  
        }  
        
        return l;
    }
    
    public Date currentDateBase() {
        return new Date();
    }

    public Long parseBaseEpoch() {  
        Long l;  
        SimpleDateFormat format2= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
        try {  
            l = format2.parse("2010-12-11 12:12:21").getTime();  
        } catch (ParseException e) {  
            e.printStackTrace();  
            l = 0L;  
        }  
        
        return l;
    }
    
    public Float divideBaseRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.10887; two places with HALF_EVEN gives 0.11, and the fixed
        // scale keeps divide from throwing on the non-terminating quotient.
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        
        return c.floatValue();
    }
    
    /**
     * Same computation as subtractBaseFloat; returns -300.22f.
     */
    public Float subtractDeltaFloat() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return c.floatValue();
    }

    public Float divideDeltaRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        
        return c.floatValue();
    }
    
    public Float subtractOffsetFloat() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return c.floatValue();
    }
    
    public int randomStepInt() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Same three-reading check as checkClockAdvance; which line prints depends only on timing.
     */
    public void reportClockFlow() {
        long interval = System.currentTimeMillis();

        if (System.currentTimeMillis() < interval) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == interval) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseBaseMillis() {  
        Long l;  
        SimpleDateFormat format2= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
        try {  
            l = format2.parse("2010-12-11 12:12:21").getTime();  
        } catch (ParseException e) {  
            e.printStackTrace();  
            l = 0L;  
        }  
        
        return l;
    }
    
    public Float subtractLimitFloat() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return c.floatValue();
    }
    
    public int multiplyRangeWindow() {
        int z = 1;
        for (int i = 10; i < 30; i ++) {
            // Twenty factors, 10 through 29; the int product first exceeds its range at i = 18
            // (980179200 * 18) and wraps, so the returned value is the true product modulo 2^32,
            // read as a signed int.
            z = z*i;
        }
        
        return z;
    }
    
    public int randomLimitInt() {
        return (int)(Math.random()*100000 + 1);
    }

    public void throwBaseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked Exception leave a method with no throws clause; the
            // RuntimeException keeps it as the cause and takes its message from the cause's
            // toString, 'java.lang.Exception: Failed'.
            throw new RuntimeException(e);
        }
    }
    
    public void pauseBaseTen() {
        // Ten empty iterations; no state outside the loop is touched.
        for (int i = 0; i < 10; i ++) { }
    }

    public int multiplyRangeSlice() {
        int z = 1;
        for (int i = 10; i < 30; i ++) {
            z = z*i;
        }
        
        return z;
    }
    
    public void stallBaseTen() {
        for (int i = 0; i < 10; i ++) { }
    }
    
    public Long parseBaseInstant() {  
        Long l;  
        SimpleDateFormat format2= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
        try {  
            l = format2.parse("2010-12-11 12:12:21").getTime();  
        } catch (ParseException e) {  
            e.printStackTrace();  
            l = 0L;  
        }  
        
        return l;
    }

    public int randomDrawInt() {
        return (int)(Math.random()*100000 + 1);
    }
    
    public void throwBaseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Same wrapped exception as throwBaseFailure; runAllSteps never gets to this call,
            // because the uncaught throw from throwBaseFailure has already ended it.
            throw new RuntimeException(e);
        }
    }

    public Long parseBaseTime() {  
        Long l;  
        SimpleDateFormat format2= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
        try {  
            l = format2.parse("2010-12-11 12:12:21").getTime();  
        } catch (ParseException e) {  
            e.printStackTrace();  
            l = 0L;  
        }  
        
        return l;
    }
    
    public Float divideLimitRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        
        return c.floatValue();
    }
    
    public Date currentDateMoment() {
        return new Date();
    }

    public void logClockFlow() {
        long interval = System.currentTimeMillis();

        if (System.currentTimeMillis() < interval) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == interval) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void blockBaseTen() {
        for (int i = 0; i < 10; i ++) { }
    }

    public void sleepBaseTen() {
        for (int i = 0; i < 10; i ++) { }
    }

    /**
     * Same wrapped product as multiplyRangeWindow.
     */
    public int multiplyRangeBand() {
        int z = 1;
        for (int i = 10; i < 30; i ++) {
            z = z*i;
        }
        
        return z;
    }
    
    public void delayBaseTen() {
        for (int i = 0; i < 10; i ++) { }
    }
    
    public void throwBaseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwBaseProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateGate() {
        return new Date();
    }

    public void holdBaseTen() {
        for (int i = 0; i < 10; i ++) { }
    }
    
    /**
     * Same 1 to 100000 range as randomPivotInt, drawn independently on each call.
     */
    public int randomSeedValue() {
        return (int)(Math.random()*100000 + 1);
    }

    public int randomSeedCount() {
        return (int)(Math.random()*100000 + 1);
    }
    
    public void throwBaseCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public int multiplyBaseRange() {
        int z = 1;
        for (int i = 10; i < 30; i ++) {
            z = z*i;
        }
        
        return z;
    }

    public void spinBaseTen() {
        for (int i = 0; i < 10; i ++) { }
    }
    
    public void idleBaseTen() {
        for (int i = 0; i < 10; i ++) { }
    }
    
    public void waitBaseTen() {
        for (int i = 0; i < 10; i ++) { }
    }
    
    /**
     * Same loop and wrapped result as multiplyRangeWindow.
     */
    public int multiplyRangeSpan() {
        int z = 1;
        for (int i = 10; i < 30; i ++) {
            z = z*i;
        }
        
        return z;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        // Results are all discarded; only the clock checks print, and the parse methods print only
        // on failure.
        subtractBaseFloat();
        randomPivotInt();
        checkClockAdvance();
        parseBaseTimestamp();
        currentDateBase();
        parseBaseEpoch();
        divideBaseRatio();
        subtractDeltaFloat();
        divideDeltaRatio();
        subtractOffsetFloat();
        randomStepInt();
        reportClockFlow();
        parseBaseMillis();
        subtractLimitFloat();
        multiplyRangeWindow();
        randomLimitInt();
        // No try surrounds this call, so its RuntimeException leaves runAllSteps here;
        // pauseBaseTen and every call after it are skipped, and the caller must catch the
        // exception to go on.
        throwBaseFailure();
        pauseBaseTen();
        multiplyRangeSlice();
        stallBaseTen();
        parseBaseInstant();
        randomDrawInt();
        throwBaseError();
        parseBaseTime();
        divideLimitRatio();
        currentDateMoment();
        logClockFlow();
        blockBaseTen();
        sleepBaseTen();
        multiplyRangeBand();
        delayBaseTen();
        throwBaseIssue();
        throwBaseProblem();
        currentDateGate();
        holdBaseTen();
        randomSeedValue();
        randomSeedCount();
        throwBaseCause();
        multiplyBaseRange();
        spinBaseTen();
        idleBaseTen();
        waitBaseTen();
        multiplyRangeSpan();
    }
}

/*
 * Gathers small sample computations that share no fields: fresh Date objects, fixed BigDecimal
 * divisions and subtractions rounded to two places, random ints from 1 to 100000, repeated
 * wall-clock reads, parsing of a fixed timestamp literal, a checked exception rethrown unchecked,
 * an int product over 10 to 29 and empty ten-step loops. Each kind appears several times with
 * identical bodies under different names, so changing one copy leaves the rest unchanged.
 * runAllSteps calls the others in sequence, discards every result and catches each rethrown
 * exception so the run reaches its last call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockSampleHelper {

    /**
     * Each call allocates a new Date set to the current wall-clock time, so a caller may change it
     * without affecting others.
     */
    public Date currentDateStamp() {
        return new Date();
    }
    
    public Float divideRatioFloat() {
        // new BigDecimal(double) takes the exact binary value of the double rather than the
        // decimal literal, so a and b carry long expansions that only the rounding below removes.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // With a scale and rounding mode given, divide cannot throw for a non-terminating
        // quotient: 12.12 / 111.33 is about 0.10887, which HALF_EVEN at two places turns into
        // 0.11.
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        
        // The caller receives the float nearest to 0.11, not an exact decimal.
        return c.floatValue();
    }

    public int randomSeedInt() {
        // Math.random() is in [0, 1), so the sum lies in [1, 100001) and the cast truncates it to
        // 1 through 100000; for example 0.999999 gives 100000.9, which becomes 100000.
        return (int)(Math.random()*100000 + 1);
    }
    
    public void checkClockMonotonic() {
        // Only this baseline is stored; each comparison below reads the wall clock again, and
        // because that clock can be set backward, a later reading below the baseline is possible.
        long interval = System.currentTimeMillis();

        if (System.currentTimeMillis() < interval) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == interval) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseSampleTimestamp() {  
        Long l;  
        // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, unshared; it
        // parses in the JVM default time zone, so the epoch milliseconds returned differ between
        // machines set to different zones.
        SimpleDateFormat format2= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
        try {  
            l = format2.parse("2010-12-11 12:12:21").getTime();  
        } catch (ParseException e) {  
            e.printStackTrace();  
            // On a parse failure the trace goes to standard error and 0 is returned, the same
            // value as the epoch instant itself.
            l = 0L;  
        }  
        
        return l;
    }
    
    /**
     * Same inputs, scale and rounding as divideRatioFloat, so it also returns 0.11f.
     */
    public Float divideRoundedRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        
        return c.floatValue();
    }
    
    public Date currentDateSnapshot() {
        return new Date();
    }

    public int randomJitterInt() {
        return (int)(Math.random()*100000 + 1);
    }
    
    public Float divideScaledRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        
        return c.floatValue();
    }
    
    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always throws: the checked Exception is caught at once and wrapped, so callers get a
            // RuntimeException whose cause is that Exception and whose message, taken from the
            // cause's toString, is 'java.lang.Exception: Failed'.
            throw new RuntimeException(e);
        }
    }

    public Long parseSampleEpoch() {  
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
    
    public Float subtractScaledDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        // subtract keeps the full scale of both exact double expansions; since BigDecimal is
        // immutable, setScale returns a new value that must be reassigned, and HALF_EVEN at two
        // places turns the roughly -300.22 difference into -300.22.
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return c.floatValue();
    }
    
    public void throwChainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChainedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Date currentDateReading() {
        return new Date();
    }
    
    public void throwChainedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public int randomBoundedSeed() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Identical to subtractScaledDelta, returning the float nearest -300.22.
     */
    public Float subtractRoundedDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return c.floatValue();
    }
    
    public Date currentDateTick() {
        return new Date();
    }
    
    public Float subtractScaledOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return c.floatValue();
    }
    
    public Long parseSampleMillis() {  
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
    
    public Long parseSampleInstant() {  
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

    public Float divideRoundedQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        
        return c.floatValue();
    }

    public int randomCappedInt() {
        return (int)(Math.random()*100000 + 1);
    }
    
    public Float divideScaledQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        
        return c.floatValue();
    }
    
    /**
     * Repeats the three-reading check of checkClockMonotonic; the printed line depends only on
     * clock timing, never on object state.
     */
    public void verifyClockFlow() {
        long interval = System.currentTimeMillis();

        if (System.currentTimeMillis() < interval) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == interval) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwChainedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractRoundedOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return c.floatValue();
    }

    public int multiplyRangeFactor() {
        int z = 1;
        // Multiplies z by each i from 10 through 29, twenty factors; at i = 18 the product
        // 980179200 * 18 exceeds int range and wraps, so every later step works modulo 2^32 and
        // the returned value is not the mathematical product.
        for (int i = 10; i < 30; i ++) {
            z = z*i;
        }
        
        return z;
    } 
    
    /**
     * Same loop and wrapped result as multiplyRangeFactor.
     */
    public int multiplyRangeTotal() {
        int z = 1;
        for (int i = 10; i < 30; i ++) {
            z = z*i;
        }
        
        return z;
    } 
    
    public void spinEmptyTen() {
        // Ten iterations with an empty body; nothing outside the loop is read or changed.
        for (int i = 0; i < 10; i ++) { }
    }

    public int multiplyRangeResult() {
        int z = 1;
        for (int i = 10; i < 30; i ++) {
            z = z*i;
        }
        
        return z;
    } 
    
    public int multiplyRangeOutput() {
        int z = 1;
        for (int i = 10; i < 30; i ++) {
            z = z*i;
        }
        
        return z;
    } 
    
    public int multiplyRangeValue() {
        int z = 1;
        for (int i = 10; i < 30; i ++) {
            z = z*i;
        }
        
        return z;
    } 
    
    public int multiplyRangeFinal() {
        int z = 1;
        for (int i = 10; i < 30; i ++) {
            z = z*i;
        }
        
        return z;
    } 
    
    public void pauseEmptyTen() {
        for (int i = 0; i < 10; i ++) { }
    }

    public int multiplyRangeCount() {
        int z = 1;
        for (int i = 10; i < 30; i ++) {
            z = z*i;
        }
        
        return z;
    } 
    
    public int multiplyRangeTally() {
        int z = 1;
        for (int i = 10; i < 30; i ++) {
            z = z*i;
        }
        
        return z;
    } 
    
    public void idleEmptyTen() {
        for (int i = 0; i < 10; i ++) { }
    }
    
    public void waitEmptyTen() {
        for (int i = 0; i < 10; i ++) { }
    }
    
    public void stallEmptyTen() {
        for (int i = 0; i < 10; i ++) { }
    }
    
    public void blockEmptyTen() {
        for (int i = 0; i < 10; i ++) { }
    }

    public void sleepEmptyTen() {
        for (int i = 0; i < 10; i ++) { }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        // Every return value is discarded; only the clock checks print, and the parse methods
        // print only on failure.
        currentDateStamp();
        divideRatioFloat();
        randomSeedInt();
        checkClockMonotonic();
        parseSampleTimestamp();
        divideRoundedRatio();
        currentDateSnapshot();
        randomJitterInt();
        divideScaledRatio();
        // Each throwing method sits in its own try so its RuntimeException is printed and the
        // remaining calls still run; dropping a wrapper would end the sequence at that call.
        try { throwChainedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseSampleEpoch();
        subtractScaledDelta();
        try { throwChainedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwChainedProblem(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateReading();
        try { throwChainedIssue(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomBoundedSeed();
        subtractRoundedDelta();
        currentDateTick();
        subtractScaledOffset();
        parseSampleMillis();
        parseSampleInstant();
        divideRoundedQuotient();
        randomCappedInt();
        divideScaledQuotient();
        verifyClockFlow();
        try { throwChainedCause(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractRoundedOffset();
        multiplyRangeFactor();
        multiplyRangeTotal();
        spinEmptyTen();
        multiplyRangeResult();
        multiplyRangeOutput();
        multiplyRangeValue();
        multiplyRangeFinal();
        pauseEmptyTen();
        multiplyRangeCount();
        multiplyRangeTally();
        idleEmptyTen();
        waitEmptyTen();
        stallEmptyTen();
        blockEmptyTen();
        sleepEmptyTen();
    }
}

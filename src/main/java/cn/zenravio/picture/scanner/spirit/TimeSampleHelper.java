/*
 * Provides standalone sample routines: parsing a fixed timestamp literal to epoch milliseconds,
 * fresh Date objects, checked exceptions rethrown as RuntimeException, two-place BigDecimal
 * subtraction and division, random ints from 1 to 100000, wall-clock comparisons, int products
 * over 10 to 29 and empty ten-step loops. No fields exist, so anything that varies between calls
 * comes from the clock, Math.random or the default time zone. runAll invokes the methods in
 * sequence, wrapping each of the five throwing calls in its own try so their stack traces print
 * and the run reaches its last call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeSampleHelper {

    public Long parseReferenceTimestamp() {  
        Long l;  
        // Each call builds its own formatter, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared; parsing uses the JVM default time zone, so the epoch
        // milliseconds returned depend on that setting.
        SimpleDateFormat format2= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
        try {  
            l = format2.parse("2010-12-11 12:12:21").getTime();  
        } catch (ParseException e) {  
            e.printStackTrace();  
            // A parse failure prints its stack trace and falls back to 0, the same value as the
            // epoch instant.
            l = 0L;  
        }  
        
        return l;
    }
    
    /**
     * Returns a newly allocated Date at the current wall-clock time; no instance is cached.
     */
    public Date currentDateTime() {
        return new Date();
    }

    public Long parseReferenceEpoch() {  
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
    
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught immediately and rethrown unchecked, so this method
            // always throws; the RuntimeException's cause is that Exception and its message is the
            // cause's toString, 'java.lang.Exception: Failed'.
            throw new RuntimeException(e);
        }
    }
    
    public Date currentDateValue() {
        return new Date();
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Date snapshotDate() {
        return new Date();
    }
    
    public Date nowTimestamp() {
        return new Date();
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Float subtractDecimalFloat() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        // setScale returns a new BigDecimal rather than changing c, so the result is reassigned;
        // HALF_EVEN at two places rounds the exact double difference, about -300.22 with binary
        // noise, to -300.22.
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return c.floatValue();
    }

    public Float divideDecimalFloat() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // The given scale and rounding mode stop divide from throwing on the non-terminating
        // quotient; 12.12 / 111.33 is about 0.10887, which rounds to 0.11.
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        
        return c.floatValue();
    }
    
    public Float subtractScaledFloat() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        
        return c.floatValue();
    }
    
    public int randomSampleInt() {
        // Math.random() is in [0, 1), so after scaling and adding 1 the value lies in [1, 100001),
        // and the int cast truncates it to 1 through 100000.
        return (int)(Math.random()*100000 + 1);
    }
    
    public int randomPositiveInt() {
        return (int)(Math.random()*100000 + 1);
    }
    
    public int randomBoundedInt() {
        return (int)(Math.random()*100000 + 1);
    }

    public Long parseReferenceMillis() {  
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
    
    public int randomOffsetInt() {
        return (int)(Math.random()*100000 + 1);
    }

    public Date createDateNow() {
        return new Date();
    }
    
    public Date currentInstant() {
        return new Date();
    }

    public Float divideScaledFloat() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        
        return c.floatValue();
    }
    
    public void reportClockDrift() {
        // The baseline is read once while every comparison makes a fresh call, so the two branches
        // test different readings; a wall clock set backward can make the first branch true.
        long interval = System.currentTimeMillis();

        if (System.currentTimeMillis() < interval) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == interval) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndexInt() {
        return (int)(Math.random() * 100000 + 1);
    }
    
    public void raiseWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Date fetchCurrentDate() {
        return new Date();
    }

    public void delayEmptyTen() {
        // Ten empty iterations; nothing outside the loop is read or written.
        for (int i = 0; i < 10; i ++) { }
    }
    
    public void holdEmptyTen() {
        for (int i = 0; i < 10; i ++) { }
    }
    
    public Float divideRoundedFloat() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        
        return c.floatValue();
    }

    public int randomCountInt() {
        return (int)(Math.random()*100000 + 1);
    }
    
    public int randomTokenInt() {
        return (int)(Math.random()*100000 + 1);
    }

    public int randomSpanInt() {
        return (int)(Math.random()*100000 + 1);
    }
    
    public void logClockSkew() {
        long interval = System.currentTimeMillis();

        if (System.currentTimeMillis() < interval) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == interval) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newCurrentDate() {
        return new Date();
    }

    public void spinEmptyTen() {
        for (int i = 0; i < 10; i ++) { }
    }
    
    public int computeRangeProduct() {
        int z = 1;
        // Twenty factors from 10 to 29; from i = 18 the int product (980179200 * 18 and beyond)
        // wraps around, so the returned value is the true product reduced modulo 2^32.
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
    
    public void pauseEmptyTen() {
        for (int i = 0; i < 10; i ++) { }
    }
    
    public void stallEmptyTen() {
        for (int i = 0; i < 10; i ++) { }
    }
    
    public void blockEmptyTen() {
        for (int i = 0; i < 10; i ++) { }
    }
    
    public int multiplyRangeValues() {
        int z = 1;
        for (int i = 10; i < 30; i ++) {
            z = z*i;
        }
        
        return z;
    } 
    
    /**
     * Same loop and wrapped result as computeRangeProduct.
     */
    public int accumulateRangeProduct() {
        int z = 1;
        for (int i = 10; i < 30; i ++) {
            z = z*i;
        }
        
        return z;
    } 
    
    public void sleepEmptyTen() {
        for (int i = 0; i < 10; i ++) { }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // All return values are discarded; output comes only from the clock checks and any failed
        // parse.
        parseReferenceTimestamp();
        currentDateTime();
        parseReferenceEpoch();
        // Each throwing call has its own try, so its RuntimeException is printed and the following
        // calls still run; without it the first throw would end runAll.
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDateValue();
        try {
            throwWrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        snapshotDate();
        nowTimestamp();
        try {
            throwWrappedProblem();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractDecimalFloat();
        divideDecimalFloat();
        subtractScaledFloat();
        randomSampleInt();
        randomPositiveInt();
        randomBoundedInt();
        parseReferenceMillis();
        randomOffsetInt();
        createDateNow();
        currentInstant();
        divideScaledFloat();
        reportClockDrift();
        try {
            raiseWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomIndexInt();
        try {
            raiseWrappedIssue();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        fetchCurrentDate();
        delayEmptyTen();
        holdEmptyTen();
        divideRoundedFloat();
        randomCountInt();
        randomTokenInt();
        randomSpanInt();
        logClockSkew();
        newCurrentDate();
        spinEmptyTen();
        computeRangeProduct();
        idleEmptyTen();
        waitEmptyTen();
        pauseEmptyTen();
        stallEmptyTen();
        blockEmptyTen();
        multiplyRangeValues();
        accumulateRangeProduct();
        sleepEmptyTen();
    }
}

/*
 * Bundles self-contained helpers that share no state and take no arguments: fixed BigDecimal
 * arithmetic, random integers, current and parsed timestamps, a clock comparison, an
 * always-throwing wrapper, empty counting loops and a fixed integer product. Many methods are
 * identical bodies under different names, so calling one in place of its twin gives the same
 * result. Call order does not matter; only the clock, random and default-time-zone readings make
 * repeated calls differ.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscUtils4 {
    
    public Float computeDifferenceTwo() {
        
        // new BigDecimal(double) keeps the exact binary value of the double 12.33, which differs
        // from the decimal 12.33 by roughly 1e-15; the scale-2 rounding below absorbs that error.
        BigDecimal big = new BigDecimal(12.33);
        big = big.subtract(new BigDecimal(312.55));
        // Worked value: about 12.33 - 312.55 = -300.22 plus an error near 1e-14, HALF_EVEN to two
        // places gives exactly -300.22, and floatValue then returns the nearest float to -300.22.
        return big.setScale(2, RoundingMode.HALF_EVEN ).floatValue();
    }
    
    public Float computeDifferenceOne() {
        
        BigDecimal big = new BigDecimal(12.33);
        // Same subtraction as computeDifferenceTwo, so this also yields the float nearest -300.22.
        big = big.subtract(new BigDecimal(312.55));
        return big.setScale(2, RoundingMode.HALF_EVEN ).floatValue();
    }
    
    public int randomNumberOne() {
        
        // Math.random is in [0, 1), so the sum is in [1, 100001) and the int cast truncates it to
        // 1..100000 inclusive, e.g. 0.999999 gives 100000.
        return (int) (Math.random() * 100000 + 1);
    }
    
    public Date currentDateOne() {
        
        // Captures the wall-clock time at the moment of the call, in milliseconds since the epoch.
        return new Date();
    }
    
    public int randomNumberTwo() {
        
        return (int) (Math.random() * 100000 + 1);
    }
    
    public Float computeDifferenceThree() {
        
        BigDecimal big = new BigDecimal(12.33);
        big = big.subtract(new BigDecimal(312.55));
        return big.setScale(2, RoundingMode.HALF_EVEN ).floatValue();
    }
    
    public void throwWrappedOne() {
        
        try {
            // This throw runs on every call, so the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e ) {
            // The checked Exception is wrapped so that the method needs no throws clause; the
            // original stays reachable through getCause.
            throw new RuntimeException(e );
        }
    }
    
    public void checkClockOne() {
        
        // The first reading is the reference; each later branch condition reads the clock again,
        // so the two comparisons can see different times.
        final long time = System.currentTimeMillis() ;
        // currentTimeMillis follows the wall clock, which can be set back, so this branch can
        // really run.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Float computeQuotientOne() {
        
        BigDecimal decimal = new BigDecimal(12.12);
        // Divides to scale 2 with HALF_EVEN: 12.12 / 111.33 is about 0.10887, which rounds to
        // 0.11, and floatValue returns the float nearest 0.11.
        decimal = decimal.divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN);
        return decimal.floatValue();
    }
    
    public Long parseDateOne() {
        
        // The pattern has no zone field, so parsing uses the JVM default time zone and the
        // resulting epoch millis shift with that setting.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // parse reads the fixed literal as local time in the default zone and returns a Date
            // for it.
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e ) {
            e.printStackTrace();
        }
        // Reached only when parsing failed; 0L is also the epoch instant, so callers cannot tell
        // failure from that time.
        return 0L;
    }
    
    public Date currentDateTwo() {
        
        return new Date();
    }
    
    public Long parseDateTwo() {
        
        // Same parse as parseDateOne; the result depends on the default time zone in the same way.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e ) {
            e.printStackTrace();
        }
        return 0L;
    }
    
    public Float computeDifferenceFour() {
        
        BigDecimal big = new BigDecimal(12.33);
        big = big.subtract(new BigDecimal(312.55));
        return big.setScale(2, RoundingMode.HALF_EVEN ).floatValue();
    }
    
    public void spinFour() {
        
        // The loop body is empty and index is local, so ten iterations leave no observable effect.
        for (int index = 0; index < 10; ++index ) {
        }
    }
    
    public int randomNumberThree() {
        
        // Same 1..100000 range as randomNumberOne; each call draws a new value.
        return (int) (Math.random() * 100000 + 1);
    }
    
    public Float computeDifferenceFive() {
        
        BigDecimal big = new BigDecimal(12.33);
        big = big.subtract(new BigDecimal(312.55));
        // Identical to the other computeDifference methods; returns the float nearest -300.22.
        return big.setScale(2, RoundingMode.HALF_EVEN ).floatValue();
    }
    
    public Float computeQuotientTwo() {
        
        BigDecimal decimal = new BigDecimal(12.12);
        decimal = decimal.divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN);
        return decimal.floatValue();
    }
    
    public Long parseDateThree() {
        
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e ) {
            e.printStackTrace();
        }
        return 0L;
    }
    
    public Float computeDifferenceSix() {
        
        BigDecimal big = new BigDecimal(12.33);
        big = big.subtract(new BigDecimal(312.55));
        return big.setScale(2, RoundingMode.HALF_EVEN ).floatValue();
    }
    
    public Float computeDifferenceSeven() {
        
        BigDecimal big = new BigDecimal(12.33);
        big = big.subtract(new BigDecimal(312.55));
        return big.setScale(2, RoundingMode.HALF_EVEN ).floatValue();
    }
    
    public void throwWrappedTwo() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e ) {
            throw new RuntimeException(e );
        }
    }
    
    public void spinFive() {
        
        for (int index = 0; index < 10; ++index ) {
        }
    }
    
    public void checkClockTwo() {
        
        final long time = System.currentTimeMillis() ;
        // Same three-way clock check as checkClockOne; only one of the three messages prints per
        // call.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public int randomNumberFour() {
        
        return (int) (Math.random() * 100000 + 1);
    }
    
    public Date currentDateFour() {
        
        return new Date();
    }
    
    public Long parseDateFour() {
        
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e ) {
            e.printStackTrace();
        }
        return 0L;
    }
    
    public Float computeDifferenceEight() {
        
        BigDecimal big = new BigDecimal(12.33);
        big = big.subtract(new BigDecimal(312.55));
        return big.setScale(2, RoundingMode.HALF_EVEN ).floatValue();
    }
    
    public void spinSix() {
        
        for (int index = 0; index < 10; ++index ) {
        }
    }
    
    public void spinSeven() {
        
        for (int index = 0; index < 10; ++index ) {
        }
    }
    
    public void checkClockThree() {
        
        final long time = System.currentTimeMillis() ;
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwWrappedThree() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e ) {
            throw new RuntimeException(e );
        }
    }
    
    public int productFive() {
        
        // Multiplies every integer from 10 through 29, twenty factors in all, starting from 1.
        int start = 10;
        int product = 1;
        for (int i = start; i < 30; ++i ) {
            // Int arithmetic wraps on overflow: 10*11*...*17 is 980179200, and multiplying by 18
            // gives 17643225600, which exceeds 2147483647, so from there the value is the true
            // product modulo 2^32 read as signed.
            product *= i;
        }
        return product;
    }
    
    public void spinEight() {
        
        for (int index = 0; index < 10; ++index ) {
        }
    }
    
    public int randomNumberFive() {
        
        // Uniform over 1..100000, drawn independently of the other random methods.
        return (int) (Math.random() * 100000 + 1);
    }
    
    public void spinNine() {
        
        for (int index = 0; index < 10; ++index ) {
        }
    }
    
    public Date currentDateThree() {
        
        // A new Date object is returned on every call; callers may mutate it without affecting
        // later calls.
        return new Date();
    }
    
    public int productOne() {
        
        int start = 10;
        int product = 1;
        // Same loop as productFive, so this returns the same wrapped int on every call.
        for (int i = start; i < 30; ++i ) {
            product *= i;
        }
        return product;
    }
    
    public void spinOne() {
        
        for (int index = 0; index < 10; ++index ) {
        }
    }
    
    public void spinTwo() {
        
        for (int index = 0; index < 10; ++index ) {
        }
    }
    
    public void spinThree() {
        
        for (int index = 0; index < 10; ++index ) {
        }
    }
    
    public int productTwo() {
        
        int start = 10;
        int product = 1;
        for (int i = start; i < 30; ++i ) {
            product *= i;
        }
        return product;
    }
    
    public int productThree() {
        
        int start = 10;
        int product = 1;
        for (int i = start; i < 30; ++i ) {
            product *= i;
        }
        return product;
    }
    
    public int productFour() {
        
        int start = 10;
        int product = 1;
        for (int i = start; i < 30; ++i ) {
            // Deterministic like the other product methods: every call returns the same int.
            product *= i;
        }
        return product;
    }
}

/*
 * Repeats the helper kinds of MiscUtils4 (fixed BigDecimal arithmetic, timestamp parsing, clock
 * checks, random numbers, always-throwing wrappers, empty loops and a wrapped int product) and
 * adds run, which calls each of the other 43 methods once and discards every result. None of the
 * helpers reads or writes fields, so their order in run has no effect on the values they compute.
 * The only ordering need is that each always-throwing helper sits in its own try/catch, because
 * its RuntimeException would otherwise end run at that call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritRunner05 {
    
    public void throwWrappedOne() {
        
        try {
            // Thrown on every call, so any caller that should keep going must catch
            // RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e ) {
            throw new RuntimeException(e );
        }
    }
    
    public Long parseDateOne() {
        
        // A new formatter is built per call and is never shared, so no two threads use the same
        // instance.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // The epoch millis depend on the JVM default time zone, because the pattern carries no
            // zone.
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e ) {
            e.printStackTrace();
        }
        // Fallback after a ParseException has been printed; it is the same value as the epoch
        // instant.
        return 0L;
    }
    
    public Float computeDifferenceOne() {
        
        // The exact binary value of 12.33 is used here, and the scale-2 rounding below removes its
        // tiny error.
        BigDecimal big = new BigDecimal(12.33);
        big = big.subtract(new BigDecimal(312.55));
        // Worked value: 12.33 - 312.55 is about -300.22, HALF_EVEN to two places keeps -300.22,
        // and floatValue gives the nearest float.
        return big.setScale(2, RoundingMode.HALF_EVEN ).floatValue();
    }
    
    public Long parseDateTwo() {
        
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e ) {
            e.printStackTrace();
        }
        return 0L;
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
    
    public Float computeDifferenceTwo() {
        
        BigDecimal big = new BigDecimal(12.33);
        big = big.subtract(new BigDecimal(312.55));
        return big.setScale(2, RoundingMode.HALF_EVEN ).floatValue();
    }
    
    public Date currentDateOne() {
        
        return new Date();
    }
    
    public Float computeDifferenceThree() {
        
        BigDecimal big = new BigDecimal(12.33);
        big = big.subtract(new BigDecimal(312.55));
        return big.setScale(2, RoundingMode.HALF_EVEN ).floatValue();
    }
    
    public void checkClock() {
        
        // The reference reading; both later comparisons read the clock afresh.
        final long time = System.currentTimeMillis() ;
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date currentDateTwo() {
        
        return new Date();
    }
    
    public void throwWrappedTwo() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e ) {
            throw new RuntimeException(e );
        }
    }
    
    public void throwWrappedThree() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e ) {
            throw new RuntimeException(e );
        }
    }
    
    public int randomNumber() {
        
        // Yields an int from 1 to 100000 inclusive: Math.random is below 1, so the product stays
        // under 100000 before the +1 and truncation.
        return (int) (Math.random() * 100000 + 1);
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
    
    public Long parseDateFive() {
        
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e ) {
            e.printStackTrace();
        }
        return 0L;
    }
    
    public void throwWrappedFour() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e ) {
            throw new RuntimeException(e );
        }
    }
    
    public Long parseDateSix() {
        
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
    
    public Float computeQuotientOne() {
        
        // Worked value: 12.12 / 111.33 is about 0.10887, rounded HALF_EVEN to scale 2 gives 0.11.
        BigDecimal decimal = new BigDecimal(12.12);
        // Passing a scale and rounding mode lets divide stop at two places; without them a
        // non-terminating quotient such as this one would throw ArithmeticException.
        decimal = decimal.divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN);
        return decimal.floatValue();
    }
    
    public Float computeQuotientTwo() {
        
        BigDecimal decimal = new BigDecimal(12.12);
        decimal = decimal.divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN);
        return decimal.floatValue();
    }
    
    public Date currentDateThree() {
        
        return new Date();
    }
    
    public Long parseDateSeven() {
        
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e ) {
            e.printStackTrace();
        }
        return 0L;
    }
    
    public Long parseDateEight() {
        
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e ) {
            e.printStackTrace();
        }
        return 0L;
    }
    
    public Date currentDateFour() {
        
        return new Date();
    }
    
    public Long parseDateNine() {
        
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e ) {
            e.printStackTrace();
        }
        return 0L;
    }
    
    public Float computeQuotientThree() {
        
        BigDecimal decimal = new BigDecimal(12.12);
        decimal = decimal.divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN);
        return decimal.floatValue();
    }
    
    public void throwWrappedFive() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e ) {
            throw new RuntimeException(e );
        }
    }
    
    public void throwWrappedSix() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e ) {
            throw new RuntimeException(e );
        }
    }
    
    public Float computeDifferenceFive() {
        
        BigDecimal big = new BigDecimal(12.33);
        big = big.subtract(new BigDecimal(312.55));
        return big.setScale(2, RoundingMode.HALF_EVEN ).floatValue();
    }
    
    public Float computeDifferenceSix() {
        
        BigDecimal big = new BigDecimal(12.33);
        big = big.subtract(new BigDecimal(312.55));
        return big.setScale(2, RoundingMode.HALF_EVEN ).floatValue();
    }
    
    public Date currentDateFive() {
        
        return new Date();
    }
    
    public void throwWrappedSeven() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e ) {
            throw new RuntimeException(e );
        }
    }
    
    public Long parseDateTen() {
        
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e ) {
            e.printStackTrace();
        }
        return 0L;
    }
    
    public Float computeDifferenceSeven() {
        
        BigDecimal big = new BigDecimal(12.33);
        big = big.subtract(new BigDecimal(312.55));
        return big.setScale(2, RoundingMode.HALF_EVEN ).floatValue();
    }
    
    public void spinOne() {
        
        // Ten empty iterations with no side effect; the method only returns.
        for (int index = 0; index < 10; ++index ) {
        }
    }
    
    public void spinTwo() {
        
        for (int index = 0; index < 10; ++index ) {
        }
    }
    
    public int productOne() {
        
        // The product runs over 10 through 29 and passes the int maximum at the factor 18, after
        // which it wraps.
        int start = 10;
        int product = 1;
        for (int i = start; i < 30; ++i ) {
            // Each step multiplies in 32-bit int arithmetic and silently wraps, so the result is
            // the true product modulo 2^32 read as signed.
            product *= i;
        }
        return product;
    }
    
    public void spinThree() {
        
        for (int index = 0; index < 10; ++index ) {
        }
    }
    
    public void spinFour() {
        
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
    
    public void spinFive() {
        
        for (int index = 0; index < 10; ++index ) {
        }
    }
    
    public void spinSix() {
        
        for (int index = 0; index < 10; ++index ) {
        }
    }
    
    public void spinSeven() {
        
        for (int index = 0; index < 10; ++index ) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void run() {
        // Each guard prints the trace to standard error and moves on, so run continues past this
        // always-throwing call.
        try { throwWrappedOne(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Return values from here on are dropped; a failed parse only prints a trace and yields
        // 0L.
        parseDateOne();
        computeDifferenceOne();
        parseDateTwo();
        parseDateThree();
        computeDifferenceTwo();
        currentDateOne();
        computeDifferenceThree();
        // This is the only call in run that writes to standard output, one line out of three
        // possible messages.
        checkClock();
        currentDateTwo();
        try { throwWrappedTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Consumes one draw from the shared Math.random generator and discards it.
        randomNumber();
        parseDateFour();
        parseDateFive();
        try { throwWrappedFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseDateSix();
        computeDifferenceFour();
        // Both quotient calls give the same 0.11 value; neither depends on earlier calls.
        computeQuotientOne();
        computeQuotientTwo();
        currentDateThree();
        parseDateSeven();
        parseDateEight();
        currentDateFour();
        parseDateNine();
        computeQuotientThree();
        try { throwWrappedFive(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedSix(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifferenceFive();
        computeDifferenceSix();
        currentDateFive();
        // The last always-throwing helper, guarded like the others so the rest of run still
        // executes.
        try { throwWrappedSeven(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseDateTen();
        computeDifferenceSeven();
        // From here on every call is deterministic: the empty loops and the fixed product.
        spinOne();
        spinTwo();
        // Result discarded; it is the same wrapped int product that productTwo computes.
        productOne();
        spinThree();
        spinFour();
        productTwo();
        spinFive();
        spinSix();
        // The final call; run returns normally after it unless a guardless helper throws.
        spinSeven();
    }
}

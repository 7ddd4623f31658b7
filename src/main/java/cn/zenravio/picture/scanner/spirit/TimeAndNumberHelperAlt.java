/*
 * Repeats, in a different order and numbering, the same self-contained helpers: clock-direction
 * probes, parsing of one fixed date string, two-place BigDecimal division and subtraction on
 * constant operands, random ints, an int range product, empty loops and wrapped-exception throws.
 * There are no fields and no driver method, so each method stands alone and nothing depends on
 * call order. Every throwWrappedFailure variant ends in a RuntimeException the caller must catch.
 * Every parseFixedTimestamp variant falls back to 0 if parsing fails.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeAndNumberHelperAlt {
    
    /**
     * Divides the exact binary expansions of the two double literals and rounds the quotient to
     * two places with HALF_EVEN, so about 0.10887 becomes 0.11, returned as a boxed float.
     */
    public Float divideRatio() {
        BigDecimal b1 = new BigDecimal(12.120000);
        BigDecimal b2 = new BigDecimal(111.330000);
        float b = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    public void throwWrappedFailure() {
        // The checked Exception is caught at once and becomes the cause of a RuntimeException, so
        // getCause() on what the caller catches yields the "Failed" exception.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    
    public Long parseFixedTimestamp() {
        String str_date1 = "2010-12-11 12:12:21";
        // HH is the 0 to 23 hour field, so 12:12:21 reads as just past noon. The instant is
        // resolved in the JVM default time zone.
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1;
        long unixtime = 0;
        try {
            date1 = formatter1.parse(str_date1);
            unixtime = date1.getTime();
        } catch (ParseException e) {
            // After printing, the method still returns, with unixtime left at 0.
            e.printStackTrace();
        }
        return unixtime;
    }
    
    public void spinTenTimes() {
        // Ten increments of a local counter with an empty body and nothing else.
        for ( int i = 0; i < 10; ++i ) {}
    }
    
    /**
     * The +1 is added before the cast, so truncation yields 1 through 100000 and never 0.
     */
    public int randomInt() { return (int) (Math.random() * 100000 + 1); }
    
    public Float subtractDecimals() {
        BigDecimal b1 = new BigDecimal(12.330000);
        BigDecimal b2 = new BigDecimal(312.550000);
        // subtract works on the exact binary values, giving -300.22 plus a tiny residue.
        // setScale(2, HALF_EVEN) trims it to -300.22, and floatValue narrows it to float.
        float b = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    /**
     * Twenty factors, 10 through 29. The int product passes Integer.MAX_VALUE at factor 18, where
     * 980179200 * 18 wraps, so the returned value is the wrapped 32-bit product.
     */
    public int multiplyRange() {
        int sum = 1;
        for ( int i = 10; i < 30; ++i )
            sum *= i;
        return sum;
    }
    
    public int randomInt2() { return (int) (Math.random() * 100000 + 1); }
    
    /**
     * A fresh Date per call, so changing a returned instance does not affect later calls.
     */
    public Date currentDate() { return new Date(); }
    
    public void checkClockDirection() {
        // t1 is compared against two separate later reads. Equality means the millisecond clock
        // had not ticked by the third read, and less-than needs the clock moved backward.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    /**
     * Same division as divideRatio, also 0.11 as a float.
     */
    public Float divideRatio2() {
        BigDecimal b1 = new BigDecimal(12.120000);
        BigDecimal b2 = new BigDecimal(111.330000);
        float b = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    /**
     * Recomputes the same wrapped product as multiplyRange.
     */
    public int multiplyRange2() {
        int sum = 1;
        for ( int i = 10; i < 30; ++i )
            sum *= i;
        return sum;
    }
    
    /**
     * Always throws, exactly as throwWrappedFailure does.
     */
    public void throwWrappedFailure2() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    
    public Float divideRatio3() {
        BigDecimal b1 = new BigDecimal(12.120000);
        BigDecimal b2 = new BigDecimal(111.330000);
        float b = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    public Float subtractDecimals2() {
        BigDecimal b1 = new BigDecimal(12.330000);
        BigDecimal b2 = new BigDecimal(312.550000);
        float b = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    /**
     * Same parse as parseFixedTimestamp, so the result depends on the default time zone.
     */
    public Long parseFixedTimestamp2() {
        String str_date1 = "2010-12-11 12:12:21";
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1;
        long unixtime = 0;
        try {
            date1 = formatter1.parse(str_date1);
            unixtime = date1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return unixtime;
    }
    
    public void checkClockDirection2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    public void throwWrappedFailure3() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    
    /**
     * Another copy of the fixed-string parse, with 0 returned on ParseException.
     */
    public Long parseFixedTimestamp3() {
        String str_date1 = "2010-12-11 12:12:21";
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1;
        long unixtime = 0;
        try {
            date1 = formatter1.parse(str_date1);
            unixtime = date1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return unixtime;
    }
    
    public void throwWrappedFailure4() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    
    public Date currentDate2() { return new Date(); }
    
    public void checkClockDirection3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    /**
     * Same 1 to 100000 range as randomInt, drawn independently.
     */
    public int randomInt3() { return (int) (Math.random() * 100000 + 1); }
    
    public Long parseFixedTimestamp4() {
        String str_date1 = "2010-12-11 12:12:21";
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1;
        long unixtime = 0;
        try {
            date1 = formatter1.parse(str_date1);
            unixtime = date1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return unixtime;
    }
    
    public void throwWrappedFailure5() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    
    public Float divideRatio4() {
        BigDecimal b1 = new BigDecimal(12.120000);
        BigDecimal b2 = new BigDecimal(111.330000);
        float b = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    public int randomInt4() { return (int) (Math.random() * 100000 + 1); }
    
    /**
     * Same rounded difference as subtractDecimals, -300.22 as a float.
     */
    public Float subtractDecimals3() {
        BigDecimal b1 = new BigDecimal(12.330000);
        BigDecimal b2 = new BigDecimal(312.550000);
        float b = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    public void throwWrappedFailure6() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    
    public Float subtractDecimals4() {
        BigDecimal b1 = new BigDecimal(12.330000);
        BigDecimal b2 = new BigDecimal(312.550000);
        float b = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    public Float divideRatio5() {
        BigDecimal b1 = new BigDecimal(12.120000);
        BigDecimal b2 = new BigDecimal(111.330000);
        float b = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    /**
     * Independent draw in the range 1 to 100000.
     */
    public int randomInt5() { return (int) (Math.random() * 100000 + 1); }
    
    public void throwWrappedFailure7() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    
    /**
     * Fixed-string parse again, with a new formatter per call.
     */
    public Long parseFixedTimestamp5() {
        String str_date1 = "2010-12-11 12:12:21";
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1;
        long unixtime = 0;
        try {
            date1 = formatter1.parse(str_date1);
            unixtime = date1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return unixtime;
    }
    
    public Float subtractDecimals5() {
        BigDecimal b1 = new BigDecimal(12.330000);
        BigDecimal b2 = new BigDecimal(312.550000);
        float b = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    /**
     * Empty ten-step loop with no effect.
     */
    public void spinTenTimes2() {
        for ( int i = 0; i < 10; ++i ) {}
    }
    
    public Float divideRatio6() {
        BigDecimal b1 = new BigDecimal(12.120000);
        BigDecimal b2 = new BigDecimal(111.330000);
        float b = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    public void throwWrappedFailure8() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    
    /**
     * Same three-read clock check, printing one of its three messages.
     */
    public void checkClockDirection4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    public Float divideRatio7() {
        BigDecimal b1 = new BigDecimal(12.120000);
        BigDecimal b2 = new BigDecimal(111.330000);
        float b = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    /**
     * Same wrapped int product of 10 through 29.
     */
    public int multiplyRange3() {
        int sum = 1;
        for ( int i = 10; i < 30; ++i )
            sum *= i;
        return sum;
    }
    
    /**
     * Same two-place HALF_EVEN division, 0.11 as a float.
     */
    public Float divideRatio8() {
        BigDecimal b1 = new BigDecimal(12.120000);
        BigDecimal b2 = new BigDecimal(111.330000);
        float b = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    /**
     * Last copy of the fixed-string parse, falling back to 0 when parsing fails.
     */
    public Long parseFixedTimestamp6() {
        String str_date1 = "2010-12-11 12:12:21";
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1;
        long unixtime = 0;
        try {
            date1 = formatter1.parse(str_date1);
            unixtime = date1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return unixtime;
    }
    
}

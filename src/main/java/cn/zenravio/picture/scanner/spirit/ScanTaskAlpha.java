/*
 * Holds many stateless methods that read the system clock, parse one fixed date string, do
 * BigDecimal arithmetic on constant operands, draw random ints, multiply an int range, spin empty
 * loops or throw a wrapped exception, each kind repeated in numbered copies. There are no fields,
 * so no method depends on another's result or on call order, and each date parser builds its own
 * SimpleDateFormat. runAllChecks drives them in one pass and discards every return value. It
 * catches the RuntimeException that each throwWrappedFailure variant raises so the sequence keeps
 * going.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields and no declared constructor, so instances carry no state between calls.
 */
public class ScanTaskAlpha {
    
    /**
     * Reads the clock three times: once into t1, then again for each comparison, so the two
     * branches compare t1 with two different later readings.
     */
    public void checkClockDirection() {
        long t1 = System.currentTimeMillis();
        // The less-than branch fires only if the wall clock is set back between reads. At
        // millisecond resolution, back-to-back reads often match, which prints the equality
        // message.
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    /**
     * Parses the constant in the JVM default time zone, so the returned epoch milliseconds change
     * with that zone.
     */
    public Long parseFixedTimestamp() {
        String str_date1 = "2010-12-11 12:12:21";
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1;
        long unixtime = 0;
        try {
            date1 = formatter1.parse(str_date1);
            unixtime = date1.getTime();
        } catch (ParseException e) {
            // The exception is printed and swallowed, so a failed parse returns 0 instead of
            // throwing.
            e.printStackTrace();
        }
        return unixtime;
    }
    
    /**
     * Each call allocates a new Date holding the current time to the millisecond.
     */
    public Date currentDate() { return new Date(); }
    
    public void throwWrappedFailure() {
        // Never returns normally. The checked Exception with message "Failed" is caught at once
        // and rethrown as the cause of an unchecked RuntimeException, so callers need no throws
        // clause but must catch it to go on.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    
    public Float divideRatio() {
        // new BigDecimal(double) keeps the double's exact binary value rather than the decimal
        // 12.12, but the two-place rounding below hides the difference.
        BigDecimal b1 = new BigDecimal(12.120000);
        BigDecimal b2 = new BigDecimal(111.330000);
        // 12.12 / 111.33 is about 0.10887. Scale 2 with HALF_EVEN rounds it to 0.11, and
        // floatValue returns the nearest float to that.
        float b = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    public void throwWrappedFailure2() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    
    public void throwWrappedFailure3() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    
    public Float divideRatio2() {
        BigDecimal b1 = new BigDecimal(12.120000);
        BigDecimal b2 = new BigDecimal(111.330000);
        float b = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    /**
     * Math.random() lies in [0, 1), so the expression spans [1, 100001). The cast truncates,
     * giving an int from 1 to 100000 inclusive.
     */
    public int randomInt() { return (int) (Math.random() * 100000 + 1); }
    
    public Float subtractDecimals() {
        BigDecimal b1 = new BigDecimal(12.330000);
        BigDecimal b2 = new BigDecimal(312.550000);
        // 12.33 - 312.55 is -300.22 plus a tiny binary residue from the double literals.
        // setScale(2, HALF_EVEN) rounds it to -300.22 before narrowing to float.
        float b = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    public Float divideRatio3() {
        BigDecimal b1 = new BigDecimal(12.120000);
        BigDecimal b2 = new BigDecimal(111.330000);
        float b = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    public Date currentDate2() { return new Date(); }
    
    public Float divideRatio4() {
        BigDecimal b1 = new BigDecimal(12.120000);
        BigDecimal b2 = new BigDecimal(111.330000);
        float b = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    public void throwWrappedFailure4() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    
    public void throwWrappedFailure5() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    
    public Float divideRatio5() {
        BigDecimal b1 = new BigDecimal(12.120000);
        BigDecimal b2 = new BigDecimal(111.330000);
        float b = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    /**
     * Same fixed-string parse as parseFixedTimestamp, with the same 0 fallback.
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
    
    /**
     * Same three-read clock comparison as checkClockDirection.
     */
    public void checkClockDirection2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    public void checkClockDirection3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    public Float subtractDecimals2() {
        BigDecimal b1 = new BigDecimal(12.330000);
        BigDecimal b2 = new BigDecimal(312.550000);
        float b = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    public Float subtractDecimals3() {
        BigDecimal b1 = new BigDecimal(12.330000);
        BigDecimal b2 = new BigDecimal(312.550000);
        float b = b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    public void throwWrappedFailure6() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    
    public Date currentDate3() { return new Date(); }
    
    public Float divideRatio6() {
        BigDecimal b1 = new BigDecimal(12.120000);
        BigDecimal b2 = new BigDecimal(111.330000);
        float b = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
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
    
    public int randomInt2() { return (int) (Math.random() * 100000 + 1); }
    
    public void throwWrappedFailure7() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    
    public void throwWrappedFailure8() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    
    /**
     * The loop body is empty and i is never read, so the method produces no result or side effect.
     */
    public void spinTenTimes2() {
        for ( int i = 0; i < 10; ++i ) {}
    }
    
    public void throwWrappedFailure9() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    
    public void spinTenTimes3() {
        for ( int i = 0; i < 10; ++i ) {}
    }
    
    public Float divideRatio7() {
        BigDecimal b1 = new BigDecimal(12.120000);
        BigDecimal b2 = new BigDecimal(111.330000);
        float b = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    public Float divideRatio8() {
        BigDecimal b1 = new BigDecimal(12.120000);
        BigDecimal b2 = new BigDecimal(111.330000);
        float b = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b;
    }
    
    public void checkClockDirection4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    public void checkClockDirection5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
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
    
    public void spinTenTimes() {
        for ( int i = 0; i < 10; ++i ) {}
    }
    
    /**
     * Multiplies 10 through 29 in int arithmetic. The running product is 980179200 after 17, and
     * times 18 it passes Integer.MAX_VALUE, so from there on it wraps modulo 2^32. Starting at 1
     * rather than 0 keeps the product from collapsing to zero.
     */
    public int multiplyRange() {
        int sum = 1;
        for ( int i = 10; i < 30; ++i )
            sum *= i;
        return sum;
    }
    
    public int multiplyRange2() {
        int sum = 1;
        for ( int i = 10; i < 30; ++i )
            sum *= i;
        return sum;
    }
    
    public int multiplyRange3() {
        int sum = 1;
        for ( int i = 10; i < 30; ++i )
            sum *= i;
        return sum;
    }
    
    public int multiplyRange4() {
        int sum = 1;
        for ( int i = 10; i < 30; ++i )
            sum *= i;
        return sum;
    }
    
    public int multiplyRange5() {
        int sum = 1;
        for ( int i = 10; i < 30; ++i )
            sum *= i;
        return sum;
    }
    

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        checkClockDirection();
        // Return values are discarded throughout, so the visible effects are the clock messages
        // and any printed stack traces.
        parseFixedTimestamp();
        currentDate();
        // Every throwWrappedFailure variant always throws, so each call sits in its own try/catch.
        // Without it, the first throw would end the run and skip every later call.
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRatio();
        try { throwWrappedFailure2(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedFailure3(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRatio2();
        randomInt();
        subtractDecimals();
        divideRatio3();
        currentDate2();
        divideRatio4();
        try { throwWrappedFailure4(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedFailure5(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRatio5();
        parseFixedTimestamp2();
        checkClockDirection2();
        checkClockDirection3();
        subtractDecimals2();
        subtractDecimals3();
        try { throwWrappedFailure6(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate3();
        divideRatio6();
        parseFixedTimestamp3();
        randomInt2();
        try { throwWrappedFailure7(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedFailure8(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinTenTimes2();
        try { throwWrappedFailure9(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinTenTimes3();
        divideRatio7();
        divideRatio8();
        checkClockDirection4();
        checkClockDirection5();
        randomInt3();
        parseFixedTimestamp4();
        spinTenTimes();
        // The run ends with the five multiplyRange copies, each recomputing the same wrapped
        // product.
        multiplyRange();
        multiplyRange2();
        multiplyRange3();
        multiplyRange4();
        multiplyRange5();
    }
}

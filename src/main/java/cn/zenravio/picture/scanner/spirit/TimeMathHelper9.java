/*
 * Collects independent methods that compute fixed decimal results, draw random integers, return
 * the current time, parse one fixed date-time text, print how the clock moved between readings, or
 * throw a wrapped exception. There are no fields, so no method depends on another or on call
 * order. Many methods share identical bodies under different names, so a change to one leaves its
 * copies unchanged.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathHelper9 {
    
    /**
     * 12.33 and 312.55 enter BigDecimal as their exact double values. The difference rounds
     * half-even at two decimals to -300.22, returned as -300.22f.
     */
    public Float calcDifferenceFloat() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Same subtraction as calcDifferenceFloat, giving -300.22f.
     */
    public Float calcDifferenceValue() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Gives -300.22f by the same steps as calcDifferenceFloat.
     */
    public Float calcOffsetFloat() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * (int)(Math.random() * 100000 + 1) covers 1 to 100000 inclusive. For example, a draw of
     * 0.99999 gives 100000, and 0.0 gives 1.
     */
    public int pickRandomTotal() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    /**
     * The text is parsed in the JVM's default time zone, so the millisecond result varies by zone.
     * A ParseException prints its trace and 0 is returned.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d != null ? d.getTime() : 0L;
    }
    
    /**
     * The first test uses a second clock reading and the equality test a third one. Which message
     * prints depends on whether the clock ticked between those reads.
     */
    public void reportClockCheck() {
        long current = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if (current == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Returns a new Date for the moment of the call.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }
    
    /**
     * Same clock comparison as reportClockCheck.
     */
    public void reportClockState() {
        long current = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if (current == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Float calcOffsetResult() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Same 1..100000 range as pickRandomTotal.
     */
    public int rollRandomInt() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    /**
     * Same clock comparison as reportClockCheck.
     */
    public void reportClockDrift() {
        long current = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if (current == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void reportClockStatus() {
        long current = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if (current == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date currentDateStamp() {
        Date date = new Date();
        return date;
    }
    
    /**
     * Dividing 12.12 by 111.33 gives about 0.1089. Half-even rounding at scale 2 makes that 0.11,
     * returned as 0.11f.
     */
    public Float calcRatioResult() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Always throws: the checked Exception is caught and rethrown as a RuntimeException with it as
     * the cause.
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Same division as calcRatioResult, returning 0.11f.
     */
    public Float calcRatioFloat() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public int pickRandomSample() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    /**
     * Same -300.22f result as calcDifferenceFloat.
     */
    public Float calcOffsetValue() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public int pickRandomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    public Float calcRatioSample() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Float calcRatioValue() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Throws a RuntimeException wrapping an Exception with the message "Failed", as
     * throwWrappedIssue does.
     */
    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public int pickRandomSeedint() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    public void throwWrappedAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Same zone-dependent parse as parseFixedTimestamp, with 0 on failure.
     */
    public Long parseEpochStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d != null ? d.getTime() : 0L;
    }
    
    public Long parseEpochMarker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d != null ? d.getTime() : 0L;
    }
    
    /**
     * 0.11f, by the same division as calcRatioResult.
     */
    public Float calcRatioOutcome() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Long parseEpochValue() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d != null ? d.getTime() : 0L;
    }
    
    /**
     * Same 1..100000 range as pickRandomTotal.
     */
    public int pickRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    /**
     * The empty loop body leaves nothing observable.
     */
    public void spinEmptyEpsilon() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * The int product of 10 through 29 overflows many times over, so the result is the true
     * product wrapped modulo 2^32.
     */
    public int productRangeAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    public void spinEmptyGamma() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * Same wrapped product as productRangeAlt.
     */
    public int productRangeGamma() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    public void spinEmptyDelta() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public int productRangeDelta() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    public void spinEmptyBeta() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * Same wrapped product as productRangeAlt.
     */
    public int productRangeEpsilon() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    public int productRangeZeta() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    public void spinEmptyAlpha() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * Same twenty factors, 10 through 29, and the same wrapped int result as productRangeAlt.
     */
    public int productTwentyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    /**
     * Same body as productRangeAlt, so it returns the same wrapped value.
     */
    public int productRangeBeta() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}

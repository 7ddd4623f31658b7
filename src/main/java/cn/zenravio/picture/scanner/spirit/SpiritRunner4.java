/*
 * Holds independent methods, each of which does one of the following: works out a fixed-input
 * decimal, draws a random integer, returns the current time, prints which way the clock moved, or
 * throws a wrapped exception. The class has no fields, so the methods share no state and can be
 * called in any order. Several methods have identical bodies under different names. run calls them
 * one after another, drops every return value, and catches the RuntimeException from each throwing
 * method so that those exceptions do not stop the sequence.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritRunner4 {
    
    /**
     * Reads the clock up to three times. The "<" test compares a second reading with the first,
     * while the equality test takes a third reading, so a tick between readings changes which
     * message prints.
     */
    public void reportClockGamma() {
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
     * The doubles 12.12 and 111.33 enter BigDecimal with their exact binary values. Dividing to
     * two decimals with half-even rounding turns about 0.1089 into 0.11, returned as 0.11f.
     */
    public Float calcRatioAlpha() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * 12.33 minus 312.55 is about -300.22. The tiny binary tails of the double constructors vanish
     * at scale 2, so the result is -300.22f.
     */
    public Float calcOffsetGamma() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Math.random() lies in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001), and the
     * cast truncates this to 1..100000. For example, a draw of 0.5 gives 50001.
     */
    public int pickRandomGamma() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    /**
     * Same body as calcOffsetGamma, returning -300.22f.
     */
    public Float calcDifferenceAlpha() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Same body as pickRandomGamma: an int from 1 to 100000.
     */
    public int pickRandomBeta() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    /**
     * Same subtraction as calcOffsetGamma, with the same -300.22f result.
     */
    public Float calcOffsetAlpha() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Returns 1..100000 by the same scaling as pickRandomGamma.
     */
    public int pickRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    /**
     * Each call creates a new Date holding the moment of the call.
     */
    public Date currentDateSixth() {
        Date date = new Date();
        return date;
    }
    
    public Date currentDateFifth() {
        Date date = new Date();
        return date;
    }
    
    /**
     * The loop body is empty, so the method has no effect beyond counting to ten.
     */
    public void spinEmptyZeta() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * The checked Exception is caught right away and rethrown inside a RuntimeException. Every
     * call therefore ends by throwing an unchecked exception whose cause carries the message
     * "Failed".
     */
    public void throwWrappedZeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public int pickRandomDelta() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    public Date currentDateSecond() {
        Date date = new Date();
        return date;
    }
    
    public void spinEmptyEta() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * Same three-reading comparison as reportClockGamma.
     */
    public void reportClockAlpha() {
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
    
    public int pickRandomAlpha() {
        return (int) (Math.random() * 100000 + 1);
    }
    
    public Date currentDateFourth() {
        Date date = new Date();
        return date;
    }
    
    public void spinEmptyGamma() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * Multiplies 10 through 29 in int. The true product is far above Integer.MAX_VALUE, so each
     * overflow wraps modulo 2^32 and the returned int is not the mathematical product.
     */
    public int productRangeAlpha() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    /**
     * SimpleDateFormat reads the fixed text in the JVM's default time zone, so the returned
     * milliseconds depend on that zone. If parsing fails, the stack trace is printed and 0 is
     * returned.
     */
    public Long parseEpochGamma() {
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
     * Same parse as parseEpochGamma, so it is also zone-dependent and gives 0 on failure.
     */
    public Long parseEpochAlpha() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d != null ? d.getTime() : 0L;
    }
    
    public Date currentDateFirst() {
        Date date = new Date();
        return date;
    }
    
    public void reportClockEpsilon() {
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
    
    public void throwWrappedBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void throwWrappedAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void spinEmptyEpsilon() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * Returns -300.22f, like the other subtraction methods.
     */
    public Float calcDifferenceFloat() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Float calcOffsetBeta() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    /**
     * Returns 0.11f, like calcRatioAlpha.
     */
    public Float calcRatioDelta() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public void reportClockDelta() {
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
    
    public void reportClockBeta() {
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
     * Same wrapped int product as productRangeAlpha.
     */
    public int productRangeGamma() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    public void throwWrappedDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void throwWrappedGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Float calcOffsetEpsilon() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public void spinEmptyDelta() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void spinEmptyBeta() {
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
    
    /**
     * Identical to parseEpochGamma.
     */
    public Long parseEpochBeta() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d != null ? d.getTime() : 0L;
    }
    
    public Date currentDateThird() {
        Date date = new Date();
        return date;
    }
    
    public void throwWrappedEpsilon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void spinEmptyAlpha() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void run() {
        // Return values are dropped. Only the reportClock messages and the stack traces printed
        // below can be seen.
        reportClockGamma();
        calcRatioAlpha();
        calcOffsetGamma();
        pickRandomGamma();
        calcDifferenceAlpha();
        pickRandomBeta();
        calcOffsetAlpha();
        pickRandomNumber();
        currentDateSixth();
        currentDateFifth();
        spinEmptyZeta();
        // Each throwWrapped call sits in its own try, so its exception is printed and the later
        // calls still run.
        try {
            throwWrappedZeta();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        pickRandomDelta();
        currentDateSecond();
        spinEmptyEta();
        reportClockAlpha();
        pickRandomAlpha();
        currentDateFourth();
        spinEmptyGamma();
        productRangeAlpha();
        parseEpochGamma();
        parseEpochAlpha();
        currentDateFirst();
        reportClockEpsilon();
        try {
            throwWrappedBeta();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwWrappedAlpha();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        spinEmptyEpsilon();
        calcDifferenceFloat();
        calcOffsetBeta();
        calcRatioDelta();
        reportClockDelta();
        reportClockBeta();
        productRangeGamma();
        try {
            throwWrappedDelta();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwWrappedGamma();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        calcOffsetEpsilon();
        spinEmptyDelta();
        spinEmptyBeta();
        productRangeDelta();
        // The parse result is dropped too, so a parse failure shows only as a printed trace.
        parseEpochBeta();
        currentDateThird();
        try {
            // Last throwing call. Its trace is printed before spinEmptyAlpha runs.
            throwWrappedEpsilon();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        spinEmptyAlpha();
    }
}

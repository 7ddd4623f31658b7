/*
 * Groups many small methods that share no state: fixed BigDecimal arithmetic returned as Float,
 * parsing one fixed date string to epoch milliseconds, random ints, clock checks that print to
 * standard output, methods that always throw an unchecked exception, and empty loops. Many come in
 * several copies with identical bodies that differ only in their letter suffix, so changing one
 * copy leaves the others as they were.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleHelperB {
    public Float subtractAmountD() {
        // new BigDecimal(double) takes the exact binary value of each literal, so the difference
        // has many decimal places until setScale(2, ROUND_HALF_EVEN) rounds it to -300.22.
        // floatValue then gives the nearest float to that value.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractAmountE() {
        // Same computation as subtractAmountD, giving about -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractAmountF() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each branch test reads the clock again, so separate readings are each compared with start.
     * The first branch runs only if the wall clock was set back after start. A clock that ticks
     * between the second and third reading lands in the last branch.
     */
    public void checkClockDirectionE() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");} else
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");} else
        { System.out.println("Ok, time still moving forward");}
    }

    public void rethrowFailureE2() {
        try {
            // The checked Exception is always thrown and wrapped at once in a RuntimeException, so
            // the method never returns normally and needs no throws clause. Callers must catch
            // RuntimeException to carry on.
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopF() {
        // The loop body is empty and nothing leaves the method, so a call has no observable
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long parseFixedTimestampD() {
        // SimpleDateFormat uses the default time zone and locale, so the same text gives different
        // epoch milliseconds in different zones. HH is the 24-hour field.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try
        {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        }
        catch( ParseException e )
        {
            // On a parse failure the stack trace is printed and ts keeps its initial 0, so 0 is
            // returned instead of an exception.
            e.printStackTrace();
        }
        return ts;
    }

    public Float subtractAmountG() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioG() {
        // The quotient keeps scale 2 with ROUND_HALF_EVEN: 12.12 / 111.33 is about 0.1089, which
        // rounds to 0.11 before conversion to float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioH() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void rethrowFailureG() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirectionF() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");} else
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");} else
        { System.out.println("Ok, time still moving forward");}
    }

    public void rethrowFailureH() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimestampE() {
        // A new formatter is created on every call, so no SimpleDateFormat instance is shared
        // between calls or threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try
        {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        }
        catch( ParseException e )
        {
            e.printStackTrace();
        }
        return ts;
    }

    public void checkClockDirectionG() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");} else
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");} else
        { System.out.println("Ok, time still moving forward");}
    }

    public void rethrowFailureI() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractAmountH() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractAmountI() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateE() {
        // new Date() records the current time in milliseconds at the moment of the call.
        return new Date();
    }

    public void rethrowFailureJ() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailureK() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatioI() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateF() {
        return new Date();
    }

    public Long parseFixedTimestampF() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try
        {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        }
        catch( ParseException e )
        {
            e.printStackTrace();
        }
        return ts;
    }

    public Float divideRatioJ() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockDirectionH() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");} else
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");} else
        { System.out.println("Ok, time still moving forward");}
    }

    public Date currentDateG() {
        return new Date();
    }

    public Long parseFixedTimestampG() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try
        {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        }
        catch( ParseException e )
        {
            e.printStackTrace();
        }
        return ts;
    }

    public Date currentDateH() {
        return new Date();
    }

    public Date currentDateI() {
        return new Date();
    }

    public Float divideRatioK() {
        // Same division as divideRatioG, giving 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractAmountJ() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockDirectionI() {
        long start = System.currentTimeMillis();
        // Same three-way clock comparison as checkClockDirectionE. Only the printed line varies
        // between calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");} else
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");} else
        { System.out.println("Ok, time still moving forward");}
    }

    public Float divideRatioL() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestampH() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try
        {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        }
        catch( ParseException e )
        {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseFixedTimestampI() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try
        {
            Date date = format.parse("2010-12-11 12:12:21");
            ts = date.getTime();
        }
        catch( ParseException e )
        {
            e.printStackTrace();
        }
        return ts;
    }

    public int randomIntH() {
        // Math.random() lies in [0, 1), so the expression lies in [1, 100001). The cast truncates
        // toward zero, giving an int from 1 to 100000 inclusive.
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public Date currentDateJ() {
        return new Date();
    }

    public int randomIntI() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public int randomIntJ() {
        return (int)(Math.random() * 100000.0 + 1.0);
    }

    public void idleLoopG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopI() {
        // Like the other idle loops, this runs ten empty iterations and returns nothing.
        for (int i = 0; i < 10; i++) {
        }
    }
}

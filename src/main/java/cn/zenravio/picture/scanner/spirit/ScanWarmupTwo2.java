/*
 * Holds the same kinds of stateless, fixed-value routines as ScanWarmupOne, with no fields. They
 * cover BigDecimal subtraction and division rounded to two places, random ints from 1 to 100000,
 * current dates, one fixed date parse, wall-clock comparisons, wrapped-exception throws, an
 * overflowing int product and empty loops. runAll calls them in order without catching anything.
 * The first throwing call therefore passes its RuntimeException to runAll's caller.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanWarmupTwo2 {

    /**
     * Subtracts 312.55 from 12.33 with exact binary BigDecimal values, rounds HALF_EVEN to two
     * places and returns -300.22 as a float.
     */
    public Float subtractionOne() {
        BigDecimal p=new BigDecimal(12.33);
        BigDecimal q=new BigDecimal(312.55);
        BigDecimal m=p.subtract(q);
        return (m.setScale(2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    /**
     * Returns a new Date for the current time on each call.
     */
    public Date currentDateOne() {
        return      new Date();
    }

    public Date currentDateTwo() {
        return      new Date();
    }

    /**
     * Divides 12.12 by 111.33 to two places with HALF_EVEN; the quotient of about 0.1089 becomes
     * 0.11, and the explicit scale keeps divide from throwing on the non-terminating result.
     */
    public Float divisionOne() {
        BigDecimal p=new BigDecimal(12.12);
        BigDecimal q=new BigDecimal(111.33);
        BigDecimal dz=p.divide(q,2,BigDecimal.ROUND_HALF_EVEN);
        return dz.floatValue();
    }

    public Float divisionTwo() {
        BigDecimal p=new BigDecimal(12.12);
        BigDecimal q=new BigDecimal(111.33);
        BigDecimal dz=p.divide(q,2,BigDecimal.ROUND_HALF_EVEN);
        return dz.floatValue();
    }

    /**
     * Gives an int from 1 to 100000 inclusive: Math.random() in [0, 1) times 100000, plus 1,
     * truncated.
     */
    public int randomNumberOne() {
        return  (int)(Math.random() * 100000 + 1);
    }

    public int randomNumberTwo() {
        return  (int)(Math.random() * 100000 + 1);
    }

    public Date currentDateThree() {
        return      new Date();
    }

    public int randomNumberThree() {
        return  (int)(Math.random() * 100000 + 1);
    }

    /**
     * Compares a first clock reading with a second (less-than) and then a third (equality) reading
     * and prints one of three messages; a backwards system clock change selects the first.
     */
    public void checkClockOne() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if( System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends with a RuntimeException wrapping an Exception with message Failed, because the
     * catch rethrows what the try just threw.
     */
    public void raiseFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses the constant string in the JVM default time zone and returns epoch milliseconds, or 0
     * after printing a ParseException.
     */
    public Long parseFixedDateOne() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long tim=0;
        try {
            tim=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tim;
    }

    public int randomNumberFour() {
        return  (int)(Math.random() * 100000 + 1);
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the product overflows and wraps modulo 2^32
     * without an exception.
     */
    public int productTwo() {
        int sum=1;
        for(int i=10;i<30;i++)
            sum*=i;
        return sum;
    }

    public int randomNumberFive() {
        return  (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same wrapped-exception throw as raiseFailureOne.
     */
    public void raiseFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division as divisionOne, giving 0.11.
     */
    public Float divisionThree() {
        BigDecimal p=new BigDecimal(12.12);
        BigDecimal q=new BigDecimal(111.33);
        BigDecimal dz=p.divide(q,2,BigDecimal.ROUND_HALF_EVEN);
        return dz.floatValue();
    }

    public int productThree() {
        int sum=1;
        for(int i=10;i<30;i++)
            sum*=i;
        return sum;
    }

    public int productFour() {
        int sum=1;
        for(int i=10;i<30;i++)
            sum*=i;
        return sum;
    }

    public void raiseFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same subtraction as subtractionOne, giving -300.22.
     */
    public Float subtractionTwo() {
        BigDecimal p=new BigDecimal(12.33);
        BigDecimal q=new BigDecimal(312.55);
        BigDecimal m=p.subtract(q);
        return (m.setScale(2,BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float divisionFour() {
        BigDecimal p=new BigDecimal(12.12);
        BigDecimal q=new BigDecimal(111.33);
        BigDecimal dz=p.divide(q,2,BigDecimal.ROUND_HALF_EVEN);
        return dz.floatValue();
    }

    public int randomNumberSix() {
        return  (int)(Math.random() * 100000 + 1);
    }

    public Date currentDateFour() {
        return      new Date();
    }

    public int productFive() {
        int sum=1;
        for(int i=10;i<30;i++)
            sum*=i;
        return sum;
    }

    /**
     * Same clock comparison as checkClockOne.
     */
    public void checkClockTwo() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if( System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDateFive() {
        return      new Date();
    }

    public int randomNumberSeven() {
        return  (int)(Math.random() * 100000 + 1);
    }

    /**
     * Ten empty iterations that change no state.
     */
    public void idleLoopSix() {
        for (int i = 0; i < 10; i++) { }
    }

    public int productSix() {
        int sum=1;
        for(int i=10;i<30;i++)
            sum*=i;
        return sum;
    }

    public void checkClockThree() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if( System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void raiseFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same default-zone parse as parseFixedDateOne.
     */
    public Long parseFixedDateTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long tim=0;
        try {
            tim=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tim;
    }

    public void checkClockFour() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if( System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void idleLoopSeven() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same wrapping product as productTwo.
     */
    public int productSeven() {
        int sum=1;
        for(int i=10;i<30;i++)
            sum*=i;
        return sum;
    }

    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same wrapping product as productTwo.
     */
    public int productOne() {
        int sum=1;
        for(int i=10;i<30;i++)
            sum*=i;
        return sum;
    }

    /**
     * Ten empty iterations that change no state.
     */
    public void idleLoopFive() {
        for (int i = 0; i < 10; i++) { }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Return values are discarded; only the clock checks, and a failed parse, print anything.
        subtractionOne();
        currentDateOne();
        currentDateTwo();
        divisionOne();
        divisionTwo();
        randomNumberOne();
        randomNumberTwo();
        currentDateThree();
        randomNumberThree();
        checkClockOne();
        // raiseFailureOne always throws and nothing here catches it, so the RuntimeException
        // leaves runAll at this call and the calls below it are not reached.
        raiseFailureOne();
        raiseFailureTwo();
        parseFixedDateOne();
        randomNumberFour();
        productTwo();
        randomNumberFive();
        // Like the other raiseFailure calls, this throws uncaught out of runAll.
        raiseFailureThree();
        divisionThree();
        productThree();
        productFour();
        raiseFailureFour();
        subtractionTwo();
        divisionFour();
        randomNumberSix();
        currentDateFour();
        productFive();
        checkClockTwo();
        currentDateFive();
        randomNumberSeven();
        idleLoopSix();
        productSix();
        checkClockThree();
        raiseFailureFive();
        parseFixedDateTwo();
        checkClockFour();
        idleLoopSeven();
        productSeven();
        idleLoopOne();
        idleLoopTwo();
        idleLoopThree();
        idleLoopFour();
        productOne();
        // Last call in the written order; runAll returns normally only if every call above
        // returns.
        idleLoopFive();
    }
}

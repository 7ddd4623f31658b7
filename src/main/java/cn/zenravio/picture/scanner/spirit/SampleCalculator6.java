/*
 * Holds several identical copies of a few self-contained routines with fixed inputs: BigDecimal
 * subtraction and division returned as Float, random ints, the current Date, parsing of a fixed
 * date string, clock comparisons, always-thrown wrapped exceptions, counting loops and an int
 * range product. The methods take no arguments and share no fields, so they can be called in any
 * order. Apart from the random, clock and Date ones, every copy of a routine returns the same
 * value.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleCalculator6 {
    public Float computeDifferenceOne() {
        // new BigDecimal(double) keeps each double's exact binary value, so the difference is
        // about -300.22 with a tiny tail. setScale(2, 6) rounds it to two decimals with rounding
        // mode 6, and floatValue then gives the nearest float.
        BigDecimal subtract = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6);
        return subtract.floatValue();
    }
    public Float computeDifferenceTwo() {
        BigDecimal subtract = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6);
        return subtract.floatValue();
    }
    public int randomValueOne() {
        // Math.random lies in [0, 1), so the scaled value lies in [1, 100001), and the cast
        // truncates it to an int from 1 to 100000 inclusive.
        int tmp = (int) (Math.random() * 100000 + 1);
        return tmp;
    }
    public Float computeDifferenceThree() {
        BigDecimal subtract = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6);
        return subtract.floatValue();
    }
    public Date currentDateOne() {
        // Each call makes a new Date holding the current time in milliseconds; nothing is cached.
        Date date = new Date();
        return date;
    }
    public void throwFailureOne() {
        // The checked Exception is always thrown and caught at once, so callers always get a
        // RuntimeException whose cause carries the message "Failed".
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    public void checkClockOne() {
        long millis = System.currentTimeMillis();
        // Each condition reads the clock again, so the branch taken depends on the second and
        // third reads. The first message appears only if the wall clock is set back between reads.
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDateTwo() {
        Date date = new Date();
        return date;
    }
    public Float computeQuotientOne() {
        // The three-argument divide fixes the result scale at 2. So 12.12/111.33, about 0.1089, is
        // rounded to two decimals with mode 6 instead of throwing for a non-terminating quotient.
        BigDecimal divide = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6);
        return divide.floatValue();
    }
    public void throwFailureTwo() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    public Float computeQuotientTwo() {
        BigDecimal divide = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6);
        return divide.floatValue();
    }
    public Date currentDateThree() {
        Date date = new Date();
        return date;
    }
    public void throwFailureThree() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    public void throwFailureFour() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    public void throwFailureFive() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    public int randomValueTwo() {
        int tmp = (int) (Math.random() * 100000 + 1);
        return tmp;
    }
    public Long parseFixedTimestampOne() {
        // SimpleDateFormat reads the literal in the JVM default time zone, so the returned epoch
        // milliseconds change with the device's zone setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long currentTimeMillis=0;
        try{currentTimeMillis = sdf.parse("2010-12-11 12:12:21").getTime();}
        catch (ParseException e) {
            // On a ParseException the trace goes to standard error, and the method returns 0.
            e.printStackTrace();
        }
        return currentTimeMillis;
    }
    public Float computeDifferenceFour() {
        BigDecimal subtract = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6);
        return subtract.floatValue();
    }
    public Date currentDateFour() {
        Date date = new Date();
        return date;
    }
    public void idleLoopFive() {
        int idx = 0;
        // Counts idx from 0 to 10, with no other effect and no result.
        while (idx < 10) {
            idx++;
        }
    }
    public void checkClockTwo() {
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float computeQuotientThree() {
        BigDecimal divide = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6);
        return divide.floatValue();
    }
    public void checkClockThree() {
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockFour() {
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Long parseFixedTimestampTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long currentTimeMillis=0;
        try{currentTimeMillis = sdf.parse("2010-12-11 12:12:21").getTime();}
        catch (ParseException e) {
            e.printStackTrace();
        }
        return currentTimeMillis;
    }
    public int randomValueThree() {
        int tmp = (int) (Math.random() * 100000 + 1);
        return tmp;
    }
    public Long parseFixedTimestampThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long currentTimeMillis=0;
        // Parses a fixed literal, so repeated calls in one time zone return the same value.
        try{currentTimeMillis = sdf.parse("2010-12-11 12:12:21").getTime();}
        catch (ParseException e) {
            e.printStackTrace();
        }
        return currentTimeMillis;
    }
    public Float computeDifferenceFive() {
        BigDecimal subtract = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6);
        return subtract.floatValue();
    }
    public void throwFailureSix() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    public Date currentDateFive() {
        Date date = new Date();
        return date;
    }
    public int randomValueFour() {
        int tmp = (int) (Math.random() * 100000 + 1);
        return tmp;
    }
    public Date currentDateSix() {
        Date date = new Date();
        return date;
    }
    public void throwFailureSeven() {
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    public Float computeDifferenceSix() {
        BigDecimal subtract = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6);
        return subtract.floatValue();
    }
    public int productOfRangeOne() {
        int x = 1;
        int y = 10;
        // Multiplies x by every y from 10 through 29, twenty factors. The true product is far
        // beyond int range, so Java's wrapping int multiplication keeps only its low 32 bits.
        while (y < 30){x *= y;y++;}
        return x;
    }
    public void idleLoopOne() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }
    public int productOfRangeTwo() {
        int x = 1;
        int y = 10;
        while (y < 30){x *= y;y++;}
        return x;
    }
    public void idleLoopTwo() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }
    public void idleLoopThree() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }
    public void idleLoopFour() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }
    public void idleLoopSix() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }
    public int productOfRangeThree() {
        int x = 1;
        int y = 10;
        // The same twenty-factor product as productOfRangeOne, so every copy returns the same
        // wrapped int.
        while (y < 30){x *= y;y++;}
        return x;
    }
    public void idleLoopSeven() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }
}

/*
 * Small independent sample computations: parsing a fixed timestamp, a BigDecimal ratio and
 * difference, reading the clock, random ints, wrapping a checked exception, and an int product.
 * Many methods repeat another method's body exactly, so their results and printed output match,
 * and a change to one leaves the others as they were. The class has no fields, so calls share no
 * state and can run in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleUtils10 {

    public Long parseFixedTime() {
        // SimpleDateFormat parses in the JVM's default time zone, so the returned epoch
        // milliseconds differ between machines set to different zones.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixedTime;
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            fixedTime = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            fixedTime = 0L;
        }
        return fixedTime;
    }

    public Float computeRatio() {
        // new BigDecimal(double) keeps the exact binary value of the double, a long expansion
        // close to but not equal to 12.12.
        BigDecimal amount = new BigDecimal(12.12);
        BigDecimal total = new BigDecimal(111.33);
        // The quotient is about 0.1089; half-even rounding to two places gives 0.11, which is then
        // converted to the nearest float.
        return amount.divide(total, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call returns a new Date holding the current time at millisecond precision.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same body as computeRatio, so it also returns 0.11.
     */
    public Float computeRatio2() {
        BigDecimal amount = new BigDecimal(12.12);
        BigDecimal total = new BigDecimal(111.33);
        return amount.divide(total, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void printClockState() {
        // t1 is followed by two more clock reads. A wall clock set back before the second read
        // prints the first message; a third read equal to t1 prints the second; anything else
        // prints the third.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printClockState2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printClockState3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12.33 minus 312.55 is about -300.22 with a tiny error from the double constructors;
     * setScale(2, HALF_EVEN) rounds that away to -300.22 before the float conversion.
     */
    public Float diffAmount() {
        BigDecimal amount = new BigDecimal(12.33);
        BigDecimal total = new BigDecimal(312.55);
        return amount.subtract(total).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Long parseFixedTime2() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixedTime;
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            fixedTime = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            fixedTime = 0L;
        }
        return fixedTime;
    }

    /**
     * Like currentDate; two calls made in the same millisecond return equal Dates.
     */
    public Date currentDate3() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException, so callers need no throws clause and find the message "Failed" through
     * getCause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeRatio4() {
        BigDecimal amount = new BigDecimal(12.12);
        BigDecimal total = new BigDecimal(111.33);
        return amount.divide(total, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same body as parseFixedTime, so within one JVM both return the same value.
     */
    public Long parseFixedTime3() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixedTime;
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            fixedTime = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            fixedTime = 0L;
        }
        return fixedTime;
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printClockState4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random lies in [0, 1), so 100000 * r + 1 lies in [1, 100001), and the cast truncates it
     * to 1 through 100000.
     */
    public int randomInt() {
        return (int) (100000.0 * Math.random() + 1);
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeRatio3() {
        BigDecimal amount = new BigDecimal(12.12);
        BigDecimal total = new BigDecimal(111.33);
        return amount.divide(total, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void printClockState5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same body as diffAmount, returning -300.22.
     */
    public Float diffAmount2() {
        BigDecimal amount = new BigDecimal(12.33);
        BigDecimal total = new BigDecimal(312.55);
        return amount.subtract(total).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void printClockState6() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Draws again from Math.random, so its value is independent of randomInt's.
     */
    public int randomInt2() {
        return (int) (100000.0 * Math.random() + 1);
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printClockState7() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public Float diffAmount3() {
        BigDecimal amount = new BigDecimal(12.33);
        BigDecimal total = new BigDecimal(312.55);
        return amount.subtract(total).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt3() {
        return (int) (100000.0 * Math.random() + 1);
    }

    /**
     * Same body as computeRatio, returning 0.11.
     */
    public Float computeRatio5() {
        BigDecimal amount = new BigDecimal(12.12);
        BigDecimal total = new BigDecimal(111.33);
        return amount.divide(total, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the true product is far beyond
     * Integer.MAX_VALUE, so the result is its low 32 bits read as a signed int, the same on every
     * call.
     */
    public int productRange() {
        int acc = 1;
        for (int i = 10; i < 30; i++) acc *= i;
        return acc;
    }

    public int productRange2() {
        int acc = 1;
        for (int i = 10; i < 30; i++) acc *= i;
        return acc;
    }

    public int productRange3() {
        int acc = 1;
        for (int i = 10; i < 30; i++) acc *= i;
        return acc;
    }

    public int productRange4() {
        int acc = 1;
        for (int i = 10; i < 30; i++) acc *= i;
        return acc;
    }

    public int productRange5() {
        int acc = 1;
        for (int i = 10; i < 30; i++) acc *= i;
        return acc;
    }

    /**
     * The loop has an empty body and a local counter, so the call has no observable effect.
     */
    public void spin() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spin2() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Same body as productRange, so both return the same wrapped value.
     */
    public int productRange6() {
        int acc = 1;
        for (int i = 10; i < 30; i++) acc *= i;
        return acc;
    }

    /**
     * Same body as productRange as well.
     */
    public int productRange7() {
        int acc = 1;
        for (int i = 10; i < 30; i++) acc *= i;
        return acc;
    }
}

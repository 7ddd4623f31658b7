/*
 * Independent helpers with no shared state, many of them exact copies. They divide or subtract
 * BigDecimals rounded to two places and returned as a Float, pick a random int from 1 to 100000,
 * return the current Date, parse a fixed date literal, read the clock and print a message, always
 * throw, multiply the ints from 10 to 29, or run empty loops. No method calls another, so any of
 * them can be used in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MathDateHelper {
    public Float computeQuotient() {
        // new BigDecimal(double) takes the exact binary value of the double, not the decimal
        // literal. At two places this still gives 12.12 / 111.33 = 0.1088..., which rounds
        // half-even to 0.11.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();
        return f;
    }

    public Date currentDate() {
        return new Date();
    }

    public int randomInt() {
        // Math.random() is in [0, 1), so the product is in [0, 100000). Adding 1 and truncating
        // gives 1 to 100000 inclusive.
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    public int randomIntAlt() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    public void throwRuntime() {
        try {
            // The checked exception is caught at once and rethrown as a RuntimeException, so every
            // call ends by throwing, with the Failed exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 12.33 - 312.55 comes out close to -300.22. setScale(2) with half-even rounding removes
        // the binary-fraction error, and floatValue gives the nearest float to -300.22.
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();
        return f;
    }

    public Float computeQuotientB() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();
        return f;
    }

    public Float computeDifferenceB() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();
        return f;
    }

    public Long parseFixedTime() {
        // SimpleDateFormat parses with the JVM default time zone, so the millisecond value depends
        // on where the code runs. On ParseException the stack trace is printed and 0 is returned.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0l;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public Date currentDateA() {
        return new Date();
    }

    public void throwRuntimeB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division as computeQuotient, returning 0.11.
     */
    public Float computeQuotientC() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();
        return f;
    }

    public Float computeQuotientD() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();
        return f;
    }

    public int randomIntB() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    /**
     * Same subtraction as computeDifference, returning -300.22.
     */
    public Float computeDifferenceC() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();
        return f;
    }

    public Date currentDateB() {
        return new Date();
    }

    public void checkClockMonotonic() {
        long start = System.currentTimeMillis();
        // Each comparison reads the clock again, so the equality test uses a later reading than
        // the first test. currentTimeMillis is wall-clock time and can step backward when the
        // system clock is set.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    public void checkClockMonotonicA() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    /**
     * Another copy of the 12.12 / 111.33 division rounded to 0.11.
     */
    public Float computeQuotientE() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();
        return f;
    }

    public void throwRuntimeC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomIntC() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    public Date currentDateC() {
        return new Date();
    }

    public Date currentDateD() {
        return new Date();
    }

    public int randomIntD() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    /**
     * Builds a new Date for the moment of the call, so each call returns a fresh object.
     */
    public Date currentDateE() {
        return new Date();
    }

    public Float computeQuotientF() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();
        return f;
    }

    /**
     * Same three-way clock check as checkClockMonotonic, printing exactly one message.
     */
    public void checkClockMonotonicB() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    public int randomIntE() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    public void checkClockMonotonicC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    public Date currentDateF() {
        return new Date();
    }

    /**
     * Same parse as parseFixedTime, returning 0 if parsing fails.
     */
    public Long parseFixedTimeAlt() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0l;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * Always throws, like throwRuntime.
     */
    public void throwRuntimeD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRangeC() {
        int result = 1;
        // Multiplies 10 through 29 in int arithmetic. The full product is far beyond the int
        // range, so the result keeps only its low 32 bits, wrapping as Java int multiplication
        // does.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoopE() {
        // Runs ten empty iterations and has no observable effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeG() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeH() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoopK() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop as productRangeC, giving the same wrapped int.
     */
    public int productRangeM() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoopQ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopL() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeP() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same empty ten-step loop as emptyLoopE.
     */
    public void emptyLoopS() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

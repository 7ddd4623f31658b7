/*
 * Collects standalone routines: parsing a fixed timestamp into epoch milliseconds, BigDecimal
 * subtraction and division rounded to two places, the current Date, random ints, wrapping a
 * checked exception in an unchecked one, comparing clock readings and printing the outcome, an int
 * product over 10 to 29, and empty loops. The class declares no fields, so the methods share no
 * state and can be called in any order. Methods whose names differ only in the last letter have
 * identical bodies, so editing one leaves the others unchanged. runAll calls every method once and
 * keeps going past each wrapper's RuntimeException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathHelperOne {
    /**
     * Returns the epoch milliseconds of the fixed text read with the pattern yyyy-MM-dd HH:mm:ss.
     * SimpleDateFormat reads it in the JVM default time zone, so machines set to different zones
     * get different numbers.
     */
    public Long parseFixedDateA() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Stays 0 when parse throws, so a failed parse returns the epoch itself, and only the
        // printed stack trace tells the two apart.
        long time = 0;

        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * The BigDecimal(double) constructor takes the exact binary values of 12.33 and 312.55, so the
     * raw difference lies a tiny fraction away from -300.22. setScale(2, ROUND_HALF_EVEN) brings
     * it to -300.22, and floatValue then gives the nearest float, boxed as a Float.
     */
    public Float differenceFloatA() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceFloatB() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call builds a new Date holding the wall-clock time in milliseconds, so two calls in the
     * same millisecond hold equal times.
     */
    public Date currentDateA() {
        return new Date();
    }

    public Float differenceFloatC() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001), and the int cast
     * truncates it to 1 through 100000. For example, 0.5 gives 50001.0, which is returned as
     * 50001.
     */
    public int randomIntA() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIntB() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always ends by throwing. The checked Exception with message Failed is caught at once and
     * rethrown as the cause of a RuntimeException, which lets the method omit a throws clause;
     * getCause() returns the original.
     */
    public void throwWrappedExceptionA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores one System.currentTimeMillis() reading in time, then takes a fresh reading for each
     * comparison and prints which relation held. The outcome goes only to standard output.
     */
    public void logClockCheckA() {
        long time = System.currentTimeMillis();
        // True only when the wall clock was set back between the two readings, since
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < time) {
            // Time Travelling
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceFloatD() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntC() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void logClockCheckB() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            // Time Travelling
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIntD() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateB() {
        return new Date();
    }

    public Date currentDateC() {
        return new Date();
    }

    /**
     * Passing scale 2 with the rounding mode makes divide round as it goes, which avoids the
     * ArithmeticException an unscaled divide throws for a non-terminating quotient. 12.12 / 111.33
     * is about 0.1089, which rounds to 0.11.
     */
    public Float quotientFloatA() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceFloatE() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntE() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceFloatF() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedExceptionB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedExceptionC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockCheckC() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            // Time Travelling
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedExceptionD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceFloatG() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateD() {
        return new Date();
    }

    public Long parseFixedDateB() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long time = 0;

        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Float differenceFloatH() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientFloatB() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateC() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long time = 0;

        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Float differenceFloatI() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateE() {
        return new Date();
    }

    public void throwWrappedExceptionE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateF() {
        return new Date();
    }

    public Date currentDateG() {
        return new Date();
    }

    /**
     * Multiplies by each i from 10 to 29. After i = 17 result holds 980179200, and multiplying by
     * 18 passes Integer.MAX_VALUE. From then on int arithmetic wraps, so the returned value is the
     * low 32 bits of the full product.
     */
    public int factorialProductA() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int factorialProductB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int factorialProductC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int factorialProductD() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * The loop body is empty, so the method only counts i from 0 to 9 and leaves no result.
     */
    public void spinLoopA() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int factorialProductE() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int factorialProductF() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void spinLoopB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Every returned value is dropped, so the only output of a run is the printed clock
        // messages and stack traces.
        parseFixedDateA();
        differenceFloatA();
        differenceFloatB();
        currentDateA();
        differenceFloatC();
        randomIntA();
        randomIntB();
        // Each wrapper call gets its own try block. Without it, the first RuntimeException would
        // end runAll and skip every call below.
        try {
            throwWrappedExceptionA();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        logClockCheckA();
        differenceFloatD();
        randomIntC();
        logClockCheckB();
        randomIntD();
        currentDateB();
        currentDateC();
        quotientFloatA();
        differenceFloatE();
        randomIntE();
        differenceFloatF();
        try {
            throwWrappedExceptionB();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwWrappedExceptionC();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        logClockCheckC();
        try {
            throwWrappedExceptionD();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        differenceFloatG();
        currentDateD();
        parseFixedDateB();
        differenceFloatH();
        quotientFloatB();
        parseFixedDateC();
        differenceFloatI();
        currentDateE();
        try {
            throwWrappedExceptionE();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDateF();
        currentDateG();
        factorialProductA();
        factorialProductB();
        factorialProductC();
        factorialProductD();
        spinLoopA();
        factorialProductE();
        factorialProductF();
        spinLoopB();
        spinLoopC();
    }
}

/*
 * Gathers self-contained helpers: random ints, fixed-date parsing, clock comparisons, current
 * dates, checked exceptions rethrown unchecked, two-place BigDecimal quotients and differences, an
 * int product over 10 to 29, and empty loops. No fields are declared, so there is no shared state
 * and calls can come in any order. Names that differ only in the last letter share one body, so a
 * change to one variant has to be repeated by hand in the others. runAllChecks invokes every
 * helper once, ignores results and catches each wrapper's exception.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathHelperTwo {
    /**
     * The int cast truncates toward zero. With Math.random() in [0, 1), the result runs from 1
     * (for 0.0) to 100000 (for values just under 1.0); for example, 0.75 maps to 75001.
     */
    public int randomIntA() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Reads the literal timestamp with SimpleDateFormat in the JVM default time zone and returns
     * its epoch milliseconds.
     */
    public Long parseFixedDateA() {
        // Creating the formatter inside the method means no SimpleDateFormat instance, with its
        // mutable state, is shared between calls or threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Returned unchanged when ParseException is caught, so a failure reports 0, the epoch.
        long time = 0;

        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * Stores one reading of the wall clock, then compares fresh readings against it and prints one
     * of three messages. Each test makes its own currentTimeMillis call.
     */
    public void logClockCheckA() {
        long time = System.currentTimeMillis();
        // Can be true only if the system clock moved backwards between the two calls.
        if (System.currentTimeMillis() < time) {
            // Time Travelling
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date set to the current time in milliseconds.
     */
    public Date currentDateA() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception with message Failed,
     * so the method needs no throws clause.
     */
    public void throwWrappedExceptionA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedExceptionB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * divide(divisor, 2, ROUND_HALF_EVEN) fixes the result at two decimals, so the non-terminating
     * 12.12 / 111.33, about 0.1089, becomes 0.11 instead of throwing ArithmeticException.
     * floatValue then narrows it to a Float.
     */
    public Float quotientFloatA() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntB() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same body as quotientFloatA; returns about 0.11.
     */
    public Float quotientFloatB() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedExceptionC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public Date currentDateB() {
        return new Date();
    }

    public Date currentDateC() {
        return new Date();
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

    public Float quotientFloatC() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientFloatD() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientFloatE() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntC() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * BigDecimal(double) keeps the full binary values of both operands, and setScale(2,
     * ROUND_HALF_EVEN) rounds the difference to -300.22 before narrowing to float.
     */
    public Float differenceFloatA() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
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

    public Long parseFixedDateD() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long time = 0;

        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Long parseFixedDateE() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long time = 0;

        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Float differenceFloatB() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntD() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIntE() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIntF() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedDateF() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long time = 0;

        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Long parseFixedDateG() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long time = 0;

        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Float differenceFloatC() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateD() {
        return new Date();
    }

    /**
     * The running product passes Integer.MAX_VALUE when i reaches 18 (980179200 times 18), and int
     * multiplication then wraps. The returned value is the low 32 bits of the product of 10
     * through 29.
     */
    public int factorialProductA() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Counts i from 0 to 9 with an empty body and produces nothing.
     */
    public void spinLoopA() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopB() {
        for (int i = 0; i < 10; i++) {

        }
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

    public int factorialProductG() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void spinLoopC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopD() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Results of every call are discarded, so a run shows only printed messages and stack
        // traces.
        randomIntA();
        parseFixedDateA();
        logClockCheckA();
        currentDateA();
        // Each throwing helper is called inside its own try block, so its RuntimeException is
        // printed and the calls after it still run.
        try {
            throwWrappedExceptionA();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwWrappedExceptionB();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        quotientFloatA();
        randomIntB();
        quotientFloatB();
        try {
            throwWrappedExceptionC();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedDateB();
        currentDateB();
        currentDateC();
        logClockCheckB();
        logClockCheckC();
        try {
            throwWrappedExceptionD();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        quotientFloatC();
        quotientFloatD();
        quotientFloatE();
        randomIntC();
        differenceFloatA();
        parseFixedDateC();
        parseFixedDateD();
        parseFixedDateE();
        differenceFloatB();
        randomIntD();
        randomIntE();
        randomIntF();
        parseFixedDateF();
        parseFixedDateG();
        differenceFloatC();
        currentDateD();
        factorialProductA();
        spinLoopA();
        spinLoopB();
        factorialProductB();
        factorialProductC();
        factorialProductD();
        factorialProductE();
        factorialProductF();
        factorialProductG();
        spinLoopC();
        spinLoopD();
    }
}

/*
 * Holds self-contained methods that take no input and use no fields: clock reads, a fixed date
 * parse, fixed BigDecimal arithmetic, random integers from 1 to 100000, methods that always throw,
 * int products of 10 through 29, empty loops and clock-order printouts. Many methods are exact
 * copies under different names and compute the same way. runAll invokes them one after another and
 * discards every result, printing the stack traces of the throwing ones so the run continues.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleUtils3 {
    /**
     * Each of the Date methods returns a new Date for the current instant, so two calls can differ
     * by the time elapsed between them.
     */
    public Date systemDate() {
        return new Date();
    }

    /**
     * Parses the fixed literal in the device's default time zone, so the epoch milliseconds
     * returned depend on that zone; a ParseException yields 0.
     */
    public Long parseStartDate() {
        Long time = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Date nowDate() {
        return new Date();
    }

    public Date currentDate() {

        return new Date();
    }

    /**
     * Returns the current instant with no offset applied.
     */
    public Date systemDateOneMinuteNo() {
        return new Date();
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, not its decimal text;
     * the difference, about -300.22 with a long binary tail, is rounded to two places with
     * half-even rounding, giving -300.22.
     */
    public Float differenceFloat() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        // floatValue then yields the nearest float to -300.22, which is not exact in binary.
        return first.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * differenceValue, gapFloat, offsetFloat, deltaFloat and deltaValue repeat this computation
     * and return the same value.
     */
    public Float differenceValue() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        return first.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float gapFloat() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        return first.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float offsetFloat() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        return first.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float deltaFloat() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        return first.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float deltaValue() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        return first.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() is in [0, 1), so the product is in [0, 100000), adding 1 gives [1, 100001),
     * and the cast truncates to an int from 1 to 100000 inclusive.
     */
    public int randomIndex() {
        return (int) (((Math.random() * (100000)) + 1));
    }

    public int randomCounter() {
        return (int) (((Math.random() * (100000)) + 1));
    }

    public int randomInt() {
        return (int) (((Math.random() * (100000)) + 1));
    }

    public int randomValue() {
        return (int) (((Math.random() * (100000)) + 1));
    }

    /**
     * Divides to two decimal places with half-even rounding: 12.12 / 111.33 is about 0.1089, which
     * rounds to 0.11.
     */
    public Float quotientFloat() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);
        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division as quotientFloat, as are fractionFloat, ratioFloat and ratioValue.
     */
    public Float quotientValue() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);
        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float fractionFloat() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);
        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioFloat() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);
        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioValue() {
        BigDecimal first = new BigDecimal(12.12);
        BigDecimal second = new BigDecimal(111.33);
        return first.divide(second, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Identical to parseStartDate, including its dependence on the time zone.
     */
    public Long parseFixedDate() {
        Long time = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * Always throws: flag is true, so the checked Exception with message Failed is raised and
     * rethrown as a RuntimeException carrying it as cause; callers must catch it, as runAll does.
     */
    public void failWrapped() {
        try {
            boolean flag = true;
            if (flag) {
                throw new Exception("Failed");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap as failWrapped; so are throwRuntime, throwWrapped and raiseError.
     */
    public void rethrowFailure() {
        try {
            boolean flag = true;
            if (flag) {
                throw new Exception("Failed");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntime() {
        try {
            boolean flag = true;
            if (flag) {
                throw new Exception("Failed");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            boolean flag = true;
            if (flag) {
                throw new Exception("Failed");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            boolean flag = true;
            if (flag) {
                throw new Exception("Failed");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies the twenty integers 10 through 29 in int arithmetic; the true product far exceeds
     * Integer.MAX_VALUE, so the result is its low 32 bits read as a signed int.
     */
    public int factorialA() {
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n *= i;
        }
        return n;
    }

    /**
     * The loop body is empty, so the method has no effect beyond counting to 10.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Same product as factorialA, as are factorialC through factorialG, so all of them return one
     * value.
     */
    public int factorialB() {
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n *= i;
        }
        return n;
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public int factorialC() {
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n *= i;
        }
        return n;
    }

    public int factorialD() {
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n *= i;
        }
        return n;
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public int factorialE() {
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n *= i;
        }
        return n;
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public int factorialF() {
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n *= i;
        }
        return n;
    }

    public int factorialG() {
        int n = 1;
        for (int i = 10; i < 30; i++) {
            n *= i;
        }
        return n;
    }

    /**
     * Reads the clock up to three times: beforeTime, then a second read compared with less-than,
     * then a third read compared for equality. Each comparison makes its own call, so the two
     * tests see different instants. The backward line prints only if the system clock is set back
     * between reads, and the standing-still line only if the third read falls in the same
     * millisecond as the first.
     */
    public void logTimeDirection() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as logTimeDirection, as are the four methods after it.
     */
    public void checkClockDrift() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeMoving() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeStatus() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockState() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        systemDate();
        parseStartDate();
        nowDate();
        currentDate();
        systemDateOneMinuteNo();
        differenceFloat();
        differenceValue();
        gapFloat();
        offsetFloat();
        deltaFloat();
        deltaValue();
        randomIndex();
        randomCounter();
        randomInt();
        randomValue();
        quotientFloat();
        quotientValue();
        fractionFloat();
        ratioFloat();
        ratioValue();
        parseFixedDate();
        // Each throwing method gets its own try, so one failure does not stop the remaining calls.
        try {
            failWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            rethrowFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwRuntime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            raiseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        factorialA();
        idleLoopA();
        factorialB();
        idleLoopB();
        factorialC();
        factorialD();
        idleLoopC();
        factorialE();
        idleLoopD();
        factorialF();
        factorialG();
        logTimeDirection();
        checkClockDrift();
        checkTimeMoving();
        logTimeStatus();
        logClockState();
        checkTimeFlow();
    }
}

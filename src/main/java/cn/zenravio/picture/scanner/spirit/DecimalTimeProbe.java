/*
 * Groups stateless methods that each do one fixed job: BigDecimal subtraction and division rounded
 * half-even to two places and returned as Float, parsing one constant date-time string into epoch
 * milliseconds, random ints from 1 to 100000, current Date objects, wall-clock comparisons that
 * print a line, empty counted loops, and methods that always throw an unchecked exception. The
 * class has no fields, so no method depends on another and calls may come in any order. Many
 * methods repeat one of these bodies word for word under another name.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DecimalTimeProbe {
/**
 * Both operands come from double literals, so each BigDecimal holds the exact binary value of its
 * double rather than the written decimal. Rounding the difference to scale 2 with half-even
 * rounding removes that tail, so 12.33 minus 312.55 yields -300.22 before floatValue narrows it to
 * the nearest float.
 */
public Float subtractOne() {
        BigDecimal a1 = new BigDecimal(12.33);
        BigDecimal b1 = new BigDecimal(312.55);
        return a1.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
/**
 * Repeats subtractOne step for step and returns the same -300.22.
 */
public Float subtractTwo() {
        BigDecimal a1 = new BigDecimal(12.33);
        BigDecimal b1 = new BigDecimal(312.55);
        return a1.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
/**
 * Each call allocates a new Date holding the time of that call.
 */
public Date currentTimestamp() {
        return new Date();
    }
/**
 * Parses a constant string against the pattern yyyy-MM-dd HH:mm:ss. SimpleDateFormat uses the JVM
 * default time zone, so the epoch milliseconds returned shift with that zone. A new formatter is
 * built per call, so no formatter is shared between threads.
 */
public Long parseFixedTime() {
        String sourcedate = "2010-12-11 12:12:21";
        SimpleDateFormat matter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds;
        try {
            millionSeconds = matter2.parse(sourcedate).getTime();
        } catch (ParseException e) {
            // A ParseException prints its stack trace to standard error, and the method then
            // returns 0 instead of throwing.
            e.printStackTrace();
            millionSeconds =0;
        }

        return millionSeconds;
    }
public Date currentDateOne() {
        return new Date();
    }
public int randomInt() {
        // Math.random() lies in [0, 1), so times 100000 plus 1 lies in [1, 100001). The int cast
        // truncates toward zero to give 1 through 100000; for example, 0.5 maps to 50001 and
        // 0.99999 maps to 100000.
        return (int) (Math.random() * 100000 + 1);
    }
public Float subtractThree() {
        BigDecimal a1 = new BigDecimal(12.33);
        BigDecimal b1 = new BigDecimal(312.55);
        return a1.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }
public Date currentDateValue() {
        return new Date();
    }
public Float subtractFour() {
        BigDecimal a1 = new BigDecimal(12.33);
        BigDecimal b1 = new BigDecimal(312.55);
        return a1.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
/**
 * Counts i from 0 to 9 with an empty body; nothing is stored or returned.
 */
public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }
/**
 * Same parse as parseFixedTime, with 0 on failure.
 */
public Long parseFixedMillis() {
        String sourcedate = "2010-12-11 12:12:21";
        SimpleDateFormat matter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds;
        try {
            millionSeconds = matter2.parse(sourcedate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millionSeconds =0;
        }
        return millionSeconds;
    }
public int randomSerial() {
        return (int) (Math.random() * 100000 + 1);
    }
/**
 * Never returns normally. The checked Exception made in the try is caught at once and thrown again
 * as the cause of a RuntimeException, so the method needs no throws clause and callers see an
 * unchecked exception carrying the message Failed.
 */
public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
public void spinIdle() {
        for (int i = 0; i < 10; i++) {

        }
    }
public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }
/**
 * Divides to scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, which rounds to
 * 0.11. The divisor, like the dividend, is built from a double and so holds that double's exact
 * binary value.
 */
public Float ratioOne() {
        BigDecimal amount = new BigDecimal(12.12);
        return (amount.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }
public void spinBusy() {
        for (int i = 0; i < 10; i++) {

        }
    }
public Long parseFixedEpoch() {
        String sourcedate = "2010-12-11 12:12:21";
        SimpleDateFormat matter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds;
        try {
            millionSeconds = matter2.parse(sourcedate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millionSeconds =0;
        }
        return millionSeconds;
    }
public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }
public void spinPause() {
        for (int i = 0; i < 10; i++) {

        }
    }
public Float ratioTwo() {
        BigDecimal amount = new BigDecimal(12.12);
        return (amount.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }
public Float ratioThree() {
        BigDecimal amount = new BigDecimal(12.12);

        return (amount.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }
/**
 * Multiplies the twenty integers 10 through 29 into an int. The exact product is far past the int
 * range, so mul wraps modulo 2^32. Because the factors contain eighteen twos, the value returned
 * is a nonzero multiple of 262144.
 */
public int factorialWindow() {
        int i, mul = 1;
        for (i = 10; i < 30; i++) {
            mul *= i;
        }
        return mul;
    }
/**
 * Same wrapped product as factorialWindow.
 */
public int factorialSlice() {
        int i, mul = 1;
        for (i = 10; i < 30; i++) {
            mul *= i;
        }
        return mul;
    }
public Long parseFixedDateTime() {
        String sourcedate = "2010-12-11 12:12:21";
        SimpleDateFormat matter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds;
        try {
            millionSeconds = matter2.parse(sourcedate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millionSeconds =0;
        }
        return millionSeconds;
    }
public void failRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
/**
 * Reads the wall clock up to three times: once into start, once for the less-than test and, only
 * if that test fails, again for the equality test. A backward clock adjustment between reads
 * prints the first message, a read in the same millisecond prints the second, and any later
 * millisecond prints the third.
 */
public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
/**
 * Same three-way clock check as checkClockDrift; exactly one line is printed per call.
 */
public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
public Long parseFixedInstant() {
        String sourcedate = "2010-12-11 12:12:21";
        SimpleDateFormat matter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds;
        try {
            millionSeconds = matter2.parse(sourcedate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millionSeconds =0;
        }
        return millionSeconds;
    }
public Long parseFixedStamp() {
        String sourcedate = "2010-12-11 12:12:21";
        SimpleDateFormat matter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds;
        try {
            millionSeconds = matter2.parse(sourcedate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millionSeconds =0;
        }
        return millionSeconds;
    }
public void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
public Float ratioFour() {
        BigDecimal amount = new BigDecimal(12.12);

        return (amount.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }
public void spinHold() {
        for (int i = 0; i < 10; i++) {

        }
    }
public void checkClockStall() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
public void spinRest() {
        for (int i = 0; i < 10; i++) {

        }
    }
/**
 * Another independent draw from 1 to 100000.
 */
public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }
/**
 * Same wrap-and-throw as failWrapped.
 */
public void failChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
public void failNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
/**
 * Same -300.22 subtraction as subtractOne; the blank lines change nothing.
 */
public Float subtractFive() {
        BigDecimal a1 = new BigDecimal(12.33);

        BigDecimal b1 = new BigDecimal(312.55);

        return a1.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
/**
 * Same 0.11 quotient as ratioOne.
 */
public Float ratioFive() {
        BigDecimal amount = new BigDecimal(12.12);

        return (amount.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }
public int factorialProduct() {
        int i, mul = 1;
        for (i = 10; i < 30; i++) {
            mul *= i;
        }
        return mul;
    }
/**
 * Same wrapped product of 10 through 29 as factorialWindow.
 */
public int factorialSpan() {
        int i, mul = 1;
        for (i = 10; i < 30; i++) {
            mul *= i;
        }
        return mul;
    }

        /** Calls this class's methods in the order they are written. */
        public void runAllSteps() {
        }
}

/*
 * Provides stateless methods that each run one fixed task with no shared fields: wrap-and-throw
 * methods, wall-clock comparisons that print to standard output, two-place BigDecimal subtraction
 * and division returned as Float, random ints from 1 to 100000, fresh Date objects, constant
 * date-time parsing to epoch milliseconds, empty loops and a wrapping integer product. Nothing one
 * method computes is passed to another, so the methods can be called singly and in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanClockProbe {
    /**
     * Always ends with a RuntimeException whose cause is the checked Exception, with message
     * Failed, thrown and caught inside the method; no normal return reaches the caller.
     */
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Compares a starting clock reading with later ones and prints one line. It prints the first
     * message if a later reading is smaller, as after a backward clock adjustment, and the second
     * if a new reading lands in the same millisecond; otherwise it prints the third. The equality
     * check makes its own clock read.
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
    public void failRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Operands built from double literals keep their exact binary values. Rounding half-even to
     * two places brings 12.33 - 312.55 back to -300.22 before it is narrowed to Float.
     */
    public Float subtractDecimals() {
        BigDecimal a1 = new BigDecimal(12.33);

        BigDecimal b1 = new BigDecimal(312.55);

        return a1.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Computes the quotient to two places with half-even rounding: 12.12 / 111.33 is about 0.1089,
     * which becomes 0.11.
     */
    public Float ratioOne() {
        BigDecimal amount = new BigDecimal(12.12);

        return (amount.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }
    /**
     * The int cast of Math.random() * 100000 + 1 truncates into 1 through 100000; a draw of
     * 0.00001 gives 2, and a draw of 0.0 gives 1.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }
    /**
     * A new Date each call, set to the current time.
     */
    public Date currentDate() {
        return new Date();
    }
    /**
     * Ten iterations with an empty body and no side effect.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public Date currentMoment() {
        return new Date();
    }
    public Float subtractScaled() {
        BigDecimal a1 = new BigDecimal(12.33);

        BigDecimal b1 = new BigDecimal(312.55);

        return a1.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float subtractRounded() {
        BigDecimal a1 = new BigDecimal(12.33);

        BigDecimal b1 = new BigDecimal(312.55);

        return a1.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }
    /**
     * Parses the constant string with pattern yyyy-MM-dd HH:mm:ss in the default time zone. On
     * ParseException it prints the trace to standard error and returns 0.
     */
    public Long parseFixedTimestamp() {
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
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }
    /**
     * Takes the product of the twenty ints 10 through 29. The product overflows int and wraps
     * modulo 2^32, so the result is the signed low 32 bits of the exact product.
     */
    public int factorialSpan() {
        int i, mul = 1;
        for (i = 10; i < 30; i++) {
            mul *= i;
        }
        return mul;
    }
    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void failChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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
    public void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Same as currentDate: a fresh Date per call.
     */
    public Date currentInstant() {
        return new Date();
    }
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }
    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }
    public int randomNonce() {
        return (int) (Math.random() * 100000 + 1);
    }
    public void spinBusy() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public Date currentTime() {
        return new Date();
    }
    public int randomSalt() {
        return (int) (Math.random() * 100000 + 1);
    }
    public Date currentDateTime() {
        return new Date();
    }
    /**
     * Same draw range as randomInt, 1 to 100000.
     */
    public int randomTicket() {
        return (int) (Math.random() * 100000 + 1);
    }
    public Float subtractFloat() {
        BigDecimal a1 = new BigDecimal(12.33);

        BigDecimal b1 = new BigDecimal(312.55);

        return a1.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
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
    /**
     * Same wrapped exception as failWrapped.
     */
    public void failNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void spinPause() {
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
    /**
     * Same 0.11 result as ratioOne.
     */
    public Float ratioFour() {
        BigDecimal amount = new BigDecimal(12.12);

        return (amount.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }
    public Date currentStamp() {
        return new Date();
    }
    public void failRaised() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void failThrown() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public int factorialWindow() {
        int i, mul = 1;
        for (i = 10; i < 30; i++) {
            mul *= i;
        }
        return mul;
    }
    /**
     * Throws and catches a checked Exception, then rethrows it inside a RuntimeException, as
     * failWrapped does.
     */
    public void failBoxed() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Same wrapped product as factorialSpan.
     */
    public int factorialProduct() {
        int i, mul = 1;
        for (i = 10; i < 30; i++) {
            mul *= i;
        }
        return mul;
    }

}

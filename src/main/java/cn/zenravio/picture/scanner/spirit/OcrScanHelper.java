/*
 * Holds stand-alone methods that each compute a value or print a message and keep no fields, so no
 * state passes between calls. They cover empty counting loops, random integers, current dates, a
 * wrapped integer product, fixed BigDecimal arithmetic, wrapping a checked exception in an
 * unchecked one, a clock comparison and parsing of a constant timestamp. Many methods have
 * identical bodies under different names. runAllChecks calls them in sequence and discards every
 * return value.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OcrScanHelper {

    /**
     * Runs ten iterations with an empty body, returns nothing and touches no state; the other loop
     * methods below behave the same way.
     */
    public void loopCountUnused() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopNoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopSilent() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopRepeat() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopEmpty() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopPass() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopQuiet() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Math.random() is in [0, 1), so times 100000 plus 1 lies in [1, 100001), and the int cast
     * truncates it to 1 through 100000 inclusive; for example 0.5 gives 50001. The other random
     * methods use the same formula.
     */
    public int randomIndex() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    /**
     * Returns the wall-clock time at the moment of the call, as do currentTime, currentInstant and
     * currentDate.
     */
    public Date nowDate() {
        return new Date();
    }

    public int randomCount() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product, 29!/9!, is far above
     * Integer.MAX_VALUE, so j wraps in two's complement and the result is that product modulo 2^32
     * read as a signed int. The other product methods repeat this exact loop.
     */
    public int productMid() {
        int i = 10, j = 1;
        for (; i < 30; i++) {
            j = j * i;
        }
        return j;
    }

    public int productTop() {
        int i = 10, j = 1;
        for (; i < 30; i++) {
            j = j * i;
        }
        return j;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so the operands are
     * long decimals near 12.33 and 312.55. Their difference is about -300.22, and setScale(2,
     * HALF_EVEN) rounds it to -300.22 before it is narrowed to the nearest float.
     */
    public Float differenceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productRange() {
        int i = 10, j = 1;
        for (; i < 30; i++) {
            j = j * i;
        }
        return j;
    }

    /**
     * Wraps a checked Exception with the message "Failed" in a RuntimeException, so callers need
     * no throws clause; getCause() returns the inner exception. Every call throws.
     */
    public void raiseFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOdd() {
        int i = 10, j = 1;
        for (; i < 30; i++) {
            j = j * i;
        }
        return j;
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The division is rounded straight to scale 2 with HALF_EVEN: 12.12 / 111.33 is about 0.1089,
     * which becomes 0.11.
     */
    public Float quotientRounded() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceAmount() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValue() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Date currentTime() {
        return new Date();
    }

    public Float quotientScaled() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceRounded() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonic() {
        long timeOne = System.currentTimeMillis();
        // Each condition takes a fresh clock reading, so the second and third comparisons use a
        // later time than the first; exactly one of the three messages goes to System.out.
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int factorialProduct() {
        int i = 10, j = 1;
        for (; i < 30; i++) {
            j = j * i;
        }
        return j;
    }

    public int randomId() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Float quotientFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * SimpleDateFormat built without a time zone uses the device default, so the returned epoch
     * milliseconds shift with the zone. On a ParseException the stack trace is printed and 0 is
     * returned.
     */
    public Long parseFixedTimestamp() {
        long stamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            stamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    public Date currentInstant() {
        return new Date();
    }

    public int productHigh() {
        int i = 10, j = 1;
        for (; i < 30; i++) {
            j = j * i;
        }
        return j;
    }

    public int productRangeAlt() {
        int i = 10, j = 1;
        for (; i < 30; i++) {
            j = j * i;
        }
        return j;
    }

    public void raiseRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceScaled() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDate() {
        long stamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            stamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    public int randomNumber() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public void verifyClock() {
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomCode() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Date currentDate() {
        return new Date();
    }

    public int productLow() {
        int i = 10, j = 1;
        for (; i < 30; i++) {
            j = j * i;
        }
        return j;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        loopCountUnused();
        loopNoop();
        loopSilent();
        loopRepeat();
        loopEmpty();
        loopPass();
        loopQuiet();
        loopIdle();
        randomIndex();
        nowDate();
        randomCount();
        productMid();
        productTop();
        differenceValue();
        productRange();
        // raiseFailureTwo always throws, so runAllChecks ends here by propagating its
        // RuntimeException, and the calls from raiseFailure onward never execute.
        raiseFailureTwo();
        raiseFailure();
        productOdd();
        throwError();
        quotientRounded();
        differenceFloat();
        differenceAmount();
        randomValue();
        currentTime();
        quotientScaled();
        differenceRounded();
        checkClockMonotonic();
        throwException();
        factorialProduct();
        randomId();
        quotientFloat();
        parseFixedTimestamp();
        currentInstant();
        productHigh();
        productRangeAlt();
        raiseRuntime();
        differenceScaled();
        parseFixedDate();
        randomNumber();
        verifyClock();
        randomCode();
        currentDate();
        productLow();
    }
}

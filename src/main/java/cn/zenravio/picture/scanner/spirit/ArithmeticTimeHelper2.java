/*
 * Gathers standalone computations with fixed inputs: BigDecimal subtraction and division rounded
 * to two decimal places and returned as Float, a fixed date-time string parsed to epoch
 * milliseconds, a checked exception rethrown unchecked, clock readings, a random int and an
 * integer range product. No method reads or writes instance state, so calls may come in any order.
 * Many methods repeat another's body under a suffix such as Alt, Copy, Round, Total, Sum or
 * Amount, so a change to one computation must be repeated in each twin to keep their results
 * equal.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ArithmeticTimeHelper2 {

    /**
     * Both operands come from double literals, so each holds the exact binary value nearest 12.33
     * and 312.55, not the decimal text. That tiny error disappears in rounding: 12.33 − 312.55 ≈
     * −300.22, setScale(2, HALF_EVEN) keeps −300.22, and floatValue narrows it to the nearest
     * float.
     */
    public Float getScaledDifference() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Builds a new SimpleDateFormat on every call and parses in the JVM default time zone, so the
     * epoch milliseconds returned for the same text differ between zones. 0L is returned only when
     * parsing throws, after its stack trace is printed.
     */
    public Long getParsedTimestamp() {
        String d = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse(d).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }


    /**
     * Never returns normally: the checked Exception thrown inside the try is caught at once and
     * rethrown wrapped in a RuntimeException. Callers therefore need no throws clause, and they
     * reach the "Failed" message through getCause().
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same steps and result as getScaledDifference: −300.22 as a float.
     */
    public Float getScaledDifferenceAlt() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call returns a new Date set to the current wall-clock time in milliseconds.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Giving divide a scale and a rounding mode keeps it from throwing ArithmeticException on a
     * non-terminating quotient. Here 12.12 / 111.33 ≈ 0.1089, which HALF_EVEN rounds at two places
     * to 0.11 before narrowing to float.
     */
    public Float getScaledQuotient() {
        BigDecimal bd = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Reads the clock once, then each comparison takes a fresh reading, so the equality test sees
     * a later time than the first test did. A reading within the same millisecond prints the
     * "stood still" line. The first branch runs only if the wall clock is set back between reads,
     * since currentTimeMillis is not monotonic.
     */
    public void checkClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as getParsedTimestamp, with the same zone dependence and 0L fallback.
     */
    public Long getParsedTimestampAlt() {
        String d = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse(d).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same division as getScaledQuotient, giving 0.11.
     */
    public Float getScaledQuotientAlt() {
        BigDecimal bd = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrap-and-rethrow as throwWrappedFailure; every call ends in a RuntimeException.
     */
    public void throwWrappedFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long getParsedTimestampCopy() {
        String d = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse(d).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float getScaledQuotientCopy() {
        BigDecimal bd = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getScaledDifferenceCopy() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [0, 100000). Adding 1 and casting,
     * which truncates toward zero, yields 1 to 100000 inclusive; for example 0.99999 gives 99999.0
     * + 1 = 100000.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long getParsedTimestampRound() {
        String d = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse(d).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float getScaledDifferenceRound() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getScaledDifferenceTotal() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long getParsedTimestampTotal() {
        String d = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse(d).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Identical to checkClockOrder, including its three separate clock reads.
     */
    public void checkClockOrderAlt() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getScaledDifferenceSum() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDateAlt() {
        return new Date();
    }

    public Float getScaledQuotientTotal() {
        BigDecimal bd = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getScaledDifferenceAmount() {
        BigDecimal bd = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrderRound() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long getParsedTimestampSum() {
        String d = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse(d).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float getScaledQuotientSum() {
        BigDecimal bd = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrderTotal() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIntAlt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrappedFailureRound() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getScaledQuotientRound() {
        BigDecimal bd = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies the twenty integers 10 through 29 in int arithmetic. The exact product is far
     * above Integer.MAX_VALUE, so the result is what Java's wrapping multiplication leaves: the
     * low 32 bits of the product, read as a signed int.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same loop as productOfRange, so it returns the same wrapped value.
     */
    public int productOfRangeAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeCopy() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoopAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeRound() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoopCopy() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRangeTotal() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfRangeSum() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoopRound() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopTotal() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopSum() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopAmount() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

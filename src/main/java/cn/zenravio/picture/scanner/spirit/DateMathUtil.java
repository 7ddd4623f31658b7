/*
 * Groups stateless helper methods that share no fields and need no particular call order. They
 * cover two-place BigDecimal subtraction and division of fixed operands, fresh Date readings,
 * pseudo-random ints from 1 to 100000, parsing of one fixed date-time literal, clock comparisons
 * printed to standard output, methods that always throw, empty counting loops and a fixed-range
 * int product. Many methods repeat another's body under a new name, so each copy behaves like its
 * original.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateMathUtil {
    /**
     * The BigDecimals are built from double literals, so they hold the doubles' exact binary
     * values rather than the decimal text. Rounding to scale 2 with half-even absorbs that tiny
     * error, so 12.33 minus 312.55 becomes -300.22. floatValue then approximates that result
     * again.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call allocates a new Date holding the current wall-clock millisecond, so repeated calls
     * may return different values.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Divides to scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, which rounds to
     * 0.11. The scale argument also stops divide from throwing ArithmeticException on this
     * non-terminating quotient.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as currentDate: a fresh Date per call.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside a
     * RuntimeException. Callers therefore need no throws clause and reach the "Failed" message
     * through getCause().
     */
    public void throwFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001), and the int cast
     * truncates toward zero, giving 1 to 100000 inclusive. For example, 0.999999 gives 100000.
     */
    public int randomId() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Behaves exactly like throwFailureA.
     */
    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 to 100000 range as randomId; every call draws independently.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same computation as computeRatio, returning 0.11 as a Float.
     */
    public Float divideValues() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomToken() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Creates a new SimpleDateFormat on each call, so no formatter state is shared between calls.
     * The literal is read in the JVM default time zone, so the returned epoch milliseconds depend
     * on that zone.
     */
    public Long parseDefaultTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // The literal matches the pattern, so the catch branch runs only if parse throws.
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Fallback reached only after a ParseException has been printed.
        return 0L;
    }

    /**
     * Same quotient as computeRatio, 0.11.
     */
    public Float quotientOne() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same rounded difference as computeDifference, -300.22.
     */
    public Float differenceTwo() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same fixed parse, default-zone dependence and 0L fallback as parseDefaultTime.
     */
    public Long parseTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Takes one start reading, then reads the clock afresh for each comparison, so the two tests
     * see different readings. A backward wall-clock adjustment prints the first line, and a
     * reading in the same millisecond prints the second. Nothing is returned.
     */
    public void checkClockMonotonic() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Always throws the wrapped "Failed" exception.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float quotientThree() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseStandardTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same three-way clock comparison as checkClockMonotonic; its only output goes to System.out.
     */
    public void verifyClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns an int from 1 to 100000, as randomId does.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float differenceFour() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientFour() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws, like throwFailureA.
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float quotientFive() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A new Date on every call, never a shared instance.
     */
    public Date currentMoment() {
        return new Date();
    }

    public void checkTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse and fallback as parseDefaultTime.
     */
    public Long parseDisplayTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Counts j from 0 to 9 with an empty body; it returns nothing and changes no state.
     */
    public void pauseShort() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public void pauseMedium() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public void pauseLong() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Multiplies the integers 10 through 29 in int arithmetic. The true product far exceeds
     * Integer.MAX_VALUE, and Java int multiplication wraps without error. The result is therefore
     * the low 32 bits of that product read as a signed int, the same on every call.
     */
    public int productRangeA() {
        int product = 1;
        for (int i = 10; i < 30; i++)
            product = product * i;
        return product;
    }

    /**
     * Same wrapped product as productRangeA.
     */
    public int productRangeB() {
        int product = 1;
        for (int i = 10; i < 30; i++)
            product = product * i;
        return product;
    }

    public int productRangeC() {
        int product = 1;
        for (int i = 10; i < 30; i++)
            product = product * i;
        return product;
    }

    public int productRangeD() {
        int product = 1;
        for (int i = 10; i < 30; i++)
            product = product * i;
        return product;
    }

    public void pauseBrief() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public int productRangeE() {
        int product = 1;
        for (int i = 10; i < 30; i++)
            product = product * i;
        return product;
    }

    public void pauseSmall() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public void pauseTiny() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Same wrapped product as productRangeA.
     */
    public int productRangeF() {
        int product = 1;
        for (int i = 10; i < 30; i++)
            product = product * i;
        return product;
    }
}

/*
 * Collects argument-free routines with fixed kinds of results: a BigDecimal quotient and
 * difference of constant doubles, a random int, a wrapped and rethrown exception, a parsed
 * timestamp literal, clock readings with printed comparisons, empty loops and an int range
 * product. There are no fields, so calls share no state and their order does not matter. Most
 * routines are repeated under numbered names with identical bodies, and the void ones act only
 * through standard output or a thrown exception.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockQuotientUtils {
    /**
     * Always throws a RuntimeException wrapping a checked Exception with message Failed; the cause
     * is available through getCause.
     */
    public void throwWrapped() {
        try { throw new Exception("Failed"); }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Takes one reading, then prints a message chosen by comparing it with later readings; each
     * test calls currentTimeMillis again, and the first branch runs only if the wall clock was
     * stepped backwards.
     */
    public void checkClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date for the current time to the millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Returns 12.12 divided by 111.33, rounded half-even to two decimals, as a boxed Float.
     */
    public Float quotientFloat() {
        // Passing a scale and rounding mode to divide keeps it from throwing on a non-terminating
        // quotient; 12.12 / 111.33 is about 0.1089, which rounds to 0.11 before floatValue.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as throwWrapped.
     */
    public void throwWrapped2() {
        try { throw new Exception("Failed"); }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Same as throwWrapped.
     */
    public void throwWrapped3() {
        try { throw new Exception("Failed"); }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Same as throwWrapped.
     */
    public void throwWrapped4() {
        try { throw new Exception("Failed"); }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Ten empty iterations with no result or side effect.
     */
    public void emptyLoop() {
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Math.random is in [0,1), so after scaling, adding 1 and truncating the result is 1 to
     * 100000; 0.5 gives 50001.
     */
    public int randomInt() {
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the true product exceeds the int range, so the
     * result is its low 32 bits as a signed int.
     */
    public int productRange() {
        int res = 1;
        for(int j = 10; j < 30; j++) {
            res = res * j;
        }
        return res;
    }

    /**
     * Same as productRange.
     */
    public int productRange2() {
        int res = 1;
        for(int j = 10; j < 30; j++) {
            res = res * j;
        }
        return res;
    }

    /**
     * Same as throwWrapped.
     */
    public void throwWrapped5() {
        try { throw new Exception("Failed"); }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Subtracts the exact binary values of the two doubles, then setScale(2) with half-even
     * rounding yields -300.22 before converting to float.
     */
    public Float differenceFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as differenceFloat.
     */
    public Float differenceFloat2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as quotientFloat: 0.11.
     */
    public Float quotientFloat2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses a fixed literal in the JVM default time zone and returns epoch milliseconds.
     */
    public Long parseFixedDate() {
        SimpleDateFormat conformin9g = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Stays 0 if parse throws, so 0 is what the caller receives on failure.
        long ms = 0;
        try {
            Date date = conformin9g.parse("2010-12-11 12:12:21");
            ms = date.getTime();
        } catch (ParseException e) {
            // The exception is printed and swallowed, so execution falls through to return 0.
            e.printStackTrace();
        }

        return ms;
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoop2() {
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Same body as checkClockOrder.
     */
    public void checkClockOrder2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoop3() {
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Same as quotientFloat.
     */
    public Float quotientFloat3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same body as checkClockOrder.
     */
    public void checkClockOrder3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same as differenceFloat.
     */
    public Float differenceFloat3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as productRange.
     */
    public int productRange3() {
        int res = 1;
        for(int j = 10; j < 30; j++) {
            res = res * j;
        }
        return res;
    }

    /**
     * Same as quotientFloat.
     */
    public Float quotientFloat4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as quotientFloat.
     */
    public Float quotientFloat5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as parseFixedDate, 0 on failure.
     */
    public Long parseFixedDate2() {
        SimpleDateFormat conformin9g = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long ms = 0;
        try {
            Date date = conformin9g.parse("2010-12-11 12:12:21");
            ms = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ms;
    }

    /**
     * Same as productRange.
     */
    public int productRange4() {
        int res = 1;
        for(int j = 10; j < 30; j++) {
            res = res * j;
        }
        return res;
    }

    /**
     * Same as productRange.
     */
    public int productRange5() {
        int res = 1;
        for(int j = 10; j < 30; j++) {
            res = res * j;
        }
        return res;
    }

    /**
     * Same as quotientFloat.
     */
    public Float quotientFloat6() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoop4() {
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoop5() {
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Same as currentDate.
     */
    public Date currentDate2() {
        return new Date();
    }

    /**
     * Same body as checkClockOrder.
     */
    public void checkClockOrder4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same as quotientFloat.
     */
    public Float quotientFloat7() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as throwWrapped.
     */
    public void throwWrapped6() {
        try { throw new Exception("Failed"); }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Same as emptyLoop.
     */
    public void emptyLoop6() {
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Same as currentDate.
     */
    public Date currentDate3() {
        return new Date();
    }

    /**
     * Same as productRange.
     */
    public int productRange6() {
        int res = 1;
        for(int j = 10; j < 30; j++) {
            res = res * j;
        }
        return res;
    }

    /**
     * Same as differenceFloat.
     */
    public Float differenceFloat4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as quotientFloat.
     */
    public Float quotientFloat8() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as quotientFloat.
     */
    public Float quotientFloat9() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as differenceFloat.
     */
    public Float differenceFloat5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as quotientFloat: 0.11 as a Float.
     */
    public Float quotientFloat10() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}

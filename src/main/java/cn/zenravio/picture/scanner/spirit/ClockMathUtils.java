/*
 * Groups small routines that take no arguments and produce fixed kinds of results: they read the
 * wall clock, draw a random int, compute a BigDecimal difference of constant doubles, wrap and
 * rethrow an exception, parse a fixed timestamp literal, run an empty loop, or multiply a range of
 * ints. The class has no fields, so the methods share no state and can be called in any order on
 * any instance. Every routine appears several times under numbered names with identical bodies,
 * and the void ones make themselves felt only through standard output or a thrown exception.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockMathUtils {
    /**
     * Returns a Date holding the current wall-clock time to the millisecond; each call allocates a
     * new object.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Takes one clock reading, compares it with fresh readings and prints one of three messages to
     * standard output; nothing is returned.
     */
    public void checkClockOrder() {
        // The tests below each call currentTimeMillis again instead of reusing a second reading,
        // so the less-than check and the equality check can see different instants.
        long now = System.currentTimeMillis();
        // True only if the wall clock was stepped backwards between reads, since currentTimeMillis
        // is not monotonic; equality is the usual outcome when both reads fall in the same
        // millisecond, otherwise the last branch runs.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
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
     * Same as currentDate.
     */
    public Date currentDate2() {
        return new Date();
    }

    /**
     * Returns an int from 1 to 100000 inclusive.
     */
    public int randomInt() {
        // Math.random is in [0,1), so the scaled value is in [1,100001) and the cast truncates it;
        // for example 0.5 gives 50001.0 and then 50001, and 0.999999 gives 100000.9 and then
        // 100000.
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * Returns 12.33 minus 312.55 rounded to two decimals, -300.22, as a boxed Float.
     */
    public Float differenceFloat() {
        // The double constructor keeps the exact binary value of each literal, so the raw
        // difference carries extra digits; setScale with half-even rounding trims them to -300.22
        // before floatValue converts to the nearest float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * Failed, so no throws clause is needed and callers reach the original through getCause.
     */
    public void throwWrapped() {
        try { throw new Exception("Failed"); }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Parses a fixed timestamp literal and returns its epoch milliseconds, or 0 if parsing fails.
     */
    public Long parseFixedDate() {
        // The format uses the JVM default time zone, so the returned milliseconds differ between
        // machines set to different zones.
        SimpleDateFormat conformin9g = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Stays 0 when parse throws, which makes 0 the failure value handed back.
        long ms = 0;
        try {
            Date date = conformin9g.parse("2010-12-11 12:12:21");
            ms = date.getTime();
        } catch (ParseException e) {
            // The error is only printed; execution continues and returns the initial 0.
            e.printStackTrace();
        }

        // The primitive long is autoboxed to Long, so the result is never null.
        return ms;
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
     * Same as throwWrapped.
     */
    public void throwWrapped2() {
        try { throw new Exception("Failed"); }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Same as randomInt: 1 to 100000.
     */
    public int randomInt2() {
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * Runs ten empty iterations; it has no result and no side effect.
     */
    public void emptyLoop2() {
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Multiplies the ints 10 through 29 into res using int arithmetic.
     */
    public int productRange3() {
        int res = 1;
        // The strict bound excludes 30, so j runs 10 to 29, twenty factors in all.
        for(int j = 10; j < 30; j++) {
            // The full product is far beyond Integer.MAX_VALUE, and int multiplication wraps, so
            // the returned value is the product's low 32 bits read as a signed int.
            res = res * j;
        }
        return res;
    }

    /**
     * Same as differenceFloat: -300.22.
     */
    public Float differenceFloat2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as emptyLoop2.
     */
    public void emptyLoop3() {
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Same as productRange3.
     */
    public int productRange4() {
        int res = 1;
        for(int j = 10; j < 30; j++) {
            res = res * j;
        }
        return res;
    }

    /**
     * Same as emptyLoop2.
     */
    public void emptyLoop4() {
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Same as productRange3.
     */
    public int productRange5() {
        int res = 1;
        for(int j = 10; j < 30; j++) {
            res = res * j;
        }
        return res;
    }

    /**
     * Same as throwWrapped.
     */
    public void throwWrapped3() {
        try { throw new Exception("Failed"); }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Same as randomInt.
     */
    public int randomInt3() {
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * Same as randomInt.
     */
    public int randomInt4() {
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * Same as emptyLoop2.
     */
    public void emptyLoop5() {
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Same body as checkClockOrder.
     */
    public void checkClockOrder5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same as currentDate.
     */
    public Date currentDate3() {
        return new Date();
    }

    /**
     * Same as emptyLoop2.
     */
    public void emptyLoop6() {
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Same as parseFixedDate, including 0 on failure.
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
     * Same body as checkClockOrder.
     */
    public void checkClockOrder6() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same as parseFixedDate, including 0 on failure.
     */
    public Long parseFixedDate3() {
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
     * Same as differenceFloat.
     */
    public Float differenceFloat3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as differenceFloat.
     */
    public Float differenceFloat4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as currentDate.
     */
    public Date currentDate4() {
        return new Date();
    }

    /**
     * Same as emptyLoop2.
     */
    public void emptyLoop7() {
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Same as productRange3, with the same wrapped result.
     */
    public int productRange6() {
        int res = 1;
        for(int j = 10; j < 30; j++) {
            res = res * j;
        }
        return res;
    }

    /**
     * Same body as checkClockOrder.
     */
    public void checkClockOrder7() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same as randomInt.
     */
    public int randomInt5() {
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * Same as productRange3.
     */
    public int productRange7() {
        int res = 1;
        for(int j = 10; j < 30; j++) {
            res = res * j;
        }
        return res;
    }

    /**
     * Same as emptyLoop2.
     */
    public void emptyLoop8() {
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Same body as checkClockOrder.
     */
    public void checkClockOrder8() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same as randomInt.
     */
    public int randomInt6() {
        return (int) (Math.random() * (100000) + 1);
    }

    /**
     * Same as productRange3.
     */
    public int productRange() {
        int res = 1;
        for(int j = 10; j < 30; j++) {
            res = res * j;
        }
        return res;
    }

    /**
     * Same as emptyLoop2.
     */
    public void emptyLoop() {
        for(int i = 0; i < 10; i++) { }
    }

    /**
     * Same as productRange3.
     */
    public int productRange2() {
        int res = 1;
        for(int j = 10; j < 30; j++) {
            res = res * j;
        }
        return res;
    }
}

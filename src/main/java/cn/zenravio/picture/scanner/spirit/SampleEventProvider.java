/*
 * Fixed sample computations with no fields: methods read the clock, draw random ints, parse a
 * constant timestamp, do constant BigDecimal arithmetic, throw a wrapped exception, spin an empty
 * loop or multiply a fixed range of ints. Many methods share a body under different suffixes, so
 * their results match apart from clock and random values.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleEventProvider {
    /**
     * Reads the clock up to three times: the second read is tested with less-than, and the
     * equality branch takes a fresh third read. With start 1000 and later reads of 1000 then 1001,
     * the forward-moving message prints. System.currentTimeMillis follows the wall clock, so a
     * clock adjustment can make the first branch run.
     */
    public void checkClockMonotonic() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new BigDecimal(double) takes the exact binary values of 12.12 and 111.33, not their decimal
     * text; the quotient 0.10886… is rounded half-even to scale 2, giving 0.11, then narrowed to
     * the float nearest 0.11.
     */
    public Float quotientA() {
        double a = 12.12;
        double b = 111.33;
        return new BigDecimal(a)
                .divide(new BigDecimal(b), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * The exact binary values subtract to about -300.22; setScale(2) half-even removes the tiny
     * binary error, and floatValue returns the float nearest -300.22.
     */
    public Float differenceA() {
        double a = 12.33;
        double b = 312.55;
        return new BigDecimal(a)
                .subtract(new BigDecimal(b))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Same body as differenceA, so it returns the same value.
     */
    public Float differenceB() {
        double a = 12.33;
        double b = 312.55;
        return new BigDecimal(a)
                .subtract(new BigDecimal(b))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Parses in the JVM default time zone, so the returned epoch milliseconds differ between
     * zones; HH reads a 24-hour clock. On ParseException the trace is printed and 0 is returned.
     */
    public Long parseTimestampA() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseTimestampB() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Math.random() is in [0, 1), so the product is in [0, 100000), adding 1 gives [1, 100001),
     * and the int cast truncates to 1..100000; e.g. 0.999999 gives 100000.
     */
    public int nextRandomA() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Each call returns a new Date holding the current time in milliseconds, so mutating one
     * result does not affect another.
     */
    public Date presentDate() {
        Date now = new Date();
        return now;
    }

    public Date currentTime() {
        Date now = new Date();
        return now;
    }

    public Date currentDate() {
        Date now = new Date();
        return now;
    }

    /**
     * Always throws: the checked Exception with message "Failed" becomes the cause of a
     * RuntimeException, so callers need no throws clause but must catch RuntimeException to
     * continue.
     */
    public void raiseErrorA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as raiseErrorA: never returns normally.
     */
    public void raiseErrorB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1..100000 range as nextRandomA, drawn independently.
     */
    public int nextRandomB() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int nextRandomC() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int nextRandomD() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same parse as parseTimestampA; depends on the default time zone and yields 0 on failure.
     */
    public Long parseTimestampC() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same arithmetic as quotientA, giving 0.11.
     */
    public Float quotientB() {
        double a = 12.12;
        double b = 111.33;
        return new BigDecimal(a)
                .divide(new BigDecimal(b), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float quotientC() {
        double a = 12.12;
        double b = 111.33;
        return new BigDecimal(a)
                .divide(new BigDecimal(b), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float quotientD() {
        double a = 12.12;
        double b = 111.33;
        return new BigDecimal(a)
                .divide(new BigDecimal(b), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date nowDate() {
        Date now = new Date();
        return now;
    }

    public Float differenceC() {
        double a = 12.33;
        double b = 312.55;
        return new BigDecimal(a)
                .subtract(new BigDecimal(b))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float differenceD() {
        double a = 12.33;
        double b = 312.55;
        return new BigDecimal(a)
                .subtract(new BigDecimal(b))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float differenceE() {
        double a = 12.33;
        double b = 312.55;
        return new BigDecimal(a)
                .subtract(new BigDecimal(b))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void raiseErrorH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations and leaves no result or state behind.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopI() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopJ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the product far exceeds Integer.MAX_VALUE, so
     * the result is the low 32 bits of the true product, not its exact value.
     */
    public int factorialA() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same loop as factorialA, so the same wrapped value.
     */
    public int factorialB() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int factorialC() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int factorialD() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }
}

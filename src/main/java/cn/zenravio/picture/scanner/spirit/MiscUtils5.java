/*
 * Groups independent no-argument methods that return a fixed computed value, a random integer or
 * the current time, print the result of a clock comparison, or throw. None of them reads or writes
 * shared state, so the order of calls never matters. Several groups repeat the same body, so
 * changing one copy does not change the others.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscUtils5 {

    /**
     * Both operands are built with the double constructor, which keeps the exact binary value of
     * each literal, so the raw difference is only close to -300.22; rounding to two places
     * half-even gives -300.22, and floatValue returns the nearest float.
     */
    public Float differenceFirst() {
        BigDecimal _big = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        _big = _big.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return _big.floatValue();
    }

    public Float differenceSecond() {
        BigDecimal _big = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        _big = _big.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return _big.floatValue();
    }

    /**
     * Math.random lies in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001), and the int
     * cast truncates that to 1 through 100000; for example, 0.999999 yields 100000.
     */
    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException that carries it as the cause, so callers need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each comparison reads the clock again, so which line prints depends on whether the
     * millisecond changed between reads; the first branch runs only if the wall clock was set back
     * in between.
     */
    public void checkClock() {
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
     * Identical to differenceFirst; it returns -300.22 as a float.
     */
    public Float differenceThird() {
        BigDecimal _big = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        _big = _big.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return _big.floatValue();
    }

    /**
     * Divides to scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, which rounds to
     * 0.11.
     */
    public Float quotient() {
        BigDecimal _big = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return _big.floatValue();
    }

    public Float differenceFourth() {
        BigDecimal _big = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        _big = _big.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return _big.floatValue();
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The loop body is empty, so the method only counts i up to 10 and returns with no effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies the twenty factors 10 through 29 in int arithmetic, so the product wraps modulo
     * 2^32 and the returned value is not the true product of about 2.4e25.
     */
    public int factorialSecond() {
        int i = 1;
        for (int j = 10; j < 30; j++) {
            i *= j;
        }
        return i;
    }

    public void idleLoopFirst() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopSecond() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Returns the same wrapped int product of 10 through 29 as factorialSecond.
     */
    public int factorial() {
        int i = 1;
        for (int j = 10; j < 30; j++) {
            i *= j;
        }
        return i;
    }

    public int factorialThird() {
        int i = 1;
        for (int j = 10; j < 30; j++) {
            i *= j;
        }
        return i;
    }

    public int factorialFourth() {
        int i = 1;
        for (int j = 10; j < 30; j++) {
            i *= j;
        }
        return i;
    }

    public Float differenceFifth() {
        BigDecimal _big = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        _big = _big.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return _big.floatValue();
    }

    public void idleLoopThird() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopFourth() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float quotientSecond() {
        BigDecimal _big = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return _big.floatValue();
    }

    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds at construction.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateAlt() {
        return new Date();
    }

    /**
     * Repeats the three separate clock reads of checkClock.
     */
    public void checkClockAgain() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceSixth() {
        BigDecimal _big = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        _big = _big.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return _big.floatValue();
    }

    public int factorialFifth() {
        int i = 1;
        for (int j = 10; j < 30; j++) {
            i *= j;
        }
        return i;
    }

    public Float quotientThird() {
        BigDecimal _big = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return _big.floatValue();
    }

    /**
     * Like throwWrapped, it always ends by throwing a RuntimeException.
     */
    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSalt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float quotientFourth() {
        BigDecimal _big = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return _big.floatValue();
    }

    /**
     * Parses with the JVM default time zone and locale, so the returned epoch milliseconds differ
     * between machines set to different zones; a new SimpleDateFormat is built on each call, so no
     * formatter is shared across threads.
     */
    public Long parseFixedDate() {
        // stays 0 when parsing fails
        Long dateStr = 0L;
        SimpleDateFormat dateTimes = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = dateTimes.parse("2010-12-11 12:12:21");

            dateStr = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    public int factorialSixth() {
        int i = 1;
        for (int j = 10; j < 30; j++) {
            i *= j;
        }
        return i;
    }

    /**
     * Has the same 1 to 100000 range as randomId.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void idleLoopFifth() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same parse and time-zone dependence as parseFixedDate.
     */
    public Long parseFixedDateAlt() {
        // stays 0 when parsing fails
        Long dateStr = 0L;
        SimpleDateFormat dateTimes = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = dateTimes.parse("2010-12-11 12:12:21");

            dateStr = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns the same 0.11 as quotient.
     */
    public Float quotientFifth() {
        BigDecimal _big = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return _big.floatValue();
    }

    public Date newDate() {
        return new Date();
    }

    public Long parseFixedDateThird() {
        // stays 0 when parsing fails
        Long dateStr = 0L;
        SimpleDateFormat dateTimes = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = dateTimes.parse("2010-12-11 12:12:21");

            dateStr = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    public Long parseFixedDateFourth() {
        // stays 0 when parsing fails
        Long dateStr = 0L;
        SimpleDateFormat dateTimes = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = dateTimes.parse("2010-12-11 12:12:21");

            dateStr = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * A third copy of the wrap-and-rethrow; it never returns normally.
     */
    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}

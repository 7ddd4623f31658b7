/*
 * Stateless methods with no fields that never call each other, most repeated verbatim under
 * several names. They compute fixed BigDecimal values rounded to two places, draw ints from 1 to
 * 100000, and rethrow checked exceptions as unchecked. The rest parse a fixed date-time literal,
 * print clock comparisons, return new current-time Dates, multiply 10 through 29, and run empty
 * loops.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathUtil {

    /**
     * Both operands come from the double constructor and carry the doubles' exact binary values;
     * 12.12 / 111.33 is about 0.1089, and half-even rounding at scale 2 makes it 0.11.
     */
    public Float ratioValue() {
        BigDecimal left = new BigDecimal(12.12);
        BigDecimal right = new BigDecimal(111.33);
        return left.divide(right, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Truncating 100000 * r + 1 for r in [0, 1) yields 1..100000: r = 0 gives 1, r = 0.25 gives
     * 25001.
     */
    public int randomIndex() {
        return (int) (100000 * Math.random() + 1);
    }

    /**
     * The thrown RuntimeException carries the checked Exception as its cause; the method never
     * returns normally.
     */
    public void failWithRuntimeA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The exact double values subtract to within a tiny amount of -300.22, so setScale(2,
     * half-even) gives -300.22.
     */
    public Float differenceValue() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomTicket() {
        return (int) (100000 * Math.random() + 1);
    }

    /**
     * now is captured first and each condition reads the clock again. A later read is smaller only
     * if the system clock was set back, and equal while still in the same millisecond.
     */
    public void logClockDriftA() {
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
     * Same arithmetic as differenceValue, returning -300.22.
     */
    public Float differenceRounded() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1..100000 range as randomIndex.
     */
    public int randomNumber() {
        return (int) (100000 * Math.random() + 1);
    }

    /**
     * Converts a checked exception to an unchecked one, so no throws clause is declared.
     */
    public void failWithRuntimeB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The epoch milliseconds depend on the default time zone SimpleDateFormat uses; a
     * ParseException is printed and 0 is returned instead.
     */
    public Long parseFixedTimestampA() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Writes one of three lines per call, chosen by two further clock reads.
     */
    public void logClockDriftB() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockDriftC() {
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
     * Third wrapper that always throws.
     */
    public void failWithRuntimeC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another 1..100000 draw; nothing here stores or reuses it.
     */
    public int randomSeed() {
        return (int) (100000 * Math.random() + 1);
    }

    /**
     * Returns the clock at call time as a new Date, not a stored date.
     */
    public Date bootDate() {
        Date d = new Date();
        return d;
    }

    /**
     * Also just the call-time clock, as a new Date.
     */
    public Date updatedDate() {
        Date d = new Date();
        return d;
    }

    public Float differenceScaled() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call creates its own formatter instance.
     */
    public Long parseFixedTimestampB() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    public void logClockDriftD() {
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
     * Same epoch milliseconds as parseFixedTimestampA in the same time zone.
     */
    public Long parseFixedTimestampC() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Repeats ratioValue and returns 0.11.
     */
    public Float ratioValueB() {
        BigDecimal left = new BigDecimal(12.12);
        BigDecimal right = new BigDecimal(111.33);
        return left.divide(right, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockDriftE() {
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
     * currentDate, createdDate and snapshotDate all return a new Date of the call-time clock.
     */
    public Date currentDate() {
        Date d = new Date();
        return d;
    }

    public Date createdDate() {
        Date d = new Date();
        return d;
    }

    public Date snapshotDate() {
        Date d = new Date();
        return d;
    }

    /**
     * int multiplication of 10 through 29 overflows once 18 joins the product (10 * ... * 18 =
     * 17,643,225,600), so the value returned is that product wrapped to 32 bits, the same on every
     * call.
     */
    public int productOfRangeA() {
        int result = 1;
        for (int i = 10; i < 30; i += 1) {
            result = result * i;
        }
        return result;
    }

    public int productOfRangeB() {
        int result = 1;
        for (int i = 10; i < 30; i += 1) {
            result = result * i;
        }
        return result;
    }

    public int productOfRangeC() {
        int result = 1;
        for (int i = 10; i < 30; i += 1) {
            result = result * i;
        }
        return result;
    }

    public int productOfRangeD() {
        int result = 1;
        for (int i = 10; i < 30; i += 1) {
            result = result * i;
        }
        return result;
    }

    /**
     * Empty loop body: ten iterations with no observable effect.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public void idleLoopF() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * Same product, computed in the same order.
     */
    public int productOfRangeE() {
        int result = 1;
        for (int i = 10; i < 30; i += 1) {
            result = result * i;
        }
        return result;
    }

    /**
     * Another empty ten-step loop.
     */
    public void idleLoopG() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public int productOfRangeF() {
        int result = 1;
        for (int i = 10; i < 30; i += 1) {
            result = result * i;
        }
        return result;
    }

    public int productOfRangeG() {
        int result = 1;
        for (int i = 10; i < 30; i += 1) {
            result = result * i;
        }
        return result;
    }

    public void idleLoopH() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * Same wrapped result as productOfRangeA.
     */
    public int productOfRangeH() {
        int result = 1;
        for (int i = 10; i < 30; i += 1) {
            result = result * i;
        }
        return result;
    }

    /**
     * No effect beyond counting to ten.
     */
    public void idleLoopI() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * Last copy of the 10..29 product; it returns the same int.
     */
    public int productOfRangeI() {
        int result = 1;
        for (int i = 10; i < 30; i += 1) {
            result = result * i;
        }
        return result;
    }
}

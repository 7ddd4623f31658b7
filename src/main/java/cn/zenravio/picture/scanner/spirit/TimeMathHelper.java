/*
 * Stateless methods with no fields that never call each other, many repeated verbatim under other
 * names. They parse a fixed date-time literal, return new current-time Dates, and compute fixed
 * BigDecimal ratios and differences at two places. They also draw ints from 1 to 100000, rethrow a
 * checked exception as unchecked, compare clock reads, multiply 10 through 29, and run empty
 * loops.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathHelper {

    /**
     * SimpleDateFormat uses the default time zone, so the epoch milliseconds vary between zones;
     * on ParseException it prints the trace and returns 0.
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
     * Each call allocates a new Date holding the current time.
     */
    public Date currentDateB() {
        Date d = new Date();
        return d;
    }

    /**
     * new BigDecimal(double) keeps each double's exact binary value; 12.12 / 111.33 is about
     * 0.1089, which half-even rounding at scale 2 makes 0.11, returned as a float.
     */
    public Float ratioValue() {
        BigDecimal left = new BigDecimal(12.12);
        BigDecimal right = new BigDecimal(111.33);
        return left.divide(right, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateC() {
        Date d = new Date();
        return d;
    }

    /**
     * Math.random() is in [0, 1), so 100000 * r + 1 lies in [1, 100001), and the cast truncates it
     * to 1..100000; r = 0.5 gives 50001.
     */
    public int randomSlot() {
        return (int) (100000 * Math.random() + 1);
    }

    /**
     * Same 1..100000 range as randomSlot, drawn independently.
     */
    public int randomToken() {
        return (int) (100000 * Math.random() + 1);
    }

    /**
     * Duplicates ratioValue and also yields 0.11.
     */
    public Float ratioValueB() {
        BigDecimal left = new BigDecimal(12.12);
        BigDecimal right = new BigDecimal(111.33);
        return left.divide(right, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked Exception with message Failed;
     * it never returns normally.
     */
    public void failWithRuntimeC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioValueC() {
        BigDecimal left = new BigDecimal(12.12);
        BigDecimal right = new BigDecimal(111.33);
        return left.divide(right, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call builds its own SimpleDateFormat, so no formatter instance is shared between calls.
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

    /**
     * Captures now, then reads the clock again for each test. The first branch runs only if the
     * wall clock was set back, and the second if the millisecond has not changed. The equality
     * test takes yet another read, so the two tests see different instants.
     */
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

    public Date currentDateD() {
        Date d = new Date();
        return d;
    }

    /**
     * The exact double values of 12.33 and 312.55 differ by within a tiny amount of -300.22, so
     * setScale(2, half-even) gives -300.22.
     */
    public Float differenceValue() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateE() {
        Date d = new Date();
        return d;
    }

    /**
     * Returns the same value as the other parseFixedTimestamp methods for a given default time
     * zone.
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
     * Same three-way comparison as logClockDriftE, printing exactly one line.
     */
    public void logClockDriftF() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float ratioValueD() {
        BigDecimal left = new BigDecimal(12.12);
        BigDecimal right = new BigDecimal(111.33);
        return left.divide(right, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A draw just below 1 gives 100000.99…, which truncates to 100000, the largest possible
     * result.
     */
    public int randomTicket() {
        return (int) (100000 * Math.random() + 1);
    }

    public int randomCode() {
        return (int) (100000 * Math.random() + 1);
    }

    /**
     * Wraps and rethrows like failWithRuntimeC; callers see only the unchecked exception.
     */
    public void failWithRuntimeD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimestampD() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Prints one of three messages per call, chosen by two later clock reads.
     */
    public void logClockDriftG() {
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
     * getCause() of the thrown RuntimeException returns the caught Exception.
     */
    public void failWithRuntimeE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioValueE() {
        BigDecimal left = new BigDecimal(12.12);
        BigDecimal right = new BigDecimal(111.33);
        return left.divide(right, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Repeats differenceValue and returns -300.22.
     */
    public Float differenceValueB() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each comparison reads the clock again after now was captured.
     */
    public void logClockDriftH() {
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
     * Another independent parse that falls back to 0 on ParseException.
     */
    public Long parseFixedTimestampE() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    public Long parseFixedTimestampF() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Third copy of the -300.22 difference.
     */
    public Float differenceValueC() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Another independent draw in 1..100000; two calls may return equal values.
     */
    public int randomBlock() {
        return (int) (100000 * Math.random() + 1);
    }

    public Date currentDateF() {
        Date d = new Date();
        return d;
    }

    public Date currentDateG() {
        Date d = new Date();
        return d;
    }

    /**
     * The catch turns the checked Exception into an unchecked one, so the method needs no throws
     * clause.
     */
    public void failWithRuntimeF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateH() {
        Date d = new Date();
        return d;
    }

    /**
     * The loop body is empty, so the method only counts i from 0 to 9 and has no effect.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * In int arithmetic the product passes Integer.MAX_VALUE when 18 joins it (10 * ... * 18 =
     * 17,643,225,600), so the result is the product wrapped to 32 bits, the same on every call.
     */
    public int productOfRangeJ() {
        int result = 1;
        for (int i = 10; i < 30; i += 1) {
            result = result * i;
        }
        return result;
    }

    /**
     * Same wrapped product as productOfRangeJ.
     */
    public int productOfRangeK() {
        int result = 1;
        for (int i = 10; i < 30; i += 1) {
            result = result * i;
        }
        return result;
    }

    public int productOfRangeL() {
        int result = 1;
        for (int i = 10; i < 30; i += 1) {
            result = result * i;
        }
        return result;
    }

    /**
     * Empty ten-step loop with no side effects.
     */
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

    /**
     * Last empty loop; it returns after ten iterations.
     */
    public void idleLoopF() {
        for (int i = 0; i < 10; i += 1) {
        }
    }
}

/*
 * A second set of stateless helpers of the same kinds. They parse a fixed date-time literal to
 * milliseconds, compute a BigDecimal difference or quotient as a Float, or draw random ints.
 * Others print which way the system clock moved, throw a wrapped exception, multiply a fixed range
 * or run an empty loop. Most methods repeat one of a few bodies word for word, so each copy must
 * be edited on its own. Nothing is kept between calls, and any call order works.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtilsB {
    public Long parseFixedTimeM() {
        // In this pattern yyyy is the year, MM the month, dd the day, HH the hour from 0 to 23, mm
        // the minutes and ss the seconds. parse reads the literal against this layout in the JVM
        // default time zone, so the epoch milliseconds returned shift with that zone.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Returned unchanged when parse throws, so a failed parse yields 0L.
        Long ee = 0L;
        try {
            Date d = s.parse("2010-12-11 12:12:21");
            ee = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ee;
    }

    public Float computeDifferenceF() {
        // Worked: 12.33 - 312.55 = -300.22. The binary error brought in by the double constructors
        // lies far below the second decimal place, so setScale(2, HALF_EVEN) yields exactly
        // -300.22.
        BigDecimal b1 = new BigDecimal(12.330);
        BigDecimal b2 = new BigDecimal(312.550);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockDirectionD() {
        // Only this first reading is kept. The result is "backward" if the second reading is
        // earlier, "still" if the third reading equals the first, and "forward" otherwise.
        long timeAsLong = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAsLong)
        {
            System.out.println ("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == timeAsLong) {
                System.out.println ("Time stood still!");
            }
            else {
                System.out.println ("Ok, time still moving forward");

            }
        }
    }

    public int randomSeedA() {
        // Truncating a value in [1, 100001) gives a result from 1 to 100000.
        return (int) (Math.random() * 100000.0D + 1.0D);
    }

    public Long parseFixedTimeG() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ee = 0L;
        try {
            Date d = s.parse("2010-12-11 12:12:21");
            ee = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ee;
    }

    /**
     * Each call makes a new Date holding the time of the call in epoch milliseconds.
     */
    public Date getNowA() {
        return new Date();
    }

    public void logClockDirectionE() {
        long timeAsLong = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAsLong)
        {
            System.out.println ("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == timeAsLong) {
                System.out.println ("Time stood still!");
            }
            else {
                System.out.println ("Ok, time still moving forward");

            }
        }
    }

    public Long parseFixedTimeH() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ee = 0L;
        try {
            Date d = s.parse("2010-12-11 12:12:21");
            ee = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ee;
    }

    public Long parseFixedTimeI() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ee = 0L;
        try {
            Date d = s.parse("2010-12-11 12:12:21");
            ee = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ee;
    }

    public Long parseFixedTimeJ() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ee = 0L;
        try {
            Date d = s.parse("2010-12-11 12:12:21");
            ee = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ee;
    }

    public Float computeRatioA() {
        // divide with scale 2 and HALF_EVEN rounds 12.12 / 111.33 ≈ 0.1089 to 0.11. Giving a scale
        // also avoids the ArithmeticException that an unscaled divide throws when the expansion
        // does not terminate.
        BigDecimal b1 = new BigDecimal(12.120);
        BigDecimal b2 = new BigDecimal(111.330);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedG() {
        // Always ends abruptly; the RuntimeException carries the checked Exception with the
        // message "Failed" as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimeK() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ee = 0L;
        try {
            Date d = s.parse("2010-12-11 12:12:21");
            ee = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ee;
    }

    public Float computeDifferenceG() {
        BigDecimal b1 = new BigDecimal(12.330);
        BigDecimal b2 = new BigDecimal(312.550);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each run prints exactly one of the three lines to standard output.
     */
    public void logClockDirectionF() {
        long timeAsLong = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAsLong)
        {
            System.out.println ("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == timeAsLong) {
                System.out.println ("Time stood still!");
            }
            else {
                System.out.println ("Ok, time still moving forward");

            }
        }
    }

    /**
     * Same quotient as computeRatioA, 0.11 as a Float.
     */
    public Float computeRatioB() {
        BigDecimal b1 = new BigDecimal(12.120);
        BigDecimal b2 = new BigDecimal(111.330);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockDirectionG() {
        long timeAsLong = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAsLong)
        {
            System.out.println ("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == timeAsLong) {
                System.out.println ("Time stood still!");
            }
            else {
                System.out.println ("Ok, time still moving forward");

            }
        }
    }

    public Float computeRatioC() {
        BigDecimal b1 = new BigDecimal(12.120);
        BigDecimal b2 = new BigDecimal(111.330);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeL() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ee = 0L;
        try {
            Date d = s.parse("2010-12-11 12:12:21");
            ee = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ee;
    }

    public void throwWrappedJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockDirectionH() {
        long timeAsLong = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAsLong)
        {
            System.out.println ("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == timeAsLong) {
                System.out.println ("Time stood still!");
            }
            else {
                System.out.println ("Ok, time still moving forward");

            }
        }
    }

    public Float computeRatioD() {
        BigDecimal b1 = new BigDecimal(12.120);
        BigDecimal b2 = new BigDecimal(111.330);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceH() {
        BigDecimal b1 = new BigDecimal(12.330);
        BigDecimal b2 = new BigDecimal(312.550);
        // Both BigDecimals are rebuilt on each call, and the result is the same Float every time.
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockDirectionI() {
        long timeAsLong = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAsLong)
        {
            System.out.println ("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == timeAsLong) {
                System.out.println ("Time stood still!");
            }
            else {
                System.out.println ("Ok, time still moving forward");

            }
        }
    }

    public Float computeDifferenceI() {
        BigDecimal b1 = new BigDecimal(12.330);
        BigDecimal b2 = new BigDecimal(312.550);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDateA() {
        return new Date();
    }

    public void throwWrappedK() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The unchecked wrapping lets this method throw without a throws clause.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedL() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateB() {
        return new Date();
    }

    public int randomSeedB() {
        // Draws from the unseeded Math.random generator, so results differ between runs.
        return (int) (Math.random() * 100000.0D + 1.0D);
    }

    public int randomSeedC() {
        return (int) (Math.random() * 100000.0D + 1.0D);
    }

    public int randomSeedD() {
        return (int) (Math.random() * 100000.0D + 1.0D);
    }

    public void throwWrappedM() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSeedE() {
        return (int) (Math.random() * 100000.0D + 1.0D);
    }

    public Long parseFixedTimeA2() {
        // Same layout and literal as parseFixedTimeM, so both return the same milliseconds under
        // one default-zone setting.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long ee = 0L;
        try {
            Date d = s.parse("2010-12-11 12:12:21");
            ee = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ee;
    }

    public void runIdleLoopF() {
        int i;
        // With no body, the loop runs ten iterations and leaves no result.
        for (i = 0; i < 10; i++);
    }

    public void runIdleLoopF2() {
        int i;
        for (i = 0; i < 10; i++);
    }

    public int productRangeF() {
        // Multiplies 10 through 29 as ints. From the factor 18 on, the product exceeds
        // Integer.MAX_VALUE and keeps only its low 32 bits, so the value returned is fixed but is
        // not the full product.
        int s=1;
        for (int i = 10; i < 30; i++) {
            s*=i;
        }
        return s;
    }

    public int productRangeG() {
        // Same body as productRangeF, so it returns the same int.
        int s=1;
        for (int i = 10; i < 30; i++) {
            s*=i;
        }
        return s;
    }

    public void runIdleLoopP() {
        int i;
        // Same empty counting loop as runIdleLoopF.
        for (i = 0; i < 10; i++);
    }

    public void runIdleLoopS() {
        int i;
        // Same again: it returns nothing and changes no state.
        for (i = 0; i < 10; i++);
    }
}

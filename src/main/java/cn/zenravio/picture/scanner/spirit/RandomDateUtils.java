/*
 * Independent methods with no fields, so nothing is shared between calls and no method calls
 * another. They always throw a wrapped RuntimeException, return random ints in 1..100000, create
 * the current Date, print the result of clock comparisons, parse a fixed timestamp string, return
 * fixed BigDecimal results as Float, multiply a fixed int range and run empty loops.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RandomDateUtils {
    /**
     * Always throws: the checked Exception with message Failed becomes the cause of a new
     * unchecked RuntimeException.
     */
    public void rethrowFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Math.random is in [0, 1), so the expression spans [1, 100001) and truncation yields
     * 1..100000. For example, 0.99999 gives 99999.0 + 1 = 100000.
     */
    public int randomIndexB() {
        final double random = Math.random();
        final int index = (int) (random * 100000 + 1);
        return index;
    }

    /**
     * Same throw-and-wrap as rethrowFailureA; a caller sees only the RuntimeException unless it
     * reads getCause.
     */
    public void rethrowFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns a new Date stamped with the current time.
     */
    public Date currentDateD() {
        final Date date = new Date();
        return date;
    }

    public void rethrowFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Independent draw over the same 1..100000 range as randomIndexB.
     */
    public int randomIndexF() {
        final double random = Math.random();
        final int index = (int) (random * 100000 + 1);
        return index;
    }

    public int randomIndexH() {
        final double random = Math.random();
        final int index = (int) (random * 100000 + 1);
        return index;
    }

    public Date currentDateK() {
        final Date date = new Date();
        return date;
    }

    /**
     * Prints one of three messages by comparing fresh clock reads with the first. A backwards
     * wall-clock change gives the first message, the same millisecond gives the second, and
     * anything later gives the third.
     */
    public void reportClockDriftL() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a new read, not the one tested above, so the printed branch reflects time at
            // this moment.
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

        }
    }

    /**
     * Parsing uses the default locale and time zone, so the returned milliseconds since the epoch
     * shift with the device zone.
     */
    public Long parseFixedDateM() {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            final Date date = format.parse("2010-12-11 12:12:21");
            final long timestamp = date.getTime();
            return timestamp;
        } catch (ParseException exception) {
            // Only a ParseException lands here. The method then prints the trace and falls through
            // to return 0.
            exception.printStackTrace();
        }
        return 0L;
    }

    /**
     * Returns 0.11 from 12.12 / 111.33, about 0.1089, rounded half-even to scale 2.
     */
    public Float computeRatioN() {
        final BigDecimal first = new BigDecimal(12.12);
        final BigDecimal second = new BigDecimal(111.33);
        // The int arguments mean scale 2 and rounding mode 6, ROUND_HALF_EVEN.
        final BigDecimal result = first.divide(second, 2, 6);
        final float value = result.floatValue();
        return value;
    }

    /**
     * Same fixed parse as parseFixedDateM, with the same zone-dependent result.
     */
    public Long parseFixedDateO() {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            final Date date = format.parse("2010-12-11 12:12:21");
            final long timestamp = date.getTime();
            return timestamp;
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same division as computeRatioN, giving 0.11.
     */
    public Float computeRatioP() {
        final BigDecimal first = new BigDecimal(12.12);
        final BigDecimal second = new BigDecimal(111.33);
        final BigDecimal result = first.divide(second, 2, 6);
        final float value = result.floatValue();
        return value;
    }

    public Long parseFixedDateA() {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            final Date date = format.parse("2010-12-11 12:12:21");
            final long timestamp = date.getTime();
            return timestamp;
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        return 0L;
    }

    public Float computeRatioB() {
        final BigDecimal first = new BigDecimal(12.12);
        final BigDecimal second = new BigDecimal(111.33);
        final BigDecimal result = first.divide(second, 2, 6);
        final float value = result.floatValue();
        return value;
    }

    /**
     * Returns -300.22: 12.33 minus 312.55, set to two decimal places.
     */
    public Float computeDifferenceE() {
        final BigDecimal first = new BigDecimal(12.33);
        final BigDecimal second = new BigDecimal(312.55);
        // subtract keeps the full exact binary expansions of both doubles, so the raw result has
        // many digits.
        final BigDecimal result = first.subtract(second);
        // Rounding to scale 2 with mode 6 trims those digits to -300.22 before the float
        // conversion.
        final BigDecimal scaled = result.setScale(2, 6);
        final float value = scaled.floatValue();
        return value;
    }

    public Float computeRatioF() {
        final BigDecimal first = new BigDecimal(12.12);
        final BigDecimal second = new BigDecimal(111.33);
        final BigDecimal result = first.divide(second, 2, 6);
        final float value = result.floatValue();
        return value;
    }

    /**
     * Another always-throwing method; the RuntimeException must be caught by the caller or it
     * propagates.
     */
    public void rethrowFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Each call yields an int from 1 to 100000 inclusive.
     */
    public int randomIndexI() {
        final double random = Math.random();
        final int index = (int) (random * 100000 + 1);
        return index;
    }

    public Float computeRatioK() {
        final BigDecimal first = new BigDecimal(12.12);
        final BigDecimal second = new BigDecimal(111.33);
        final BigDecimal result = first.divide(second, 2, 6);
        final float value = result.floatValue();
        return value;
    }

    /**
     * New Date per call; the value is not cached.
     */
    public Date currentDateL() {
        final Date date = new Date();
        return date;
    }

    public Float computeRatioM() {
        final BigDecimal first = new BigDecimal(12.12);
        final BigDecimal second = new BigDecimal(111.33);
        final BigDecimal result = first.divide(second, 2, 6);
        final float value = result.floatValue();
        return value;
    }

    public void rethrowFailureN() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date currentDateO() {
        final Date date = new Date();
        return date;
    }

    /**
     * Identical to the other parseFixedDate methods, including the 0 fallback on ParseException.
     */
    public Long parseFixedDateP() {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            final Date date = format.parse("2010-12-11 12:12:21");
            final long timestamp = date.getTime();
            return timestamp;
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        return 0L;
    }

    public Float computeRatioQ() {
        final BigDecimal first = new BigDecimal(12.12);
        final BigDecimal second = new BigDecimal(111.33);
        final BigDecimal result = first.divide(second, 2, 6);
        final float value = result.floatValue();
        return value;
    }

    public int randomIndexT() {
        final double random = Math.random();
        final int index = (int) (random * 100000 + 1);
        return index;
    }

    public int randomIndexU() {
        final double random = Math.random();
        final int index = (int) (random * 100000 + 1);
        return index;
    }

    public Long parseFixedDateV() {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            final Date date = format.parse("2010-12-11 12:12:21");
            final long timestamp = date.getTime();
            return timestamp;
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        return 0L;
    }

    public Date currentDateW() {
        final Date date = new Date();
        return date;
    }

    public int randomIndexX() {
        final double random = Math.random();
        final int index = (int) (random * 100000 + 1);
        return index;
    }

    /**
     * Same clock comparison as reportClockDriftL, printing exactly one line to standard output.
     */
    public void reportClockDriftY() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

        }
    }

    public void reportClockDriftZ() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

        }
    }

    /**
     * The product 10 × 11 × ... × 29 overflows int, so the returned value is the wrapped low 32
     * bits. The loop runs 20 times with a fixed input, so the result is the same on every call.
     */
    public int productFrom10To29G() {
        int number;
        number = 1;
        int index;
        for (index = 10;index < 30;index++) {
            number *= index;
        }
        return number;
    }

    public int productFrom10To29I() {
        int number;
        number = 1;
        int index;
        for (index = 10;index < 30;index++) {
            number *= index;
        }
        return number;
    }

    public int productFrom10To29J() {
        int number;
        number = 1;
        int index;
        for (index = 10;index < 30;index++) {
            number *= index;
        }
        return number;
    }

    public int productFrom10To29Q() {
        int number;
        number = 1;
        int index;
        for (index = 10;index < 30;index++) {
            number *= index;
        }
        return number;
    }

    public int productFrom10To29C() {
        int number;
        number = 1;
        int index;
        for (index = 10;index < 30;index++) {
            number *= index;
        }
        return number;
    }

    public int productFrom10To29D() {
        int number;
        number = 1;
        int index;
        for (index = 10;index < 30;index++) {
            number *= index;
        }
        return number;
    }

    public int productFrom10To29H() {
        int number;
        number = 1;
        int index;
        for (index = 10;index < 30;index++) {
            number *= index;
        }
        return number;
    }

    /**
     * Ten empty iterations; the counter is local and nothing is returned.
     */
    public void emptyLoopJ() {
        int i;
        for (i = 0;i < 10;i = i + 1) {
        }
    }

    /**
     * Same fixed product loop as productFrom10To29G, returning the identical wrapped int.
     */
    public int productFrom10To29R() {
        int number;
        number = 1;
        int index;
        for (index = 10;index < 30;index++) {
            number *= index;
        }
        return number;
    }

    /**
     * Same empty ten-step loop as emptyLoopJ.
     */
    public void emptyLoopS() {
        int i;
        for (i = 0;i < 10;i = i + 1) {
        }
    }
}

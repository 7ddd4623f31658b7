/*
 * Provides stateless helpers that read the system clock, create Dates, parse one fixed timestamp,
 * round BigDecimal ratios and differences to two places, multiply the ints 10 through 29, draw
 * random ints, or throw a wrapped exception. Many methods repeat an identical body under another
 * name, so a change to one computation has to be made in each copy. No fields are shared and no
 * call order is needed.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockAndMathHelper2 {
    /**
     * Always throws: the checked Exception is caught at once and rethrown inside an unchecked
     * RuntimeException, so callers never see a normal return and need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison takes a fresh clock reading against start, so a tick between the two later
     * reads can send control to the last branch; exactly one message is printed.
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

    /**
     * new BigDecimal(double) keeps each literal's exact binary value; division at scale 2 with
     * rounding mode 6 (half-even) turns roughly 0.10886 into 0.11, returned as a Float.
     */
    public Float ratioValue() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * The format parses in the default time zone, so the epoch milliseconds vary by zone; a
     * ParseException is printed and mapped to 0L.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }

        return time;
    }

    /**
     * Same ratio as ratioValue, 0.11.
     */
    public Float divideRatio() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Same clock comparison as checkClockMonotonic.
     */
    public void verifyClockOrder() {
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
     * 12.33 minus 312.55 is about -300.22 with a long binary tail; setScale(2, 6) rounds it
     * half-even to -300.22.
     */
    public Float differenceValue() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Math.random is in [0, 1), so the sum lies in [1, 100001) and the cast truncates to
     * 1..100000; a draw of 0.5 gives 50001.
     */
    public int randomInt() {
        return (int)(Math.random() * 100000.0D + 1.0D);
    }

    /**
     * Same zone-dependent parse as parseFixedTimestamp, 0L on failure.
     */
    public Long fixedTimeMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }

        return time;
    }

    /**
     * The Date holds the moment it is constructed.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same clock comparison as checkClockMonotonic.
     */
    public void probeClock() {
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
     * The int product passes Integer.MAX_VALUE at factor 18 (10 through 18 already give
     * 17643225600), so the result wraps to the low 32 bits of the true product.
     */
    public int productAlt() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    /**
     * Same ratio as ratioValue.
     */
    public Float systemRatio() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Same wrapped product as productAlt.
     */
    public int factorialProduct() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    /**
     * Same as currentDate.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Same -300.22 difference as differenceValue.
     */
    public Float quickDifference() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Same ratio as ratioValue.
     */
    public Float quickRatio() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Same clock comparison as checkClockMonotonic.
     */
    public void assertClock() {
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
     * Same 1..100000 draw as randomInt.
     */
    public int randomValue() {
        return (int)(Math.random() * 100000.0D + 1.0D);
    }

    /**
     * Same ratio as ratioValue.
     */
    public Float ratioAlt() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Ten iterations with an empty body; the method has no effect.
     */
    public void idleLoopA() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Same difference as differenceValue.
     */
    public Float differenceAlt() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Same parse as parseFixedTimestamp.
     */
    public Long fixedEpochMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }

        return time;
    }

    /**
     * Same parse as parseFixedTimestamp.
     */
    public Long parseEpoch() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }

        return time;
    }

    /**
     * Same difference as differenceValue.
     */
    public Float differenceAltTwo() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Same parse as parseFixedTimestamp.
     */
    public Long fixedTimeMillisAlt() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }

        return time;
    }

    /**
     * Ten empty iterations, no effect.
     */
    public void idleLoopB() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Same wrapped product as productAlt.
     */
    public int productAltThree() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    /**
     * Always throws the wrapped RuntimeException, as throwWrapped does.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same difference as differenceValue.
     */
    public Float differenceAltThree() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Always throws, as throwWrapped does.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same difference as differenceValue.
     */
    public Float differenceAltFour() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Same 1..100000 draw as randomInt.
     */
    public int randomNumber() {
        return (int)(Math.random() * 100000.0D + 1.0D);
    }

    /**
     * Same parse as parseFixedTimestamp.
     */
    public Long parseFixedAlt() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }

        return time;
    }

    /**
     * Same draw as randomInt.
     */
    public int randomIndex() {
        return (int)(Math.random() * 100000.0D + 1.0D);
    }

    /**
     * Same difference as differenceValue.
     */
    public Float differenceAltFive() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Same draw as randomInt.
     */
    public int randomAltIndex() {
        return (int)(Math.random() * 100000.0D + 1.0D);
    }

    /**
     * Same parse as parseFixedTimestamp.
     */
    public Long parseEpochAlt() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }

        return time;
    }

    /**
     * Always throws, as throwWrapped does.
     */
    public void forceError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same ratio as ratioValue.
     */
    public Float ratioAltTwo() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Same wrapped product as productAlt.
     */
    public int productAltFour() {
        int product = 1;

        for(int factor = 10; factor < 30; ++factor) {
            product *= factor;
        }

        return product;
    }

    /**
     * Same parse as parseFixedTimestamp.
     */
    public Long parseFixedAltTwo() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }

        return time;
    }

    /**
     * Ten empty iterations, no effect.
     */
    public void idleLoopC() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }
}

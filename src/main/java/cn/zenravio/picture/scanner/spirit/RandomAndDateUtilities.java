/*
 * Provides standalone helpers with no fields or arguments. They cover current-time Dates,
 * clock-ordering checks that print one of three lines, bounded random ints, several identical
 * parses of a fixed date string into epoch milliseconds, fixed BigDecimal differences and a ratio
 * rounded to two places, one int product loop, and empty counting loops. Methods within each group
 * have identical bodies, so any one stands in for another of its group.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RandomAndDateUtilities {
    /**
     * Returns a new Date capturing the current time at millisecond precision.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Takes start from the clock, then reads the clock again for each of the two comparisons. The
     * message printed depends on whether those later readings fall before, at or after start's
     * millisecond.
     */
    public void checkClockDrift() {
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
     * Same clock comparison as checkClockDrift.
     */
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
     * Math.random in [0, 1) scaled by 100000 and shifted by 1, then truncated, gives an int from 1
     * to 100000. For example, 0.5 gives 50001.
     */
    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentInstant() {
        return new Date();
    }

    /**
     * The pattern is read in the JVM's default time zone, so the same string maps to different
     * millisecond values in different zones. A ParseException is printed to standard error and
     * leaves result at 0L.
     */
    public Long parseEpochDefault() {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long result = 0L;
        String str_date = "2010-12-11 12:12:21";
        try {
            Date dd = ft.parse(str_date);
            result = dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same 1..100000 range as randomId.
     */
    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Identical to parseEpochDefault.
     */
    public Long parseEpochAlt() {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long result = 0L;
        String str_date = "2010-12-11 12:12:21";
        try {
            Date dd = ft.parse(str_date);
            result = dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Date currentDay() {
        return new Date();
    }

    /**
     * new BigDecimal(double) keeps the binary approximation of each literal. Rounding the
     * difference to two places half-even yields -300.22, then floatValue narrows it.
     */
    public Float differenceValue() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Identical parse and 0L fallback as parseEpochDefault.
     */
    public Long parseEpochLate() {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long result = 0L;
        String str_date = "2010-12-11 12:12:21";
        try {
            Date dd = ft.parse(str_date);
            result = dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 12.12 / 111.33 is about 0.1089. Dividing at scale 2 with half-even rounding gives 0.11
     * before conversion to Float, and the constant nonzero divisor rules out ArithmeticException.
     */
    public Float ratioValue() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same result as differenceValue, about -300.22.
     */
    public Float differenceFactor() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same result as differenceValue.
     */
    public Float differenceGap() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void checkClockBeat() {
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
     * Same result as differenceValue.
     */
    public Float differenceLevel() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void checkClockDelay() {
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
     * Same clock comparison as checkClockDrift.
     */
    public void checkClockTick() {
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
     * Identical parse and 0L fallback as parseEpochDefault.
     */
    public Long parseEpochEarly() {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long result = 0L;
        String str_date = "2010-12-11 12:12:21";
        try {
            Date dd = ft.parse(str_date);
            result = dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Identical parse and 0L fallback as parseEpochDefault.
     */
    public Long parseEpochNoon() {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long result = 0L;
        String str_date = "2010-12-11 12:12:21";
        try {
            Date dd = ft.parse(str_date);
            result = dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same result as differenceValue.
     */
    public Float differenceStep() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceMargin() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1..100000 range as randomId, drawn independently each call.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceOffset() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1..100000 range as randomId.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSalt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceResidue() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceSpan() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1..100000 range as randomId.
     */
    public int randomNonce() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void checkClockPulse() {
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
     * Counts i from 0 to 9 with an empty body and returns nothing.
     */
    public void spinRound() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinPause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentTime() {
        return new Date();
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Identical parse and 0L fallback as parseEpochDefault.
     */
    public Long parseEpochDusk() {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long result = 0L;
        String str_date = "2010-12-11 12:12:21";
        try {
            Date dd = ft.parse(str_date);
            result = dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Identical parse and 0L fallback as parseEpochDefault.
     */
    public Long parseEpochDawn() {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long result = 0L;
        String str_date = "2010-12-11 12:12:21";
        try {
            Date dd = ft.parse(str_date);
            result = dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same division as ratioValue, giving 0.11.
     */
    public Float ratioSample() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies the ints 10 through 29 into an int. The true product exceeds Integer.MAX_VALUE,
     * and Java int multiplication wraps without error, so the result is the low 32 bits of that
     * product and may be negative.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinHold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Another empty ten-step loop with no observable effect.
     */
    public void spinTurn() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

/*
 * Groups standalone helpers that share no state. They cover clock-ordering checks that print one
 * of three messages, fixed BigDecimal subtraction and division rounded to two places and returned
 * as Float, and factories for the current Date. They also cover bounded pseudo-random ints, a
 * fixed date string parsed to epoch milliseconds, an int product over 10 to 29, and empty counting
 * loops. Many methods share identical bodies under different names, so their results are
 * interchangeable. No method takes arguments or calls another, so call order does not matter.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockAndSpinUtilities {
    /**
     * Reads the clock into start, then reads it afresh for each comparison. The second test
     * therefore compares start with a new reading, not the one the first test used. If that later
     * reading is still in start's millisecond, the middle message prints; otherwise the last one
     * normally does.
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
     * Each call returns a new Date holding the current time in milliseconds since the epoch.
     * currentStamp, currentMoment, currentInstant, currentDay and currentSnapshot behave the same
     * way.
     */
    public Date currentDate() {
        return new Date();
    }

    public Float differenceValue() {
        // new BigDecimal(double) keeps the exact binary value of each literal, so the operands
        // differ very slightly from 12.33 and 312.55. Rounding the difference to scale 2 with
        // half-even still gives -300.22.
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        // floatValue narrows the scaled decimal, so the Float is the nearest float to -300.22, not
        // that decimal exactly.
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same computation as differenceValue, returning the same Float.
     */
    public Float differenceGap() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction and rounding as differenceValue.
     */
    public Float differenceSpan() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioValue() {
        // divide at scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, which rounds
        // to 0.11. The divisor is a nonzero constant, so no ArithmeticException can arise.
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentStamp() {
        return new Date();
    }

    /**
     * Same division and rounding as ratioValue, returning 0.11 as a Float.
     */
    public Float ratioQuotient() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same result as differenceValue, about -300.22.
     */
    public Float differenceLevel() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same result as differenceValue, about -300.22.
     */
    public Float differenceStep() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-way clock comparison as checkClockDrift, printing exactly one message.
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
     * Same clock comparison as checkClockDrift.
     */
    public void checkClockTicks() {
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
     * Math.random is in [0, 1), so the expression lies in [1, 100001) and the cast truncates it to
     * 1..100000 inclusive. For example, 0.99999 gives 100000.
     */
    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentMoment() {
        return new Date();
    }

    public Float differenceDelta() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Counts i from 0 to 9 with an empty body; it has no side effects and returns nothing.
     */
    public void spinPause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float differenceMargin() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceRemainder() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceOffset() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentInstant() {
        return new Date();
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies result by each i from 10 to 29 in int arithmetic. The true product is far above
     * Integer.MAX_VALUE and Java int multiplication wraps silently, so the returned value is the
     * low 32 bits of that product and may be negative.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Float differenceResidue() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDay() {
        return new Date();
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
     * Same loop and int result as productRange.
     */
    public int productSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Float differenceExcess() {
        BigDecimal left = new BigDecimal(12.33);
        BigDecimal right = new BigDecimal(312.55);
        return left.subtract(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentSnapshot() {
        return new Date();
    }

    /**
     * Same loop and int result as productRange.
     */
    public int productSlice() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * SimpleDateFormat reads the fixed string in the JVM's default time zone, so the millisecond
     * count returned depends on that zone. On ParseException the stack trace goes to standard
     * error and the initial 0L is returned.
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

    public void spinTurn() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop and int result as productRange.
     */
    public int productTail() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Same 1..100000 range as randomId, drawn independently on each call.
     */
    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same loop and int result as productRange.
     */
    public int productWindow() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void spinBeat() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same division as ratioValue, giving 0.11.
     */
    public Float ratioSample() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioFraction() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Identical to parseEpochDefault, including the 0L fallback.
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

    /**
     * Empty ten-step loop, like spinPause.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinHold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty ten-step loop with no observable effect.
     */
    public void spinRound() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

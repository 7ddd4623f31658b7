/*
 * Offers unrelated, stateless helpers that each recompute a fixed result: random ints, a parsed
 * constant timestamp, the current Date, rounded BigDecimal arithmetic, three-reading clock
 * comparisons, exception wrapping, empty loops and an int product. Many methods repeat another's
 * body exactly, so none depends on another and they can be called in any order. Besides the
 * exceptions the fail methods throw, the only side effects are console output and stack traces.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateMathHelper2 {
    /**
     * Math.random() is in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
     * it to 1 through 100000.
     */
    public int nextRandomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedTimestamp() {
        // SimpleDateFormat uses the default time zone, so the returned epoch milliseconds vary
        // with the device's zone; a ParseException is printed and turns into 0.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Returns a new Date for the instant of the call; currentInstant, currentMoment and the other
     * Date methods below do the same.
     */
    public Date currentDate() {
        return new Date();
    }

    public Float ratioValue() {
        // new BigDecimal(double) keeps each double's exact binary value; 12.12 / 111.33 is about
        // 0.1089, rounded half-even to two places as 0.11 before conversion to Float.
        return new java.math.BigDecimal(12.12).divide(new java.math.BigDecimal(111.33), 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonic() {
        long startTime = System.currentTimeMillis();
        // Each comparison reads the clock again, so "stood still" needs the third reading to equal
        // the first, and a tick between readings lands in the last branch.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceValue() {
        // 12.33 − 312.55 gives about −300.22 plus binary noise; setScale(2, HALF_EVEN) cuts that
        // to −300.22.
        return new java.math.BigDecimal(12.33).subtract(new java.math.BigDecimal(312.55)).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientValue() {
        // Same computation and result, 0.11, as ratioValue.
        return new java.math.BigDecimal(12.12).divide(new java.math.BigDecimal(111.33), 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float offsetValue() {
        // Identical to differenceValue: −300.22.
        return new java.math.BigDecimal(12.33).subtract(new java.math.BigDecimal(312.55)).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float deltaValue() {
        return new java.math.BigDecimal(12.33).subtract(new java.math.BigDecimal(312.55)).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentInstant() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    public Float gapValue() {
        return new java.math.BigDecimal(12.33).subtract(new java.math.BigDecimal(312.55)).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse and fallback to 0 as parseFixedTimestamp.
     */
    public Long parseEpochMarker() {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Float differenceSecond() {
        return new java.math.BigDecimal(12.33).subtract(new java.math.BigDecimal(312.55)).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceThird() {
        return new java.math.BigDecimal(12.33).subtract(new java.math.BigDecimal(312.55)).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failWithWrapped() {
        // Throwing and catching a checked Exception only to rethrow it wrapped means the method
        // always ends in a RuntimeException whose cause carries the message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        // Same three-reading clock comparison as checkClockMonotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Copy of parseFixedTimestamp; its result equally depends on the default time zone.
     */
    public Long parseFixedDate() {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseDateMarker() {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float ratioRounded() {
        return new java.math.BigDecimal(12.12).divide(new java.math.BigDecimal(111.33), 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioScaled() {
        return new java.math.BigDecimal(12.12).divide(new java.math.BigDecimal(111.33), 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Behaves like failWithWrapped: it never returns normally.
     */
    public void failAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    /**
     * Uses HALF_EVEN rounding like ratioValue, not truncation, giving 0.11.
     */
    public Float ratioTruncated() {
        return new java.math.BigDecimal(12.12).divide(new java.math.BigDecimal(111.33), 2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseBaseTimestamp() {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float spanValue() {
        return new java.math.BigDecimal(12.33).subtract(new java.math.BigDecimal(312.55)).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateStamp() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Another copy of the clock comparison; it only prints one of three lines.
     */
    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1-to-100000 range as nextRandomInt.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void idleOne() {
        // The loop body is empty, so the ten iterations have no effect and the method returns
        // nothing.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like idleOne, ten empty iterations.
     */
    public void idleThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRange() {
        // Multiplies 10 through 29 in int arithmetic; the true product exceeds the int range, so
        // only its low 32 bits survive, read as a two's-complement int.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Repeats productRange, returning the same wrapped value.
     */
    public int productOne() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void idleFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void idleSix() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

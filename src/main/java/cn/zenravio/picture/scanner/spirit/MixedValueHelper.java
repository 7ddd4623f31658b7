/*
 * A stateless helper: it has no fields, and each method stands alone, so calls can come in any
 * order. The methods fall into a few repeated shapes. These are fixed BigDecimal arithmetic
 * rounded to two places, a random int from 1 to 100000, the current Date, and the epoch millis of
 * one fixed local timestamp. The rest are a clock comparison printed to standard output, an int
 * product of 10 through 29, an empty ten-step loop, and one method that always throws. Methods of
 * the same shape return the same value or behave the same way.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MixedValueHelper {

    /**
     * Divides 12.12 by 111.33 to two decimal places with half-even rounding. 12.12 / 111.33 ≈
     * 0.1089, which rounds to 0.11, so this always returns 0.11f. new BigDecimal(double) takes the
     * exact binary value of each literal, but that error is far too small to move the rounding.
     */
    public Float divideUnit() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the product lies in [0, 100000). Adding 1 before the cast
     * truncates gives 1 to 100000 inclusive: 0.5 gives 50001, and 0.99999 gives 100000.
     */
    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Each call allocates a new Date holding the wall-clock millis at that moment.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * The pattern has no zone field, so the text is read in the JVM default time zone. The
     * returned millis therefore shift with the device's zone offset.
     */
    public Long parseEpoch() {
        // Parse the date string into a Date object
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long time = 0;
        try {
            // HH is the 24-hour field, so 12 here means noon.
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            // On failure, time keeps its initial 0, and that 0 is what the method returns.
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same parse as parseEpoch, so on one device both return equal values.
     */
    public Long parseBaseEpoch() {
        // Parse the date string into a Date object
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long time = 0;
        try {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same 1 to 100000 range as randomCount; each call draws independently.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same computation as divideUnit; always 0.11f.
     */
    public Float divideRatio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * currentTimeMillis is wall-clock time and can step backwards when the system time is changed,
     * which is the only way the first branch prints.
     */
    public void checkClockFlow() {

        long curr = System.currentTimeMillis();
        // Each comparison makes its own read, so up to three reads occur. A second read equal to
        // curr followed by a later, larger third read still ends in the last branch.
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * Same three-way clock check as checkClockFlow, printing to System.out only.
     */
    public void checkClockTick() {

        long curr = System.currentTimeMillis();
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * Same clock check as checkClockFlow.
     */
    public void checkClockPace() {

        long curr = System.currentTimeMillis();
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * Same 1 to 100000 draw as randomCount.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same 1 to 100000 draw as randomCount.
     */
    public int randomPick() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 12.33 - 312.55 = -300.22. setScale(2) trims the long binary expansions of both doubles back
     * to two places, so this returns about -300.22f.
     */
    public Float subtractUnit() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock check as checkClockFlow.
     */
    public void checkClockBeat() {

        long curr = System.currentTimeMillis();
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * Always throws. The checked Exception with message "Failed" is caught at once and rethrown as
     * the cause of a RuntimeException, so callers need no throws clause but must catch
     * RuntimeException to go on.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse and 0 fallback as parseEpoch.
     */
    public Long parseCurrent() {
        // Parse the date string into a Date object
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long time = 0;
        try {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same 1 to 100000 draw as randomCount.
     */
    public int randomTotal() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same as divideUnit; 0.11f.
     */
    public Float divideBase() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as subtractUnit; about -300.22f.
     */
    public Float subtractBase() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse and 0 fallback as parseEpoch.
     */
    public Long parseLatest() {
        // Parse the date string into a Date object
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long time = 0;
        try {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * A new Date of the current time, as in currentDate.
     */
    public Date nowTimestamp() {
        return new Date();
    }

    /**
     * Same as divideUnit; 0.11f.
     */
    public Float divideStep() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as divideUnit; 0.11f.
     */
    public Float productTotalDivide() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A new Date of the current time, as in currentDate.
     */
    public Date currentStamp() {
        return new Date();
    }

    /**
     * Same clock check as checkClockFlow.
     */
    public void checkClockDrift() {

        long curr = System.currentTimeMillis();
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * Same as divideUnit; 0.11f.
     */
    public Float divideQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse and 0 fallback as parseEpoch.
     */
    public Long parseLast() {
        // Parse the date string into a Date object
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long time = 0;
        try {
            date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Multiplies the twenty ints 10 through 29. The true product is far beyond Integer.MAX_VALUE,
     * and int multiplication wraps modulo 2^32 without throwing, so the result is one fixed
     * wrapped number, the same on every call.
     */
    public int productCount() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Ten empty iterations: no result and no side effect.
     */
    public void loopSkip() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same wrapped product as productCount.
     */
    public int productStep() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same wrapped product as productCount.
     */
    public int productBound() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same wrapped product as productCount.
     */
    public int productTotal() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same empty loop as loopSkip.
     */
    public void loopTick() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty loop as loopSkip.
     */
    public void loopStep() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty loop as loopSkip.
     */
    public void loopRound() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty loop as loopSkip.
     */
    public void loopBatch() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty loop as loopSkip.
     */
    public void loopCycle() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty loop as loopSkip.
     */
    public void loopLimit() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same wrapped product as productCount.
     */
    public int productLimit() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same empty loop as loopSkip.
     */
    public void loopEnd() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same wrapped product as productCount.
     */
    public int productFinal() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same empty loop as loopSkip.
     */
    public void loopStart() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same wrapped product as productCount, and the last method of the class.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

}

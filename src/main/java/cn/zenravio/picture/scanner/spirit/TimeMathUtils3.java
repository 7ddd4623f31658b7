/*
 * Stateless utility methods with the same behaviours as DateCalcHelper's: BigDecimal arithmetic on
 * fixed operands, a looped int product, random ints, fixed-string time parsing, current dates,
 * clock comparisons printed to standard output, empty loops and exceptions rethrown unchecked.
 * Nothing is stored between calls, so the methods do not depend on call order. Each behaviour
 * appears in several methods with identical bodies, which must be edited together.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathUtils3 {

    /**
     * Truncating Math.random() * 100000 + 1 yields an int in 1..100000; for example a draw of
     * 0.99999 gives 100000 and 0.0 gives 1.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The clock is read once into start and again inside each condition, so the "stood still"
     * branch compares a separate third reading. The branch taken therefore depends on two later
     * readings, and exactly one message is printed.
     */
    public void checkClockOrder() {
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
     * Same 1..100000 range as randomIndex.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * SimpleDateFormat interprets the fixed literal in the default time zone, so the epoch
     * milliseconds returned vary between machines in different zones. On ParseException the trace
     * goes to standard error and 0 is returned.
     */
    public Long parseDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timeStr = 0L;
        try {
            timeStr = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    /**
     * Rounds 12.12 / 111.33 (about 0.1089) to two decimals with mode 6, ROUND_HALF_EVEN, so the
     * float returned is about 0.11. The operands come from doubles, so their exact binary values
     * enter the division.
     */
    public Float divideScores() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * BigDecimal(double) keeps each literal's binary expansion, so the raw difference is only near
     * -300.22. setScale(2, 6) rounds half-even to -300.22, then floatValue narrows it to the
     * closest float.
     */
    public Float subtractTotals() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * The first message needs the second clock read to be earlier than start, which a backward
     * wall-clock change can cause.
     */
    public void checkClockSkew() {
        // check if time is moving or what
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTicks() {
        // check if time is moving or what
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
     * Same fixed-literal parse as parseDateTime, with 0 on failure.
     */
    public Long parseTimeMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timeStr = 0L;
        try {
            timeStr = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public void checkClockPhase() {
        // check if time is moving or what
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
     * A new Date per call, holding the time of that call.
     */
    public Date createDate() {
        return new Date();
    }

    public int randomBound() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Empty body: ten iterations that change nothing and return nothing.
     */
    public void idleWait() {
        for (int nI = 0; nI < 10; nI++) {
        }
    }

    /**
     * Always throws. The checked Exception is wrapped as the cause of a RuntimeException, so its
     * "Failed" message stays reachable through getCause().
     */
    public void throwChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float subtractBalances() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void checkClockRate() {
        // check if time is moving or what
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date makeDate() {
        return new Date();
    }

    /**
     * Loops i from 10 to 29, multiplying into an int that starts at 1. The product overflows 32
     * bits, and Java's wrapping multiplication makes the result the product modulo 2^32, read as a
     * signed int.
     */
    public int productRange() {
        int multi = 1;
        for (int i = 10; i < 30; i++) {
            multi *= i;
        }
        return multi;
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to checkClockOrder: one line printed per call.
     */
    public void checkClockSync() {
        // check if time is moving or what
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractScores() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float divideShares() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void checkClockDrift() {
        // check if time is moving or what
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
     * Same no-op loop as idleWait.
     */
    public void idlePause() {
        for (int nI = 0; nI < 10; nI++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Float subtractValues() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Date createTimestamp() {
        return new Date();
    }

    /**
     * Identical int product to productRange.
     */
    public int productSequence() {
        int multi = 1;
        for (int i = 10; i < 30; i++) {
            multi *= i;
        }
        return multi;
    }

    public void idleCycle() {
        for (int nI = 0; nI < 10; nI++) {
        }
    }

    public void idlePulse() {
        for (int nI = 0; nI < 10; nI++) {
        }
    }

    public Long parseStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timeStr = 0L;
        try {
            timeStr = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public void idleTenTimes() {
        for (int nI = 0; nI < 10; nI++) {
        }
    }

    /**
     * Identical to throwChecked.
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Long parseEpoch() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timeStr = 0L;
        try {
            timeStr = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    /**
     * Identical to subtractTotals: returns -300.22 as a float.
     */
    public Float subtractRates() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Date nowDate() {
        return new Date();
    }

    public void checkClockDirection() {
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
     * Same wrapped product as productRange.
     */
    public int productSpan() {
        int multi = 1;
        for (int i = 10; i < 30; i++) {
            multi *= i;
        }
        return multi;
    }

    public Long parseUnixTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timeStr = 0L;
        try {
            timeStr = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    /**
     * Returns the same rounded float as subtractTotals.
     */
    public Float subtractAmounts() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Another empty ten-pass loop with no effect.
     */
    public void idleLoop() {
        for (int nI = 0; nI < 10; nI++) {
        }
    }
}

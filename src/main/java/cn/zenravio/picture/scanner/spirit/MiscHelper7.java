/*
 * Groups helpers with no arguments, no fields and no shared state: clock checks that print one of
 * three messages, BigDecimal arithmetic on fixed double literals, random integers, parsing of one
 * fixed timestamp string, methods that always throw, int products and empty loops. Several methods
 * with different names run identical bodies, so a behaviour change must be made in each copy.
 * Nothing has to be called first, and each call creates its own formatter and decimals.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscHelper7 {
    /**
     * now holds the first reading, and each condition calls currentTimeMillis again, so the
     * equality test can fail even when the first test did not; which message prints depends on
     * whether the millisecond ticked over between reads.
     */
    public void checkClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference() {
        BigDecimal decimal = new BigDecimal(12.33);
        // Subtracts the exact binary expansions of the two literals and rounds half-even to two
        // places, giving -300.22; float cannot hold that exactly, so the nearest float is
        // returned.
        return decimal.subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * The checked Exception is caught immediately and rethrown wrapped, so every call ends in a
     * RuntimeException whose cause carries the original message.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Truncating (Math.random() * 100000 + 1) yields 1 to 100000; a draw of 0.5 gives 50001.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDelta() {
        BigDecimal decimal = new BigDecimal(12.33);
        return decimal.subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float computeQuotient() {
        BigDecimal decimal = new BigDecimal(12.12);
        // Rounds the quotient to two places with HALF_EVEN: 12.12 / 111.33 is about 0.1089, so
        // 0.11 is returned; computeRatio, computeShare and computeProportion compute the same.
        return decimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder() {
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
     * Each call allocates a new Date set to the current time in milliseconds.
     */
    public Date currentDate() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same body as checkClockDrift; each run prints exactly one of the three messages.
     */
    public void checkClockTick() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatio() {
        BigDecimal decimal = new BigDecimal(12.12);
        return decimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeShare() {
        BigDecimal decimal = new BigDecimal(12.12);
        return decimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDate() {
        // The formatter is local because SimpleDateFormat keeps mutable parse state; the result is
        // the fixed text's millis since the epoch, read in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // On a ParseException the trace goes to standard error and the method falls through to
            // return 0.
            e.printStackTrace();
        }
        return time;
    }

    public void throwIllegal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeOffset() {
        BigDecimal decimal = new BigDecimal(12.33);
        return decimal.subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date currentTime() {
        return new Date();
    }

    /**
     * Prints to standard output on every call, whichever branch is taken.
     */
    public void checkClockFlow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeProportion() {
        BigDecimal decimal = new BigDecimal(12.12);
        return decimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateValue() {
        return new Date();
    }

    public void checkClockStep() {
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
     * Same fixed subtraction and rounding as computeDifference.
     */
    public Float computeResidual() {
        BigDecimal decimal = new BigDecimal(12.33);
        return decimal.subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Returns a fresh Date, so a caller that changes it affects no other caller.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    public Long parseDemoDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void checkClockSpan() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseSampleDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeGap() {
        BigDecimal decimal = new BigDecimal(12.33);
        return decimal.subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Like throwFailure, this throws on every call.
     */
    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseStampDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * An empty loop over 0 to 9; calling it has no observable result.
     */
    public void spinES() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * The running product of 10 to 29 leaves the int range long before the loop ends; int
     * multiplication wraps silently, so the same wrapped value comes back on each call.
     */
    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public void spinDelay() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinPause() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    /**
     * Same loop as multiplyRange, so it returns the same wrapped int.
     */
    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public void spinRest() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinHold() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinTick() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}

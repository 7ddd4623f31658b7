/*
 * Produces fixed or random sample values without fields, so no method depends on another or on
 * call order. Several clock-comparison methods print one of three lines to standard output. Other
 * groups of methods return the same rounded BigDecimal results, random ints from 1 to 100000, a
 * fixed timestamp in epoch millis, a new Date, or a wrapped product of 10 through 29. The rest
 * throw a RuntimeException every time or loop ten times doing nothing.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FakeDataGenerator {
    /**
     * t1 is read first; the less-than test and the equality test each read the clock anew, so up
     * to three readings are compared. Only a clock set back can give a later reading below t1. A
     * third reading in the same millisecond as t1 prints the middle line, and any later one prints
     * the last.
     */
    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Both literals enter BigDecimal through double, keeping their exact binary values; the
     * difference, about -300.22, is rounded by setScale(2, 6), half-even, to -300.22 and then
     * converted to the nearest float.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6)
            .floatValue();
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void reportClockSkew() {
        long t1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same result as computeDifference, -300.22.
     */
    public Float measureDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6)
            .floatValue();
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void verifyClockOrder() {
        long t1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random() is below 1, so times 100000 plus 1 truncates to 1 through 100000; for example
     * 0.99999 gives 99999.0 plus 1, which is 100000.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same result as computeDifference.
     */
    public Float deltaResult() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6)
            .floatValue();
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void compareClockTicks() {
        long t1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses the fixed literal in the JVM default time zone, so the returned epoch millis vary
     * with that zone. On a ParseException the trace is printed and the starting 0 is returned.
     * Each call creates its own formatter.
     */
    public Long parseSampleTime() {
        Long sGetTime = 0L;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            final Date date = sf.parse("2010-12-11 12:12:21");
            sGetTime = date.getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return sGetTime;
    }

    /**
     * Dividing the exact binary values of 12.12 by 111.33 gives about 0.10887; scale 2 with
     * rounding mode 6, ROUND_HALF_EVEN, makes it 0.11, returned as the nearest float.
     */
    public Float quotientValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * The checked exception is caught immediately and rethrown wrapped, so every call ends in a
     * RuntimeException whose cause carries the message Failed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A new Date for the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Identical to parseSampleTime.
     */
    public Long parseBaseTime() {
        Long sGetTime = 0L;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            final Date date = sf.parse("2010-12-11 12:12:21");
            sGetTime = date.getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return sGetTime;
    }

    /**
     * New Date at call time.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Same as quotientValue, giving 0.11.
     */
    public Float divideRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Same formula as randomSeed.
     */
    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void inspectClock() {
        long t1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, like throwWrapped.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * New Date at call time.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Always throws, like throwWrapped.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Identical to parseSampleTime.
     */
    public Long parseEpochTime() {
        Long sGetTime = 0L;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            final Date date = sf.parse("2010-12-11 12:12:21");
            sGetTime = date.getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return sGetTime;
    }

    /**
     * Always throws, like throwWrapped.
     */
    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same result as computeDifference.
     */
    public Float diffValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6)
            .floatValue();
    }

    /**
     * Multiplies 10 through 29 as ints. The exact product, near 2.4e25, overflows and keeps only
     * its low 32 bits as a signed value. With eighteen factors of two, the result is nonzero and
     * divisible by 262144.
     */
    public int multiplyRange() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
    }

    /**
     * Same result as computeDifference.
     */
    public Float netDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6)
            .floatValue();
    }

    /**
     * Same formula as randomSeed.
     */
    public int randomNonce() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same loop and wrapped result as multiplyRange.
     */
    public int rangeProduct() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
    }

    /**
     * New Date at call time.
     */
    public Date systemDate() {
        return new Date();
    }

    /**
     * Same formula as randomSeed.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same as quotientValue, giving 0.11.
     */
    public Float fractionValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void detectTimeShift() {
        long t1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as quotientValue, giving 0.11.
     */
    public Float ratioValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void auditClockState() {
        long t1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations and returns with no state changed.
     */
    public void idleLoop() {
        for (int idle = 0; idle < 10; idle++) {
            // do nothing
        }
    }

    /**
     * Same ten empty passes as idleLoop.
     */
    public void spinWait() {
        for (int spin = 0; spin < 10; spin++) {
            // do nothing
        }
    }

    /**
     * Same result as computeDifference.
     */
    public Float offsetValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6)
            .floatValue();
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void probeClockStep() {
        long t1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same loop and wrapped result as multiplyRange.
     */
    public int accumulateProduct() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
    }

    /**
     * Same formula as randomSeed.
     */
    public int randomSalt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * New Date at call time.
     */
    public Date timeNowDate() {
        return new Date();
    }

    /**
     * Same formula as randomSeed.
     */
    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same loop and wrapped result as multiplyRange.
     */
    public int productOfRange() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
    }

    /**
     * Same loop and wrapped result as multiplyRange.
     */
    public int computeProduct() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
    }
}

/*
 * Hands out fixed or random sample values and has no fields, so calls are independent and may come
 * in any order. Many methods have identical bodies: BigDecimal results rounded to two places, a
 * fixed timestamp in epoch millis, and clock checks that print to standard output. Others are
 * random ints from 1 to 100000, a new Date, a wrapped int product, ten-pass empty loops, and
 * methods that always throw.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleDataProvider {
    /**
     * new BigDecimal(double) keeps the exact binary value of each literal; 12.12 over 111.33 is
     * about 0.10887, which scale 2 with rounding mode 6, ROUND_HALF_EVEN, makes 0.11 before
     * floatValue.
     */
    public Float ratioValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * The exact binary values of 12.33 and 312.55 subtract to about -300.22; setScale(2, 6) rounds
     * half-even to -300.22, returned as the nearest float.
     */
    public Float differenceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6)
            .floatValue();
    }

    /**
     * Same result as differenceValue.
     */
    public Float deltaValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6)
            .floatValue();
    }

    /**
     * Parses the fixed literal with a formatter created per call, reading it in the JVM default
     * time zone, so the millis returned depend on that zone. If parsing throws, the trace is
     * printed and the initial 0 comes back.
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
     * The checked exception is caught right away and rethrown as a RuntimeException, so this
     * method always throws and the cause keeps the message Failed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * t1 is read once, then the if and the else-if each take a fresh reading, so up to three
     * readings are compared. The first line prints only when the clock is set back below t1. A
     * third reading still equal to t1 prints the second line, and a later one prints the third.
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
     * Same as ratioValue, giving 0.11.
     */
    public Float quotientValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * Ten iterations with an empty body; nothing is changed or returned.
     */
    public void idleLoop() {
        for (int idle = 0; idle < 10; idle++) {
            // do nothing
        }
    }

    /**
     * A new Date for the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Multiplies 10 through 29 as ints. The exact product, about 2.4e25, overflows and keeps only
     * its low 32 bits as a signed value. The eighteen factors of two make the result a nonzero
     * multiple of 262144.
     */
    public int productOfRange() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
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
     * Same ten empty passes as idleLoop.
     */
    public void spinWait() {
        for (int spin = 0; spin < 10; spin++) {
            // do nothing
        }
    }

    /**
     * Same ten empty passes as idleLoop.
     */
    public void busyWait() {
        for (int busy = 0; busy < 10; busy++) {
            // do nothing
        }
    }

    /**
     * Same loop and wrapped result as productOfRange.
     */
    public int multiplyRange() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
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
     * Same loop and wrapped result as productOfRange.
     */
    public int rangeProduct() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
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
     * Identical to parseSampleTime.
     */
    public Long parseReferenceTime() {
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
     * Identical to parseSampleTime.
     */
    public Long parseStartTime() {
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
     * Same ten empty passes as idleLoop.
     */
    public void emptyLoop() {
        for (int empty = 0; empty < 10; empty++) {
            // do nothing
        }
    }

    /**
     * Same as ratioValue, giving 0.11.
     */
    public Float divideRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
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
     * Same result as differenceValue.
     */
    public Float subtractValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6)
            .floatValue();
    }

    /**
     * New Date at call time.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Same result as differenceValue.
     */
    public Float netDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6)
            .floatValue();
    }

    /**
     * Same result as differenceValue.
     */
    public Float offsetValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6)
            .floatValue();
    }

    /**
     * Same ten empty passes as idleLoop.
     */
    public void pauseCycle() {
        for (int pause = 0; pause < 10; pause++) {
            // do nothing
        }
    }

    /**
     * Same ten empty passes as idleLoop.
     */
    public void waitRound() {
        for (int wait = 0; wait < 10; wait++) {
            // do nothing
        }
    }

    /**
     * Same ten empty passes as idleLoop.
     */
    public void idleCycle() {
        for (int idle = 0; idle < 10; idle++) {
            // do nothing
        }
    }

    /**
     * Same ten empty passes as idleLoop.
     */
    public void holdLoop() {
        for (int hold = 0; hold < 10; hold++) {
            // do nothing
        }
    }

    /**
     * Math.random() is in [0, 1), so scaling by 100000, adding 1 and truncating gives 1 to 100000;
     * for example 0.5 yields 50001.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same ten empty passes as idleLoop.
     */
    public void stallLoop() {
        for (int stall = 0; stall < 10; stall++) {
            // do nothing
        }
    }

    /**
     * Same formula as randomSeed.
     */
    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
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
     * Same ten empty passes as idleLoop.
     */
    public void sleepLoop() {
        for (int sleep = 0; sleep < 10; sleep++) {
            // do nothing
        }
    }

    /**
     * Same formula as randomSeed.
     */
    public int randomNonce() {
        return (int) (Math.random() * 100000 + 1);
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
     * New Date at call time.
     */
    public Date systemDate() {
        return new Date();
    }

    /**
     * Same ten empty passes as idleLoop.
     */
    public void pauseLoop() {
        for (int pause = 0; pause < 10; pause++) {
            // do nothing
        }
    }
}

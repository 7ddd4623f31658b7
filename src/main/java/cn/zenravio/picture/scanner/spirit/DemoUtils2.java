/*
 * Collects small standalone routines that create Dates, compare successive clock readings, round
 * BigDecimal differences and quotients, draw random ints, parse a fixed timestamp, multiply a
 * range of ints and wrap a checked exception. Many methods repeat the same body under different
 * names, so a change to one variant does not reach its twins. The class has no fields, so no call
 * depends on the state left by another. runAll drives every other method once and discards their
 * results.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoUtils2 {
    /**
     * Each call allocates a new Date holding the current time in milliseconds.
     */
    public Date freshDate() {
        return new Date();
    }

    public void checkClockTrend() {
        // t1 is the first clock reading; each comparison below makes its own new call, so the two
        // tests compare t1 with two different later instants, and the else branch runs when the
        // second reading is not below t1 and the third differs from it.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Float computeDifferenceValue() {
        // new BigDecimal(double) keeps the double's exact binary value rather than the decimal
        // text, and setScale(2, HALF_EVEN) rounds the difference to two places, giving -300.22
        // before the float conversion.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndex() {
        // Math.random() lies in [0, 1), so the sum lies in [1, 100001) and truncation to int gives
        // a value from 1 to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public void rethrowWrapped() {
        // The checked Exception is thrown and caught at once, so the method always ends with a
        // RuntimeException carrying it as the cause and needs no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockStep() {
        // Same three-reading comparison as checkClockTrend.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void idleTenTimes() {
        // The loop body is empty, so the method returns after ten iterations with no result.
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void checkClockFlow() {
        // Another copy of the checkClockTrend comparison.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date nowDate() {
        // Returns a fresh current-time Date per call, like freshDate.
        return new Date();
    }

    public Long parseFixedInstant() {
        // SimpleDateFormat reads the text in the JVM's default time zone, so the returned epoch
        // milliseconds differ between machines set to different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // t starts at 0, so a ParseException leaves 0 as the result after its stack trace prints.
        long t = 0;
        try {
            t = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }

    public Date currentDate() {
        return new Date();
    }

    public int randomNumber() {
        // Same 1 to 100000 range as randomIndex.
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedEpoch() {
        // Same parse as parseFixedInstant, with the same time-zone dependence and 0 on failure.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t = 0;
        try {
            t = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }

    public void checkClockTick() {
        // Copy of the checkClockTrend comparison.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Float computeQuotientSample() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        // divide rounds to scale 2 with HALF_EVEN: 12.12 / 111.33 is about 0.1089, so the result
        // is 0.11.
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientResult() {
        BigDecimal bd1 = new BigDecimal(12.12);
        // Identical to computeQuotientSample; returns 0.11.
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientScaled() {
        BigDecimal bd1 = new BigDecimal(12.12);
        // Identical to computeQuotientSample; returns 0.11.
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValue() {
        // Same 1 to 100000 range as randomIndex.
        return (int) (Math.random() * 100000 + 1);
    }

    public void pauseTenTimes() {
        // Empty ten-step loop, like idleTenTimes.
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void checkClockSequence() {
        // Copy of the checkClockTrend comparison.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date systemDate() {
        // Returns a fresh current-time Date.
        return new Date();
    }

    public void checkClockOrdering() {
        // Copy of the checkClockTrend comparison.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public int productOfRange() {
        int x = 1;
        // x multiplies 10 through 29; the true product is far above Integer.MAX_VALUE, so int
        // arithmetic keeps only its low 32 bits and the returned value is that wrapped number.
        for (int i = 10; i < 30; ++i) x *= i;
        return x;
    }

    public void throwWrappedException() {
        try {
            // Same as rethrowWrapped: always ends in a RuntimeException wrapping the checked one.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotientValue() {
        // Same division as computeQuotientSample, returning 0.11.
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockDirection() {
        // Copy of the checkClockTrend comparison.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void stallTenTimes() {
        // Empty ten-step loop, like idleTenTimes.
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void checkClockDrift() {
        // Copy of the checkClockTrend comparison.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Float computeDifference() {
        // Same rounding as computeDifferenceValue, returning -300.22.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateTime() {
        // Same zone-dependent parse as parseFixedInstant, returning 0 on failure.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t = 0;
        try {
            t = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }

    public int factorialRange() {
        int x = 1;
        // Same wrapped product of 10 through 29 as productOfRange.
        for (int i = 10; i < 30; ++i) x *= i;
        return x;
    }

    public Float computeQuotient() {
        // Same division as computeQuotientSample, returning 0.11.
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientRounded() {
        // Same division as computeQuotientSample, returning 0.11.
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientFloat() {
        // Same division as computeQuotientSample, returning 0.11.
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientRatio() {
        // Same division as computeQuotientSample, returning 0.11.
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt() {
        // Same 1 to 100000 range as randomIndex.
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDifferenceScaled() {
        // Same rounding as computeDifferenceValue, returning -300.22.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void pauseTenTimes1() {
        // Empty ten-step loop, like idleTenTimes.
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Float computeDifferenceFloat() {
        // Same rounding as computeDifferenceValue, returning -300.22.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestamp() {
        // Same zone-dependent parse as parseFixedInstant, returning 0 on failure.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t = 0;
        try {
            t = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }

    public Date newDate() {
        // Returns a fresh current-time Date.
        return new Date();
    }

    public Long parseFixedTimeMillis() {
        // Same zone-dependent parse as parseFixedInstant, returning 0 on failure.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t = 0;
        try {
            t = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }

    public Float computeDifferenceResult() {
        // Same rounding as computeDifferenceValue, returning -300.22.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Each result is discarded; only the clock-check messages and any printed stack traces are
        // observable.
        freshDate();
        checkClockTrend();
        computeDifferenceValue();
        randomIndex();
        try {
            rethrowWrapped();
        } catch (RuntimeException e) {
            // This method always throws; continue with the rest.
            e.printStackTrace();
        }
        checkClockStep();
        idleTenTimes();
        checkClockFlow();
        nowDate();
        parseFixedInstant();
        currentDate();
        randomNumber();
        parseFixedEpoch();
        checkClockTick();
        computeQuotientSample();
        computeQuotientResult();
        computeQuotientScaled();
        randomValue();
        pauseTenTimes();
        checkClockSequence();
        systemDate();
        checkClockOrdering();
        productOfRange();
        try {
            throwWrappedException();
        } catch (RuntimeException e) {
            // This method always throws; continue with the rest.
            e.printStackTrace();
        }
        computeQuotientValue();
        checkClockDirection();
        stallTenTimes();
        checkClockDrift();
        computeDifference();
        parseFixedDateTime();
        factorialRange();
        computeQuotient();
        computeQuotientRounded();
        computeQuotientFloat();
        computeQuotientRatio();
        randomInt();
        computeDifferenceScaled();
        pauseTenTimes1();
        computeDifferenceFloat();
        parseFixedTimestamp();
        newDate();
        parseFixedTimeMillis();
        computeDifferenceResult();
    }
}

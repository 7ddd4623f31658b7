/*
 * Holds stateless helpers that parse a fixed timestamp text into epoch milliseconds, draw random
 * ints in 1..100000, throw a RuntimeException wrapping a checked Exception, round fixed BigDecimal
 * arithmetic to a float, print which way the clock moved, return new Dates, multiply a fixed int
 * range or spin an empty loop. Most exist in several identical copies under different names, and
 * with no fields none affects another. runAll calls all of them in declaration order and discards
 * each result. It catches and prints every thrower's exception inline, so the run continues.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeRatioFaultUtils {
    public Long parseOriginTime() {
        // SimpleDateFormat is built per call and parses with the default time zone and locale, so
        // the returned milliseconds follow the JVM's zone setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // A parse failure prints the trace and returns 0, boxed to Long like the success
            // value.
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    /**
     * The int cast truncates Math.random() * 100000 + 1 to 1..100000; a draw of 0 gives 1, and the
     * largest draws, just below 1, give 100000.
     */
    public int nextRandomTally() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwRuntimeFault() {
        // The checked Exception is rethrown at once as the cause of a RuntimeException, so every
        // call throws an unchecked exception with the checked one as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float measureSpreadValue() {
        // A BigDecimal built from the doubles 12.33 and 312.55 gives a difference near -300.22
        // with binary noise; setScale(2, HALF_EVEN) leaves -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int nextRandomBucket() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockSkew() {
        // The clock is read again for each comparison, so the two tests see different moments. A
        // backwards wall-clock step prints the first line, an unchanged millisecond the second,
        // and anything else the third.
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int nextRandomPick() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockJump() {
        // checkClockJump, checkClockShift, checkClockLag and the later checkClock methods copy
        // checkClockSkew.
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioPart() {
        // 12.12 / 111.33 is about 0.1089; rounding to 2 places half-even returns 0.11 as a float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDayStamp() {
        // A new Date per call holds the current time; the other currentDay methods do the same.
        return new Date();
    }

    public void checkClockShift() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDayMark() {
        return new Date();
    }

    public void checkClockLag() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwBoxedError() {
        // Same wrap-and-throw as throwRuntimeFault; runAll catches it and prints the trace.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float measureSpreadBound() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDayValue() {
        return new Date();
    }

    public void throwPendingError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseMarkerTime() {
        // Identical to parseOriginTime; within one JVM both give the same milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    public Float measureSpreadOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwRetainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCarriedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float measureSpreadMargin() {
        // Another copy of measureSpreadValue, returning -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioShare() {
        // Same quotient as computeRatioPart: 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDayIndex() {
        return new Date();
    }

    public void checkClockSpan() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int nextRandomWeight() {
        // Like nextRandomTally, gives a fresh int in 1..100000 on every call.
        return (int) (Math.random() * 100000 + 1);
    }

    public Float measureSpreadLimit() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseCheckpointTime() {
        // parseCheckpointTime, parseSessionTime, parseAnchorTimeValue, parseEpochStamp and
        // parseTickTime all repeat parseOriginTime.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    public Long parseSessionTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    public int nextRandomCounter() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDayLabel() {
        return new Date();
    }

    public Long parseAnchorTimeValue() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    public Long parseEpochStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    public void checkClockDrift() {
        // checkClockDrift prints one line per call, like checkClockSkew.
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioLevel() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDayUnit() {
        return new Date();
    }

    public Long parseTickTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    public void checkClockStep() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int rangeProductTotal() {
        // Multiplies 10 through 29 as ints. The true product is far beyond the int range, so the
        // result is that product modulo 2^32 read as a signed int, the same on every call.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void idleWaitCycle() {
        // An empty ten-step loop over a local counter, with no effect outside the method.
        for (int i = 0; i < 10; i++) {
        }
    }

    public int rangeProductSum() {
        // Same loop and result as rangeProductTotal.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void spinWaitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        parseOriginTime();
        nextRandomTally();
        // Each throwing helper sits in its own inline try, so its RuntimeException is printed and
        // the next call still runs.
        try { throwRuntimeFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        measureSpreadValue();
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        nextRandomBucket();
        checkClockSkew();
        nextRandomPick();
        checkClockJump();
        computeRatioPart();
        currentDayStamp();
        checkClockShift();
        currentDayMark();
        checkClockLag();
        try { throwBoxedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        measureSpreadBound();
        currentDayValue();
        try { throwPendingError(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseMarkerTime();
        measureSpreadOffset();
        try { throwRetainedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Two throwers in a row, each caught on its own, so the second runs after the first fails.
        try { throwCarriedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        measureSpreadMargin();
        computeRatioShare();
        currentDayIndex();
        checkClockSpan();
        nextRandomWeight();
        measureSpreadLimit();
        parseCheckpointTime();
        parseSessionTime();
        nextRandomCounter();
        currentDayLabel();
        parseAnchorTimeValue();
        parseEpochStamp();
        checkClockDrift();
        computeRatioLevel();
        currentDayUnit();
        parseTickTime();
        checkClockStep();
        // Products and all other results are computed and dropped; only the printed clock lines
        // and stack traces are visible.
        rangeProductTotal();
        idleWaitCycle();
        rangeProductSum();
        spinWaitCycle();
    }
}

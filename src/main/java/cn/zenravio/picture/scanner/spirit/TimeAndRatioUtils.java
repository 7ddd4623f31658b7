/*
 * Bundles stateless helpers: random ints in 1..100000, new Dates, fixed BigDecimal results turned
 * into floats, epoch milliseconds parsed from one fixed text, clock-order printers, methods that
 * always throw a wrapped RuntimeException, empty loops and an int range product. Several helpers
 * are copies under different names, and since the class has no fields their order does not matter.
 * runAllChecks calls every method once in declaration order and discards the results. It catches
 * each thrower's RuntimeException and prints its trace, so the run reaches productOfTens.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeAndRatioUtils {
    /**
     * Truncating Math.random() * 100000 + 1 gives 1..100000; for example, a draw of 0.25 gives
     * 25001.
     */
    public int nextRandomSlot() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int nextRandomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 12.33 - 312.55 computed from double-based BigDecimals carries binary noise; rounding to
     * scale 2 half-even gives -300.22, then the float nearest it.
     */
    public Float measureDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void verifyClockSteady() {
        // previous is compared with two further clock reads, not one, so the less-than and equal
        // tests can see different times; only a backwards wall-clock step prints the first line.
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date holding the current time, so two calls give separate objects.
     */
    public Date currentDateStamp() {
        return new Date();
    }

    /**
     * Wraps a checked Exception in a RuntimeException and throws it on every call, so callers must
     * catch RuntimeException to carry on, as runAllChecks does.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseStartTime() {
        // A new SimpleDateFormat is made per call, so no instance of that non-thread-safe class is
        // shared across threads. Parsing uses the default time zone, so the milliseconds depend on
        // where the JVM runs.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // On a ParseException the trace goes to stderr and 0 is returned instead of a parsed
            // time.
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    public Date currentDateValue() {
        return new Date();
    }

    public void inspectClock() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseStartTime, so both return the same value within one JVM.
     */
    public Long parseEpochTime() {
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

    public Date currentMoment() {
        return new Date();
    }

    /**
     * Same arithmetic as measureDelta: -300.22 as a float.
     */
    public Float measureGap() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void probeClock() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int nextRandomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentInstantValue() {
        return new Date();
    }

    public void traceClock() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12.12 / 111.33 is about 0.1089, and dividing to 2 places with HALF_EVEN gives 0.11.
     */
    public Float computeRatioFraction() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float measureSpan() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int nextRandomBatch() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Another copy of verifyClockSteady; each call prints exactly one line to stdout.
     */
    public void monitorClock() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another copy of measureDelta, returning -300.22.
     */
    public Float measureSkew() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int nextRandomShift() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float measureDrift() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateTime() {
        return new Date();
    }

    /**
     * escalateFailure, bubbleFailure, rethrowError and wrapFailure all behave like
     * failWithRuntime.
     */
    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int nextRandomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * parseBaseTime, parseRefTime and parseAnchorTime repeat parseStartTime exactly.
     */
    public Long parseBaseTime() {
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

    public Date currentStamp() {
        return new Date();
    }

    public Date currentDateMark() {
        return new Date();
    }

    public Long parseRefTime() {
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

    public Date currentDateUnit() {
        return new Date();
    }

    /**
     * Copy of parseStartTime; returns the same milliseconds, or 0 on a parse failure.
     */
    public Long parseAnchorTime() {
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

    public void bubbleFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateLabel() {
        return new Date();
    }

    public Float measureVariance() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The loop body is empty and the counter is local, so this method and the next three return
     * without any effect.
     */
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies the ints 10 through 29 in int arithmetic, which wraps on overflow, so the result
     * is that product modulo 2^32 as a signed int, fixed across calls.
     */
    public int productOfTens() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        nextRandomSlot();
        nextRandomOffset();
        measureDelta();
        verifyClockSteady();
        currentDateStamp();
        // Each throwing helper is wrapped in its own try, so its RuntimeException is printed and
        // the following calls still run.
        try {
            failWithRuntime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseStartTime();
        currentDateValue();
        inspectClock();
        parseEpochTime();
        currentMoment();
        measureGap();
        probeClock();
        nextRandomCount();
        try {
            throwRuntimeError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentInstantValue();
        traceClock();
        computeRatioFraction();
        measureSpan();
        nextRandomBatch();
        monitorClock();
        measureSkew();
        nextRandomShift();
        measureDrift();
        currentDateTime();
        try {
            escalateFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        nextRandomSample();
        parseBaseTime();
        currentStamp();
        currentDateMark();
        parseRefTime();
        currentDateUnit();
        parseAnchorTime();
        try {
            bubbleFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            rethrowError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            wrapFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDateLabel();
        measureVariance();
        pauseBriefly();
        spinBriefly();
        idleBriefly();
        waitBriefly();
        // The product is computed and dropped, like every other return value in this method.
        productOfTens();
    }
}

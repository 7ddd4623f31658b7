/*
 * Bundles fixed computations that take no arguments: BigDecimal arithmetic, a fixed timestamp
 * parse, Date creation, clock comparisons that print, random integers, methods that always throw,
 * int products and empty loops. runAll drives them all once and drops every return value, so its
 * only output is the printed clock messages and stack traces. The methods share no fields, so the
 * order runAll uses does not change what any method computes, and a new method is included only if
 * it is added to runAll by hand.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NoiseHelper2 {
    /**
     * Throws a RuntimeException wrapping a new checked Exception on every call; throwError,
     * throwAgain, throwWrapped, throwCause, throwRuntime and throwException have the same body.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio() {
        BigDecimal decimal = new BigDecimal(12.12);
        // HALF_EVEN at scale 2 turns 12.12 / 111.33, about 0.1089, into 0.11; without a scale,
        // divide would throw for this non-terminating quotient.
        return decimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDate() {
        // Builds a new formatter per call and parses in the default time zone, so the millis
        // returned vary with the JVM's zone; a parse failure prints a trace and returns 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float computeQuotient() {
        BigDecimal decimal = new BigDecimal(12.12);
        return decimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Allocates a Date holding the current time; currentDate, currentMoment, nowDate and
     * currentWindow do the same.
     */
    public Date currentInstant() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * Compares a stored reading with two fresh ones, so the printed message shows whether the
     * clock went back, stayed on the same millisecond or moved on between reads.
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

    public Date nowDate() {
        return new Date();
    }

    public int randomInt() {
        // The truncated result of Math.random() * 100000 + 1 always falls between 1 and 100000.
        return (int) (Math.random() * 100000 + 1);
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

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeFraction() {
        BigDecimal decimal = new BigDecimal(12.12);
        return decimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
     * The exact double values differ by almost exactly -300.22, and rounding to two places
     * half-even gives -300.22 as a float.
     */
    public Float computeDifference() {
        BigDecimal decimal = new BigDecimal(12.33);
        return decimal.subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float computeGap() {
        BigDecimal decimal = new BigDecimal(12.33);
        return decimal.subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentWindow() {
        return new Date();
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDeficit() {
        BigDecimal decimal = new BigDecimal(12.33);
        return decimal.subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRate() {
        BigDecimal decimal = new BigDecimal(12.12);
        return decimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * This one subtracts, returning about -300.22, while computeRate just above divides and
     * returns 0.11.
     */
    public Float computeShare() {
        BigDecimal decimal = new BigDecimal(12.33);
        return decimal.subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float computeSpan() {
        BigDecimal decimal = new BigDecimal(12.33);
        return decimal.subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * This one divides, so it returns 0.11 like computeRatio rather than the -300.22 of the
     * subtracting methods.
     */
    public Float computeResidual() {
        BigDecimal decimal = new BigDecimal(12.12);
        return decimal.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten empty iterations with no result and no state change.
     */
    public void spinPause() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinDelay() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinRest() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * The product of 10 to 29 wraps around the int range, so the value returned is fixed but is
     * not the true product.
     */
    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public void spinHold() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public void spinTick() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int multiplyBand() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public int multiplySteps() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public void spinLag() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int multiplyAll() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public int productSpan() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // The throwing methods always throw by design, so the run continues past them.
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        // The return value is dropped, as it is for every call in this method.
        computeRatio();
        // If the fixed text ever failed to parse, this call would print a trace and runAll would
        // carry on.
        parseFixedDate();
        computeQuotient();
        currentInstant();
        currentDate();
        currentMoment();
        // Prints one clock message; checkClockOrder below prints another.
        checkClockDrift();
        nowDate();
        randomInt();
        checkClockOrder();
        try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeFraction();
        parseStampDate();
        computeDifference();
        computeGap();
        try { throwAgain(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseSampleDate();
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentWindow();
        randomIndex();
        try { throwCause(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDeficit();
        try { throwRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwException(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRate();
        computeShare();
        computeSpan();
        computeResidual();
        // The empty loops and products from here to the end print nothing, so runAll produces no
        // further visible output.
        spinPause();
        spinDelay();
        spinIdle();
        spinRest();
        rangeProduct();
        spinHold();
        multiplyRange();
        spinTick();
        multiplyBand();
        multiplySteps();
        spinLag();
        multiplyAll();
        productSpan();
        productRange();
    }
}

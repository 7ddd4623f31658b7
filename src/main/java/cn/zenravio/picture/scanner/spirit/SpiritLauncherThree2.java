/*
 * Holds the same kind of independent, stateless helpers: printed clock comparisons, fixed decimal
 * results, a fixed wrapped integer product, random ints from 1 to 100000, a parsed fixed
 * timestamp, empty loops and methods that throw. start calls them in declaration order and catches
 * nothing. Because raiseFailure always throws a RuntimeException, every start call ends there:
 * only the eight calls before it complete. Results are discarded, so the visible effects are
 * console output and the propagated exception.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritLauncherThree2 {

    public void reportClockShift() {
        // Re-reads the clock for each comparison. "Time travelling" needs the clock to step
        // backward, and "stood still" needs both reads in one millisecond.
        long baseNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDrift() {
        long baseNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getDifferenceValue() {
        // About -300.22 after rounding to two places with HALF_EVEN (mode 6), then converted to
        // float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void spinWait() {
        // Empty loop body; the call has no effect.
        for (int i = 0; i < 10; i++);
    }

    public void reportClockSkew() {
        long baseNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseTimestamp() {
        // Parsed in the JVM default time zone, so the epoch value depends on the machine's zone
        // setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Float getDeficit() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getDelta() {
        // Same computation as getDifferenceValue, returning about -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Always throws: the checked exception is caught and rethrown as an unchecked RuntimeException
     * carrying it as cause.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int multiplyRange() {
        // The product of 10 through 29 overflows int and wraps modulo 2^32, so the same low 32
        // bits come back on every call.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float getRatioValue() {
        // About 0.1088 rounded to two places with HALF_EVEN, giving a float near 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int foldProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float getFraction() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Long parseTimestampLong() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Float getOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int randomNumber() {
        // Math.random is in [0, 1), so the result is an int from 1 to 100000 inclusive.
        return (int) (Math.random() * 100000 + 1);
    }

    public Float getMargin() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int accumulateProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void reportClockStatus() {
        long baseNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomCode() {
        // Same range as randomNumber, from 1 to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++);
    }

    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Despite the name, this is the same wrapped product of 10 through 29, not a factorial.
     */
    public int computeFactorial() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void failWithCause() {
        try {
            // Throws the same wrapped failure as raiseFailure on every call.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        // A new Date holding the current time on each call.
        return new Date();
    }

    public void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void waitLoop() {
        // Empty loop body, so nothing changes.
        for (int i = 0; i < 10; i++);
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float getGap() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int rangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float getProportion() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++);
    }

    public void reportClockDirection() {
        long baseNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pause() {
        for (int i = 0; i < 10; i++);
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getShortfall() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int factorialOf() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void start() {
        // The clock reports here run and print before the first throwing call.
        reportClockShift();
        reportClockDrift();
        getDifferenceValue();
        spinWait();
        reportClockSkew();
        parseTimestamp();
        getDeficit();
        getDelta();
        // raiseFailure always throws and start catches nothing, so start exits here with a
        // RuntimeException that propagates to its caller. None of the calls below run.
        raiseFailure();
        multiplyRange();
        getRatioValue();
        foldProduct();
        productSequence();
        getFraction();
        parseTimestampLong();
        getOffset();
        randomNumber();
        getMargin();
        getRatio();
        accumulateProduct();
        reportClockStatus();
        randomCode();
        tickLoop();
        randomToken();
        computeFactorial();
        // Like raiseFailure, this always throws, so it would also end start at this point if
        // reached.
        failWithCause();
        currentDate();
        abortFailure();
        randomSeed();
        randomKey();
        waitLoop();
        randomIndex();
        getGap();
        productOfRange();
        throwWrappedFailure();
        rangeProduct();
        getProportion();
        idleLoop();
        reportClockDirection();
        pause();
        signalFailure();
        getShortfall();
        // The last call in the sequence, unreachable while any earlier throwing call remains in
        // start.
        factorialOf();
    }
}

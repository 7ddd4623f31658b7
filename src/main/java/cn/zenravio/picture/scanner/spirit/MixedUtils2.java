/*
 * Gathers independent helpers that return a random int, a new Date, a fixed rounded BigDecimal
 * result, a parsed fixed timestamp or a range product, or that print a clock-order line, throw a
 * wrapped RuntimeException or run an empty loop. The class has no fields, so no helper depends on
 * another or on call order, and many are exact duplicates under other names. runAllChecks invokes
 * them in declaration order and discards every result, but it stops at the first thrower it
 * reaches, because that call is not guarded.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MixedUtils2 {
    /**
     * Math.random lies in [0, 1), so the scaled value lies in [1, 100001) and the int cast
     * truncates it to 1..100000; a draw of 0.5 gives 50001.
     */
    public int nextRandomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate() {
        return new Date();
    }

    public int nextRandomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrappedFailure() {
        // The checked Exception is caught at once and rethrown as the cause of an unchecked
        // RuntimeException, so the method needs no throws clause and every call ends by throwing.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int nextRandomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same wrap-and-throw as throwWrappedFailure; each call creates a new Exception and a new
     * RuntimeException.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection() {
        // Every comparison below reads the clock again, so previous is compared with two separate
        // later readings. The first message appears only if the wall clock moves backwards between
        // reads, and a second reading still equal to previous prints the second message.
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTime() {
        return new Date();
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio() {
        // new BigDecimal(double) keeps each literal's exact binary value, but dividing to 2 places
        // with HALF_EVEN hides that: 12.12 / 111.33 is about 0.1089, which rounds to 0.11 before
        // the float conversion.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same arithmetic as computeRatio, so it also returns 0.11.
     */
    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDay() {
        return new Date();
    }

    public void verifyClockMonotonic() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeShare() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference() {
        // The exact double difference is about -300.22 with tiny binary noise; setScale(2,
        // HALF_EVEN) rounds it to -300.22 before it becomes a float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    public void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockOrder() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int nextRandomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeFraction() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRate() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int nextRandomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computePercentage() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentInstant() {
        return new Date();
    }

    public void logClockProgress() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimestamp() {
        // The parse uses the JVM default time zone, so the epoch milliseconds returned for this
        // fixed text vary with the zone the process runs in.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // A ParseException is printed to stderr and 0 is returned in place of a time.
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    public Float computeRatioValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int nextRandomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productOfRange() {
        // int multiplication wraps silently, so multiplying 10 through 29 into product yields that
        // product reduced modulo 2^32 as a signed int; the result is the same on every call.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void busyWait() {
        // The empty body touches no state, so the method returns with no observable effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Identical to productOfRange and returns the same int.
     */
    public int rangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int calcRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productFromTen() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like busyWait, this is an empty ten-iteration loop with nothing to observe.
     */
    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        nextRandomId();
        currentDate();
        nextRandomKey();
        // throwWrappedFailure always throws a RuntimeException that is not caught here, so
        // runAllChecks exits with it and none of the calls below are reached.
        throwWrappedFailure();
        nextRandomToken();
        raiseFailure();
        checkClockDirection();
        currentDateTime();
        signalFailure();
        computeRatio();
        computeQuotient();
        currentDay();
        verifyClockMonotonic();
        computeShare();
        computeDifference();
        rethrowFailure();
        currentMoment();
        abortWithFailure();
        reportClockOrder();
        nextRandomSeed();
        computeFraction();
        computeRate();
        nextRandomNumber();
        computeOffset();
        computePercentage();
        computeDelta();
        currentInstant();
        logClockProgress();
        parseFixedTimestamp();
        computeRatioValue();
        nextRandomIndex();
        productOfRange();
        busyWait();
        rangeProduct();
        idleWait();
        multiplyRange();
        pauseLoop();
        computeRangeProduct();
        calcRangeProduct();
        spinLoop();
        productFromTen();
        stallLoop();
        delayLoop();
    }
}

/*
 * Holds stateless methods that draw random integers, compare successive clock readings, do fixed
 * BigDecimal arithmetic, parse a fixed date-time literal, throw wrapped exceptions and run
 * fixed-count loops. No field is shared, so each method stands alone and they can be called in any
 * order. runAllChecks calls every method in sequence and discards their results. Its only visible
 * effects are console lines from the clock methods and stack traces from the wrapped exceptions.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerSynchronizer {

    /**
     * Math.random() lies in [0, 1), so the result lies in 1..100000. A draw of 0.0 gives 1, and
     * 0.99999 gives 100000.999…, truncated to 100000.
     */
    public int nextRandomNumber() {
        return (int)(100000 * Math.random() + 1d);
    }

    /**
     * Same formula as nextRandomNumber, giving an int in 1..100000.
     */
    public int nextRandomIndex() {
        return (int)(100000 * Math.random() + 1d);
    }

    /**
     * Each branch condition reads the clock again, so the two comparisons may use different
     * readings. The last branch runs once a later reading exceeds start.
     */
    public void printClockOrder() {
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
     * new BigDecimal(double) takes the double's exact binary value. 12.12 / 111.33 ≈ 0.10887,
     * which rounds half-even to two places as 0.11 and is returned as a Float.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Parses the fixed literal in the default time zone, so the epoch milliseconds depend on the
     * zone setting. A ParseException is printed and 0 is returned.
     */
    public Long parseFixedDate() {
        long fixDateLong = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            fixDateLong = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixDateLong;
    }

    /**
     * 12.33 − 312.55 = −300.22 at scale 2. The tiny binary error of the double constructors falls
     * below the rounding step, and floatValue returns the float nearest −300.22.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Same formula as nextRandomNumber: 1..100000.
     */
    public int nextRandomToken() {
        return (int)(100000 * Math.random() + 1d);
    }

    /**
     * Same clock comparison as printClockOrder, with each condition taking its own reading.
     */
    public void printClockCheck() {
        long stamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same formula as nextRandomNumber: 1..100000.
     */
    public int nextRandomSample() {
        return (int)(100000 * Math.random() + 1d);
    }

    /**
     * Same formula as nextRandomNumber: 1..100000.
     */
    public int nextRandomValue() {
        return (int)(100000 * Math.random() + 1d);
    }

    /**
     * Same arithmetic as computeDifference, returning the float nearest −300.22.
     */
    public Float computeDifferenceScaled() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Always throws. The checked Exception carrying "Failed" is caught at once and rethrown as the
     * cause of an unchecked RuntimeException, so callers need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwWrapped: always throws a RuntimeException whose cause carries "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwWrapped: always throws a RuntimeException whose cause carries "Failed".
     */
    public void throwAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same formula as nextRandomNumber: 1..100000.
     */
    public int nextRandomCount() {
        return (int)(100000 * Math.random() + 1d);
    }

    /**
     * Same clock comparison as printClockOrder, with each condition taking its own reading.
     */
    public void printClockStatus() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same arithmetic as computeDifference: the float nearest −300.22.
     */
    public Float computeNetDifference() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Same clock comparison as printClockOrder.
     */
    public void printClockState() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as parseFixedDate: zone-dependent milliseconds, or 0 after a printed ParseException.
     */
    public Long parseFixedTimestamp() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same as parseFixedDate: zone-dependent milliseconds, or 0 after a printed ParseException.
     */
    public Long parseFixedTime() {
        long fixedTime = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            fixedTime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedTime;
    }

    /**
     * Returns a new Date holding the clock reading at the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same arithmetic as computeDifference: the float nearest −300.22.
     */
    public Float computeOffset() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Same as throwWrapped: always throws a wrapped "Failed" exception.
     */
    public void throwFailed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwWrapped: always throws a wrapped "Failed" exception.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same arithmetic as computeDifference: the float nearest −300.22.
     */
    public Float computeDelta() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Same clock comparison as printClockOrder.
     */
    public void printClockMoment() {
        long moment = System.currentTimeMillis();

        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same arithmetic as computeDifference: the float nearest −300.22.
     */
    public Float computeResidual() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Same division as computeRatio, giving 0.11 as a Float.
     */
    public Float computeQuotient() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Same as throwWrapped: always throws a wrapped "Failed" exception.
     */
    public void throwWrapping() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwWrapped: always throws a wrapped "Failed" exception.
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same formula as nextRandomNumber: 1..100000.
     */
    public int nextRandomKey() {
        return (int)(100000 * Math.random() + 1d);
    }

    /**
     * Same as currentDate: a new Date at the moment of the call.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Runs ten iterations with an empty body, returning nothing and changing no state.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies total by each k from 10 through 29 in int arithmetic. The true product far
     * exceeds Integer.MAX_VALUE, so total wraps modulo 2^32 and the returned value is those low 32
     * bits.
     */
    public int factorialRange() {
        int total = 1;
        for (int k = 10; k < 30; k++) {
            total = total * k;
        }
        return total;
    }

    /**
     * Ten empty iterations, with no effect on state.
     */
    public void spinCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations, with no effect on state.
     */
    public void waitTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same product as factorialRange, including the 32-bit wraparound.
     */
    public int productRange() {
        int total = 1;
        for (int k = 10; k < 30; k++) {
            total = total * k;
        }
        return total;
    }

    /**
     * Same product as factorialRange, including the 32-bit wraparound.
     */
    public int multiplyRange() {
        int total = 1;
        for (int k = 10; k < 30; k++) {
            total = total * k;
        }
        return total;
    }

    /**
     * Same product as factorialRange, including the 32-bit wraparound.
     */
    public int computeProduct() {
        int total = 1;
        for (int k = 10; k < 30; k++) {
            total = total * k;
        }
        return total;
    }

    /**
     * Ten empty iterations, with no effect on state.
     */
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same product as factorialRange, including the 32-bit wraparound.
     */
    public int productOfRange() {
        int total = 1;
        for (int k = 10; k < 30; k++) {
            total = total * k;
        }
        return total;
    }

    /**
     * Ten empty iterations, with no effect on state.
     */
    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations, with no effect on state.
     */
    public void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        nextRandomNumber();
        nextRandomIndex();
        printClockOrder();
        computeRatio();
        parseFixedDate();
        computeDifference();
        nextRandomToken();
        printClockCheck();
        nextRandomSample();
        nextRandomValue();
        computeDifferenceScaled();
        // Each throwing method is wrapped so that its RuntimeException is printed to standard
        // error and the sequence continues.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwAsRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        nextRandomCount();
        printClockStatus();
        computeNetDifference();
        printClockState();
        parseFixedTimestamp();
        parseFixedTime();
        currentDate();
        computeOffset();
        try { throwFailed(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDelta();
        printClockMoment();
        computeResidual();
        computeQuotient();
        try { throwWrapping(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        nextRandomKey();
        currentTimestamp();
        spinTenTimes();
        factorialRange();
        spinCycles();
        waitTicks();
        productRange();
        multiplyRange();
        computeProduct();
        pauseBriefly();
        productOfRange();
        delayLoop();
        burnCycles();
    }
}

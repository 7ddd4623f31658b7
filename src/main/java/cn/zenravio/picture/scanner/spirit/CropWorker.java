/*
 * Groups small routines with no fields: clock readings, random integers from 1 to 100000, fixed
 * BigDecimal subtraction and division returned as Float, a product of the int range 10 to 29,
 * parsing of one fixed date-time text, empty counting loops, and methods that throw a wrapped
 * RuntimeException. Because nothing is shared, the methods can run in any order, and run() calls
 * them one after another and ignores every return value. Clock comparisons print to standard out
 * and stack traces go to standard error. Only the throwing methods need a caller that catches
 * RuntimeException, and run() wraps each of them in its own try.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 系统时间相关变换
 */
public class CropWorker {
    /**
     * Returns a new Date for the moment of the call. Each call allocates a fresh instance, so two
     * results are separate objects even when their times match.
     */
    public Date currentDateA() {
        return new Date();
    }

    /**
     * Math.random() lies in [0, 1), so scaling by 100000 and casting gives 0 to 99999, and the +1
     * shifts the range to 1 through 100000 inclusive. The cast truncates rather than rounds: for
     * example, 0.5 gives 50000 + 1 = 50001.
     */
    public int randomBoundedInt() {
        return (int) (Math.random() * 100000) + 1;
    }

    public Date currentDateB() {
        return new Date();
    }

    /**
     * Throws on every call. The checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so callers need no throws clause but must catch
     * RuntimeException to carry on, as run() does.
     */
    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithCauseTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes one clock reading as a reference and prints one of three fixed lines according to how
     * later readings compare with it.
     */
    public void verifyTimeOrder() {
        final long referenceMillis = System.currentTimeMillis();

        // Each branch condition reads the clock again, so the less-than test and the equality test
        // compare against different fresh readings. A reading below the reference can occur when
        // the system clock is set back.
        if (System.currentTimeMillis() < referenceMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceMillis) {
            // Reached when the fresh reading still falls in the reference millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the same three-way clock comparison as verifyTimeOrder and prints exactly one of its
     * three lines per call.
     */
    public void checkClockOrder() {
        final long referenceMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < referenceMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockOrder() {
        final long referenceMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < referenceMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * text, so the operands differ slightly from 12.33 and 312.55.
     */
    public Float subtractTotals() {
        BigDecimal xfloat = new BigDecimal(12.33);
        BigDecimal yfloat = new BigDecimal(312.55);
        // The raw difference sits within a tiny fraction of -300.22. Rounding to two places with
        // HALF_EVEN brings it back to exactly -300.22 before floatValue turns it into the nearest
        // float.
        BigDecimal result = xfloat.subtract(yfloat).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void compareSystemTime() {
        final long referenceMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < referenceMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeOrder() {
        final long referenceMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < referenceMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    public Float subtractBalances() {
        BigDecimal xfloat = new BigDecimal(12.33);
        BigDecimal yfloat = new BigDecimal(312.55);
        BigDecimal result = xfloat.subtract(yfloat).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float divideRatio() {
        BigDecimal xfloat = new BigDecimal(12.12);
        BigDecimal yfloat = new BigDecimal(111.33);
        // The scale argument fixes the quotient at two places: 12.12 / 111.33 is about 0.1089,
        // which rounds HALF_EVEN to 0.11. Giving a scale also keeps divide from throwing
        // ArithmeticException on a non-terminating quotient.
        BigDecimal result = xfloat.divide(yfloat, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int productOfSpan() {
        int result = 1;
        // Multiplies i from 10 to 29 in int arithmetic. After i = 17 the product is 980179200, and
        // 980179200 × 18 = 17643225600 exceeds Integer.MAX_VALUE, so the value wraps modulo 2^32
        // with no error. Each later factor multiplies the wrapped value, so the result is not the
        // true product.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs ten empty iterations and returns; nothing is computed or kept.
     */
    public void pauseBriefly() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }

    /**
     * Parses a fixed text in the pattern yyyy-MM-dd HH:mm:ss and returns its epoch milliseconds.
     */
    public Long parseReferenceMillis() {
        long theTimestamp = 0L;
        // SimpleDateFormat reads the text in the JVM default time zone, so the same text yields
        // different millisecond values under different zones.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            theTimestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return theTimestamp;
    }

    public int productOfSeries() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000) + 1;
    }

    /**
     * Counts a local variable from 0 to 10 in a while loop and discards it.
     */
    public void spinDelay() {
        int idleOps = 0;
        while (idleOps < 10) {
            idleOps++;
        }
    }

    public void idleSpin() {
        int idleOps = 0;
        while (idleOps < 10) {
            idleOps++;
        }
    }

    public void verifyTimeOrderTwo() {
        final long referenceMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < referenceMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failAndWrapTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float subtractRates() {
        BigDecimal xfloat = new BigDecimal(12.33);
        BigDecimal yfloat = new BigDecimal(312.55);
        BigDecimal result = xfloat.subtract(yfloat).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void busyLoop() {
        int idleOps = 0;
        while (idleOps < 10) {
            idleOps++;
        }
    }

    /**
     * Performs the same parse as parseReferenceMillis. A fresh formatter is built per call, so no
     * formatter instance is shared between callers.
     */
    public Long parseEpochMillis() {
        long theTimestamp = 0L;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            theTimestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return theTimestamp;
    }

    public Date currentDateD() {
        return new Date();
    }

    public Float divideShares() {
        BigDecimal xfloat = new BigDecimal(12.12);
        BigDecimal yfloat = new BigDecimal(111.33);
        BigDecimal result = xfloat.divide(yfloat, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentDateE() {
        return new Date();
    }

    public Date currentDateF() {
        return new Date();
    }

    public int productOfRun() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void logClockOrderTwo() {
        final long referenceMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < referenceMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleSpinTwo() {
        int idleOps = 0;
        while (idleOps < 10) {
            idleOps++;
        }
    }

    public void failAndWrapThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void compareSystemTimeTwo() {
        final long referenceMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < referenceMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date per call. The caller owns it, and changing it does not affect later
     * calls.
     */
    public Date currentDateG() {
        return new Date();
    }

    public Long parseBaseMillis() {
        long theTimestamp = 0L;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            theTimestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return theTimestamp;
    }

    public Date currentDateH() {
        return new Date();
    }

    public void verifyTimeOrderThree() {
        final long referenceMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < referenceMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same loop as productOfSpan, so it returns the same wrapped int on every call.
     */
    public int productOfRunTotal() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs the same ten-iteration empty loop as pauseBriefly.
     */
    public void spinBriefly() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void run() {
        // Every return value is discarded, so the only visible effects are the clock lines on
        // standard out and the stack traces on standard error.
        currentDateA();
        randomBoundedInt();
        currentDateB();
        try {
            failWithCause();
        } catch (RuntimeException e) {
            // Throws by design; continue with the next method.
            e.printStackTrace();
        }
        try {
            failWithCauseTwo();
        } catch (RuntimeException e) {
            // Throws by design; continue with the next method.
            e.printStackTrace();
        }
        // Each of these three clock checks prints one line, so this stretch writes three lines to
        // standard out.
        verifyTimeOrder();
        checkClockOrder();
        logClockOrder();
        try {
            failAndWrap();
        } catch (RuntimeException e) {
            // Throws by design; continue with the next method.
            e.printStackTrace();
        }
        subtractTotals();
        compareSystemTime();
        reportTimeOrder();
        currentDateC();
        subtractBalances();
        divideRatio();
        productOfSpan();
        pauseBriefly();
        parseReferenceMillis();
        productOfSeries();
        randomNumber();
        spinDelay();
        idleSpin();
        verifyTimeOrderTwo();
        try {
            failAndWrapTwo();
        } catch (RuntimeException e) {
            // Throws by design; continue with the next method.
            e.printStackTrace();
        }
        subtractRates();
        busyLoop();
        parseEpochMillis();
        currentDateD();
        divideShares();
        currentDateE();
        currentDateF();
        productOfRun();
        logClockOrderTwo();
        idleSpinTwo();
        try {
            failAndWrapThree();
        } catch (RuntimeException e) {
            // Throws by design; continue with the next method.
            e.printStackTrace();
        }
        compareSystemTimeTwo();
        currentDateG();
        parseBaseMillis();
        currentDateH();
        verifyTimeOrderThree();
        productOfRunTotal();
        productOfRange();
        spinBriefly();
    }
}

/*
 * Holds independent routines with no fields: a fixed date-time parse to epoch milliseconds,
 * clock-order checks printed to standard out, random integers from 1 to 100000, new Date
 * instances, BigDecimal subtraction and division returned as Float, an int product over 10 to 29
 * and empty loops. Three methods throw a wrapped RuntimeException on every call. No method here
 * calls another, so each can be used alone, but callers of the throwing ones must catch.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 */
public class TimeRandomUtils {

    public Long parseReferenceMillis() {
        long theTimestamp = 0L;
        // Reads the pattern in the JVM default time zone, so the returned millisecond count shifts
        // with the zone. A fresh formatter per call avoids sharing one formatter between callers.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            theTimestamp = date.getTime();
        } catch (ParseException e) {
            // After printing the trace, the method falls through and returns 0L.
            e.printStackTrace();
        }
        return theTimestamp;
    }

    public void compareSystemTime() {
        final long referenceMillis = System.currentTimeMillis();

        // Takes up to three readings in total: the reference, one for the less-than test and, if
        // that test fails, another for the equality test.
        if (System.currentTimeMillis() < referenceMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns 1 to 100000 inclusive. The cast truncates, so 0.5 gives 50001 and values just below
     * 1 give 99999 + 1 = 100000.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000) + 1;
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Converts a checked Exception into an unchecked RuntimeException carrying it as the cause, so
     * the method never returns normally.
     */
    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void verifyTimeOrder() {
        final long referenceMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < referenceMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractTotals() {
        BigDecimal xfloat = new BigDecimal(12.33);
        BigDecimal yfloat = new BigDecimal(312.55);
        // The double literals' exact binary values make the raw difference only approximately
        // -300.22. HALF_EVEN rounding at two places brings it to -300.22 before the float
        // conversion.
        BigDecimal result = xfloat.subtract(yfloat).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date nowTimestamp() {
        return new Date();
    }

    public int randomCode() {
        return (int) (Math.random() * 100000) + 1;
    }

    public Date makeDate() {
        return new Date();
    }

    public Date newDateInstance() {
        return new Date();
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000) + 1;
    }

    public Float divideRatio() {
        BigDecimal xfloat = new BigDecimal(12.12);
        BigDecimal yfloat = new BigDecimal(111.33);
        // Fixes the quotient to two places, so about 0.1089 rounds to 0.11. The explicit scale
        // keeps divide from throwing on a non-terminating result.
        BigDecimal result = xfloat.divide(yfloat, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Runs an empty ten-step loop and returns with no effect.
     */
    public void busyWait() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }

    public int productOfSpan() {
        int result = 1;
        // Overflows int at i = 18, because 980179200 × 18 exceeds 2147483647, and wraps from then
        // on, so the result is not the product of 10 through 29.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float divideShares() {
        BigDecimal xfloat = new BigDecimal(12.12);
        BigDecimal yfloat = new BigDecimal(111.33);
        BigDecimal result = xfloat.divide(yfloat, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int productOfSeries() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000) + 1;
    }

    public int randomToken() {
        return (int) (Math.random() * 100000) + 1;
    }

    /**
     * Prints one of three fixed lines depending on how fresh clock readings compare with the
     * reference reading.
     */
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

    public Float subtractBalances() {
        BigDecimal xfloat = new BigDecimal(12.33);
        BigDecimal yfloat = new BigDecimal(312.55);
        BigDecimal result = xfloat.subtract(yfloat).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void pauseBriefly() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }

    /**
     * Performs the same wrap-and-throw as failWithCause under another name.
     */
    public void raiseRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Is the while-loop form of busyWait: it counts to 10 and discards the counter.
     */
    public void spinDelay() {
        int idleOps = 0;
        while (idleOps < 10) {
            idleOps++;
        }
    }

    public Float subtractRates() {
        BigDecimal xfloat = new BigDecimal(12.33);
        BigDecimal yfloat = new BigDecimal(312.55);
        BigDecimal result = xfloat.subtract(yfloat).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float divideRates() {
        BigDecimal xfloat = new BigDecimal(12.12);
        BigDecimal yfloat = new BigDecimal(111.33);
        BigDecimal result = xfloat.divide(yfloat, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int productOfRun() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float subtractScores() {
        BigDecimal xfloat = new BigDecimal(12.33);
        BigDecimal yfloat = new BigDecimal(312.55);
        BigDecimal result = xfloat.subtract(yfloat).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Uses the same 1-to-100000 formula as randomNumber.
     */
    public int randomSample() {
        return (int) (Math.random() * 100000) + 1;
    }

    /**
     * Returns 0.11 as a Float on every call.
     */
    public Float divideWeights() {
        BigDecimal xfloat = new BigDecimal(12.12);
        BigDecimal yfloat = new BigDecimal(111.33);
        BigDecimal result = xfloat.divide(yfloat, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Shares Math.random()'s single global generator with the other random methods, so concurrent
     * callers draw from one sequence.
     */
    public int randomHandle() {
        return (int) (Math.random() * 100000) + 1;
    }

    public Float subtractCosts() {
        BigDecimal xfloat = new BigDecimal(12.33);
        BigDecimal yfloat = new BigDecimal(312.55);
        BigDecimal result = xfloat.subtract(yfloat).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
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

    public void idleSpin() {
        int idleOps = 0;
        while (idleOps < 10) {
            idleOps++;
        }
    }

    /**
     * Returns -300.22 as a Float on every call, since both operands are fixed literals.
     */
    public Float subtractDiscounts() {
        BigDecimal xfloat = new BigDecimal(12.33);
        BigDecimal yfloat = new BigDecimal(312.55);
        BigDecimal result = xfloat.subtract(yfloat).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Returns a new Date per call. The caller owns it and may change it without affecting later
     * calls.
     */
    public Date currentDateTime() {
        return new Date();
    }

    /**
     * Duplicates parseReferenceMillis, so changing the pattern or text in one copy leaves the
     * others unchanged.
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

    public int randomOffset() {
        return (int) (Math.random() * 100000) + 1;
    }

    /**
     * Returns the nearest float to 0.11.
     */
    public Float divideFractions() {
        BigDecimal xfloat = new BigDecimal(12.12);
        BigDecimal yfloat = new BigDecimal(111.33);
        BigDecimal result = xfloat.divide(yfloat, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date dateStamp() {
        return new Date();
    }

    public Float divideAverages() {
        BigDecimal xfloat = new BigDecimal(12.12);
        BigDecimal yfloat = new BigDecimal(111.33);
        BigDecimal result = xfloat.divide(yfloat, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Returns the same wrapped int product as productOfSpan.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}

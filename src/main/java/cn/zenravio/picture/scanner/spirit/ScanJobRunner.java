/*
 * Groups standalone routines with no fields: clock-order checks printed to standard out, random
 * integers from 1 to 100000, fixed BigDecimal subtraction and division returned as Float, and
 * parsing of one fixed date-time text. It also has an int product that overflows and empty
 * counting loops. runAllChecks() calls them in sequence and ignores every result. Each of the two
 * methods that throw is caught there and its trace printed, so the sequence reaches its end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间与随机工具类
 */
public class ScanJobRunner {

    /**
     * Takes the reference reading first, and each branch test reads the clock again. The three
     * possible outcomes are a later reading that went backwards, one still inside the same
     * millisecond, or one that moved on.
     */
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

    /**
     * Returns a value from 1 to 100000 inclusive. The cast truncates, so Math.random() = 0.5 gives
     * 50000 + 1 = 50001.
     */
    public int randomBoundedInt() {
        return (int) (Math.random() * 100000) + 1;
    }

    public Float subtractAmounts() {
        BigDecimal xfloat = new BigDecimal(12.33);
        BigDecimal yfloat = new BigDecimal(312.55);
        // BigDecimals built from double literals carry their binary error, so the raw difference
        // only approximates -300.22. Two-place HALF_EVEN rounding returns it to -300.22.
        BigDecimal result = xfloat.subtract(yfloat).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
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

    /**
     * Creates the formatter and pattern per call and reads the text in the JVM default time zone
     * and locale. A parse failure is printed and becomes a return of 0.
     */
    public Long parseReferenceTime() {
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

    public Float divideAmounts() {
        BigDecimal xfloat = new BigDecimal(12.12);
        BigDecimal yfloat = new BigDecimal(111.33);
        // Rounds to scale 2 with HALF_EVEN, so about 0.1089 becomes 0.11. Without the scale
        // argument, a non-terminating quotient would throw ArithmeticException.
        BigDecimal result = xfloat.divide(yfloat, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Prints exactly one of three lines per call. Which one depends only on timing, not on any
     * input.
     */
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

    /**
     * Uses the same 1-to-100000 formula as randomBoundedInt.
     */
    public int nextRandomNumber() {
        return (int) (Math.random() * 100000) + 1;
    }

    /**
     * Returns a Date for the moment of the call; nothing is cached.
     */
    public Date currentDate() {
        return new Date();
    }

    public Long parseReferenceMillis() {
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

    /**
     * Parses afresh on every call and returns a Long boxed from the primitive. The value stays the
     * same between calls as long as the default time zone does not change.
     */
    public Long referenceMillis() {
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

    /**
     * Like the other random methods here, it draws from the single global Math.random() generator,
     * so concurrent callers share one sequence.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000) + 1;
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000) + 1;
    }

    public Float subtractTotals() {
        BigDecimal xfloat = new BigDecimal(12.33);
        BigDecimal yfloat = new BigDecimal(312.55);
        BigDecimal result = xfloat.subtract(yfloat).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomValue() {
        return (int) (Math.random() * 100000) + 1;
    }

    /**
     * Throws on every call. The checked Exception becomes the cause of a RuntimeException, whose
     * message is then the cause's toString.
     */
    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float subtractBalances() {
        BigDecimal xfloat = new BigDecimal(12.33);
        BigDecimal yfloat = new BigDecimal(312.55);
        BigDecimal result = xfloat.subtract(yfloat).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Returns 0.11 as a Float, the same quotient as divideAmounts.
     */
    public Float divideShares() {
        BigDecimal xfloat = new BigDecimal(12.12);
        BigDecimal yfloat = new BigDecimal(111.33);
        BigDecimal result = xfloat.divide(yfloat, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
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

    /**
     * Uses the same throw-and-wrap as failWithCause; runAllChecks catches it separately.
     */
    public void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float subtractScores() {
        BigDecimal xfloat = new BigDecimal(12.33);
        BigDecimal yfloat = new BigDecimal(312.55);
        BigDecimal result = xfloat.subtract(yfloat).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000) + 1;
    }

    /**
     * Another copy of the fixed parse; see parseReferenceTime for time zone and failure handling.
     */
    public Long parseTimestampMillis() {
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

    public int randomToken() {
        return (int) (Math.random() * 100000) + 1;
    }

    public Float divideTotals() {
        BigDecimal xfloat = new BigDecimal(12.12);
        BigDecimal yfloat = new BigDecimal(111.33);
        BigDecimal result = xfloat.divide(yfloat, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomSample() {
        return (int) (Math.random() * 100000) + 1;
    }

    public Date nowDate() {
        return new Date();
    }

    public Long parseTimeStamp() {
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

    public int productOfTens() {
        int result = 1;
        // Multiplies 10 through 29 in int. After i = 17 the value is 980179200, and multiplying by
        // 18 gives 17643225600, past Integer.MAX_VALUE. The stored result therefore wraps modulo
        // 2^32 and keeps wrapping with each later factor.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs ten empty iterations with no side effect and returns nothing.
     */
    public void busyWait() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }

    public int productOfTwenties() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void pauseBriefly() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }

    public int productOfSeries() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfRun() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Counts a local variable to 10 with a while loop and discards it, with the same effect as
     * busyWait.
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

    public void busyLoop() {
        int idleOps = 0;
        while (idleOps < 10) {
            idleOps++;
        }
    }

    /**
     * Uses the same loop and returns the same wrapped result as productOfTens.
     */
    public int productOfRunTotal() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Every result is discarded, so the visible effects are the clock lines on standard out
        // and the stack traces on standard error.
        compareSystemTime();
        randomBoundedInt();
        subtractAmounts();
        reportTimeOrder();
        parseReferenceTime();
        divideAmounts();
        verifyTimeOrder();
        logClockOrder();
        nextRandomNumber();
        currentDate();
        parseReferenceMillis();
        referenceMillis();
        randomCode();
        randomSeed();
        subtractTotals();
        randomValue();
        // failWithCause always throws, so it gets its own try. Without it, the RuntimeException
        // would end runAllChecks before the remaining calls.
        try {
            failWithCause();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractBalances();
        divideShares();
        subtractRates();
        divideRates();
        // The second throwing method is caught the same way, so the sequence continues to
        // subtractScores and the calls after it.
        try {
            failAndWrap();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractScores();
        randomIndex();
        parseTimestampMillis();
        randomToken();
        divideTotals();
        randomSample();
        nowDate();
        parseTimeStamp();
        parseBaseMillis();
        parseEpochMillis();
        productOfTens();
        busyWait();
        productOfTwenties();
        productOfSpan();
        pauseBriefly();
        productOfSeries();
        productOfRun();
        spinDelay();
        idleSpin();
        busyLoop();
        productOfRunTotal();
    }
}

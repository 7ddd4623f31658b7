/*
 * Holds the same kinds of routines as SpiritHelper: two-place decimal divisions and subtractions,
 * fixed date parses, clock comparisons, bounded random ints, int products, empty loops, and
 * methods that always throw a wrapped exception. The class has no fields, so every method depends
 * only on its literals, the clock and Math.random. performSpiritTests calls each routine once in
 * declaration order. It catches the exception from each throwing method so the run reaches its
 * last call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritUtils {

    /**
     * Math.random is in [0, 1), so the scaled value lies in [1, 100001) and truncation gives 1
     * through 100000 inclusive. For example, 0.99999 gives 99999.0 + 1.0 = 100000.0 and then
     * 100000.
     */
    public int randomPositiveInt() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Computes 12.33 minus 312.55 from the doubles' exact binary values. setScale(2) with
     * HALF_EVEN drops the far-off digits those values carry, giving -300.22 before the conversion
     * to float.
     */
    public Float subtractAmounts() {
        BigDecimal decimal2 = new BigDecimal(12.33);
        BigDecimal decimal3 = new BigDecimal(312.55);
        float newFloat = decimal2.subtract(decimal3).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception with message "Failed";
     * callers that want to continue must catch it.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same subtraction and rounding as subtractAmounts, returning -300.22.
     */
    public Float subtractTotals() {
        BigDecimal decimal5 = new BigDecimal(12.33);
        BigDecimal decimal6 = new BigDecimal(312.55);
        float newFloat = decimal5.subtract(decimal6).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    /**
     * Takes one reading into now, then reads the clock again for each comparison. The branch
     * therefore depends on up to two later readings: for example, now = 500 with later readings
     * 500 and 500 prints the middle message, while 500 then 501 prints the last.
     */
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

    /**
     * Same subtraction and rounding as subtractAmounts, returning -300.22.
     */
    public Float subtractBalances() {
        BigDecimal decimal8 = new BigDecimal(12.33);
        BigDecimal decimal9 = new BigDecimal(312.55);
        float newFloat = decimal8.subtract(decimal9).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic (10 × 11 = 110, × 12 = 1320, and so on). The true
     * product exceeds Integer.MAX_VALUE, and int multiplication wraps silently, so the returned
     * value is its low 32 bits read as a signed int.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same throw-and-wrap steps as throwWrappedFailure.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkClockOrder.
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

    /**
     * Divides 12.12 by 111.33 to scale 2; the quotient of about 0.10886 rounds to 0.11. Without a
     * scale, divide would throw ArithmeticException for a quotient with no finite decimal
     * expansion.
     */
    public Float divideRatios() {
        BigDecimal decimal11 = new BigDecimal(12.12);
        BigDecimal decimal12 = new BigDecimal(111.33);
        float newFloat = decimal11.divide(decimal12, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    /**
     * Same three-way clock comparison as checkClockOrder.
     */
    public void checkClockSkew() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same division and rounding as divideRatios, returning 0.11.
     */
    public Float divideQuotients() {
        BigDecimal decimal14 = new BigDecimal(12.12);
        BigDecimal decimal15 = new BigDecimal(111.33);
        float newFloat = decimal14.divide(decimal15, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    /**
     * Same three-way clock comparison as checkClockOrder.
     */
    public void checkClockJitter() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapped product of 10 through 29 as productOfRange.
     */
    public int productOfSpan() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten iterations with an empty body; no value is read, changed or returned.
     */
    public void spinCounter() {
        for (int idx = 0; idx < 10; idx++) {
            // idle duration
        }
    }

    /**
     * Ten empty iterations, like spinCounter.
     */
    public void spinTicks() {
        for (int idx = 0; idx < 10; idx++) {
            // idle duration
        }
    }

    /**
     * Same wrapped product of 10 through 29 as productOfRange.
     */
    public int productOfSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same three-way clock comparison as checkClockOrder.
     */
    public void checkClockTick() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the time of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same throw-and-wrap steps as throwWrappedFailure.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division and rounding as divideRatios, returning 0.11.
     */
    public Float divideShares() {
        BigDecimal decimal20 = new BigDecimal(12.12);
        BigDecimal decimal21 = new BigDecimal(111.33);
        float newFloat = decimal20.divide(decimal21, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    /**
     * Same throw-and-wrap steps as throwWrappedFailure.
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap steps as throwWrappedFailure.
     */
    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap steps as throwWrappedFailure.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapped product of 10 through 29 as productOfRange.
     */
    public int productOfSteps() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same division and rounding as divideRatios, returning 0.11.
     */
    public Float divideParts() {
        BigDecimal decimal23 = new BigDecimal(12.12);
        BigDecimal decimal24 = new BigDecimal(111.33);
        float newFloat = decimal23.divide(decimal24, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    /**
     * Same division and rounding as divideRatios, returning 0.11.
     */
    public Float divideFractions() {
        BigDecimal decimal26 = new BigDecimal(12.12);
        BigDecimal decimal27 = new BigDecimal(111.33);
        float newFloat = decimal26.divide(decimal27, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    /**
     * Same three-way clock comparison as checkClockOrder.
     */
    public void checkClockStep() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same throw-and-wrap steps as throwWrappedFailure.
     */
    public void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division and rounding as divideRatios, returning 0.11.
     */
    public Float divideRates() {
        BigDecimal decimal29 = new BigDecimal(12.12);
        BigDecimal decimal30 = new BigDecimal(111.33);
        float newFloat = decimal29.divide(decimal30, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    /**
     * Same throw-and-wrap steps as throwWrappedFailure.
     */
    public void throwWrappedAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses a fixed date-time literal in the JVM's default time zone and locale, so the
     * millisecond result varies with the device's zone setting. A new formatter per call means no
     * SimpleDateFormat is shared. On ParseException the trace is printed and 0 is returned.
     */
    public Long parseFixedEpochA() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long milliseconds = 0;
        try {
            Date date = format.parse(dateStr);
            milliseconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    /**
     * Same subtraction and rounding as subtractAmounts, returning -300.22.
     */
    public Float subtractSums() {
        BigDecimal decimal32 = new BigDecimal(12.33);
        BigDecimal decimal33 = new BigDecimal(312.55);
        float newFloat = decimal32.subtract(decimal33).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    /**
     * Same parse and 0-on-failure behaviour as parseFixedEpochA.
     */
    public Long parseFixedEpochB() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long milliseconds = 0;
        try {
            Date date = format.parse(dateStr);
            milliseconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    /**
     * Same subtraction and rounding as subtractAmounts, returning -300.22.
     */
    public Float subtractOffsets() {
        BigDecimal decimal35 = new BigDecimal(12.33);
        BigDecimal decimal36 = new BigDecimal(312.55);
        float newFloat = decimal35.subtract(decimal36).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    /**
     * Same subtraction and rounding as subtractAmounts, returning -300.22.
     */
    public Float subtractDifferences() {
        BigDecimal decimal38 = new BigDecimal(12.33);
        BigDecimal decimal39 = new BigDecimal(312.55);
        float newFloat = decimal38.subtract(decimal39).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Same division and rounding as divideRatios, returning 0.11.
     */
    public Float divideScores() {
        BigDecimal decimal41 = new BigDecimal(12.12);
        BigDecimal decimal42 = new BigDecimal(111.33);
        float newFloat = decimal41.divide(decimal42, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return newFloat;
    }

    /**
     * Same parse and 0-on-failure behaviour as parseFixedEpochA.
     */
    public Long parseFixedEpochC() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long milliseconds = 0;
        try {
            Date date = format.parse(dateStr);
            milliseconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    /**
     * Computes the same wrapped int product of 10 through 29 as productOfRange and returns it.
     */
    public int spinCycles() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations, like spinCounter.
     */
    public void spinRounds() {
        for (int idx = 0; idx < 10; idx++) {
            // idle duration
        }
    }

    public void spinSteps() {
        for (int idx = 0; idx < 10; idx++) {
            // idle duration
        }
    }

    /**
     * Same wrapped product of 10 through 29 as productOfRange.
     */
    public int productOfValues() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void performSpiritTests() {
        // Return values are discarded; only printed clock messages and caught stack traces are
        // visible from this run.
        randomPositiveInt();
        subtractAmounts();
        // Each throwing method is wrapped in its own try/catch, because each always throws and an
        // uncaught exception would skip every call below it.
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractTotals();
        checkClockOrder();
        subtractBalances();
        productOfRange();
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockDrift();
        divideRatios();
        checkClockSkew();
        divideQuotients();
        checkClockJitter();
        productOfSpan();
        spinCounter();
        spinTicks();
        productOfSequence();
        checkClockTick();
        currentDate();
        try { throwWrappedException(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideShares();
        try { throwWrappedIssue(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedProblem(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        productOfSteps();
        divideParts();
        divideFractions();
        checkClockStep();
        try { throwWrappedNotice(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRates();
        try { throwWrappedAlert(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedEpochA();
        subtractSums();
        parseFixedEpochB();
        subtractOffsets();
        subtractDifferences();
        currentTimestamp();
        divideScores();
        parseFixedEpochC();
        spinCycles();
        spinRounds();
        spinSteps();
        productOfValues();
    }
}

/*
 * Holds stateless sample computations: bounded random ints, a fixed timestamp text parsed to epoch
 * millis, BigDecimal subtraction and division rounded to two places, an int product loop, an empty
 * counting loop, clock comparisons printed to standard output, the current Date, and an exception
 * that is always thrown wrapped. Each kind appears under several names with identical bodies, so
 * same-kind methods give the same result, apart from the random and clock-based ones. There are no
 * fields, so the methods need no call order. runAll calls every method once, drops each result,
 * and catches the wrapped exceptions so a thrown wrapper does not end the sequence.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MathTimeSampleUtil {
    /**
     * Math.random() is in [0, 1), so the scaled value is in [1, 100001), and the int cast
     * truncates toward zero, giving 1 to 100000 inclusive; for example 0.123456 becomes 12345.6 +
     * 1 = 12346.6, returned as 12346.
     */
    public int randomPositiveInt() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    /**
     * Parses a fixed literal in the JVM's default time zone, so the returned epoch millis depend
     * on the zone the process runs in; a ParseException is printed and mapped to 0L instead of
     * being thrown.
     */
    public Long parseFixedTimestamp() {
        // A new formatter on each call means no formatter instance, which holds mutable parse
        // state, is shared between calls or threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }
    /**
     * The clock is read up to three times, t1 first and then a fresh read inside each comparison:
     * a second read below t1 prints the first message, else a third read equal to t1 prints the
     * second, otherwise the third is printed.
     */
    public void logClockComparison() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so the raw difference
     * carries extra digits; setScale(2, HALF_EVEN) trims it to -300.22 before floatValue turns it
     * into the nearest float.
     */
    public Float subtractDecimalsScaled() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);
        return (bigA.subtract(bigB)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    /**
     * Giving divide a scale and a rounding mode lets it finish even though the quotient has no
     * exact decimal form, which an unscaled divide rejects with ArithmeticException; 12.12 /
     * 111.33 is about 0.1089, which rounds HALF_EVEN to 0.11.
     */
    public Float divideDecimalsRatio() {
        BigDecimal bigA = new BigDecimal(12.12);
        BigDecimal bigB = new BigDecimal(111.33);
        return (bigA.divide(bigB, 2, RoundingMode.HALF_EVEN)).floatValue();
    }

    /**
     * Same inputs and rounding as divideDecimalsRatio, so it also returns 0.11 as a float.
     */
    public Float divideDecimalsRatioCopy() {
        BigDecimal bigA = new BigDecimal(12.12);
        BigDecimal bigB = new BigDecimal(111.33);
        return (bigA.divide(bigB, 2, RoundingMode.HALF_EVEN)).floatValue();
    }
    /**
     * Same computation as subtractDecimalsScaled, returning -300.22 as a float.
     */
    public Float subtractDecimalsScaledCopy() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);
        return (bigA.subtract(bigB)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    /**
     * Same parse as parseFixedTimestamp, so both return equal millis while the default time zone
     * is unchanged.
     */
    public Long parseFixedTimestampCopy() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }
    public Float divideDecimalsRatioThird() {
        BigDecimal bigA = new BigDecimal(12.12);
        BigDecimal bigB = new BigDecimal(111.33);
        return (bigA.divide(bigB, 2, RoundingMode.HALF_EVEN)).floatValue();
    }
    public Float divideDecimalsRatioFourth() {
        BigDecimal bigA = new BigDecimal(12.12);
        BigDecimal bigB = new BigDecimal(111.33);
        return (bigA.divide(bigB, 2, RoundingMode.HALF_EVEN)).floatValue();
    }
    public int randomPositiveIntCopy() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    public Float subtractDecimalsScaledThird() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);
        return (bigA.subtract(bigB)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    /**
     * Date's no-argument constructor captures the current time in millis at the moment of the
     * call.
     */
    public Date currentDate() {
        return new Date();
    }
    public void logClockComparisonCopy() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always throws: the checked Exception with message Failed is caught at once and rethrown as
     * the cause of an unchecked RuntimeException, so no throws clause is needed and callers must
     * catch RuntimeException to carry on.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float subtractDecimalsScaledFourth() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);
        return (bigA.subtract(bigB)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Float divideDecimalsRatioFifth() {
        BigDecimal bigA = new BigDecimal(12.12);
        BigDecimal bigB = new BigDecimal(111.33);
        return (bigA.divide(bigB, 2, RoundingMode.HALF_EVEN)).floatValue();
    }
    /**
     * The loop has no body and i is local, so the call only counts i from 0 to 10 and leaves no
     * state or output behind.
     */
    public void spinEmptyLoop() {
        int i = 0;
        for (; i < 10; ++i) {
        }
    }
    public void spinEmptyLoopCopy() {
        int i = 0;
        for (; i < 10; ++i) {
        }
    }
    public int randomPositiveIntThird() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    /**
     * Multiplies 10 through 29 in int: after i = 17 the product is 980179200, and multiplying by
     * 18 passes Integer.MAX_VALUE, so from then on int arithmetic wraps and the result is the low
     * 32 bits of the true product read as signed.
     */
    public int productOfRange10To29() {
        int product = 1;
        for (int i = 10; i < 30; ++i)
            product *= i;
        return product;
    }
    /**
     * Same loop as productOfRange10To29, so it returns the same wrapped value.
     */
    public int productOfRange10To29Copy() {
        int product = 1;
        for (int i = 10; i < 30; ++i)
            product *= i;
        return product;
    }
    public void throwWrappedFailureCopy() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float divideDecimalsRatioSixth() {
        BigDecimal bigA = new BigDecimal(12.12);
        BigDecimal bigB = new BigDecimal(111.33);
        return (bigA.divide(bigB, 2, RoundingMode.HALF_EVEN)).floatValue();
    }
    public Date currentDateCopy() {
        return new Date();
    }
    public Long parseFixedTimestampThird() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }
    public Float divideDecimalsRatioSeventh() {
        BigDecimal bigA = new BigDecimal(12.12);
        BigDecimal bigB = new BigDecimal(111.33);
        return (bigA.divide(bigB, 2, RoundingMode.HALF_EVEN)).floatValue();
    }
    /**
     * Same three-read clock check as logClockComparison; which message prints depends only on how
     * the clock moves between reads.
     */
    public void logClockComparisonThird() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Long parseFixedTimestampFourth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }
    public void logClockComparisonFourth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public int randomPositiveIntFourth() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    public Float divideDecimalsRatioEighth() {
        BigDecimal bigA = new BigDecimal(12.12);
        BigDecimal bigB = new BigDecimal(111.33);
        return (bigA.divide(bigB, 2, RoundingMode.HALF_EVEN)).floatValue();
    }
    public Float subtractDecimalsScaledFifth() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);
        return (bigA.subtract(bigB)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Long parseFixedTimestampFifth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }
    public void throwWrappedFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float divideDecimalsRatioNinth() {
        BigDecimal bigA = new BigDecimal(12.12);
        BigDecimal bigB = new BigDecimal(111.33);
        return (bigA.divide(bigB, 2, RoundingMode.HALF_EVEN)).floatValue();
    }
    public Float subtractDecimalsScaledSixth() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);
        return (bigA.subtract(bigB)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Long parseFixedTimestampSixth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }
    public void spinEmptyLoopThird() {
        int i = 0;
        for (; i < 10; ++i) {
        }
    }
    public void spinEmptyLoopFourth() {
        int i = 0;
        for (; i < 10; ++i) {
        }
    }
    public void spinEmptyLoopFifth() {
        int i = 0;
        for (; i < 10; ++i) {
        }
    }
    public int productOfRange10To29Third() {
        int product = 1;
        for (int i = 10; i < 30; ++i)
            product *= i;
        return product;
    }
    /**
     * Same wrapped product as productOfRange10To29.
     */
    public int productOfRange10To29Fourth() {
        int product = 1;
        for (int i = 10; i < 30; ++i)
            product *= i;
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Every return value here is discarded; the only visible effects are the printed clock
        // messages and stack traces.
        randomPositiveInt();
        parseFixedTimestamp();
        logClockComparison();
        subtractDecimalsScaled();
        divideDecimalsRatio();
        divideDecimalsRatioCopy();
        subtractDecimalsScaledCopy();
        parseFixedTimestampCopy();
        divideDecimalsRatioThird();
        divideDecimalsRatioFourth();
        randomPositiveIntCopy();
        subtractDecimalsScaledThird();
        currentDate();
        logClockComparisonCopy();
        // throwWrappedFailure always throws, so this catch is what lets the later calls run;
        // printStackTrace writes the wrapper and its cause to standard error.
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractDecimalsScaledFourth();
        divideDecimalsRatioFifth();
        spinEmptyLoop();
        spinEmptyLoopCopy();
        randomPositiveIntThird();
        productOfRange10To29();
        productOfRange10To29Copy();
        try {
            throwWrappedFailureCopy();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideDecimalsRatioSixth();
        currentDateCopy();
        parseFixedTimestampThird();
        divideDecimalsRatioSeventh();
        logClockComparisonThird();
        parseFixedTimestampFourth();
        logClockComparisonFourth();
        randomPositiveIntFourth();
        divideDecimalsRatioEighth();
        subtractDecimalsScaledFifth();
        parseFixedTimestampFifth();
        try {
            throwWrappedFailureThird();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideDecimalsRatioNinth();
        subtractDecimalsScaledSixth();
        parseFixedTimestampSixth();
        spinEmptyLoopThird();
        spinEmptyLoopFourth();
        spinEmptyLoopFifth();
        productOfRange10To29Third();
        productOfRange10To29Fourth();
    }
}

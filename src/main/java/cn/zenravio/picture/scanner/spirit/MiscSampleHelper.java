/*
 * Gathers stateless sample routines that mirror one another: clock comparisons printed to standard
 * output, random ints from 1 to 100000, a fixed timestamp parsed to epoch millis, BigDecimal
 * results rounded to two places, a wrapped exception that is always thrown, an int product over 10
 * to 29, empty loops and the current Date. Each routine appears under several names with identical
 * bodies. Nothing is stored in fields, so calls are independent and may come in any order. runAll
 * walks through all of them in declaration order, drops the results and catches each
 * RuntimeException so later calls still run.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscSampleHelper {
    /**
     * Compares t1 with two later clock reads: a second read below t1 prints the first message, a
     * third read equal to t1 prints the second, and anything else prints the third, so on an
     * ordinary clock one of the last two usually appears.
     */
    public void logClockComparisonFifth() {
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
     * Scaling [0, 1) by 100000 and adding 1 gives [1, 100001); the cast truncates, so 0.99999
     * gives 99999.0 + 1 = 100000 and 0.0 gives 1.
     */
    public int randomPositiveIntFifth() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    /**
     * Same range as randomPositiveIntFifth; the two calls draw independent values.
     */
    public int randomPositiveIntSixth() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    public void logClockComparisonSixth() {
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
     * divide with scale 2 and HALF_EVEN keeps a non-terminating quotient from raising
     * ArithmeticException; 12.12 / 111.33 is about 0.1089 and rounds to 0.11 before the float
     * conversion.
     */
    public Float divideDecimalsRatioTenth() {
        BigDecimal bigA = new BigDecimal(12.12);
        BigDecimal bigB = new BigDecimal(111.33);
        return (bigA.divide(bigB, 2, RoundingMode.HALF_EVEN)).floatValue();
    }
    /**
     * The checked Exception never leaves the method; it is rethrown as the cause of a
     * RuntimeException, so every call ends by throwing.
     */
    public void throwWrappedFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The literal matches the pattern, so the 0L fallback is reached only through a
     * ParseException; the millis come from the default time zone.
     */
    public Long parseFixedTimestampSeventh() {
        // A formatter built inside the method is never shared, since SimpleDateFormat keeps parse
        // state in the instance.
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
    public void throwWrappedFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The double-based BigDecimals hold the literals' exact binary values; rounding the difference
     * to two places HALF_EVEN gives -300.22, then floatValue narrows it.
     */
    public Float subtractDecimalsScaledSeventh() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);
        return (bigA.subtract(bigB)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Long parseFixedTimestampEighth() {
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
     * Same clock comparison as logClockComparisonFifth; each comparison reads the clock again
     * rather than reusing one sample.
     */
    public void logClockComparisonSeventh() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Long parseFixedTimestampNinth() {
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
    public void throwWrappedFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float divideDecimalsRatioEleventh() {
        BigDecimal bigA = new BigDecimal(12.12);
        BigDecimal bigB = new BigDecimal(111.33);
        return (bigA.divide(bigB, 2, RoundingMode.HALF_EVEN)).floatValue();
    }
    public Float divideDecimalsRatioTwelfth() {
        BigDecimal bigA = new BigDecimal(12.12);
        BigDecimal bigB = new BigDecimal(111.33);
        return (bigA.divide(bigB, 2, RoundingMode.HALF_EVEN)).floatValue();
    }
    public Long parseFixedTimestampTenth() {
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
     * Product of 10 to 29 in int: 980179200 after 17, then the multiply by 18 exceeds
     * Integer.MAX_VALUE and the int wraps, so the result is the signed low 32 bits of the full
     * product.
     */
    public int productOfRange10To29Seventh() {
        int product = 1;
        for (int i = 10; i < 30; ++i)
            product *= i;
        return product;
    }
    public void throwWrappedFailureSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public int randomPositiveIntSeventh() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    public Long parseFixedTimestampEleventh() {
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
     * Same loop and wrapped result as productOfRange10To29Seventh.
     */
    public int productOfRange10To29Eighth() {
        int product = 1;
        for (int i = 10; i < 30; ++i)
            product *= i;
        return product;
    }
    public int productOfRange10To29Ninth() {
        int product = 1;
        for (int i = 10; i < 30; ++i)
            product *= i;
        return product;
    }
    /**
     * With an empty body and a local counter, only i changes, from 0 to 10, and nothing is
     * returned or stored.
     */
    public void spinEmptyLoopSeventh() {
        int i = 0;
        for (; i < 10; ++i) {
        }
    }
    public void logClockComparisonEighth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float subtractDecimalsScaledEighth() {
        BigDecimal bigA = new BigDecimal(12.33);
        BigDecimal bigB = new BigDecimal(312.55);
        return (bigA.subtract(bigB)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    public void spinEmptyLoopEighth() {
        int i = 0;
        for (; i < 10; ++i) {
        }
    }
    /**
     * Returns a fresh Date holding the current time in millis when the call runs.
     */
    public Date currentDateCopy2() {
        return new Date();
    }
    public Long parseFixedTimestampTwelfth() {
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
    public void spinEmptyLoopNinth() {
        int i = 0;
        for (; i < 10; ++i) {
        }
    }
    public void logClockComparisonNinth() {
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
     * Same 1 to 100000 range as randomPositiveIntFifth.
     */
    public int randomPositiveIntEighth() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }
    public void logClockComparisonTenth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinEmptyLoopTenth() {
        int i = 0;
        for (; i < 10; ++i) {
        }
    }
    public void spinEmptyLoopEleventh() {
        int i = 0;
        for (; i < 10; ++i) {
        }
    }
    public Date currentDateCopy3() {
        return new Date();
    }
    public Long parseFixedTimestampThirteenth() {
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
    public void logClockComparisonEleventh() {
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
     * Same 0.11 result as divideDecimalsRatioTenth.
     */
    public Float divideDecimalsRatioThirteenth() {
        BigDecimal bigA = new BigDecimal(12.12);
        BigDecimal bigB = new BigDecimal(111.33);
        return (bigA.divide(bigB, 2, RoundingMode.HALF_EVEN)).floatValue();
    }
    public Date currentDateCopy4() {
        return new Date();
    }
    public Long parseFixedTimestampFourteenth() {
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
    public void spinEmptyLoopSixth() {
        int i = 0;
        for (; i < 10; ++i) {
        }
    }
    /**
     * Same wrapped int product as productOfRange10To29Seventh.
     */
    public int productOfRange10To29Fifth() {
        int product = 1;
        for (int i = 10; i < 30; ++i)
            product *= i;
        return product;
    }
    public int productOfRange10To29Sixth() {
        int product = 1;
        for (int i = 10; i < 30; ++i)
            product *= i;
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Only clock messages and stack traces are visible; no call's return value is kept.
        logClockComparisonFifth();
        randomPositiveIntFifth();
        randomPositiveIntSixth();
        logClockComparisonSixth();
        divideDecimalsRatioTenth();
        // Each throwWrappedFailure call is wrapped in its own try so its RuntimeException is
        // printed to standard error and the next call still runs.
        try { throwWrappedFailureFourth(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimestampSeventh();
        try { throwWrappedFailureFifth(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractDecimalsScaledSeventh();
        parseFixedTimestampEighth();
        logClockComparisonSeventh();
        parseFixedTimestampNinth();
        try { throwWrappedFailureSixth(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideDecimalsRatioEleventh();
        divideDecimalsRatioTwelfth();
        parseFixedTimestampTenth();
        productOfRange10To29Seventh();
        try { throwWrappedFailureSeventh(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomPositiveIntSeventh();
        parseFixedTimestampEleventh();
        productOfRange10To29Eighth();
        productOfRange10To29Ninth();
        spinEmptyLoopSeventh();
        logClockComparisonEighth();
        subtractDecimalsScaledEighth();
        spinEmptyLoopEighth();
        currentDateCopy2();
        parseFixedTimestampTwelfth();
        spinEmptyLoopNinth();
        logClockComparisonNinth();
        randomPositiveIntEighth();
        logClockComparisonTenth();
        spinEmptyLoopTenth();
        spinEmptyLoopEleventh();
        currentDateCopy3();
        parseFixedTimestampThirteenth();
        logClockComparisonEleventh();
        divideDecimalsRatioThirteenth();
        currentDateCopy4();
        parseFixedTimestampFourteenth();
        spinEmptyLoopSixth();
        productOfRange10To29Fifth();
        // The last call ends the sequence; nothing is returned to the caller.
        productOfRange10To29Sixth();
    }
}

/*
 * Collects parameterless methods that each compute a fixed value or print a clock comparison:
 * ratio and difference of constant doubles rounded to two places, random ints between 1 and
 * 100000, parses of a fixed timestamp string, int products of 10 through 29, empty counting loops,
 * and methods that always throw. The class has no fields, so calls share nothing and their order
 * changes no result apart from clock and random values. runAll invokes them one by one, drops the
 * returned values and catches the exceptions from the throwing methods.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleValueGenerator {
    /**
     * Dividing the exact binary values of 12.12 and 111.33 gives about 0.1089. Rounding half-even
     * to scale 2 yields 0.11, which is returned as a boxed float.
     */
    public Float computeRatioFirst() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() * 100000 + 1 lies in [1, 100001), and the int cast drops the fraction, so
     * results run from 1 to 100000. For example, 0.999995 gives 100000.5 and then 100000.
     */
    public int randomInt() {
        int randomFactor = (int) (Math.random() * 100000 + 1);
        return randomFactor;
    }

    public int randomIntSecond() {
        int randomValue = (int) (Math.random() * 100000 + 1);
        return randomValue;
    }

    public Date currentDateThird() {
        return new Date();
    }

    /**
     * The difference is about -300.22 before rounding. setScale(2) under half-even rounding fixes
     * it at -300.22, and the nearest float is returned.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Float computeDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * SimpleDateFormat parses in the JVM default time zone, so the epoch milliseconds depend on
     * where the code runs. On a ParseException the trace is printed and 0 is returned. Each call
     * builds its own formatter, so no instance is shared.
     */
    public Long parseTimestamp() {
        long parsedMillis = 0l;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            parsedMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedMillis;
    }

    public Long parseTimestampSecond() {
        long parsedMillis = 0l;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            parsedMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedMillis;
    }

    /**
     * Three clock readings are involved: the stored one and one per test. If the second reading
     * equals before and the third is one millisecond later, both tests are skipped and the forward
     * message prints. The first message needs the wall clock to be set back.
     */
    public void logTimeComparison() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFourth() {
        return new Date();
    }

    /**
     * Every call throws a RuntimeException wrapping a checked Exception with message Failed. The
     * wrapping lets it leave the method without a throws clause.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeComparisonSecond() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date for the moment of the call.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public void logTimeComparisonThird() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Holds the value in a primitive float, then boxes it on return; the value is still 0.11.
     */
    public Float computeRatioSecond() {
        float ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    public void throwWrappedExceptionSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The exact product of 10 through 29 is far past Integer.MAX_VALUE, so the int multiplications
     * wrap and only the low 32 bits remain, read as signed. The range holds 18 factors of two, so
     * those bits are not zero.
     */
    public int productOfRange() {
        int result = 1;
        for (int count = 10; count < 30; count++) {
            result *= count;
        }
        return result;
    }

    /**
     * Same wrapped product as productOfRange.
     */
    public int productOfRangeSecond() {
        int result = 1;
        for (int pivot = 10; pivot < 30; pivot++) {
            result *= pivot;
        }
        return result;
    }

    public int productOfRangeThird() {
        int result = 1;
        for (int pivot = 10; pivot < 30; pivot++) {
            result *= pivot;
        }
        return result;
    }

    /**
     * The loop body is empty: index goes from 0 to 9 with no other effect.
     */
    public void emptyLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public int productOfRangeFourth() {
        int result = 1;
        for (int pivot = 10; pivot < 30; pivot++) {
            result *= pivot;
        }
        return result;
    }

    public void emptyLoopSecond() {
        for (int iota = 0; iota < 10; iota++) {
        }
    }

    public int productOfRangeFifth() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }

    public void emptyLoopThird() {
        for (int sigma = 0; sigma < 10; sigma++) {
        }
    }

    public int productOfRangeSixth() {
        int result = 1;
        for (int counter = 10; counter < 30; counter++) {
            result *= counter;
        }
        return result;
    }

    public void emptyLoopFourth() {
        for (int zeta = 0; zeta < 10; zeta++) {
        }
    }

    public void emptyLoopFifth() {
        for (int delta = 0; delta < 10; delta++) {
        }
    }

    public void emptyLoopSixth() {
        for (int eta = 0; eta < 10; eta++) {
        }
    }

    public void emptyLoopSeventh() {
        for (int merge = 0; merge < 10; merge++) {
        }
    }

    public void emptyLoopEighth() {
        for (int theta = 0; theta < 10; theta++) {
        }
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public Date currentDateSixth() {
        return new Date();
    }

    public Float computeRatioThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns the same 0.11f as computeRatioFirst, since none of the ratio methods takes input.
     */
    public Float computeRatioFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioSixth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedExceptionThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatioSeventh() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-reading check as logTimeComparison.
     */
    public void logTimeComparisonFourth() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeComparisonFifth() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioEighth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Every result is discarded, so running this method shows only console messages and stack
        // traces.
        computeRatioFirst();
        randomInt();
        randomIntSecond();
        currentDateThird();
        computeDifference();
        currentDateSecond();
        computeDifferenceThird();
        computeDifferenceSecond();
        parseTimestamp();
        parseTimestampSecond();
        logTimeComparison();
        currentDateFourth();
        try {
            throwWrappedException();
        } catch (RuntimeException e) {
            // This method always throws; continue with the next one.
            e.printStackTrace();
        }
        logTimeComparisonSecond();
        currentDate();
        logTimeComparisonThird();
        computeRatioSecond();
        try {
            throwWrappedExceptionSecond();
        } catch (RuntimeException e) {
            // This method always throws; continue with the next one.
            e.printStackTrace();
        }
        productOfRange();
        productOfRangeSecond();
        productOfRangeThird();
        emptyLoop();
        productOfRangeFourth();
        emptyLoopSecond();
        productOfRangeFifth();
        emptyLoopThird();
        productOfRangeSixth();
        emptyLoopFourth();
        emptyLoopFifth();
        emptyLoopSixth();
        emptyLoopSeventh();
        emptyLoopEighth();
        currentDateFifth();
        currentDateSixth();
        computeRatioThird();
        computeRatioFourth();
        computeRatioFifth();
        computeRatioSixth();
        try {
            throwWrappedExceptionThird();
        } catch (RuntimeException e) {
            // This method always throws; continue with the next one.
            e.printStackTrace();
        }
        computeRatioSeventh();
        logTimeComparisonFourth();
        logTimeComparisonFifth();
        // Last call. runAll returns normally once it finishes, because every throwing call above
        // is caught.
        computeRatioEighth();
    }
}

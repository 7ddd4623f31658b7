/*
 * Groups parameterless methods that each do one small fixed job: clock readings compared and
 * reported on standard output, BigDecimal arithmetic on constant operands rounded to two places, a
 * product over an int range, random ints, a parse of a fixed timestamp string, and throwing a
 * wrapped exception. The class declares no fields, so the methods share no state and their order
 * changes nothing except clock and random values. runAllSteps calls them one after another,
 * discards every return value and catches the RuntimeException from each throwing method. Its only
 * visible outcome is console output and stack traces.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleTimeChecker {
    /**
     * Each test reads the clock again, so three separate readings are involved. With before at
     * 1000, a second reading of 1000 and a third of 1001, neither test matches and the forward
     * message prints. currentTimeMillis follows the wall clock, which can be set back, so the
     * first branch can be reached.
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

    /**
     * The double constructor takes the exact binary value of each literal, not its decimal text,
     * but that does not change this result. 12.12 / 111.33 is about 0.1089, which rounds half-even
     * at scale 2 to 0.11 and is returned boxed as 0.11f.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-reading comparison as logTimeComparison.
     */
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
     * Each call builds a new Date holding the time of the call, so callers never share an
     * instance.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Gives the same 0.11 as computeRatio, but holds it in a primitive float before the return
     * boxes it again.
     */
    public Float computeRatioSecond() {
        float ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    /**
     * Math.random yields a value in [0, 1). Scaled by 100000 and shifted by one, it lies in [1,
     * 100001), and the int cast truncates it, so the result runs from 1 to 100000 inclusive.
     */
    public int randomInt() {
        int randNum = (int) (Math.random() * 100000 + 1);
        return randNum;
    }

    /**
     * 12.33 - 312.55 is about -300.22. setScale(2) rounds the tiny binary error of the double
     * operands away, giving -300.22 before conversion to the nearest float.
     */
    public Float readDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Every call ends here: the checked Exception with message Failed becomes the cause of an
     * unchecked RuntimeException. That exception needs no throws clause, and runAllSteps catches
     * it.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedExceptionSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The pattern is parsed in the JVM default time zone, so the epoch milliseconds returned for
     * the fixed string differ between zones. A ParseException is printed and leaves the result at
     * 0. A new SimpleDateFormat is built per call, so no formatter instance is shared between
     * callers.
     */
    public Long parseTimestamp() {
        long time = 0l;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public void throwWrappedExceptionThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to computeRatio; returns 0.11f.
     */
    public Float computeRatioThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The loop body is empty, so the method only counts index from 0 to 9 and has no observable
     * effect.
     */
    public void emptyLoopThird() {
        for (int index = 0; index < 10; index++) {
        }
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

    public void emptyLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * The exact product of 10 through 29 is far beyond int range, and Java int multiplication
     * wraps. The method therefore returns the low 32 bits of that product read as a signed value.
     * The range holds 18 factors of two, fewer than 32, so the wrapped result is not zero.
     */
    public int productOfRange() {
        int product = 1;
        for (int count = 10; count < 30; count++) {
            product *= count;
        }
        return product;
    }

    public void emptyLoopFourth() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public Float computeRatioFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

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

    /**
     * Same wrapped product of 10 through 29 as productOfRange.
     */
    public int productOfRangeSecond() {
        int prod = 1;
        for (int num = 10; num < 30; num++) {
            prod *= num;
        }
        return prod;
    }

    public void throwWrappedExceptionFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfRangeThird() {
        int totalProduct = 1;
        for (int index = 10; index < 30; index++) {
            totalProduct *= index;
        }

        return totalProduct;
    }

    public int productOfRangeFourth() {
        int result = 1;
        for (int pivot = 10; pivot < 30; pivot++) {
            result *= pivot;
        }
        return result;
    }

    public void logTimeComparisonFifth() {
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateSecond() {
        Date date = new Date();
        return date;
    }

    public Float computeRatioSixth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float readDifferenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRangeFifth() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    public void logTimeComparisonSixth() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    public Float computeRatioSeventh() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as parseTimestamp with the two locals declared in the other order; the result still
     * depends on the default time zone.
     */
    public Long parseTimestampSecond() {
        SimpleDateFormat data = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0l;
        try {
            ts = data.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ts;
    }

    public int randomIntSecond() {
        int randNum = (int) (Math.random() * 100000 + 1);
        return randNum;
    }

    public void emptyLoopFifth() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public Float readDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRangeSixth() {
        int result = 1;
        for (int iota = 10; iota < 30; iota++) {
            result *= iota;
        }

        return result;
    }

    public void emptyLoopSixth() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public Date currentDateFourth() {
        Date date = new Date();
        return date;
    }

    public void logTimeComparisonSeventh() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedExceptionFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public void emptyLoopSecond() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        // Return values are dropped here, so only printed messages and stack traces show that a
        // step ran.
        logTimeComparison();
        computeRatio();
        logTimeComparisonSecond();
        currentDate();
        computeRatioSecond();
        randomInt();
        readDifference();
        // Each throwing method sits in its own try, so its RuntimeException is printed and the
        // remaining steps still run.
        try { throwWrappedException(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedExceptionSecond(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseTimestamp();
        try { throwWrappedExceptionThird(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatioThird();
        emptyLoopThird();
        logTimeComparisonThird();
        emptyLoop();
        productOfRange();
        emptyLoopFourth();
        computeRatioFourth();
        logTimeComparisonFourth();
        productOfRangeSecond();
        try { throwWrappedExceptionFourth(); } catch (RuntimeException e) { e.printStackTrace(); }
        productOfRangeThird();
        productOfRangeFourth();
        logTimeComparisonFifth();
        computeRatioFifth();
        currentDateSecond();
        computeRatioSixth();
        readDifferenceSecond();
        productOfRangeFifth();
        logTimeComparisonSixth();
        currentDateThird();
        computeRatioSeventh();
        parseTimestampSecond();
        randomIntSecond();
        emptyLoopFifth();
        readDifferenceThird();
        productOfRangeSixth();
        emptyLoopSixth();
        currentDateFourth();
        logTimeComparisonSeventh();
        try { throwWrappedExceptionFifth(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateFifth();
        emptyLoopSecond();
    }
}

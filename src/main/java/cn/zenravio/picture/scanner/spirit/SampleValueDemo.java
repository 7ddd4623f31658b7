/*
 * Holds parameterless methods that each perform one fixed calculation or check: clock comparisons
 * printed to standard output, BigDecimal arithmetic on constant operands, a wrapped int product,
 * random ints, a timestamp parse and a method that always throws. No fields are declared, so no
 * state passes between methods. runAllChecks calls them in a fixed sequence, ignores their results
 * and catches the RuntimeException from each throwing method. Console output and stack traces are
 * therefore the only visible effect.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleValueDemo {
    /**
     * The double literals carry small binary errors, and subtracting them gives about -300.22.
     * setScale(2) with half-even rounding trims this to exactly -300.22 before floatValue picks
     * the nearest float.
     */
    public Float readDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The clock is read three times: once into before and once in each test. The equality test
     * therefore compares a later reading than the first test did. Only a backwards adjustment of
     * the wall clock leads into the first branch.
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
     * A new Date holding the current time is created on every call.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * 12.12 / 111.33 is about 0.1089, which becomes 0.11 at scale 2 under half-even rounding. The
     * value is far from a tie, so the binary error of the double operands cannot change it.
     */
    public Float computeRatio() {
        float ratio = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ratio;
    }

    public Date currentDateSecond() {
        return new Date();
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
     * The body has no statements: the loop runs index through 0 to 9 and leaves nothing behind.
     */
    public void emptyLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void emptyLoopSecond() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void emptyLoopThird() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    /**
     * Values from [0, 1), times 100000 plus 1, fall in [1, 100001); truncation by the int cast
     * yields 1 to 100000.
     */
    public int randomInt() {
        int randNum = (int) (Math.random() * 100000 + 1);
        return randNum;
    }

    /**
     * The true product of 10 through 29 overflows int, and the wrapped multiplication keeps only
     * its low 32 bits as a signed result. The range contains 18 factors of two, so those bits are
     * not all zero.
     */
    public int productOfRange() {
        int product = 1;
        for (int count = 10; count < 30; count++) {
            product *= count;
        }
        return product;
    }

    /**
     * Same three-reading check as logTimeComparison. With other at 5000, a second reading of 5000
     * and a third of 5001, the forward message prints.
     */
    public void logTimeComparisonThird() {
        long other = System.currentTimeMillis();

        if (System.currentTimeMillis() < other) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == other) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productOfRangeSecond() {
        int prod = 1;
        for (int num = 10; num < 30; num++) {
            prod *= num;
        }
        return prod;
    }

    public Float computeRatioSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Wraps the checked Exception in a RuntimeException so it can leave the method without a
     * throws clause. Every call ends this way, and runAllChecks catches it.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float readDifferenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoopFourth() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public int randomIntSecond() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Float computeRatioThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logTimeComparisonFourth() {
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productOfRangeThird() {
        int totalProduct = 1;
        for (int index = 10; index < 30; index++) {
            totalProduct *= index;
        }

        return totalProduct;
    }

    /**
     * Parsing uses the default time zone, so the returned milliseconds vary by zone. A
     * ParseException is printed and 0 is returned. The formatter is local to the call, so no
     * instance is shared.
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

    public int randomIntThird() {
        int randVal = (int) (Math.random() * 100000 + 1);
        return randVal;
    }

    public int randomIntFourth() {
        int number = (int) (Math.random() * 100000 + 1);
        return number;
    }

    public Float computeRatioFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public void emptyLoopFifth() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same parse as parseTimestamp, with the formatter declared first.
     */
    public Long parseTimestampSecond() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0l;
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timestamp;
    }

    public int productOfRangeFourth() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }

    public int productOfRangeFifth() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    /**
     * Yields the same wrapped product as productOfRangeFourth and productOfRangeFifth.
     */
    public int productOfRangeSixth() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public void throwWrappedExceptionSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedExceptionThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIntFifth() {
        int ran = (int) (Math.random() * 100000 + 1);
        return ran;
    }

    public void emptyLoopSixth() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public Float readDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logTimeComparisonFifth() {
        long moment = System.currentTimeMillis();

        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIntSixth() {
        int ran = (int) (Math.random() * 100000 + 1);
        return ran;
    }

    public Float computeRatioFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoopSeventh() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public int productOfRangeSeventh() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRangeEighth() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Results are discarded, so this sequence matters only for its printed output and for
        // running each method.
        readDifference();
        logTimeComparison();
        currentDate();
        computeRatio();
        currentDateSecond();
        logTimeComparisonSecond();
        emptyLoop();
        emptyLoopSecond();
        emptyLoopThird();
        currentDateThird();
        randomInt();
        productOfRange();
        logTimeComparisonThird();
        productOfRangeSecond();
        computeRatioSecond();
        // Each thrower gets its own try, so a caught RuntimeException is printed and the next
        // check still runs.
        try {
            throwWrappedException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        readDifferenceSecond();
        emptyLoopFourth();
        randomIntSecond();
        computeRatioThird();
        logTimeComparisonFourth();
        productOfRangeThird();
        parseTimestamp();
        randomIntThird();
        randomIntFourth();
        computeRatioFourth();
        currentDateFourth();
        emptyLoopFifth();
        parseTimestampSecond();
        productOfRangeFourth();
        productOfRangeFifth();
        productOfRangeSixth();
        try {
            throwWrappedExceptionSecond();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwWrappedExceptionThird();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomIntFifth();
        emptyLoopSixth();
        readDifferenceThird();
        logTimeComparisonFifth();
        randomIntSixth();
        computeRatioFifth();
        emptyLoopSeventh();
        productOfRangeSeventh();
        productOfRangeEighth();
    }
}

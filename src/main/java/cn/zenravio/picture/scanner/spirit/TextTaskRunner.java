/*
 * Runs small computations on fixed inputs: date parsing, BigDecimal division and subtraction,
 * random ints, clock comparisons, wrapped exceptions, empty loops and int products. Many of them
 * appear verbatim under suffixed names and return the same results. runAllChecks invokes them one
 * after another and catches the RuntimeExceptions the throwing ones raise. The class keeps no
 * fields, so calls affect each other only through console output and the system clock.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TextTaskRunner {

    /**
     * Parses a fixed timestamp in the device's default time zone, so the returned epoch millis
     * differ between zones. A ParseException is printed and yields 0.
     */
    public Long parseFixedTime() {
        Long result;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {

            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            result = 0L;
            e.printStackTrace();
        }
        return result;
    }

    public Float computeRatio() {
        // new BigDecimal(double) keeps the exact binary value of each literal. Dividing to two
        // decimal places with half-even rounding turns about 0.10887 into 0.11, which is returned
        // as a float.
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioAlt() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same computation as computeRatio, giving 0.11.
     */
    public Float computeRatioBeta() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt() {
        // Math.random() lies in [0, 1), so the sum lies in [1, 100001), and the cast truncates
        // toward zero, giving 1 to 100000 inclusive.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of an
     * unchecked RuntimeException.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws exactly as throwWrapped does.
     */
    public void throwWrappedAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison takes a new clock reading, so the equal branch tests a third reading against
     * start, not the one checked for going backwards. The wall clock can move back when it is
     * reset.
     */
    public void checkTimeMonotonic() {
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
     * Identical to computeRatio.
     */
    public Float computeRatioGamma() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parseFixedTime, with the same zone dependence and 0 on failure.
     */
    public Long parseFixedTimeAlt() {
        Long result;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {

            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            result = 0L;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Identical to computeRatio, returning 0.11.
     */
    public Float computeRatioDelta() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference() {
        // The exact binary values of 12.33 and 312.55 differ by about -300.22 plus a tiny binary
        // error. setScale(2) with half-even rounding gives -300.22, returned as a float.
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Another copy of throwWrapped.
     */
    public void throwWrappedBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current moment on each call.
     */
    public java.util.Date currentDate() {
        return new Date();
    }

    /**
     * Duplicate of parseFixedTime.
     */
    public Long parseFixedTimeBeta() {
        Long result;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {

            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            result = 0L;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Duplicate of parseFixedTime.
     */
    public Long parseFixedTimeGamma() {
        Long result;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {

            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            result = 0L;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same throw as throwWrapped.
     */
    public void throwWrappedGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division as computeRatio.
     */
    public Float computeRatioEpsilon() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction as computeDifference, giving -300.22.
     */
    public Float computeDifferenceAlt() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same throw as throwWrapped.
     */
    public void throwWrappedDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading clock check as checkTimeMonotonic.
     */
    public void checkTimeAlt() {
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
     * Same range as randomInt: 1 to 100000.
     */
    public int randomIntAlt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Copy of checkTimeMonotonic.
     */
    public void checkTimeBeta() {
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
     * Copy of computeDifference.
     */
    public Float computeDifferenceBeta() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as randomInt.
     */
    public int randomIntBeta() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Copy of checkTimeMonotonic.
     */
    public void checkTimeGamma() {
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
     * Duplicate of parseFixedTime.
     */
    public Long parseFixedTimeDelta() {
        Long result;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {

            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            result = 0L;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same as randomInt.
     */
    public int randomIntGamma() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Duplicate of parseFixedTime.
     */
    public Long parseFixedTimeEpsilon() {
        Long result;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {

            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            result = 0L;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Duplicate of parseFixedTime.
     */
    public Long parseFixedTimeZeta() {
        Long result;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {

            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            result = 0L;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same throw as throwWrapped.
     */
    public void throwWrappedEpsilon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Duplicate of parseFixedTime.
     */
    public Long parseFixedTimeEta() {
        Long result;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {

            result = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            result = 0L;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same division as computeRatio.
     */
    public Float computeRatioZeta() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The loop body is empty, so the method only counts i from 0 to 9 and returns.
     */
    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimesAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies the values 10 through 29. int multiplication wraps on overflow, and the running
     * product first leaves the int range when 980179200 is multiplied by 18. The method therefore
     * returns the low 32 bits of the product as a signed int.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public void loopTenTimesBeta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimesGamma() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimesDelta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as productRange.
     */
    public int productRangeAlt() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    /**
     * Same wrapped product as productRange.
     */
    public int productRangeBeta() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public void loopTenTimesEpsilon() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as productRange.
     */
    public int productRangeGamma() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Return values are discarded, so the run's effects are its console output and printed
        // stack traces.
        parseFixedTime();
        computeRatio();
        computeRatioAlt();
        computeRatioBeta();
        randomInt();
        // Each throwing method sits in its own try block, so its RuntimeException is printed and
        // the run goes on to the next call.
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwWrappedAlt();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkTimeMonotonic();
        computeRatioGamma();
        parseFixedTimeAlt();
        computeRatioDelta();
        computeDifference();
        try {
            throwWrappedBeta();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDate();
        parseFixedTimeBeta();
        parseFixedTimeGamma();
        try {
            throwWrappedGamma();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeRatioEpsilon();
        computeDifferenceAlt();
        try {
            throwWrappedDelta();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkTimeAlt();
        randomIntAlt();
        checkTimeBeta();
        computeDifferenceBeta();
        randomIntBeta();
        checkTimeGamma();
        parseFixedTimeDelta();
        randomIntGamma();
        parseFixedTimeEpsilon();
        parseFixedTimeZeta();
        try {
            throwWrappedEpsilon();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedTimeEta();
        computeRatioZeta();
        loopTenTimes();
        loopTenTimesAlt();
        productRange();
        loopTenTimesBeta();
        loopTenTimesGamma();
        loopTenTimesDelta();
        productRangeAlt();
        productRangeBeta();
        loopTenTimesEpsilon();
        productRangeGamma();
    }
}

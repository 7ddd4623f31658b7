/*
 * Holds groups of identical, self-contained computations: fixed BigDecimal arithmetic, parsing one
 * fixed timestamp string, reading the clock, random ints, an int product, an empty loop and an
 * always-thrown wrapped exception. The class has no fields, so the methods share no state and need
 * no call order. runAllChecks calls every one of them once and discards the results, catching the
 * four exceptions so the run reaches its last call.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MathTimeUtil {

    /**
     * BigDecimal(double) keeps the exact binary values of 12.12 and 111.33; their quotient, about
     * 0.1089, is rounded half-even to two places, giving 0.11, which is then narrowed to float.
     */
    public Float getRatioFloat1() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * The exact binary difference of 12.33 and 312.55 carries many digits around -300.22, so
     * setScale(2) with half-even rounding gives -300.22 before the float conversion.
     */
    public Float getDifferenceFloat1() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * The string is parsed in the device's default time zone, so the returned millis differ
     * between zones; on a ParseException the trace is printed and 0 is returned. Each call builds
     * its own formatter, so no formatter is shared between calls.
     */
    public Long getParsedTimeMillis1() {
        long millis = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            millis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Each call returns a new Date holding the time of its construction.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Same steps as getDifferenceFloat1, so also -300.22.
     */
    public Float getDifferenceFloat2() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Identical to getParsedTimeMillis1, including the zone-dependent result and 0 on a parse
     * failure.
     */
    public Long getParsedTimeMillis2() {
        long millis = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            millis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public Long getParsedTimeMillis3() {
        long millis = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            millis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    /**
     * Same computation as getRatioFloat1, so 0.11.
     */
    public Float getRatioFloat2() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getRatioFloat3() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    /**
     * The clock is read once into a and again by each condition, so the two comparisons use
     * different readings; "Time travelling" prints only if the clock was set back, and "Time stood
     * still!" only if the second reading falls in the same millisecond.
     */
    public void logTimeComparison1() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception "Failed" is caught at once and rethrown as the cause of
     * a RuntimeException, so the method never returns normally.
     */
    public void throwWrappedException1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long getParsedTimeMillis4() {
        long millis = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            millis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public Long getParsedTimeMillis5() {
        long millis = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            millis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    /**
     * Same three-way clock check as logTimeComparison1, with its own fresh readings.
     */
    public void logTimeComparison2() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeComparison3() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() lies in [0, 1), so the value before the cast lies in [1, 100001) and
     * truncation gives an int from 1 to 100000.
     */
    public int getRandomNumber1() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float getRatioFloat4() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void logTimeComparison4() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public void throwWrappedException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int getRandomNumber2() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Long getParsedTimeMillis6() {
        long millis = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            millis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public int getRandomNumber3() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same subtraction and rounding as getDifferenceFloat1, returning -300.22.
     */
    public Float getDifferenceFloat3() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Like the other three wrappers, this always throws, which is why runAllChecks wraps each call
     * in its own try.
     */
    public void throwWrappedException4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long getParsedTimeMillis7() {
        long millis = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            millis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public Float getDifferenceFloat4() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Long getParsedTimeMillis8() {
        long millis = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            millis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public Float getRatioFloat5() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getRatioFloat6() {
        return new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * The true product 10 × 11 × … × 29, about 2.4 × 10^25, is far beyond int range, so the
     * multiplication wraps and the method returns the low 32 bits as a signed int; the factors
     * hold eighteen 2s, so the result is a nonzero multiple of 2^18.
     */
    public int computeProduct1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same loop as computeProduct1, so the same wrapped value.
     */
    public int computeProduct2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * The loop body is empty, so the call has no effect beyond counting i to 10.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeProduct3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeProduct4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeProduct5() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Every return value is discarded, so the calls matter only for their printed output and
        // their clock and random reads.
        getRatioFloat1();
        getDifferenceFloat1();
        getParsedTimeMillis1();
        getCurrentDate1();
        getDifferenceFloat2();
        getParsedTimeMillis2();
        getParsedTimeMillis3();
        getCurrentDate2();
        getRatioFloat2();
        getRatioFloat3();
        getCurrentDate3();
        logTimeComparison1();
        // The catch is needed because throwWrappedException1 always throws; without it the run
        // would stop here and skip every later call.
        try {
            throwWrappedException1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getParsedTimeMillis4();
        getParsedTimeMillis5();
        getCurrentDate4();
        getCurrentDate5();
        logTimeComparison2();
        logTimeComparison3();
        try {
            throwWrappedException2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // The random number is drawn and dropped.
        getRandomNumber1();
        getRatioFloat4();
        logTimeComparison4();
        getCurrentDate6();
        try {
            throwWrappedException3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getRandomNumber2();
        getParsedTimeMillis6();
        getRandomNumber3();
        getDifferenceFloat3();
        try {
            throwWrappedException4();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getParsedTimeMillis7();
        getDifferenceFloat4();
        getParsedTimeMillis8();
        getRatioFloat5();
        getRatioFloat6();
        // Each of the five computeProduct calls redoes the same wrapping loop.
        computeProduct1();
        computeProduct2();
        idleLoop1();
        computeProduct3();
        computeProduct4();
        idleLoop2();
        idleLoop3();
        // Last call in the run; the method returns nothing.
        computeProduct5();
    }
}

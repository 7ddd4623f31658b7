/*
 * Groups independent, argument-free helpers that compute fixed values or run fixed actions:
 * two-place BigDecimal ratios and differences, one hard-coded date parsed to epoch milliseconds, a
 * random int, the current Date, printed clock comparisons, an int range product, empty loops and
 * methods that always throw. Many are exact copies under numbered names. None share state, so they
 * can be called in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchHelper7 {
    /**
     * new BigDecimal(double) keeps the exact binary values of 12.12 and 111.33, not the decimal
     * text. Their quotient, about 0.10887, is rounded half-even to 0.11 and returned as a Float.
     */
    public Float computeRatio() {
        BigDecimal bDividend = new BigDecimal(12.12);
        BigDecimal bDivision = new BigDecimal(111.33);
        // Giving a scale and a rounding mode avoids the ArithmeticException that divide throws
        // when a quotient has no terminating decimal expansion.
        BigDecimal bQuotient = bDividend.divide(bDivision, 2, BigDecimal.ROUND_HALF_EVEN);
        return bQuotient.floatValue();
    }

    /**
     * Always throws. The checked Exception is wrapped in an unchecked RuntimeException, so callers
     * need no throws clause and get the original back from getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses the fixed text in the JVM's default time zone, so the returned epoch milliseconds
     * change with that default.
     */
    public Long parseFixedTimestamp() {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        String dateTime = "2010-12-11 12:12:21";
        // A new formatter on each call means no SimpleDateFormat state is shared between calls or
        // threads.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = null;
        // Stays 0 if parsing fails, so 0 is returned after the stack trace is printed.
        long timestamp = 0L;
        try {
            date = format.parse(dateTime);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same as parseFixedTimestamp.
     */
    public Long parseFixedTimestampTwo() {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        String dateTime = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = null;
        long timestamp = 0L;
        try {
            date = format.parse(dateTime);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Math.random() lies in [0, 1). Scaled by 100000 and shifted by 1 it lies in [1, 100001), and
     * the int cast truncates, giving 1 to 100000 inclusive. For example, 0 gives 1 and 0.5 gives
     * 50001.
     */
    public int randomNumber() {
        int random = (int) ((Math.random() * ((100000 - 1) + 1)) + 1);
        return random;
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is returned or changed.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as throwFailure.
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date holding the current time in milliseconds, a distinct object on each call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same empty ten-step loop as runEmptyLoop.
     */
    public void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as computeRatio; returns 0.11.
     */
    public Float computeRatioTwo() {
        BigDecimal bDividend = new BigDecimal(12.12);
        BigDecimal bDivision = new BigDecimal(111.33);
        BigDecimal bQuotient = bDividend.divide(bDivision, 2, BigDecimal.ROUND_HALF_EVEN);
        return bQuotient.floatValue();
    }

    /**
     * Compares one stored reading of System.currentTimeMillis() with a fresh reading in each
     * condition. The wall clock can be set back, which makes the first branch reachable. The
     * else-if reads the clock again, so a tick between the two checks falls through to the last
     * branch.
     */
    public void checkClockMonotonic() {
        long nowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate.
     */
    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * Same as currentDate.
     */
    public Date currentDateThree() {
        return new Date();
    }

    /**
     * Same as checkClockMonotonic.
     */
    public void checkClockMonotonicTwo() {
        long nowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as computeRatio; returns 0.11.
     */
    public Float computeRatioThree() {
        BigDecimal bDividend = new BigDecimal(12.12);
        BigDecimal bDivision = new BigDecimal(111.33);
        BigDecimal bQuotient = bDividend.divide(bDivision, 2, BigDecimal.ROUND_HALF_EVEN);
        return bQuotient.floatValue();
    }

    /**
     * Same as checkClockMonotonic.
     */
    public void checkClockMonotonicThree() {
        long nowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as computeRatio; returns 0.11.
     */
    public Float computeRatioFour() {
        BigDecimal bDividend = new BigDecimal(12.12);
        BigDecimal bDivision = new BigDecimal(111.33);
        BigDecimal bQuotient = bDividend.divide(bDivision, 2, BigDecimal.ROUND_HALF_EVEN);
        return bQuotient.floatValue();
    }

    /**
     * Subtracts the exact binary values of 12.33 and 312.55, giving about -300.2200000000000011.
     * It rounds that half-even to -300.22 and returns the nearest float.
     */
    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        // A rounding mode is needed here because the unrounded difference has far more than two
        // decimal places. Without one, setScale would throw ArithmeticException.
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as currentDate.
     */
    public Date currentDateFour() {
        return new Date();
    }

    /**
     * Same as currentDate.
     */
    public Date currentDateFive() {
        return new Date();
    }

    /**
     * Same as randomNumber; returns 1 to 100000.
     */
    public int randomNumberTwo() {
        int random = (int) ((Math.random() * ((100000 - 1) + 1)) + 1);
        return random;
    }

    /**
     * Same as checkClockMonotonic.
     */
    public void checkClockMonotonicFour() {
        long nowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as parseFixedTimestamp.
     */
    public Long parseFixedTimestampThree() {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        String dateTime = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = null;
        long timestamp = 0L;
        try {
            date = format.parse(dateTime);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same as throwFailure.
     */
    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same empty loop as runEmptyLoop.
     */
    public void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop as runEmptyLoop.
     */
    public void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as computeDifference; returns -300.22.
     */
    public Float computeDifferenceTwo() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same empty loop as runEmptyLoop.
     */
    public void runEmptyLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as computeDifference; returns -300.22.
     */
    public Float computeDifferenceThree() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as checkClockMonotonic.
     */
    public void checkClockMonotonicFive() {
        long nowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as throwFailure.
     */
    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwFailure.
     */
    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwFailure.
     */
    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as computeDifference; returns -300.22.
     */
    public Float computeDifferenceFour() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as parseFixedTimestamp.
     */
    public Long parseFixedTimestampFour() {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        String dateTime = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = null;
        long timestamp = 0L;
        try {
            date = format.parse(dateTime);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same as throwFailure.
     */
    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as checkClockMonotonic.
     */
    public void checkClockMonotonicSix() {
        long nowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as computeDifference; returns -300.22.
     */
    public Float computeDifferenceFive() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same empty loop as runEmptyLoop.
     */
    public void runEmptyLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as parseFixedTimestamp.
     */
    public Long parseFixedTimestampFive() {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        String dateTime = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = null;
        long timestamp = 0L;
        try {
            date = format.parse(dateTime);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same as computeRatio; returns 0.11.
     */
    public Float computeRatioFive() {
        BigDecimal bDividend = new BigDecimal(12.12);
        BigDecimal bDivision = new BigDecimal(111.33);
        BigDecimal bQuotient = bDividend.divide(bDivision, 2, BigDecimal.ROUND_HALF_EVEN);
        return bQuotient.floatValue();
    }

    /**
     * Same empty loop as runEmptyLoop.
     */
    public void runEmptyLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies i from 10 through 29 (max is exclusive) in int arithmetic, which wraps silently.
     * The product is 980179200 after i = 17 and passes Integer.MAX_VALUE at i = 18. The result is
     * therefore the true product modulo 2^32, read as a signed int.
     */
    public int productOfRangeValue() {
        int min = 10;
        int max = 30;
        int product = 1;
        for (int i = min; i < max; i++) {
            product = product * i;
        }
        return product;
    }
}

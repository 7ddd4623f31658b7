/*
 * Groups independent, stateless sample routines. Some return new Dates for the current time. Some
 * do fixed BigDecimal subtraction and division rounded to two places and returned as Float. Others
 * parse one hard-coded timestamp, always throw a RuntimeException, run empty ten-step loops, or
 * multiply 10 through 29 as ints. The class declares no fields, so no method reads another's
 * results and calls may come in any order. Many methods repeat one body under another name, so the
 * arithmetic and parse variants return equal values.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateMathSampler {
    /**
     * Each call allocates a new Date holding the clock's milliseconds at construction, so callers
     * own it and can change it without affecting later calls.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * The double constructor takes the exact binary value of each literal, so the raw difference
     * carries many digits. setScale(2, HALF_EVEN) cuts it to -300.22 for 12.33 - 312.55 before
     * floatValue narrows it.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Giving divide an explicit scale of 2 means a non-terminating quotient is rounded rather than
     * rejected: 12.12 / 111.33 ≈ 0.10887 rounds half-even to 0.11.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentTime() {
        return new Date();
    }

    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Wraps a checked Exception with message "Failed" in a RuntimeException, so callers need no
     * throws clause. The call never returns normally, and getCause() yields the inner exception.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float calculateRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        int scale = 2;
        int roundingMode = BigDecimal.ROUND_HALF_EVEN;
        return b1.divide(b2, scale, roundingMode).floatValue();
    }

    /**
     * Takes one reading, then reads the clock again inside each condition. The else-if reading is
     * taken only if the first comparison fails. currentTimeMillis follows the wall clock, so a
     * backward adjustment between reads selects the first branch, and a read in the same
     * millisecond selects the second.
     */
    public void reportTimeDirection() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float calculateDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2);
        return difference.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Same steps and 0.11 result as computeRatio, split into locals.
     */
    public Float divideValues() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date todayDate() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    public Float ratioValue() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientFloat() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValue() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal result = b1.subtract(b2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date freshDate() {
        return new Date();
    }

    /**
     * SimpleDateFormat parses in the JVM default time zone, so the epoch milliseconds for this
     * fixed text differ between machines in different zones. On ParseException the trace is
     * printed and 0 is returned.
     */
    public Long parseTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentInstant() {
        return new Date();
    }

    public Float subtractValues() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date presentDate() {
        return new Date();
    }

    /**
     * Same parse as parseTimestamp. Each call builds its own formatter, since a SimpleDateFormat
     * keeps mutable state while parsing.
     */
    public Long parseFixedDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseStartTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Yields 0.11 like computeRatio.
     */
    public Float getRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Yields -300.22 like computeDifference.
     */
    public Float differenceFloat() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2);
        return difference.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideFloat() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date latestDate() {
        return new Date();
    }

    public Date timeNow() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * The loop counts i from 0 to 9 with an empty body, so the call changes no state.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * int multiplication wraps modulo 2^32. The product of 10 through 15 is 3603600, times 16 is
     * 57657600 and times 17 is 980179200. Times 18 would be 17643225600, past Integer.MAX_VALUE,
     * so from there res keeps only the low 32 bits of 29!/9!.
     */
    public int productOfRange() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    /**
     * Same wrapped product as productOfRange; changing the loop bounds in one copy alone makes the
     * copies return different values.
     */
    public int computeRangeProduct() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped int product of 10 through 29.
     */
    public int rangeProduct() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public void waitTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void skipTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyRange() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    /**
     * Same wrapped int product of 10 through 29 as the other range methods.
     */
    public int rangeFactor() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }
}

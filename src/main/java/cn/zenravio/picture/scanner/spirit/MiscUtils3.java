/*
 * A stateless set of small, independent helpers. They build current-time Dates, do fixed
 * BigDecimal arithmetic rounded to two places and returned as Float, and parse one fixed date-time
 * text to epoch milliseconds. Others draw bounded random ints, form an int product over a fixed
 * range, run ten-step loops, print clock comparisons, or always end in an unchecked exception.
 * There are no fields, so the methods share no state and may be called in any order. Many bodies
 * repeat verbatim under different names, so a change in behaviour has to be made in each copy.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscUtils3 {
    /**
     * Never returns normally. The checked Exception with message Failed is caught at once and
     * rethrown wrapped in a RuntimeException, so callers need no throws clause and reach the
     * original through getCause().
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date at the current wall-clock millisecond; getNowDate,
     * getSystemDate, getDate, getTimestamp, getDateValue and getCurrentTime do the same.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceAsFloat() {
        // new BigDecimal(double) keeps the literal's exact binary value rather than the typed
        // decimal; that gap is far below 0.005, so it cannot shift the two-place result.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 12.33 - 312.55 = -300.22, which HALF_EVEN at scale 2 keeps as -300.22; floatValue then
        // returns the nearest float, since -300.22 has no exact binary form.
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getNowDate() {
        return new Date();
    }

    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float quotientAsFloat() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // The explicit scale is needed because the quotient does not terminate, and divide without
        // one would throw ArithmeticException. About 0.1089 rounds HALF_EVEN to 0.11.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic() {
        long m = System.currentTimeMillis();
        // Each test takes its own fresh currentTimeMillis reading, so m is compared with two
        // different later instants. A backward wall-clock adjustment selects the first branch, and
        // an equal reading selects the second.
        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same computation as quotientAsFloat, giving 0.11.
     */
    public Float quotientRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void throwFailureAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float quotientValue() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseDateTime() {
        long mt = 0;
        // SimpleDateFormat parses in the JVM default time zone, so the returned epoch milliseconds
        // change with that zone even though the text is fixed.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String ds = "2010-12-11 12:12:21";
        try {
            Date d = sdf.parse(ds);
            mt = d.getTime();
        } catch (ParseException e) {
            // The failure is only printed; mt keeps its initial 0, which the caller receives in
            // place of a time.
            e.printStackTrace();
        }
        return mt;
    }

    public Float quotientFloat() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestamp() {
        long mt = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String ds = "2010-12-11 12:12:21";
        try {
            Date d = sdf.parse(ds);
            mt = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mt;
    }

    public Float quotientScaled() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceRounded() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValue() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getDate() {
        return new Date();
    }

    /**
     * Same three-reading comparison as checkClockMonotonic; exactly one of the three lines is
     * printed per call.
     */
    public void checkClockDirection() {
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public Date getDateValue() {
        return new Date();
    }

    public int randomInt() {
        // Math.random() lies in [0, 1), so value + 1 lies in [1, 100001) and the cast truncates to
        // 1 through 100000. For example, 0.999995 gives 100000.5, which returns 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwBoxedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomPositive() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwCaughtFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseDateMillis() {
        long mt = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String ds = "2010-12-11 12:12:21";
        try {
            Date d = sdf.parse(ds);
            mt = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mt;
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same wrap-and-rethrow as throwWrappedFailure.
     */
    public void throwRethrownFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float differenceFloat() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRange() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            // The product of 10 through 29 exceeds int range. 10×…×17 = 980179200 still fits, but
            // ×18 gives 17643225600, above 2147483647, and Java wraps silently modulo 2^32. The
            // factors hold eighteen twos, so the wrapped result is a multiple of 2^18.
            prod = prod * i;
        }
        return prod;
    }

    public int rangeProduct() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod = prod * i;
        }
        return prod;
    }

    public void idleLoop() {
        int a = 0;
        // Exactly ten iterations leave a at 10; the counter is local and nothing is returned.
        while (a < 10) {
            a = a + 1;
        }
    }

    public void spinWait() {
        int a = 0;
        while (a < 10) {
            a = a + 1;
        }
    }

    public void pause() {
        int a = 0;
        while (a < 10) {
            a = a + 1;
        }
    }

    public void delayLoop() {
        int a = 0;
        while (a < 10) {
            a = a + 1;
        }
    }

    /**
     * Same wrapped product as productOfRange.
     */
    public int multiplyRange() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod = prod * i;
        }
        return prod;
    }

    public void busyWait() {
        int a = 0;
        while (a < 10) {
            a = a + 1;
        }
    }

    /**
     * Same wrapped product again, a multiple of 2^18.
     */
    public int productFromTen() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod = prod * i;
        }
        return prod;
    }
}

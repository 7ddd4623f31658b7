/*
 * Holds stateless methods that each compute a fixed value or probe the clock; the class has no
 * fields and no method calls another, so any can run alone and in any order. The bodies repeat in
 * groups under different names: two-place BigDecimal division and subtraction, parsing one fixed
 * timestamp, random ints, fresh Dates, clock comparisons that print one line, methods that always
 * throw, wrapped int products and empty loops.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockMathUtils5 {

    /**
     * Gets 0.11: 12.12 / 111.33 is about 0.1089, and HALF_EVEN at scale 2 rounds that to 0.11
     * before floatValue converts it.
     */
    public Float divideDecimals() {
        // The double constructor keeps the literal's exact binary value, not the decimal 12.12;
        // the scale-2 rounding below absorbs that tiny difference.
        BigDecimal counter = new BigDecimal(12.12);
        BigDecimal eventsPerTimeUnit = new BigDecimal(111.33);
        // Giving divide a scale and rounding mode lets it return even when the quotient has no
        // finite decimal expansion, where the one-argument divide would throw ArithmeticException.
        return counter.divide(eventsPerTimeUnit, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call builds a new Date holding the current epoch milliseconds, so changing a returned
     * Date never affects another caller.
     */
    public Date currentDate() {
        Date now = new Date();
        return now;
    }

    /**
     * Same as currentDate: a fresh Date for the moment of the call.
     */
    public Date currentTime() {
        Date now = new Date();
        return now;
    }

    /**
     * Gets -300.22: 12.33 minus 312.55, with setScale rounding off the extra binary digits the
     * double constructor brings in.
     */
    public Float subtractDecimals() {
        BigDecimal counter = new BigDecimal(12.33);
        BigDecimal eventsPerTimeUnit = new BigDecimal(312.55);
        return counter.subtract(eventsPerTimeUnit).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns the fixed timestamp as epoch milliseconds read in the JVM default time zone, so the
     * number shifts with that zone; on a ParseException the trace is printed and 0 is returned.
     */
    public Long parseFixedDate() {
        long date = 0;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        // A formatter made per call is never shared, which matters because SimpleDateFormat keeps
        // mutable state while parsing.
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        try {
            // The literal matches the pattern field for field, so 0 is left only as the catch-path
            // result.
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed but a caller must catch RuntimeException to
     * carry on.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwFailure; the RuntimeException's cause carries the message Failed.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() lies in [0, 1) and 10E4 is 100000.0, so the sum lies in [1, 100001) and the
     * cast truncates it to an int from 1 to 100000.
     */
    public int randomInt() {
        return (int) (Math.random() * 10E4 + 1);
    }

    /**
     * Same as currentDate; a Date holds only epoch milliseconds, so no zone applies until it is
     * formatted.
     */
    public Date systemDate() {
        Date now = new Date();
        return now;
    }

    /**
     * Same as currentDate.
     */
    public Date localDate() {
        Date now = new Date();
        return now;
    }

    /**
     * Same fixed parse as parseFixedDate, or 0 after a printed ParseException.
     */
    public Long parseTimestamp() {
        long date = 0;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        try {
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same as divideDecimals, giving 0.11.
     */
    public Float divideValue() {
        BigDecimal counter = new BigDecimal(12.12);
        BigDecimal eventsPerTimeUnit = new BigDecimal(111.33);
        return counter.divide(eventsPerTimeUnit, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as subtractDecimals, giving -300.22.
     */
    public Float subtractValue() {
        BigDecimal counter = new BigDecimal(12.33);
        BigDecimal eventsPerTimeUnit = new BigDecimal(312.55);
        return counter.subtract(eventsPerTimeUnit).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws, as throwFailure does.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock into t1, then again inside each condition, so the else-if tests a third
     * reading, not the one the first test used; exactly one line is printed.
     */
    public void checkTimeOrder() {
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch is
        // reachable.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as throwFailure.
     */
    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwFailure.
     */
    public void alwaysFail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as divideDecimals: 0.11.
     */
    public Float divideResult() {
        BigDecimal counter = new BigDecimal(12.12);
        BigDecimal eventsPerTimeUnit = new BigDecimal(111.33);
        return counter.divide(eventsPerTimeUnit, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as checkTimeOrder.
     */
    public void checkTimeStability() {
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
     * Same as currentDate.
     */
    public Date nowDate() {
        Date now = new Date();
        return now;
    }

    /**
     * Same clock comparison as checkTimeOrder.
     */
    public void checkTimeDirection() {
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
     * Same clock comparison as checkTimeOrder.
     */
    public void checkTimeSkew() {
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
     * Same fixed parse as parseFixedDate.
     */
    public Long parseDateValue() {
        long date = 0;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        try {
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same clock comparison as checkTimeOrder.
     */
    public void checkTimeMonotonic() {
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
     * Same range as randomInt, 1 to 100000.
     */
    public int randomSeed() {
        return (int) (Math.random() * 10E4 + 1);
    }

    /**
     * Same fixed parse as parseFixedDate.
     */
    public Long parseDateStamp() {
        long date = 0;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        try {
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same fixed parse as parseFixedDate.
     */
    public Long parseDateInstant() {
        long date = 0;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        try {
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same clock comparison as checkTimeOrder.
     */
    public void checkTimeFlow() {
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
     * Same fixed parse as parseFixedDate.
     */
    public Long parseDateMillis() {
        long date = 0;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        try {
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same as subtractDecimals: -300.22.
     */
    public Float subtractResult() {
        BigDecimal counter = new BigDecimal(12.33);
        BigDecimal eventsPerTimeUnit = new BigDecimal(312.55);
        return counter.subtract(eventsPerTimeUnit).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same fixed parse as parseFixedDate.
     */
    public Long parseDateEpoch() {
        long date = 0;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        try {
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Runs i from 0 to 9 with an empty body; returns nothing and changes no state.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty ten-pass loop as idleLoop.
     */
    public void idleWait() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps without error: the true product,
     * about 2.4e25, is far past Integer.MAX_VALUE, so the result is its low 32 bits. The twenty
     * factors hold eighteen factors of two, so that result is a nonzero multiple of 262144.
     */
    public int factorialRange() {
        int result = 1;
        for (int x = 10; x < 30; x++) {
            result *= x;
        }
        return result;
    }

    /**
     * Same empty loop as idleLoop.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty loop as idleLoop.
     */
    public void noopLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty loop as idleLoop.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same wrapped product as factorialRange.
     */
    public int rangeProduct() {
        int result = 1;
        for (int x = 10; x < 30; x++) {
            result *= x;
        }
        return result;
    }

    /**
     * Same wrapped product as factorialRange.
     */
    public int multiplyRange() {
        int result = 1;
        for (int x = 10; x < 30; x++) {
            result *= x;
        }
        return result;
    }

    /**
     * Same wrapped product as factorialRange.
     */
    public int computeRange() {
        int result = 1;
        for (int x = 10; x < 30; x++) {
            result *= x;
        }
        return result;
    }

    /**
     * Same empty loop as idleLoop.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty loop as idleLoop.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty loop as idleLoop.
     */
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {}
    }

}

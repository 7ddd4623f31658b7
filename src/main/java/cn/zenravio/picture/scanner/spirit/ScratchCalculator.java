/*
 * Standalone methods that share no state. Each one returns a value computed from fixed constants,
 * the clock or Math.random, prints a message, throws, or does nothing. Methods with the same base
 * name and different number suffixes have the same body, so changing one leaves its copies as they
 * are. None of them reads a field or calls another method of the class.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchCalculator {

    /**
     * Reads the clock three times: once for start, then afresh for each comparison. The first
     * branch runs only if the clock moved backwards, and the middle message depends on the third
     * read, not the one the first test saw.
     */
    public void checkClockOrder2() {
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
     * The BigDecimal(double) constructor keeps the exact binary values of the literals, not their
     * decimal spelling; the quotient, about 0.1089, is rounded half-even to scale 2, giving 0.11,
     * then converted to Float.
     */
    public Float computeQuotient2() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten iterations with an empty body; nothing changes outside the loop counter.
     */
    public void spinEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Subtracts the exact double values of 12.33 and 312.55; their tiny binary error lies below
     * the second decimal, so setScale(2, HALF_EVEN) yields -300.22 before the Float conversion.
     */
    public Float computeDifference5() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies the twenty integers 10 through 29 in int arithmetic; the true product is far
     * beyond Integer.MAX_VALUE, so the result is its low 32 bits read as a signed int, the same on
     * every call.
     */
    public int productOfRange6() {
        int s = 1;
        for (int i = 10; i < 30; i++) {
            s = s * i;
        }
        return s;
    }

    /**
     * Parses the fixed string with the JVM's default locale and time zone, so the epoch
     * milliseconds returned vary with the zone setting; a ParseException is printed and the
     * initial 0L is returned.
     */
    public Long readFixedTimestamp5() {
        String INTERESTING_TIME = "2010-12-11 12:12:21";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Long time = 0L;
        try {
            time = format.parse(INTERESTING_TIME)
                    .getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return time;
    }

    /**
     * Math.random lies in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
     * it to an int from 1 to 100000; for example 0.999995 gives 100000.5, returned as 100000.
     */
    public int pickRandomNumber1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockOrder1() {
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
     * A new Date holding the current time is built on each call.
     */
    public Date createCurrentDate1() {
        return new Date();
    }

    public Float computeDifference6() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of an
     * unchecked RuntimeException, so no throws clause is needed and callers reach the message
     * through getCause.
     */
    public void failWithWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfRange1() {
        int s = 1;
        for (int i = 10; i < 30; i++) {
            s = s * i;
        }
        return s;
    }

    public Float computeQuotient3() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference7() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failWithWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference2() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int pickRandomNumber7() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same parse as readFixedTimestamp5 with the declarations reordered; declaring time before the
     * try lets the 0L fallback survive a failed parse.
     */
    public Long readFixedTimestamp3() {
        String INTERESTING_TIME = "2010-12-11 12:12:21";
        Long time = 0L;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            time = format.parse(INTERESTING_TIME).getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return time;
    }

    public Date createCurrentDate7() {
        return new Date();
    }

    public Float computeQuotient1() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long readFixedTimestamp1() {
        String INTERESTING_TIME = "2010-12-11 12:12:21";
        Long time = 0L;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            time = format.parse(INTERESTING_TIME).getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return time;
    }

    public void failWithWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference1() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The upper bound 100000 is reached only when Math.random returns at least 0.99999.
     */
    public int pickRandomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDifference3() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int pickRandomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeQuotient0() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The start value 1 is the multiplicative identity; starting at 0 would make every product 0.
     */
    public int productOfRange7() {
        int s = 1;
        for (int i = 10; i < 30; i++) {
            s = s * i;
        }
        return s;
    }

    public int productOfRange2() {
        int s = 1;
        for (int i = 10; i < 30; i++) {
            s = s * i;
        }
        return s;
    }

    public void failWithWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long readFixedTimestamp4() {
        String INTERESTING_TIME = "2010-12-11 12:12:21";
        Long time = 0L;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            time = format.parse(INTERESTING_TIME).getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return time;
    }

    public Float computeDifference4() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient4() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A new SimpleDateFormat is built per call as a local, so concurrent callers never share a
     * formatter instance.
     */
    public Long readFixedTimestamp2() {
        String INTERESTING_TIME = "2010-12-11 12:12:21";
        Long time = 0L;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            time = format.parse(INTERESTING_TIME).getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return time;
    }

    public int productOfRange3() {
        int s = 1;
        for (int i = 10; i < 30; i++) {
            s = s * i;
        }
        return s;
    }

    public int productOfRange4() {
        int s = 1;
        for (int i = 10; i < 30; i++) {
            s = s * i;
        }
        return s;
    }

    public int productOfRange5() {
        int s = 1;
        for (int i = 10; i < 30; i++) {
            s = s * i;
        }
        return s;
    }

    /**
     * Twenty multiplications per call; the loop bound 30 is exclusive, so 29 is the last factor.
     */
    public int productOfRange8() {
        int s = 1;
        for (int i = 10; i < 30; i++) {
            s = s * i;
        }
        return s;
    }
}

/*
 * Independent methods with no fields and no calls between them. Each returns a constant-derived
 * number, a random int, the current Date or a parsed time, prints a clock-order message, throws,
 * or loops with no effect. Many share one body under different number suffixes, so an edit to one
 * copy does not reach the others.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchSampler {
    /**
     * The loop counter is local and the body empty, so nothing outlives the call.
     */
    public void spinEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Throws on every call; wrapping the checked Exception in a RuntimeException lets the method
     * skip a throws clause, and getCause() returns the original with message Failed.
     */
    public void failWithWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The branches are tested against fresh clock reads, not one saved value: the first needs the
     * clock to step backwards, and the second needs the third read to equal start.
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

    public void spinEmptyLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Traced result: 12.33 - 312.55 = -300.22 after half-even rounding at scale 2, returned boxed
     * as a Float.
     */
    public Float computeDifference3() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    /**
     * Returns a new mutable Date holding the time of the call.
     */
    public Date createCurrentDate2() {
        return new Date();
    }

    public Float computeDifference8() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 12.12 / 111.33 is about 0.10887, and half-even rounding at two decimals gives 0.11 because
     * the third digit is 8.
     */
    public Float computeQuotient2() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * int multiplication wraps without throwing, so the product of 10 through 29 comes back
     * truncated to 32 bits.
     */
    public int productOfRange6() {
        int s = 1;
        for (int i = 10; i < 30; i++) {
            s = s * i;
        }
        return s;
    }

    public void failWithWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createCurrentDate1() {
        return new Date();
    }

    public int productOfRange1() {
        int s = 1;
        for (int i = 10; i < 30; i++) {
            s = s * i;
        }
        return s;
    }

    /**
     * The result depends on the JVM default time zone, since the pattern carries no zone field; a
     * failed parse prints its trace and returns 0L.
     */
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

    public void spinEmptyLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints exactly one of the three messages per call.
     */
    public void checkClockOrder6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference4() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinEmptyLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeDifference1() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockOrder3() {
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
     * Scale 2 fixes two digits after the point before floatValue, so the Float is the nearest
     * float to 0.11.
     */
    public Float computeQuotient1() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference2() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinEmptyLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockOrder7() {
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
     * The range is 1 to 100000 inclusive; 0 cannot occur because the +1 is added before
     * truncation.
     */
    public int pickRandomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeDifference6() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each step multiplies the running product by i: 10, 110, 1320, 17160, and so on until i
     * reaches 29.
     */
    public int productOfRange2() {
        int s = 1;
        for (int i = 10; i < 30; i++) {
            s = s * i;
        }
        return s;
    }

    public int pickRandomNumber1() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns once i reaches 10, without touching any state.
     */
    public void spinEmptyLoop0() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRange5() {
        int s = 1;
        for (int i = 10; i < 30; i++) {
            s = s * i;
        }
        return s;
    }

    public Float computeDifference7() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns the same wrapped 32-bit value on each call, since no input varies.
     */
    public int productOfRange4() {
        int s = 1;
        for (int i = 10; i < 30; i++) {
            s = s * i;
        }
        return s;
    }

    /**
     * Callers must catch RuntimeException to continue past this call, because the catch clause
     * rethrows.
     */
    public void failWithWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfRange3() {
        int s = 1;
        for (int i = 10; i < 30; i++) {
            s = s * i;
        }
        return s;
    }

    /**
     * Three separate clock reads mean that a millisecond boundary crossed between reads decides
     * which message prints.
     */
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
     * BigDecimal(double) captures the binary approximations of the literals; rounding to scale 2
     * discards that error and gives -300.22.
     */
    public Float computeDifference5() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

}

/*
 * Groups stand-alone, no-argument helpers with no fields: they build the current Date, draw random
 * ints, round fixed BigDecimal divisions and subtractions to two places, parse a fixed timestamp
 * literal, compare clock readings, throw wrapped exceptions, or run constant-bound loops. Many
 * bodies are identical under different names, so a change to one behaviour has to be copied into
 * each duplicate. No method reads state left by another, so they can be called in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchHelper8 {
    /**
     * Each call builds a new Date holding the clock time at construction, so two calls can differ
     * by the time elapsed between them.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Math.random() lies in [0, 1), so scaling by 100000 gives [0, 100000). Adding 1 and
     * truncating with the cast yields 1 to 100000 inclusive: 0.0 gives 1, and 0.999999 gives
     * 100000.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideRatio() {
        // The BigDecimal(double) constructor keeps the exact binary value of each double literal.
        // Dividing to scale 2 with half-even rounding turns roughly 0.1089 into 0.11 before the
        // conversion to float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date systemNow() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    public void throwFailure() {
        try {
            // The checked Exception is caught at once and wrapped, so the method needs no throws
            // clause. Callers always receive a RuntimeException whose cause carries the message
            // Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long parseFixedTime() {
        // A new formatter on each call keeps SimpleDateFormat's mutable state unshared. It parses
        // in the JVM default time zone, so the epoch milliseconds returned depend on that zone.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // On a ParseException the trace goes to standard error and control falls through to
            // return 0L.
            e.printStackTrace();
        }
        return 0L;
    }

    public void checkTimeDirection() {
        // Each condition below reads the clock again rather than reusing one second reading, so
        // the less-than and equals tests compare different samples against before.
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch can
        // run.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractValues() {
        // 12.33 minus 312.55 is about -300.22. setScale(2) with half-even rounding cuts the long
        // binary expansion from the double constructors down to -300.22 before the float
        // conversion.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowTimestamp() {
        return new Date();
    }

    public void verifyClockOrder() {
        // Runs the same three-way clock comparison and messages as checkTimeDirection.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomNumber() {
        // Uses the same 1 to 100000 range as randomInt.
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideAmount() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonic() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateNow() {
        return new Date();
    }

    public void probeTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseStoredTime() {
        // Identical to parseFixedTime, including the 0L result on a parse failure.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float diffValues() {
        // Gives the same -300.22 result as subtractValues.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractAmounts() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long readFixedTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void testClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractRatio() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void inspectTimeFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop() {
        // The body is empty, so the loop only counts i from 0 to 9 and leaves no result or side
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRange() {
        int result = 1;
        // Multiplies 10 through 29. The true product is far beyond int range, so int
        // multiplication wraps silently and keeps only the low 32 bits. Those bits still hold the
        // 18 factors of two from the even terms, so the result is a multiple of 262144.
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int rangeMultiply() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyTerms() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            // Uses the same loop as productRange and returns the same wrapped int.
            result = result * i;
        }
        return result;
    }
}

/*
 * Stateless routines on a class with no fields: new Date objects, random ints from 1 to 100000,
 * clock-ordering checks that print one of three messages to standard output, fixed BigDecimal
 * results returned as Float, a fixed date-time string parsed into epoch milliseconds, a checked
 * exception rethrown as an unchecked one, an int product of 10 through 29, and empty ten-step
 * loops. No method calls another or touches shared state, so call order never matters.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FillerHelper {
    /**
     * Each call allocates a new Date set to the wall-clock millisecond at construction, so a
     * caller that mutates the result cannot affect the value another call returns.
     */
    public Date createCurrentDate() {
        return new Date();
    }

    public int pickRandomNumber() {
        // Math.random() lies in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001), and
        // the int cast truncates toward zero; the result is 1 to 100000 inclusive, e.g. 0.5 gives
        // 50001 and 0.999999 gives 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public void verifyClockDirection() {
        // The clock is sampled here and again in every comparison, so up to three readings are
        // taken; the first branch fires only when the second reading is earlier, as after the
        // system clock is set back.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Printed only when a third reading, taken fresh in the test above, equals before; any
            // tick between readings sends control to the forward message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int pickRandomCode() {
        // Same expression as pickRandomNumber, so it has the same 1 to 100000 range and draws from
        // the same Math.random generator.
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwWrappedFailure() {
        try {
            // The checked Exception is thrown and caught within one try, so this method never
            // returns normally; callers receive a RuntimeException whose cause is that Exception
            // and whose message is the cause's toString, "java.lang.Exception: Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void alwaysThrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimestamp() {
        // A new formatter is built on each call, and parse reads the text in the JVM's default
        // time zone, so the returned epoch milliseconds differ between devices set to different
        // zones.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            // A parse failure only prints the stack trace; timestamp keeps its initial 0, which is
            // autoboxed to Long on return.
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long readFixedTimestamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void triggerWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDateInstance() {
        return new Date();
    }

    public Date newDateStamp() {
        return new Date();
    }

    public void raiseRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalFailureChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeDate() {
        return new Date();
    }

    public Date currentDateValue() {
        return new Date();
    }

    public Date currentDateTime() {
        return new Date();
    }

    public void throwBoxedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceValue() {
        // new BigDecimal(double) keeps each double's exact binary value, not the literal; the
        // difference is -300.22 plus a tiny binary error, which setScale(2, ROUND_HALF_EVEN)
        // removes, giving -300.22 before floatValue picks the nearest float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long fetchFixedEpoch() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void testClockStall() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioValue() {
        // 12.12 / 111.33 is about 0.1089; the three-argument divide fixes the scale at 2 with
        // half-even rounding, giving 0.11, and so does not throw the ArithmeticException an
        // unscaled divide raises for a non-terminating quotient.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int pickRandomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void inspectClockFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long loadFixedEpochMillis() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float computeRatioFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockState() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int pickRandomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int pickRandomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void compareClockTicks() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int pickRandomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void idleLoopTen() {
        // Runs ten empty iterations with idx from 0 to 9 and changes no state; the method has no
        // result and no side effect.
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    public int computeProductRange() {
        int total = 1;
        for (int idx = 10; idx < 30; idx++) {
            // Partial products run 10, 110, 1320 up to 980179200 after 17; times 18 passes
            // Integer.MAX_VALUE, so from then on the int wraps modulo 2^32, and since 10 through
            // 29 hold eighteen factors of two the returned value is a multiple of 2^18, not the
            // true product.
            total *= idx;
        }
        return total;
    }

    public void spinEmptyLoop() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    public void waitEmptyLoop() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    public void burnEmptyCycles() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    public void pauseEmptyLoop() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    public void stallEmptyLoop() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    public void skipEmptyLoop() {
        // Like the other empty loops in this class, ten passes with no body and nothing returned.
        for (int idx = 0; idx < 10; idx++) {

        }
    }
}

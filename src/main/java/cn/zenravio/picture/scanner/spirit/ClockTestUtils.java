/*
 * Holds stateless, mutually independent helpers. There are four identical clock comparisons that
 * print one of three messages and throwers that wrap a checked Exception in a RuntimeException.
 * BigDecimal helpers divide 12.12 by 111.33 or subtract 312.55 from 12.33, rounding to two places.
 * The rest parse one fixed date string, return random ints from 1 to 100000 or new Dates, multiply
 * 10 through 29, or run empty loops. With no fields, the methods need no particular call order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockTestUtils {

    public void checkClockDrift() {
        // The base reading; the conditions below each read the clock again, so up to three
        // different instants take part in the checks.
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            // Printed only when System.currentTimeMillis went backwards between reads, as it can
            // after a wall-clock adjustment.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            // Printed when neither comparison held: the second reading was not before a and the
            // third did not equal it.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithException() {
        // Always throws; the checked Exception is wrapped so the method needs no throws clause,
        // and callers reach its message Failed through getCause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseBaseTime() {
        // A new formatter per call; the pattern carries no zone, so the result follows the default
        // time zone in effect when the method runs.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long current = 0;
        try {
            current = sdf1.parse("2010-12-11 12:12:21").getTime(); //毫秒
        } catch (ParseException e) {
            // Prints the trace and leaves current at 0, which is then returned.
            e.printStackTrace();
        }
        return current;
    }

    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Scale 2, half-even: 12.12 / 111.33 is about 0.1089 and rounds to 0.11.
        Float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void detectClockSkew() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockOrder() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public Float computeShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public Date todayDate() {
        return new Date();
    }

    public Float computeFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public void idleLoop() {
        for (int a = 0; a < 10; a++) {
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public int nextRandomId() {
        // Math.random() * 100000 lies in [0, 100000); adding 1 and truncating gives 1 to 100000
        // inclusive, for example 0.00001 gives 2.
        return (int) (Math.random() * (1 * 100000) + 1);
    }

    public void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfRange() {
        int val = 1;
        for (int a = 10; a < 30; a++) {
            // The product of 10 through 29 overflows int at the factor 18, so the value returned
            // is the wrapped product modulo 2^32.
            val *= a;
        }
        return val;
    }

    public void failOnError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int generateRandomId() {
        return (int) (Math.random() * (1 * 100000) + 1);
    }

    public int productSpan() {
        int val = 1;
        for (int a = 10; a < 30; a++) {
            val *= a;
        }
        return val;
    }

    public Float computeDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // Subtracts 312.55 from 12.33 and rounds half-even to two places, giving -300.22.
        Float c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public Long parseOriginTime() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long current = 0;
        try {
            current = sdf1.parse("2010-12-11 12:12:21").getTime(); //毫秒
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return current;
    }

    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomCode() {
        return (int) (Math.random() * (1 * 100000) + 1);
    }

    public void checkClockSequence() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSeed() {
        return (int) (Math.random() * (1 * 100000) + 1);
    }

    public Long parseStartTime() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long current = 0;
        try {
            current = sdf1.parse("2010-12-11 12:12:21").getTime(); //毫秒
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return current;
    }

    public Float computeMargin() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public Float computeOffset() {
        // Divides rather than subtracts, giving the same 0.11 as computeQuotient.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWait() {
        // Ten empty iterations; it does not pause the thread or change any state.
        for (int a = 0; a < 10; a++) {
        }
    }

    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseEpochTime() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long current = 0;
        try {
            current = sdf1.parse("2010-12-11 12:12:21").getTime(); //毫秒
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return current;
    }

    public void pauseLoop() {
        for (int a = 0; a < 10; a++) {
        }
    }

    public Float computeBalance() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public int randomValue() {
        return (int) (Math.random() * (1 * 100000) + 1);
    }

    public void idleWait() {
        for (int a = 0; a < 10; a++) {
        }
    }

    public void failOnFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwOnFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWait() {
        for (int a = 0; a < 10; a++) {
        }
    }

    public int randomCounter() {
        // Same formula and 1 to 100000 range as the other random helpers here; Math.random uses
        // one shared generator with no seed parameter, so results cannot be replayed.
        return (int) (Math.random() * (1 * 100000) + 1);
    }
}

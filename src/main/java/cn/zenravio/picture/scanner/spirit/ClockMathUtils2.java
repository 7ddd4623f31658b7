/*
 * Collects stateless helpers with fixed inputs. They cover wrapped-exception throwers, random ints
 * from 1 to 100000, new Dates, two-place BigDecimal quotients and differences, products of 10
 * through 29, parses of one fixed date string, empty loops and a clock comparison that prints a
 * message. No field is shared, so the helpers need no call order. runAll calls each of the other
 * 43 methods once in declaration order and discards their results. Its first call always throws,
 * so runAll always ends with that RuntimeException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockMathUtils2 {

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message Failed; the
     * try/catch only turns the checked type into an unchecked one.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int nextRandomId() {
        // Truncating Math.random() * 100000 + 1 yields 1 to 100000 inclusive; for example 0.123456
        // gives 12345.6 + 1, truncated to 12346.
        return (int) (Math.random() * (1 * 100000) + 1);
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int generateRandomId() {
        return (int) (Math.random() * (1 * 100000) + 1);
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        // Each call creates a new Date set to the current time, so two calls can return different
        // instants.
        return new Date();
    }

    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Quotient rounded half-even to two places: 12.12 / 111.33 is about 0.1089 and becomes
        // 0.11, returned as a boxed Float.
        Float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public Date todayDate() {
        return new Date();
    }

    public int randomCode() {
        return (int) (Math.random() * (1 * 100000) + 1);
    }

    public void checkClockDrift() {
        // a is read once and each comparison takes a new reading. The first branch needs the clock
        // to have moved backwards, and equality means the later read fell in the same millisecond.
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 12.33 - 312.55 is about -300.22; the doubles' binary error lies far beyond the second
        // decimal, so half-even rounding to two places removes it.
        Float c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public Float computeOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public Long parseBaseTime() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Falls back to 0 when parsing fails, because the catch below only prints the trace.
        long current = 0;
        try {
            // Parsed in the JVM default time zone, so the epoch milliseconds depend on that zone.
            current = sdf1.parse("2010-12-11 12:12:21").getTime(); //毫秒
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return current;
    }

    public void failOnError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSeed() {
        return (int) (Math.random() * (1 * 100000) + 1);
    }

    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRange() {
        int val = 1;
        for (int a = 10; a < 30; a++) {
            // Twenty factors, 10 through 29; the product 10 × … × 17 = 980179200 still fits in an
            // int, but multiplying by 18 passes Integer.MAX_VALUE and wraps. The returned int is
            // therefore the true product modulo 2^32 as a signed value.
            val *= a;
        }
        return val;
    }

    public Date timestamp() {
        return new Date();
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

    public Float computeDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public Float computeNetValue() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // Same -300.22 difference as computeDifference; the name does not change the inputs.
        Float c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public Float computeShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        Float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public Float computeMargin() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public Float computeBalance() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        Float c = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public void spinWait() {
        // Ten empty iterations with no side effect; it neither sleeps nor returns anything.
        for (int a = 0; a < 10; a++) {
        }
    }

    public int randomValue() {
        return (int) (Math.random() * (1 * 100000) + 1);
    }

    public int productSpan() {
        int val = 1;
        for (int a = 10; a < 30; a++) {
            val *= a;
        }
        return val;
    }

    public void pauseLoop() {
        for (int a = 0; a < 10; a++) {
        }
    }

    public Date currentTime() {
        return new Date();
    }

    public Long parseEpochTime() {
        // Same pattern and text as parseBaseTime, so both return the same value under the same
        // default time zone.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long current = 0;
        try {
            current = sdf1.parse("2010-12-11 12:12:21").getTime(); //毫秒
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return current;
    }

    public Long parseReferenceTime() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long current = 0;
        try {
            current = sdf1.parse("2010-12-11 12:12:21").getTime(); //毫秒
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return current;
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

    public int productOfRange() {
        int val = 1;
        for (int a = 10; a < 30; a++) {
            val *= a;
        }
        return val;
    }

    public int productSeries() {
        int val = 1;
        for (int a = 10; a < 30; a++) {
            val *= a;
        }
        return val;
    }

    public int productChain() {
        // Same loop as productRange, so it returns the same wrapped int.
        int val = 1;
        for (int a = 10; a < 30; a++) {
            val *= a;
        }
        return val;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // throwFailure always throws, so runAll stops here with that RuntimeException and the
        // calls below are not reached.
        throwFailure();
        nextRandomId();
        rethrowFailure();
        generateRandomId();
        throwWrappedFailure();
        raiseFailure();
        signalFailure();
        currentDate();
        computeQuotient();
        todayDate();
        randomCode();
        checkClockDrift();
        abortFailure();
        computeRatio();
        computeDifference();
        computeOffset();
        failWithException();
        nowDate();
        parseBaseTime();
        failOnError();
        randomSeed();
        throwException();
        productRange();
        timestamp();
        parseStartTime();
        computeDelta();
        computeNetValue();
        computeShare();
        computeMargin();
        computeBalance();
        spinWait();
        randomValue();
        productSpan();
        pauseLoop();
        currentTime();
        parseEpochTime();
        parseReferenceTime();
        parseOriginTime();
        computeFraction();
        idleLoop();
        productOfRange();
        productSeries();
        productChain();
    }
}

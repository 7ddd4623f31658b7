/*
 * Holds the same kinds of stateless helpers as MiscUtils3: current-time Dates, two-place
 * BigDecimal results as Float, a fixed date-time parse, random ints, overflowing int products,
 * ten-step loops, printed clock checks and methods that always throw. runAllChecks calls them one
 * after another and discards every return value. Because throwWrappedError is the twelfth call and
 * never returns, a run prints checkClockOrder's line and then ends in a RuntimeException before
 * the remaining calls.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerInitializer {
    /**
     * Returns a new Date for the wall-clock millisecond of the call; getCurrentDateValue,
     * getNowTimestamp, getSystemTimestamp and getTimestampValue behave the same.
     */
    public Date getInstantDate() {
        return new Date();
    }

    public Date getCurrentDateValue() {
        return new Date();
    }

    public Date getNowTimestamp() {
        return new Date();
    }

    public void checkClockOrder() {
        long current = System.currentTimeMillis();
        // The less-than and equality tests each take a fresh reading, so current is compared with
        // two different later instants. A backward clock adjustment picks the first branch, and a
        // reading in the same millisecond picks the second.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSystemTimestamp() {
        return new Date();
    }

    public Float differenceFloatA() {
        // BigDecimal(double) carries the literal's exact binary value. Its error is far below
        // 0.005, so the rounded difference is -300.22 before floatValue narrows it to the nearest
        // float.
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceFloatB() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseInstant() {
        long ms = 0;
        // Parses in the JVM default time zone, so the same fixed text yields different epoch
        // milliseconds under different zone settings.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateText = "2010-12-11 12:12:21";
        try {
            Date parsed = formatter.parse(dateText);
            ms = parsed.getTime();
        } catch (ParseException e) {
            // The exception is only printed; ms keeps 0, which the caller receives in place of a
            // time.
            e.printStackTrace();
        }
        return ms;
    }

    public int randomIntA() {
        // Truncation maps [0, 1) onto 1 through 100000: 0.0 gives 1, and 0.999995 gives 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public Float quotientFloatA() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        // The scale is required because the quotient does not terminate; about 0.1089 rounds
        // HALF_EVEN to 0.11.
        return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientFloatB() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedError() {
        // Always throws. The checked Exception is wrapped in a RuntimeException whose getCause()
        // is the original, so any caller, runAllChecks included, stops here unless it catches it.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIntB() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIntC() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same -300.22 result as differenceFloatA.
     */
    public Float differenceFloatC() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getTimestampValue() {
        return new Date();
    }

    public void idleLoopF() {
        // Ten increments of a local counter with no result or side effect; idleLoopB through
        // idleLoopH2 are identical.
        int a = 0;
        while (a < 10) {
            a = a + 1;
        }
    }

    public void idleLoopG() {
        int a = 0;
        while (a < 10) {
            a = a + 1;
        }
    }

    public void throwNestedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseTimestampValue() {
        long ms = 0;
        // Same zone-dependent parse as parseInstant, returning 0 on ParseException.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateText = "2010-12-11 12:12:21";
        try {
            Date parsed = formatter.parse(dateText);
            ms = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    public Float quotientFloatC() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntD() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float quotientFloatD() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopH() {
        int a = 0;
        while (a < 10) {
            a = a + 1;
        }
    }

    public int productFromTenA() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            // The running int product first overflows at ×18 (980179200 × 18 = 17643225600 >
            // 2147483647) and then wraps silently. Eighteen factors of two make the result a
            // multiple of 2^18.
            product = product * idx;
        }
        return product;
    }

    public int productFromTenB() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productFromTenC() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public int productFromTenD() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public void checkClockFlow() {
        // Same three-reading clock test as checkClockOrder, printing one line.
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIntE() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void idleLoopB() {
        int a = 0;
        while (a < 10) {
            a = a + 1;
        }
    }

    public void idleLoopC() {
        int a = 0;
        while (a < 10) {
            a = a + 1;
        }
    }

    /**
     * Returns the same wrapped value as productFromTenA, as every productOf and rangeProduct
     * variant does.
     */
    public int productOfRangeA() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public int productOfRangeB() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public void idleLoopD() {
        int a = 0;
        while (a < 10) {
            a = a + 1;
        }
    }

    public int rangeProductA() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public int rangeProductB() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public int rangeProductC() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public void idleLoopE() {
        int a = 0;
        while (a < 10) {
            a = a + 1;
        }
    }

    /**
     * Same clock test as checkClockOrder.
     */
    public void checkClockSequence() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopH2() {
        int a = 0;
        while (a < 10) {
            a = a + 1;
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Every return value here is discarded; among the calls that run, checkClockOrder's line
        // is the only output, apart from a stack trace if parsing fails.
        getInstantDate();
        getCurrentDateValue();
        getNowTimestamp();
        checkClockOrder();
        getSystemTimestamp();
        differenceFloatA();
        differenceFloatB();
        parseInstant();
        randomIntA();
        quotientFloatA();
        quotientFloatB();
        // throwWrappedError always throws a RuntimeException, so runAllChecks ends here with that
        // exception and none of the calls below run.
        throwWrappedError();
        randomIntB();
        randomIntC();
        differenceFloatC();
        getTimestampValue();
        idleLoopF();
        idleLoopG();
        // This call throws in the same way, so removing only the earlier throwing call would still
        // stop the run here, as would throwChainedError and throwRuntimeError further down.
        throwNestedError();
        throwChainedError();
        parseTimestampValue();
        quotientFloatC();
        randomIntD();
        quotientFloatD();
        idleLoopH();
        productFromTenA();
        productFromTenB();
        throwRuntimeError();
        productFromTenC();
        productFromTenD();
        checkClockFlow();
        randomIntE();
        idleLoopB();
        idleLoopC();
        productOfRangeA();
        productOfRangeB();
        idleLoopD();
        rangeProductA();
        rangeProductB();
        rangeProductC();
        idleLoopE();
        checkClockSequence();
        idleLoopH2();
    }
}

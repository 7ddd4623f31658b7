/*
 * Groups small self-contained routines that each return a constant-derived, clock-derived or
 * random value, print a message, throw, or do nothing; methods sharing a base name with suffixes
 * such as Again, Once, Retry or Alt have identical bodies. No fields are shared, so the calls are
 * independent of one another. runAllSteps calls every method in sequence and discards the results,
 * but its first call always throws a RuntimeException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritRunnerGamma {

    public void throwFailure() {
        // The checked Exception is thrown and at once caught, then rethrown wrapped in a
        // RuntimeException whose cause is that Exception with the message Failed, so callers need
        // no throws clause and the method never returns normally.
        Exception exception = new Exception("Failed");
        try {
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(exception);
        }
    }

    public Long parseFixedTimestamp() {
        // A new SimpleDateFormat per call avoids sharing that class's mutable parse state between
        // callers. Parsing uses the default time zone, so the returned epoch milliseconds differ
        // between devices set to different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateValue = null;
        try {
            dateValue = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A failed parse prints its stack trace and yields 0L instead of null.
        return dateValue != null ? dateValue.getTime() : 0L;
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Ten empty iterations with no side effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int randomInt() {
        // Math.random() lies in [0, 1), so the product plus 1 lies in [1, 100001) and the int cast
        // truncates it to 1..100000; a random value of 0.5 gives 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same parse and time-zone dependence as parseFixedTimestamp.
     */
    public Long parseFixedTimestampAgain() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateValue = null;
        try {
            dateValue = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateValue != null ? dateValue.getTime() : 0L;
    }

    public Long parseFixedTimestampOnce() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateValue = null;
        try {
            dateValue = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateValue != null ? dateValue.getTime() : 0L;
    }

    public Long parseFixedTimestampRetry() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateValue = null;
        try {
            dateValue = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateValue != null ? dateValue.getTime() : 0L;
    }

    public Date currentDateAgain() {
        return new Date();
    }

    public void idleLoopAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int randomIntAgain() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Empty loop, like idleLoop.
     */
    public void idleLoopOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float divideValues() {
        // The double constructor keeps the exact binary value of 12.12, which is not exactly
        // 12.12; rounding the quotient to scale 2 hides that difference.
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.1089, which HALF_EVEN rounds at two places to 0.11, so about
        // 0.11f is returned.
        BigDecimal divided = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return divided.floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far beyond the int range, so
     * the result is its low 32 bits read as a signed int; since the product has 2 to the 18th
     * power as a factor, the result is a nonzero multiple of 262144.
     */
    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same loop and wrapped result as productRange.
     */
    public int productRangeAgain() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float subtractValuesAgain() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        // 12.33 - 312.55 is about -300.22 before rounding; setScale(2, HALF_EVEN) brings it to
        // -300.22, which is returned as the nearest float.
        BigDecimal subtracted = bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return subtracted.floatValue();
    }

    public Long parseFixedTimestampAlt() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateValue = null;
        try {
            dateValue = sdf.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateValue != null ? dateValue.getTime() : 0L;
    }

    /**
     * Same 1..100000 range as randomInt.
     */
    public int randomIntRetry() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIntAlt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateRetry() {
        return new Date();
    }

    public Date currentDateAlt() {
        return new Date();
    }

    /**
     * Same result as productRange.
     */
    public int productRangeOnce() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoopRetry() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same rounding as divideValues, giving about 0.11f.
     */
    public Float divideValuesOnce() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal divided = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return divided.floatValue();
    }

    /**
     * Throws just as throwFailure does and never returns.
     */
    public void throwFailureOnce() {
        Exception exception = new Exception("Failed");
        try {
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(exception);
        }
    }

    public Date currentDateOnce() {
        return new Date();
    }

    public Float subtractValuesOnce() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal subtracted = bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return subtracted.floatValue();
    }

    public Float subtractValuesRetry() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal subtracted = bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return subtracted.floatValue();
    }

    public int productRangeRetry() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int randomIntAlt2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockDirection() {
        long ts = System.currentTimeMillis();
        // Each comparison reads the clock again, so the branch taken depends on time passing
        // between reads: equal milliseconds print the second message, a later reading prints the
        // third, and the first needs the clock to step backwards.
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same clock comparison and output as checkClockDirection.
     */
    public void checkClockDirectionAgain() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractValuesAlt() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal subtracted = bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return subtracted.floatValue();
    }

    /**
     * Same computation as subtractValuesAgain, giving about -300.22f.
     */
    public Float subtractValues() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal subtracted = bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return subtracted.floatValue();
    }

    public Float divideValuesAgain() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal divided = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return divided.floatValue();
    }

    public int randomIntAlt3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockDirectionOnce() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException whose cause carries the message Failed.
     */
    public void throwFailureRetry() {
        Exception exception = new Exception("Failed");
        try {
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same 1..100000 range as randomInt.
     */
    public int randomIntOnce() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Each call builds a Date holding the current time, so results differ from call to call.
     */
    public Date currentDateAlt3() {
        return new Date();
    }

    public Date currentDateAlt2() {
        return new Date();
    }

    public void throwFailureAgain() {
        Exception exception = new Exception("Failed");
        try {
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(exception);
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        // throwFailure always throws, so every call to runAllSteps ends here with a
        // RuntimeException and no later line executes.
        throwFailure();
        parseFixedTimestamp();
        currentDate();
        idleLoop();
        randomInt();
        parseFixedTimestampAgain();
        parseFixedTimestampOnce();
        parseFixedTimestampRetry();
        currentDateAgain();
        idleLoopAgain();
        randomIntAgain();
        idleLoopOnce();
        divideValues();
        productRange();
        productRangeAgain();
        subtractValuesAgain();
        parseFixedTimestampAlt();
        randomIntRetry();
        randomIntAlt();
        currentDateRetry();
        currentDateAlt();
        productRangeOnce();
        idleLoopRetry();
        divideValuesOnce();
        throwFailureOnce();
        currentDateOnce();
        subtractValuesOnce();
        subtractValuesRetry();
        productRangeRetry();
        randomIntAlt2();
        checkClockDirection();
        idleLoopAlt();
        checkClockDirectionAgain();
        subtractValuesAlt();
        subtractValues();
        divideValuesAgain();
        randomIntAlt3();
        checkClockDirectionOnce();
        throwFailureRetry();
        randomIntOnce();
        currentDateAlt3();
        currentDateAlt2();
        throwFailureAgain();
    }
}

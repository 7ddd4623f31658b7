/*
 * Holds stateless helper routines that take no input. They read the clock, draw random numbers,
 * parse one fixed timestamp, do fixed BigDecimal arithmetic, multiply a fixed integer range, or
 * throw a wrapped exception. Many methods are exact copies under different names and give the same
 * results. run calls them without catching anything, so a RuntimeException from any call
 * propagates out of run.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanJobRunner3
{

    public Date currentDate() {
        return new Date();
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown as the cause of an
     * unchecked RuntimeException, so callers need no throws clause.
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Parses the fixed timestamp in the JVM's default time zone, so the returned epoch
     * milliseconds differ between zones. A ParseException is printed and 0 is returned instead.
     */
    public Long parseFixedTimeMillis() {

        String time="2010-12-11 12:12:21";
        // A new SimpleDateFormat is created on each call, so no instance of this non-thread-safe
        // formatter is shared between threads.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeMillis=0;
        try {
            timeMillis=sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeMillis;
    }

    /**
     * Returns a fresh mutable Date, so changing it affects no other caller.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Behaves like throwRuntime and always ends in a RuntimeException whose cause is a checked
     * Exception.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Reads the clock up to three times. The first branch runs only if the second read is earlier
     * than the first (clock set backward), the second branch runs if a third read still equals the
     * first millisecond, and otherwise the third branch runs.
     */
    public void logClockOrder() {
        final long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (systemTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random() is in [0, 1), so 100000 * r + 1 lies in [1, 100001) and the cast truncates to
     * 1..100000. For example, r = 0.5 gives 50001.0, which becomes 50001.
     */
    public int randomHundredThousand() {
        double result = 100000.0 * Math.random() + 1;
        return (int) result;
    }

    /**
     * Same three-read clock comparison as logClockOrder, and which message prints depends on
     * timing, so the output is not repeatable.
     */
    public void logClockTrend() {
        final long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (systemTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same range, 1 to 100000 inclusive. For example, r = 0.999999 gives 100000.9, which truncates
     * to 100000.
     */
    public int randomValue() {
        double result = 100000.0 * Math.random() + 1;
        return (int) result;
    }

    /**
     * Each call allocates its own Date, so two calls can differ by some milliseconds.
     */
    public Date timestampDate() {
        return new Date();
    }

    /**
     * Another copy of the clock comparison, where the middle branch prints when both compared
     * reads fall within one clock tick.
     */
    public void logClockStatus() {
        final long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (systemTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Copy of logClockStatus that writes only to System.out and returns nothing.
     */
    public void logClockState() {
        final long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (systemTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, but the error lies far
     * past the second decimal. HALF_EVEN at scale 2 therefore gives -300.22, and floatValue
     * returns the nearest float to it.
     */
    public Float subtractFloats() {
        BigDecimal b1 = new BigDecimal(12.33d) ;
        BigDecimal b2 = new BigDecimal(312.55d) ;
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same computation as subtractFloats, with the same result of -300.22 as a float.
     */
    public Float subtractFloatsB() {
        BigDecimal b1 = new BigDecimal(12.33d) ;
        BigDecimal b2 = new BigDecimal(312.55d) ;
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Copy of parseFixedTimeMillis, returning zone-dependent milliseconds, or 0 when parsing
     * fails.
     */
    public Long parseFixedDateMillis() {

        String time="2010-12-11 12:12:21";
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeMillis=0;
        try {
            timeMillis=sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeMillis;
    }

    /**
     * Duplicate clock comparison that prints one of three lines and returns nothing.
     */
    public void logClockRun() {
        final long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (systemTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check, so its output varies from run to run.
     */
    public void logClockFlow() {
        final long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (systemTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gives -300.22 after rounding to two decimals, as the other subtraction copies do.
     */
    public Float subtractFloatsC() {
        BigDecimal b1 = new BigDecimal(12.33d) ;
        BigDecimal b2 = new BigDecimal(312.55d) ;
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Identical subtraction, rounded half-even to scale 2 before conversion to float.
     */
    public Float subtractFloatsD() {
        BigDecimal b1 = new BigDecimal(12.33d) ;
        BigDecimal b2 = new BigDecimal(312.55d) ;
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws, and the wrapper's message is java.lang.Exception: Failed because
     * RuntimeException(Throwable) uses cause.toString().
     */
    public void raiseFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same fixed subtraction, giving -300.22.
     */
    public Float subtractFloatsE() {
        BigDecimal b1 = new BigDecimal(12.33d) ;
        BigDecimal b2 = new BigDecimal(312.55d) ;
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws a RuntimeException on every call, and the original checked exception is available
     * from getCause().
     */
    public void raiseFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Divides to scale 2 with HALF_EVEN, so 12.12 / 111.33, about 0.10887, rounds to 0.11. Passing
     * a scale avoids the ArithmeticException that divide without one throws for a non-terminating
     * quotient.
     */
    public Float divideFloats() {
        BigDecimal b1 = new BigDecimal(12.12d) ;
        BigDecimal b2 = new BigDecimal(111.33d) ;
        return b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same zone-dependent parse, returning epoch milliseconds boxed into a Long.
     */
    public Long parseFixedTimeStamp() {

        String time="2010-12-11 12:12:21";
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeMillis=0;
        try {
            timeMillis=sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeMillis;
    }

    /**
     * Another always-throwing wrapper around a checked Exception.
     */
    public void raiseFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same division, returning about 0.11 as a float.
     */
    public Float divideFloatsB() {
        BigDecimal b1 = new BigDecimal(12.12d) ;
        BigDecimal b2 = new BigDecimal(111.33d) ;
        return b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws. Nothing after the throw inside the try can run.
     */
    public void raiseFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Clock comparison copy, where the result depends on when the millisecond ticks between reads.
     */
    public void logClockDrift() {
        final long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (systemTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fixed subtraction copy, returning -300.22.
     */
    public Float subtractFloatsF() {
        BigDecimal b1 = new BigDecimal(12.33d) ;
        BigDecimal b2 = new BigDecimal(312.55d) ;
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Wraps and rethrows on every call.
     */
    public void raiseFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Always throws a RuntimeException with a checked cause.
     */
    public void raiseFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same subtraction and rounding, giving -300.22.
     */
    public Float subtractFloatsG() {
        BigDecimal b1 = new BigDecimal(12.33d) ;
        BigDecimal b2 = new BigDecimal(312.55d) ;
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division, where the third digit 8 of 0.108... rounds the second decimal up to give
     * 0.11.
     */
    public Float divideFloatsC() {
        BigDecimal b1 = new BigDecimal(12.12d) ;
        BigDecimal b2 = new BigDecimal(111.33d) ;
        return b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse, returning 0 only when a ParseException is caught and printed.
     */
    public Long parseFixedTimeStampB() {

        String time="2010-12-11 12:12:21";
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeMillis=0;
        try {
            timeMillis=sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeMillis;
    }

    /**
     * Runs ten iterations with an empty body and has no observable effect.
     */
    public void loopEmpty() {
        for (int i=0; i<10; i++) {
            // loop 空循环
        }
    }

    /**
     * In int arithmetic the products run 10, 110, 1320, ... up to 980179200 after 17. Multiplying
     * by 18 exceeds Integer.MAX_VALUE, so from there the value wraps modulo 2^32 and is not the
     * true product.
     */
    public int productFrom10To29() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }

        return product;
    }

    /**
     * Same overflowing product of 10 through 29.
     */
    public int productFrom10To29B() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }

        return product;
    }

    /**
     * Identical loop, which also wraps past Integer.MAX_VALUE once 18 is reached.
     */
    public int productFrom10To29C() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }

        return product;
    }

    /**
     * Same wrapped product, and every copy returns the same int.
     */
    public int productFrom10To29D() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }

        return product;
    }

    /**
     * Empty ten-step loop with no effect.
     */
    public void loopEmptyB() {
        for (int i=0; i<10; i++) {
            // loop 空循环
        }
    }

    /**
     * Same overflowing product.
     */
    public int productFrom10To29E() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }

        return product;
    }

    /**
     * Same product of 10..29 in wrapping int arithmetic.
     */
    public int productFrom10To29F() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }

        return product;
    }

    /**
     * Another empty loop with no state change.
     */
    public void loopEmptyC() {
        for (int i=0; i<10; i++) {
            // loop 空循环
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void run() {
        // No result is kept, so the only visible effects are printed output and any exception
        // leaving run.
        currentDate();
        throwRuntime();
        parseFixedTimeMillis();
        nowDate();
        raiseFailure();
        logClockOrder();
        randomHundredThousand();
        logClockTrend();
        randomValue();
        timestampDate();
        logClockStatus();
        logClockState();
        subtractFloats();
        subtractFloatsB();
        parseFixedDateMillis();
        logClockRun();
        logClockFlow();
        subtractFloatsC();
        subtractFloatsD();
        raiseFailureB();
        subtractFloatsE();
        raiseFailureC();
        divideFloats();
        parseFixedTimeStamp();
        raiseFailureD();
        divideFloatsB();
        raiseFailureE();
        logClockDrift();
        subtractFloatsF();
        raiseFailureF();
        raiseFailureG();
        subtractFloatsG();
        divideFloatsC();
        parseFixedTimeStampB();
        loopEmpty();
        productFrom10To29();
        productFrom10To29B();
        productFrom10To29C();
        productFrom10To29D();
        loopEmptyB();
        productFrom10To29E();
        productFrom10To29F();
        loopEmptyC();
    }
}

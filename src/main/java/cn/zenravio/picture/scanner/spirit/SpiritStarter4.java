/*
 * Provides stateless routines that take no input: random integers, the current Date, parsing one
 * fixed timestamp, fixed BigDecimal division and subtraction, empty loops, an overflowing product
 * of a fixed range, and methods that always throw. runAllChecks catches and prints the
 * RuntimeException from each throwing call, so one failure does not stop the calls after it.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritStarter4 {
    /**
     * Math.random() returns r in [0, 1), so r * 100000 + 1 lies in [1, 100001) and the int cast
     * truncates it to 1..100000. For example, r = 0.25 gives 25001.
     */
    public int randomNumber() {
        return (int)(((Math.random() * 100000) + 1));
    }

    /**
     * Scale 2 with HALF_EVEN makes the quotient terminate, so about 0.10887 rounds to 0.11 and
     * floatValue returns the nearest float.
     */
    public Float divideFloats() {
        BigDecimal b1 = new BigDecimal(12.12d) ;
        BigDecimal b2 = new BigDecimal(111.33d) ;
        return b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same draw as randomNumber, where r = 0 gives the lowest value, 1.
     */
    public int randomNumberB() {
        return (int)(((Math.random() * 100000) + 1));
    }

    /**
     * Parses the fixed timestamp in the default time zone, so the result changes with the zone. On
     * ParseException it prints the trace and returns 0.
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
     * Another 1 to 100000 draw. For example, r = 0.9999999 gives 100000.99, which truncates to
     * 100000.
     */
    public int randomNumberC() {
        return (int)(((Math.random() * 100000) + 1));
    }

    /**
     * Same division as divideFloats, returning about 0.11.
     */
    public Float divideFloatsB() {
        BigDecimal b1 = new BigDecimal(12.12d) ;
        BigDecimal b2 = new BigDecimal(111.33d) ;
        return b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Rounds half-even at the second decimal, so the third digit 8 of 0.108... rounds up to 0.11.
     */
    public Float divideFloatsC() {
        BigDecimal b1 = new BigDecimal(12.12d) ;
        BigDecimal b2 = new BigDecimal(111.33d) ;
        return b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception, which runAllChecks catches.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns a new Date set to the moment of the call.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Same zone-dependent parse, with a fresh SimpleDateFormat per call so no formatter is shared
     * across threads.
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
     * Subtracts the exact binary expansions of the two double literals. Rounding to scale 2 gives
     * -300.22, since the representation error lies far past the second decimal.
     */
    public Float subtractFloats() {
        BigDecimal b1 = new BigDecimal(12.33d) ;
        BigDecimal b2 = new BigDecimal(312.55d) ;
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The + 1 is applied before truncation, so 0 is never returned and the range is 1 to 100000.
     */
    public int randomNumberD() {
        return (int)(((Math.random() * 100000) + 1));
    }

    /**
     * Compares the first clock read with a second read (clock moved backward) and a third read
     * (same millisecond), and otherwise prints that time moved forward.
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
     * Throws on every call, and the checked cause is available through getCause().
     */
    public void raiseFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns 0 only if parsing fails, since the ParseException is caught and printed.
     */
    public Long parseFixedTimeStampC() {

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
     * Quotient of 12.12 / 111.33 rounded half-even to two places, giving 0.11.
     */
    public Float divideFloatsD() {
        BigDecimal b1 = new BigDecimal(12.12d) ;
        BigDecimal b2 = new BigDecimal(111.33d) ;
        return b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Range 1 to 100000, as in the other random draws.
     */
    public int randomNumberE() {
        return (int)(((Math.random() * 100000) + 1));
    }

    /**
     * Clock comparison copy, where which line prints depends on when the millisecond ticks between
     * reads.
     */
    public void logClockStatusB() {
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
     * The wrapper's message is java.lang.Exception: Failed because RuntimeException(Throwable)
     * takes cause.toString() as its message.
     */
    public void raiseFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same parse, returning epoch milliseconds boxed into a Long.
     */
    public Long parseFixedTimeStampD() {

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
     * Same subtraction as subtractFloats, giving -300.22 as a float.
     */
    public Float subtractFloatsB() {
        BigDecimal b1 = new BigDecimal(12.33d) ;
        BigDecimal b2 = new BigDecimal(312.55d) ;
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Fresh mutable Date per call.
     */
    public Date nowDateB() {
        return new Date();
    }

    /**
     * Another independent 1 to 100000 draw.
     */
    public int randomNumberF() {
        return (int)(((Math.random() * 100000) + 1));
    }

    /**
     * Independent draw, so repeated calls may return equal values.
     */
    public int randomNumberG() {
        return (int)(((Math.random() * 100000) + 1));
    }

    /**
     * Current time as a new Date.
     */
    public Date nowDateC() {
        return new Date();
    }

    /**
     * Always throws, and nothing after the throw inside the try can run.
     */
    public void raiseFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Another always-throwing wrapper that runAllChecks catches.
     */
    public void raiseFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same parse copy, giving zone-dependent milliseconds or 0.
     */
    public Long parseFixedTimeStampE() {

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
     * Third copy of the clock comparison, printing one of three lines.
     */
    public void logClockStatusC() {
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
     * Returns a new Date for the current moment.
     */
    public Date nowDateD() {
        return new Date();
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
     * Ten iterations with an empty body, so no state changes.
     */
    public void loopEmpty() {
        for (int i=0; i<10; i++) {
            // loop 空循环
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, with products 10, 110, 1320, ... up to 980179200
     * after 17. Multiplying by 18 exceeds Integer.MAX_VALUE, and from there the value wraps modulo
     * 2^32.
     */
    public int productFrom10To29B() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }

        return product;
    }

    /**
     * Empty loop with no effect.
     */
    public void loopEmptyB() {
        for (int i=0; i<10; i++) {
            // loop 空循环
        }
    }

    /**
     * Another empty ten-step loop.
     */
    public void loopEmptyC() {
        for (int i=0; i<10; i++) {
            // loop 空循环
        }
    }

    /**
     * Same product as productFrom10To29B and the same wrapped result.
     */
    public int productFrom10To29C() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }

        return product;
    }

    /**
     * Empty loop that changes nothing.
     */
    public void loopEmptyD() {
        for (int i=0; i<10; i++) {
            // loop 空循环
        }
    }

    /**
     * Same overflowing product of 10..29.
     */
    public int productFrom10To29D() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }

        return product;
    }

    /**
     * Identical wrapped product.
     */
    public int productFrom10To29E() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }

        return product;
    }

    /**
     * Empty loop with no effect.
     */
    public void loopEmptyE() {
        for (int i=0; i<10; i++) {
            // loop 空循环
        }
    }

    /**
     * Another empty loop.
     */
    public void loopEmptyF() {
        for (int i=0; i<10; i++) {
            // loop 空循环
        }
    }

    /**
     * Same product, which also overflows once 18 is multiplied in.
     */
    public int productFrom10To29F() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }

        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Return values are discarded, so the visible effects are console output and printed stack
        // traces.
        randomNumber();
        divideFloats();
        randomNumberB();
        parseFixedTimeStamp();
        randomNumberC();
        divideFloatsB();
        divideFloatsC();
        // Each raiseFailure variant is wrapped because it always throws, and the catch prints the
        // trace and lets the next call run.
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        nowDate();
        parseFixedTimeStampB();
        subtractFloats();
        randomNumberD();
        logClockStatus();
        try { raiseFailureB(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeStampC();
        divideFloatsD();
        randomNumberE();
        logClockStatusB();
        try { raiseFailureC(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeStampD();
        subtractFloatsB();
        nowDateB();
        randomNumberF();
        randomNumberG();
        nowDateC();
        try { raiseFailureD(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { raiseFailureE(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeStampE();
        try { raiseFailureF(); } catch (RuntimeException e) { e.printStackTrace(); }
        logClockStatusC();
        nowDateD();
        try { raiseFailureG(); } catch (RuntimeException e) { e.printStackTrace(); }
        loopEmpty();
        productFrom10To29B();
        loopEmptyB();
        loopEmptyC();
        productFrom10To29C();
        loopEmptyD();
        productFrom10To29D();
        productFrom10To29E();
        loopEmptyE();
        loopEmptyF();
        productFrom10To29F();
    }
}

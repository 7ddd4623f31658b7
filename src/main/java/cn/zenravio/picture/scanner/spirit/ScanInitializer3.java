/*
 * Groups stateless methods that draw random ints, take the current time, raise wrapped failures,
 * do fixed BigDecimal arithmetic, parse a fixed timestamp, compare clock readings and run int
 * loops. There are no fields, so the methods share no state and can be called in any order. runAll
 * calls each one once and discards the results. The raiseFailure methods throw on every call, and
 * runAll catches those so later calls still run; the clock checks print to standard output.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanInitializer3 {
    /**
     * Math.random() lies in [0, 1). Scaling by 100000, adding 1 and truncating gives 1 to 100000
     * inclusive: for example 0.5 gives 50001, and 0.999999 gives 100000.
     */
    public int randomIndexA() {
        return (int) (Math.random() * 100000 + 1);
    }
    /**
     * Each call allocates a new Date holding the moment of the call.
     */
    public Date currentDateA() {
        return new Date();
    }
    public void raiseFailureA() {
        try {
            // The checked Exception is wrapped at once, so callers get an unchecked
            // RuntimeException whose cause carries the message "Failed".
            throw new Exception("Failed");
        }catch (Exception e) {
            throw  new RuntimeException(e);
        }
    }
    public Float differenceA() {
        // new BigDecimal(double) keeps the double's exact binary value, so the raw difference is
        // only close to -300.22. setScale(2, HALF_EVEN) rounds it to -300.22, and floatValue then
        // narrows that to the nearest float.
        return (new BigDecimal(12.33d)).subtract(new BigDecimal(312.55d)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Long parseFixedDateA() {
        // The formatter uses the default time zone and locale, so the returned epoch milliseconds
        // vary with the device's zone. A new formatter per call means no instance is shared
        // between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // On a ParseException the trace is printed and the method returns 0.
            e.printStackTrace();
        }
        return date;
    }
    public Float quotientA() {
        // 12.12 / 111.33 is about 0.10886. Scale 2 with HALF_EVEN rounds it to 0.11 before the
        // float conversion.
        return (new BigDecimal(12.12d)).divide(new BigDecimal(111.33d),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float differenceB() {
        // Same computation as differenceA, giving about -300.22.
        return (new BigDecimal(12.33d)).subtract(new BigDecimal(312.55d)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void checkClockA() {
        // Up to three clock readings are taken: l here, a fresh one in the first test and another
        // in the else-if. The first message prints only if the wall clock was set back between
        // readings. The final else covers any third reading that differs from l, in either
        // direction.
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public int randomIndexB() {
        // Same 1 to 100000 range as randomIndexA; each call draws independently.
        return (int) (Math.random() * 100000 + 1);
    }
    public Date currentDateB() {
        return new Date();
    }
    public Date currentDateC() {
        // Separate instance from currentDateB's, even when both read the same millisecond.
        return new Date();
    }
    public Date currentDateD() {
        return new Date();
    }
    public void raiseFailureB() {
        try {
            // Same wrapping as raiseFailureA; the cause's message is "Failed".
            throw new Exception("Failed");
        }catch (Exception e) {
            throw  new RuntimeException(e);
        }
    }
    public int randomIndexC() {
        return (int) (Math.random() * 100000 + 1);
    }
    public void checkClockB() {
        // Same three-reading comparison as checkClockA. Exactly one line prints per call.
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float quotientB() {
        // Same rounding path as quotientA, yielding 0.11.
        return (new BigDecimal(12.12d)).divide(new BigDecimal(111.33d),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void raiseFailureC() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw  new RuntimeException(e);
        }
    }
    public Float quotientC() {
        // Same quotient, 0.11, recomputed on every call.
        return (new BigDecimal(12.12d)).divide(new BigDecimal(111.33d),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void checkClockC() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float quotientD() {
        // Same quotient, 0.11.
        return (new BigDecimal(12.12d)).divide(new BigDecimal(111.33d),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void checkClockD() {
        long l = System.currentTimeMillis();
        // Each comparison re-reads the clock, so the branch taken depends on the reading taken at
        // that test.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockE() {
        long l = System.currentTimeMillis();
        // Same as checkClockA. On a coarse clock, "stood still" is the usual outcome when both
        // readings fall in the same millisecond.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockF() {
        long l = System.currentTimeMillis();
        // Same comparison as checkClockA.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockG() {
        long l = System.currentTimeMillis();
        // Same comparison as checkClockA.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float differenceC() {
        // Same -300.22 result as differenceA.
        return (new BigDecimal(12.33d)).subtract(new BigDecimal(312.55d)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float quotientE() {
        // Same 0.11 result as quotientA.
        return (new BigDecimal(12.12d)).divide(new BigDecimal(111.33d),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void checkClockH() {
        long l = System.currentTimeMillis();
        // Same comparison as checkClockA.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Long parseFixedDateB() {
        // Same parse as parseFixedDateA; the result is 0 on failure and otherwise depends on the
        // default zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public Long parseFixedDateC() {
        // Same parse and zone dependence as parseFixedDateA.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public void raiseFailureD() {
        try {
            // Throws on every call, like raiseFailureA.
            throw new Exception("Failed");
        }catch (Exception e) {
            throw  new RuntimeException(e);
        }
    }
    public Long parseFixedDateD() {
        // Same parse as parseFixedDateA.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public Date currentDateE() {
        return new Date();
    }
    public int randomIndexD() {
        // Range 1 to 100000, as in randomIndexA.
        return (int) (Math.random() * 100000 + 1);
    }
    public Float quotientF() {
        // Same 0.11 result as quotientA.
        return (new BigDecimal(12.12d)).divide(new BigDecimal(111.33d),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void idleLoopA() {
        // The loop body is empty, so ten iterations leave no state and produce no result.
        for (int i = 0; i < 10; i++) {}
    }

    public int productRangeA() {
        // Multiplies 10 through 29 in int. After i = 17 the product is 980179200, and times 18 it
        // reaches 17643225600, past Integer.MAX_VALUE. From then on the value wraps modulo 2^32
        // with no exception.
        int result = 1;
        for(int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }
    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {}
    }
    public int productRangeB() {
        // Same wrapped int product as productRangeA; the result is identical on every call.
        int result = 1;
        for(int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }
    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {}
    }
    public int productRangeC() {
        // Same wrapped product as productRangeA.
        int result = 1;
        for(int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }
    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {}
    }
    public void idleLoopE() {
        for (int i = 0; i < 10; i++) {}
    }
    public void idleLoopF() {
        // Ten empty iterations, with no effect.
        for (int i = 0; i < 10; i++) {}
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Every result in this sequence is discarded; only the printed output and the exceptions
        // caught below are visible.
        randomIndexA();
        currentDateA();
        // raiseFailureA throws on every call. Catching and printing here lets the rest of the
        // sequence run.
        try { raiseFailureA(); } catch (RuntimeException e) { e.printStackTrace(); }
        differenceA();
        parseFixedDateA();
        quotientA();
        differenceB();
        checkClockA();
        randomIndexB();
        currentDateB();
        currentDateC();
        currentDateD();
        // Same catch so the sequence continues past raiseFailureB.
        try { raiseFailureB(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomIndexC();
        checkClockB();
        quotientB();
        try { raiseFailureC(); } catch (RuntimeException e) { e.printStackTrace(); }
        quotientC();
        checkClockC();
        quotientD();
        checkClockD();
        checkClockE();
        checkClockF();
        checkClockG();
        differenceC();
        quotientE();
        checkClockH();
        parseFixedDateB();
        parseFixedDateC();
        // Without this catch, the RuntimeException would end runAll before the remaining parse,
        // date, random and loop calls.
        try { raiseFailureD(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedDateD();
        currentDateE();
        randomIndexD();
        quotientF();
        idleLoopA();
        // The value, wrapped by int overflow, is dropped.
        productRangeA();
        idleLoopB();
        productRangeB();
        idleLoopC();
        productRangeC();
        idleLoopD();
        idleLoopE();
        // Last call; runAll returns normally once the four caught failures have been printed.
        idleLoopF();
    }
}

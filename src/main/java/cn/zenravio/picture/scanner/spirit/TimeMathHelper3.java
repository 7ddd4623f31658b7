/*
 * Collects stateless, argument-free methods: current Dates, fixed-timestamp parsing, two-place
 * BigDecimal ratio and difference values, random ints in 1 to 100000, and clock comparisons that
 * print to stdout. It also has methods that throw a wrapped exception, an int range product and
 * empty loops. Two drivers, runAll and runAllChecks, have identical bodies. Each calls every
 * non-driver method once and discards its return value. They catch the RuntimeException from the
 * four throwing methods so the sequence reaches its end, and visible output comes from the clock
 * messages and printed stack traces.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathHelper3 {
    /**
     * Current instant to the millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * The format has no zone, so the literal is read in the JVM's default time zone and the millis
     * depend on it. On ParseException the trace is printed and 0 is returned.
     */
    public Long parseFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Same zone-dependent parse as parseFixedTime.
     */
    public Long fixedTimeMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Same as currentDate.
     */
    public Date currentTime() {
        return new Date();
    }

    /**
     * Double-constructed operands hold the exact binary values nearest the literals. Dividing to
     * scale 2 with rounding mode 6 (half-even) turns 0.10886… into 0.11f.
     */
    public Float ratioValue() {
        BigDecimal numberA = new BigDecimal(12.12);
        BigDecimal numberB = new BigDecimal(111.33);
        return numberA.divide(numberB, 2, 6).floatValue();
    }

    /**
     * Math.random() is in [0, 1), so the sum is in [1, 100001) and the cast truncates it to 1
     * through 100000.
     */
    public int randomId() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Every call throws a RuntimeException whose cause is the checked Exception, so callers need
     * no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one reading as before, then reads the clock again for each comparison. Each test
     * therefore sees a newer value, and a move past before during either read sends control to the
     * else message.
     */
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

    /**
     * Same division as ratioValue: 0.11.
     */
    public Float ratioFloat() {
        BigDecimal numberA = new BigDecimal(12.12);
        BigDecimal numberB = new BigDecimal(111.33);
        return numberA.divide(numberB, 2, 6).floatValue();
    }

    /**
     * Same three-read comparison as checkClockMonotonic.
     */
    public void verifyClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same range as randomId.
     */
    public int randomSeed() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same comparison as checkClockMonotonic.
     */
    public void inspectClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseFixedTime.
     */
    public Long parseDefaultTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Same range as randomId.
     */
    public int randomCode() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same as currentDate.
     */
    public Date systemDate() {
        return new Date();
    }

    /**
     * Same as currentDate.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Same parse as parseFixedTime.
     */
    public Long referenceMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Ten empty iterations with nothing returned or stored.
     */
    public void noopLoop() {
        for (int i = 0; i < 10; i++) {
            // no-op loop
        }
    }

    /**
     * Same throw-and-wrap as throwWrapped.
     */
    public void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison as checkClockMonotonic.
     */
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

    /**
     * 12.33 − 312.55 is about −300.22, with binary noise far below 0.005, so half-even setScale(2)
     * returns −300.22 as the nearest float.
     */
    public Float differenceValue() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, 6).floatValue();
    }

    /**
     * Same parse as parseFixedTime.
     */
    public Long baseTimeMillis() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same division as ratioValue.
     */
    public Float quotientValue() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, 6).floatValue();
    }

    /**
     * Same as currentDate.
     */
    public Date today() {
        return new Date();
    }

    /**
     * Same as currentDate.
     */
    public Date timestampDate() {
        return new Date();
    }

    /**
     * Same as currentDate.
     */
    public Date createdDate() {
        return new Date();
    }

    /**
     * Same throw-and-wrap as throwWrapped.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, like noopLoop.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throws on every call, like throwWrapped.
     */
    public void alwaysFail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same range as randomId.
     */
    public int randomKey() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same range as randomId.
     */
    public int randomToken() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Same comparison as checkClockMonotonic.
     */
    public void probeClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A plain new Date: the current instant, with no zone attached.
     */
    public Date utcDate() {
        return new Date();
    }

    /**
     * Same range as randomId.
     */
    public int randomNumber() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Multiplies 10 through 29 in int. The product passes int range at i = 18 (980179200 × 18 =
     * 17643225600), so the returned value is the low 32 bits of the true product.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * The while form does the same as the empty for loops: it counts to 10 and discards i.
     */
    public void spinCounter() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Ten iterations with no effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    /**
     * Same wrapped product as productRange, despite the name.
     */
    public int factorialRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same as productRange.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Ten iterations with no effect.
     */
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as productRange.
     */
    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same count-to-10 as spinCounter.
     */
    public void busyWait() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    /**
     * Ten iterations with no effect.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Every returned value here is discarded, so the run's only visible effects are the clock
        // messages and the stack traces printed by the catches.
        currentDate();
        parseFixedTime();
        fixedTimeMillis();
        currentTime();
        ratioValue();
        randomId();
        // throwWrapped throws on every call. The catch keeps the run going, and printStackTrace
        // writes the exception and its cause to stderr.
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockMonotonic();
        ratioFloat();
        verifyClockOrder();
        randomSeed();
        inspectClock();
        parseDefaultTime();
        randomCode();
        systemDate();
        nowDate();
        referenceMillis();
        noopLoop();
        // Same catch-and-continue for failAndWrap.
        try {
            failAndWrap();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        compareClockTicks();
        differenceValue();
        baseTimeMillis();
        quotientValue();
        today();
        timestampDate();
        createdDate();
        // Same catch-and-continue for raiseFailure.
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        pauseLoop();
        // Same catch-and-continue for alwaysFail.
        try {
            alwaysFail();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomKey();
        randomToken();
        probeClock();
        utcDate();
        randomNumber();
        productRange();
        spinCounter();
        idleLoop();
        factorialRange();
        computeProduct();
        waitLoop();
        multiplyRange();
        busyWait();
        emptyLoop();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Same sequence as runAll, with results discarded the same way.
        currentDate();
        parseFixedTime();
        fixedTimeMillis();
        currentTime();
        ratioValue();
        randomId();
        // Catches the throw so the later calls still run.
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockMonotonic();
        ratioFloat();
        verifyClockOrder();
        randomSeed();
        inspectClock();
        parseDefaultTime();
        randomCode();
        systemDate();
        nowDate();
        referenceMillis();
        noopLoop();
        // Same catch-and-continue as runAll uses.
        try {
            failAndWrap();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        compareClockTicks();
        differenceValue();
        baseTimeMillis();
        quotientValue();
        today();
        timestampDate();
        createdDate();
        // Same catch-and-continue.
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        pauseLoop();
        // Same catch-and-continue for alwaysFail.
        try {
            alwaysFail();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomKey();
        randomToken();
        probeClock();
        utcDate();
        randomNumber();
        productRange();
        spinCounter();
        idleLoop();
        factorialRange();
        computeProduct();
        waitLoop();
        multiplyRange();
        busyWait();
        emptyLoop();
    }
}

/*
 * Runs a fixed sequence of self-contained computations on hard-coded inputs. These are BigDecimal
 * division and subtraction rounded to two places, random integers, parsing a fixed timestamp into
 * epoch milliseconds, current-date lookups, clock-ordering checks that print to standard output,
 * int products that overflow, empty loops, and methods that always throw. The class has no fields
 * and no method takes arguments, so the methods share no state and can be called in any order. run
 * invokes them one after another, discards every return value, and catches the RuntimeException
 * from each throwing method so the sequence reaches its end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanTaskLauncher {
    /**
     * The BigDecimal is built from a double, so the operand is the exact binary value nearest
     * 12.12 rather than 12.12 itself. Dividing by the similarly built 111.33 at scale 2 with
     * half-even rounding turns about 0.1089 into 0.11, and floatValue then gives the nearest float
     * to 0.11.
     */
    public Float divideMetric() {
        BigDecimal acquit = new BigDecimal(12.12);
        return acquit.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 12.33 minus 312.55 is about -300.22. The tiny binary error from the double constructors lies
     * far below the second decimal place, so setScale(2) with half-even rounding yields exactly
     * -300.22 before the conversion to Float.
     */
    public Float subtractMetric() {
        BigDecimal loss = new BigDecimal(12.33);
        return loss.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". Wrapping means callers need no throws clause, and run catches it so that later
     * calls still happen.
     */
    public void throwIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same computation as divideMetric, so every call returns 0.11.
     */
    public Float divideRatio() {
        BigDecimal acquit = new BigDecimal(12.12);
        return acquit.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same computation as subtractMetric, returning -300.22 on every call.
     */
    public Float subtractLoss() {
        BigDecimal loss = new BigDecimal(12.33);
        return loss.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001), and the
     * int cast truncates to a value from 1 to 100000 inclusive. For example, 0.999999999 becomes
     * 100000.9999, which truncates to 100000.
     */
    public int randomDraw() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractOffset() {
        BigDecimal loss = new BigDecimal(12.33);
        return loss.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each comparison reads System.currentTimeMillis() afresh, so the equality test uses a
     * different reading than the less-than test. A millisecond tick between reads sends control to
     * the last message. currentTimeMillis follows the wall clock, so only a backward adjustment of
     * the system clock reaches the first branch.
     */
    public void checkClockNow() {
        long first;
        first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reached only when the second reading was not earlier than first. This third reading
            // may already have moved past it.
            if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideQuotient() {
        BigDecimal acquit = new BigDecimal(12.12);
        return acquit.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideShare() {
        BigDecimal acquit = new BigDecimal(12.12);
        return acquit.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockLater() {
        long first;
        first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public Float divideFraction() {
        BigDecimal acquit = new BigDecimal(12.12);
        return acquit.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * SimpleDateFormat parses in the JVM's default time zone, so the returned epoch milliseconds
     * change with that setting. Creating a new formatter per call avoids sharing a
     * SimpleDateFormat, which is not thread-safe.
     */
    public Long parseAnchorMillis() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long reference = 0L;
        try {
            reference = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ignored) {
            // On ParseException the stack trace goes to standard error and reference keeps its
            // initial 0, so callers receive 0 rather than an exception.
            ignored.printStackTrace();
        }
        return reference;
    }

    public Long parseAnchorTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long reference = 0L;
        try {
            reference = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ignored) {
            ignored.printStackTrace();
        }
        return reference;
    }

    /**
     * Same wrap-and-rethrow as throwIssue; it never returns normally.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new mutable Date holding the instant of the call, so two calls generally give
     * different values.
     */
    public Date currentDate() {
        return new Date();
    }

    public Long parseAnchorStamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long reference = 0L;
        try {
            reference = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ignored) {
            ignored.printStackTrace();
        }
        return reference;
    }

    public Date currentTime() {
        return new Date();
    }

    public Float subtractDifference() {
        BigDecimal loss = new BigDecimal(12.33);
        return loss.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date now() {
        return new Date();
    }

    public Long parseAnchorEpoch() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long reference = 0L;
        try {
            reference = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ignored) {
            ignored.printStackTrace();
        }
        return reference;
    }

    public Float divideRate() {
        BigDecimal acquit = new BigDecimal(12.12);
        return acquit.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockEarlier() {
        long first;
        first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public void throwProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockWait() {
        long first;
        first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public void checkClockLatest() {
        long first;
        first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public Date today() {
        return new Date();
    }

    public Float divideProportion() {
        BigDecimal acquit = new BigDecimal(12.12);
        return acquit.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockSteady() {
        long first;
        first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public void checkClockNext() {
        long first;
        first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public int randomPick() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockFuture() {
        long first;
        first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    /**
     * The product of 10 through 29 far exceeds int range, and Java int multiplication wraps
     * silently. Tracing it, 10·11·12·13·14·15·16·17 = 980,179,200, and multiplying by 18 would
     * give 17,643,225,600, past 2,147,483,647. From there on the value is the true product reduced
     * modulo 2^32 into signed range, so it can even turn negative.
     */
    public int multiplyRange() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    /**
     * Ten empty iterations with no result and no side effect.
     */
    public void idleTenLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same loop as multiplyRange, so it returns the same wrapped int.
     */
    public int rangeProduct() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public int productOfRange() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public int multiplyTenToThirty() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public void idleLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public int productTenToThirty() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public void idleSpin() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void run() {
        // Return values are discarded, so the only observable effects are the clock messages on
        // standard output and stack traces on standard error.
        divideMetric();
        subtractMetric();
        // Without this catch the first throw would end run and skip every later call; the
        // exception is printed and the sequence continues.
        try { throwIssue(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRatio();
        subtractLoss();
        randomDraw();
        subtractOffset();
        checkClockNow();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideQuotient();
        divideShare();
        checkClockLater();
        divideFraction();
        // A parse failure here would not stop run, because the method catches it itself and
        // returns 0.
        parseAnchorMillis();
        parseAnchorTime();
        try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate();
        parseAnchorStamp();
        currentTime();
        subtractDifference();
        now();
        parseAnchorEpoch();
        divideRate();
        checkClockEarlier();
        try { throwProblem(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumber();
        checkClockWait();
        checkClockLatest();
        today();
        divideProportion();
        checkClockSteady();
        checkClockNext();
        randomPick();
        checkClockFuture();
        // The product methods from here on all overflow in the same way, and so yield identical
        // values.
        multiplyRange();
        idleTenLoop();
        rangeProduct();
        productOfRange();
        multiplyTenToThirty();
        idleLoop();
        productTenToThirty();
        idleSpin();
    }
}

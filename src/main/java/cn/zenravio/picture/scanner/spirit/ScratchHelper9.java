/*
 * Collects stateless methods that each repeat one of a few fixed routines. They return the current
 * Date, round a fixed BigDecimal difference or quotient to two places, print how the clock moved
 * between reads, multiply the ints 10 to 29, draw a random int, spin an empty loop or throw a
 * wrapped exception. The class has no fields and no method calls another, so results never depend
 * on call order. The BigDecimal and product methods give the same value on every call, while the
 * Date, clock and random ones depend on when they run.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.util.Date;

public class ScratchHelper9 {
    /**
     * Builds a new Date holding the current time on each call, so two calls never share an object.
     */
    public Date getStartDate() {
        return new Date();
    }

    public java.lang.Float computeDifference() {
        // new BigDecimal(double) keeps the exact binary value of each literal, which puts the
        // difference at about -300.22. setScale(2, HALF_EVEN) rounds it to exactly -300.22, and
        // floatValue narrows that to the nearest float.
        Float realSubtract = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return realSubtract;
    }

    public void checkTimeOrder() {
        long start = System.currentTimeMillis();

        // Each condition reads the clock again, so the == test compares start with a later read
        // than the < test used. Only a wall clock stepping backwards, as after a system time
        // reset, prints the first message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatio() {
        // 12.12 / 111.33 is about 0.1089, and dividing to scale 2 with HALF_EVEN makes it 0.11, so
        // every call returns 0.11f.
        Float realRate = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return realRate;
    }

    public java.lang.Float computeShare() {
        // Has the same body as computeRatio, so it also returns 0.11f.
        Float realRate = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return realRate;
    }

    public int productOfRange() {
        int p = 1;
        // Twenty factors from 10 to 29 are multiplied, and p first exceeds int range when
        // multiplied by 18, after which it wraps modulo 2^32. The factors hold eighteen 2s, so the
        // result is still a multiple of 2^18.
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public void idleCount() {
        // The body is empty, so apart from counting i from 0 to 9 the call does nothing
        // observable.
        for(int i=0;i < 10;i++){}
    }

    public java.lang.Float checkClockStatus() {
        // Has the same body as computeDifference and returns -300.22f each time.
        Float realSubtract = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return realSubtract;
    }

    public Float computeFraction() {
        Float realRate = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return realRate;
    }

    public void printClockOrder() {
        // Runs the same three-way clock test as checkTimeOrder and prints exactly one message per
        // call.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, because the checked Exception is caught at once and rethrown as a
     * RuntimeException carrying it as cause. Callers therefore need no throws clause.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like getStartDate, returns a fresh Date for the moment of the call.
     */
    public Date getEndDate() {
        return new Date();
    }

    public Date getUpdateDate() {
        return new Date();
    }

    public int randomAmount() {
        // Math.random() is in [0, 1), so the sum is in [1, 100001) and the cast truncates it to 1
        // through 100000. For example, 0.5 gives 50001.
        return (int)(Math.random()*100000+1);
    }

    public void logClockDirection() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computePortion() {
        // Another copy of the quotient routine, returning 0.11f.
        Float realRate = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return realRate;
    }

    public Date getCreationDate() {
        return new Date();
    }

    public void checkClockFlow() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.lang.Float computeOffset() {
        Float realSubtract = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return realSubtract;
    }

    public void checkClockState() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTick() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Performs the same wrap-and-rethrow as throwWrappedError and never returns normally.
     */
    public void throwAsFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.lang.Float computeRemainder() {
        Float realSubtract = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return realSubtract;
    }

    /**
     * Returns the current time as a new Date, as the other Date getters do.
     */
    public Date getLastDate() {
        return new Date();
    }

    public Date getExpiryDate() {
        return new Date();
    }

    public Float computeAverage() {
        Float realRate = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return realRate;
    }

    public Float computeScore() {
        Float realRate = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return realRate;
    }

    /**
     * Covers the same range as randomAmount, 1 through 100000.
     */
    public int randomCode() {
        return (int)(Math.random()*100000+1);
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns -300.22f, like computeDifference.
     */
    public java.lang.Float computeBalance() {
        Float realSubtract = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return realSubtract;
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomOffset() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Repeats the clock test, and its output depends only on the successive clock reads.
     */
    public void logClockCheck() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.lang.Float computeRate() {
        Float realRate = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return realRate;
    }

    public void reportClockStatus() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * An empty loop like idleCount, with no side effects.
     */
    public void spinCount() {
        for(int i=0;i < 10;i++){}
    }

    public int computeBoundary() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public void waitCount() {
        for(int i=0;i < 10;i++){}
    }

    /**
     * Multiplies 10 through 29 exactly as productOfRange does and gives the same wrapped int.
     */
    public int factorialValue() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public int accumulateRange() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public int multiplyChain() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public void tickCount() {
        for(int i=0;i < 10;i++){}
    }

    /**
     * Another copy of the product routine, giving the same wrapped multiple of 2^18 as
     * productOfRange.
     */
    public int boundedProduct() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }
}

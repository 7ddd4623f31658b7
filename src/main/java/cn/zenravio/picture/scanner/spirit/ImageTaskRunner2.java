/*
 * Stateless sample routines that share no fields, so they can be called in any order. They print
 * how successive wall-clock reads compare, do fixed BigDecimal division and subtraction, parse one
 * fixed date-time literal, draw random integers, take an int product over a fixed range, run empty
 * loops, create current Date objects, or always throw a wrapped exception. Several methods repeat
 * the same body under different names. runAllChecks invokes them one after another, discards every
 * result and catches the three wrapped exceptions so one throw does not stop the sequence.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageTaskRunner2 {

    /**
     * Reads the clock once into l, then makes a fresh read for the < test and another for the ==
     * test. currentTimeMillis follows the system wall clock, so a backward adjustment between
     * reads can reach the first message. Two reads in the same millisecond reach the second.
     */
    public void checkClockFlow() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkClockFlow; exactly one of the three messages is
     * printed.
     */
    public void checkClockOrder() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, not its decimal text.
     * Dividing to scale 2 with half-even rounding turns about 0.108866 into 0.11, which is then
     * narrowed to float and boxed.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * SimpleDateFormat parses with the JVM's default time zone, so the epoch milliseconds returned
     * depend on that zone. A ParseException is printed and leaves l at 0, so 0 is returned in that
     * case.
     */
    public Long parseFixedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long l = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            l = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * 12.33 minus 312.55 is -300.22. The small binary error from the double constructor is removed
     * by rounding to scale 2 half-even, so about -300.22 is returned as a Float.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction and rounding as computeDifference.
     */
    public Float computeGap() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Every call ends in a RuntimeException whose cause is a checked Exception with the message
     * Failed. Callers need not declare a checked exception but must catch RuntimeException to
     * carry on.
     */
    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies the twenty factors 10 through 29. Their true product is far above
     * Integer.MAX_VALUE, and Java int multiplication wraps, so the result is only the low 32 bits
     * of that product.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same division as computeRatio, giving 0.11.
     */
    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as computeDifference, about -300.22.
     */
    public Float computeShortfall() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as checkClockFlow.
     */
    public void checkClockTrend() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDeficit() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random returns a value in [0, 1), so the scaled value lies in [1, 100001). The cast
     * truncates it to 1 through 100000; for example, 0.5 gives 50001.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
            // 循环10次
        }
    }

    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
            // 循环10次
        }
    }

    public Float computeRemainder() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeSpread() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws the same wrapped exception as throwChained on every call.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
            // 循环10次
        }
    }

    /**
     * Same range as randomInt: 1 through 100000.
     */
    public int pickRandom() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void busyTenTimes() {
        for (int i = 0; i < 10; i++) {
            // 循环10次
        }
    }

    public Float computeOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws, like throwChained.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeFraction() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrapped int product as productOfRange.
     */
    public int productOfSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void checkClockDelta() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call creates a separate mutable Date holding the current time in epoch milliseconds.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public Float computeRate() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeExcess() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as currentDate.
     */
    public Date nowDate() {
        Date date = new Date();
        return date;
    }

    public Float computeMargin() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfSpan() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float computeScale() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as checkClockFlow.
     */
    public void checkClockSync() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            // 循环10次
        }
    }

    /**
     * Same parse as parseFixedTime, with the same zone dependence and the same 0 result on
     * failure.
     */
    public Long parseEpoch() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long l = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            l = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Same 1 through 100000 range as randomInt.
     */
    public int generateRandom() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date systemDate() {
        Date date = new Date();
        return date;
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
            // 循环10次
        }
    }

    public int drawRandom() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same wrapped product of 10 through 29 as productOfRange.
     */
    public int productOfWindow() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfSlice() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Every return value is discarded, so the only visible effects are the printed clock
        // messages and stack traces.
        checkClockFlow();
        checkClockOrder();
        computeRatio();
        parseFixedTime();
        computeDifference();
        computeGap();
        // The RuntimeException is caught and printed so the remaining calls still run; without
        // this catch the first throw would end runAllChecks.
        try {
            throwChained();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockSkew();
        productOfRange();
        computeQuotient();
        computeShortfall();
        checkClockTrend();
        computeDeficit();
        randomInt();
        spinTenTimes();
        pauseTenTimes();
        computeRemainder();
        computeSpread();
        // Same catch-and-print as for throwChained, for the same reason.
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        idleTenTimes();
        pickRandom();
        busyTenTimes();
        computeOffset();
        // The third and last throwing call, guarded the same way.
        try {
            signalFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeFraction();
        productOfSequence();
        checkClockDelta();
        currentDate();
        computeRate();
        computeExcess();
        nowDate();
        computeMargin();
        productOfSpan();
        computeScale();
        checkClockSync();
        spinWait();
        parseEpoch();
        generateRandom();
        systemDate();
        waitBriefly();
        drawRandom();
        productOfWindow();
        productOfSlice();
    }
}

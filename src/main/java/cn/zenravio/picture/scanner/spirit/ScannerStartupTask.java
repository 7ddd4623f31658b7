/*
 * Bundles small standalone computations, each repeated under several names: clock-order checks,
 * random integers, methods that always throw a wrapped RuntimeException, a BigDecimal quotient and
 * difference rounded to two decimals, new Dates, parsing a fixed timestamp into epoch millis, an
 * int product over a range, and empty loops. runAllChecks calls them one after another, discards
 * every return value and catches the exception from each raise method so the run reaches its end.
 * The class has no fields, so the methods share no state and need no call order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerStartupTask {

    /**
     * Reads the clock once into now, then compares it with a fresh reading, and the else-if takes
     * yet another reading, so the branch depends on two separate reads. The first branch is
     * reached only if the wall clock moved backward between reads; the second only if the compared
     * read falls in the same millisecond.
     */
    public void checkClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random() lies in [0, 1), so scaling and adding 1 gives [1, 100001), and the int cast
     * truncates to 1..100000. Example: 0.123456 gives 12346.6, returned as 12346.
     */
    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and find "Failed" as the cause's message.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * BigDecimal(double) keeps the exact binary value of each literal, not its decimal text; the
     * quotient is rounded half-even to two decimals before narrowing to float. Trace: 12.12 /
     * 111.33 is about 0.10887, which rounds to 0.11.
     */
    public Float ratioQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same computation as ratioQuotient, so it also returns 0.11.
     */
    public Float quotientValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Subtracts the exact binary values of both literals, then rounds half-even to two decimals.
     * 12.33 - 312.55 is about -300.22, and the tiny binary error is nowhere near a tie, so -300.22
     * is narrowed to float.
     */
    public Float differenceFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * A new SimpleDateFormat is built on each call and parses in the JVM's default time zone, so
     * the epoch millis returned differ between zones. On ParseException the trace goes to standard
     * error and millis keeps its initial 0, so callers get 0 rather than an exception.
     */
    public Long parseFixedOrigin() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millis;
    }

    /**
     * Same parse as parseFixedOrigin, with the same zone dependence and 0 on failure.
     */
    public Long parseFixedInstant() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millis;
    }

    /**
     * Multiplies the twenty integers 10 through 29 in int arithmetic. The first steps give 10,
     * 110, 1320, but the full product is far beyond the int range, so the result is its low 32
     * bits read as a signed int. Those numbers hold eighteen factors of two, so the value returned
     * is a multiple of 2^18.
     */
    public int productChain() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomDraw() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millis;
    }

    public Float differenceValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productSeries() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float quotientRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The body is empty and i is never read, so the method has no effect beyond running ten
     * iterations.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int randomPick() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedEpoch() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millis;
    }

    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productSpan() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Long parseFixedMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millis;
    }

    public Long parseFixedStamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millis;
    }

    public Float differenceResult() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceAmount() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedLong() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millis;
    }

    public Date nowDate() {
        return new Date();
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockState() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divisionRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceScore() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date todayDate() {
        return new Date();
    }

    public Long parseFixedDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millis;
    }

    public Date createDate() {
        return new Date();
    }

    /**
     * Same readings and branches as checkClockDrift.
     */
    public void checkClockFlow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idlePass() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as productChain.
     */
    public int productTotal() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Every return value is discarded, so the only effects are console output from the clock
        // checks and the stack traces printed for caught failures.
        checkClockDrift();
        randomSample();
        // Each raise call gets its own try because it always throws. The trace is printed and the
        // remaining calls still run. Without these catches the first raise call would end
        // runAllChecks.
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        ratioQuotient();
        quotientValue();
        differenceFloat();
        currentDate();
        parseFixedOrigin();
        parseFixedInstant();
        productChain();
        try {
            raiseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomDraw();
        parseFixedTime();
        differenceValue();
        productSeries();
        quotientRatio();
        idleLoop();
        randomPick();
        parseFixedEpoch();
        try {
            raiseException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productSpan();
        parseFixedMillis();
        parseFixedStamp();
        differenceResult();
        differenceAmount();
        try {
            raiseIssue();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockOrder();
        parseFixedLong();
        nowDate();
        try {
            raiseFault();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockState();
        randomNumber();
        divisionRatio();
        differenceScore();
        todayDate();
        parseFixedDate();
        createDate();
        checkClockFlow();
        productRange();
        productSequence();
        idleCycle();
        idlePass();
        productTotal();
    }
}

/*
 * Bundles parameterless routines that read no fields. They cover decimal subtraction and division
 * rounded to two places and returned as Float, random ints, and a fixed timestamp parsed to epoch
 * millis. Others create new Date objects, run empty loops, compute an int product over 10..29,
 * print clock-order checks to standard output, or turn a checked Exception into a
 * RuntimeException. runAllChecks invokes them in declaration order, catching the RuntimeException
 * from each throwing method so the run continues, and ignores every return value.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritLoader2 {

    /**
     * new BigDecimal(12.33) and new BigDecimal(312.55) hold the exact double values. Their
     * difference is -300.22 plus a tiny binary error, which setScale(2, HALF_EVEN) removes to give
     * -300.22 and then -300.22f.
     */
    public Float subtractDecimals() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue(); // 返回float
    }

    public int randomValue() {
        // The result range is 1..100000: Math.random() < 1 keeps the scaled value below 100001,
        // and the cast truncates toward zero.
        return (int) ((Math.random() * 100000) + 1);
    }

    public Long parseDateTime() {
        // The text is parsed in the JVM's default time zone, so the epoch millis depend on where
        // the code runs. A ParseException would yield 0 after printing its trace.
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try {
            l = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            l = 0L;
            e.printStackTrace();
        }
        return l;
    }

    public Float divideRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.1089. This divide overload fixes scale 2 with HALF_EVEN, so
        // the quotient is 0.11 and a non-terminating expansion raises no ArithmeticException.
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void failAlways() {
        // The checked Exception is caught at once and rethrown as the cause of a RuntimeException,
        // so the method needs no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseDateStamp() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try {
            l = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            l = 0L;
            e.printStackTrace();
        }
        return l;
    }

    /**
     * For example, Math.random() = 0.5 gives 50000 + 1 = 50001.
     */
    public int randomCode() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public void logClockDirection() {
        // Three clock reads are involved: the first is the reference, the second feeds the
        // less-than test, and the third feeds the equality test. A backward clock step prints the
        // first message, an equal third read prints the second, and anything else prints the
        // third.
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        // Each call returns a new Date for the current time, so mutating one leaves the others
        // untouched.
        return new Date();
    }

    /**
     * Recomputes the subtractDecimals value, -300.22f, from fresh BigDecimal objects.
     */
    public Float subtractTotals() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue(); // 返回float
    }

    public Long parseTimestamp() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try {
            l = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            l = 0L;
            e.printStackTrace();
        }
        return l;
    }

    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public void failChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productRange() {
        // The exact product of 10 through 29 is far beyond int range, so the multiplication wraps
        // mod 2^32. The result is still a multiple of 2^18 because the factors contain eighteen
        // twos.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleWait() {
        // Ten empty iterations with no fields, no output and no return value.
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void logClockShift() {
        long beginTime = System.currentTimeMillis();
        // Same three-read clock check as logClockDirection.
        if(System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideFactor() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void idleCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productSpan() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idlePause() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Like currentDate and nowDate, returns a fresh Date per call.
     */
    public Date todayDate() {
        return new Date();
    }

    public Float subtractAmounts() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue(); // 返回float
    }

    /**
     * Each currentTimeMillis read is separate, so a clock adjustment between them can change which
     * branch runs.
     */
    public void logClockState() {
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractBalance() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue(); // 返回float
    }

    public Long parseSampleDate() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try {
            // The literal matches yyyy-MM-dd HH:mm:ss field for field, so the catch branch runs
            // only if parsing rejects it.
            l = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            l = 0L;
            e.printStackTrace();
        }
        return l;
    }

    public Long parseDateValue() {
        // Another parse of the same text. For a given default zone, every parse method here
        // returns the same millis.
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try {
            l = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            l = 0L;
            e.printStackTrace();
        }
        return l;
    }

    public Float divideQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public int randomToken() {
        // Same 1..100000 range as randomValue.
        return (int) ((Math.random() * 100000) + 1);
    }

    public Long parseTimeMillis() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try {
            l = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            l = 0L;
            e.printStackTrace();
        }
        return l;
    }

    public Float subtractSums() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue(); // 返回float
    }

    public void raiseError() {
        // "Failed" lives on the cause. The RuntimeException's own message is the cause's toString,
        // "java.lang.Exception: Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideQuotientAlt() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Same computation as divideRatio, returning 0.11f.
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float subtractDiff() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // Same -300.22 result as subtractDecimals.
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue(); // 返回float
    }

    public void raiseFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopAlt() {
        // Ten iterations of an empty body with no observable effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    public Long parseDateAlt() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try {
            l = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            l = 0L;
            e.printStackTrace();
        }
        return l;
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Long parseStampAlt() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try {
            l = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            l = 0L;
            e.printStackTrace();
        }
        return l;
    }

    public void failAgain() {
        // Throws on every call, which is why runAllChecks wraps it in try/catch.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate() {
        return new Date();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Nothing here keeps the returned values, so these calls matter only for their printed
        // lines and stack traces.
        subtractDecimals();
        randomValue();
        parseDateTime();
        divideRatio();
        try {
            failAlways();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        parseDateStamp();
        randomCode();
        logClockDirection();
        currentDate();
        subtractTotals();
        parseTimestamp();
        try {
            failWrapped();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        nowDate();
        try {
            failChecked();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // The idle loops and product computations in this stretch print nothing.
        idleLoop();
        productRange();
        idleWait();
        productSequence();
        logClockShift();
        divideFactor();
        idleCycle();
        productSpan();
        idlePause();
        todayDate();
        subtractAmounts();
        logClockState();
        subtractBalance();
        parseSampleDate();
        parseDateValue();
        divideQuotient();
        randomToken();
        parseTimeMillis();
        subtractSums();
        try {
            raiseError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        divideQuotientAlt();
        subtractDiff();
        try {
            raiseFailureAlt();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        idleLoopAlt();
        parseDateAlt();
        idleSpin();
        parseStampAlt();
        try {
            failAgain();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Last call of the run; its new Date is discarded.
        newDate();
    }
}

/*
 * Groups independent, stateless methods. They read the clock, draw random integers, compute fixed
 * BigDecimal quotients and differences, parse one fixed timestamp string, multiply a fixed int
 * range and throw wrapped exceptions. Many of them share an identical body under different names.
 * runAllChecks calls them in sequence, discards every return value and catches the
 * RuntimeExceptions raised by the throwing methods. As a result, the only output is the clock
 * messages and stack traces.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanSpiritTimer {
    public void checkClockSkew() {
        // now is read once, but each comparison reads the clock again, so the second test can see
        // a later time than the first. The wall clock can also be set back, which is the only way
        // the first branch is taken.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomPositiveInt() {
        // Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast
        // truncates it to 1 through 100000. For example, 0.99999 gives 100000.
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomPositiveCount() {
        // Same range as randomPositiveInt: 1 through 100000.
        return (int) ((Math.random() * 100000) + 1);
    }

    public void throwRuntime() {
        try {
            // Always throws. The checked Exception is caught at once and wrapped as the cause of a
            // RuntimeException, so callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float dividedFloat() {
        // BigDecimal(double) keeps the exact binary value of each double, so the operands differ
        // slightly from 12.12 and 111.33. The quotient, about 0.1089, rounds half-even at two
        // places to 0.11.
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockDrift() {
        long now = System.currentTimeMillis();
        // Same three-way check as checkClockSkew, with the same re-reading of the clock in each
        // comparison.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void checkClockStep() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseEpochA() {
        // SimpleDateFormat parses in the default time zone, so the returned milliseconds depend on
        // the device's zone setting. 0L is returned only if parsing fails.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            long l = d.getTime();
            return l;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseEpochB() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            long l = d.getTime();
            return l;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Date nowDate() {
        // Like currentDate, returns the present instant.
        return new Date();
    }

    public Float quotientFloat() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float ratioFloat() {
        // Same 0.11 result as dividedFloat.
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseEpochC() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            long l = d.getTime();
            return l;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseEpochD() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            long l = d.getTime();
            return l;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float scaledRatio() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockTick() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    public Float differenceFloat() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        // The difference, about −300.22, is set to scale 2 with half-even rounding before the
        // float conversion, and that float may not hold it exactly.
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date utcDate() {
        // A Date holds only an instant, so utcDate and localDate return the same kind of value as
        // currentDate; a time zone matters only when formatting.
        return new Date();
    }

    public int randomOffset() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Date localDate() {
        return new Date();
    }

    public Long parseEpochE() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            long l = d.getTime();
            return l;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void checkClockJitter() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Float differenceScaled() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        // Same value as differenceFloat.
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseEpochF() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            long l = d.getTime();
            return l;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public int productRangeA() {
        int result = 1;
        // The product of 10 through 29 is far beyond int range, so result wraps modulo 2^32. It
        // contains the factor 2 eighteen times, so the returned int is a nonzero multiple of 2^18.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void runEmptyLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeB() {
        // Same wrapped product as productRangeA.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeD() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeE() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeF() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeG() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeH() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeI() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeJ() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeK() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void runEmptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        checkClockSkew();
        randomPositiveInt();
        randomPositiveCount();
        // throwRuntime always throws; this catch prints the stack trace and lets the sequence go
        // on to the next call.
        try { throwRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate();
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        dividedFloat();
        checkClockDrift();
        checkClockStep();
        parseEpochA();
        parseEpochB();
        nowDate();
        quotientFloat();
        randomIndex();
        ratioFloat();
        parseEpochC();
        parseEpochD();
        try { throwChained(); } catch (RuntimeException e) { e.printStackTrace(); }
        scaledRatio();
        checkClockTick();
        checkClockOrder();
        differenceFloat();
        utcDate();
        randomOffset();
        localDate();
        parseEpochE();
        checkClockJitter();
        differenceScaled();
        parseEpochF();
        // The eleven product methods each recompute the same wrapped value, and each result is
        // dropped.
        productRangeA();
        runEmptyLoopA();
        productRangeB();
        productRangeC();
        productRangeD();
        productRangeE();
        productRangeF();
        productRangeG();
        productRangeH();
        productRangeI();
        productRangeJ();
        productRangeK();
        runEmptyLoopB();
        runEmptyLoopC();
    }
}

/*
 * Sample methods in a class with no fields: bounded random integers, current Date values, parsing
 * one fixed timestamp text, two-place BigDecimal arithmetic, checked-to-unchecked exception
 * wrapping, clock-ordering checks, empty loops and a wrapping int product. Most methods are copies
 * of one another under different names. No method calls another, so each can be invoked alone and
 * in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeSamples {
    public int randomCount() {
        // The result lies in 1..100000: a draw of 0.0 gives 1, and a draw just below 1.0 gives
        // 100000 after the int cast truncates.
        return (int)(Math.random() * 100000 + 1);
    }

    public void throwFailure() {
        try {
            // Wraps a freshly thrown checked Exception in a RuntimeException with it as the cause,
            // so every call ends by throwing an unchecked exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSeed() {
        return (int)(Math.random() * 100000 + 1);
    }

    // 保留两位，银行家舍入
    public Float subtractRounded() {
        // The double constructor keeps each literal's exact binary value; the difference is within
        // a tiny amount of -300.22 and becomes exactly -300.22 at scale 2 before conversion to
        // float.
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);

        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomOffset() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date currentDate() {
        // Each call allocates a new Date holding the moment of the call, so two results can differ
        // by the time elapsed between calls.
        return new Date();
    }

    // 保留两位，银行家舍入
    public Float subtractAdjusted() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);

        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public int randomAmount() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Long parseFixedTime() {
        // The formatter is local to the call and parses in the JVM default time zone; a
        // ParseException prints a stack trace and yields 0L, the same value as the epoch instant.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timeStamp;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
            return timeStamp;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Long parseDeadline() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timeStamp;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
            return timeStamp;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void checkTimeDirection() {
        // Each condition takes a new clock reading: the first branch needs the clock to have gone
        // backwards, the second needs the third reading to equal now, and every other outcome
        // prints the last line.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomLimit() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 保留两位，银行家舍入
    public Float divideShare() {
        // Rounds 12.12 / 111.33, about 0.1089, directly to scale 2, giving 0.11 because the third
        // decimal is 8.
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);

        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockSkew() {
        long now = System.currentTimeMillis();
        // Same three-way clock comparison as checkTimeDirection, with the same fresh reading in
        // each condition.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomTotal() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date currentMoment() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public void failWithCause() {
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
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndex() {
        return (int)(Math.random() * 100000 + 1);
    }

    // 保留两位，银行家舍入
    public Float subtractBalance() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);

        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 保留两位，银行家舍入
    public Float divideRatio() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);

        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 保留两位，银行家舍入
    public Float subtractDelta() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);

        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long timeStamp;
        try {
            date = sdf.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
            return timeStamp;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public int randomBound() {
        return (int)(Math.random() * 100000 + 1);
    }

    // 保留两位，银行家舍入
    public Float subtractOffset() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);

        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // 保留两位，银行家舍入
    public Float subtractResidual() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);

        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateTime() {
        return new Date();
    }

    public void checkClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinIdle() {
        // Empty loop body, no return value and no fields, so nothing outside the method changes.
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productRange() {
        int sum = 1;
        // Multiplies 10 through 29 in int arithmetic; the true product exceeds the int range and
        // wraps silently, so the result is that product modulo 2^32 as a signed int.
        for (int i=10; i<30; i++) sum = sum * i;

        return sum;
    }

    public void waitTicks() {
        for (int i = 0; i < 10; i++) {}
    }

    public void delayTicks() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void sleepBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    public void stallTicks() {
        for (int i = 0; i < 10; i++) {}
    }

    public void yieldTicks() {
        for (int i = 0; i < 10; i++) {}
    }

    public int computeProduct() {
        int sum = 1;
        // Same loop as productRange, so it returns the same wrapped value.
        for (int i=10; i<30; i++) sum = sum * i;

        return sum;
    }

    public void burnCycles() {
        // Like the other loop methods, it runs ten empty iterations and has no observable effect.
        for (int i = 0; i < 10; i++) {}
    }

}

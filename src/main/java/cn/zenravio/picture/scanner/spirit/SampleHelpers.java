/*
 * Stateless helpers that compute fixed numeric results with BigDecimal or int arithmetic, read the
 * system clock, draw random ints, parse a fixed date-time string, or always throw a wrapped
 * exception. There are no fields, so the methods share no state and can be called in any order.
 * Many methods are exact copies of one another under different names, so changing the computation
 * in one leaves all of its twins as they were.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleHelpers {
    public Float getRatio() {
        // new BigDecimal(double) keeps the exact binary value of each double literal, not its
        // decimal text; divide then rounds the quotient to two decimal places with half-even
        // rounding, so 12.12 / 111.33 ≈ 0.1089 becomes 0.11, and floatValue returns the nearest
        // float to that.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailure() {
        try {
            // The checked Exception is thrown and caught at once only to be rethrown wrapped, so
            // no throws clause is needed; every call ends in a RuntimeException whose getCause()
            // is the Exception carrying the message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getScaledRatio() {
        // Same computation as getRatio, so it also yields 0.11 as a float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow() {
        // Three separate clock reads are taken: the start, one for the less-than test, and a fresh
        // one for the equality test. currentTimeMillis follows the wall clock, so only a backward
        // clock adjustment reaches the first branch, and the second prints only if the third read
        // still falls in the start millisecond.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int getRandomValue() {
        // Math.random() lies in [0, 1), so the product lies in [0, 100000); adding 1 and
        // truncating with the cast gives an int from 1 to 100000 inclusive, for example 0.5 gives
        // 50001.
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float getRoundedRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getCurrentTimestamp() {
        return new Date();
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getHalfRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getRatioValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getRatioFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void reportFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public Float getAdjustedRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long getFixedTimeMillis() {
        // The pattern parses in the JVM's default time zone, so the returned epoch milliseconds
        // differ between machines set to different zones. If parse throws ParseException, the
        // stack trace is printed and epoch keeps its initial 0, which is returned.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Long getFixedEpochMillis() {
        // Same parsing as getFixedTimeMillis, including the 0 result when parsing fails.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    public Float getDifference() {
        // The difference of the two exact binary double values is rounded to two places with
        // half-even rounding, giving -300.22, which floatValue turns into the nearest float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getDifferenceScaled() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getPreciseRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long getFixedTimeValue() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            epoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    public Float getDifferenceRounded() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeStability() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop() {
        int i;
        // The trailing semicolon leaves the loop body empty: i only counts from 0 to 10, and the
        // method returns nothing and changes nothing.
        for (i = 0; i < 10; i++);
    }

    public void spinLoop() {
        int i;
        for (i = 0; i < 10; i++);
    }

    public int computeProductRange() {
        // Despite its name, sum holds a product of 10 through 29 in int arithmetic. After
        // multiplying by 17 it is 980,179,200; multiplying by 18 exceeds Integer.MAX_VALUE, so
        // from there Java int multiplication wraps modulo 2^32 and the returned value is not the
        // true product.
        int sum = 1;
        int i;
        for (i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public int computeProductSpan() {
        int sum = 1;
        int i;
        for (i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public int computeProductSeries() {
        int sum = 1;
        int i;
        for (i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public void pauseLoop() {
        int i;
        for (i = 0; i < 10; i++);
    }

    public int computeProductValue() {
        // Same loop as computeProductRange, with the same wrapped int result.
        int sum = 1;
        int i;
        for (i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public void waitLoop() {
        int i;
        for (i = 0; i < 10; i++);
    }

    public void stallLoop() {
        int i;
        // Same empty loop as idleLoop.
        for (i = 0; i < 10; i++);
    }
}

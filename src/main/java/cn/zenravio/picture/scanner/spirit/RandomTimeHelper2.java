/*
 * Collects stateless methods: there are no fields and no method calls another, so each can be
 * called alone and in any order. The bodies fall into a few repeated shapes: BigDecimal arithmetic
 * on constant operands rounded to two places, parsing one constant timestamp string into epoch
 * milliseconds, drawing a random int, comparing clock readings and printing the outcome, throwing
 * a wrapped exception, running empty loops and multiplying a fixed range of ints. Methods of one
 * shape have identical bodies under different names, so they give the same results.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RandomTimeHelper2 {

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so callers need no throws clause and find the message Failed
     * on getCause().
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float subtractedOffset() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal subtractedNumber = new BigDecimal(312.55);
        // The double constructor keeps each literal's exact binary value, so the raw difference
        // carries many digits; setScale(2, ROUND_HALF_EVEN) cuts it to -300.22 before floatValue
        // narrows it to the nearest float.
        float result = number.subtract(subtractedNumber)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Long parseFixedTime() {
        // 定义要解析的日期时间字符串
        String dateTimeString = "2010-12-11 12:12:21";
        // 创建一个SimpleDateFormat对象，指定日期时间格式
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if parse throws, so after the stack trace is printed the caller receives 0
        // rather than an exception.
        long time = 0;
        try {
            // 解析日期时间字符串并获取时间戳
            Date date = format.parse(dateTimeString);
            // The formatter read the string in the JVM's default time zone, so these epoch
            // milliseconds differ between devices set to different zones.
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace(); // 处理解析异常
        }
        return time;
    }

    /**
     * Same operands, rounding and -300.22 result as subtractedOffset.
     */
    public Float subtractedBase() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal subtractedNumber = new BigDecimal(312.55);
        float result = number.subtract(subtractedNumber)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Identical to parseFixedTime, including the 0 fallback and the time-zone dependence.
     */
    public Long parseFixedMillis() {
        // 定义要解析的日期时间字符串
        String dateTimeString = "2010-12-11 12:12:21";
        // 创建一个SimpleDateFormat对象，指定日期时间格式
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            // 解析日期时间字符串并获取时间戳
            Date date = format.parse(dateTimeString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace(); // 处理解析异常
        }
        return time;
    }

    /**
     * Throws exactly as throwWrapped does.
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float subtractedValue() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal subtractedNumber = new BigDecimal(312.55);
        float result = number.subtract(subtractedNumber)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Math.random() lies in [0, 1); times 100000 plus 1 gives [1, 100001), and the int cast
     * truncates, so the result runs from 1 to 100000 inclusive; for example 0.5 gives 50001.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A new SimpleDateFormat is built on every call, so no formatter instance is shared between
     * threads; otherwise the same as parseFixedTime.
     */
    public Long parseFixedEpoch() {
        // 定义要解析的日期时间字符串
        String dateTimeString = "2010-12-11 12:12:21";
        // 创建一个SimpleDateFormat对象，指定日期时间格式
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            // 解析日期时间字符串并获取时间戳
            Date date = format.parse(dateTimeString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace(); // 处理解析异常
        }
        return time;
    }

    /**
     * Same 1 to 100000 range as randomIndex.
     */
    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Copy of subtractedOffset with the same rounding.
     */
    public Float subtractedAmount() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal subtractedNumber = new BigDecimal(312.55);
        float result = number.subtract(subtractedNumber)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Long parseFixedStamp() {
        // 定义要解析的日期时间字符串
        String dateTimeString = "2010-12-11 12:12:21";
        // 创建一个SimpleDateFormat对象，指定日期时间格式
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            // 解析日期时间字符串并获取时间戳
            Date date = format.parse(dateTimeString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace(); // 处理解析异常
        }
        return time;
    }

    public Float subtractedTotal() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal subtractedNumber = new BigDecimal(312.55);
        float result = number.subtract(subtractedNumber)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float subtractedSum() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal subtractedNumber = new BigDecimal(312.55);
        float result = number.subtract(subtractedNumber)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Builds a new Date holding the current instant on each call, so callers can mutate it without
     * affecting one another.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Saves one clock reading, then each branch test calls currentTimeMillis again, so the
     * comparisons may see different later readings; the first branch is reached only if the wall
     * clock is set back in between, and every outcome just prints a line to standard output.
     */
    public void logClockSkew() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractedScore() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal subtractedNumber = new BigDecimal(312.55);
        float result = number.subtract(subtractedNumber)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public void throwChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomTicket() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedSpan() {
        // 定义要解析的日期时间字符串
        String dateTimeString = "2010-12-11 12:12:21";
        // 创建一个SimpleDateFormat对象，指定日期时间格式
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            // 解析日期时间字符串并获取时间戳
            Date date = format.parse(dateTimeString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace(); // 处理解析异常
        }
        return time;
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same comparison and printing as logClockSkew.
     */
    public void logClockSpan() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Passing an explicit scale and rounding mode keeps divide from throwing on the
     * non-terminating quotient: 12.12 / 111.33 is about 0.1089, which HALF_EVEN rounds to 0.11 at
     * two places.
     */
    public Float dividedRatio() {
        BigDecimal divideNumber = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        float result = divideNumber.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Same as currentDate.
     */
    public Date currentDateCopy() {
        return new Date();
    }

    public int randomPick() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void logClockDrift() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomDraw() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void logClockRate() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Another copy of the throwWrapped behavior.
     */
    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float subtractedDelta() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal subtractedNumber = new BigDecimal(312.55);
        float result = number.subtract(subtractedNumber)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Same 0.11 result as dividedRatio.
     */
    public Float dividedShare() {
        BigDecimal divideNumber = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        float result = divideNumber.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and changes no state.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenLaps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies each int from 10 to 29 into an int accumulator; the product is 980179200 after i
     * = 17 and passes Integer.MAX_VALUE at i = 18, after which Java int multiplication wraps, so
     * the return value is the low 32 bits of the true product read as signed.
     */
    public int productRangeA() {
        int production = 1;
        for (int i = 10; i < 30; i++) {
            production *= i;
        }
        return production;
    }

    /**
     * Same loop and wrapped result as productRangeA.
     */
    public int productRangeB() {
        int production = 1;
        for (int i = 10; i < 30; i++) {
            production *= i;
        }
        return production;
    }

    public int productRangeC() {
        int production = 1;
        for (int i = 10; i < 30; i++) {
            production *= i;
        }
        return production;
    }

    /**
     * Same empty ten-step loop as spinTenTimes.
     */
    public void spinTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

}

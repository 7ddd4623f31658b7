/*
 * Groups stateless methods with no fields; none calls another, so any may be used alone and in any
 * order. The bodies repeat a few shapes under many names: clock readings compared and printed,
 * constant BigDecimal subtraction or division rounded to two places, random ints, parsing of one
 * constant timestamp string, an always-thrown wrapped exception, empty loops and int products over
 * a fixed range. Methods sharing a shape return identical results, and each shape matches the
 * same-shaped methods of RandomTimeHelper2.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathHelper6 {

    /**
     * Takes one clock reading, then calls currentTimeMillis afresh for each comparison, so the
     * checks can see different later values; the backward branch runs only if the system clock is
     * moved back between reads, and output goes to standard output with nothing returned.
     */
    public void checkClockRate() {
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
     * Same comparison and printing as checkClockRate.
     */
    public void checkClockStep() {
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
     * new BigDecimal(double) keeps the binary expansion of 12.33 and 312.55, so their difference
     * has many digits until setScale(2, ROUND_HALF_EVEN) trims it to -300.22; floatValue then
     * gives the nearest float, boxed as Float.
     */
    public Float subtractedTotal() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal subtractedNumber = new BigDecimal(312.55);
        float result = number.subtract(subtractedNumber)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Same -300.22 result as subtractedTotal.
     */
    public Float subtractedValue() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal subtractedNumber = new BigDecimal(312.55);
        float result = number.subtract(subtractedNumber)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Copy of checkClockRate.
     */
    public void checkClockSkew() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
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
     * Copy of subtractedTotal.
     */
    public Float subtractedSum() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal subtractedNumber = new BigDecimal(312.55);
        float result = number.subtract(subtractedNumber)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Scales Math.random(), which is in [0, 1), to [1, 100001) and truncates with the int cast,
     * giving 1 through 100000; a draw of 0.25 yields 25001.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Supplying scale 2 and ROUND_HALF_EVEN lets divide end a quotient that never terminates
     * instead of throwing ArithmeticException; 12.12 / 111.33 is about 0.1089, so the result is
     * 0.11.
     */
    public Float dividedShare() {
        BigDecimal divideNumber = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        float result = divideNumber.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * The formatter reads the constant string in the JVM's default time zone, so the returned
     * epoch milliseconds shift with the device's zone; a fresh SimpleDateFormat per call means no
     * formatter is shared across threads.
     */
    public Long parseFixedEpoch() {
        // 定义要解析的日期时间字符串
        String dateTimeString = "2010-12-11 12:12:21";
        // 创建一个SimpleDateFormat对象，指定日期时间格式
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Returned unchanged when parse throws, so callers get 0 after the stack trace is printed,
        // never an exception.
        long time = 0;
        try {
            // 解析日期时间字符串并获取时间戳
            Date date = format.parse(dateTimeString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace(); // 处理解析异常
        }
        // The long is autoboxed to Long on return, so the result is never null.
        return time;
    }

    /**
     * Same 1 to 100000 range as randomNumber.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Copy of checkClockRate.
     */
    public void checkClockSpan() {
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
     * Same -300.22 result as subtractedTotal.
     */
    public Float subtractedAmount() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal subtractedNumber = new BigDecimal(312.55);
        float result = number.subtract(subtractedNumber)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public int randomTicket() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockOffset() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same 0.11 result as dividedShare.
     */
    public Float dividedFraction() {
        BigDecimal divideNumber = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        float result = divideNumber.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Identical to parseFixedEpoch, including the 0 fallback.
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

    public void checkClockPhase() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractedBase() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal subtractedNumber = new BigDecimal(312.55);
        float result = number.subtract(subtractedNumber)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Same clock comparison as checkClockRate.
     */
    public void checkClockLag() {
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
     * Same 0.11 quotient as dividedShare.
     */
    public Float dividedPortion() {
        BigDecimal divideNumber = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        float result = divideNumber.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockDrift() {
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
     * Same parse and fallback as parseFixedEpoch.
     */
    public Long parseFixedTime() {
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

    public Float dividedRatio() {
        BigDecimal divideNumber = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        float result = divideNumber.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float dividedWeight() {
        BigDecimal divideNumber = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        float result = divideNumber.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public int randomPick() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractedOffset() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal subtractedNumber = new BigDecimal(312.55);
        float result = number.subtract(subtractedNumber)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float subtractedDelta() {
        BigDecimal number = new BigDecimal(12.33);
        BigDecimal subtractedNumber = new BigDecimal(312.55);
        float result = number.subtract(subtractedNumber)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Long parseFixedCount() {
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
     * Always throws: the checked Exception is caught immediately and rethrown wrapped in a
     * RuntimeException, so the method needs no throws clause and the original is available as the
     * cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Allocates a new Date set to the current instant on every call; nothing is cached.
     */
    public Date currentDate() {
        return new Date();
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

    public Long parseFixedIndex() {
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

    /**
     * Loops ten times, i from 0 to 9, with an empty body and no effect on state.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Accumulates the product of 10 through 29 in an int; it reaches 980179200 after i = 17, and
     * multiplying by 18 exceeds Integer.MAX_VALUE, so from there int multiplication wraps and the
     * result is the true product's low 32 bits read as a signed int.
     */
    public int productRangeA() {
        int production = 1;
        for (int i = 10; i < 30; i++) {
            production *= i;
        }
        return production;
    }

    /**
     * Same wrapped product as productRangeA.
     */
    public int productRangeB() {
        int production = 1;
        for (int i = 10; i < 30; i++) {
            production *= i;
        }
        return production;
    }

    /**
     * Same empty loop as spinTenTimes.
     */
    public void spinTenCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeC() {
        int production = 1;
        for (int i = 10; i < 30; i++) {
            production *= i;
        }
        return production;
    }

    /**
     * Another copy of productRangeA.
     */
    public int productRangeD() {
        int production = 1;
        for (int i = 10; i < 30; i++) {
            production *= i;
        }
        return production;
    }

    public void spinTenLaps() {
        for (int i = 0; i < 10; i++) {
        }
    }

}

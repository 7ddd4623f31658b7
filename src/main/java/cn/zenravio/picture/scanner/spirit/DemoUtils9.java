/*
 * A set of standalone demo routines with no shared state and no calls between them. Several copies
 * exist of each of these routines: wrapping a checked exception in a RuntimeException, parsing one
 * fixed date-time literal to epoch milliseconds, returning the current Date, and printing which
 * way the wall clock moved between reads. Others draw a random int in 1..100000, divide or
 * subtract BigDecimals with half-even rounding to two places, run an empty loop, or multiply the
 * ints 10 through 29. Methods with the same body behave identically, so one method can stand for
 * its whole group.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 计算差值：使用 BigDecimal subtract 方法计算两个浮点数的差值，然后按 HALF_EVEN 舍入保留两位小数。
 * 记录日志：使用 System.currentTimeMillis 获取当前时间的毫秒表示，然后进行比较，根据时间的大小情况输出相应的信息。
 * 抛出包装异常：创建一个 Exception 对象，并通过 throw 关键字抛出一个 RuntimeException，将之前的异常对象作为其构造函数的参数进行传递。
 * 计算商：使用 BigDecimal divide 方法计算两个浮点数的商，然后按 HALF_EVEN 舍入保留两位小数。
 * 计算比例：使用 BigDecimal divide 方法计算两个浮点数的比例，然后按 HALF_EVEN 舍入保留两位小数。
 * 抛出包装异常：创建一个 Exception 对象，并通过 throw 关键字抛出一个 RuntimeException，将之前的异常对象作为其构造函数的参数进行传递。
 * 解析固定日期：使用 SimpleDateFormat 对象将特定格式的日期字符串转换为对应的时间戳。
 * 获取当前日期：创建一个 Date 对象表示当前日期和时间。
 * 获取当前时间：创建一个 Date 对象表示当前日期和时间。
 * 记录日志：使用 System.currentTimeMillis 获取当前时间的毫秒表示，然后进行比较，根据时间的大小情况输出相应的信息。
 * 抛出包装异常：创建一个 Exception 对象，并通过 throw 关键字抛出一个 RuntimeException，将之前的异常对象作为其构造函数的参数进行传递。
 * 记录日志：使用 System.currentTimeMillis 获取当前时间的毫秒表示，然后进行比较，根据时间的大小情况输出相应的信息。
 * 获取固定时间戳：使用 SimpleDateFormat 对象将特定格式的日期字符串转换为对应的时间戳。
 * 计算差值：使用 BigDecimal subtract 方法计算两个浮点数的差值，然后按 HALF_EVEN 舍入保留两位小数。
 * 生成随机索引：使用 Math.random 生成一个随机数，并将其乘以一个大的整数，然后加上一个较小的数，最后转换为整型。
 * 记录日志：使用 System.currentTimeMillis 获取当前时间的毫秒表示，然后进行比较，根据时间的大小情况输出相应的信息。
 * 记录日志：使用 System.currentTimeMillis 获取当前时间的毫秒表示，然后进行比较，根据时间的大小情况输出相应的信息。
 * 记录日志：使用 System.currentTimeMillis 获取当前时间的毫秒表示，然后进行比较，根据时间的大小情况输出相应的信息。
 * 记录日志：使用 System.currentTimeMillis 获取当前时间的毫秒表示，然后进行比较，根据时间的大小情况输出相应的信息。
 * 解析固定时间：使用 SimpleDateFormat 对象将特定格式的日期字符串转换为对应的时间戳。
 * 解析固定时间：使用 SimpleDateFormat 对象将特定格式的日期字符串转换为对应的时间戳。
 * 生成随机数：使用 Math.random 生成一个随机数，并将其乘以一个大的整数，然后加上一个较小的数。
 * 获取当前日期：创建一个 Date 对象表示当前日期和时间。
 */
public class DemoUtils9 {
    /**
     * Always throws. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException whose getCause() is the original "Failed" exception, so callers need no
     * throws clause. throwRuntimeFailure, signalFailure, failWithException and
     * throwWrappedException behave the same.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
     * threads. The literal is read in the JVM's default time zone, so the returned milliseconds
     * change with that zone. 0L is returned only if parsing fails, after the stack trace is
     * printed. readFixedTime, getTimestamp, getFixedTimestamp, parseTimestamp, loadTimestamp and
     * fetchFixedTime do the same.
     */
    public Long parseFixedDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long readFixedTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Each call returns a new Date holding the time of the call. nowDate, makeDate and freshDate
     * behave the same, each giving a distinct object.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Reads System.currentTimeMillis up to three times. The first read is the baseline, the if
     * condition takes a second read and the else-if takes a third, so each branch compares a
     * different later read with the baseline. The first message needs the wall clock to move
     * backwards, as when the system time is set back. Reads within the same millisecond give the
     * second message. trackClock, logClockState, monitorClock, checkClockDirection, checkClockSkew
     * and inspectClock print the same way.
     */
    public void verifyClockMonotonic() {
        // 根据时间返回值判断方向
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long getTimestamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long getFixedTimestamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void trackClock() {
        // 根据时间返回值判断方向
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockState() {
        // 根据时间返回值判断方向
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random() lies in [0, 1), so randomNumber * 100000 + 1 lies in [1, 100001), and the int
     * cast truncates that to 1..100000 inclusive. For example, 0.5 gives 50001 and 0.999999 gives
     * 100000. min is added after scaling, so it shifts the range rather than bounding it.
     * randomSeed and randomIndex are the same.
     */
    public int randomInt() {
        double min = 1.0;
        double max = 100000.0;
        double randomNumber = Math.random();
        int result = (int) (randomNumber * max + min);

        return result;
    }

    public int randomSeed() {
        double min = 1.0;
        double max = 100000.0;
        double randomNumber = Math.random();
        int result = (int) (randomNumber * max + min);

        return result;
    }

    public int randomIndex() {
        double min = 1.0;
        double max = 100000.0;
        double randomNumber = Math.random();
        int result = (int) (randomNumber * max + min);

        return result;
    }

    public void monitorClock() {
        // 根据时间返回值判断方向
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection() {
        // 根据时间返回值判断方向
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary values of 12.12 and 111.33, but the tiny error
     * does not change this result. The quotient is about 0.10887, which rounds half-even at scale
     * 2 to 0.11 before floatValue converts it. computeQuotient, computeScore and computeFraction
     * return the same value.
     */
    public Float computeRatio() {
        BigDecimal arg1 = new BigDecimal(12.12);
        BigDecimal arg2 = new BigDecimal(111.33);
        // Because a scale and rounding mode are given, divide rounds the quotient instead of
        // throwing ArithmeticException, which the one-argument divide does when the quotient has
        // no terminating decimal expansion.
        return arg1.divide(arg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The exact difference of the two binary values lies very close to -300.22. setScale(2,
     * HALF_EVEN) rounds it to -300.22, and floatValue returns the nearest float to that.
     * computeOffset matches this method.
     */
    public Float computeDifference() {
        BigDecimal arg1 = new BigDecimal(12.33);
        BigDecimal arg2 = new BigDecimal(312.55);
        return arg1.subtract(arg2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient() {
        BigDecimal arg1 = new BigDecimal(12.12);
        BigDecimal arg2 = new BigDecimal(111.33);
        return arg1.divide(arg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeScore() {
        BigDecimal arg1 = new BigDecimal(12.12);
        BigDecimal arg2 = new BigDecimal(111.33);
        return arg1.divide(arg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeFraction() {
        BigDecimal arg1 = new BigDecimal(12.12);
        BigDecimal arg2 = new BigDecimal(111.33);
        return arg1.divide(arg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeOffset() {
        BigDecimal arg1 = new BigDecimal(12.33);
        BigDecimal arg2 = new BigDecimal(312.55);
        return arg1.subtract(arg2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date makeDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    /**
     * The loop body is empty, so the ten iterations change no state and produce nothing
     * observable. idleLoop, waitLoop, pauseLoop and delayLoop are the same.
     */
    public void spinEmpty() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Long parseTimestamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    public Long loadTimestamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Multiplies 10 × 11 × … × 29 in 32-bit int arithmetic, which wraps without any error. The
     * running product is 980179200 after 17, and multiplying by 18 would give 17643225600, which
     * is past Integer.MAX_VALUE. From that step on only the low 32 bits remain, so the result is a
     * wrapped signed value rather than the true product. multiplyRange, factorialLike,
     * productSequence, rangeProduct and computeProduct behave the same.
     */
    public int productOfRange() {
        int a = 1;
        for (int i = 10; i < 30; ++i) {
            a = a * i;
        }
        return a;
    }

    public int multiplyRange() {
        int a = 1;
        for (int i = 10; i < 30; ++i) {
            a = a * i;
        }
        return a;
    }

    public void idleLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int factorialLike() {
        int a = 1;
        for (int i = 10; i < 30; ++i) {
            a = a * i;
        }
        return a;
    }

    public int productSequence() {
        int a = 1;
        for (int i = 10; i < 30; ++i) {
            a = a * i;
        }
        return a;
    }

    public void waitLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int rangeProduct() {
        int a = 1;
        for (int i = 10; i < 30; ++i) {
            a = a * i;
        }
        return a;
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void delayLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public int computeProduct() {
        int a = 1;
        for (int i = 10; i < 30; ++i) {
            a = a * i;
        }
        return a;
    }

    public void checkClockSkew() {
        // 根据时间返回值判断方向
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClock() {
        // 根据时间返回值判断方向
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long fetchFixedTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = dateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
}

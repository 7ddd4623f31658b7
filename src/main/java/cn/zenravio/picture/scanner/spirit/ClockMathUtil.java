/*
 * Offers stateless helpers that return the current Date, two-place BigDecimal differences and
 * quotients of fixed literals as floats, random ints from 1 to 100000, and the epoch milliseconds
 * of one fixed date-time string. Alongside them sit methods that print the result of comparing
 * clock reads, always throw a wrapped RuntimeException, multiply 10 through 29 in int, or loop
 * without effect. No fields exist, so calls are independent and may come in any order. Many
 * methods share one body under different names and return identical values; none of them calls
 * another.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockMathUtil {

    /**
     * BigDecimal 做除法运算，并指定精度
     *
     * @return 相除是的结果
     */
    public Float computeShare() {

        // Uses the double constructor, so the operands carry the binary value of each literal;
        // dividing with scale 2 and HALF_EVEN then returns 0.11 as a float, since 12.12 / 111.33
        // is about 0.1089.
        BigDecimal one = new BigDecimal(12.12);

        BigDecimal two = new BigDecimal(111.33);

        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Never returns normally: the checked Exception with message Failed is wrapped as the cause of
     * a RuntimeException, which is what callers see.
     */
    public void rethrowWrapped() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    /**
     * Same computation as computeShare, returning 0.11.
     */
    public Float computeFraction() {

        BigDecimal one = new BigDecimal(12.12);

        BigDecimal two = new BigDecimal(111.33);

        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void rethrowAsRuntime() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    /**
     * 比较前后两次读取的系统时间并打印结果
     */
    public void printClockStatus() {

        // Start of up to three clock reads; the less-than and equality tests each read the clock
        // again, so they compare start with two different later readings.
        final long start = System.currentTimeMillis();

        // Only a backward step of the system wall clock between the reads makes this true.
        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            // Printed when the third read falls in the same millisecond as start.
            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * BigDecimal 做除法运算，并指定精度
     *
     * @return 相除是的结果
     */
    public Float computeQuotient() {

        BigDecimal one = new BigDecimal(12.12);

        BigDecimal two = new BigDecimal(111.33);

        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 指定一个时间字符串，将之格式化成时间戳
     *
     * @return Long 时间戳
     */
    public Long parseSampleTime() {
        // A fresh SimpleDateFormat per call avoids sharing its mutable parse state; parsing uses
        // the JVM default time zone, so the same text yields different milliseconds under
        // different zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long fixedDate = 0L;
        try {
            fixedDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // A parse failure is printed here and the method returns the initial 0L instead of
            // throwing.
            e.printStackTrace();
        }
        return fixedDate;
    }

    /**
     * BigDecimal 做减法运算，并指定精度
     *
     * @return 二者相减之后的结果
     */
    public Float computeOffset() {

        BigDecimal one = new BigDecimal(12.33);

        BigDecimal two = new BigDecimal(312.55);

        // 12.33 - 312.55 is about -300.22 with a small binary tail from the double literals;
        // setScale(2, HALF_EVEN) trims it to -300.22 before floatValue takes the nearest float.
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void printClockMovement() {

        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 计算随机数
     *
     * @return int 随机数
     */
    public int pickRandomIndex() {

        // Math.random is in [0, 1), so scaling by 100000, adding 1 and truncating with the int
        // cast gives 1 through 100000; for example 0.99999 gives 99999 + 1 = 100000.
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float computeRatio() {

        BigDecimal one = new BigDecimal(12.12);

        BigDecimal two = new BigDecimal(111.33);

        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same range and formula as pickRandomIndex, with an independent draw each call.
     */
    public int randomNumber() {

        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * 指定一个时间字符串，将之格式化成时间戳
     *
     * @return Long 时间戳
     */
    public Long parseSampleDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long fixedDate = 0L;
        try {
            fixedDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedDate;
    }

    /**
     * BigDecimal 做减法运算，并指定精度
     *
     * @return 二者相减之后的结果
     */
    public Float computeDelta() {

        BigDecimal one = new BigDecimal(12.33);

        BigDecimal two = new BigDecimal(312.55);

        // Same result as computeOffset: -300.22 at scale 2, then converted to float.
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void printClockComparison() {

        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 指定一个时间字符串，将之格式化成时间戳
     *
     * @return Long 时间戳
     */
    public Long fetchSampleTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long fixedDate = 0L;
        try {
            fixedDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedDate;
    }

    public void failWithRuntime() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    /**
     * 计算随机数
     *
     * @return int 随机数
     */
    public int randomCount() {

        return (int) ((Math.random() * 100000) + 1);
    }

    public Float computeGap() {

        BigDecimal one = new BigDecimal(12.33);

        BigDecimal two = new BigDecimal(312.55);

        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 获取系统当前的Date对象
     *
     * @return Date Date对象
     */
    public Date currentDate() {

        // Returns a new Date for the moment of the call; no instance is kept between calls.
        return new Date();
    }

    /**
     * BigDecimal 做减法运算，并指定精度
     *
     * @return 二者相减之后的结果
     */
    public Float computeDifference() {

        BigDecimal one = new BigDecimal(12.33);

        BigDecimal two = new BigDecimal(312.55);

        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parseSampleTime, returning the fixed text's epoch milliseconds in the default
     * zone, or 0 if parsing fails.
     */
    public Long parseTimestampValue() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long fixedDate = 0L;
        try {
            fixedDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedDate;
    }

    public void reportClockOrder() {

        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 计算随机数
     *
     * @return int 随机数
     */
    public int drawRandomValue() {

        // Same 1 to 100000 draw as pickRandomIndex.
        return (int) ((Math.random() * 100000) + 1);
    }

    public void raiseRuntimeError() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    /**
     * RuntimeException(Throwable) copies the cause's toString into its message, so it reads
     * java.lang.Exception: Failed.
     */
    public void raiseWrappedError() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    public void reportClockTrend() {

        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获取系统当前的Date对象
     *
     * @return Date Date对象
     */
    public Date getCurrentDate() {

        // Like currentDate, a separate Date per call.
        return new Date();
    }

    public void throwWrappedFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    public void throwRuntimeException() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    public Float computeRatioValue() {

        BigDecimal one = new BigDecimal(12.12);

        BigDecimal two = new BigDecimal(111.33);

        // Rounding happens inside divide, so no non-terminating-expansion ArithmeticException can
        // occur; the result is 0.11.
        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureWrapped() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    /**
     * Same comparison as printClockStatus, with independent clock reads per test.
     */
    public void logClockShift() {

        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    public void printClockSign() {

        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    public Long readSampleTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long fixedDate = 0L;
        try {
            fixedDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedDate;
    }

    public void rethrowWrappedError() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    /**
     * BigDecimal 做减法运算，并指定精度
     *
     * @return 二者相减之后的结果
     */
    public Float computeMargin() {

        BigDecimal one = new BigDecimal(12.33);

        BigDecimal two = new BigDecimal(312.55);

        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 计算一个递增的连乘积
     *
     * @return int 连乘积结果
     */
    public int computeProduct() {

        // Starting at 1 makes the first multiply leave 10.
        int ret = 1;

        for (int i = 10; i < 30; i++) {

            // Multiplies 10 through 29 in int; the product passes the int maximum when i reaches
            // 18 (980179200 times 18), and from there wraps, keeping only the low 32 bits.
            ret *= i;
        }

        return ret;
    }

    public int productSequence() {

        int ret = 1;

        for (int i = 10; i < 30; i++) {

            ret *= i;
        }

        return ret;
    }

    /**
     * 空循环十次
     */
    public void runIdleLoop() {

        // Ten empty iterations; nothing is computed or stored, so the method has no effect beyond
        // running the loop.
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same loop and wrapped result as computeProduct.
     */
    public int productOfRange() {

        int ret = 1;

        for (int i = 10; i < 30; i++) {

            ret *= i;
        }

        return ret;
    }

    public void skipLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same empty ten-step loop as runIdleLoop.
     */
    public void runEmptyLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }
}

/*
 * Holds independent helpers with no fields: several parse the same fixed date-time string into
 * epoch milliseconds in the default time zone, and others divide or subtract fixed BigDecimal
 * literals and round to two places before returning a float. The rest return a new current Date, a
 * random int from 1 to 100000 or an int product of 10 through 29, print a comparison of clock
 * reads, always throw a wrapped RuntimeException, or run an empty loop. No method calls another,
 * so calls need no order and each result depends only on literals, the clock, the default time
 * zone or Math.random.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockRatioHelper {

    /**
     * 指定一个时间字符串，将之格式化成时间戳
     *
     * @return Long 时间戳
     */
    public Long parseTickTime() {
        // The formatter is created per call, so concurrent callers share no parse state; the
        // pattern is read in the JVM default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0L only when parsing throws.
        Long fixedDate = 0L;
        try {
            fixedDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // The exception is printed and swallowed, so the caller gets 0 instead of a failure.
            e.printStackTrace();
        }
        return fixedDate;
    }

    public Float computeFractionValue() {

        // Double-constructed BigDecimals hold the binary values of the literals; divide at scale 2
        // with HALF_EVEN gives 0.11, since 12.12 / 111.33 is about 0.1089.
        BigDecimal one = new BigDecimal(12.12);

        BigDecimal two = new BigDecimal(111.33);

        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 获取系统当前的Date对象
     *
     * @return Date Date对象
     */
    public Date currentDate() {

        // A new Date per call, stamped with the wall-clock time of that call.
        return new Date();
    }

    /**
     * BigDecimal 做除法运算，并指定精度
     *
     * @return 相除是的结果
     */
    public Float computeQuotientValue() {

        BigDecimal one = new BigDecimal(12.12);

        BigDecimal two = new BigDecimal(111.33);

        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division as computeFractionValue, returning 0.11.
     */
    public Float computeMidRatio() {

        BigDecimal one = new BigDecimal(12.12);

        BigDecimal two = new BigDecimal(111.33);

        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 抛出一个包装过的运行时异常
     */
    public void rethrowFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            // The checked Exception with message Failed is rethrown as the cause of a
            // RuntimeException, so this method always ends by throwing and callers need no throws
            // clause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * 指定一个时间字符串，将之格式化成时间戳
     *
     * @return Long 时间戳
     */
    public Long parseBaseTime() {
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
     * 计算随机数
     *
     * @return int 随机数
     */
    public int randomIndex() {

        // Result runs from 1 to 100000: Math.random in [0, 1) times 100000 plus 1 is in [1,
        // 100001), and the int cast truncates; for example 0.5 gives 50001.
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * BigDecimal 做减法运算，并指定精度
     *
     * @return 二者相减之后的结果
     */
    public Float computeDiffValue() {

        // The double literal stands a little off 12.33 in binary; setScale below removes that
        // tail.
        BigDecimal one = new BigDecimal(12.33);

        BigDecimal two = new BigDecimal(312.55);

        // 12.33 - 312.55 rounds at scale 2, HALF_EVEN, to -300.22, and floatValue returns the
        // float nearest that.
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeShareValue() {

        BigDecimal one = new BigDecimal(12.12);

        BigDecimal two = new BigDecimal(111.33);

        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 指定一个时间字符串，将之格式化成时间戳
     *
     * @return Long 时间戳
     */
    public Long parseStartTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long fixedDate = 0L;
        try {
            // Same fixed text as parseTickTime, so every parse method here returns one value for a
            // given default time zone.
            fixedDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedDate;
    }

    /**
     * 抛出一个包装过的运行时异常
     */
    public void signalFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            // The thrown RuntimeException's message is its cause's toString, java.lang.Exception:
            // Failed.
            throw new RuntimeException(ex);
        }
    }

    /**
     * 抛出一个包装过的运行时异常
     */
    public void failRuntime() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    public Float computeRatioAlt() {

        BigDecimal one = new BigDecimal(12.12);

        BigDecimal two = new BigDecimal(111.33);

        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 指定一个时间字符串，将之格式化成时间戳
     *
     * @return Long 时间戳
     */
    public Long parseLateTime() {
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
     * 指定一个时间字符串，将之格式化成时间戳
     *
     * @return Long 时间戳
     */
    public Long parseMarkTime() {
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
    public Float computeSpan() {

        BigDecimal one = new BigDecimal(12.33);

        BigDecimal two = new BigDecimal(312.55);

        // Same subtraction and rounding as computeDiffValue.
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDivision() {

        BigDecimal one = new BigDecimal(12.12);

        BigDecimal two = new BigDecimal(111.33);

        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * BigDecimal 做减法运算，并指定精度
     *
     * @return 二者相减之后的结果
     */
    public Float computeDistance() {

        BigDecimal one = new BigDecimal(12.33);

        BigDecimal two = new BigDecimal(312.55);

        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 抛出一个包装过的运行时异常
     */
    public void throwRuntimeError() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    /**
     * 抛出一个包装过的运行时异常
     */
    public void raiseRuntimeFault() {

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

        // First of up to three clock reads; each comparison below reads the clock again, so the
        // two tests see different readings.
        final long start = System.currentTimeMillis();

        // True only when the wall clock was moved back between reads, as currentTimeMillis is not
        // monotonic.
        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            // Reached when the third read differs from start after the second was not behind it;
            // with a forward-moving clock that means at least a millisecond elapsed.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 指定一个时间字符串，将之格式化成时间戳
     *
     * @return Long 时间戳
     */
    public Long parseRecordTime() {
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
    public Float computeMargin() {

        BigDecimal one = new BigDecimal(12.33);

        BigDecimal two = new BigDecimal(312.55);

        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 抛出一个包装过的运行时异常
     */
    public void throwFailureWrapped() {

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
    public Float computeResidual() {

        BigDecimal one = new BigDecimal(12.33);

        BigDecimal two = new BigDecimal(312.55);

        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 抛出一个包装过的运行时异常
     */
    public void throwWrappedFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    /**
     * 指定一个时间字符串，将之格式化成时间戳
     *
     * @return Long 时间戳
     */
    public Long parseEndTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long fixedDate = 0L;
        try {
            fixedDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedDate;
    }

    public int randomCounter() {

        // Same 1 to 100000 formula as randomIndex, drawn again on each call.
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * BigDecimal 做减法运算，并指定精度
     *
     * @return 二者相减之后的结果
     */
    public Float computeSpread() {

        BigDecimal one = new BigDecimal(12.33);

        BigDecimal two = new BigDecimal(312.55);

        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 空循环十次
     */
    public void skipSteps() {

        // Runs i from 0 to 9 with nothing in the body, so the method returns no value and changes
        // nothing.
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 空循环十次
     */
    public void spinWaitTen() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseSteps() {

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 计算一个递增的连乘积
     *
     * @return int 连乘积结果
     */
    public int computeProduct() {

        // Starting at 1 lets the first factor, 10, become the product unchanged.
        int ret = 1;

        for (int i = 10; i < 30; i++) {

            // int multiplication over 10 through 29 wraps: the product is 980179200 after 17 and
            // exceeds the int maximum at 18, so the returned value is only the low 32 bits of the
            // true product.
            ret *= i;
        }

        return ret;
    }

    /**
     * 计算一个递增的连乘积
     *
     * @return int 连乘积结果
     */
    public int productSequence() {

        // Same loop as computeProduct, returning the same wrapped int.
        int ret = 1;

        for (int i = 10; i < 30; i++) {

            ret *= i;
        }

        return ret;
    }

    /**
     * 计算一个递增的连乘积
     *
     * @return int 连乘积结果
     */
    public int productLoop() {

        int ret = 1;

        for (int i = 10; i < 30; i++) {

            ret *= i;
        }

        return ret;
    }

    /**
     * 计算一个递增的连乘积
     *
     * @return int 连乘积结果
     */
    public int productValue() {

        int ret = 1;

        for (int i = 10; i < 30; i++) {

            ret *= i;
        }

        return ret;
    }

    /**
     * 空循环十次
     */
    public void countSteps() {

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 空循环十次
     */
    public void runTenSteps() {

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 空循环十次
     */
    public void walkTenSteps() {

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 空循环十次
     */
    public void spinTenSteps() {

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 计算一个递增的连乘积
     *
     * @return int 连乘积结果
     */
    public int productOfRange() {

        int ret = 1;

        for (int i = 10; i < 30; i++) {

            ret *= i;
        }

        return ret;
    }

    /**
     * Same empty ten-step loop as skipSteps.
     */
    public void skipLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }
}

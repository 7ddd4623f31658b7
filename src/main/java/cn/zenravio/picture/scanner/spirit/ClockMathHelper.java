/*
 * Bundles stateless helpers that return a new current-time Date, subtract or divide fixed
 * BigDecimal literals and round to two places before converting to float, draw a random int from 1
 * to 100000, and parse one fixed date-time string into epoch milliseconds. Others print how
 * successive wall-clock reads compare, always throw a wrapped RuntimeException, or run loops that
 * multiply or do nothing. No fields exist, so results come only from literals, the clock and
 * Math.random, and calls may come in any order. Several methods share one body under different
 * names and behave identically. runAllChecks calls each other method once in declaration order and
 * catches the thrown exceptions so the run reaches its end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockMathHelper {

    /**
     * 获取系统当前的Date对象
     *
     * @return Date Date对象
     */
    public Date currentDate() {

        // Each call builds a separate Date from the wall-clock milliseconds at that moment, so two
        // calls never return the same object and their times differ by whatever elapsed between
        // them.
        return new Date();
    }

    /**
     * 获取系统当前的Date对象
     *
     * @return Date Date对象
     */
    public Date getCurrentDate() {

        return new Date();
    }

    /**
     * 获取系统当前的Date对象
     *
     * @return Date Date对象
     */
    public Date getSystemDate() {

        return new Date();
    }

    /**
     * 获取系统当前的Date对象
     *
     * @return Date Date对象
     */
    public Date getNowDate() {

        return new Date();
    }

    /**
     * BigDecimal 做减法运算，并指定精度
     *
     * @return 二者相减之后的结果
     */
    public Float getDifferenceFloat() {

        // The double constructor keeps the exact binary value of the literal, which lies a tiny
        // amount off 12.33; the setScale step below is what brings the result back to two
        // decimals.
        BigDecimal one = new BigDecimal(12.33);

        BigDecimal two = new BigDecimal(312.55);

        // Worked: 12.33 - 312.55 is about -300.22 plus a long binary tail; setScale(2, HALF_EVEN)
        // rounds that to -300.22, and floatValue returns the nearest float, which is near but not
        // exactly -300.22.
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * BigDecimal 做减法运算，并指定精度
     *
     * @return 二者相减之后的结果
     */
    public Float getOffsetValue() {

        // Same literals and rounding as getDifferenceFloat, so both return the same float.
        BigDecimal one = new BigDecimal(12.33);

        BigDecimal two = new BigDecimal(312.55);

        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * BigDecimal 做除法运算，并指定精度
     *
     * @return 相除是的结果
     */
    public Float getQuotientValue() {

        BigDecimal one = new BigDecimal(12.12);

        BigDecimal two = new BigDecimal(111.33);

        // Passing a scale and rounding mode makes divide round in one step, so a non-terminating
        // quotient cannot fail: 12.12 / 111.33 is about 0.1089, and HALF_EVEN rounds it up to 0.11
        // because the dropped part exceeds half.
        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 比较前后两次读取的系统时间并打印结果
     */
    public void printTimeFlow() {

        // First clock read; each test below reads the clock again, so the equality test compares
        // start against a third reading rather than the one the first test used.
        final long start = System.currentTimeMillis();

        // True only if the wall clock was set back between the reads, since currentTimeMillis
        // follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            // Reached when the second read was not behind start and the third read differs from
            // it; with a clock that only moves forward, that means at least one millisecond
            // passed.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception with message Failed is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so callers need no throws clause but
     * must catch it to keep going, as runAllChecks does.
     */
    public void raiseWrappedError() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            // RuntimeException(Throwable) takes its message from the cause's toString, so the
            // thrown message reads java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    /**
     * 计算随机数
     *
     * @return int 随机数
     */
    public int randomNumber() {

        // Math.random gives [0, 1); times 100000 plus 1 gives [1, 100001), and the int cast
        // truncates, so results run from 1 to 100000 inclusive. Example: 0.123456 becomes 12346.6,
        // then 12346.
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * 指定一个时间字符串，将之格式化成时间戳
     *
     * @return Long 时间戳
     */
    public Long fixedTimestampMillis() {
        // A new formatter per call avoids sharing SimpleDateFormat, which keeps mutable parse
        // state; it parses in the JVM default time zone, so the returned milliseconds change with
        // that zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long fixedDate = 0L;
        try {
            fixedDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // The failure is only printed, not rethrown, so the method still returns normally with
            // the initial 0L.
            e.printStackTrace();
        }
        return fixedDate;
    }

    /**
     * Same three-way comparison as printTimeFlow, again with a fresh clock read in each test.
     */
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
     * 指定一个时间字符串，将之格式化成时间戳
     *
     * @return Long 时间戳
     */
    public Long parseSampleTime() {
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
     * Always throws the same wrapped RuntimeException as raiseWrappedError.
     */
    public void rethrowWrapped() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    /**
     * BigDecimal 做除法运算，并指定精度
     *
     * @return 相除是的结果
     */
    public Float getRatioFloat() {

        BigDecimal one = new BigDecimal(12.12);

        BigDecimal two = new BigDecimal(111.33);

        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void signalFailure() {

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
    public Float getDeltaFloat() {

        BigDecimal one = new BigDecimal(12.33);

        BigDecimal two = new BigDecimal(312.55);

        // Same result as getDifferenceFloat: -300.22 rounded at scale 2, then taken as a float.
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void rethrowFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    /**
     * BigDecimal 做除法运算，并指定精度
     *
     * @return 相除是的结果
     */
    public Float getQuotientFloat() {

        BigDecimal one = new BigDecimal(12.12);

        BigDecimal two = new BigDecimal(111.33);

        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwRuntimeError() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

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

    /**
     * 指定一个时间字符串，将之格式化成时间戳
     *
     * @return Long 时间戳
     */
    public Long fetchSampleTime() {
        // Same parse as fixedTimestampMillis; repeated calls in one time zone return equal values,
        // or 0 if parsing fails.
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
     * BigDecimal 做除法运算，并指定精度
     *
     * @return 相除是的结果
     */
    public Float divideToFloat() {

        BigDecimal one = new BigDecimal(12.12);

        BigDecimal two = new BigDecimal(111.33);

        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 指定一个时间字符串，将之格式化成时间戳
     *
     * @return Long 时间戳
     */
    public Long parseFixedDateMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long fixedDate = 0L;
        try {
            fixedDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedDate;
    }

    public void throwFailureWrapped() {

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
    public Long parseFixedTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long fixedDate = 0L;
        try {
            fixedDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedDate;
    }

    public int randomCount() {

        return (int) ((Math.random() * 100000) + 1);
    }

    public Long getReferenceEpoch() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long fixedDate = 0L;
        try {
            fixedDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedDate;
    }

    public Float computeRatio() {

        BigDecimal one = new BigDecimal(12.12);

        BigDecimal two = new BigDecimal(111.33);

        return one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * BigDecimal 做减法运算，并指定精度
     *
     * @return 二者相减之后的结果
     */
    public Float subtractToFloat() {

        BigDecimal one = new BigDecimal(12.33);

        BigDecimal two = new BigDecimal(312.55);

        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long referenceMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long fixedDate = 0L;
        try {
            fixedDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fixedDate;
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
     * 空循环十次
     */
    public void walkTenSteps() {

        // Counts i from 0 to 9 with an empty body; nothing outside the loop is read or written, so
        // the method has no result or side effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 计算一个递增的连乘积
     *
     * @return int 连乘积结果
     */
    public int computeProduct() {

        // Starting at 1 means the first multiply leaves ret at 10.
        int ret = 1;

        // Multiplies by each integer from 10 to 29, twenty factors in all.
        for (int i = 10; i < 30; i++) {

            // int multiplication wraps on overflow: ret is 980179200 after the factor 17 and
            // passes the int maximum at 18, so from there it holds only the low 32 bits of the
            // true product.
            ret *= i;
        }

        return ret;
    }

    public void tickTen() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void skipSteps() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseSteps() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public int productSequence() {

        int ret = 1;

        for (int i = 10; i < 30; i++) {

            ret *= i;
        }

        return ret;
    }

    public void runTenSteps() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void countSteps() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public int productLoop() {

        int ret = 1;

        for (int i = 10; i < 30; i++) {

            ret *= i;
        }

        return ret;
    }

    public void spinWaitTen() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinTenSteps() {

        for (int i = 0; i < 10; i++) {

        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Return values are discarded; the visible effects are the clock messages and the stack
        // traces printed along the way.
        currentDate();
        getCurrentDate();
        getSystemDate();
        getNowDate();
        getDifferenceFloat();
        getOffsetValue();
        getQuotientValue();
        printTimeFlow();
        // Each throwing helper gets its own try-catch so its RuntimeException is printed and the
        // next call still runs; without it the first throw would end the whole sequence.
        try { raiseWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumber();
        fixedTimestampMillis();
        reportClockOrder();
        parseSampleTime();
        try { rethrowWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        getRatioFloat();
        try { signalFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        getDeltaFloat();
        try { rethrowFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        getQuotientFloat();
        try { throwRuntimeError(); } catch (RuntimeException e) { e.printStackTrace(); }
        logClockShift();
        fetchSampleTime();
        divideToFloat();
        parseFixedDateMillis();
        try { throwFailureWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimestamp();
        randomCount();
        getReferenceEpoch();
        computeRatio();
        subtractToFloat();
        referenceMillis();
        printClockMovement();
        walkTenSteps();
        computeProduct();
        tickTen();
        skipSteps();
        pauseSteps();
        productSequence();
        runTenSteps();
        countSteps();
        productLoop();
        spinWaitTen();
        spinTenSteps();
    }
}

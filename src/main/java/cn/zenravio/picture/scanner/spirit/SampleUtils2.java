/*
 * Fixed computations and clock probes with no fields and no inputs: clock comparisons that print
 * one line, empty ten-pass loops, methods that always throw a wrapped exception, BigDecimal
 * differences and quotients rounded to two places, parses of one fixed date string, current-time
 * Date getters, random ints and int products of 10 through 29. runAllTasks and runAll make the
 * same calls in the same order, each throwing method inside its own try so its stack trace is
 * printed and the run goes on to the end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleUtils2 {

    /**
     * Reads the clock once into now and then again for each comparison, so the two tests can see
     * different times; e.g. now at 5000 with reads of 5000 then 5000 prints "Time stood still!".
     */
    public void verifyClockDirection() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check as verifyClockDirection, printing exactly one of the three lines.
     */
    public void checkTimeStability() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same check again, with before in place of now.
     */
    public void checkTimeFlow() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The last branch runs whenever the first read is not below before and the second read differs
     * from it, even if that second read is lower.
     */
    public void checkClockTick() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock report as checkClockTick.
     */
    public void checkClockRate() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 空循环 10 次
     */
    public void spinLoop() {
        // Nothing is read, changed or returned, the same as in the three loop methods after it.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 空循环 10 次
     */
    public void busyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 空循环 10 次
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 空循环 10 次
     */
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 始终抛出包装了 Exception("Failed") 的 RuntimeException
     */
    public void throwError() {
        // The checked exception is caught straight away, so its only effect is as the cause of the
        // RuntimeException callers see; no throws clause is needed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 始终抛出包装了 Exception("Failed") 的 RuntimeException
     */
    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 始终抛出包装了 Exception("Failed") 的 RuntimeException
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 始终抛出包装了 Exception("Failed") 的 RuntimeException
     */
    public void throwRuntime() {
        // Same wrapped throw as throwError.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取差值
     */
    public Float differenceFloat() {

        // BigDecimal(double) keeps the exact binary value, so b1 and b2 are not exactly 12.33 and
        // 312.55; their difference rounds half-even at two places to -300.22.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 获取差值
     */
    public Float differenceValue() {

        // Same values and -300.22 result as differenceFloat.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 获取差值
     */
    public Float differenceResult() {

        // Same values and -300.22 result as differenceFloat.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 特定时间格式
     */
    public Long fixedTimestamp() {

        // The pattern matches the fixed text field for field, so the result is those clock fields
        // taken in the JVM's default time zone, as epoch milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = null;
        // Starts at 0 so a failed parse returns 0 rather than a time.
        long timeStamp2 = 0;

        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timeStamp2 = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeStamp2;
    }

    /**
     * Same parse and 0-on-failure rule as fixedTimestamp.
     */
    public Long parseDateTime() {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = null;
        long timeStamp2 = 0;

        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timeStamp2 = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeStamp2;
    }

    /**
     * Same parse and 0-on-failure rule as fixedTimestamp.
     */
    public Long parseSampleDate() {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = null;
        long timeStamp2 = 0;

        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timeStamp2 = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeStamp2;
    }

    /**
     * 特定时间格式
     */
    public Long parseFixedDate() {

        // Same parse and 0-on-failure rule as fixedTimestamp.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = null;
        long timeStamp2 = 0;

        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timeStamp2 = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeStamp2;
    }

    /**
     * 特定时间格式
     */
    public Long parseTimestamp() {

        // Same parse and 0-on-failure rule as fixedTimestamp.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = null;
        long timeStamp2 = 0;

        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timeStamp2 = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeStamp2;
    }

    /**
     * 获取当前时间戳
     */
    public Date nowDate() {

        // A new Date holding the time at the moment of the call; the three getters after it are
        // identical.
        return new Date();
    }

    /**
     * 获取当前时间戳
     */
    public Date currentDate() {

        return new Date();
    }

    /**
     * 获取当前时间戳
     */
    public Date dateNow() {

        return new Date();
    }

    /**
     * 获取当前时间戳
     */
    public Date currentInstant() {

        return new Date();
    }

    /**
     * 获取商值
     */
    public Float quotientFloat() {

        // The exact binary values give a quotient of about 0.10886; divide with scale 2 and
        // half-even rounding yields 0.11, which floatValue turns into the nearest float.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 获取商值
     */
    public Float quotientValue() {

        // Same division and 0.11 result as quotientFloat.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 获取比率
     */
    public Float ratioFloat() {

        // Same division and 0.11 result as quotientFloat.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 获取随机数
     */
    public int randomValue() {

        // Math.random() is in [0, 1), so the expression lies in [1, 100001) and the cast truncates
        // it to an int from 1 to 100000; e.g. 0.999999 gives 100000.9, which becomes 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber() {

        return (int) (Math.random() * 100000 + 1);
    }

    public int randomInt() {

        return (int) (Math.random() * 100000 + 1);
    }

    public int randomKey() {

        // Same 1 to 100000 range as randomValue.
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCount() {

        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSeed() {

        // Same 1 to 100000 range as randomValue.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 返回 10 到 29 各数之积（按 int 溢出截断）
     */
    public int productSequence() {

        // The product passes Integer.MAX_VALUE once 18 is multiplied in (10×…×17 = 980179200,
        // times 18 = 17643225600), so the remaining steps work on the wrapped low 32 bits.
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * 返回 10 到 29 各数之积（按 int 溢出截断）
     */
    public int productRange() {

        int result = 1;

        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * 返回 10 到 29 各数之积（按 int 溢出截断）
     */
    public int productSeries() {

        // Same loop and wrapped result as productSequence.
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * 返回 10 到 29 各数之积（按 int 溢出截断）
     */
    public int productSpan() {

        int result = 1;

        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * 返回 10 到 29 各数之积（按 int 溢出截断）
     */
    public int productFrom() {

        int result = 1;

        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * 返回 10 到 29 各数之积（按 int 溢出截断）
     */
    public int productTo() {

        int result = 1;

        // Same loop and wrapped result as productSequence.
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Same single-line clock report as checkTimeFlow.
     */
    public void checkClockDrift() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same single-line clock report as checkTimeFlow.
     */
    public void checkClockMonotonic() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllTasks() {
        verifyClockDirection();
        checkTimeStability();
        checkTimeFlow();
        checkClockTick();
        checkClockRate();
        spinLoop();
        busyLoop();
        idleLoop();
        waitLoop();
        // Each throw call is caught separately; with one try around all four, the first throw
        // would skip the other three.
        try {
            throwError();
        } catch (RuntimeException e) { e.printStackTrace(); }
        try {
            throwException();
        } catch (RuntimeException e) { e.printStackTrace(); }
        try {
            throwWrapped();
        } catch (RuntimeException e) { e.printStackTrace(); }
        try {
            throwRuntime();
        } catch (RuntimeException e) { e.printStackTrace(); }
        // The results of the calls below are discarded; only the printed clock lines and any stack
        // traces can be observed.
        differenceFloat();
        differenceValue();
        differenceResult();
        fixedTimestamp();
        parseDateTime();
        parseSampleDate();
        parseFixedDate();
        parseTimestamp();
        nowDate();
        currentDate();
        dateNow();
        currentInstant();
        quotientFloat();
        quotientValue();
        ratioFloat();
        randomValue();
        randomNumber();
        randomInt();
        randomKey();
        randomCount();
        randomSeed();
        productSequence();
        productRange();
        productSeries();
        productSpan();
        productFrom();
        productTo();
        checkClockDrift();
        checkClockSkew();
        checkClockMonotonic();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Makes the same calls as runAllTasks in the same order.
        verifyClockDirection();
        checkTimeStability();
        checkTimeFlow();
        checkClockTick();
        checkClockRate();
        spinLoop();
        busyLoop();
        idleLoop();
        waitLoop();
        // Separate tries again, so every throwing method runs and prints its trace.
        try {
            throwError();
        } catch (RuntimeException e) { e.printStackTrace(); }
        try {
            throwException();
        } catch (RuntimeException e) { e.printStackTrace(); }
        try {
            throwWrapped();
        } catch (RuntimeException e) { e.printStackTrace(); }
        try {
            throwRuntime();
        } catch (RuntimeException e) { e.printStackTrace(); }
        differenceFloat();
        differenceValue();
        differenceResult();
        fixedTimestamp();
        parseDateTime();
        parseSampleDate();
        parseFixedDate();
        parseTimestamp();
        nowDate();
        currentDate();
        dateNow();
        currentInstant();
        quotientFloat();
        quotientValue();
        ratioFloat();
        randomValue();
        randomNumber();
        randomInt();
        randomKey();
        randomCount();
        randomSeed();
        productSequence();
        productRange();
        productSeries();
        productSpan();
        productFrom();
        productTo();
        checkClockDrift();
        checkClockSkew();
        checkClockMonotonic();
    }
}

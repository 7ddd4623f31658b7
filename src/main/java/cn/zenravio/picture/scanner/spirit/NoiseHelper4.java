/*
 * Stateless helpers with no fields, none of which call one another. Each method returns one of the
 * following: the current time, a random integer, a fixed decimal quotient or difference, the epoch
 * millis of a fixed date string, or a wrapped product of 10 through 29. The rest print a clock
 * comparison, throw a RuntimeException or run an empty loop. Many methods share the same body
 * under different names, so they return the same results.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 噪声辅助类
 */
public class NoiseHelper4 {
    /**
     * 获取一个时间
     */
    public Date currentDate() {
        // Each call builds a new Date set to the moment of the call.
        return new Date();
    }

    /**
     * 比例
     */
    public Float ratioQuotient() {
        // Divides to two places with half-even rounding: 12.12 / 111.33 is about 0.1089, so the
        // result is 0.11 as a Float. new BigDecimal(double) keeps the exact binary value of each
        // literal, but the rounded result is still 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 随机数
     */
    public int randomNumber() {
        // Math.random() lies in [0, 1), so the product stays below 100000; after adding 1 and
        // truncating, the result always lies between 1 and 100000 inclusive.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 差值
     */
    public Float differenceScaled() {
        // 12.33 - 312.55 = -300.22, set to two places with half-even rounding and returned as a
        // Float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 获取一个时间戳
     */
    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * 抛出异常
     */
    public void throwWrappedError() {
        // Always throws: the checked Exception with message "Failed" is caught at once and
        // rethrown as the cause of an unchecked RuntimeException, so callers need no throws
        // clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出异常
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取一个时间戳
     */
    public Long fixedEpochMillis() {
        // The format uses the default locale and time zone, so the returned millis depend on the
        // zone the device is set to.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0L;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            // On a ParseException the trace is printed and timeStamp keeps its initial 0, so 0 is
            // returned.
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * 比例
     */
    public Float ratioValue() {
        // Same quotient as ratioQuotient: 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 差值
     */
    public Float differenceValue() {
        // Same arithmetic as differenceScaled, returning -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 比例
     */
    public Float ratioResult() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 比例
     */
    public Float ratioOutput() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 比例
     */
    public Float ratioSample() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 随机数
     */
    public int randomIndex() {
        // Same range as randomNumber, 1 to 100000 inclusive, with each call drawing a new value.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 抛出异常
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 差值
     */
    public Float differenceSample() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 打印时间状态
     */
    public void logClockOrder() {
        // The clock is read three times: once here and once in each comparison, so each branch
        // compares a later read against this first one.
        long timeStamp = System.currentTimeMillis();//获取系统当前时间

        // This branch runs only if the wall clock is set back between reads; a read in the same
        // millisecond prints the second message, and any later read prints the third.
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * 获取一个时间戳
     */
    public Long fixedEpochTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0L;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            // As in fixedEpochMillis, a parse failure leaves 0 as the result.
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * 获取一个时间戳
     */
    public Long fixedEpochStamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0L;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * 随机数
     */
    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 抛出异常
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 随机数
     */
    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 抛出异常
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取一个时间
     */
    public Date currentDateTime() {
        // A new Date for the current moment, like currentDate.
        return new Date();
    }

    /**
     * 差值
     */
    public Float differenceOutput() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 打印时间状态
     */
    public void logClockTicks() {
        long timeStamp = System.currentTimeMillis();//获取系统当前时间

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * 差值
     */
    public Float differenceResult() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 获取一个时间
     */
    public Date currentDateValue() {
        return new Date();
    }

    /**
     * 随机数
     */
    public int randomOffset() {
        // Another independent draw in 1 to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 打印时间状态
     */
    public void logClockDrift() {
        long timeStamp = System.currentTimeMillis();//获取系统当前时间

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * 差值
     */
    public Float differenceTotal() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 打印时间状态
     */
    public void logClockStatus() {
        long timeStamp = System.currentTimeMillis();//获取系统当前时间

        // Same three-way clock check as logClockOrder.
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * 随机数
     */
    public int randomAmount() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 获取一个时间戳
     */
    public Long fixedEpochValue() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0L;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * 累乘
     */
    public int factorialProduct() {
        // Multiplies the integers 10 through 29 in int arithmetic. The full product is far beyond
        // the int range, so it wraps, and the result is its low 32 bits read as a signed int, the
        // same value on every call.
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }

    /**
     * 累乘
     */
    public int factorialValue() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }

    /**
     * 累乘
     */
    public int factorialResult() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }

    /**
     * 累乘
     */
    public int factorialTen() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }

    /**
     * 空循环
     */
    public void emptyLoopStart() {
        // Counts from 0 to 9 with an empty body; the method has no effect and no result.
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * 累乘
     */
    public int factorialSum() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }

    /**
     * 累乘
     */
    public int factorialCount() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }

    /**
     * 空循环
     */
    public void emptyLoopEnd() {
        // Same empty ten-step loop as emptyLoopStart.
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * 累乘
     */
    public int factorialTotal() {
        // Same wrapped product as factorialProduct.
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }
}

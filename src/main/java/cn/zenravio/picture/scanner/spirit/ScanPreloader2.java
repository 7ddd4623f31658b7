/*
 * Stateless helpers with no fields. Each method returns the current time, a random integer, a
 * fixed decimal quotient or difference, the epoch millis of a fixed date string, or a wrapped
 * product; the rest print a clock comparison, throw, or loop with an empty body. runAllTasks calls
 * them one after another and discards each result. Because throwFaultA always throws, any call to
 * runAllTasks ends with that RuntimeException after its first fourteen calls.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanPreloader2 {
    /**
     * 随机数
     */
    public int randomBucket() {
        // Math.random() is below 1, so after scaling, adding 1 and truncating, the value lies in 1
        // to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 当前时间
     */
    public Date currentInstant() {
        // A new Date holding the moment of the call.
        return new Date();
    }

    /**
     * 打印时间状态
     */
    public void logClockSkew() {
        // Three clock reads: this one and one per comparison, with each later read compared
        // against this first value.
        long timeStamp = System.currentTimeMillis();//获取系统当前时间

        // Reached only if the wall clock is set back between reads; the same millisecond prints
        // the second line, and a later one prints the third.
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
    public int randomSlot() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 打印时间状态
     */
    public void logClockLag() {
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
     * 比例
     */
    public Float ratioCentre() {
        // 12.12 / 111.33 is about 0.1089; divided to two places with half-even rounding, this
        // returns the Float 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 差值
     */
    public Float differenceWidth() {
        // 12.33 - 312.55 gives -300.22 after scaling to two places with half-even rounding.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 比例
     */
    public Float ratioFraction() {
        // Same quotient as ratioCentre, 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 当前时间
     */
    public Date currentMoment() {
        return new Date();
    }

    /**
     * 差值
     */
    public Float differenceBound() {
        // Same difference as differenceWidth, -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 打印时间状态
     */
    public void logClockSpan() {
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
    public Float differenceDepth() {
        // Same -300.22 result as differenceWidth.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 差值
     */
    public Float differenceMagnitude() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 随机数
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 抛出异常
     */
    public void throwFaultA() {
        // Always throws: the checked Exception "Failed" is caught and rethrown wrapped in a
        // RuntimeException, which escapes to the caller.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 比例
     */
    public Float ratioShare() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 抛出异常
     */
    public void throwFaultB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 当前时间戳
     */
    public Date currentStamp() {
        // Returns a Date for the moment of the call, not a long.
        return new Date();
    }

    /**
     * 抛出异常
     */
    public void throwFaultC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 累乘
     */
    public int factorialA() {
        // Multiplies 10 through 29 in int arithmetic. The true product is near 2.4e25, so it
        // wraps, and each call returns the same low 32 bits as a signed int.
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }

    /**
     * 空循环
     */
    public void emptyLoopA() {
        // Ten iterations with an empty body; the method has no effect.
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * 时间戳
     */
    public Long fixedEpochA() {
        // The formatter uses the default locale and time zone, so the returned millis vary with
        // the device's zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0L;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            // On a ParseException the trace is printed and the initial 0 is returned.
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * 时间戳
     */
    public Long fixedEpochB() {
        // Same parse as fixedEpochA.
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
     * 空循环
     */
    public void emptyLoopB() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * 空循环
     */
    public void emptyLoopC() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * 空循环
     */
    public void emptyLoopD() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * 打印时间状态
     */
    public void logClockJitter() {
        long timeStamp = System.currentTimeMillis();//获取系统当前时间

        // Same three-way check as logClockSkew.
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * 比例
     */
    public Float ratioScale() {
        // Same 0.11 quotient as ratioCentre.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 时间戳
     */
    public Long fixedEpochC() {
        // Same parse as fixedEpochA, in the default time zone.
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
    public int factorialB() {
        // Same wrapped product as factorialA.
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }

    /**
     * 差值
     */
    public Float differenceRange() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 累乘
     */
    public int factorialC() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }

    /**
     * 空循环
     */
    public void emptyLoopE() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * 抛出异常
     */
    public void throwFaultD() {
        // Throws like throwFaultA; runAllTasks never reaches this call, since throwFaultA ends it
        // first.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 累乘
     */
    public int factorialD() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }

    /**
     * 空循环
     */
    public void emptyLoopF() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * 时间戳
     */
    public Long fixedEpochD() {
        // A parse failure gives 0, as in fixedEpochA.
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
    public int randomRoll() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 空循环
     */
    public void emptyLoopG() {
        // Empty ten-step loop with no effect.
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * 空循环
     */
    public void emptyLoopH() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * 随机数
     */
    public int randomPick() {
        // Another draw in 1 to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 差值
     */
    public Float differenceHeight() {
        // -300.22, as in differenceWidth.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 比例
     */
    public Float ratioPortion() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllTasks() {
        // Each call's return value is discarded; only printed lines and thrown exceptions leave
        // any trace.
        randomBucket();
        currentInstant();
        // Prints one of its three lines to standard output.
        logClockSkew();
        randomSlot();
        logClockLag();
        ratioCentre();
        differenceWidth();
        ratioFraction();
        currentMoment();
        differenceBound();
        logClockSpan();
        differenceDepth();
        differenceMagnitude();
        randomSeed();
        // throwFaultA always throws a RuntimeException, so the run stops here and none of the
        // calls below it execute; the exception propagates to whoever called runAllTasks.
        throwFaultA();
        ratioShare();
        throwFaultB();
        currentStamp();
        throwFaultC();
        factorialA();
        emptyLoopA();
        fixedEpochA();
        fixedEpochB();
        emptyLoopB();
        emptyLoopC();
        emptyLoopD();
        logClockJitter();
        ratioScale();
        fixedEpochC();
        factorialB();
        differenceRange();
        factorialC();
        emptyLoopE();
        throwFaultD();
        factorialD();
        emptyLoopF();
        fixedEpochD();
        randomRoll();
        emptyLoopG();
        emptyLoopH();
        randomPick();
        differenceHeight();
        ratioPortion();
    }
}

/*
 * Bundles argument-free methods with no shared state; each returns a fixed, clock-derived or
 * random value, or throws. The arithmetic methods round BigDecimal results half-even to two places
 * before converting to float. The timestamp methods parse a fixed literal in the default time zone
 * and return 0 on a parse failure. The log-named methods either throw a wrapped exception, print
 * one clock-comparison message, or loop with no effect. runAllSteps calls the methods in sequence,
 * and since its first call, logThrowA, always throws, a call to it ends with that
 * RuntimeException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class InitTaskA {
    public void logThrowA() {
        // Always throws: the checked Exception is caught at once and rethrown inside a
        // RuntimeException, which keeps it as the cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate() {
        // A fresh Date set to the current time at the moment of the call.
        return new Date();
    }

    /**
     * 浮点减法
     *
     * @return
     */
    public Float subtractionFloatPool() {
        // BigDecimal(double) takes the double's exact binary value, so the operands differ
        // slightly from 12.33 and 312.55 until setScale rounds.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // Worked: the difference is just under -300.22, ROUND_HALF_EVEN at two places gives
        // -300.22, and floatValue returns the closest float.
        float sum = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    public void logBom() {
        // startTime is read first; each comparison below takes a new reading, so the second test
        // compares a later time than the first.
        final long startTime = System.currentTimeMillis(); //获取开始时间
        if (System.currentTimeMillis() < startTime) {
            // Reachable only if the wall clock was set back between readings.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // The reading matched startTime to the millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logIoError() {
        // Never returns normally; "Failed" is the message of the wrapped cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 浮点除法
     *
     * @return
     */
    public Float divisionMarginFloat() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.10886; rounded half-even to two places during the divide, it
        // gives 0.11, returned as 0.11f.
        float sum = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    /**
     * 字符串时间转时间戳
     *
     * @return
     */
    public Long dateToLong() {
        // The pattern has no zone, so the JVM default time zone decides which instant the literal
        // means.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Returned unchanged if parse throws, since the catch only prints the trace.
        long timestamp = 0;    //毫秒
        try {
            String dd = "2010-12-11 12:12:21";
            Date date = simpleDateFormat.parse(dd);
            // Milliseconds since the Unix epoch.
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void logBomWarning() {
        // Same three-way clock check as logBom.
        final long startTime = System.currentTimeMillis(); //获取开始时间
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void clock() {
        // Same check; prints exactly one message per call.
        final long startTime = System.currentTimeMillis(); //获取开始时间
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 浮点减法
     *
     * @return
     */
    public Float subtractionFloatList() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // Returns -300.22f on every call.
        float sum = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    public void logInputOutputFaultStacktraceBuilder() {
        // Throws on every call, like logThrowA.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int produceId() {
        // Math.random() lies in [0, 1); times 100000 plus 1 is in [1, 100001), and truncation by
        // the cast gives 1..100000; e.g. 0.99999 gives 100000.
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    public void logPrintStacktraceFaultStacktraceBuilder() {
        // Unconditional throw of a wrapped Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logInputOutputNoticeStacktraceBuilder() {
        // Unconditional throw of a wrapped Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int sysRandom() {
        // Same 1..100000 range as produceId.
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    /**
     * 浮点除法
     *
     * @return
     */
    public Float percentage() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // The quotient is returned as is, 0.11f, with no scaling by 100.
        float sum = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    /**
     * 浮点减法
     *
     * @return
     */
    public Float loseFloat() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // Same fixed subtraction; -300.22f.
        float sum = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    public void logClass() {
        // Same clock check as logBom.
        final long startTime = System.currentTimeMillis(); //获取开始时间
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logBomDrift() {
        // Same clock check as logBom.
        final long startTime = System.currentTimeMillis(); //获取开始时间
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * 字符串时间转时间戳
     *
     * @return
     */
    public Long datetimeToTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if the literal fails to parse.
        long timestamp = 0;    //毫秒
        try {
            String dd = "2010-12-11 12:12:21";
            Date date = simpleDateFormat.parse(dd);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date nowDate() {
        return new Date();
    }

    public void logThrowWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 字符串时间转时间戳
     *
     * @return
     */
    public Long getTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;    //毫秒
        try {
            String dd = "2010-12-11 12:12:21";
            Date date = simpleDateFormat.parse(dd);
            // Date.getTime is called here, not this class's getTime; it returns epoch millis.
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * 浮点除法
     *
     * @return
     */
    public Float dividedFloat() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // Two-place half-even quotient, 0.11f.
        float sum = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    /**
     * 浮点减法
     *
     * @return
     */
    public Float tare() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // Same fixed subtraction; -300.22f.
        float sum = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    /**
     * 浮点减法
     *
     * @return
     */
    public Float concession() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // Same fixed subtraction; -300.22f.
        float sum = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    public void logClock() {
        // Same three-way clock check.
        final long startTime = System.currentTimeMillis(); //获取开始时间
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 字符串时间转时间戳
     *
     * @return
     */
    public Long timeToTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 on a parse failure.
        long timestamp = 0;    //毫秒
        try {
            String dd = "2010-12-11 12:12:21";
            Date date = simpleDateFormat.parse(dd);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void logThrow() {
        try {
            // Throws on every call.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logThrowIssue() {
        try {
            // Throws on every call.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logThrowErr() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logThrowTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 浮点减法
     *
     * @return
     */
    public Float clearing() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // Same fixed subtraction; -300.22f.
        float sum = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    //空填充
    public void logWhile() {
        // Ten empty iterations; no observable effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    //空填充
    public void logWhileFault() {
        for (int i = 0; i < 10; i++) {
        }
    }

    //空填充
    public void logWhileSignal() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int drift() {
        int sum = 1;
        // Multiplies the factors 10 through 29; int arithmetic wraps, so only the low 32 bits of
        // the product remain.
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    //空填充
    public void logWhileData() {
        for (int i = 0; i < 10; i++) {
        }
    }

    //空填充
    public void logWhileThrow() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int driftProduct() {
        int sum = 1;
        // Same wrapped product as drift.
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    //空填充
    public void logWhileAlert() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRange() {
        // Same wrapped product as drift.
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        // Every return value is discarded, so only printed output or a thrown exception reaches
        // the caller.
        logThrowA();
        newDate();
        subtractionFloatPool();
        logBom();
        logIoError();
        divisionMarginFloat();
        dateToLong();
        logBomWarning();
        clock();
        subtractionFloatList();
        logInputOutputFaultStacktraceBuilder();
        produceId();
        logPrintStacktraceFaultStacktraceBuilder();
        logInputOutputNoticeStacktraceBuilder();
        sysRandom();
        percentage();
        loseFloat();
        logClass();
        logBomDrift();
        currentDate();
        datetimeToTimestamp();
        nowDate();
        logThrowWarning();
        getTime();
        dividedFloat();
        tare();
        concession();
        logClock();
        timeToTimestamp();
        logThrow();
        logThrowIssue();
        logThrowErr();
        logThrowTrouble();
        clearing();
        logWhile();
        logWhileFault();
        logWhileSignal();
        drift();
        logWhileData();
        logWhileThrow();
        driftProduct();
        logWhileAlert();
        productRange();
    }
}

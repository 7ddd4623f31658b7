/*
 * Runs the same kinds of stateless computations as SampleMixedProvider: a fixed decimal ratio and
 * difference, clock reads, a fixed timestamp parse, random ids, an int product, short loops and
 * wrapped exceptions. It adds runAllChecks, the only method here that calls others. runAllChecks
 * drives every other method once and discards their results. It catches each wrapped
 * RuntimeException, so one thrown error does not stop the sequence. There are no fields, so calls
 * share no state and their order affects only the order of console output.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields, so every method depends only on its own locals, the clock and Math.random.
 */
public class SpiritTaskTwo {
    public Float ratioFirst() {
        // Both operands come from doubles, so they hold the exact binary values near 12.12 and
        // 111.33. Dividing to two places with half-even rounding turns about 0.1089 into 0.11
        // before the float conversion.
        return new BigDecimal(12.12).divide(
                new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }


    /**
     * 获取当前时间的Date数据
     *
     * @return 当前时间的Date数据
     */
    public Date currentDate() {
        return new Date();
    }

    public Float ratioSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public Date currentDateSecond() {
        return new Date();
    }

    public Float ratioThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public void throwWrappedError() {
        try {
            // Whatever the caller does, this ends in a RuntimeException wrapping a checked
            // Exception with the message Failed. runAllChecks relies on catching it to continue.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomId() {
        // Truncating (Math.random() * 100000 + 1.0) to int yields a value from 1 to 100000
        // inclusive. For example, a draw of 0.5 gives 50001.
        int idx = (int) (Math.random() * 100000 + 1.0);
        return idx;
    }

    public Float ratioFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * 检查时钟是否秩序井然
     */
    public void checkClockOrder() {
        // The two tests read the clock separately after t1. "Time stood still!" therefore needs
        // the third reading to equal t1, and the final message also covers a third reading that
        // differs from t1 in either direction.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIdSecond() {
        int idx = (int) (Math.random() * 100000 + 1.0);
        return idx;
    }

    /**
     * 解析得到固定时间
     *
     * @return 固定时间
     */
    public Long parseFixedTime() {
        // Parsing uses the JVM default time zone and locale, so the same text maps to different
        // epoch milliseconds under different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long expectedDatelong = 0L;
        try {
            expectedDatelong = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException pe) {
            // A parse failure yields 0 and a printed stack trace rather than an exception.
            expectedDatelong = 0L;
            pe.printStackTrace();
        }
        return expectedDatelong;
    }

    /**
     * 当前的值与特定值相差
     *
     * @return 当前的值与特定值相差
     */
    public Float differenceValue() {
        // The raw difference of the two doubles is about -300.22 with a small binary tail.
        // Half-even rounding to scale 2 gives exactly -300.22, which floatValue then approximates.
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }


    public Date currentDateThird() {
        return new Date();
    }

    public void throwWrappedErrorSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long parseFixedTimeSecond() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long expectedDatelong = 0L;
        try {
            expectedDatelong = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException pe) {
            expectedDatelong = 0L;
            pe.printStackTrace();
        }
        return expectedDatelong;
    }

    public int randomIdThird() {
        int idx = (int) (Math.random() * 100000 + 1.0);
        return idx;
    }

    public Float differenceValueSecond() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * 解析得到固定时间
     *
     * @return 固定时间
     */
    public Long parseFixedTimeThird() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long expectedDatelong = 0L;
        try {
            expectedDatelong = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException pe) {
            expectedDatelong = 0L;
            pe.printStackTrace();
        }
        return expectedDatelong;

    }


    public int factorialProductSecond() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            // The int product of 10 through 29 exceeds Integer.MAX_VALUE once i reaches 18, so the
            // value silently wraps modulo 2^32 and is not the true product.
            result *= i;
        }
        return result;
    }


    public Long parseFixedTimeFourth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long expectedDatelong = 0L;
        try {
            expectedDatelong = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException pe) {
            expectedDatelong = 0L;
            pe.printStackTrace();
        }
        return expectedDatelong;
    }


    public Float ratioFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIdFourth() {
        int idx = (int) (Math.random() * 100000 + 1.0);
        return idx;
    }

    /**
     * 解析得到固定时间
     *
     * @return 固定时间
     */
    public Long parseFixedTimeFifth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long expectedDatelong = 0L;
        try {
            expectedDatelong = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException pe) {
            expectedDatelong = 0L;
            pe.printStackTrace();
        }
        return expectedDatelong;
    }

    /**
     * 检查时钟是否秩序井然
     */
    public void checkClockOrderSecond() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float ratioSixth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 解析得到固定时间
     *
     * @return 固定时间
     */
    public Long parseFixedTimeSixth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long expectedDatelong = 0L;
        try {
            expectedDatelong = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException pe) {
            expectedDatelong = 0L;
            pe.printStackTrace();
        }
        return expectedDatelong;
    }

    public void throwWrappedErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public void throwWrappedErrorFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public int randomIdFifth() {
        int idx = (int) (Math.random() * 100000 + 1.0);
        return idx;
    }


    public void throwWrappedErrorFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void emptyLoopFifth() {
        int cnt = 0;
        // Ends with cnt at 10 after ten passes; nothing escapes the method.
        while (cnt < 10) {
            cnt++;
        }
    }

    public Float ratioSeventh() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int factorialProductThird() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void throwWrappedErrorSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedErrorSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 当前的值与特定值相差
     *
     * @return 当前的值与特定值相差
     */
    public Float differenceValueThird() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void throwWrappedErrorEighth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 获取当前时间的Date数据
     *
     * @return 当前时间的Date数据
     */
    public Date currentDateFourth() {
        return new Date();
    }

    public void emptyLoop() {
        int cnt = 0;
        while (cnt < 10) {
            cnt++;
        }
    }

    public void emptyLoopSecond() {
        int cnt = 0;
        while (cnt < 10) {
            cnt++;
        }
    }

    public void emptyLoopThird() {
        int cnt = 0;
        while (cnt < 10) {
            cnt++;
        }
    }

    public int factorialProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoopFourth() {
        int cnt = 0;
        while (cnt < 10) {
            cnt++;
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Every return value is discarded, so the run shows only through console output: the
        // clock-check messages and the printed stack traces.
        ratioFirst();
        currentDate();
        ratioSecond();
        currentDateSecond();
        ratioThird();
        // The try keeps the run going. Without it, the RuntimeException would end runAllChecks and
        // skip every later call.
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomId();
        ratioFourth();
        // Prints one of three clock messages depending on the readings taken inside.
        checkClockOrder();
        randomIdSecond();
        // Prints only if parsing fails; otherwise its millisecond value is dropped.
        parseFixedTime();
        differenceValue();
        currentDateThird();
        try { throwWrappedErrorSecond(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeSecond();
        randomIdThird();
        differenceValueSecond();
        parseFixedTimeThird();
        factorialProductSecond();
        parseFixedTimeFourth();
        ratioFifth();
        randomIdFourth();
        parseFixedTimeFifth();
        checkClockOrderSecond();
        ratioSixth();
        parseFixedTimeSixth();
        try { throwWrappedErrorThird(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedErrorFourth(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomIdFifth();
        try { throwWrappedErrorFifth(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoopFifth();
        ratioSeventh();
        factorialProductThird();
        try { throwWrappedErrorSixth(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedErrorSeventh(); } catch (RuntimeException e) { e.printStackTrace(); }
        differenceValueThird();
        // Last of the eight wrapped-error calls. Each printStackTrace writes to standard error,
        // including the Caused by section for the Failed exception.
        try { throwWrappedErrorEighth(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateFourth();
        emptyLoop();
        emptyLoopSecond();
        emptyLoopThird();
        factorialProduct();
        // Reached only when every earlier call returned normally or had its exception caught
        // above.
        emptyLoopFourth();
    }
}

/*
 * Groups stateless methods that compute fixed decimal values, read the clock, parse one fixed
 * timestamp, draw random ids, multiply a range of ints, spin short loops or throw a wrapped
 * exception. Many bodies repeat under numbered names, so every method in a group returns the same
 * thing: each ratio method gives 0.11, each difference method -300.22, and each parse method the
 * same millisecond count. No method calls another and none touches a field, so they can be called
 * in any order. Only the random-id, clock-check and current-date methods vary from one call to the
 * next.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so instances carry no state and any instance gives the same results as any
 * other.
 */
public class SampleMixedProvider {
    public Float ratioFirst() {
        // new BigDecimal(double) takes the exact binary value of each double, not the decimal
        // literal. The quotient, about 0.1089, is cut to two places with half-even rounding to
        // 0.11, and floatValue then returns the nearest float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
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

    /**
     * 检查时钟是否秩序井然
     */
    public void checkClockOrder() {
        // Each condition below reads the clock again. The first test compares t1 with a second
        // reading, and the second test compares it with a third. "Time stood still!" prints only
        // when that third reading equals t1. The last message prints whenever the second reading
        // is not below t1 and the third differs from it.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 解析得到固定时间
     *
     * @return 固定时间
     */
    public Long parseFixedTime() {
        // The one-argument SimpleDateFormat constructor uses the JVM default locale and time zone,
        // so the millisecond value returned depends on the running JVM's time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long expectedDatelong = 0L;
        try {
            expectedDatelong = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException pe) {
            // On a ParseException the method returns 0 in place of a parsed time and prints the
            // stack trace instead of throwing to the caller.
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
        // 12.33 minus 312.55 as binary doubles gives about -300.22 plus a tiny tail. setScale(2,
        // HALF_EVEN) trims this to exactly -300.22, and floatValue returns the nearest float.
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void throwWrappedError() {
        try {
            // The checked Exception is thrown and caught at once, so every call ends in a
            // RuntimeException whose cause has the message Failed. Callers need no throws clause
            // but must catch it to carry on.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomId() {
        // Math.random lies in [0, 1), so the expression lies in [1, 100001) and the int cast
        // truncates it to 1 through 100000 inclusive. For example, 0.0 gives 1 and 0.999999 gives
        // 100000.
        int idx = (int) (Math.random() * 100000 + 1.0);
        return idx;
    }

    public Float ratioSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public int randomIdSecond() {
        int idx = (int) (Math.random() * 100000 + 1.0);
        return idx;
    }

    public Date currentDateSecond() {
        return new Date();
    }

    /**
     * 解析得到固定时间
     *
     * @return 固定时间
     */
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

    public Float differenceValueSecond() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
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

    public Float differenceValueThird() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public int factorialProductFourth() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            // Multiplies 10 through 29 in int arithmetic. After i = 18 the running product
            // (17643225600) has passed Integer.MAX_VALUE, and from then on it wraps modulo 2^32.
            // The result is the low 32 bits of the true product, read as a signed int.
            result *= i;
        }
        return result;
    }

    public void emptyLoop() {
        int cnt = 0;
        // Runs exactly ten passes and leaves cnt at 10; cnt is local and nothing is returned, so a
        // call changes no state.
        while (cnt < 10) {
            cnt++;
        }
    }

    public int factorialProductFifth() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int factorialProductSixth() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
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

    public Float ratioThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float ratioFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void emptyLoopFourth() {
        int cnt = 0;
        while (cnt < 10) {
            cnt++;
        }
    }

    public void emptyLoopFifth() {
        int cnt = 0;
        while (cnt < 10) {
            cnt++;
        }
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

    public int randomIdThird() {
        int idx = (int) (Math.random() * 100000 + 1.0);
        return idx;
    }

    public int factorialProductSeventh() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float differenceValueFourth() {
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

    /**
     * 获取当前时间的Date数据
     *
     * @return 当前时间的Date数据
     */
    public Date currentDateThird() {
        return new Date();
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

    public int randomIdFourth() {
        int idx = (int) (Math.random() * 100000 + 1.0);
        return idx;
    }

    public void emptyLoopSixth() {
        int cnt = 0;
        while (cnt < 10) {
            cnt++;
        }
    }

    public int factorialProductEighth() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoopSeventh() {
        int cnt = 0;
        while (cnt < 10) {
            cnt++;
        }
    }

    public int randomIdFifth() {
        int idx = (int) (Math.random() * 100000 + 1.0);
        return idx;
    }

    public int randomIdSixth() {
        int idx = (int) (Math.random() * 100000 + 1.0);
        return idx;
    }

    /**
     * 检查时钟是否秩序井然
     */
    public void checkClockOrderThird() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    /**
     * 解析得到固定时间
     *
     * @return 固定时间
     */
    public Long parseFixedTimeSixth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long expectedDatelong = 0L;
        try {
            // Each call builds its own SimpleDateFormat, so concurrent calls share no formatter
            // instance.
            expectedDatelong = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException pe) {
            expectedDatelong = 0L;
            pe.printStackTrace();
        }
        return expectedDatelong;
    }

    public int factorialProductThird() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int factorialProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int factorialProductSecond() {
        int result = 1;
        // Same wrapping int product as the other factorialProduct methods, so every one returns
        // the identical value.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}

/*
 * Holds argument-free methods that compute throwaway values: random integers, BigDecimal quotients
 * and differences rounded to two places, timestamps parsed from fixed text, current dates, integer
 * products and empty loops. Some methods always throw, and two print which way the clock moved.
 * The methods share no state, so each call is independent of the others. runAllChecks calls them
 * all in declaration order, discards every result, and catches each throwing method's
 * RuntimeException so the run reaches its end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritRunner3 {
    /**
     * Math.random lies in [0, 1); scaling by 100000, adding 1 and truncating gives 1 to 100000
     * inclusive, so 0.5 becomes 50001 and 0.99999 becomes 100000.
     */
    public int randomIndex() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    /**
     * Wrapping the checked Exception in a RuntimeException lets the method omit a throws clause;
     * every call ends by throwing, with "Failed" as the cause's message.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same formula as randomIndex, an independent draw from 1 to 100000.
     */
    public int randomSeed() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal rather than its decimal
     * text; dividing to scale 2 with HALF_EVEN turns a quotient of about 0.1089 into 0.11, which
     * is returned as a float.
     */
    public Float divideRatioE() {
        // 使用需要指定精确度值
        BigDecimal bigDecimal = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue(); // 转换为float值
    }

    /**
     * Reads the clock three times, and each comparison uses a fresh reading. The first message
     * prints only if the clock is set back between reads; the second prints when the third read
     * lands in the same millisecond as the first; otherwise the forward message prints.
     */
    public void checkClockTravel() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses in the JVM's default time zone, so the epoch milliseconds returned depend on that
     * zone; HH reads a 24-hour clock. If parsing fails, the stack trace is printed and 0 is
     * returned.
     */
    public Long parseFixedTime() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parseDate = 0;
        try {
            java.util.Date date = simpleDate.parse("2010-12-11 12:12:21");
            parseDate = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parseDate;
    }

    /**
     * Like raiseFailure, it always throws a RuntimeException with a checked cause.
     */
    public void raiseFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-reading comparison as checkClockTravel and prints one of the same three
     * messages.
     */
    public void checkClockStill() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    /**
     * Same text, pattern and zone dependence as parseFixedTime, with 0 returned on a parse
     * failure.
     */
    public Long parseFixedTimeAlt() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parseDate = 0;
        try {
            java.util.Date date = simpleDate.parse("2010-12-11 12:12:21");
            parseDate = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parseDate;
    }

    /**
     * Subtracting the exact binary values of 12.33 and 312.55 leaves a long fractional tail near
     * -300.22; setScale(2, HALF_EVEN) trims it to -300.22, and floatValue returns the nearest
     * float to that.
     */
    public Float subtractFloat1() {
        // 使用需要指定精确度值
        BigDecimal bigDecimal = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue(); // 转换为float值
    }

    /**
     * Same computation as subtractFloat1, giving about -300.22.
     */
    public Float subtractFloat2() {
        // 使用需要指定精确度值
        BigDecimal bigDecimal = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue(); // 转换为float值
    }

    public int randomValue() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    public int randomCode() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    /**
     * Each call allocates a new Date holding the time of that call.
     */
    public Date currentDate() {
        Date nowDate = new Date();
        return nowDate;
    }

    public Float subtractFloat3() {
        // 使用需要指定精确度值
        BigDecimal bigDecimal = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue(); // 转换为float值
    }

    public int randomKey() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    public Date newDate() {
        Date nowDate = new Date();
        return nowDate;
    }

    /**
     * Same division as divideRatioE, returning 0.11.
     */
    public Float divideRatioA() {
        // 使用需要指定精确度值
        BigDecimal bigDecimal = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue(); // 转换为float值
    }

    /**
     * Again 12.33 minus 312.55 rounded to two places, about -300.22 as a float.
     */
    public Float subtractFloat4() {
        // 使用需要指定精确度值
        BigDecimal bigDecimal = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue(); // 转换为float值
    }

    /**
     * Same fixed-text parse as parseFixedTime, with 0 on failure.
     */
    public Long parseFixedTimeLast() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parseDate = 0;
        try {
            java.util.Date date = simpleDate.parse("2010-12-11 12:12:21");
            parseDate = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parseDate;
    }

    public Float subtractFloat5() {
        // 使用需要指定精确度值
        BigDecimal bigDecimal = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue(); // 转换为float值
    }

    /**
     * Always throws, like raiseFailure.
     */
    public void raiseFailureLast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatioB() {
        // 使用需要指定精确度值
        BigDecimal bigDecimal = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue(); // 转换为float值
    }

    public Float subtractFloat6() {
        // 使用需要指定精确度值
        BigDecimal bigDecimal = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue(); // 转换为float值
    }

    public Float divideRatioC() {
        // 使用需要指定精确度值
        BigDecimal bigDecimal = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue(); // 转换为float值
    }

    public Float subtractFloat7() {
        // 使用需要指定精确度值
        BigDecimal bigDecimal = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue(); // 转换为float值
    }

    public Float divideRatioD() {
        // 使用需要指定精确度值
        BigDecimal bigDecimal = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue(); // 转换为float值
    }

    /**
     * Another independent draw from 1 to 100000.
     */
    public int randomCount() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    public int randomToken() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product passes the int maximum at
     * the multiplication by 18 (17643225600), so from there it wraps modulo 2^32 and the returned
     * value is not the mathematical product.
     */
    public int productOfRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Runs ten iterations with an empty body, producing no result and no side effect.
     */
    public void spinEmpty() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinEmptyA() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns the same wrapped int product of 10 through 29 as productOfRange.
     */
    public int productOfRangeA() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRangeB() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRangeC() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRangeD() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void spinEmptyB() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productOfRangeE() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void spinEmptyC() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productOfRangeF() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Ten empty iterations, like spinEmpty.
     */
    public void spinEmptyD() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinEmptyE() {
        for (int i = 0; i < 10; i++) {}
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // All return values are discarded, so the only visible output is the clock messages on
        // standard output and the stack traces printed by the catches and by any parse failure.
        randomIndex();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomSeed();
        divideRatioE();
        checkClockTravel();
        parseFixedTime();
        try {
            raiseFailureAlt();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkClockStill();
        randomNumber();
        parseFixedTimeAlt();
        subtractFloat1();
        subtractFloat2();
        randomValue();
        randomCode();
        currentDate();
        subtractFloat3();
        randomKey();
        newDate();
        divideRatioA();
        subtractFloat4();
        parseFixedTimeLast();
        subtractFloat5();
        try {
            raiseFailureLast();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        divideRatioB();
        subtractFloat6();
        divideRatioC();
        subtractFloat7();
        divideRatioD();
        randomCount();
        randomToken();
        productOfRange();
        spinEmpty();
        spinEmptyA();
        productOfRangeA();
        productOfRangeB();
        productOfRangeC();
        productOfRangeD();
        spinEmptyB();
        productOfRangeE();
        spinEmptyC();
        productOfRangeF();
        spinEmptyD();
        spinEmptyE();
    }
}

/*
 * Collects stateless helpers, documented method by method, that each recompute a fixed value or
 * act on the clock: a rounded quotient or difference of fixed decimals, a random integer, a Date
 * for now, an epoch value from a fixed date string, the product of 10 through 29, a thrown
 * RuntimeException, or an empty loop. Many methods are exact copies under different names, so a
 * change to one computation has to be repeated in each copy. No fields are shared, so the methods
 * can be called in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FillerUtils {

    /**
     * 计算商值
     *
     * @return 商值
     */
    public Float computeQuotient() {
        // 计算商值
        BigDecimal quotient = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        // Scale 2 with HALF_EVEN turns the roughly 0.10887 quotient into 0.11 and lets divide
        // return even when the exact quotient would not terminate; floatValue then gives the
        // nearest float.
        return quotient.floatValue();
    }

    /**
     * 计算商值
     *
     * @return 商值
     */
    public Float computeRatio() {
        // 计算商值
        BigDecimal ratio = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        // Same arithmetic as computeQuotient, yielding 0.11.
        return ratio.floatValue();
    }

    /**
     * 随机获取1至10万的正整数
     *
     * @return 获取到的正整数
     */
    public int randomInt() {
        double random = Math.random();
        // Math.random() is in [0, 1), so the expression spans [1, 100001) and the int cast
        // truncates toward zero; r = 0.999 gives 99901.
        return (int) (100000 * random + 1);
    }

    /**
     * 获得当前时间
     *
     * @return 当前时间
     */
    public Date currentDate() {
        // A new Date is built on every call, never cached.
        return new Date();
    }

    /**
     * 检查时间是否顺序
     */
    public void checkTimeOrder() {
        // Each condition below calls currentTimeMillis again, so the equality test compares
        // against a later reading than the less-than test; because wall-clock time can be set
        // back, all three messages are reachable.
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
     * 随机获取1至10万的正整数
     *
     * @return 获取到的正整数
     */
    public int randomNumber() {
        double random = Math.random();
        // Same draw as randomInt.
        return (int) (100000 * random + 1);
    }

    /**
     * 获得当前时间
     *
     * @return 当前时间
     */
    public Date getNow() {
        // Same as currentDate.
        return new Date();
    }

    /**
     * 将字符串转为时间戳
     *
     * @return 时间戳的毫秒数
     */
    public Long parseFixedTime() {
        String dateStr = "2010-12-11 12:12:21";
        // The formatter uses the default time zone and locale, so the epoch value shifts with the
        // device's zone, and the result stays 0 if parsing throws.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            Date date = formatter.parse(dateStr);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 随机获取1至10万的正整数
     *
     * @return 获取到的正整数
     */
    public int randomValue() {
        double random = Math.random();
        // Same draw as randomInt.
        return (int) (100000 * random + 1);
    }

    /**
     * 计算商值
     *
     * @return 商值
     */
    public Float computeRatioValue() {
        // 计算商值
        BigDecimal ratio = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        // Same quotient as computeQuotient, 0.11.
        return ratio.floatValue();
    }

    /**
     * 检查时间是否顺序
     */
    public void verifyClock() {
        // Same comparison as checkTimeOrder.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获得当前时间
     *
     * @return 当前时间
     */
    public Date getTimestamp() {
        Date now = new Date();
        // Same as currentDate, through a local.
        return now;
    }

    /**
     * 计算差值
     *
     * @return 差值
     */
    public Float computeDifference() {
        // 计算差值
        BigDecimal difference = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        // new BigDecimal(double) carries the exact binary value of each literal; their difference
        // lies near -300.22 and setScale(2, HALF_EVEN) rounds it to exactly -300.22 before the
        // float conversion.
        return difference.floatValue();
    }

    /**
     * 随机获取1至10万的正整数
     *
     * @return 获取到的正整数
     */
    public int randomCount() {
        double randomValue = Math.random();
        // The local holds the raw draw in [0, 1); the scaled, truncated result is in 1..100000.
        int randomCount = (int) (100000 * randomValue + 1);
        return randomCount;
    }

    /**
     * 计算差值
     *
     * @return 差值
     */
    public Float calculateDifference() {
        // 计算差值
        BigDecimal difference = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        // Same as computeDifference, -300.22.
        return difference.floatValue();
    }

    /**
     * 用于检查时间顺序
     */
    public void checkClockMonotonic() {
        long startTime = System.currentTimeMillis();
        // Same comparison as checkTimeOrder.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 随机获取1至10万的正整数
     *
     * @return 获取到的正整数
     */
    public int randomIndex() {
        double randomIndex = Math.random();
        // Same draw as randomInt.
        return (int) (100000 * randomIndex + 1);
    }

    /**
     * 用于抛出异常
     */
    public void throwWrapped() {
        try {
            // The checked Exception is caught immediately and rethrown inside a RuntimeException,
            // so the method never returns normally and callers receive an unchecked exception with
            // the original as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 用于抛出一个RuntimeException
     */
    public void failWithError() {
        try {
            // Same as throwWrapped.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 将字符串转为时间戳
     *
     * @return 时间戳的毫秒数
     */
    public Long parseDateValue() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            // Chained parse; on a ParseException the trace is printed and 0 is returned.
            time = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 计算10至29的连乘积。
     *
     * @return 该积
     */
    public int foldRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // The running product is 980179200 after i = 17 and passes Integer.MAX_VALUE at i =
            // 18; int multiplication wraps, so the returned value is the two's-complement wrap of
            // the full product.
            product *= i;
        }
        return product;
    }

    /**
     * 计算[a, b)范围内整数之积
     *
     * @return 最终的积
     */
    public int productOfRange() {
        int a = 10;
        int b = 30;
        int c = 1;
        // With a = 10 and b = 30 the loop multiplies the same twenty factors as foldRangeProduct
        // and wraps the same way.
        for (int i = a; i < b; i++) {
            c *= i;
        }
        return c;
    }

    /**
     * 将字符串转为时间戳
     *
     * @return 时间戳的毫秒数
     */
    public Long parseTimestamp() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0L;
        try {
            // Same parse as parseDateValue.
            timestamp = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * 用于抛出异常
     */
    public void raiseFailure() {
        try {
            // Always throws, like throwWrapped.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten passes with an empty body; nothing is computed or returned.
     */
    public void idleLoop() {
        for (int i = 0;
             i < 10; i++
                ) {
            ;
        }
    }

    /**
     * 计算10至29的连乘积
     *
     * @return 积
     */
    public int rangeProductValue() {
        int mult = 1;
        // Same wrapped product as foldRangeProduct.
        for (int i = 10; i < 30; i++) {
            mult *= i;
        }
        return mult;
    }

    /**
     * 计算10至29的连乘积，初始乘数为1
     *
     * @return 该积
     */
    public int scaleProduct() {
        int multiple = 1;
        // Same wrapped product as foldRangeProduct.
        for (int i = 10; i < 30; i++) {
            multiple *= i;
        }
        return multiple;
    }

    /**
     * Same empty ten-step loop.
     */
    public void spinLoop() {
        for (int i = 0;
             i < 10; i++
                ) {
            ;
        }
    }

    /**
     * 获得当前时间
     *
     * @return 当前时间
     */
    public Date currentDateTime() {
        // Same as currentDate.
        return new Date();
    }

    /**
     * Same empty ten-step loop.
     */
    public void emptyLoop() {
        for (int i = 0;
             i < 10; i++
                ) {
            ;
        }
    }

    /**
     * 抛出一个异常
     */
    public void throwFailure() {
        try {
            // Always throws, like throwWrapped.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same empty ten-step loop.
     */
    public void pauseLoop() {
        for (int i = 0;
             i < 10; i++
                ) {
            ;
        }
    }

    /**
     * 将字符串转为时间戳
     *
     * @return 时间戳的毫秒数
     */
    public Long parseSampleTime() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0L;
        try {
            // Same parse as parseDateValue.
            timestamp = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * 检查时间是否正序
     */
    public void checkTimeDirection() {
        long createdTime = System.currentTimeMillis();
        // Same comparison as checkTimeOrder.
        if (System.currentTimeMillis() < createdTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == createdTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 计算商值
     *
     * @return 商值
     */
    public Float calculateQuotient() {
        // 计算商值
        BigDecimal quotion = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        // Same quotient as computeQuotient, 0.11.
        return quotion.floatValue();
    }

    /**
     * Same empty ten-step loop.
     */
    public void busyWait() {
        for (int i = 0;
             i < 10; i++
                ) {
            ;
        }
    }

    /**
     * Same empty ten-step loop.
     */
    public void noopLoop() {
        for (int i = 0;
             i < 10; i++
                ) {
            ;
        }
    }

    /**
     * 空循环
     */
    public void runEmptyLoop() {
        // Same empty ten-step loop.
        for (int i = 0;
             i < 10; i++
                ) {
            ;
        }
    }

    /**
     * 计算差值
     *
     * @return 差值
     */
    public Float computeOffset() {
        // 计算差值
        BigDecimal difference = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        // Same as computeDifference, -300.22.
        return difference.floatValue();
    }

    /**
     * 计算10至29的连乘积
     */
    public int computeProductRange() {
        // Same wrapped product as foldRangeProduct.
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * 计算10至29的连乘积
     */
    public int calcRangeProduct() {
        // Same wrapped product as foldRangeProduct.
        int calc = 1;
        for (int i = 10; i < 30; i++) {
            calc *= i;
        }
        return calc;
    }

    /**
     * 计算10至29的连乘积
     */
    public int multiplyRange() {
        // Same wrapped product as foldRangeProduct.
        int multiply = 1;
        for (int i = 10; i < 30; i++) {
            multiply *= i;
        }
        return multiply;
    }

    /**
     * 计算10至29的连乘积
     *
     * @return 积
     */
    public int accumulateProduct() {
        // Same wrapped product as foldRangeProduct.
        int accumulate = 1;
        for (int i = 10; i < 30; i++) {
            accumulate *= i;
        }
        return accumulate;
    }
}

/*
 * Provides self-contained methods with no fields, each working from fixed literals, the system
 * clock or Math.random. Several parse one hard-coded timestamp into epoch milliseconds. Others
 * divide or subtract BigDecimal constants to two places, draw random ints, print how successive
 * clock reads compare, throw a wrapped checked exception, multiply 10 through 29 in int arithmetic
 * or run an empty loop. No method depends on another or on call order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathUtils {

    /**
     * Returns the epoch milliseconds of a fixed literal read in the JVM default time zone, or 0 if
     * it cannot be parsed.
     */
    public Long parseEndTimestamp() {
        //定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Only set inside the try; if parse throws it is never read.
        Date startDate;
        // Starts at 0, so a failed parse returns 0 rather than a null or an exception.
        long d1 = 0;
        try {
            //获取日期的毫秒数
            startDate = sdf.parse("2010-12-11 12:12:21");
            // Date.getTime gives milliseconds since the UTC epoch; the same wall time yields
            // different values under different default zones.
            d1 =  startDate.getTime();
        } catch (ParseException e) {
            // Prints the trace and falls through to the return with d1 still 0.
            e.printStackTrace();
        }
        // The primitive d1 is boxed into the Long return, so the result is never null.
        return d1;
    }

    /**
     * Same parse as parseEndTimestamp: zone-dependent milliseconds, 0 on failure.
     */
    public Long parseCloseTimestamp() {
        //定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate;
        long d1 = 0;
        try {
            //获取日期的毫秒数
            startDate = sdf.parse("2010-12-11 12:12:21");
            d1 =  startDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d1;
    }

    /**
     * Passing a scale and rounding mode lets divide round 12.12 / 111.33 (about 0.1089) to 0.11,
     * where the scale-less divide would throw on this non-terminating quotient.
     */
    public Float divideRoundedRatio() {
        // BigDecimal 精度运算 - 除法保留2位小数,四舍六入五成双
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Subtracts 312.55 from 12.33 and rounds half-even to two places, returning -300.22 as a
     * float.
     */
    public Float subtractRoundedValue() {
        // BigDecimal 精度运算 - 减法保留2位小数,四舍六入五成双
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Another copy of the fixed-literal parse, returning 0 on failure.
     */
    public Long parseOpenTimestamp() {
        //定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate;
        long d1 = 0;
        try {
            //获取日期的毫秒数
            startDate = sdf.parse("2010-12-11 12:12:21");
            d1 =  startDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d1;
    }

    /**
     * Math.random never returns 1.0, so the truncated result stays in 1 to 100000.
     */
    public int randomSample() {
        int randomNum = (int)(Math.random()*100000+1);
        return randomNum;
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with the message Failed.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns 0.11 as a float from the fixed two-place division.
     */
    public Float divideRoundedQuotient() {
        // BigDecimal 精度运算 - 除法保留2位小数,四舍六入五成双
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a random int from 1 to 100000.
     */
    public int randomValue() {
        int randomNum = (int)(Math.random()*100000+1);
        return randomNum;
    }

    /**
     * Never returns normally; the checked exception is wrapped before leaving.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns -300.22 as a float, from the same fixed subtraction.
     */
    public Float subtractRoundedTotal() {
        // BigDecimal 精度运算 - 减法保留2位小数,四舍六入五成双
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws the wrapped exception every time it is called.
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a random int in 1 to 100000, inclusive at both ends.
     */
    public int randomNumber() {
        int randomNum = (int)(Math.random()*100000+1);
        return randomNum;
    }

    /**
     * Divides the same fixed operands to 0.11.
     */
    public Float divideRoundedValue() {
        // BigDecimal 精度运算 - 除法保留2位小数,四舍六入五成双
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the fixed literal; the result depends on the default time zone and is 0 on failure.
     */
    public Long parseStartTimestamp() {
        //定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate;
        long d1 = 0;
        try {
            //获取日期的毫秒数
            startDate = sdf.parse("2010-12-11 12:12:21");
            d1 =  startDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d1;
    }

    /**
     * Returns 0.11 as a float.
     */
    public Float divideRoundedResult() {
        // BigDecimal 精度运算 - 除法保留2位小数,四舍六入五成双
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Prints one of three messages after comparing two fresh clock reads with a start read;
     * nothing is returned.
     */
    public void logClockTicks() {
        long startTime = System.currentTimeMillis();
        // Only a backwards wall-clock step between the two reads makes this true.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns -300.22 as a float.
     */
    public Float subtractRoundedDifference() {
        // BigDecimal 精度运算 - 减法保留2位小数,四舍六入五成双
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-read clock comparison as logClockTicks.
     */
    public void logClockSkew() {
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
     * Prints the result of the same clock comparison.
     */
    public void logClockDirection() {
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
     * Always throws a RuntimeException wrapping a checked Exception.
     */
    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same fixed-literal parse, with 0 as the failure value.
     */
    public Long parseRecordTimestamp() {
        //定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate;
        long d1 = 0;
        try {
            //获取日期的毫秒数
            startDate = sdf.parse("2010-12-11 12:12:21");
            d1 =  startDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d1;
    }

    /**
     * Returns a random int from 1 to 100000.
     */
    public int randomIndex() {
        int randomNum = (int)(Math.random()*100000+1);
        return randomNum;
    }

    /**
     * Prints which way the clock moved between reads.
     */
    public void logClockOrder() {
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
     * Another copy of the fixed-literal parse.
     */
    public Long parseBaseTimestamp() {
        //定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate;
        long d1 = 0;
        try {
            //获取日期的毫秒数
            startDate = sdf.parse("2010-12-11 12:12:21");
            d1 =  startDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d1;
    }

    /**
     * Returns a new Date captured at call time.
     */
    public Date currentInstant() {
        Date date = new Date();
        return date;
    }

    /**
     * Each call allocates a fresh Date for now.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Returns the current time to the millisecond as a new Date.
     */
    public Date currentDateStamp() {
        Date date = new Date();
        return date;
    }

    /**
     * Returns 0.11 as a float from 12.12 / 111.33.
     */
    public Float divideRoundedAmount() {
        // BigDecimal 精度运算 - 除法保留2位小数,四舍六入五成双
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns the nearest float to -300.22, from the fixed subtraction.
     */
    public Float subtractRoundedAmount() {
        // BigDecimal 精度运算 - 减法保留2位小数,四舍六入五成双
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int; the true product passes 2147483647 when i reaches 18
     * (980179200 times 18), so the value wraps and the return is a fixed wrapped int.
     */
    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same loop as rangeProduct, so it returns the same wrapped value.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns the same wrapped int product.
     */
    public int sequenceProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Multiplies from 10 rather than from 1, with int wraparound.
     */
    public int rangeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns the same product as rangeProduct.
     */
    public int productSequence() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns the same wrapped product of 10 through 29.
     */
    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs ten iterations with an empty body.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // 空循环占位
        }
    }

    /**
     * Returns the same wrapped product.
     */
    public int stepProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * An empty loop of ten steps.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // 空循环占位
        }
    }

    /**
     * Accumulates the same wrapped int product of 10 through 29.
     */
    public int accumulateProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same body as rangeProduct.
     */
    public int productOfSequence() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs ten do-nothing iterations and returns.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // 空循环占位
        }
    }

    /**
     * Ten iterations that change no state.
     */
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
            // 空循环占位
        }
    }
}

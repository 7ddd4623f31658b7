/*
 * Collects standalone helpers of the same kinds: fixed BigDecimal arithmetic rounded half-even to
 * two places, parsing of one fixed date-time string into epoch milliseconds in the default time
 * zone, random ints from 1 to 100000, a wrapping int product, empty loops, and methods that always
 * throw a wrapped exception. The class has no fields and no method calls another, so calls may
 * come in any order. Beyond System.out and the generator behind Math.random, the methods share no
 * state. Many methods share one body under different names.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathHelper4
{
/**
 * Takes one reading, then compares it with a fresh reading in the if and another in the else-if;
 * exactly one message is printed.
 */
public void checkClockMonotonic(){
        long before = System.currentTimeMillis();

        // Smaller only if the wall clock moved back between the two calls.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }}

/**
 * Parses the fixed string in the JVM default time zone and boxes the epoch milliseconds into a
 * Long.
 */
public Long getFixedTimeMillis(){
        String dateString = "2010-12-11 12:12:21"; // 要转换的日期字符串
        // A formatter is created per call, so nothing is kept between calls.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // 日期格式，与字符串匹配
        long timeMillis = 0L;
        try {
            Date date = format.parse(dateString); // 将字符串转换为日期对象
            timeMillis = date.getTime(); // 转换为时间戳
            
            return timeMillis;

        } catch (ParseException e) {
            e.printStackTrace(); // 处理转换异常
        }

        // Reached only after a ParseException; a 0 result signals that the parse failed.
        return timeMillis;
    }

/**
 * Truncating [1, 100001) to int yields 1 to 100000 inclusive; 0.0 from Math.random gives exactly
 * 1.
 */
public int randomPositiveInt() {
        int min = 1; // 最小值
        int max = 100000; // 最大值
        int random = (int) (Math.random() * max + min); // 生成随机整数
        return random;
    }

    /**
     * Same parse as getFixedTimeMillis; the early return inside try skips the final return on
     * success.
     */
    public Long getFixedEpochMillis(){
        String dateString = "2010-12-11 12:12:21"; // 要转换的日期字符串
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // 日期格式，与字符串匹配
        long timeInMillis = 0L;
        try {
            Date date = format.parse(dateString); // 将字符串转换为日期对象
            timeInMillis = date.getTime(); // 转换为时间戳

            
            return timeInMillis;

        } catch (ParseException e) {
            e.printStackTrace(); // 处理转换异常
        }

        return timeInMillis;
    }

/**
 * 12.12 divided by 111.33 is 0.10886..., which half-even rounding at scale 2 makes 0.11 before
 * conversion to float.
 */
public Float divideRatio() {
        // The double constructor keeps the literal's exact binary value; rounding to two places
        // hides that difference.
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        //  保留两位小数
        float quotient = numerator.divide(denominator,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotient;
    }

    /**
     * 12.33 minus 312.55 is about -300.22; setScale(2) with half-even rounding fixes it at -300.22
     * before conversion.
     */
    public Float subtractDelta() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        //  保留两位小数
        float difference = minuend.subtract(subtrahend).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

public Float divideRatioAlt() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        //  保留两位小数
        float quotient = numerator.divide(denominator,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotient;
    }

public Float divideRatioScaled(){
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        //  保留两位小数
        float quotient = numerator.divide(denominator,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotient;
    }

/**
 * Each call builds a new Date holding the current instant.
 */
public Date getCurrentDate() {
        return new Date();
    }

public Date getNowDate() {
        return new Date();
    }

public Date getSystemDate() {
        return new Date();
    }

 /**
  * Product of 10 through 29 in int: it passes Integer.MAX_VALUE when factor 18 multiplies
  * 980,179,200, and wraps from then on, so only the low 32 bits are returned.
  */
 public int productRange() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }

public Date getTodayDate() {
        return new Date();
    }

/**
 * Same three-way clock check as checkClockMonotonic; equality at millisecond resolution selects
 * the middle message.
 */
public void checkClockSteady(){
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }}

public Float subtractDeltaAlt() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        //  保留两位小数
        float difference = minuend.subtract(subtrahend).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }
/**
 * Same 1 to 100000 range as randomPositiveInt, drawn from the shared Math.random generator.
 */
public int randomSmallInt() {
        int min = 1; // 最小值
        int max = 100000; // 最大值
        int random = (int)(Math.random() * max + min);
        return random;
    }

public Float divideRatioRounded() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        //  保留两位小数
        float quotient = numerator.divide(denominator,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotient;
    }

    /**
     * Ten empty iterations with no result and no state change.
     */
    public void idleLoop() {
        int n = 10; // 定义循环次数
        for (int i = 0; i < n; i++) {
        }
    }

/**
 * Always throws: the checked Exception is caught at once and rethrown inside a RuntimeException,
 * so the method never returns normally and needs no throws clause.
 */
public void raiseWrappedFailure() {
        try
        {
        throw new Exception("Failed");
        }
        catch (Exception ex)
        {
        throw new RuntimeException(ex);
        }
        
    }

    /**
     * Fixed-string parse, identical in result to getFixedTimeMillis within one time zone.
     */
    public Long parseFixedTimestamp(){
        String dateString = "2010-12-11 12:12:21"; // 要转换的日期字符串
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // 日期格式，与字符串匹配
        long time = 0L;
        try {
            Date date = format.parse(dateString); // 将字符串转换为日期对象
            time = date.getTime(); // 转换为时间戳
            
            return time;

        } catch (ParseException e) {
            e.printStackTrace(); // 处理转换异常
        }

        return time;
    }

/**
 * Same body as divideRatio; returns the Float nearest 0.11.
 */
public Float divideRatioFixed(){
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        //  保留两位小数
        float quotient = numerator.divide(denominator,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotient;
    }

/**
 * Same always-throwing wrapper as raiseWrappedFailure; the cause carries the message Failed.
 */
public void raiseWrappedFailureAlt() {
        try
        {
        throw new Exception("Failed");
        }
        catch (Exception ex)
        {
        throw new RuntimeException(ex);
        }
        
    }

public void idleLoopAlt() {
        int n = 10; // 定义循环次数
        for (int i = 0; i < n; i++) {
        }
    }

public void raiseWrappedFailureScaled() {
        try
        {
        throw new Exception("Failed");
        }
        catch (Exception ex)
        {
        throw new RuntimeException(ex);
        }
        
    }

/**
 * Another always-throwing wrapper; callers must catch RuntimeException to continue past it.
 */
public void raiseWrappedFailureFixed(){
        
        try
        {
        throw new Exception("Failed");
        }
        catch (Exception ex)
        {
        throw  new RuntimeException(ex);
        }
        
    }

/**
 * Each call is independent; repeated values between 1 and 100000 are possible.
 */
public int randomBoundedInt() {
        int min = 1; // 最小值
        int max = 100000; // 最大值
        int random = (int) (Math.random() * max + min); // 生成随机整数
        return random;
    }

/**
 * Same body as subtractDelta; returns the Float nearest -300.22.
 */
public Float subtractDeltaScaled() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        //  保留两位小数
        float difference = minuend.subtract(subtrahend).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

public int randomIndexValue() {
        int min = 1; // 最小值
        int max = 100000; // 最大值
        int random = (int)(Math.random() * max + min);
        return random;
    }

public Float divideRatioSample() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        //  保留两位小数
        float quotient = numerator.divide(denominator,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotient;
    }

public void raiseWrappedFailureSample() {
        try
        {
        throw new Exception("Failed");
        }
        catch (Exception ex)
        {
        throw new RuntimeException(ex);
        }
        
    }

/**
 * Same bounded draw; the added 1 shifts the lowest possible result from 0 to 1.
 */
public int randomOffsetValue() {
        int min = 1; // 最小值
        int max = 100000; // 最大值
        int random = (int)(Math.random() * max + min);
        return random;
    }

/**
 * Fixed-string parse returning epoch milliseconds, or 0 after a printed ParseException.
 */
public Long parseFixedDateMillis(){
        String dateString = "2010-12-11 12:12:21"; // 要转换的日期字符串
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // 日期格式，与字符串匹配
        long timestamp = 0L;
        try {
            Date date = format.parse(dateString); // 将字符串转换为日期对象
            timestamp = date.getTime(); // 转换为时间戳
            
            return timestamp;

        } catch (ParseException e) {
            e.printStackTrace(); // 处理转换异常
        }

        return timestamp;
    }

public Long readFixedTimeMillis(){
        String dateString = "2010-12-11 12:12:21"; // 要转换的日期字符串
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // 日期格式，与字符串匹配
        long timeMillis = 0L;
        try {
            Date date = format.parse(dateString); // 将字符串转换为日期对象
            timeMillis = date.getTime(); // 转换为时间戳
            
            return timeMillis;

        } catch (ParseException e) {
            e.printStackTrace(); // 处理转换异常
        }

        return timeMillis;
    }

/**
 * Same scale-2, half-even quotient as divideRatio.
 */
public Float divideRatioCheck() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        //  保留两位小数
        float quotient = numerator.divide(denominator,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotient;
    }

public Float subtractDeltaRounded() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        //  保留两位小数
        float difference = minuend.subtract(subtrahend).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

public void idleLoopScaled() {
        int n = 10; // 定义循环次数
        for (int i = 0; i < n; i++) {
        }
    }

/**
 * Same wrapping twenty-factor product as productRange, so every call returns the same int.
 */
public int productRangeAlt() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }

public int randomSeedValue() {
        int min = 1; // 最小值
        int max = 100000; // 最大值
        int random = (int)(Math.random() * max + min);
        return random;
    }

public Float subtractDeltaSample() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        //  保留两位小数
        float difference = minuend.subtract(subtrahend).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

/**
 * A new Date for the current instant on every call.
 */
public Date getDateStamp(){
        return new Date();
    }

    public int productRangeScaled(){
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
}

public Date getRuntimeDate() {
        return new Date();
    }

/**
 * Ten empty iterations; the method only spends the time of the loop.
 */
public void idleLoopFixed() {
        int n = 10; // 定义循环次数
        for (int i = 0; i < n; i++) {
        }
    }
}

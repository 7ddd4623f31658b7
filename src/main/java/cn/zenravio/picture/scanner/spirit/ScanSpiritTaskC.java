/*
 * Groups fixed arithmetic, clock and date helpers that each stand alone; the class has no fields,
 * so no method depends on another having run first. The BigDecimal methods round a fixed quotient
 * or difference half-even to two places and return it as a Float. The date methods turn one fixed
 * local date-time string into epoch milliseconds, and the clock methods print which way the
 * millisecond clock moved between readings. Several methods repeat the same body under different
 * names, and runAllChecks calls a subset of them in sequence, catching the exception that
 * throwWrappedFailure always raises.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanSpiritTaskC
{
    /**
     * Divides 12.12 by 111.33 at scale 2 with half-even rounding: 0.10886... rounds up to 0.11,
     * which floatValue turns into the nearest float and autoboxing into a Float.
     */
    public Float divideRatio() {
        // new BigDecimal(double) keeps the exact binary value of the literal, a long decimal very
        // close to 12.12; the scale-2 rounding below keeps that tiny difference out of the result.
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        //  保留两位小数
        float quotient = numerator.divide(denominator,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotient;
    }

     /**
      * Returns a new Date for the instant of the call; each call gives a separate object.
      */
     public Date getCurrentDate() {
        return new Date();
    }

    /**
     * 12.33 minus 312.55 gives about -300.22; setScale(2, ROUND_HALF_EVEN) trims the long
     * binary-derived digits back to -300.22 before the float conversion.
     */
    public Float subtractDelta() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        //  保留两位小数
        float difference = minuend.subtract(subtrahend).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }


/**
 * Parses the fixed date-time string and returns its epoch milliseconds; SimpleDateFormat reads the
 * text in the JVM default time zone, so the number differs between machines set to different
 * zones.
 */
public Long getFixedTimeMillis(){
        String dateString = "2010-12-11 12:12:21"; // 要转换的日期字符串
        // The pattern must match the string field for field; a new formatter is built on each
        // call, so no formatter instance is shared between calls.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // 日期格式，与字符串匹配
        long timeMillis = 0L;
        try {
            Date date = format.parse(dateString); // 将字符串转换为日期对象
            timeMillis = date.getTime(); // 转换为时间戳
            
            return timeMillis;

        } catch (ParseException e) {
            e.printStackTrace(); // 处理转换异常
        }

        // Reached only after a ParseException, since the try returns early; a result of 0
        // therefore means the text did not parse.
        return timeMillis;
    }

/**
 * Same parse as getFixedTimeMillis, returning the same value on every call within one time zone.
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
 * Another copy of the fixed-string parse; the result is boxed into a Long on return.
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
  * Always throws: the checked Exception raised in try is caught at once and rethrown wrapped in an
  * unchecked RuntimeException, so no throws clause is needed and the method never returns
  * normally; getCause() gives the Exception with message Failed.
  */
 public void throwWrappedFailure() {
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
     * Fixed-string parse; runAllChecks calls this one but discards its value.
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

/**
 * Takes one reading, then the if and the else-if each take a fresh reading, so the two tests
 * compare against different instants; exactly one of the three messages is printed.
 */
public void checkClockMonotonic(){
        long before = System.currentTimeMillis();

        // A smaller later reading can only come from the wall clock being set back, since
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }}

/**
 * Same three-way clock check as checkClockMonotonic; the middle message appears when no
 * millisecond has passed between readings.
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

/**
 * Math.random() lies in [0, 1), so times 100000 plus 1 lies in [1, 100001); the int cast
 * truncates, giving 1 to 100000 inclusive, e.g. 0.999999 gives 100000.9 and then 100000.
 */
public int randomPositiveInt() {
        int min = 1; // 最小值
        int max = 100000; // 最大值
        int random = (int) (Math.random() * max + min); // 生成随机整数
        return random;
    }

/**
 * Same as getCurrentDate: a new Date for the current instant.
 */
public Date getNowDate() {
        return new Date();
    }

/**
 * Same clock comparison again, printing to standard output and returning nothing.
 */
public void logClockState() {
        
long before = System.currentTimeMillis();
    

if (System.currentTimeMillis() < before) {
    System.out.println("Time travelling, woo hoo!");
}else if(System.currentTimeMillis() == before){
    System.out.println("Time stood still!");
}else{
    System.out.println("Ok, time still moving forward");
}
    }

public Date getSystemDate() {
        return new Date();
    }

/**
 * Same body as divideRatio; returns the Float nearest 0.11.
 */
public Float divideRatioAlt() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        //  保留两位小数
        float quotient = numerator.divide(denominator,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotient;
    }

/**
 * Runs ten empty iterations; the method has no result and changes no state.
 */
public void idleLoopScaled() {
        int n = 10; // 定义循环次数
        for (int i = 0; i < n; i++) {
        }
    }

public void idleLoopFixed() {
        int n = 10; // 定义循环次数
        for (int i = 0; i < n; i++) {
        }
    }

public void reportClockDrift(){
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }}

/**
 * Same body as subtractDelta; returns the Float nearest -300.22.
 */
public Float subtractDeltaAlt() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        //  保留两位小数
        float difference = minuend.subtract(subtrahend).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

public void idleLoopSample() {
        int n = 10; // 定义循环次数
        for (int i = 0; i < n; i++) {
        }
    }

public Float subtractDeltaScaled() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        //  保留两位小数
        float difference = minuend.subtract(subtrahend).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

/**
 * Like throwWrappedFailure, every call ends in a RuntimeException whose cause carries the message
 * Failed.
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
     * Fixed-string parse; this is the second parse method runAllChecks invokes.
     */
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

public Float subtractDeltaRounded() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        //  保留两位小数
        float difference = minuend.subtract(subtrahend).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

public void idleLoopCount() {
        int n = 10; // 定义循环次数
        for (int i = 0; i < n; i++) {
        }
    }

/**
 * Same 1 to 100000 range as randomPositiveInt; every call draws from the single generator behind
 * Math.random.
 */
public int randomSmallInt() {
        int min = 1; // 最小值
        int max = 100000; // 最大值
        int random = (int)(Math.random() * max + min);
        return random;
    }

public Float divideRatioScaled(){
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        //  保留两位小数
        float quotient = numerator.divide(denominator,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotient;
    }

public Date getTodayDate() {
        return new Date();
    }

public Date getDateStamp(){
        return new Date();
    }

public Float divideRatioRounded() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        //  保留两位小数
        float quotient = numerator.divide(denominator,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotient;
    }

public void idleLoopRepeat() {
        int n = 10; // 定义循环次数
        for (int i = 0; i < n; i++) {
        }
    }

public int randomBoundedInt() {
        int min = 1; // 最小值
        int max = 100000; // 最大值
        int random = (int) (Math.random() * max + min); // 生成随机整数
        return random;
    }

public int randomIndexValue() {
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
 * Multiplies 10 through 29 in int arithmetic. After factor 17 the product is 980,179,200; times 18
 * gives 17,643,225,600, past Integer.MAX_VALUE of 2,147,483,647, so from there the value wraps and
 * the returned int holds only the low 32 bits of the product.
 */
public int productRangeFixed(){
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    
    }

public Float divideRatioFixed(){
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        //  保留两位小数
        float quotient = numerator.divide(denominator,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotient;
    }

public Float divideRatioSample() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        //  保留两位小数
        float quotient = numerator.divide(denominator,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return quotient;
    }

/**
 * Counts i from 0 up to 10 with a while loop; like the for-based loops, it has no effect outside
 * the method.
 */
public void idleLoopSpin() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

/**
 * Same wrapping product as productRangeFixed; the loop always runs twenty times, so every call
 * returns the same int.
 */
public int productRange() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }

public void idleLoop() {
        int n = 10; // 定义循环次数
        for (int i = 0; i < n; i++) {
        }
    }

public void idleLoopAlt() {
        int n = 10; // 定义循环次数
        for (int i = 0; i < n; i++) {
        }
    }

public int productRangeAlt() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }

 /**
  * Same product again; runAllChecks calls this one last and ignores the value.
  */
 public int productRangeScaled(){
    int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result; 
        
}

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Return values are discarded, so a run shows output only from printed stack traces.
        divideRatio();
        getCurrentDate();
        subtractDelta();
        // throwWrappedFailure never returns normally, so this catch is what lets the two parse
        // calls and productRangeScaled still run after it.
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedDateMillis();
        readFixedTimeMillis();
        productRangeScaled();
    }
}

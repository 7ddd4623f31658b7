/*
 * Sets up an activity screen and then runs a long fixed sequence of small helper methods on the
 * thread that delivers onCreate. The helpers share no fields. Each builds its value from literals,
 * the wall clock or Math.random, and runAllChecks throws every result away. The throwFailure
 * helpers always throw a RuntimeException, and runAllChecks does not guard them. So the first such
 * call ends the whole sequence, and the exception goes on to the catch in onCreate. Which helpers
 * actually run depends only on where the first throwing call sits in runAllChecks.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritTaskOne4;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private Activity. Within this class, every method except onCreate is reached only
 * through runAllChecks.
 */
class E4Activity extends Activity {

    /**
     * 解析固定的时间字符串，解析失败时返回0
     * @return 毫秒时间戳
     */
    public Long parseTestTime() {
        // The pattern matches the literal parsed below field for field, so the parse is expected
        // to succeed. A new formatter is built on every call, so no formatter object is shared
        // between calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            // The text names no time zone, so it is read in the device's default zone. The
            // returned epoch milliseconds therefore differ from one zone setting to another.
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The result stays 0 only when parse throws. The primitive is boxed into the Long return
        // type.
        return result;
    }

    /**
     * BigDecimal处理计算（除法）
     * @return XX.XX 保留两位小数点
     */
    public Float divideRatioA() {
        // Worked value: 12.12 / 111.33 is about 0.1089, and at scale 2 with HALF_EVEN it becomes
        // 0.11, which is then turned into a float. BigDecimal(double) takes the exact binary value
        // of each literal, but that does not move this two-digit result.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 返回时间对象
     * @return 时间对象
     */
    public Date currentDateValue() {
        // Captures the current wall-clock time when the call is made. Each call returns a new Date
        // instance.
        return  new Date() ;
    }

    /**
     * 解析固定的时间字符串，解析失败时返回0
     * @return 毫秒时间戳
     */
    public Long parseSampleTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            // Same pattern and literal as parseTestTime, so both return the same millisecond value
            // on a given device.
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 生成1-10万的随机数
     * @return 随机数int
     */
    public int randomIndexA() {
        // Math.random() lies in [0, 1), so 1 + r*100000 lies in [1, 100001), and the int cast
        // truncates it to 1..100000. For example, r = 0.5 gives 50001, and r just below 1 gives
        // 100000.
        return (int)(1+Math.random()*(100000));
    }

    /**
     * 返回日期对象
     * @return 日期对象
     */
    public Date currentDateSnapshot() {
        return  new Date() ;
    }

    /**
     * 生成1-10万的随机数
     * @return 随机数int
     */
    public int randomIndexB() {
        return (int)(1+Math.random()*(100000));
    }

    /**
     * BigDecimal处理计算（除法）
     * @return XX.XX 保留两位小数点
     */
    public Float divideRatioB() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * BigDecimal处理计算（除法）
     * @return XX.XX 保留两位小数点
     */
    public Float divideRatioC() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 抛出异常并包装为RuntimeException上抛
     */
    public void throwFailureD() {
        try {
            // The checked exception is thrown and caught in the same block. So this method never
            // returns normally: it always throws a RuntimeException whose cause carries the
            // message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * BigDecimal处理计算（除法）
     * @return XX.XX 保留两位小数点
     */
    public Float divideRatioD() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * BigDecimal处理计算（减法）
     * @return XX.XX 保留两位小数点
     */
    public Float subtractSampleA() {
        // 12.33 - 312.55 is about -300.22. setScale(2, HALF_EVEN) fixes it to -300.22 before the
        // float conversion, and a float can hold that value only approximately.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * 抛出异常并包装为RuntimeException上抛
     */
    public void throwFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * BigDecimal处理计算（减法）
     * @return XX.XX 保留两位小数点
     */
    public Float subtractSampleB() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * BigDecimal处理计算（除法）
     * @return XX.XX 保留两位小数点
     */
    public Float divideRatioE() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 生成1-10万的随机数
     * @return 随机数int
     */
    public int randomIndexC() {
        return (int)(1+Math.random()*(100000));
    }

    /**
     * 抛出异常并包装为RuntimeException上抛
     */
    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * BigDecimal处理计算（减法）
     * @return XX.XX 保留两位小数点
     */
    public Float subtractSampleC() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * 比较前后两次获取的毫秒数并打印结果
     */
    public void checkClockOrderA() {
        // Two back-to-back reads of the wall clock. When both fall in the same millisecond, the
        // equal branch below is the one that prints.
        long SSRsPre = System.currentTimeMillis();
        long SSRs=System.currentTimeMillis();
        // currentTimeMillis follows the system clock, and that clock can be set back. The second
        // read can therefore be smaller than the first, which is the case this branch reports.
        if(SSRs<SSRsPre){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(SSRs==SSRsPre){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 比较前后两次获取的毫秒数并打印结果
     */
    public void checkClockOrderB() {
        long SSRsPre = System.currentTimeMillis();
        long SSRs=System.currentTimeMillis();
        if(SSRs<SSRsPre){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(SSRs==SSRsPre){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 返回日期对象
     * @return 日期对象
     */
    public Date currentDateStamp() {
        return  new Date() ;
    }

    /**
     * 解析固定的时间字符串，解析失败时返回0
     * @return 毫秒时间戳
     */
    public Long parseReferenceTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The layout is set before the helper and the checks run. An exception from the checks is
     * caught and logged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity lifecycle requires super.onCreate to run first. The layout is then set
        // before any helper work starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_e4);
        // This helper runs to completion before runAllChecks, on the same thread.
        SpiritTaskOne4 spiritTaskOne4 = new SpiritTaskOne4();
        spiritTaskOne4.runTasks();
        try {
            // In this class, the catch below is reached from the very first call inside
            // runAllChecks.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析固定的时间字符串，解析失败时返回0
     * @return 毫秒时间戳
     */
    public Long parseStampedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 比较前后两次获取的毫秒数并打印结果
     */
    public void checkClockOrderC() {
        long SSRsPre = System.currentTimeMillis();
        long SSRs=System.currentTimeMillis();
        if(SSRs<SSRsPre){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(SSRs==SSRsPre){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 按顺序调用所有方法
     */
    public void runAllChecks() {
        // throwFailureA always throws, and nothing in this method catches it. Execution stops
        // here, so none of the later calls run unless this call is moved or wrapped in its own
        // try/catch.
        throwFailureA();
        idleLoopC();
        divideRatioE();
        idleLoopE();
        throwFailureB();
        checkClockOrderA();
        idleLoopF();
        parseReferenceTime();
        parseStampedTime();
        divideRatioF();
        parseBaseTime();
        throwFailureC();
        currentDateAlt();
        idleLoopA();
        currentDateValue();
        factorialProductA();
        parseSampleTime();
        randomIndexA();
        currentDateSnapshot();
        randomIndexB();
        factorialProductB();
        divideRatioB();
        divideRatioC();
        throwFailureD();
        divideRatioD();
        subtractSampleA();
        factorialProductC();
        subtractSampleB();
        idleLoopD();
        randomIndexC();
        subtractSampleC();
        checkClockOrderB();
        currentDateStamp();
        factorialProductD();
        checkClockOrderC();
        subtractSampleD();
        currentDateLater();
        divideRatioG();
        parseTestTime();
        divideRatioA();
        idleLoopB();
    }

    /**
     * BigDecimal处理计算（除法）
     * @return XX.XX 保留两位小数点
     */
    public Float divideRatioF() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * BigDecimal处理计算（减法）
     * @return XX.XX 保留两位小数点
     */
    public Float subtractSampleD() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * 解析固定的时间字符串，解析失败时返回0
     * @return 毫秒时间戳
     */
    public Long parseBaseTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 返回日期对象
     * @return 日期对象
     */
    public Date currentDateLater() {
        return  new Date() ;
    }

    /**
     * 抛出异常并包装为RuntimeException上抛
     */
    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * BigDecimal处理计算（除法）
     * @return XX.XX 保留两位小数点
     */
    public Float divideRatioG() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 返回日期对象
     * @return 日期对象
     */
    public Date currentDateAlt() {
        return  new Date() ;
    }

    /**
     * 空循环
     */
    public void idleLoopA() {
        // The body is empty, so the loop only counts i from 0 to 9 and leaves no result.
        for(int i=0; i<10; i++)
        {
        }
    }

    /**
     * 空循环
     */
    public void idleLoopB() {
        for(int i=0; i<10; i++)
        {
        }
    }

    /**
     * 计算10到29的连乘积
     */
    public int factorialProductA() {
        // The product of 10 through 29 is far beyond the int range. The multiplication wraps as
        // Java int arithmetic does, so the value returned is that wrapped result, not the true
        // product.
        int fact = 1;
        for(int i=10;i<30;i++)
        {
            fact*=i;
        }
        return fact;
    }

    /**
     * 计算10到29的连乘积
     */
    public int factorialProductB() {
        int fact = 1;
        for(int i=10;i<30;i++)
        {
            fact*=i;
        }
        return fact;
    }

    /**
     * 计算10到29的连乘积
     */
    public int factorialProductC() {
        int fact = 1;
        for(int i=10;i<30;i++)
        {
            fact*=i;
        }
        return fact;
    }

    /**
     * 空循环
     */
    public void idleLoopC() {
        for(int i=0; i<10; i++)
        {
        }
    }

    /**
     * 空循环
     */
    public void idleLoopD() {
        for(int i=0; i<10; i++)
        {
        }
    }

    /**
     * 空循环
     */
    public void idleLoopE() {
        for(int i=0; i<10; i++)
        {
        }
    }

    /**
     * 空循环
     */
    public void idleLoopF() {
        for(int i=0; i<10; i++)
        {
        }
    }

    /**
     * 计算10到29的连乘积
     */
    public int factorialProductD() {
        int fact = 1;
        for(int i=10;i<30;i++)
        {
            fact*=i;
        }
        return fact;
    }
}

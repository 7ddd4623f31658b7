/*
 * Sets up an activity screen and, in onCreate, runs one helper from another package and then a
 * long fixed sequence of independent helper methods. The helpers share no fields. Each computes a
 * value from literals, the clock or Math.random, and runAllChecks discards every result. Every
 * throwFailure helper always throws, but runAllChecks wraps each such call in its own try/catch.
 * That lets the sequence reach its last call, which is why onCreate calls runAllChecks with no
 * guard of its own.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SamplingHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private Activity. Inside this class, the helper methods are reached only through
 * runAllChecks, which onCreate calls once.
 */
class Eb30Activity extends Activity {

    /**
     * BigDecimal处理计算（除法）
     * @return XX.XX 保留两位小数点
     */
    public Float divideRatioA() {
        // Worked value: 12.12 divided by 111.33 is roughly 0.10887, and rounding to two places
        // with HALF_EVEN gives 0.11. floatValue then turns that into the nearest float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * BigDecimal处理计算（减法）
     * @return XX.XX 保留两位小数点
     */
    public Float subtractSampleA() {
        // The difference is about -300.22, and setScale with HALF_EVEN keeps exactly two decimal
        // places. Converting to float can only approximate -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * 抛出异常并包装为RuntimeException上抛
     */
    public void throwFailureA() {
        try {
            // Always throws. The inner Exception is caught at once and rethrown as the cause of an
            // unchecked RuntimeException, so callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * BigDecimal处理计算（除法）
     * @return XX.XX 保留两位小数点
     */
    public Float divideRatioB() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 比较前后两次获取的毫秒数并打印结果
     */
    public void checkClockOrderA() {
        // Both values come from consecutive calls to the wall clock. Only one of the three
        // messages prints on each call, chosen by how the second read compares with the first.
        long SSRsPre = System.currentTimeMillis();
        long SSRs=System.currentTimeMillis();
        // A smaller second read can happen only if the system clock was set back between the two
        // calls.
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
     * 生成1-10万的随机数
     * @return 随机数int
     */
    public int randomIndexA() {
        // The result always lies between 1 and 100000 inclusive. For example, Math.random() = 0.25
        // gives (int)25001.0 = 25001.
        return (int)(1+Math.random()*(100000));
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
     * 生成1-10万的随机数
     * @return 随机数int
     */
    public int randomIndexB() {
        return (int)(1+Math.random()*(100000));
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
     * 返回时间对象
     * @return 时间对象
     */
    public Date currentDateValue() {
        // Creates a Date holding the current time. Nothing is kept, so every call reflects the
        // clock at that moment.
        return  new Date() ;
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
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出异常并包装为RuntimeException上抛
     */
    public void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出异常并包装为RuntimeException上抛
     */
    public void throwFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出异常并包装为RuntimeException上抛
     */
    public void throwFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 返回日期对象
     * @return 日期对象
     */
    public Date currentDateAlt() {
        return  new Date() ;
    }

    /**
     * 生成1-10万的随机数
     * @return 随机数int
     */
    public int randomIndexC() {
        return (int)(1+Math.random()*(100000));
    }

    /**
     * BigDecimal处理计算（减法）
     * @return XX.XX 保留两位小数点
     */
    public Float subtractSampleB() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * 比较前后两次获取的毫秒数并打印结果
     */
    public void checkClockOrderD() {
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
     * 解析固定的时间字符串，解析失败时返回0
     * @return 毫秒时间戳
     */
    public Long parseSampleTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        // The literal fits the pattern exactly, so the catch is not expected to run. The result
        // then comes from parsing in the default time zone.
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Falls back to 0 only after a ParseException has been printed.
        return result;
    }

    /**
     * BigDecimal处理计算（除法）
     * @return XX.XX 保留两位小数点
     */
    public Float divideRatioD() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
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
     * super.onCreate must come first, as Activity requires. Then the layout is set, the helper
     * runs, and the checks run, all in that order on the thread that delivers onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_eb30);
        SamplingHelper samplingHelper = new SamplingHelper();
        // Returns before any check begins; nothing from it is passed to runAllChecks.
        samplingHelper.loopWithoutBody();
        // This call needs no try/catch because runAllChecks catches each throwing call itself. A
        // throwFailure call added there without its own catch would escape onCreate.
        runAllChecks();
    }

    /**
     * 生成1-10万的随机数
     * @return 随机数int
     */
    public int randomIndexD() {
        return (int)(1+Math.random()*(100000));
    }

    /**
     * 抛出异常并包装为RuntimeException上抛
     */
    public void throwFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出异常并包装为RuntimeException上抛
     */
    public void throwFailureI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 按顺序调用所有方法
     */
    public void runAllChecks() {
        // Each throwFailure call always throws. Its exception is caught here, so the later calls
        // still run and nothing leaves onCreate.
        currentDateValue();
        try { throwFailureD(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailureF(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoopC();
        currentDateAlt();
        subtractSampleB();
        parseSampleTime();
        parseReferenceTime();
        try { throwFailureH(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseTestTime();
        currentDateLater();
        idleLoopD();
        factorialProductF();
        factorialProductA();
        idleLoopA();
        try { throwFailureB(); } catch (RuntimeException e) { e.printStackTrace(); }
        factorialProductB();
        divideRatioB();
        checkClockOrderA();
        factorialProductC();
        try { throwFailureC(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoopB();
        randomIndexA();
        checkClockOrderB();
        randomIndexB();
        checkClockOrderC();
        divideRatioC();
        try { throwFailureE(); } catch (RuntimeException e) { e.printStackTrace(); }
        factorialProductE();
        try { throwFailureG(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomIndexC();
        checkClockOrderD();
        divideRatioD();
        randomIndexD();
        try { throwFailureI(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseBaseTime();
        factorialProductD();
        parseStampedTime();
        divideRatioA();
        subtractSampleA();
        // The last call in the sequence throws too. Its own catch is what lets runAllChecks return
        // normally to onCreate.
        try { throwFailureA(); } catch (RuntimeException e) { e.printStackTrace(); }
    }

    /**
     * 解析固定的时间字符串，解析失败时返回0
     * @return 毫秒时间戳
     */
    public Long parseTestTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            // Uses a fresh formatter per call with the same fixed literal as the other parse
            // methods, so they all produce equal values on one device.
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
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
     * 返回时间对象
     * @return 时间对象
     */
    public Date currentDateLater() {
        return  new Date() ;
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
     * 计算10到29的连乘积
     */
    public int factorialProductA() {
        // Starts at 1 so the first multiplication gives 10. The loop then multiplies 10 through 29
        // inclusive, 20 factors in all.
        int fact = 1;
        for(int i=10;i<30;i++)
        {
            // The true product is about 2.4e25, far beyond the int range. Each step wraps as Java
            // int multiplication does, so the result is the wrapped value.
            fact*=i;
        }
        return fact;
    }

    /**
     * 空循环
     */
    public void idleLoopA() {
        // Empty body: the loop runs ten times, for i from 0 to 9, and changes nothing.
        for(int i=0; i<10; i++)
        {
        }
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
    public void idleLoopB() {
        for(int i=0; i<10; i++)
        {
        }
    }

    /**
     * 计算10到29的连乘积
     */
    public int factorialProductE() {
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

    /**
     * 空循环
     */
    public void idleLoopD() {
        for(int i=0; i<10; i++)
        {
        }
    }

    /**
     * 计算10到29的连乘积
     */
    public int factorialProductF() {
        int fact = 1;
        for(int i=10;i<30;i++)
        {
            fact*=i;
        }
        return fact;
    }
}

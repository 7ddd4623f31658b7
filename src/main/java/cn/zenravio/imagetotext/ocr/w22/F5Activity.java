/*
 * Sets up an activity screen and, in onCreate, calls a helper from another package and then
 * runAllChecks. That method walks a long fixed list of independent helper methods. No helper reads
 * or writes any field, and runAllChecks ignores every value they return. Each throwFailure helper
 * always throws, but each of those calls in runAllChecks has its own try/catch, so the list runs
 * to the end. The order of calls therefore affects only the order of console output and of the
 * printed stack traces.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.FillerUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private Activity. Its helper methods are public, yet within this class only runAllChecks
 * calls them.
 */
class F5Activity extends Activity {

    /**
     * 返回时间对象
     * @return 时间对象
     */
    public Date currentDateValue() {
        // Returns a new Date set to the moment of the call. Two calls a few instructions apart can
        // differ by a millisecond or more.
        return  new Date() ;
    }

    /**
     * 返回日期对象
     * @return 日期对象
     */
    public Date currentDateAlt() {
        return  new Date() ;
    }

    /**
     * BigDecimal处理计算（减法）
     * @return XX.XX 保留两位小数点
     */
    public Float subtractSampleA() {
        // Worked value: 12.33 - 312.55 = -300.22 once set to scale 2 with HALF_EVEN. The float
        // returned is the closest float to that decimal.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * 比较前后两次获取的毫秒数并打印结果
     */
    public void checkClockOrderA() {
        // The first read is taken before the second, so in order of calls the second can only be
        // equal or later. The first branch covers a clock that was set back in between.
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
     * 抛出异常并包装为RuntimeException上抛
     */
    public void throwFailureA() {
        try {
            // Thrown and caught in one block, so control always leaves through the
            // RuntimeException below with this exception as its cause.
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
     * 解析固定的时间字符串，解析失败时返回0
     * @return 毫秒时间戳
     */
    public Long parseSampleTime() {
        // A new SimpleDateFormat is made on each call, in the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            // The literal has the same layout as the pattern, so the parse returns a Date. The
            // epoch milliseconds depend on the device's time zone.
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Still 0 here only if the parse failed and its stack trace was printed.
        return result;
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
     * BigDecimal处理计算（减法）
     * @return XX.XX 保留两位小数点
     */
    public Float subtractSampleC() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * BigDecimal处理计算（除法）
     * @return XX.XX 保留两位小数点
     */
    public Float divideRatioA() {
        // 12.12 / 111.33 is about 0.1089, and the scale-2 division with HALF_EVEN gives 0.11. The
        // scale and rounding are passed together because an exact quotient would not terminate.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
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
    public Float divideRatioB() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 生成1-10万的随机数
     * @return 随机数int
     */
    public int randomIndexA() {
        // Cast truncates toward zero, so values fall in 1..100000. For example, Math.random() =
        // 0.999999 gives (int)100000.9 = 100000.
        return (int)(1+Math.random()*(100000));
    }

    /**
     * 解析固定的时间字符串，解析失败时返回0
     * @return 毫秒时间戳
     */
    public Long parseTestTime() {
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
     * 生成1-10万的随机数
     * @return 随机数int
     */
    public int randomIndexB() {
        return (int)(1+Math.random()*(100000));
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
     * 返回时间对象
     * @return 时间对象
     */
    public Date currentDateLater() {
        // Each call allocates a separate Date for the current time; callers here discard it.
        return  new Date() ;
    }

    /**
     * 比较前后两次获取的毫秒数并打印结果
     */
    public void checkClockOrderC() {
        // Reads the clock twice in a row. The printed line shows whether the second read was
        // earlier than, equal to, or later than the first.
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
     * 生成1-10万的随机数
     * @return 随机数int
     */
    public int randomIndexC() {
        return (int)(1+Math.random()*(100000));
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
     * 返回时间对象
     * @return 时间对象
     */
    public Date currentDateSnapshot() {
        return  new Date() ;
    }

    /**
     * BigDecimal处理计算（减法）
     * @return XX.XX 保留两位小数点
     */
    public Float subtractSampleE() {
        // The exact binary values of both double literals are subtracted first. Rounding to two
        // places afterwards gives -300.22.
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
     * BigDecimal处理计算（除法）
     * @return XX.XX 保留两位小数点
     */
    public Float divideRatioC() {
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
     * BigDecimal处理计算（除法）
     * @return XX.XX 保留两位小数点
     */
    public Float divideRatioD() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 返回时间对象
     * @return 时间对象
     */
    public Date currentDateStamp() {
        return  new Date() ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Activity lifecycle requires super.onCreate before this. The layout is set before the
        // helper and the checks run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_f5);
        FillerUtils fillerUtils = new FillerUtils();
        // Completes before runAllChecks starts; both run on the thread that delivers onCreate.
        fillerUtils.pauseLoop();
        // Called without a try/catch. The throwing calls inside runAllChecks are each caught
        // there, so onCreate finishes normally.
        runAllChecks();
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
     * 返回日期对象
     * @return 日期对象
     */
    public Date currentDateExtra() {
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
     * 按顺序调用所有方法
     */
    public void runAllChecks() {
        // parseTestTime runs first and returns normally. Each throwFailure call always throws;
        // the exception is caught here, so the later checks still run.
        parseTestTime();
        // The wrapped exception is printed, and the sequence continues with the next call.
        try { throwFailureD(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockOrderC();
        randomIndexC();
        currentDateSnapshot();
        parseBaseTime();
        subtractSampleD();
        currentDateStamp();
        currentDateExtra();
        subtractSampleF();
        currentDateMark();
        divideRatioE();
        divideRatioF();
        currentDateAlt();
        checkClockOrderA();
        subtractSampleB();
        parseSampleTime();
        checkClockOrderB();
        try { throwFailureB(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseReferenceTime();
        idleLoopA();
        subtractSampleC();
        divideRatioA();
        try { throwFailureC(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRatioB();
        randomIndexA();
        randomIndexB();
        currentDateLater();
        checkClockOrderD();
        try { throwFailureE(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractSampleE();
        divideRatioC();
        divideRatioD();
        try { throwFailureF(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseStampedTime();
        checkClockOrderE();
        checkClockOrderF();
        checkClockOrderG();
        currentDateValue();
        subtractSampleA();
        // The sequence ends with a throwing call. Its catch lets runAllChecks return normally.
        try { throwFailureA(); } catch (RuntimeException e) { e.printStackTrace(); }
    }

    /**
     * BigDecimal处理计算（减法）
     * @return XX.XX 保留两位小数点
     */
    public Float subtractSampleF() {
        // Same literals and rounding as subtractSampleA, so it returns the same float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * 比较前后两次获取的毫秒数并打印结果
     */
    public void checkClockOrderE() {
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
    public Date currentDateMark() {
        // A separate instance is returned per call. Nothing compares it with the other Date
        // helpers.
        return  new Date() ;
    }

    /**
     * 比较前后两次获取的毫秒数并打印结果
     */
    public void checkClockOrderF() {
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
     * BigDecimal处理计算（除法）
     * @return XX.XX 保留两位小数点
     */
    public Float divideRatioE() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 比较前后两次获取的毫秒数并打印结果
     */
    public void checkClockOrderG() {
        // If both reads fall in the same millisecond, the equal branch prints.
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
     * BigDecimal处理计算（除法）
     * @return XX.XX 保留两位小数点
     */
    public Float divideRatioF() {
        // Rounding happens inside divide, at scale 2 with HALF_EVEN. The float conversion comes
        // after, so the result is the float nearest to 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 空循环
     */
    public void idleLoopA() {
        // The loop has no body. It runs for i from 0 to 9 and then returns.
        for(int i=0; i<10; i++)
        {
        }
    }
}

/*
 * Bundles a set of stateless helper computations under an Activity. onCreate sets the layout, then
 * runs a ScanRunner2 batch and this class's runAll, catching a RuntimeException from each. runAll
 * calls the helpers in a fixed order and ignores their results. BigDecimal helpers round fixed
 * operands to two decimals, date helpers parse one fixed string into epoch milliseconds or return
 * the current Date, random helpers return 1 to 100000, and clock checks print to standard output.
 * Because throwIllegalState always throws, runAll stops there, and the calls listed after it never
 * run.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanRunner2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields; each helper works only on its own locals, so calls share no state.
 */
class Y24Activity extends Activity {

    /**
     * 两个大浮点数相除，精确除法
     */
    public Float computeQuotient() {
        // BigDecimal(double) captures each double's exact binary expansion, not the decimal
        // literal as written.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        // Banker's rounding to two places: 12.12 / 111.33 is about 0.1089, which becomes 0.11
        // before conversion to float.
        float f3 = b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 随机采样
     */
    public int randomSample() {
        // The int cast truncates a value in [1, 100001), so results run from 1 to 100000; for
        // example 0.99999 gives 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 获取固定时间戳
     */
    public Long parseFixedDate()  {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            // Parsed in the device's default time zone, so the epoch value depends on that zone.
            Date date = formatter.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            // On failure the trace is printed and time stays 0, which is what the caller receives.
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 两个大浮点数相除，精确除法
     */
    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        float f3 = b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 抛出运行异常
     */
    public void throwWrapped() {
        try {
            // Thrown and caught at once, so the catch always runs.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Rethrown unchecked with the original as its cause; the method never returns
            // normally.
            throw new RuntimeException(ex);
        }
    }

    /**
     * 获取固定日期时间戳
     */
    public Long parseFixedTime()  {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 随机数
     */
    public int randomNumber() {
        // Same 1..100000 range as randomSample.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 两个大浮点数相除，精确除法
     */
    public Float computeRate() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        float f3 = b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 获取日期时间戳
     */
    public Long parseTimestamp()  {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            // Same fixed text and pattern, so the result matches parseFixedDate under the same
            // time zone.
            Date date = formatter.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 返回一个随机值
     */
    public int randomValue() {
        // Another 1..100000 draw.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 检测时钟顺序
     */
    public void checkClockOrder() {
        // Single baseline reading; each test below reads the clock again.
        long before = System.currentTimeMillis();
        // Only true if the wall clock is set back between the two calls.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Printed when the third reading equals before, as happens when the calls fall in the
            // same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 两个大浮点数相减，精确减法
     */
    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        // 12.33 - 312.55 rounded to two decimals is -300.22, then converted to the nearest float.
        float f3 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 两个大浮点数相减，精确减法
     */
    public Float computeOffset() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        // Same as computeDifference: -300.22.
        float f3 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 获取时间戳
     */
    public Long parseInstant()  {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            // Same fixed-date parse and 0 fallback.
            Date date = formatter.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 随机数
     */
    public int drawRandom() {
        // Same 1..100000 range.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 获取时间戳
     */
    public Long readFixedTimestamp()  {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 获取时间戳
     */
    public Long parseDateValue()  {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 抛出运行异常
     */
    public void throwIllegalState() {
        try {
            // Same throw-and-wrap as throwWrapped; in runAll this is the call that ends the
            // sequence.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 两个大浮点数相减，精确减法
     */
    public Float computeGap() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        float f3 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 两个大浮点数相减，精确减法
     */
    public Float computeDelta() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        // Same subtraction result, -300.22.
        float f3 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 两个大浮点数相减，精确减法
     */
    public Float computeNet() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        float f3 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 获取时间戳
     */
    public Long parseStamp()  {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 两个大浮点数相除，精确除法
     */
    public Float computeShare() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        float f3 = b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 获取当前日期
     */
    public Date currentDate() {
        // Each call builds a new Date holding the time of construction, so two calls can differ.
        return new Date();
    }

    /**
     * 获取指定日期时间戳
     */
    public Long parseMoment()  {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before either batch runs.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_y24);

        ScanRunner2 runner2 = new ScanRunner2();
        // This try is separate from the one below, so a RuntimeException from ScanRunner2 is
        // printed and this class's runAll still runs afterwards.
        try {
            runner2.runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // runAll throws partway through; the exception is caught here so onCreate returns normally.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 两个大浮点数相减，精确减法
     */
    public Float computeBalance() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        float f3 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 检测时间流逝
     */
    public void checkTimeFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获取固定日期时间戳
     */
    public Long parseWhen()  {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Calls helpers in order and discards all results; execution stops at throwIllegalState, and
     * the exception propagates to onCreate.
     */
    public void runAll() {
        productTotal();
        readFixedTimestamp();
        spinLoop();
        computeGap();
        computeNet();
        productSum();
        productSpan();
        parseMoment();
        checkTimeFlow();
        productCount();
        pickRandom();
        checkTimeStable();
        nowDate();
        randomSample();
        computeRatio();
        parseFixedTime();
        randomNumber();
        productRange();
        computeRate();
        parseTimestamp();
        randomValue();
        idleLoop();
        checkClockOrder();
        computeDifference();
        computeOffset();
        parseInstant();
        drawRandom();
        parseDateValue();
        // Always throws, so computeDelta through throwWrapped below are never reached from here.
        throwIllegalState();
        computeDelta();
        parseStamp();
        computeShare();
        currentDate();
        computeBalance();
        parseWhen();
        computeTotal();
        throwWrappedError();
        todayDate();
        computeQuotient();
        parseFixedDate();
        throwWrapped();
    }

    /**
     * 两个大浮点数相减，精确减法
     */
    public Float computeTotal() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        float f3 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * Random 挑选数字
     */
    public int pickRandom() {
        // Same 1..100000 range.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 抛出运行异常
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 检测时间是否停滞不动
     */
    public void checkTimeStable() {
        // Same three-way clock comparison, printed only.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获取当前日期
     */
    public Date todayDate() {
        // Returns the current time as a new Date on each call.
        return new Date();
    }

    /**
     * 获取当前日期
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * 计算乘积
     */
    public int productRange() {
        int result = 1;
        // Multiplies 10 through 29; the product exceeds int range, so only its low 32 bits remain,
        // as a signed value.
        for(int u = 10; u < 30; u++)  {
            result *= u;
        }

        return result;
    }

    /**
     * 最简循环
     */
    public void idleLoop() {
        // Empty loop; ten iterations with no effect.
        for(int c = 0; c < 10; c++)  {
        }
    }

    /**
     * 计算乘积
     */
    public int productTotal() {
        int result = 1;
        // Same wrapped product of 10 through 29 as productRange.
        for(int x = 10; x < 30; x++)  {
            result *= x;
        }

        return result;
    }

    /**
     * 最简循环
     */
    public void spinLoop() {
        // Empty loop with no observable effect.
        for(int a = 0; a < 10; a++)  {
        }
    }

    /**
     * 计算乘积
     */
    public int productSum() {
        int result = 1;
        // Same product loop and wrapped result.
        for(int t = 10; t < 30; t++)  {
            result *= t;
        }

        return result;
    }

    /**
     * 计算乘积
     */
    public int productSpan() {
        int result = 1;
        // Same product loop and wrapped result.
        for(int y = 10; y < 30; y++)  {
            result *= y;
        }

        return result;
    }

    /**
     * 计算乘积
     */
    public int productCount() {
        int result = 1;
        // Same product loop, returning the same wrapped int as productRange.
        for(int t = 10; t < 30; t++)  {
            result *= t;
        }

        return result;
    }
}

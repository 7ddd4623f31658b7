/*
 * Bundles a set of stateless helper computations under an Activity. onCreate sets the layout, runs
 * a ScanWorker4 batch and then calls runAll, which invokes the helpers in a fixed order and
 * ignores their results. The BigDecimal helpers round fixed operands to two decimals, and the date
 * helpers parse one fixed string into epoch milliseconds. The random helpers return integers from
 * 1 to 100000, and the clock checks print one of three messages to standard output. runAll ends
 * with throwWrapped, so once ScanWorker4.runAll returns, each pass ends in a RuntimeException that
 * onCreate catches.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWorker4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so the helpers keep no state between calls and can run alone or in any
 * order.
 */
class X23Activity extends Activity {

    /**
     * 两个大浮点数相除，精确除法
     */
    public Float computeQuotient() {
        // new BigDecimal(double) keeps the exact binary value of the double, so b1 is very close
        // to 12.12 but not exactly 12.12; the two-decimal rounding below hides that difference.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        // Divides to two decimal places with banker's rounding: 12.12 / 111.33 is about 0.1089,
        // which rounds to 0.11, and floatValue then gives the nearest float to 0.11.
        float f3 = b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 检测时钟是否单调递增
     */
    public void checkClockMonotonic() {
        // Takes one wall-clock reading; each comparison below calls currentTimeMillis again, so
        // the branches are judged against different later readings.
        long before = System.currentTimeMillis();
        // A later reading can only be smaller than the first if the system wall clock is set back
        // between the calls.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when the second reading is not smaller but the third equals before, as
            // happens when the calls land in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is past before, even if the second reading matched
            // it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获取指定时间戳
     */
    public Long parseFixedDate()  {
        // HH reads hours on a 24-hour clock, and a new formatter is built on every call, so no
        // formatter is shared between calls.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            // The text is parsed in the device's default time zone, so the same string yields
            // different epoch milliseconds in different zones.
            Date date = formatter.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            // On a parse failure the trace is printed and time keeps its initial 0, so the caller
            // gets 0 instead of an exception.
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 随机采样
     */
    public int randomSample() {
        // Math.random is in [0, 1), so times 100000 plus 1 lies in [1, 100001) and the int cast
        // truncates to 1..100000; for example 0.5 gives 50001.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 抛出运行异常
     */
    public void throwWrapped() {
        try {
            // The checked Exception is thrown and caught straight away, so control always reaches
            // the catch block.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Rethrows it as an unchecked RuntimeException with the original as its cause, so no
            // throws clause is needed; this method never returns normally.
            throw new RuntimeException(ex);
        }
    }

    /**
     * 返回一个随机值
     */
    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 两个大浮点数相减，精确减法
     */
    public Float computeDifference() {
        // Like the division helpers, these BigDecimals hold the exact double expansions of 12.33
        // and 312.55.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        // Subtracts and then rounds to two decimals: 12.33 - 312.55 becomes -300.22 after
        // setScale, and floatValue gives the nearest float to that.
        float f3 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 两个大浮点数相减，精确减法
     */
    public Float computeOffset() {
        // Same operands and rounding as computeDifference, so the result is again -300.22 as a
        // float.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        float f3 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 返回一个随机数
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 检测系统时钟顺序
     */
    public void verifyClockOrder() {
        // Same three-reading comparison as checkClockMonotonic; it prints exactly one of the three
        // messages.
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
     * 两个大浮点数相减，精确减法
     */
    public Float computeDelta() {
        // Gives the same rounded -300.22 as the other subtraction helpers.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        float f3 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 两个大浮点数相除，精确除法
     */
    public Float computeRatio() {
        // Same division and rounding as computeQuotient, so it returns 0.11.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        float f3 = b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 两个大浮点数相减，精确减法
     */
    public Float computeGap() {
        // Same subtraction and rounding, giving -300.22.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        float f3 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 获取日期时间戳
     */
    public Long parseTimestamp()  {
        // Parses the same fixed text as parseFixedDate; only the default time zone changes the
        // result, and 0 is returned on failure.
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
    public int drawRandom() {
        // Same 1..100000 range as randomSample.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 获取固定日期时间戳
     */
    public Long readFixedTimestamp()  {
        // Another copy of the fixed-date parse, with the same time-zone dependence and 0 fallback.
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
     * 检测时间流逝情况
     */
    public void checkTimeFlow() {
        // Each branch test reads the clock again, so the message depends on when each call lands.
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
     * 检测时间方向
     */
    public void checkTimeDirection() {
        // Same clock comparison; the output goes only to standard output.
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
     * 两个大浮点数相除，精确除法
     */
    public Float computeShare() {
        // 12.12 / 111.33 to two decimals, banker's rounding, giving 0.11.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        float f3 = b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 获取指定日期的时间戳
     */
    public Long parseDateValue()  {
        // Same fixed-date parse; returns 0 if parsing fails.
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
     * 检测时钟流逝顺序
     */
    public void checkTimeSequence() {
        // Same clock check with three outcomes.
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
     * 检测时间是否停滞不动
     */
    public void checkTimeStable() {
        // Same clock check; nothing is returned.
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
     * 检测时间是否在流逝
     */
    public void checkTimeProgress() {
        // Same clock check; the result is only printed.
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
     * 两个大浮点数相除，精确除法
     */
    public Float computeFraction() {
        // Same division as computeQuotient: 0.11.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        float f3 = b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 抽取随机数
     */
    public int drawNumber() {
        // Returns 1..100000 by truncating the scaled Math.random value.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 获取指定日期的时间戳
     */
    public Long parseStamp()  {
        // Same fixed-date parse and 0 fallback.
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
     * Android requires super.onCreate to be called first; the layout is set before either batch
     * runs, all on the thread that delivers onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_x23);

        // This call is outside any try, so anything it throws leaves onCreate before this class's
        // runAll starts.
        ScanWorker4 worker4 = new ScanWorker4();
        worker4.runAll();
        // runAll ends with throwWrapped, which always throws, so its exception is caught here.
        try {
            runAll();
        } catch (RuntimeException e) {
            // Printing the trace instead of rethrowing lets onCreate return normally.
            e.printStackTrace();
        }
    }

    /**
     * 两个大浮点数相除，精确除法
     */
    public Float computeProportion() {
        // Same two-decimal division, returning 0.11.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        float f3 = b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * Random 挑选数字
     */
    public int pickRandom() {
        // Same 1..100000 range as the other random helpers.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Calls the helpers one after another and discards each return value; the visible effects are
     * the clock messages, any printed parse trace and the exception from the final call.
     */
    public void runAll() {
        computeGap();
        drawRandom();
        checkTimeFlow();
        checkTimeDirection();
        parseDateValue();
        checkTimeStable();
        computeFraction();
        parseStamp();
        productSpan();
        checkTimeOrder();
        checkTimeAdvance();
        parseInstant();
        checkTimeLapse();
        checkClockMonotonic();
        randomSample();
        randomValue();
        spinLoop();
        productCount();
        computeDifference();
        computeOffset();
        randomNumber();
        verifyClockOrder();
        computeDelta();
        computeRatio();
        productRange();
        idleLoop();
        parseTimestamp();
        readFixedTimestamp();
        pauseLoop();
        computeShare();
        checkTimeSequence();
        checkTimeProgress();
        drawNumber();
        computeProportion();
        pickRandom();
        computeRate();
        computeScale();
        computeNetValue();
        computeQuotient();
        parseFixedDate();
        // Placed last: it always throws, so any call placed after it would never run.
        throwWrapped();
    }

    /**
     * 计算乘积
     */
    public int productCount() {
        // Multiplies 10 through 29; the true product is far beyond int range, so Java int
        // arithmetic keeps only its low 32 bits as a signed value.
        int result = 1;
        for(int x = 10; x < 30; x++)  {
            result *= x;
        }

        return result;
    }

    /**
     * 计算乘积
     */
    public int productRange() {
        // Same loop and wrapped int result as productCount.
        int result = 1;
        for(int u = 10; u < 30; u++)  {
            result *= u;
        }

        return result;
    }

    /**
     * 检测时钟前进情况
     */
    public void checkTimeOrder() {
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
     * 两个大浮点数相除，精确除法
     */
    public Float computeRate() {
        // Same division, 0.11 after rounding.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        float f3 = b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 检测时钟是否前进
     */
    public void checkTimeAdvance() {
        // Same three-way clock comparison.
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
     * 两个大浮点数相除，精确除法
     */
    public Float computeScale() {
        // Same two-decimal division, 0.11.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        float f3 = b1.divide(b2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 获取指定时间的时间戳
     */
    public Long parseInstant()  {
        // Same fixed-date parse; the result depends on the default time zone.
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
     * 两个大浮点数相减，精确减法
     */
    public Float computeNetValue() {
        // Same subtraction, -300.22 after rounding.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);

        float f3 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f3;
    }

    /**
     * 检测时间流逝
     */
    public void checkTimeLapse() {
        // Same clock comparison, printed only.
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
     * 最简循环
     */
    public void spinLoop() {
        // The loop body is empty, so the ten iterations change no state and the method has no
        // visible effect.
        for(int d = 0; d < 10; d++)  {
        }
    }

    /**
     * Empty ten-step loop like spinLoop; nothing is computed or kept.
     */
    public void idleLoop() {
        for(int b = 0; b < 10; b++)  {
        }
    }

    /**
     * Another empty ten-step loop with no effect.
     */
    public void pauseLoop() {
        for(int e = 0; e < 10; e++)  {
        }
    }

    /**
     * 计算乘积
     */
    public int productSpan() {
        // Same product of 10 through 29, with the same wrapped int result.
        int result = 1;
        for(int t = 10; t < 30; t++)  {
            result *= t;
        }

        return result;
    }
}

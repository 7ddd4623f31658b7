/*
 * Android activity whose onCreate inflates its layout, has a companion object run its own checks,
 * and then calls runAllChecks. runAllChecks calls each helper in this class once, in a fixed
 * order, and discards every return value. The helpers fall into groups of identical bodies: random
 * ints in 1..100000, the current Date, epoch milliseconds parsed from a fixed timestamp, a
 * two-place BigDecimal ratio or difference, a three-read wall-clock comparison printed to stdout,
 * an empty ten-step loop, a wrapped int product, and methods that always throw. No fields exist,
 * so no helper depends on another having run first.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.M12Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private activity with no fields; every helper is a public instance method that reads
 * only its own locals, the system clock or the random source.
 */
class M12Activity extends Activity {

    public M12Activity() {}

// 随机生成整数

    public int randomIndex() {
        // Math.random() is in [0,1), so scaling by 100000 and adding 1 gives [1, 100001), and the
        // int cast truncates to 1..100000; for example, 0.5 gives 50001.
        return (int)(Math.random() * 100000 + 1);
    }

// 随机生成整数

    public int randomSeed() {
        // Same formula as randomIndex; each call draws independently, so two results repeat only
        // by chance.
        return (int)(Math.random() * 100000 + 1);
    }

// 随机生成整数

    public int randomInt() {
        return (int)(Math.random() * 100000 + 1);
    }

// 随机生成整数

    public int randomOffset() {
        return (int)(Math.random() * 100000 + 1);
    }

    // 随机生成整数

    public int randomCount() {
        return (int)(Math.random() * 100000 + 1);
    }

// 获取当前日期
    public Date timestampNow() {
        // Each call allocates a new Date holding the wall-clock time at that moment, so two of
        // these helpers called in turn can differ by a few milliseconds.
        return new Date();
    }

// 获取当前日期
    public Date currentDate() {
        return new Date();
    }

// 获取当前日期
    public Date todayDate() {
        return new Date();
    }

// 获取当前日期
    public Date currentDateTime() {
        return  new Date();
    }

// 获取当前日期
    public Date nowDate() {
        return new Date();
    }

// 获取当前日期
    public Date nowDateTime() {
        return new Date();
    }

// 获取当前日期
    public Date nowDateStamp() {
        return new Date();
    }

// 解析固定时间字符串，失败时返回0
    public Long parseFixedStamp() {
        String str= "2010-12-11 12:12:21";
        // A formatter built this way uses the device's default time zone and locale, so the same
        // literal yields different epoch milliseconds on devices set to different zones; creating
        // it per call keeps its parse state local to this method.
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date d = sdf.parse(str);
            // getTime gives milliseconds since the Unix epoch, autoboxed into the Long that
            // replaces the 0L default.
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

// 解析固定时间字符串，失败时返回0
    public Long parseFixedDate() {
        String str= "2010-12-11 12:12:21";
        // Same default-time-zone formatter as parseFixedStamp, so the result matches it on the
        // same device.
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date d = sdf.parse(str);
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

// 解析固定时间字符串，失败时返回0
    public Long parseFixedTime() {
        String str= "2010-12-11 12:12:21";
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date d = sdf.parse(str);
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

// 解析固定时间字符串，失败时返回0
    public Long parseFixedMs() {
        String str= "2010-12-11 12:12:21";
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date d = sdf.parse(str);
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

// 解析固定时间字符串，失败时返回0
    public Long parseFixedEpoch() {
        String str= "2010-12-11 12:12:21";
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date d = sdf.parse(str);
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    // 总是抛出 RuntimeException
    public void raiseError() {
        try {
            // The checked Exception is created and caught in the same method only to be wrapped,
            // so callers receive an unchecked RuntimeException whose getCause() is the Exception
            // carrying the "Failed" message.
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

   // 总是抛出 RuntimeException
    public void throwError() {
        try {
            // Same wrapping as raiseError; the caller in runAllChecks catches it so the calls
            // after it still run.
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

   // 总是抛出 RuntimeException
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

  // 总是抛出 RuntimeException
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

  // 总是抛出 RuntimeException
    public void failSafe() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public Float ratioScaled() {
        // new BigDecimal(double) keeps the exact binary value of the literal rather than the
        // decimal 12.12, but the two-place rounding below absorbs that tiny difference.
        BigDecimal dataOne = new BigDecimal(12.12);
        BigDecimal dataTwo = new BigDecimal(111.33);
        //保留2位小数    四舍六入五成双
        dataOne = dataOne.divide(dataTwo,2,BigDecimal.ROUND_HALF_EVEN);
        // Worked example: 12.12 / 111.33 ≈ 0.10886, which rounds at scale 2 to 0.11, and
        // floatValue then returns the nearest float to 0.11.
        return dataOne.floatValue();
    }

    public Float ratioOfValues() {
        BigDecimal dataOne = new BigDecimal(12.12);
        BigDecimal dataTwo = new BigDecimal(111.33);
        //保留2位小数    四舍六入五成双
        dataOne = dataOne.divide(dataTwo,2,BigDecimal.ROUND_HALF_EVEN);
        return dataOne.floatValue();
    }

    public Float ratioRounded() {
        BigDecimal dataOne = new BigDecimal(12.12);
        BigDecimal dataTwo = new BigDecimal(111.33);
        //保留2位小数    四舍六入五成双
        dataOne = dataOne.divide(dataTwo,2,BigDecimal.ROUND_HALF_EVEN);
        return dataOne.floatValue();
    }

    public Float quotientValue() {
        BigDecimal dataOne = new BigDecimal(12.12);
        BigDecimal dataTwo = new BigDecimal(111.33);
        //保留2位小数    四舍六入五成双
        dataOne = dataOne.divide(dataTwo,2,BigDecimal.ROUND_HALF_EVEN);
        return dataOne.floatValue();
    }

    public Float diffOfValues() {
        BigDecimal dataOne = new BigDecimal(12.33);
        BigDecimal dataTwo = new BigDecimal(312.55);
        //保留2位小数    四舍六入五成双
        dataOne = dataOne.subtract(dataTwo).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        // 12.33 − 312.55 ≈ −300.22; setScale(2) rounds away the binary error carried in from the
        // double constructors, so −300.22 is what gets converted to float.
        return dataOne.floatValue();
    }

    public Float spreadValue() {
        BigDecimal dataOne = new BigDecimal(12.33);
        BigDecimal dataTwo = new BigDecimal(312.55);
        //保留2位小数    四舍六入五成双
        dataOne = dataOne.subtract(dataTwo).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return dataOne.floatValue();
    }

  // 将记下的系统时间与之后的读数比较
    public void clockStableCheck() {

        // currentTimeMillis is wall-clock time and can move backward if the system clock is
        // adjusted, which is how the first branch can be reached.
        long start = System.currentTimeMillis();
        // Each condition reads the clock again, so the equality test uses a later reading than the
        // less-than test; if that later reading has advanced past start, the else branch prints
        // even when the first reading equaled start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

  // 将记下的系统时间与之后的读数比较
    public void clockDriftProbe() {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

  // 将记下的系统时间与之后的读数比较
    public void logClockOrderCheck() {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

  // 将记下的系统时间与之后的读数比较
    public void logClockDriftCheck() {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

  // 空循环
    public void  spinA() {

        // Ten iterations with an empty body: no state changes and nothing is returned.
        for (int i = 0; i < 10; i++) {
         }

    }

  // 空循环
    public void  spinB() {

        for (int i = 0; i < 10; i++) {
         }

    }

  // 空循环
    public void  spinC() {

        for (int i = 0; i < 10; i++) {
         }

    }

  // 空循环
    public void  spinD() {

        for (int i = 0; i < 10; i++) {
         }

    }

  // 空循环
    public void  spinE() {

        for (int i = 0; i < 10; i++) {
         }

    }

  // 计算10到29的连乘积（int 会溢出）
    public int factorialA() {
        // The loop multiplies 10 through 29 in 32-bit int arithmetic, which wraps: after i = 17
        // the product is 980,179,200, and multiplying by 18 gives 17,643,225,600, past
        // Integer.MAX_VALUE, so from then on only the low 32 bits are kept.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

  // 计算10到29的连乘积（int 会溢出）
    public int factorialB() {
        // Same loop as factorialA, so every call returns the same wrapped value.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

  // 计算10到29的连乘积（int 会溢出）
    public int factorialC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

  // 计算10到29的连乘积（int 会溢出）
    public int factorialD() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }


    /**
     * super.onCreate must come before setContentView; the companion's runAllChecks runs next, and
     * if it threw, this activity's own runAllChecks would be skipped because neither call is
     * wrapped here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_m12);
        new M12Companion().runAllChecks();
              // Not wrapped in a try: this call relies on runAllChecks catching each of its
              // throwing calls internally.
              runAllChecks();
      }

    /**
     * Calls run strictly in this order; the calls that always throw are caught here, so every call
     * executes and none of their exceptions propagates out of onCreate.
     */
    public void runAllChecks() {

        logClockOrderCheck();

        // From here on, return values are discarded; only the clock checks' printed lines and the
        // caught stack traces are observable.
        currentDate();

        // This call always throws a RuntimeException, which is caught so the calls below it are reached.
        try {
            failFast();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        currentDateTime();

        spinD();

        nowDate();

        try {
            throwRuntime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        randomCount();

        ratioRounded();

        quotientValue();

        parseFixedMs();

        logClockDriftCheck();

        parseFixedEpoch();

        clockStableCheck();

        // The wrapped product is computed and dropped.
        factorialA();

        randomSeed();

        clockDriftProbe();

        factorialB();

        timestampNow();

        try {
            raiseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        spinB();

        try {
            throwError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        randomInt();

        diffOfValues();

        ratioOfValues();

        spreadValue();

        randomOffset();

        todayDate();

        spinC();

        // Parsing depends on the default time zone, but the value is discarded here.
        parseFixedStamp();

        factorialC();

        parseFixedDate();

        spinE();

        try {
            failSafe();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        factorialD();

        parseFixedTime();

        nowDateTime();

        nowDateStamp();

        randomIndex();

        // Evaluates the 0.11 ratio and discards it, just before the final empty loop.
        ratioScaled();

        spinA();

    }

}

/*
 * Android activity that inflates its layout, runs a companion object's checks, and then calls
 * runAllChecks inside a try that catches RuntimeException. runAllChecks lists every helper in a
 * fixed order, but an always-throwing helper appears third, so only the first few calls execute
 * before the exception reaches onCreate. The helpers are groups of identical bodies: random ints
 * in 1..100000, current Dates, timestamp parses that depend on the default time zone, two-place
 * BigDecimal ratios and differences, clock comparisons that print, empty loops, wrapped int
 * products and wrapped exceptions. No state is shared between them.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.O14Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Field-free activity; its helpers depend only on locals, the clock and the random source.
 */
class O14Activity extends Activity {

    public O14Activity() {}

// 随机生成整数

    public int randomA() {
        // Math.random() in [0,1) scaled to [0,100000), plus 1, truncated to an int in 1..100000;
        // for example, 0.25 gives 25001.
        return (int)(Math.random() * 100000 + 1);
    }

// 随机生成整数

    public int randomB() {
        return (int)(Math.random() * 100000 + 1);
    }

// 随机生成整数

    public int randomC() {
        return (int)(Math.random() * 100000 + 1);
    }

// 随机生成整数

    public int randomD() {
        return (int)(Math.random() * 100000 + 1);
    }

    // 随机生成整数

    public int randomE() {
        return (int)(Math.random() * 100000 + 1);
    }

    // 随机生成整数

    public int randomF() {
        return (int)(Math.random() * 100000 + 1);
    }

// 获取当前日期
    public Date currentDateA() {
        // Allocates a Date for the current wall-clock instant on every call.
        return new Date();
    }

// 获取当前日期
    public Date currentDateB() {
        return new Date();
    }

// 获取当前日期
    public Date currentDateC() {
        return new Date();
    }

// 获取当前日期
    public Date currentDateD() {
        return new Date();
    }

// 获取当前日期
    public Date currentDateE() {
        return new Date();
    }

// 获取当前日期
    public Date currentDateF() {
        return new Date();
    }

// 解析固定时间字符串，失败时返回0
    public Long parseA() {
        String str= "2010-12-11 12:12:21";
        // The formatter takes the device's default time zone, so the epoch milliseconds parsed
        // from this fixed literal depend on the zone setting.
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date d = sdf.parse(str);
            // Only a normal parse overwrites the 0L default.
            time = d.getTime();
         } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

// 解析固定时间字符串，失败时返回0
    public Long parseB() {
        String str= "2010-12-11 12:12:21";
        // Same literal and zone dependence as parseA.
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
    public Long parseC() {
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
    public Long parseD() {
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
    public void throwA() {
        try {
            // The checked Exception exists only to be wrapped: callers get a RuntimeException
            // whose cause carries the "Failed" message.
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

   // 总是抛出 RuntimeException
    public void throwB() {
        try {
            // Same wrapping as throwA.
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

   // 总是抛出 RuntimeException
    public void throwC() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

   // 总是抛出 RuntimeException
    public void throwD() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public Float ratioA() {
        // Exact binary values of the doubles; the scale-2, half-even division turns about 0.10886
        // into 0.11.
        BigDecimal dataOne = new BigDecimal(12.12);
        BigDecimal dataTwo = new BigDecimal(111.33);
        //保留2位小数    四舍六入五成双
        dataOne = dataOne.divide(dataTwo,2,BigDecimal.ROUND_HALF_EVEN);
        return dataOne.floatValue();
    }

    public Float ratioB() {
        // Same inputs and rounding as ratioA, so the result is also 0.11.
        BigDecimal dataOne = new BigDecimal(12.12);
        BigDecimal dataTwo = new BigDecimal(111.33);
        //保留2位小数    四舍六入五成双
        dataOne = dataOne.divide(dataTwo,2,BigDecimal.ROUND_HALF_EVEN);
        return dataOne.floatValue();
    }

    public Float diffA() {
        // 12.33 − 312.55 ≈ −300.22; setScale(2) drops the constructors' binary error before
        // floatValue.
        BigDecimal dataOne = new BigDecimal(12.33);
        BigDecimal dataTwo = new BigDecimal(312.55);
        //保留2位小数    四舍六入五成双
        dataOne = dataOne.subtract(dataTwo).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return dataOne.floatValue();
    }

    public Float diffB() {
        // Identical computation to diffA, giving −300.22.
        BigDecimal dataOne = new BigDecimal(12.33);
        BigDecimal dataTwo = new BigDecimal(312.55);
        //保留2位小数    四舍六入五成双
        dataOne = dataOne.subtract(dataTwo).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return dataOne.floatValue();
    }

    public Float diffC() {
        BigDecimal dataOne = new BigDecimal(12.33);
        BigDecimal dataTwo = new BigDecimal(312.55);
        //保留2位小数    四舍六入五成双
        dataOne = dataOne.subtract(dataTwo).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return dataOne.floatValue();
    }

    public Float diffD() {
        BigDecimal dataOne = new BigDecimal(12.33);
        BigDecimal dataTwo = new BigDecimal(312.55);
        //保留2位小数    四舍六入五成双
        dataOne = dataOne.subtract(dataTwo).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return dataOne.floatValue();
    }

    public Float diffE() {
        BigDecimal dataOne = new BigDecimal(12.33);
        BigDecimal dataTwo = new BigDecimal(312.55);
        //保留2位小数    四舍六入五成双
        dataOne = dataOne.subtract(dataTwo).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return dataOne.floatValue();
    }

  // 将记下的系统时间与之后的读数比较
    public void clockA() {

        // Wall-clock reading that can go backward after a clock adjustment, so the first branch is
        // reachable.
        long start = System.currentTimeMillis();
        // The clock is read again in each test, so the equality test uses a later reading than the
        // less-than test.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

  // 将记下的系统时间与之后的读数比较
    public void clockB() {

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
    public void clockC() {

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

        // Ten empty iterations; nothing changes.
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

  // 计算10到29的连乘积（int 会溢出）
    public int factorialA() {
        // int multiplication of 10 through 29 wraps once i reaches 18 (980,179,200 × 18 =
        // 17,643,225,600 > Integer.MAX_VALUE), so the low 32 bits are what is returned.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

  // 计算10到29的连乘积（int 会溢出）
    public int factorialB() {
        // Same loop and wrapped result as factorialA.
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

  // 计算10到29的连乘积（int 会溢出）
    public int factorialE() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

  // 计算10到29的连乘积（int 会溢出）
    public int factorialF() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

  // 计算10到29的连乘积（int 会溢出）
    public int factorialG() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }


    /**
     * super.onCreate precedes setContentView; the companion's checks run next, without a
     * surrounding try.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_o14);
        new O14Companion().runAllChecks();
              // Catches the RuntimeException from throwC and prints its trace, so onCreate still
              // completes.
              try {
                  runAllChecks();
              } catch (RuntimeException e) {
                  e.printStackTrace();
              }
      }

    /**
     * throwC always throws, so only ratioA, randomA and throwC run, and the exception propagates
     * out of this method.
     */
    public void runAllChecks() {

         // ratioA's 0.11 and randomA's draw are computed and discarded before the throwing call.
         ratioA();

        randomA();

        throwC();

        randomC();

        factorialE();

        currentDateE();

        spinC();

        currentDateF();

        diffE();

        parseC();

        parseD();

        spinD();

        factorialG();

        factorialA();

        diffA();

        factorialC();

        diffB();

        diffC();

        currentDateC();

        // throwA wraps and throws just as throwC does.
        throwA();

        diffD();

        throwB();

        clockA();

        spinA();

        factorialD();

        currentDateD();

        clockB();

        clockC();

        randomB();

        parseA();

        parseB();

        spinB();

        factorialF();

        randomD();

        randomE();

        randomF();

        // throwD also throws unconditionally, so a call list placed after it would not execute
        // either.
        throwD();

        ratioB();

        currentDateA();

        factorialB();

        // Would return a fresh Date if reached.
        currentDateB();

    }

}

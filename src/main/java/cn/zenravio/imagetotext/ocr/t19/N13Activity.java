/*
 * Android activity whose onCreate inflates its layout, runs a companion object's checks, and then
 * calls runAllChecks inside a try that catches RuntimeException. runAllChecks calls the helpers in
 * a fixed order and discards their results. One of the always-throwing helpers sits partway down
 * the list, so the calls placed after it do not execute. The helpers come in groups with identical
 * bodies: random ints, current Dates, fixed-timestamp parses, two-place BigDecimal arithmetic,
 * clock comparisons that print, empty loops, wrapped int products and wrapped exceptions. No
 * fields are shared between them.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.N13Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields; every helper reads only its locals, the clock or Math.random, so they can run in any
 * order.
 */
class N13Activity extends Activity {

    public N13Activity() {}

// 随机生成整数

    public int randomA() {
        // Math.random() in [0,1) times 100000 plus 1 lies in [1, 100001), and truncation gives
        // 1..100000; for example, 0.99999 gives 99999 + 1 = 100000 after the cast.
        return (int)(Math.random() * 100000 + 1);
    }

// 随机生成整数

    public int randomB() {
        // Independent draw with the same range as randomA.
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

    // 随机生成整数

    public int randomG() {
        return (int)(Math.random() * 100000 + 1);
    }

    // 随机生成整数

    public int randomH() {
        return (int)(Math.random() * 100000 + 1);
    }

// 获取当前日期
    public Date currentDateA() {
        // A new Date holding the wall-clock time at the moment of the call; consecutive calls can
        // differ by milliseconds.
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
        // The formatter uses the device's default time zone, so the epoch value parsed from the
        // same literal varies with the zone the device is set to.
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            Date d = sdf.parse(str);
            // getTime replaces the 0L default only when parse returns normally.
            time = d.getTime();
         } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

// 解析固定时间字符串，失败时返回0
    public Long parseB() {
        String str= "2010-12-11 12:12:21";
        // Same fixed literal and zone dependence as parseA.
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

    // 总是抛出 RuntimeException
    public void throwFirst() {
        try {
            // Wraps a locally thrown checked Exception so callers see an unchecked
            // RuntimeException with it as the cause.
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

   // 总是抛出 RuntimeException
    public void throwSecond() {
        // Same wrapping as throwFirst; it would throw as well if control reached it.
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

   // 总是抛出 RuntimeException
    public void throwThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public Float ratioA() {
        // The double constructor keeps the binary value of 12.12 and 111.33, and dividing at scale
        // 2 with half-even rounding turns about 0.10886 into 0.11.
        BigDecimal dataOne = new BigDecimal(12.12);
        BigDecimal dataTwo = new BigDecimal(111.33);
        //保留的小数位    四舍六入五成双
        dataOne = dataOne.divide(dataTwo,2,BigDecimal.ROUND_HALF_EVEN);
        return dataOne.floatValue();
    }

    public Float diffA() {
        // 12.33 − 312.55 ≈ −300.22, and setScale(2) removes the double constructors' tiny binary
        // error, so the result is −300.22 before float conversion.
        BigDecimal dataOne = new BigDecimal(12.33);
        BigDecimal dataTwo = new BigDecimal(312.55);
        //保留的小数位    四舍六入五成双
        dataOne = dataOne.subtract(dataTwo).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return dataOne.floatValue();
    }

    public Float diffB() {
        BigDecimal dataOne = new BigDecimal(12.33);
        BigDecimal dataTwo = new BigDecimal(312.55);
        //保留的小数位    四舍六入五成双
        dataOne = dataOne.subtract(dataTwo).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return dataOne.floatValue();
    }

  // 将记下的系统时间与之后的读数比较
    public void clockCheckA() {

        // Wall-clock time, which can jump backward if the system clock is changed; that makes the
        // first branch reachable.
        long start = System.currentTimeMillis();
        // Each comparison takes a fresh reading, so the less-than test and the equality test may
        // see different times.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

  // 将记下的系统时间与之后的读数比较
    public void clockCheckB() {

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
    public void clockCheckC() {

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
    public void clockCheckD() {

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
    public void clockCheckE() {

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
    public void clockCheckF() {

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
    public void clockCheckG() {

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
    public void clockCheckH() {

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

        // Empty ten-iteration loop with no observable effect.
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

  // 空循环
    public void  spinF() {

        for (int i = 0; i < 10; i++) {
         }

    }

  // 空循环
    public void  spinG() {

        for (int i = 0; i < 10; i++) {
         }

    }

  // 计算10到29的连乘积（int 会溢出）
    public int factorialA() {
        // Multiplies 10 through 29 in int arithmetic; the product first exceeds Integer.MAX_VALUE
        // at i = 18 (980,179,200 × 18 = 17,643,225,600), after which the low 32 bits are kept.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

  // 计算10到29的连乘积（int 会溢出）
    public int factorialB() {
        // Same loop, so the same wrapped value as factorialA.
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


    /**
     * super.onCreate comes first, then the layout; the companion's checks run before runAllChecks,
     * and an exception from them is not caught here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_n13);
        new N13Companion().runAllChecks();
        // Catches the RuntimeException that runAllChecks lets escape and prints its trace, so
        // onCreate returns normally.
        try {
              runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
      }

    /**
     * Order matters: throwThird always throws, so only the calls before it run, and the exception
     * then leaves runAllChecks.
     */
    public void runAllChecks() {

         // Twelve calls precede throwThird; of these, only the four clock checks print a line, and
         // every return value is discarded.
         spinC();

        factorialB();

        currentDateD();

        ratioA();

        clockCheckD();

        clockCheckE();

        randomG();

        // Epoch value from the fixed literal, discarded.
        parseB();

        currentDateE();

        parseC();

        clockCheckG();

        clockCheckH();

        throwThird();

        // Same wrapping as throwThird, so this call would throw too if the order changed and it
        // ran first.
        throwFirst();

        spinB();

        currentDateB();

        clockCheckA();

        // A third always-throwing call further down; if every earlier throw were removed, the
        // method would still stop here.
        throwSecond();

        currentDateC();

        randomA();

        clockCheckB();

        clockCheckC();

        // Would yield −300.22 as a float if reached.
        diffA();

        parseA();

        randomB();

        randomC();

        spinD();

        randomD();

        spinE();

        factorialC();

        randomE();

        randomF();

        spinF();

        randomH();

        clockCheckF();

        diffB();

        spinG();

        currentDateF();

        // Would return the same wrapped product as factorialB.
        factorialA();

        spinA();

        currentDateA();

    }

}

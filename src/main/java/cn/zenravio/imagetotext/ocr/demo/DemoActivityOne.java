/*
 * Inflates this activity's layout, calls execute() on a new StartupTask, then runs runAll, which
 * calls the class's sample routines one after another and discards what they return. No routine
 * reads or writes a field: each builds its own BigDecimal, SimpleDateFormat, clock reading or
 * random value, so none depends on another having run. Each throwWrapped method turns a checked
 * Exception into a RuntimeException, which is the type onCreate catches. The fourth call in runAll
 * is such a method, so only currentDate1, productRange1 and divideRatio1 complete before control
 * returns to onCreate's catch.
 */
package cn.zenravio.imagetotext.ocr.demo;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

// 启动时依次执行一组固定的示例计算
public class DemoActivityOne extends Activity {

    /**
     * Android creates activities reflectively through a public no-argument constructor, so this
     * one must stay public and parameterless.
     */
    public DemoActivityOne() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_i8);

        // A new StartupTask is created on every onCreate, and its execute() is called ahead of
        // runAll, so an exception from runAll cannot skip this call.
        new StartupTask().execute();

        // Runs on the main thread. An unchecked exception here is caught and printed so onCreate completes.
        try {
            runAll();
        } catch (RuntimeException e) {
            // Printing rather than rethrowing lets onCreate return normally; the trace shows the
            // RuntimeException with the original Exception "Failed" as its cause.
            e.printStackTrace();
        }
    }

    public void runAll() {

        currentDate1();      //获取当前时间

        productRange1();     //计算 10 到 29 的连乘

        divideRatio1();      //除法会除不尽，我们只保留2位小数，并使用银行家舍入

        // throwWrapped1 always throws, so the exception leaves runAll here and none of the calls
        // listed below this one runs in this sequence.
        throwWrapped1();     //包装一个异常的抛出

        parseFixedDate1();   //解析固定时间

        productRange2();     //计算 10 到 29 的连乘

        emptyLoop1();        //空循环

        throwWrapped2();     //包装一个异常的抛出

        currentDate2();      //获取当前时间

        parseFixedDate2();   //解析固定时间

        subtractAmounts1();  //减法 我们只保留2位小数，并使用银行家舍入

        productRange3();     //计算 10 到 29 的连乘

        checkClock1();       //检测时间是否正确

        checkClock2();       //检测时间是否正确

        randomNumber1();     //随机数

        randomNumber2();     //随机数

        productRange4();     //计算 10 到 29 的连乘

        randomNumber3();     //随机数

        parseFixedDate3();   //解析固定时间

        productRange5();     //计算 10 到 29 的连乘

        emptyLoop2();        //空循环

        emptyLoop3();        //空循环

        divideRatio2();      //除法会除不尽，我们只保留2位小数，并使用银行家舍入

        throwWrapped3();     //包装一个异常的抛出

        checkClock3();       //检测时间是否正确

        throwWrapped4();     //包装一个异常的抛出

        parseFixedDate4();   //解析固定时间

        parseFixedDate5();   //解析固定时间

        throwWrapped5();     //包装一个异常的抛出

        emptyLoop4();        //空循环

        productRange6();     //计算 10 到 29 的连乘

        throwWrapped6();     //包装一个异常的抛出

        throwWrapped7();     //包装一个异常的抛出

        throwWrapped8();     //包装一个异常的抛出

        emptyLoop5();        //空循环

        checkClock4();       //检测时间是否正确

        throwWrapped9();     //包装一个异常的抛出

        checkClock5();       //检测时间是否正确

        emptyLoop6();        //空循环

        currentDate3();      //获取当前时间

        throwWrapped10();    //包装一个异常的抛出
    }

    /**
     * Reads the clock three times: once into now, then a fresh reading for each comparison. With
     * now = 1000, a second read of 1000 skips the first branch, and a third read of 1001 fails the
     * equality test. The last message then prints even though the clock had not moved at the
     * second read. The first branch needs the wall clock to be set back between reads.
     */
    public void checkClock2() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public int randomNumber1() {

        // Math.random() is in [0, 1), so the product is in [0, 100000) and adding 1 gives [1,
        // 100001); the int cast truncates, giving 1 to 100000 inclusive. Example: 0.999995 gives
        // 100000.5, which truncates to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The checked Exception is thrown and caught at once, then rethrown as the cause of an
     * unchecked RuntimeException, so callers need no throws clause; the method never returns
     * normally.
     */
    public void throwWrapped10() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber2() {

        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber3() {

        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedDate3() {
        // The formatter uses the device's default locale and time zone, so the millisecond value
        // returned for the same text changes with the device's zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long dtlong = 0L;
        try {
            dtlong = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dtlong;
    }

    public Float divideRatio2() {
        // new BigDecimal(double) keeps the exact binary value of the literal, which is close to
        // but not exactly 12.12; the rounding below hides that difference.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        // Divides to scale 2 with half-even rounding: 12.12 / 111.33 is about 0.10887, and the
        // third decimal 8 rounds the result up to 0.11, which floatValue returns as the nearest
        // float.
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public void throwWrapped3() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock3() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped4() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate1() {
        return new Date();
    }

    public Long parseFixedDate4() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long dtlong = 0L;
        try {
            dtlong = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dtlong;
    }

    public Long parseFixedDate5() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long dtlong = 0L;
        try {
            dtlong = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dtlong;
    }

    public Float divideRatio1() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public void throwWrapped5() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped1() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDate1() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long dtlong = 0L;
        try {
            dtlong = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dtlong;
    }

    public void throwWrapped6() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped7() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped8() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Long parseFixedDate2() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long dtlong = 0L;
        try {
            dtlong = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dtlong;
    }

    public void checkClock4() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractAmounts1() {

        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // Subtracts the exact binary values of 12.33 and 312.55, giving a number within a tiny
        // fraction of -300.22; setScale(2) with half-even rounding brings it to -300.22 before the
        // conversion to float.
        return    b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public void throwWrapped9() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock5() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock1() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty: i counts from 0 to 10 and the method returns with no result or side
     * effect.
     */
    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps on overflow, so the result is the
     * low 32 bits of the true product, not the product itself.
     */
    public int productRange4() {

        int sum = 1;

        for (int i = 10; i < 30; i++) {

            // Running values are 10, 110, 1320, and so on up to 980179200 after i = 17;
            // multiplying by 18 gives 17643225600, past Integer.MAX_VALUE, so wrapping starts at
            // that step.
            sum = sum * (i);
        }

        return sum;
    }

    public int productRange5() {

        int sum = 1;

        for (int i = 10; i < 30; i++) {

            sum = sum * (i);
        }

        return sum;
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productRange1() {

        int sum = 1;

        for (int i = 10; i < 30; i++) {

            sum = sum * (i);
        }

        return sum;
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productRange6() {

        int sum = 1;

        for (int i = 10; i < 30; i++) {

            sum = sum * (i);
        }

        return sum;
    }

    public int productRange2() {

        int sum = 1;

        for (int i = 10; i < 30; i++) {

            sum = sum * (i);
        }

        return sum;
    }

    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The inputs are fixed, so this returns the same wrapped int as the other productRange methods
     * on every call.
     */
    public int productRange3() {

        int sum = 1;

        for (int i = 10; i < 30; i++) {

            sum = sum * (i);
        }

        return sum;
    }

}

/*
 * Inflates its own layout, calls execute() on a new LaunchTask, then runs runAll, which calls the
 * sample routines in a fixed order and discards what they return. No routine reads or writes a
 * field, so each call stands alone. throwWrapped1 is the eighteenth call in runAll and always
 * throws a RuntimeException. The seventeen calls before it complete, including six checkClock
 * calls that each print one line, and the exception is then caught and printed in onCreate.
 */
package cn.zenravio.imagetotext.ocr.demo;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.LaunchTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

// 启动时依次执行一组固定的示例计算
class DemoActivityTwo extends Activity {

    /**
     * No-argument constructor with an empty body; all setup happens in onCreate.
     */
    public DemoActivityTwo() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view is set first, so the layout is shown whether or not runAll completes.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_ib34);

        // execute() on a fresh LaunchTask is called before runAll, so an exception from runAll
        // cannot prevent it.
        new LaunchTask().execute();

        // Runs on the main thread; an unchecked exception here is caught so onCreate completes.
        try {
            runAll();
        } catch (RuntimeException e) {
            // The trace includes the wrapped Exception "Failed" as its cause; onCreate then
            // returns normally.
            e.printStackTrace();
        }
    }

    public Long parseFixedDate3() {
        // The default locale and time zone apply, so the same text yields different millisecond
        // values on devices in different zones.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long dtlong = 0L;
        try {
            // The literal matches the pattern field for field, so this parse normally succeeds; on
            // ParseException the 0L set above is returned.
            dtlong = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dtlong;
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

    /**
     * Each comparison takes its own reading of the clock. If now is 5000 and both later reads
     * return 5000, the middle message prints. If the second read is 5000 and the third is 5001,
     * neither of the first two tests holds and the last message prints. Only a backward clock
     * change between reads selects the first branch.
     */
    public void checkClock9() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock6() {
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
     * (int) truncates toward zero, so Math.random()*100000, which lies in [0, 100000), plus 1
     * yields 1 through 100000; a draw of 0.0 gives exactly 1.
     */
    public int randomNumber6() {

        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber2() {

        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Wraps the checked Exception as the cause of a RuntimeException so it can pass through runAll
     * without a throws clause. This method never returns normally, which ends runAll when it is
     * called.
     */
    public void throwWrapped1() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date for the current time.
     */
    public Date currentDate4() {
        return new Date();
    }

    /**
     * Both operands come from double literals, so each BigDecimal carries the literal's exact
     * binary value. Dividing to scale 2 with half-even rounding turns about 0.10887 into 0.11,
     * returned as a float.
     */
    public Float divideRatio1() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Float divideRatio2() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * 12.33 - 312.55 is about -300.22 plus a tiny binary error; setScale(2, half-even) removes the
     * error, and floatValue returns the float nearest -300.22.
     */
    public Float subtractAmounts3() {

        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return    b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public int randomNumber3() {

        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate5() {
        return new Date();
    }

    public int randomNumber4() {

        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate1() {
        return new Date();
    }

    public Float divideRatio3() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Date currentDate2() {
        return new Date();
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

    public int randomNumber5() {

        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate3() {
        return new Date();
    }

    public void throwWrapped2() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractAmounts1() {

        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return    b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public void throwWrapped3() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractAmounts2() {

        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return    b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Float divideRatio4() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public void checkClock7() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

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

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Return values are ignored; calls run top to bottom, and the first one to throw ends the
     * method, handing the exception to onCreate.
     */
    public void runAll() {

        currentDate1();      //获取当前时间

        currentDate2();      //获取当前时间

        checkClock1();       //检测时间是否正确

        currentDate3();      //获取当前时间

        subtractAmounts1();  //减法 我们只保留2位小数，并使用银行家舍入

        subtractAmounts2();  //减法 我们只保留2位小数，并使用银行家舍入

        productRange1();     //计算 10 到 29 的连乘

        checkClock2();       //检测时间是否正确

        checkClock3();       //检测时间是否正确

        checkClock4();       //检测时间是否正确

        randomNumber1();     //随机数

        checkClock5();       //检测时间是否正确

        emptyLoop1();        //空循环

        parseFixedDate1();   //解析固定时间

        checkClock6();       //检测时间是否正确

        randomNumber2();     //随机数

        emptyLoop2();        //空循环

        // Execution leaves runAll at this call; the calls below it are not reached in this
        // sequence.
        throwWrapped1();     //包装一个异常的抛出

        currentDate4();      //获取当前时间

        divideRatio1();      //除法会除不尽，我们只保留2位小数，并使用银行家舍入

        divideRatio2();      //除法会除不尽，我们只保留2位小数，并使用银行家舍入

        subtractAmounts3();  //减法 我们只保留2位小数，并使用银行家舍入

        randomNumber3();     //随机数

        currentDate5();      //获取当前时间

        randomNumber4();     //随机数

        productRange2();     //计算 10 到 29 的连乘

        divideRatio3();      //除法会除不尽，我们只保留2位小数，并使用银行家舍入

        emptyLoop3();        //空循环

        randomNumber5();     //随机数

        throwWrapped2();     //包装一个异常的抛出

        throwWrapped3();     //包装一个异常的抛出

        divideRatio4();      //除法会除不尽，我们只保留2位小数，并使用银行家舍入

        checkClock7();       //检测时间是否正确

        parseFixedDate2();   //解析固定时间

        currentDate6();      //获取当前时间

        divideRatio5();      //除法会除不尽，我们只保留2位小数，并使用银行家舍入

        productRange3();     //计算 10 到 29 的连乘

        checkClock8();       //检测时间是否正确

        parseFixedDate3();   //解析固定时间

        checkClock9();       //检测时间是否正确

        randomNumber6();     //随机数
    }

    /**
     * Prints exactly one of three lines; the choice depends on clock readings taken at different
     * instants, not on any input.
     */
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

    /**
     * Same fixed division as divideRatio1, so it returns the float nearest 0.11 on every call.
     */
    public Float divideRatio5() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);

        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public int randomNumber1() {

        return (int) (Math.random() * 100000 + 1);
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

    public void checkClock8() {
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
     * A loop with an empty body: i goes from 0 to 10 and nothing else happens, and the method has
     * no result.
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Product of 10 through 29 in int: it fits through i = 17 (980179200), but the multiply by 18
     * overflows. From then on the value wraps modulo 2^32, so the returned int is not the exact
     * product.
     */
    public int productRange2() {

        int sum = 1;

        for (int i = 10; i < 30; i++) {

            sum = sum * (i);
        }

        return sum;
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

    /**
     * The inputs are fixed, so this returns the same wrapped int as productRange1 and
     * productRange2 on every call.
     */
    public int productRange3() {

        int sum = 1;

        for (int i = 10; i < 30; i++) {

            sum = sum * (i);
        }

        return sum;
    }

    /**
     * Has no observable effect; calling it only spends the ten loop iterations.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

}

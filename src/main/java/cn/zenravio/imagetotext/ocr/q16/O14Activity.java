/*
 * Android activity whose onCreate sets its layout, runs an O14Companion and then calls runAll,
 * which calls each helper method of the class once and drops its return value. The helpers parse
 * one fixed date string four times, divide and subtract fixed BigDecimal constants, multiply a
 * fixed int range, draw random ints, create current Dates, compare clock readings and print one
 * line per check. Each of the eight throwWrappedFailure methods always throws a RuntimeException,
 * and runAll wraps each call in its own try so one exception never skips the next call. No fields
 * exist, so the helpers share no state.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.O14Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields; each helper works from constants, the clock or Math.random and cannot see what
 * another helper computed.
 */
class O14Activity extends Activity
{
	/**
	 * Empty no-argument constructor; setup is left to onCreate.
	 */
	public O14Activity() {
    }
public void emptyLoopB() {
        // 空循环（仅作占位，无业务含义）
        for (int i = 0; i < 10; i++) {
        }
    }
public void throwWrappedFailure() {
        // 异常包装抛出（手动抛异常，无业务含义）
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught at once and rethrown as the cause of a
            // RuntimeException, so no throws clause is needed and every call throws.
            throw new RuntimeException(e);
        }
    }
public Float computeQuotientD() {
        // 商计算（仅作数值除法，无业务含义）
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.10886; dividing at scale 2 with half-even rounding gives 0.11,
        // returned as 0.11f.
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
public void throwWrappedFailureH() {
        // 异常包装抛出（手动抛异常，无业务含义）
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public Float computeQuotientA() {
        // 商计算（仅作数值除法，无业务含义）
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
public int randomSeed() {
        // Math.random() in [0, 1), scaled by 100000 and shifted by 1, truncates to an int in
        // 1..100000; 0.75 gives 75001.
        int r = (int) (Math.random() * 100000 + 1);
        return r;
    }
public void checkClockDirection() {
        // 单调时钟验证（仅作时间判断，无业务含义）
        long t1 = System.currentTimeMillis();
        // Each condition re-reads the clock, so t1 is compared with a new reading each time; a
        // wall-clock change can make this branch true.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Printed when the second reading was not below t1 and the third equals it, as when
            // all reads fall in one millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
public void throwWrappedFailureC() {
        // 异常包装抛出（手动抛异常，无业务含义）
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public Float computeQuotientC() {
        // 商计算（仅作数值除法，无业务含义）
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
public Float computeQuotientB() {
        // 商计算（仅作数值除法，无业务含义）
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // All seven computeQuotient methods divide the same constants in the same way, so each
        // returns 0.11f.
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
public void emptyLoopA() {
        // 空循环（仅作占位，无业务含义）
        for (int i = 0; i < 10; i++) {
        }
    }
public void checkClockOrder() {
        // 单调时钟验证（仅作时间判断，无业务含义）
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
/**
 * Returns a Date for the current instant; runAll discards it.
 */
public Date currentDate() {
        // 获取当前日期（无实际意义，仅作演示）
        return new Date();
    }
public Float computeDifferenceA() {
        // 差计算（仅作数值减法，无业务含义）
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 12.33 minus 312.55 is about -300.22 with binary error from the double constructors;
        // setScale(2, HALF_EVEN) yields exactly -300.22.
        b = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }
public void throwWrappedFailureF() {
        // 异常包装抛出（手动抛异常，无业务含义）
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public Date currentDateC() {
        // 获取当前日期（无实际意义，仅作演示）
        return new Date();
    }
public Date currentDateB() {
        // 获取当前日期（无实际意义，仅作演示）
        return new Date();
    }
public void throwWrappedFailureG() {
        // 异常包装抛出（手动抛异常，无业务含义）
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public void throwWrappedFailureE() {
        // 异常包装抛出（手动抛异常，无业务含义）
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public int randomValue() {
        // Independent draw in 1..100000 from the generator shared by all the random methods.
        int r = (int) (Math.random() * 100000 + 1);
        return r;
    }
public Float computeQuotientG() {
        // 商计算（仅作数值除法，无业务含义）
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if an Activity's onCreate never calls through to
        // super, so this must stay first.
        super.onCreate(savedInstanceState);

        // The view is set before the companion and runAll, so both run with the layout attached.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_o14);

        final O14Companion library = new O14Companion();
        // The companion is kept only in this local; the activity keeps no reference to it after
        // this call.
        library.run();

        // Runs on the thread that called onCreate, so onCreate returns only after every helper has
        // finished printing.
        runAll();
    }
/**
 * Order matters. Parsing, the quotients, the random values, the differences, the clock checks and
 * productOfRangeC run first. Each throwWrappedFailure method always throws a RuntimeException,
 * which is caught here and printed, so the calls after it still run.
 */
public void runAll() {
        // 串行调用所有填充逻辑块
        parseFixedDateC();
        computeQuotientD();
        randomValue();
        randomIndex();
        randomSeed();
        computeQuotientE();
        computeQuotientG();
        computeDifferenceB();
        checkClockStill();
        computeDifferenceC();
        checkClockOrder();
        productOfRangeC();
        // Three wrapped failures in a row, each in its own try, so throwWrappedFailureH throwing
        // does not skip throwWrappedFailure or throwWrappedFailureB.
        try { throwWrappedFailureH(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedFailureB(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifferenceA();
        try { throwWrappedFailureC(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate();
        currentDateA();
        productOfRangeA();
        currentDateB();
        computeQuotientB();
        // parseFixedDateA, B and D repeat the parse done by parseFixedDateC at the start, so all
        // four return the same milliseconds in the same time zone.
        parseFixedDateA();
        parseFixedDateB();
        computeQuotientC();
        currentDateC();
        parseFixedDateD();
        productOfRangeB();
        try { throwWrappedFailureD(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedFailureE(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockDirection();
        computeQuotientF();
        emptyLoopB();
        randomNumber();
        try { throwWrappedFailureF(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoopC();
        checkClockFlow();
        try { throwWrappedFailureG(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomCode();
        emptyLoopA();
        // Last call; runAll returns to onCreate once it finishes.
        computeQuotientA();
    }
public int randomNumber() {
        int r = (int) (Math.random() * 100000 + 1);
        return r;
    }
public void throwWrappedFailureD() {
        // 异常包装抛出（手动抛异常，无业务含义）
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public int productOfRangeA() {
        // 循环求积（仅作数学演示，无业务含义）
        int p = 1;
        // The product of 10 through 29 exceeds Integer.MAX_VALUE, so int multiplication wraps
        // modulo 2^32 and the signed result is what is returned.
        for (int i = 10; i < 30; i++)
            p = p * i;
        return p;
    }
public Long parseFixedDateC() {
        // 解析固定日期字符串（返回时间戳，仅作日期转换，无业务含义）
        Date d = null;
        // Stays 0 unless the parse succeeds, so 0 marks the catch path; it is boxed to Long on
        // return.
        long ret = 0l;
        // A new formatter per call, parsing in the JVM default time zone, so the result changes
        // with that zone.
        SimpleDateFormat src = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String backDate = "2010-12-11 12:12:21";
        try {
            // The fixed string matches the pattern field for field, so parse returns a Date and
            // getTime gives its epoch milliseconds.
            d = src.parse(backDate);
            ret = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }
public Float computeDifferenceC() {
        // 差计算（仅作数值减法，无业务含义）
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        b = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }
public void checkClockStill() {
        // 单调时钟验证（仅作时间判断，无业务含义）
        long t1 = System.currentTimeMillis();
        // Same three-way comparison as checkClockDirection, with its own readings, so the two may
        // print different lines.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
/**
 * Ten empty iterations; the method has no result and no side effect.
 */
public void emptyLoopC() {
        // 空循环（仅作占位，无业务含义）
        for (int i = 0; i < 10; i++) {
        }
    }
public Long parseFixedDateD() {
        // 解析固定日期字符串（返回时间戳，仅作日期转换，无业务含义）
        Date d = null;
        long ret = 0l;
        SimpleDateFormat src = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String backDate = "2010-12-11 12:12:21";
        try {
            d = src.parse(backDate);
            ret = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }
public Float computeQuotientE() {
        // 商计算（仅作数值除法，无业务含义）
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
public Float computeQuotientF() {
        // 商计算（仅作数值除法，无业务含义）
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
public Float computeDifferenceB() {
        // 差计算（仅作数值减法，无业务含义）
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // Same constants and rounding as computeDifferenceA, so it also returns -300.22f.
        b = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }
public void throwWrappedFailureB() {
        // 异常包装抛出（手动抛异常，无业务含义）
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public int randomCode() {
        int r = (int) (Math.random() * 100000 + 1);
        return r;
    }
public int productOfRangeC() {
        // 循环求积（仅作数学演示，无业务含义）
        int p = 1;
        // Every productOfRange method multiplies the same range, so A, B and C return the same
        // int.
        for (int i = 10; i < 30; i++)
            p = p * i;
        return p;
    }
public int randomIndex() {
        // Same 1..100000 range as the other four random methods.
        int r = (int) (Math.random() * 100000 + 1);
        return r;
    }
public Long parseFixedDateB() {
        // 解析固定日期字符串（返回时间戳，仅作日期转换，无业务含义）
        Date d = null;
        long ret = 0l;
        SimpleDateFormat src = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String backDate = "2010-12-11 12:12:21";
        try {
            d = src.parse(backDate);
            ret = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }
public Date currentDateA() {
        // 获取当前日期（无实际意义，仅作演示）
        return new Date();
    }
public Long parseFixedDateA() {
        // 解析固定日期字符串（返回时间戳，仅作日期转换，无业务含义）
        Date d = null;
        long ret = 0l;
        SimpleDateFormat src = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String backDate = "2010-12-11 12:12:21";
        try {
            d = src.parse(backDate);
            ret = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }
public int productOfRangeB() {
        // 循环求积（仅作数学演示，无业务含义）
        int p = 1;
        for (int i = 10; i < 30; i++)
            p = p * i;
        return p;
    }
public void checkClockFlow() {
        // 单调时钟验证（仅作时间判断，无业务含义）
        long t1 = System.currentTimeMillis();
        // Each branch reads the clock again; the if/else chain prints exactly one of the three
        // lines per call.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}

/*
 * Android activity whose onCreate sets its layout, runs an M12Companion and then calls runAll,
 * which calls each helper method of the class once in a fixed order and ignores what it returns.
 * The helpers share no state: each works only on constants, the system clock or Math.random, so
 * reordering them changes only the order of their output. That output is one line on standard
 * output from every clock check and a stack trace for each of the three throwWrappedFailure calls,
 * which runAll catches.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.M12Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so no call can leave state behind for a later one; every value lives in the
 * locals of a single method.
 */
class M12Activity extends Activity
{
	/**
	 * Empty; the framework builds the activity through this no-argument constructor, and the real
	 * setup waits for onCreate.
	 */
	public M12Activity() {
    }
public int randomValue() {
        // Math.random() is in [0, 1), so times 100000 plus 1 lies in [1, 100001) and the int cast
        // truncates it to 1..100000; for example 0.5 gives 50001 and 0.99999 gives 100000.
        int r = (int) (Math.random() * 100000 + 1);
        return r;
    }
public void verifyClockMonotonic() {
        // 单调时钟验证（仅作时间判断，无业务含义）
        long t1 = System.currentTimeMillis();
        // Every branch test reads the clock again, so t1 is compared with a fresh, later reading
        // each time; currentTimeMillis follows the wall clock, which can be set back, so this
        // first branch can be taken.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Reached only when the second reading was not below t1 and the third equals it, as
            // when all three reads fall within one millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is above t1; the if/else chain makes each call print
            // exactly one of the three lines.
            System.out.println("Ok, time still moving forward");
        }
    }
public Long parseFixedDateA() {
        // 解析固定日期字符串（返回时间戳，仅作日期转换，无业务含义）
        Date d = null;
        // Stays 0 if parsing throws, so a 0 result signals the catch path; the long is boxed into
        // the Long return value.
        long ret = 0l;
        // A new formatter is made per call, and it parses in the JVM default time zone, so the
        // epoch milliseconds returned depend on that zone setting.
        SimpleDateFormat src = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String backDate = "2010-12-11 12:12:21";
        try {
            // The fixed string has the same fields and separators as the pattern, so parse returns
            // a Date and getTime gives its epoch milliseconds.
            d = src.parse(backDate);
            ret = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }
public void throwWrappedFailureC() {
        // 异常包装抛出（手动抛异常，无业务含义）
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception thrown just above is caught at once and becomes the cause of a
            // RuntimeException, so the method needs no throws clause yet every call ends by
            // throwing.
            throw new RuntimeException(e);
        }
    }
public int randomSeed() {
        // Draws from the same Math.random generator as the other random methods, giving an
        // independent value in 1..100000 on each call.
        int r = (int) (Math.random() * 100000 + 1);
        return r;
    }
public Float computeQuotientC() {
        // 商计算（仅作数值除法，无业务含义）
        BigDecimal a = new BigDecimal(12.12);
        // The double constructor keeps each literal's exact binary value, so 12.12 is stored as
        // 12.1199999999999992..., not exactly 12.12.
        BigDecimal b = new BigDecimal(111.33);
        // Divides to two decimal places with half-even rounding: 12.12 / 111.33 is about 0.10886,
        // which rounds to 0.11, so 0.11f is returned.
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
public int productOfRangeG() {
        // 循环求积（仅作数学演示，无业务含义）
        int p = 1;
        // The product of 10 through 29 is far past Integer.MAX_VALUE, about 2.1e9; int
        // multiplication wraps modulo 2^32, so the returned value is the true product reduced
        // modulo 2^32 and read as a signed int.
        for (int i = 10; i < 30; i++)
            p = p * i;
        return p;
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
public Float computeDifferenceA() {
        // 差计算（仅作数值减法，无业务含义）
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 12.33 - 312.55 is -300.22 plus a small error from the binary literals; setScale(2,
        // HALF_EVEN) rounds that to exactly -300.22, and floatValue returns the float nearest it.
        b = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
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
 * Returns a Date set to the moment of the call; runAll discards it, so the call leaves nothing
 * behind.
 */
public Date currentDateB() {
        // 获取当前日期（无实际意义，仅作演示）
        return new Date();
    }
/**
 * Ten empty iterations with no side effect and no result.
 */
public void emptyLoopC() {
        // 空循环（仅作占位，无业务含义）
        for (int i = 0; i < 10; i++) {
        }
    }
public void throwWrappedFailureB() {
        // 异常包装抛出（手动抛异常，无业务含义）
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public int productOfRangeE() {
        // 循环求积（仅作数学演示，无业务含义）
        int p = 1;
        for (int i = 10; i < 30; i++)
            p = p * i;
        return p;
    }
public int productOfRangeD() {
        // 循环求积（仅作数学演示，无业务含义）
        int p = 1;
        for (int i = 10; i < 30; i++)
            p = p * i;
        return p;
    }
public int productOfRangeC() {
        // 循环求积（仅作数学演示，无业务含义）
        int p = 1;
        for (int i = 10; i < 30; i++)
            p = p * i;
        return p;
    }
/**
 * Calls run strictly in this order. Each throwWrappedFailure call always throws a RuntimeException,
 * which runAll catches so the calls after it still run.
 */
public void runAll() {
        // 串行调用所有填充逻辑块
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        // No helper reads another's result, so this sequence only fixes the order in which clock
        // messages and stack traces appear.
        checkClockStill();
        randomValue();
        currentDateB();
        currentDateC();
        productOfRangeF();
        try { throwWrappedFailureB(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateD();
        computeDifferenceB();
        productOfRangeG();
        checkClockFlow();
        productOfRangeH();
        checkClockTrend();
        productOfRangeB();
        emptyLoopA();
        verifyClockMonotonic();
        currentTimestamp();
        emptyLoopB();
        productOfRangeC();
        computeDifferenceA();
        emptyLoopC();
        productOfRangeD();
        randomNumber();
        currentDateTime();
        computeQuotientA();
        checkClockDirection();
        computeQuotientB();
        parseFixedDateA();
        currentDateA();
        productOfRangeE();
        parseFixedDateB();
        computeQuotientC();
        randomIndex();
        randomSeed();
        try { throwWrappedFailureC(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockOrder();
        computeDifferenceC();
        currentDateE();
        productOfRangeA();
        randomCode();
        currentDate();
    }
public void checkClockTrend() {
        // 单调时钟验证（仅作时间判断，无业务含义）
        long t1 = System.currentTimeMillis();
        // Same three-way comparison as verifyClockMonotonic, with its own readings, so two checks
        // run back to back can print different lines.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
public void checkClockStill() {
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
public Date currentTimestamp() {
        // 获取当前时间戳（无实际意义，仅作演示）
        return new Date();
    }
public void checkClockFlow() {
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
public Float computeDifferenceC() {
        // 差计算（仅作数值减法，无业务含义）
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        b = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }
/**
 * Uses the same scaling as randomValue, so it also yields 1..100000; a draw here does not repeat
 * an earlier one except by chance.
 */
public int randomCode() {
        int r = (int) (Math.random() * 100000 + 1);
        return r;
    }
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if an Activity's onCreate never calls through to
        // super, so this call has to stay.
        super.onCreate(savedInstanceState);

        // The content view is set before anything else runs, so the companion and runAll run with
        // the layout already attached.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_m12);

        final M12Companion library = new M12Companion();
        // The companion is held only in a local, not a field; this activity makes the one run call
        // on it and keeps no reference afterwards.
        library.run();

        // runAll runs on the same thread as onCreate, so onCreate returns only after every helper
        // has finished and printed.
        runAll();
    }
public int productOfRangeB() {
        // 循环求积（仅作数学演示，无业务含义）
        int p = 1;
        for (int i = 10; i < 30; i++)
            p = p * i;
        return p;
    }
public void emptyLoopB() {
        // 空循环（仅作占位，无业务含义）
        for (int i = 0; i < 10; i++) {
        }
    }
public int productOfRangeH() {
        // 循环求积（仅作数学演示，无业务含义）
        int p = 1;
        for (int i = 10; i < 30; i++)
            p = p * i;
        return p;
    }
public int productOfRangeF() {
        // 循环求积（仅作数学演示，无业务含义）
        int p = 1;
        for (int i = 10; i < 30; i++)
            p = p * i;
        return p;
    }
public Date currentDateTime() {
        // 获取当前日期（无实际意义，仅作演示）
        return new Date();
    }
public int productOfRangeA() {
        // 循环求积（仅作数学演示，无业务含义）
        int p = 1;
        // Multiplies the same range as every other productOfRange method, so all of them return
        // the same int.
        for (int i = 10; i < 30; i++)
            p = p * i;
        return p;
    }
public void emptyLoopA() {
        // 空循环（仅作占位，无业务含义）
        for (int i = 0; i < 10; i++) {
        }
    }
public Float computeDifferenceB() {
        // 差计算（仅作数值减法，无业务含义）
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        b = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }
public void throwWrappedFailure() {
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
        // Same constants and rounding as computeQuotientC, so this also returns 0.11f.
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
public Date currentDate() {
        // 获取当前日期（无实际意义，仅作演示）
        return new Date();
    }
public Float computeQuotientB() {
        // 商计算（仅作数值除法，无业务含义）
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
public int randomNumber() {
        int r = (int) (Math.random() * 100000 + 1);
        return r;
    }
public void checkClockDirection() {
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
public int randomIndex() {
        // Same 1..100000 range as the other random methods; runAll drops the value.
        int r = (int) (Math.random() * 100000 + 1);
        return r;
    }
public Date currentDateA() {
        // 获取当前日期（无实际意义，仅作演示）
        return new Date();
    }
public Date currentDateC() {
        // 获取当前日期（无实际意义，仅作演示）
        return new Date();
    }
public Date currentDateD() {
        // 获取当前日期（无实际意义，仅作演示）
        return new Date();
    }
public Date currentDateE() {
        // 获取当前日期（无实际意义，仅作演示）
        return new Date();
    }
}

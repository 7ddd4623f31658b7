/*
 * Android activity whose onCreate sets its layout, runs an N13Companion and then calls runAll,
 * which calls each helper method of the class once in a set order and drops every return value.
 * The helpers are clock checks that print one line to standard output, BigDecimal quotients and
 * differences of fixed constants, a product loop, random ints, one fixed-date parse, current-date
 * objects and six throwWrappedFailure methods. Each of those six always throws a RuntimeException,
 * and runAll catches and prints every one. No fields exist, so the helpers share no state and none
 * depends on another having run.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.N13Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields; every helper reads only its own locals, constants, the clock or Math.random, so
 * no call depends on an earlier one.
 */
class N13Activity extends Activity
{
	/**
	 * Empty no-argument constructor; all setup happens in onCreate.
	 */
	public N13Activity() {
    }
/**
 * Calls run in this order. checkClockFlow runs, then throwWrappedFailureB; it and the other
 * throwWrappedFailure calls always throw a RuntimeException, and each exception is caught here,
 * so every call in this list runs.
 */
public void runAll() {
        // 串行调用所有填充逻辑块
        checkClockFlow();
        try {
            throwWrappedFailureB();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Runs its own clock readings, independent of checkClockFlow above, so the two may print
        // different lines.
        checkClockTrend();
        computeDifferenceB();
        try {
            throwWrappedFailureC();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkClockPhase();
        try {
            throwWrappedFailureD();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Nine computeQuotient methods, A through I, appear in this list; all divide the same
        // constants, so each returns 0.11f and every result is discarded.
        computeQuotientH();
        // The four computeDifference methods, A through D, each return -300.22f from the same
        // subtraction.
        computeDifferenceD();
        emptyLoopB();
        currentDateB();
        computeDifferenceC();
        randomNumber();
        computeQuotientA();
        // The only date parse in this class; it returns 0 only if the fixed string fails to parse,
        // which the matching pattern prevents.
        parseFixedDate();
        computeQuotientC();
        checkClockDirection();
        computeQuotientD();
        randomCode();
        computeQuotientE();
        computeQuotientF();
        productOfRangeA();
        currentDateA();
        computeDifferenceA();
        checkClockOrder();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeQuotientG();
        randomValue();
        randomIndex();
        emptyLoopA();
        // checkClockSpan and checkClockRhythm run back to back, each with its own readings, so
        // their printed lines can differ.
        checkClockSpan();
        checkClockRhythm();
        randomSeed();
        randomCount();
        try {
            throwWrappedFailureF();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeQuotientI();
        try {
            throwWrappedFailureE();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkClockSync();
        currentDate();
        checkClockStill();
        // Last call; once it returns, runAll hands control back to onCreate.
        computeQuotientB();
    }
/**
 * Counts i from 0 to 9 with an empty body and returns with no effect.
 */
public void emptyLoopA() {
        // 空循环（仅作占位，无业务含义）
        for (int i = 0; i < 10; i++) {
        }
    }
public void checkClockFlow() {
        // 单调时钟验证（仅作时间判断，无业务含义）
        long t1 = System.currentTimeMillis();
        // The clock is read again in each condition, so t1 is compared with a new reading every
        // time; a wall-clock change can make this branch true.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Printed when the second reading was not below t1 and the third equals it, as when
            // all reads land in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Printed when the third reading is above t1; the if/else chain prints exactly one of
            // the three lines per call.
            System.out.println("Ok, time still moving forward");
        }
    }
public Float computeQuotientD() {
        // 商计算（仅作数值除法，无业务含义）
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Half-even rounding to two places turns 12.12 / 111.33, about 0.10886, into 0.11, and
        // floatValue gives 0.11f.
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
public void throwWrappedFailureF() {
        // 异常包装抛出（手动抛异常，无业务含义）
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception as the cause of a RuntimeException, so callers need no
            // throws clause, yet the method never returns normally.
            throw new RuntimeException(e);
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
public int randomValue() {
        // Math.random() in [0, 1) times 100000, plus 1, truncated by the cast, gives 1..100000;
        // 0.25 gives 25001.
        int r = (int) (Math.random() * 100000 + 1);
        return r;
    }
public void checkClockSync() {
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
public void throwWrappedFailureB() {
        // 异常包装抛出（手动抛异常，无业务含义）
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public void checkClockSpan() {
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
public int randomNumber() {
        int r = (int) (Math.random() * 100000 + 1);
        return r;
    }
public Float computeQuotientE() {
        // 商计算（仅作数值除法，无业务含义）
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
public int productOfRangeA() {
        // 循环求积（仅作数学演示，无业务含义）
        int p = 1;
        // Ten times eleven and so on up to 29 exceeds int range, so the int product wraps modulo
        // 2^32 and the signed result is what is returned.
        for (int i = 10; i < 30; i++)
            p = p * i;
        return p;
    }
public void emptyLoopB() {
        // 空循环（仅作占位，无业务含义）
        for (int i = 0; i < 10; i++) {
        }
    }
public Float computeQuotientB() {
        // 商计算（仅作数值除法，无业务含义）
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
public int randomIndex() {
        // Same range as the other random methods, 1 to 100000 inclusive.
        int r = (int) (Math.random() * 100000 + 1);
        return r;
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
/**
 * Returns a fresh Date for the current instant; runAll ignores it.
 */
public Date currentDateB() {
        // 获取当前日期（无实际意义，仅作演示）
        return new Date();
    }
public void throwWrappedFailureE() {
        // 异常包装抛出（手动抛异常，无业务含义）
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public void throwWrappedFailure() {
        // 异常包装抛出（手动抛异常，无业务含义）
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public Float computeDifferenceD() {
        // 差计算（仅作数值减法，无业务含义）
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // -300.22 plus tiny binary error from the double constructors is rounded at scale 2 to
        // exactly -300.22 before floatValue.
        b = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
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
public void throwWrappedFailureD() {
        // 异常包装抛出（手动抛异常，无业务含义）
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Like the other five throwWrappedFailure methods, this one throws on every call, so
            // its caller has to catch RuntimeException to go on.
            throw new RuntimeException(e);
        }
    }
public int randomSeed() {
        int r = (int) (Math.random() * 100000 + 1);
        return r;
    }
public int randomCode() {
        // Independent draw in 1..100000 from the shared Math.random generator.
        int r = (int) (Math.random() * 100000 + 1);
        return r;
    }
public Long parseFixedDate() {
        // 解析固定日期字符串（返回时间戳，仅作日期转换，无业务含义）
        Date d = null;
        // Stays 0 unless the parse below succeeds; it is boxed to Long on return.
        long ret = 0l;
        // Parses in the JVM default time zone, so the same string gives different epoch
        // milliseconds on devices set to different zones.
        SimpleDateFormat src = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String backDate = "2010-12-11 12:12:21";
        try {
            // The string matches the pattern field for field, so parse returns a Date whose
            // getTime fills ret.
            d = src.parse(backDate);
            ret = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }
/**
 * The layout is set before the companion runs, and runAll comes last. runAll catches the
 * RuntimeException of each throwWrappedFailure call, so onCreate returns.
 */
@Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if an Activity's onCreate never reaches
        // super.onCreate, so this call must stay.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_n13);

        final N13Companion library = new N13Companion();
        // The companion lives only in this local; the activity keeps no reference to it after run
        // returns.
        library.run();

        runAll();
    }
public int randomCount() {
        // The cast truncates toward zero, so 0.0 maps to 1 and values just under 1.0 map to
        // 100000.
        int r = (int) (Math.random() * 100000 + 1);
        return r;
    }
public Float computeQuotientG() {
        // 商计算（仅作数值除法，无业务含义）
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Same inputs and rounding as computeQuotientA, so both return 0.11f.
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
public Float computeQuotientA() {
        // 商计算（仅作数值除法，无业务含义）
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
public Float computeQuotientI() {
        // 商计算（仅作数值除法，无业务含义）
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
public Float computeQuotientC() {
        // 商计算（仅作数值除法，无业务含义）
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
public void checkClockOrder() {
        // 单调时钟验证（仅作时间判断，无业务含义）
        long t1 = System.currentTimeMillis();
        // Each condition reads currentTimeMillis anew, so this check can print a different line
        // from checkClockDirection.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
public Float computeDifferenceA() {
        // 差计算（仅作数值减法，无业务含义）
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // Subtracts then rounds: 12.33 minus 312.55 is about -300.22, and setScale(2) with
        // half-even rounding fixes it at -300.22.
        b = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }
public Date currentDateA() {
        // 获取当前日期（无实际意义，仅作演示）
        return new Date();
    }
public Date currentDate() {
        // 获取当前日期（无实际意义，仅作演示）
        return new Date();
    }
public Float computeDifferenceC() {
        // 差计算（仅作数值减法，无业务含义）
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        b = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }
public Float computeQuotientF() {
        // 商计算（仅作数值除法，无业务含义）
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // The double constructor stores 12.12 and 111.33 with their binary error; rounding to two
        // places removes it from the result.
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
public Float computeQuotientH() {
        // 商计算（仅作数值除法，无业务含义）
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
public void checkClockRhythm() {
        // 单调时钟验证（仅作时间判断，无业务含义）
        long t1 = System.currentTimeMillis();
        // Wall-clock time can be set back between readings, so any of the three messages below may
        // appear.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
public void checkClockTrend() {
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
public Float computeDifferenceB() {
        // 差计算（仅作数值减法，无业务含义）
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // Same subtraction and rounding as the other three computeDifference methods, giving
        // -300.22f.
        b = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }
public void checkClockPhase() {
        // 单调时钟验证（仅作时间判断，无业务含义）
        long t1 = System.currentTimeMillis();
        // Takes its own reading as t1; later conditions compare it with fresh readings, not with
        // t1 from other checks.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}

/*
 * An Activity that, when created, sets its layout, runs a newly built companion object, and then
 * calls runAll. runAll calls a fixed list of argument-free helpers in the order written and
 * ignores their results. The helpers keep no state. They return HALF_EVEN-rounded BigDecimal
 * quotients and differences as Float, wrapped int products, random ids in 1..100000, parsed fixed
 * timestamps and current Dates; they also print clock comparisons, spin empty loops, or throw a
 * RuntimeException. The class has no access modifier, so only code in this package can name it in
 * source.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.M12Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class M12Activity extends Activity {

    public M12Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_m12);
        // The companion is built fresh and run before runAll, after the layout is set.
        new M12Companion().run();
        runAll();
    }

    /**
     * 12.12 / 111.33 is about 0.1089; dividing at scale 2 with mode 6 (HALF_EVEN) gives 0.11,
     * returned as the nearest float.
     */
    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal divide = b1.divide(b2,2,6);
        return divide.floatValue();
    }

    /**
     * Same division as computeQuotient, returning about 0.11.
     */
    public Float computeQuotient2() {
        BigDecimal b1 = new BigDecimal(12.12);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal divide = b1.divide(b2,2,6);
        return divide.floatValue();
    }

    public Float computeQuotient3() {
        BigDecimal b1 = new BigDecimal(12.12);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal divide = b1.divide(b2,2,6);
        return divide.floatValue();
    }

    /**
     * The formatter uses the default locale and time zone, so the resulting epoch milliseconds
     * depend on the device zone. If parsing fails, the stack trace prints and 0 is returned.
     */
    public Long parseFixedTime() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * now is read first, then the clock is read again for the < test and again for the == test. A
     * wall-clock change between reads can send it to the first branch.
     */
    public void logTimeOrder() {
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
     * The local checked Exception is wrapped and rethrown at once, so this method never returns
     * normally.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() in [0, 1), scaled and shifted, gives [1, 100001); truncation yields 1..100000.
     * For example, 0.25 gives 25001.
     */
    public int randomId() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * The double constructors hold the exact binary values of 12.33 and 312.55. Their error is far
     * smaller than 0.005, so rounding to two places gives exactly −300.22.
     */
    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2).setScale(2, 6);
        return difference.floatValue();
    }

    /**
     * A new Date holding the time of this call.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Counts i from 0 to 9 with no body; no effect.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    public int randomId2() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same −300.22 difference, returned as a Float.
     */
    public Float computeDifference2() {
        BigDecimal b1 = new BigDecimal(12.33);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2).setScale(2, 6);
        return difference.floatValue();
    }

    /**
     * The product of 10 through 29 overflows int and wraps silently to its low 32 bits. The range
     * holds eighteen factors of two, so the result is a nonzero multiple of 2^18.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfRange2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Duplicate difference helper; results are dropped in runAll.
     */
    public Float computeDifference3() {
        BigDecimal b1 = new BigDecimal(12.33);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2).setScale(2, 6);
        return difference.floatValue();
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A fresh draw in 1..100000 on each call.
     */
    public int randomId3() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Always throws; the RuntimeException keeps the original Exception as its cause for the
     * printed trace.
     */
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines, chosen by up to two fresh clock reads compared with the
     * baseline.
     */
    public void logTimeOrder2() {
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
     * Each call allocates a new Date at the current time.
     */
    public Date currentDate3() {
        Date date = new Date();
        return date;
    }

    public Date currentDate4() {
        Date date = new Date();
        return date;
    }

    /**
     * Subtract, then setScale(2, HALF_EVEN): −300.22.
     */
    public Float computeDifference4() {
        BigDecimal b1 = new BigDecimal(12.33);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2).setScale(2, 6);
        return difference.floatValue();
    }

    public void logTimeOrder3() {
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
     * Rethrows as an unchecked exception, so callers are not forced to declare or catch it.
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * HH reads the hour as 0–23. A string that does not match the pattern gives a printed trace
     * and a result of 0.
     */
    public Long parseFixedTime2() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public void logTimeOrder4() {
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
     * Twenty multiplications (i = 10..29), with int wraparound from early on.
     */
    public int productOfRange3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfRange4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Another copy of the fixed parse; it creates its own SimpleDateFormat, so it shares no
     * formatter with the other copies.
     */
    public Long parseFixedTime3() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * One baseline read and up to two comparison reads of System.currentTimeMillis().
     */
    public void logTimeOrder5() {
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
     * Range 1..100000, as in randomId.
     */
    public int randomId4() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Never returns normally.
     */
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fixed int product, the same on every call.
     */
    public int productOfRange5() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * A new Date each call; callers own the returned object.
     */
    public Date currentDate5() {
        Date date = new Date();
        return date;
    }

    /**
     * Throws a RuntimeException wrapping a locally made Exception.
     */
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfRange6() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Ten empty passes; no state is touched.
     */
    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns about −300.22f.
     */
    public Float computeDifference5() {
        BigDecimal b1 = new BigDecimal(12.33);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2).setScale(2, 6);
        return difference.floatValue();
    }

    public void runAll() {
        // Every call here takes no arguments, and its return value is ignored.
        logTimeOrder2();
        emptyLoop2();
        currentDate4();
        productOfRange3();
        computeQuotient2();
        throwFailure4();
        logTimeOrder4();
        productOfRange4();
        logTimeOrder5();
        randomId4();
        throwFailure6();
        productOfRange6();
        emptyLoop4();
        parseFixedTime();
        logTimeOrder();
        randomId();
        computeDifference();
        productOfRange2();
        currentDate();
        currentDate2();
        computeDifference2();
        randomId2();
        computeDifference3();
        emptyLoop();
        throwFailure2();
        randomId3();
        currentDate3();
        emptyLoop3();
        computeDifference4();
        logTimeOrder3();
        throwFailure3();
        parseFixedTime2();
        parseFixedTime3();
        currentDate5();
        throwFailure5();
        productOfRange5();
        computeDifference5();
        computeQuotient3();
        computeQuotient();
        productOfRange();
        throwFailure();
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Wraps and rethrows, so it always exits by exception.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}

/*
 * An Activity that, when created, sets its layout, runs a newly built companion object, and then
 * calls runAll. runAll calls a fixed list of argument-free helpers in the order written and drops
 * their results. The helpers share no fields. They return rounded BigDecimal quotients and
 * differences as Float, wrapped int products, random ids in 1..100000, a parsed fixed timestamp
 * and current Dates; they also print clock comparisons, run empty loops, or throw a
 * RuntimeException.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.N13Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class N13Activity extends Activity {

    public N13Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_n13);
        // A new companion instance is built and run after setContentView and before runAll.
        new N13Companion().run();
        runAll();
    }

    /**
     * Math.random() is in [0, 1), so the value before the cast lies in [1, 100001) and truncates
     * to 1..100000. For example, 0.9 gives 90001.
     */
    public int randomId() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same range and formula as randomId.
     */
    public int randomId2() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomId3() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * A new Date holding the clock time of this call.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value. The gap from 12.33 and 312.55 is far
     * below 0.005, so rounding to two places with HALF_EVEN (mode 6) gives exactly −300.22.
     */
    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2).setScale(2, 6);
        return difference.floatValue();
    }

    public Float computeDifference2() {
        BigDecimal b1 = new BigDecimal(12.33);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2).setScale(2, 6);
        return difference.floatValue();
    }

    /**
     * The checked Exception is wrapped in a RuntimeException and rethrown at once, so the method
     * never returns normally.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 12.12 / 111.33 is about 0.1089; scale 2 with HALF_EVEN gives 0.11, returned as the nearest
     * float. The divisor is a fixed nonzero value, so the division cannot throw.
     */
    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal divide = b1.divide(b2,2,6);
        return divide.floatValue();
    }

    /**
     * Always throws; the trace shows the wrapper with the original Exception as its cause.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomId4() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same −300.22 difference as computeDifference.
     */
    public Float computeDifference3() {
        BigDecimal b1 = new BigDecimal(12.33);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2).setScale(2, 6);
        return difference.floatValue();
    }

    public int randomId5() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same 0.11 quotient as computeQuotient.
     */
    public Float computeQuotient2() {
        BigDecimal b1 = new BigDecimal(12.12);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal divide = b1.divide(b2,2,6);
        return divide.floatValue();
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * now is read once, and each comparison reads the clock again. The middle branch needs the
     * third read to equal now; a wall clock set back between reads leads to the first branch.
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

    public int randomId6() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * The formatter uses the default locale and time zone, so the epoch milliseconds depend on the
     * device zone. On a ParseException the trace prints and 0 is returned.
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

    public Float computeQuotient3() {
        BigDecimal b1 = new BigDecimal(12.12);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal divide = b1.divide(b2,2,6);
        return divide.floatValue();
    }

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    public Float computeDifference4() {
        BigDecimal b1 = new BigDecimal(12.33);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2).setScale(2, 6);
        return difference.floatValue();
    }

    /**
     * Each call takes no arguments, and the returned values are not kept.
     */
    public void runAll() {
        randomId5();
        computeQuotient2();
        logTimeOrder();
        parseFixedTime();
        computeQuotient3();
        emptyLoop5();
        productOfRange5();
        productOfRange6();
        throwFailure4();
        productOfRange7();
        productOfRange8();
        computeQuotient5();
        currentDate3();
        randomId2();
        currentDate();
        computeDifference2();
        productOfRange();
        throwFailure();
        computeQuotient();
        throwFailure2();
        emptyLoop();
        randomId4();
        emptyLoop2();
        productOfRange2();
        computeDifference3();
        emptyLoop3();
        emptyLoop4();
        throwFailure3();
        randomId6();
        productOfRange3();
        productOfRange4();
        currentDate2();
        computeDifference4();
        emptyLoop6();
        computeDifference5();
        emptyLoop7();
        computeQuotient4();
        computeQuotient6();
        randomId();
        randomId3();
        computeDifference();
    }

    /**
     * Wraps and rethrows, so it never completes normally.
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes with no effect.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The product of 10 through 29 far exceeds int range, and int multiplication wraps silently to
     * the low 32 bits. With eighteen factors of two in the range, the result is a nonzero multiple
     * of 2^18.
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

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A fresh Date at call time.
     */
    public Date currentDate3() {
        Date date = new Date();
        return date;
    }

    public int productOfRange3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns about −300.22f; a float cannot store that decimal exactly.
     */
    public Float computeDifference5() {
        BigDecimal b1 = new BigDecimal(12.33);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2).setScale(2, 6);
        return difference.floatValue();
    }

    public int productOfRange4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Counts from 0 to 9 with no body and no result.
     */
    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRange5() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfRange6() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product; the value is identical on every call.
     */
    public int productOfRange7() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void emptyLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfRange8() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same HALF_EVEN two-place quotient, about 0.11.
     */
    public Float computeQuotient4() {
        BigDecimal b1 = new BigDecimal(12.12);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal divide = b1.divide(b2,2,6);
        return divide.floatValue();
    }

    public Float computeQuotient5() {
        BigDecimal b1 = new BigDecimal(12.12);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal divide = b1.divide(b2,2,6);
        return divide.floatValue();
    }

    /**
     * Another 0.11 quotient copy; it reads no fields, so call order does not change it.
     */
    public Float computeQuotient6() {
        BigDecimal b1 = new BigDecimal(12.12);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal divide = b1.divide(b2,2,6);
        return divide.floatValue();
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty passes; removing it changes no result.
     */
    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

}

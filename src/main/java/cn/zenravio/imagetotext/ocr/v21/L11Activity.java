/*
 * An Activity that, when created, sets its layout, runs a newly built companion object, and then
 * calls runAll. runAll calls a long fixed list of argument-free helpers in the order written and
 * ignores every return value. The helpers share no fields. They return rounded BigDecimal results
 * as Float, wrapped int products, random ids, parsed timestamps and current Dates; they also print
 * clock comparisons, spin empty loops, or throw. Each throwFailure call in runAll has its own
 * try/catch that prints the stack trace, so the list keeps going past it.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.L11Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class L11Activity extends Activity {

    public L11Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_l11);
        // A new companion instance is built on every onCreate and runs after the layout is set but
        // before runAll starts.
        new L11Companion().run();
        // runAll catches the RuntimeException that each throwFailure helper always throws, so
        // every helper runs and onCreate returns normally.
        runAll();
    }

    /**
     * Math.random() is in [0, 1), so the scaled value lies in [1, 100001) and the int cast
     * truncates it to 1..100000. For example, 0.5 becomes 50001.0 and is returned as 50001.
     */
    public int randomId() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float computeQuotient2() {
        // new BigDecimal(double) keeps the exact binary value of the double, which is near the
        // decimal literal but not equal to it. The two-place rounding below hides that gap.
        BigDecimal b1 = new BigDecimal(12.12);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(111.33);
        // Scale 2 with rounding mode 6 (HALF_EVEN): 12.12 / 111.33 is about 0.1089, which rounds
        // to 0.11. floatValue then gives the float nearest 0.11.
        BigDecimal divide = b1.divide(b2,2,6);
        return divide.floatValue();
    }

    /**
     * Each call builds a new Date holding the clock time at that moment, so two calls can differ.
     */
    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    /**
     * Same formula as randomId; every call draws a fresh value, so results repeat only by chance
     * within 1..100000.
     */
    public int randomId2() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * The loop has no body and touches no state; it counts i from 0 to 9 and returns.
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like emptyLoop2, ten empty passes with no effect or result.
     */
    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same division as computeQuotient2, so it also returns about 0.11 after HALF_EVEN rounding to
     * two places.
     */
    public Float computeQuotient3() {
        BigDecimal b1 = new BigDecimal(12.12);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal divide = b1.divide(b2,2,6);
        return divide.floatValue();
    }

    public int randomId3() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * The clock is read once into now and again for each comparison, so the else-if compares a
     * third reading. The first message needs the wall clock to be set back between reads. The
     * second needs the third read to still equal now. Any later reading prints the last one.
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
     * 12.33 − 312.55 = −300.22. The binary error from the double constructors is far below 0.005,
     * so setScale(2, HALF_EVEN) gives exactly −300.22 before the conversion to float.
     */
    public Float computeDifference2() {
        BigDecimal b1 = new BigDecimal(12.33);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2).setScale(2, 6);
        return difference.floatValue();
    }

    /**
     * Same subtraction and rounding as computeDifference2, giving about −300.22f.
     */
    public Float computeDifference3() {
        BigDecimal b1 = new BigDecimal(12.33);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2).setScale(2, 6);
        return difference.floatValue();
    }

    /**
     * Another copy of the −300.22 difference; it reads no fields, so call order does not matter.
     */
    public Float computeDifference4() {
        BigDecimal b1 = new BigDecimal(12.33);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2).setScale(2, 6);
        return difference.floatValue();
    }

    /**
     * Works like logTimeOrder: one baseline read, then fresh reads for each comparison, with
     * exactly one of three lines printed.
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

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The checked Exception is caught at once and rethrown wrapped in a RuntimeException, so the
     * method never returns normally and needs no throws clause. The printed trace shows the
     * wrapper and its cause.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes; removing it changes no result.
     */
    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always ends by throwing; in runAll the call is wrapped so the helpers after it still run.
     */
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw as throwFailure2; any caller that does not catch RuntimeException is cut
     * short here.
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * SimpleDateFormat uses the default locale and time zone, so the returned milliseconds since
     * the epoch depend on the device's zone setting. If parsing fails, the stack trace is printed
     * and 0 is returned.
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

    /**
     * Three clock reads at most; which message prints depends only on how the second and third
     * reads compare with the first.
     */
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
     * Always throws a RuntimeException whose cause is the locally created Exception.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The true product of 10 through 29 is far beyond int range, and Java int multiplication wraps
     * silently, so the result is the low 32 bits of that product. The range holds eighteen factors
     * of two, so the wrapped value is still a nonzero multiple of 2^18.
     */
    public int productOfRange3() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Prints one of three lines based on fresh clock reads against a baseline taken just before.
     */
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
     * The returned Date is a new object on each call, so callers may change it without affecting
     * later calls.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Same wrapped product of 10..29 as productOfRange3; each call gives the same int.
     */
    public int productOfRange4() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Output only; nothing is returned or stored.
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
     * Returns a value from 1 to 100000, the same range as randomId.
     */
    public int randomId4() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Like the other logTimeOrder variants, it prints exactly one line per call.
     */
    public void logTimeOrder6() {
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
     * The loop runs 20 times (i = 10..29), and the running product overflows int early and keeps
     * wrapping.
     */
    public int productOfRange5() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same fixed product; the result does not depend on state or time.
     */
    public int productOfRange6() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * HH is the 0–23 hour field, so the hour in the fixed string is read as 24-hour time. On a
     * ParseException the method still returns, with 0.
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
     * HALF_EVEN to two places, giving about 0.11 as a Float.
     */
    public Float computeQuotient4() {
        BigDecimal b1 = new BigDecimal(12.12);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal divide = b1.divide(b2,2,6);
        return divide.floatValue();
    }

    /**
     * Calls run top to bottom. The throwFailure helpers always throw; each such exception is caught
     * here so the helpers after it still run.
     */
    public void runAll() {
        // Every return value in this list is dropped. The visible output comes from the
        // logTimeOrder lines, the stack traces printed by the catches, and any parse failure.
        productOfRange3();
        productOfRange4();
        try {
            throwFailure4();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeQuotient();
        emptyLoop3();
        randomId3();
        computeDifference7();
        emptyLoop4();
        logTimeOrder4();
        computeDifference8();
        computeQuotient4();
        computeDifference9();
        randomId4();
        logTimeOrder();
        computeDifference();
        try {
            throwFailure2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        emptyLoop2();
        randomId();
        computeDifference3();
        parseFixedTime();
        randomId2();
        try {
            throwFailure3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDate();
        logTimeOrder2();
        productOfRange();
        productOfRange2();
        computeDifference4();
        computeDifference5();
        logTimeOrder3();
        computeQuotient2();
        computeDifference6();
        productOfRange5();
        productOfRange6();
        parseFixedTime2();
        computeQuotient3();
        currentDate2();
        logTimeOrder5();
        logTimeOrder6();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // The list ends here; control returns to onCreate normally, because every throwing call
        // above is caught.
        emptyLoop();
        computeDifference2();
    }

    /**
     * Same −300.22 result as the other computeDifference copies.
     */
    public Float computeDifference5() {
        BigDecimal b1 = new BigDecimal(12.33);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2).setScale(2, 6);
        return difference.floatValue();
    }

    /**
     * Divides with scale 2 and mode 6; since the divisor is a fixed nonzero value, the division
     * never throws.
     */
    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal divide = b1.divide(b2,2,6);
        return divide.floatValue();
    }

    /**
     * Subtracts first, then rounds to two places. Rounding the operands first would give the same
     * −300.22 here.
     */
    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2).setScale(2, 6);
        return difference.floatValue();
    }

    /**
     * Duplicate of computeDifference, with no side effects.
     */
    public Float computeDifference6() {
        BigDecimal b1 = new BigDecimal(12.33);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2).setScale(2, 6);
        return difference.floatValue();
    }

    /**
     * Returns about −300.22f; a float cannot hold −300.22 exactly.
     */
    public Float computeDifference7() {
        BigDecimal b1 = new BigDecimal(12.33);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2).setScale(2, 6);
        return difference.floatValue();
    }

    /**
     * Same computation again; it reads no fields.
     */
    public Float computeDifference8() {
        BigDecimal b1 = new BigDecimal(12.33);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2).setScale(2, 6);
        return difference.floatValue();
    }

    /**
     * The last difference copy; it too is called only from runAll here.
     */
    public Float computeDifference9() {
        BigDecimal b1 = new BigDecimal(12.33);
        // 初始化BigDecimal实例
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2).setScale(2, 6);
        return difference.floatValue();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic with silent wraparound, returning the same value
     * on every call.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same as productOfRange; a long would still overflow, since the true product is above 2^63.
     */
    public int productOfRange2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

}

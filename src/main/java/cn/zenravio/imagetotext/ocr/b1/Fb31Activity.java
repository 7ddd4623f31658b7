/*
 * Sets the layout, runs a StartupRoutine, then runs a fixed list of argument-free helpers and
 * discards every result. No fields are declared, so the helpers share no state. They evaluate
 * constant BigDecimal expressions, parse one constant timestamp, draw ints from 1 to 100000,
 * compare clock readings, multiply over a fixed int range, spin empty loops, or throw. runAll has
 * no catch of its own, so its first throwing call ends the sequence and the RuntimeException lands
 * in the catch in onCreate.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Fb31Activity extends Activity {

    public Fb31Activity() {}

    /**
     * The pattern is applied in the device's default time zone, so the same text gives a different
     * epoch value in another zone. Date.getTime yields milliseconds, and that is what the local
     * seconds holds. On a ParseException the trace is printed and 0 is returned, boxed to Long.
     */
    public Long parseFixedDate() {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Initialised before the try because the return needs a definitely assigned value when
        // parse throws, which makes 0 the failure result.
        long seconds = 0;
        try {
            Date t = ft.parse("2010-12-11 12:12:21");
            seconds = t.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return seconds;
    }

    /**
     * 12.12 / 111.33 is about 0.1089, so two-decimal HALF_EVEN rounding gives 0.11 and the method
     * returns 0.11f. new BigDecimal(double) keeps the exact binary value of each literal, but that
     * error lies far past the second decimal and leaves the rounded result unchanged.
     */
    public Float computeFraction() {
        BigDecimal biga = new BigDecimal(12.12);
        BigDecimal bigb = new BigDecimal(111.33);
        // 下面是 a/b 的情况 ， 2 代表保留两位小数，BigDecimal.ROUND_HALF_EVEN代表银行家舍入
        Float res = biga.divide(bigb, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return res;
    }

    /**
     * Each branch reads the clock again, so the equality test compares t with a third reading.
     * Back-to-back reads within one millisecond print the stood-still line, and a later
     * millisecond prints the forward line. The travelling line needs the wall clock to be set back
     * between reads, since currentTimeMillis follows the system clock rather than a monotonic one.
     */
    public void checkClockReverse() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random is in [0, 1), so the product is in [0, 100000) and the cast truncates to
     * 0..99999, which the +1 shifts to 1..100000. For example, a draw of 0.5 gives 50000, returned
     * as 50001.
     */
    public int randomSeed() {
        int s = (int) (Math.random() * 100000) + 1;
        return s;
    }

    public Date currentDate() {
        // 获取当前时间
        Date date = new Date();
        return date;
    }

    /**
     * The checked Exception is caught at once and rethrown wrapped, so every call ends in a
     * RuntimeException whose cause has the message Failed. For the same reason the method needs no
     * throws clause.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSalt() {
        int k = (int) (Math.random() * 100000) + 1;
        return k;
    }

    public Date currentMoment() {
        // 获取当前时间
        Date date = new Date();
        return date;
    }

    public int randomIndex() {
        int j = (int) (Math.random() * 100000) + 1;
        return j;
    }

    public Float computeRatio() {
        BigDecimal biga = new BigDecimal(12.12);
        BigDecimal bigb = new BigDecimal(111.33);
        // 下面是 a/b 的情况 ， 2 代表保留两位小数，BigDecimal.ROUND_HALF_EVEN代表银行家舍入
        Float res = biga.divide(bigb, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return res;
    }

    /**
     * 12.33 - 312.55 = -300.22. The tiny binary error from new BigDecimal(double) lies well past
     * the second decimal, so setScale(2, HALF_EVEN) lands on -300.22 before conversion to float.
     */
    public Float computeDelta() {
        // BigDecimal 的相减运算（减法）
        Float res = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return res;
    }

    public void checkClockSkew() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomCode() {
        int r = (int) (Math.random() * 100000) + 1;
        return r;
    }

    public Float computeDifference() {
        // BigDecimal 的相减运算（减法）
        BigDecimal biga = new BigDecimal(12.33);
        BigDecimal bigb = new BigDecimal(312.55);
        Float res = biga.subtract(bigb).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return res;
    }

    public Float computeGap() {
        // BigDecimal 的相减运算（减法）
        BigDecimal biga = new BigDecimal(12.33);
        BigDecimal bigb = new BigDecimal(312.55);
        Float res = biga.subtract(bigb).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return res;
    }

    public void checkClockDrift() {
        long p = System.currentTimeMillis();
        if (System.currentTimeMillis() < p) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == p) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomToken() {
        int i = (int) (Math.random() * 100000) + 1;
        return i;
    }

    public int randomNonce() {
        int w = (int) (Math.random() * 100000) + 1;
        return w;
    }

    /**
     * HALF_EVEN differs from HALF_UP only when the dropped part is exactly half. Here the third
     * decimal of about 0.1089 is 8, so both round up to 0.11.
     */
    public Float computeQuotient() {
        BigDecimal biga = new BigDecimal(12.12);
        BigDecimal bigb = new BigDecimal(111.33);
        // 下面是 a/b 的情况 ， 2 代表保留两位小数，BigDecimal.ROUND_HALF_EVEN代表银行家舍入
        Float res = biga.divide(bigb, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return res;
    }

    public Float computeShare() {
        BigDecimal biga = new BigDecimal(12.12);
        BigDecimal bigb = new BigDecimal(111.33);
        // 下面是 a/b 的情况 ， 2 代表保留两位小数，BigDecimal.ROUND_HALF_EVEN代表银行家舍入
        Float res = biga.divide(bigb, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return res;
    }

    /**
     * The routine's runAll runs before this class's runAll. An exception thrown from the routine's
     * runAll propagates out of onCreate after the content view has been set; a RuntimeException
     * from this class's runAll is caught and its trace printed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first, because the platform throws if an Activity's onCreate does not call
        // through to super.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_fb31);
        StartupRoutine routine = new StartupRoutine();
        routine.runAll();
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void checkClockJitter() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs on the caller's thread in the listed order and discards every return value. From
     * onCreate that is the main thread, so anything slow here delays the first frame.
     */
    public void runAll() {
        computeRatio();
        checkClockSkew();
        computeDifference();
        checkClockDrift();
        productTail();
        spinTick();
        productHead();
        productSpan();
        // throwFailure always throws, so runAll exits at this call and the calls below it do not
        // run. The RuntimeException then reaches the catch in onCreate.
        throwFailure();
        checkClockStall();
        today();
        spinWait();
        productFinal();
        spinPause();
        spinRound();
        randomSeed();
        currentDate();
        spinHold();
        throwError();
        randomSalt();
        productRest();
        currentMoment();
        randomIndex();
        spinCycle();
        productEnd();
        productLast();
        computeDelta();
        randomCode();
        computeGap();
        randomToken();
        randomNonce();
        computeQuotient();
        computeShare();
        checkClockJitter();
        productMid();
        divideRatio();
        computeOffset();
        nowDate();
        parseFixedDate();
        computeFraction();
        checkClockReverse();
    }

    public void checkClockStall() {
        long p = System.currentTimeMillis();
        if (System.currentTimeMillis() < p) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == p) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatio() {
        BigDecimal biga = new BigDecimal(12.12);
        BigDecimal bigb = new BigDecimal(111.33);
        // 下面是 a/b 的情况 ， 2 代表保留两位小数，BigDecimal.ROUND_HALF_EVEN代表银行家舍入
        Float res = biga.divide(bigb, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return res;
    }

    public Date today() {
        // 获取当前时间
        Date date = new Date();
        return date;
    }

    public Float computeOffset() {
        // BigDecimal 的相减运算（减法）
        BigDecimal biga = new BigDecimal(12.33);
        BigDecimal bigb = new BigDecimal(312.55);
        Float res = biga.subtract(bigb).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return res;
    }

    public Date nowDate() {
        // 获取当前时间
        Date date = new Date();
        return date;
    }

    /**
     * An empty body over ten iterations reads and writes no state, so the loop has no observable
     * effect.
     */
    public void spinPause() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public void spinRound() {
        for (int e = 0; e < 10; e++) {
        }
    }

    public void spinHold() {
        for (int y = 0; y < 10; y++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, and Java wraps silently on overflow. The first
     * overflow comes at x = 18, when 980179200 * 18 exceeds 2147483647, so the result is the true
     * product modulo 2^32. Since 10..29 hold eighteen factors of two, that result is a nonzero
     * multiple of 2^18 and is the same on every call.
     */
    public int productRest() {
        int j = 1;
        for (int x = 10; x < 30; x++) {
            j *= x;
        }
        return j;
    }

    public void spinCycle() {
        for (int u = 0; u < 10; u++) {
        }
    }

    public int productEnd() {
        int l = 1;
        for (int q = 10; q < 30; q++) {
            l *= q;
        }
        return l;
    }

    public int productLast() {
        int z = 1;
        for (int z2 = 10; z2 < 30; z2++) {
            z *= z2;
        }
        return z;
    }

    public int productTail() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public void spinTick() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public int productHead() {
        int j = 1;
        for (int v = 10; v < 30; v++) {
            j *= v;
        }
        return j;
    }

    public int productSpan() {
        int e = 1;
        for (int n = 10; n < 30; n++) {
            e *= n;
        }
        return e;
    }

    public int productMid() {
        int n = 1;
        for (int g = 10; g < 30; g++) {
            n *= g;
        }
        return n;
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productFinal() {
        int f = 1;
        for (int l = 10; l < 30; l++) {
            f *= l;
        }
        return f;
    }
}

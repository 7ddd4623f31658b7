/*
 * Sets the layout, runs a WarmupRoutine, then runs a fixed list of argument-free helpers and
 * discards what they return. With no fields, the helpers share no state. They compute constant
 * BigDecimal values, parse one constant timestamp, draw ints from 1 to 100000, compare clock
 * readings, multiply over a fixed int range, spin empty loops, or throw. onCreate calls runAll
 * without a catch of its own, so finishing the sequence depends on runAll absorbing its throwing
 * calls.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.WarmupRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Gb32Activity extends Activity {

    /**
     * The platform creates Activities through this no-argument constructor, so per-instance setup
     * belongs in onCreate.
     */
    public Gb32Activity() {}

    public Date today() {
        // 获取当前时间
        Date date = new Date();
        return date;
    }

    public int randomCode() {
        int s = (int) (Math.random() * 100000) + 1;
        return s;
    }

    /**
     * Returns -300.22f: 12.33 - 312.55 = -300.22, and setScale(2, HALF_EVEN) drops the binary
     * error that new BigDecimal(double) carries far beyond the second decimal.
     */
    public Float computeDifference() {
        // BigDecimal 的相减运算（减法）
        BigDecimal biga = new BigDecimal(12.33);
        BigDecimal bigb = new BigDecimal(312.55);
        Float res = biga.subtract(bigb).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return res;
    }

    /**
     * The branch tests read the clock again, so t is compared against later readings. Reads in the
     * same millisecond print the stood-still line. The travelling line appears only if the wall
     * clock moves back between reads.
     */
    public void checkClockSkew() {
        long b = System.currentTimeMillis();
        if (System.currentTimeMillis() < b) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == b) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomToken() {
        int w = (int) (Math.random() * 100000) + 1;
        return w;
    }

    /**
     * Parses the constant with the pattern in the default time zone and returns milliseconds since
     * the epoch from Date.getTime, so changing the device zone changes the result. On a
     * ParseException the trace is printed and 0 is returned.
     */
    public Long parseFixedTime() {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long seconds = 0;
        try {
            Date t = ft.parse("2010-12-11 12:12:21");
            seconds = t.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return seconds;
    }

    public void checkClockDrift() {
        long u = System.currentTimeMillis();
        if (System.currentTimeMillis() < u) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == u) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught in place and rethrown as the cause
     * of a RuntimeException.
     */
    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 12.12 / 111.33 is about 0.1089. Keeping two decimals with HALF_EVEN gives 0.11, since the
     * first dropped digit is 8, so every call returns 0.11f.
     */
    public Float computeRatio() {
        BigDecimal biga = new BigDecimal(12.12);
        BigDecimal bigb = new BigDecimal(111.33);
        // 下面是 a/b 的情况 ， 2 代表保留两位小数，BigDecimal.ROUND_HALF_EVEN代表银行家舍入
        Float res = biga.divide(bigb, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return res;
    }

    public void checkClockJitter() {
        long u = System.currentTimeMillis();
        if (System.currentTimeMillis() < u) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == u) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeGap() {
        // BigDecimal 的相减运算（减法）
        BigDecimal biga = new BigDecimal(12.33);
        BigDecimal bigb = new BigDecimal(312.55);
        Float res = biga.subtract(bigb).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return res;
    }

    public Long parseFixedInstant() {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long seconds = 0;
        try {
            Date t = ft.parse("2010-12-11 12:12:21");
            seconds = t.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return seconds;
    }

    public Long parseFixedDate() {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long seconds = 0;
        try {
            Date t = ft.parse("2010-12-11 12:12:21");
            seconds = t.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return seconds;
    }

    public Date nowDate() {
        // 获取当前时间
        Date date = new Date();
        return date;
    }

    public Long parseFixedMoment() {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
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
     * The range is 1..100000. A draw of 0.999999 truncates to 99999 and is returned as 100000,
     * while any draw below 0.00001 gives 1.
     */
    public int randomSeed() {
        int p = (int) (Math.random() * 100000) + 1;
        return p;
    }

    public int randomKey() {
        int l = (int) (Math.random() * 100000) + 1;
        return l;
    }

    public void checkClockStall() {
        long h = System.currentTimeMillis();
        if (System.currentTimeMillis() < h) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == h) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNonce() {
        int k = (int) (Math.random() * 100000) + 1;
        return k;
    }

    /**
     * Returns a new mutable Date per call, so no two callers share an instance.
     */
    public Date currentDate() {
        // 获取当前时间
        Date date = new Date();
        return date;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same constants and rounding as computeDifference, so it also returns -300.22f.
     */
    public Float computeScale() {
        // BigDecimal 的相减运算（减法）
        BigDecimal biga = new BigDecimal(12.33);
        BigDecimal bigb = new BigDecimal(312.55);
        Float res = biga.subtract(bigb).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return res;
    }

    public void checkClockReverse() {
        long k = System.currentTimeMillis();
        if (System.currentTimeMillis() < k) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == k) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseStamp() {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long seconds = 0;
        try {
            Date t = ft.parse("2010-12-11 12:12:21");
            seconds = t.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return seconds;
    }

    public int randomSalt() {
        int h = (int) (Math.random() * 100000) + 1;
        return h;
    }

    /**
     * WarmupRoutine.runAll is called before runAll. An exception from WarmupRoutine.runAll leaves
     * onCreate after the layout has been set; runAll catches its own always-throwing calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because the platform throws if an Activity's onCreate does not call
        // super.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_gb32);
        // Constructed anew on every onCreate and held only in this local.
        WarmupRoutine routine = new WarmupRoutine();
        routine.runAll();
        // There is no catch here, so a RuntimeException from any helper other than the two caught
        // inside runAll would end onCreate.
        runAll();
    }

    public Date currentMoment() {
        // 获取当前时间
        Date date = new Date();
        return date;
    }

    public int randomSlot() {
        int i = (int) (Math.random() * 100000) + 1;
        return i;
    }

    /**
     * throwFailure and throwFault always throw; each call is caught here so the remaining calls
     * still run.
     */
    public void runAll() {
        parseFixedDate();
        parseFixedMoment();
        randomKey();
        randomNonce();
        currentDate();
        // Without this catch, the RuntimeException from throwFailure would stop runAll here and
        // escape onCreate, which has no catch of its own.
        try {
            throwFailure();
        } catch (RuntimeException e) {
            // Printing the trace is the only handling. The exception's cause is the checked
            // Exception with the message Failed.
            e.printStackTrace();
        }
        checkClockReverse();
        randomSalt();
        randomSlot();
        productFinal();
        randomIndex();
        randomTail();
        currentDateTime();
        today();
        productSpan();
        checkClockSkew();
        randomToken();
        parseFixedTime();
        checkClockDrift();
        try {
            throwFault();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeRatio();
        productHead();
        checkClockJitter();
        computeGap();
        productMid();
        parseFixedInstant();
        nowDate();
        randomSeed();
        checkClockStall();
        spinWait();
        spinRound();
        computeScale();
        parseStamp();
        currentMoment();
        productTail();
        randomId();
        nowInstant();
        spinHold();
        spinTick();
        randomCode();
        computeDifference();
    }

    /**
     * An independent draw in 1..100000 from the generator behind Math.random, so equal values
     * across calls are possible.
     */
    public int randomId() {
        int g = (int) (Math.random() * 100000) + 1;
        return g;
    }

    public int randomIndex() {
        int m = (int) (Math.random() * 100000) + 1;
        return m;
    }

    public Date nowInstant() {
        // 获取当前时间
        Date date = new Date();
        return date;
    }

    public int randomTail() {
        int a = (int) (Math.random() * 100000) + 1;
        return a;
    }

    /**
     * Returns a fresh Date for the current millisecond.
     */
    public Date currentDateTime() {
        // 获取当前时间
        Date date = new Date();
        return date;
    }

    public void spinTick() {
        for (int y = 0; y < 10; y++) {
        }
    }

    /**
     * Multiplies 10 through 29 as int, and Java wraps silently on overflow. The first overflow
     * comes when 980179200 is multiplied by 18, so the result is the product modulo 2^32. The
     * eighteen factors of two in 10..29 keep it a nonzero multiple of 2^18, and it is the same on
     * every call.
     */
    public int productSpan() {
        int r = 1;
        for (int b = 10; b < 30; b++) {
            r *= b;
        }
        return r;
    }

    public int productHead() {
        int o = 1;
        for (int d = 10; d < 30; d++) {
            o *= d;
        }
        return o;
    }

    public int productMid() {
        int w = 1;
        for (int i = 10; i < 30; i++) {
            w *= i;
        }
        return w;
    }

    public void spinWait() {
        for (int b = 0; b < 10; b++) {
        }
    }

    public void spinRound() {
        for (int u = 0; u < 10; u++) {
        }
    }

    public int productTail() {
        int k = 1;
        for (int q = 10; q < 30; q++) {
            k *= q;
        }
        return k;
    }

    public int productFinal() {
        int i = 1;
        for (int z = 10; z < 30; z++) {
            i *= z;
        }
        return i;
    }

    /**
     * Ten empty iterations that touch no state, so the call changes nothing.
     */
    public void spinHold() {
        for (int l = 0; l < 10; l++) {
        }
    }
}

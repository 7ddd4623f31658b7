/*
 * Sets the layout, runs a LaunchRoutine, then calls a fixed list of argument-free helpers and
 * ignores their results. With no fields declared, the helpers share no state. They compute
 * constant BigDecimal values, parse one constant timestamp, draw ints from 1 to 100000, compare
 * clock readings, multiply over a fixed int range, spin empty loops, or throw. How far runAll gets
 * depends on where its first throwing call sits: runAll catches nothing, and onCreate catches the
 * RuntimeException that stops it.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.LaunchRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class G6Activity extends Activity {

    public G6Activity() {}

    public int randomCode() {
        int q = (int) (Math.random() * 100000) + 1;
        return q;
    }

    /**
     * Divides 12.12 by 111.33 to two decimals with HALF_EVEN. The quotient is about 0.1089 and the
     * dropped digits start with 8, so it rounds up to 0.11 and returns 0.11f on every call.
     */
    public Float computeQuotient() {
        BigDecimal biga = new BigDecimal(12.12);
        BigDecimal bigb = new BigDecimal(111.33);
        // 下面是 a/b 的情况 ， 2 代表保留两位小数，BigDecimal.ROUND_HALF_EVEN代表银行家舍入
        Float res = biga.divide(bigb, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return res;
    }

    public int randomToken() {
        int e = (int) (Math.random() * 100000) + 1;
        return e;
    }

    /**
     * Compares the first reading with two later ones, since each branch calls currentTimeMillis
     * afresh. Readings within one millisecond print the stood-still line, and a later millisecond
     * prints the forward line. Only a wall-clock change between reads, such as the clock being set
     * back, prints the travelling line.
     */
    public void checkClockReverse() {
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12.33 minus 312.55 is -300.22. Rounding the long exact-double scale to two decimals removes
     * the binary error, so the method returns -300.22f.
     */
    public Float computeDifference() {
        // BigDecimal 的相减运算（减法）
        BigDecimal biga = new BigDecimal(12.33);
        BigDecimal bigb = new BigDecimal(312.55);
        Float res = biga.subtract(bigb).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return res;
    }

    /**
     * Truncating Math.random() * 100000 yields 0..99999, and the +1 shifts this to 1..100000. For
     * example, a draw of 0.123456 gives 12345, returned as 12346.
     */
    public int randomSeed() {
        int b = (int) (Math.random() * 100000) + 1;
        return b;
    }

    /**
     * Parses the constant text in the device's default time zone and returns Date.getTime, the
     * epoch value in milliseconds. The same text therefore yields different results on devices in
     * different zones. A ParseException is printed, and the method then returns 0.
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

    /**
     * Wraps a freshly thrown checked Exception in a RuntimeException and rethrows it, so the
     * method never returns normally. The cause keeps the message Failed.
     */
    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        long q = System.currentTimeMillis();
        if (System.currentTimeMillis() < q) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == q) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeShare() {
        BigDecimal biga = new BigDecimal(12.12);
        BigDecimal bigb = new BigDecimal(111.33);
        // 下面是 a/b 的情况 ， 2 代表保留两位小数，BigDecimal.ROUND_HALF_EVEN代表银行家舍入
        Float res = biga.divide(bigb, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return res;
    }

    public void throwIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDelay() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public Float computeRatio() {
        BigDecimal biga = new BigDecimal(12.12);
        BigDecimal bigb = new BigDecimal(111.33);
        // 下面是 a/b 的情况 ， 2 代表保留两位小数，BigDecimal.ROUND_HALF_EVEN代表银行家舍入
        Float res = biga.divide(bigb, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return res;
    }

    public int randomKey() {
        int d = (int) (Math.random() * 100000) + 1;
        return d;
    }

    public int randomNonce() {
        int m = (int) (Math.random() * 100000) + 1;
        return m;
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public int randomSalt() {
        int l = (int) (Math.random() * 100000) + 1;
        return l;
    }

    /**
     * Same parse as parseFixedTime. Each call allocates its own SimpleDateFormat, so the
     * formatter, which is not thread-safe, is never shared.
     */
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

    public int randomSlot() {
        int j = (int) (Math.random() * 100000) + 1;
        return j;
    }

    /**
     * An independent draw in 1..100000. Repeated calls can return the same value, because nothing
     * tracks earlier results.
     */
    public int randomId() {
        int b = (int) (Math.random() * 100000) + 1;
        return b;
    }

    public int randomIndex() {
        int t = (int) (Math.random() * 100000) + 1;
        return t;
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
     * LaunchRoutine.runAll is called before runAll. If LaunchRoutine.runAll throws, onCreate exits
     * with that exception after setContentView has run; a RuntimeException from runAll is caught.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before anything else, as the platform requires of every Activity's onCreate;
        // skipping it makes the platform throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_g6);
        // A new LaunchRoutine is built each time onCreate runs, including after the Activity is
        // recreated, and it is held only in this local.
        LaunchRoutine routine = new LaunchRoutine();
        routine.runAll();
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void throwCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Calls run in the listed order, on the main thread when reached from onCreate, and each
     * return value is dropped.
     */
    public void runAll() {
        computeRatio();
        randomNonce();
        parseFixedDate();
        productMid();
        spinTick();
        spinHold();
        randomId();
        parseFixedMoment();
        // throwTrouble always throws, so runAll stops at this ninth call and only the eight calls
        // above it have run. The RuntimeException then reaches the catch in onCreate.
        throwTrouble();
        checkClockJitter();
        checkClockStall();
        spinPause();
        computeGap();
        computeQuotient();
        checkClockReverse();
        spinRound();
        randomSeed();
        parseFixedTime();
        spinCycle();
        throwFault();
        checkClockSkew();
        throwAbort();
        computeShare();
        throwIssue();
        checkClockDelay();
        parseFixedInstant();
        randomKey();
        throwError();
        spinWait();
        randomSalt();
        parseStamp();
        randomSlot();
        randomIndex();
        throwCause();
        throwFailure();
        checkClockDrift();
        throwCrash();
        today();
        randomCode();
        randomToken();
        computeDifference();
    }

    /**
     * Prints one line per call from the same three-read comparison as checkClockReverse and
     * returns nothing.
     */
    public void checkClockJitter() {
        long z = System.currentTimeMillis();
        if (System.currentTimeMillis() < z) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == z) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long z = System.currentTimeMillis();
        if (System.currentTimeMillis() < z) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == z) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStall() {
        long i = System.currentTimeMillis();
        if (System.currentTimeMillis() < i) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == i) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current millisecond, so a caller can mutate it without affecting
     * later calls.
     */
    public Date today() {
        // 获取当前时间
        Date date = new Date();
        return date;
    }

    /**
     * Always returns -300.22f, because the operands are constants and nothing outside the method
     * is read.
     */
    public Float computeGap() {
        // BigDecimal 的相减运算（减法）
        BigDecimal biga = new BigDecimal(12.33);
        BigDecimal bigb = new BigDecimal(312.55);
        Float res = biga.subtract(bigb).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return res;
    }

    /**
     * Ten empty iterations that touch no state, so the call changes nothing beyond the time it
     * takes.
     */
    public void spinRound() {
        for (int n = 0; n < 10; n++) {
        }
    }

    public void spinCycle() {
        for (int h = 0; h < 10; h++) {
        }
    }

    public void spinWait() {
        for (int q = 0; q < 10; q++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps without error on overflow. After 17
     * the value is 980179200, and multiplying by 18 passes 2147483647. The final value is the
     * product modulo 2^32 as a signed int, nonzero because 10..29 contain only eighteen factors of
     * two.
     */
    public int productMid() {
        int s = 1;
        for (int h = 10; h < 30; h++) {
            s *= h;
        }
        return s;
    }

    public void spinTick() {
        for (int e = 0; e < 10; e++) {
        }
    }

    public void spinHold() {
        for (int m = 0; m < 10; m++) {
        }
    }

    public void spinPause() {
        for (int t = 0; t < 10; t++) {
        }
    }
}

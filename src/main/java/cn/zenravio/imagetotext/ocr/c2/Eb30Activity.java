/*
 * An Android activity that sets its layout and then runs a fixed series of independent calls,
 * first through SampleHelper3 and then through its own runAllChecks. The class has no fields, so
 * no method shares state with another. Each method builds its value from locals: a rounded
 * BigDecimal result, a new Date, a random int, a parsed fixed timestamp, an int product, or a
 * printed clock comparison. runAllChecks discards every result. Several methods wrap a checked
 * Exception in a RuntimeException, and the try blocks in onCreate catch these so creation still
 * finishes after setContentView.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleHelper3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Eb30Activity extends Activity {

    /**
     * Empty no-argument constructor; the framework creates activities through one like it.
     */
    public Eb30Activity() {
    }

    /**
     * 设置页面布局文件
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_eb30);
        // This helper's checks run first, before this class's own runAllChecks; anything it
        // throws is caught here.
        try {
            new SampleHelper3().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // runAllChecks reaches throwProblem at its eleventh call, which always throws; that
        // RuntimeException is caught here so onCreate completes.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The double constructor keeps the binary value of 12.12 and 111.33, not the decimal text.
     * Dividing at scale 2 with half-even rounding turns 0.10886… into 0.11, returned as 0.11f.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * time1 is read once, and each branch test reads the clock again. A tick between those reads
     * can skip "stood still" and print "moving forward". "Time travelling" needs the wall clock to
     * step backwards. Output goes to standard output.
     */
    public void checkClockSkew() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception becomes the cause of an unchecked
     * RuntimeException, so callers need not declare it.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Because of the double inputs, the raw difference is close to, but not exactly, −300.22.
     * setScale(2, half-even) rounds it to −300.22, returned as a Float. computeGap, computeDelta,
     * computeShift, computeOffset and computeMargin compute the same value.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeGap() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Math.random() is in [0, 1), so the sum is in [1, 100001) and the cast truncates to
     * 1..100000. For example, 0.999999 gives 100000.9, which becomes 100000.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeShift() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDate() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Same division as computeRatio, giving 0.11f; computeRate and computeQuotient repeat it.
     */
    public Float computeFraction() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The formatter reads the text in the device's default time zone, so the returned epoch
     * milliseconds vary with that setting. If parsing fails, the stack trace is printed and 0 is
     * returned.
     */
    public Long parseFixedTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same 1..100000 range as randomNumber; randomKey, randomId, randomIndex and randomSeed use
     * the same expression.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeRate() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parseFixedTime. A new SimpleDateFormat is built on each call, so no formatter
     * is shared between calls.
     */
    public Long parseSampleTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same three-way clock comparison as checkClockSkew; verifyClockAgain, checkClockOrder,
     * checkTimeFlow and verifyClock repeat it.
     */
    public void checkTimeTrend() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockAgain() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeMargin() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Like throwFailure, always ends with a RuntimeException wrapping an Exception with message
     * "Failed".
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockOrder() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentInstant() {
        return new Date();
    }

    public void checkTimeFlow() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClock() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Nothing is caught inside, so once throwProblem throws, the calls from productRange onward do
     * not execute on this path. throwAlert, throwFailure, raiseError, throwCrash and throwFault
     * would each end the method the same way.
     */
    public void runAllChecks() {
        randomCode();
        randomKey();
        computeOffset();
        checkTimeTrend();
        computeMargin();
        randomId();
        checkClockOrder();
        checkTimeFlow();
        randomSeed();
        nowTime();
        throwProblem();
        productRange();
        throwAlert();
        currentDate();
        throwFailure();
        pauseLoop();
        computeDifference();
        computeGap();
        idleLoop();
        randomNumber();
        computeDelta();
        computeShift();
        nowDate();
        currentTimestamp();
        computeFraction();
        parseFixedTime();
        factorial();
        computeRate();
        parseSampleTime();
        verifyClockAgain();
        raiseError();
        randomIndex();
        currentInstant();
        verifyClock();
        todayDate();
        computeQuotient();
        throwCrash();
        productSequence();
        computeRatio();
        checkClockSkew();
        throwFault();
    }

    /**
     * Returns a new Date for the current wall-clock time, as currentDate, nowDate,
     * currentTimestamp, currentInstant and todayDate do.
     */
    public Date nowTime() {
        return new Date();
    }

    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Wraps and rethrows, so it always ends with a RuntimeException whose cause carries "Failed";
     * throwCrash and throwAlert behave the same.
     */
    public void throwProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with no side effect and no result; idleLoop is identical.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. result1 is exact through i = 17 (980179200).
     * Multiplying by 18 would give 17643225600, past 2147483647, so from then on result1 holds the
     * true product modulo 2^32, read as a signed int.
     */
    public int factorial() {
        int result1 = 1;
        for (int i = 10; i < 30; i++) {
            result1*=i;
        }
        return result1;
    }

    public int productRange() {
        int result1 = 1;
        for (int i = 10; i < 30; i++) {
            result1*=i;
        }
        return result1;
    }

    /**
     * Returns the same wrapped product as factorial and productRange.
     */
    public int productSequence() {
        int result1 = 1;
        for (int i = 10; i < 30; i++) {
            result1*=i;
        }
        return result1;
    }
}

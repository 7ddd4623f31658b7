/*
 * Sets up an Activity screen. Its onCreate inflates a layout, runs a Cb28Companion, and then runs
 * runAllChecks, which calls each of the class's helpers exactly once in a fixed order. The helpers
 * are independent and share no state. They compute products, rounded BigDecimal results, random
 * integers, dates and a parsed timestamp, and runAllChecks discards all of them. Four helpers
 * always throw a wrapped exception, and each of those calls is caught separately so the rest of
 * the list keeps running.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Cb28Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Cb28Activity extends Activity {
    public Cb28Activity() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity setup must run before setContentView or any other work in this method.
        super.onCreate(savedInstanceState);
        // Setting the layout first means the content view is in place before the companion and the
        // checks run on this same thread.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_cb28);
        // A fresh companion is created on every onCreate, and its run call finishes before
        // runAllChecks begins.
        Cb28Companion companion = new Cb28Companion();
        companion.run();
        runAllChecks();
    }

    /**
     * Multiplies 10 through 29 as ints. The exact product is far past Integer.MAX_VALUE, so the
     * returned value is the wrapped low 32 bits, a multiple of 2^18 because the range has eighteen
     * factors of two.
     */
    public int multiplyRangeAlpha() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public int multiplyRangeEta() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public int multiplyRangeBeta() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public int multiplyRangeGamma() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public int multiplyRangeDelta() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public void idleSpinOne() {
        // The empty body means the method only runs the counter from 0 to 9.
        for (int i = 0; i < 10; i++) {}
    }

    public void idleSpinTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleSpinThree() {
        for (int i = 0; i < 10; i++) {}
    }

    public int multiplyRangeEpsilon() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public void idleSpinFour() {
        for (int i = 0; i < 10; i++) {}
    }

    public int multiplyRangeZeta() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public Float getNetBalance() {
        // new BigDecimal(double) holds the exact binary form of the literal, not the decimal
        // 12.33, and likewise for 312.55.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // The raw difference, about -300.22, is rounded half-even to two decimal places, giving
        // -300.22, which is then returned as the nearest float.
        return a.subtract(b)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // The quotient is rounded half-even to two places: 12.12 / 111.33 is about 0.1089, which
        // gives 0.11.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getNetTotal() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getNetChange() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    public Float getNetValue() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getQuotientRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void raiseFailure() {
        // The checked Exception is caught immediately and rethrown as a RuntimeException. So every
        // call ends in an unchecked throw with "Failed" as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public Float getRatioRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public int pickRandomNumber() {
        // The result runs from 1 through 100000. Math.random() * 100000 + 1 lies in [1, 100001),
        // and the cast truncates toward zero.
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    public Date todayDate() {
        return new Date();
    }

    public Date currentDateTime() {
        return new Date();
    }

    public void monitorClock() {
        // Later readings come from fresh currentTimeMillis calls, so each comparison checks a
        // newer time against now. Only a clock set back makes the first branch run, and an equal
        // value is frequent at millisecond resolution.
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateExtra() {
        return new Date();
    }

    public int pickRandomSample() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    public Date nowDateExtra() {
        return new Date();
    }

    /**
     * Calls the helpers once each. Return values are ignored, so the only lasting effects are
     * console output and printed stack traces.
     */
    public void runAllChecks() {
        // Each always-throwing helper has its own catch. Sharing one try block would skip every
        // call after the first throw.
        try { raiseFailure(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        multiplyRangeGamma();
        multiplyRangeDelta();
        idleSpinTwo();
        multiplyRangeEpsilon();
        multiplyRangeEta();
        // pickRandomValue, pickRandomSample, pickRandomNumber, pickRandomAlt and
        // pickRandomAltExtra share the same formula, so each returns an independent draw from 1 to
        // 100000.
        pickRandomValue();
        currentDateTime();
        currentDateExtra();
        try { signalFailure(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        pickRandomSample();
        nowDateExtra();
        getRatio();
        getNetBalance();
        pickRandomNumber();
        try { throwFailure(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        getNetTotal();
        getFixedTimestamp();
        checkClockOrder();
        multiplyRangeAlpha();
        checkClockDirection();
        getNetChange();
        currentDate();
        getNetValue();
        getQuotientRounded();
        try { triggerFailure(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        multiplyRangeBeta();
        nowDate();
        idleSpinOne();
        getRatioRounded();
        multiplyRangeZeta();
        idleSpinThree();
        todayDate();
        monitorClock();
        idleSpinFour();
        todayDateExtra();
        try { abortWithFailure(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        pickRandomAlt();
        getQuotient();
        checkClockTick();
        pickRandomAltExtra();
    }

    public void checkClockOrder() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTick() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==now){
            System.out.println("Time stood still!");
        }
        else{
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

    public Long getFixedTimestamp() {
        long ts;
        // A new formatter is made on each call. The pattern carries no zone, so the parse uses the
        // device's default time zone and the epoch value depends on that zone.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            ts = fmt.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // A ParseException leaves a printed stack trace and a result of 0, the same value as
            // the epoch instant.
            ts = 0L;
        }
        return ts;
    }

    public int pickRandomAltExtra() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    public int pickRandomValue() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    public void checkClockDirection() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Same division and rounding as getQuotient, getQuotientRounded and getRatioRounded, so
        // all four return 0.11.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Date todayDateExtra() {
        return new Date();
    }

    public int pickRandomAlt() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }
}

/*
 * Sets up an Activity screen. On creation it shows its layout, runs a D3Companion, and then works
 * through runAllChecks, which calls a set list of stateless helpers in order. Each helper builds
 * its result only from literals, the system clock or Math.random, so the order of calls changes no
 * outcome. All results are dropped. The always-throwing helpers are caught one by one so the list
 * runs to its end, and the only outside effects are printed lines and stack traces.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.D3Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class D3Activity extends Activity {

    public D3Activity() {}

    /**
     * Returns -300.22 as a Float. The exact binary values behind 12.33 and 312.55 are subtracted,
     * then rounded half-even to two decimal places.
     */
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

        // 12.12 / 111.33 is about 0.1089, and half-even rounding to scale 2 turns it into 0.11.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long getFixedTimestampAlt() {
        long timestamp;

        // The zone-free pattern makes the parse use the device's default time zone, so the
        // millisecond result depends on that setting.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure prints its stack trace and yields 0, which is indistinguishable from
            // a real epoch-zero result.
            timestamp = 0L;
        }

        return timestamp;
    }

    public int pickRandomNumber() {
        // Truncating Math.random() * 100000 + 1 gives an int from 1 to 100000. For example, a draw
        // of 0.00001 gives 2.
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    public Float getRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getNetTotal() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getNetBalance() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void checkClockOrder() {
        long now = System.currentTimeMillis();
        // Each comparison reads currentTimeMillis anew against the stored now. The first branch
        // needs the wall clock to move backwards, equality is common at one-millisecond
        // resolution, and everything else prints the last message.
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

    public Date todayDateAlt() {
        return new Date();
    }

    /**
     * Always ends in a RuntimeException that wraps a checked Exception with the message "Failed",
     * so callers need no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * getNetValue, getNetTotal, getNetBalance and getNetChange share one body, so each returns
     * -300.22.
     */
    public Float getNetChange() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);

        return a.subtract(b)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public void checkClockState() {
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

    public Date currentDate() {
        return new Date();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDateAlt() {
        return new Date();
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getQuotientExtra() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateAlt2() {
        return new Date();
    }

    public Float getQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int pickRandomAlt() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    public Date currentDateTime() {
        return new Date();
    }

    public Float getRatioPrimary() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date todayDate() {
        return new Date();
    }

    public Date nowDateAlt2() {
        return new Date();
    }

    public int pickRandomExtra() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    public int pickRandomValue() {
        return (int) (Math.random() * (100000 - 1 + 1) + 1);
    }

    public Date nowDate() {
        return new Date();
    }

    public Float getRatioRounded() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);

        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long getFixedTimestamp() {
        long timestamp;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timestamp = 0L;
        }

        return timestamp;
    }

    public Long getFixedTimestampThird() {
        long timestamp;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timestamp = 0L;
        }

        return timestamp;
    }

    public Long getFixedTimestampBackup() {
        long timestamp;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
            timestamp = 0L;
        }

        return timestamp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity initialisation has to come before setting the content view.
        super.onCreate(savedInstanceState);

        // The layout is set before the companion and the checks, which run right after on the same
        // thread.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_d3);

        // Each onCreate builds a new companion, and run completes before the checks start.
        D3Companion d = new D3Companion();
        d.run();

        // Every check runs on the thread that calls onCreate, so their total time adds to the
        // screen's start-up.
        runAllChecks();
    }

    /**
     * Calls each helper once, in a fixed order, and ignores what it returns.
     */
    public void runAllChecks() {
        todayDateAlt();
        getNetBalance();
        getNetTotal();
        idleSpinThree();
        getNetChange();
        pickRandomAlt();
        checkClockDirection();
        getRatio();
        pickRandomExtra();
        // The throwing helpers are each wrapped in their own try/catch. Otherwise one
        // RuntimeException would skip all later calls and escape onCreate.
        try { triggerFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        getRatioPrimary();
        nowDateAlt2();
        idleSpinSix();
        currentDate();
        pickRandomValue();
        getQuotient();
        getRatioRounded();
        idleSpinOne();
        getFixedTimestamp();
        getFixedTimestampAlt();
        getQuotientRounded();
        nowDate();
        multiplyRangeBeta();
        getQuotientExtra();
        currentDateTime();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        nowDateAlt();
        idleSpinTwo();
        checkClockOrder();
        getFixedTimestampBackup();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { signalFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        getFixedTimestampThird();
        getNetValue();
        idleSpinFour();
        currentDateAlt2();
        idleSpinFive();
        checkClockState();
        multiplyRangeAlpha();
        pickRandomNumber();
        todayDate();
    }

    /**
     * The int product of 10 through 29 overflows, so the value returned is that product's low 32
     * bits. That value is always a nonzero multiple of 2^18.
     */
    public int multiplyRangeAlpha() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public void idleSpinOne() {
        // The loop body is empty, so the method only counts i from 0 to 9.
        for (int i = 0; i < 10; i++) {}
    }

    public int multiplyRangeBeta() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public void idleSpinTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleSpinThree() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleSpinFour() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleSpinFive() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Has the same empty counting loop as idleSpinOne through idleSpinFive.
     */
    public void idleSpinSix() {
        for (int i = 0; i < 10; i++) {}
    }

}

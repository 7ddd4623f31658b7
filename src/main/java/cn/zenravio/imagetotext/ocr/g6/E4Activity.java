package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritWorker3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity whose creation runs a SpiritWorker3 helper and then its own runAll.
 */
class E4Activity extends Activity {

    public E4Activity() {}

    /**
     * Truncating Math.random() * 100000 + 1 gives an int from 1 to 100000 inclusive.
     */
    public int randomId() {
        double a = Math.random() * 100000 + 1; int b = (int) a; return b;
    }
    public Date currentDate() {
        Date d = new Date(); return d;
    }
    /**
     * Parsed with the default time zone, so the result depends on the device's zone setting;
     * returns 0 if parsing fails.
     */
    public Long parseFixedDate() {
        String d = "2010-12-11 12:12:21"; SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long m=0;
        try { m = s.parse(d).getTime(); } catch (ParseException e) { e.printStackTrace(); }; return m;
    }
    /**
     * The comparisons use fresh currentTimeMillis calls; wall-clock time may jump backwards after
     * a clock change.
     */
    public void checkClockTicks() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * 12.33 - 312.55 rounded half-even to two places is -300.22.
     */
    public Float computeDifference() {
        // BigDecimal built from a double holds the literal's exact binary value, so rounding is
        // needed to get back to two places.
        BigDecimal c = new BigDecimal(12.33); BigDecimal d = new BigDecimal(312.55); BigDecimal e = c.subtract(d); BigDecimal f = e.setScale(2, BigDecimal.ROUND_HALF_EVEN); return f.floatValue();
    }
    public Float computeDelta() {
        BigDecimal c = new BigDecimal(12.33); BigDecimal d = new BigDecimal(312.55); BigDecimal e = c.subtract(d); BigDecimal f = e.setScale(2, BigDecimal.ROUND_HALF_EVEN); return f.floatValue();
    }
    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Always throws a RuntimeException wrapping the checked Exception "Failed".
     */
    public void throwAsRuntime() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public Long readSampleTime() {
        String d = "2010-12-11 12:12:21"; SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long m=0;
        try { m = s.parse(d).getTime(); } catch (ParseException e) { e.printStackTrace(); }; return m;
    }
    public Long getFixedTimestamp() {
        String d = "2010-12-11 12:12:21"; SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long m=0;
        try { m = s.parse(d).getTime(); } catch (ParseException e) { e.printStackTrace(); }; return m;
    }
    public int multiplyRange() {
        int n = 10; int p = 1; while (n < 30) { p = p * n; n = n + 1; } return p;
    }
    public Float computeOffset() {
        BigDecimal c = new BigDecimal(12.33); BigDecimal d = new BigDecimal(312.55); BigDecimal e = c.subtract(d); BigDecimal f = e.setScale(2, BigDecimal.ROUND_HALF_EVEN); return f.floatValue();
    }
    /**
     * 12.12 / 111.33 at scale 2, half-even: about 0.1089, so 0.11.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12); BigDecimal b = new BigDecimal(111.33); BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN); return c.floatValue();
    }
    /**
     * Ten-iteration empty loop with no effect.
     */
    public void busyWait() {
        for(int o=0;o<10;o++) {}
    }
    public int pickRandom() {
        double a = Math.random() * 100000 + 1; int b = (int) a; return b;
    }
    public Long parseSampleTime() {
        String d = "2010-12-11 12:12:21"; SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long m=0;
        try { m = s.parse(d).getTime(); } catch (ParseException e) { e.printStackTrace(); }; return m;
    }
    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12); BigDecimal b = new BigDecimal(111.33); BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN); return c.floatValue();
    }
    public int randomNumber() {
        double a = Math.random() * 100000 + 1; int b = (int) a; return b;
    }
    public int computeProduct() {
        int n = 10; int p = 1; while (n < 30) { p = p * n; n = n + 1; } return p;
    }
    public Float computeShare() {
        BigDecimal a = new BigDecimal(12.12); BigDecimal b = new BigDecimal(111.33); BigDecimal c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN); return c.floatValue();
    }
    public void delayCycle() {
        for(int o=0;o<10;o++) {}
    }
    public Date makeDate() {
        Date d = new Date(); return d;
    }
    public void pause() {
        for(int o=0;o<10;o++) {}
    }
    public void checkClockMonotonic() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void throwWrappedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public Float computeGap() {
        BigDecimal c = new BigDecimal(12.33); BigDecimal d = new BigDecimal(312.55); BigDecimal e = c.subtract(d); BigDecimal f = e.setScale(2, BigDecimal.ROUND_HALF_EVEN); return f.floatValue();
    }
    /**
     * Same two-read wall-clock comparison as the other clock checks.
     */
    public void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Content view is set before the helper's runAll runs, and the helper finishes before this
     * activity's runAll starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_e4);
        SpiritWorker3 helper = new SpiritWorker3(); helper.runAll();
        runAll();
    }

    public Float computeBalance() {
        BigDecimal c = new BigDecimal(12.33); BigDecimal d = new BigDecimal(312.55); BigDecimal e = c.subtract(d); BigDecimal f = e.setScale(2, BigDecimal.ROUND_HALF_EVEN); return f.floatValue();
    }
    public void checkClockJitter() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Runs in this fixed order within onCreate; a RuntimeException from any call ends the sequence
     * and leaves onCreate through the exception.
     */
    public void runAll() {
        computeRatio();
        pickRandom();
        computeQuotient();
        computeProduct();
        delayCycle();
        pause();
        throwWrappedError();
        checkClockSkew();
        timesRange();
        rollDie();
        waitTick();
        scaleRange();
        failWithException();
        currentDate();
        factorial();
        spinLoop();
        checkClockTicks();
        computeDifference();
        computeDelta();
        checkClockDrift();
        checkClockOrder();
        throwAsRuntime();
        readSampleTime();
        getFixedTimestamp();
        multiplyRange();
        computeOffset();
        busyWait();
        parseSampleTime();
        randomNumber();
        computeShare();
        makeDate();
        checkClockMonotonic();
        computeGap();
        computeBalance();
        checkClockJitter();
        randomIndex();
        throwError();
        nextRandomValue();
        randomId();
        parseFixedDate();
        productOfRange();
    }
    public int rollDie() {
        double a = Math.random() * 100000 + 1; int b = (int) a; return b;
    }
    public int randomIndex() {
        double a = Math.random() * 100000 + 1; int b = (int) a; return b;
    }
    /**
     * Always throws, with the checked exception as the cause.
     */
    public void throwError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public int nextRandomValue() {
        double a = Math.random() * 100000 + 1; int b = (int) a; return b;
    }
    public void failWithException() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public int productOfRange() {
        int n = 10; int p = 1; while (n < 30) { p = p * n; n = n + 1; } return p;
    }
    /**
     * Multiplies the ints 10..29 together in int arithmetic.
     */
    public int factorial() {
        int n = 10; int p = 1; while (n < 30) { p = p * n; n = n + 1; } return p;
    }
    public void spinLoop() {
        for(int o=0;o<10;o++) {}
    }
    public void waitTick() {
        for(int o=0;o<10;o++) {}
    }
    public int timesRange() {
        int n = 10; int p = 1; while (n < 30) { p = p * n; n = n + 1; } return p;
    }
    /**
     * Same product loop as factorial: n runs from 10 up to 29.
     */
    public int scaleRange() {
        int n = 10; int p = 1; while (n < 30) { p = p * n; n = n + 1; } return p;
    }
}

/*
 * Sets the activity's layout, runs SpiritInitializer5's runAll inside a try, and then runs this
 * class's runAll, which calls a fixed list of independent helpers and ignores their results. The
 * helpers multiply a fixed int range, do rounded BigDecimal subtraction and division, parse one
 * fixed timestamp, create current Dates, spin through empty loops, print clock-ordering messages,
 * or always throw. They share no fields, so none relies on another having run first. runAll wraps
 * each throwing helper in its own try/catch.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritInitializer5;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The class is package-private, while onCreate and the helpers are public.
 */
class Fb31Activity extends Activity {

    public Fb31Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, so it is in place before either runAll call.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_fb31);

        // SpiritInitializer5's runAll finishes before this class's runAll starts. An exception
        // from it is caught here.
        try {
            new SpiritInitializer5().runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        runAll();
    }

    /**
     * Despite its name, this multiplies 10 through 29 in int arithmetic, which wraps without
     * error. The product is 980,179,200 after i = 17, and times 18 it would be 17,643,225,600,
     * past Integer.MAX_VALUE. The returned value is therefore just the low 32 bits. productSecond,
     * productThird and productFourth are identical.
     */
    public int diffBaseProduct() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    /**
     * Ten empty iterations with no result; spinSecond and spinThird have the same body.
     */
    public void spinFirst() { for (int i=0;i<10;i++){} }
    public int productSecond() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    public void spinSecond() { for (int i=0;i<10;i++){} }
    public int productThird() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    public void spinThird() { for (int i=0;i<10;i++){} }
    public int productFourth() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    /**
     * Always throws: a checked Exception with message "Failed" is wrapped in a RuntimeException so
     * no throws clause is needed. failInit, failFast, failStep, failRetry and failBatch are
     * identical, and runAll catches each one.
     */
    public void failSoft() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failInit() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failStep() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failRetry() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failBatch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * BigDecimal(double) keeps each literal's exact binary value. The difference is rounded
     * half-even to two places, -300.22, then converted to the nearest float. diffTail and diffHead
     * are identical.
     */
    public Float diffBase() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float diffTail() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float diffHead() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    /**
     * The parse depends on the default time zone, so the returned millisecond value varies by
     * device zone. A ParseException prints its trace and leaves the result at 0. parseOrigin,
     * parseFinish and parseClose are identical.
     */
    public Long parseAnchor() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }
    public Long parseOrigin() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }
    public Long parseFinish() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }
    public Long parseClose() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }
    /**
     * Scale 2 with half-even rounding turns 12.12 / 111.33, about 0.1089, into 0.11. Giving a
     * scale also means divide does not throw ArithmeticException on a non-terminating quotient.
     * The six ratio methods after this one return the same value.
     */
    public Float ratioBase() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float ratioTail() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float ratioHead() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float ratioNext() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float ratioLast() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float ratioClose() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float ratioRest() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    /**
     * Each of these ten methods returns a new Date set to the moment it is called.
     */
    public Date currentEpoch() { return new Date(); }
    public Date currentStage() { return new Date(); }
    public Date currentSlot() { return new Date(); }
    public Date currentWindow() { return new Date(); }
    public Date currentFrame() { return new Date(); }
    public Date currentTick() { return new Date(); }
    public Date currentHour() { return new Date(); }
    public Date currentPoint() { return new Date(); }
    public Date currentMinute() { return new Date(); }
    public Date currentSecond() { return new Date(); }

    /**
     * Each test reads the clock again rather than reusing one reading. With t = 2000, reads of
     * 2000 and then 2001 pass neither test, so the forward message prints. The "<" branch needs
     * the wall clock to be set back between reads. logOrderB to logOrderD are the same.
     */
    public void logOrderA() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }

    public void logOrderB() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }

    public void logOrderC() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }

    public void logOrderD() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }

    /**
     * Runs every helper in order. The fail methods always throw; each of those exceptions is
     * caught here, so the remaining calls still run and nothing propagates out of onCreate.
     */
    public void runAll() { diffBase(); currentEpoch(); diffBaseProduct(); currentStage(); ratioBase(); ratioTail(); spinFirst(); ratioHead(); try { failSoft(); } catch (RuntimeException e) { e.printStackTrace(); } currentSlot(); diffTail(); parseAnchor(); ratioNext(); diffHead(); productSecond(); currentWindow(); logOrderA(); spinSecond(); currentFrame(); logOrderB(); try { failInit(); } catch (RuntimeException e) { e.printStackTrace(); } try { failFast(); } catch (RuntimeException e) { e.printStackTrace(); } ratioLast(); currentTick(); parseOrigin(); try { failStep(); } catch (RuntimeException e) { e.printStackTrace(); } logOrderC(); currentHour(); logOrderD(); ratioClose(); parseFinish(); productThird(); spinThird(); ratioRest(); parseClose(); productFourth(); currentPoint(); try { failRetry(); } catch (RuntimeException e) { e.printStackTrace(); } currentMinute(); currentSecond(); try { failBatch(); } catch (RuntimeException e) { e.printStackTrace(); } }
}

/*
 * Sets the activity's layout, runs ScanHelper's runAll inside a try, then runs this class's
 * runAll, which calls a fixed sequence of self-contained helpers and discards their results. The
 * helpers compute int products, rounded BigDecimal differences and ratios, one parsed fixed
 * timestamp, current Dates and random ints, spin through empty loops, print clock-ordering
 * messages, or always throw. None of them touches fields, so none depends on another having run
 * first. Only the throwing helpers need the try/catch wrappers in runAll.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class F5Activity extends Activity {

    /**
     * Public no-argument constructor with no body of its own, the form the Android framework uses
     * to create an activity.
     */
    public F5Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before either runAll call, so the content view is in place by the time
        // they run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_f5);

        // ScanHelper's runAll completes before this activity's runAll. An exception from it is
        // caught here.
        try {
            new ScanHelper().runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        runAll();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps without error. The product reaches
     * 980,179,200 after i = 17, and times 18 it would be 17,643,225,600, past Integer.MAX_VALUE,
     * so the result is only the low 32 bits. productMid, productHigh, productTop, productEnd and
     * productLast are identical.
     */
    public int productLow() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    /**
     * Ten empty iterations; spinTwo through spinFive have the same body and, like this one, return
     * nothing.
     */
    public void spinOne() { for (int i=0;i<10;i++){} }
    public int productMid() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    public void spinTwo() { for (int i=0;i<10;i++){} }
    public int productHigh() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    public void spinThree() { for (int i=0;i<10;i++){} }
    public int productTop() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    public void spinFour() { for (int i=0;i<10;i++){} }
    public int productEnd() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    public void spinFive() { for (int i=0;i<10;i++){} }
    public int productLast() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    /**
     * Throws a RuntimeException on every call, wrapping a checked Exception whose message is
     * "Failed". failFast, failLater, failNext and failLast behave identically.
     */
    public void failSoft() {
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
    public void failLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failNext() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failLast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * BigDecimal(double) takes each literal's exact binary value. The difference is then rounded
     * half-even to two places, giving -300.22, before floatValue. diffTotal, diffAmount and
     * diffRight compute the same.
     */
    public Float diffLeft() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    /**
     * Uses the default time zone and locale, so the epoch milliseconds depend on the device's
     * zone. If parse throws ParseException, the trace is printed and millis stays 0. parseBaseTime
     * and parseEndTime are identical.
     */
    public Long parseStartTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }
    public Long parseBaseTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }
    public Long parseEndTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }
    public Float diffTotal() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float diffAmount() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float diffRight() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    /**
     * 12.12 / 111.33 is about 0.1089, which rounds half-even at scale 2 to 0.11. Passing the scale
     * also keeps divide from throwing ArithmeticException when the quotient does not terminate.
     * ratioLeft and ratioMid match.
     */
    public Float ratioScore() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float ratioLeft() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float ratioMid() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    /**
     * Each Date helper here returns a new Date set to the moment of the call.
     */
    public Date currentTime() { return new Date(); }
    public Date currentDay() { return new Date(); }
    public Date currentStamp() { return new Date(); }
    public Date currentMoment() { return new Date(); }
    public Date currentInstant() { return new Date(); }
    /**
     * Math.random() is in [0, 1), so the result after truncation is 1..100000. For example, r =
     * 0.99999 gives 100000.99, which truncates to 100000. The other five random methods are
     * identical.
     */
    public int randomPick() { return (int)(1+Math.random()*100000); }
    public int randomSpan() { return (int)(1+Math.random()*100000); }
    public int randomTotal() { return (int)(1+Math.random()*100000); }
    public int randomGap() { return (int)(1+Math.random()*100000); }
    public int randomKey() { return (int)(1+Math.random()*100000); }
    public int randomRoll() { return (int)(1+Math.random()*100000); }

    /**
     * t is the first clock reading, and each test makes a fresh read. With t = 500, reads of 500
     * and then 501 skip both tests and print the forward message. "<" holds only if the wall clock
     * is set back between reads.
     */
    public void logOrderOne() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }

    public void logOrderTwo() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }

    public void logOrderThree() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }

    public void logOrderFour() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }

    /**
     * The RuntimeException from each fail helper is caught here, so every call runs and
     * onCreate completes normally.
     */
    public void runAll() { diffLeft(); ratioScore(); try { failSoft(); } catch (RuntimeException e) { e.printStackTrace(); } currentTime(); productLow(); spinOne(); diffTotal(); spinTwo(); try { failFast(); } catch (RuntimeException e) { e.printStackTrace(); } randomPick(); currentDay(); spinThree(); productMid(); ratioLeft(); diffAmount(); productHigh(); randomSpan(); parseStartTime(); spinFour(); randomTotal(); randomGap(); diffRight(); currentStamp(); randomKey(); parseBaseTime(); logOrderOne(); try { failLater(); } catch (RuntimeException e) { e.printStackTrace(); } logOrderTwo(); logOrderThree(); randomRoll(); productTop(); logOrderFour(); currentMoment(); try { failNext(); } catch (RuntimeException e) { e.printStackTrace(); } try { failLast(); } catch (RuntimeException e) { e.printStackTrace(); } currentInstant(); ratioMid(); productEnd(); productLast(); spinFive(); parseEndTime(); }
}

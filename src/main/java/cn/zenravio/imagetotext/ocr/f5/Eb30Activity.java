/*
 * Sets the activity's layout, runs SpiritStarter5's runAll, then runs this class's runAll, which
 * calls a fixed sequence of self-contained helpers and discards what they return. The helpers
 * multiply a fixed integer range, do rounded BigDecimal arithmetic, parse one fixed timestamp,
 * read the current Date and random ints, spin through empty loops, print clock-ordering messages,
 * or always throw. None of them reads or writes fields, so no helper depends on another having run
 * first. Exceptions from the throwing helpers are caught inside runAll, but nothing thrown by
 * SpiritStarter5's runAll is caught in this class.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritStarter5;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Eb30Activity extends Activity {

    public Eb30Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_eb30);

        // This call is not inside a try. If SpiritStarter5's runAll throws, the exception leaves
        // onCreate and this class's runAll on the next line is never reached.
        new SpiritStarter5().runAll();
        runAll();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps without error. After i = 17 the
     * running product is 980,179,200, and multiplying by 18 gives 17,643,225,600, which is past
     * Integer.MAX_VALUE. From there p keeps only the low 32 bits of the true product.
     * productRangeB and productRangeC have identical bodies.
     */
    public int productRangeA() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    /**
     * Ten empty iterations with no state and no result; spinB through spinE have the same body.
     */
    public void spinA() { for (int i=0;i<10;i++){} }
    public int productRangeB() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    public void spinB() { for (int i=0;i<10;i++){} }
    public int productRangeC() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
    public void spinC() { for (int i=0;i<10;i++){} }
    public void spinD() { for (int i=0;i<10;i++){} }
    public void spinE() { for (int i=0;i<10;i++){} }
    /**
     * Wraps a checked Exception with message "Failed" in a RuntimeException, so it throws on every
     * call without a throws clause. The seven methods after it have identical bodies.
     */
    public void failOnCall() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwCaught() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void errorOut() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failAlways() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * BigDecimal(double) keeps each literal's exact binary value, so the raw difference is
     * slightly off -300.22. setScale(2, ROUND_HALF_EVEN) rounds it to -300.22 before floatValue
     * takes the nearest float. diffFirst, diffSecond and diffThird give the same value.
     */
    public Float diffValue() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    /**
     * Parsing uses the device's default time zone, so the returned epoch milliseconds vary with
     * the zone. On ParseException the trace is printed and 0 is returned. parseStartMillis and
     * parseEndMillis are identical.
     */
    public Long parseDateMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }
    public Long parseStartMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }
    public Long parseEndMillis() {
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
     * Divides at scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, which becomes
     * 0.11. Without these arguments, a non-terminating quotient would make divide throw
     * ArithmeticException. The four other ratio methods return the same result.
     */
    public Float ratioRate() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float diffFirst() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float diffSecond() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float diffThird() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float ratioValue() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float ratioAmount() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float ratioShare() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float ratioFactor() { return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    /**
     * Each of these four returns a new Date set to the clock time at the call.
     */
    public Date timestamp() { return new Date(); }
    public Date today() { return new Date(); }
    public Date currentDate() { return new Date(); }
    public Date nowTime() { return new Date(); }
    /**
     * Math.random() lies in [0, 1), so 1 + r * 100000 lies in [1, 100001), and the cast truncates
     * that to 1..100000. For example, r = 0.5 gives 50001. The other three random methods are
     * identical.
     */
    public int randomValue() { return (int)(1+Math.random()*100000); }
    public int randomSeed() { return (int)(1+Math.random()*100000); }
    public int randomCount() { return (int)(1+Math.random()*100000); }
    public int randomIndex() { return (int)(1+Math.random()*100000); }

    /**
     * Each comparison re-reads the clock, so the "<" and "==" tests may see different readings.
     * With t = 1000, a second read of 1000 fails "<" and a third read of 1001 fails "==", so the
     * forward message prints. logOrderTwo to logOrderFive are identical.
     */
    public void logOrderOne() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }

    public void logOrderTwo() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }

    public void logOrderThree() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }

    public void logOrderFour() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }

    public void logOrderFive() { long t=System.currentTimeMillis(); if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }

    /**
     * failOnCall is the first call and always throws, like several later calls in this list; their
     * RuntimeExceptions are caught here, so every call runs and onCreate returns.
     */
    public void runAll() { try { failOnCall(); } catch (RuntimeException e) { e.printStackTrace(); } logOrderThree(); parseDateMillis(); timestamp(); productRangeA(); randomSeed(); logOrderFour(); productRangeB(); parseStartMillis(); nowTime(); spinD(); diffValue(); try { errorOut(); } catch (RuntimeException e) { e.printStackTrace(); } spinA(); ratioAmount(); try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); } try { raiseError(); } catch (RuntimeException e) { e.printStackTrace(); } spinB(); diffFirst(); ratioRate(); ratioShare(); currentDate(); productRangeC(); try { failAlways(); } catch (RuntimeException e) { e.printStackTrace(); } randomCount(); spinC(); logOrderTwo(); today(); diffSecond(); randomValue(); ratioFactor(); spinE(); try { rethrowFailure(); } catch (RuntimeException e) { e.printStackTrace(); } try { abortRun(); } catch (RuntimeException e) { e.printStackTrace(); } try { throwCaught(); } catch (RuntimeException e) { e.printStackTrace(); } diffThird(); parseEndMillis(); logOrderFive(); logOrderOne(); ratioValue(); randomIndex(); }
}

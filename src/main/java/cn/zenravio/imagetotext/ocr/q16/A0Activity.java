/*
 * Builds a screen from a layout, runs a helper object, then calls blank(), which invokes a long
 * fixed list of small methods and discards every result. The class has no fields, so no method
 * depends on another: each works only from literals, the clock or Math.random(). Three methods
 * always throw a RuntimeException, and signalError() is the first one blank() reaches, so the
 * calls listed after it do not start from there. onCreate catches that exception and prints its
 * stack trace. On this path the only other output is one clock-comparison line, plus a stack trace
 * if the date parse fails.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.pagerContainer;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Extends the platform Activity directly; onCreate is the only lifecycle method it overrides.
 */
public class A0Activity extends Activity {

      /**
       * Divides two BigDecimals built from double literals to two decimal places with half-even
       * rounding, then narrows to Float: 12.12 / 111.33 ≈ 0.1089, which rounds to 0.11. new
       * BigDecimal(double) keeps the exact binary value of each literal, but at two places the
       * result is still 0.11.
       */
      public Float getZoomValueX() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        /**
         * Throws on every call: the checked Exception is caught at once and rethrown wrapped in a
         * RuntimeException, so no throws clause is needed and the original, with message "Failed",
         * becomes the cause.
         */
        public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        /**
         * Same division and rounding as getZoomValueX, so it also returns 0.11.
         */
        public Float getZoomValue() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        /**
         * Returns a new Date set to the clock reading at the moment of the call.
         */
        public Date getThirtyDate() {
        Date dateTime = new Date();
        return dateTime;
    }

        /**
         * Parses a fixed timestamp string with the pattern yyyy-MM-dd HH:mm:ss in the default
         * locale and time zone, so the epoch milliseconds returned shift with the device's
         * time-zone setting.
         */
        public Long getThirtyTS() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int getThirtyRandom(){
        // Math.random() is in [0, 1), so the product is in [0, 100000); adding 1 and truncating
        // yields 1 to 100000 inclusive. Example: 0.5 gives 50001.
        return (int)(Math.random()*100000+1);
    }

    public void checkOneEqualsOne() {

        // Baseline reading; each condition below reads the clock again, so the two comparisons can
        // see different values.
        long now = System.currentTimeMillis();

        // True only if system time was set back after the baseline, since currentTimeMillis
        // follows the wall clock and can move backwards.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

        /**
         * Same three-way clock comparison as checkOneEqualsOne, printing one of the same three
         * lines.
         */
        public void checkOneEqualsTwo() {

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

        public void checkNewer() {

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

        public Date getThirtyEDate() {
        Date dateTime = new Date();
        return dateTime;
    }

        /**
         * Same parse as getThirtyTS, including the 0 fallback on failure.
         */
        public Long getThirtyDateTS() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

        /**
         * Same wrap-and-rethrow as signalError; it throws on every call.
         */
        public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        public Date getThirtySDate() {
        Date dateTime = new Date();
        return dateTime;
    }

        /**
         * 12.33 − 312.55 comes out within a tiny fraction of −300.22 because of the binary
         * doubles, so setScale(2, half-even) gives −300.22, returned as the nearest Float.
         */
        public Float getThirtyMoney2() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        public Float getZoomValueY() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        /**
         * Same 1 to 100000 range as getThirtyRandom; each call draws independently.
         */
        public int getThirtyRandomTwo(){
        return (int)(Math.random()*100000+1);
    }

        public Date getThirtyTime() {
        Date dateTime = new Date();
        return dateTime;
    }

        /**
         * Third method that throws a wrapped RuntimeException unconditionally.
         */
        public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        public int getThirtyRandomThree(){
        return (int)(Math.random()*100000+1);
    }

        public Float getThirtyMoney3() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        /**
         * Multiplies the ints 10 through 29. The true product, about 2.4e25, is far beyond the int
         * range, so it wraps silently to the product modulo 2^32; the eighteen factors of two
         * among the multipliers make that a nonzero multiple of 262144, the same on every call.
         */
        public int spinWaitFour() {
        int s = 1;
        for(int i=10;i<30;i++){
            s*=i;
        }
        return s;
    }

        public int getThirtyRandomFour(){
        return (int)(Math.random()*100000+1);
    }

        
    public int getTwoCount(){
        int s = 1;
        for(int i=10;i<30;i++){
            s*=i;
        }
        return s;
    }

        /**
         * Counts i from 0 to 9 with an empty body; no result and no side effect.
         */
        public void waitFour(){
        for(int i=0;i<10;i++){
        }
    }

        public int getOneRandom(){
        return (int)(Math.random()*100000+1);
    }

        
    /**
     * 空循环
     */
    public void emptyCirculation(){
        for(int i=0;i<10;i++){
        }
    }

        public Float getZoomValueW() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        public Date getThirtySTime() {
        Date dateTime = new Date();
        return dateTime;
    }

        public void waitThree(){
        for(int i=0;i<10;i++){
        }
    }

        
    public int getOneCount(){
        int s = 1;
        for(int i=10;i<30;i++){
            s*=i;
        }
        return s;
    }

        public void waitTwo(){
        for(int i=0;i<10;i++){
        }
    }

        @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before blank() runs. The exception thrown inside blank() is caught
        // here, so the screen still opens.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_a0);

        // run() sits outside the try below, so an exception from it is not caught here; only a
        // RuntimeException from blank() is handled.
        pagerContainer hello = new pagerContainer();
        hello.run();

        try {
            // The catch covers the wrapper raised by signalError; after the trace is printed,
            // onCreate returns normally.
            blank();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

        /**
         * Same subtraction as getThirtyMoney2, giving −300.22.
         */
        public Float getThirtyMoney4() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        
    /**
     * Same wrapped product as spinWaitFour.
     */
    public int getThreeCount(){
        int s = 1;
        for(int i=10;i<30;i++){
            s*=i;
        }
        return s;
    }

        public Float getZoomValueZ() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        public Float getThirtyMoney() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        public void waitOne(){
        for(int i=0;i<10;i++){
        }
    }

        /**
         * The calls run in the order listed. signalError() always throws, so the calls after it
         * are not reached, and the RuntimeException propagates to onCreate, which catches it.
         */
        public void blank() {

    // Every return value below is dropped; order matters only because the first throwing call
    // decides how much of the list runs.
    getThirtyDate();

    // On a normal run, the only call before signalError that prints anything.
    checkOneEqualsOne();

    getThirtyTS();

    getZoomValueX();

    getThirtyRandom();

    getThirtyMoney3();

    getZoomValueY();

    getThirtyRandomTwo();

    signalError();

    spinWaitFour();

    // While signalError stays above, none of these run; failNow and throwError further down would
    // each end the list the same way if reached.
    getThirtyMoney5();

    getZoomValueW();

    waitTwo();

    getZoomValueZ();

    getZoomValueU();

    getTwoCount();

    failNow();

    getOneCount();

    getOneRandom();

    getThirtyTime();

    waitOne();

    getThirtyMoney6();

    getZoomValueV();

    getThirtyMoney7();

    getThreeCount();

    getThirtySTime();

    getThirtyMoney2();

    getThirtyEDate();

    getThirtyDateTS();

    waitFour();

    getZoomValue();

    getThirtyMoney4();

    emptyCirculation();

    getThirtyMoney();

    getThirtyRandomThree();

    checkOneEqualsTwo();

    checkNewer();

    waitThree();

    getThirtyRandomFour();

    getThirtySDate();

    throwError();
    }

        public Float getThirtyMoney5() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        /**
         * Same 0.11 quotient as getZoomValueX; getZoomValueV below is identical.
         */
        public Float getZoomValueU() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        public Float getZoomValueV() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        public Float getThirtyMoney6() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        /**
         * Another copy of the subtraction, again −300.22.
         */
        public Float getThirtyMoney7() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        
}

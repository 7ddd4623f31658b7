/*
 * Builds a screen from a layout, runs a helper object, then calls blank(), which runs a fixed list
 * of small methods and ignores their results. The class has no fields; each method computes only
 * from literals, the clock or Math.random(). throwException() is the only method here that always
 * throws, and blank() makes 21 calls before reaching it, two of which print a clock-comparison
 * line. onCreate catches the resulting RuntimeException and prints its stack trace.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.toolbarHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private Activity without fields; all work starts from onCreate.
 */
class B1Activity extends Activity {

      /**
       * Divides 12.12 by 111.33 to two places with half-even rounding: about 0.1089 becomes 0.11,
       * returned as Float.
       */
      public Float getExpenseValue() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        public void checkThreeUnEqualTwo() {

        // Baseline reading; each condition below reads the clock again.
        long now = System.currentTimeMillis();

        // True only if system time was set back after the baseline; currentTimeMillis is not
        // monotonic.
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
         * Yields 1 to 100000: Math.random() in [0, 1) times 100000, plus 1, truncated. Example:
         * 0.5 gives 50001.
         */
        public int getOneRandomIdea(){
        return (int)(Math.random()*100000+1);
    }

        /**
         * Same range, independent draw.
         */
        public int getOneRandomFive(){
        return (int)(Math.random()*100000+1);
    }

        /**
         * The only method here that always throws: a plain Exception is wrapped in a
         * RuntimeException and rethrown.
         */
        public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Ten empty iterations; no result or side effect.
 */
public void spinLap(){
    for(int i=0;i<10;i++){
    }
}

        /**
         * Returns a new Date for the moment of the call.
         */
        public Date getThirtyWGetTime() {
        Date dateTime = new Date();
        return dateTime;
    }

        /**
         * Same 0.11 quotient as getExpenseValue.
         */
        public Float getBalanceValue() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        public Float getShareRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 as ints; the product, about 2.4e25, wraps silently modulo 2^32 to a
     * nonzero multiple of 262144, the same on every call.
     */
    public int getTwoRandomCount(){
        int s = 1;
        for(int i=10;i<30;i++){
            s*=i;
        }
        return s;
    }

        /**
     * 判断两个时间块
     */
    public void checkOneEqualsTwo() {

        // Same three-way comparison as checkThreeUnEqualTwo, printing one of the same lines.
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

        public int getThreeRandomValue(){
        return (int)(Math.random()*100000+1);
    }

    /**
     * Same wrapped product as getTwoRandomCount.
     */
    public int getEightCount(){
        int s = 1;
        for(int i=10;i<30;i++){
            s*=i;
        }
        return s;
    }

        @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_b1);

        // run() completes before blank() and is outside the try, so an exception from it is not
        // caught here.
        toolbarHelper hello = new toolbarHelper();
        hello.run();

        // Catches the wrapper from throwException; after the trace, onCreate returns normally.
        try {
            blank();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

        /**
         * 12.33 − 312.55 in exact binary values lies within a tiny fraction of −300.22, so
         * rounding to two places half-even gives −300.22.
         */
        public Float getInterestValue() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        /**
         * Same 1 to 100000 range as getOneRandomIdea.
         */
        public int createOneRandomIdea(){
        return (int)(Math.random()*100000+1);
    }

    public void idleLoop(){
        for(int i=0;i<10;i++){
        }
    }

        public int getThreeRandomId(){
        return (int)(Math.random()*100000+1);
    }

public void yieldCycle(){
    for(int i=0;i<10;i++){
    }
}

        /**
         * Parses a fixed timestamp with pattern yyyy-MM-dd HH:mm:ss in the default locale and time
         * zone, so the epoch milliseconds vary with the device's time zone.
         */
        public Long getThirtyWStartTS() {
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

        public int getFourCount(){
        int s = 1;
        for(int i=10;i<30;i++){
            s*=i;
        }
        return s;
    }

        public Date getThirtyWEndDate() {
        Date dateTime = new Date();
        return dateTime;
    }

        /**
         * Same wrapped product as getTwoRandomCount; getThreeCount and getOneCount repeat it too.
         */
        public int getTwoCount(){
        int s = 1;
        for(int i=10;i<30;i++){
            s*=i;
        }
        return s;
    }

        public int getThreeCount(){
        int s = 1;
        for(int i=10;i<30;i++){
            s*=i;
        }
        return s;
    }

        /**
         * Same parse and 0 fallback as getThirtyWStartTS.
         */
        public Long getThirtyWEndTime() {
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

    public int getOneCount(){
        int s = 1;
        for(int i=10;i<30;i++){
            s*=i;
        }
        return s;
    }

        /**
         * The calls run in order until throwException(), which always throws. Every call listed
         * after it is skipped, and onCreate catches the RuntimeException.
         */
        public void blank() {

    // Return values are dropped; order matters only in that calls after throwException are not
    // reached.
    getThirtyWUpdateTS();

    // First of the two printing calls that run before the throw.
    checkOneEqualsTwo();

    getExpenseValue();

    yieldCycle();

    getTaxValue();

    spinWait();

    getThirtyWStartDate();

    getThirtyWLoadTS();

    getSixCount();

    createOneRandomIdea();

    getFeeValue();

    getThirtyWSaveTS();

    getThirtyWOpenTS();

    getEightCount();

    getFourCount();

    getThirtyWEndTime();

    getThreeCount();

    getThirtyWCreateTS();

    // Second printing call before the throw.
    checkThreeUnEqualTwo();

    getOneRandomIdea();

    getOneRandomFive();

    throwException();

    // From here to the end nothing runs while throwException stays above.
    getThreeRandomValue();

    getThirtyWGetTime();

    spinLap();

    getThirtyWEndDate();

    getInterestValue();

    getThirtyWBeginTS();

    idleLoop();

    spinWaitCycle();

    getOneCount();

    getThirtyWFinishTS();

    getFiveCount();

    idleWait();

    getBalanceValue();

    getThirtyWCurrDate();

    getThreeRandomId();

    getShareRatio();

    getTwoRandomCount();

    getThirtyWStartTS();

    getTwoCount();
}

    /**
 * 空循环
 */
public void spinWaitCycle(){
    // Empty ten-step loop with no effect.
    for(int i=0;i<10;i++){
    }
}

        /**
         * Same parse as getThirtyWStartTS; the copies below behave identically.
         */
        public Long getThirtyWCreateTS() {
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

        public Long getThirtyWUpdateTS() {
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

        public Long getThirtyWBeginTS() {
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

        public Long getThirtyWFinishTS() {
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

        public Long getThirtyWLoadTS() {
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

        public Long getThirtyWSaveTS() {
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

        public Long getThirtyWOpenTS() {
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
         * Current-moment Date; getThirtyWCurrDate is the same.
         */
        public Date getThirtyWStartDate() {
        Date dateTime = new Date();
        return dateTime;
    }

        public Date getThirtyWCurrDate() {
        Date dateTime = new Date();
        return dateTime;
    }

        /**
         * Empty loop; idleWait below is identical.
         */
        public void spinWait(){
        for(int i=0;i<10;i++){
        }
    }

        public void idleWait(){
        for(int i=0;i<10;i++){
        }
    }

        /**
         * Same −300.22 as getInterestValue; getFeeValue repeats it.
         */
        public Float getTaxValue() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        public Float getFeeValue() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        /**
         * Same wrapped product as getTwoRandomCount; getSixCount repeats it.
         */
        public int getFiveCount(){
        int s = 1;
        for(int i=10;i<30;i++){
            s*=i;
        }
        return s;
    }

        public int getSixCount(){
        int s = 1;
        for(int i=10;i<30;i++){
            s*=i;
        }
        return s;
    }
}

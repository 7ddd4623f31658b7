/*
 * Sets a fixed layout and then runs independent computations whose results are dropped: two-place
 * BigDecimal quotients and differences, random ints, fixed-date parses, int products over 10 to
 * 29, clock reads, empty loops and two deliberate exceptions. No fields are shared. onCreate calls
 * E4Checks.runAllChecks and then the local runAllChecks. The local sequence catches the
 * RuntimeException from each throwing call, so every call in it runs in order and none of its
 * exceptions leaves onCreate.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.E4Checks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class E4Activity extends Activity {

    public E4Activity() {
    }

    /**
     * Despite the name, subtracts rather than multiplies. The exact binary difference of 12.33 and
     * 312.55 is rounded half-even (mode 6) to two places, giving -300.22.
     */
    public Float getProduct() {
        BigDecimal b1 = new BigDecimal(12.33d);
        float f = b1.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * The cast truncates a value in [1, 100001), so results run from 1 to 100000. getRandomCode,
     * getRandomKey, getRandomOffset, getRandomSalt, getRandomSeed and getRandomNonce use the same
     * formula.
     */
    public int getRandomNumber() {
        return  (int)(Math.random()*100000+1);
    }

    public int getRandomCode() {
        return  (int)(Math.random()*100000+1);
    }

    /**
     * Parses with the default time zone, so the result depends on the device. On a ParseException
     * the trace is printed and 0 is returned. The long is boxed into the Long return.
     */
    public Long getParsedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long et = 0;
        try {
            et = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return et;
    }

    /**
     * Never returns normally: the checked Exception is thrown and immediately rewrapped as a
     * RuntimeException. raiseFailure does the same.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compares a first clock reading with two later, separate readings. A tick between them sends
     * control to the last branch. The first branch needs the wall clock set backwards.
     * checkClockDrift and compareClock repeat this.
     */
    public void verifyClock() {
        long currentTimeMillis = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12.12 / 111.33 ≈ 0.1089 rounds half-even to 0.11 at scale 2. getRatio, getFraction and
     * getPortion give the same.
     */
    public Float getQuotient() {
        BigDecimal b1 = new BigDecimal(12.12d);
        float f = b1.divide(new BigDecimal(111.33d), 2, 6).floatValue();
        return f;
    }

    public int getRandomKey() {
        return  (int)(Math.random()*100000+1);
    }

    /**
     * A fresh Date per call; the other Date getters here behave the same.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public Float getRatio() {
        BigDecimal b1 = new BigDecimal(12.12d);
        float f = b1.divide(new BigDecimal(111.33d), 2, 6).floatValue();
        return f;
    }

    public Date getTimestamp() {
        return new Date();
    }

    public Float getDifference() {
        BigDecimal b1 = new BigDecimal(12.33d);
        float f = b1.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
        return f;
    }

    public int getRandomOffset() {
        return  (int)(Math.random()*100000+1);
    }

    public Long getBaseTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long st = 0;
        try {
            st = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return st;
    }

    public void checkClockDrift() {
        long currentTimeMillis = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getFraction() {
        BigDecimal b1 = new BigDecimal(12.12d);
        float f = b1.divide(new BigDecimal(111.33d), 2, 6).floatValue();
        return f;
    }

    public Float getDeviation() {
        BigDecimal b1 = new BigDecimal(12.33d);
        float f = b1.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
        return f;
    }

    public int getRandomSalt() {
        return  (int)(Math.random()*100000+1);
    }

    public Float getPortion() {
        BigDecimal b1 = new BigDecimal(12.12d);
        float f = b1.divide(new BigDecimal(111.33d), 2, 6).floatValue();
        return f;
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }

    public Date getEndDate() {
        return new Date();
    }

    public Long getEndTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long et = 0;
        try {
            et = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return et;
    }

    public Float getMargin() {
        BigDecimal b1 = new BigDecimal(12.33d);
        float f = b1.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * The layout is set first. E4Checks.runAllChecks runs before the local sequence, so an
     * exception from it skips the local runAllChecks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_e4);
        new E4Checks().runAllChecks();
        runAllChecks();
    }

    public Date getBaseDate() {
        return new Date();
    }

    public Date getCreatedDate() {
        return new Date();
    }

    /**
     * Calls each method once and drops every result.
     */
    public void runAllChecks() {
            getDifference();
            getBaseTime();
            getFraction();
            spinLoop();
            getRandomSalt();
            getCurrentTime();
            getEndDate();
            getMargin();
            getCreatedDate();
            getRandomSeed();
            compareClock();
            getUpdatedDate();
            getRangeProduct();
            getRandomCode();
            getFactorial();
            // failWithException always throws. Catching RuntimeException here prints its trace and
            // lets the sequence go on to raiseFailure and the calls after it.
            try {
                failWithException();
            } catch (RuntimeException ignored) {
                ignored.printStackTrace();
            }
            try {
                raiseFailure();
            } catch (RuntimeException ignored) {
                ignored.printStackTrace();
            }
            getCumulative();
            idleLoop();
            verifyClock();
            getQuotient();
            getRandomKey();
            getCurrentDate();
            getNowDate();
            getRatio();
            getTimestamp();
            getRandomOffset();
            checkClockDrift();
            getDeviation();
            getPower();
            getPortion();
            getStartDate();
            getEndTime();
            getBaseDate();
            getTotal();
            getRandomNonce();
            getReferenceTime();
            getSequence();
            getRandomNumber();
            getParsedTime();
            getProduct();
    }

    public int getRandomSeed() {
        return  (int)(Math.random()*100000+1);
    }

    public int getRandomNonce() {
        return  (int)(Math.random()*100000+1);
    }

    public void compareClock() {
        long currentTimeMillis = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long getReferenceTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long et = 0;
        try {
            et = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return et;
    }

    public Date getUpdatedDate() {
        return new Date();
    }

    /**
     * The product 10×…×17 = 980179200 fits in an int, but the factor 18 pushes it past
     * Integer.MAX_VALUE. From there it wraps modulo 2^32. getCumulative, getPower, getTotal,
     * getSequence and getRangeProduct return this same int.
     */
    public int getFactorial() {
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f * i;;
       }
        return f;
    }

    public int getCumulative() {
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f * i;;
       }
        return f;
    }

    /**
     * Ten empty iterations that leave nothing behind; spinLoop is the same.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int getPower() {
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f * i;;
       }
        return f;
    }

    public int getTotal() {
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f * i;;
       }
        return f;
    }

    public int getSequence() {
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f * i;;
       }
        return f;
    }

    public int getRangeProduct() {
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f * i;;
       }
        return f;
    }
}

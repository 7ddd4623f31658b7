/*
 * Sets a fixed layout and then runs a batch of independent computations whose results are all
 * dropped: two-place BigDecimal quotients and differences, random ints from 1 to 100000, parses of
 * one fixed date string, int products over 10 to 29, clock reads, an empty loop and deliberate
 * exceptions. No fields are shared. onCreate calls D3Checks.runAllChecks and then the local
 * runAllChecks, which calls the rest in a fixed order. Because raiseFailure always throws, only
 * the calls before it run, and its RuntimeException leaves onCreate.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.D3Checks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class D3Activity extends Activity {

    public D3Activity() {
    }

    /**
     * Uses the exact binary values of the doubles 12.12 and 111.33 and divides to scale 2 with
     * rounding mode 6, which is BigDecimal.ROUND_HALF_EVEN. The quotient is about 0.1089, so the
     * result is 0.11, converted to the nearest float.
     */
    public Float getRatio() {
        BigDecimal b1 = new BigDecimal(12.12d);
        float f = b1.divide(new BigDecimal(111.33d), 2, 6).floatValue();
        return f;
    }

    /**
     * Math.random() lies in [0, 1), so the sum lies in [1, 100001). The int cast truncates it to 1
     * through 100000. For example, 0.5 gives 50001. Every getRandom method here uses this formula.
     */
    public int getRandomNumber() {
        return  (int)(Math.random()*100000+1);
    }

    /**
     * Builds a Date from the clock reading at the call. getNowDate, getTimestamp and
     * getCurrentTime do the same.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public int getRandomCode() {
        return  (int)(Math.random()*100000+1);
    }

    /**
     * Parses one fixed timestamp with the default time zone, so the epoch milliseconds returned
     * change with the device's zone. On a ParseException the trace is printed and 0 is returned.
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
     * Wraps a checked Exception in a RuntimeException so the method needs no throws clause. It
     * never returns normally, and failWithRuntime, raiseFailure and throwFailure do the same.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int getRandomIndex() {
        return  (int)(Math.random()*100000+1);
    }

    public Float getQuotient() {
        BigDecimal b1 = new BigDecimal(12.12d);
        float f = b1.divide(new BigDecimal(111.33d), 2, 6).floatValue();
        return f;
    }

    public int getRandomKey() {
        return  (int)(Math.random()*100000+1);
    }

    /**
     * Subtracts the exact binary value of 312.55 from that of 12.33. It then rounds half-even to
     * two places, giving -300.22 before the float conversion. getDeviation repeats this.
     */
    public Float getDifference() {
        BigDecimal b1 = new BigDecimal(12.33d);
        float f = b1.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Multiplies 10 through 29 into an int. 10×…×17 = 980179200 still fits, but multiplying by 18
     * passes Integer.MAX_VALUE. From there the value wraps modulo 2^32, so the result is the
     * signed low 32 bits of the product.
     */
    public int getBatchProduct() {
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f * i;;
       }
        return f;
    }

    public int getRandomToken() {
        return  (int)(Math.random()*100000+1);
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getNowDate() {
        return new Date();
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

    public int getScaledProduct() {
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f * i;;
       }
        return f;
    }

    public int getRandomValue() {
        return  (int)(Math.random()*100000+1);
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes one clock reading, then reads the clock again in each condition. A tick between the
     * two later reads can therefore skip the equality branch. The first branch runs only if the
     * wall clock was set back in between.
     */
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

    /**
     * Ten iterations with an empty body; nothing is computed or kept.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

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

    public int getRandomSample() {
        return  (int)(Math.random()*100000+1);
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

    public int getRandomSalt() {
        return  (int)(Math.random()*100000+1);
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float getDeviation() {
        BigDecimal b1 = new BigDecimal(12.33d);
        float f = b1.subtract(new BigDecimal(312.55d)).setScale(2, 6).floatValue();
        return f;
    }

    /**
     * Same wrapping product as getBatchProduct, so it returns the same int, as do getPower,
     * getProduct, getFactorial, getCumulative, getTotal and getSequence.
     */
    public int getRangeProduct() {
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f * i;;
       }
        return f;
    }

    public int getPower() {
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f * i;;
       }
        return f;
    }

    public int getRandomSeed() {
        return  (int)(Math.random()*100000+1);
    }

    public Date getTimestamp() {
        return new Date();
    }

    public int getRandomNonce() {
        return  (int)(Math.random()*100000+1);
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

    public Date getCurrentTime() {
        return new Date();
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

    public int getProduct() {
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f * i;;
       }
        return f;
    }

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

    /**
     * Calls each method once only for its effects; every return value is dropped.
     */
    public void runAllChecks() {
            getDifference();
            getRandomValue();
            getBaseTime();
            getRatio();
            verifyClock();
            getRandomSalt();
            getRangeProduct();
            // Throws on every call, so getRandomNonce and all later calls are never reached here.
            // The RuntimeException passes up to onCreate.
            raiseFailure();
            getRandomNonce();
            getEndTime();
            getCurrentTime();
            getRandomSample();
            getDeviation();
            getCurrentDate();
            getParsedTime();
            getRandomSeed();
            getProduct();
            getReferenceTime();
            getQuotient();
            getFactorial();
            getRandomToken();
            idleLoop();
            failWithException();
            checkClockDrift();
            failWithRuntime();
            getCumulative();
            getPower();
            getRandomOffset();
            throwFailure();
            getRandomIndex();
            getNowDate();
            getSequence();
            getBatchProduct();
            getTimestamp();
            getStartTime();
            getTotal();
            compareClock();
            getScaledProduct();
            getRandomNumber();
            getRandomCode();
            getRandomKey();
    }

    /**
     * Same fixed parse as getParsedTime: same milliseconds, or 0 on failure.
     */
    public Long getStartTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long st = 0;
        try {
            st = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return st;
    }

    /**
     * The layout is set before any checks run. D3Checks.runAllChecks is called first, so an
     * exception from it would skip the local runAllChecks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_d3);
        new D3Checks().runAllChecks();
        runAllChecks();
    }
}

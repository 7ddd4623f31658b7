/*
 * Sets a fixed layout, calls SyncTask2.runSteps, then runs runAllSteps over a fixed list of
 * self-contained helpers that share no state and whose results are ignored. runAllSteps wraps none
 * of the throwing helpers, and throwWrappedProblem is its third call. As a result, every run stops
 * there: the RuntimeException leaves runAllSteps and onCreate, and none of the later steps
 * execute. The helpers' own logic matches the other screens: fixed BigDecimal arithmetic,
 * fixed-text date parsing, Math.random draws, clock comparisons and ten-step loops.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SyncTask2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields are declared; every helper builds and discards its own locals.
 */
class T19Activity extends Activity {

    public T19Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Calling super.onCreate is mandatory; the platform throws if an override omits it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_t19);
        // Not inside a try block, so any exception from SyncTask2 stops onCreate before
        // runAllSteps.
        new SyncTask2().runSteps();
        // The RuntimeException from runAllSteps is not caught here either, so it propagates out of
        // onCreate to the caller.
        runAllSteps();
    }

    /**
     * Only subtractDiff and ratioStable complete before throwWrappedProblem throws, and nothing
     * here catches it.
     */
    public void runAllSteps() {

        this.subtractDiff();
        this.ratioStable();
        // Always throws, and no try block surrounds it, so execution of runAllSteps ends at this
        // line.
        this.throwWrappedProblem();
        this.productRangeB();
        this.ratioFinal();
        this.productRangeC();
        this.productRangeD();
        this.idleLoopTwo();
        this.productRangeF();
        this.ratioPrecise();
        this.parseTimedDate();
        this.ratioHalfEven();
        this.currentDateLocal();
        this.nowDate();
        this.ratioRounded();
        this.idleLoopShort();
        this.idleLoopLong();
        this.throwWrappedError();
        this.subtractBalance();
        this.productRangeA();
        this.randomCode();
        this.ratioBase();
        this.idleLoopMid();
        this.idleLoopOne();
        this.throwWrappedNotice();
        this.ratioScaled();
        this.ratioAlt();
        this.parseFixedDateMillis();
        this.parseStampedDate();
        this.currentTimestamp();
        this.todayDate();
        this.parseLoggedDate();
        this.throwWrappedIssue();
        this.productRangeE();
        this.nowDateAlt();
        this.idleLoopThree();
        this.currentDateLater();
        this.checkClockMonotonic();
        this.throwWrappedFailure();
        this.subtractScores();
        this.subtractValues();
    }

    /**
     * Counts from 0 until i < 10 fails, which takes exactly ten increments.
     */
    public void idleLoopShort() {

        int i = 0;
        while(true) {
            if (!(i < 10)) return;
            i++;
        }
    }

    /**
     * The int product of 10..29 overflows at i = 18 (980,179,200 × 18 exceeds 2,147,483,647) and
     * keeps wrapping, so the result equals the full product modulo 2^32 as a signed int.
     */
    public int productRangeA() {

        int prod = 1;
        for (int i = 10; i < 30; i++) prod *= i;
        return prod;
    }

    /**
     * A new Date at the time of the call; like the other Date helpers it holds no shared instance.
     */
    public Date currentDateLater() {

        return new Date();
    }

    public void idleLoopMid() {

        int i = 0;
        while(true) {
            if (!(i < 10)) return;
            i++;
        }
    }

    public Date todayDate() {

        return new Date();
    }

    public void idleLoopLong() {

        int i = 0;
        while(true) {
            if (!(i < 10)) return;
            i++;
        }
    }

    public void idleLoopOne() {

        int i = 0;
        while(true) {
            if (!(i < 10)) return;
            i++;
        }
    }

    public Date nowDate() {

        return new Date();
    }

    public void checkClockMonotonic() {

        // This should not happen as long as you don't
        // go into the future and back while the if statement is being executed and also that you don't overflow the long.
        long now = System.currentTimeMillis();
        // A reading lower than now occurs only if the wall clock was moved back between the two
        // calls.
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

    public Float ratioBase() {

        // Built from double literals, so each BigDecimal holds the exact binary value of 12.12 or
        // 111.33 rather than the decimal text.
        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        // Scale 2 with half-even rounding: about 0.10887 becomes 0.11, returned as the float
        // nearest 0.11.
        BigDecimal result  = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float ratioAlt() {

        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        BigDecimal result  = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void idleLoopTwo() {

        int i = 0;
        while(true) {
            if (!(i < 10)) return;
            i++;
        }
    }

    public Date currentTimestamp() {

        return new Date();
    }

    public int productRangeB() {

        int prod = 1;
        for (int i = 10; i < 30; i++) prod *= i;
        return prod;
    }

    public Date nowDateAlt() {

        return new Date();
    }

    public Long parseStampedDate() {

        // The literal matches the pattern below field for field; text that did not would make
        // parse throw ParseException and the method return 0.
        String dateStr = "2010-12-11 12:12:21";

        // Interpreted in the device's default time zone, so the epoch milliseconds differ between
        // zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long datess=0;
        try {
            Date date = sdf.parse(dateStr);
            datess = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datess;
    }

    public int randomCode() {

        // Math.random() * 100000 + 1 lies in [1, 100001), and truncation gives 1..100000; a draw
        // of 0.25 returns 25001.
        return (int)(Math.random() * 100000.0D + 1.0D);
    }

    public Long parseLoggedDate() {

        String dateStr = "2010-12-11 12:12:21";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long datess=0;
        try {
            Date date = sdf.parse(dateStr);
            datess = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datess;
    }

    public Float ratioPrecise() {

        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        BigDecimal result  = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float ratioHalfEven() {

        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        BigDecimal result  = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwWrappedError() {

        // The wrapper's message becomes the cause's toString(), "java.lang.Exception: Failed", and
        // the original stays reachable through getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioScaled() {

        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        BigDecimal result  = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float subtractBalance() {

        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        return n1.subtract(n2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioStable() {

        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        BigDecimal result  = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int productRangeC() {

        int prod = 1;
        for (int i = 10; i < 30; i++) prod *= i;
        return prod;
    }

    public Float ratioFinal() {

        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        BigDecimal result  = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentDateLocal() {

        // Uses the default Date constructor, which reads the current time in milliseconds.
        return new Date();
    }

    public void throwWrappedNotice() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDiff() {

        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        // 12.33 - 312.55 rounds to -300.22 at scale 2, removing the binary error from the double
        // constructors; floatValue gives the float nearest -300.22.
        return n1.subtract(n2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Like the other throwWrapped methods, it has no normal return path.
     */
    public void throwWrappedIssue() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseTimedDate() {

        String dateStr = "2010-12-11 12:12:21";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long datess=0;
        try {
            Date date = sdf.parse(dateStr);
            datess = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datess;
    }

    public int productRangeD() {

        int prod = 1;
        for (int i = 10; i < 30; i++) prod *= i;
        return prod;
    }

    public int productRangeE() {

        int prod = 1;
        for (int i = 10; i < 30; i++) prod *= i;
        return prod;
    }

    public Float ratioRounded() {

        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        BigDecimal result  = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same loop and same wrapped result as productRangeA.
     */
    public int productRangeF() {

        int prod = 1;
        for (int i = 10; i < 30; i++) prod *= i;
        return prod;
    }

    /**
     * Fixed bound of 10, so it always runs ten steps and returns with no effect.
     */
    public void idleLoopThree() {

        int i = 0;
        while(true) {
            if (!(i < 10)) return;
            i++;
        }
    }

    public Long parseFixedDateMillis() {

        String dateStr = "2010-12-11 12:12:21";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long datess=0;
        try {
            Date date = sdf.parse(dateStr);
            datess = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A failed parse is printed and reported as 0, never rethrown.
        return datess;
    }

    public Float subtractValues() {

        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        return n1.subtract(n2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractScores() {

        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        return n1.subtract(n2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * This is the helper runAllSteps calls third, unguarded, so its exception ends that run.
     */
    public void throwWrappedProblem() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}

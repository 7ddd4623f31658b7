/*
 * Loads a layout, runs a helper step runner, then calls a list of independent methods that compute
 * values from constants, the clock or Math.random and drop them. No fields are shared, so call
 * order affects only timing and what is printed. runAllSteps has no catch around the two methods
 * that end in a RuntimeException every time, so the sequence stops at the first of them.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.PictureStepRunner;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class F5Activity extends Activity {

    /**
     * The framework instantiates the activity by reflection through this public no-argument
     * constructor.
     */
    public F5Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this superclass call before the activity's own setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_f5);

        // The runner's steps finish on the main thread before this class's steps begin. An
        // exception escaping from it would stop onCreate here.
        new PictureStepRunner().runAllSteps();
        runAllSteps();
    }

    public void runAllSteps() {
        divideRatioD();
        currentDateOne();
        divideRatioA();
        currentDateEleven();
        randomNumberA();
        multiplyRangeA();
        divideRatioB();
        parseFixedDateD();
        currentDateFive();
        idleLoopB();
        parseFixedDateA();
        currentDateTwelve();
        compareClockA();
        currentDateThree();
        currentDateFour();
        currentDateSix();
        multiplyRangeC();
        parseFixedDateB();
        subtractAmountA();
        multiplyRangeE();
        divideRatioC();
        divideRatioE();
        divideRatioF();
        idleLoopA();
        currentDateSeven();
        currentDateEight();
        compareClockB();
        currentDateTwo();
        randomNumberB();
        currentDateNine();
        subtractAmountB();
        subtractAmountC();
        multiplyRangeF();
        parseFixedDateC();
        // The RuntimeException from throwWrappedA propagates out of runAllSteps and onCreate. The
        // six calls after it, throwWrappedB included, do not run.
        throwWrappedA();
        multiplyRangeG();
        idleLoopC();
        multiplyRangeB();
        currentDateTen();
        throwWrappedB();
        multiplyRangeD();
    }
    /**
     * Wraps the checked exception in a RuntimeException, so no throws clause is needed. The method
     * never returns normally. throwWrappedB does the same.
     */
    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Multiplies 10 through 29 with silent int overflow, which first happens at i = 18 (980179200
     * × 18 = 17643225600 > 2^31 − 1). The result is 29!/9! wrapped to 32 bits, always a multiple
     * of 262144 because the factors contribute eighteen 2s. Every multiplyRange method here is
     * identical.
     */
    public int multiplyRangeA() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }
    /**
     * new BigDecimal(double) carries each literal's binary error, but the difference still rounds
     * at two places to -300.22 before conversion to float. subtractAmountB and subtractAmountC
     * match it.
     */
    public Float subtractAmountA() {
        BigDecimal r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }
    /**
     * Each condition takes a fresh clock reading, so a tick or a wall-clock reset between reads
     * decides the branch. Exactly one line goes to System.out. compareClockB is identical.
     */
    public void compareClockA() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a new Date for the moment of the call. Every currentDate method here is identical.
     */
    public Date currentDateOne() {
        return new Date();
    }
    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDateEleven() {
        return new Date();
    }
    public Date currentDateFive() {
        return new Date();
    }
    /**
     * Runs ten empty iterations with no effect. idleLoopA and idleLoopC match it.
     */
    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {

        }
    }
    @SuppressLint("SimpleDateFormat")
    public Long parseFixedDateD() {
        String str = "2010-12-11 12:12:21";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        // Without an explicit zone, the formatter uses the device default, so the millisecond
        // result varies by time zone. A new instance per call keeps this formatter, which is not
        // thread-safe, out of shared use.
        DateFormat df = new SimpleDateFormat(pattern);
        // If parsing throws ParseException, 0 is returned, boxed as a Long.
        long time = 0;
        try {
            time = df.parse(str).getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return time;
    }
    public Date currentDateTwelve() {
        return new Date();
    }
    public void compareClockB() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Math.random() in [0, 1) scaled and shifted gives [1, 100001), which truncates to 1..100000.
     * For example, 0.25 gives 25001.
     */
    public int randomNumberA() {
        return (int) (Math.random() * 100000 + 1);
    }
    public Date currentDateThree() {
        return new Date();
    }
    public Date currentDateFour() {
        return new Date();
    }
    /**
     * Performs the same parse as parseFixedDateD and gives the same zone-dependent result.
     */
    @SuppressLint("SimpleDateFormat")
    public Long parseFixedDateA() {
        String str = "2010-12-11 12:12:21";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        DateFormat df = new SimpleDateFormat(pattern);
        long time = 0;
        try {
            time = df.parse(str).getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return time;
    }
    public Float subtractAmountB() {
        BigDecimal r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }
    public int multiplyRangeC() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }
    /**
     * 12.12 / 111.33 ≈ 0.10886, rounded HALF_EVEN to two places, gives 0.11. The explicit scale
     * keeps divide from throwing on a quotient with no exact decimal end. Every divideRatio method
     * here is identical.
     */
    public Float divideRatioA() {
        BigDecimal r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }
    public Float divideRatioB() {
        BigDecimal r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }
    public Float divideRatioC() {
        BigDecimal r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public Date currentDateSix() {
        return new Date();
    }
    public Date currentDateSeven() {
        return new Date();
    }
    public Date currentDateEight() {
        return new Date();
    }
    public Float divideRatioE() {
        BigDecimal r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }
    /**
     * Uses the same 1..100000 range as randomNumberA.
     */
    public int randomNumberB() {
        return (int) (Math.random() * 100000 + 1);
    }
    public Float subtractAmountC() {
        BigDecimal r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }
    public Float divideRatioF() {
        BigDecimal r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }
    public int multiplyRangeE() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }
    @SuppressLint("SimpleDateFormat")
    public Long parseFixedDateB() {
        String str = "2010-12-11 12:12:21";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        DateFormat df = new SimpleDateFormat(pattern);
        long time = 0;
        try {
            time = df.parse(str).getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return time;
    }
    @SuppressLint("SimpleDateFormat")
    public Long parseFixedDateC() {
        String str = "2010-12-11 12:12:21";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        DateFormat df = new SimpleDateFormat(pattern);
        long time = 0;
        try {
            time = df.parse(str).getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return time;
    }
    public Date currentDateTwo() {
        return new Date();
    }
    public int multiplyRangeF() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }
    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {

        }
    }
    /**
     * runAllSteps calls this after throwWrappedA, so within that sequence control never gets here.
     */
    public int multiplyRangeG() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }
    public Date currentDateNine() {
        return new Date();
    }
    public Date currentDateTen() {
        return new Date();
    }
    public int multiplyRangeB() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }
    /**
     * This is the last call in runAllSteps, after throwWrappedB, which also throws on every call.
     */
    public int multiplyRangeD() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

}

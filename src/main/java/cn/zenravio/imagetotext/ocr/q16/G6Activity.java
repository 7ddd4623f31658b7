/*
 * Android Activity whose onCreate sets its layout, runs a companion object, then calls
 * runAllChecks, which invokes a fixed list of small routines: wall-clock reads and comparisons,
 * BigDecimal arithmetic returned as Float, parsing of one literal timestamp, random ints in
 * 1..100000, int products over 10..29, empty loops and methods that always throw. The routines
 * take no arguments and share no fields, so each result depends only on literals, the clock or
 * Math.random. The fourth call in the chain always throws, and its RuntimeException travels back
 * to onCreate, which prints it and returns normally.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.G6Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class G6Activity extends Activity {

    /**
     * Empty public no-argument constructor; Android creates activities through such a constructor,
     * and all setup waits for onCreate.
     */
    public G6Activity() {
    }

    /**
     * Returns a fresh Date holding the wall-clock time of the call in epoch milliseconds.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Stores one clock reading in t, then reads the clock anew for each test. With t = 1000, a
     * first re-read of 999 (clock set back) prints the travelling line; a first re-read of 1000
     * followed by a second of 1000 prints the still line; any other case, such as a second read of
     * 1001, prints the forward line. Output goes to standard output and nothing is returned.
     */
    public void checkClockDirection() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate; Date carries no zone, so every Date factory in this class yields the
     * same kind of value.
     */
    public Date systemDate() {
        return new Date();
    }

    /**
     * Same three-read comparison as checkClockDirection.
     */
    public void verifyClockOrder() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary values of 12.33 and 312.55, so the raw
     * difference has a long fraction; setScale(2, HALF_EVEN) rounds it to -300.22, and floatValue
     * returns the float nearest that.
     */
    public Float computeDelta() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A new SimpleDateFormat is built per call, so no formatter state is shared between calls. The
     * literal is read in the default time zone, so the epoch milliseconds returned depend on the
     * device zone; on a ParseException the stack trace is printed and 0 is returned.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = dateFormat.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Same -300.22 result as computeDelta.
     */
    public Float computeOffset() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() is in [0, 1), so the sum is in [1, 100001) and the cast truncates to
     * 1..100000; a draw of 0.5 gives 50001.
     */
    public int randomNumber() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    /**
     * Wraps a checked Exception carrying the message Failed in a RuntimeException, so no throws
     * clause is needed and callers reach the message through getCause(); it never returns
     * normally.
     */
    public void throwTestFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1..100000 draw as randomNumber.
     */
    public int randomSeed() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    /**
     * Divides at scale 2 with HALF_EVEN: 12.12 / 111.33 is about 0.1089, which rounds to 0.11.
     * Supplying scale and rounding mode keeps divide from throwing on the non-terminating
     * quotient.
     */
    public Float computeRatio() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Float computeShift() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Also a plain Date; no time zone is applied, since Date stores only epoch milliseconds.
     */
    public Date utcDate() {
        return new Date();
    }

    /**
     * Same literal parse as parseFixedTimestamp, returning 0 after a ParseException.
     */
    public Long parseSampleTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = dateFormat.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * Same wrapped throw as throwTestFailure; runAllChecks calls this fourth, so each run ends
     * here.
     */
    public void raiseRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 0.11 quotient as computeRatio.
     */
    public Float computeQuotient() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeGap() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date localDate() {
        return new Date();
    }

    public Date dateSnapshot() {
        return new Date();
    }

    public Float computeMargin() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseStaticDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = dateFormat.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * super.onCreate must come first, as the Activity lifecycle requires, and the layout is set
     * before the companion runs. The companion's run() sits outside the try block, so anything it
     * throws leaves onCreate uncaught.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_g6);
        G6Companion companion = new G6Companion();
        companion.run();
        // Runs on the main thread during creation; a RuntimeException it throws is printed so
        // creation of this Activity still completes.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Long parseBaseline() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = dateFormat.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Long parseReferenceTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = dateFormat.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    // Invokes every routine of this class in a fixed order; stops at the first one that throws.
    public void runAllChecks() {
        // Return values of every call are discarded; only printed output and thrown exceptions
        // have an effect.
        this.randomSeed();
        this.computeShift();
        this.utcDate();
        // raiseRuntimeFailure always throws, so control leaves runAllChecks at this call and the
        // calls after it do not execute.
        this.raiseRuntimeFailure();
        this.triggerFailure();
        this.computeGap();
        this.dateSnapshot();
        this.parseStaticDate();
        this.pauseLoop();
        this.computeRemainder();
        this.nowTimestamp();
        this.inspectClock();
        this.probeClock();
        this.productOfRange();
        this.checkClockDirection();
        this.verifyClockOrder();
        this.rangeProduct();
        this.countToTen();
        this.computeDelta();
        this.parseFixedTimestamp();
        this.multiplyRange();
        this.todayDate();
        this.iterateTen();
        this.computeOffset();
        this.randomNumber();
        this.throwTestFailure();
        this.computeRatio();
        this.loopTen();
        this.parseSampleTime();
        this.computeQuotient();
        this.productSequence();
        this.localDate();
        this.computeMargin();
        this.parseBaseline();
        this.parseReferenceTime();
        this.computeDecrement();
        this.checkTimeFlow();
        this.randomIndex();
        this.currentDate();
        this.spinCounter();
        this.systemDate();
    }

    public Float computeRemainder() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDecrement() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55))).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowTimestamp() {
        return new Date();
    }

    /**
     * Same three-read clock comparison as checkClockDirection.
     */
    public void checkTimeFlow() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClock() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndex() {
        int a = (int) (Math.random() * 100000 + 1);
        return a;
    }

    public void probeClock() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. After i = 17 the total is 980179200; multiplying
     * by 18 gives 17643225600, above Integer.MAX_VALUE, so from there the value wraps and the
     * result is the low 32 bits of the true product.
     */
    public int productOfRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Ten iterations with an empty body; no state changes and nothing is returned.
     */
    public void spinCounter() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same wrapping product as productOfRange.
     */
    public int rangeProduct() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int multiplyRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void iterateTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productSequence() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same empty ten-step loop as spinCounter.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

}

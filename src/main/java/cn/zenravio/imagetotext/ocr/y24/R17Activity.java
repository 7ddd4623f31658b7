/*
 * Sets a fixed layout and then runs a long, fixed sequence of self-contained computations: int
 * products, BigDecimal divisions and subtractions, date parsing, random draws, clock comparisons
 * and short loops. onCreate calls WarmupTask.runSteps and then runAllSteps, which calls each
 * helper once in a set order and ignores what they return. The helpers share no fields, so their
 * order matters only for what is printed to standard output. The four throwWrapped methods always
 * throw, and runAllSteps catches and prints each one so the sequence goes on.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.WarmupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so every helper works only on its own locals and can be called in any order,
 * any number of times.
 */
class R17Activity extends Activity {

    public R17Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The superclass call is required; the platform throws at runtime if an onCreate override
        // skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_r17);
        // Called outside any try block, so an exception from WarmupTask ends onCreate before
        // runAllSteps starts.
        new WarmupTask().runSteps();
        // Runs synchronously inside onCreate, so the screen is not shown until every step has
        // returned.
        runAllSteps();
    }

    /**
     * Only the four throwing helpers are wrapped in try/catch; a RuntimeException from any other
     * step would end the sequence at that point.
     */
    public void runAllSteps() {

        this.parseStampedDate();
        this.checkClockDrift();
        this.ratioRounded();
        // The catch prints the wrapper's stack trace, which also shows the "Failed" cause, and
        // lets the next step run.
        try { this.throwWrappedNotice(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.randomSeed();
        this.ratioFinal();
        this.productRangeC();
        this.ratioBounded();
        this.ratioStable();
        try { this.throwWrappedProblem(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.subtractValues();
        this.checkClockOrder();
        this.parseTimedDate();
        try { this.throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.idleLoopLong();
        this.productRangeA();
        try { this.throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.randomCode();
        this.checkClockMonotonic();
        this.subtractScores();
        this.divideRatio();
        this.divideRatioPrecise();
        this.productRangeB();
        this.randomToken();
        this.idleLoopMid();
        this.parseFixedDateMillis();
        this.checkClockSteady();
        this.ratioLowPrecision();
        this.idleLoopOne();
        this.ratioScaled();
        this.ratioAdjusted();
        this.idleLoopTwo();
        this.parseLoggedDate();
        this.randomIndex();
        this.idleLoopThree();
        this.checkClockProgress();
        this.subtractBalance();
        this.randomNumber();
        this.idleLoopShort();
        this.nowDate();
        this.currentTimestamp();
    }

    /**
     * Stops when i reaches 10, after exactly ten increments; it returns nothing and changes no
     * state.
     */
    public void idleLoopShort() {

        int i = 0;
        while(true) {
            if (!(i < 10)) return;
            i++;
        }
    }

    /**
     * Multiplies the integers 10 through 29 in int arithmetic; the true product is far above
     * Integer.MAX_VALUE, so the result is its low 32 bits, the same value on every call.
     */
    public int productRangeA() {

        int prod = 1;
        // After i = 17 prod is 980,179,200; multiplying by 18 passes the int range, so from then
        // on prod wraps silently with no exception.
        for (int i = 10; i < 30; i++) prod *= i;
        return prod;
    }

    public void idleLoopMid() {

        int i = 0;
        while(true) {
            if (!(i < 10)) return;
            i++;
        }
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
        // Each condition reads the clock again: with now = 1000, a second read of 1000 fails this
        // test and a third read of 1001 then picks the last branch, not "Time stood still!".
        if (System.currentTimeMillis() < now) {
            // Reached only if the wall clock is set back between the two reads, since
            // currentTimeMillis follows system time.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatio() {

        // new BigDecimal(double) keeps the exact binary value of the literal, so n1 is not exactly
        // 12.12; the two-place rounding below hides that difference.
        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.10887, which rounds half-even to 0.11 at scale 2; floatValue
        // then returns the float nearest 0.11. The divisor is a nonzero constant, so this divide
        // cannot throw.
        BigDecimal result  = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClockSteady() {

        // This should not happen as long as you don't
        // go into the future and back while the if statement is being executed and also that you don't overflow the long.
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

    public void idleLoopTwo() {

        int i = 0;
        while(true) {
            if (!(i < 10)) return;
            i++;
        }
    }

    /**
     * Math.random() lies in [0, 1), so the expression lies in [1, 100001) and the cast truncates
     * to 1..100000; a draw of 0.5 gives 50001.
     */
    public int randomSeed() {

        return (int)(Math.random() * 100000.0D + 1.0D);
    }

    public int productRangeB() {

        int prod = 1;
        for (int i = 10; i < 30; i++) prod *= i;
        return prod;
    }

    public void checkClockDrift() {

        // This should not happen as long as you don't
        // go into the future and back while the if statement is being executed and also that you don't overflow the long.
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

    /**
     * Returns the epoch milliseconds of a fixed literal read with the pattern yyyy-MM-dd HH:mm:ss.
     * The formatter uses the device's default time zone, so the result shifts with that zone.
     */
    public Long parseStampedDate() {

        String dateStr = "2010-12-11 12:12:21";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Left at 0 if parse throws, so 0 is what the caller gets in place of a time.
        long datess=0;
        try {
            Date date = sdf.parse(dateStr);
            datess = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datess;
    }

    public int randomNumber() {

        return (int)(Math.random() * 100000.0D + 1.0D);
    }

    public int randomIndex() {

        return (int)(Math.random() * 100000.0D + 1.0D);
    }

    /**
     * Wrapping the checked Exception in a RuntimeException means no throws clause is needed; the
     * "Failed" exception stays reachable through getCause().
     */
    public void throwWrappedNotice() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedProblem() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioLowPrecision() {

        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        // Returns 0.11f like the other ratio helpers; changing the scale argument changes the
        // digits kept, for example scale 4 gives 0.1089.
        BigDecimal result  = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void idleLoopThree() {

        int i = 0;
        while(true) {
            if (!(i < 10)) return;
            i++;
        }
    }

    public int productRangeC() {

        int prod = 1;
        for (int i = 10; i < 30; i++) prod *= i;
        return prod;
    }

    /**
     * 12.33 - 312.55 is -300.22; setScale(2, ROUND_HALF_EVEN) removes the tiny binary error
     * carried in from the double constructors, and floatValue returns the float nearest -300.22.
     */
    public Float subtractValues() {

        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        return n1.subtract(n2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioAdjusted() {

        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        BigDecimal result  = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClockProgress() {

        // This should not happen as long as you don't
        // go into the future and back while the if statement is being executed and also that you don't overflow the long.
        long now = System.currentTimeMillis();
        // Prints exactly one of three lines to standard output, which Android sends to the system
        // log.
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

    public int randomToken() {

        return (int)(Math.random() * 100000.0D + 1.0D);
    }

    public void checkClockOrder() {

        // This should not happen as long as you don't
        // go into the future and back while the if statement is being executed and also that you don't overflow the long.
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

    public int randomCode() {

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

    public Float ratioStable() {

        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        BigDecimal result  = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float ratioFinal() {

        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        BigDecimal result  = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float divideRatioPrecise() {

        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        BigDecimal result  = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float ratioRounded() {

        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        BigDecimal result  = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwWrappedFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractScores() {

        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        return n1.subtract(n2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentTimestamp() {

        return new Date();
    }

    /**
     * Control never reaches a normal return; the only exit is the RuntimeException made in the
     * catch block.
     */
    public void throwWrappedError() {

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

    public Float ratioBounded() {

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

    /**
     * Uses its own formatter and the same literal as the other parse helpers, so all four return
     * the same value unless the default time zone changes between calls.
     */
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
        // A parse failure is printed and turned into 0 rather than rethrown, so callers see no
        // exception.
        return datess;
    }

}

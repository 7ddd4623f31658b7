/*
 * Sets a layout when the activity is created, runs a scanner helper's runAll without a guard, then
 * runs this class's runAll, which calls the helper methods in a fixed order and discards their
 * results. The class has no fields, so the helpers share no state. Each computes a value from
 * literals, reads the clock or Math.random, prints a clock comparison, spins an empty loop, or
 * throws a wrapped exception. onCreate calls runAll with no catch of its own, relying on runAll to
 * handle the throws inside it.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerRefresh;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class R17Activity extends Activity {
    public R17Activity() {}

    public void checkClockMarks() {
        // Each test below reads the clock anew, so the message printed depends on up to three
        // readings; the first fires only if the wall clock was set backwards.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Float getRatio() {
        // The double constructor keeps the binary value of each literal; rounding to two places
        // makes that noise irrelevant.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // 12.12 / 111.33 ≈ 0.10887, rounded HALF_EVEN at scale 2 to 0.11, returned as the nearest
        // float.
        return a.divide(b,2, RoundingMode.HALF_EVEN).floatValue();
    }
    public void throwOne() {
        // Always throws a RuntimeException whose cause is a checked Exception with message
        // "Failed".
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public int randomInt() {
        // Range is 1 to 100000: Math.random() * 100000 + 1 is in [1, 100001) and the cast
        // truncates, e.g. 0.00001 gives 2.
        return (int)(Math.random()*100000+1);
    }
    public Date createDate() {
        // A new Date with the wall-clock time at this call.
        Date d1 = new Date();
        return d1;
    }
    public void throwTwo() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public int randomIndex() {
        return (int)(Math.random()*100000+1);
    }
    public void checkClockFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public int randomSpan() {
        return (int)(Math.random()*100000+1);
    }
    public int randomSeed() {
        return (int)(Math.random()*100000+1);
    }
    public int randomOffset() {
        return (int)(Math.random()*100000+1);
    }
    public Long getStartStamp() {
        // Parsed in the default time zone, so the epoch milliseconds depend on the device's zone
        // setting.
        String date = "2010-12-11 12:12:21";
        // A ParseException leaves timer at 0, so the method then returns 0L.
        long timer = 0;
        SimpleDateFormat dp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = dp.parse(date);
            timer = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timer;
    }
    public int randomCount() {
        return (int)(Math.random()*100000+1);
    }
    public int randomBase() {
        return (int)(Math.random()*100000+1);
    }
    public int randomStep() {
        return (int)(Math.random()*100000+1);
    }
    public void throwThree() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwFour() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public int randomTail() {
        return (int)(Math.random()*100000+1);
    }
    public Float getFraction() {
        // floatValue turns the scale-2 result 0.11 into the nearest float, which is not exactly
        // 0.11.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Date createDateOne() {
        Date d1 = new Date();
        return d1;
    }
    public Date createDateTwo() {
        Date d1 = new Date();
        return d1;
    }
    public int randomHead() {
        return (int)(Math.random()*100000+1);
    }
    public Long getParsedTime() {
        // Same input and pattern as getStartStamp and getStampEnd; each call parses afresh and
        // nothing is cached.
        String date = "2010-12-11 12:12:21";
        long timer = 0;
        SimpleDateFormat dp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = dp.parse(date);
            timer = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timer;
    }
    public int randomPivot() {
        return (int)(Math.random()*100000+1);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call; without it the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_r17);
        // Unguarded: a RuntimeException from the scanner helper propagates out of onCreate and
        // this.runAll is skipped.
        new ScannerRefresh().runAll();

        // Runs on the main thread before onCreate returns, so its time adds to activity start-up.
        this.runAll();
    }
    public int randomLimit() {
        return (int)(Math.random()*100000+1);
    }
    public Float getPartDiff() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 12.33 − 312.55 rounds to −300.22; the constructor noise sits far below the second
        // decimal.
        return a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    /**
     * The throw methods always throw; each is caught where it is called, so every later call
     * still runs. All return values are ignored.
     */
    public void runAll() {
        getStartStamp();
        randomBase();
        randomStep();
        // Each caught exception is printed to standard error together with its "Failed" cause;
        // nothing else is done with it.
        try {
            throwFour();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getFraction();
        createDateTwo();
        productFive();
        randomPivot();
        spinLoopC();
        checkClockRun();
        getStampEnd();
        try {
            throwSeven();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getDiffRatio();
        getRatio();
        try {
            throwOne();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        createDate();
        spinLoopA();
        spinLoopB();
        try {
            throwTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomIndex();
        productTwo();
        checkClockFlow();
        productThree();
        randomSpan();
        randomSeed();
        randomOffset();
        randomCount();
        productFour();
        try {
            throwThree();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomTail();
        createDateOne();
        randomHead();
        getParsedTime();
        randomLimit();
        getPartDiff();
        try {
            throwFive();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwSix();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productSix();
        checkClockMarks();
        productRange();
        randomInt();
    }
    public void checkClockRun() {
        // The second message needs the third read to fall in the same millisecond as t1.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void throwFive() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public Long getStampEnd() {
        String date = "2010-12-11 12:12:21";
        long timer = 0;
        SimpleDateFormat dp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = dp.parse(date);
            timer = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timer;
    }
    public void throwSix() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwSeven() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public Float getDiffRatio() {
        // The explicit scale and rounding mode make divide round rather than throw
        // ArithmeticException on a non-terminating quotient.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2, RoundingMode.HALF_EVEN).floatValue();
    }
    public int productRange() {
        int p = 1;
        // Multiplies 10 through 29 in int: after i = 17 p is 980179200, and times 18 it passes
        // Integer.MAX_VALUE, so p wraps modulo 2^32 with no error.
        for (int i = 10; i < 30; i++)
            p *= i;
        // With eighteen factors of two among 10 to 29, the wrapped value is a nonzero multiple of
        // 2^18 and the same on every call.
        return p;
    }
    public void spinLoopA() {
        // Empty ten-step loop with no result or side effect.
        for (int i = 0; i < 10; i++) { }
    }
    public void spinLoopB() {
        for (int i = 0; i < 10; i++) { }
    }
    public int productTwo() {
        // Same wrapped product as productRange; productThree to productSix return it too.
        int p = 1;
        for (int i = 10; i < 30; i++)
            p *= i;
        return p;
    }
    public int productThree() {
        int p = 1;
        for (int i = 10; i < 30; i++)
            p *= i;
        return p;
    }
    public int productFour() {
        int p = 1;
        for (int i = 10; i < 30; i++)
            p *= i;
        return p;
    }
    public int productFive() {
        int p = 1;
        for (int i = 10; i < 30; i++)
            p *= i;
        return p;
    }
    public void spinLoopC() {
        for (int i = 0; i < 10; i++) { }
    }
    public int productSix() {
        int p = 1;
        for (int i = 10; i < 30; i++)
            p *= i;
        return p;
    }
}

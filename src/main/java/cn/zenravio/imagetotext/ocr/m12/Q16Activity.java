/*
 * Sets a layout when the activity is created, runs a scanner helper's runAll without a guard, then
 * runs this class's runAll inside a catch that prints any RuntimeException. The class has no
 * fields, so its helpers share no state. Each computes a value from literals, reads the clock or
 * Math.random, prints a clock comparison, spins an empty loop, or throws a wrapped exception.
 * runAll has no catch around its throw calls, so the first one to throw ends the sequence and the
 * exception reaches the catch in onCreate.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerSync;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Q16Activity extends Activity {
    public Q16Activity() {}

    public void throwAlpha() {
        // Always throws: the checked Exception with message "Failed" becomes the cause of the
        // RuntimeException, which a printed trace lists under "Caused by".
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public Date createDate() {
        // Each call returns a new Date stamped with the wall-clock time at that moment.
        Date d1 = new Date();
        return d1;
    }
    public Long getParsedTime() {
        // The string carries no zone, so it is parsed in the default time zone and the epoch
        // milliseconds returned vary with the device's zone setting.
        String date = "2010-12-11 12:12:21";
        // If parse throws, timer keeps this 0 and the method returns 0L after printing the trace
        // to standard error.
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
    public Float getDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 12.33 − 312.55 is −300.22 up to binary noise from the double constructors, far below the
        // second decimal, so setScale(2, HALF_EVEN) yields −300.22 and floatValue the nearest
        // float.
        return a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    public int randomInt() {
        // Math.random() is in [0, 1); scaling by 100000, adding 1 and truncating gives 1 to 100000
        // inclusive, e.g. 0.25 gives 25001.
        return (int)(Math.random()*100000+1);
    }
    public int randomIndex() {
        return (int)(Math.random()*100000+1);
    }
    public Long getParsedStamp() {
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
    public int randomOffset() {
        return (int)(Math.random()*100000+1);
    }
    public int randomSeed() {
        return (int)(Math.random()*100000+1);
    }
    public void checkClockOrder() {
        // The clock is read again in each condition rather than once, so the branch that prints
        // depends on up to three separate readings.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Long getStampEnd() {
        // Same string and pattern as getStartStamp and the other stamp methods, so they return the
        // same value while the default time zone stays unchanged; each call parses afresh.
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
    public void checkClockStill() {
        // The second message needs the third read to fall in the same millisecond as t1.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Long getStampOther() {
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
    public void throwBeta() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public Float getRatio() {
        // new BigDecimal(double) holds the exact binary value, not the literal, so a and b are
        // long decimals.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // 12.12 / 111.33 ≈ 0.10887, which HALF_EVEN at two places rounds to 0.11.
        return a.divide(b,2, RoundingMode.HALF_EVEN).floatValue();
    }
    public void throwGamma() {
        // When this runs from runAll, the catch in onCreate prints this RuntimeException with the
        // "Failed" Exception as its cause, and onCreate then returns normally.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void checkClockFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Long getStartStamp() {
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
    public Float getQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // The explicit scale and rounding mode let divide round a quotient with no finite decimal
        // expansion instead of throwing ArithmeticException.
        return a.divide(b,2, RoundingMode.HALF_EVEN).floatValue();
    }
    public void checkClockSteady() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void throwDelta() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public Date createDateTwo() {
        Date d1 = new Date();
        return d1;
    }
    public Float getShare() {
        // floatValue narrows 0.11 to the nearest float, since 0.11 has no exact binary form.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2, RoundingMode.HALF_EVEN).floatValue();
    }
    public void checkClockMonotonic() {
        // currentTimeMillis follows the wall clock, which can be set backwards; that is the only
        // way the first test here can pass.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Float getFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2, RoundingMode.HALF_EVEN).floatValue();
    }
    public void checkClockLast() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call; omitting it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_q16);
        // Unguarded: a RuntimeException from the scanner helper leaves onCreate here, and
        // this.runAll below is then never called.
        new ScannerSync().runAll();

        // This catch receives the exception that ends runAll, prints it to standard error and lets
        // onCreate return normally.
        try {
            this.runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
    public int randomSpan() {
        return (int)(Math.random()*100000+1);
    }
    /**
     * The call order is fixed and all results are discarded. throwGamma, the third call, always
     * throws, so only spinLoopE and getRatio complete before the exception leaves runAll.
     * Reordering decides which helpers run at all.
     */
    public void runAll() {
        // spinLoopE and getRatio leave no trace, so the only output of a run of this method is the
        // exception it ends with.
        spinLoopE();
        getRatio();
        throwGamma();
        getStartStamp();
        checkClockSteady();
        createDateTwo();
        checkClockMonotonic();
        checkClockLast();
        spinLoopA();
        throwEpsilon();
        checkClockNow();
        productRange();
        checkClockSpan();
        createDate();
        getDifference();
        randomInt();
        spinLoopD();
        randomIndex();
        getParsedStamp();
        productOne();
        randomOffset();
        randomSeed();
        checkClockOrder();
        getStampEnd();
        checkClockStill();
        getStampOther();
        throwBeta();
        spinLoopF();
        checkClockFlow();
        getQuotient();
        throwDelta();
        getShare();
        getFraction();
        randomSpan();
        spinLoopB();
        getDiffValue();
        throwZeta();
        getRatioTwo();
        throwAlpha();
        getParsedTime();
        spinLoopC();
    }
    public void throwEpsilon() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public Float getDiffValue() {
        // Same literals and rounding as getDifference, giving −300.22f.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    public void checkClockNow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void throwZeta() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public Float getRatioTwo() {
        // Same 0.11f quotient as getRatio, getQuotient, getShare and getFraction.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2, RoundingMode.HALF_EVEN).floatValue();
    }
    public void checkClockSpan() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void spinLoopC() {
        // Empty ten-step loop: no result and no side effect besides the time spent.
        for (int i = 0; i < 10; i++) { }
    }
    public void spinLoopD() {
        for (int i = 0; i < 10; i++) { }
    }
    public int productOne() {
        int p = 1;
        // Multiplies 10 through 29 in int: p reaches 980179200 after i = 17, then multiplying by
        // 18 passes Integer.MAX_VALUE and p wraps modulo 2^32 without error.
        for (int i = 10; i < 30; i++)
            p *= i;
        // The factors hold eighteen twos, so the wrapped result is a nonzero multiple of 2^18,
        // identical on every call.
        return p;
    }
    public void spinLoopE() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinLoopF() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinLoopA() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinLoopB() {
        for (int i = 0; i < 10; i++) { }
    }
    public int productRange() {
        int p = 1;
        // Same product and overflow as productOne, so the same int comes back.
        for (int i = 10; i < 30; i++)
            p *= i;
        return p;
    }
}

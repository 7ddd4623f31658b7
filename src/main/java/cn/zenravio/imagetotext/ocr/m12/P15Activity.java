/*
 * Sets a layout when the activity is created, runs a scanner helper's runAll with any
 * RuntimeException printed, then runs this class's runAll, which calls the helper methods in a
 * fixed sequence and discards every result. The class has no fields, so the helpers share no
 * state. Each one computes a value from literals, reads the clock or Math.random, prints a clock
 * comparison, spins an empty loop, or throws a wrapped exception. The computed values are a
 * two-place BigDecimal quotient or difference, a parsed timestamp, or a wrapping int product.
 * Within this class, a run's visible effects are the printed lines and stack traces and the time
 * spent.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerWarmup4;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class P15Activity extends Activity {
    public P15Activity() {}

    public Float getRatio() {
        // new BigDecimal(double) keeps the exact binary value of 12.12 and 111.33 rather than the
        // decimal literals, so both carry long expansions; the two-place rounding below hides that
        // here.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // 12.12 / 111.33 ≈ 0.10887, which HALF_EVEN at scale 2 rounds to 0.11; floatValue then
        // yields the nearest float to 0.11, boxed as a Float.
        return a.divide(b,2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Float getDifference() {
        // The double constructors add binary noise far below the second decimal place, so 12.33 −
        // 312.55 still rounds to −300.22 under setScale(2, HALF_EVEN).
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Long getParsedTime() {
        // The string has no zone, so it is read in the device's default time zone and the returned
        // epoch milliseconds shift with that zone.
        String date = "2010-12-11 12:12:21";
        long timer = 0;
        // HH reads the hour as 0–23 with no AM/PM field; the formatter is local to the call, so
        // its mutable parse state is never shared between threads.
        SimpleDateFormat dp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = dp.parse(date);
            timer = d.getTime();
        } catch (ParseException e) {
            // After the trace goes to standard error, execution falls through and returns the
            // initial 0, so a parse failure yields 0L instead of an exception.
            e.printStackTrace();
        }
        return timer;
    }
    public Float getOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Date getCurrentDate() {
        // A fresh Date holding the wall-clock time at this call, so successive calls can return
        // different instants.
        return new Date();
    }
    public Float getQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Giving divide a scale and rounding mode makes it round instead of throwing
        // ArithmeticException when the exact quotient has no finite decimal expansion, as the
        // one-argument divide would.
        return a.divide(b,2, RoundingMode.HALF_EVEN).floatValue();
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
    public int randomInt() {
        // Math.random() lies in [0, 1), so x * 100000 + 1 lies in [1, 100001) and the int cast
        // truncates, giving 1 to 100000 inclusive; for example 0.5 gives 50001 and 0.99999999
        // gives 100000.
        return (int)(Math.random()*100000+1);
    }
    public Float getShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Float getFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Float getGap() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Date getNowDate() {
        return new Date();
    }
    public Long getStartStamp() {
        // Uses the same string and pattern as getEndStamp, so the start and end stamps are equal
        // unless the default time zone changes between the two calls.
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
    public Long getEndStamp() {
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
    public void checkClockOrder() {
        // Each branch below calls currentTimeMillis again instead of reusing one reading, so the
        // three tests can compare t1 against three different later values.
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards; only then can this
        // first test be true. The second message needs the third read to land in the same
        // millisecond as t1.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Date createDate() {
        Date d1 = new Date();
        return d1;
    }
    public void throwWrapped() {
        // Always throws: the checked Exception with message "Failed" becomes the cause of an
        // unchecked RuntimeException, so callers need no throws clause and can recover the
        // original through getCause.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void checkClockFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void throwWrappedAgain() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public int randomIndex() {
        // Same 1 to 100000 range as randomInt; separate calls draw independently from the
        // Math.random generator.
        return (int)(Math.random()*100000+1);
    }
    public int randomOffset() {
        return (int)(Math.random()*100000+1);
    }
    public Float getPartRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Date createDateTwo() {
        Date d1 = new Date();
        return d1;
    }
    public void throwNested() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void checkClockStill() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call; without it the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_p15);
        // The scanner helper's runAll runs before this activity's own runAll, after the layout is
        // set. Any RuntimeException it raises is caught and printed, and this.runAll still runs.
        try { new ScannerWarmup4().runAll(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }

        // Runs on the main thread inside onCreate, so the whole sequence completes before onCreate
        // returns and its time adds to the activity's start-up.
        this.runAll();
    }
    public void throwOnFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public Float getPartDiff() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    /**
     * Calls run strictly in this order and every return value is discarded. The throw* helpers
     * always throw; their exceptions are caught here so every later call still runs.
     */
    public void runAll() {
        getStartStamp();
        checkClockOrder();
        createDate();
        checkClockFlow();
        try { throwWrappedAgain(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        randomOffset();
        createDateTwo();
        checkClockStill();
        productSpan();
        spinEmptyLoopB();
        getStampEnd();
        randomSeed();
        checkClockSteady();
        getDifference();
        spinLoopC();
        getParsedTime();
        getOffset();
        getCurrentDate();
        getQuotient();
        getParsedStamp();
        randomInt();
        getShare();
        getFraction();
        productTwo();
        getGap();
        getNowDate();
        getEndStamp();
        spinEmptyLoopA();
        try { throwWrapped(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        productRange();
        randomIndex();
        getPartRatio();
        try { throwNested(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        try { throwOnFailure(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        getPartDiff();
        getDiffValue();
        createDateThree();
        getStampOther();
        getRatio();
        productOne();
        spinLoopD();
    }
    public Float getDiffValue() {
        // Same literals and rounding as getDifference and getPartDiff, so it returns the same
        // −300.22f.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, RoundingMode.HALF_EVEN).floatValue();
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
    public Date createDateThree() {
        Date d1 = new Date();
        return d1;
    }
    public int randomSeed() {
        return (int)(Math.random()*100000+1);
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
    public void checkClockSteady() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public int productOne() {
        int p = 1;
        // Multiplies 10 through 29 in int: after i = 17 p is 980179200, and multiplying by 18
        // exceeds Integer.MAX_VALUE, so from there p silently wraps modulo 2^32.
        for (int i = 10; i < 30; i++)
            p *= i;
        // The numbers 10 to 29 hold eighteen factors of two in total, so the wrapped result is a
        // nonzero multiple of 2^18, and it is the same on every call.
        return p;
    }
    public void spinLoopC() {
        // Ten iterations with an empty body; nothing is computed or returned.
        for (int i = 0; i < 10; i++) { }
    }
    public void spinLoopD() {
        for (int i = 0; i < 10; i++) { }
    }
    public int productTwo() {
        int p = 1;
        for (int i = 10; i < 30; i++)
            p *= i;
        return p;
    }
    public void spinEmptyLoopA() {
        for (int i = 0; i < 10; i++) { }
    }
    public int productRange() {
        int p = 1;
        for (int i = 10; i < 30; i++)
            p *= i;
        return p;
    }
    public int productSpan() {
        // The four product methods in this class share the same loop, so none can return a value
        // different from the others.
        int p = 1;
        for (int i = 10; i < 30; i++)
            p *= i;
        return p;
    }
    public void spinEmptyLoopB() {
        for (int i = 0; i < 10; i++) { }
    }
}

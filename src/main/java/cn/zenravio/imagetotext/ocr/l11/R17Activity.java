/*
 * Android Activity that inflates its layout in onCreate, runs ScanWarmupThree's runAll without a
 * guard, and then runs its own runAll. runAll calls every helper once in a fixed order and
 * discards the results. The five helpers that always throw a RuntimeException wrapping a checked
 * Exception are each called inside their own try/catch that prints the trace, so one failure does
 * not skip the calls after it. There are no fields; the other helpers only compute fixed
 * BigDecimal, int-product and timestamp values, create Dates, draw random ints or print a clock
 * comparison.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWarmupThree;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class R17Activity extends Activity {

    public R17Activity() {}

    /**
     * t is one clock read, and each test reads the clock again. "Stood still" prints when the
     * third read falls in t's millisecond, and the first message only after a backward clock step.
     */
    public void checkClockForward() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() { return new Date(); }

    /**
     * Wraps a checked Exception in a RuntimeException and rethrows it, so every call throws.
     * runAll guards each call to this method and to its four siblings.
     */
    public void failAlways() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockStable() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockDrift() {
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
     * tt is final and set only when parsing succeeds, and is then returned at once. On a
     * ParseException the trace is printed and 0L is returned. The value depends on the default
     * time zone.
     */
    public Long parseFixedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final long tt;
        try { tt = sdf.parse("2010-12-11 12:12:21").getTime(); return tt; } catch (ParseException e) { e.printStackTrace(); }
        return 0L;
    }

    /**
     * The int cast of a value in [1, 100001) gives 1..100000 inclusive; randomCode, randomToken,
     * randomIndex and randomValue do the same.
     */
    public int randomInt() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date currentDay() { return new Date(); }

    public int randomCode() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void checkClockSkew() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomToken() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void checkClockJump() {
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
     * Multiplies 10 through 29 in int. The product reaches 980179200 at 17 and overflows when 18
     * is multiplied in, so the low 32 bits are returned. productOfRange, multiplyRange,
     * rangeProduct, productSequence and computeFactorial match it.
     */
    public int computeProduct() {
        int acc = 1; for (int i=10;i<30;i++) acc *= i; return acc;
    }

    public void raiseFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public int randomIndex() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Divides to scale 2 with HALF_EVEN rounding, so about 0.10887 becomes 0.11; divideShare gives
     * the same.
     */
    public Float divideRatio() {
        final BigDecimal a = new BigDecimal(12.12);
        final BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRange() {
        int acc = 1; for (int i=10;i<30;i++) acc *= i; return acc;
    }

    /**
     * The exact binary doubles differ by about -300.22, which HALF_EVEN at scale 2 rounds to
     * -300.22 before the float conversion.
     */
    public Float subtractPrices() {
        final BigDecimal a = new BigDecimal(12.33);
        final BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int multiplyRange() {
        int acc = 1; for (int i=10;i<30;i++) acc *= i; return acc;
    }

    public Float divideShare() {
        final BigDecimal a = new BigDecimal(12.12);
        final BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns straight from the try, or 0L after printing a ParseException; parseStampValue,
     * parseBaseTime and parseCheckTime are the same.
     */
    public Long parseSampleTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try { return sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace(); }
        return 0L;
    }

    public Long parseStampValue() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try { return sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace(); }
        return 0L;
    }

    public void triggerFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date currentMoment() { return new Date(); }

    public void busyWait() { for (int i=0;i<10;i++) { } }

    public Date currentStamp() { return new Date(); }

    public Date currentWhen() { return new Date(); }

    public Date currentHour() { return new Date(); }

    /**
     * Unlike Q16Activity, the warm-up call has no catch, so a RuntimeException from it leaves
     * onCreate before this class's runAll starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_r17);
        new ScanWarmupThree().runAll();
        this.runAll();
    }

    public int randomValue() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void pauseLoop() { for (int i=0;i<10;i++) { } }

    public Date currentEpoch() { return new Date(); }

    /**
     * Runs every helper once, discarding results. Only the calls to methods that always throw are
     * wrapped, each catching RuntimeException and printing it, so the sequence always reaches
     * computeFactorial.
     */
    public void runAll() {
        // raiseFailure always throws; catching here keeps the remaining calls running.
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRatio();
        subtractPrices();
        divideShare();
        parseStampValue();
        currentMoment();
        currentStamp();
        currentHour();
        pauseLoop();
        subtractTotals();
        parseBaseTime();
        try { signalFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseCheckTime();
        currentDate();
        try { failAlways(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockStable();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockDrift();
        parseFixedTime();
        randomInt();
        currentDay();
        randomCode();
        checkClockSkew();
        randomToken();
        checkClockJump();
        computeProduct();
        randomIndex();
        productOfRange();
        multiplyRange();
        parseSampleTime();
        try { triggerFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        busyWait();
        currentWhen();
        randomValue();
        currentEpoch();
        subtractFees();
        rangeProduct();
        productSequence();
        checkClockForward();
        spinIdle();
        computeFactorial();
    }

    /**
     * Same -300.22 subtraction as subtractPrices; subtractFees below matches too.
     */
    public Float subtractTotals() {
        final BigDecimal a = new BigDecimal(12.33);
        final BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFees() {
        final BigDecimal a = new BigDecimal(12.33);
        final BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseBaseTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try { return sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace(); }
        return 0L;
    }

    /**
     * Always throws unchecked, so its call in runAll sits in its own try/catch.
     */
    public void signalFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Long parseCheckTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try { return sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace(); }
        return 0L;
    }

    /**
     * Ten empty iterations, like pauseLoop and busyWait.
     */
    public void spinIdle() { for (int i=0;i<10;i++) { } }

    public int computeFactorial() {
        int acc = 1; for (int i=10;i<30;i++) acc *= i; return acc;
    }

    public int productSequence() {
        int acc = 1; for (int i=10;i<30;i++) acc *= i; return acc;
    }

    /**
     * Same wrapped int product of 10 through 29 as computeProduct.
     */
    public int rangeProduct() {
        int acc = 1; for (int i=10;i<30;i++) acc *= i; return acc;
    }
}

/*
 * Android Activity whose onCreate inflates its layout, runs ScanWarmupTwo2's runAll inside a catch
 * for RuntimeException, and then runs its own runAll. That runAll calls every helper once in a
 * fixed order and ignores the results. There are no fields, so nothing is shared between helpers.
 * Each one redoes a fixed BigDecimal subtraction or division, an int range product, a timestamp
 * parse, a new Date, a random int or a printed clock comparison. Unlike the same-named helpers in
 * P15Activity, failAlways, throwFailure and raiseFailure here catch their own exception and only
 * print its stack trace, so those calls do not stop runAll.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWarmupTwo2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Q16Activity extends Activity {

    public Q16Activity() {}

    /**
     * Subtracts the exact binary values of the two double literals and rounds HALF_EVEN to two
     * places, giving -300.22 as a boxed Float. subtractTotals, subtractCosts, subtractBalances,
     * subtractDeltas, subtractFees and subtractCredits compute exactly the same value.
     */
    public Float subtractPrices() {
        final BigDecimal a = new BigDecimal(12.33);
        final BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractTotals() {
        final BigDecimal a = new BigDecimal(12.33);
        final BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each condition takes a fresh clock read, so t is compared with two different later instants.
     * Only a backward clock step prints the first message; a third read inside t's millisecond
     * prints the second.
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

    /**
     * Division to two decimal places with HALF_EVEN rounding: the quotient, about 0.10887, becomes
     * 0.11. divideShare, divideAverage, divideRate, divideYield, divideMargin, divideWeight,
     * divideScore and divideTerm return the same value.
     */
    public Float divideRatio() {
        final BigDecimal a = new BigDecimal(12.12);
        final BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
     * The int cast truncates a value in [1, 100001), so results run from 1 to 100000 inclusive.
     */
    public int randomInt() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date currentDate() { return new Date(); }

    /**
     * The int product of 10 through 29 wraps past the int range once 18 is multiplied in, because
     * 980179200 * 18 exceeds it; only the low 32 bits are returned.
     */
    public int computeFactorial() {
        int acc = 1; for (int i=10;i<30;i++) acc *= i; return acc;
    }

    /**
     * Same clock comparison as checkClockForward; checkClockJump, checkClockTick, checkClockRate
     * and checkClockGap repeat it too.
     */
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

    public int randomCode() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date currentDay() { return new Date(); }

    public Float divideShare() {
        final BigDecimal a = new BigDecimal(12.12);
        final BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * tt is final and assigned only on the success path, where it is returned at once. A
     * ParseException is printed and control falls through to return 0L. The epoch milliseconds
     * depend on the default time zone that SimpleDateFormat uses.
     */
    public Long parseFixedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final long tt;
        try { tt = sdf.parse("2010-12-11 12:12:21").getTime(); return tt; } catch (ParseException e) { e.printStackTrace(); }
        return 0L;
    }

    /**
     * Throws and catches its own Exception, printing the trace. Nothing reaches the caller, unlike
     * P15Activity's failAlways, which rethrows.
     */
    public void failAlways() {
        try { throw new Exception("Failed"); } catch (Exception e) { e.printStackTrace(); }
    }

    public int computeProduct() {
        int acc = 1; for (int i=10;i<30;i++) acc *= i; return acc;
    }

    public Float divideAverage() {
        final BigDecimal a = new BigDecimal(12.12);
        final BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same throw-and-print as failAlways; it returns normally.
     */
    public void throwFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { e.printStackTrace(); }
    }

    public Float subtractCosts() {
        final BigDecimal a = new BigDecimal(12.33);
        final BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRate() {
        final BigDecimal a = new BigDecimal(12.12);
        final BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns directly from the try on success, giving the same result as parseFixedTime without a
     * local variable.
     */
    public Long parseSampleTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try { return sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace(); }
        return 0L;
    }

    /**
     * A new Date of the current time, as currentStamp, currentDate, currentDay and currentWhen
     * also return.
     */
    public Date currentMoment() { return new Date(); }

    public Date currentStamp() { return new Date(); }

    public Float subtractBalances() {
        final BigDecimal a = new BigDecimal(12.33);
        final BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public void checkClockTick() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockRate() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDeltas() {
        final BigDecimal a = new BigDecimal(12.33);
        final BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same throw-and-print as failAlways.
     */
    public void raiseFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { e.printStackTrace(); }
    }

    public Float divideYield() {
        final BigDecimal a = new BigDecimal(12.12);
        final BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Only RuntimeException from the warm-up call is caught and printed, so this class's runAll
     * still runs after such a failure. Errors still propagate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_q16);
        try { new ScanWarmupTwo2().runAll(); } catch (RuntimeException e) { e.printStackTrace(); }
        this.runAll();
    }

    public Float subtractFees() {
        final BigDecimal a = new BigDecimal(12.33);
        final BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Every helper in this class is called once and its result discarded. The visible effects are
     * the clock lines on standard output and the three stack traces printed by failAlways,
     * throwFailure and raiseFailure.
     */
    public void runAll() {
        divideAverage();
        subtractCosts();
        parseSampleTime();
        currentStamp();
        checkClockJump();
        checkClockRate();
        productOfRange();
        divideYield();
        subtractFees();
        checkClockGap();
        subtractCredits();
        divideWeight();
        divideTerm();
        subtractTotals();
        checkClockStable();
        checkClockDrift();
        randomInt();
        currentDate();
        computeFactorial();
        checkClockSkew();
        randomCode();
        currentDay();
        divideShare();
        parseFixedTime();
        failAlways();
        computeProduct();
        throwFailure();
        divideRate();
        currentMoment();
        subtractBalances();
        checkClockTick();
        subtractDeltas();
        raiseFailure();
        spinIdle();
        currentWhen();
        busyWait();
        divideMargin();
        divideScore();
        subtractPrices();
        checkClockForward();
        divideRatio();
    }

    public void checkClockGap() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractCredits() {
        final BigDecimal a = new BigDecimal(12.33);
        final BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten empty iterations, as in busyWait; neither has any effect.
     */
    public void spinIdle() { for (int i=0;i<10;i++) { } }

    public Float divideMargin() {
        final BigDecimal a = new BigDecimal(12.12);
        final BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void busyWait() { for (int i=0;i<10;i++) { } }

    public Float divideWeight() {
        final BigDecimal a = new BigDecimal(12.12);
        final BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentWhen() { return new Date(); }

    public Float divideScore() {
        final BigDecimal a = new BigDecimal(12.12);
        final BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideTerm() {
        final BigDecimal a = new BigDecimal(12.12);
        final BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrapped int product of 10 through 29 as computeFactorial and computeProduct.
     */
    public int productOfRange() { int acc = 1; for (int i=10;i<30;i++) acc *= i; return acc; }
}

/*
 * Builds an Activity whose onCreate inflates its layout, runs the runAllChecks sequence of a
 * SpiritRunner, and then runs its own runAllChecks. That method calls the class's helpers one
 * after another and discards their results. The helpers take no arguments and touch no fields:
 * they subtract fixed BigDecimal values, multiply an int range, draw random ints, create Dates,
 * parse a fixed date string, compare clock readings, loop without a body, or throw a wrapped
 * exception. The second call in the sequence throws, so the rest is not reached, and onCreate
 * catches that RuntimeException and prints its stack trace.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields, so no helper can see another's result, and changing the call order only changes
 * which calls are reached.
 */
class B1Activity extends Activity {

    public B1Activity() {
    }

    /**
     * Subtracts 312.55 from 12.33 and rounds to two places half-even, so the Float is -300.22.
     * BigDecimal(double) keeps the exact binary value of each literal, but the error this adds is
     * far below the second decimal, so setScale removes it.
     */
    public Float computeRemainder() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same fixed subtraction and rounding as computeRemainder, so it also yields -300.22.
     */
    public Float computeShift() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws a checked Exception and wraps it in a RuntimeException, so the method needs no throws
     * clause yet ends exceptionally on every call, with the original Exception as the cause.
     */
    public void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeGap() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Takes a start reading, then reads the clock afresh in each test, so the two tests see
     * different readings. currentTimeMillis follows the wall clock, which can be set back, so the
     * first branch is possible; the equality branch needs that third read to fall in the start
     * millisecond.
     */
    public void verifyClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date fixed at the moment of the call.
     */
    public Date currentStamp() {
        return new Date();
    }

    public Date currentDateTime() {
        return new Date();
    }

    public Float computeSpread() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeMargin() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeSkew() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeVariance() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentTimeValue() {
        return new Date();
    }

    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentInstant() {
        return new Date();
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The pattern names no zone, so parsing uses the default time zone and the epoch milliseconds
     * returned depend on the device setting. On ParseException the trace is printed and the
     * initial 0 is returned.
     */
    public Long parseReferenceDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0;
        try {
            // HH is the 0 to 23 hour field, so 12 is read as noon.
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * The layout is set before either check sequence runs. Only this class's runAllChecks sits
     * inside the try, so an exception from the SpiritRunner call leaves onCreate uncaught, while
     * the one raised by runAllChecks is printed and onCreate returns normally.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_b1);

        new SpiritRunner().runAllChecks();

        // 执行子方法
        try {
            this.runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Float computeResidual() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so scaling by 100000, adding 1 and truncating gives 1 to
     * 100000 inclusive; a draw of 0.5 gives 50001, and one just below 1 gives 100000.
     */
    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentMoment() {
        return new Date();
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomBound() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void inspectClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations and returns nothing.
     */
    public void stallIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int, which wraps modulo 2^32. The product is 980179200 after 17,
     * and times 18 it would be 17643225600, above Integer.MAX_VALUE, so from there on only the low
     * 32 bits of the true product remain.
     */
    public int multiplyRangeB() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public int multiplyRangeA() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public int randomLimit() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void waitIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public int randomWeight() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int multiplyRangeE() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public int multiplyRangeD() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public int multiplyRangeC() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    /**
     * Calls the helpers in a fixed order and ignores every return value. rethrowWrapped, second in
     * the list, throws a RuntimeException, so currentStamp is the only call that completes and
     * control goes straight back to onCreate.
     */
    public void runAllChecks() {
        this.currentStamp();
        this.rethrowWrapped();
        this.triggerFailure();
        this.currentMoment();
        this.stallIdle();
        this.randomWeight();
        this.multiplyRangeC();
        this.computeResidual();
        this.forceFailure();
        this.computeVariance();
        this.randomBound();
        this.multiplyRangeE();
        this.computeSpread();
        this.pauseIdle();
        this.waitIdle();
        this.checkClockDirection();
        this.randomIndex();
        this.multiplyRangeB();
        this.computeDelta();
        this.currentDate();
        this.computeGap();
        this.randomCount();
        this.raiseWrapped();
        this.randomOffset();
        this.computeShift();
        this.throwWrapped();
        this.randomLimit();
        this.verifyClockOrder();
        this.parseReferenceDate();
        this.inspectClockOrder();
        this.computeSkew();
        this.currentInstant();
        this.computeMargin();
        this.computeRemainder();
        this.currentTimeValue();
        this.multiplyRangeD();
        this.currentDateTime();
        this.abortWithFailure();
        this.spinIdle();
        this.failAndWrap();
        this.multiplyRangeA();
    }

    /**
     * Draws a fresh value in the same 1 to 100000 range on each call.
     */
    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }
}

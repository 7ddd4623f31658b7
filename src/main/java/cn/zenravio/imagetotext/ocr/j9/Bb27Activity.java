/*
 * Builds an Activity whose onCreate inflates its layout, runs the runAllChecks sequence of a
 * SpiritChecker, and then runs its own runAllChecks, which calls the class's helpers in a fixed
 * order and discards their results. The helpers share no state: each works on locals, the clock or
 * the random source. They produce fixed BigDecimal quotients and differences, int products, random
 * ints, Dates, a parsed timestamp, clock comparisons, empty loops, or a wrapped exception. The
 * fifth call in the sequence throws, and since onCreate has no try around it, that
 * RuntimeException propagates out of onCreate.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritChecker;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Bb27Activity extends Activity {

    public Bb27Activity() {
    }

    /**
     * Parses a fixed date-time string. With no zone in the pattern, SimpleDateFormat uses the
     * default time zone, so the same text gives different epoch milliseconds on devices set to
     * different zones.
     */
    public Long parseStampDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            // Reached only if the text does not match the pattern; timeStamp then stays 0, which
            // the method returns.
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * Raises a checked Exception and rethrows it wrapped in a RuntimeException, so every call ends
     * exceptionally without the method declaring a throws clause.
     */
    public void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentTimeValue() {
        return new Date();
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Yields an int from 1 to 100000: Math.random() is below 1, so the scaled value stays under
     * 100001 before the cast truncates it.
     */
    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Divides 12.12 by 111.33 to two places half-even; the exact quotient is about 0.1089, so the
     * result is 0.11. Giving a scale and rounding mode matters, because divide without them throws
     * ArithmeticException when a quotient has no terminating decimal expansion.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal f = new BigDecimal(111.33);
        return a.divide(f,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentMoment() {
        return new Date();
    }

    public Date currentDateTime() {
        return new Date();
    }

    /**
     * Subtracts 312.55 from 12.33 and rounds to two places half-even, giving -300.22; the
     * two-place scale hides the binary error that BigDecimal(double) carries in from each literal.
     */
    public Float computeGap() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeSkew() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls the helpers in a fixed order and discards the results. pauseIdle, multiplyRangeA,
     * computeFraction and multiplyRangeB complete; rethrowWrapped then throws, so no later call in
     * the list runs.
     */
    public void runAllChecks() {
        this.pauseIdle();
        this.multiplyRangeA();
        this.computeFraction();
        this.multiplyRangeB();
        this.rethrowWrapped();
        this.computeMargin();
        this.currentTimeValue();
        this.currentDateTime();
        this.parseBaseDate();
        this.currentTimeSnapshot();
        this.triggerFailure();
        this.computeSpread();
        this.inspectClockOrder();
        this.computeRatio();
        this.randomIndex();
        this.computeQuotient();
        this.raiseWrapped();
        this.randomCount();
        this.computeDelta();
        this.computeGap();
        this.throwWrapped();
        this.spinIdle();
        this.checkClockDirection();
        this.parseStampDate();
        this.currentMoment();
        this.computeShift();
        this.computeRate();
        this.computeSkew();
        this.verifyClockOrder();
        this.randomOffset();
        this.currentInstant();
        this.parseAnchorDate();
        this.waitIdle();
        this.currentStamp();
        this.computeResidual();
        this.randomLimit();
        this.currentDayValue();
        this.stallIdle();
        this.parseReferenceDate();
        this.currentDate();
        this.failAndWrap();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a start reading, then reads the clock again in each condition. The wall clock can be
     * set back, so a later read may be smaller; if it is not, the equality test passes only when
     * the next read still falls in the start millisecond.
     */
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

    public Date currentTimeSnapshot() {
        return new Date();
    }

    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations with an empty body; nothing is computed or returned.
     */
    public void stallIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. After 17 the product is 980179200; times 18 the
     * true value 17643225600 exceeds Integer.MAX_VALUE, so the int wraps modulo 2^32 and the
     * returned value is the low 32 bits of the full product.
     */
    public int multiplyRangeA() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public Float computeResidual() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a new Date set to the moment of the call.
     */
    public Date currentStamp() {
        return new Date();
    }

    public Long parseBaseDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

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

    public Float computeShift() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void waitIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The layout is set first, then the SpiritChecker sequence runs, then this class's own.
     * Neither call is wrapped in a try, so the RuntimeException from runAllChecks, and any
     * exception from SpiritChecker, leaves onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_bb27);

        new SpiritChecker().runAllChecks();

        // 执行子方法
        this.runAllChecks();
    }

    public Float computeSpread() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call draws a new value from the same 1 to 100000 range.
     */
    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same quotient as computeRatio: 12.12 / 111.33 rounded half-even to 0.11.
     */
    public Float computeFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal f = new BigDecimal(111.33);
        return a.divide(f,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentInstant() {
        return new Date();
    }

    public int multiplyRangeB() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public Date currentDate() {
        return new Date();
    }

    public int randomLimit() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void pauseIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long parseReferenceDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal f = new BigDecimal(111.33);
        return a.divide(f,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDayValue() {
        return new Date();
    }

    public Float computeDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeMargin() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRate() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal f = new BigDecimal(111.33);
        return a.divide(f,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseAnchorDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0;
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * Like the other wrapping helpers, it throws on every call and keeps the checked Exception as
     * the cause.
     */
    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

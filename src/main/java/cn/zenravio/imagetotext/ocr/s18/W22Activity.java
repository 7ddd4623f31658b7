/*
 * An Android activity that, when created, sets its layout, runs an OcrTaskRunner3 and then calls
 * runAllChecks, which invokes each of the class's helpers once in a fixed order and discards their
 * results. The helpers keep no fields and share no state; they use only locals, the clock,
 * Math.random or constant inputs. Only one helper throws, throwWrapped, and it is called last, so
 * every other helper finishes before it.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.OcrTaskRunner3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Visible only within its package and has no fields; onCreate drives everything through
 * runAllChecks.
 */
class W22Activity extends Activity {

    public W22Activity() {
    }

    /**
     * Reads the clock once into stamp and then separately for each comparison. The first message
     * needs the clock to have been set back, and the second needs a reading in the same
     * millisecond. Any other second reading, including one below stamp, reaches the else branch.
     */
    public void checkClockSpan() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockLag() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    public Date pickDate() {
        Date da = new Date();
        return da;
    }

    /**
     * Rounds only after the exact subtraction, so the binary error in the double-built operands
     * disappears: roughly 12.33 minus 312.55 gives -300.22 at 2 decimal places, half-even.
     */
    public Float computeDifference() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal res = num1.subtract(num2);
        res = res.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception as its cause, so no throws
     * clause is needed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockJitter() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses a new formatter per call and parses a fixed literal in the default time zone, so the
     * epoch milliseconds returned vary with the device's zone. If parsing fails, the stack trace
     * is printed and 0 is returned.
     */
    public Long parseFixedDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long i = 0l;
        try {
            i = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * Truncates Math.random() * 100000 + 1, which lies in [1, 100001), to an int from 1 to 100000;
     * for example, 0.99999 gives 99999.
     */
    public int randomIndex() {
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    public int randomSeed() {
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    /**
     * Both operands are built from doubles, and the quotient is rounded to 2 places half-even:
     * about 0.10886 becomes 0.11. The constant divisor is nonzero, so divide does not throw.
     */
    public Float computeRatio() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal res = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    public Date snapshotDate() {
        Date da = new Date();
        return da;
    }

    public Float computeOffset() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal res = num1.subtract(num2);
        res = res.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    public void checkClockPhase() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same division as computeRatio, returning 0.11.
     */
    public Float computeQuotient() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal res = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    public int randomCode() {
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    public void checkClockOffset() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeFraction() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal res = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    public Date openDate() {
        Date da = new Date();
        return da;
    }

    public Float computeProportion() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal res = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    public Long parseSampleDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long i = 0l;
        try {
            i = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    public Float computeDelta() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal res = num1.subtract(num2);
        res = res.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    public Float computeScale() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal res = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    public Float computeFactor() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal res = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);
        return  res.floatValue();
    }

    /**
     * super.onCreate runs first and the layout is set before OcrTaskRunner3.run and runAllChecks.
     * There is no try/catch here, so the RuntimeException that runAllChecks ends with propagates
     * out of this method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_w22);

        OcrTaskRunner3 jpg4 = new OcrTaskRunner3();
        jpg4.run();

        runAllChecks();
    }

    public Long parseBaseDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long i = 0l;
        try {
            i = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * Order matters only for throwWrapped: because it comes last, every other call completes
     * first. Moving it earlier would skip every call after it. All return values are discarded;
     * the only lasting effects are console lines and stack traces.
     */
    public void runAllChecks() {
        computeOffset();
        computeQuotient();
        checkClockOffset();
        openDate();
        productLoop();
        computeDelta();
        computeScale();
        computeFactor();
        idleLoopD();
        randomToken();
        idleLoopE();
        buildDate();
        checkClockPulse();
        checkClockLag();
        computeDifference();
        checkClockJitter();
        idleLoopA();
        parseFixedDate();
        productRange();
        productTotal();
        idleLoopB();
        randomIndex();
        randomSeed();
        computeRatio();
        snapshotDate();
        idleLoopC();
        checkClockPhase();
        randomCode();
        computeFraction();
        computeProportion();
        parseSampleDate();
        productSpan();
        productChain();
        parseBaseDate();
        productSeries();
        parseCutoffDate();
        randomNumber();
        idleLoopF();
        checkClockSpan();
        pickDate();
        throwWrapped();
    }

    /**
     * Same 1 to 100000 range as randomIndex.
     */
    public int randomToken() {
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    /**
     * Same time-zone-dependent parse as parseFixedDate, with 0 meaning failure.
     */
    public Long parseCutoffDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long i = 0l;
        try {
            i = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    public int randomNumber() {
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    public Date buildDate() {
        Date da = new Date();
        return da;
    }

    public void checkClockPulse() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations; nothing is computed or kept.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product far exceeds Integer.MAX_VALUE,
     * so the result wraps to the low 32 bits of that product instead of throwing.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productTotal() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same wrapped product of 10 through 29 as productRange.
     */
    public int productLoop() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productChain() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productSeries() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopF() {
        for (int i = 0; i < 10; i++) {

        }
    }
}

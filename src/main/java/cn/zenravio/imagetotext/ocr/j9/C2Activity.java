/*
 * Builds an Activity whose onCreate inflates its layout, runs the runAllChecks sequence of a
 * SpiritHelper, and then runs its own runAllChecks, which invokes the class's helpers in a fixed
 * order and ignores what they return. No fields exist, so the helpers share no state. Each returns
 * a fixed BigDecimal quotient, an int product, a random int, a Date or a parsed timestamp, or else
 * compares clock readings, loops emptily, or throws a wrapped exception. The ninth call throws,
 * and with no try in onCreate that RuntimeException propagates out of it.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class C2Activity extends Activity {

    public C2Activity() {
    }

    /**
     * Returns a new Date stamped with the moment of the call.
     */
    public Date currentStamp() {
        return new Date();
    }

    /**
     * Reads the clock once for the start and again in each test, so the two tests compare
     * different readings. A wall-clock change can make a later read smaller, and the equality
     * branch needs the third read to land in the start millisecond.
     */
    public void checkClockSkew() {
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
     * Divides 12.12 by 111.33 to two decimal places with half-even rounding, so about 0.1089
     * becomes 0.11. The scale and rounding mode let divide finish where a non-terminating quotient
     * would otherwise throw ArithmeticException.
     */
    public Float computeRate() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal f = new BigDecimal(111.33);
        return a.divide(f, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal f = new BigDecimal(111.33);
        return a.divide(f, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Date currentTimeSnapshot() {
        return new Date();
    }

    public void checkClockCycle() {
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
     * Calls the helpers in a fixed order and discards the results. The first eight complete,
     * ending with currentTimeSnapshot; raiseWrapped then throws, so every later call in the list
     * is skipped.
     */
    public void runAllChecks() {
        this.pauseIdle();
        this.verifyClockOrder();
        this.inspectClockOrder();
        this.computeQuotient();
        this.parseAnchorDate();
        this.checkClockSkew();
        this.checkClockCycle();
        this.currentTimeSnapshot();
        this.raiseWrapped();
        this.stallIdle();
        this.waitIdle();
        this.randomWeight();
        this.checkClockDirection();
        this.computeRatio();
        this.failAndWrap();
        this.currentDate();
        this.multiplyRangeA();
        this.computeFraction();
        this.multiplyRangeB();
        this.randomCount();
        this.checkClockSpan();
        this.randomIndex();
        this.currentMoment();
        this.multiplyRangeC();
        this.currentInstant();
        this.spinIdle();
        this.randomBound();
        this.multiplyRangeD();
        this.randomOffset();
        this.randomLimit();
        this.currentTimeValue();
        this.currentDateTime();
        this.currentStamp();
        this.computeRate();
        this.throwWrapped();
        this.randomSeed();
        this.computeSpread();
        this.computeResidual();
        this.parseReferenceDate();
        this.multiplyRangeE();
        this.multiplyRangeF();
    }

    /**
     * Math.random() is in [0, 1), so multiplying by 100000, adding 1 and truncating with the cast
     * gives an int from 1 to 100000; a draw of 0.25 gives 25001.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomWeight() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockSpan() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns 12.12 / 111.33 rounded half-even to two places, which is 0.11.
     */
    public Float computeSpread() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal f = new BigDecimal(111.33);
        return a.divide(f, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentMoment() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The pattern carries no zone, so SimpleDateFormat parses in the default time zone and the
     * epoch milliseconds returned vary with the device setting. A ParseException prints its trace
     * and leaves the result at 0.
     */
    public Long parseReferenceDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0;
        try {
            // HH is the 0 to 23 hour field, so the hour reads as noon.
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Ten iterations of an empty body; it changes nothing and returns nothing.
     */
    public void stallIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal f = new BigDecimal(111.33);
        return a.divide(f, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
     * Throws a checked Exception and rethrows it wrapped in a RuntimeException with the original
     * as cause, so every call ends exceptionally while the method declares no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomBound() {
        return (int) (Math.random() * 100000 + 1);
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

    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal f = new BigDecimal(111.33);
        return a.divide(f, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division as computeRate, returning 0.11.
     */
    public Float computeResidual() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal f = new BigDecimal(111.33);
        return a.divide(f, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Sets the layout first, then runs the SpiritHelper sequence and this class's own. Nothing
     * here catches exceptions, so the RuntimeException raised inside runAllChecks leaves onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_c2);

        new SpiritHelper().runAllChecks();

        // 执行子方法
        this.runAllChecks();
    }

    public Date currentDateTime() {
        return new Date();
    }

    public void pauseIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int randomLimit() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentTimeValue() {
        return new Date();
    }

    /**
     * Same parse as parseReferenceDate: the result depends on the default time zone and falls back
     * to 0 on ParseException.
     */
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

    public void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product is 980179200 after 17; times 18 the
     * true 17643225600 is above Integer.MAX_VALUE, so the int wraps modulo 2^32 and only the low
     * 32 bits of the full product are returned.
     */
    public int multiplyRangeA() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public int multiplyRangeB() {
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

    public int multiplyRangeD() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public int multiplyRangeE() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    /**
     * Same product as multiplyRangeA. Each multiplyRange method returns the same wrapped value,
     * since none depends on input or state.
     */
    public int multiplyRangeF() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }
}

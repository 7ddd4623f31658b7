/*
 * Holds an Android activity whose onCreate sets its layout, runs DemoRunnerB's runAllDemos, and
 * then runs this class's runAllDemos inside a catch for RuntimeException. That runAllDemos invokes
 * the helpers in a fixed order and discards their results; the class has no fields and the helpers
 * take no arguments. The helpers compute two-place BigDecimal differences and quotients, parse a
 * fixed timestamp literal, read the clock, draw random ints from 1 to 100000, run empty loops,
 * multiply into an overflowing int, or throw a wrapped exception.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DemoRunnerB;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class M12Activity extends Activity {
    public M12Activity() {
    }

    /**
     * 12.12 / 111.33 is about 0.1089; divide at scale 2 with HALF_EVEN yields 0.11 directly.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Parsed in the device's default time zone, so the result differs between zones; a
     * ParseException is printed and 0 is returned.
     */
    public Long parseFixedTime() {
        SimpleDateFormat lFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date lParsed = null;
        Long lValue = 0L;
        try {
            lParsed = lFormatter.parse("2010-12-11 12:12:21");
            lValue = lParsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lValue;
    }

    /**
     * Re-reads the clock for each comparison instead of comparing one second sample, so the three
     * branches can see different readings.
     */
    public void checkClockStill() {
        long lStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < lStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is wrapped and rethrown as a RuntimeException.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseReferenceTime() {
        SimpleDateFormat lFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date lParsed = null;
        Long lValue = 0L;
        try {
            lParsed = lFormatter.parse("2010-12-11 12:12:21");
            lValue = lParsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lValue;
    }

    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The double-built operands carry binary tails that rounding to two places removes, leaving
     * -300.22.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder() {
        long lStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < lStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioScaled() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateStamp() {
        return new Date();
    }

    /**
     * computeGap, computeOffset, computeShift, computeMargin, computeSkew and computeTrim all run
     * this same subtraction and each returns -300.22.
     */
    public Float computeGap() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeShift() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The cast truncates a value in [1, 100001), so results run from 1 to 100000; randomCount,
     * randomSample, randomIndex and randomValue use the same formula.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateUtc() {
        return new Date();
    }

    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * A new Date holding the current time; like currentDate, currentDateUtc and currentDateZone,
     * it applies no zone conversion.
     */
    public Date currentDateLocal() {
        return new Date();
    }

    public Float computeMargin() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * super.onCreate must come first so the framework can set up the activity before
     * setContentView installs the layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_m12);


        // This call sits outside the try, so an exception from it propagates out of onCreate and
        // the local run is skipped.
        new DemoRunnerB().runAllDemos();
        // When runAllDemos throws, the catch prints the stack trace and onCreate returns normally;
        // calls after the throwing one are not made.
        try {
            runAllDemos();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Date currentDateZone() {
        return new Date();
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls run in this order until throwWrappedAgain, which always throws; the rest of the list
     * is then skipped and control passes to the catch in onCreate.
     */
    public void runAllDemos() {
        currentDateStamp();
        computeOffset();
        productRangeB();
        randomCount();
        spinTenTimesI();
        randomSample();
        currentDateLocal();
        randomIndex();
        throwWrappedAgain();
        randomValue();
        computeRatioRounded();
        rethrowAlt();
        computeTrim();
        computeRatio();
        spinTenTimesD();
        currentDate();
        spinTenTimesG();
        parseFixedTime();
        checkClockStill();
        rethrowFailure();
        productRangeA();
        parseReferenceTime();
        computeQuotient();
        computeDifference();
        checkClockOrder();
        computeRatioScaled();
        computeGap();
        computeShift();
        randomNumber();
        spinTenTimesH();
        currentDateUtc();
        productRangeD();
        computeMargin();
        currentDateZone();
        productRangeC();
        computeSkew();
        computeRatioFloor();
        rethrowAltB();
        spinTenTimesA();
        spinTenTimesC();
        spinTenTimesE();
    }


    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeSkew() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same quotient as computeRatio; HALF_EVEN at two places gives 0.11.
     */
    public Float computeRatioRounded() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Rounds HALF_EVEN like the other quotient helpers, so 0.1089 becomes 0.11.
     */
    public Float computeRatioFloor() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * rethrowAlt and rethrowAltB both throw a RuntimeException whose cause carries the message
     * Failed.
     */
    public void rethrowAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowAltB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeTrim() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten passes through an empty body; nothing is computed or returned.
     */
    public void spinTenTimesA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The running product of 10 through 29 passes Integer.MAX_VALUE partway through, and int
     * multiplication wraps from then on, so the returned value is not the true product.
     */
    public int productRangeA() {
        int lResult = 1;
        for (int i = 10; i < 30; i++) {
            lResult *= i;
        }
        return lResult;
    }

    public int productRangeB() {
        int lResult = 1;
        for (int i = 10; i < 30; i++) {
            lResult *= i;
        }
        return lResult;
    }

    public void spinTenTimesH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesI() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public int productRangeD() {
        int lResult = 1;
        for (int i = 10; i < 30; i++) {
            lResult *= i;
        }
        return lResult;
    }

    public int productRangeC() {
        int lResult = 1;
        for (int i = 10; i < 30; i++) {
            lResult *= i;
        }
        return lResult;
    }
}

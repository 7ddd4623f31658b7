/*
 * Holds an Android activity whose onCreate sets its layout, runs DemoRunnerC's runAllDemos inside
 * a try, and then calls this class's runAllDemos. In runAllDemos each helper that throws sits in
 * its own try, so none of them ends the list early. The helpers take no arguments, share no
 * fields, and their results are discarded. They produce two-place BigDecimal values, epoch
 * milliseconds from a fixed timestamp literal, the current time or random ints, print a clock
 * comparison, or multiply 10 through 29 into an int.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DemoRunnerC;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class N13Activity extends Activity {
    public N13Activity() {
    }

    /**
     * Operands come from double literals with binary tails; setScale(2, HALF_EVEN) removes them,
     * so 12.33 - 312.55 returns -300.22.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The formatter follows the device's default time zone and locale, so the same literal yields
     * different epoch milliseconds in different zones.
     */
    public Long parseFixedTime() {
        SimpleDateFormat lFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date lParsed = null;
        // Stays 0 when parse throws; the catch only prints, so the caller receives 0 instead of an
        // exception.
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
     * Scaling [0, 1) by 100000 and adding 1 gives [1, 100001); truncation yields 1 through 100000,
     * for example 0.99999 gives 100000.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeMargin() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The clock is read once into lStart and then again in each condition, so a read equal to
     * lStart followed by a later read one millisecond on falls through to the last message.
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
     * Same comparison as checkClockStill; checkClockOrder, checkClockDirection, checkClockSign and
     * checkClockTwo repeat it too.
     */
    public void checkClockAlt() {
        long lStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < lStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    /**
     * divide at scale 2 with HALF_EVEN turns about 0.1089 into 0.11.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse and 0 fallback as parseFixedTime; parseReferenceTimeA, parseFixedEpoch and
     * parseFixedTimeB, C and D return the same value.
     */
    public Long parseReferenceTimeB() {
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

    public void checkClockDirection() {
        long lStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < lStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Prints one of three messages depending on how two later clock reads compare with the first.
     */
    public void checkClockSign() {
        long lStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < lStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedEpoch() {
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

    public Long parseReferenceTimeA() {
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
     * Repeats computeRatio and returns 0.11, as computeRatioRounded does.
     */
    public Float computeRatioScaled() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction as computeDifference; computeShift, computeGap, computeSpread and
     * computeMargin also return -300.22.
     */
    public Float computeOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeShift() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception, so
     * getCause().getMessage() returns Failed to whoever inspects it.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateUtc() {
        return new Date();
    }

    /**
     * Same wrap-and-throw as rethrowFailure; it never returns normally.
     */
    public void rethrowFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeGap() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeSpread() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioRounded() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same formula as randomNumber; each call draws independently from Math.random.
     */
    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * super.onCreate runs first so the framework finishes its setup before setContentView installs
     * the layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_n13);


        // An exception here is caught and printed, so the local runAllDemos still runs.
        try {
            // DemoRunnerC is created fresh for this one call and not kept afterwards.
            new DemoRunnerC().runAllDemos();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Has no try of its own here; it relies on runAllDemos catching its own throwing helpers.
        runAllDemos();
    }

    public Long parseFixedTimeB() {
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

    public Long parseFixedTimeC() {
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
     * Invokes every helper in a fixed order and drops their results. The calls that always throw
     * are caught and printed, so the remaining calls still run.
     */
    public void runAllDemos() {
        parseReferenceTimeA();
        computeOffset();
        // Each try wraps exactly one throwing call; one shared block would skip rethrowFailureB
        // whenever rethrowFailure throws, which is every time.
        try {
            rethrowFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            rethrowFailureB();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeGap();
        productRangeA();
        productRangeB();
        randomValue();
        spinTenTimesC();
        checkClockTwo();
        try {
            rethrowFailureC();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // parseFixedTimeD cannot throw a ParseException out, so it needs no try.
        parseFixedTimeD();
        randomTrial();
        parseFixedTime();
        randomCount();
        checkClockStill();
        checkClockAlt();
        checkClockOrder();
        computeRatio();
        spinTenTimesA();
        parseReferenceTimeB();
        checkClockDirection();
        currentDate();
        checkClockSign();
        randomIndex();
        parseFixedEpoch();
        computeRatioScaled();
        computeShift();
        currentDateUtc();
        spinTenTimesB();
        computeSpread();
        computeRatioRounded();
        randomSample();
        parseFixedTimeB();
        parseFixedTimeC();
        // This computeSkew divides rather than subtracts and returns 0.11.
        computeSkew();
        productRangeC();
        // Wrapped separately so computeDifference, randomNumber and computeMargin still run after
        // this call throws.
        try {
            rethrowFailureD();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeDifference();
        randomNumber();
        computeMargin();
    }

    /**
     * Repeats the clock comparison of checkClockStill and prints one of three messages to standard
     * output.
     */
    public void checkClockTwo() {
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
     * Performs the quotient 12.12 / 111.33 rounded HALF_EVEN to two places, giving 0.11, not the
     * subtraction the difference helpers use.
     */
    public Float computeSkew() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws on every call; runAllDemos catches it and prints the stack trace.
     */
    public void rethrowFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimeD() {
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
     * Same as rethrowFailureC; the cause's message is Failed.
     */
    public void rethrowFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Draws a value from 1 to 100000 with the same formula as randomNumber.
     */
    public int randomTrial() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Empty loop of ten passes with no effect on any state.
     */
    public void spinTenTimesA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29; the int overflows partway through and wraps, so the result is not
     * the true product.
     */
    public int productRangeA() {
        int lResult = 1;
        for (int i = 10; i < 30; i++) {
            lResult *= i;
        }
        return lResult;
    }

    /**
     * Same loop as productRangeA, giving the same wrapped int.
     */
    public int productRangeB() {
        int lResult = 1;
        for (int i = 10; i < 30; i++) {
            lResult *= i;
        }
        return lResult;
    }

    /**
     * Ten passes with an empty body; nothing is returned.
     */
    public void spinTenTimesC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Repeats productRangeA and returns the same wrapped value.
     */
    public int productRangeC() {
        int lResult = 1;
        for (int i = 10; i < 30; i++) {
            lResult *= i;
        }
        return lResult;
    }
}

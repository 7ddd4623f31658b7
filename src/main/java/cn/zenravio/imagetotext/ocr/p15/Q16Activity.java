/*
 * Sets this activity's layout, runs a ScannerJob and then calls runAllSteps, which invokes a fixed
 * list of helpers and discards their results. The helpers keep no fields and share no state; each
 * derives its result only from literals, the system clock or Math.random. Neither the ScannerJob
 * call nor runAllSteps sits in a try, so a RuntimeException from either ends onCreate. The
 * fourteenth step, throwWrappedFailure, always throws, so only the thirteen calls before it
 * complete.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerJob;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Q16Activity extends Activity {
    public Q16Activity() {
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception. throwWrappedAgain,
     * throwWrappedThird and throwWrappedFourth have this same body, and runAllSteps never reaches
     * them because this call throws first.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Subtracts the exact binary values of the literals, about -300.22, then rounds to scale 2
     * with HALF_EVEN to give -300.22 as a float. computeDiffThird, computeDiffFourth,
     * computeDiffAlt, computeOffset, computeDifference and computeNetDifference are identical.
     */
    public Float computeOffsetAlt() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Divides to two decimal places with HALF_EVEN. 12.12 / 111.33 is about 0.1089, so the result
     * is 0.11 as a float. computeRatio, computeRatioOther, computeRatioAlt, computeRatioThird,
     * computeRatioFourth and computeQuotientAlt compute the same value.
     */
    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The steps are independent, so their order matters only relative to throwWrappedFailure.
     * Every call listed before it runs, and none after it does.
     */
    public void runAllSteps() {


        parseFixedTime();

        reportTimeSequence();

        emptyLoopB();

        parseFixedEpoch();

        currentDate();

        parseFixedDate();

        reportTimeTrend();

        computeRatioOther();

        computeOffsetAlt();

        computeDiffThird();

        randomIndex();

        computeRatioFourth();

        computeDiffFourth();

        // Throws every time and is not caught in this method. computeQuotient and every later call
        // are therefore never reached, and the RuntimeException propagates to onCreate.
        throwWrappedFailure();

        computeQuotient();

        emptyLoopA();

        reportTimeState();

        randomInt();

        computeNetDifference();

        computeRatio();

        computeOffset();

        computeRatioAlt();

        reportClockOrder();

        reportClockFlow();

        productRangeB();

        randomNumber();

        reportTimeFlow();

        throwWrappedAgain();

        reportClockState();

        computeQuotientAlt();

        computeDiffAlt();

        currentDateAlt();

        randomValue();

        throwWrappedThird();

        throwWrappedFourth();

        randomSeed();

        computeRatioThird();

        emptyLoopC();

        reportTimeOrderQ();

        computeDifference();

        productRange();
    }

    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() is in [0, 1), so after scaling, adding 1 and truncating, the result is
     * 1..100000. For example, 0.99999 gives 100000. randomSeed, randomInt, randomValue and
     * randomNumber repeat this.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Each condition re-reads the clock instead of reusing one sample. A backward wall-clock step
     * can select the first message, a read in the same millisecond the second, and a later
     * millisecond the third. Every reportTime* and reportClock* method here has this body.
     */
    public void reportTimeState() {

        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == expected)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportClockFlow() {

        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == expected)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportTimeFlow() {

        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == expected)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportTimeSequence() {

        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == expected)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatioThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten empty iterations with no result or side effect; emptyLoopA and emptyLoopC match.
     */
    public void emptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeDiffFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void reportClockState() {

        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == expected)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Float computeQuotientAlt() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioOther() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The running product passes Integer.MAX_VALUE when i reaches 18 (980179200 * 18 =
     * 17643225600). After that, int multiplication wraps, so the result is only the low 32 bits of
     * the true product. productRangeB is identical, and runAllSteps reaches neither.
     */
    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Captures the time at construction; currentDateAlt does the same.
     */
    public Date currentDate() {
        return new Date();
    }

    public void reportClockOrder() {

        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == expected)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Float computeRatioAlt() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDiffThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int productRangeB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float computeOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parsing uses the default time zone and locale, so the epoch milliseconds differ between
     * device zones. A ParseException prints its trace and the result stays 0. parseFixedDate and
     * parseFixedTime are copies.
     */
    public Long parseFixedEpoch() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dg = 0;
        try {
            dg = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dg;
    }

    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateAlt() {
        return new Date();
    }

    public void emptyLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity.onCreate has to run before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_q16);
        // Not inside a try: a RuntimeException from run skips runAllSteps and leaves onCreate.
        new ScannerJob().run();
        runAllSteps();
    }

    public void emptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long parseFixedDate() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dg = 0;
        try {
            dg = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dg;
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dg = 0;
        try {
            dg = sf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dg;
    }

    public Float computeDiffAlt() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeNetDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void reportTimeOrderQ() {

        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == expected)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportTimeTrend() {

        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == expected)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
}

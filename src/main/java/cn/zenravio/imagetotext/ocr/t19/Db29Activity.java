/*
 * Inflates its layout on creation, lets ScanTaskRunnerB run its checks, and then calls
 * runAllChecks, which steps once through this class's helpers in a fixed order. The helpers return
 * fixed-date epoch milliseconds, rounded BigDecimal results as Float, random integers from 1 to
 * 100000, new Dates or int products, or they print a line about clock movement, loop without
 * effect, or throw. Three of them, throwWrappedFailure, throwWrappedFailureTwo and
 * throwWrappedFailureThree, always throw a RuntimeException, so runAllChecks wraps each of those
 * calls in its own try/catch. Nothing is kept in fields; each helper works only from constants,
 * the clock or Math.random.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskRunnerB;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Db29Activity extends Activity {
    public Db29Activity() {}

    /**
     * Wrapping the checked Exception as the cause of a RuntimeException lets the method throw
     * without declaring it. The method can never return normally.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first reading is compared with two later ones, one per test. If the wall clock was set
     * back in between, the first line prints. A reading in the same millisecond prints the second
     * line, and anything later prints the third.
     */
    public void checkTimeDirection() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The pattern and the text match field for field, so parse succeeds and returns the local-time
     * instant in the default zone. The 0 fallback is returned only if parse throws.
     */
    public Long parseReferenceTime() {
        long time = 0L;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void checkClockMonotonic() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Its body is identical to throwWrappedFailure's. runAllChecks gives it its own try/catch, so
     * its throw does not skip parseBaseTime and the calls after it.
     */
    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseBaseTime() {
        long time = 0L;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void checkClockSteady() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockDrift() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseStartTime() {
        long time = 0L;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 12.12 / 111.33 is about 0.1089. Rounding to scale 2 drops 0.0089, which is more than half a
     * unit (0.005), so half-even rounding goes up to 0.11.
     */
    public Float ratioValue() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Truncating 100000 * r + 1 gives 1 when r is below 0.00001 and 100000 when r is at least
     * 0.99999, so both ends of the range can occur.
     */
    public int randomNumber() {
        return (int)(100000 * Math.random() + 1);
    }

    /**
     * The double literals carry binary error, so the exact difference is not quite -300.22.
     * setScale(2) with half-even rounding brings it back to -300.22, and floatValue returns the
     * nearest float.
     */
    public Float differenceValue() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioValueAlt() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValue() {
        return (int)(100000 * Math.random() + 1);
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void checkTimeSteady() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndex() {
        return (int)(100000 * Math.random() + 1);
    }

    public Float differenceValueAlt() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSeed() {
        return (int)(100000 * Math.random() + 1);
    }

    public void checkTimeFlow() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSnapshot() {
        return new Date();
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same formula as randomNumber. Each call draws a fresh value from Math.random, so results
     * vary from call to call.
     */
    public int randomSample() {
        return (int)(100000 * Math.random() + 1);
    }

    public int randomCount() {
        return (int)(100000 * Math.random() + 1);
    }

    public Float differenceValueThird() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceValueFourth() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeOrder() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFlow() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate before setContentView; the layout is in place before
        // either check sequence runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_db29);
        // The runner's checks finish before this class's own sequence starts, since both run on
        // the calling thread. An exception from the runner leaves onCreate and skips runAllChecks.
        new ScanTaskRunnerB().runAllChecks();
        runAllChecks();
    }

    /**
     * throwWrappedFailureThree, the ninth call, always throws. Its exception, like those of the other
     * throwing calls, is caught and printed so the rest of the list still runs.
     */
    public void runAllChecks() {
        // Every result is discarded, so the effect of this list is the printed clock lines and
        // stack traces, in call order.
        productOfRangeThree();
        currentTimestamp();
        randomIndex();
        randomSeed();
        currentDateSnapshot();
        randomSample();
        differenceValueThird();
        checkTimeOrder();
        try {
            throwWrappedFailureThree();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomOffset();
        ratioValueThird();
        idleLoopX();
        idleLoopZ();
        checkTimeDirection();
        checkClockMonotonic();
        currentDate();
        try {
            throwWrappedFailureTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseBaseTime();
        checkClockSteady();
        idleLoopJ();
        verifyClockDrift();
        parseStartTime();
        ratioValue();
        randomNumber();
        differenceValue();
        ratioValueAlt();
        randomValue();
        checkTimeSteady();
        differenceValueAlt();
        checkTimeFlow();
        idleLoopTwo();
        randomCount();
        differenceValueFourth();
        checkClockFlow();
        currentDateThird();
        idleLoopU();
        parseDeadlineTime();
        currentDateFourth();
        // This is the third throwing call; its own catch lets parseReferenceTime and
        // productOfRangeOne run after it.
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseReferenceTime();
        productOfRangeOne();
    }

    public int randomOffset() {
        return (int)(100000 * Math.random() + 1);
    }

    public Float ratioValueThird() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A new SimpleDateFormat per call means no formatter instance is shared between calls. The
     * result depends on the default time zone.
     */
    public Long parseDeadlineTime() {
        long time = 0L;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Each call returns a distinct Date set to the current wall-clock millisecond.
     */
    public Date currentDateFourth() {
        return new Date();
    }

    /**
     * In int arithmetic the product reaches 980179200 at i = 17. Multiplying by 18 gives
     * 17643225600, which is beyond the int range, and wrapping modulo 2^32 leaves 463356416 for
     * the next step.
     */
    public int productOfRangeOne() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void idleLoopJ() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same loop as productOfRangeOne, so both return the same wrapped int.
     */
    public int productOfRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void idleLoopU() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Ten empty iterations; the method has no result and no side effect.
     */
    public void idleLoopX() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoopZ() {
        for (int i = 0; i < 10; i++) { }
    }

}

/*
 * Sets a layout in onCreate, runs a DemoValueProvider, then drives runAllChecks through a fixed
 * list of small computations: bounded random ints, a product over a fixed integer range,
 * BigDecimal differences and quotients rounded to two places, parsing of a constant timestamp,
 * clock comparisons, fresh Date objects, empty loops and two methods that always throw. The
 * methods share no state and every result is dropped. The provider call and runAllChecks each sit
 * in their own catch of RuntimeException. The provider therefore always runs first, and a
 * RuntimeException from either is printed while onCreate still returns.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DemoValueProvider;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class I8Activity extends Activity {

    public I8Activity() {}

    /**
     * Returns a new Date for the moment of the call; runAllChecks lists it after raiseErrorA has
     * already thrown, so it is not reached there.
     */
    public Date createDateB() {
        return new Date();
    }

    /**
     * 12.12 / 111.33 is about 0.1089; divide with scale 2 and ROUND_HALF_EVEN gives 0.11, and
     * supplying the scale keeps a non-terminating quotient from raising ArithmeticException.
     */
    public Float quotientYield() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The double constructor keeps each literal's exact binary value, so the raw difference is
     * only close to -300.22; setScale(2, ROUND_HALF_EVEN) brings it to -300.22 before floatValue.
     */
    public Float differenceTotal() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Builds its formatter per call with the default locale and time zone, so the returned
     * milliseconds vary with the device's zone; a ParseException is printed and leaves the result
     * at 0.
     */
    public Long parseOpenTime() {
        long randomSample = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            randomSample = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return randomSample;
    }

    /**
     * Compares fresh readings of System.currentTimeMillis against one stored reading, with the
     * equality test taking a third read. A wall-clock step backwards picks the first message, an
     * unchanged millisecond the second, and a later time the third.
     */
    public void checkClockFifth() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockThird() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception; it is the twelfth call in
     * runAllChecks, after raiseErrorA, so that path never reaches it.
     */
    public void raiseErrorB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same constant, pattern and zero-on-failure result as parseOpenTime.
     */
    public Long parseDeadlineTime() {
        long randomSample = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            randomSample = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return randomSample;
    }

    public void checkClockSixth() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseAlarmTime() {
        long randomSample = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            randomSample = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return randomSample;
    }

    public Float quotientRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseCloseTime() {
        long randomSample = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            randomSample = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return randomSample;
    }

    /**
     * Ten empty iterations with no observable effect.
     */
    public void emptyLoopB() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    public Float quotientRate() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseRetryTime() {
        long randomSample = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            randomSample = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return randomSample;
    }

    /**
     * Multiplies 10 through 29 in int. The running value reaches 980179200 after 17, and the step
     * by 18 passes 2147483647, so Java wraps modulo 2^32 from then on; the returned wrapped value
     * is identical on every call.
     */
    public int productC() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result = (result * index);
        }
        return result;
    }

    /**
     * Same wrapped product as productC; these two are the first two calls in runAllChecks.
     */
    public int productD() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result = (result * index);
        }
        return result;
    }

    public Float quotientMean() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The cast truncates Math.random() * 100000 + 1, which lies in [1, 100001), to 1..100000
     * inclusive; a draw of 0.25 gives 25001.
     */
    public int randomNumberA() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceSpan() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-way clock test as checkClockFifth.
     */
    public void checkClockFirst() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoopD() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    /**
     * Third call in runAllChecks, so it completes before the throw; its Date is discarded.
     */
    public Date createDateA() {
        return new Date();
    }

    public int productA() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result = (result * index);
        }
        return result;
    }

    public Float quotientShare() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity restores its own state from savedInstanceState before the layout is
        // inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_i8);
        // The provider is created in each onCreate and used only for the runAll call below.
        DemoValueProvider provider = new DemoValueProvider();
        // The provider's runAll runs before runAllChecks starts. An exception from it is
        // caught here, so the local checks still run.
        try {
            provider.runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // raiseErrorA, the fifth call in the list, always throws, so the RuntimeException is
        // caught here and onCreate still completes.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty ten-pass loop; runAllChecks lists it after the throw, so it is not reached there.
     */
    public void emptyLoopA() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    public void emptyLoopE() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    public int randomNumberB() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same product and wraparound as productC; in runAllChecks it comes after raiseErrorA.
     */
    public int productE() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result = (result * index);
        }
        return result;
    }

    public void emptyLoopC() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    /**
     * Same clock test as checkClockFifth; each call prints exactly one line to standard output.
     */
    public void checkClockSecond() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoopF() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    /**
     * None of the 41 calls has a catch of its own, and their values are dropped. Since raiseErrorA
     * throws, only the four calls before it complete, and the 36 after it, raiseErrorB among them,
     * never run.
     */
    public void runAllChecks() {
        productC();
        productD();
        createDateA();
        checkClockFourth();
        raiseErrorA();
        emptyLoopE();
        differenceSpan();
        randomNumberD();
        quotientMean();
        checkClockFifth();
        productE();
        raiseErrorB();
        quotientYield();
        quotientRatio();
        emptyLoopA();
        randomNumberA();
        checkClockSecond();
        productA();
        checkClockThird();
        differenceTotal();
        productB();
        quotientFirst();
        emptyLoopB();
        emptyLoopC();
        parseLogTime();
        parseSyncTime();
        emptyLoopD();
        parseQueryTime();
        parseRetryTime();
        quotientShare();
        parseDeadlineTime();
        randomNumberB();
        randomNumberC();
        quotientRate();
        parseAlarmTime();
        checkClockSixth();
        createDateB();
        emptyLoopF();
        parseOpenTime();
        parseCloseTime();
        checkClockFirst();
    }

    /**
     * Same parse as parseLogTime; the literal fits the pattern, so the 0 fallback is not taken.
     */
    public Long parseQueryTime() {
        long randomSample = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            randomSample = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return randomSample;
    }

    public int productB() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result = (result * index);
        }
        return result;
    }

    /**
     * Fourth call in runAllChecks and the last one that completes before raiseErrorA throws.
     */
    public void checkClockFourth() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is caught at once and rethrown as a RuntimeException with it as cause,
     * so no throws clause is needed; the message is the cause's toString, java.lang.Exception:
     * Failed.
     */
    public void raiseErrorA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseLogTime() {
        long randomSample = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            randomSample = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return randomSample;
    }

    /**
     * Listed eighth in runAllChecks, after the throw, so its 1..100000 draw is not made there.
     */
    public int randomNumberD() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same rounded quotient as quotientYield.
     */
    public Float quotientFirst() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseSyncTime() {
        long randomSample = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse("2010-12-11 12:12:21");
            randomSample = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return randomSample;
    }

    /**
     * Same range and truncation as randomNumberA.
     */
    public int randomNumberC() {
        return (int) (Math.random() * 100000 + 1);
    }

}

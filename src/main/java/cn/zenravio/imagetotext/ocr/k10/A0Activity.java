/*
 * An Android activity whose onCreate shows its layout, calls one method on a helper object, then
 * runs runAllChecks. runAllChecks invokes the class's helpers in a fixed order on the main thread.
 * The helpers repeat a handful of patterns: BigDecimal arithmetic on fixed literals rounded to two
 * places, a fixed-range int product that overflows, parsing one fixed date string, random ints
 * from 1 to 100000, fresh Date objects, three-read clock comparisons that print a line, empty
 * ten-step loops and methods that always throw. No fields exist, so nothing is shared between
 * calls and every result is discarded.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.RandomClockSampler;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and field-free. Each method depends only on constants, its own locals, the clock
 * or Math.random.
 */
class A0Activity extends Activity {

    /**
     * Android creates activities reflectively through a public no-argument constructor; the
     * implicit one here would be package-private.
     */
    public A0Activity() {}

    /**
     * The clock is read once for start and again in each comparison, so the tests compare later
     * reads against start. The first message needs the wall clock to move back between reads; the
     * second needs the third read to match start.
     */
    public void checkClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught immediately and rethrown wrapped in
     * an unchecked RuntimeException whose cause has the message "Failed".
     */
    public void throwTestError() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() in [0, 1), scaled by 100000 and shifted by 1, gives [1, 100001). The cast
     * truncates, so results run from 1 to 100000; for example, 0.5 gives 50001.
     */
    public int randomIndex() {
        return (int) (1 + Math.random() * (100000));
    }

    public Float computeFraction() {


        // The double constructor keeps each literal's exact binary value. Dividing with scale 2
        // and ROUND_HALF_EVEN turns 12.12 / 111.33 ≈ 0.10886 into 0.11. The explicit scale
        // prevents the ArithmeticException an unending decimal quotient would raise.
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    /**
     * Empty body: the counter runs 0 through 9 and the method has no effect.
     */
    public void spinTenIterations() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeOffset() {


        // 12.33 minus 312.55 is about -300.22 with a long binary tail. Rounding to two places
        // half-even gives -300.22, returned as a float.
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    /**
     * Same three-read comparison as checkClockFlow; one message per call.
     */
    public void checkClockState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Int product of 10 through 29. The exact value, about 2.4e25, wraps modulo 2^32 silently. The
     * result is one fixed int that is a multiple of 2^18, since the factors contain eighteen twos.
     */
    public int productOfSegment() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly allocated Date for the current millisecond; callers may change it without
     * touching later results.
     */
    public Date currentInstant() {
        return new Date();
    }

    public void spinTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as productOfSegment.
     */
    public int productOfSpread() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    public void checkClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * All results are dropped. A run leaves, in call order, one printed line from each of the
     * seven clock checks and one stack trace from each of the two throwing methods.
     */
    public void runAllChecks() {
        computeFraction();

        currentInstant();

        productOfSpread();

        // throwTestError always throws; its exception is caught here so the later calls still run.
        try {
            throwTestError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        productOfSection();

        checkClockState();

        randomSeed();

        spinTenRounds();

        spinTenCount();

        spinTenSteps();

        computeShare();

        computeShift();

        parseFixedTicks();

        computeDifference();

        // As with throwTestError, the wrapped exception is printed and the run goes on. Only
        // RuntimeException is caught, which is what raiseTestFailure throws.
        try {
            raiseTestFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        productOfSpan();

        spinTenIterations();

        checkClockDirection();

        currentDate();

        randomValue();

        randomCount();

        verifyClockOrder();

        computeRatio();

        computeQuotient();

        checkClockTrend();

        computeOffset();

        checkClockFlow();

        computeGap();

        productOfSegment();

        currentDateTime();

        randomIndex();

        parseFixedEpoch();

        checkClockOrder();

        computeDelta();

        checkClockRate();

        productOfBand();

        parseFixedMillis();

        computeSpan();

        randomNumber();

        productOfRange();

        spinTenTimes();
    }

    /**
     * Same 1 to 100000 range as randomIndex, independent per call.
     */
    public int randomCount() {
        return (int) (1 + Math.random() * (100000));
    }

    public void spinTenCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Another copy of the three-read clock check; its message depends only on how the clock moves
     * during the call.
     */
    public void checkClockRate() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses with the default time zone and locale, so the epoch milliseconds returned depend on
     * the device's zone. A new formatter per call means none is shared across threads. Returns 0L
     * only when parse throws, after printing the trace.
     */
    public Long parseFixedTicks() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    public int productOfSection() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Draws from Math.random like randomIndex, in the range 1 to 100000; no state is set.
     */
    public int randomSeed() {
        return (int) (1 + Math.random() * (100000));
    }

    public Float computeDifference() {


        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    /**
     * Same parse and 0L fallback as parseFixedTicks.
     */
    public Long parseFixedEpoch() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Same always-throwing wrap as throwTestError.
     */
    public void raiseTestFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public int productOfBand() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void checkClockTrend() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same steps as computeOffset, returning about -300.22f.
     */
    public Float computeSpan() {


        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date currentDateTime() {
        return new Date();
    }

    /**
     * Same quotient as computeFraction: 0.11f.
     */
    public Float computeQuotient() {


        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    public void verifyClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeGap() {


        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    public Float computeDelta() {


        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    public Float computeShift() {


        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    public Float computeRatio() {


        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    public void spinTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same parse as parseFixedTicks; the result depends on the default time zone.
     */
    public Long parseFixedMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Same rounded division as computeFraction, returning 0.11f.
     */
    public Float computeShare() {


        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    public Date currentDate() {
        return new Date();
    }

    public int productOfSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int randomNumber() {
        return (int) (1 + Math.random() * (100000));
    }

    public int randomValue() {
        return (int) (1 + Math.random() * (100000));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first. The framework checks that it was made, and it
        // restores any saved state (the bundle is null on a first launch).
        super.onCreate(savedInstanceState);
        // Inflates the layout so the view hierarchy exists before the checks run, though none of
        // them reads it.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_a0);
        // This helper call and runAllChecks both run synchronously inside onCreate, so their
        // duration adds to startup before the first frame.
        RandomClockSampler utils = new RandomClockSampler();
        utils.waitLoop();
        runAllChecks();
    }
}

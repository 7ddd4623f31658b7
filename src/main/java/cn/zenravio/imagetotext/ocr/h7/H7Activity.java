/*
 * Shows its layout in onCreate, runs an H7Routine's runAllDemos and then this class's runAllDemos,
 * which calls the other methods one after another and discards every result. Nothing is shared
 * between methods: each works from literals, the system clock or Math.random. Most methods are
 * copies of a few bodies under different names, so a change to one copy leaves its twins
 * unchanged. Five of the calls always throw a RuntimeException, and each sits in its own try/catch
 * so the sequence reaches the final clock check.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.H7Routine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class H7Activity extends Activity {

    /**
     * The framework instantiates activities through a public no-argument constructor; there are no
     * fields to initialise.
     */
    public H7Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before the rest of onCreate; Activity makes the framework throw when subclasses
        // skip it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_h7);
        // The routine is a local created on each onCreate and not kept, so nothing from it reaches
        // this class's sequence.
        H7Routine g = new H7Routine();
        g.runAllDemos();
        runAllDemos();
    }

    public void inspectClockDrift() {
        // start is read once, while each condition takes its own fresh clock reading, so the two
        // comparisons may see different times.
        long start = System.currentTimeMillis();

        // currentTimeMillis tracks the wall clock, which can be set back, so a later read can be
        // smaller than start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float quotientRatio() {
        // new BigDecimal(double) takes the exact binary value, so x is a long decimal near 12.12
        // rather than 12.12 itself.
        java.math.BigDecimal x = new java.math.BigDecimal(12.12);
        java.math.BigDecimal y = new java.math.BigDecimal(111.33);
        // Division at scale 2 rounds half-even: 12.12 / 111.33 is about 0.10887, giving 0.11.
        // Without the scale, a non-terminating quotient would throw ArithmeticException.
        java.math.BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public Float deltaValue() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.33);
        java.math.BigDecimal y = new java.math.BigDecimal(312.55);
        // The difference is near -300.22 but carries the binary tails of both operands.
        java.math.BigDecimal z = x.subtract(y);
        // setScale trims it to exactly -300.22 before floatValue converts it to the nearest float.
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public Long referenceEpochFourth() {
        // The pattern parses in the device's default time zone, so the returned milliseconds vary
        // with that setting.
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long begin = 0;
        try {
            begin = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // When parsing fails begin stays 0, and the method returns 0, indistinguishable from
            // the epoch.
            e.printStackTrace();
        }
        return begin;

    }

    public Float ratioShare() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.12);
        java.math.BigDecimal y = new java.math.BigDecimal(111.33);
        java.math.BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public int countProduct() {
        // Starting from 1, multiplies by 10 through 29. At i = 18 the running value 980179200
        // times 18 exceeds Integer.MAX_VALUE, and from there on int multiplication wraps, so only
        // the low 32 bits of the true product are returned.
        int ra = 1;
        for (int i = 10; i < 30; i++) {
            ra *= i;
        }
        return ra;
    }

    public void verifyClockMonotonic() {
        // Same fresh-read clock comparison as inspectClockDrift.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTen() {
        // Ten passes with an empty body; nothing is computed or returned.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same zone-dependent parse and zero fallback as referenceEpochFourth.
     */
    public Long referenceEpochThird() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long begin = 0;
        try {
            begin = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return begin;

    }

    public Date currentDate() {
        // Captures the current wall-clock time; the caller discards it.
        Date d = new Date();
        return d;
    }

    public Float ratioFraction() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.12);
        java.math.BigDecimal y = new java.math.BigDecimal(111.33);
        java.math.BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public void checkClockOrder() {
        // Third copy of the clock check; runAllDemos calls it last.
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
     * Same wrapped product as countProduct, as are factorialRange and productSpan.
     */
    public int accumulateRange() {
        int ra = 1;
        for (int i = 10; i < 30; i++) {
            ra *= i;
        }
        return ra;
    }

    public int factorialRange() {
        int ra = 1;
        for (int i = 10; i < 30; i++) {
            ra *= i;
        }
        return ra;
    }

    public int productSpan() {
        int ra = 1;
        for (int i = 10; i < 30; i++) {
            ra *= i;
        }
        return ra;
    }

    public int randomPick() {
        // Math.random is in [0, 1), so z is in [0, 100000).
        double z = Math.random() * 100000;
        // Adding 1 and truncating maps that to 1 through 100000: a draw of 0.25 gives 25000 + 1 =
        // 25001.
        int r = (int) (z + 1);
        return r;
    }

    /**
     * faultSignal is the tenth call and always throws; its exception, like those of the other
     * throwing steps, is caught here so every later step still runs.
     */
    public void runAllDemos() {
        // Every result is discarded, so these calls matter only for their printed lines and stack
        // traces.
        accumulateRange();
        referenceEpochFirst();
        referenceEpochSecond();
        randomDraw();
        rangeProduct();
        ratioPortion();
        waitTenSteps();
        referenceEpochThird();
        ratioFraction();
        try {
            faultSignal();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        countProduct();
        inspectClockDrift();
        ratioRemainder();
        // raiseFailure and signalError run back to back, each in its own try, so the second still
        // runs after the first throws.
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            signalError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productOfRange();
        randomSeed();
        differenceValue();
        randomValue();
        factorialRange();
        idleTenTimes();
        ratioQuotient();
        multiplyRange();
        verifyClockMonotonic();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        deltaValue();
        offsetValue();
        ratioShare();
        pauseTenCycles();
        currentDate();
        nowDate();
        spreadValue();
        gapValue();
        randomPick();
        productSpan();
        // crashSignal is the last guarded call; quotientRatio and the calls after it run once its
        // trace is printed.
        try {
            crashSignal();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        quotientRatio();
        referenceEpochFourth();
        spinTen();
        randomIndex();
        checkClockOrder();
    }

    /**
     * Same rounded subtraction, -300.22, as deltaValue.
     */
    public Float gapValue() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.33);
        java.math.BigDecimal y = new java.math.BigDecimal(312.55);
        java.math.BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    /**
     * Same parse as referenceEpochFourth.
     */
    public Long referenceEpochFirst() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long begin = 0;
        try {
            begin = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return begin;

    }

    /**
     * Same 1 to 100000 draw as randomPick, as are randomDraw, randomIndex and randomSeed.
     */
    public int randomValue() {
        double z = Math.random() * 100000;
        int r = (int) (z + 1);
        return r;
    }

    public int randomDraw() {
        double z = Math.random() * 100000;
        int r = (int) (z + 1);
        return r;
    }

    public Date nowDate() {
        Date d = new Date();
        return d;
    }

    public int productOfRange() {
        int ra = 1;
        for (int i = 10; i < 30; i++) {
            ra *= i;
        }
        return ra;
    }

    public void crashSignal() {
        // A checked Exception is thrown and caught at once, then rethrown as an unchecked
        // RuntimeException with it as the cause; the method never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void faultSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty ten-pass loop, like spinTen.
     */
    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float ratioQuotient() {
        // Same 0.11 quotient as quotientRatio.
        java.math.BigDecimal x = new java.math.BigDecimal(12.12);
        java.math.BigDecimal y = new java.math.BigDecimal(111.33);
        java.math.BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public int multiplyRange() {
        int ra = 1;
        for (int i = 10; i < 30; i++) {
            ra *= i;
        }
        return ra;
    }

    public void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product of 10 through 29 as countProduct.
     */
    public int rangeProduct() {
        int ra = 1;
        for (int i = 10; i < 30; i++) {
            ra *= i;
        }
        return ra;
    }

    public Float ratioRemainder() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.12);
        java.math.BigDecimal y = new java.math.BigDecimal(111.33);
        java.math.BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    /**
     * Same zone-dependent parse as referenceEpochFourth; 0 on failure.
     */
    public Long referenceEpochSecond() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long begin = 0;
        try {
            begin = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return begin;

    }

    public void raiseFailure() {
        // Always throws, the same way as faultSignal.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndex() {
        double z = Math.random() * 100000;
        int r = (int) (z + 1);
        return r;
    }

    public Float offsetValue() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.33);
        java.math.BigDecimal y = new java.math.BigDecimal(312.55);
        java.math.BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float spreadValue() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.33);
        java.math.BigDecimal y = new java.math.BigDecimal(312.55);
        java.math.BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public Float ratioPortion() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.12);
        java.math.BigDecimal y = new java.math.BigDecimal(111.33);
        java.math.BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    /**
     * Same -300.22 result as deltaValue.
     */
    public Float differenceValue() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.33);
        java.math.BigDecimal y = new java.math.BigDecimal(312.55);
        java.math.BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public int randomSeed() {
        double z = Math.random() * 100000;
        int r = (int) (z + 1);
        return r;
    }
}

/*
 * Sets the activity's layout in onCreate, runs an Hb33Routine's runAllDemos and then this class's
 * runAllDemos, which calls the other methods in a fixed order and discards every result. No fields
 * exist, so the methods share nothing and each builds its value from literals, the clock or
 * Math.random. Many methods repeat the same body under different names: BigDecimal arithmetic
 * rounded to two places, an int product over 10 through 29, a fixed timestamp parse, a clock-order
 * check, an empty loop, a new Date or a random int. Two calls always throw and are caught inside
 * runAllDemos.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Hb33Routine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Hb33Activity extends Activity {

    /**
     * No-argument public constructor, as the framework needs to create the activity; no state to
     * prepare.
     */
    public Hb33Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first in onCreate; the framework throws if a subclass skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_hb33);
        // The routine's sequence completes before this class's begins, all synchronously inside
        // onCreate.
        Hb33Routine x = new Hb33Routine();
        x.runAllDemos();
        runAllDemos();
    }

    public void inspectClockDrift() {
        // start is read once and each condition reads the clock again, so the if and else-if
        // compare against separate readings.
        long start = System.currentTimeMillis();

        // The wall clock can be set back between reads, which is the only way this branch runs.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date instantDate() {
        Date d = new Date();
        return d;
    }

    /**
     * raiseFailure is the fifth call and always throws a RuntimeException, as does signalError;
     * each exception is caught here, so every step runs and onCreate returns.
     */
    public void runAllDemos() {
        // The results of these calls are not kept, so only printed lines and stack traces show
        // that they ran.
        waitTenSteps();
        todayDate();
        multiplyRange();
        ratioFraction();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        presentDate();
        idleTenSteps();
        accumulateRange();
        inspectClockDrift();
        tenStepHold();
        productSpan();
        quotientRatio();
        currentInstant();
        currentDate();
        productOfRange();
        ratioShare();
        idleTenTimes();
        referenceEpochFirst();
        ratioPortion();
        pauseTenCycles();
        differenceValue();
        currentTimestamp();
        nowDate();
        verifyClockMonotonic();
        auditClockSkew();
        deltaValue();
        factorialRange();
        instantDate();
        countToTen();
        rangeProduct();
        offsetValue();
        spreadValue();
        ratioRemainder();
        tenStepPause();
        randomIndex();
        randomValue();
        try {
            signalError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // probeClockSkew and checkClockOrder run back to back with the same body, each printing a
        // line from its own readings.
        probeClockSkew();
        checkClockOrder();
        ratioQuotient();
        spinTen();
    }

    public Float ratioFraction() {
        // new BigDecimal(double) uses the double's exact binary value, so x and y are close to,
        // not equal to, 12.12 and 111.33.
        java.math.BigDecimal x = new java.math.BigDecimal(12.12);
        java.math.BigDecimal y = new java.math.BigDecimal(111.33);
        // Scale 2 with half-even rounding turns 12.12 / 111.33, about 0.10887, into 0.11; a divide
        // with no scale would throw ArithmeticException on this non-terminating quotient.
        java.math.BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public void verifyClockMonotonic() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleTenTimes() {
        // Ten empty passes; no state changes and nothing is returned.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentInstant() {
        Date d = new Date();
        return d;
    }

    public int rangeProduct() {
        // Multiplies by each of 10 through 29. After i = 17 ra is 980179200; times 18 that exceeds
        // Integer.MAX_VALUE, so the int wraps and the result is the low 32 bits of the real
        // product.
        int ra = 1;
        for (int i = 10; i < 30; i++) {
            ra *= i;
        }
        return ra;
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float differenceValue() {
        // Both operands carry binary tails, so the raw difference is a long decimal near -300.22.
        java.math.BigDecimal x = new java.math.BigDecimal(12.33);
        java.math.BigDecimal y = new java.math.BigDecimal(312.55);
        java.math.BigDecimal z = x.subtract(y);
        // Rounding to two places half-even gives exactly -300.22 before the float conversion.
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public int randomValue() {
        // Math.random is in [0, 1), so z is in [0, 100000).
        double z = Math.random() * 100000;
        // Adding 1 and truncating yields 1 through 100000; a draw of 0.75 gives 75000 + 1 = 75001.
        int r = (int) (z + 1);
        return r;
    }

    public void waitTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        Date d = new Date();
        return d;
    }

    public Float quotientRatio() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.12);
        java.math.BigDecimal y = new java.math.BigDecimal(111.33);
        java.math.BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public void signalError() {
        try {
            // Thrown and caught at once, then rethrown unchecked with the original as cause, so
            // the method always throws.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public Date nowDate() {
        Date d = new Date();
        return d;
    }

    public Date todayDate() {
        Date d = new Date();
        return d;
    }

    public Long referenceEpochFirst() {
        // Parsing uses the device's default time zone, so the returned milliseconds depend on that
        // setting.
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long begin = 0;
        try {
            begin = dfs.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // On a ParseException begin stays 0, which the caller cannot tell apart from the
            // epoch.
            e.printStackTrace();
        }
        return begin;

    }

    public void probeClockSkew() {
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

    /**
     * Empty ten-pass loop, like waitTenSteps.
     */
    public void tenStepHold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same -300.22 result as differenceValue.
     */
    public Float offsetValue() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.33);
        java.math.BigDecimal y = new java.math.BigDecimal(312.55);
        java.math.BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as rangeProduct.
     */
    public int factorialRange() {
        int ra = 1;
        for (int i = 10; i < 30; i++) {
            ra *= i;
        }
        return ra;
    }

    public int productOfRange() {
        int ra = 1;
        for (int i = 10; i < 30; i++) {
            ra *= i;
        }
        return ra;
    }

    /**
     * Builds a Date for the current wall-clock time; the caller discards it.
     */
    public Date presentDate() {
        Date d = new Date();
        return d;
    }

    public void idleTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyRange() {
        int ra = 1;
        for (int i = 10; i < 30; i++) {
            ra *= i;
        }
        return ra;
    }

    /**
     * Same as presentDate: a fresh Date for now.
     */
    public Date currentTimestamp() {
        Date d = new Date();
        return d;
    }

    public Float ratioPortion() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.12);
        java.math.BigDecimal y = new java.math.BigDecimal(111.33);
        java.math.BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public Float deltaValue() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.33);
        java.math.BigDecimal y = new java.math.BigDecimal(312.55);
        java.math.BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    /**
     * Third copy of the clock check, run just after verifyClockMonotonic.
     */
    public void auditClockSkew() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float spreadValue() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.33);
        java.math.BigDecimal y = new java.math.BigDecimal(312.55);
        java.math.BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    /**
     * Always throws in the same way as signalError.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 to 100000 draw as randomValue.
     */
    public int randomIndex() {
        double z = Math.random() * 100000;
        int r = (int) (z + 1);
        return r;
    }

    public void tenStepPause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int accumulateRange() {
        int ra = 1;
        for (int i = 10; i < 30; i++) {
            ra *= i;
        }
        return ra;
    }

    /**
     * Same 0.11 quotient as ratioFraction.
     */
    public Float ratioQuotient() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.12);
        java.math.BigDecimal y = new java.math.BigDecimal(111.33);
        java.math.BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public Float ratioShare() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.12);
        java.math.BigDecimal y = new java.math.BigDecimal(111.33);
        java.math.BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    /**
     * Same wrapped int product of 10 through 29 as rangeProduct.
     */
    public int productSpan() {
        int ra = 1;
        for (int i = 10; i < 30; i++) {
            ra *= i;
        }
        return ra;
    }

    /**
     * Ten empty passes, like the other loop methods.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same 0.11 quotient as ratioFraction.
     */
    public Float ratioRemainder() {
        java.math.BigDecimal x = new java.math.BigDecimal(12.12);
        java.math.BigDecimal y = new java.math.BigDecimal(111.33);
        java.math.BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }
}

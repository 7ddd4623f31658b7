/*
 * Inflates this activity's layout, runs a SpiritRunner4, then calls runAllSteps, which invokes
 * every helper in the class once, in a fixed order, and keeps none of the results. The helpers are
 * lettered copies of a few bodies: fixed BigDecimal subtraction and division rounded to two
 * places, three always-throwing methods, empty loops, an int product over 10 to 29, parses of one
 * fixed date string, Date snapshots, two printing clock comparisons and random ints from 1 to
 * 100000. There are no fields, so the calls share only the system clock, Math.random and standard
 * output.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritRunner4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class P15Activity extends Activity {
    public P15Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_p15);
        // No try surrounds this call, so an exception from run() propagates out of onCreate and
        // runAllSteps is skipped.
        new SpiritRunner4().run();
        runAllSteps();
    }

    /**
     * Order is fixed and every result is discarded. Each failWithError call throws a
     * RuntimeException, which is caught and printed here so the later steps still run.
     */
    public void runAllSteps() {
        try {
            failWithErrorA();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentMomentC();
        parseFixedTimeMillisC();
        randomTokenB();
        randomTokenC();
        currentMomentD();
        randomNonceB();
        try {
            failWithErrorB();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeDifferenceH();
        computeRatioC();
        productOfRangeFour();
        try {
            failWithErrorC();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        idleLoopEight();
        // checkClockSkew and checkClockOrder are the only steps that print to standard output; the
        // catch blocks print stack traces instead.
        checkClockSkew();
        currentMomentA();
        randomSeedA();
        computeDifferenceB();
        randomSeedB();
        randomSeedC();
        parseFixedTimeMillisA();
        randomKeyA();
        randomKeyB();
        computeRatioA();
        currentMomentB();
        parseFixedTimeMillisB();
        computeDifferenceC();
        computeDifferenceD();
        randomTokenA();
        computeDifferenceE();
        computeDifferenceF();
        computeDifferenceG();
        randomNonceA();
        computeRatioB();
        currentMomentE();
        currentMomentF();
        checkClockOrder();
        computeRatioD();
        parseFixedTimeMillisD();
        idleLoopSeven();
        currentMomentG();
        computeDifferenceA();
    }

    /**
     * Subtracts the fixed 312.55 from 12.33, giving about -300.22 with binary noise. setScale(2,
     * 6) rounds half-even to -300.22, so every call returns the same Float.
     */
    public Float computeDifferenceA() {
        // new BigDecimal(double) keeps the double's exact binary expansion, not the decimal
        // literal; the rounding to two places absorbs the difference.
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal subtractor = new BigDecimal(312.55);
        return bigDecimal.subtract(subtractor).setScale(2, 6).floatValue();
    }

    public Float computeDifferenceB() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal subtractor = new BigDecimal(312.55);
        return bigDecimal.subtract(subtractor).setScale(2, 6).floatValue();
    }

    public Float computeDifferenceC() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal subtractor = new BigDecimal(312.55);
        return bigDecimal.subtract(subtractor).setScale(2, 6).floatValue();
    }

    public Float computeDifferenceD() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal subtractor = new BigDecimal(312.55);
        return bigDecimal.subtract(subtractor).setScale(2, 6).floatValue();
    }

    public Float computeDifferenceE() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal subtractor = new BigDecimal(312.55);
        return bigDecimal.subtract(subtractor).setScale(2, 6).floatValue();
    }

    public Float computeDifferenceF() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal subtractor = new BigDecimal(312.55);
        return bigDecimal.subtract(subtractor).setScale(2, 6).floatValue();
    }

    public Float computeDifferenceG() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal subtractor = new BigDecimal(312.55);
        return bigDecimal.subtract(subtractor).setScale(2, 6).floatValue();
    }

    public Float computeDifferenceH() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal subtractor = new BigDecimal(312.55);
        return bigDecimal.subtract(subtractor).setScale(2, 6).floatValue();
    }

    /**
     * Divides with scale 2 and rounding mode 6, ROUND_HALF_EVEN: 12.12 / 111.33 ≈ 0.108866 becomes
     * 0.11. The explicit scale keeps divide from throwing on this non-terminating quotient.
     */
    public Float computeRatioA() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return bigDecimal.divide(divisor, 2, 6).floatValue();
    }

    public Float computeRatioB() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return bigDecimal.divide(divisor, 2, 6).floatValue();
    }

    public Float computeRatioC() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return bigDecimal.divide(divisor, 2, 6).floatValue();
    }

    public Float computeRatioD() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        return bigDecimal.divide(divisor, 2, 6).floatValue();
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception with message "Failed" as its
     * cause, so the caller must catch it for later steps to run.
     */
    public void failWithErrorA() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithErrorB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithErrorC() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty iterations; the method has no effect and returns nothing.
     */
    public void idleLoopSeven() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void idleLoopEight() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Product of n = 10 to 29 in int. The running value reaches 980,179,200 after 17, and
     * multiplying by 18 exceeds the int maximum, so from that point the result wraps modulo 2^32.
     */
    public int productOfRangeFour() {
        int result = 1;
        for (int n = 10; n < 30; n++) {
            result *= n;
        }
        return result;
    }

    /**
     * Parses the literal with the device's default locale and time zone, so the returned
     * milliseconds differ between zones for the same text.
     */
    public Long parseFixedTimeMillisA() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long stamp = 0L;
        try {
            // getTime gives epoch milliseconds; the same wall-clock time in UTC+8 yields
            // 28,800,000 ms less than in UTC.
            stamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            // A ParseException is printed here, and the method falls through to return the initial
            // 0.
            e.printStackTrace();
        }
        return stamp;
    }

    public Long parseFixedTimeMillisB() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long stamp = 0L;
        try {
            stamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    public Long parseFixedTimeMillisC() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long stamp = 0L;
        try {
            stamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    public Long parseFixedTimeMillisD() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long stamp = 0L;
        try {
            stamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    /**
     * Each call allocates a Date holding the current time in milliseconds; the seven currentMoment
     * methods are identical.
     */
    public Date currentMomentA() {
        return new Date();
    }

    public Date currentMomentB() {
        return new Date();
    }

    public Date currentMomentC() {
        return new Date();
    }

    public Date currentMomentD() {
        return new Date();
    }

    public Date currentMomentE() {
        return new Date();
    }

    public Date currentMomentF() {
        return new Date();
    }

    public Date currentMomentG() {
        return new Date();
    }

    /**
     * Reads the clock up to three times. If the second read equals first but the third has
     * advanced, neither comparison holds and the forward message prints. Stood still appears only
     * if the third read matches.
     */
    public void checkClockOrder() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockOrder with baseline oldTime; the backward line can only print
     * if the system clock is set back between reads.
     */
    public void checkClockSkew() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random() in [0, 1) times 100000 plus 1 lies in [1, 100001), and the cast truncates, so
     * results are 1 to 100000. For example, 0.5 gives 50001.
     */
    public int randomSeedA() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSeedB() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSeedC() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomKeyA() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomKeyB() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomTokenA() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomTokenB() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomTokenC() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNonceA() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Last of the ten identical draws. They all share Math.random's generator, and the +1 before
     * the cast means 0 is never returned.
     */
    public int randomNonceB() {
        return (int) (Math.random() * 100000 + 1);
    }
}

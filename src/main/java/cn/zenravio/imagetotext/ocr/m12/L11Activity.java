/*
 * Displays its layout, runs an external helper object, and then runs one fixed sequence of local
 * methods of the same kinds: random draws, fixed-string date parsing, wall-clock comparisons,
 * overflowing int products, empty loops, rounded BigDecimal arithmetic and wrap-and-throw methods.
 * Neither runAllChecks nor onCreate catches anything. raiseMishap is the third call, so in the
 * order shown only spinWaitTwo and parseFixedSpan finish before a RuntimeException propagates out
 * of onCreate. No method touches instance state, so each call's outcome depends only on its own
 * code, the clock and the random source.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ArithmeticClockHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private Activity subclass with no fields.
 */
class L11Activity extends Activity {

    /**
     * Activities are created by the framework through a public no-argument constructor.
     */
    public L11Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate has to run first, or the framework throws once onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_l11);
        // Runs before the local sequence with no guard, so an exception here stops onCreate before
        // runAllChecks.
        new ArithmeticClockHelper().runAllChecks();
        // No try block here, so an exception from runAllChecks leaves onCreate and reaches the
        // framework.
        runAllChecks();
    }

    /**
     * Calls after raiseMishap are reached only if every call above returns normally; seven
     * throwing methods appear in this list.
     */
    public void runAllChecks() {
        spinWaitTwo();
        parseFixedSpan();
        raiseMishap();
        checkClockLeap();
        computeHalf();
        raiseHitch();
        randomTag();
        computeRate();
        raiseStumble();
        randomFigure();
        computeSpread();
        checkClockJump();
        computeVariance();
        raiseSnag();
        computeExcess();
        computeMatch();
        productOfRangeTwo();
        currentDateMark();
        rangeProductTwo();
        checkClockLag();
        checkClockPulse();
        computeRelation();
        currentDateSeal();
        multiplyRangeTwo();
        busyLoopTwo();
        raiseSlip();
        currentDateFrame();
        checkClockTick();
        foldRangeTwo();
        computeSplit();
        computeDeficit();
        chainProductTwo();
        raiseBump();
        raiseLapse();
        currentDateLabel();
        currentDateBase();
        currentDatePoint();
        checkClockStep();
        randomValue();
        busyLoopTwoCount();
        idleCycleTwo();
    }

    /**
     * Returns 1 to 100000 inclusive: Math.random() in [0, 1) times 100000, plus 1, truncated. For
     * example, 0.5 gives 50001.
     */
    public int randomTag() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomFigure() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Parses the fixed string with a fresh formatter into epoch milliseconds for the default time
     * zone. It returns 0 if parsing throws.
     */
    public Long parseFixedSpan() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            // The ParseException is printed and not rethrown, so the 0 initial value is returned.
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Takes one reading, then compares it with a second reading for less-than and a separate third
     * reading for equality. Only a clock set back between reads reaches the first branch.
     */
    public void checkClockLeap() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as checkClockLeap.
     */
    public void checkClockJump() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockLag() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockPulse() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTick() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as checkClockLeap.
     */
    public void checkClockStep() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    public Date currentDateMark() {
        return new Date();
    }

    public Date currentDateSeal() {
        return new Date();
    }

    public Date currentDateFrame() {
        return new Date();
    }

    public Date currentDateLabel() {
        return new Date();
    }

    public Date currentDateBase() {
        return new Date();
    }

    public Date currentDatePoint() {
        // Same as currentDateMark.
        return new Date();
    }

    /**
     * Multiplies 10 through 29 in an int. It exceeds Integer.MAX_VALUE at i = 18 (980179200 × 18 =
     * 17643225600) and wraps modulo 2^32 from then on.
     */
    public int productOfRangeTwo() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public int rangeProductTwo() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public int multiplyRangeTwo() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public int foldRangeTwo() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    /**
     * Same wrapping product as productOfRangeTwo.
     */
    public int chainProductTwo() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    /**
     * Computes the same wrapping int product of 10 through 29 as productOfRangeTwo; it is not an
     * empty loop.
     */
    public int busyLoopTwoCount() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    /**
     * Same wrapping product as productOfRangeTwo.
     */
    public int idleCycleTwo() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    /**
     * Ten empty iterations with no observable effect.
     */
    public void busyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Wraps a checked Exception with the message "Failed" in a RuntimeException and throws it.
     * Nothing in this class catches it.
     */
    public void raiseMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseHitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseStumble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseSnag() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseSlip() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseBump() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw as raiseMishap.
     */
    public void raiseLapse() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * BigDecimal(double) keeps the exact binary values of both literals, so the difference is only
     * near -300.22. Scale-2 HALF_EVEN rounding gives -300.22, which is then converted to the
     * nearest float.
     */
    public Float computeSpread() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Divides at scale 2 with HALF_EVEN rounding, so a non-terminating quotient cannot throw.
     * 12.12 / 111.33 is about 0.1089, which rounds to 0.11.
     */
    public Float computeHalf() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeVariance() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRate() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeExcess() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeMatch() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRelation() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDeficit() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same rounded division as computeHalf, returning 0.11.
     */
    public Float computeSplit() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}

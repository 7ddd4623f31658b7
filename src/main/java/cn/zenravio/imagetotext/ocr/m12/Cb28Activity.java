/*
 * Sets this screen's layout and then runs two steps during onCreate, ArithmeticSamples.runAll and
 * runAllBands. Each step sits inside its own try, so a RuntimeException from either one is printed
 * and does not leave onCreate. runAllBands is a fixed list of methods that take no arguments and
 * read no fields, working only from literals, the wall clock or Math.random, and it ignores every
 * result. runAllBands has no try of its own, so the first exception raised inside it ends the list
 * and is handled by onCreate's catch.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ArithmeticSamples;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Cb28Activity extends Activity {

    public Cb28Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the checks, so it is attached even though one of them throws
        // out of runAllBands.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_cb28);

        // runAll runs before runAllBands. If it throws, the exception is caught and printed, and
        // the band checks still run.
        ArithmeticSamples arithmeticSamples = new ArithmeticSamples();
        try {
            arithmeticSamples.runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // The wrapped RuntimeException from throwGroupFailure lands in this catch; without it, the
        // exception would leave onCreate.
        try {
            runAllBands();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first seven calls run. throwGroupFailure always throws a RuntimeException, so
     * everything after it is never reached and the exception leaves runAllBands.
     */
    public void runAllBands() {
        // Results are discarded; only System.out lines and stack traces show which of these calls
        // ran.
        productOfGroup();
        computeHeight();
        parseBandTime();
        computeLevelRate();
        computeLevelRatio();
        productOfStep();
        computeLevelDiff();
        throwGroupFailure();
        computeRateBand();
        computeBandDelta();
        throwBandFailure();
        computeBandQuotient();
        parseBandEpoch();
        randomBand();
        idleTicks();
        checkClockBand();
        currentBand();
        randomLevel();
        currentWindow();
        checkClockWindow();
        productOfWindow();
        checkClockLevel();
        idleCycles();
        computeSeam();
        throwHeldFailure();
        computeSpread();
        computeWidth();
        randomWeight();
        checkClockGroup();
        currentLevel();
        checkClockLevelStep();
        computeDeficit();
        randomGroup();
        parseLevelTime();
        computeRateStep();
        randomBandIndex();
        computeBandRatio();
        computeBandFraction();
        productOfBand();
        randomSlot();
        randomTick();
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void idleCycles() {
        for (int i = 0; i < 10; i++) {

        }

    }

    /**
     * Giving divide a scale of 2 and ROUND_HALF_EVEN means that a quotient with no finite decimal
     * form is rounded rather than raising ArithmeticException. 12.12 / 111.33 is about 0.1089, so
     * the result is 0.11.
     */
    public Float computeBandRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal b3 = b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    /**
     * The text is parsed in the device's default time zone and locale, so the same text gives
     * epoch values that differ by the zones' UTC offsets. On ParseException the trace is printed
     * and 0 is returned.
     */
    public Long parseBandEpoch() {
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timevalue = 0;
        try {
            timevalue = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timevalue;
    }

    /**
     * Multiplies 10 through 29 into an int, doing the same multiply in both branches. The exact
     * product is far past Integer.MAX_VALUE, so the int wraps modulo 2^32. The factors hold
     * eighteen twos in all (16 alone gives four), fewer than 32, so the result is a nonzero
     * multiple of 262144.
     */
    public int productOfStep() {
        int product =1;
        for (int i = 10; i < 30; i++) {
            if (i % 2 == 0) {
                product *= i;
            } else {
                product *= i;
            }
        }
        return product;
    }

    public Float computeRateBand() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal b3 = b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }


    /**
     * A checked Exception is thrown and caught in place, then rethrown as a RuntimeException with
     * it as the cause, so the method needs no throws clause.
     */
    public void throwBandFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Each condition reads the clock again, so starttime is compared with two separate readings.
     * The first message needs the wall clock to be set back between reads, and the second needs
     * the next read to fall in the same millisecond. The last message covers everything else.
     */
    public void checkClockLevel() {
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    public Float computeLevelRate() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal b3 = b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }


    /**
     * BigDecimal(double) keeps the exact binary values of 12.33 and 312.55, so the raw difference
     * is about -300.22 with a long tail. setScale(2, ROUND_HALF_EVEN) rounds it to -300.22 before
     * floatValue.
     */
    public Float computeSpread() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Math.random is in [0, 1), so the sum is in [1, 100001) and the cast truncates it to 1
     * through 100000; 0.75 gives 75001.
     */
    public int randomTick() {
        return (int) (Math.random()*100000+1);
    }


    public void checkClockWindow() {
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    /**
     * A new Date holds the wall-clock time at construction; nothing is kept.
     */
    public Date currentLevel() {
        return new Date();
    }


    /**
     * Same wrap and rethrow as throwBandFailure.
     */
    public void throwHeldFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Float computeWidth() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Same rounded division as computeBandRatio, giving 0.11.
     */
    public Float computeRateStep() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal b3 = b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }


    public Float computeBandFraction() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal b3 = b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }


    /**
     * Same loop and wrapped value as productOfStep.
     */
    public int productOfWindow() {
        int product =1;
        for (int i = 10; i < 30; i++) {
            if (i % 2 == 0) {
                product *= i;
            } else {
                product *= i;
            }
        }
        return product;
    }


    public Date currentBand() {
        return new Date();
    }


    public void checkClockBand() {
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    public Float computeLevelRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal b3 = b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }


    /**
     * Identical to productOfStep; it is the first call in runAllBands.
     */
    public int productOfGroup() {
        int product =1;
        for (int i = 10; i < 30; i++) {
            if (i % 2 == 0) {
                product *= i;
            } else {
                product *= i;
            }
        }
        return product;
    }


    /**
     * Builds its own SimpleDateFormat on each call, so no formatter is shared between the parsing
     * methods.
     */
    public Long parseLevelTime() {
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timevalue = 0;
        try {
            timevalue = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timevalue;
    }


    public int productOfBand() {
        int product =1;
        for (int i = 10; i < 30; i++) {
            if (i % 2 == 0) {
                product *= i;
            } else {
                product *= i;
            }
        }
        return product;
    }


    public int randomLevel() {
        return (int) (Math.random()*100000+1);
    }


    public Float computeSeam() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public int randomGroup() {
        return (int) (Math.random()*100000+1);
    }


    public Float computeDeficit() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public int randomSlot() {
        return (int) (Math.random()*100000+1);
    }


    public void checkClockLevelStep() {
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    public int randomWeight() {
        return (int) (Math.random()*100000+1);
    }


    /**
     * Same subtraction and rounding as computeSpread, giving about -300.22; it is the second call
     * in runAllBands.
     */
    public Float computeHeight() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Wraps a checked Exception in a RuntimeException, like throwBandFailure. runAllBands does not
     * catch it, so it travels up to onCreate.
     */
    public void throwGroupFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Float computeBandQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal b3 = b1.divide(b2,2,BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }


    public Date currentWindow() {
        return new Date();
    }


    public int randomBand() {
        return (int) (Math.random()*100000+1);
    }


    /**
     * Ten empty iterations, with no effect.
     */
    public void idleTicks() {
        for (int i = 0; i < 10; i++) {

        }

    }


    public int randomBandIndex() {
        return (int) (Math.random()*100000+1);
    }


    public Float computeBandDelta() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public Float computeLevelDiff() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Same clock comparison as checkClockLevel.
     */
    public void checkClockGroup() {
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    /**
     * Same parse and 0 fallback as parseBandEpoch; it is the third call in runAllBands.
     */
    public Long parseBandTime() {
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timevalue = 0;
        try {
            timevalue = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timevalue;
    }
}

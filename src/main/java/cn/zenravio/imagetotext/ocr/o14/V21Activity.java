/*
 * Builds an Activity screen that, on creation, inflates its layout, runs a scheduler's runAll with
 * any RuntimeException printed, and then runs its own runAll. runAll calls the class's methods in
 * a fixed order and ignores their results, wrapping each throwing raise call in its own try block.
 * The class keeps no fields, and each method computes from constants, the system clock or
 * Math.random. Visible output consists of the printed clock messages and stack traces.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritScheduler;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class V21Activity extends Activity {

    public V21Activity() {}

    /**
     * new BigDecimal(double) keeps each literal's exact binary value; setScale(2, HALF_EVEN)
     * rounds the difference to -300.22, which floatValue then narrows.
     */
    public Float diffResult() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float diffTotal() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float diffValue() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 12.12 / 111.33 is about 0.1089; divide at scale 2 with HALF_EVEN returns 0.11.
     */
    public Float ratioQuotient() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Compares a first clock reading with fresh reads in each condition. The backward branch needs
     * the wall clock to step back between reads, the middle one needs the same millisecond, and
     * the last covers the rest.
     */
    public void checkClock() {
        long ltS = System.currentTimeMillis();
        if (System.currentTimeMillis() < ltS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ltS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float diffAmount() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float diffSum() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws: the checked "Failed" Exception is caught immediately and rethrown as the
     * cause of a RuntimeException.
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioResult() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTicks() {
        long ltS = System.currentTimeMillis();
        if (System.currentTimeMillis() < ltS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ltS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses the fixed string in the default time zone; the result depends on that zone and is 0
     * if parsing throws.
     */
    public Long parseInstant() {
        String target = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = formatter.parse(target).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Date currentInstant() {
        return new Date();
    }

    /**
     * Same rounded division, returning 0.11.
     */
    public Float ratioValue() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() * 100000 + 1 truncated to int gives 1 to 100000; for example 0.5 gives 50001.
     */
    public int randomDraw() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    public void checkDirection() {
        long ltS = System.currentTimeMillis();
        if (System.currentTimeMillis() < ltS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ltS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another copy of the 0.11 division; the copies are independent of one another.
     */
    public Float ratioOutput() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTime() {
        long ltS = System.currentTimeMillis();
        if (System.currentTimeMillis() < ltS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ltS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division, scale 2 with HALF_EVEN, giving 0.11.
     */
    public Float ratioSum() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date currentTime() {
        return new Date();
    }

    /**
     * A RuntimeException from scheduler.runAll is printed rather than propagated, so runAll is
     * still reached after it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_v21);
        SpiritScheduler scheduler = new SpiritScheduler();
        try {
            scheduler.runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        runAll();
    }

    public Float diffOutput() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float ratioDivision() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The raise calls always throw, so each one is caught here and the remaining calls still
     * run, keeping the exception out of onCreate.
     */
    public void runAll() {
        ratioValue();
        randomDraw();
        currentDate();
        checkDirection();
        checkTime();
        try {
            // Caught here because raiseError always throws; without this try, the calls after it
            // would not run.
            raiseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomSeed();
        spinCounter();
        diffOutput();
        productSpan();
        compareTicks();
        randomIndex();
        ratioShare();
        diffTotal();
        productFactor();
        productRange();
        checkClock();
        diffAmount();
        diffSum();
        spinRound();
        spinPass();
        try {
            raiseFault();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        ratioResult();
        checkTicks();
        parseInstant();
        currentInstant();
        try {
            raiseProblem();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            raiseIssue();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentMoment();
        ratioOutput();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        ratioSum();
        currentTime();
        productBound();
        ratioDivision();
        parseFixed();
        currentStamp();
        productSeries();
        diffResult();
        diffValue();
        ratioQuotient();
    }

    /**
     * Returns epoch milliseconds for the fixed string, the same value as parseInstant, or 0 after
     * a ParseException.
     */
    public Long parseFixed() {
        String target = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = formatter.parse(target).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Prints one of three messages from comparing the first clock reading with fresh reads.
     */
    public void compareTicks() {
        long ltS = System.currentTimeMillis();
        if (System.currentTimeMillis() < ltS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ltS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates a new Date on each call.
     */
    public Date currentStamp() {
        return new Date();
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same 0.11 quotient as ratioQuotient.
     */
    public Float ratioShare() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 as ints. The product reaches 980179200 at j = 17 and overflows at j
     * = 18, so the returned value is the product wrapped modulo 2^32.
     */
    public int productFactor() {
        int i = 1;
        for (int j = 10; j < 30; j ++) {
            i *= j;
        }
        return i;
    }

    public int productRange() {
        int i = 1;
        for (int j = 10; j < 30; j ++) {
            i *= j;
        }
        return i;
    }

    /**
     * Empty loop: i goes from 0 to 9 and nothing else happens.
     */
    public void spinRound() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    public void spinPass() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    public void spinCounter() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    /**
     * Same overflowing product as productFactor.
     */
    public int productBound() {
        int i = 1;
        for (int j = 10; j < 30; j ++) {
            i *= j;
        }
        return i;
    }

    public int productSpan() {
        int i = 1;
        for (int j = 10; j < 30; j ++) {
            i *= j;
        }
        return i;
    }

    /**
     * Identical loop, returning the same wrapped int.
     */
    public int productSeries() {
        int i = 1;
        for (int j = 10; j < 30; j ++) {
            i *= j;
        }
        return i;
    }
}

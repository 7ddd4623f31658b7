/*
 * Defines an Activity whose onCreate sets its layout, calls spinIdle on a new DemoTask and then
 * runs runAll inside a catch for RuntimeException. runAll lists the class's argument-free helpers,
 * which keep no fields and work only from literals, the clock, the default time zone and
 * Math.random. They cover two-place BigDecimal arithmetic, fixed-text date parsing, random ints,
 * wrapping int products, clock comparisons, new Dates and wrapped exceptions. Seven fail helpers
 * always throw, and failThird sits second in runAll, so each creation gets only as far as
 * currentDateD and failThird.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DemoTask;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

 public class Bb27Activity extends Activity {
    public Bb27Activity() {
    }
    /**
     * Returns a fresh Date for the moment of the call; currentDateA through currentDateH all do
     * the same.
     */
    public Date currentDateA() {
        return new Date();
    }
    /**
     * Rounding 12.33 - 312.55 half-even to two places gives -300.22, returned as about -300.22f.
     */
    public Float subtractScaled() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Date currentDateB() {
        return new Date();
    }
    /**
     * Always throws a RuntimeException wrapping a checked Exception; failSecond through
     * failSeventh have the same body.
     */
    public void failFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * An int from 1 to 100000: Math.random's [0, 1) is scaled by 100000, shifted by 1, then
     * truncated.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }
    /**
     * Parses the fixed text in the default time zone and returns its epoch milliseconds, or 0L
     * after printing the ParseException.
     */
    public Long parseEndTime() {
        Long date = 0L;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date parse = sdf.parse("2010-12-11 12:12:21");
            date = parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
    public Float offsetScaled() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Date currentDateC() {
        return new Date();
    }
    /**
     * Prints one of three lines depending on two fresh clock reads compared against the first; the
     * backwards branch needs the wall clock to be set back between reads.
     */
    public void logClockDrift() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }
    public void failSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float differenceScaled() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Date currentDateD() {
        return new Date();
    }
    public int randomBound() {
        return (int) (Math.random() * 100000 + 1);
    }
    public void failThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Runs the same three-way clock check as logClockDrift, printing one line; the empty loop is
     * in spinCounterLoop.
     */
    public void spinCounter() {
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
     * Same -300.22f as subtractScaled.
     */
    public Float subtractHalf() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Date currentDateE() {
        return new Date();
    }
    /**
     * 12.12 / 111.33 is about 0.1089; dividing with a scale of 2 rounds it to 0.11 instead of
     * throwing ArithmeticException on a non-terminating quotient.
     */
    public Float ratioScaled() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Float subtractQuarter() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    public void failFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same parse as parseEndTime.
     */
    public Long parseAltTime() {
        Long date = 0L;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date parse = sdf.parse("2010-12-11 12:12:21");
            date = parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
    /**
     * Same 0.11f as ratioScaled.
     */
    public Float ratioHalf() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Float ratioQuarter() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Float ratioThird() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    /**
     * 1 to 100000, as in randomSeed.
     */
    public int randomSlot() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * super.onCreate runs first, as Activity requires, and the layout is set before spinIdle and
     * runAll.
     */
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_bb27);
        DemoTask com = new DemoTask();
        com.spinIdle();
        try {
            // With failThird second in runAll, this catch fires on every creation; it prints the
            // trace and lets onCreate return normally.
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same fixed-text parse and 0L fallback as parseEndTime.
     */
    public Long parseLastTime() {
        Long date = 0L;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date parse = sdf.parse("2010-12-11 12:12:21");
            date = parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
    public void failFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Quotient 0.11f, as in ratioScaled.
     */
    public Float ratioFinal() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * failThird is the second call here and always throws, so nothing after it runs and the
     * RuntimeException propagates to the caller.
     */
    public void runAll() {
        // The only helper that completes before failThird throws.
        currentDateD();
        failThird();
        spinCounter();
        currentDateE();
        subtractQuarter();
        parseAltTime();
        ratioQuarter();
        randomSlot();
        failFifth();
        failSixth();
        ratioTail();
        currentDateG();
        multiplyRange();
        subtractScaled();
        productA();
        productC();
        failFirst();
        randomSeed();
        parseEndTime();
        offsetScaled();
        currentDateC();
        logClockDrift();
        randomIndex();
        failSecond();
        differenceScaled();
        productE();
        randomBound();
        spinCounterLoop();
        subtractHalf();
        ratioScaled();
        failFourth();
        ratioHalf();
        ratioThird();
        parseLastTime();
        ratioFinal();
        failSeventh();
        currentDateF();
        currentDateH();
        currentDateA();
        currentDateB();
        productB();
    }

    public void failSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Another copy of the 0.11f quotient.
     */
    public Float ratioTail() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Date currentDateF() {
        return new Date();
    }
    public Date currentDateG() {
        return new Date();
    }
    public Date currentDateH() {
        return new Date();
    }
    /**
     * Multiplies 10 to 29 in int; the exact product overflows, so the value returned is the
     * wrapped low 32 bits, and productB, productC, productE and multiplyRange compute the same
     * number.
     */
    public int productA() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    public int productB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    public int productC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    public int productE() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    /**
     * Ten empty iterations; no observable effect.
     */
    public void spinCounterLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}

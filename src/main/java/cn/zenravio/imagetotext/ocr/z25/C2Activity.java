/*
 * Defines an Activity whose onCreate sets its layout, calls spinIdle on a new DemoRunner and then
 * runs runAll with no surrounding catch. runAll wraps each of its two throwing helpers in its own
 * try, so every call in its list is made on each creation and neither exception reaches onCreate.
 * The helpers hold no state and take no arguments. They compute two-place BigDecimal results,
 * parse a fixed timestamp, return Dates, draw random ints, multiply an int range, print clock
 * comparisons or loop with no effect.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DemoRunner;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

 class C2Activity extends Activity {

    public C2Activity() {
    }

    /**
     * 12.12 / 111.33 rounded half-even to scale 2 gives 0.11; fixing the scale in divide keeps a
     * non-terminating quotient from throwing ArithmeticException.
     */
    public Float ratioFirst() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    /**
     * 12.33 - 312.55, rounded half-even to two places, is -300.22; new BigDecimal(double) keeps
     * each literal's exact binary value, and the tiny excess disappears in the rounding.
     */
    public Float subtractScaled() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Float ratioSecond() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    /**
     * Returns epoch milliseconds for the fixed text read in the device's default time zone, so the
     * value depends on that setting; 0L comes back if parsing fails.
     */
    public Long parseStartTime() {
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
    public Date currentDateA() {
        return new Date();
    }
    /**
     * Truncating Math.random() * 100000 + 1 yields an int between 1 and 100000.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }
    /**
     * Compares two later clock reads with the first and prints one line; the first branch only
     * runs if the wall clock was set back in between.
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
    public Date currentDateB() {
        return new Date();
    }
    public Float ratioScaled() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Float differenceScaled() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Float subtractHalf() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    /**
     * Always throws a RuntimeException wrapping the checked Exception; runAll catches it at its
     * call.
     */
    public void failLoopFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public int randomBound() {
        return (int) (Math.random() * 100000 + 1);
    }
    public Date currentDateC() {
        return new Date();
    }
    /**
     * Same parse and 0L fallback as parseStartTime.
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
    public Long parseMidTime() {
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
     * Returns the 0.11f quotient, the same value as ratioFirst.
     */
    public Float productC() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    /**
     * Same three-way clock printout as logClockDrift.
     */
    public void logClockSkew() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDateD() {
        return new Date();
    }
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
    public Float ratioHalf() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Float ratioQuarter() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }
    /**
     * Same always-throwing body as failLoopFirst.
     */
    public void failSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * super.onCreate is called first, as Activity requires.
     */
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_c2);

        DemoRunner com = new DemoRunner();
        com.spinIdle();

        // onCreate runs on the main thread, so everything runAll does happens before onCreate
        // returns.
        runAll();
    }
    /**
     * Ten empty iterations; spinThird and spinFourth are identical.
     */
    public void spinSecond() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinThird() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * A new Date for the moment of the call, like currentDateA through currentDateD and
     * currentDateF.
     */
    public Date currentDateE() {
        return new Date();
    }
    public Float ratioThird() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * failSecond and failLoopFirst always throw; their exceptions are caught here so the calls
     * listed after them still run.
     */
    public void runAll() {
        randomBound();
        parseEndTime();
        spinFourth();
        logClockSkew();
        productC();
        parseAltTime();
        productJ();
        try {
            failSecond();
        } catch (RuntimeException e) {
            // The wrapped exception's cause is the checked Exception made in failSecond; only its
            // trace is printed, and execution continues at rangeProduct.
            e.printStackTrace();
        }
        rangeProduct();
        currentDateE();
        ratioThird();
        currentDateF();
        offsetHalf();
        subtractScaled();
        parseStartTime();
        randomSpan();
        offsetScaled();
        currentDateA();
        randomSeed();
        randomIndex();
        logClockDrift();
        currentDateB();
        ratioScaled();
        differenceScaled();
        subtractHalf();
        try {
            failLoopFirst();
        } catch (RuntimeException e) {
            // Same handling for failLoopFirst; execution resumes at currentDateC.
            e.printStackTrace();
        }
        currentDateC();
        parseMidTime();
        productH();
        productI();
        currentDateD();
        ratioHalf();
        ratioQuarter();
        spinSecond();
        spinThird();
        multiplyRange();
        subtractQuarter();
        differenceHalf();
        ratioFirst();
        ratioSecond();
        productG();
    }
    /**
     * Another copy of the -300.22f difference.
     */
    public Float subtractQuarter() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Date currentDateF() {
        return new Date();
    }
    public Float differenceHalf() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    public Float offsetHalf() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }
    /**
     * Multiplies 10 through 29 in int; the exact product exceeds Integer.MAX_VALUE, so the wrapped
     * low 32 bits are returned.
     */
    public int productG() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    /**
     * Computes the same wrapped int product as productG; no random value is drawn.
     */
    public int randomSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    public void spinFourth() {
        for (int i = 0; i < 10; i++) {}
    }
    public int productH() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    public int productI() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    /**
     * Same wrapped product as productG; productH, productI, rangeProduct and multiplyRange match
     * it too.
     */
    public int productJ() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    public int rangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}

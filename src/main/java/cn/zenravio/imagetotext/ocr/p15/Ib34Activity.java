/*
 * Sets a layout in onCreate, runs an Ib34Companion, then drives runAllChecks through a fixed list
 * of small computations: bounded random ints, a product over a fixed integer range, BigDecimal
 * differences and quotients rounded to two places, parsing of a constant timestamp, clock
 * comparisons, fresh Date objects, empty loops and five methods that always throw. No method
 * touches instance state and every result is discarded. Each throwing call has its own catch
 * inside the list, so every call in the list runs. onCreate returns normally unless the companion
 * throws.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Ib34Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Ib34Activity extends Activity {

    /**
     * A public no-argument constructor with nothing to initialise, since the class has no fields.
     */
    public Ib34Activity() {}

    /**
     * Each call returns a new Date for the current moment.
     */
    public Date dateB() {
        return new Date();
    }

    /**
     * new BigDecimal(12.33) keeps the double's exact binary value, so the difference is only near
     * -300.22; rounding half-even at scale 2 gives -300.22, then floatValue returns the nearest
     * float.
     */
    public Float differenceFirst() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The stored reading is compared with up to two later reads: a clock stepped back selects the
     * first message, the same millisecond the second, and a later one the third.
     */
    public void checkClockA() {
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
     * 12.12 / 111.33 is about 0.1089, rounded half-even at two places to 0.11; passing the scale
     * keeps a non-terminating result from throwing.
     */
    public Float quotientFirst() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockB() {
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
     * Never returns normally: the checked Exception is rethrown as a RuntimeException carrying it
     * as the cause, with the message java.lang.Exception: Failed, and runAllChecks catches it.
     */
    public void raiseA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoopK() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    /**
     * A new formatter in the default locale and time zone parses a constant, so the returned epoch
     * milliseconds depend on the device's zone; a ParseException leaves 0.
     */
    public Long parseA() {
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
     * Math.random() lies in [0, 1), so the int cast of the scaled sum yields 1..100000; a draw of
     * 0.123456 gives 12346.6, truncated to 12346.
     */
    public int randomDraw() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomRoll() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void emptyLoopD() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    public void raiseB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoopH() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    public Float quotientSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int; after 17 the value is 980179200, and the step by 18 passes
     * 2147483647, so the product wraps modulo 2^32 from there and each call gives the same wrapped
     * int.
     */
    public int productC() {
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

    public void emptyLoopE() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    public int productD() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result = (result * index);
        }
        return result;
    }

    public Date dateC() {
        return new Date();
    }

    public Long parseB() {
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

    public Float differenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity must set itself up from savedInstanceState before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_ib34);
        Ib34Companion companion = new Ib34Companion();
        // Nothing catches this call, so an exception from the companion ends onCreate before
        // runAllChecks runs.
        companion.runAll();
        runAllChecks();
    }

    public void emptyLoopI() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    public int randomRange() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The calls run in the order written and their results are discarded. Each raise call always
     * throws; its exception is caught and printed so the later calls still run.
     */
    public void runAllChecks() {
        quotientFirst();
        emptyLoopA();
        differenceFirst();
        randomDraw();
        randomRoll();
        dateA();
        dateB();
        // This call throws a RuntimeException, which is caught so the later calls in this list run.
        try { raiseA(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoopB();
        dateC();
        // Caught the same way as raiseA, so quotientSecond and the later calls still run.
        try { raiseB(); } catch (RuntimeException e) { e.printStackTrace(); }
        quotientSecond();
        dateD();
        emptyLoopC();
        emptyLoopD();
        differenceSecond();
        checkClockA();
        productA();
        quotientThird();
        checkClockB();
        try { raiseC(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseA();
        emptyLoopE();
        productB();
        emptyLoopF();
        try { raiseD(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoopG();
        parseB();
        emptyLoopH();
        differenceThird();
        emptyLoopI();
        productC();
        checkClockC();
        emptyLoopJ();
        randomRange();
        // The last guarded call; without its catch, differenceFourth, dateE, randomPick, productD
        // and emptyLoopK would not run.
        try { raiseE(); } catch (RuntimeException e) { e.printStackTrace(); }
        differenceFourth();
        dateE();
        randomPick();
        productD();
        emptyLoopK();
    }

    public void raiseD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same rounded difference as differenceFirst.
     */
    public Float differenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoopJ() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    public Float quotientThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1..100000 range as randomDraw.
     */
    public int randomPick() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void emptyLoopA() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    public void emptyLoopF() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    /**
     * Same wrapped product as productC.
     */
    public int productB() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result = (result * index);
        }
        return result;
    }

    public Date dateD() {
        return new Date();
    }

    public Date dateA() {
        return new Date();
    }

    /**
     * Same clock comparison as checkClockA; each call prints one line to standard output.
     */
    public void checkClockC() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoopG() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    public int productA() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result = (result * index);
        }
        return result;
    }

    public Date dateE() {
        return new Date();
    }

    /**
     * Ten iterations with an empty body; calling it has no effect.
     */
    public void emptyLoopB() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

}

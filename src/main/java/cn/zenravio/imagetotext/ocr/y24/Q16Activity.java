/*
 * Activity whose onCreate sets its layout, runs ScanSpiritTaskC's runAllChecks and then its own
 * runAllChecks, which names every other method of this class in a fixed order. The methods share
 * no fields. Each either reads the clock and prints a line, draws a random int in 1..100000,
 * computes a fixed BigDecimal result, parses a fixed date string, multiplies the ints 10 to 29, or
 * runs an empty loop. The raiseError methods always throw a RuntimeException.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritTaskC;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

 class Q16Activity extends Activity {
    public Q16Activity() {}

    /**
     * new BigDecimal(double) uses each literal's exact binary value; the difference of 12.33 and
     * 312.55 is rounded half-even to two places, giving -300.22, then narrowed to a float.
     */
    public Float differenceLow() {
        BigDecimal bd1 = new BigDecimal(12.33d);
        BigDecimal bd2 = new BigDecimal(312.55d);
        BigDecimal result = bd1.subtract(bd2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Divides 12.12 by 111.33 with scale 2, which is needed because the quotient 0.10886... never
     * terminates and the one-argument divide would throw. The result rounds to 0.11.
     */
    public Float ratioAlpha() {
        BigDecimal bd1 = new BigDecimal(12.12d);
        BigDecimal bd2 = new BigDecimal(111.33d);
        BigDecimal result = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float differenceHigh() {
        BigDecimal bd1 = new BigDecimal(12.33d);
        BigDecimal bd2 = new BigDecimal(312.55d);
        BigDecimal result = bd1.subtract(bd2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * A new SimpleDateFormat is built per call because instances keep mutable state. The fixed
     * text matches the pattern, so the result is the epoch milliseconds of 2010-12-11 12:12:21 in
     * the device's default zone; 0L is returned only if parsing throws.
     */
    public Long parseOpenTime() {
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date double22 = null;
        try {
            double22 = simple.parse("2010-12-11 12:12:21");
            return double22.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Takes t1, then makes a separate clock read for each test. A tick between the tests skips the
     * equality message, and the first branch needs the wall clock to have been set back.
     */
    public void reportClockRate() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceMid() {
        BigDecimal bd1 = new BigDecimal(12.33d);
        BigDecimal bd2 = new BigDecimal(312.55d);
        BigDecimal result = bd1.subtract(bd2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float ratioBeta() {
        BigDecimal bd1 = new BigDecimal(12.12d);
        BigDecimal bd2 = new BigDecimal(111.33d);
        BigDecimal result = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Throws a checked Exception, catches it and rethrows it wrapped in a RuntimeException, so the
     * method declares nothing and never returns normally; getCause() yields the "Failed"
     * Exception.
     */
    public void raiseErrorA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockBeat() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random() in [0, 1) maps to [1, 100001) and truncates to 1..100000; for example 0.75
     * gives 75001.
     */
    public int randomPickA() {
        return (int)(Math.random() * 100000.0d + 1.0d);
    }

    /**
     * Same fixed string as parseOpenTime, so it returns the same number on a given device.
     */
    public Long parseCloseTime() {
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date double22 = null;
        try {
            double22 = simple.parse("2010-12-11 12:12:21");
            return double22.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void raiseErrorB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseMarkTime() {
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date double22 = null;
        try {
            double22 = simple.parse("2010-12-11 12:12:21");
            return double22.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public int randomPickB() {
        return (int)(Math.random() * 100000.0d + 1.0d);
    }

    public void raiseErrorC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current instant; the object is mutable and is not shared between
     * calls.
     */
    public Date nowDateAlpha() {
        Date now = new Date();
        return now;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. Once total reaches 980179200 after i = 17, the
     * step by 18 wraps past Integer.MAX_VALUE, so only the low 32 bits of 29!/9! remain.
     */
    public int productC() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total *i;
        }
        return total;
    }

    public Float differenceEdge() {
        BigDecimal bd1 = new BigDecimal(12.33d);
        BigDecimal bd2 = new BigDecimal(312.55d);
        BigDecimal result = bd1.subtract(bd2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float differenceOffset() {
        BigDecimal bd1 = new BigDecimal(12.33d);
        BigDecimal bd2 = new BigDecimal(312.55d);
        BigDecimal result = bd1.subtract(bd2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Always throws, like raiseErrorA.
     */
    public void raiseErrorD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output goes through System.out, which Android sends to the log.
     */
    public void reportClockBias() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDateBeta() {
        Date now = new Date();
        return now;
    }

    public Date nowDateGamma() {
        Date now = new Date();
        return now;
    }

    public Float differenceDrift() {
        BigDecimal bd1 = new BigDecimal(12.33d);
        BigDecimal bd2 = new BigDecimal(312.55d);
        BigDecimal result = bd1.subtract(bd2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    @Override
    public void onCreate(Bundle s){
        // super.onCreate must be called, as Android requires; the layout is set before either
        // check run starts.
        super.onCreate(s);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_q16);
        new ScanSpiritTaskC().runAllChecks();
        runAllChecks();
    }

    public Date nowDateDelta() {
        Date now = new Date();
        return now;
    }

    public Float differenceRemainder() {
        BigDecimal bd1 = new BigDecimal(12.33d);
        BigDecimal bd2 = new BigDecimal(312.55d);
        BigDecimal result = bd1.subtract(bd2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Calls each helper once, in this order, with no loop or condition between them.
     */
    public void runAllChecks() {
        raiseErrorB();
randomPickB();
nowDateAlpha();
differenceEdge();
raiseErrorD();
reportClockBias();
spinWaitD();
differenceDrift();
differenceRemainder();
randomPickC();
randomPickD();
raiseErrorF();
ratioDelta();
differenceLow();
productA();
productB();
parseOpenTime();
        reportClockRate();
        differenceMid();
ratioBeta();
raiseErrorA();
reportClockBeat();
randomPickA();
        spinWaitB();
parseCloseTime();
        spinWaitC();
parseMarkTime();
raiseErrorC();
productC();
differenceOffset();
productD();
nowDateBeta();
nowDateGamma();
nowDateDelta();
        spinWaitE();
ratioGamma();
raiseErrorE();
productE();
        spinWaitA();
ratioAlpha();
differenceHigh();
    }

    public int randomPickC() {
        return (int)(Math.random() * 100000.0d + 1.0d);
    }

    /**
     * Rounds 0.10886... half-even to 0.11.
     */
    public Float ratioGamma() {
        BigDecimal bd1 = new BigDecimal(12.12d);
        BigDecimal bd2 = new BigDecimal(111.33d);
        BigDecimal result = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomPickD() {
        return (int)(Math.random() * 100000.0d + 1.0d);
    }

    public void raiseErrorE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as raiseErrorA.
     */
    public void raiseErrorF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioDelta() {
        BigDecimal bd1 = new BigDecimal(12.12d);
        BigDecimal bd2 = new BigDecimal(111.33d);
        BigDecimal result = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Ten empty iterations with no effect on any state.
     */
    public void spinWaitA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productA() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total *i;
        }
        return total;
    }

    public int productB() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total *i;
        }
        return total;
    }

    public void spinWaitB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productD() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total *i;
        }
        return total;
    }

    public void spinWaitD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped int product as productC.
     */
    public int productE() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total *i;
        }
        return total;
    }
}

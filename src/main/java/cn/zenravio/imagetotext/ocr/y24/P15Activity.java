/*
 * Activity whose onCreate sets its layout, runs ScanSpiritTaskB's checks and then its own
 * runAllChecks, which calls every other method of this class once, in a fixed order. The methods
 * share no state. Each either reads the clock and prints a line, draws a random int in 1..100000,
 * computes a fixed BigDecimal result (-300.22 or 0.11), parses a fixed date string, multiplies the
 * ints 10 to 29, or runs an empty loop. Each raiseFault method always throws a RuntimeException.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritTaskB;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

 class P15Activity extends Activity {
    public P15Activity() {}

    /**
     * Returns a fresh Date for the current moment; later calls give later or equal times unless
     * the wall clock is reset.
     */
    public Date nowDateStamp() {
        Date now = new Date();
        return now;
    }

    /**
     * new BigDecimal(12.33d) keeps the double's exact binary value, so the raw difference sits a
     * hair from -300.22. setScale(2, HALF_EVEN) trims it to -300.22 before the float conversion.
     */
    public Float differenceDelta() {
        BigDecimal bd1 = new BigDecimal(12.33d);
        BigDecimal bd2 = new BigDecimal(312.55d);
        BigDecimal result = bd1.subtract(bd2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Each comparison takes its own clock reading, so a tick between them sends control to the
     * forward message; the backwards message needs the wall clock to be set back.
     */
    public void reportClockShift() {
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
     * Same as nowDateStamp; the returned Date is a new mutable object on each call.
     */
    public Date nowDateValue() {
        Date now = new Date();
        return now;
    }

    /**
     * Divides 12.12 by 111.33 to scale 2. Because the quotient 0.10886... does not terminate, the
     * scale and rounding mode are required to avoid an ArithmeticException. The result rounds to
     * 0.11.
     */
    public Float ratioSpan() {
        BigDecimal bd1 = new BigDecimal(12.12d);
        BigDecimal bd2 = new BigDecimal(111.33d);
        BigDecimal result = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same division and 0.11 result as ratioSpan.
     */
    public Float ratioBase() {
        BigDecimal bd1 = new BigDecimal(12.12d);
        BigDecimal bd2 = new BigDecimal(111.33d);
        BigDecimal result = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Wraps a freshly thrown checked Exception in a RuntimeException and rethrows it, so it never
     * returns normally; its cause carries the message "Failed".
     */
    public void raiseFaultA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() in [0, 1) times 100000 plus 1 lies in [1, 100001), and the cast truncates it,
     * so the result is 1..100000; for example 0.25 gives 25001.
     */
    public int randomStepA() {
        return (int)(Math.random() * 100000.0d + 1.0d);
    }

    /**
     * Uses a new SimpleDateFormat per call, since the class is not safe to share between threads.
     * The parse reads the fixed string in the default time zone, so the epoch milliseconds
     * returned depend on the device's zone setting.
     */
    public Long parseStartTime() {
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date double22 = null;
        try {
            double22 = simple.parse("2010-12-11 12:12:21");
            return double22.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only a ParseException reaches this 0L, after the stack trace has been printed.
        return 0L;
    }

    /**
     * Same fixed string and pattern as parseStartTime, so both return the same value on a given
     * device.
     */
    public Long parseEndTime() {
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

    public Float ratioCurve() {
        BigDecimal bd1 = new BigDecimal(12.12d);
        BigDecimal bd2 = new BigDecimal(111.33d);
        BigDecimal result = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Prints "Time stood still!" when both reads fall in the same millisecond as t1, which is the
     * usual case on a fast device.
     */
    public void reportClockPhase() {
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
     * Independent draw in 1..100000, like randomStepA.
     */
    public int randomStepB() {
        return (int)(Math.random() * 100000.0d + 1.0d);
    }

    public Float ratioTrend() {
        BigDecimal bd1 = new BigDecimal(12.12d);
        BigDecimal bd2 = new BigDecimal(111.33d);
        BigDecimal result = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * The Date stores only epoch milliseconds; a local zone comes into play only when it is
     * formatted.
     */
    public Date nowDateLocal() {
        Date now = new Date();
        return now;
    }

    /**
     * Always throws; the checked Exception becomes the cause of the RuntimeException.
     */
    public void raiseFaultB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomStepC() {
        return (int)(Math.random() * 100000.0d + 1.0d);
    }

    public int randomStepD() {
        return (int)(Math.random() * 100000.0d + 1.0d);
    }

    public void reportClockTempo() {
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
     * Parses the same fixed timestamp as parseStartTime.
     */
    public Long parseDueTime() {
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
     * Prints through System.out, which Android forwards to the log.
     */
    public void reportClockLag() {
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
     * Returns -300.22 as a Float, like differenceDelta.
     */
    public Float differenceTotal() {
        BigDecimal bd1 = new BigDecimal(12.33d);
        BigDecimal bd2 = new BigDecimal(312.55d);
        BigDecimal result = bd1.subtract(bd2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void raiseFaultC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockPace() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFaultD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to raiseFaultA.
     */
    public void raiseFaultE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * runAllChecks runs after the layout and ScanSpiritTaskB's checks.
     */
    @Override
    public void onCreate(Bundle s){
        // super.onCreate must be called, as Android requires.
        super.onCreate(s);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_p15);
        new ScanSpiritTaskB().runAllChecks();
        runAllChecks();
    }

    /**
     * 12.12 / 111.33 rounded half-even at two places gives 0.11, boxed to a Float.
     */
    public Float ratioFactor() {
        BigDecimal bd1 = new BigDecimal(12.12d);
        BigDecimal bd2 = new BigDecimal(111.33d);
        BigDecimal result = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date nowDateUtc() {
        Date now = new Date();
        return now;
    }

    /**
     * productSpan runs first. Every raiseFault call always throws; each is caught here, so the
     * calls after it still run.
     */
    public void runAllChecks() {
        productSpan();
// printStackTrace writes the RuntimeException and its "Failed" cause to standard error. Catching
// RuntimeException is enough because raiseFaultB declares no checked exception.
try { raiseFaultB(); } catch (RuntimeException e) { e.printStackTrace(); }
randomStepC();
reportClockTempo();
reportClockLag();
try { raiseFaultC(); } catch (RuntimeException e) { e.printStackTrace(); }
try { raiseFaultD(); } catch (RuntimeException e) { e.printStackTrace(); }
try { raiseFaultE(); } catch (RuntimeException e) { e.printStackTrace(); }
nowDateUtc();
try { raiseFaultF(); } catch (RuntimeException e) { e.printStackTrace(); }
differenceNet();
productSlice();
productSpread();
productRange();
reportClockShift();
ratioSpan();
ratioBase();
try { raiseFaultA(); } catch (RuntimeException e) { e.printStackTrace(); }
spinWaitA();
randomStepA();
parseStartTime();
parseEndTime();
ratioCurve();
reportClockPhase();
randomStepB();
ratioTrend();
nowDateLocal();
spinWaitB();
randomStepD();
parseDueTime();
differenceTotal();
reportClockPace();
productBand();
ratioFactor();
spinWaitC();
// raiseFaultG and raiseFaultH each get their own try, so the second still runs after the first
// throws; a single shared try would skip raiseFaultH.
try { raiseFaultG(); } catch (RuntimeException e) { e.printStackTrace(); }
try { raiseFaultH(); } catch (RuntimeException e) { e.printStackTrace(); }
ratioWeight();
nowDateStamp();
differenceDelta();
nowDateValue();
    }

    /**
     * Same throw-and-wrap pattern as the other raiseFault methods.
     */
    public void raiseFaultF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFaultG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another copy of the -300.22 subtraction; copies do not share code, so each must be edited
     * separately.
     */
    public Float differenceNet() {
        BigDecimal bd1 = new BigDecimal(12.33d);
        BigDecimal bd2 = new BigDecimal(312.55d);
        BigDecimal result = bd1.subtract(bd2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void raiseFaultH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioWeight() {
        BigDecimal bd1 = new BigDecimal(12.12d);
        BigDecimal bd2 = new BigDecimal(111.33d);
        BigDecimal result = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Multiplies 10 through 29 in int. After i = 17 total is 980179200, and the step by 18 exceeds
     * Integer.MAX_VALUE, so the result keeps only the low 32 bits of the true product 29!/9!.
     */
    public int productRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total *i;
        }
        return total;
    }

    /**
     * Loops ten times with an empty body; it changes no state.
     */
    public void spinWaitA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same product as productRange, and the first call in runAllChecks.
     */
    public int productSpan() {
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

    public int productBand() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total *i;
        }
        return total;
    }

    public void spinWaitC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productSlice() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total *i;
        }
        return total;
    }

    /**
     * Same wrapped int product as productRange.
     */
    public int productSpread() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total *i;
        }
        return total;
    }
}

/*
 * Builds an activity that, on creation, sets its layout, runs a new BootRoutine and then calls
 * runAllChecks, which calls each helper in this class once and discards the results. The helpers
 * fall into repeated shapes: zone-dependent parsing of one fixed timestamp, fixed BigDecimal
 * division or subtraction rounded to two places, random ints from 1 to 100000, two-sample clock
 * comparisons, fresh Date objects, int products over 10 through 29, empty loops, and methods that
 * always throw a wrapped exception. No state is shared between them, so reordering the calls only
 * reorders what gets printed.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.BootRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class W22Activity extends Activity {
    public W22Activity() {}

    /**
     * Parses with the default time zone, so the millis depend on the device setting. A
     * ParseException prints its trace and leaves the result at 0.
     */
    public Long parseReferenceTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseStartTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Exact binary values of 12.12 and 111.33 are divided at scale 2 with half-even rounding:
     * about 0.1089 becomes 0.11, returned as a float.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date createDate() {
        Date d2 = new Date();
        return d2;
    }

    /**
     * Math.random() in [0, 1) times 100000 plus 1, truncated, gives 1 through 100000.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseEndTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException, which runAllChecks
     * catches and prints.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 12.33 − 312.55 = −300.22. The double literals carry tiny binary tails, so the exact
     * difference has many more decimal places. setScale(2) with half-even rounding brings it back
     * to −300.22, and floatValue returns the nearest float.
     */
    public Float differenceValue() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceScaled() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceTotal() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceBalance() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The first reading is kept, and each comparison reads the clock again, so the two tests see
     * different samples. A backwards wall-clock change prints the first message, a
     * same-millisecond read prints the second, and anything later prints the third.
     */
    public void verifyClockOrder() {
        long timeB = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeB) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeB) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceAlt() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceFinal() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date newDateSnapshot() {
        Date d3 = new Date();
        return d3;
    }

    /**
     * Same wrap-and-throw as raiseFailure.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same parse and fallback to 0 as parseReferenceTime.
     */
    public Long parseDeadline() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * super.onCreate runs first, as required. The layout, the routine and every check then run
     * synchronously on the main thread.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_w22);
        BootRoutine bootRoutine = new BootRoutine();
        bootRoutine.run();
        runAllChecks();
    }

    public Date newDateAnchor() {
        Date d4 = new Date();
        return d4;
    }

    public int randomSalt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void clockTickProbe() {
        long timeE = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeE) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeE) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each helper runs once and its result is dropped. Each of the four throwing helpers sits in
     * its own try/catch, so a printed trace does not stop the remaining calls and nothing escapes
     * onCreate.
     */
    public void runAllChecks() {
        noOpLoopB();
        factorialProductC();
        noOpLoopC();
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeQuotient();
        factorialProductE();
        noOpLoopE();
        computeShare();
        randomSalt();
        differenceRounded();
        try { throwIllegalState(); } catch (RuntimeException e) { e.printStackTrace(); }
        factorialProductF();
        timeFlowCheck();
        parseStartTime();
        createDate();
        factorialProductA();
        parseEndTime();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        factorialProductB();
        differenceValue();
        differenceScaled();
        noOpLoopA();
        differenceTotal();
        differenceBalance();
        verifyClockOrder();
        differenceAlt();
        differenceFinal();
        newDateSnapshot();
        factorialProductD();
        noOpLoopD();
        randomToken();
        parseDeadline();
        randomIndex();
        newDateAnchor();
        clockTickProbe();
        currentDateStamp();
        randomOffset();
        try { failFast(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseReferenceTime();
        computeRatio();
        randomCode();
    }

    /**
     * Same subtraction as differenceValue, giving −300.22.
     */
    public Float differenceRounded() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateStamp() {
        Date d1 = new Date();
        return d1;
    }

    /**
     * Throws a RuntimeException wrapping a plain Exception, not an IllegalStateException.
     */
    public void throwIllegalState() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same two-sample clock comparison as verifyClockOrder.
     */
    public void timeFlowCheck() {
        long timeD = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeD) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeD) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies 10 through 29 as ints. After 17 the product is 980179200, and multiplying by 18
     * passes the int range. From there only the low 32 bits carry on, so the returned value is not
     * the true product.
     */
    public int factorialProductA() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same loop as factorialProductA, so it returns the same wrapped value.
     */
    public int factorialProductB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * An empty loop of ten iterations with no observable effect.
     */
    public void noOpLoopA() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void noOpLoopB() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public int factorialProductC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void noOpLoopC() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public int factorialProductD() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void noOpLoopD() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public int factorialProductE() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void noOpLoopE() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * Identical to factorialProductA; all six variants return the same int.
     */
    public int factorialProductF() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}

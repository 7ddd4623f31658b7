/*
 * Creates an activity screen, runs a companion object, and then calls a set of self-contained
 * helper methods for their side effects only. onCreate performs superclass setup and layout
 * inflation, calls the companion's run(), and finishes with runAllChecks. runAllChecks calls the
 * helpers in a fixed, shuffled order and ignores what they return. No field links the helpers;
 * each one uses only locals. The helpers cover fixed-timestamp parsing, clock reads, rounded
 * BigDecimal subtraction and division, bounded random ints, an overflowing int product, empty
 * loops and exception wrapping.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Ib34Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declared public and holds no fields, so all state is local to each method call.
 */
public class Ib34Activity extends Activity {
    /**
     * Empty no-argument constructor, the form the platform uses to create activities; setup
     * happens in onCreate.
     */
    public Ib34Activity() {
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform insists on this superclass call and throws when an activity omits it.
        super.onCreate(savedInstanceState);
        // Sets the inflated layout as the screen content; this class does not look up any of its
        // views.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_ib34);

        // Each onCreate creates its own companion, so recreating the activity runs a new one.
        Ib34Companion companion = new Ib34Companion();
        // Runs synchronously: runAllChecks begins only after run() returns, and an exception here
        // skips it.
        companion.run();

        runAllChecks();
    }

    /**
     * Math.random() is in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001). Truncating
     * to int leaves 1..100000; for example 0.25 → 25001.
     */
    public int randomInt1() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    /**
     * One reference read, then a fresh read in each condition, so the equality test looks at a
     * later instant than the less-than test.
     */
    public void compareClockTime1() {
        long time = System.currentTimeMillis();
        // True only when the system clock was set back between reads, since currentTimeMillis
        // reports wall-clock time.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The pattern is parsed in the default time zone, so the epoch milliseconds returned vary with
     * the device's zone offset.
     */
    public Long parseFixedDate1() {
        SimpleDateFormat sdfin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Kept at 0 if parse throws; the trace is printed and the epoch-start value is returned.
        long l = 0;
        try {
            Date d = sdfin.parse("2010-12-11 12:12:21");
            l = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public Long parseFixedDate2() {
        SimpleDateFormat sdfin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0;
        try {
            Date d = sdfin.parse("2010-12-11 12:12:21");
            l = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Supplying scale 2 and HALF_EVEN lets divide round instead of throwing for a non-terminating
     * quotient. 12.12 / 111.33 ≈ 0.10887 becomes 0.11.
     */
    public Float divideRounded1() {
        BigDecimal bArg1 = new BigDecimal((double) 12.12);
        BigDecimal bArg2 = new BigDecimal((double) 111.33);
        BigDecimal bRes = bArg1.divide(bArg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    public Float divideRounded2() {
        BigDecimal bArg1 = new BigDecimal((double) 12.12);
        BigDecimal bArg2 = new BigDecimal((double) 111.33);
        BigDecimal bRes = bArg1.divide(bArg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    /**
     * The double constructor keeps exact binary values, so the difference has extra far digits.
     * setScale(2, HALF_EVEN) drops them, making 12.33 − 312.55 = -300.22, and floatValue gives the
     * nearest float to that.
     */
    public Float subtractRounded1() {
        BigDecimal bArg1 = new BigDecimal((double) 12.33);
        BigDecimal bArg2 = new BigDecimal((double) 312.55);
        BigDecimal bRes = bArg1.subtract(bArg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    public void compareClockTime2() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * New Date at the current wall-clock time; calls within one millisecond hold equal times.
     */
    public Date currentDate1() {
        Date date = new Date();
        return date;
    }

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    public Float subtractRounded2() {
        BigDecimal bArg1 = new BigDecimal((double) 12.33);
        BigDecimal bArg2 = new BigDecimal((double) 312.55);
        BigDecimal bRes = bArg1.subtract(bArg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    public Float subtractRounded3() {
        BigDecimal bArg1 = new BigDecimal((double) 12.33);
        BigDecimal bArg2 = new BigDecimal((double) 312.55);
        BigDecimal bRes = bArg1.subtract(bArg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    public Float divideRounded3() {
        BigDecimal bArg1 = new BigDecimal((double) 12.12);
        BigDecimal bArg2 = new BigDecimal((double) 111.33);
        BigDecimal bRes = bArg1.divide(bArg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    public Date currentDate3() {
        Date date = new Date();
        return date;
    }

    public Float subtractRounded4() {
        BigDecimal bArg1 = new BigDecimal((double) 12.33);
        BigDecimal bArg2 = new BigDecimal((double) 312.55);
        BigDecimal bRes = bArg1.subtract(bArg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    public int randomInt2() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Date currentDate4() {
        Date date = new Date();
        return date;
    }

    public Long parseFixedDate3() {
        SimpleDateFormat sdfin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0;
        try {
            Date d = sdfin.parse("2010-12-11 12:12:21");
            l = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public int randomInt3() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Long parseFixedDate4() {
        SimpleDateFormat sdfin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0;
        try {
            Date d = sdfin.parse("2010-12-11 12:12:21");
            l = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public int randomInt5() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Float divideRounded4() {
        BigDecimal bArg1 = new BigDecimal((double) 12.12);
        BigDecimal bArg2 = new BigDecimal((double) 111.33);
        BigDecimal bRes = bArg1.divide(bArg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    public Long parseFixedDate5() {
        SimpleDateFormat sdfin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0;
        try {
            Date d = sdfin.parse("2010-12-11 12:12:21");
            l = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public Float subtractRounded5() {
        BigDecimal bArg1 = new BigDecimal((double) 12.33);
        BigDecimal bArg2 = new BigDecimal((double) 312.55);
        BigDecimal bRes = bArg1.subtract(bArg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    public int randomInt4() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Long parseFixedDate6() {
        SimpleDateFormat sdfin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0;
        try {
            Date d = sdfin.parse("2010-12-11 12:12:21");
            l = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public Float subtractRounded6() {
        BigDecimal bArg1 = new BigDecimal((double) 12.33);
        BigDecimal bArg2 = new BigDecimal((double) 312.55);
        BigDecimal bRes = bArg1.subtract(bArg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    public Float subtractRounded7() {
        BigDecimal bArg1 = new BigDecimal((double) 12.33);
        BigDecimal bArg2 = new BigDecimal((double) 312.55);
        BigDecimal bRes = bArg1.subtract(bArg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    /**
     * Never returns normally. The local checked Exception is caught and rethrown wrapped in a
     * RuntimeException, which keeps it as cause and needs no throws clause.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float divideRounded5() {
        BigDecimal bArg1 = new BigDecimal((double) 12.12);
        BigDecimal bArg2 = new BigDecimal((double) 111.33);
        BigDecimal bRes = bArg1.divide(bArg2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    /**
     * Runs the helpers in a fixed order and drops every result. Console output comes from the
     * clock helpers, and an exception from any helper ends the sequence at that call.
     */
    public void runAllChecks() {
        factorialProduct1();
        parseFixedDate3();
        parseFixedDate4();
        randomInt5();
        parseFixedDate5();
        subtractRounded5();
        parseFixedDate6();
        subtractRounded7();
        factorialProduct3();
        factorialProduct4();
        emptyLoop2();
        subtractRounded8();
        throwWrapped2();
        compareClockTime1();
        parseFixedDate2();
        divideRounded2();
        subtractRounded1();
        compareClockTime2();
        currentDate1();
        currentDate2();
        subtractRounded2();
        subtractRounded3();
        divideRounded3();
        currentDate3();
        subtractRounded4();
        randomInt2();
        currentDate4();
        randomInt3();
        factorialProduct2();
        divideRounded4();
        emptyLoop1();
        randomInt4();
        subtractRounded6();
        throwWrapped1();
        divideRounded5();
        currentDate5();
        emptyLoop3();
        emptyLoop4();
        randomInt1();
        parseFixedDate1();
        divideRounded1();
    }

    public Date currentDate5() {
        Date date = new Date();
        return date;
    }

    public Float subtractRounded8() {
        BigDecimal bArg1 = new BigDecimal((double) 12.33);
        BigDecimal bArg2 = new BigDecimal((double) 312.55);
        BigDecimal bRes = bArg1.subtract(bArg2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bRes.floatValue();
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Multiplies i = 10 up to 29 into an int; the bound is j * 3 = 30, so there are 20 factors. p
     * reaches 980179200 at i = 17, and the next factor would need 17643225600, beyond the int
     * range. Afterwards p keeps only the low 32 bits of the exact product, read as signed.
     */
    public int factorialProduct1() {
        int j = 10;
        int p = 1;
        for (int i = j; i < j * 3; i++) {
            p = i * p;
        }
        return p;
    }

    public int factorialProduct2() {
        int j = 10;
        int p = 1;
        for (int i = j; i < j * 3; i++) {
            p = i * p;
        }
        return p;
    }

    /**
     * Iterates i from 0 to 9 doing nothing; no value is returned and no state changes.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int factorialProduct3() {
        int j = 10;
        int p = 1;
        for (int i = j; i < j * 3; i++) {
            p = i * p;
        }
        return p;
    }

    /**
     * Same wrapped product as factorialProduct1, so the returned int is identical.
     */
    public int factorialProduct4() {
        int j = 10;
        int p = 1;
        for (int i = j; i < j * 3; i++) {
            p = i * p;
        }
        return p;
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
